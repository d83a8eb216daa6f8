/*
 * Pairs the home screen's presenter requests with the view callbacks that report their results.
 * Each Presenter method starts one operation: seller info, record bill, store login, switch login,
 * notice info or record deletion. The View receives the matching success callback, plus separate
 * failure callbacks for item info and shop info.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginResponse;

import java.util.List;

public interface PHomeContract {
    interface View extends BaseView {
        void getItemInfoSuccess(List<PhomeRespone> responseList);

        /**
         * Item-info failure passes a string named errorCode, while shop-info failure passes one
         * named message.
         */
        void getItemInfoFail(String errorCode);

        void getShopInfoSuccess(SellerInfoResponse response);

        void getShopInfoFail(String message);

        void loginStoreSuc(List<StoreResponse> storeResponses);

        void switchLoginSuc(LoginResponse response);

        /**
         * The notice result arrives as a bare int rather than as a response object.
         */
        void getNoticeInfoSuc(int response);

        /**
         * This callback has the int operationPosition and long id parameters that recordDelete
         * also takes.
         */
        void recordDeleteSuccess(long index, int operationPosition, long id);

    }

    interface Presenter extends BasePresenter {
        void getSellerInfoV2(String deviceCode);

        void getRecordBill(BillRequest request);

        void loginStore(String storeCode);

        void switchLogin(SwitchLoginRequest storeCode);

        void getNoticeInfo();

        /**
         * A deletion names the order by its long id together with the record's consume type
         * string.
         */
        void recordDelete(long orderId,String consumeType,int operationPosition,long id);


    }
}
