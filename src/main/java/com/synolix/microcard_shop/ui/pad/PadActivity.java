/*
 * Shows a full-screen web page in a Tencent X5 WebView, starting at the login path under
 * UrlConstant.BASE_URL(), and maps the back key onto that page's history. onCreate inflates the
 * layout, finds the WebView and then calls initWebView. initWebView configures the settings,
 * installs the client that keeps links inside this view and loads the first URL. onBackPressed
 * reads the current URL to choose between a logout confirmation, closing the activity, or stepping
 * back in the web history.
 */
package com.synolix.microcard_shop.ui.pad;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PadActivity extends AppCompatActivity{
    WebView webView;
    TextView tvTitle;
    /**
     * Both overloads load the requested URL into the same view and return true, so followed links
     * stay in this WebView.
     */
    private com.tencent.smtt.sdk.WebViewClient webViewClient = new com.tencent.smtt.sdk.WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            webView.loadUrl(request.getUrl().toString());
            return true;
        }
    };
    private AlertDialog dialog;

    private int getStatusBarHeight() {
        int result = 0;
        // Looks the system dimension up by name; if the platform has none, the id is 0 and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Logger.d("状态栏高度：" + result);
        return result;
    }


    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportMultipleWindows(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        // The client is set before the first load, so links followed from the login page are
        // already intercepted.
        webView.setWebViewClient(webViewClient);
        // This login path is the prefix that onBackPressed later matches to tell which page is
        // showing.
        webView.loadUrl(UrlConstant.BASE_URL()+"app/login/");

    }

    /**
     * 获取 WebView 返回栈内的历史记录总数
     *
     * @param webView
     * @return size
     */
    public int getWebViewBackStackCount(WebView webView) {
        int size = 0;
        // A null view yields 0 instead of throwing.
        if (webView != null) {
            //获取 WebView 返回栈内可以历史纪录的对象
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            //返回当前对象中的纪律总数
            size = webBackForwardList.getSize();
        }
        return size;
    }

    @Override
    public void onBackPressed() {
        getWebViewBackStackCount(webView);
        String url = webView.getUrl();
        // Treating a missing URL as empty keeps the contains checks below from throwing, and an
        // empty URL falls through to the history branch.
        if (url == null) {
            url = "";
        }
        // Order matters: a homepage URL such as BASE_URL()+"app/login/homepage" also contains
        // BASE_URL()+"app/login", so checking the login prefix first would close the activity
        // without asking.
        if (url.contains(UrlConstant.BASE_URL()+"app/login/homepage")) {
            //拦截掉系统自带的方法
            new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setMessage("确定要退出登录吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming steps back through the web history when there is any, and closes
                    // the activity only when there is none.
                    if (webView.canGoBack()) {//查看是否存在返回页面
                        webView.goBack();//返回上次的网页
                    } else {
                        finish();//否则关闭页面
                    }
                }
            }).setNegativeButton("取消", null).show();
        } else if (url.contains(UrlConstant.BASE_URL()+"app/login")) {
            //登录页
            finish();
        } else {
            if (webView.canGoBack()) {//查看是否存在返回页面
                webView.goBack();//返回上次的网页
            } else {
                finish();//否则关闭页面
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad);
        // webView must be assigned before initWebView runs, because that method uses it at once.
        webView = findViewById(R.id.webView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 初始化 webview
        initWebView();

    }
}
