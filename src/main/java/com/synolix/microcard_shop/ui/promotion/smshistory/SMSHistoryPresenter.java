/*
 * Fetches one page of SMS history from the network and hands the records to the view. Each call
 * builds a new request from RetrofitManager's shared instance and composes the applyProgressBar
 * and ioMain transformers. It then subscribes with a BaseObserver tied to mView and mRxManager.
 * Only the business-success case is handled here, and it forwards response.getData() unchanged, so
 * merging pages and handling empty results are left to the view.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.promotion.response.SMSHistoryResponse;

import java.util.List;

public class SMSHistoryPresenter extends BasePresenterImpl<SMSHistoryContract.View>
        implements SMSHistoryContract.Presenter {

    public SMSHistoryPresenter(SMSHistoryContract.View mView, Context context) {
        super(mView, context);
    }

    @Override
    public void getHistoryList(int pageNumber, int pageSize) {
        RetrofitManager.getInstance().getSMSHistory(pageNumber, pageSize)
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<List<SMSHistoryResponse>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<SMSHistoryResponse>> response) {
                        mView.getHistoryListSuccess(response.getData());
                    }
                });
    }
}
