/*
 * Colours the first case-insensitive match of a target inside a text with a blue foreground span.
 * It returns an empty or unmarked Spannable when the text is empty, the target is empty or there
 * is no match.
 */
package com.app.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Locale

object SpannableStringUtils {

    fun spannableText(text: String?, target: String?): Spannable {
        if (text == null || text.isEmpty()) {
            return SpannableStringBuilder()
        }
        if (target == null || target.isEmpty()) {
            return SpannableStringBuilder(text)
        }
        val lowerText: String = text.lowercase(Locale.ROOT)
        val lowerTarget: String = target.lowercase(Locale.ROOT)
        // Only the first occurrence is found. The indices come from the lowercased copies and are
        // applied to the original text, which assumes that lowercasing kept the lengths unchanged.
        val start: Int = lowerText.indexOf(lowerTarget)
        if (start < 0) {
            return SpannableStringBuilder(text)
        }
        val end: Int = start + target.length
        val spannable: Spannable = SpannableStringBuilder(text)
        val blueColor: ForegroundColorSpan =
            ForegroundColorSpan(Color.parseColor("#539FE5"))
        spannable.setSpan(blueColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
