package com.synolix.microcard_shop.ui.bill;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.BillResponse;

/**
 * Pairs the bill list view callbacks with an empty presenter contract.
 */
public class HistoryBillContract {

    interface View extends BaseView{

        void onGetBillListSuccess(BillResponse billResponse);

        void onGetBillListFail(String msg);
    }

    interface Presenter extends BasePresenter{

    }

}
