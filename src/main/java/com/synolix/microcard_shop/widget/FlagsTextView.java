package com.synolix.microcard_shop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The price text of a VIP price row; the row's binder sets and clears its paint flags
 * (strike-through when a member price applies).
 */
public class FlagsTextView extends AppCompatTextView {

    public FlagsTextView(Context context) {
        super(context);
    }

    public FlagsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
