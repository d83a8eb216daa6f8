/*
 * Holds one system notice record as nullable strings, made Parcelable so it can travel in Android
 * Bundles and Intents.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and noticeStatus lack defaults, so every constructor call must pass them, even if null.
 */
@Parcelize
data class SystemNoticeItemDto(
        var id: String?,
        var title: String? = null,
        var detail: String? = null,
        var adUrl: String? = null,
        var status: String? = null,
        var createId: String? = null,
        var createTs: String? = null,
        var updateId: String? = null,
        var updateTs: String? = null,
        var noticeStatus: String?,
        var readTime: String? = null) : Parcelable
