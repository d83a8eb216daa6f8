/*
 * Carries a workstation's id, name, sort order and visible value, each nullable and defaulting to
 * null.
 */
package com.synolix.microcard_shop.bean

data class WorkstationRequestDto(
    val id: Int? = null,
    val stationName: String? = null,
    val sortOrder: Int? = null,
    val visible: Int? = null
)
