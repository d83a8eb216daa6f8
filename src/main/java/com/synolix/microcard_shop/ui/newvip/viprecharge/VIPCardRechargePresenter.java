/*
 * Connects the VIP card recharge screen's view to the backend, one request per presenter method.
 * Each method makes one call on the shared RetrofitManager and moves the work off the main thread
 * with RxSchedulers.ioMain. It then subscribes a BaseObserver bound to the view and mRxManager,
 * and several requests also show a progress bar through applyProgressBar. Successful replies are
 * unwrapped and handed to the matching success callback on the view. Each failure override runs
 * the base observer's handling first, then calls a view failure callback where one exists. The
 * presenter keeps no fields of its own; arguments such as a DTO, a list or a pay code are captured
 * by the observer and passed back with the reply, so the view can pair each result with its input.
 */
package com.synolix.microcard_shop.ui.newvip.viprecharge;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.PositionBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VIPCardRechargePresenter extends
        BasePresenterImpl<VIPCardRechargeContract.View> implements
        VIPCardRechargeContract.Presenter {

    /**
     * @param view    与presenter关联的view
     * @param context 上下文
     */
    public VIPCardRechargePresenter(VIPCardRechargeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getAcctCardListInfo(long id) {
        // The card id is sent as given; this request shows no progress bar.
        RetrofitManager.getInstance().getAcctCardListInfo(id).compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<VipDetailBean>(mView, mRxManager) {

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getAcctCardListInfoFail(errorMsg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailBean> response) {
                        // A reply with null data is turned into a failure with a fixed message, so
                        // the success callback only ever receives a non-null VipDetailBean.
                        if (response.getData() != null) {
                            mView.getAcctCardListInfoSuccess(response.getData());
                        } else {
                            mView.getAcctCardListInfoFail("获取数据失败");
                        }
                    }
                });
    }

    @Override
    public void getCardPerformanceConfig() {
        // On failure the view gets no callback of its own, only the base observer's handling.
        RetrofitManager.getInstance().getCardPerformanceConfig().compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<CardPerformanceConfigResponse>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<CardPerformanceConfigResponse> response) {
                        // Unlike getAcctCardListInfo, the data is passed on without a null check.
                        mView.getCardPerformanceConfigSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getStaffList() {
        // The staff and position endpoints take a JSON request body rather than query parameters.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> paramsMap = new HashMap<>();
        // Values are put in as strings, so Gson writes them as quoted strings, for example "999",
        // not as numbers.
        paramsMap.put("limit", "999");
        paramsMap.put("index", "0");
        // Serialising the map gives one JSON object with the two keys, such as
        // {"limit":"999","index":"0"}; key order follows the HashMap.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody text = RequestBody.create(JSON, strEntity);
        RetrofitManager.getInstance().getStaffList(text)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<StaffListItemBean>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<StaffListItemBean> response) {
                mView.getStaffListSuccess(response.getData());
            }

            @Override
            public void onBizFailure(String message) {
                super.onBizFailure(message);
                mView.getStaffListFail(message);
            }
        });
    }

    @Override
    public void getPositionDataList() {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> paramsMap = new HashMap<>();
        // This endpoint pages with pageSize and a currentPage that starts at 1, whereas the staff
        // list uses an index that starts at 0.
        paramsMap.put("pageSize", "999");
        paramsMap.put("currentPage", "1");
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody text = RequestBody.create(JSON, strEntity);
        RetrofitManager.getInstance().getPositionDataList(text).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PositionBean>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                        mView.getPositionDataListFail(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<PositionBean> response) {
                        // Only the position list inside the reply reaches the view; getData is
                        // dereferenced here without a null check.
                        mView.getPositionDataListSuccess(response.getData().getPositionDtos());

                    }
                });
    }

    @Override
    public void getTopInformation() {
        RetrofitManager.getInstance().getTopInformation().compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<TopInformationBean>(mView, mRxManager) {
            @Override
            public void onBizFailure(String message) {
                super.onBizFailure(message);
                mView.getTopInformationFail(message);
                // The progress indicator is dismissed in this observer on both outcomes, in
                // addition to the applyProgressBar transformer above.
                mView.dismissProgress();
            }

            @Override
            public void onBizSuccess(BaseResponse<TopInformationBean> response) {
                mView.getTopInformationSuccess(response.getData());
                mView.dismissProgress();
            }
        });
    }

    @Override
    public void getSwitchState() {
        // The station config flag is reported to the view through getPositionOpenStatus; failures
        // produce no view callback.
        RetrofitManager.getInstance().getStationConfigEnabled()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Integer>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);

                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Integer> response) {
                        // The Integer flag is passed on only when the response carries one.
                        if (response.getData() != null) {
                            mView.getPositionOpenStatus(response.getData());
                        }
                    }
                });
    }

    @Override
    public void addForItemCommission(AddForItemCommissionDto addForItemCommissionDto) {
        RetrofitManager.getInstance().addForItemCommission(addForItemCommissionDto)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        // The DTO that was sent is handed back together with the server's string,
                        // so the view knows which item the reply belongs to.
                        mView.getAddForItemCommissionSuccess(addForItemCommissionDto, response.getData());
                    }
                });
    }

    @Override
    public void getAddForItemCommissionList(List<AddForItemCommissionDto> addForItemCommissionDtoList) {
        // The whole list is sent in one batch request, and the same list is handed back with the
        // commission results.
        RetrofitManager.getInstance().addForItemCommissionList(addForItemCommissionDtoList)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<List<commissionListBean>>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<commissionListBean>> response) {
                        mView.getAddForItemCommissionListSuccess(response.getData(), addForItemCommissionDtoList);
                    }
                });
    }

    @Override
    public void getOrderNumberGet() {
        RetrofitManager.getInstance().getOrderNumberGet()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                        mView.getOrderNumberGetFail(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        // The view receives the response's message text, not its data field.
                        mView.getOrderNumberGetSuccess(response.getMessage());
                    }
                });
    }

    @Override
    public void wechatCheck(String authCode, String payCode) {
        // Only authCode goes to the server; payCode is held by the observer and returned with the
        // Boolean result.
        RetrofitManager.getInstance().wechatCheck(authCode)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Boolean>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<Boolean> response) {
                        mView.wechatCheckSuccess(response.getData(), payCode);
                    }
                });
    }


    @Override
    public void getCommissionByAddStaff(List<AddForItemCommissionDto> addForItemCommissionDtoList, List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> mUsStaffList) {
        // Calls the same batch endpoint as getAddForItemCommissionList, but shows a progress bar
        // and returns the given staff list with the results instead of the request list.
        RetrofitManager.getInstance().addForItemCommissionList(addForItemCommissionDtoList)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<commissionListBean>>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String message) {
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<List<commissionListBean>> response) {
                        mView.getCommissionByAddStaffSuccess(response.getData(), mUsStaffList);
                    }
                });
    }

}
