/*
 * Declares the member list screen's two sides: the presenter requests (a page of members, the
 * member count, the project list, a check for card items) and the view callbacks that each request
 * reports back to. The fragment and the presenter talk only through these interfaces.
 */
package com.synolix.microcard_shop.ui.newvip.member;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.request.SMSFilterRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;

import java.util.List;

public interface NewMemberContract {
    interface Presenter extends BasePresenter {

        void getVip(PVipRequest pVipRequest);

        void getVipCount();

        void getProject(String s);

        void haveItem(long shopId);
    }

    interface View extends BaseView {

        void getVipSuccess(PVipRespone data);

        void getVipFail(String msg);

        void getVipCountSuccess(String s);

        void getProjectSuccess(List<AddProjectRequest> data);

        void getProjectFail(String s);

        /**
         * Only NewMemberPresenter.getFilterCount calls this, and that method is not part of this
         * Presenter interface.
         */
        void getFilterCountSuccess(SMSFilterRequest data);

        void haveItemSuccess(String data);
    }
}
