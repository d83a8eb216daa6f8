/*
 * App-wide string keys for customer statistics, consumption filters and card types, plus a list
 * page size.
 */
package com.synolix.microcard_shop.constant

object Constants {
    const val KEY_TOTAL_CONSUMPTION = "total_consumption"
    const val KEY_RECENT_CONSUMPTION = "recent_consumption"
    const val KEY_CARD_BALANCE = "card_balance"
    const val KEY_POINTS = "points"
    const val KEY_BIRTHDAY = "birthday"
    const val KEY_RECENT_BIRTHDAYS = "recent_birthdays"
    const val KEY_CARD_BALANCE_TIMES = "card_balance_times"
    const val KEY_LAST_CONSUME = "lastConsume"
    const val KEY_LAST_NO_CONSUME = "lastNoConsume"
    const val KEY_CONSUME_TYPE = "consume_type"
    const val KEY_STATUS = "status"

    /**
     * One page holds 20 entries wherever this constant serves as the page size.
     */
    const val PAGE_SIZE = 20

    /**
     * Keys for the four card types.
     */
    const val KEY_TIME_LIMITED_CARD = "time_limited_card"
    const val KEY_STORED_VALUE_CARD = "stored_value_card"
    const val KEY_COUNTING_CARD = "counting_card"
    const val KEY_PACKAGE_CARD = "time_package_card"
}
