/*
 * Pairs a position name with position ids; both must be passed explicitly.
 */
package com.synolix.microcard_shop.beans

data class EmployeeRankPositionDto(
    var positionIds: List<String>?,
    var positionName: String?,
)
