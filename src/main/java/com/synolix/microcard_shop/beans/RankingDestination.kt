/*
 * Carries a ranking target between pages as a Parcelable of five non-null strings; rankingType is
 * meant to hold a companion constant, though nothing here checks that.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 排名目标实体数据类
 *
 * 用于在页面间传递排名目标信息
 */
@Parcelize
data class RankingDestination(
    /**
     * 目标ID
     */
    val targetId: String,

    /**
     * 目标显示名称
     */
    val displayName: String,

    /**
     * 排名目标类型标识: TYPE_A, TYPE_B, TYPE_C
     */
    val rankingType: String,

    /**
     * 关联链标识
     */
    val chainIdentifier: String,

    /**
     * 排名目标组合唯一标识
     */
    val compositeKey: String
) : Parcelable {
    /**
     * Each constant's value is its own name as text.
     */
    companion object {
        const val TYPE_A = "TYPE_A"
        const val TYPE_B = "TYPE_B"
        const val TYPE_C = "TYPE_C"
    }
}
