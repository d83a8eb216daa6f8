/*
 * Wraps four RetrofitManager requests. Each runs through RxSchedulers.ioMain, so the network work
 * runs off the main thread and results come back on it. Each business-level success is handed to
 * the matching PVipContract.View callback. getVip and getItemIdVip also show a progress bar and
 * forward failures to the view after BaseObserver's own handling. haveItem and getVipCount show no
 * progress and override only the success path.
 */
package com.synolix.microcard_shop.ui.project.main.vip;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.PVipCardRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.bean.respone.VipCountResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

/**
 * 会员列表：按条件查询会员、按项目查询会员卡。Results go to the PVipContract.View callbacks.
 */
public class PVipPresenter extends BasePresenterImpl<PVipContract.View> implements PVipContract.Presenter {

    /**
     * The base class keeps the view and context and supplies the mView and mRxManager that every
     * request here uses.
     */
    public PVipPresenter(PVipContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getVip(PVipRequest requst) {
        // The second compose adds RxSchedulers' progress-bar handling, given the shared mRxManager
        // and the view.
        RetrofitManager.getInstance().getVip(requst)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PVipRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PVipRespone> response) {
                        mView.getVipSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // super runs first, so BaseObserver's own failure handling happens before
                        // the view's getVipFail.
                        super.onBizFailure(msg);
                        mView.getVipFail(msg);
                    }
                });
    }

    @Override
    public void getItemIdVip(PVipCardRequest requst) {
        RetrofitManager.getInstance().getItemIdVip(requst)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PVipCardResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PVipCardResponse> response) {
                        mView.getItemIdVipSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // Same order as in getVip: base handling first, then getItemIdVipFail.
                        super.onBizFailure(msg);
                        mView.getItemIdVipFail(msg);
                    }
                });
    }

    @Override
    public void haveItem(long cardId) {
        // No progress bar and no onBizFailure override, so a failed check is left to BaseObserver
        // and haveItemSuccess is not called.
        RetrofitManager.getInstance().haveItem(cardId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        // The data is passed on as the raw string that PVipFragment compares with
                        // "true".
                        mView.haveItemSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getVipCount() {
        RetrofitManager.getInstance().getVipCount()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<VipCountResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipCountResponse> response) {
                        // getVips() is turned into text with String.valueOf before reaching the
                        // view; for example, 12 becomes "12".
                        mView.getVipCountSuccess(String.valueOf(response.getData().getVips()));
                    }
                });
    }
}
