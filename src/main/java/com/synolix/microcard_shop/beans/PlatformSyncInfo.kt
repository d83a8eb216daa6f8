/*
 * Parcelable platform name and auth flag; both are nullable, so readers must handle null.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformSyncInfo(
    val platformName: String? = null,
    val hasAuth:Boolean? = false
):Parcelable
