package com.synolix.microcard_shop.beans

/**
 * AppointmentSettingItemDto.kt
 * An appointment setting item
 */
data class AppointmentSettingItemDto(var settingType: String? = null,
                                     var settingTitle: String? = "-",
                                     var settingIcon: Int = 0,
                                     var startTime: String? = null,
                                     var endTime: String? = null)
