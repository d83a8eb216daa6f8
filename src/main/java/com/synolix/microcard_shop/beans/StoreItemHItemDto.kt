/*
 * Carries an hItem record for a store item: its ids, code, name and type, plus price, standard
 * price, VIP price, discount and rechargeTime.
 */
package com.synolix.microcard_shop.beans

/**
 * Every field is a nullable String defaulting to null, so prices and discount need parsing before
 * use.
 */
data class StoreItemHItemDto(
        var discount: String? = null,
        var hItemCode: String? = null,
        var hItemId: String? = null,
        var hItemName: String? = null,
        var hItemType: String? = null,
        var hItemTypeName: String? = null,
        var id: String? = null,
        var itemId: String? = null,
        var price: String? = null,
        var standPrice: String? = null,
        var vipPrice: String? = null,
        var rechargeTime: String? = null)
