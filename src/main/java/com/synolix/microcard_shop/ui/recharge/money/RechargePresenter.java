/*
 * Sends each RechargeContract request through RetrofitManager and hands the answer to the view.
 * Every call composes RxSchedulers.ioMain and applyProgressBar, then subscribes a BaseObserver
 * bound to mView and mRxManager, so only onBizSuccess is written here. Both meal loads pass the
 * requested type back with the list, so the view can tell which request an answer belongs to.
 */
package com.synolix.microcard_shop.ui.recharge.money;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.MealDto;
import com.synolix.microcard_shop.bean.request.OrderRequest;
import com.synolix.microcard_shop.bean.respone.MealResponse;
import com.synolix.microcard_shop.bean.respone.OrderInfo;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the renewal / SMS meals and asks the server for an Alipay or WeChat order of the chosen
 * meal.
 */
public class RechargePresenter extends BasePresenterImpl<RechargeContract.View> implements RechargeContract.Presenter {

    public RechargePresenter(RechargeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getMeal(final int type) {
        // type is final so the observer below can hand it back to getMealSuccess.
        RetrofitManager.getInstance().getMeal(type)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<MealResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<MealResponse> response) {
                        mView.getMealSuccess(meals(response.getData()), type);
                    }
                });
    }

    @Override
    public void getMeal2(final int type, int storeId) {
        // Only the request differs from getMeal: it also sends storeId, and the answer is handled
        // the same way.
        RetrofitManager.getInstance().getMeal2(type, storeId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<MealResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<MealResponse> response) {
                        mView.getMealSuccess(meals(response.getData()), type);
                    }
                });
    }

    @Override
    public void getAlipayOrder(OrderRequest request) {
        RetrofitManager.getInstance().getAlipayOrder(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        // The Alipay answer is a single string handed over unchanged, while the
                        // WeChat answer below is an OrderInfo object.
                        mView.getAlipayOrderSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getWechatOrder(OrderRequest request) {
        RetrofitManager.getInstance().getWechatOrder(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<OrderInfo>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<OrderInfo> response) {
                        mView.getWechatOrderSuccess(response.getData());
                    }
                });
    }

    /**
     * A response without meals gives an empty list, so the view always gets a list.
     */
    private static List<MealDto> meals(MealResponse data) {
        // A null body and a null list inside it both end here, so getMealSuccess is given an empty
        // ArrayList instead of null.
        if (data == null || data.getStoreRenewalPlanDtos() == null) {
            return new ArrayList<>();
        }
        // The response's own list is returned, not a copy.
        return data.getStoreRenewalPlanDtos();
    }
}
