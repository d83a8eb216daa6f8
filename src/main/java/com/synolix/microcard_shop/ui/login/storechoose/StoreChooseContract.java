/*
 * Contract between the store picker screen and its presenter; the view receives the store's
 * version type once it is fetched, and the presenter adds nothing beyond BasePresenter.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;

public interface StoreChooseContract {
    interface View extends BaseView {
        void  updateStoreVersionType(StoreVersionTypeDto versionType);
    }

    interface Presenter extends BasePresenter {

    }
}
