/*
 * Adapts a lambda to TextWatcher, where only afterTextChanged does anything, passing the edited
 * Editable to onChanged; the before and during callbacks are empty.
 */
package com.synolix.microcard_shop.widget.pop

import android.text.Editable
import android.text.TextWatcher

internal class VipMemberFilterTextWatcher(private val onChanged: (Editable) -> Unit) :
        TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        onChanged(editable)
    }
}
