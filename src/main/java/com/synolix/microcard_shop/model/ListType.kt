/*
 * Enumerates two kinds of list, appointment and system.
 */
package com.synolix.microcard_shop.model

enum class ListType {
    APPOINTMENT,
    SYSTEM
}
