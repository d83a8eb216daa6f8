/*
 * A confirmation dialog for a deduction whose count is fixed at 1. The constructor only stores the
 * SMS flag and the result listener; onCreate sets the layout, and then initView looks up and
 * configures the views. initView hides the discount and extra rows, locks the count at 1 in a
 * non-focusable field, and presets the SMS switch. Submit reports the switch state to the listener
 * and dismisses; the close icon dismisses without calling the listener.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.synolix.microcard_shop.R;

/**
 * 新代扣Dialog
 *
 */
public class TimeLimitDeductDialog extends Dialog {

    private TextView mTvTitle;
    private ImageView tvCancel;

    private TextView mTvMoney;

    private EditText mEdtMoney;

    private ConstraintLayout mDiscountDecuct;

    private SwitchCompat mSwSendMsg;

    private ConstraintLayout mClMore;

    private TextView mTvShowMore;

    private TextView mTvAllMoney;

    private TextView mTvAllMoneyHint;

    private TextView mTvSubmit;
    /**
     * Only 1 turns the SMS switch on at first; any other value leaves it off.
     */
    private int isSms ;

    private TextView mTvUnit;

    private OnClickListener listener;

    public TimeLimitDeductDialog(@NonNull Context context,int isSms, OnClickListener listener) {
        super(context, R.style.add_dialog);
        this.listener = listener;
        this.isSms =isSms;
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.iv_money_pop_close);
        mTvMoney = findViewById(R.id.tv_money);
        mTvUnit = findViewById(R.id.tv_unit);
        mEdtMoney = findViewById(R.id.edt_money);
        mDiscountDecuct = findViewById(R.id.discount_decuct);
        mSwSendMsg = findViewById(R.id.sw_send_msg);
        mClMore = findViewById(R.id.cl_more);
        mTvShowMore = findViewById(R.id.tv_show_more);
        mTvAllMoneyHint = findViewById(R.id.tv_all_money_hint);
        mTvAllMoney = findViewById(R.id.tv_all_money);
        mTvSubmit = findViewById(R.id.tv_submit);
        mDiscountDecuct.setVisibility(View.GONE);
        mClMore.setVisibility(View.GONE);
        mTvShowMore.setVisibility(View.GONE);
        mTvTitle.setText("确认代扣");
        SpannableString spannableString = new SpannableString("*代扣次数");
        // Colors just the leading asterisk, characters 0 to 1 of the label.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")),0,1,0);
        mTvMoney.setText(spannableString);
        mTvUnit.setText("次");
        mEdtMoney.setText("1");
        // Both focus flags are cleared so the preset count of 1 cannot be edited.
        mEdtMoney.setFocusable(false);
        mEdtMoney.setFocusableInTouchMode(false);
        mTvAllMoneyHint.setText("次数");
        mTvAllMoney.setText("1");



        mSwSendMsg.setChecked( isSms ==1);

        mTvSubmit.setOnClickListener(view -> {
            // Passes 1 when the switch is on and 0 when it is off, so any toggle made after the
            // preset counts; the listener runs before dismiss.
            listener.onConfirmClickListener(mSwSendMsg.isChecked() ? 1 : 0);
            dismiss();
        });

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById calls only find views
        // in content that has already been set.
        setContentView(R.layout.new_decuct_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }


    public interface OnClickListener {
        void onConfirmClickListener(int sendSms);

        void onCancelClickListener();
    }
}
