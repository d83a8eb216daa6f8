/*
 * Reads a dimension from the context theme and converts it, and applies an asset font to a
 * TextView.
 */
package com.app.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.AttrRes;

public class FontUtil {

    public static float getThemeAttrData(Context context, @AttrRes int attrdId) {
        int[] firstAttr = new int[]{attrdId};
        TypedArray firstTypedArray = context.obtainStyledAttributes(firstAttr);
        // getDimension returns pixels, or 12 when the theme lacks the attribute; recycle must
        // follow so the TypedArray goes back to its pool.
        float mSize = ConvertUtils.sp2dp(firstTypedArray.getDimension(0, 12));
        firstTypedArray.recycle();
        return mSize;
    }

    public static void setDigitFont(TextView textView) {
        Typeface fById = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/DigitalNumbers.ttf");
        textView.setTypeface(fById);
    }
}
