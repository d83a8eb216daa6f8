/*
 * A title bar view set up from XML attributes. The constructor inflates the bar into itself, looks
 * up its child views, reads the attributes into fields and then applies them. The centre, left and
 * right slots each show an image when the resource id is non-zero, or else hide the image and show
 * the text if given. A left image also finishes the hosting Activity on tap. Public setters change
 * the views afterwards and can replace that default left-button behaviour.
 */
package com.synolix.microcard_shop.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.util.CommonUtils;

public class CommonTitle extends RelativeLayout {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_left_tv)
    TextView btnLeftTv;
    @BindView(R.id.tv_left_common_text)
    TextView tvLeftCommonText;
    @BindView(R.id.btn_right_custom)
    ImageView btnRightCustom;
    @BindView(R.id.btn_right_custom_tv)
    TextView btnRightCustomTv;
    @BindView(R.id.common_title_layout)
    RelativeLayout commonTitleLayout;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * For the resource ids and colors below, 0 means unset, and afterViews checks for it before
     * applying a value.
     */
    int backImageRes;
    int rightImageRes;
    int titleImageRes;
    int backgroundColor;
    int backgroundRes;
    int titleColor;
    @ColorInt
    int rightTextColor;
    String titleText;
    String leftText;
    String rightText;
    boolean lineVisible;
    boolean titleBold;

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated layout as children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.common_title, this);

        title = view.findViewById(R.id.title);
        titleImg = view.findViewById(R.id.title_img);
        btnBack = view.findViewById(R.id.btn_back);
        btnLeftTv = view.findViewById(R.id.btn_left_tv);
        tvLeftCommonText = view.findViewById(R.id.tv_left_common_text);
        btnRightCustom = view.findViewById(R.id.btn_right_custom);
        btnRightCustomTv = view.findViewById(R.id.btn_right_custom_tv);
        commonTitleLayout = view.findViewById(R.id.common_title_layout);
        viewLine = view.findViewById(R.id.view_line);

        // The attributes are read before afterViews because afterViews decides visibility from
        // these fields.
        initialise(attrs);
        afterViews();
    }

    private void afterViews() {
        if (titleImageRes == 0) {
            // INVISIBLE keeps the image's space in the layout, unlike GONE.
            titleImg.setVisibility(INVISIBLE);

            if (titleText != null && !titleText.isEmpty()) {
                title.setVisibility(VISIBLE);
                title.setText(titleText);
            }
        } else {
            titleImg.setImageResource(titleImageRes);
            titleImg.setVisibility(VISIBLE);
        }
        if (backImageRes == 0) {
            btnBack.setVisibility(INVISIBLE);

            if (leftText != null && !leftText.isEmpty()) {
                btnLeftTv.setVisibility(VISIBLE);
                btnLeftTv.setText(leftText);
            }
        } else {
            btnBack.setImageResource(backImageRes);
            btnBack.setVisibility(VISIBLE);
            btnBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = getContext();
                    // The Activity is finished only when the context is an Activity; in any other
                    // context the tap does nothing.
                    if(context instanceof Activity){
                        ((Activity) context).finish();
                    }
                }
            });
        }

        if (rightImageRes == 0) {
            btnRightCustom.setVisibility(INVISIBLE);
            if (rightText != null && !rightText.isEmpty()) {
                btnRightCustomTv.setVisibility(VISIBLE);
                btnRightCustomTv.setText(rightText);
                if(rightTextColor != 0){
                    btnRightCustomTv.setTextColor(rightTextColor);
                }
            }
        } else {
            btnRightCustom.setImageResource(rightImageRes);
            btnRightCustom.setVisibility(VISIBLE);
        }

        // Applied every time, so without the attribute the background becomes color 0, which is
        // transparent. A non-zero background resource set next replaces it.
        commonTitleLayout.setBackgroundColor(backgroundColor);

        if (backgroundRes != 0) {
            commonTitleLayout.setBackgroundResource(backgroundRes);
        }
        new StringBuilder().append("afterViews: mTitleColor 1 = ").append(titleColor);
        // A title color of 0 counts as unset, so a fully transparent color from XML is ignored and
        // the layout's own color stays.
        if (titleColor != 0) {
            new StringBuilder().append("afterViews: mTitleColor = ").append(titleColor);
            title.setTextColor(titleColor);
        }
        if (lineVisible) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }
        // Always set, so a bold style from the layout is overridden unless titleBold is true.
        title.setTypeface(null,titleBold ? Typeface.BOLD : Typeface.NORMAL);

    }

    private void initialise(AttributeSet attrs) {
        // Attributes are read by their index in CommonTitle2, so each number must match that
        // styleable's declared order. Missing values default to 0 or null, except the line, which
        // shows unless it is set false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitle2);
        titleImageRes = typedArray.getResourceId(9, 0);
        titleText = typedArray.getString(10);
        titleColor = typedArray.getColor(11, 0);
        backImageRes = typedArray.getResourceId(2, 0);
        leftText = typedArray.getString(3);
        rightImageRes = typedArray.getResourceId(5, 0);
        rightText = typedArray.getString(6);
        backgroundColor = typedArray.getColor(0, 0);
        backgroundRes = typedArray.getResourceId(1, 0);
        lineVisible = typedArray.getBoolean(4, true);
        titleBold = typedArray.getBoolean(8, false);
        rightTextColor = typedArray.getColor(7, 0);


        // The TypedArray must be recycled once reading is done, and no value is read from it after
        // this.
        typedArray.recycle();

    }


    /**
     * Also brings back the finish-on-tap behaviour, replacing any listener set by
     * setLeftClickListener.
     */
    public void setBack(@DrawableRes int imgRes) {
        btnBack.setVisibility(VISIBLE);
        btnBack.setImageResource(imgRes);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getContext();
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Replaces the back image's default finish-on-tap, so the Activity is no longer closed unless
     * the listener closes it.
     */
    public void setLeftClickListener(OnClickListener listener){

        btnBack.setOnClickListener(listener);
        btnLeftTv.setOnClickListener(listener);

    }


    public void setRightClickListener(OnClickListener listener) {

        btnRightCustom.setOnClickListener(listener);
        btnRightCustomTv.setOnClickListener(listener);
    }

    public void setRightTextImg(@DrawableRes int imgRes) {
        // Replaces all four compound drawables, so only the right one remains. The gap between
        // text and image is 4 dp converted to pixels.
        btnRightCustomTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgRes, 0);
        btnRightCustomTv.setCompoundDrawablePadding((int) CommonUtils.dpToPx(getContext(), 4));
    }

    /**
     * Works like setRightTextImg but puts the image on the left. Because each call replaces all
     * sides, the two cannot be combined.
     */
    public void setRightTextLeftImg(@DrawableRes int imgRes) {
        btnRightCustomTv.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
        btnRightCustomTv.setCompoundDrawablePadding((int) CommonUtils.dpToPx(getContext(), 4));
    }

    public TextView getLeftTextView() {
        return tvLeftCommonText;
    }

    public void setLeftCommonText(String leftCommonText) {
        tvLeftCommonText.setText(leftCommonText);
    }

    public void setRightText(String rightText) {

        btnRightCustomTv.setText(rightText);
    }

    public void setRightTextColor(@ColorInt int color){
        btnRightCustomTv.setTextColor(color);
    }

    /**
     * The argument is unboxed, so it must not be null.
     */
    public void setRightTextVisible(Boolean visible){
        btnRightCustomTv.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Changes only the text. Unlike the XML path, it does not make the title visible.
     */
    public void setTitle(String titleText) {
        title.setText(titleText);
    }
}
