/*
 * Holds one staff member's performance figures as nullable strings (totals, commission, guest
 * counts and shares, order counts) in a Parcelable data class, so that one row can be passed
 * between Android components.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties. storeName
 * and chainNo have no defaults, so every construction must pass them, even if only as null.
 */
@Parcelize
data class EmployeePerformanceItemDto (
        var staffId: String?=null,
        var staffName: String?=null,
        var position: String?=null,
        var userCode: String?=null,
        var sex: String?=null,
        var avatar: String?=null,
        var storeName: String?,
        var chainNo: String?,
        var totalPerformance: String?=null,
        var totalCommission: String?=null,
        var totalGuest: String?=null,
        var averagePrice: String?=null,
        var laborPerformance: String?=null,
        var cashPerformance: String?=null,
        var productPerformance: String?=null,
        var cardPerformance: String?=null,
        var specifyGuest: String?=null,
        var specifyGuestPer: String?=null,
        var unspecifyGuest: String?=null,
        var unspecifyGuestPer: String?=null,
        var personalCustomerOrder: String?=null,
        var personalCustomerOrderPer: String?=null,
        var vipOrder: String?=null,
        var vipOrderPer: String?=null
):Parcelable
