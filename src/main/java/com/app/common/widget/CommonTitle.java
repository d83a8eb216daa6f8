/*
 * Builds a reusable title bar: it inflates a layout into itself, reads XML attributes into fields,
 * then decides once, in afterViews, which image or text variant to show for the title, the left
 * back control and the right control. The constructor must run these three steps in that order,
 * because afterViews reads both the child views and the attribute fields. Unless custom_back is
 * set, the left controls call onBackPressed on the hosting Activity. Public setters later change
 * the text, visibility and click handling of individual child views.
 */
package com.app.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.R;

/**
 * 通用标题
 */
public class CommonTitle extends RelativeLayout {

    /**
     * Child views looked up from the inflated layout; the constructor fills them before any other
     * method uses them.
     */
    RelativeLayout titleLayout;
    TextView titleView;
    ImageView titleImgView;
    ImageView backBtn;
    TextView leftBtnTextView;
    ImageView rightBtn;
    TextView rightBtnTextView;
    View lineView;

    /**
     * Attribute values read in initialise. A resource id or color of zero, or null text, means the
     * attribute was absent, so afterViews leaves the layout default in place.
     */
    int titleImgRes;
    String titleText;
    int backImgRes;
    int backColor;
    String leftText;
    int rightBtnImgRes;
    String rightText;
    int bgColor;
    int bgImgRes;
    int rightTextColor;
    int titleTextColor;
    /**
     * lineShow defaults to false, which hides the divider. When customBack is true, afterViews
     * does not install the built-in back handlers, so the caller can supply its own.
     */
    boolean lineShow;
    boolean customBack;

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = LayoutInflater.from(context);
        // Passing this as root attaches the layout's views directly under this RelativeLayout.
        View view = inflate.inflate(R.layout.common_title, this);
        titleView = view.findViewById(R.id.title);
        titleImgView = view.findViewById(R.id.title_img);
        backBtn = view.findViewById(R.id.btn_back);
        leftBtnTextView = view.findViewById(R.id.btn_left_tv);
        rightBtn = view.findViewById(R.id.btn_right_custom);
        rightBtnTextView = view.findViewById(R.id.btn_right_custom_tv);
        titleLayout = view.findViewById(R.id.common_title_layout);
        lineView = view.findViewById(R.id.view_line);
        initialise(attrs);
        afterViews();

    }

    /**
     * Applies the attributes once. In each of the title, left and right slots an image resource
     * wins over text: with an image the text branch is skipped, and without one the image view is
     * made INVISIBLE so it still holds its place.
     */
    private void afterViews() {
        if (titleImgRes == 0) {
            titleImgView.setVisibility(View.INVISIBLE);
            if (titleText != null && !titleText.isEmpty()) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(titleText);
            }
        } else {
            titleImgView.setImageResource(titleImgRes);
            titleImgView.setVisibility(View.VISIBLE);
        }

        // A color of 0 counts as unset, so a fully transparent color cannot be requested through
        // the attribute.
        if (titleTextColor != 0) {
            titleView.setTextColor(titleTextColor);
        }

        if (backImgRes == 0) {
            backBtn.setVisibility(View.INVISIBLE);
            if (leftText != null && !leftText.isEmpty()) {
                leftBtnTextView.setVisibility(View.VISIBLE);
                leftBtnTextView.setText(leftText);
                // The default handler calls onBackPressed only when the view's context is an
                // Activity; in any other context a click does nothing.
                if (!customBack) {
                    leftBtnTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = getContext();
                            if (context instanceof Activity) {
                                ((Activity) context).onBackPressed();
                            }
                        }
                    });
                }
            }
        } else {
            backBtn.setImageResource(backImgRes);
            backBtn.setVisibility(View.VISIBLE);
            if (!customBack) {
                backBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = getContext();
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                        }
                    }
                });
            }
            // With a back image present, the left text view still gets the back handler, although
            // this branch does not make it visible.
            if (!customBack) {
                leftBtnTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = getContext();
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                        }
                    }
                });
            }
        }

        // Runs after the back branch and forces the back button visible even when no back image
        // was given, tinting whatever drawable it holds with SRC_IN.
        if (backColor != 0) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.getDrawable().setColorFilter(backColor, PorterDuff.Mode.SRC_IN);
        }


        if (rightBtnImgRes == 0) {
            rightBtn.setVisibility(View.INVISIBLE);
            if (rightText != null && !rightText.isEmpty()) {
                rightBtnTextView.setVisibility(View.VISIBLE);
                rightBtnTextView.setText(rightText);
                //自定义颜色
                if (rightTextColor != 0) {
                    rightBtnTextView.setTextColor(rightTextColor);
                }
            }
        } else {
            rightBtn.setImageResource(rightBtnImgRes);
            rightBtn.setVisibility(View.VISIBLE);
        }


        if (bgColor != 0) {
            titleLayout.setBackgroundColor(bgColor);
        }

        // 判断lineView 显示隐藏
        lineView.setVisibility(lineShow ? View.VISIBLE : View.GONE);


    }

    /**
     * Reads every attribute with a default of 0, null or false. The TypedArray is recycled at the
     * end, so every value must be read before that call.
     */
    private void initialise(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        titleImgRes = typedArray.getResourceId(R.styleable.CommonTitle_title_img, 0);
        titleText = typedArray.getString(R.styleable.CommonTitle_title_text);
        backImgRes = typedArray.getResourceId(R.styleable.CommonTitle_enable_back, 0);
        leftText = typedArray.getString(R.styleable.CommonTitle_left_btn_text);
        rightBtnImgRes = typedArray.getResourceId(R.styleable.CommonTitle_right_btn_bg, 0);
        rightText = typedArray.getString(R.styleable.CommonTitle_right_btn_text);
        bgColor = typedArray.getColor(R.styleable.CommonTitle_bg_color, 0);
        backColor = typedArray.getColor(R.styleable.CommonTitle_back_color, 0);
        bgImgRes = typedArray.getResourceId(R.styleable.CommonTitle_bg_img, 0);
        rightTextColor = typedArray.getColor(R.styleable.CommonTitle_right_text_color, 0);
        titleTextColor = typedArray.getColor(R.styleable.CommonTitle_title_text_color, 0);
        lineShow = typedArray.getBoolean(R.styleable.CommonTitle_line_show, false);
        customBack = typedArray.getBoolean(R.styleable.CommonTitle_custom_back, false);
        typedArray.recycle();
    }

    /**
     * 设置返回按钮的点击事件
     */
    public void setCustomBackClickListener(final OnClickListener click) {

        // A null listener restores the default onBackPressed behaviour on both left controls;
        // otherwise both get the same listener. Either way this replaces what afterViews set,
        // whatever custom_back says.
        if (click == null) {
            leftBtnTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
            backBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
            return;
        }

        leftBtnTextView.setOnClickListener(click);
        backBtn.setOnClickListener(click);
    }

    public void setLeftText(String text) {
        // Empty or null text uses GONE, so the left text stops taking space, unlike the INVISIBLE
        // state used in afterViews. The click handler is left unchanged.
        if (TextUtils.isEmpty(text)) {
            leftBtnTextView.setVisibility(GONE);
        } else {
            leftBtnTextView.setText(text);
            leftBtnTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the listener to both the right image and the right text, whereas
     * setRightImgClickListener sets it only on the image.
     */
    public void setRightClickListener(OnClickListener click) {
        this.rightBtn.setOnClickListener(click);
        this.rightBtnTextView.setOnClickListener(click);
    }

    /**
     * 设置标题的文本
     */
    public void setTitle(String title) {
        // Only the stored text and the view's text change here; the title view's visibility is
        // left as it is.
        this.titleText = title;
        if (titleView != null) {
            titleView.setText(this.titleText);
        }
    }

    /**
     * 隐藏左侧返回按钮
     */
    public void hideBtnLeftBackBtn() {
        // INVISIBLE keeps the button's space, so the title does not shift. showBtnLeftBackBtn
        // reverses this.
        backBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏右侧自定义按钮
     */
    public void hideBtnRightCustom() {
        rightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏右侧自定义文本
     */
    public void hideBtnRightCustomTv() {
        rightBtnTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike afterViews, any value here, including 0, is applied directly as the right text color.
     */
    public void setRightColor(int rightColor) {
        rightBtnTextView.setTextColor(rightColor);
    }

    /**
     * 设置右侧图片按钮的点击事件
     */
    public void setRightImgClickListener(OnClickListener click) {
        this.rightBtn.setOnClickListener(click);
    }

    /**
     * 设置右侧按钮的文本
     */
    public void setRightText(String rightStr) {
        this.rightBtnTextView.setText(rightStr);
    }

    /**
     * 显示左侧按钮
     */
    public void showBtnLeftBackBtn() {
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 显示右侧自定义文本
     */
    public void showBtnRightCustomTv() {
        rightBtnTextView.setVisibility(View.VISIBLE);
    }

}
