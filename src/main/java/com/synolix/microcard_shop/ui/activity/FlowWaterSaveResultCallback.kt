/*
 * Handles a save result: only true toasts success and finishes the activity; false or null toasts
 * failure and leaves it open.
 */
package com.synolix.microcard_shop.ui.activity

import com.app.common.extension.toast

internal class FlowWaterSaveResultCallback(
    private val activity: FlowWaterModifyActivity,
) : ((Boolean?) -> Unit) {

    override fun invoke(success: Boolean?) {
        if (success == true) {
            ("流水修改成功").toast()
            activity.finish()
        } else {
            ("流水修改失败，请重试").toast()
        }
    }

}
