/*
 * A dialog with an optional header image, title, content text and two buttons, configured through
 * setters that each return the dialog so calls can be chained. Each content setter also makes its
 * target view visible. Button setters only set text, color or a listener, and no dismissal is
 * added, so a listener that should close the dialog must call dismiss itself.
 */
package com.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.R;
import com.app.common.utils.ScreenUtils;
import com.app.common.utils.glide.ImageLoadUtil;

/**
 * 带头图的通用dialog
 */
public class WithPicDialog extends Dialog {

    private final RoundImageView mIvContent;
    private final Button mBtnLeft;
    private final Button mBtnRight;
    private final TextView mTvContent;
    private final Context mContext;
    private final TextView mTvTitle;

    public WithPicDialog(Context context) {
        this(context, R.style.Dialog_Common);
    }

    public WithPicDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context is kept for loading the header image from a URL through ImageLoadUtil.
        mContext = context;
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_img, null);
        getWindow().setContentView(ll);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is 70 percent of the screen width, truncated: a screen 1080 px wide gives 756
        // px. The attributes are set after the content view, on the same window.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.7);
        getWindow().setAttributes(layoutParams);
        mIvContent = ll.findViewById(R.id.iv_content);
        mBtnLeft = ll.findViewById(R.id.btn_left);
        mBtnRight = ll.findViewById(R.id.btn_right);
        mTvContent = ll.findViewById(R.id.tv_content);
        mTvTitle = ll.findViewById(R.id.tv_title);
    }

    /**
     * Takes a drawable resource id; setHeaderImgUrl loads from a URL into the same view instead.
     */
    public WithPicDialog setHeaderImg(int ResId) {
        mIvContent.setVisibility(View.VISIBLE);
        mIvContent.setImageResource(ResId);
        return this;
    }

    public WithPicDialog setContent(String text) {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(text);
        return this;
    }

    public WithPicDialog setHeaderImgUrl(String url) {
        mIvContent.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(mContext, url, mIvContent);
        return this;
    }

    public WithPicDialog setHtmlContent(String htmlText) {
        mTvContent.setVisibility(View.VISIBLE);
        // The text is parsed as HTML, so markup such as bold tags is rendered rather than shown
        // literally.
        mTvContent.setText(Html.fromHtml(htmlText));
        return this;
    }

    public WithPicDialog setTitle(String text) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(text);
        return this;
    }

    public WithPicDialog setOnLeftBtnClickListener(View.OnClickListener click) {
        mBtnLeft.setOnClickListener(click);
        return this;
    }

    public WithPicDialog setOnRightBtnClickListener(View.OnClickListener click) {
        mBtnRight.setOnClickListener(click);
        return this;
    }

    public WithPicDialog setLeftBtnString(String desc) {
        mBtnLeft.setText(desc);
        return this;
    }

    public WithPicDialog setRightBtnString(String desc) {
        mBtnRight.setText(desc);
        return this;
    }

    public WithPicDialog setLeftBtnColor(int color) {
        mBtnLeft.setTextColor(color);
        return this;
    }

    public WithPicDialog setRightBtnColor(int color) {
        mBtnRight.setTextColor(color);
        return this;
    }

    /**
     * Returns the dialog unchanged; it only ends a chain of setters.
     */
    public WithPicDialog builder() {
        return this;
    }
}
