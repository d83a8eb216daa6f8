/*
 * Three outcomes of a save: succeeded, failed, or nothing changed.
 */
package com.synolix.microcard_shop.bean

enum class SaveStatus {
    SUCCESS,
    FAILURE,
    NO_CHANGE
}
