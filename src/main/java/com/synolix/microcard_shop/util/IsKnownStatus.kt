/*
 * Reports whether a status string is one of four fixed appointment statuses.
 */
package com.synolix.microcard_shop.util

object IsKnownStatus : (String) -> Boolean {
    override fun invoke(status: String): Boolean {
        return status in setOf("待到店", "已到店", "已完成", "已取消")
    }
}
