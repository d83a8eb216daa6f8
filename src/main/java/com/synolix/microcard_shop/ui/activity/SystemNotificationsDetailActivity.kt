/*
 * Shows a single system notice's title, creation time and detail text. The values come from a
 * SystemNoticeItemDto passed as the "data" parcelable extra. When that extra is missing, the three
 * text views are left as the layout sets them.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SystemNoticeItemDto
import com.synolix.microcard_shop.databinding.ActivitySystemNotificationsDetailBinding
import com.synolix.microcard_shop.model.MessageCenterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class SystemNotificationsDetailActivity : NewBaseActivity<ActivitySystemNotificationsDetailBinding, MessageCenterViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_system_notifications_detail
    }

    override fun initVariableId() = 4

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llMain)
        // A missing intent or extra gives null, which skips all three assignments.
        val systemNoticeItemDto: SystemNoticeItemDto? = intent?.getParcelableExtra("data")
        systemNoticeItemDto?.let {
            binding.tvNoticeTitle.text = systemNoticeItemDto.title
            binding.tvNoticeTime.text = systemNoticeItemDto.createTs
            binding.tvNoticeContent.text = systemNoticeItemDto.detail
        }
    }
}
