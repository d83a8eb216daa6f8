/*
 * Function object that ignores its argument and always returns null.
 */
package com.synolix.microcard_shop.util

object PerformanceNullMapper : (Any?) -> Void? {
    override fun invoke(item: Any?) = null
}
