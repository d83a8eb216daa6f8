/*
 * A function object that forwards a possibly null code to the fragment's view model as a
 * pending-order addition, always with the fixed second argument "1".
 */
package com.synolix.microcard_shop.ui.fragment

internal class SelectProjectPendingOrderAdd(
    private val fragment: SelectProjectFragment
) : (String?) -> Unit {
    override fun invoke(code: String?) {
        fragment.viewModel.pendingOrderAdd(code, "1")
    }
}
