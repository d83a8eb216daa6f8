/*
 * Handles the pay result callbacks of the base WeChat Pay entry activity. On success it parses the
 * result JSON into a PayDto, shows a toast and opens PayResultActivity with that object. On cancel
 * or failure it shows a toast and closes.
 */
package com.synolix.microcard_shop.wxapi;

import android.content.Intent;

import com.example.pay.wxpay.BaseWXPayEntryActivity;
import com.google.gson.Gson;
import com.synolix.microcard_shop.bean.PayDto;
import com.synolix.microcard_shop.ui.recharge.PayResultActivity;
import com.dorralor.common.utils.ToastUtils;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
    @Override
    public void paySuccess() {

    }

    @Override
    protected void onPaySuccessResult(String result) {
        PayDto payDto = new Gson().fromJson(result,PayDto.class);
        ToastUtils.show("支付成功",this);
        startActivity(new Intent(this, PayResultActivity.class).putExtra("payDto",payDto));
        // Zero animation ids turn off both the enter and exit transitions.
        this.overridePendingTransition(0,0);
        finish();
    }

    @Override
    public void payCancel() {
        ToastUtils.show("支付取消",this);
        this.finish();
        this.overridePendingTransition(0,0);
    }

    @Override
    public void payFail() {
        ToastUtils.show("支付失败",this);
        this.finish();
        this.overridePendingTransition(0,0);
    }

    @Override
    protected String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
