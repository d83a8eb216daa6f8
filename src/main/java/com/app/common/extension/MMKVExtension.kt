/*
 * Stores property values in the default MMKV instance, keyed by the name of the property the
 * MMKV(...) delegate is attached to. Int, Long, Boolean, Double, Float and String go through
 * MMKV's typed encode and decode calls; any other type is written as the string from toJson and
 * read back with fromJson. Assigning null deletes the key. A read returns defaultValue when the
 * store is null, the key is absent, decoding throws or the result is null.
 */
package com.app.common.extension

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

val kv: MMKV? by lazy {
    MMKV.defaultMMKV()
}

/**
 * T is reified so T::class can pick the typed MMKV call; the nullable T? lets a property hold
 * null.
 */
inline fun <reified T : Any> MMKV(defaultValue: T? = null) = object : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if (kv == null) return defaultValue
        // Checking the key first keeps stored zeros apart from missing keys: with defaultValue 5
        // and no key "count", the read gives 5, not decodeInt's fallback 0.
        if (kv?.containsKey(property.name) != true) return defaultValue
        return try {

            when (T::class) {
                Int::class -> kv?.decodeInt(property.name, (defaultValue as? Int) ?: 0) as T?
                Long::class -> kv?.decodeLong(property.name, (defaultValue as? Long) ?: 0L) as T?
                Boolean::class -> kv?.decodeBool(property.name, (defaultValue as? Boolean) ?: false) as T?
                Double::class -> kv?.decodeDouble(property.name, (defaultValue as? Double) ?: 0.0) as T?
                Float::class -> kv?.decodeFloat(property.name, (defaultValue as? Float) ?: 0f) as T?
                String::class -> kv?.decodeString(property.name, defaultValue as? String) as T?
                else -> {
                    kv?.decodeString(property.name, null)?.fromJson(T::class.java)
                }
            }
        } catch (e: Exception) {
            // Any decode or JSON failure becomes null, so the elvis below turns it into
            // defaultValue.
            null
        } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (kv == null) return
        // Null is never encoded; removing the key makes the next read fall back to defaultValue.
        if (value == null) {
            kv?.remove(property.name)
            return
        }
        when (T::class) {
            Int::class -> kv?.encode(property.name, value as Int)
            Long::class -> kv?.encode(property.name, value as Long)
            Boolean::class -> kv?.encode(property.name, value as Boolean)
            Double::class -> kv?.encode(property.name, value as Double)
            Float::class -> kv?.encode(property.name, value as Float)
            String::class -> kv?.encode(property.name, value as String)
            else -> kv?.encode(property.name, value.toJson())
        }

    }

    fun removeKeys(vararg key: String) {
        kv?.removeValuesForKeys(key)
    }

    fun removeKey(key: String) {
        kv?.removeValueForKey(key)
    }

    fun clearAll() {
        if (kv != null) {
            kv?.clearAll()
        }
    }
}
