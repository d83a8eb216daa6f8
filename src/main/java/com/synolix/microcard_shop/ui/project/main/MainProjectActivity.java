/*
 * Hosts a four-tab screen whose bottom bar swaps fragments into one content frame, and drives the
 * in-app update and notice dialogs. Tab clicks call showFragment, which creates each tab fragment
 * once and hands it to switchContent, then setSelectStatus highlights the matching tab; mFragment
 * holds the fragment now shown. On start, initData requests the expiry tip and the system notice,
 * and the notice dialog is acknowledged through updatePopupNoticeStatus. The update path runs
 * showRemindDialog (which stores mUrl), then checkStoragePermission, then checkIsAndroidO, then
 * downloadApk, then installApk. The download callbacks write to updateDialog, mProgressBar and
 * mTvProgress, so showUpdateDialog must run first.
 */
package com.synolix.microcard_shop.ui.project.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.VersionRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.SystemUpdateNoitceDto;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.main.AppVersionResponse;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.ui.project.main.home.PHomeFragment;
import com.synolix.microcard_shop.ui.project.main.project.PProjectFragment;
import com.synolix.microcard_shop.ui.project.main.vip.PVipFragment;
import com.synolix.microcard_shop.ui.promotion.PromotionFragmentOne;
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
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements PermissionCallbacks so that EasyPermissions reports each request result to
 * onPermissionsGranted or onPermissionsDenied.
 */
public class MainProjectActivity extends WicardBaseActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Request code for the storage permission request; both permission callbacks match on it to
     * continue or explain the update flow.
     */
    public static final int RC_SDCARD = 300;

    /**
     * Name of the file the downloaded package is written to inside getFilesDir().
     */
    public static final String NAME_OF_APP = "zhaokebao.apk";

    /**
     * Request code for the per-app install-sources settings screen; onActivityResult rechecks the
     * install permission when it is returned.
     */
    private static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE = 123;

    /**
     * Container that every tab fragment is added to; switchContent refers to it by its resource
     * id.
     */
    @BindView(R.id.flyt_content)
    WindowInsetsFrameLayout mFlytContent;

    /**
     * Icon and label pairs for the four tabs, in tab order; setSelectStatus toggles their selected
     * state together.
     */
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.iv_fourth)
    ImageView ivFourth;
    @BindView(R.id.tv_fourth)
    TextView tvFourth;

    /**
     * Progress dialog built by showUpdateDialog; the progress handler and download callbacks
     * dismiss it on completion or failure.
     */
    private AlertDialog updateDialog;
    /**
     * Download address set when the user taps the update-now button in the remind dialog, and read
     * later by downloadApk.
     */
    private String mUrl;
    /**
     * Progress views taken from the dialog_new_version layout; they are replaced each time
     * showUpdateDialog inflates a new layout.
     */
    private TextView mTvProgress;
    private ProgressBar mProgressBar;
    private AlertDialog remindDialog;

    /**
     * mFragment is the fragment currently visible; it is null until the first switchContent call.
     */
    private FragmentManager mFragmentManager;
    private Fragment mFragment;
    /**
     * Tab fragments are created lazily and then kept, so switching back to a tab reuses the same
     * instance and its state.
     */
    private PHomeFragment mPHomeFragment;
    private PVipFragment mPVipFragment;
    private PProjectFragment mPProjectFragment;
    private PromotionFragmentOne mPPromotionProject;
    /**
     * Both storage permissions are requested together under RC_SDCARD.
     */
    private String[] updatePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Read from the launching intent's "storeResponse" extra in initView and exposed through
     * getStoreResponse.
     */
    private StoreResponse storeResponse;//店铺信息

    /**
     * canRequestPackageInstalls is an API 26 method. When installs from this app are allowed, the
     * download starts at once. Otherwise a dialog that cannot be cancelled offers to open the
     * settings screen, and the flow resumes in onActivityResult.
     */
    private void checkIsAndroidO() {
        // 安卓8.0(API 26 Android O)
        if (getPackageManager().canRequestPackageInstalls()) {
            downloadApk();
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
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "package:" URI limits the settings screen to this app's own
                    // install-sources switch.
                    Uri packageUri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    // Started for a result so that onActivityResult can start the download once
                    // the user grants the permission.
                    startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Sends the shop id and the current app version. Only a reply whose forceUpdate equals "Y"
     * goes on to checkThisVersionNeedShowDialog; the wait dialog is hidden in onFinally whatever
     * the outcome.
     */
    private void checkUpdate() {
        VersionRequest request = new VersionRequest();
        request.setStoreId(String.valueOf(sp.getShopId()));
        request.setAppVersion(MyApplication.getVersion(mContext));
        API.getInstance().getVersionCheck().enqueue(new BaseCallback<AppVersionResponse>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse data) {
                if ("Y".equals(data.getForceUpdate())){
                    checkThisVersionNeedShowDialog(request.getAppVersion(), data.getVersion(), data.getUpdateInfo());
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * 下载对应的app
     */
    private void downloadApk() {
        // The dialog is created first because the progress handler and callbacks below write to
        // mProgressBar, mTvProgress and updateDialog.
        showUpdateDialog();
        Toast.makeText(mContext, "更新包开始下载", Toast.LENGTH_SHORT).show();
        // A separate Retrofit instance whose OkHttp client is wrapped by ProgressHelper, so
        // reading the response body reports progress to the handler set below.
        Retrofit retrofit = new Retrofit
                .Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://download.example/")
                .client(ProgressHelper.addProgress(null).build())
                .build();
        ServiceAPI api = retrofit.create(ServiceAPI.class);

        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                // The multiplication is done on the long before the division so that integer
                // truncation keeps whole percents. For example, 512000 of 2048000 bytes gives
                // 51200000 / 2048000 = 25, displayed as "25%".
                int progress = (int) ((bytesRead * 100) / contentLength);
                mProgressBar.setProgress(progress);
                mTvProgress.setText(progress + "%");
                if (done) {
                    updateDialog.dismiss();
                }
            }
        });
        // mUrl is passed as the whole download path, so it must be set before this method runs.
        api.retrofitDownload(mUrl).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx reply or an empty body closes the dialog and shows a toast without
                // writing any file.
                if (!response.isSuccessful() || response.body() == null) {
                    updateDialog.dismiss();
                    Toast.makeText(mContext, "更新包下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    InputStream is = response.body().byteStream();
                    // Written to app-private storage, overwriting any earlier file of the same
                    // name; installApk later exposes it through a FileProvider.
                    File file = new File(getFilesDir(), NAME_OF_APP);
                    FileOutputStream fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);

                    // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    fos.close();
                    bis.close();
                    is.close();
                    // The installer is launched only after the streams are closed, so the file on
                    // disk is complete.
                    installApk(file.getAbsolutePath(), file);
                } catch (IOException e) {
                    e.printStackTrace();
                    updateDialog.dismiss();
                    Toast.makeText(mContext, "更新包下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * 获取系统推送的公告
     */
    private void getSystemPopup() {
        // A notice is shown only when the data is present and both its detail and its status are
        // non-empty strings.
        API.getInstance().getSystemPopup().enqueue(new BaseCallback<SystemUpdateNoitceDto>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<SystemUpdateNoitceDto>> call, SystemUpdateNoitceDto data) {
                if (data != null && (data.getDetail() != null && !data.getDetail().isEmpty()) && (data.getStatus() != null && !data.getStatus().isEmpty())) {
                    showHintDialog(data);
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * 安装apk
     * @param downloadFile_path apk路径
     **/
    private void installApk(String downloadFile_path, File file) {
        try {
            // 通过FileProvider创建一个content类型的Uri
            Uri contentUri = FileProvider.getUriForFile(this, "com.synolix.microcard_shop.fileprovider", file);


            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 给目标文件临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            // On any exception, the downloaded file is deleted and a retry toast shown, but only
            // when it is a regular file whose path ends in ".apk"; otherwise the failure is
            // silent.
            if (file.isFile() && file.exists() && file.getAbsolutePath().endsWith(".apk")) {
                file.delete();
                Toast.makeText(this, "程序安装出现错误，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置选中状态，UI切换
     * @param position 位置
     */
    private void setSelectStatus(int position) {
        if (position == 0) {
            ivFirst.setSelected(true);
            tvFirst.setSelected(true);

            ivSecond.setSelected(false);
            tvSecond.setSelected(false);
            ivThird.setSelected(false);
            tvThird.setSelected(false);
            ivFourth.setSelected(false);
            tvFourth.setSelected(false);
        } else if (position == 1) {
            ivSecond.setSelected(true);
            tvSecond.setSelected(true);

            ivFirst.setSelected(false);
            tvFirst.setSelected(false);
            ivThird.setSelected(false);
            tvThird.setSelected(false);
            ivFourth.setSelected(false);
            tvFourth.setSelected(false);
        } else if (position == 2) {
            ivThird.setSelected(true);
            tvThird.setSelected(true);

            ivFirst.setSelected(false);
            tvFirst.setSelected(false);
            ivSecond.setSelected(false);
            tvSecond.setSelected(false);
            ivFourth.setSelected(false);
            tvFourth.setSelected(false);
        } else if (position == 3) {
            ivFourth.setSelected(true);
            tvFourth.setSelected(true);

            ivFirst.setSelected(false);
            tvFirst.setSelected(false);
            ivSecond.setSelected(false);
            tvSecond.setSelected(false);
            ivThird.setSelected(false);
            tvThird.setSelected(false);
        }
    }

    /**
     * Builds a remind dialog that cannot be cancelled. "Next" only dismisses it, while "now"
     * stores the url in mUrl and starts the permission check. The dialog is not shown while the
     * activity is finishing, but its listeners are still attached.
     */
    @TargetApi(11)
    private void showRemindDialog(String url) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_update_remind, null);
        Button btnNext = contentView.findViewById(R.id.btn_remind_next);
        Button btnNow = contentView.findViewById(R.id.btn_remind_now);

        remindDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        //点击对话框之外的地方是不是让对话框消失 true:消失 false:不消失
        remindDialog.setCancelable(false);
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.setView(contentView);
        Window dialogWindow = remindDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A negative y offset moves the window up from its default centred position by 150.
        lp.y = -150;
        dialogWindow.setAttributes(lp);
        if (!isFinishing()) {
            remindDialog.show();
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
            }
        });

        btnNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
                mUrl = url;
                checkStoragePermission();
            }
        });
    }

    @TargetApi(11)
    private void showUpdateDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_version, null);
        mProgressBar = contentView.findViewById(R.id.pb_download);
        mTvProgress = contentView.findViewById(R.id.tv_version);

        updateDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        //点击对话框之外的地方是不是让对话框消失 true:消失 false:不消失
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setView(contentView);
        Window dialogWindow = updateDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = -150;
        dialogWindow.setAttributes(lp);
        updateDialog.show();
    }

    /**
     * 切换页面
     */
    private void switchContent(Fragment from, Fragment to, String tag) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mFragment == null) {
            mFragment = to;
            if (!mFragment.isAdded()) {
                transaction.add(R.id.flyt_content, mFragment, tag).commitAllowingStateLoss();
            } else {
                transaction.show(to).commitAllowingStateLoss();
            }
        } else {
            if (mFragment != to) {
                mFragment = to;
                if (!mFragment.isAdded()) {
                    transaction.hide(from).add(R.id.flyt_content, mFragment, tag).commitAllowingStateLoss();
                } else {
                    transaction.hide(from).show(to).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 登录后弹出到期提示
     */
    private void tipLogin() {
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
     * The notice dialog now open; its dismiss listener resets the field to null, and
     * showHintDialog checks it to avoid stacking dialogs.
     */
    private HintDialog hintDialog;

    /**
     * 将公告已读状态更新
     */
    private void updatePopupNoticeStatus() {
        API.getInstance().updatePopupNoticeStatus().enqueue(new BaseCallback<Object>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void onFinally() {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_project;
    }

    @Override
    protected void initData() {
        tipLogin();
        getSystemPopup();
        if (sp.getPlay()) {
            initPush();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
        storeResponse = (StoreResponse) getIntent().getSerializableExtra("storeResponse");
        mFragmentManager = getSupportFragmentManager();
        mFragment = null;
        showFragment(0);
        setSelectStatus(0);
    }

    /**
     * With both storage permissions held, the flow goes on to the install-permission check;
     * otherwise the request result arrives in the permission callbacks under RC_SDCARD.
     */
    protected void checkStoragePermission() {
        if (EasyPermissions.hasPermissions(mContext, updatePermission)) {
            checkIsAndroidO();
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(this, "需要读取SD卡的权限和安装权限", RC_SDCARD, updatePermission);
        }
    }

    /**
     * Deletes a leftover package file under Const.PATH_ON_SD_CARD_OF_APP, cancels the DLManager
     * task for the url, and shows the remind dialog again for the same url.
     */
    void cancelDownloadAndShowRemind(String url) {
        File f = new File(Const.PATH_ON_SD_CARD_OF_APP, "zaicaibao.apk");
        if (f.exists()) {
            f.delete();
        }
        DLManager.getInstance(this).dlCancel(url);
        showRemindDialog(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES_REQUEST_CODE) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downloadApk();
            }
        } else {
            if (mFragment != null) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    @OnClick({R.id.rl_first, R.id.rl_second, R.id.rl_third, R.id.rl_fourth})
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
            case R.id.rl_third:
                showFragment(2);
                setSelectStatus(2);
                break;
            case R.id.rl_fourth:
                showFragment(3);
                setSelectStatus(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(hintDialog != null) {
            hintDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1234) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "语音播报功能需要相关应用权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                }
            }, null).show();

        } else if (requestCode == RC_SDCARD) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要读取SD卡的权限和安装权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                }
            }, null).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 如果被赋予权限
        if (requestCode == 1234) {
            initPush();
        } else if (requestCode == RC_SDCARD) {
            checkIsAndroidO();
        }
    }

    /**
     * fragment页面切换
     * @param index 哪个Fragment
     */
    public synchronized void showFragment(int index) {
        switch (index) {
            case 0:
                if (mPHomeFragment == null) {
                    mPHomeFragment = new PHomeFragment();
                }
                switchContent(mFragment, mPHomeFragment, PHomeFragment.class.getName());
                break;
            case 1:
                if (mPVipFragment == null) {
                    mPVipFragment = new PVipFragment();
                }
                switchContent(mFragment, mPVipFragment, PVipFragment.class.getName());
                break;
            case 2:
                if (mPProjectFragment == null) {
                    mPProjectFragment = new PProjectFragment();
                }
                switchContent(mFragment, mPProjectFragment, PProjectFragment.class.getName());
                break;
            case 3:
                if (mPPromotionProject == null) {
                    mPPromotionProject = new PromotionFragmentOne();
                }
                switchContent(mFragment, mPPromotionProject, PromotionFragmentOne.class.getName());
                break;
            default:
                break;
        }
    }

    /**
     * 展示系统公告
     * @param dto 公告内容
     */
    public void showHintDialog(SystemUpdateNoitceDto dto) {
        if (hintDialog == null || !hintDialog.isShowing()) {
            hintDialog = new HintDialog(mContext);
            hintDialog.setTitle(dto.getTitle());
            hintDialog.setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            hintDialog.setHintColor(R.color.color_262626);
            hintDialog.setHint(dto.getDetail());
            hintDialog.setLeftButtonVisible(false);
            hintDialog.setRightButtonText("知道了");
            hintDialog.setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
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

    /**
     * Returns null when the launching intent carried no "storeResponse" extra.
     */
    public StoreResponse getStoreResponse() {
        return storeResponse;
    }
}
