/*
 * Holds one staff member's details as nullable values, each defaulting to null, and can be written
 * to and read from an Android Parcel.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties; only position and status
 * are var, so they alone can change after construction.
 */
@Parcelize
data class StaffInfoBean(
    val birthday: String?= null,
    val sex: String?= null,
    val mobile: String?= null,
    val avatar: String?= null,
    val userId: String?= null,
    val userCode: String?= null,
    val userInfoId: String?= null,
    val positionId: String?= null,
    val basicSalary: String?= null,
    val name: String?= null,
    val allowLogin: Boolean?= null, // true:是，false:否
    val shopId: String?= null,
    val seqIndex: String?= null,
    var position: String?= null,
    var status: String?= null,

    ) : Parcelable
