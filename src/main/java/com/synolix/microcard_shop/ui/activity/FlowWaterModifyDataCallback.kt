/*
 * Reports the result of a record modification: true shows a success toast and closes the activity,
 * and anything else shows a failure toast.
 */
package com.synolix.microcard_shop.ui.activity

import android.widget.TextView
import com.app.common.extension.toast
import com.dorralor.common.utils.ToastUtils

internal class FlowWaterModifyDataCallback(
    private val view: TextView,
    private val activity: FlowWaterModifyActivity,
) : ((Boolean?) -> Unit) {
    override fun invoke(flag: Boolean?) {
        // A null result counts as failure, so the activity stays open for a retry.
        if (flag == true) {
            ToastUtils.show("流水修改成功", view.context)
            activity.finish()
        } else {
            "流水修改失败，请重试".toast()
        }
    }
}
