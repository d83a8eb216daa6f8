/*
 * An AppCompatTextView with only the two standard constructors, adding no behaviour of its own.
 */
package com.synolix.microcard_shop.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Message text of the app's dialogs.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
