/*
 * Groups a non-null list of TeamBean records with nullable total counts.
 */
package com.synolix.microcard_shop.beans

data class TeamList(
        var list: List<TeamBean>,
        val total: Int?,
        var totalPage: Int?
)
