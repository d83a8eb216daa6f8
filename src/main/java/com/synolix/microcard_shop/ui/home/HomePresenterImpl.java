/*
 * Drives the home screen. Each public method shows the progress indicator, then enqueues a call
 * from HomeModeImpl through a BaseCallback. That callback passes a successful result to the view
 * and hides the progress in onFinally. The view reference is the only shared state. destory sets
 * it to null, and every entry point and callback checks it first, so a response that arrives after
 * destory never touches the view.
 */
package com.synolix.microcard_shop.ui.home;

import android.content.Context;

import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

import retrofit2.Call;

public class HomePresenterImpl implements HomePresenter {

    /**
     * Null after destory; checked before every use, including inside the callbacks.
     */
    private HomeView homeView;
    private Context context;
    private HomeModel homeModel;

    public HomePresenterImpl(Context context, HomeView homeView) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModeImpl();
    }

    @Override
    public void getRecordData(BillRequest billRequest) {
        if (homeView == null) {
            return;
        }
        homeView.showProgress();
        // The request goes through the model's getRecordBill. Only the bill's record item list is
        // handed to the view.
        homeModel.getRecordBill(billRequest).enqueue(new BaseCallback<BillResponse>(context) {
            @Override
            public void onBizSuccess(Call<BaseResponse<BillResponse>> call, BillResponse response) {
                if (homeView == null) return;
                // A null response is passed on as showRecordData(null).
                if (response != null && response.getRecordItemDtoList() != null) {
                    homeView.showRecordData(response.getRecordItemDtoList());
                } else if(response==null){
                    //获取数据为null
                    homeView.showRecordData(null);
                }
            }

            @Override
            public void onFinally() {
                // Hides the progress indicator that was shown just before enqueue.
                if (homeView == null) return;
                homeView.hideProgress();
            }
        });
    }

    @Override
    public void getShopInfo(String userId) {
        if (homeView == null) {
            return;
        }
        homeView.showProgress();
        homeModel.getShopInfo(userId).enqueue(new BaseCallback<SellerInfoResponse>(context) {
            @Override
            public void onBizSuccess(Call<BaseResponse<SellerInfoResponse>> call, SellerInfoResponse response) {
                if (homeView == null) return;
                homeView.showTotalData(response);
            }

            @Override
            public void onFinally() {
                if (homeView == null) return;
                homeView.hideProgress();
            }
        });
    }

    @Override
    public void recordDelete(long recordId, String acctId, int type, long custId) {
        if (homeView == null) {
            return;
        }
        homeView.showProgress();
        // custId is not sent to the server. It is captured here and only handed back to the view
        // on success.
        homeModel.recordDelete(recordId, acctId, type).enqueue(new BaseCallback<Object>(context) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object response) {
                if (homeView == null) return;
                // recordId, type and custId come from this method's arguments, not from the
                // response body, so the view learns which record was removed without reading the
                // reply.
                homeView.recordDeleteSuccess(recordId, type, custId);
            }

            @Override
            public void onFinally() {
                if (homeView == null) return;
                homeView.hideProgress();
            }
        });
    }

    @Override
    public void destory() {
        homeView = null;
    }
}
