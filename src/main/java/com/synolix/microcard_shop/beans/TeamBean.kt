/*
 * Holds one record whose properties are all nullable and defaulted, so any subset can be passed
 * when constructing it.
 */
package com.synolix.microcard_shop.beans

/**
 * The first five strings default to empty, the boolean flags to false, and the rest to null.
 * Equality covers the var fields, so changing isSelect changes equals and hashCode.
 */
data class TeamBean(
        val accountId: String? = "",
        val createdAt: String? = "",
        val createdBy: String? = "",
        val email: String? = "",
        val id: String? = "",
        val isDelete: Int? = null,
        var nickName: String? = null,
        val ogId: String? = null,
        val ogName: String? = null,
        val token: String? = null,
        val updatedAt: Double? = null,
        val updatedBy: String? = null,
        val userName: String? = null,
        val userType: Int? = null,
        var isManage: Boolean? = false,
        var isSelect: Boolean? = false,
        var search: String? = null
)
