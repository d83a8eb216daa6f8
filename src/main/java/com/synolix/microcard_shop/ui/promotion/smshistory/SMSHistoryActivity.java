/*
 * Shows a paged list of SMS history records with pull-to-refresh and load-more. initView connects
 * the RecyclerView to SMSHistoryAdapter and registers the refresh layout's two listeners. initData
 * requests the first page, and SMSHistoryPresenter returns each page through
 * getHistoryListSuccess. pageNum, isRefresh and isLoadMore are shared by the listeners and that
 * callback. A listener sets them before a request, and the callback reads and clears them to
 * decide whether the page replaces or extends the adapter's data.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.promotion.response.SMSHistoryResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SMSHistoryActivity extends WicardBaseActivity<SMSHistoryPresenter>
        implements SMSHistoryContract.View {

    @BindView(R.id.sms_history_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.sms_history_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llyt_error_status)
    LinearLayout mErrorLayout;
    @BindView(R.id.btn_error_status)
    TextView mErrorText;

    private SMSHistoryAdapter mAdapter;
    /**
     * Every request asks for 10 records; only the page number changes.
     */
    private final int pageSize = 10;
    private int pageNum = 1;
    /**
     * Starts true so the first page, requested by initData, takes the replace branch in
     * getHistoryListSuccess even though no pull-to-refresh gesture started it.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;


    @Override
    protected void initView() {
        mAdapter = new SMSHistoryAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next success replace the whole list instead of
                // appending to it.
                pageNum = 1;
                isRefresh = true;
                mPresenter.getHistoryList(pageNum, pageSize);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, so from page 1 this call asks for page 2 with size
                // 10.
                pageNum += 1;
                isLoadMore = true;
                mPresenter.getHistoryList(pageNum, pageSize);
            }
        });
    }


    @Override
    protected void createPresenter() {
        mPresenter = new SMSHistoryPresenter(this, mContext);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sms_history;
    }

    @Override
    protected void initData() {
        mPresenter.getHistoryList(pageNum, pageSize);
    }

    @Override
    public void getHistoryListSuccess(List<SMSHistoryResponse> response) {
        // On a refresh or the first load, the page replaces the adapter's data and the refresh
        // indicator is closed.
        if (isRefresh) {
            mAdapter.setData(response);
            mRefreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            isLoadMore = false;
            // An empty page ends paging. For example, when page 3 returns nothing, the footer
            // switches to no-more-data and the method returns before the empty-state check below.
            if (response.size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.insertAll(response);
            mRefreshLayout.finishLoadMore();
        }
        // Tests the adapter's whole data set, not just this page. An empty first page shows the
        // fixed empty message, while any loaded rows hide the error layout.
        if (mAdapter.getData().size() == 0) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorText.setVisibility(View.VISIBLE);
            mErrorText.setText("暂无数据");
        } else {
            mErrorLayout.setVisibility(View.GONE);
        }

    }
}
