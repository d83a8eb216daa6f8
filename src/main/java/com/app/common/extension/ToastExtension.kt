package com.app.common.extension

import com.app.common.utils.DPToastUtils

/**
 * Null or empty messages show nothing. Others show a long-duration toast.
 */
fun String?.toast() {
    if (this.isNullOrEmpty()) {
        return
    } else {
        DPToastUtils.showLong(this)
    }
}

/**
 * Shows the message as a long-duration toast; null or empty shows nothing.
 */
@JvmName("toastMessage")
fun toast(message: String?) = message.toast()
