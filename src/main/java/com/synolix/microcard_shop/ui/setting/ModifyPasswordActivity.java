/*
 * Changes the login password. modifyPassword checks the three fields in order and shows the first
 * problem in tvTip rather than as a toast. It then sends phone, shop id, current and new password
 * through API.changePsw. A server refusal also ends up in tvTip, after the base callback's own
 * handling, and the wait dialog spans the request.
 */
package com.synolix.microcard_shop.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

import retrofit2.Call;

/**
 * 修改登录密码：当前密码 + 两次新密码，operation/changePsw。
 */
public class ModifyPasswordActivity extends WicardBaseActivity {

    CommonTitle commonTitle;
    CleanableEditText edtCurrentPassword;
    CleanableEditText edtNewPassword;
    CleanableEditText edtConfirmNewPassword;
    TextView tvTip;
    Button btnConfirm;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        commonTitle = findViewById(R.id.common_title);
        edtCurrentPassword = findViewById(R.id.edt_current_password);
        edtNewPassword = findViewById(R.id.edt_new_password);
        edtConfirmNewPassword = findViewById(R.id.edt_confrim_new_password);
        tvTip = findViewById(R.id.tv_tip);
        btnConfirm = findViewById(R.id.btn_confirm);
        commonTitle.setTitle("修改密码");
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            modifyPassword();
        }
    }

    private void modifyPassword() {
        // All three fields are trimmed, so leading or trailing spaces never become part of a
        // password.
        String current = edtCurrentPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String confirm = edtConfirmNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(current)) {
            tvTip.setText("请输入当前密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            tvTip.setText("请输入新密码");
            return;
        }
        // An empty confirm field fails here with the mismatch message, because only equality with
        // the new password is checked.
        if (!newPassword.equals(confirm)) {
            tvTip.setText("两次输入的新密码不一致");
            return;
        }
        // An earlier message is cleared before sending, so an old tip does not stay beside the new
        // result.
        tvTip.setText("");
        BaseRequestParams params = new BaseRequestParams();
        params.setPhone(sp.getPhone());
        params.setStoreId(sp.getShopId());
        // The current password goes in password, and the new one in newPassword.
        params.setPassword(current);
        params.setNewPassword(newPassword);
        showWaitDialog();
        API.getInstance().changePsw(params).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String data) {
                // A remembered password is replaced so the next login and account switch use the new one.
                if (sp.getIsRememberPwd()) {
                    sp.setPwd(newPassword);
                }
                showToast("密码修改成功");
                finish();
            }

            @Override
            public void onBizFailure(Call<BaseResponse<String>> call, String message) {
                super.onBizFailure(call, message);
                // super runs first, then the server's message replaces whatever tvTip showed.
                tvTip.setText(message);
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }
}
