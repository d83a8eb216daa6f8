/*
 * Loads the data for the member search screen, and each public method makes one request through
 * the shared RetrofitManager client. Every request goes through RxSchedulers.ioMain() and then
 * applyProgressBar(mRxManager, mView), in that order. It is then subscribed with a BaseObserver
 * built on the same view and mRxManager. Only onBizSuccess is overridden, so each call hands the
 * response's data list straight to the matching view callback. Any other outcome is left to
 * BaseObserver.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.PVipHistoryRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class NewSearchVipPresenter extends BasePresenterImpl<NewSearchVipContract.View> implements NewSearchVipContract.Presenter {

    public NewSearchVipPresenter(NewSearchVipContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getHistorySearchVip() {
        // The history list is forwarded as the response holds it, with no filtering, sorting or
        // null check here.
        RetrofitManager.getInstance().getSearchHistory().compose(RxSchedulers.ioMain()).compose(RxSchedulers.applyProgressBar(mRxManager, mView)).subscribe(new BaseObserver<List<PVipHistoryRespone>>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<List<PVipHistoryRespone>> response) {
                mView.getHistorySearchVipSuccess(response.getData());
            }
        });
    }

    @Override
    public void getStoreDiscount() {
        // Both store-discount methods report through the same getStoreDiscountSuccess callback, so
        // the view receives a plain list of strings and cannot tell which overload produced it.
        RetrofitManager.getInstance().getStoreDiscount().compose(RxSchedulers.ioMain()).compose(RxSchedulers.applyProgressBar(mRxManager, mView)).subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<List<String>> response) {
                mView.getStoreDiscountSuccess(response.getData());
            }
        });
    }

    @Override
    public void getStoreDiscount(int type) {
        // Same request as the no-argument overload, except that type is passed on to the endpoint.
        RetrofitManager.getInstance().getStoreDiscount(type).compose(RxSchedulers.ioMain()).compose(RxSchedulers.applyProgressBar(mRxManager, mView)).subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<List<String>> response) {
                mView.getStoreDiscountSuccess(response.getData());
            }
        });
    }
}
