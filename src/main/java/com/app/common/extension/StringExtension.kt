/*
 * Null-or-empty string check, as an extension and as a top-level function.
 */
package com.app.common.extension

fun String?.isNotNullNotEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

/** The same, called as isNotNullNotEmpty(text). */
@JvmName("isNotNullNotEmptyOf")
fun isNotNullNotEmpty(text: String?): Boolean = text.isNotNullNotEmpty()
