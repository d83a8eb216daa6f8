/*
 * Parcelable record of a system update notice; only id lacks a default and must be passed.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemUpdateNoitceDto(
    var id: String?,
    var detail: String? = null,
    var title: String? = null,
    var userId: String? = null,
    var status: String? = null
) : Parcelable
