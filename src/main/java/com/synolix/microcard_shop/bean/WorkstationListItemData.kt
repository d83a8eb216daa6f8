/*
 * Holds one workstation list entry with its store, name, sort order, visible value and timestamps;
 * every field is nullable and defaults to null, so a partial entry can still be built.
 */
package com.synolix.microcard_shop.bean

data class WorkstationListItemData(
    val id: Int? = null,
    val storeId: String? = null,
    val stationName: String? = null,
    val sortOrder: Int? = null,
    val visible: Int? = null,
    val createTs: String? = null,
    val updateTs: String? = null

)
