/*
 * Holds one position's name, id, commission, number and performance figures, all as nullable
 * strings.
 */
package com.synolix.microcard_shop.beans

data class PositionDetailDto(
    var commission: String?=null,
    var number: String?=null,
    var performance: String?=null,
    var performancePer: String?=null,
    var positionId: String?=null,
    var positionName: String?=null,
)
