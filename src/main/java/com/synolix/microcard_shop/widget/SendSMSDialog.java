/*
 * A two-button confirmation dialog that can be assembled only through its nested Builder, since
 * every constructor is private. The Builder inflates the layout and creates the dialog up front,
 * then collects content text, size and optional listeners through chaining setters. build wires
 * both buttons and applies the size. Each button dismisses the dialog before running the caller's
 * listener, if one was set.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorralor.common.utils.ScreenUtil;
import com.synolix.microcard_shop.R;

public class SendSMSDialog extends Dialog {

    private SendSMSDialog(Context context) {
        super(context);
    }
    private SendSMSDialog(Context context, int theme) {
        super(context, theme);
    }
    private SendSMSDialog(Context context, boolean flag,
                         DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
    }

    public static class Builder {
        private Context mContext;
        private Dialog mDialog;
        private View mView;
        private TextView mTvContent;
        private Button mBtnCancel, mBtnOK;
        private int height, width;
        private View.OnClickListener mCancelListener;
        private View.OnClickListener mOKListener;
        public Builder(Context context) {
            this.mContext = context;
            init(context);
            // The view is inflated in init before the dialog exists; it is attached to the dialog
            // only in build.
            this.mDialog = new SendSMSDialog(mContext, R.style.SMSDialog);
        }

        private void init(Context context) {
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_send_sms, null, false);
            mTvContent = mView.findViewById(R.id.dialog_content);
            mBtnCancel = mView.findViewById(R.id.dialog_cancel);
            mBtnOK = mView.findViewById(R.id.dialog_ok);
        }

        /**
         * Width and height are read here, so setWidthAndHeight only takes effect before build. The
         * listener fields are read when a button is clicked, so setting them after build still
         * works.
         */
        public Dialog build() {
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (null != mCancelListener) {
                        mCancelListener.onClick(v);
                    }
                }
            });
            mBtnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (null != mOKListener) {
                        mOKListener.onClick(v);
                    }
                }
            });
            mDialog.setContentView(mView);
            // The view was inflated without a parent, so it has layout params only after
            // setContentView attaches it; this read depends on that order.
            ViewGroup.LayoutParams lp = mView.getLayoutParams();
            // Zero means the default: setWidthAndHeight(600, 0) gives a width of 600 px and a
            // height of 138 dp converted to pixels.
            lp.width = 0 == width ? ScreenUtil.dp2px(mContext, 274.0F) : width;
            lp.height = 0 == height ? ScreenUtil.dp2px(mContext, 138.0F) : height;
            mView.setLayoutParams(lp);

            return mDialog;
        }

        public Builder setContent(String content) {
            // Null or empty text is ignored, which leaves the layout's own text in place.
            if (!TextUtils.isEmpty(content)) {
                mTvContent.setText(content);
            }
            return this;
        }
        public Builder setWidthAndHeight(int width,int height) {
            this.width = width;
            this.height = height;
            return this;
        }
        public Builder setCancelClick(View.OnClickListener cancelListener) {
            // A null argument keeps any listener set earlier instead of clearing it.
            if (null != cancelListener) {
                this.mCancelListener = cancelListener;
            }
            return this;
        }
        public Builder setCanceledOnTouchOutside(Boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return this;
        }
        public Builder setOKClick(View.OnClickListener okListener) {
            if (null != okListener) {
                this.mOKListener = okListener;
            }
            return this;
        }
    }
}
