/*
 * Shows the result of a payment described by a PayDto passed in the intent extra "payDto".
 * initData reveals the amount, SMS count and end-time rows only for fields that are non-empty, and
 * writes the new SMS limit and expiry to sp. Both the confirm button and the back key go through
 * onBackPressed, which also closes the recharge screen.
 */
package com.synolix.microcard_shop.ui.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.PayDto;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PayResultActivity extends WicardBaseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_value)
    LinearLayout llValue;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so that confirming also closes the recharge screen.
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        // The extra must be present; a null payDto throws on the first getter call.
        PayDto payDto = getIntent().getParcelableExtra("payDto");
        if (!TextUtils.isEmpty(payDto.getAmount())) {
            llValue.setVisibility(View.VISIBLE);
            tvValue.setText("¥" + payDto.getAmount());
        }
        if (!TextUtils.isEmpty(payDto.getSmsNum())) {
            commonTitle.setTitle("短信充值");
            llNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(payDto.getSmsNum()+"条");
            // The SMS count must be an integer string, or parseInt throws NumberFormatException.
            sp.setSmsLimit(Integer.parseInt(payDto.getSmsNum()));
        }
        if (!TextUtils.isEmpty(payDto.getEndTime())) {
            // If both an SMS count and an end time are set, this later title replaces the SMS one.
            commonTitle.setTitle("续费");
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText(payDto.getEndTime());
            // Turns the year, month and day markers into a dash form, e.g. Y年M月D日 becomes Y-M-D,
            // before storing it.
            String  time  = payDto.getEndTime().replace("年","-").replace("月","-").replace("日","");

            sp.setExpireTs(time);
        }
        if (payDto.getApp() == 1) {
            tvWebsite.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // Asking MyApplication to close the recharge screen before normal back handling keeps back
        // from returning to it.
        MyApplication.closeActivity(RechargeActivity.class);
        super.onBackPressed();
    }
}
