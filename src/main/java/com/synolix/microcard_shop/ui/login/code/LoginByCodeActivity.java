/*
 * Runs the SMS-code login screen. The user enters a phone number and requests a code, then submits
 * the phone and code to the presenter, which reports back through the View callbacks. On start,
 * initData asks for page info. A successful reply shows the tip and the call button and stores
 * servicePhone, which the customer-service call flow reads later. A successful send starts a
 * countdown that locks the code button, and onDestroy cancels it. A successful login writes the
 * token, shop id, phone and card type into sp, then opens the main screen and closes this one.
 */
package com.synolix.microcard_shop.ui.login.code;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.RxTimerUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.util.TokenUtil;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also implements the EasyPermissions callbacks, so permission results forwarded in
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied here.
 */
public class LoginByCodeActivity extends WicardBaseActivity<LoginByCodePresenter> implements LoginByCodeContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.common_title)
    CommonTitle mCommonTitle;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_username)
    CleanableEditText mEtUsername;
    @BindView(R.id.llyt_phone)
    LinearLayout mLlytPhone;
    @BindView(R.id.et_password)
    CleanableEditText mEtPassword;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.llyt_pwd)
    LinearLayout mLlytPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_call)
    Button mBtnCall;

    /**
     * Set only in getLoginInfoSuccess, so it stays null until page info has loaded; the call
     * button checks for empty before dialing.
     */
    private String servicePhone;
    /**
     * The same array is used both to check and to request the permission, so the two stay in step.
     */
    private String[] perms = {Manifest.permission.CALL_PHONE};
    /**
     * Tags the call-permission request; onPermissionsGranted acts only when it sees this code.
     */
    public static final int RC_CALL = 100;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_by_code;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginByCodePresenter(this, mContext);
    }

    @Override
    protected void initData() {
        // Its success callback fills mTvTip and servicePhone, which the call button depends on.
        mPresenter.getLoginInfo();
    }

    @Override
    protected void initView() {
        // Pre-fills the number that smsLoginSuccess saved with setPhone on the last login.
        if (!TextUtils.isEmpty(sp.getPhone()))
            mEtUsername.setText(sp.getPhone());

        // The activity itself is the listener for all three views; onClick dispatches on the view
        // id.
        mBtnLogin.setOnClickListener(this);
        mTvCode.setOnClickListener(this);
        mBtnCall.setOnClickListener(this);
        mCommonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the other login screen and finishes this one, so Back does not
                // return here.
                toActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // An empty value means page info has not loaded or had no number, so a toast is
                // shown instead of dialing.
                if (TextUtils.isEmpty(servicePhone)) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                } else {
                    // Only the positive button has a listener, so only it reaches call(); the
                    // negative button just dismisses the dialog.
                    DialogHelper.getConfirmDialog(mContext, "", "拨打客服电话" + servicePhone, "确定", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            call();
                        }
                    }, null).show();
                }
                break;
            case R.id.tv_code:
                // Input is trimmed, so whitespace-only counts as empty; the number format is not
                // checked here.
                if (TextUtils.isEmpty(mEtUsername.getText().toString().trim())) {
                    ToastUtils.show("请先输入手机号", mContext);
                } else {
                    // The SMS type is the literal "1", which the presenter forwards unchanged in
                    // the request.
                    mPresenter.sendSms("1", mEtUsername.getText().toString().trim());
                }
                break;
            case R.id.btn_login:
                // Only the code is checked; the phone field is sent as it stands, even if empty.
                if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码", mContext);
                } else {
                    SmsLoginRequest bean = new SmsLoginRequest();
                    bean.setPhone(mEtUsername.getText().toString().trim());
                    bean.setSmsCode(mEtPassword.getText().toString().trim());
                    mPresenter.smsLogin(bean);
                }
                break;
        }
    }

    @Override
    public void getLoginInfoSuccess(LoginPageInfo bean) {
        // Both views are made visible only when page info arrives.
        mBtnCall.setVisibility(View.VISIBLE);
        mTvTip.setVisibility(View.VISIBLE);
        this.servicePhone = bean.getServicePhone();
        // The tip and the number are joined with no separator; for example, tip "Call " and number
        // "400" give "Call 400".
        mTvTip.setText(bean.getTip() + bean.getServicePhone());
    }

    /**
     * Nothing changes on failure, so servicePhone keeps its earlier value and the call button
     * keeps its empty-number toast.
     */
    @Override
    public void getLoginInfoFail(String error) {

    }

    @Override
    public void sendSmsSuccess() {
        // Starts a 60-second lock on the code button; this guards repeat requests after a send
        // succeeds, while the presenter's flag only guards a request still in flight.
        startCount(60);
        com.dorralor.common.utils.ToastUtils.show("短信验证码发送成功，请注意查收", mContext);
    }

    /**
     * No countdown starts on failure, so the code button stays clickable for a retry.
     */
    @Override
    public void sendSmsFail(String error) {

    }

    @Override
    public void smsLoginSuccess(LoginResponse info) {
        // The saved account list is a JSON string kept under "LOGIN_USER_LIST"; empty means
        // nothing has been saved yet.
        String usertListJson = sp.getDataList("LOGIN_USER_LIST");
        List<BaseRequestParams> userList = new ArrayList<>();
        if (TextUtils.isEmpty(usertListJson)) {
            // 第一次登陆，列表为空

        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<BaseRequestParams> type, so
            // Gson builds BaseRequestParams elements rather than maps.
            Type type = new TypeToken<List<BaseRequestParams>>() {
            }.getType();
            userList = gson.fromJson(usertListJson, type);

        }
        // 遍历账号列表，看看当前账号是否已添加过
        int existIndex = -1;
        // Gson returns null for a JSON "null", hence the null check before scanning.
        if (userList != null && userList.size() > 0) {
            for (int e = 0; e < userList.size(); e++) {
                // Phones are compared case-insensitively against the trimmed input; the first
                // match stops the scan.
                if (userList.get(e).getPhone().equalsIgnoreCase(mEtUsername.getText().toString().trim())) {
                    existIndex = e;
                    break;
                }
            }
        }
        // 没存过，重置账号列表
        if (existIndex == -1) {
            // With no matching entry, the stored list is replaced by an empty one; with a match,
            // the stored list is left as it was.
            sp.setDataList("LOGIN_USER_LIST", new ArrayList<>());
        }
        ToastUtils.show("登录成功", mContext);
        // The success toast runs before this check, so a null response shows "success" but only
        // logs and returns, with no token saved and no navigation.
        if (info == null) {
            Logger.i(getClass().getName() + "-navigateToHome()方法返回数据异常LoginResponse" + info);
            return;
        }

        // The session data is saved before navigating, so the main screen can read it from sp and
        // TokenUtil.
        TokenUtil.saveToken(mContext, info.getToken());
        sp.setShopId(info.getStoreId());
        sp.setPhone(mEtUsername.getText().toString().trim());
        // Code login has no password, so the stored password is blanked and remember-password is
        // turned off.
        sp.setPwd("");
        sp.setCardType(info.getCardType());
        sp.setIsRememberPwd(false);
        loginToMainActivity();
        // Removes the login screen from the back stack once the main screen is open.
        finish();
    }

    @Override
    public void smsLoginFail(String error) {

    }

    private void startCount(int second) {
        // RxTimerUtil calls doNext on each tick with a number that is shown in the label, then
        // calls onComplete to restore the button.
        RxTimerUtil.sendVerfi(second, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                mTvCode.setBackgroundResource(R.drawable.circle_corner_bg_code_gray_fill);
                mTvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // Making the view unclickable blocks new requests during the countdown; onComplete
                // reverses the background, color, clickable and selected changes.
                mTvCode.setClickable(false);
                mTvCode.setSelected(true);
                mTvCode.setText("重新获取(" + String.valueOf(number) + ")");
            }

            @Override
            public void onComplete() {
                mTvCode.setBackgroundResource(R.drawable.circle_corner_bg_code_shape);
                mTvCode.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mTvCode.setClickable(true);
                mTvCode.setSelected(false);
                mTvCode.setText(getResources().getString(R.string.login_send_sms));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks no longer update this screen's views once it is
        // destroyed.
        RxTimerUtil.cancel();
    }

    private void call() {
        // If the permission is held, the call is placed at once; otherwise the request's result
        // comes back through onRequestPermissionsResult to the callbacks below.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, "需要打电话权限",
                    RC_CALL, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_CALL) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
            // ACTION_CALL needs CALL_PHONE, and startActivity throws a SecurityException without
            // it, so the permission is checked again here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows the settings prompt for each CALL_PHONE entry in the denied list.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.CALL_PHONE)) {
                DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要开启拨打电话权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the system list of applications, not this app's own details page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                        startActivity(intent);
                    }
                }, null).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
