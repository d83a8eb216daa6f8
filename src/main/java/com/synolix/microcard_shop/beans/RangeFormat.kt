package com.synolix.microcard_shop.beans

/**
 * Tells which field of a range carries the number: value, start or middle.
 */
enum class RangeFormat {
    SINGLE_VALUE,  // value 表示单个值
    START_RANGE,   // start 表示区间的起始值
    MIDDLE_RANGE,  // middle 表示区间的中间值
}
