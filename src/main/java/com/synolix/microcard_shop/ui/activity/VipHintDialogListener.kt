/*
 * A HintDialog button listener whose left and right callbacks both return without acting.
 */
package com.synolix.microcard_shop.ui.activity

import com.synolix.microcard_shop.ui.newvip.widget.HintDialog

class VipHintDialogListener : HintDialog.OnButtonClickListener {
    override fun onLeftButtonClick() {

    }

    override fun onRightButtonClick() {

    }
}
