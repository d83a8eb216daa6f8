/*
 * Reads values out of JSON text with Gson and org.json, and writes objects back to JSON text with
 * Gson. The fromJson variants return null when parsing fails. The getXxxFromJson helpers return a
 * caller default when parsing fails. With no keys, a helper parses the whole text as one bare
 * value. With keys, it walks nested JSONObjects one key at a time and reads the last key with the
 * typed getter. A Gson instance is created on every call, so no state is shared between calls.
 */
package com.app.common.extension

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * T: 目标类型
 */
inline fun <reified T > fromJson(json: String?): T? {
    // runCatching catches every exception, not just syntax errors, so any failure inside Gson
    // gives null rather than a throw.
    return runCatching {
        Gson().fromJson(json, T::class.java)
    }.getOrNull()
}

/**
 * T: 目标类型
 */
fun <T > fromJson(json: String?, classOfT: Class<T>): T? {
    // Only JsonSyntaxException is caught here; any other exception Gson throws reaches the caller.
    return try {
        Gson().fromJson(json, classOfT)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/**
 * This JSON text as a T; null when it does not parse.
 */
@JvmName("fromJsonText")
fun <T> String.fromJson(classOfT: Class<T>): T? = fromJson(this, classOfT)

/**
 * T: 目标泛型
 */
fun <T : Any> fromJson(json: String?, typeOfT: Type): T? {
    return try {
        Gson().fromJson(json, typeOfT)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/**
 * T: 目标列表元素类型
 */
fun <T> fromJsonList(json: String?, classOfT: Class<T>): MutableList<T>? {
    // This builds the runtime type List<classOfT> so Gson knows the element class. For example,
    // classOfT = User gives List<User>, and each array element is read as a User.
    val typeOfT = TypeToken.getParameterized(List::class.java, classOfT).type
    return fromJson<MutableList<T>>(json, typeOfT)
}

/**
 * 获取JSON参数（传参形式）
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/**
 * 获取JSON参数
 */
fun Any?.toJson(): String {
    // Null becomes an empty string. Character sequences are returned unchanged rather than quoted.
    // Anything else is serialized by Gson.
    return when(this) {
        null -> ""
        is CharSequence -> this.toString()
        is String -> this
        else -> Gson().toJson(this)
    }
}

@JvmOverloads
fun getBooleanFromJson(json: String?, defaultValue: Boolean = false, vararg keys: String): Boolean {
    var value: Boolean = defaultValue
    if (!json.isNullOrBlank()) {
        // With no keys, the whole text must itself be a JSON boolean such as "true". Any other
        // text falls back to defaultValue.
        if (keys.isNullOrEmpty()) {
            value = runCatching {
                Gson().fromJson(json, Boolean::class.java)
            }.getOrNull() ?: value
        } else {
            kotlin.runCatching {
                var jsonObj = JSONObject(json)
                var temp: Boolean = defaultValue
                // Every key except the last selects a nested object; the last key is read as a
                // boolean. For example, {"data":{"ok":true}} with keys "data","ok" returns true.
                for (k in keys.indices) {
                    val key = keys[k]
                    if (k == keys.indices.last) {
                        temp = jsonObj.getBoolean(key)
                    } else {
                        jsonObj = jsonObj.getJSONObject(key)
                    }
                }
                // This is reached only if the whole walk succeeds. A missing key or a wrong type
                // throws inside runCatching, and value keeps defaultValue.
                value = temp
            }
        }
    }
    return value
}
/**
 * This works the same as getBooleanFromJson but reads a double, defaulting to 0.0.
 */
@JvmOverloads
fun getDoubleFromJson(json: String?, defaultValue: Double = 0.0, vararg keys: String): Double {
    var value: Double = defaultValue
    if (!json.isNullOrBlank()) {
        if (keys.isNullOrEmpty()) {
            value = runCatching {
                Gson().fromJson(json, Double::class.java)
            }.getOrNull() ?: value
        } else {
            kotlin.runCatching {
                var jsonObj = JSONObject(json)
                var temp: Double = defaultValue
                for (k in keys.indices) {
                    val key = keys[k]
                    if (k == keys.indices.last) {
                        temp = jsonObj.getDouble(key)
                    } else {
                        jsonObj = jsonObj.getJSONObject(key)
                    }
                }
                value = temp
            }
        }
    }
    return value
}
/**
 * This works the same as getBooleanFromJson but reads an int, defaulting to 0.
 */
@JvmOverloads
fun getIntFromJson(json: String?, defaultValue: Int = 0, vararg keys: String): Int {
    var value: Int = defaultValue
    if (!json.isNullOrBlank()) {
        if (keys.isNullOrEmpty()) {
            value = runCatching {
                Gson().fromJson(json, Int::class.java)
            }.getOrNull() ?: value
        } else {
            kotlin.runCatching {
                var jsonObj = JSONObject(json)
                var temp: Int = defaultValue
                for (k in keys.indices) {
                    val key = keys[k]
                    if (k == keys.indices.last) {
                        temp = jsonObj.getInt(key)
                    } else {
                        jsonObj = jsonObj.getJSONObject(key)
                    }
                }
                value = temp
            }
        }
    }
    return value
}
/**
 * This works the same as getBooleanFromJson but reads a long, defaulting to 0.
 */
@JvmOverloads
fun getLongFromJson(json: String?, defaultValue: Long = 0, vararg keys: String): Long {
    var value: Long = defaultValue
    if (!json.isNullOrBlank()) {
        if (keys.isNullOrEmpty()) {
            value = runCatching {
                Gson().fromJson(json, Long::class.java)
            }.getOrNull() ?: value
        } else {
            kotlin.runCatching {
                var jsonObj = JSONObject(json)
                var temp: Long = defaultValue
                for (k in keys.indices) {
                    val key = keys[k]
                    if (k == keys.indices.last) {
                        temp = jsonObj.getLong(key)
                    } else {
                        jsonObj = jsonObj.getJSONObject(key)
                    }
                }
                value = temp
            }
        }
    }
    return value
}
/**
 * There is no default parameter; blank input, a failed parse or a missing path all yield an empty
 * string.
 */
fun getStringFromJson(json: String?, vararg keys: String): String {
    var value = ""
    if (!json.isNullOrBlank()) {
        if (keys.isNullOrEmpty()) {
            value = runCatching {
                Gson().fromJson(json, String::class.java)
            }.getOrNull() ?: value
        } else {
            kotlin.runCatching {
                var jsonObj = JSONObject(json)
                // This starts empty so that a failure anywhere in the loop leaves the empty result
                // unchanged.
                var temp= ""
                for (k in keys.indices) {
                    val key = keys[k]
                    if (k == keys.indices.last) {
                        temp = jsonObj.getString(key)
                    } else {
                        jsonObj = jsonObj.getJSONObject(key)
                    }
                }
                value = temp
            }
        }
    }
    return value
}

/**
 * T is reified, so its class picks the JSONObject getter at the last key. For example,
 * getValueFromJson(json, 0L, "a") reads with getLong.
 */
inline fun <reified T> getValueFromJson(json: String?, default: T, vararg keys: String): T {
    // Blank or null text returns default before any parsing is attempted.
    if (json.isNullOrBlank()) return default
    var value: T = default
    if (keys.isEmpty()) {
        value = runCatching {
            Gson().fromJson(json, T::class.java)
        }.getOrNull() ?: value
    } else {
        kotlin.runCatching {
            var jsonObj = JSONObject(json)
            var temp: T = default
            for (k in keys.indices) {
                val key = keys[k]
                if (k == keys.indices.last) {
                    // Matching is on T's exact Kotlin class, so only Boolean, Int, Long, Double
                    // and String are read from the object.
                    temp = when(T::class) {
                        Boolean::class -> {
                            jsonObj.getBoolean(key) as T
                        }
                        Int::class-> {
                            jsonObj.getInt(key) as T
                        }
                        Long::class-> {
                            jsonObj.getLong(key) as T
                        }
                        Double::class-> {
                            jsonObj.getDouble(key) as T
                        }
                        String::class -> {
                            jsonObj.getString(key) as T
                        }
                        else -> {
                            // For any other T, default is returned even when the key exists.
                            default
                        }
                    }
                } else {
                    jsonObj = jsonObj.getJSONObject(key)
                }
            }
            // As in the typed helpers, an exception anywhere in the walk skips this assignment and
            // leaves default.
            value = temp
        }
    }
    return value
}
