/*
 * Groups commission, number and performance figures for one item type; every field is a nullable
 * String defaulting to null.
 */
package com.synolix.microcard_shop.beans

data class ServiceItemDto(
        var commission: String? = null,
        var itemTypeId: String? = null,
        var itemTypeName: String? = null,
        var number: String? = null,
        var performance: String? = null,
        var performancePer: String? = null
)
