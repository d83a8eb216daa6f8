/*
 * Presenter for the member-card add/edit screen: each method sends one network request and passes
 * the outcome back to the view through a NewAddVipCardContract.View callback. Every method follows
 * the same chain. It takes an observable from the RetrofitManager singleton and composes
 * RxSchedulers.ioMain. Most methods also compose applyProgressBar with mRxManager and mView. It
 * then subscribes with a BaseObserver whose onBizSuccess and, where overridden, onBizFailure call
 * the matching view method. The only shared state is the inherited mView and mRxManager; the
 * methods don't depend on one another, so the view may call them in any order.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import android.content.Context;

import com.google.gson.Gson;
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
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.PositionBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields of its own; every request is tied to the view and the Rx manager supplied by
 * BasePresenterImpl, which also go to each BaseObserver.
 */
public class NewAddVipCardPresenter extends BasePresenterImpl<NewAddVipCardContract.View> implements NewAddVipCardContract.Presenter {
    /**
     * The view and context go to BasePresenterImpl, which is where the mView and mRxManager used
     * by every method below come from.
     */
    public NewAddVipCardPresenter(NewAddVipCardContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void getVipPhone() {
        // No onBizFailure override here, so a failed call reaches only BaseObserver's own handling
        // and the view gets no dedicated failure callback; on success it gets the String data
        // unchanged.
        RetrofitManager.getInstance().getVipPhone()
        .compose(RxSchedulers.<BaseResponse<String>>ioMain())
        .compose(RxSchedulers.<BaseResponse<String>>applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<String>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<String> baseResponse) {
                mView.getVipPhoneSuccess(baseResponse.getData());
            }
        });
    }

    @Override
    public void getTopInformation() {
        RetrofitManager.getInstance().getTopInformation()
                .compose(RxSchedulers.<BaseResponse<TopInformationBean>>ioMain())
                .compose(RxSchedulers.<BaseResponse<TopInformationBean>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<TopInformationBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<TopInformationBean> baseResponse) {
                        // Besides the applyProgressBar transformer, this observer calls
                        // dismissProgress itself on both the success and the failure path.
                        mView.getTopInformationSuccess(baseResponse.getData());
                        mView.dismissProgress();

                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        // The base handler runs first, then the view is told of the failure and
                        // the progress indicator is closed.
                        super.onBizFailure(errorMsg);
                        mView.getTopInformationFail(errorMsg);
                        mView.dismissProgress();
                    }
                });
    }

    @Override
    public void getSwitchState() {
        // Runs without applyProgressBar, so no progress indicator is tied to this request; the
        // Integer data is passed straight to getPositionOpenStatus.
        RetrofitManager.getInstance().getStationConfigEnabled().compose(RxSchedulers.<BaseResponse<Integer>>ioMain())
                .subscribe(new BaseObserver<Integer>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<Integer> baseResponse) {
                        mView.getPositionOpenStatus(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        // Only delegates to BaseObserver, so the view gets no failure callback for
                        // the switch state.
                        super.onBizFailure(errorMsg);
                    }

                });
    }

    @Override
    public void getCardPerformanceConfig() {
        // Like getSwitchState, this runs without a progress bar and has no failure callback to the
        // view beyond BaseObserver's default.
        RetrofitManager.getInstance().getCardPerformanceConfig()
        .compose(RxSchedulers.<BaseResponse<CardPerformanceConfigResponse>>ioMain())
         .subscribe(new BaseObserver<CardPerformanceConfigResponse>(mView, mRxManager) {
             @Override
             public void onBizSuccess(BaseResponse<CardPerformanceConfigResponse> result) {
                 mView.getCardPerformanceConfigSuccess(result.getData());

             }

             @Override
             public void onBizFailure(String errorMsg) {
                 super.onBizFailure(errorMsg);
             }
         });
    }

    @Override
    public void getStaffList() {
        // The body is built by hand: a map is serialised to a JSON string by Gson and wrapped in a
        // RequestBody with a JSON UTF-8 media type. Both values are Strings, so they are sent
        // quoted: limit "999" and index "0".
        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        final Map<String, Object> params = new HashMap<>();
        params.put("limit",  "999");
        params.put("index", "0");
        String bodyStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(JSONTYPE, bodyStr);
        // Only one request is made with these values; this method fetches no further pages.
        RetrofitManager.getInstance().getStaffList(body).compose(RxSchedulers.<BaseResponse<StaffListItemBean>>ioMain())
                .compose(RxSchedulers.<BaseResponse<StaffListItemBean>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<StaffListItemBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<StaffListItemBean> baseResponse) {
                        mView.getStaffListSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getStaffListFail(errorMsg);
                    }
                });
    }

    @Override
    public void getPositionDataList() {
        // Builds the body the same way as getStaffList, but this endpoint takes the keys pageSize
        // and currentPage, and the page number is "1" rather than "0".
        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        final Map<String, Object> params = new HashMap<>();
        params.put("pageSize", "999");
        params.put("currentPage", "1");
         String bodyStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(JSONTYPE, bodyStr);
        RetrofitManager.getInstance().getPositionDataList(body).compose(RxSchedulers.<BaseResponse< PositionBean >>ioMain())
                .compose(RxSchedulers.<BaseResponse<PositionBean>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PositionBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PositionBean> baseResponse) {
                        // The view receives only the list from getPositionDtos, not the
                        // PositionBean wrapper around it.
                        mView.getPositionDataListSuccess(baseResponse.getData().getPositionDtos());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getPositionDataListFail(errorMsg);
                    }
                });
    }

    /**
     * The request is final because the anonymous observer reads it after the call returns.
     */
    @Override
    public void addNewVip(final AddNewVipRequest addNewVipRequest) {
        RetrofitManager.getInstance().addNewVip(addNewVipRequest)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
              .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        // The Object payload of the response is ignored; the flag passed to the
                        // view comes from the request that was sent, via getIsSms.
                        mView.addNewVipSuccess(addNewVipRequest.getIsSms());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.addNewVipFail(errorMsg);
                    }
                });

    }

    /**
     * Sends the same AddNewVipRequest type as addNewVip but through updateForItem. The parameter
     * is read inside the observer, so it must stay effectively final.
     */
    @Override
    public void updateForItem(AddNewVipRequest addNewVipRequest) {
        RetrofitManager.getInstance().updateForItem(addNewVipRequest)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        // As in addNewVip, the flag comes from the request that was sent, not from
                        // the server's response.
                        mView.updateForItemSuccess(addNewVipRequest.getIsSms());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.updateForItemFail(errorMsg);
                    }
                });

    }

    @Override
    public void getProject(String skey) {
        // skey is passed as is to the getItem endpoint, and the decoded list of AddProjectRequest
        // goes to getProjectSuccess.
        RetrofitManager.getInstance().getItem(skey).compose(RxSchedulers.<BaseResponse<List<AddProjectRequest>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<AddProjectRequest>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<AddProjectRequest>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<AddProjectRequest>> baseResponse) {
                        mView.getProjectSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getProjectFail(errorMsg);
                        // On failure the progress indicator is also closed explicitly, in addition
                        // to the applyProgressBar transformer.
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * The success callback gets the VipCheckResponse data; the failure callback checkVipFail takes
     * no arguments, so the error message only reaches BaseObserver's handler.
     */
    public void checkVip(CheckVipRequest payRequest) {
        RetrofitManager.getInstance().checkVip(payRequest).compose(RxSchedulers.<BaseResponse< VipCheckResponse >>ioMain())
                .compose(RxSchedulers.<BaseResponse<VipCheckResponse>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<VipCheckResponse>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<VipCheckResponse> baseResponse) {
                        mView.checkVipSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.checkVipFail();
                    }
                });

    }

    @Override
    public void getTagList(long merchantId) {
        // Has no failure override; on success the whole TagBean list for the merchant id goes to
        // the view.
        RetrofitManager.getInstance().getTagList(merchantId)
                .compose(RxSchedulers.<BaseResponse<List<TagBean>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<TagBean>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<TagBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<TagBean>> baseResponse) {
                        mView.getTagListSuccess(baseResponse.getData());
                    }
                });
    }

    @Override
    public void getDiscountList(long id) {
        // Like getTagList, only success is forwarded; the view receives the list of strings as
        // returned.
        RetrofitManager.getInstance().getDiscountList(id)
                .compose(RxSchedulers.<BaseResponse<List<String>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<String>>>applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> baseResponse) {
                        mView.getDiscountListSuc(baseResponse.getData());
                    }
                });

    }

    @Override
    public void addForItemCommission(AddForItemCommissionDto addForItemCommissionDto) {

        // Runs without a progress bar. On success the view gets both the DTO it sent and the
        // server's String data, so it can match each result to its request.
        RetrofitManager.getInstance().addForItemCommission(addForItemCommissionDto)
        .compose(RxSchedulers.<BaseResponse<String>>ioMain())
        .subscribe(new BaseObserver<String>(mView, mRxManager) {
            @Override
            public void onBizSuccess(BaseResponse<String> result) {
                mView.getAddForItemCommissionSuccess(addForItemCommissionDto,result.getData());
            }

            @Override
            public void onBizFailure(String errorMsg) {
                super.onBizFailure(errorMsg);
            }
        });
    }

    @Override
    public void getAddForItemCommissionList(List<AddForItemCommissionDto> listForItemCommissionDto) {
        // Posts the whole list to the addForItemCommissionList endpoint without a progress bar.
        // The view receives the returned commission list together with the same request list that
        // was sent.
        RetrofitManager.getInstance().addForItemCommissionList(listForItemCommissionDto)
                .compose(RxSchedulers.<BaseResponse<List<commissionListBean>>>ioMain())
                .subscribe(new BaseObserver<List<commissionListBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<commissionListBean>> result) {
                        mView.getAddForItemCommissionListSuccess(result.getData(),listForItemCommissionDto);
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                    }
                });
    }

    @Override
    public void getCommissionByAddStaff(List<AddForItemCommissionDto> listForItemCommissionDto,
                                        final List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> pStaffAchievementDtosBeans) {
        // Calls the same addForItemCommissionList endpoint as getAddForItemCommissionList, but
        // with a progress bar. It passes the caller's staff achievement list through to the view
        // alongside the result instead of the request list, and that list is never sent to the
        // server.
        RetrofitManager.getInstance().addForItemCommissionList(listForItemCommissionDto)
                .compose(RxSchedulers.<BaseResponse<List<commissionListBean>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<commissionListBean>>>applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<List<commissionListBean>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<commissionListBean>> result) {
                        mView.getCommissionByAddStaffSuccess(result.getData(),pStaffAchievementDtosBeans);
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                    }
                });
    }

    @Override
    public void getStoreField(long id) {
        // Has no failure override. On success the InformationResponse list goes to the view's
        // getStoreIdSuccess.
        RetrofitManager.getInstance().getStoreField(id)
                .compose(RxSchedulers.<BaseResponse<List<InformationResponse>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<InformationResponse>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<InformationResponse>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<InformationResponse>> baseResponse) {
                         mView.getStoreIdSuccess(baseResponse.getData());
                    }
                });
    }

    @Override
    public void wechatCheck(String phoneNumber, final String checkCode) {
        // Only the phone number is sent. checkCode is never part of the request; it is carried
        // through the observer and handed to the view together with the Boolean result.
        RetrofitManager.getInstance().wechatCheck(phoneNumber)
                .compose(RxSchedulers.<BaseResponse<Boolean>>ioMain())
                .subscribe(new BaseObserver<Boolean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Boolean> baseResponse) {
                        mView.wechatCheckSuccess(baseResponse.getData(), checkCode);
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        // Failures stop at BaseObserver; the view gets no failure callback here.
                        super.onBizFailure(errorMsg);
                    }
                });
    }

    @Override
    public void getOrderNumberGet() {
        // Success reads the response's message field rather than its data; the String payload is
        // not used here.
        RetrofitManager.getInstance().getOrderNumberGet().compose(RxSchedulers.<BaseResponse<String>>ioMain())
                .compose(RxSchedulers.<BaseResponse<String>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> baseResponse) {
                        mView.getOrderNumberGetSuccess(baseResponse.getMessage());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        // After the base handler runs, the view receives the error text through
                        // getOrderNumberGetFail.
                        mView.getOrderNumberGetFail(errorMsg);
                    }
                });
    }

    @Override
    public void getAcct(long id) {
        // Instead of composing applyProgressBar, this method shows the indicator itself before
        // subscribing, with an empty message. Each callback below must therefore call
        // dismissProgress, or the indicator stays on screen.
        mView.showProgress("");
        RetrofitManager.getInstance().getAcct(id).compose(RxSchedulers.<BaseResponse<VipDetailRespone>>ioMain())
                .subscribe(new BaseObserver<VipDetailRespone>(mView,mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<VipDetailRespone> baseResponse) {
                        // The view receives the account detail first, and the indicator is closed
                        // after that.
                        mView.getAcctSuccess(baseResponse.getData());
                        mView.dismissProgress();
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getAcctFail(errorMsg);
                        // The view hears of the failure before the indicator closes.
                        mView.dismissProgress();
                    }
                });
    }
}
