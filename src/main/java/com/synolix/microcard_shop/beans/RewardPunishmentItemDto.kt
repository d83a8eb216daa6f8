/*
 * Mutable item record: id, name, status and store id, each nullable.
 */
package com.synolix.microcard_shop.beans

data class RewardPunishmentItemDto(
    var status: String? = null,
    var id: String? = null,
    var name: String? = null,
    var storeId: String? = null
)
