/*
 * Deep-copies values by writing them to JSON with Gson and reading them back, so a copy shares no
 * references but keeps only what Gson serializes. Also adds a TextView bold helper.
 */
package com.app.common.extension

import android.widget.TextView
import com.google.gson.Gson

inline fun <reified T> deepClone(o: T): T {
    val gson = Gson()
    val json = gson.toJson(o)
    return gson.fromJson(json, T::class.java)
}

fun <T> deepClone(o: T, clazz: Class<T>): T {
    val json = Gson().toJson(o)
    return Gson().fromJson(json, clazz)
}

/**
 * Use this overload with a full Type when T is generic, since a plain Class carries no type
 * arguments.
 */
fun <T> deepClone(o: T, type: java.lang.reflect.Type): T {
    val json = Gson().toJson(o)
    return Gson().fromJson(json, type)
}

/** The same, called as o.deepClone(type). */
@JvmName("deepCloneOf")
fun <T> T.deepClone(type: java.lang.reflect.Type): T = deepClone(this, type)

fun <T> deepCloneList(originalList: List<T>): List<T> {
    // Each element is read back as its own runtime class, so a subclass keeps its type. A null
    // element is passed through as null.
    return originalList.map { e -> if (e == null) e else deepClone(e, e.javaClass) }
}

fun <T> deepCopy(original: List<T>): List<T> {
    val gson = Gson()
    return original.map { e -> if (e == null) e else gson.fromJson(gson.toJson(e), e.javaClass) }
}

fun TextView.bold() {
    // Sets fake bold on the paint rather than changing the typeface.
    this.paint.isFakeBoldText = true
}
