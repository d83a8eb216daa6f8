/*
 * Describes one position and is Serializable; every field defaults to null except isChecked, which
 * starts false.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

data class PositionDto(
    var createDate: String?=null,
    var commissionUpdateTs: String?=null,
    var functions: MutableList<String>?=null,
    var id: String?=null,
    var name: String?=null,
    var roy: MutableList<Int>?=null,
    var orderNum:Int? = null,
    var isChecked:Boolean ?= false
):Serializable
