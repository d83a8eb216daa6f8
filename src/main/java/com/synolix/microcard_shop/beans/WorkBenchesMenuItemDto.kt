/*
 * Describes one workbench menu entry: optional title, drawable icon, method name, and visibility
 * flag.
 */
package com.synolix.microcard_shop.beans

import androidx.annotation.DrawableRes

data class WorkBenchesMenuItemDto(
    val title: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val methodName: String? = null,
    /** 是否展示该栏位 */
    val visible: Boolean = true
)
