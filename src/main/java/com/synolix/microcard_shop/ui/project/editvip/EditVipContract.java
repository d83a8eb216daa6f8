/*
 * Pairs the screen callbacks of the member-edit page with the requests its presenter serves. Each
 * Presenter request reports back through the matching View method, with separate success and
 * failure callbacks for loading and for updating the account. updateVipPasswordSuccess has no
 * request here; its trigger, updateVipPassword, exists only on EditVipPresenter.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.List;

public interface EditVipContract {

    interface View extends BaseView {

        void getAcctSuccess(VipDetailRespone respone);

        void getAcctFail(String message);

        void updateForItemSuccess();

        void updateForItemFail(String message);

        void getProjectListSuc(List<AddProjectRequest> list);

        void getDiscountListSuc(List<String> list);

        void getStoreIdSuccess(List<InformationResponse> list);

        void updateVipPasswordSuccess(String message);
    }

    interface Presenter extends BasePresenter {

        void getAcct(long acctId);

        void updateForItem(AddNewVipRequest request);

        void getProjectList(String acctId);

        void getDiscountList(long acctId);

        void getStoreField(long companyId);
    }

}
