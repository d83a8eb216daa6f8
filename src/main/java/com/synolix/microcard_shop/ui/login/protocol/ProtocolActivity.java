package com.synolix.microcard_shop.ui.login.protocol;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Shows an agreement page: the intent's "url" in a web view under the intent's "title".
 */
public class ProtocolActivity extends WicardBaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        commonTitle.setTitle(getIntent().getStringExtra("title"));
        // Links inside the agreement stay in this page.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {

    }
}
