/*
 * Pairs the staff-account screen with its presenter. Each Presenter request has a View callback
 * with the matching name, which StaffAccountPresenter calls only when that request succeeds.
 * getStoreUser takes a shop id; deleteStoreUser takes a user id.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;

import java.util.List;

public class StaffAccountContract {
    public interface View extends BaseView {

        void getPermissionListSuccess(List<StaffPermissionResponse> data);

        void getStoreUserSuccess(List<StoreUserResponse> data);

        void addStoreUserSuccess();

        void updateStoreUserSuccess();

        void deleteStoreUserSuccess();
    }

    public interface Presenter extends BasePresenter {

        void getPermissionList();

        void getStoreUser(long shopId);

        void addStoreUser(StoreUserResponse body);

        void updateStoreUser(StoreUserResponse body);

        void deleteStoreUser(long id);
    }
}
