/*
 * Declares the calls the vip detail screen makes to its presenter and the results the presenter
 * reports back. Only getAcct, operationVip and getMiniSale have failure callbacks.
 * operationVipSuccess takes a RenewalRequest and deleteVipSuccess an int type, the same kinds of
 * value that operationVip and deleteVip receive.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;

import java.util.List;

public interface VipDetailContract {

    interface Presenter extends BasePresenter {

        void getAcct(long id);

        void operationVip(RenewalRequest request);

        void deleteVip(long actId, String userTel, int type);

        void getDiscountList(long actId);

        void getMiniSale(long actId);

        void getTagList(long actId);
    }

    interface View extends BaseView {

        void getAcctSuccess(VipDetailRespone vipDetailRespone);

        void getAcctFail(String errorMsg);

        void operationVipSuccess(RenewalRequest request);

        void operationVipFail(String errorMsg);

        void deleteVipSuccess(int type);

        void getDiscountListSuc(List<String> discountList);

        void getMiniSaleSuccess(MinimumResponse minimumResponse);

        void getMiniSaleFail(String errorMsg);

        void getTagListSuccess(List<TagBean> endTime);
    }
}
