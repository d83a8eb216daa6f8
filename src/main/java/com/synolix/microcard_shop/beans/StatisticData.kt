/*
 * Carries one page of statistics results: page position, size and totals as text, plus a list of
 * per-service-item rows of amount totals.
 */
package com.synolix.microcard_shop.beans

data class StatisticData(
        //当前页
        var currentPage: String? = null,
        //结果集
        var list: List<Item0>? = null,
        //每页大小
        var pageSize: String? = null,
        //总页数
        var totalPages: String? = null,
        //总记录数
        var totalRecord: String? = null) {
    /**
     * One row of totals per service item; each amount is a nullable String defaulting to null, so
     * callers must parse it and handle null before any arithmetic.
     */
    data class Item0(
            var serviceItem: String? = null,
            //业务总金额
            var sumBusiness: String? = null,
            //卡消费总金额
            var sumCard: String? = null,
            //现金支付总金额
            var sumCash: String? = null,
            //其他支付总金额
            var sumOther: String? = null,
            //消费总金额
            var totalAmount: String? = null)
}
