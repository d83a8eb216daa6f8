/*
 * Pairs the settings screen with its presenter. Presenter methods start requests for store info,
 * the store version type and several store flags. Each request has exactly one matching View
 * callback, and that callback is how its result comes back.
 */
package com.synolix.microcard_shop.ui.setting.setting;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

public interface SettingContract {
    interface View extends BaseView {
        void getShopInfoSuccess(SellerInfoResponse response);

        /**
         * Receives the same typeFlag that was passed to updateStoreSet, so the view can tell which
         * setting was saved.
         */
        void updateStorePwdSuccess(int type);

        void updateDefaultCustomerSexFlagSuccess();

        void updateDeleteSuccess();

        void updatePaySuccess();

        void updateSmsFlagSuccess();

        /**
         * Delivers the result of getStoreVersionType, although its name says update.
         */
        void updateStoreVersionType(StoreVersionTypeDto dto);
    }

    interface Presenter extends BasePresenter {

        // 新 获取店家信息(2.0)
        void getSellerInfoV2(String storeId);

        void updateStoreSet(int typeFlag);

        void updateDefaultCustomerSexFlag(int typeFlag);

        void updateDeleteFlag(String deleteFlag);

        void updatePayFlag(String payFlag);

        void updateSmsFlag(String smsFlag);

        void getStoreVersionType(String storeId);
    }
}
