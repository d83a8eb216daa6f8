/*
 * Holds one consume-statement entry as a Parcelable bean, with prices, discount and counts kept as
 * nullable strings alongside card types, staff achievement entries and verification record ids;
 * every field defaults to null, so an empty instance is valid.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so a field added
 * outside the constructor is not carried across a parcel, and list element types must be ones
 * Parcelize can write.
 */
@Parcelize
data class PRecordConsumeStatementDto(
    var acctItemId: String? = null,
    var acctItemType: String? = null,
    var actualPrice: String? = null,
    var cardType: List<CardType>? = null,
    var discount: String? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var itemTypeId: String? = null,
    var itemTypeName: String? = null,
    var pStaffAchievementConsumeDtos: List<PStaffAchievementConsumeDto>? = null,
    var standardPrice: String? = null,
    var times: String? = null,
    var useAcctAmount: String? = null,
    var hItemAcctItemPackageId: Int? = null,
    var verificationRecordIds: List<Int>? = null,
) : Parcelable
