/*
 * Shows a paged, optionally date-filtered list of points history records for one member account,
 * whose id arrives in the launching intent. Loading starts in initData. After that,
 * pull-to-refresh, load-more and a confirmed date range each call getData, which passes the shared
 * pageNum and the current date filter to the presenter. The presenter answers through
 * getHistoryListSuccess or getHistoryListFail. On success, pageNum decides whether rows replace or
 * extend the adapter's data, and then advances so the next load-more asks for the following page.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.adapter.PointsHistoryAdapter;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.PointsHistoryBean;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.pop.FlowWaterDatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class PointsHistoryActivity extends WicardBaseActivity<PointsHistoryPresenter> implements PointsHistoryContract.View {

    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_date_arrow)
    ImageView mIvDateArrow;
    @BindView(R.id.ll_date)
    View mLlDate;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * -1 is the "no account" sentinel; initData closes the screen when the intent carries no id.
     */
    private long acctId = -1L;
    private PointsHistoryAdapter mAdapter;
    private View mEmptyView;
    /**
     * Holds the next page to request. It is reset to 1 for a fresh load and advanced only after a
     * non-empty page arrives.
     */
    private int pageNum = 1; //服务端计数页面

    private String mDateType = "D";
    private String mBeginDate = "";
    private String mEndDate = "";
    /**
     * Stays false until the date popup is first confirmed. Until then getData sends null dates, so
     * the query has no time range even though mBeginDate and mEndDate hold empty strings.
     */
    private boolean mHasDateFilter = false;


    public static void startActivity(Context context, long acctId) {
        Intent intent = new Intent(context, PointsHistoryActivity.class);
        intent.putExtra("VIP_DETAIL_ACCT_ID", acctId);
        context.startActivity(intent);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PointsHistoryPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_points_history;
    }

    @Override
    protected void initView() {

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent status flag is off, hence these two flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.WHITE);


        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so getHistoryListSuccess replaces the list instead
                // of appending.
                pageNum = 1;
                getData();
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: pageNum was already advanced past the last page that returned
                // data.
                getData();
            }
        });

        mAdapter = new PointsHistoryAdapter(mContext);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mAdapter);

        //无数据默认显示
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, (ViewGroup) mRvList.getParent(), false);
        // Starts hidden and is added beside the RecyclerView in its parent, so the two can be
        // swapped by visibility after each load.
        mEmptyView.setVisibility(View.GONE);
        ((ViewGroup) mRvList.getParent()).addView(mEmptyView);

        mLlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void initData() {
        // The same key and the same -1 default as startActivity, so a missing extra lands on the
        // sentinel.
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        if (acctId == -1) {
            finish();
            return;
        }
        mTvDate.setText("开始时间 至 结束时间");
        showProgress("");
        pageNum = 1;
        getData();
    }

    private void getData() {
        String begin = mHasDateFilter ? mBeginDate : null;
        String end = mHasDateFilter ? mEndDate : null;
        mPresenter.getHistoryList(acctId, begin, end, pageNum);
    }

    @Override
    public void onClick(View v) {
    }

    /***
     * 时间段选择框
     */
    private void showDatePicker() {

        new XPopup.Builder(this)
                .atView(mLlDate)
                .isRequestFocus(false)
                .asCustom(new FlowWaterDatePopupView(this, mDateType, mBeginDate, mEndDate,
                (dateType, start, end, bottomPopupView) -> {
                    // The popup calls this on confirm. It stores the chosen type and dates so the
                    // next popup opens with them, turns the filter on, and reloads from page 1.
                    mDateType = dateType;
                    mBeginDate = start;
                    mEndDate = end;
                    mHasDateFilter = true;

                    mTvDate.setText(mBeginDate + " 至 " + mEndDate);
                    pageNum = 1;
                    getData();
                    // The callback is a Kotlin function type that returns Unit, so Java must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }))
                .show();
    }

    @Override
    public void getHistoryListSuccess(List<PointsHistoryBean> list) {
        // Both finish calls run on every success, because the same callback serves refresh,
        // load-more and the initial load.
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        if (list == null) {
            list = new ArrayList<>();
        }
        // For example, after pages 1 and 2 have loaded, pageNum is 3. A load-more then appends
        // page 3, while a refresh has set pageNum back to 1 and replaces everything.
        if (pageNum == 1) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }

        //计数页面，当某一页返回空数据的时候 不能 再+1 查下一页
        if (!list.isEmpty()){
            pageNum++;
        } else {
            // An empty page marks the end of the data, and pageNum stays put, so any further
            // request asks for the same page again.
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }

        // This checks the adapter's total, not this page, so an empty later page keeps the rows
        // already shown.
        if (mAdapter.getItemCount() == 0) {
            //无数据
            mRvList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            //有数据
            mRvList.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        hideProgress();
    }

    @Override
    public void getHistoryListFail(String msg) {
        // pageNum is unchanged on failure, so a retry through load-more or refresh asks for the
        // same page.
        hideProgress();
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        ToastUtils.show(msg, mContext);
    }
}
