// Stand-in for the pay module's BaseWXPayEntryActivity (the WeChat service is not reachable here): the screen WeChat
// returns to; it reads the answer WechatPay put in and calls onPaySuccessResult + paySuccess, or payFail.
package com.example.pay.wxpay;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseWXPayEntryActivity extends Activity {
    public static final String EXTRA_PAID = "stand_in_paid";
    public static final String EXTRA_RESULT = "stand_in_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_PAID, false)) {
            paySuccess();
            onPaySuccessResult(getIntent().getStringExtra(EXTRA_RESULT));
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
