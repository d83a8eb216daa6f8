/*
 * Names two hint dialog kinds: performance and commission.
 */
package com.synolix.microcard_shop.beans

enum class HintDialogType {
    PERFORMANCE_TYPE,
    COMMISSION_TYPE
}
