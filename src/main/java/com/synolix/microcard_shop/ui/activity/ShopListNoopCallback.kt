/*
 * Shop-list callback that accepts any result, including null, and does nothing with it.
 */
package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.beans.BillingSettlementShopList

internal object ShopListNoopCallback : (BillingSettlementShopList?) -> Unit {
    override fun invoke(shopList: BillingSettlementShopList?) {}
}
