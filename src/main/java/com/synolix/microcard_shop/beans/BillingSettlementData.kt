/*
 * Holds the data for one billing settlement as mutable nullable fields: products, total price,
 * consume date, member details, payment records, pending-order item and visitor details, with
 * every value, count included, kept as a string.
 */
package com.synolix.microcard_shop.beans

import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import java.io.Serializable

/**
 * Under Java serialization, every non-null nested value must also be Serializable, or writing
 * fails with NotSerializableException; text fields default to empty strings and the counts to "0"
 * rather than null.
 */
data class BillingSettlementData(

    var productEntitys: List<ProductListEntity.ProductEntity>? = null,

    var shoppingTotalPrice: String? = null,

    var consumeDate: String? = null,

    var vipDetailData: SettlementVipDetailData? = null,

    var recordPaymentDTOs: List<RequestPendingOrder.CashierRecordDTO.RecordPaymentDTO>? = null,

    var pendingOrderListItem: PendingOrderListItem? = null,

    var handworkId: String? = null,

    var isSms: String? = null,

    var isWechat: String? = null,

    var remark: String? = "",

    var touristName: String? = "",

    var touristPhone: String? = "",

    var sex: String? = "1",

    var maleCount: String? = "0",

    var femaleCount: String? = "0"

) : Serializable
