/*
 * Sends the SMS-code and password-update requests through RetrofitManager. Each request runs on an
 * I/O thread, its result is delivered on the main thread, and a progress bar is shown while it
 * runs. Outcomes go back to the view through ForgetPwdContract.View. A flag stops SMS requests
 * from overlapping.
 */
package com.synolix.microcard_shop.ui.login.forgetpwd;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.UpdatePwdRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class ForgetPwdPresenter extends BasePresenterImpl<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    /**
     * 防抖动标志变量-避免频繁点击验证码
     */
    private boolean isSendingCode = false;

    public ForgetPwdPresenter(ForgetPwdContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void sendSms(String type,String loginId) {
        //防抖动
        if (isSendingCode) {
            return;
        }
        isSendingCode = true;
        RetrofitManager.getInstance().sendSms(type,loginId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String errMsg) {
                        // The base failure handling runs first, and then the view is given the
                        // server's error message.
                        super.onBizFailure(errMsg);
                        mView.sendSmsFail(errMsg);
                    }

                    @Override
                    public void onFinally() {
                        super.onFinally();
                        // The flag is reset in onFinally so that a new request is allowed after
                        // either success or failure.
                        isSendingCode = false;
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        mView.sendSmsSuccess();
                    }
                });
    }

    @Override
    public void updatePassword(UpdatePwdRequest request) {
        RetrofitManager.getInstance().updatePassword(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        mView.updatePwdSuccess();
                    }
                });
    }
}
