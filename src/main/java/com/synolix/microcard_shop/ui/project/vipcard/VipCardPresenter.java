/*
 * Runs the vip card screen's network requests and reports the results to its view. Every method
 * gets its call from RetrofitManager and applies RxSchedulers.ioMain, then
 * RxSchedulers.applyProgressBar with the shared mRxManager and mView. It then subscribes a
 * BaseObserver that overrides only onBizSuccess, and that handler forwards the response to one
 * View callback. Outcomes other than business success are left to BaseObserver, so this class
 * itself calls no view method in those cases.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CardShelfRequest;
import com.synolix.microcard_shop.bean.request.VipCardRequest;
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

/**
 * 项目页面P层
 */
public class VipCardPresenter extends BasePresenterImpl<VipCardContract.View> implements VipCardContract.Presenter {

    public VipCardPresenter(VipCardContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getStoreItemCount(int cardType, int merchantId) {
        // The same cardType and merchantId pair is sent for the count here and for the list below.
        VipCardRequest params = new VipCardRequest(cardType, merchantId);
        RetrofitManager.getInstance().getSoreItemCount(params)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<StoreItemCountResponse>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<StoreItemCountResponse> httpResult) {
                        mView.getTotoalCountSuccess(httpResult.getData());
                    }
                });

    }

    @Override
    public void getStoreItemList(int cardType, int merchantId) {
        VipCardRequest params = new VipCardRequest(cardType, merchantId);
        RetrofitManager.getInstance().getStoreItemList(params)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<AddProjectRequest>>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<AddProjectRequest>> httpResult) {
                        mView.getProjectListSuccess(httpResult.getData());
                    }
                });
    }

    @Override
    public void getProjectIsUsed(int merchantId, int itemId, boolean isToDelete) {
        RetrofitManager.getInstance().itemIsUsed(merchantId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> httpResult) {
                        // The response data must be a non-null Boolean; any other value throws on
                        // the cast or on unboxing.
                        mView.getProjectIsUsedSuccess((Boolean) httpResult.getData(),isToDelete,merchantId,itemId);
                    }
                });
    }

    @Override
    public void updateShelfStatus(CardShelfRequest request) {
        // The request object is sent as given, and the success callback carries no data, so the
        // view learns only that the update went through.
        RetrofitManager.getInstance().updateShelfStatus(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> httpResult) {
                        mView.updateShelfStatusSuccess();
                    }
                });
    }

    @Override
    public void deleteProject(int merchantId, String cardItemId) {
        // As with the shelf update, success is reported without any response data.
        RetrofitManager.getInstance().deleteItem(merchantId,cardItemId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> httpResult) {
                        mView.deleteProjectSuccess();
                    }
                });
    }
}
