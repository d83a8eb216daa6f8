/*
 * Loads the member list for its view. getVipList requests it through RetrofitManager and hands the
 * data of a successful response to the view.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;

import java.util.List;

public class ChooseVipPresenter extends BasePresenterImpl<ChooseVipContract.View> implements ChooseVipContract.Presenter {

    public ChooseVipPresenter(ChooseVipContract.View view, Context appContext) {
        super(view, appContext);
    }

    @Override
    public void getVipList() {
        // The request is composed with applyProgressBar, tied to mRxManager and mView, and then
        // ioMain. Only onBizSuccess is overridden, so other outcomes are left to BaseObserver, and
        // the data list passes to the view unchanged.
        RetrofitManager.getInstance().getVipList()
                .compose(RxSchedulers.<BaseResponse<List<VipInfoResponse>>>applyProgressBar(mRxManager,mView))
                .compose(RxSchedulers.<BaseResponse<List<VipInfoResponse>>>ioMain())
                .subscribe(new BaseObserver<List<VipInfoResponse>>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<VipInfoResponse>> response) {
                        mView.getVipListSuccess(response.getData());
                    }
                });
    }
}
