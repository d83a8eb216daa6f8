/*
 * Fetches a store's version type over the network and passes the result to the view. The request
 * is composed with RxSchedulers.ioMain before subscribing. BaseObserver, given the view and
 * mRxManager, calls onBizSuccess with the response. StoreChooseActivity calls getStoreVersionType
 * on submit and receives the reply in updateStoreVersionType.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class StoreChoosePresenter extends BasePresenterImpl<StoreChooseContract.View> implements StoreChooseContract.Presenter {


    public StoreChoosePresenter(StoreChooseContract.View view, Context context) {
        super(view, context);
    }


    public void getStoreVersionType(String storeId) {
        RetrofitManager.getInstance().getStoreVersionType(storeId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<StoreVersionTypeDto>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<StoreVersionTypeDto> tBaseResponse) {
                        // Only the success path reaches the view here, and the response's data is
                        // passed on as is.
                        mView.updateStoreVersionType(tBaseResponse.getData());
                    }
                });
    }


}
