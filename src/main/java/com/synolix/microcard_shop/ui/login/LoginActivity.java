/*
 * Drives the shop login screen. Typing an 11-character phone starts a store lookup through
 * LoginPresenter, and the returned list fills a store label whose watcher runs a login check for
 * the chosen or first store. The login button then submits either a password or an SMS-code login
 * with that store's id and user type. Results come back through the LoginView callbacks, which
 * save the account into the stored user list and preferences, then request the store version type
 * before opening the main screen. An add-user mode, chosen by the LOGIN_ADD_USER extra, keeps the
 * previous token and returns RESULT_OK instead. currentStore, storeList and currentToken are
 * shared by the watchers, the chooser result, the login button and these callbacks.
 */
package com.synolix.microcard_shop.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorralor.common.utils.StatusBarUtil;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.request.VersionRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.login.forgetpwd.ForgetPwdActivity;
import com.synolix.microcard_shop.ui.login.protocol.ProtocolActivity;
import com.synolix.microcard_shop.ui.login.storechoose.StoreChooseActivity;
import com.synolix.microcard_shop.ui.main.AppVersionResponse;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.RxTimerUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.util.TokenUtil;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.EyeEditText;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * Implements LoginView so the presenter reports each result through the overridden callbacks
 * below, and the EasyPermissions callbacks for the call permission.
 */
public class LoginActivity extends WicardBaseActivity implements LoginView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EyeEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_account_expire)
    TextView tvAccountExpire;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.cb_remember_pwd)
    CheckBox cbRememberPwd;
    @BindView(R.id.tv_remember_pwd)
    TextView tvRememberPwd;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_choose_store)
    ImageView tvChooseStore;
    @BindView(R.id.llyt_store)
    LinearLayout llytStore;
    @BindView(R.id.tv_store)
    TextView etStore;
    @BindView(R.id.ll_remember_pwd)
    LinearLayout llRememberPwd;
    @BindView(R.id.et_sms_code)
    CleanableEditText etSmsCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.llyt_sms_code)
    LinearLayout llytSmsCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.iv_divided_line)
    ImageView ivDividedLine;
    @BindView(R.id.llyt_phone)
    LinearLayout llytPhone;
    @BindView(R.id.llyt_pwd)
    LinearLayout llytPwd;


    /**
     * Store picked in StoreChooseActivity; null means the first entry of storeList is used.
     * loginStoreSuccess resets it to null on every lookup, so a choice never carries over to
     * another phone number.
     */
    private StoreResponse currentStore;
    /**
     * Stores returned for the typed phone; starts empty in initData and is replaced only by a
     * non-null lookup result.
     */
    private List<StoreResponse> storeList;
    /**
     * True when started with the LOGIN_ADD_USER extra; it switches the layout in initView and the
     * ending of navigateToHome.
     */
    private boolean isAddUser = false;
    /**
     * Mirrors cbRememberPwd; navigateToHome reads it to decide whether the password is kept in
     * preferences and which flag the saved user entry gets.
     */
    private boolean isRememberPwd = false;
    private int loginType = 0; // 0 密码登录，1 短信登录
    /**
     * Created in initView rather than createPresenter, before the text watchers that call it are
     * attached.
     */
    private LoginPresenter presenter;
    public static final int RC_CALL = 100;// 权限请求码
    /**
     * Service phone and tip set by showTip; the tv_call dialog reads them and refuses with a toast
     * while callNo is empty.
     */
    private String callNo;
    private String serviceTip;
    private String currentToken; //登录前旧的token

    /**
     * Sends the version check; on a business or network failure UrlConstant.nextUrl() is called
     * after the base handling, while success and finally do nothing here.
     */
    private void checkWorkNet() {
        VersionRequest versionRequest = new VersionRequest();
        versionRequest.setStoreId(String.valueOf(sp.getShopId()));
        versionRequest.setAppVersion(MyApplication.getVersion(mContext));
        Call<BaseResponse<AppVersionResponse>> versionCheckCall = API.getInstance().getVersionCheck();
        versionCheckCall.enqueue(new BaseCallback<AppVersionResponse>(LoginActivity.this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse response) {

            }

            @Override
            public void onFinally() {

            }

            @Override
            public void onBizFailure(Call<BaseResponse<AppVersionResponse>> call, String message) {
                super.onBizFailure(call, message);
                UrlConstant.nextUrl();

            }

            @Override
            public void onFailure(Call<BaseResponse<AppVersionResponse>> call, Throwable e) {
                super.onFailure(call, e);
                UrlConstant.nextUrl();
            }
        });
    }

    /**
     * 判断用户是否过期
     */
    @Override
    public void accountExpired(Object cardExpire1, String overdueGraceTime) {
        // Only the exact expired-account text shows the expiry label and opens ExpireDialog at
        // once and again on each label tap. overdueGraceTime must parse as a long, or
        // Long.parseLong throws NumberFormatException. Any other value hides the label.
        if ("账号已到期".equals(cardExpire1)) {
            tvAccountExpire.setVisibility(View.VISIBLE);
            tvAccountExpire.setOnClickListener(view -> ExpireDialog.getInstance(mContext, Long.parseLong(overdueGraceTime)).show());
            ExpireDialog.getInstance(mContext, Long.parseLong(overdueGraceTime)).show();
        } else {
            tvAccountExpire.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStoreVersionTypeSuccess(StoreVersionTypeDto responseStoreVersionTypeDto) {
        // Last step of both login paths: the version type is saved first, then the main screen
        // opens and this screen finishes so Back does not return to it.
        sp.setNewVersion(responseStoreVersionTypeDto.getVersionType());
        loginToMainActivity();
        finish();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initData() {
        // storeList must be non-null before any click or watcher reads it. The version label shows
        // the package versionName prefixed with V and stays unset if the package lookup fails.
        storeList = new ArrayList<>();
        try {
            String pkName = this.getPackageName();
            String versionName =
                    this.getPackageManager().getPackageInfo(
                            pkName, 0).versionName;
            tvVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version check runs once per creation, after the version label is filled.
        checkWorkNet();
    }

    @Override
    protected void initView() {
        // The store selector starts hidden and both fields are cleared; saved values are filled in
        // further down depending on the mode.
        llytStore.setVisibility(View.GONE);
        etUsername.setText("");
        etPassword.setText("");
        // All of these clicks go to onClick below, which switches on the view id.
        btnLogin.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        tvLoginType.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        llytStore.setOnClickListener(this);
        // Each span covers indexOf(title) to indexOf(title) + 8, where 8 is the title length
        // including both brackets. The service title starts at 7 and covers 7 to 15, and the
        // privacy title covers 16 to 24, the end of the 24-character string. Editing the text or
        // titles means these offsets must still match.
        String protocolString = "我已阅读并同意《用户服务协议》和《用户隐私协议》";
        SpannableStringBuilder builder = new SpannableStringBuilder(protocolString);
        // Tapping the service-agreement title opens ProtocolActivity with the service page under
        // the current BASE_URL and its title.
        builder.setSpan(new BaseProtocolSpan() {
            @Override
            public void onClick(View widget) {
                Intent serviceIntent = new Intent(mContext, ProtocolActivity.class);
                serviceIntent.putExtra("url", UrlConstant.BASE_URL() + "service.html");
                serviceIntent.putExtra("title", "招客宝用户服务协议");

                toActivity(serviceIntent);

            }
        }, protocolString.indexOf("《用户服务协议》"), protocolString.indexOf("《用户服务协议》") + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the privacy title opens the same activity with the privacy page and its own
        // title.
        builder.setSpan(new BaseProtocolSpan() {
            @Override
            public void onClick(View widget) {
                Intent serviceIntent = new Intent(mContext, ProtocolActivity.class);
                serviceIntent.putExtra("url", UrlConstant.BASE_URL() + "secret.html");
                serviceIntent.putExtra("title", "招客宝用户隐私权政策");
                toActivity(serviceIntent);
            }
        }, protocolString.indexOf("《用户隐私协议》"), protocolString.indexOf("《用户隐私协议》") + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colour comes from these separate spans because BaseProtocolSpan skips the ClickableSpan
        // default drawing, which would otherwise apply the link colour.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#39B9F8")), protocolString.indexOf("《用户服务协议》"), protocolString.indexOf("《用户服务协议》") + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#39B9F8")), protocolString.indexOf("《用户隐私协议》"), protocolString.indexOf("《用户隐私协议》") + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; the transparent highlight stops
        // the tapped range from being tinted while pressed.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(builder);
        tvProtocol.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        isAddUser = getIntent().getBooleanExtra("LOGIN_ADD_USER", false);

        // getTip fetches the service phone and tip that arrive in showTip.
        presenter = new LoginPresenterImpl(mContext, this);
        presenter.getTip();

        // An 11-character phone triggers the store lookup answered by loginStoreSuccess; any other
        // length hides the expiry label so it does not linger from an earlier number. The setText
        // calls below also fire this watcher, so a prefilled phone starts the lookup at once.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    presenter.loginStore(s.toString());
                } else {
                    tvAccountExpire.setVisibility(View.GONE);
                }
            }
        });


        // Add-user mode prefills the phone from the extras with the cursor at its end and hides
        // the login-type switch and remember-password controls. It also shows the title bar with
        // its back button, pushed down by the status bar height.
        if (isAddUser) {
            String phoneStr = getIntent().getStringExtra("LOGIN_ADD_USER_PHONE");
            if (!TextUtils.isEmpty(phoneStr)) {
                etUsername.setText(phoneStr);
                etUsername.setSelection(phoneStr.length());
            }
            tvLoginType.setVisibility(View.GONE);
            ivDividedLine.setVisibility(View.GONE);
            cbRememberPwd.setVisibility(View.INVISIBLE);
            tvRememberPwd.setVisibility(View.INVISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
            tvRememberPwd.setVisibility(View.INVISIBLE);
            cbRememberPwd.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
            params.topMargin = StatusBarUtil.getStatusBarHeight(((Activity) mContext));
            rlTitle.setLayoutParams(params);
            btnBack.setOnClickListener(this);
        } else {
            PushManager.getInstance().bindAlias(mContext, "test");
            // Normal mode prefills the last phone and, when one was saved, the password with
            // remember-password ticked. isRememberPwd is set directly because the checkbox
            // listener is attached only after this.
            if (!TextUtils.isEmpty(sp.getPhone())) {
                etUsername.setText(sp.getPhone());
            }
            if (!TextUtils.isEmpty(sp.getPwd())) {
                etPassword.setText(sp.getPwd());
                isRememberPwd = true;
                cbRememberPwd.setChecked(true);
            }
        }
        // Keeps isRememberPwd in step with the checkbox; tapping the label next to it toggles the
        // checkbox, which passes through this listener.
        cbRememberPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isRememberPwd = isChecked;
            }
        });
        tvRememberPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbRememberPwd.setChecked(!cbRememberPwd.isChecked());
            }
        });
        // etStore changes whenever a lookup or chooser result sets a store name. When the label is
        // non-empty and the phone has 11 characters, the login check runs for the chosen store, or
        // else for the first listed one. That store's id and original store id are saved as the
        // store not yet logged in.
        etStore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0 && etUsername.getText().toString().length() == 11) {
                    if (currentStore != null) {
                        presenter.loginCheck(currentStore.getStoreId());
                        sp.setUnLoginStoreId(currentStore.getStoreId());
                        sp.setOriStoreId(currentStore.getOriStoreId());
                    } else {
                        presenter.loginCheck(storeList.get(0).getStoreId());
                        sp.setUnLoginStoreId(storeList.get(0).getStoreId());
                        sp.setOriStoreId(storeList.get(0).getOriStoreId());
                    }
                }
            }
        });
    }

    @Override
    public void loginStoreSuccess(List<StoreResponse> data) {
        // A null result leaves the previous list and selection untouched. Otherwise currentStore
        // is cleared so a new number starts from its first store. With one store the name is shown
        // but the selector stays hidden, and with more it is shown so the user can switch. With
        // none the label keeps its old text and the etStore watcher does not fire.
        if (data == null) {
            return;
        }
        storeList = data;
        currentStore = null;
        if (data.size() == 0) {
            llytStore.setVisibility(View.GONE);
        } else if (data.size() == 1) {
            llytStore.setVisibility(View.GONE);
            etStore.setText(data.get(0).getStoreName());
        } else {
            llytStore.setVisibility(View.VISIBLE);
            etStore.setText(data.get(0).getStoreName());
        }

    }

    @Override
    public void navigateToHome(LoginResponse response, long shopId) {
        // A null response is only logged: nothing is saved and the screen stays open.
        if (response == null) {
            Logger.i(getClass().getName() + "-navigateToHome()方法返回数据异常LoginResponse" + response);
            return;
        }
        // 读取本地的
        String dataList = sp.getDataList("LOGIN_USER_LIST");
        List<BaseRequestParams> userList;
        if (TextUtils.isEmpty(dataList)) {
            userList = new ArrayList<>();
        } else {
            userList = new Gson().fromJson(dataList, new TypeToken<List<BaseRequestParams>>() {
            }.getType());
        }

        // 判断用户是否已存在，重复登录只更新该用户的最新状态
        int index = -1;
        // An entry matches when the phone is the same and either it was saved with store id 0
        // while this login has user type O, or its store id equals the response's. For example,
        // phone P saved with store 0 matches a type-O login for store 42, and P saved with 42
        // matches any login returning 42. Only the first match is used.
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                BaseRequestParams u = userList.get(i);
                boolean isEq1 = u.getPhone().equals(etUsername.getText().toString().trim()) && u.getStoreId() == 0L && response.getUserType().equals("O");
                boolean isEq2 = u.getPhone().equals(etUsername.getText().toString().trim()) && u.getStoreId() == response.getStoreId();
                if (isEq1 || isEq2) {
                    index = i;
                    break;
                }
            }
        }
        // The new entry takes its store id from the shopId argument, while name, image and user
        // type come from the response; the remember flag is stored as 1 or 0.
        BaseRequestParams userInfo = new BaseRequestParams();
        userInfo.setPhone(etUsername.getText().toString().trim());
        userInfo.setPassword(etPassword.getText().toString().trim());
        userInfo.setStoreName(response.getStoreName());
        userInfo.setIsRememberPwd(isRememberPwd ? 1 : 0);
        userInfo.setUrlImage(response.getUrlImage());
        userInfo.setStoreId(shopId);
        userInfo.setUserType(response.getUserType());
        if (index != -1) { // 存在用户
            userList.set(index, userInfo);// 更新用户
        } else { // 不存在用户，userInfo是新增用户
            userList.add(userInfo);// 添加用户
        }
        // 登陆成功，保存用户列表
        sp.setDataList("LOGIN_USER_LIST", userList);


        // Add-user mode puts back the token held before this login started, so the previously
        // active token stays in use, and returns RESULT_OK to the caller.
        if (isAddUser) {
            ToastUtils.show("添加成功", mContext);
            sp.setToken(currentToken);
            setResult(RESULT_OK);
            finish();
        } else {// 正常登陆
            // On a normal login, the list just saved is wiped again when the account was not
            // already in it, so only a repeat login keeps the saved list.
            if (index == -1) {//说明userList里不存在输入的用户，则强行清除。
                sp.setDataList("LOGIN_USER_LIST", new ArrayList<BaseRequestParams>());
            }
            ToastUtils.show("登录成功", mContext);
            // Token and profile go into preferences; the password is kept only when
            // remember-password is on and is cleared otherwise.
            TokenUtil.saveToken(mContext, response.getToken());


            sp.setShopId(response.getStoreId());
            sp.setPhone(etUsername.getText().toString().trim());
            sp.setShopImg(response.getUrlImage());
            if (isRememberPwd) {
                sp.setPwd(etPassword.getText().toString().trim());
            } else {
                sp.setPwd("");
            }
            sp.setIsRememberPwd(isRememberPwd);
            sp.setCardType(response.getCardType());
            sp.setStoreName(response.getStoreName());
            sp.setUserType(response.getUserType());


            // Uses the shop id just written to preferences, so it must follow setShopId;
            // getStoreVersionTypeSuccess then opens the main screen.
            presenter.getStoreVersionType(String.valueOf(sp.getShopId()));

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 for request 1000, the code passed to StoreChooseActivity, is
        // handled. The chosen store becomes currentStore, and setting its name fires the etStore
        // watcher, which reruns the login check for it.
        switch (resultCode) {
            case 1000:
                if (requestCode == 1000) {
                    currentStore = (StoreResponse) data.getSerializableExtra("chooseData");
                    etStore.setText(currentStore.getStoreName());
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // An empty phone is rejected before a code is requested; sendSmsSuccess starts the
                // countdown once the presenter reports the send.
                if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
                    ToastUtils.show("请先输入手机号", mContext);
                    return;
                }
                //发送短信 模式1是登录
                presenter.getCode("1", etUsername.getText().toString().trim());
                break;
            case R.id.llyt_store:
                // Opens the chooser with the current store list under request code 1000, which
                // onActivityResult matches.
                StoreChooseActivity.startActivityForResult(mContext, storeList, "LoginActivity", 1000);
                break;
            case R.id.tv_call:
                // callNo is filled by showTip, so the dialog is refused until the tip arrives. The
                // dialog text is the number followed by the tip, and both buttons only dismiss it.
                if (TextUtils.isEmpty(callNo)) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setContent("拨打客服电话" + callNo + serviceTip)
                        .setConfirmString("确定")
                        .setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;

            case R.id.btn_back:
                // Leaving add-user mode restores the saved token if a login tap had cleared it and
                // no new one was stored.
                if (TextUtils.isEmpty(sp.getToken())) {
                    sp.setToken(currentToken);
                }
                finish();
                break;
            case R.id.btn_login:


                // The agreement box must be ticked before any login request is sent.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show("请先同意协议", this);
                    return;
                }


                // Store id and user type come from the chosen store, else from the first listed
                // store, and stay 0 and empty when no lookup has returned stores.
                long currentStoreId = 0;
                String userType = "";
                if (currentStore == null) {
                    if (storeList.size() > 0) {
                        currentStoreId = storeList.get(0).getStoreId();
                    }
                    if (storeList.size() > 0) {
                        userType = storeList.get(0).getUserType();
                    }
                } else {
                    currentStoreId = currentStore.getStoreId();
                    userType = currentStore.getUserType();
                }
                // The current token is copied into currentToken before the stored one is cleared;
                // an empty token does not overwrite a value saved on an earlier tap.
                if (!TextUtils.isEmpty(sp.getToken())) currentToken = sp.getToken(); //每次点击登录先保存旧的token
                sp.setToken("");

                // Password login passes the raw, untrimmed field text to validateCredentials. SMS
                // login sends the trimmed phone and code with the same store id and type, and its
                // success comes to smsLoginSuccess.
                if (loginType == 0) {
                    presenter.validateCredentials(etUsername.getText() + "", etPassword.getText() + "", currentStoreId, userType);
                } else {
                    SmsLoginRequest smsRequest = new SmsLoginRequest();
                    smsRequest.setPhone(etUsername.getText().toString().trim());
                    smsRequest.setSmsCode(etSmsCode.getText().toString().trim());
                    smsRequest.setUserType(userType);
                    smsRequest.setStoreId(currentStoreId);
                    presenter.smsLogin(smsRequest);

                }
                break;
            case R.id.tv_forget_pwd:
                toActivity(ForgetPwdActivity.class);
                break;
            // The toggle label always names the other mode. Switching to SMS hides the password
            // and remember rows, and switching back restores them, keeping whatever was typed in
            // the hidden fields.
            case R.id.tv_login_type:
                //切换登录方式
                if (loginType == 0) {
                    //短信登录
                    loginType = 1;
                    llRememberPwd.setVisibility(View.GONE);
                    llytPwd.setVisibility(View.GONE);
                    llytSmsCode.setVisibility(View.VISIBLE);
                    tvLoginType.setText("密码登录");
                } else {
                    loginType = 0;
                    llRememberPwd.setVisibility(View.VISIBLE);
                    llytSmsCode.setVisibility(View.GONE);
                    llytPwd.setVisibility(View.VISIBLE);
                    tvLoginType.setText("短信验证码登录");
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the SMS countdown so its callbacks stop touching the code button after the
        // screen is destroyed.
        RxTimerUtil.cancel();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 权限被拒绝
        for (String s : perms) {
            // Only a denied CALL_PHONE gets a dialog, which offers the system application
            // settings; other denied permissions are ignored.
            if (s.equals(Manifest.permission.CALL_PHONE)) {
                // 提示用户到设置中开启权限
                DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要开启拨打电话权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //跳转到应用设置
                        startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                    }
                }, null).show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // requestCode即所传入的请求码，参数perms则是允许申请的权限列表
        switch (requestCode) {
            case RC_CALL:
                // Dials the first saved service number directly. The permission is checked again
                // because ACTION_CALL needs CALL_PHONE granted when startActivity runs, and the
                // call is skipped otherwise.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone()));
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void call() {
    }


    @Override
    public void setUsernameError() {
        // An empty phone and a non-empty but rejected one get different messages.
        if (TextUtils.isEmpty(etUsername.getText())) {
            showToast(getString(R.string.login_username_error));
        } else {
            showToast(getString(R.string.login_username_error2));
        }
    }

    @Override
    public void setPasswordError() {
        showToast(getString(R.string.login_password_erroe));
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void showTip(LoginPageInfo loginPageInfo) {
        // Keeps the service phone and tip both in fields, for the call dialog, and in preferences.
        callNo = loginPageInfo.getServicePhone();
        serviceTip = loginPageInfo.getServiceTip();
        sp.setCall(callNo);
        sp.setCallTips(serviceTip);
    }

    /**
     * 短信快捷登录成功后跳转
     */
    @Override
    public void smsLoginSuccess(LoginResponse response) {
        // 读取本地的
        String dataList = sp.getDataList("LOGIN_USER_LIST");
        List<BaseRequestParams> userList;
        if (TextUtils.isEmpty(dataList)) {
            userList = new ArrayList<>();
        } else {
            userList = new Gson().fromJson(dataList, new TypeToken<List<BaseRequestParams>>() {
            }.getType());
        }


        // 判断手机号是否已存在
        int index = -1;
        // SMS login matches saved entries by phone alone, ignoring case and store, and never adds
        // or updates an entry; when the phone is absent, the whole saved list is cleared.
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                BaseRequestParams u = userList.get(i);
                if (u.getPhone().equalsIgnoreCase(etUsername.getText().toString().trim())) {
                    index = i;
                    break;
                }
            }
        }

        if (index == -1) {//说明userList里不存在输入的用户，则强行清除。
            sp.setDataList("LOGIN_USER_LIST", new ArrayList<BaseRequestParams>());
        }
        // The success toast shows before the null check, so a null response still shows it but
        // saves nothing.
        ToastUtils.show("登录成功", mContext);

        if (response == null) {
            Logger.i(getClass().getName() + "-navigateToHome()方法返回数据异常LoginResponse" + response);
            return;
        }

        // Preferences are rewritten as for a password login, except the password is cleared and
        // remember-password is turned off. The version request uses the store id from the
        // response.
        TokenUtil.saveToken(mContext, response.getToken());
        sp.setShopId(response.getStoreId());
        sp.setPhone(etUsername.getText().toString().trim());
        sp.setPwd("");
        sp.setCardType(response.getCardType());
        sp.setIsRememberPwd(false);
        sp.setStoreName(response.getStoreName());
        sp.setShopImg(response.getUrlImage());
        sp.setUserType(response.getUserType());

        presenter.getStoreVersionType(String.valueOf(response.getStoreId()));
    }


    @Override
    public void sendSmsSuccess() {

        com.dorralor.common.utils.ToastUtils.show("短信验证码发送成功，请注意查收",mContext);
        // Starts a countdown of 60 through RxTimerUtil, which reports each value to doNext and
        // ends with onComplete.
        startCount(60);
    }

    private void startCount(int sum){

        // Each tick greys the button, blocks taps and shows the number passed in. onComplete
        // restores the gradient background, the default label and clickability so a new code can
        // be requested.
        RxTimerUtil.sendVerfi(sum,new RxTimerUtil.IRxNext(){
            @Override
            public void doNext(long number) {
                btnGetCode.setBackgroundResource(R.drawable.circle_corner_bg_code_gray_fill);
                btnGetCode.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                btnGetCode.setClickable(false);
                btnGetCode.setSelected(true);
                btnGetCode.setText("重新获取(" + number + ")");
            }

            @Override
            public void onComplete() {
                btnGetCode.setBackgroundResource(R.drawable.circle_corner_gradient_color_code);
                btnGetCode.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                btnGetCode.setClickable(true);
                btnGetCode.setSelected(false);
                btnGetCode.setText(getResources().getString(R.string.login_send_sms));
            }
        });
    }



    @Override
    public void hideWaitDialog() {
        // Dismisses the loading dialog that DialogHelper keeps for this activity.
        DialogHelper.dismissLoadingDialog(this);
    }

    /**
     * Base for the two agreement links: it replaces the ClickableSpan drawing, so links get no
     * underline or link colour, and it clears any shadow layer.
     */
    abstract class BaseProtocolSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
