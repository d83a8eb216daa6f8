/*
 * Four commission modes, whose ordinals follow declaration order, so reordering them changes
 * ordinal values.
 */
package com.synolix.microcard_shop.beans

enum class CommissionMode {
    MODE_FLAT_RATE,
    MODE_MEMBER_ONLY,
    MODE_DESIGNATED_ONLY,
    MODE_MEMBER_AND_DESIGNATED
}
