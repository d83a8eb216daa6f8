/*
 * Holds one permission's id and name, plus nullable sub-permissions and a default flag.
 */
package com.synolix.microcard_shop.beans

data class PermissionsDataItem(
    val defaultPermission: Int? = 0,
    val id: Int,
    val name: String,
    val subPermissions: List<SubPermission>?
)
