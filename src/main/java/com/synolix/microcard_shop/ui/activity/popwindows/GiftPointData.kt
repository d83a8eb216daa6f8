/*
 * Holds point-payment figures with no logic, and keeps every value as a nullable string.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

/**
 * Callers must parse these strings before doing any arithmetic with them.
 */
data class GiftPointData(
        var lastAmount: String? = null,
        /*上次任务计算后金额*/
        var currentPoints: String? = null,
        /*当前有效积分*/
        var pointRatio: String? = null,
        /*积分抵现比例*/
        var availableAmount: String? = null,
        /*可用积分额*/
        var paymentAmount: String? = null,
        /*支付金额*/
        var needPayPoint: String? = null
        /*需要支付积分*/
)
