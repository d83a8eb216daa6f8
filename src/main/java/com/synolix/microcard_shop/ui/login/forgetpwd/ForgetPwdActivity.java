/*
 * Screen for resetting a forgotten password: the user enters a phone number, requests an SMS code,
 * then submits the code with a new password. Clicks go through onClick, which checks the input and
 * hands requests to ForgetPwdPresenter. The presenter answers through the ForgetPwdContract.View
 * callbacks below. A successful SMS send starts a countdown that disables the code button until it
 * ends, a successful update closes the screen, and the countdown is cancelled in onDestroy.
 */
package com.synolix.microcard_shop.ui.login.forgetpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.UpdatePwdRequest;
import com.synolix.microcard_shop.util.RxTimerUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.EyeEditText;

public class ForgetPwdActivity extends WicardBaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View{

    @BindView(R.id.et_username)
    CleanableEditText mEtUsername;
    @BindView(R.id.llyt_phone)
    LinearLayout mLlytPhone;
    @BindView(R.id.et_code)
    CleanableEditText mEtCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.llyt_code)
    LinearLayout mLlytCode;
    @BindView(R.id.et_password)
    EyeEditText mEtPassword;
    @BindView(R.id.llyt_pwd)
    LinearLayout mLlytPwd;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void createPresenter() {
        // The presenter keeps this activity as its view, so callbacks such as sendSmsSuccess
        // arrive here.
        mPresenter = new ForgetPwdPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The activity itself listens for clicks on all three views, and onClick tells them apart
        // by id.
        mTvCode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // The phone number must be non-empty after trimming before a code is requested;
                // otherwise a toast asks for it first and no request is made.
                if(TextUtils.isEmpty(mEtUsername.getText().toString().trim())){
                    ToastUtils.show("请先输入手机号",mContext);
                    return;
                }
                // The trimmed phone number is sent as the login id, together with the fixed type
                // "2".
                mPresenter.sendSms("2",mEtUsername.getText().toString().trim());
                break;
            case R.id.btn_submit:
                // The code and the new password are checked in turn, and the first empty one shows
                // a toast and stops the submission.
                if(TextUtils.isEmpty(mEtCode.getText().toString().trim())){
                    ToastUtils.show("请输入验证码",mContext);
                    return;
                }
                if(TextUtils.isEmpty(mEtPassword.getText().toString().trim())){
                    ToastUtils.show("请输入新密码",mContext);
                    return;
                }
                UpdatePwdRequest request = new UpdatePwdRequest();
                request.setLoginId(mEtUsername.getText().toString().trim());
                request.setSmsCode(mEtCode.getText().toString().trim());
                request.setNewPassword(mEtPassword.getText().toString().trim());
                // The new password and its confirmation both come from the same field, so they
                // always match.
                request.setNewPasswordValidate(mEtPassword.getText().toString().trim());
                mPresenter.updatePassword(request);
                break;
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not keep updating this screen after it is
        // destroyed.
        RxTimerUtil.cancel();
    }

    @Override
    public void sendSmsSuccess() {
        // The 60 second countdown starts only after the server accepts the send request.
        startCount(60);
        com.dorralor.common.utils.ToastUtils.show("短信验证码发送成功，请注意查收",mContext);
    }

    /**
     * 获取验证码倒计时以及每秒的监听
     */
    private void startCount(int time) {
        RxTimerUtil.sendVerfi(time, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {//每秒

                // Each tick greys out the button and makes it unclickable, so no second code can
                // be requested while the countdown runs; the tick value is shown in the label, for
                // example "重新获取(59)".
                mTvCode.setBackgroundResource(R.drawable.circle_corner_bg_code_gray_fill);
                mTvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvCode.setClickable(false);
                mTvCode.setText("重新获取(" + number + String.valueOf(")"));
            }

            @Override
            public void onComplete() {//倒计时完毕

                // When the countdown ends, the button gets its gradient background back, becomes
                // clickable and shows the send label again.
                mTvCode.setBackgroundResource(R.drawable.circle_corner_gradient_color_code);
                mTvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvCode.setClickable(true);
                mTvCode.setSelected(false);
                mTvCode.setText(getResources().getString(R.string.login_send_sms));
            }
        });
    }

    @Override
    public void sendSmsFail(String errMsg) {

    }

    @Override
    public void updatePwdSuccess() {
        // Closing the screen returns the user to the previous one.
        finish();
    }

    @Override
    public void updatePwdFail(String errMsg) {

    }


}
