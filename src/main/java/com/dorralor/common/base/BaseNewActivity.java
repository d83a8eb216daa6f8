/*
 * Base activity that inflates its layout through data binding and runs a fixed startup sequence:
 * onCreate locks portrait, calls the initActivity hook, registers the activity with
 * BaseApplication, sets the binding's root as content, binds ButterKnife, then calls
 * createPresenter, initView and initData in order. onDestroy detaches the presenter, closes the
 * dialog, unbinds and unregisters. It implements BaseView with a lazily built progress dialog,
 * toasts and an error-status panel, and adds soft-keyboard and navigation helpers.
 */
package com.dorralor.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorralor.common.R;
import com.dorralor.common.utils.AnimationUtil;
import com.dorralor.common.utils.OnClickEvent;
import com.dorralor.common.utils.ToastUtils;
import com.dorralor.common.widget.CustomProgressDialog;

public abstract class BaseNewActivity<T extends BasePresenter, V extends ViewDataBinding> extends AppCompatActivity
        implements BaseView, View.OnClickListener {

    private CustomProgressDialog mProgressDialog;
    protected T mPresenter;
    /**
     * Static and shared by all activities; holds the simple name of the most recently created one.
     */
    public static String TAG;
    protected Context mContext;
    private Unbinder unbinder;

    /**
     * Typed binding for the getContentView() layout, set in onCreate before initView runs.
     */
    protected V binding;


    /**
     * 隐藏软键盘
     *
     * @param view {#see view}
     */
    public void hideSoftKeyBoard(EditText view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hook called in onCreate after super but before the layout is set, with savedInstanceState,
     * which is null on a fresh start; the default does nothing.
     */
    public void initActivity(Bundle savedInstanceState) {

    }

    /**
     * 显示软键盘
     *
     * @param view {#see view}
     */
    protected void showSoftKeyBoard(EditText view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .showSoftInput(view, 0);
    }

    protected void toActivity(Intent intent) {
        startActivity(intent);
    }

    protected void toActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void toActivityHorizoncal(Intent intent) {
        startActivity(intent);
        // The transition is applied right after the start call so it animates the switch just
        // made.
        AnimationUtil.horizontalStart(this);
    }

    protected void toActivityHorizoncal(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        AnimationUtil.horizontalStart(this);
    }

    /**
     * The Class overloads build an explicit Intent from mContext, which is this activity once
     * onCreate has run.
     */
    protected void toActivityVertical(Class<? extends BaseNewActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
        AnimationUtil.verticalStart(this);
    }

    protected void toActivityHorizoncal(Class<? extends BaseNewActivity> activityClass, int requestCode) {
        startActivityForResult(new Intent(mContext, activityClass), requestCode);
        AnimationUtil.horizontalStart(this);
    }

    protected void toActivityHorizoncal(Class<? extends BaseNewActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
        AnimationUtil.horizontalStart(this);
    }

    protected void toActivity(Class<? extends BaseNewActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }


    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissProgress() {
        // Has no effect when no dialog has been built or it is already hidden, so onDestroy can
        // call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, ahead of any layout work.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        initActivity(savedInstanceState);
        BaseApplication.addActivity(this);
        TAG = this.getClass().getSimpleName();
        // DataBindingUtil inflates the layout and sets it as content; the next line sets the same
        // root again.
        binding = DataBindingUtil.setContentView(this, getContentView());
        setContentView(binding.getRoot());
        // ButterKnife binds after the content exists so bound fields resolve; createPresenter,
        // initView and initData then run in that order, so initView can use both the presenter and
        // the binding.
        unbinder = ButterKnife.bind(this);
        // 创建Presenter
        createPresenter();
        // 初始化View
        initView();
        // 请求初始化数据
        initData();

    }


    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: detach the presenter and close the dialog, then the framework
        // destroy, then release ButterKnife bindings and unregister from BaseApplication.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissProgress();
        super.onDestroy();
        unbinder.unbind();
        BaseApplication.removeActivity(this);
    }


    /**
     * Called by the status panel's refresh button; subclasses override it to reload.
     */
    protected void refreshData() {

    }

    @Override
    public void setStatus(int status) {
        // Searches the whole activity content; without llyt_error_status in the layout the call
        // does nothing. Status 0 hides the panel and returns.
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
            // 1 shows the no-data image and hides the refresh button; 2 and 3 show the same
            // network-error content with the button; other non-zero codes show the panel without
            // changing its content.
            if (status == 1) {
                iv_error_status.setImageResource(R.drawable.ic_no_data);
                tv_error_status.setText("暂无数据");
                btn_error_status.setVisibility(View.GONE);
            } else if (status == 2) {
                iv_error_status.setImageResource(R.drawable.ic_network_error);
                tv_error_status.setVisibility(View.VISIBLE);
                tv_error_status.setText("网络出问题了，快去检查一下吧~");
                btn_error_status.setVisibility(View.VISIBLE);
            } else if (status == 3) {//注释为搜索状态
                iv_error_status.setImageResource(R.drawable.ic_network_error);
                tv_error_status.setVisibility(View.VISIBLE);
                tv_error_status.setText("网络出问题了，快去检查一下吧~");
                btn_error_status.setVisibility(View.VISIBLE);
            }
            // Each call sets a fresh single-click listener that calls refreshData.
            btn_error_status.setOnClickListener(new OnClickEvent() {
                @Override
                public void onSingleClick(View v) {
                    refreshData();
                }
            });
        }

    }


    @Override
    public void showProgress(String message) {
        // Built once with the first message and reused, so later messages are not applied; show is
        // skipped while the dialog is already showing.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(mContext)
                    .setTheme(R.style.ProgressDialogStyle)
                    .setMessage(message)
                    .cancelTouchOutside(false)
                    .build();
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 显示吐司
     *
     * @param msg 文字
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg, this);
    }

    public void showToast(int msgId) {
        // Resolves the string resource and reuses the String overload.
        showToast(getString(msgId));
    }

    /**
     * 获取布局id
     *
     * @return 布局ID
     */
    protected abstract int getContentView();

    /**
     * 创建Presenter,有Presenter使用此方法
     */
    protected abstract void createPresenter();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 请求页面的初始化数据
     */
    protected abstract void initData();
}
