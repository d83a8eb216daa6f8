/*
 * Dismisses the fragment's current popup, if any, when the dialog result is true. False leaves it
 * open.
 */
package com.synolix.microcard_shop.ui.fragment

internal class WeChatSubscriptionDismissCallback(
    private val fragment: SelectProjectNextFragment,
) : ((Boolean?) -> Unit) {
    override fun invoke(isConfirm: Boolean?) {
        if (isConfirm!!) {
            fragment.currentPopup?.dismiss()
        }
    }

}
