/*
 * Turns each contract request into a RetrofitManager call, run through RxSchedulers.ioMain with a
 * BaseObserver tied to mRxManager, and hands the reply data to the matching view callback. Only
 * getVip and getFilterCount also apply applyProgressBar. Replies are passed on unchanged, except
 * the member count, which becomes a string. Failures reach the view only for getVip and
 * getProject, each after BaseObserver's own onBizFailure has run.
 */
package com.synolix.microcard_shop.ui.newvip.member;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.request.SMSFilterRequest;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.bean.respone.VipCountResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class NewMemberPresenter extends BasePresenterImpl<NewMemberContract.View> implements NewMemberContract.Presenter {

    public NewMemberPresenter(NewMemberContract.View view, Context mContext) {
        // mView and mRxManager, used by every request below, come from BasePresenterImpl.
        super(view, mContext);
    }

    @Override
    public void getVip(PVipRequest pVipRequest) {
        // The progress bar wraps this request, so each list load shows the view's loading
        // indicator.
        RetrofitManager.getInstance().getVip(pVipRequest)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PVipRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PVipRespone> pVipBean) {

                        //获取到会员列表
                        mView.getVipSuccess(pVipBean.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // super runs first, before the fragment's getVipFail lowers its page
                        // number.
                        super.onBizFailure(msg);
                        mView.getVipFail(msg);
                    }
                });
    }

    /**
     * 获取会员总数
     */
    @Override
    public void getVipCount() {
        RetrofitManager.getInstance().getVipCount()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<VipCountResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipCountResponse> baseResponse) {

                        // The count is passed as a string, which the fragment formats into its
                        // hint text.
                        mView.getVipCountSuccess(String.valueOf(baseResponse.getData().getVips()));
                    }
                });

    }

    /**
     * 获取项目，主要用于筛选页面中的套餐项目和计次项目
     */
    @Override
    public void getProject(String shopId) {
        // The shop id arrives as a string, converted by the fragment from its stored shop id.
        RetrofitManager.getInstance().getItem(shopId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<List<AddProjectRequest>>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        // Failure is reported first, so the fragment builds its filter popup from
                        // an empty list; any progress indicator is then dismissed.
                        mView.getProjectFail(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<AddProjectRequest>> listBaseResponse) {
                        mView.getProjectSuccess(listBaseResponse.getData());
                    }
                });
    }

    /**
     * 按筛选条件获取统计数据
     */
    public void getFilterCount(SMSVipFilter smsVipFilter) {
        // This method is not declared in the contract, so callers need the concrete
        // NewMemberPresenter type. Like the other requests, it composes the ioMain transform.
        RetrofitManager.getInstance().getFilterCount(smsVipFilter)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<SMSFilterRequest>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<SMSFilterRequest> baseResponse) {
                        String json =
                                baseResponse.getData().toString();
                        mView.getFilterCountSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String error) {
                        super.onBizFailure(error);
                    }
                });
    }

    /**
     * 查询卡项目是否存在
     */
    @Override
    public void haveItem(long storeId) {
        RetrofitManager.getInstance().haveItem(storeId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> baseResponse) {
                        // The reply string is passed on unchanged; the fragment opens the add
                        // screen only when it equals true.
                        mView.haveItemSuccess(baseResponse.getData());
                    }
                });
    }

}
