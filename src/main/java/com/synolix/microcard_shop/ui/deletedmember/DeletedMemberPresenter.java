/*
 * Sends the contract's three requests through the RetrofitManager singleton and routes results
 * back to the view. Each call does its network work on the I/O scheduler, delivers on the main
 * thread, shows a progress bar tied to mRxManager and mView, and subscribes a BaseObserver that
 * splits outcomes into business success and failure. Both list fetches report failure through the
 * same getListError, so the view cannot tell which list failed. The view given to the constructor
 * is the mView that every callback uses.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.RecoverRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.member.MemberItembean;

import java.util.List;

public class DeletedMemberPresenter extends BasePresenterImpl<DeletedMemberContract.View> implements DeletedMemberContract.Presenter {

    @Override
    public void getDeleteList(int page, int pageSize) {
        RetrofitManager.getInstance().getDeletedList(page, pageSize)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<MemberItembean>>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String msg) {
                        // The base observer's failure handling runs before the view is told the
                        // list failed.
                        super.onBizFailure(msg);
                        mView.getListError();
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<MemberItembean>> respone) {
                        mView.getDeleteListSuccess(respone.getData());
                    }
                });
    }

    @Override
    public void getProjectDeleteList(int page, int pageSize) {
        RetrofitManager.getInstance().getProjectDeletedList(page, pageSize)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<PVipRespone.ItemVipDatilDtosBean>>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        // This is the same callback as the member list's failure.
                        mView.getListError();
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<PVipRespone.ItemVipDatilDtosBean>> respone) {
                        mView.getProjectDeleteSuccess(respone.getData());
                    }
                });
    }

    @Override
    public void recoverVip(RecoverRequest request) {
        RetrofitManager.getInstance().recoverVip(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        // The request is passed back unchanged with the server's message.
                        mView.recoverVipFail(request, msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> respone) {
                        // String.valueOf turns the returned data into text; null data arrives as
                        // the string "null", not a null reference.
                        mView.recoverVipSuccess(String.valueOf(respone.getData()));
                    }
                });
    }

    /**
     * The view and context go to the base presenter, which supplies mView and mRxManager.
     */
    public DeletedMemberPresenter(DeletedMemberContract.View mView, Context context) {
        super(mView, context);
    }
}
