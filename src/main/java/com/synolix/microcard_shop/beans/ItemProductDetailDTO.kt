/*
 * Holds one item's details read-only; every field, numeric-looking ones included, is a nullable
 * String.
 */
package com.synolix.microcard_shop.beans

data class ItemProductDetailDTO(
        val itemId: String? = null,
        val itemName: String? = null,
        val performance: String? = null,
        val performancePer: String? = null,
        val commission: String? = null,
        val number: String? = null

)
