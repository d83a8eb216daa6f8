/*
 * Keeps appPermission entries under one key of spUtil and parses them back with Gson on every
 * lookup. It answers queries by id, by exact permission string or by a star-wildcard pattern, and
 * an empty or missing store means no permission matches.
 */
package com.synolix.microcard_shop.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.beans.appPermission

class AppPermissionUtil(
    private val spUtil: SharedPreferencesUtil,
    private val spKey: String = "permissions_data"
) {
    private val gson = Gson()
    /**
     * Keeps the full List<appPermission> type, so Gson builds elements of that class rather than
     * generic maps.
     */
    private val type = object : TypeToken<List<appPermission>>() {}.type

    /** 获取本地存储的权限列表 */
    fun getPermissions(): List<appPermission> = loadFromStorage()

    /** 保存权限列表到本地 */
    fun savePermissions(permissions: List<appPermission>) {
        spUtil.setDataList(spKey, permissions)
    }

    /** 根据ID查找权限名称 */
    fun getNameById(id: Int): String? = getPermissions().firstOrNull { it.id == id }?.name

    /** 权限精确匹配（完整字符串对比） */
    fun hasPermission(target: String): Boolean =
        getPermissions().any { it.permission == target }

    /** 权限模糊匹配（支持星号通配，大小写敏感） */
    fun hasPermissionLike(pattern: String): Boolean {
        // Dots become literal and each star matches any run of characters, and matches needs the
        // whole string, so "order.*" fits "order.view" but not "myorder.view".
        val regex = pattern.replace(".", "\\.").replace("*", ".*").toRegex()
        return getPermissions().any { regex.matches(it.permission) }
    }

    /** 清除本地权限数据 */
    fun clearPermissions() {
        spUtil.removeDataList(spKey)
    }

    private fun loadFromStorage(): List<appPermission> =
        spUtil.getDataList(spKey)?.let { gson.fromJson<List<appPermission>>(it, type) } ?: emptyList()
}
