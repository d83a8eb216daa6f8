package com.synolix.microcard_shop.bean

/**
 * A region of the province / city / district tree read from the assets' city list: a province
 * holds its cities, a city its districts.
 */
data class Province(
    var name: String = "",
    var children: List<Province> = emptyList(),
)
