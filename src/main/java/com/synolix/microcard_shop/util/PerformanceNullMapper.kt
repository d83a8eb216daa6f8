package com.synolix.microcard_shop.util

@Suppress("IllegalIdentifier")
object PerformanceNullMapper : (Any?) -> Void? {
    /**
     * Ignores its argument and always returns null, typed as Void?.
     */
    override fun invoke(item: Any?) = null
}
