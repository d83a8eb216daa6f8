/*
 * Carries sale records as a total plus a list of nested SaleDto rows; every field is nullable and
 * defaults to null.
 */
package com.synolix.microcard_shop.beans

data class SaleDataDto(
    var total: String? = null,
    var list: MutableList<SaleDto>? = null
) {

    /**
     * One sale row; prices, dates and commission are held as Strings, not numbers.
     */
    data class SaleDto(
        var id: String? = null,
        var consumeDate: String? = null,
        var clientType: String? = null,
        var acctName: String? = null,
        var acctPhone: String? = null,
        var consumePrice: String? = null,
        var performance: String? = null,
        var commission: String? = null, //佣金
        var acctItemName: String? = null,
        var itemName: String? = null,
        var status: String? = null
    )

}
