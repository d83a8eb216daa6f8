/*
 * Carries out the turnover contract's requests. Each method makes one RetrofitManager call,
 * applies RxSchedulers.ioMain() and then applyProgressBar with the mRxManager and mView inherited
 * from BasePresenterImpl, and subscribes a BaseObserver whose success hook forwards a result to
 * the view. getItemRecordDateil, operationVip and getRecordDetail pass failure messages to a view
 * fail callback after the base handling. vipCardUpdate keeps only the base handling, and the
 * remaining methods leave failure to BaseObserver's defaults. Nothing is cached, so every call
 * sends a new request.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.turnover;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.beans.FWList;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean;

public class NewTurnoverPresenter extends BasePresenterImpl<NewTurnoverContract.View> implements NewTurnoverContract.Presenter {


    /**
     * The view and context go to BasePresenterImpl, which supplies the mView and mRxManager that
     * every request below uses.
     */
    public NewTurnoverPresenter(NewTurnoverContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getItemRecordDateil(TurnoverRequest turnoverRequest) {
        RetrofitManager.getInstance()
                .getItemRecordDateil(turnoverRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<RecordDateilBean>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<RecordDateilBean> recordDateilBeanBaseResponse) {
                        // The data is forwarded as is, so the view must cope with a null payload
                        // here.
                        mView.getItemTurnoverSuccess(recordDateilBeanBaseResponse.getData());
                    }
                    @Override
                    public void onBizFailure(String msg) {
                        // The base failure handling runs first, then the view gets the same
                        // message.
                        super.onBizFailure(msg);
                        mView.getItemTurnoverFail(msg);
                    }
                });
    }

    @Override
    public void operationVip(RenewalRequest renewalRequest) {
        RetrofitManager.getInstance()
                .operationVip(renewalRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The view receives the request object it sent, not the response body,
                        // which is ignored.
                        mView.operationVipSuccess(renewalRequest);

                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.operationVipFail(msg);
                    }
                })
        ;
    }

    @Override
    public void getRecordDetail(int apdid) {
        RetrofitManager.getInstance()
                .getRecordDetail(apdid)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<FWList.Item0>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<FWList.Item0> item0BaseResponse) {
                        // A null payload triggers neither callback, so the view gets no signal at
                        // all in that case.
                        if (item0BaseResponse.getData() != null){
                            mView.getRecordDetailSuccess(item0BaseResponse.getData());
                        }
                    }
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.getRecordDetailFail(msg);
                    }
                });
    }

    @Override
    public void vipCardUpdate(AcctItemEnable acctItemEnable) {
        RetrofitManager.getInstance()
                .updateEnable(acctItemEnable)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> objectBaseResponse) {

                            // The view is told only that the update succeeded; neither the request
                            // nor the response is passed back.
                            mView.vipCardUpdateSuccess();

                    }
                    @Override
                    public void onBizFailure(String msg) {
                        // Only the base handling runs, because the view declares no fail callback
                        // for this request.
                        super.onBizFailure(msg);
                    }
                });
    }

    @Override
    public void deleteVipItem(long cardid, String cardType, int cardApdid) {
        RetrofitManager.getInstance().deleteVipItem(cardid,cardType,cardApdid)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The view receives cardApdid as its position argument, the same int that
                        // was sent to the server.
                        mView.deleteVipItemSuccess(cardApdid);
                    }
                });

    }

    @Override
    public void recordDelete(long cardid, String cardType, int cardApdid) {
        RetrofitManager.getInstance()
                .recordDelete(cardid,cardType,cardApdid)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The view gets back the card id and the int argument, in the order
                        // recordDeleteSuccess(id, position) expects. A failure runs no view
                        // callback.
                        mView.recordDeleteSuccess(cardid,cardApdid);
                    }
                });
    }

    /**
     * Calls the same endpoint as getItemRecordDateil and reports through the same success
     * callback. Unlike it, this method drops a null payload and calls no view fail callback.
     */
    @Override
    public void getFilterItemRecordDateil(TurnoverRequest turnoverRequest) {
        RetrofitManager.getInstance()
                .getItemRecordDateil(turnoverRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<RecordDateilBean>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<RecordDateilBean> recordDateilBeanBaseResponse) {
                        if (recordDateilBeanBaseResponse.getData() != null){
                            mView.getItemTurnoverSuccess(recordDateilBeanBaseResponse.getData());
                        }
                    }
                });
    }
}
