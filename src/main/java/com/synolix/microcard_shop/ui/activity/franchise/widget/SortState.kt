package com.synolix.microcard_shop.ui.activity.franchise.widget

/**
 * ClassNote: 排序状态枚举
 *
 *
 */
enum class SortState {
    ASC,    // 升序
    DESC,   // 降序
    /**
     * Both arrows grey; toggling skips it when allowNoneState is false.
     */
    NONE    // 无排序
}
