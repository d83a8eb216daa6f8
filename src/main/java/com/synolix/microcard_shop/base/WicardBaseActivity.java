/*
 * Base activity for the app's screens. initActivity registers each instance with MyApplication and
 * creates the preferences helper, and onDestroy removes the instance again. It also provides
 * account-permission checks, push and text-to-speech setup, loading dialogs, toasts and routing to
 * the main screen. The main screen is chosen from stored preferences: a new-version flag of 1
 * wins, otherwise card type "2" picks MainProjectActivity and anything else, empty included, picks
 * MainActivity. initPermission requests any missing runtime permissions and calls initPush itself
 * only when none are missing.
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

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.dorralor.common.base.BaseActivity;
import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.utils.StatusBarUtil;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.main.MainActivity;
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.util.getui.GetuiIntentService;
import com.synolix.microcard_shop.util.getui.GetuiPushService;
import com.synolix.microcard_shop.util.tts.TTSUtil;
import com.synolix.microcard_shop.widget.CustomToast;
import com.synolix.microcard_shop.widget.DialogControl;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class WicardBaseActivity<P extends BasePresenterImpl> extends BaseActivity<P> implements DialogControl {
    /**
     * Request code passed to EasyPermissions to identify the request made in initPermission.
     */
    public final static int RC_PERMISSION = 1234;
    protected SharedPreferencesUtil sp;
    /**
     * Set true in initActivity and checked by showWaitDialog(String) before any loading dialog is
     * shown.
     */
    private boolean _isVisible;
    private AppPermissionUtil appPermissionUtil;
    /**
     * Service class handed to PushManager.initialize in initPush.
     */
    private Class userPushService = GetuiPushService.class;

    /**
     * 检查指定权限代码（敏感权限）
     * 若没有权限则弹窗警告，反之回调函数action
     */
    public void checkPermission(String providerCode, Consumer<Void> action) {
        // If the account holds the permission code, action runs with null. Otherwise a two-second
        // toast names the permission, using "NULL" when Helpers has no display name, and action
        // never runs.
        if (getPermissionOperator().hasPermission(providerCode))
            action.accept(null);
        else {
            String name = Helpers.INSTANCE.findPermissionsValue(providerCode);
            if (name == null) {
                name = "NULL";
            }

            new CustomToast.Builder(this)
                    .setMessage("该账号暂无“" + name + "”的权限")
                    .setDuration(2000)
                    .show();
        }
    }

    public String copyUriToCache(String uriString) {
        if (uriString == null || !uriString.startsWith("content://")) {
            return null;
        }
        try {
            Uri uri = Uri.parse(uriString);
            File outDir = getExternalFilesDir("pictures");
            if (outDir == null) {
                outDir = getCacheDir(); // fallback to internal cache
            }
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File outFile = new File(outDir, fileName);
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) return null;
            FileOutputStream out = new FileOutputStream(outFile);
            byte[] buffer = new byte[4096];
            int len;
            // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            in.close();
            out.close();
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    protected Intent getMainIntent(boolean addFlag) {
        Intent intent;
        // Example: a flag of 0 with card type "2" gives MainProjectActivity, while card type "1"
        // or empty gives MainActivity.
        if (sp.getNewVersion() == 1) {
            intent = new Intent(mContext, NewMainProjectActivity.class);
        } else {
            if (TextUtils.isEmpty(sp.getCardType()) || !sp.getCardType().equalsIgnoreCase("2")) {
                intent = new Intent(mContext, MainActivity.class);
            } else {
                intent = new Intent(mContext, MainProjectActivity.class);
            }
        }
        if (addFlag) {
            // CLEAR_TASK together with NEW_TASK makes the main screen the root of a fresh task,
            // dropping the current back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public AppPermissionUtil getPermissionOperator() {
        // Created on first use. It also creates sp if this runs before initActivity, so it works
        // at any point after mContext is set.
        if (appPermissionUtil == null) {
            if (sp == null)
                sp = new SharedPreferencesUtil(mContext);
            appPermissionUtil = new AppPermissionUtil(sp, "permissions_data");
        }
        return appPermissionUtil;
    }

    @Override
    public void initActivity(Bundle state) {
        super.initActivity(state);
        StatusBarUtil.setStatusBarLightMode(this);
        MyApplication.addActivity(this);
        _isVisible = true;
        // Guarded so a helper already created by getPermissionOperator is kept.
        if (sp == null) {
            sp = new SharedPreferencesUtil(mContext);
        }
    }

    /**
     * 开启应用所有的权限
     */
    protected void initPermission() {
        String permissions[] = {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE
        };

        List<String> permission_stylelist = new ArrayList<String>();

        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, str) !=
                    PackageManager.PERMISSION_GRANTED) {
                permission_stylelist.add(str);
            }
        }

        // Sized to the number of missing permissions so toArray fills this array rather than
        // allocating another.
        String[] rps = new String[permission_stylelist.size()];


        // When anything is missing, a rationale is shown and the request is made, and initPush is
        // not called here. It runs directly only when everything is already granted.
        if (!permission_stylelist.isEmpty()) {// 请求权限
            EasyPermissions.requestPermissions(this, "语音播报和推送相关权限",
                    RC_PERMISSION, permission_stylelist.toArray(rps));
        } else {
            initPush();
        }
    }

    protected void initPush() {
        // Push service, intent service and text-to-speech are all set up with the application
        // context rather than this activity.
        PushManager.getInstance().initialize(
                this.getApplicationContext(), userPushService);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);
        TTSUtil.initialTts(getApplicationContext(), "");
        // When app notifications are off, a dialog offers a button that opens this app's details
        // page in system settings. The later setCanceledOnTouchOutside call lets a tap outside
        // close it.
        if (!CommonUtils.isNotificationEnabled(this)) {
            AlertDialog setNotificationDialog = new AlertDialog.Builder(this)
                    .setTitle("友情提示")
                    .setMessage("请开启APP通知权限，如未打开无法接受信息和语音播报")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create();
            setNotificationDialog.setCanceledOnTouchOutside(true);
            setNotificationDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the process end to the analytics agent, then drops this activity from
        // MyApplication's registry.
        MobclickAgent.onKillProcess(this);
        MyApplication.removeActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showProgress(String msg) {
        showWaitDialog();
    }

    public void hideProgress() {
        hideWaitDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg, this);
    }

    @Override
    public void showToast(int id) {
        showToast(getString(id));
    }

    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void dismissProgress() {
        DialogHelper.dismissLoadingDialog(this);
    }

    /**
     * 显示等待框
     */
    @Override
    public ProgressDialog showWaitDialog(String message) {
        // The loading dialog appears only while _isVisible is true, and null is returned either
        // way because DialogHelper owns the dialog.
        if (_isVisible) {
            DialogHelper.showLoadingDialog(this, message);
        }
        return null;
    }

    /**
     * 显示等待框
     */
    @Override
    public ProgressDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    /**
     * 显示等待框
     */
    @Override
    public ProgressDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    /**
     * 隐藏等待框
     */
    @Override
    public void hideWaitDialog() {
        DialogHelper.dismissLoadingDialog(this);
    }


    @Override
    public void showExpireDialog() {
        ExpireDialog.getInstance(mContext, -1L).show();
    }

    /**
     * Same screen choice as getMainIntent(boolean). It also attaches the store response under
     * "storeResponse" when it is non-null.
     */
    protected Intent getMainIntent(boolean addFlag, StoreResponse result) {
        Intent intent;
        if (sp.getNewVersion() == 1) {
            intent = new Intent(mContext, NewMainProjectActivity.class);
        } else {
            if (TextUtils.isEmpty(sp.getCardType()) || !sp.getCardType().equalsIgnoreCase("2")) {
                intent = new Intent(mContext, MainActivity.class);
            } else {
                intent = new Intent(mContext, MainProjectActivity.class);
            }
        }
        if (result != null) {
            intent.putExtra("storeResponse", result);
        }
        if (addFlag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    protected void loginToMainActivity() {
        // Opens the main screen on top of the current task, whereas startMainActivityNewTask
        // clears the task first.
        toActivity(getMainIntent(false));
    }

    protected void startMainActivityNewTask() {
        toActivity(getMainIntent(true));
    }
}
