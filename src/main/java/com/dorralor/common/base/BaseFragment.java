/*
 * Gives fragments a shared lifecycle: onCreateView inflates the subclass layout, binds ButterKnife
 * views, then calls createPresenter, initView, a lazy-load check and initData in that order, and
 * onDestroyView undoes this and resets the load flags. The lazy-load path runs lazyLoad when the
 * fragment is both initialised and visible to the user (reported through setUserVisibleHint), and
 * runs stopLoad when it is hidden after a load. Progress dialog, toast, status panel and
 * navigation helpers implement BaseView so a presenter can drive the screen.
 */
package com.dorralor.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorralor.common.R;
import com.dorralor.common.utils.AnimationUtil;
import com.dorralor.common.utils.OnClickEvent;
import com.dorralor.common.utils.ToastUtils;
import com.dorralor.common.widget.CustomProgressDialog;

/**
 * 懒加载需要重写lazyLoad，并在initView前调用setOnlyFirstLoadData(false);
 */
public abstract class BaseFragment<P extends BasePresenterImpl> extends Fragment implements BaseView, View.OnClickListener {


    protected P mPresenter;
    private CustomProgressDialog mProgressDialog;
    protected View mRootView;
    private Unbinder unbinder;
    /**
     * Static, so every fragment instance shares it; it holds the simple class name of whichever
     * subclass last created its view.
     */
    public static String TAG;
    /**
     * isInit is true only from the end of view setup until onDestroyView; isLoad records that
     * lazyLoad has run; isFirst gates lazyLoad and stays true unless setOnlyFirstLoadData(true)
     * clears it.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected boolean isFirst = true;
    /**
     * Set from getActivity() in onCreateView, so it is null before the view is created; the
     * navigation helpers cast it to Activity.
     */
    protected Context mContext;

    /**
     * Passes an empty message; see showProgress(String) for how the dialog is reused.
     */
    public void showProgress() {
        showProgress("");
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        // Runs before binding, with mContext already set, so a subclass can read arguments or
        // saved state before any view work.
        initFragment(savedInstanceState);
        // Binding comes before createPresenter and initView so both can use the bound fields.
        unbinder = ButterKnife.bind(this, mRootView);
        TAG = this.getClass().getSimpleName();
        createPresenter();
        initView(mRootView);

        // isInit must be set before isCanLoadData or that check returns early; because of this
        // order, lazyLoad (when the fragment is visible) runs before initData.
        isInit = true;
        isCanLoadData();
        initData();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Order matters: detach the presenter and close the dialog first, then let the framework
        // tear the view down, then release the ButterKnife bindings.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissProgress();
        super.onDestroyView();
        unbinder.unbind();

        // Resetting the flags makes a later onCreateView behave like a fresh start: lazyLoad runs
        // again on the next visible check, and an earlier setOnlyFirstLoadData(true) choice is
        // dropped.
        isInit = false;
        isLoad = false;
        isFirst = true;
    }

    /**
     * 初始化view之前的最后配置fragment，默认空实现
     *
     * @param savedInstanceState null or data
     */
    protected void initFragment(Bundle savedInstanceState) {

    }

    /**
     * 刷新数据
     */
    protected void refreshData() {

    }

    /**
     * @param status        状态  ，0 不显示页面，其他显示状态页面
     * @param id            图标id
     * @param msg           提示信息
     * @param showRefreshBt 是否显示刷新按钮
     */
    public void setNewStatus(int status, int id, String msg, boolean showRefreshBt) {
        // Looks up the status panel in the fragment's own root, so this must be called after
        // onCreateView; a layout without llyt_error_status makes the call do nothing.
        LinearLayout llyt_error_status = mRootView.findViewById(R.id.llyt_error_status);
        if (llyt_error_status != null) {
            // Any non-zero status shows the panel with the caller's icon and message; for example
            // setNewStatus(5, icon, "x", false) shows the icon and text with no refresh button.
            if (status == 0) {
                llyt_error_status.setVisibility(View.GONE);
                return;
            } else {
                llyt_error_status.setVisibility(View.VISIBLE);
            }
            ImageView iv_error_status = mRootView.findViewById(R.id.iv_error_status);
            TextView tv_error_status = mRootView.findViewById(R.id.tv_error_status);
            TextView btn_error_status = mRootView.findViewById(R.id.btn_error_status);
            iv_error_status.setImageResource(id);
            tv_error_status.setVisibility(View.VISIBLE);
            tv_error_status.setText(msg);
            btn_error_status.setVisibility(showRefreshBt ? View.VISIBLE : View.GONE);
            // Each call replaces the listener; a click calls refreshData, which subclasses
            // override to reload.
            btn_error_status.setOnClickListener(new OnClickEvent() {
                @Override
                public void onSingleClick(View v) {
                    refreshData();
                }
            });
        }

    }

    /**
     * @param status 状态  ，0 不显示页面，1 暂无数据 2 网络异常需要重新加载，3 网络出问题多用于搜索
     */
    @Override
    public void setStatus(int status) {
        LinearLayout llyt_error_status = mRootView.findViewById(R.id.llyt_error_status);
        if (llyt_error_status != null) {
            if (status == 0) {
                llyt_error_status.setVisibility(View.GONE);
                return;
            } else {
                llyt_error_status.setVisibility(View.VISIBLE);
            }
            ImageView iv_error_status = mRootView.findViewById(R.id.iv_error_status);
            TextView tv_error_status = mRootView.findViewById(R.id.tv_error_status);
            TextView btn_error_status = mRootView.findViewById(R.id.btn_error_status);
            // Codes 2 and 3 show the same network-error content; other non-zero codes show the
            // panel but leave icon, text and button as the previous call set them.
            if (status == 1) {
                iv_error_status.setImageResource(R.drawable.ic_no_data);
                tv_error_status.setText("暂无数据");
                btn_error_status.setVisibility(View.GONE);
            } else if (status == 2) {
                iv_error_status.setImageResource(R.drawable.ic_network_error);
                tv_error_status.setText("网络出问题了，快去检查一下吧~");
                btn_error_status.setVisibility(View.VISIBLE);
            } else if (status == 3) {//注释为搜索状态
                iv_error_status.setImageResource(R.drawable.ic_network_error);
                tv_error_status.setText("网络出问题了，快去检查一下吧~");
                btn_error_status.setVisibility(View.VISIBLE);
            }
            btn_error_status.setOnClickListener(new OnClickEvent() {
                @Override
                public void onSingleClick(View v) {
                    refreshData();
                }
            });
        }

    }

    /**
     * 控制懒加载是否需要
     *
     * @param isOnlyFirst true ，不执行懒加载，false，每次显示都加载数据
     */
    public void setOnlyFirstLoadData(boolean isOnlyFirst) {
        // Stores the inverse: true sets isFirst false, so isCanLoadData never calls lazyLoad;
        // false (the default state) makes lazyLoad run on every visible check.
        this.isFirst = !isOnlyFirst;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes can arrive before the view exists; isCanLoadData ignores them until isInit
        // is set, and onCreateView repeats the check then.
        isCanLoadData();
    }

    /**
     * Trace: visible with isFirst true calls lazyLoad and sets isLoad; a later hide calls
     * stopLoad. isLoad is cleared only in onDestroyView, so every hide after a first load calls
     * stopLoad.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            if (isFirst) {
                lazyLoad();
                isLoad = true;
            }
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 视图不可见的时候可以做一些操作
     */
    protected void stopLoad() {

    }

    /**
     * 懒加载
     */
    protected void lazyLoad() {
    }

    @Override
    public void showProgress(String message) {
        // The dialog is built once and reused, so only the first call's message is shown; later
        // calls just re-show it if it is hidden.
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

    @Override
    public void showToast(String message) {
        ToastUtils.show(message, mContext);
    }

    public void showToast(int msgId) {
        showToast(getString(msgId));
    }

    /**
     * 获取布局id
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 创建Presenter,有Presenter使用此方法
     */
    protected abstract void createPresenter();

    /**
     * 初始化View
     *
     * @param view 根布局
     */
    protected abstract void initView(View view);

    /**
     * 请求页面的初始化数据
     */
    protected abstract void initData();

    protected void toActivity(Intent intent) {
        startActivity(intent);
    }

    protected void toActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void toActivityHorizoncal(Intent intent) {
        startActivity(intent);
        // The transition animation is applied on the host activity right after the start call.
        AnimationUtil.horizontalStart((Activity) mContext);
    }

    protected void toActivityHorizoncal(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        AnimationUtil.horizontalStart((Activity) mContext);
    }

    protected void toActivityVertical(Class<? extends BaseActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
        AnimationUtil.verticalStart((Activity) mContext);
    }

    protected void toActivityHorizoncal(Class<? extends BaseActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
        AnimationUtil.horizontalStart((Activity) mContext);
    }

    protected void toActivity(Class<? extends BaseActivity> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }
}
