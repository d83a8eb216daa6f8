/*
 * A dialog anchored to the bottom that lists strings as tappable rows and is put together by its
 * Builder. setItems creates the dialog, inflates the layout and adds one centered TextView per
 * string. setTitle and create then work on those objects, so setItems has to be called first.
 * Tapping a row passes its text to the item listener and dismisses the dialog, while the close
 * icon only dismisses it.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorralor.common.utils.ScreenUtil;
import com.synolix.microcard_shop.R;

import java.util.List;

/**
 * 底部弹框
 */
public class CommonBottomDialog extends Dialog {

    public CommonBottomDialog(Context context) {
        this(context, R.style.bottomDialog);
    }

    public CommonBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Skips show when the dialog is already visible, so repeated calls do not show it again.
     */
    @Override
    public void show() {
        if (!isShowing())
            super.show();
    }

    public static class Builder {
        private Context mContext;
        private View view;
        private CommonBottomDialog dialog;
        private LinearLayout mLinearContent;
        private OnItemClickListener onItemClick;
        TextView tvTitle;
        private ImageView ivClose;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Requires setItems to have run. The content view gets the full screen width minus 0 dp
         * and wrap-content height, the window is pinned to the bottom, and taps outside do not
         * cancel it.
         */
        public CommonBottomDialog create() {
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            // The layout params are read after setContentView has attached the view to the
            // dialog's content, not in setItems.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(view.getContext())
                    - ScreenUtil.dp2px(view.getContext(), 0);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.bottomMargin = ScreenUtil.dp2px(view.getContext(), 0);
            view.setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            return dialog;
        }

        public Builder setItems(List<String> list) {
            // Each call starts a fresh dialog and view, so a title set before it is lost.
            dialog = new CommonBottomDialog(mContext, R.style.bottomDialog);
            view = LayoutInflater.from(mContext).inflate(R.layout.common_bottom_dialog, null);
            mLinearContent = view.findViewById(R.id.ll_bottom_dialog_items);
            tvTitle = view.findViewById(R.id.tv_bottom_dialog_title);
            ivClose = view.findViewById(R.id.iv_dialog_left_close);
            ivClose.setOnClickListener(v -> dialog.dismiss());
            mLinearContent.removeAllViews();

            for (String string : list) {
                TextView textView = new TextView(mContext);
                textView.setText(string);
                // The size is in sp, while the padding below is in raw pixels.
                textView.setTextSize(16);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_333333_black));
                textView.setPadding(0, 16, 0, 16);
                textView.setGravity(Gravity.CENTER);
                // The listener is read at tap time, so setItemClick may be called before or after
                // setItems.
                textView.setOnClickListener(view -> {
                    if (onItemClick != null) {
                        onItemClick.onClick(view, string);
                    }
                    dialog.dismiss();
                });
                mLinearContent.addView(textView);

            }
            return this;
        }

        public Builder setItemClick(OnItemClickListener onItemClick) {
            this.onItemClick = onItemClick;
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, String string);
    }

}
