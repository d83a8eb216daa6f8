/*
 * Mutable row holder with six nullable String fields, all null unless set.
 */
package com.synolix.microcard_shop.beans

data class CardSelesItemDto(
    var title: String? = null,
    var times: String? = null,
    var amount: String? = null,
    var storeValue: String? = null,
    var other: String? = null,
    var total: String? = null,

) {

}
