/*
 * Both presenter calls take a BillRequest. A View learns the outcome either as one BillResponse on
 * success or as a message string on failure.
 */
package com.synolix.microcard_shop.ui.bill;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;

/**
 * Pairs the bill list view callbacks with the presenter's two bill requests.
 */
public class HistoryBillContract {

    interface View extends BaseView{

        void onGetBillListSuccess(BillResponse billResponse);

        void onGetBillListFail(String msg);
    }

    interface Presenter extends BasePresenter{

        void getRecordBill(BillRequest billRequest);

        void getRecordProjectBill(BillRequest billRequest);
    }

}
