/*
 * Runs the ranking screen's two network calls through RetrofitManager. RxSchedulers.ioMain moves
 * the work to IO and delivers results on the main thread, and a progress indicator is tied to the
 * view. On business success the payload goes to the view; on business failure the base handling
 * runs first and then the view's failure callback. The ranking request sends the activity's DTO
 * unchanged, while the position request builds its own JSON body.
 */
package com.synolix.microcard_shop.ui.newvip.PerformanceRanking;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListDataBean;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.PositionBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PerformanceRankingPresenter extends BasePresenterImpl<PerformanceRankingContract.View> implements PerformanceRankingContract.Presenter {

    public PerformanceRankingPresenter(PerformanceRankingContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getPerformList(PerformListRequestDto performListRequestDto) {
        RetrofitManager.getInstance()
                .getPerformList(performListRequestDto)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PerformListDataBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PerformListDataBean> response) {
                        mView.getPerformListSuccess(response.getData());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        // Base failure handling runs first; the view callback then shows the
                        // message and closes the refresh spinner.
                        super.onBizFailure(errorMsg);
                        mView.getPerformListCardFail(errorMsg);
                    }
                });
    }

    @Override
    public void getPositionDataList() {
        // Builds the body by hand. Gson serialises the map as a JSON object whose pageSize and
        // currentPage are strings ("999" and "1"), asking for one page large enough to hold all
        // positions.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "999");
        map.put("currentPage", "1");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(mediaType, json);
        RetrofitManager.getInstance()
                .getPositionDataList(body).compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<PositionBean>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<PositionBean> response) {
                        // Only the positionDtos list reaches the view, and the activity ignores a
                        // null list.
                        mView.getPositionDataListSuccess(response.getData().getPositionDtos());
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                        mView.getPositionDataListFail(errorMsg);
                    }
                });


    }
}
