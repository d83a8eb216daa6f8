/*
 * Sends each view request as one network call and routes the result back to the view. Every method
 * uses the same chain: get the request from RetrofitManager, apply RxSchedulers.ioMain, and
 * subscribe with a BaseObserver built from the inherited mView and mRxManager. All calls except
 * getAcct also apply the progress-bar composer. On business success, a matching view callback
 * receives the response data, or, for the two save calls, the request's SMS flag. Some methods
 * also override failure to report it. The class keeps no state beyond the view and the Rx manager,
 * and its methods need no call order.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.List;

/**
 * Declares no fields of its own; the view and the Rx manager reach it through the
 * BasePresenterImpl constructor.
 */
public class AddVipProjectPresenter extends BasePresenterImpl<AddVipProjectContract.View> implements AddVipProjectContract.Presenter {
    public AddVipProjectPresenter(AddVipProjectContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getTagList(long merchId) {
        // Only success is overridden, so a business failure gets just BaseObserver's default
        // handling, and the view receives no tag-list failure callback.
        RetrofitManager.getInstance()
                .getTagList(merchId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<TagBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<TagBean>> response) {
                        // The data is passed through unchanged with no null or empty check, so the
                        // view must cope with an empty or missing list.
                        mView.getTagListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getProject(String phone) {
        // The server's item list is typed as AddProjectRequest, the same type used to build
        // requests.
        RetrofitManager.getInstance().getItem(phone)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<AddProjectRequest>>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        // super runs first, so BaseObserver's own failure handling happens before
                        // the view gets the same message.
                        super.onBizFailure(msg);
                        mView.getProjectFail(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<AddProjectRequest>> response) {
                        mView.getProjectSuccess(response.getData());
                    }

                });
    }

    public void checkVip(CheckVipRequest params) {
        RetrofitManager.getInstance().checkVip(params)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<VipCheckResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipCheckResponse> response) {
                        mView.checkVipSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        // The message is dropped here; the view only learns that the check failed.
                        mView.checkVipFail();
                    }

                });
    }



    @Override
    public void getAcct(long acctId) {
        // The only request here without the progress-bar composer, so whatever that composer does
        // for the other calls is not applied to this one.
        RetrofitManager.getInstance()
                .getAcct(acctId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<VipDetailRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailRespone> response) {
                        mView.getAcctSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.getAcctFail(msg);
                    }
                });
    }

    @Override
    public void getStoreField(long merchId) {
        RetrofitManager.getInstance()
                .getStoreField(merchId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<InformationResponse>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<InformationResponse>> response) {
                        // Store fields are delivered to getStoreIdSuccess; the callback name
                        // differs from this method's name, so search for that name when tracing
                        // the result.
                        mView.getStoreIdSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getDiscountList(long merchId) {
        // The discounts arrive as plain strings and go to the view unparsed; failure falls back to
        // BaseObserver's default.
        RetrofitManager.getInstance().getDiscountList(merchId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> response) {
                        mView.getDiscountListSuc(response.getData());
                    }
                });
    }

    @Override
    public void addNewVip(final AddNewVipRequest params) {
        RetrofitManager.getInstance().addNewVip(params)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.addNewVipFail(msg);
                    }


                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The response body is ignored and the request's own isSms value is
                        // reported. For example, if params held isSms true, addNewVipSuccess
                        // receives true whatever the server returned.
                        mView.addNewVipSuccess(params.getIsSms());
                    }

                });
    }

    @Override
    public void updateForItem(final AddNewVipRequest params) {
        // Same shape as addNewVip, but sent through updateForItem with its own pair of view
        // callbacks.
        RetrofitManager.getInstance().updateForItem(params)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        super.onBizFailure(msg);
                        mView.updateForItemFail(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // As in addNewVip, the view gets the SMS flag that was sent, not data from
                        // the response.
                        mView.updateForItemSuccess(params.getIsSms());
                    }

                });
    }

    @Override
    public void getVipPhone() {
        // Takes no arguments; the returned string goes straight to the view, and failure gets only
        // BaseObserver's default handling.
        RetrofitManager.getInstance()
                .getVipPhone()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        mView.getVipPhoneSuccess(response.getData());
                    }
                });
    }
}
