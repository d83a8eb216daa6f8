/*
 * Sends the three login-screen requests through RetrofitManager, composes them with
 * RxSchedulers.ioMain, and passes results to the view from BaseObserver subclasses. sendSms and
 * smsLogin also apply a progress bar tied to mRxManager and mView. The isSendingCode flag drops a
 * second SMS request until the first reaches onFinally. Only sendSms overrides failure handling to
 * notify the view; the other two requests keep BaseObserver's own failure handling.
 */
package com.synolix.microcard_shop.ui.login.code;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginResponse;

public class LoginByCodePresenter extends BasePresenterImpl<LoginByCodeContract.View> implements LoginByCodeContract.Presenter {

    /**
     * Set before the SMS request is subscribed and cleared in its onFinally.
     */
    private boolean isSendingCode = false;

    public LoginByCodePresenter(LoginByCodeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getLoginInfo() {
        RetrofitManager.getInstance().getLoginInfo().compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<LoginPageInfo>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<LoginPageInfo> response) {
                        // The response data is passed on unchecked; the activity reads the tip and
                        // service phone from it.
                        mView.getLoginInfoSuccess(response.getData());
                    }
                });
    }

    @Override
    public void sendSms(String smsType, String phone) {
        // Taps that arrive while a send is in flight are dropped with no feedback.
        if (isSendingCode)  // 如果正在发送中，则不可再次发送
            return;
        isSendingCode = true;
        RetrofitManager.getInstance().sendSms(smsType, phone).compose(RxSchedulers.ioMain()).compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.sendSmsSuccess();
                    }

                    @Override
                    public void onBizFailure(String code) {
                        // Runs the base failure handling first, then passes the code string to the
                        // view.
                        super.onBizFailure(code);
                        mView.sendSmsFail(code);
                    }

                    @Override
                    public void onFinally() {
                        super.onFinally();
                        // Clearing the flag here allows the next sendSms call to go out.
                        isSendingCode = false;
                    }
                });
    }

    @Override
    public void smsLogin(SmsLoginRequest bean) {
        RetrofitManager.getInstance().smsLogin(bean).compose(RxSchedulers.ioMain()).compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<LoginResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<LoginResponse> response) {
                        // The data may be null; smsLoginSuccess checks for that before saving
                        // anything.
                        mView.smsLoginSuccess(response.getData());
                    }

                });
    }
}
