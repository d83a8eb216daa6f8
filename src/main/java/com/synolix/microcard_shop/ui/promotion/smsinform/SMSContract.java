/*
 * Declares the SMS sending contract between view and presenter. The view is told when a send
 * succeeds and receives the limit as a String. The presenter can send a prepared SMSSendRequest,
 * query the limit, or send content using an SMSVipFilter.
 */
package com.synolix.microcard_shop.ui.promotion.smsinform;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.ui.promotion.response.SMSSendRequest;

public class SMSContract {
    //V 层需实现的接口
    interface View extends BaseView {
        void sendSMSSuccess();

        void getSMSLimitSuccess(String limit);
    }

    //P 层需要实现的接口
    interface Presenter extends BasePresenter {
        void sendSMS(SMSSendRequest request);

        void getSMSLimit();

        void sendByFilter(SMSVipFilter filter, String content);
    }
}
