/*
 * Connects the vip detail view to network calls. Each method sends a request through the
 * RetrofitManager singleton and composes the result through RxSchedulers.ioMain. It then
 * subscribes a BaseObserver built with mView and mRxManager, and that observer unwraps a
 * successful business response with getData and passes it to a matching view callback. Every call
 * except getAcct also composes applyProgressBar, so only the account fetch runs without that
 * indicator. Where the view has a failure callback, onBizFailure runs the base handling first and
 * then forwards the error code; the other calls leave failures to BaseObserver alone.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class VipDetailPresenter extends BasePresenterImpl<VipDetailContract.View>
        implements VipDetailContract.Presenter {

    /**
     * The base class keeps the view and context and supplies the mView and mRxManager fields that
     * every request below relies on.
     */
    public VipDetailPresenter(VipDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getTagList(long miniCardId) {
        RetrofitManager.getInstance()
                .getTagList(miniCardId)
                .compose(RxSchedulers.<BaseResponse<List<TagBean>>>ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<TagBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<TagBean>> bodyData) {
                        mView.getTagListSuccess(bodyData.getData());
                    }
                });
    }

    @Override
    public void getAcct(long miniCardId) {
        RetrofitManager.getInstance()
                .getAcct(miniCardId)
                .compose(RxSchedulers.<BaseResponse<VipDetailRespone>>ioMain())
                .subscribe(new BaseObserver<VipDetailRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailRespone> bodyData) {
                        mView.getAcctSuccess(bodyData.getData());
                    }

                    @Override
                    public void onBizFailure(String errorCode) {
                        // The base failure handling runs before the view callback, so its effects
                        // happen first.
                        super.onBizFailure(errorCode);
                        mView.getAcctFail(errorCode);
                    }
                });
    }


    @Override
    public void operationVip(final RenewalRequest request) {
        RetrofitManager.getInstance()
                .operationVip(request).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String errorCode) {
                        super.onBizFailure(errorCode);
                        mView.operationVipFail(errorCode);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> bodyData) {
                        // The response body is an untyped Object, so the view receives the same
                        // request object it passed in, captured through the final parameter.
                        mView.operationVipSuccess(request);
                    }
                });
    }


    @Override
    public void getDiscountList(long miniCardId) {
        // The result is a plain list of strings; failures have no dedicated view callback and stay
        // with BaseObserver.
        RetrofitManager.getInstance().getDiscountList(miniCardId).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {


                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> bodyData) {
                        mView.getDiscountListSuc(bodyData.getData());
                    }
                });
    }

    @Override
    public void getMiniSale(long miniSaleCode) {
        // The long sale code goes straight to the endpoint; the unwrapped MinimumResponse or the
        // failure code goes to the matching view callback.
        RetrofitManager.getInstance().getMiniSale(miniSaleCode).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<MinimumResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<MinimumResponse> bodyData) {
                        mView.getMiniSaleSuccess(bodyData.getData());
                    }

                    @Override
                    public void onBizFailure(String errorCode) {
                        super.onBizFailure(errorCode);
                        mView.getMiniSaleFail(errorCode);
                    }
                });
    }

    @Override
    public void deleteVip(long miniCardId, String mobile, final int position) {
        // The position is sent with the request and also captured through the final parameter, so
        // deleteVipSuccess tells the view which position was deleted; failures stay with
        // BaseObserver.
        RetrofitManager.getInstance().deleteVip(miniCardId, mobile, position)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {


                    @Override
                    public void onBizSuccess(BaseResponse<Object> bodyData) {
                        mView.deleteVipSuccess(position);
                    }
                });
    }
}
