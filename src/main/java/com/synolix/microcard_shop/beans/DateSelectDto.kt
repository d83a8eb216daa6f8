/*
 * Mutable, Serializable option holding display text, a checked flag and a value.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

data class DateSelectDto(var text: String? = null, var isChecked: Boolean? = false
                            , var value: String? = "") : Serializable
