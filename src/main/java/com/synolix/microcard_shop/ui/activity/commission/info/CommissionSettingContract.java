/*
 * Declares what the commission setting screen and its presenter offer each other: the presenter
 * saves or copies a setting, and the view hears of a save, a successful copy or a failed copy.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;

public class CommissionSettingContract {
    interface View extends BaseView {
        void addRechargeSuccess(boolean isCopy);

        void copyRechargeSuccess();

        void copyRechargeFail();
    }

    interface Presenter extends BasePresenter {
        void addRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO dto, boolean isCopy);
        void copyRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO data);
    }
}
