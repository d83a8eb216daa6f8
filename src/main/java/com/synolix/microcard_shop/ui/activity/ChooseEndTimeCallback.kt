/*
 * Writes the time chosen in a bottom popup into the card editor's end-time field.
 */
package com.synolix.microcard_shop.ui.activity

import com.lxj.xpopup.core.BottomPopupView

internal class ChooseEndTimeCallback(private val activity: CardEditorActivity) : Function2<String, BottomPopupView, Unit> {
    override operator fun invoke(time: String, pop: BottomPopupView) {
        activity.binding.layoutCardEditInfo.tvChooseEndTime.text = time
    }
}
