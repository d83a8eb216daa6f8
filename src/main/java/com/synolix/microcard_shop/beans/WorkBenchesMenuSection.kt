/*
 * Groups workbench menu items under one titled section, keeping list order.
 */
package com.synolix.microcard_shop.beans

data class WorkBenchesMenuSection(
    val title: String,
    val items: List<WorkBenchesMenuItemDto>
)
