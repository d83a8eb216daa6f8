/*
 * Mutable event payload carrying an account id with related search items and member details; every
 * field defaults to null, and the dialog flag to false.
 */
package com.synolix.microcard_shop.eventbus.event

import com.synolix.microcard_shop.bean.respone.PVipRespone
import com.synolix.microcard_shop.beans.BSProjectSearchData

class BillingSettlementAccIdEvent(
    var acctId: String? = null,

    var list: MutableList<BSProjectSearchData.Item0>? = null,
    var hasShownDialog: Boolean? = false,
    var userInfo: PVipRespone.ItemVipDatilDtosBean? = null
)
