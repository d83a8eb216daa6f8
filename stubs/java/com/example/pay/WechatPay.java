// Stand-in for the pay module's WechatPay (the WeChat service is not reachable here): pay() opens the app's
// wxapi.WXPayEntryActivity as WeChat would, with the answer: unpaid unless a test set PayHost paid.
package com.example.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.example.pay.wxpay.BaseWXPayEntryActivity;

public class WechatPay {
    private final Context context;

    private WechatPay(Builder builder) {
        context = builder.context;
    }

    public void pay(String orderInfo, String result) {
        Intent intent = new Intent()
                .setComponent(new ComponentName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity"))
                .putExtra(BaseWXPayEntryActivity.EXTRA_PAID, PayHost.isPaid())
                .putExtra(BaseWXPayEntryActivity.EXTRA_RESULT, result)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class Builder {
        private Context context;
        private String appId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WechatPay build() {
            return new WechatPay(this);
        }
    }
}
