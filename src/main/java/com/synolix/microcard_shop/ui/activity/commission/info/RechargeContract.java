/*
 * Declares the contract between the recharge-commission screen and its presenter: the view is told
 * whether copying succeeded or failed and when saving succeeds, with the saving call's flag passed
 * back to it.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;

public class RechargeContract {

    interface View extends BaseView {
        void copyRechargeSuccess();

        void copyRechargeFail();

        void addRechargeSuccess(boolean b);
    }

    interface Presenter extends BasePresenter {
        void addRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO rechargeList, boolean b);
    }

}
