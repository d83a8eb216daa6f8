/*
 * Carries out the member-edit requests for EditVipContract.View: each method fetches or submits
 * through the RetrofitManager singleton, applies the ioMain and applyProgressBar transformers from
 * RxSchedulers, and subscribes a BaseObserver tied to mView and mRxManager. Results come back only
 * through View callbacks, and no state is kept between calls. Failure handling differs by method:
 * some forward the message to the view, while others leave it to BaseObserver's own handling.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.VipPasswordRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.List;

public class EditVipPresenter extends BasePresenterImpl<EditVipContract.View> implements EditVipContract.Presenter {

    public EditVipPresenter(EditVipContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getAcct(long acctId) {
        // Loads one account's details; on success the response data goes to getAcctSuccess.
        RetrofitManager.getInstance().getAcct(acctId)
                .compose(RxSchedulers.<BaseResponse<VipDetailRespone>>ioMain())
                .compose(RxSchedulers.<BaseResponse<VipDetailRespone>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<VipDetailRespone>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailRespone> baseResponse) {
                        mView.getAcctSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String message) {
                        // The base failure handling runs first, then the view gets the same
                        // message through getAcctFail.
                        super.onBizFailure(message);
                        mView.getAcctFail(message);
                    }
                });
    }

    @Override
    public void updateForItem(AddNewVipRequest request) {
        // Submits the edited member; success passes no data to the view, only the
        // updateForItemSuccess signal.
        RetrofitManager.getInstance().updateForItem(request)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        mView.updateForItemSuccess();
                    }

                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                        mView.updateForItemFail(message);
                    }
                });
    }


    @Override
    public void getProjectList(String acctId) {
        // acctId is passed as a String here, unlike the long ids of the other requests.
        RetrofitManager.getInstance().getItem(acctId)
                .compose(RxSchedulers.<BaseResponse<List<AddProjectRequest>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<AddProjectRequest>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<AddProjectRequest>>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String message) {
                        // Only BaseObserver's handling runs; the view gets no failure callback for
                        // the project list.
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<AddProjectRequest>> baseResponse) {
                        mView.getProjectListSuc(baseResponse.getData());
                    }
                });
    }

    @Override
    public void getDiscountList(long shopId) {
        // The id is named shopId here, although the contract names it acctId; it is passed through
        // unchanged.
        RetrofitManager.getInstance().getDiscountList(shopId)
                .compose(RxSchedulers.<BaseResponse<List<String>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<String>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    // There is no failure override, so a failed discount request is left wholly to
                    // BaseObserver.
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> baseResponse) {
                        mView.getDiscountListSuc(baseResponse.getData());
                    }
                });
    }


    @Override
    public void getStoreField(long companyId) {
        RetrofitManager.getInstance().getStoreField(companyId)
                .compose(RxSchedulers.<BaseResponse<List<InformationResponse>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<InformationResponse>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<InformationResponse>>(mView, mRxManager) {
                    // Store fields for the company go to getStoreIdSuccess; as with discounts,
                    // failure is left to BaseObserver.
                    @Override
                    public void onBizSuccess(BaseResponse<List<InformationResponse>> baseResponse) {
                        mView.getStoreIdSuccess(baseResponse.getData());
                    }
                });
    }

    /**
     * Public but outside the Presenter interface, so callers need an EditVipPresenter reference to
     * use it.
     */
    public void updateVipPassword(VipPasswordRequest vipPasswordRequest) {
        RetrofitManager.getInstance().updateConsumePwdSetting(vipPasswordRequest)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String message) {
                        // Failure is handled by BaseObserver alone; updateVipPasswordSuccess is
                        // the only view callback for this request.
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        // The view receives the response's message string rather than any data.
                        mView.updateVipPasswordSuccess(baseResponse.getMessage());
                    }
                });
    }
}
