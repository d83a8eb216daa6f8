/*
 * Pairs each presenter request with a success and a failure view callback: getLoginInfo with
 * getLoginInfoSuccess and getLoginInfoFail, sendSms with sendSmsSuccess and sendSmsFail, and
 * smsLogin with smsLoginSuccess and smsLoginFail.
 */
package com.synolix.microcard_shop.ui.login.code;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginResponse;

public interface LoginByCodeContract {
    interface Presenter extends BasePresenter {
        void getLoginInfo();

        void sendSms(String smsType, String phone);

        void smsLogin(SmsLoginRequest bean);
    }

    interface View extends BaseView {
        void getLoginInfoSuccess(LoginPageInfo bean);

        void getLoginInfoFail(String error);

        void sendSmsSuccess();

        void sendSmsFail(String error);

        void smsLoginSuccess(LoginResponse info);

        void smsLoginFail(String error);
    }
}
