/*
 * Pairs the member-list screen with its presenter: after the presenter's getVipList, the view
 * receives the loaded VipInfoResponse list through getVipListSuccess.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;

import java.util.List;

public class ChooseVipContract {
    interface View extends BaseView{
        void getVipListSuccess(List<VipInfoResponse> response);
    }
    interface Presenter extends BasePresenter{
        void getVipList();
    }
}
