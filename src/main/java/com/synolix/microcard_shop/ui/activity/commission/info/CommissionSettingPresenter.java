/*
 * Sends a commission setting to the server through RetrofitManager and reports the outcome to the
 * view, wrapping each request in RxSchedulers.ioMain() and a BaseObserver built with the view and
 * mRxManager. A save reports success through addRechargeSuccess with the isCopy flag it was given
 * and leaves failures to BaseObserver. A copy reports copyRechargeSuccess on success, and on
 * failure runs BaseObserver's handling and then copyRechargeFail.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class CommissionSettingPresenter extends BasePresenterImpl<CommissionSettingContract.View>
        implements CommissionSettingContract.Presenter {
    public CommissionSettingPresenter(CommissionSettingContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void addRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO dto, final boolean isCopy) {
        RetrofitManager.getInstance().addRoyalty(dto)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.addRechargeSuccess(isCopy);
                    }
                });
    }

    @Override
    public void copyRechargeList(CommissionResponseBean.RoyaltySetDetailDtoListDTO data) {
        RetrofitManager.getInstance().royaltySetCopy(data)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String errorMsg) {
                        // The super call keeps BaseObserver's own failure handling before the view
                        // is told.
                        super.onBizFailure(errorMsg);
                        mView.copyRechargeFail();
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.copyRechargeSuccess();
                    }
                });
    }
}
