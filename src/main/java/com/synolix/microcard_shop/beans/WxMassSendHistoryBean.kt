/*
 * Holds one WeChat mass-send history row and maps its status string to display text, color and
 * background resources. The three mapping methods handle the same six status codes as the
 * companion constants. A null or unrecognized status falls back to empty text and the default
 * resources.
 */
package com.synolix.microcard_shop.beans

import com.synolix.microcard_shop.R

/**
 * 微信群发历史记录列表项
 */
data class WxMassSendHistoryBean(
    val id: String? = null,
    val createTime: String? = null,  // 发送时间
    val content: String? = null,  // 群发内容
    val status: String? = null,  // 发送状态：pending-待发送, sending-发送中, success-发送成功, fail-发送失败, partial-部分失败, rejected-审核未通过
    val totalCount: Int = 0,  // 总发送数
    val successCount: Int = 0,  // 成功数
    val failCount: Int = 0,  // 失败数
    val remark: String? = null  // 备注
) {
    /**
     * A null or unknown status yields an empty string, so the label shows nothing.
     */
    fun getStatusName(): String {
        return when (status) {
            "pending" -> "待发送"
            "sending" -> "发送中"
            "success" -> "发送成功"
            "fail" -> "发送失败"
            "partial" -> "部分失败"
            "rejected" -> "审核未通过"
            else -> ""
        }
    }

    /**
     * Pending and sending share one color, and rejected shares the fallback color used for unknown
     * status.
     */
    fun getStatusTextColor(): Int {
        return when (status) {
            "pending" -> R.color.color_FFC735
            "sending" -> R.color.color_FFC735
            "success" -> R.color.color_5AC288
            "fail" -> R.color.color_F94B46
            "partial" -> R.color.color_F48F1C
            "rejected" -> R.color.color_595959
            else -> R.color.color_595959
        }
    }

    /**
     * Partial failure uses the review tag drawable, and an unknown status gets the unselected tag.
     */
    fun getStatusBackground(): Int {
        return when (status) {
            "pending" -> R.drawable.bg_wx_send_pending_tag
            "sending" -> R.drawable.bg_wx_send_pending_tag
            "success" -> R.drawable.bg_wx_send_success_tag
            "fail" -> R.drawable.bg_wx_send_fail_tag
            "partial" -> R.drawable.bg_wx_send_review_tag
            "rejected" -> R.drawable.bg_wx_send_rejected_tag
            else -> R.drawable.bg_unselected_tag
        }
    }

    /**
     * Only the total and success counts appear, e.g. totalCount 10 and successCount 8 give 群发：10人
     * 成功：8人.
     */
    fun getSendInfo(): String {
        return "群发：${totalCount}人 成功：${successCount}人"
    }

    companion object {
        const val STATUS_PENDING = "pending"
        const val STATUS_SENDING = "sending"
        const val STATUS_SUCCESS = "success"
        const val STATUS_FAIL = "fail"
        const val STATUS_PARTIAL = "partial"
        const val STATUS_REJECTED = "rejected"
    }
}
