/*
 * Lists nine range kinds, pairing general, member or non-member with designated or non-designated.
 */
package com.synolix.microcard_shop.beans

enum class RangeType {
    GENERAL,
    MEMBER,
    NON_MEMBER,
    DESIGNATED,
    NON_DESIGNATED,
    MEMBER_DESIGNATED,
    MEMBER_NON_DESIGNATED,
    NON_MEMBER_DESIGNATED,
    NON_MEMBER_NON_DESIGNATED
}
