/*
 * Pairs an optional item id with its optional sort position.
 */
package com.synolix.microcard_shop.bean

data class SortItem(val id: Int? = null, val sortOrder: Int? = null)
