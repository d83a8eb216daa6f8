/*
 * Sends the home screen's network requests through RetrofitManager and hands each result back to
 * the PHomeContract.View. Every request is composed with RxSchedulers.ioMain for its threading.
 * Each one is subscribed with a BaseObserver tied to mView and mRxManager, and overrides
 * onBizSuccess to forward the data. getRecordBill, recordDelete and getSellerInfoV2 also compose
 * applyProgressBar, so a progress indicator accompanies them; getNoticeInfo, switchLogin and
 * loginStore run without it. The presenter holds no state of its own beyond what BasePresenterImpl
 * provides.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginResponse;

import java.util.List;

public class PHomePresenter extends BasePresenterImpl<PHomeContract.View> implements PHomeContract.Presenter {

    public PHomePresenter(PHomeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getRecordBill(BillRequest request) {
        RetrofitManager.getInstance().getRecordProjectBill(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<BillResponse>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.getItemInfoFail(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<BillResponse> response) {
                        if (response != null && response.getData() != null) {
                            mView.getItemInfoSuccess(response.getData().getRecordItemDtoList());
                        } else {
                            mView.getItemInfoSuccess(null);
                        }
                    }
                });
        RetrofitManager.getToken();
    }

    @Override
    public void recordDelete(long recordId, String recordType, int type,long position) {
        RetrofitManager.getInstance().recordDelete(recordId,recordType,type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.recordDeleteSuccess(recordId,type,position);
                    }
                });
            }

    @Override
    public void getSellerInfoV2(String id) {
        RetrofitManager.getInstance().getSellerInfoV2(id)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<SellerInfoResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<SellerInfoResponse> response) {
                        // The data is handed over as is, with no null check like the one in
                        // getRecordBill.
                        mView.getShopInfoSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getNoticeInfo() {
        // No applyProgressBar here, so this request runs without the progress indicator.
        RetrofitManager.getInstance().getNoticeInfo()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Integer>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Integer> response) {
                        mView.getNoticeInfoSuc(response.getData());
                    }
                });
    }

    @Override
    public void switchLogin(SwitchLoginRequest request) {
        RetrofitManager.getInstance().switchLogin(request)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<LoginResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<LoginResponse> response) {
                        // The presenter does not keep the returned LoginResponse; only the view
                        // receives it.
                        mView.switchLoginSuc(response.getData());
                    }
                });
    }

    @Override
    public void loginStore(String phone) {
        RetrofitManager.getInstance().loginStore(phone)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<List<StoreResponse>>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<List<StoreResponse>> response) {
                        // The store list for the given phone is passed to the view unchanged,
                        // whether it is empty or null.
                        mView.loginStoreSuc(response.getData());
                    }
                });
    }
}
