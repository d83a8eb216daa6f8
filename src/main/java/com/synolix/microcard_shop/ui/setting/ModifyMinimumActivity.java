/*
 * Lets the shop edit its minimum charge amount. initData fills the field with the stored value,
 * and the confirm button checks the text before saving it. Both requests go through API with a
 * BaseCallback. Each shows the wait dialog before it starts and hides it in onFinally.
 */
package com.synolix.microcard_shop.ui.setting;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.MinimumBean;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

import retrofit2.Call;

/**
 * 修改最低消费：储值卡每次扣费的最低金额（扣费弹窗按它补足），minisale/getMiniSale 读取，minisale/doSaveMiniSale 保存。
 */
public class ModifyMinimumActivity extends WicardBaseActivity {

    CommonTitle commonTitle;
    CleanableEditText edtMinimum;
    Button btnConfirm;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_minimum;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        commonTitle = findViewById(R.id.common_title);
        edtMinimum = findViewById(R.id.edt_nickname);
        btnConfirm = findViewById(R.id.btn_confirm);
        commonTitle.setTitle("修改最低消费");
        edtMinimum.setHint("请输入最低消费金额");
        // Number keyboard with a decimal point, for amounts such as 12.5.
        edtMinimum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showWaitDialog();
        API.getInstance().getMinimum(sp.getShopId()).enqueue(new BaseCallback<MinimumResponse>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<MinimumResponse>> call, MinimumResponse data) {
                // A missing response or empty money leaves the field blank so the hint stays
                // visible.
                if (data != null && !TextUtils.isEmpty(data.getMoney())) {
                    edtMinimum.setText(data.getMoney());
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            saveMinimum();
        }
    }

    private void saveMinimum() {
        String money = edtMinimum.getText().toString().trim();
        // Text of only spaces is empty after trim and counts as nothing entered.
        if (TextUtils.isEmpty(money)) {
            showToast("请输入最低消费金额");
            return;
        }
        try {
            // Only checks that the text reads as a number: "12.5" passes, "12.5元" shows the error
            // toast; the parsed value is not kept.
            Double.parseDouble(money);
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        MinimumBean bean = new MinimumBean();
        bean.setStoreId(sp.getShopId());
        // The amount is sent as the trimmed text that was typed, so "12.50" stays "12.50".
        bean.setMoney(money);
        showWaitDialog();
        API.getInstance().doSaveMiniSale(bean).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String data) {
                showToast("保存成功");
                // The screen closes only after a successful save; otherwise it stays open with the
                // entered amount.
                finish();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }
}
