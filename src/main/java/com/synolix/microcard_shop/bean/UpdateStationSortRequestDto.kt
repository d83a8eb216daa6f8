/*
 * Carries a list of SortItem entries; the list defaults to empty but callers may still pass null.
 */
package com.synolix.microcard_shop.bean

data class UpdateStationSortRequestDto(
    val sortItems: List<SortItem>? = emptyList()
)
