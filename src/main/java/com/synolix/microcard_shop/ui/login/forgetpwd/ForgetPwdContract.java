/*
 * Pairs the forgot-password screen with its presenter: the presenter exposes the two server
 * requests, and the view receives one success and one failure callback for each.
 */
package com.synolix.microcard_shop.ui.login.forgetpwd;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.UpdatePwdRequest;

public interface ForgetPwdContract {

    interface View extends BaseView {

        void sendSmsSuccess();

        void sendSmsFail(String errMsg);

        void updatePwdSuccess();

        void updatePwdFail(String errMsg);

    }

    interface Presenter extends BasePresenter {

        /**
         * type is passed unchanged to the SMS request, and loginId is the phone number entered on
         * the screen.
         */
        void sendSms(String type,String loginId);
        void updatePassword(UpdatePwdRequest request);


    }

}
