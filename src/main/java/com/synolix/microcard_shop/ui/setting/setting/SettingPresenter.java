/*
 * Runs the settings screen's network requests and reports their results to the view. Every method
 * follows one pattern: it takes an Rx stream from the RetrofitManager singleton and applies the
 * ioMain transformer. It then applies applyProgressBar bound to mRxManager and mView, and
 * subscribes a BaseObserver whose onBizSuccess passes the result to the view. No method here
 * overrides any path other than onBizSuccess, so error handling is whatever BaseObserver does.
 */
package com.synolix.microcard_shop.ui.setting.setting;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.beans.UpdateStoreVersionTypeDto;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Both arguments go to BasePresenterImpl; the mView and mRxManager used below are inherited
     * from it.
     */
    public SettingPresenter(SettingContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getSellerInfoV2(String storeId) {
        RetrofitManager.getInstance().getSellerInfoV2(storeId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<SellerInfoResponse>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<SellerInfoResponse> response) {
                        // The payload is passed on exactly as received, so a null data field
                        // reaches getShopInfoSuccess unchanged.
                        mView.getShopInfoSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getStoreVersionType(String storeId) {
        RetrofitManager.getInstance().getStoreVersionType(storeId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<StoreVersionTypeDto>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<StoreVersionTypeDto> response) {
                        // Passes the payload straight through with no null check; the view's
                        // updateStoreVersionType callback gets whatever the response holds.
                        mView.updateStoreVersionType(response.getData());
                    }
                });
    }

    @Override
    public void updateDefaultCustomerSexFlag(int typeFlag) {
        RetrofitManager.getInstance().updateDefaultCustomerSexFlag(typeFlag)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The response body is ignored; a business success alone is the signal,
                        // and the view gets no data.
                        mView.updateDefaultCustomerSexFlagSuccess();
                    }
                });
    }

    @Override
    public void updateDeleteFlag(String deleteFlag) {
        RetrofitManager.getInstance().updateDeleteFlag(deleteFlag)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // Only the business-success outcome reaches the view; the flag value sent
                        // is not echoed back.
                        mView.updateDeleteSuccess();
                    }
                });
    }

    @Override
    public void updatePayFlag(String payFlag) {
        RetrofitManager.getInstance().updatePayFlag(payFlag)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.updatePaySuccess();
                    }
                });
    }

    @Override
    public void updateSmsFlag(String smsFlag) {
        RetrofitManager.getInstance().updateSmsFlag(smsFlag)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.updateSmsFlagSuccess();
                    }
                });
    }

    @Override
    public void updateStoreSet(int type) {
        RetrofitManager.getInstance().updateStoreSet(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.updateStorePwdSuccess(type);
                    }
                });
    }

    /**
     * Not declared in SettingContract.Presenter, so a caller needs a SettingPresenter reference
     * rather than the interface to reach it.
     */
    public void updateStoreVersionType(UpdateStoreVersionTypeDto dto) {
        // Sends the whole dto as the request argument, while the other update methods each send a
        // single flag.
        RetrofitManager.getInstance().updateStoreVersionType(dto)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<StoreVersionTypeDto>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<StoreVersionTypeDto> response) {
                        new StringBuilder().append("onBizSuccess: ").append(response.getData().toString());
                    }
                });
    }
}
