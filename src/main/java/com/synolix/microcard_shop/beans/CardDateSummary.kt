/*
 * Holds one period's card sales and consumption totals, plus a nested per-card sales list. Every
 * field is a nullable var that defaults to null, so an unset total stays null rather than zero.
 */
package com.synolix.microcard_shop.beans

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. The
 * generated equals, hashCode and toString cover all twenty properties, and copy shares the same
 * list instance. Amounts and counts are Strings, so callers must parse them before doing
 * arithmetic and must handle null or non-numeric text.
 */
data class CardDateSummary
(
        /**
         * 新售卡业绩
         */
        var sumNewCardPerformance: String? = null,

        /**
         * 续费卡业绩(续费)
         */
        var sumCardRenewPerformance: String? = null,

        /**
         * 会员期限业绩(续期)
         */
        var sumCardTimePerformance: String? = null,

        /**
         * 会员续期业绩(续期金额)
         */
        var sumCardExtendPerformance: String? = null,

        /**
         * 我的优惠券总业绩
         */
        var sumCardPackagePerformance: String? = null,

        /**
         * 储值卡消费业绩
         */
        var storedValueCardConsumption: String? = null,

        /**
         * 计次卡售卡次数
         */
        var counterCardFrequency: String? = null,

        /**
         * 计次卡售卡金额
         */
        var counterCardAmount: String? = null,

        /**
         * 时间卡销售卡券次数
         */
        var timeCardFrequency: String? = null,

        /**
         * 现金储值金额
         */
        var storedValueLeftAmount: String? = null,

        /**
         * 实缴金额
         */
        var storedValueActualAmount: String? = null,

        /**
         * 赠送金额
         */
        var storedValueGiveAmount: String? = null,

        /**
         * 消费次数
         */
        var meterTimes: String? = null,

        /**
         * 消费金额
         */
        var meterAmount: String? = null,

        /**
         * 计次消费各卡券明细
         */
        var cardSaleDtoList: MutableList<CardSaleDto>? = null,

        /**
         * 优惠券销售金额
         */
        var packageCardAmount: String? = null,

        /**
         * 优惠券销售笔数
         */
        var packageCardFrequency: String? = null,

        /**
         * 消费优惠券张数
         */
        var meterPackageAmount: String? = null,

        /**
         * 消费优惠券次数
         */
        var meterPackageTimes: String? = null,

        /**
         * 储值卡消费抵扣
         */
        var storedValueCardVipCardDeduction: String? = null


) {
    // Describes one entry of the per-card list, with num and price also held as Strings. Summary
    // equality compares these entries element by element.
    data class CardSaleDto(
            /**
             * 卡券ID
             */
            var cardId: String? = null,

            /**
             * 卡券名称
             */
            var cardName: String? = null,

            /**
             * 售卡张数
             */
            var num: String? = null,

            /**
             * 售卡金额
             */
            var price: String? = null
    )
}
