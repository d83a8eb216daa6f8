/*
 * Pairs the search screen's callback for a loaded discount list with the presenter's two requests:
 * one for the whole store, one limited to a single item id.
 */
package com.synolix.microcard_shop.ui.project.search;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;

import java.util.List;

public class SearchVipContract {

    interface View extends BaseView {

        void getStoreDiscountSuccess(List<String> response);
    }

    interface Presenter extends BasePresenter {
        void getStoreDiscount();
        void getStoreDiscount(int itemId);
    }
}
