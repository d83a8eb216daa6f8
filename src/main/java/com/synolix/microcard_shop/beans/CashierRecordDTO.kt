/*
 * Holds one cashier record, with its statement and payment lists, as a parcelable data class that
 * can be passed between Android components.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashierRecordDTO(
    var acctCode: String? = null,
    var acctId: String? = null,
    var acctItemId: String? = null,
    var acctName: String? = null,
    var acctPhone: String? = null,
    var acctSex: String? = null,
    var consumeDate: String? = null,
    var consumeId: String? = null,
    var dataSource: String? = null,
    var handworkId: String? = null,
    var isSms: Int? = null,
    var memberStatus: String? = null,
    var pRecordConsumeStatementDtos: List<PRecordConsumeStatementDto> ? = null,
    var recordId: String? = null,
    var recordPaymentDTOs: List<RecordPaymentDTO> ? = null,
    var recordType: String? = null,
    var remark: String? = null,
    var restingOrderId: String? = null,
    var totalAmount: String? = null,

    var appShow:String? = null,

    //接待男女客人数量
    var maleCount:String? = null,
    var femaleCount:String ? = null
):Parcelable
