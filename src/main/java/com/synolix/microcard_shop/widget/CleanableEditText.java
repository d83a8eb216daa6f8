/*
 * An EditText that shows its right compound drawable as a clear button only while it has focus and
 * holds text, and empties itself when that drawable is tapped. init keeps the drawable given at
 * creation and then hides it. The focus listener records focus in isHasFocus and the text watcher
 * reads that flag, so both decide visibility from the same state.
 */
package com.synolix.microcard_shop.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 带一键清除功能的输入框
 */
public class CleanableEditText extends EditText {

    //右侧的清除按钮
    private Drawable mRightDrawable;
    /**
     * Written only by the focus listener and false until the first focus change, so text set
     * before then never shows the button.
     */
    private boolean isHasFocus;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 获取Drawable
        mRightDrawable = getCompoundDrawables()[2];
        // 是否显示清除按钮
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        // 文本输入监听
        addTextChangedListener(new TextWatcherImpl());
        // Runs after the right drawable was stored in mRightDrawable, so hiding it here does not
        // lose it for later display. View keeps one focus listener, so a later
        // setOnFocusChangeListener call by a user of this class replaces the one set above and
        // stops the show-on-focus logic.
        setClearDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone spans the right compound padding minus the plain padding, which is the
            // drawable plus its drawable padding. Example: width 300, padding 10, total right
            // padding 50 gives x in (250, 290). With the drawable hidden both paddings are 10, the
            // range (290, 290) is empty, and no tap clears.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires afterTextChanged, which hides the button again because the text
                // is now empty.
                this.setText("");
            }
        }
        // Always passed on, so the EditText still handles focus and cursor placement whether or
        // not it cleared.
        return super.onTouchEvent(event);
    }

    /**
     * 控制清除按钮显示
     */
    public void setClearDrawableVisible(boolean visible) {
        Drawable right = visible ? mRightDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 文本输入监听
     */
    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // Needs both focus and at least one character, so text set while unfocused keeps the
            // button hidden.
            boolean isShowDel = isHasFocus && (getText().toString().length() >= 1);
            setClearDrawableVisible(isShowDel);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * 焦点变化监听
     */
    private class FocusChangeListenerImpl implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;
            if (isHasFocus) {
                boolean isHasContent = getText().toString().length() >= 1;
                setClearDrawableVisible(isHasContent);
            } else {
                setClearDrawableVisible(false);
            }
        }
    }
}
