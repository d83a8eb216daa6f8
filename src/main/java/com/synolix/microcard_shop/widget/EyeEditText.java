/*
 * A password field that always starts masked, because all three constructors run init. An
 * ACTION_UP inside the right compound drawable's strip flips between masked and plain text. The
 * flip also updates the view's selected state and moves the cursor to the end.
 */
package com.synolix.microcard_shop.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 密码输入框：点击右侧的眼睛图标切换密码明文/密文显示
 */
public class EyeEditText extends EditText {

    /**
     * Starts false, which matches the masking that init applies.
     */
    private boolean isPasswordVisible;

    public EyeEditText(Context context) {
        super(context);
        init();
    }

    public EyeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EyeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The eye is the right compound drawable; a tap on it toggles the text's visibility.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit strip runs from the drawable's inner edge (width minus the total right
            // padding, which includes the drawable) to the plain right padding. The y position
            // isn't checked.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setPasswordVisible(!isPasswordVisible);
            }
        }
        // The event always reaches EditText as well, so the normal tap handling still runs after a
        // toggle.
        return super.onTouchEvent(event);
    }

    private void setPasswordVisible(boolean visible) {
        isPasswordVisible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // The selected state lets a selector drawable show an open or a closed eye.
        setSelected(visible);
        // Puts the cursor after the last character, so further typing appends.
        setSelection(getText().length());
    }
}
