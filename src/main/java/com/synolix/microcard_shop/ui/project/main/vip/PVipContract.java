/*
 * Pairs a view interface with a presenter interface for member data. The Presenter side declares
 * four requests. The View side receives success callbacks for member lists, card-member lists, an
 * item check and a count, plus two failure callbacks that carry an error message.
 */
package com.synolix.microcard_shop.ui.project.main.vip;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.PVipCardRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.bean.respone.PVipRespone;

/**
 * 会员相关
 */

public interface PVipContract {
    interface View extends BaseView{
        void getVipSuccess(PVipRespone data);
        void getItemIdVipSuccess(PVipCardResponse data);
        void haveItemSuccess(String data);
        void getVipFail(String errorMsg);
        void getItemIdVipFail(String errorMsg);
        void getVipCountSuccess(String data);
    }
    interface Presenter extends BasePresenter{
        void getVip(PVipRequest requst);
        void getItemIdVip(PVipCardRequest requst);
        /**
         * The card id is passed as a long, and haveItemSuccess delivers its data as a String.
         */
        void haveItem(long cardId);
        void getVipCount();
    }
}
