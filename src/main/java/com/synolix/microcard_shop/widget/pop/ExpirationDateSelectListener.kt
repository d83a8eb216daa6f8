package com.synolix.microcard_shop.widget.pop

/**
 * Answer of [ExpirationDatePopupView]: the option type, its row, and for a custom period the
 * number of days entered. A type of value "-1" means the popup was closed without a choice.
 */
interface ExpirationDateSelectListener {
    fun onInputListener(type: ExpirationDatePopupView.Type, position: Int, day: String?)
}
