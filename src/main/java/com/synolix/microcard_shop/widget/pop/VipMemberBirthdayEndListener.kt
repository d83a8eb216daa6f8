/*
 * Date-pick callback for VipMemberFilterPopupView that writes the chosen date into cbBirthdayEnd
 * and leaves only the last birthday option checked, flagged as custom.
 */
package com.synolix.microcard_shop.widget.pop

import com.synolix.microcard_shop.beans.FilterItemData
import com.lxj.xpopup.core.BottomPopupView

internal class VipMemberBirthdayEndListener(private val popup: VipMemberFilterPopupView) :
        Function2<String, BottomPopupView, Unit> {
    override fun invoke(date: String, popupView: BottomPopupView) {
        popup.binding.cbBirthdayEnd.text = date
        popup.listByBirthday?.run {
            forEachIndexed { index, dataItem ->
                val data = dataItem as FilterItemData
                data.isChecked = false
                if (index == size - 1) {
                    data.isChecked = true
                    data.isCustom = true
                }
                // Runs once per item inside the loop, and each element must be FilterItemData or
                // the cast above throws.
                popup.adapterBirthday?.notifyDataSetChanged()
            }
        }
    }
}
