/*
 * Store id with a version type; versionType defaults to zero, storeId to null.
 */
package com.synolix.microcard_shop.beans

data class UpdateStoreVersionTypeDto (
    var storeId: String? = null,
    var versionType: Int? = 0,
)
