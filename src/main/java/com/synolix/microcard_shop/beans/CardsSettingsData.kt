/*
 * Mutable holder for one card's display settings, where user numbers default to a dash and both
 * integer fields default to zero.
 */
package com.synolix.microcard_shop.beans

data class CardsSettingsData(
    var cardType:String? = null,
    var cardUserNumbers: String? = "-",
    var cardTitle: String? = null,
    var cardHint:String? = null,
    var bgCardType:Int=0,
    var bgCardIcon:Int=0)
