/*
 * Shows a paged, pull-to-refresh list of members for one sort category. It runs either the plain
 * member query or the query tied to one card item, depending on whether itemId is -1. The factory
 * methods pack arguments into a Bundle, and initView unpacks them into fields. Each reload resets
 * pageNum to 1 and calls getData, which builds the matching request for the presenter. The
 * presenter answers through the View callbacks, which push summary text to the host, replace or
 * append rows in mData or mCardData, and close the refresh or load-more state.
 */
package com.synolix.microcard_shop.ui.project.main.vip.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.request.PVipCardRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.eventbus.event.RefreshSecondEvent;
import com.synolix.microcard_shop.ui.project.main.vip.PVipAdapter;
import com.synolix.microcard_shop.ui.project.main.vip.PVipContract;
import com.synolix.microcard_shop.ui.project.main.vip.PVipFragment;
import com.synolix.microcard_shop.ui.project.main.vip.PVipPresenter;
import com.synolix.microcard_shop.ui.project.vipcarddetail.PVipCardAdapter;
import com.synolix.microcard_shop.ui.project.vipcarddetail.VipCardDetailActivity;
import com.synolix.microcard_shop.ui.project.vipdetail.VipDetailActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SortFragment extends WicardBaseFragment<PVipPresenter> implements PVipContract.View {

    /**
     * Request code checked in onActivityResult; a result with this code and RESULT_OK reloads from
     * page 1.
     */
    private static final int RESULT_CODE = 123;

    @BindView(R.id.rv_home_list)
    RecyclerView mRvHomeList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;

    /**
     * 1-based page index sent as the current page; every reload resets it to 1 and only load-more
     * raises it, and the success callbacks read it to choose between replacing and appending rows.
     */
    private int pageNum = 1;

    private PVipAdapter vipAdapter;
    private PVipCardAdapter vipCardAdapter;
    /**
     * Rows gathered from the plain member query across pages; the click listener looks rows up
     * here by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<PVipRespone.ItemVipDatilDtosBean> mData;

    /**
     * Rows gathered from the card query, kept the same way as mData but filled only by
     * getItemIdVipSuccess.
     */
    private List<PVipCardResponse.ItemVipDatilDtosBean> mCardData;

    /**
     * Whichever of the two adapters itemId selected; both success callbacks push their list
     * through this one reference.
     */
    private BaseAdapter mAdapter;

    /**
     * Defaults to -1 when the Bundle lacks the key; also picks which summary line the success
     * callbacks build.
     */
    private int sortType = -1;
    /**
     * Starts at 0 and changes only through setOrderType.
     */
    private int orderType = 0;
    private int searchType;
    /**
     * Both are null unless a factory supplied them, because getString returns null for an absent
     * key.
     */
    private String searchContent, discount;
    private int itemType = -1;
    //是否查询集次卡的参数
    private int itemId = -1;

    @Override
    protected void createPresenter() {
        mPresenter = new PVipPresenter(this,mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        mData = new ArrayList<>();
        mCardData = new ArrayList<>();
        // Needs arguments set by one of the newInstance factories; keys a factory did not set fall
        // back to the defaults given here.
        Bundle bundle = getArguments();
        sortType = bundle.getInt("sortType", -1);
        itemType = bundle.getInt("itemType", -1);
        itemId = bundle.getInt("itemId", -1);
        // searchType falls back to 0, not -1 like the other ints.
        searchType = bundle.getInt("searchType", 0);
        searchContent = bundle.getString("searchContent");
        discount = bundle.getString("discount");

        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the success callback clears the list
                // before adding rows.
                pageNum = 1;
                getData(pageNum);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; the callback appends because pageNum is no
                // longer 1.
                pageNum = pageNum + 1;
                getData(pageNum);
            }
        });

        //rv初始化
        mRvHomeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // The test fails only when discount or searchContent is exactly the empty string; null
        // passes it. So the one-argument factory, which sets neither, gets the sortType
        // constructor, while empty strings from the six-argument factory get the boolean one.
        if (!"".equals(discount) && !"".equals(searchContent)) {
            vipAdapter = new PVipAdapter(mContext, sortType);
        } else {
            vipAdapter = new PVipAdapter(mContext, true);
        }

        // Same test as above, choosing the card adapter's constructor; itemType is passed in
        // either case.
        if (!"".equals(discount) && !"".equals(searchContent)) {
            vipCardAdapter = new PVipCardAdapter(mContext, sortType, itemType);
        } else {
            vipCardAdapter = new PVipCardAdapter(mContext, true, itemType);
        }

        vipAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Taps that CommonUtils reports as a fast double click are dropped, so one tap
                // opens one detail screen.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The position indexes mData, which holds the same rows in the same order that
                // were last given to the adapter.
                toActivity(new Intent(mContext, VipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", mData.get(position).getAcctId()));
            }
        });

        vipCardAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                toActivity(new Intent(mContext, VipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", mCardData.get(position).getAcctId()));
            }
        });

        // itemId -1, the default, selects the plain member adapter; any other value selects the
        // card adapter, matching the branch getData takes.
        mAdapter = itemId == -1 ? vipAdapter : vipCardAdapter;
        mRvHomeList.setAdapter(mAdapter);
        // Registers for RefreshSecondEvent, which is delivered to onEvent below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the fragment reports itself visible to the user; a resume while not
        // visible sends no request.
        if (getUserVisibleHint()) {
            showProgress();
            pageNum = 1;
            getData(pageNum);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads from page 1 and shows progress first.
        if (!hidden) {
            showProgress();
            pageNum = 1;
            getData(pageNum);
        }
    }

    /**
     * Builds one request per call from the current fields and the page number num. The presenter
     * later answers through getVipSuccess or getVipFail for the plain query, and
     * getItemIdVipSuccess or getItemIdVipFail for the card query.
     */
    private void getData(int num) {
        if (itemId == -1) {//普通会员查询
            PVipRequest request = new PVipRequest();
            request.setStoreId(sp.getShopId());
            // The plain request takes sortType as a String and searchContent as the phone field;
            // the card request below takes sortType as an int and searchContent as the
            // phone-or-name field.
            request.setSortType(String.valueOf(sortType));
            // The same PAGE_SIZE is the threshold the success callbacks use to detect the last
            // page.
            request.setPageSize(Const.PAGE_SIZE);
            request.setCurrentPage(num);
            request.setOrderType(orderType);
            request.setSearchType(searchType);
            request.setCustPhone(searchContent);
            request.setDiscount(discount);
            mPresenter.getVip(request);
        } else {//集次卡查询
            PVipCardRequest request = new PVipCardRequest();
            request.setStoreId(sp.getShopId());
            request.setItemId(itemId);
            request.setCurrentPage(num);
            request.setOrderType(orderType);
            request.setItemType(itemType);
            request.setSortType(sortType);
            request.setPageSize(Const.PAGE_SIZE);
            request.setDiscount(discount);
            request.setPhoneOrName(searchContent);
            request.setSearchType(searchType);
            mPresenter.getItemIdVip(request);
        }
    }

    /**
     * Before isInit is true the call is dropped entirely, the new value included; afterwards it
     * stores the order and reloads from page 1 without showing progress.
     */
    public void setOrderType(int orderType) {
        if (isInit) {
            this.orderType = orderType;
            pageNum = 1;
            getData(pageNum);
        }
    }
    /**
     * Same guard as setOrderType: the search text is only stored and queried once the view is
     * initialised.
     */
    public void setSearchContent(String searchContent) {
        if (isInit) {
            this.searchContent = searchContent;
            pageNum = 1;
            getData(pageNum);
        }
    }


    @Subscribe
    public void onEvent(RefreshSecondEvent event) {
        // Only code 101 triggers a reload; events with other codes are ignored.
        if (event.code == 101) {
            showProgress();
            pageNum = 1;
            getData(pageNum);
        }
    }

    /**
     * Plain member query with a sort type only; itemId stays -1, and discount and searchContent
     * are null.
     */
    public static SortFragment newInstance(int sortType) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Plain member search; itemType and itemId fall back to -1, and discount to null.
     */
    public static SortFragment newInstance(int sortType, int searchType, String searchContent) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("searchType", searchType);
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 用于区分集次卡和普通会员的生成类型(次卡区分id为-1时的会员查询类型)
     *
     * @param sortType 排序
     * @param itemType 集次卡类型
     * @param itemId   集次卡类型区分
     */
    public static SortFragment newInstance(int sortType, int itemType, int itemId) {
        // searchType falls back to 0, and discount and searchContent to null, so both adapters get
        // their sortType constructors.
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("itemType", itemType);
        bundle.putInt("itemId", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Passing itemId -1 still gives the plain member query, and empty strings for discount or
     * searchContent switch both adapters to their boolean constructors.
     */
    public static SortFragment newInstance(int sortType, int itemType, int itemId, int searchType, String discount, String searchContent) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("itemType", itemType);
        bundle.putInt("itemId", itemId);
        bundle.putInt("searchType", searchType);
        bundle.putString("discount", discount);
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getVipSuccess(PVipRespone respone) {
        // Summary text is pushed only when the parent is a PVipFragment; sort types other than 1,
        // 2, 4 and 6 leave it unchanged, and the last argument maps those four types to 1 through
        // 4.
        if (getParentFragment() instanceof PVipFragment) {
            PVipFragment parentFragment = (PVipFragment) getParentFragment();
            switch (sortType) {
                case 1:
                    // An empty or null total shows as 0.00; a total of 350.00 gives a line ending
                    // in ￥350.00.
                    parentFragment.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(respone.getVipCount())), "总续费：￥" + (!TextUtils.isEmpty(respone.getTotalRechargeAmount()) ? respone.getTotalRechargeAmount() : "0.00"), 1);
                    break;
                case 2:
                    parentFragment.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(respone.getVipCount())), "总续费金额：￥" + (!TextUtils.isEmpty(respone.getTotalRechargeAmount()) ? respone.getTotalRechargeAmount() : "0.00"), 2);
                    break;
                case 4:
                    parentFragment.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(respone.getVipCount())), "总剩余金额：￥" + (!TextUtils.isEmpty(respone.getLeftAmount()) ? respone.getLeftAmount() : "0.00"), 3);
                    break;
                case 6:
                    // The check is written the other way round from the amount branches: an empty
                    // count shows 0次, and a value of 7 shows 7次.
                    parentFragment.setVipNumberAndAmount( String.format(getString(R.string.has_count_vip_query), String.valueOf(respone.getVipCount())), "总剩余次数：" + (TextUtils.isEmpty(respone.getLeftTimes()) ? "0次" : respone.getLeftTimes() + "次"), 4);
                    break;
            }
        }
        // Status 0 is set before the rows are checked; an empty first page overwrites it with 1
        // below.
        setStatus(0);
        if (respone.getItemVipDatilDtos() != null && respone.getItemVipDatilDtos().size() > 0) {
            // Page 1 replaces the list and ends the refresh; later pages keep existing rows and
            // end the load-more.
            if (pageNum == 1) {
                mData.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mData.addAll(respone.getItemVipDatilDtos());
            mAdapter.setData(mData);
            // A page shorter than PAGE_SIZE counts as the last one; for example, 7 rows against a
            // page size of 10 marks no more data.
            if (respone.getItemVipDatilDtos().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty first page sets status 1 and clears the list; an empty later page keeps the
            // rows already shown and only stops further loading.
            if (pageNum == 1) {
                setStatus(1);
                mData.clear();
                mAdapter.setData(mData);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getVipFail(String msg) {
        // Status 2 is set only when no rows are held; otherwise the rows already shown stay
        // visible.
        if (mData == null || mData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getItemIdVipSuccess(PVipCardResponse response) {
        // Summary text goes only to a host VipCardDetailActivity; sort types outside 1 to 5 skip
        // it.
        if (getActivity() instanceof VipCardDetailActivity) {
            VipCardDetailActivity activity = (VipCardDetailActivity) getActivity();
            switch (sortType) {
                case 1:
                    activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), String.format(getString(R.string.vip_amount_hint), response.getVipNum()),1);
                    break;
                case 2://续费金额
                    activity.setVipNumberAndAmount( String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "总续费金额：" + (!TextUtils.isEmpty(response.getTotalRechargeAmount()) ? response.getTotalRechargeAmount() + "元" : "0"),2);
                    break;
                case 3:
                    // itemType 0 reports a consumed amount in 元; any other itemType reports
                    // consumed times, and both remaining branches build the same line.
                    if (itemType == 0) {//金额
                        activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "总消费金额：" + (!TextUtils.isEmpty(response.getTotalConsumeAmount()) ? response.getTotalConsumeAmount() + "元" : "0"),3);
                    } else if (itemType == 1){
                        activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query),String.valueOf(response.getVipCount())), "总消费次数：" + (!TextUtils.isEmpty(response.getTotalConsumetimes()) ? response.getTotalConsumetimes() + "次" : "0"),3);
                    } else {
                        activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "总消费次数：" + (!TextUtils.isEmpty(response.getTotalConsumetimes()) ? response.getTotalConsumetimes() + "次" : "0"),3);
                    }
                    break;
                case 4://剩余
                    // itemType 0 reports the remaining amount; any other value reports remaining
                    // times, and an empty value shows as 0.
                    if (itemType == 0) {
                        activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "总剩余金额：" + (TextUtils.isEmpty(response.getLeftAmount()) ? "0元" : response.getLeftAmount() + "元"),4);
                    } else {
                        activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "总剩余次数：" + (TextUtils.isEmpty(response.getLeftTimes()) ? "0次" : response.getLeftTimes() + "次"),4);
                    }
                    break;
                case 5://有效期
                    // Sort type 5 shows the member count twice, once formatted and once after the
                    // label, and reuses slot 4.
                    activity.setVipNumberAndAmount(String.format(getString(R.string.has_count_vip_query), String.valueOf(response.getVipCount())), "有效期内会员:" + response.getVipCount(),4);
                    break;
            }
        }
        setStatus(0);
        // Same paging rules as getVipSuccess, applied to mCardData.
        if (response.getItemVipDatilDtos() != null && response.getItemVipDatilDtos().size() > 0) {
            if (pageNum == 1) {
                mCardData.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mCardData.addAll(response.getItemVipDatilDtos());
            mAdapter.setData(mCardData);
            if (response.getItemVipDatilDtos().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (pageNum == 1) {
                setStatus(1);
                mCardData.clear();
                mAdapter.setData(mCardData);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getItemIdVipFail(String msg) {
        // Mirrors getVipFail, but checks mCardData.
        if (mCardData == null || mCardData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getVipCountSuccess(String value) {

    }

    @Override
    public void haveItemSuccess(String response) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored; a matching request code reloads from page 1
        // without showing progress.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RESULT_CODE:
                pageNum = 1;
                getData(pageNum);
                break;
        }
    }
}
