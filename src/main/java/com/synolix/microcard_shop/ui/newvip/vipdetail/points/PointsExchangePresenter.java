/*
 * Runs the screen's three network calls: gift list, points adjustment and gift exchange. Each call
 * builds its request, applies the shared scheduler and progress transformers, and subscribes with
 * an observer registered in the shared RxManager. That observer forwards the outcome to one
 * success or failure method of the view. The gift list response is converted to GiftBean items
 * here, so the activity only receives gifts whose status is 1.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.content.Context;
import android.text.TextUtils;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.ChangeIntegralRequest;
import com.synolix.microcard_shop.bean.request.ExchangeGiftRequest;
import com.synolix.microcard_shop.bean.request.GiftListRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftBean;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftListResponse;

import java.util.ArrayList;
import java.util.List;

public class PointsExchangePresenter extends BasePresenterImpl<PointsExchangeContract.View> implements PointsExchangeContract.Presenter {

    public PointsExchangePresenter(PointsExchangeContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getGiftList(long storeId, String keyword, int pageNum) {
        GiftListRequest request = new GiftListRequest();
        request.setStoreId(storeId);
        request.setCurrentPage(pageNum);
        // Pages are fixed at 20 items; the activity stops paging only at an empty page, so a short
        // page does not end loading.
        request.setPageSize(20);
        // A blank keyword is sent as null, so the request carries no search filter.
        request.setSearchName(TextUtils.isEmpty(keyword) ? null : keyword);

        RetrofitManager.getInstance().getGiftList(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<GiftListResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<GiftListResponse> response) {
                        GiftListResponse data = response.getData();
                        List<GiftBean> beanList = new ArrayList<>();
                        // A missing body or list yields an empty list, which the activity treats
                        // as the end of data.
                        if (data != null && data.getList() != null) {
                            for (GiftListResponse.GiftItem item : data.getList()) {
                                // 只保留状态为 1 的礼品
                                if (item.getStatus() == null || item.getStatus().intValue() != 1) {
                                    continue;
                                }
                                GiftBean bean = new GiftBean();
                                bean.setId(item.getId());
                                bean.setName(item.getGiftName());
                                bean.setCode(item.getNumber());
                                // A missing exchange price becomes 0 points.
                                bean.setPoints(item.getConvertIntegral() != null ? item.getConvertIntegral().intValue() : 0);
                                bean.setStock(0);
                                bean.setStatus(item.getStatus());
                                beanList.add(bean);
                            }
                        }
                        mView.getGiftListSuccess(beanList);
                    }

                    @Override
                    public void onBizFailure(String failMsg) {
                        // The base observer's failure handling runs first, then the view receives
                        // the message.
                        super.onBizFailure(failMsg);
                        mView.getGiftListFail(failMsg);
                    }
                });
    }

    @Override
    public void adjustPoints(long acctId, long storeId, int changeNumber, String remark) {
        ChangeIntegralRequest request = new ChangeIntegralRequest();
        request.setAcctId(acctId);
        request.setStoreId(storeId);
        request.setChangeNumber(changeNumber);
        request.setRemark(remark);

        RetrofitManager.getInstance().changeIntegral(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The success text is fixed and the response body is ignored; the activity
                        // applies the change it stored before the request.
                        mView.adjustPointsSuccess("调整成功");
                    }

                    @Override
                    public void onBizFailure(String failMsg) {
                        super.onBizFailure(failMsg);
                        mView.adjustPointsFail(failMsg);
                    }
                });
    }

    @Override
    public void exchangeGift(ExchangeGiftRequest request) {
        RetrofitManager.getInstance().exchangeGift(request)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // The response body is ignored; the view closes the page on this message.
                        mView.exchangeGiftSuccess("兑换成功");
                    }

                    @Override
                    public void onBizFailure(String failMsg) {
                        super.onBizFailure(failMsg);
                        mView.exchangeGiftFail(failMsg);
                    }
                });
    }
}
