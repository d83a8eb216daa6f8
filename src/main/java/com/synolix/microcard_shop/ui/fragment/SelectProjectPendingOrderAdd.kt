package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.model.BillingSettlementViewModel

internal class SelectProjectPendingOrderAdd(
    private val fragment: SelectProjectFragment
) : (String?) -> Unit {
    override fun invoke(code: String?) {
        // This cast throws ClassCastException unless the fragment's view model is a
        // BillingSettlementViewModel.
        val billingSettlementViewModel = fragment.viewModel as BillingSettlementViewModel
        billingSettlementViewModel.pendingOrderAdd(code, "1")
    }
}
