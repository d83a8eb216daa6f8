package com.dorralor.common.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorralor.common.R;
import com.dorralor.common.utils.StatusBarUtil;
import com.dorralor.common.utils.ToastUtils;

/**
 * Base activity of the MVP pages: BaseNewActivity without data binding. The content view,
 * ButterKnife, the presenter, initView and initData are set up in onCreate, in that order.
 */
public abstract class BaseActivity<P extends BasePresenterImpl> extends AppCompatActivity
        implements BaseView, View.OnClickListener {

    protected P mPresenter;
    public static String TAG;
    protected Context mContext;
    private Unbinder unbinder;

    /**
     * This hook runs before the layout is set and does nothing by default.
     */
    public void initActivity(Bundle savedInstanceState) {

    }

    protected void toActivity(Intent intent) {
        startActivity(intent);
    }

    protected void toActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void toActivity(Class<? extends BaseActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        initActivity(savedInstanceState);
        BaseApplication.addActivity(this);
        TAG = this.getClass().getSimpleName();
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissProgress();
        super.onDestroy();
        unbinder.unbind();
        BaseApplication.removeActivity(this);
    }

    protected void refreshData() {

    }

    /**
     * Pads the view's top by the status bar height, for layouts drawn under the status bar.
     */
    protected void setViewPaddingTop(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtil.getStatusBarHeight(this),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * @param status 0 hides the status panel, 1 no data, 2 network error, 3 network error (search)
     */
    @Override
    public void setStatus(int status) {
        LinearLayout llyt_error_status = findViewById(R.id.llyt_error_status);
        if (llyt_error_status != null) {
            if (status == 0) {
                llyt_error_status.setVisibility(View.GONE);
                return;
            } else {
                llyt_error_status.setVisibility(View.VISIBLE);
            }
            ImageView iv_error_status = findViewById(R.id.iv_error_status);
            TextView tv_error_status = findViewById(R.id.tv_error_status);
            TextView btn_error_status = findViewById(R.id.btn_error_status);
            if (status == 1) {
                iv_error_status.setImageResource(R.drawable.ic_no_data);
                tv_error_status.setText("暂无数据");
                btn_error_status.setVisibility(View.GONE);
            } else if (status == 2 || status == 3) {
                iv_error_status.setImageResource(R.drawable.ic_network_error);
                tv_error_status.setVisibility(View.VISIBLE);
                tv_error_status.setText("网络出问题了，快去检查一下吧~");
                btn_error_status.setVisibility(View.VISIBLE);
            }
            btn_error_status.setOnClickListener(v -> refreshData());
        }
    }

    /**
     * @param status        0 hides the status panel, any other value shows it
     * @param id            icon
     * @param msg           text
     * @param showRefreshBt whether the retry button shows
     */
    public void setNewStatus(int status, int id, String msg, boolean showRefreshBt) {
        LinearLayout llyt_error_status = findViewById(R.id.llyt_error_status);
        if (llyt_error_status != null) {
            if (status == 0) {
                llyt_error_status.setVisibility(View.GONE);
                return;
            } else {
                llyt_error_status.setVisibility(View.VISIBLE);
            }
            ImageView iv_error_status = findViewById(R.id.iv_error_status);
            TextView tv_error_status = findViewById(R.id.tv_error_status);
            TextView btn_error_status = findViewById(R.id.btn_error_status);
            iv_error_status.setImageResource(id);
            tv_error_status.setVisibility(View.VISIBLE);
            tv_error_status.setText(msg);
            btn_error_status.setVisibility(showRefreshBt ? View.VISIBLE : View.GONE);
            btn_error_status.setOnClickListener(v -> refreshData());
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg, this);
    }

    public void showToast(int msgId) {
        showToast(getString(msgId));
    }

    /**
     * For a forced update: when serverVersion is newer than localVersion, comparing the
     * dot-separated numbers in turn (1.10 is newer than 1.9), shows updateInfo in a dialog that
     * cannot be dismissed. An equal or older server version shows nothing.
     */
    protected void checkThisVersionNeedShowDialog(String localVersion, String serverVersion, String updateInfo) {
        String[] local = localVersion.split("\\.");
        String[] server = serverVersion.split("\\.");
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? versionNumber(local[i]) : 0;
            int s = i < server.length ? versionNumber(server[i]) : 0;
            if (l != s) {
                if (s > l && !isFinishing()) {
                    new AlertDialog.Builder(this)
                            .setTitle("发现新版本 " + serverVersion)
                            .setMessage(updateInfo)
                            .setCancelable(false)
                            .show();
                }
                return;
            }
        }
    }

    /**
     * The digits of one version part as a number; a part without digits counts as 0.
     */
    private static int versionNumber(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * @return layout id of the page
     */
    protected abstract int getContentView();

    /**
     * Creates mPresenter, for pages that have one.
     */
    protected abstract void createPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
