package com.synolix.microcard_shop.helpers

import android.text.InputFilter
import android.widget.EditText

object ViewHelper {

    /**
     * 仅可输入小数点后两位的数字
     */
    fun editFilter(edit: EditText) {
        // Validates the text as it would read once the new input replaces the range dstart..dend
        // of the existing text. Returning "" drops the input and null keeps it.
        edit.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val sourceText = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            //验证是否为数字格式
            if (sourceText.matches("[0-9]*\\.?[0-9]*".toRegex())) {
                //验证小数位精度是否正确
                if (sourceText.indexOf(".") != -1) {
                    // thn counts the dot plus the digits after it. For "12.34", 5 - 2 = 3 is kept,
                    // while "12.345" gives 4 and is rejected.
                    val thn = sourceText.length-sourceText.indexOf(".")
                    if (thn > 3) return@InputFilter ""
                }
                return@InputFilter null
            }
            return@InputFilter ""
        })
    }
}
