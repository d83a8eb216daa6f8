/*
 * Popup callback that ignores the chosen staff and the popup and only calls notifyDataSetChanged,
 * so every row is rebound from its current data.
 */
package com.synolix.microcard_shop.ui.activity

import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.lxj.xpopup.core.BottomPopupView

/**
 * 员工选择弹窗回调
 */
internal class CardStaffRefreshCallback(
    private val adapter: BaseBinderAdapter
) : ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit) {
    override fun invoke(item: PStaffAchievementRechargeDto, view: BottomPopupView) {
        adapter.notifyDataSetChanged()
    }
}
