/*
 * Implements the turnover contract. Each method sends one request through RetrofitManager and
 * switches it to IO-then-main scheduling. It ties a progress bar to the view, then forwards the
 * BaseObserver's business result to the matching View callback. Success callbacks get the response
 * data, or values captured from the method's own arguments. Only getItemTurnover, getMiniSale and
 * operationVip pass failures on to the view. Every other request leaves failures to BaseObserver's
 * default handling.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.bean.respone.TurnoverRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

/**
 * This page all and single account turnover.
 */

public class TurnoverPresenter extends BasePresenterImpl<TurnoverContract.View> implements TurnoverContract.Presenter{

    public TurnoverPresenter(TurnoverContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    /**
     * Only position is kept for the callback; itemId and vipCardId go only to the request. No
     * failure is reported to the view.
     */
    @Override
    public void deleteVipItem(long itemId,String vipCardId,final int position) {
        RetrofitManager.getInstance().deleteVipItem(itemId,vipCardId,position)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager){
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.deleteVipItemSuccess(position);
                    }
                });
    }

    @Override
    public void getDiscountList(long brandId) {
        RetrofitManager.getInstance().getDiscountList(brandId)
                .compose(RxSchedulers.<BaseResponse<List<String>>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager){
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> response) {
                        // The list is forwarded as returned and may be null.
                        mView.getDiscountListSuc(response.getData());
                    }
                });

    }

    /**
     * Uses the same endpoint as getItemTurnover, but skips the view callback when the data is null
     * and has no failure callback.
     */
    @Override
    public void getFilterRecord(TurnoverRequest request) {
        RetrofitManager.getInstance().getFilterRecordTur(request)
                .compose(RxSchedulers.<BaseResponse<TurnoverRespone>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<TurnoverRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<TurnoverRespone> response) {
                        if(response.getData() != null) {
                            mView.getItemTurnoverSuccess(response.getData());
                        }
                    }
                });

    }

    @Override
    public void getItemTurnover(TurnoverRequest request) {
        RetrofitManager.getInstance().getFilterRecordTur(request)
                .compose(RxSchedulers.<BaseResponse<TurnoverRespone>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<TurnoverRespone>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String error) {
                        // The base failure handling runs before the view is told, so both happen
                        // for each failed request.
                        super.onBizFailure(error);
                        mView.getItemTurnoverFail(error);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<TurnoverRespone> response) {
                        // Data is forwarded even when null, so the view must handle a null
                        // response.
                        mView.getItemTurnoverSuccess(response.getData());
                    }
                });

    }

    @Override
    public void getMiniSale(long cardId) {
        RetrofitManager.getInstance().getMiniSale(cardId)
                .compose(RxSchedulers.<BaseResponse<MinimumResponse>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<MinimumResponse>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String error) {
                        super.onBizFailure(error);
                        mView.getMiniSaleFail(error);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<MinimumResponse> response) {
                        mView.getMiniSaleSuccess(response.getData());
                    }
                });

    }

    @Override
    public void getTagList(long cardId) {
        // The id given here is passed straight to RetrofitManager.getTagList.
        RetrofitManager.getInstance().getTagList(cardId)
                .compose(RxSchedulers.<BaseResponse<List<TagBean>>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<List<TagBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<TagBean>> response) {
                        mView.getTagListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void operationVip(final RenewalRequest request) {
        RetrofitManager.getInstance().operationVip(request)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String error) {
                        super.onBizFailure(error);
                        mView.operationVipFail(error);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.operationVipSuccess(request);
                    }

                });
    }

    @Override
    public void recordDelete(final long recordId,String vipCardId, final int position) {
        RetrofitManager.getInstance().recordDelete(recordId,vipCardId,position)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.recordDeleteSuccess(recordId,position);
                    }
                });
    }

    /**
     * Not declared in the contract, so callers need a TurnoverPresenter reference. Its failure
     * override only calls super, so the view gets no failure callback.
     */
    public void vipCardUpdate(AcctItemEnable request){
        RetrofitManager.getInstance().updateEnable(request)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String error) {
                        super.onBizFailure(error);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.vipCardUpdateSuccess();
                    }

                });
    }
}
