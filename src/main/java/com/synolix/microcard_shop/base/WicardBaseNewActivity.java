/*
 * Base activity that sets up preferences, the status bar, push and text-to-speech, and loading
 * dialogs for its subclasses. initActivity must run first: it creates sp, which getMainIntent and
 * getPermissionOperator read, and it sets the flag that showWaitDialog checks. initPermission
 * requests any still-missing runtime permissions through EasyPermissions, or goes straight to
 * initPush when none are missing. initPush registers the push services, starts TTS and prompts the
 * user to enable notifications. getMainIntent picks the home screen from the stored card type, and
 * the two navigation helpers differ only in whether the task stack is cleared.
 */
package com.synolix.microcard_shop.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dorralor.common.base.BaseActivity;
import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.utils.StatusBarUtil;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.util.getui.GetuiIntentService;
import com.synolix.microcard_shop.util.getui.GetuiPushService;
import com.synolix.microcard_shop.util.tts.TTSUtil;
import com.synolix.microcard_shop.widget.DialogControl;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class WicardBaseNewActivity<P extends BasePresenterImpl, V extends ViewDataBinding> extends BaseActivity<P>
        implements DialogControl {

    /**
     * Request code passed to EasyPermissions.requestPermissions in initPermission.
     */
    public static final int RC_PERMISSION = 1234;

    /**
     * Set to true in initActivity and not changed elsewhere in this class, so loading dialogs only
     * appear once initialisation has run.
     */
    private boolean _isVisible;
    /**
     * Push service class handed to PushManager.initialize in initPush. The constructor sets it to
     * GetuiPushService.
     */
    private Class userPushService;

    protected SharedPreferencesUtil sp;
    private AppPermissionUtil appPermissionUtil;

    public WicardBaseNewActivity() {
        super();
        userPushService = GetuiPushService.class;
    }

    /**
     * Chooses NewMainProjectActivity only when the stored card type equals "2", ignoring case. A
     * null, empty or any other value falls back to MainActivity. With collectStack true, NEW_TASK
     * together with CLEAR_TASK discards every activity already in the task, so Back cannot return
     * to them. sp must already be set by initActivity.
     */
    protected Intent getMainIntent(boolean collectStack) {
        Intent intent = null;
        // card_type = 2
        if (!TextUtils.isEmpty(sp.getCardType()) && sp.getCardType().equalsIgnoreCase("2")) {
            intent = new Intent(mContext, NewMainProjectActivity.class);
        } else {
            intent = new Intent(mContext, MainActivity.class);
        }

        if (collectStack) {
            // 新建任务并清空原有任务栈
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Built lazily from sp, so it must first be called after initActivity. A helper created while
     * sp is null would be kept.
     */
    public AppPermissionUtil getPermissionOperator() {
        if (appPermissionUtil == null) {
            appPermissionUtil = new AppPermissionUtil(sp, "permissions_data");
        }
        return appPermissionUtil;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this);
        _isVisible = true;
        sp = new SharedPreferencesUtil(mContext);
    }

    protected void initPermission() {
        String[] perms = {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
        };

        ArrayList<String> arrayList = new ArrayList<>();
        // Only permissions not yet granted are collected. For example, if only READ_PHONE_STATE is
        // denied, the request contains just that one entry.
        for (int i = 0; i < perms.length; i++) {
            String perm = perms[i];
            if (ContextCompat.checkSelfPermission(this, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(perm);
            }
        }
        // The array is sized to the list, so toArray fills it in place instead of allocating a new
        // one.
        String[] permissions = new String[arrayList.size()];

        if (!arrayList.isEmpty()) {
            EasyPermissions.requestPermissions(this,
                    "语音播报和推送相关权限", RC_PERMISSION,
                    arrayList.toArray(permissions));
        } else {
            // When everything is already granted, push setup starts at once. Otherwise it waits on
            // the permission request.
            initPush();
        }
    }

    protected void initPush() {

        PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        TTSUtil.initialTts(this.getApplicationContext(), "");

        // The dialog is non-cancelable on creation, but the later setCanceledOnTouchOutside(true)
        // lets a tap outside dismiss it. The button opens this app's system details page, and
        // NEW_TASK is added to the intent it starts.
        if (!CommonUtils.isNotificationEnabled(this)) {
            // 通知是否开启
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("友情提示")
                    .setMessage("请开启APP通知权限，如未打开无法接受信息和语音播报")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new StringBuilder().append(TAG).append("Resume");
    }

    /**
     * The message argument is not passed on: the default loading string is shown.
     */
    @Override
    public void showProgress(String message) {
        showWaitDialog();
    }

    @Override
    public void showToast(int text) {
        showToast(getString(text));
    }

    @Override
    public ProgressDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void showToast(String text) {
		ToastUtils.show(text, this);
    }

    @Override
    public ProgressDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    /**
     * Returns null in every case, and shows nothing until initActivity has set the visibility
     * flag.
     */
    @Override
    public ProgressDialog showWaitDialog(String message) {
        if (_isVisible)
            DialogHelper.showLoadingDialog(this, message);
        return null;
    }

    @Override
    public void dismissProgress() {
        DialogHelper.dismissLoadingDialog(this);
    }

    public void hideProgress() {
        hideWaitDialog();
    }

    @Override
    public void hideWaitDialog() {
        DialogHelper.dismissLoadingDialog(this);
    }

    /**
     * Opens the home screen chosen by getMainIntent while keeping the current task stack.
     */
    protected void loginToMainActivity() {
        Intent intent = getMainIntent(false);
        toActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showExpireDialog() {
        ExpireDialog.getInstance(mContext, -1L).show();
    }

    /**
     * Opens the home screen in a cleared task, so no earlier activity stays behind it.
     */
    protected void startMainActivityNewTask() {
        Intent intent = getMainIntent(true);
        toActivity(intent);
    }
}
