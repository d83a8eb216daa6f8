/*
 * Edits the shop's display name. The field starts with the name cached in sp, and confirm sends
 * the trimmed text with the shop id through API.updateNick. Only after the server accepts it is
 * the new name written back to sp, so a refused change leaves the cache as it was. The wait dialog
 * spans the request.
 */
package com.synolix.microcard_shop.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
 * 修改昵称（店主名称，SP shopName），seller/update。
 */
public class ModifyNickNameActivity extends WicardBaseActivity {

    CommonTitle commonTitle;
    CleanableEditText edtNickname;
    Button btnConfirm;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        commonTitle = findViewById(R.id.common_title);
        edtNickname = findViewById(R.id.edt_nickname);
        btnConfirm = findViewById(R.id.btn_confirm);
        commonTitle.setTitle("修改昵称");
        edtNickname.setText(sp.getShopName());
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            updateNick();
        }
    }

    private void updateNick() {
        // final so the callback can store exactly the text that was sent.
        final String nickName = edtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            showToast("请输入昵称");
            return;
        }
        BaseRequestParams params = new BaseRequestParams();
        params.setStoreId(sp.getShopId());
        // The nickname travels in BaseRequestParams together with the shop id set just above.
        params.setNickName(nickName);
        showWaitDialog();
        API.getInstance().updateNick(params).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String data) {
                // Written only on success, so sp matches what the server accepted.
                sp.setShopName(nickName);
                showToast("昵称修改成功");
                finish();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }
}
