// Stand-in for the pay module's BaseWXPayEntryActivity (the WeChat service is not reachable here): the screen WeChat
// returns to; it takes WeChat's pay answer through the served WeChat SDK (IWXAPI.handleIntent -> onResp) and calls
// onPaySuccessResult (the order's extData) + paySuccess, payCancel or payFail.
package com.example.pay.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            paySuccess();
            onPaySuccessResult(((PayResp) resp).extData);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            payCancel();
        } else {
            payFail();
        }
    }

    protected abstract String getAppId();

    public abstract void paySuccess();

    protected abstract void onPaySuccessResult(String result);

    public abstract void payCancel();

    public abstract void payFail();
}
