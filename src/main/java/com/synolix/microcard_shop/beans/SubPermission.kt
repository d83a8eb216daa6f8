/*
 * Describes a permission by id and name; only defaultPermission and remark have defaults.
 */
package com.synolix.microcard_shop.beans

data class SubPermission(var defaultPermission:Int? = 0,
                          val id: Int,
                          val name: String,
                          var remark:String? = "",
                          val subPermissions: List<Any>)
