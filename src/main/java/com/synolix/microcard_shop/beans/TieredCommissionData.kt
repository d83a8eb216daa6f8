/*
 * Holds one required non-null id; equality and hashing depend on it alone.
 */
package com.synolix.microcard_shop.beans

data class TieredCommissionData(
    val id: String
)
