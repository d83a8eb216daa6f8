/*
 * Shows an accumulated, paged list of bill records inside a SmartRefreshLayout, with no presenter
 * of its own. Pull-to-refresh and load-more only post a RefreshHistoryBillEvent carrying the page
 * number. setData receives a page of records, replaces or extends mData, advances pageNum and
 * tells the layout whether more pages exist. Tapping a row opens MemberDetailActivity for the
 * record's account, unless its status is 0.
 */
package com.synolix.microcard_shop.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.RefreshHistoryBillEvent;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.dorralor.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryBillFragment extends WicardBaseFragment {

    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    @BindView(R.id.iv_error_status)
    ImageView ivErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView tvErrorStatus;
    @BindView(R.id.btn_error_status)
    TextView btnErrorStatus;
    @BindView(R.id.llyt_error_status)
    LinearLayout llytErrorStatus;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout srlytContent;

    /**
     * The next page to request; set back to 1 on refresh and set by setData to one past the last
     * non-empty page.
     */
    private int pageNum = 1;
    /**
     * Records gathered across all loaded pages; this same list is handed to the adapter on every
     * update.
     */
    private List<PhomeRespone> mData;
    private HistoryBillAdapter mBillAdapter;


    /**
     * sortType is stored in the arguments under the key sortType.
     */
    public static HistoryBillFragment newInstance(int sortType) {
        HistoryBillFragment fragment = new HistoryBillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_historybill;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initView(View view) {
        // The divider drawn between rows comes from the expert_line drawable.
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        rvHomeList.addItemDecoration(decoration);
        rvHomeList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        mBillAdapter = new HistoryBillAdapter(mContext);
        mBillAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // A status 0 record shows a toast instead of opening the member page, matching the
                // grayed style the adapter gives it.
                if (mBillAdapter.getData().get(pos).getStatus()==0){
                    ToastUtils.show("该流水已删除", mContext);
                }else {
                    // The record's account id is narrowed to int and passed as the custId extra.
                    toActivity(new Intent(
                            mContext, MemberDetailActivity.class).putExtra("custId", (int)mBillAdapter.getData().get(pos).getAcctId()));
                }

            }
        });
        rvHomeList.setAdapter(mBillAdapter);
    }

    @Override
    protected void initData() {
        // The list is created here; setData does nothing unless isInit is true.
        mData = new ArrayList<>();
        srlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, and setData later clears the old
                // rows when page 1 arrives.
                pageNum=1;
                BusProvider.getInstance().post(new RefreshHistoryBillEvent(pageNum));
            }
        });
        srlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more posts the current pageNum, which setData already advanced past the
                // last page it received.
                BusProvider.getInstance().post(new RefreshHistoryBillEvent(pageNum));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    public void setData(int pageNum, List<PhomeRespone> data) {
        if (isInit) {
            setStatus(0);
            if (data != null && data.size() > 0) {
                // Page 1 replaces the list and turns load-more back on after an earlier
                // no-more-data state.
                if (pageNum == 1) {
                    mData.clear();
                    srlytContent.setNoMoreData(false);
                    srlytContent.finishRefresh();
                } else {
                    srlytContent.finishLoadMore();
                }
                mData.addAll(data);
                mBillAdapter.setData(mData);
                // fewer items than a full page means the last page was reached
                if (data.size() < Const.PAGE_SIZE) {
                    srlytContent.finishLoadMoreWithNoMoreData();
                }
                // Derived from the argument rather than incremented: a page 2 result sets the next
                // request to page 3.
                this.pageNum = pageNum + 1;
            } else {
                // An empty page 1 clears the rows and calls setStatus(1). An empty later page
                // keeps the rows already shown. Both cases end the refresh and stop further
                // loading.
                if (pageNum == 1) {
                    mData.clear();
                    mBillAdapter.setData(mData);
                    setStatus(1);
                }
                srlytContent.finishRefresh();
                srlytContent.finishLoadMoreWithNoMoreData();
            }
        }

    }
}
