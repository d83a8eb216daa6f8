/*
 * Defines the two sides of the member-detail presenter contract. The Presenter takes requests
 * keyed mostly by account id, and the View receives one callback per outcome. Most requests have a
 * success and a fail callback carrying data or an error message. NewVipDetailPresenter implements
 * Presenter and reports to a View.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.newvip.bean.UpdateAcctItemDto;

import java.util.List;

/**
 * 会员详情
 */

public interface NewVipDetailContract {
    interface View extends BaseView{
        void getAcctSuccess(VipDetailRespone vipDetailRespone);
        void getAcctFail(String message);
        void operationVipFail(String message);
        void getMiniSaleFail(String message);
        void getProjectFail(String message);
        void getProjectListSuc(List<AddProjectRequest> data);
        /**
         * Receives back the list position that was passed to deleteVip, so the view knows which
         * row was removed.
         */
        void deleteVipSuccess(int position);
        void updateRemarkFail(String message);
        void updateRemarkSuc(String message);

        void getMiniSaleSuccess(MinimumResponse minimumResponse);

        /**
         * NewVipDetailPresenter passes back the request it sent, not data from the server.
         */
        void operationVipSuccess(RenewalRequest request);

        void adjustPointsFail(String message);
        void adjustPointsSuccess(String message);

        void getDiscountListSuc(List<String> data);

        void getTagListSuccess(List<TagBean> data);
        void getUpdateAcctItemSuc(String data);
        void getUpdateAcctItemFail(String message);

    }

    interface Presenter extends BasePresenter{

        void getAcct(long id);
        void deleteVip(long id, String type, int position);
        void updateRemark(long acctId, String remark);


        void operationVip(RenewalRequest request);
        /**
         * memberTypeCardId is sent as the request's store id, and additional becomes its change
         * number.
         */
        void adjustPoints(long acctId, long memberTypeCardId, int additional, String remark);
        void getMiniSale(long acctId);

        void getProjectList(String keyword);

        void updateAcctItem(UpdateAcctItemDto dto);

        void getDiscountList(long acctId);

        void getTagList(long acctId);
    }
}
