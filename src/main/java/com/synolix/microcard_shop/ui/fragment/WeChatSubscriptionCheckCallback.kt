/*
 * Checks the fragment's WeChat notification radio button when the dialog result is true and
 * unchecks it when false. The result must be non-null.
 */
package com.synolix.microcard_shop.ui.fragment

internal class WeChatSubscriptionCheckCallback(
    private val fragment: SelectProjectNextFragment,
) : ((Boolean?) -> Unit) {
    override fun invoke(isConfirm: Boolean?) {
        if (isConfirm!!) {
            fragment.binding.rbNotificationWx.isChecked = true
        } else {
            fragment.binding.rbNotificationWx.isChecked = false
        }
    }

}
