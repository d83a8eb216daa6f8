/*
 * Holds the result of placing an order as a tree of value holders: account and customer fields at
 * the top, one entry per account item with its own detail and payment lists, and order-wide detail
 * and payment lists beside them. Every property is a nullable var defaulting to null, so each
 * class can be built with no arguments and filled in later, and readers must null-check every
 * field and list.
 */
package com.synolix.microcard_shop.beans

/**
 * Amounts, prices, times and counts are all strings here, so callers must parse them before any
 * arithmetic.
 */
data class PlaceOrderResponseData (
        var acctName: String? = null,
        var acctId: String? = null,
        var cashierRecordCardVOList: List<CashierRecordCardVO>? = null,
        var phone: String? = null,
        var sex: String? = null,
        var recordId: String? = null,
        var totalCashierRecordDetailVOList: List<TotalCashierRecordDetailVO>? = null,
        var totalCashierRecordPaymentVOList: List<TotalCashierRecordPaymentVO>? = null
) {
        /**
         * One account item with its own totals; its lists hold the nested types, not the top-level
         * total types.
         */
        data class CashierRecordCardVO (
                var acctItemId: String? = null,
                var acctItemName: String? = null,
                var acctItemType: String? = null,
                var cashierRecordDetailVOList: List<CashierRecordDetailVO>? = null,
                var cashierRecordPaymentVOList: List<CashierRecordPaymentVO>? = null,
                var totalAmount: String? = null,
                var totalTimes: String? = null
        ) {
                data class CashierRecordDetailVO (
                        var acctItemType: String? = null,
                        var actualPrice: String? = null,
                        var itemName: String? = null,
                        var standardPrice: String? = null,
                        var times: String? = null
                )

                data class CashierRecordPaymentVO (
                        var leftAmount: String? = null,
                        var leftTimes: String? = null,
                        var paymentAmount: String? = null,
                        var paymentType: String? = null,
                        var timeLimit: String? = null,
                        var times: String? = null
                )
        }

        /**
         * Same fields as CashierRecordDetailVO but a distinct type, so values convert only by
         * copying field by field.
         */
        data class TotalCashierRecordDetailVO (
                var acctItemType: String? = null,
                var actualPrice: String? = null,
                var itemName: String? = null,
                var standardPrice: String? = null,
                var times: String? = null
        )

        /**
         * Mirrors CashierRecordPaymentVO field for field, likewise as a separate type.
         */
        data class TotalCashierRecordPaymentVO (
                var leftAmount: String? = null,
                var leftTimes: String? = null,
                var paymentAmount: String? = null,
                var paymentType: String? = null,
                var timeLimit: String? = null,
                var times: String? = null
        )
}
