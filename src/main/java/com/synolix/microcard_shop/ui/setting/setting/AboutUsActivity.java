/*
 * Opens the user agreement or the privacy policy in ProtocolActivity, passing the page address and
 * the title to show. Both rows are handled by onClick, which tells them apart by view id.
 */
package com.synolix.microcard_shop.ui.setting.setting;

import android.content.Intent;
import android.view.View;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.ui.login.protocol.ProtocolActivity;

/**
 * 关于我们：打开用户服务协议和隐私政策（与登录页的协议链接相同）。
 */
public class AboutUsActivity extends WicardBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        findViewById(R.id.rlyt_user_protocol).setOnClickListener(this);
        findViewById(R.id.rlyt_privacy_protocol).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlyt_user_protocol) {
            // The url extra is UrlConstant.BASE_URL() followed by the page name, service.html here
            // and secret.html below, and the extras use the keys url and title.
            toActivity(new Intent(mContext, ProtocolActivity.class)
                    .putExtra("url", UrlConstant.BASE_URL() + "service.html")
                    .putExtra("title", "用户服务协议"));
        } else if (v.getId() == R.id.rlyt_privacy_protocol) {
            toActivity(new Intent(mContext, ProtocolActivity.class)
                    .putExtra("url", UrlConstant.BASE_URL() + "secret.html")
                    .putExtra("title", "用户隐私权政策"));
        }
    }
}
