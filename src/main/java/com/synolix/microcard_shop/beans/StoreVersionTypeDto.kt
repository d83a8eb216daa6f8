/*
 * Pairs two nullable integer codes, each defaulting to zero when omitted.
 */
package com.synolix.microcard_shop.beans

data class StoreVersionTypeDto(var switchType: Int? = 0, var versionType: Int? = 0)
