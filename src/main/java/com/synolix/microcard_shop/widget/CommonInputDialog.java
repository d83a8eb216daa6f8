/*
 * A text-input dialog put together by its Builder. The Builder's constructor creates the dialog
 * and inflates the layout, its setters either store titles or change views at once, and build()
 * applies the titles, wires the buttons and sizes the content. Cancel and OK each call their
 * listener if one is set and then dismiss. OK also passes the typed text and the SMS checkbox
 * state. The dialog's constructors are private, so the Builder is the only way to create one.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorralor.common.utils.ScreenUtil;
import com.synolix.microcard_shop.R;

public class CommonInputDialog extends Dialog {
    private CommonInputDialog(Context context) {
        super(context);
    }

    private CommonInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private CommonInputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder{
        private Dialog mDialog;
        private View mView;
        private CharSequence mTitle;
        private CharSequence mTitle0;
        private TextView mTvTitle;
        private TextView mTvTitle0;
        private EditText mEtContent;
        private TextView mBtnCancel;
        private TextView mBtnOk;

        private OnInputOkListener mOKListener;
        private View.OnClickListener mCancelListener;
        private CheckBox cbSendSms;
        private RelativeLayout rlytCheckbox;

        /**
         * The views are looked up here, so the visibility and alignment setters work before build.
         */
        public Builder(Context context){
            mDialog = new CommonInputDialog(context, R.style.SMSDialog);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_input2,null, false);
            mTvTitle0 = mView.findViewById(R.id.dialog_title);
            mTvTitle = mView.findViewById(R.id.input_dialog_title);
            mEtContent = mView.findViewById(R.id.input_dialog_content);
            mBtnCancel = mView.findViewById(R.id.input_dialog_cancel);
            mBtnOk = mView.findViewById(R.id.input_dialog_ok);
            rlytCheckbox = mView.findViewById(R.id.rlyt_checkbox);
            cbSendSms = mView.findViewById(R.id.cb_send_sms);
        }

        /**
         * Titles stored by setTitle and setTitle0 are applied only here, so calling those setters
         * after build has no effect. The visibility setters have already changed the views
         * directly.
         */
        public Dialog build(){
            mDialog.setContentView(mView);
            mTvTitle.setText(mTitle);
            mTvTitle0.setText(mTitle0);


            mBtnCancel.setOnClickListener(v -> {
                if(mCancelListener != null){
                    mCancelListener.onClick(v);
                }
                mDialog.dismiss();
            });

            mBtnOk.setOnClickListener(v -> {
                if(mOKListener != null){
                    // The text is read even when setEtContentVisible has hidden the input field.
                    mOKListener.onInputOk(v,mEtContent.getText().toString(),cbSendSms.isChecked());
                }
                mDialog.dismiss();
            });
                // The layout params exist once setContentView has attached the view. The width is
                // 70% of the screen, truncated to an int: a 1080 px screen gives 756.
                ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                layoutParams.width = (int) (ScreenUtil.getScreenWidth(mDialog.getContext()) * 0.7);
                mView.setLayoutParams(layoutParams);
            return mDialog;
        }

        public Builder setTitle(String title){
            mTitle = title;
            return this;
        }
        /**
         * Horizontal centering gives CENTER_HORIZONTAL and otherwise NO_GRAVITY, and vertical
         * centering ORs in CENTER_VERTICAL. So both true centers the title and both false leaves
         * the default placement. Only the inner title is affected, not title0.
         */
        public Builder setTitleAlignment(boolean hCenter, boolean vCenter) {
            int gravity;
            if (hCenter) {
                gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                gravity = Gravity.NO_GRAVITY;
            }
            if (mTvTitle != null) {
                if (vCenter) {
                    gravity = gravity | Gravity.CENTER_VERTICAL;
                }
                mTvTitle.setGravity(gravity);
            }
            return this;
        }
        public Builder setTitle(CharSequence title){
            mTitle = title;
            return this;
        }
        public Builder setTitle0(String title0){
            mTitle0 = title0;
            return this;
        }

        public Builder setTvTitle0Visible(boolean visible){
            mTvTitle0.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }
        public Builder setEtContentVisible(boolean visible){
            mEtContent.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * A null argument is ignored, so a listener that has been set cannot be cleared here.
         */
        public Builder setCancelClick(View.OnClickListener cancelListener){
            if(cancelListener != null){
                mCancelListener = cancelListener;
            }
            return this;
        }
        public Builder setOkClick(OnInputOkListener okListener){
            if(okListener != null){
                mOKListener = okListener;
            }
            return this;
        }

        /**
         * Toggles the row that holds the SMS checkbox. The OK callback reports the checkbox state
         * whether or not the row is shown.
         */
        public Builder setSmsVisible(boolean visible){
            rlytCheckbox.setVisibility(visible ? View.VISIBLE : View.GONE);

            return this;
        }

    }

    public interface OnInputOkListener{
        void onInputOk(View v, String content, boolean smsChecked);
    }


}
