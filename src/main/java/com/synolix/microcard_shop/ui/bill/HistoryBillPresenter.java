/*
 * Requests bill records from the network layer and hands the outcome to the bill view. Both
 * request methods run the same chain: the call from the RetrofitManager singleton passes through
 * the ioMain and progress-bar transformers. A BaseObserver then splits the reply into a business
 * success, passed on as its data, or a business failure, passed on as its message. Both methods
 * report to the same two view callbacks, so the view cannot tell from a callback which request
 * produced it.
 */
package com.synolix.microcard_shop.ui.bill;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class HistoryBillPresenter extends BasePresenterImpl<HistoryBillContract.View> implements HistoryBillContract.Presenter {

    public HistoryBillPresenter(HistoryBillContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getRecordBill(BillRequest billRequest) {
        RetrofitManager.getInstance().getRecordBill(billRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<BillResponse>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<BillResponse> response) {
                        mView.onGetBillListSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // The base failure handling runs before the view is told, so its effects
                        // come first.
                        super.onBizFailure(msg);
                        mView.onGetBillListFail(msg);
                    }
                });

    }

    @Override
    public void getRecordProjectBill(BillRequest billRequest) {
        // Same pipeline as getRecordBill; only the request endpoint differs.
        RetrofitManager.getInstance().getRecordProjectBill(billRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<BillResponse>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<BillResponse> response) {
                        mView.onGetBillListSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.onGetBillListFail(msg);
                    }
                });
    }
}
