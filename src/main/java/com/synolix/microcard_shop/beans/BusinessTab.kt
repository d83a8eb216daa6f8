package com.synolix.microcard_shop.beans

/**
 * Equality and hashCode include count, so updating count changes both.
 */
data class BusinessTab (
    // 标签 id
    val id : Int,
    // 标签名称
    val name : String,
    // 标签数量
    var count : String? = null
)
