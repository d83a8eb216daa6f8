/*
 * Maps every status string to zero, whatever its value.
 */
package com.synolix.microcard_shop.util

object ZeroCount : (String) -> Int {
    override fun invoke(status: String) = 0
}
