/*
 * Holds one tier as nullable text: a name, minimum and maximum amounts, a general type and value,
 * and a type and value for each member, non-member, requested and not-requested case and their
 * pairings. Being Parcelable, a Tier can travel in an Android Intent or Bundle.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tier(
    var name: String? = null,
    var minAmount: String? = null,
    var maxAmount: String? = null,
    var type: String? = null,
    var value: String? = null,
    var typeForMember: String? = null,
    var valueForMember: String? = null,
    var typeForNonMember: String? = null,
    var valueForNonMember: String? = null,
    var typeForRequested: String? = null,
    var valueForRequested: String? = null,
    var typeForNonRequested: String? = null,
    var valueForNonRequested: String? = null,
    var typeForMemberRequested: String? = null,
    var valueForMemberRequested: String? = null,
    var typeForMemberNotRequested: String? = null,
    var valueForMemberNotRequested: String? = null,
    var typeForNonMemberRequested: String? = null,
    var valueForNonMemberRequested: String? = null,
    var typeForNonMemberNotRequested: String? = null,
    var valueForNonMemberNotRequested: String? = null
) : Parcelable
