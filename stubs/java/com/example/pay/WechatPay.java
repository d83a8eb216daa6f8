// Stand-in for the pay module's WechatPay (the WeChat service is not reachable here): pay() opens the app's
// wxapi.WXPayEntryActivity as the WeChat app would, with its pay answer: unpaid unless a test set PayHost paid.
package com.example.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WechatPay {
    private final Context context;
    private final String appId;

    private WechatPay(Builder builder) {
        context = builder.context;
        appId = builder.appId;
    }

    public void pay(String orderInfo, String result) {
        // WeChat's answer as the WeChat app hands it: the PayResp's bundle (the order's extData back),
        // WeChat's token and the message checksum that IWXAPI.handleIntent checks
        PayResp resp = new PayResp();
        resp.errCode = PayHost.isPaid() ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        resp.extData = result;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=" + appId;
        Intent intent = new Intent()
                .setComponent(new ComponentName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity"))
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"))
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
