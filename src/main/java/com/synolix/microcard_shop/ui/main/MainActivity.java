/*
 * MainActivity hosts a bottom tab bar that switches three fragments in one container, and it runs
 * an in-app update path. On data init, a missing stored phone sends the user to login; a
 * login-expiry notice and a version-check probe are then requested. A tab change sets
 * nowMenuIndex, then showFragment recolors the tabs and hides, shows or lazily adds fragments in
 * one transaction. The update path runs showRemindDialog, then checkStoragePermission, then
 * (through EasyPermissions if needed) checkIsAndroidO, then downloadApk, then installApk. mUrl and
 * the update dialog's progress views are the state these steps share.
 */
package com.synolix.microcard_shop.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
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
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.VersionRequest;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.home.HomeFragment;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.member.PersonalFragment;
import com.synolix.microcard_shop.ui.promotion.PromotionFragmentOne;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.ljd.retrofit.progress.DownloadProgressHandler;
import com.ljd.retrofit.progress.ProgressHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends WicardBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code sent with the unknown-sources settings screen; onActivityResult matches on it
     * to resume the download when the user comes back.
     */
    private static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE = 123;
    /**
     * Request code for the storage permission request; onPermissionsGranted and
     * onPermissionsDenied branch on it.
     */
    public static final int RC_SDCARD = 300;
    private static final int REQUEST_PERMISSION = 0;
    TextView titleText;
    LinearLayout bottomBar;
    @BindView(R.id.fl_container)
    FrameLayout centerLayout;
    /**
     * Index of the selected tab: only 1 (home), 3 (promotion) and 4 (personal) are handled.
     * showSelectedStyle reads it, so it must be set before the tab styles are refreshed.
     */
    public int nowMenuIndex = 1;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_promotion)
    ImageView ivPromotion;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    private HomeFragment homeFragment;
    private PromotionFragmentOne promotionFragment;
    private PersonalFragment personalFragment;
    private FragmentManager mFragmentManager;
    /**
     * Static map from the same tab indices to fragment class names, filled once in the static
     * block below.
     */
    private static Map<Integer, String> mFragmentNameMap = new HashMap<>();

    /**
     * Both storage permissions are checked together; checkStoragePermission skips the request only
     * when every one of them is already granted.
     */
    private String[] updatePermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE

    };
    /**
     * File name the downloaded package is saved under in the app's internal files directory; each
     * download overwrites it.
     */
    public static final String NAME_OF_APP = "zhaokebao.apk";
    /**
     * Download address set by the reminder dialog's "now" button and read by downloadApk, possibly
     * after a permission or settings round trip.
     */
    private String mUrl;
    /**
     * Created by showUpdateDialog. It is dismissed when the download reports done, fails, or the
     * file copy throws.
     */
    private AlertDialog updateDialog;
    private AlertDialog remindDialog;
    private ProgressBar mProgressBar;
    private TextView mTvProgress;

    static {
        mFragmentNameMap.put(1, HomeFragment.class.getName());
        mFragmentNameMap.put(3, PromotionFragmentOne.class.getName());
        mFragmentNameMap.put(4, PersonalFragment.class.getName());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing stored phone counts as not logged in: preferences are wiped,
        // MyApplication.exit() is called and the login screen is started. tipLogin and
        // checkWorkNet below run in both cases.
        if (TextUtils.isEmpty(new SharedPreferencesUtil(mContext).getPhone())) {
            new SharedPreferencesUtil(mContext).clear();
            MyApplication.exit();
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        tipLogin();
        checkWorkNet();
    }
    /**
     * Starts the install path once mUrl is set. With both permissions it goes straight to
     * checkIsAndroidO; otherwise EasyPermissions asks, and the answer returns through
     * onPermissionsGranted or onPermissionsDenied with RC_SDCARD.
     */
    protected void checkStoragePermission() {
        //不管权限是否打开先检测一遍
        if (EasyPermissions.hasPermissions(mContext, updatePermission)) {
            checkIsAndroidO();
        } else {
            EasyPermissions.requestPermissions(this, "需要读取SD卡的权限和安装权限", RC_SDCARD, updatePermission);
        }
    }
    private void checkUpdate() {
        VersionRequest request = new VersionRequest();
        request.setStoreId(String.valueOf(sp.getShopId()));
        request.setAppVersion(MyApplication.getVersion(mContext));
        API
                .getInstance()
                .getVersionCheck()
                .enqueue(new BaseCallback<AppVersionResponse>(this) {
                    @Override
                    public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse response) {
                        // A dialog is considered only when the response marks the update as forced
                        // with "Y". The request's current version, the server version and its
                        // update text go to checkThisVersionNeedShowDialog; onFinally hides the
                        // wait dialog whatever the outcome.
                        if ("Y".equals(response.getForceUpdate())) {
                            checkThisVersionNeedShowDialog(request.getAppVersion(), response.getVersion(), response.getUpdateInfo());
                        }
                    }

                    @Override
                    public void onFinally() {
                        hideWaitDialog();
                    }
                });
    }

    /**
     * Shows the non-cancelable "update now or later" reminder. "Later" only dismisses it; "now"
     * stores the URL in mUrl and starts the permission check.
     */
    @TargetApi(11)
    private void showRemindDialog(final String url) {
        View vRemindView = LayoutInflater.from(this).inflate(R.layout.dialog_update_remind, null);
        final Button btnNext = (Button) vRemindView.findViewById(R.id.btn_remind_next);
        final Button btnNow = (Button) vRemindView.findViewById(R.id.btn_remind_now);
        remindDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        remindDialog.setCancelable(false);
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.setView(vRemindView);
        Window remindWindow = remindDialog.getWindow();
        WindowManager.LayoutParams lp = remindWindow.getAttributes();
        // Shifts the dialog window 150 pixels upward from its default position; the update dialog
        // uses the same offset.
        lp.y = -150;
        remindWindow.setAttributes(lp);
        // Showing a dialog on a finishing activity fails with a bad window token, so it is skipped
        // then; the button listeners are still attached.
        if (!isFinishing()) {
            remindDialog.show();
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindDialog.dismiss();
            }
        });

        btnNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindDialog.dismiss();
                mUrl = url;
                checkStoragePermission();
            }
        });
    }
    /**
     * 检查是否允许安装未知来源应用
     */
    private void checkIsAndroidO() {
        // canRequestPackageInstalls tells whether this app may launch package installs; when true
        // the download starts at once.
        boolean b = getPackageManager().canRequestPackageInstalls();
        if (b) {
            downloadApk();//安装应用
        } else {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setTitle("温馨提示");
            dialog.setContent("请到设置中打开“允许安装应用”。");
            dialog.setConfirmString("前往设置");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelString("取消");
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The confirm button opens this package's "install unknown apps" settings screen. The
            // result returns through onActivityResult under request code 123, where the check is
            // repeated.
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //请求安装未知应用来源的权限
                    Uri packageUri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @TargetApi(11)
    private void showUpdateDialog() {
        View vNewVersionView = LayoutInflater.from(this).inflate(R.layout.dialog_new_version, null);
        mProgressBar = (ProgressBar)vNewVersionView.findViewById(R.id.pb_download);
        mTvProgress = (TextView)vNewVersionView.findViewById(R.id.tv_version);
        updateDialog=new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setView(vNewVersionView);
        Window updateDialogWindow = updateDialog.getWindow();
        WindowManager.LayoutParams lp = updateDialogWindow.getAttributes();
        lp.y = -150;
        updateDialogWindow.setAttributes(lp);
        updateDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used. The permission is queried again instead, so the download
        // starts only if the user actually enabled it; otherwise nothing happens.
        if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE) {//从开启安装未知源页面回来
            if (getPackageManager().canRequestPackageInstalls()) {
                downloadApk();
            }
        }
    }
    /**
     * Shows the progress dialog and registers a progress handler with ProgressHelper. It then
     * fetches mUrl through a Retrofit service whose client comes from ProgressHelper.addProgress,
     * so reads on that client are reported to the handler.
     */
    private void downloadApk() {
        showUpdateDialog();
        Toast.makeText(mContext, "更新包开始下载",Toast.LENGTH_SHORT).show();
        //设置可以看到进度条
       ServiceAPI apiService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://appdownload.example/")
                .client(ProgressHelper.addProgress(null).build())
                .build().create(ServiceAPI.class);
        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                // The percent is computed in long before the int cast: 512000 of 1024000 bytes
                // gives 51200000 / 1024000 = 50, shown as "50%".
                mProgressBar.setProgress((int)((bytesRead * 100) / contentLength));
                mTvProgress.setText(((int)((bytesRead * 100) / contentLength)) + "%");
                // The dialog closes when the progress reports done, which can happen before the
                // file is written and the installer is launched.
                if (done) {
                    updateDialog.dismiss();}
            }
        });
        apiService.retrofitDownload(mUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response or an empty body is handled like a network failure: the
                // dialog closes, a toast is shown, and nothing is written.
                if (!response.isSuccessful() || response.body() == null) {
                    updateDialog.dismiss();
                    Toast.makeText(mContext, "更新包下载失败，请检查网络是否正常",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    InputStream is = response.body().byteStream();
                    // FileOutputStream without append replaces any package saved earlier under the
                    // same name.
                    File file = new File(getFilesDir(), NAME_OF_APP);
                    FileOutputStream fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // Copies in 1024-byte chunks until read returns -1, flushing after each chunk,
                    // then hands the finished file to installApk.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    fos.close();
                    bis.close();
                    is.close();
                    installApk(file.getAbsolutePath(), file);
                } catch (IOException e) {
                    e.printStackTrace();
                    updateDialog.dismiss();
                    Toast.makeText(mContext, "更新包下载失败，请检查网络是否正常",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                updateDialog.dismiss();
                Toast.makeText(mContext, "更新包下载失败，请检查网络是否正常",Toast.LENGTH_SHORT).show();
            }
        });
    }
    //开始安装
    private void installApk(String fileSavePath, File file) {
        try {
            // The authority must match a FileProvider declared for this app whose paths cover
            // getFilesDir(). The content URI lets the installer read a file in private storage.
            Uri apkUri = FileProvider.getUriForFile(this, "com.synolix.microcard_shop.fileprovider", file);
            Intent install = new Intent();
            // NEW_TASK starts the installer in its own task. The read-URI grant gives the
            // installer access to the content URI for this intent.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setAction(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
        } catch (Exception e) {
            // If building the URI or launching the installer throws, an existing .apk file is
            // deleted and the user is asked to retry.
            if (file.isFile() && file.exists()) {
                if (file.getAbsolutePath().endsWith(".apk")) {
                    file.delete();
                    Toast.makeText(this, "程序安装出现错误，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // Only a fresh start selects the default tab (nowMenuIndex 1, home); when state is
        // restored, no transaction is made here.
        if (null == savedInstanceState) {
            onTabSelected(nowMenuIndex);
        }
    }
    @OnClick({R.id.ll_home, R.id.ll_me,R.id.ll_promotion})
    void onTabCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                onTabSelected(1);
                break;
            case R.id.ll_promotion:
                onTabSelected(3);
                break;
            case R.id.ll_me:
                onTabSelected(4);
                break;
            default:
                break;
        }
    }

    /**
     * The index is recorded first because showFragment calls showSelectedStyle, which reads
     * nowMenuIndex. commitAllowingStateLoss commits even after the activity state has been saved,
     * accepting that the change may be lost on restore.
     */
    private void onTabSelected(int id) {
        nowMenuIndex = id;
        FragmentTransaction trans = mFragmentManager.beginTransaction();
        showFragment(id, trans);
        trans.commitAllowingStateLoss();
    }
    /**
     * Each case hides the other two fragments if they exist, then shows the chosen one. On its
     * first selection it is created and added to fl_container, tagged with its class name, so
     * fragments are kept rather than replaced. An unknown index changes only the tab styles.
     */
    private void showFragment(int id, FragmentTransaction trans) {

        showSelectedStyle();
        switch (id) {
            case 1:
                if (promotionFragment != null) {
                    //隐藏fragment
                    trans.hide(promotionFragment);
                }
                if (personalFragment != null) {
                    //隐藏fragment
                    trans.hide(personalFragment);
                }
                //判断fragmeng是否为null
                if (homeFragment != null) {
                    trans.show(homeFragment);
                } else {
                    //如果为null则创建
                    homeFragment = new HomeFragment();
                    //添加Fragment
                    trans.add(R.id.fl_container, homeFragment,homeFragment.getClass().getName());
                }
                break;
            case 3:
                if (homeFragment != null) {
                    //隐藏fragment
                    trans.hide(homeFragment);
                }
                if (personalFragment != null) {
                    //隐藏fragment
                    trans.hide(personalFragment);
                }
                //判断fragmeng是否为null
                if (promotionFragment != null) {
                    trans.show(promotionFragment);
                } else {
                    //如果为null则创建
                    promotionFragment = new PromotionFragmentOne();
                    //添加Fragment
                    trans.add(R.id.fl_container, promotionFragment,promotionFragment.getClass().getName());
                }
                break;

            case 4:
                if (homeFragment != null) {
                    trans.hide(homeFragment);
                }
                if(promotionFragment!= null){
                    //隐藏fragment
                  trans.hide(promotionFragment);
                }
                if (personalFragment != null) {
                    //显示fragment
                    trans.show(personalFragment);
                } else {
                    //加载Fragment
                    personalFragment = new PersonalFragment();
                    trans.add(R.id.fl_container, personalFragment,personalFragment.getClass().getName());
                }
                break;
                default:
                    break;
        }


    }
    /**
     * Puts all three tabs into gray text with normal icons; showSelectedStyle then highlights one
     * of them.
     */
    private void resetAllStyle() {
        tvHome.setTextColor(ContextCompat.getColor(this, R.color.theme_tabtext_gray));
        tvPromotion.setTextColor(ContextCompat.getColor(this, R.color.theme_tabtext_gray));
        tvMe.setTextColor(ContextCompat.getColor(this, R.color.theme_tabtext_gray));
       ivHome.setImageResource(R.mipmap.rbtn_home_nor);
       ivPromotion.setImageResource(R.mipmap.rbtn_promotion_nor);
       ivMe.setImageResource(R.mipmap.rbtn_presonalcenter_nor);
    }
    private void showSelectedStyle() {
        resetAllStyle();
        // For any index other than 1, 3 or 4, every tab keeps the reset style.
        switch (nowMenuIndex) {
            case 1:
                tvHome.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                ivHome.setImageResource(R.mipmap.rbtn_home_press);
                break;

            case 3:
                tvPromotion.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                ivPromotion.setImageResource(R.mipmap.rbtn_promotion_press);
                break;
            case 4:

                tvMe.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                ivMe.setImageResource(R.mipmap.rbtn_presonalcenter_press);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 1234 leads to initPush; RC_SDCARD resumes the install path at the
        // unknown-sources check.
        if (requestCode == 1234) {
            initPush();
        }else if(requestCode == RC_SDCARD){
            checkIsAndroidO();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For either request code, the positive button opens the system application settings
        // screen; no listener is passed for the cancel button.
        if (requestCode == 1234) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "语音播报功能需要相关应用权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                }
            }, null).show();
        }else  if( requestCode == RC_SDCARD){
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要读取SD卡的权限和安装权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                }
            }, null).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result forwarded here so it can call onPermissionsGranted
        // or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Deletes a leftover package file under Const.PATH_ON_SD_CARD_OF_APP if present, cancels the
     * DLManager download for the URL, and shows the reminder dialog again for that same URL.
     */
    void cancelDownloadAndRemind(String url) {
        File willBeDelete = new File(Const.PATH_ON_SD_CARD_OF_APP, "zaicaibao.apk");
        if (willBeDelete.exists()) {
            willBeDelete.delete();
        }
        DLManager.getInstance(this).dlCancel(url);
        showRemindDialog(url);
    }
    private void tipLogin() {
        // On business success, a non-null payload is cast to String and shown as the expiry
        // dialog's content; a null payload shows nothing.
        API.getInstance().tipLogin().enqueue(new BaseCallback<Object>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                if (data != null) {
                    ExpireDialog.getInstance2(mContext).setContent((String) data).show();
                }
            }
            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * The response content is ignored and only failures matter. A business failure and a transport
     * failure each call UrlConstant.nextUrl() after the base callback's own handling.
     */
    private void checkWorkNet() {
        VersionRequest request = new VersionRequest();
        request.setStoreId(String.valueOf(sp.getShopId()));
        request.setAppVersion(MyApplication.getVersion(mContext));
        API
                .getInstance()
                .getVersionCheck()
                .enqueue(new BaseCallback<AppVersionResponse>(this) {
                    @Override
                    public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse response) {
                    }

                    @Override
                    public void onBizFailure(Call<BaseResponse<AppVersionResponse>> call, String msg) {
                        super.onBizFailure(call, msg);
                        UrlConstant.nextUrl();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AppVersionResponse>> call, Throwable t) {
                        super.onFailure(call, t);
                        UrlConstant.nextUrl();
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }
}
