/*
 * Hosts the shop app's main screen: a frame that swaps among four lazily created fragments, chosen
 * by the bottom tab rows or by an index extra on a new intent, plus a self-update flow. initData
 * asks the server for the user's app permissions, a version check and a login tip, and onResume
 * repeats the permission fetch and asks for a system notice popup. The update path runs from the
 * remind dialog through storage permission, the install-unknown-apps setting, a download into the
 * app's files folder, a signature check against the installed package and an install intent
 * through a FileProvider. mFragment holds the fragment now shown, and both switchContent and
 * onActivityResult rely on it.
 */
package com.synolix.microcard_shop.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aigestudio.downloader.bizs.DLManager;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.ServiceAPI;
import com.synolix.microcard_shop.base.WicardBaseNewActivity;
import com.synolix.microcard_shop.bean.request.VersionRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.SystemUpdateNoitceDto;
import com.synolix.microcard_shop.beans.appPermission;
import com.synolix.microcard_shop.eventbus.event.RefreshPermissionVerificationEvent;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.fragment.NewHomeFragment;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;
import com.synolix.microcard_shop.ui.main.AppVersionResponse;
import com.synolix.microcard_shop.ui.newvip.member.NewMemberFragment;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.ui.project.main.project.PProjectFragment;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.WindowInsetsFrameLayout;
import com.ljd.retrofit.progress.DownloadProgressHandler;
import com.ljd.retrofit.progress.ProgressHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewMainProjectActivity extends WicardBaseNewActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the unknown-app-sources settings screen; onActivityResult matches it to
     * restart the download and forwards every other code to the current fragment.
     */
    private static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE = 123;
    @BindView(R.id.flyt_content)
    WindowInsetsFrameLayout mFlytContent;
    /***新版本升级相关start***/
    private String[] updatePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**应用更新文件名称*/
    public static final String NAME_OF_APP = "zhaokebao.apk";
    /**请求读写SDCard的请求码*/
    public static final int RC_SDCARD = 300;
    /**
     * Both views come from the layout inflated in showUpdateDialog and are replaced on each call;
     * the progress handler writes into them, which is why downloadApk shows the dialog before it
     * starts the request.
     */
    private ProgressBar mProgressBar;
    private TextView mTvProgress;
    private AlertDialog updateDialog;
    /**
     * Download address that downloadApk reads; the remind dialog's "now" button sets it, and it
     * must still hold that value after the trip through permissions or the settings screen.
     */
    private String mUrl;
    private AlertDialog remindDialog;
    /***新版本升级相关end***/

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.iv_third)
    ImageView ivThird;

    /**
     * Fragment now on screen, null until the first showFragment call; switchContent compares
     * against it to skip re-showing the same fragment and to know which one to hide.
     */
    private Fragment mFragment;
    private FragmentManager mFragmentManager;
    /**
     * Taken from the launching intent's "storeResponse" extra in initView, so it is null when that
     * extra is absent; getStoreResponse hands it out.
     */
    private StoreResponse storeResponse;
    private PProjectFragment mPProjectFragment;
    private WorkbenchesFragment mPWorkbenchesFragment;



    /**
     * Int extra read in onNewIntent; 0 to 3 choose a fragment and a missing extra falls back to 0.
     */
    public static final String EXTRA_FRAGMENT_INDEX = "extra_fragment_index";

    private NewMemberFragment mNewMemberFragment;
    private NewHomeFragment newHomeFragment;

    /**
     * Only a "Y" forceUpdate flag moves on to checkThisVersionNeedShowDialog, which gets the
     * version this app reports and the server's version and notes; "Y".equals also keeps a null
     * flag from throwing, and any other value ends the check.
     */
    private void checkUpdate() {
        VersionRequest req = new VersionRequest();
        req.setStoreId(String.valueOf(sp.getShopId()));
        req.setAppVersion(MyApplication.getVersion(mContext));
        API.getInstance().getVersionCheck().enqueue(new BaseCallback<AppVersionResponse>(NewMainProjectActivity.this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse result) {
                if ("Y".equals(result.getForceUpdate())) {//强制更新
                    checkThisVersionNeedShowDialog(req.getAppVersion(), result.getVersion(), result.getUpdateInfo());
                }
            }

            @Override
            public void onFinally() {
                // Runs after success or failure alike, so the wait dialog never stays up because
                // of this request.
                hideWaitDialog();
            }
        });
    }

    /**
     * 权限检查:先后获取读写SD卡和安装应用的权限
     * 1. 读写SD卡权限用于下载网络安装包
     * 2. 安装应用权限用于直接拉起应用安装器程序安装应用
     */
    protected  void checkStorageAndInstallPermissions() {
        // Both read and write storage must already be held; otherwise EasyPermissions asks, and
        // onPermissionsGranted with RC_SDCARD carries on to checkIsAndroidO.
        if (EasyPermissions.hasPermissions(mContext, updatePermission)) {
            checkIsAndroidO();
        } else {
            EasyPermissions.requestPermissions(this, "需要读取SD卡的权限和安装权限", RC_SDCARD, updatePermission);
        }
    }

    /**
     * canRequestPackageInstalls decides between downloading at once and a dialog that cannot be
     * dismissed by back or an outside touch; cancelling it ends the update flow, and confirming
     * opens settings for a result.
     */
    private void checkIsAndroidO() {
        if(getPackageManager().canRequestPackageInstalls()){
            downloadApk();
        }else{
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setTitle("温馨提示");
            dialog.setContent("请到设置中打开“允许安装应用”。");
            dialog.setConfirmString("前往设置");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelString("取消");
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "package:" URI opens the setting for this app alone rather than the full
                    // list.
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    // The result comes back to onActivityResult under
                    // ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE.
                    NewMainProjectActivity.this.startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void downloadApk() {
        showUpdateDialog();
        Toast.makeText(mContext, "更新包开始下载", Toast.LENGTH_SHORT).show();
        //获取一个默认的ServiceAPI，用于下载更新包并回调下载进度
        ServiceAPI serviceAPI= new Retrofit.Builder()
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .baseUrl("https://update-server.example/")
              .client(ProgressHelper.addProgress(null).build())
              .build()
              .create(ServiceAPI.class);
        // Each callback turns bytes read into a whole percent; for 512 of 2048 bytes, 100*512/2048
        // gives 25, shown as "25%". Multiplying before dividing in long arithmetic keeps that
        // value; dividing first would give 0 until the end.
        DownloadProgressHandler progressListener =new DownloadProgressHandler() {
            @Override
            protected void onProgress(long progress, long total, boolean done) {
                mProgressBar.setProgress((int) ((100*progress)/total));
                mTvProgress.setText((int)((100*progress)/total) + "%");
                // The progress dialog closes when the handler reports done; the failure paths
                // below close it themselves.
                if (done) {
                    updateDialog.dismiss();
                }
            }
        };
        // The handler is set before enqueue so that the progress client built above reports this
        // download to it.
        ProgressHelper.setProgressHandler(progressListener);

        // Retrofit on Android calls these methods on the main thread, which is what lets them
        // touch dialogs and toasts.
        serviceAPI.retrofitDownload(mUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                try {
                    // A response with no body, which Retrofit gives for an unsuccessful HTTP
                    // status, counts as a failed download.
                    if (response.body() == null) {
                        updateDialog.dismiss();
                        Toast.makeText(mContext, "更新包下载失败，请检查网络是否正常", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    is = response.body().byteStream();
                    // Written to the app's own files folder under NAME_OF_APP, replacing any
                    // earlier file of that name.
                    File file = new File(getFilesDir(), NAME_OF_APP);
                    fos = new FileOutputStream(file);
                    bis = new BufferedInputStream(is);
                    // Copies in 1 KB chunks until read returns -1 at end of stream, flushing after
                    // each write.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    // The streams are closed before the signature check so the whole archive is on
                    // disk when PackageManager parses it.
                    fos.close();
                    bis.close();
                    is.close();
                    //安装
                    if (hasSameSignatureAsThisApp(file)) {
                        // Reached only when the downloaded package matches this app's package name
                        // and signatures; otherwise the file is removed and the user is asked to
                        // retry.
                        installApk(file.getAbsolutePath(), file);
                    } else {
                        file.delete();
                        Toast.makeText(mContext, "程序安装出现错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // A write failure closes the progress dialog, removes the partial file and
                    // tells the user.
                    e.printStackTrace();
                    updateDialog.dismiss();
                    // Rebuilds the same path as the file in the try block, since that variable is
                    // not in scope here.
                    new File(getFilesDir(), NAME_OF_APP).delete();
                    Toast.makeText(mContext, "更新包保存失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                updateDialog.dismiss();
                Toast.makeText(mContext, "更新包下载失败，请检查网络是否正常", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Returns false when the archive cannot be parsed, names another package or carries no
     * signatures; otherwise the installed package's signatures must equal the archive's element by
     * element, in the same order and count. A missing installed package also gives false.
     */
    private boolean hasSameSignatureAsThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装APK
     */
    private void installApk(String fileAbsolutePath, File downloadFileIfCorrupt) {
        try {
            // The authority must match a FileProvider declared in the manifest, and that
            // provider's paths must cover the files folder, or getUriForFile throws and the catch
            // below runs.
            Uri uri = FileProvider.getUriForFile(this, "com.synolix.microcard_shop.fileprovider", downloadFileIfCorrupt);
            Intent intent = new Intent();
            // NEW_TASK starts the installer in its own task, and the read grant lets it open the
            // content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置安装的数据类型是apk文件类型
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the installer deletes the file, but only when it is an existing
            // regular file ending in ".apk"; the retry toast shows only in that case.
            if (downloadFileIfCorrupt.isFile() && downloadFileIfCorrupt.exists() && downloadFileIfCorrupt.getAbsolutePath().endsWith(".apk")) {
                downloadFileIfCorrupt.delete();
                Toast.makeText(this, "程序安装出现错误，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showUpdateDialog() {
        // A new view and dialog are made on every call, so mProgressBar, mTvProgress and
        // updateDialog always point at the newest one.
        AlertDialog.Builder builderN = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_version, null);
        mProgressBar = view.findViewById(R.id.pb_download);
        mTvProgress = view.findViewById(R.id.tv_version);
        updateDialog = builderN.create();
        // It cannot be cancelled, so the user cannot dismiss it while the download runs; the
        // progress handler or a failed download closes it.
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setView(view);
        //动态设置更新窗口的位置
        Window window = updateDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置y轴坐标为负值，Dialog会向上移动
        wl.y = -150;
        window.setAttributes(wl);
        updateDialog.show();
    }


    /**
     * Code 1234 goes on to initPush; RC_SDCARD resumes the update flow at the install-permission
     * check.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1234) {
            initPush();
        } else if (requestCode == RC_SDCARD) {
            checkIsAndroidO();
        }
    }

    /**
     * Both cases offer a dialog whose confirm button opens the system list of applications rather
     * than this app's own details page; the cancel listener is null, so cancelling just closes it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
        if (requestCode == 1234) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "语音播报功能需要相关应用权限，是否现在开启", "去开启", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                            startActivity(intent);
                        }
                    }, null
            ).show();
        } else if (requestCode == RC_SDCARD) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要读取SD卡的权限和安装权限，是否现在开启", "去开启", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                            startActivity(intent);
                        }
                    }, null
            ).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for the settings request is handled here; every other code goes to the
        // fragment in mFragment, and is dropped while it is null.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE) {
            // The settings page returns no result code: the download starts again once installs
            // are allowed.
            if (getPackageManager().canRequestPackageInstalls()) {
                downloadApk();//再次执行下载安装流程
            }
        } else {
            //交给当前显示的Fragment处理
            if (mFragment != null) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Two-button reminder that back or an outside touch cannot close; it is shown only while the
     * activity is not finishing, since showing a dialog on a finishing window can fail. The
     * listeners are set after show, which is fine because clicks arrive later.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showRemindDialog(final String downloadUrl) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_remind, null);
        Button btnRemindNext = view.findViewById(R.id.btn_remind_next);
        Button btnRemindNow = view.findViewById(R.id.btn_remind_now);

        AlertDialog.Builder builderN = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        remindDialog = builderN.create();
        remindDialog.setCancelable(false);
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.setView(view);
        Window window = remindDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = -150;
        window.setAttributes(wl);
        if (!isFinishing()) {
            remindDialog.show();
        }
        btnRemindNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindDialog.dismiss();
            }
        });
        btnRemindNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindDialog.dismiss();
                // The permission flow can reach downloadApk before this method returns, so mUrl is
                // assigned before that call.
                mUrl = downloadUrl;
                checkStorageAndInstallPermissions();
            }
        });
    }

    /**
     * 删除旧安装包，取消下载任务并展示更新提醒
     */
    void cancelDownloadAndShowRemind(String downloadUrl) {
        // Deletes any package file under the fixed name in Const.PATH_ON_SD_CARD_OF_APP, cancels
        // the DLManager task keyed by the download URL, then offers the reminder so the user can
        // start a fresh download.
        String nameOfApk = "zaicaibao.apk";
        File file = new File(Const.PATH_ON_SD_CARD_OF_APP, nameOfApk);
        if (file.exists()) {
            file.delete();
        }
        DLManager.getInstance(this).dlCancel(downloadUrl);
        //展示对话框，有稍后更新、马上更新两个选择。
        showRemindDialog(downloadUrl);
    }


    /*******************************切换Fragment start*************************************/


    @Override
    protected void initView() {
        storeResponse = (StoreResponse) getIntent().getSerializableExtra("storeResponse");
        mFragmentManager = getSupportFragmentManager();
        // mFragment is reset so switchContent treats the home fragment as the first add rather
        // than a swap.
        mFragment = null;
        showFragment(0);  //默认显示首页
        setSelectStatus(0);

    }

    @Override
    protected void initData() {
        // All three requests are asynchronous, so their callbacks can arrive in any order.
        getAppPermission();
        checkUpdate();
        tipLogin();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_main_project;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent's extras. The index drives both
        // fragment and highlight: index 3 shows the workbench but matches no branch in
        // setSelectStatus, so the highlight stays as it was, and values outside 0 to 3 change
        // nothing.
        setIntent(intent);
        int index = intent.getIntExtra(EXTRA_FRAGMENT_INDEX, 0);
        showFragment(index);
        setSelectStatus(index);

    }


    @Override
    protected void createPresenter() {

    }



    /**
     * Creates each fragment on first use and then reuses it, tagging it with its class name. Index
     * 2 is reached only through the intent extra, since the tab rows ask for 0, 1 and 3.
     */
    public synchronized void showFragment(int flag) {
        switch (flag) {
            case 0:
                if (newHomeFragment == null) {
                    newHomeFragment = new NewHomeFragment();
                }
                switchContent(mFragment, newHomeFragment,
                        NewHomeFragment.class.getName());
                break;
            case 1:
                if (mNewMemberFragment == null) {
                    mNewMemberFragment = new NewMemberFragment();
                }
                switchContent(mFragment, mNewMemberFragment,
                        NewMemberFragment.class.getName());
                break;
            case 2:
                if (mPProjectFragment == null) {
                    mPProjectFragment = new PProjectFragment();
                }
                switchContent(mFragment, mPProjectFragment,
                        PProjectFragment.class.getName());
                break;
            case 3:
                if (mPWorkbenchesFragment == null) {
                    mPWorkbenchesFragment = new WorkbenchesFragment();
                }
                switchContent(mFragment, mPWorkbenchesFragment,
                        WorkbenchesFragment.class.getName());
                break;
        }
    }

    /**
     * With no current fragment the target is added or shown alone; otherwise the old one is hidden
     * and the target added or shown in one transaction. Asking for the fragment already shown
     * commits nothing. commitAllowingStateLoss lets this run after the state has been saved, at
     * the cost of the change not being kept if the activity is restored.
     */
    private void switchContent(Fragment from, Fragment to, String tag) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mFragment == null) {
            mFragment = to;
            if (!to.isAdded()) {
                transaction.add(R.id.flyt_content, to, tag).commitAllowingStateLoss();
            } else {
                transaction.show(to).commitAllowingStateLoss();
            }
        } else {
            if (mFragment != to) {
                if (!to.isAdded()) {
                    transaction.hide(from).add(R.id.flyt_content, to, tag).commitAllowingStateLoss();
                } else {
                    transaction.hide(from).show(to).commitAllowingStateLoss();
                }
                mFragment = to;
            }
        }
    }

    /**
     * Highlights one of the three tab rows and clears the other two; values other than 0, 1 and 2
     * change nothing.
     */
    private void setSelectStatus(int status) {
        if (status == 0) {
            ivFirst.setSelected(true);
            tvFirst.setSelected(true);
            ivSecond.setSelected(false);
            tvSecond.setSelected(false);
            ivThird.setSelected(false);
            tvThird.setSelected(false);
        } else if (status == 1) {
            ivSecond.setSelected(true);
            tvSecond.setSelected(true);
            ivFirst.setSelected(false);
            tvFirst.setSelected(false);
            ivThird.setSelected(false);
            tvThird.setSelected(false);
        } else if (status == 2) {
            ivThird.setSelected(true);
            tvThird.setSelected(true);
            ivFirst.setSelected(false);
            tvFirst.setSelected(false);
            ivSecond.setSelected(false);
            tvSecond.setSelected(false);
        }
    }


    @Override
    @OnClick({R.id.rl_first, R.id.rl_second, R.id.rl_third})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_first:
                showFragment(0);
                setSelectStatus(0);
                break;
            case R.id.rl_second:
                showFragment(1);
                setSelectStatus(1);
                break;
            // The third tab row shows the workbench fragment (index 3) but lights the third row
            // (status 2), because only three rows exist.
            case R.id.rl_third:
                showFragment(3);
                setSelectStatus(2);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and KeyboardUtils decides whether the touch falls outside
        // the focused view; the event is passed on to super in every case, so the touch still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void tipLogin() {
        API.getInstance().tipLogin().enqueue(new BaseCallback<Object>(NewMainProjectActivity.this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object result) {
                // A non-null result is cast to String and shown as the ExpireDialog's content;
                // null shows nothing.
                if (result != null){
                    ExpireDialog.getInstance2(mContext).setContent((String) result).show();
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }



    /**
     * 获取当前app用户所拥有的权限
     */
    private void getAppPermission() {
        API.getInstance().getAppPermission().enqueue(new BaseCallback<List<com.synolix.microcard_shop.beans.appPermission>>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<List<com.synolix.microcard_shop.beans.appPermission>>> call, List<com.synolix.microcard_shop.beans.appPermission> result) {
                // A non-empty list replaces the stored permissions, while null or empty clears
                // them.
                if (result != null && !result.isEmpty()) {
                    getPermissionOperator().savePermissions(result);
                } else {
                    getPermissionOperator().clearPermissions();
                }
            }

            @Override
            public void onFinally() {
                //刷新相关调用方法判断权限的页面
                EventBus.getDefault().post(new RefreshPermissionVerificationEvent());
            }
        });
    }

    public StoreResponse getStoreResponse() {
        return storeResponse;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so permissions and the notice popup are refreshed
        // after returning from other screens.
        getAppPermission();

        getSystemPopup();


        // sp.getSmsLimitNetWork is called here on every resume as well.
        sp.getSmsLimitNetWork();

    }

    private void getSystemPopup() {
        API.getInstance().getSystemPopup().enqueue(new BaseCallback<SystemUpdateNoitceDto>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<SystemUpdateNoitceDto>> call, SystemUpdateNoitceDto result) {
                // The notice is shown only when both detail and status are non-null and non-empty;
                // the title is not checked.
                if (null != result && null != result.getDetail() && !result.getDetail().isEmpty() && null != result.getStatus() && !result.getStatus().isEmpty()) {
                    showHintDialog(result);
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * At most one notice dialog at a time; onDismiss sets this back to null.
     */
    private HintDialog hintDialog;

    public void showHintDialog(final SystemUpdateNoitceDto systemUpdateNoitceDto) {
        // A showing dialog blocks a new one, so repeated resumes while it is visible do not stack
        // notices.
        if (null == hintDialog || !hintDialog.isShowing()) {
            hintDialog = new HintDialog(mContext);

            hintDialog.setTitle(systemUpdateNoitceDto.getTitle());
            hintDialog.setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            hintDialog.setHintColor(R.color.color_262626);
            hintDialog.setHint(systemUpdateNoitceDto.getDetail());
            hintDialog.setLeftButtonVisible(false);
            hintDialog.setRightButtonText("知道了");
            hintDialog.setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
                    // The button only reports the notice as read; the dialog is closed from that
                    // request's callbacks, so it stays up until the request ends.
                    updatePopupNoticeStatus();
                }
            });
            hintDialog.setCanceledOnTouchOutside(false);
            hintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    hintDialog = null;
                }
            });
            hintDialog.show();
        }
    }
    private void updatePopupNoticeStatus() {
        API.getInstance().updatePopupNoticeStatus().enqueue(new BaseCallback<Object>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object result) {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void onFinally() {
                // onFinally closes the dialog even when the request fails; after a success
                // onBizSuccess has already closed it, onDismiss has set the field to null, and
                // this check skips.
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes an open notice dialog so it does not outlive the activity's window.
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }
}
