/*
 * Selectable service entry made Parcelable by @Parcelize; isChecked is a String, while disabled is
 * a Boolean defaulting to false.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
        var disabled: Boolean? = false,
        var serviceId: Int? = null,
        var serviceName: String? = null,
        var isChecked: String? = null
): Parcelable
