/*
 * Holds a nullable source position id and a target ids string.
 */
package com.synolix.microcard_shop.beans

data class PositionCommissionCopyDto(
    var sourcePositionId: String?=null,
    var targetPositionIds: String?=null
)
