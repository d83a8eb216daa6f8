/*
 * Pairs the deleted-member screen's callbacks with its presenter's requests: the presenter fetches
 * paged lists of deleted members or deleted project entries and restores a member, and each result
 * comes back through the matching View method.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.RecoverRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.ui.member.MemberItembean;

import java.util.List;

public class DeletedMemberContract {

    interface View extends BaseView {

        void getDeleteListSuccess(List<MemberItembean> memberList);

        void getListError();

        void recoverVipSuccess(String vipId);

        /**
         * The original request comes back with the message, so the view knows which recovery
         * failed.
         */
        void recoverVipFail(RecoverRequest request, String msg);

        void getProjectDeleteSuccess(List<PVipRespone.ItemVipDatilDtosBean> list);
    }


    interface Presenter extends BasePresenter {

        void getDeleteList(int page, int pageSize);

        void recoverVip(RecoverRequest request);

        void getProjectDeleteList(int page, int pageSize);
    }

}
