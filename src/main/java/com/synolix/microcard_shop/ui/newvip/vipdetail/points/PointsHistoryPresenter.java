/*
 * Loads one page of points history for an account and converts the server items into
 * PointsHistoryBean rows for the view. Each call builds a request with the page number, a fixed
 * page size and an optional date range. The request runs off the main thread with a progress
 * indicator, and the result comes back on the main thread. Success always delivers a list, empty
 * when the response has no data. Failures are passed to the view's fail callback as a message.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.IntegralListRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.IntegralListResponse;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.PointsHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class PointsHistoryPresenter extends BasePresenterImpl<PointsHistoryContract.View> implements PointsHistoryContract.Presenter {
    public PointsHistoryPresenter(PointsHistoryContract.View view, Context context) {
        super(view, context);
    }

    /***
     * 获取积分历史记录
     *
     * @param acctId    会员ID
     * @param beginDate 开始时间 可为 null
     * @param endDate   结束时间 可为 null
     * @param pageNum   页面
     */
    @Override
    public void getHistoryList(long acctId, @Nullable String beginDate, @Nullable String endDate, int pageNum) {

        IntegralListRequest req = new IntegralListRequest();
        req.setAcctId(acctId);
        req.setCurrentPage(pageNum);
        // The page size is fixed at 20, so the activity's pageNum maps directly onto the server's
        // currentPage.
        req.setPageSize(20);

        // The range is sent only when both ends are non-empty; a single date alone is dropped.
        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            req.setBegin(beginDate);
            req.setEnd(endDate);
        }

        RetrofitManager.getInstance().getIntegralList(req)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<IntegralListResponse>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<IntegralListResponse> data) {
                        IntegralListResponse enti = data.getData();

                        List<PointsHistoryBean> list = new ArrayList<>();

                        // A missing body or item list yields an empty list, which the activity
                        // treats as the end of the data.
                        if (enti != null && enti.getList() != null) {

                            for (IntegralListResponse.IntegralItem it : enti.getList()) {
                                PointsHistoryBean historyBean = new PointsHistoryBean();

                                // Null numeric fields become 0. operateType, consumeDate and
                                // remark are copied as they are and may stay null.
                                historyBean.setId( it.getId()!= null ? it.getId() : 0L);
                                historyBean.setAcctId( it.getAcctId() != null ? it.getAcctId() : 0L);
                                historyBean.setStoreId( it.getStoreId() != null ? it.getStoreId() : 0L);
                                historyBean.setRecordId( it.getRecordId() != null ? it.getRecordId() : 0L);

                                historyBean.setOperateType( it.getOperateType());
                                historyBean.setChangeNumber( it.getChangeNumber() != null ? it.getChangeNumber() : 0);
                                // The balance is narrowed with intValue() to fit the bean's int
                                // field.
                                historyBean.setCurrentBalance( it.getCurrentBalance() != null ? it.getCurrentBalance().intValue() : 0);

                                historyBean.setConsumeDate( it.getConsumeDate());
                                historyBean.setRemark( it.getRemark());

                                historyBean.setStatus( it.getStatus() != null ? it.getStatus() : 0);

                                list.add(historyBean);
                            }
                        }

                        mView.getHistoryListSuccess(list);
                    }

                    @Override
                    public void onBizFailure(String msg) {
                        // The base observer's failure handling runs before the view is told, so
                        // the view's toast comes after it.
                        super.onBizFailure(msg);
                        mView.getHistoryListFail(msg);
                    }
                });

    }
}
