/*
 * Carries item search fields, all nullable strings defaulting to null; implementing Serializable
 * lets Java serialization write and read it.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

data class ItemSearchDto(
        var itemCode: String? = null,
        var index: String? = null,
        var limit: String? = null,
        var shopId: String? = null,
        var itemName: String? = null,
        var appSearch: String? = null,
        var itemType: String? = null
) : Serializable
