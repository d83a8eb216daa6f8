/*
 * Sends recharge-commission settings to the server through RetrofitManager and reports the result
 * to the RechargeContract.View. Both requests run through RxSchedulers' ioMain and progress-bar
 * transformers and are subscribed with a BaseObserver that uses the view and mRxManager. Saving
 * reports only success; copying reports both success and failure.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class RechargePresenter extends BasePresenterImpl<RechargeContract.View>
        implements RechargeContract.Presenter {

    @Override
    public void addRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO rechargeList, final boolean b) {
        // A business failure here gets no override, so only BaseObserver's default failure
        // handling runs and the view receives no addRechargeSuccess call.
        RetrofitManager.getInstance().addRoyalty(rechargeList)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The flag given to addRechargeList comes back unchanged, so the view can
                        // tell which of its save requests finished.
                        mView.addRechargeSuccess(b);
                    }
                });
    }

    /**
     * Not part of RechargeContract.Presenter, so callers need the concrete RechargePresenter type
     * to copy settings.
     */
    public void copyRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO bean) {
        RetrofitManager.getInstance().royaltySetCopy(bean)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        // The base failure handling runs first and the view is notified
                        // afterwards.
                        super.onBizFailure(message);

                        mView.copyRechargeFail();
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.copyRechargeSuccess();
                    }
                });
    }

    public RechargePresenter(RechargeContract.View view, Context applicationContext) {
        super(view, applicationContext);
    }
}
