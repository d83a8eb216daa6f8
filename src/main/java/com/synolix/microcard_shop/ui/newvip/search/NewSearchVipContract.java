/*
 * Pairs the presenter calls for the search screen, which request discount tags (store-wide, or
 * with the activity's itemId) and search history, with the view callbacks that receive those
 * results.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.PVipHistoryRespone;

import java.util.List;

public interface NewSearchVipContract {

    interface Presenter extends BasePresenter {
        void getStoreDiscount();
        void getStoreDiscount(int type);
        void getHistorySearchVip();
    }

    interface View extends BaseView {
        void getStoreDiscountSuccess(List<String> tagList);

        void getHistorySearchVipSuccess(List<PVipHistoryRespone> historyList);
    }
}
