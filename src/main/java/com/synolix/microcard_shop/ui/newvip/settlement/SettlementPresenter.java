/*
 * Sends each settlement request through RetrofitManager and composes it with RxSchedulers.ioMain.
 * Each subscription is tied to the shared mRxManager through BaseObserver. Card creation, password
 * checks and operations also use applyProgressBar; commission and card-list lookups do not.
 * Replies go to the view only through the SettlementContract.View callbacks.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.VerifyConsumePwdRequest;
import com.synolix.microcard_shop.beans.VerifyConsumePwdResponseData;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddVipCardBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;

import java.util.List;

public class SettlementPresenter extends BasePresenterImpl<SettlementContract.View> implements SettlementContract.Presenter {

    public SettlementPresenter(SettlementContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void addVipCard(SettlementRequestDto settlementRequestDto) {
        // Null data reports failure with the server message. Data that arrives with any message
        // other than "success" triggers no callback at all.
        RetrofitManager.getInstance().addVipCard(settlementRequestDto)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<AddVipCardBean>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<AddVipCardBean> response) {
                        String.valueOf(response);
                        if (response.getData() == null) {
                            mView.addVipCardFail(response.getMessage());
                            return;
                        }

                        if ("success".equals(response.getMessage())) {
                            mView.addVipCardSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        // The base handling runs first, and then the view gets the failure
                        // message.
                        mView.addVipCardFail(msg);
                    }
                });


    }

    @Override
    public void checkVipPassword(String password, String acctId) {
        VerifyConsumePwdRequest request = new VerifyConsumePwdRequest();
        request.setPassword(password);
        request.setAcctId(acctId);

        // The view gets true only when pass is Boolean.TRUE; a null or false pass gives false.
        RetrofitManager.getInstance().verifyConsumePwd(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<VerifyConsumePwdResponseData>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VerifyConsumePwdResponseData> response) {
                        // A reply without data produces no password callback.
                        if (response.getData() != null) {
                            mView.checkVipPasswordStatus(Boolean.TRUE.equals(response.getData().getPass()));
                        }
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // On failure only the base handling runs, so the view hears nothing about
                        // the password.
                        super.onBizFailure(msg);
                    }
                });
    }

    @Override
    public void getAddForItemCommissionList(List<AddForItemCommissionDto> list) {
        // No progress bar is shown for this request, and the data is passed through even when it
        // is null.
        RetrofitManager.getInstance().addForItemCommissionList(list).compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<List<commissionListBean>>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<commissionListBean>> response) {
                        mView.getAddForItemCommissionListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getCardList(Long acctId) {

        RetrofitManager.getInstance().getAcctCardListInfo(acctId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<VipDetailBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailBean> response) {
                        // A reply without data is dropped, so the view is not called.
                        if (response.getData() != null) {
                            mView.getAcctCardListInfoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                    }
                });


    }

    @Override
    public void operationVip(OperationVipRequest operationVipRequest) {
        // Success passes getData through unchecked, and failure forwards the message after the
        // base handling.
        RetrofitManager.getInstance().operationVip(operationVipRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<OperationVipBean>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.operationVipFail(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<OperationVipBean> response) {
                        mView.operationVipSuccess(response.getData());
                    }
                });
    }
}
