/*
 * Declares the two sides of the SMS history screen. The presenter fetches one page by number and
 * size, and the view receives that page's records as a list.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.promotion.response.SMSHistoryResponse;

import java.util.List;

public class SMSHistoryContract {
    interface View extends BaseView {
        void getHistoryListSuccess(List<SMSHistoryResponse> response);
    }

    interface Presenter extends BasePresenter {
        void getHistoryList(int pageNumber, int pageSize);
    }
}
