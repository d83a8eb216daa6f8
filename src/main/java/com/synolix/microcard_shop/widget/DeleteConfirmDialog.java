/*
 * A confirmation dialog that can ask for a password and offer an SMS checkbox, with its text and
 * options set through chained setters. The setters only store values; onCreate binds the views
 * with ButterKnife and init applies the stored values, so the setters must be called before the
 * dialog is first shown. OK passes the typed password and 1 or 0 for the checkbox to the listener
 * and then dismisses; cancel only dismisses.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;

/**
 * 删除商户卡提示框
 */

public class DeleteConfirmDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_password)
    CleanableEditText etPassword;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.cb_send_sms)
    CheckBox cbSendSms;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.ll_dialog_password)
    LinearLayout llDialogPassword;

    private Context mContext;
    private OnConfirmListener onConfirmListener;
    /**
     * When false, init hides the checkbox and shows ivTips instead, before smsVisible is applied.
     */
    private boolean visible = true; //发送短信checkbox 状态
    /**
     * Has the final say over the checkbox's visibility in init.
     */
    private boolean smsVisible = true; //是否在窗口中显示？
    private boolean showPassword = true;
    /**
     * 1 pre-checks the checkbox; the boolean constructor leaves it at 0.
     */
    private int send; //默认是否发送短信

    private String content;  //显示内容
    /**
     * Keeps visible true, so ivTips stays hidden.
     */
    public DeleteConfirmDialog(@NonNull Context context, int send) {
        super(context, R.style.add_dialog);
        mContext = context;
        this.send = send;
    }
    private void init() {
        cbSendSms.setChecked(send == 1);
        if (visible) {
            cbSendSms.setVisibility(View.VISIBLE);
            ivTips.setVisibility(View.GONE);
        } else {
            cbSendSms.setVisibility(View.GONE);
            ivTips.setVisibility(View.VISIBLE);
        }

        if (Const.isShopConsumeByTime(mContext)) {
            cbSendSms.setVisibility(View.GONE);
        }

        // This replaces whatever visibility the two steps above gave the checkbox, so smsVisible
        // alone decides whether it shows; those steps still decide ivTips.
        if(smsVisible){
            cbSendSms.setVisibility(View.VISIBLE);
        }else {
            cbSendSms.setVisibility(View.GONE);
        }
        // When showPassword is true, the password row keeps the visibility from the layout.
        if(!showPassword){
            llDialogPassword.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is passed exactly as typed, untrimmed, and the dialog dismisses
                // whether or not a listener is set.
                if (onConfirmListener != null)
                    onConfirmListener.onConfirm(etPassword.getText().toString(), cbSendSms.isChecked() ? 1 : 0);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Writes the window attributes at once, so it can be chained before show; the window is
     * centred at the given size.
     */
    public DeleteConfirmDialog setWidthAndHeight(int width, int height) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_confirm);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        init();
    }

    public interface OnConfirmListener {
        void onConfirm(String password, int send);
    }

    /**
     * Leaves send at 0, so the checkbox starts unchecked.
     */
    public DeleteConfirmDialog(@NonNull Context context, boolean visible) {
        super(context, R.style.add_dialog);
        mContext = context;
        this.visible = visible;
    }

    public DeleteConfirmDialog setContent(String content){
        this.content=content;
        return this;
    }

    /**
     * 设置确认监听
     *
     * @param onConfirmListener
     */
    public DeleteConfirmDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return  this;
    }

    public DeleteConfirmDialog setSmsVisible(boolean visible){
        this.smsVisible=visible;
        return this;
    }

    public DeleteConfirmDialog showPassword(boolean showPassword){
        this.showPassword=showPassword;
        return this;
    }
}
