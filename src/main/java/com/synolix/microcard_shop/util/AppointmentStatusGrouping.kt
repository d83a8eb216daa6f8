/*
 * Lets status strings be grouped by their own value, so Grouping operations such as eachCount
 * tally each distinct status.
 */
package com.synolix.microcard_shop.util

import kotlin.collections.Grouping
import kotlin.sequences.Sequence

// 实现Grouping接口：以状态字符串本身作为分组键
class AppointmentStatusGrouping(private val source: Sequence<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = source.iterator()
    override fun keyOf(element: String): String = element
}
