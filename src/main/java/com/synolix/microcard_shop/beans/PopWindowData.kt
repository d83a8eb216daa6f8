/*
 * Mutable popup settings: an error flag that defaults to true, an optional icon Int, three
 * messages and two button labels.
 */
package com.synolix.microcard_shop.beans

data class PopWindowData(var isErrorMessage: Boolean = true, var iconPic: Int? = null, var message1: String? = null, var message2: String? = null, var message3:String? = null, var buttonMessageLeft:String? = null, var buttonMessageRight:String? = null) {

}
