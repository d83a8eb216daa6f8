/*
 * Keeps an integer version for each store, and optionally the time it was saved, in one named MMKV
 * store reached through a lazily created process-wide singleton. Versions sit under the prefix
 * plus the store id, and save times under the prefix, "timestamp_" and the id, so both kinds share
 * one prefix. Saving a version records no time; isCacheExpired sees only times written by
 * saveCacheTimestamp.
 */
package com.synolix.microcard_shop.util

import com.tencent.mmkv.MMKV

/**
 * 用于管理各门店的版本缓存
 */
class VersionCacheManager {
    
    companion object {
        /**
         * Volatile lets a thread that skips the lock see the finished instance, and the second
         * null check inside synchronized stops two racing threads from each creating one.
         */
        @Volatile
        private var instance: VersionCacheManager? = null
        
        fun getInstance(): VersionCacheManager {
            return instance ?: synchronized(this) {
                instance ?: VersionCacheManager().also { instance = it }
            }
        }
        
        private const val STORE_VERSION_CACHE = "store_version_cache"
        private const val CACHE_KEY_PREFIX = "store_version_"
    }
    
    private val mmkv = MMKV.mmkvWithID(STORE_VERSION_CACHE, MMKV.SINGLE_PROCESS_MODE)
    
    /**
     * 保存门店版本号
     */
    fun saveStoreVersion(storeId: Long, version: Int) {
        mmkv.encode("${CACHE_KEY_PREFIX}$storeId", version)
    }
    
    /**
     * 获取门店版本号
     */
    fun getStoreVersion(storeId: Long, defaultValue: Int = 0): Int {
        return mmkv.decodeInt("${CACHE_KEY_PREFIX}$storeId", defaultValue)
    }

    /**
     * 获取所有缓存的门店版本号
     */
    fun getAllStoreVersions(): Map<Long, Int> {
        val allKeys = mmkv.allKeys() ?: return emptyMap()
        val versionMap = mutableMapOf<Long, Int>()
        
        allKeys.forEach { key ->
            if (key.startsWith(CACHE_KEY_PREFIX)) {
                // Timestamp entries share the prefix, but their remainder, such as "timestamp_7",
                // fails toLongOrNull and is skipped, so only version entries reach the map.
                val storeId = key.removePrefix(CACHE_KEY_PREFIX).toLongOrNull()
                if (storeId != null) {
                    val version = mmkv.decodeInt(key)
                    versionMap[storeId] = version
                }
            }
        }
        
        return versionMap
    }

    /**
     * 获取门店版本号，如果不存在则返回null
     */
    fun getStoreVersionOrNull(storeId: Long): Int? {
        val key = "${CACHE_KEY_PREFIX}$storeId"
        // Checking contains lets a missing entry come back as null, where getStoreVersion would
        // return the default, such as 0, which looks the same as a stored 0.
        return if (mmkv.contains(key)) mmkv.decodeInt(key) else null
    }

    /**
     * 清除指定门店的版本缓存
     */
    fun clearStoreVersion(storeId: Long) {
        mmkv.removeValueForKey("${CACHE_KEY_PREFIX}$storeId")
    }

    /**
     * 清除所有门店版本缓存
     */
    fun clearAllStoreVersions() {
        val allKeys = mmkv.allKeys() ?: return
        // Timestamp entries carry the same prefix, so they are cleared along with the versions.
        allKeys.forEach { key ->
            if (key.startsWith(CACHE_KEY_PREFIX)) {
                mmkv.removeValueForKey(key)
            }
        }
    }
    
    /**
     * 保存多个门店的版本号
     */
    fun saveAllStoreVersions(versionMap: Map<Long, Int>) {
        versionMap.forEach { (storeId, version) ->
            saveStoreVersion(storeId, version)
        }
    }

    /**
     * 检查指定门店是否存在缓存记录
     */
    fun hasCache(storeId: Long): Boolean {
        return mmkv.contains("${CACHE_KEY_PREFIX}$storeId")
    }

    /**
     * 获取门店版本号缓存的最后更新时间
     */
    fun getCacheTimestamp(storeId: Long): Long? {
        val key = "${CACHE_KEY_PREFIX}timestamp_$storeId"
        return if (mmkv.contains(key)) mmkv.decodeLong(key) else null
    }

    /**
     * 保存版本号缓存时间戳
     */
    fun saveCacheTimestamp(storeId: Long) {
        mmkv.encode("${CACHE_KEY_PREFIX}timestamp_$storeId", System.currentTimeMillis())
    }

    /**
     * 检查缓存是否过期（默认24小时）
     */
    fun isCacheExpired(storeId: Long, maxAgeMillis: Long = 24 * 60 * 60 * 1000L): Boolean {
        val timestamp = getCacheTimestamp(storeId)
        // A store with no saved time counts as expired; with the default of 86,400,000 ms, a time
        // saved 25 hours ago gives true.
        return timestamp == null || (System.currentTimeMillis() - timestamp) > maxAgeMillis
    }
}
