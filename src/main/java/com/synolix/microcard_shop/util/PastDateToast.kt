/*
 * Shows a toast telling the user a past date cannot be chosen.
 */
package com.synolix.microcard_shop.util

import com.app.common.extension.toast

object PastDateToast : () -> Unit {
    override fun invoke() {
        toast("不能选择过去日期")
    }
}
