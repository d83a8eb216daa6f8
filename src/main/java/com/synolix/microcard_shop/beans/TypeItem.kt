/*
 * One shop type entry; every field defaults to null, so any may be absent.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

data class TypeItem(
    var status: String? = null,
    var shopId: String? = null,
    var id: String? = null,
    var name: String? = null,
    var createTs: String? = null,
    var sort: Int? = null,
    var title: String? = null
) : Serializable //标记为可序列化
