/*
 * Carries a single nullable stationEnabled integer, declared var so it can be set after
 * construction, and null until then.
 */
package com.synolix.microcard_shop.bean

data class UpdateStationConfigEnabledDto(
    var stationEnabled: Int? = null
)
