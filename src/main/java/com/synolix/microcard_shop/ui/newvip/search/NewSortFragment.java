/*
 * Shows a paged, pull-to-refresh list of members that comes from one of two queries. The plain
 * member query runs when itemId is -1, and the card-item member query runs for any other itemId.
 * PVipPresenter runs the query and calls back getVipSuccess or getItemIdVipSuccess, which clear or
 * append rows depending on pageNum. A newInstance factory sets the filters in the argument bundle,
 * and initView reads them once. setOrderType and setSearchContent change them later, and every
 * reload starts again at page 1. Tapping a row opens member detail or hands the member to billing
 * settlement through EventBus, chosen by fromType.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.synolix.microcard_shop.eventbus.event.BillingSettlementAccIdEvent;
import com.synolix.microcard_shop.eventbus.event.RefreshSecondEvent;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.NewPVipAdapter;
import com.synolix.microcard_shop.ui.newvip.adapter.NewPVipCardAdapter;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.ui.project.main.vip.PVipContract;
import com.synolix.microcard_shop.ui.project.main.vip.PVipPresenter;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSortFragment extends WicardBaseFragment<PVipPresenter> implements
        PVipContract.View {

    /**
     * Request code that onActivityResult reacts to: an OK result for it reloads the first page.
     */
    private static final int RESULT_CODE = 123;
    @BindView(R.id.rv_home_list)
    RecyclerView mRvHomeList;
    private NewPVipAdapter vipAdapter;
    private NewPVipCardAdapter vipCardAdapter;
    private BaseAdapter mAdapter;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    /**
     * Rows collected across pages for the member query, which the member adapter's click handler
     * indexes by position.
     */
    private List<PVipRespone.ItemVipDatilDtosBean> mData;
    /**
     * Rows collected across pages for the card-item query, which the card adapter's click handler
     * indexes by position.
     */
    private List<PVipCardResponse.ItemVipDatilDtosBean> mCardData;
    /**
     * One-based page most recently requested. The success callbacks compare it to 1 to decide
     * between replacing the rows and appending to them.
     */
    private int pageNum = 1;
    private int sortType = -1;
    private int orderType = 0;
    private int itemType = -1;
    /**
     * Chooses the query: -1 means the plain member query. initView always overwrites the field
     * default of 0 with the bundle value, and the bundle defaults to -1.
     */
    private int itemId;
    private int searchType;
    private String searchContent;
    private String discount;
    /**
     * 0 and any unlisted value open member detail, 1 opens billing settlement, and 2 posts the
     * member and closes the host activity.
     */
    private int fromType;

    @Override
    protected void initView(View v) {
        mData = new ArrayList<>();
        mCardData = new ArrayList<>();
        // The bundle is read without a null check, so the fragment must be created through one of
        // the newInstance factories.
        Bundle bundle = getArguments();
        sortType = bundle.getInt("sortType", -1);
        itemType = bundle.getInt("itemType", -1);
        itemId = bundle.getInt("itemId", -1);
        searchType = bundle.getInt("searchType", 0);
        searchContent = bundle.getString("searchContent");
        discount = bundle.getString("discount");
        fromType = bundle.getInt("fromType", 0);

        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the old rows before adding
                // the new ones.
                pageNum = 1;
                getData(pageNum);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent; for example, after pages
                // 1 and 2 the next load-more asks for page 3.
                pageNum++;
                getData(pageNum);
            }
        });
        mRvHomeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Only an empty string selects the boolean constructor. A key never put in the bundle
        // reads as null and takes the sortType form, so newInstance(sortType) leaves both values
        // null and gets new NewPVipAdapter(mContext, sortType, ...).
        if ("".equals(discount) || "".equals(searchContent)) {
            vipAdapter = new NewPVipAdapter(mContext, true, getPermissionOperator());
        } else {
            vipAdapter = new NewPVipAdapter(mContext, sortType, getPermissionOperator());
        }
        // The card adapter follows the same empty-string rule and also receives itemType.
        if ("".equals(discount) || "".equals(searchContent)) {
            vipCardAdapter = new NewPVipCardAdapter(mContext, true, itemType, getPermissionOperator());
        } else {
            vipCardAdapter = new NewPVipCardAdapter(mContext, sortType, itemType, getPermissionOperator());
        }

        vipAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // The keyboard is hidden before the double-click check, so even a rejected second
                // tap still closes it.
                KeyboardUtils.hideSoftInput(getActivity());
                if (CommonUtils.isFastDoubleClick()) return;
                getTypeToActivity(fromType, mData.get(pos));

            }
        });
        vipCardAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                if (CommonUtils.isFastDoubleClick()) return;
                // A card row is a member of mCardData; the member bean gets what the targets read.
                PVipCardResponse.ItemVipDatilDtosBean card = mCardData.get(pos);
                PVipRespone.ItemVipDatilDtosBean vip = new PVipRespone.ItemVipDatilDtosBean();
                vip.setAcctId(card.getAcctId());
                vip.setCustName(card.getCustName());
                vip.setCustPhone(card.getCustPhone());
                getTypeToActivity(fromType, vip);
            }
        });
        // The success callbacks push rows through mAdapter, so the adapter attached here must
        // match the query that getData picks for the same itemId.
        mAdapter = itemId == -1 ? vipAdapter : vipCardAdapter;
        mRvHomeList.setAdapter(mAdapter);
        // Registration here pairs with the unregister in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the member detail or hands the member over to billing settlement, depending on fromType.
     */
    public void getTypeToActivity(int type, PVipRespone.ItemVipDatilDtosBean vipDatilDtosBean) {
        switch (type) {
            case 0:
                Intent intent = new Intent(mContext, NewVipDetailActivity.class);
                // The account id is put in the extra as getAcctId() returns it, while case 1
                // converts it to a String first.
                intent.putExtra("VIP_DETAIL_ACCT_ID", vipDatilDtosBean.getAcctId());
                toActivity(intent);
                break;
            case 1:
                // The event is posted before the settlement screen starts. CLEAR_TOP together with
                // SINGLE_TOP brings back a BillingSettlementActivity already in the task and
                // removes the activities above it, instead of stacking a new copy.
                EventBus.getDefault().post(new BillingSettlementAccIdEvent(String.valueOf(vipDatilDtosBean.getAcctId()), null, null, null));
                Intent intent1 = new Intent(mContext, BillingSettlementActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("VIP_DETAIL_ACCT_ID", String.valueOf(vipDatilDtosBean.getAcctId()));
                mContext.startActivity(intent1);
                getActivity().finish();
                break;
            case 2:
                // Unlike case 1, no activity is started. The member bean itself goes in the event
                // for a subscriber to pick up, and the host activity is closed.
                EventBus.getDefault().post(new BillingSettlementAccIdEvent(String.valueOf(vipDatilDtosBean.getAcctId()), null, null, vipDatilDtosBean));
                getActivity().finish();
                break;
            default:
                Intent intent2 = new Intent(mContext, NewVipDetailActivity.class);
                intent2.putExtra("VIP_DETAIL_ACCT_ID", vipDatilDtosBean.getAcctId());
                toActivity(intent2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RESULT_CODE:
                pageNum = 1;
                getData(pageNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshSecondEvent reFreshListEvent) {
        // Only code 101 triggers a reload of the first page; any other code is ignored.
        if (reFreshListEvent.code == 101) {
            pageNum = 1;
            getData(pageNum);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads from page 1, so rows that were loaded earlier are
        // replaced rather than kept.
        if (!hidden) {
            pageNum = 1;
            getData(pageNum);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads only while the fragment is reported visible to the user.
        if (getUserVisibleHint()) {
            pageNum = 1;
            getData(pageNum);
        }
    }

    public void setOrderType(int orderType) {
        // Before initialisation the call does nothing, and the new value is not kept for later.
        if (isInit) {
            this.orderType = orderType;
            pageNum = 1;
            getData(pageNum);
        }
    }

    public void setSearchContent(String searchContent) {
        if (isInit) {
            this.searchContent = searchContent;
            pageNum = 1;
            getData(pageNum);
        }
    }

    /**
     * Loads the member list when no itemId is set, otherwise the members of that card item.
     */
    private void getData(int page) {
        // With itemId -1 the member request is built: sortType is sent as a String and the search
        // text as custPhone. The card request sends sortType as an int and the search text as
        // phoneOrName. Both use Const.PAGE_SIZE, the same constant the success callbacks use to
        // spot the last page.
        if (itemId == -1) {
            PVipRequest vipRequest = new PVipRequest();
            vipRequest.setStoreId(sp.getShopId());
            vipRequest.setSortType(String.valueOf(sortType));
            vipRequest.setPageSize(Const.PAGE_SIZE);
            vipRequest.setCurrentPage(page);
            vipRequest.setOrderType(orderType);
            vipRequest.setSearchType(searchType);
            vipRequest.setCustPhone(searchContent);
            vipRequest.setDiscount(discount);
            mPresenter.getVip(vipRequest);

        } else {
            PVipCardRequest vipCardRequest = new PVipCardRequest();
            vipCardRequest.setStoreId(sp.getShopId());
            vipCardRequest.setItemId(itemId);
            vipCardRequest.setCurrentPage(page);
            vipCardRequest.setOrderType(orderType);
            vipCardRequest.setItemType(itemType);
            vipCardRequest.setSortType(sortType);
            vipCardRequest.setPageSize(Const.PAGE_SIZE);
            vipCardRequest.setDiscount(discount);
            vipCardRequest.setPhoneOrName(searchContent);
            vipCardRequest.setSearchType(searchType);
            mPresenter.getItemIdVip(vipCardRequest);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PVipPresenter(this, mContext);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 非卡项
     */
    @Override
    public void getVipFail(String message) {
        // The error state is shown only when nothing is listed yet, so a failed load-more keeps
        // the rows already shown. Both the refresh and load-more indicators are finished either
        // way.
        if (mData == null || mData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getVipSuccess(PVipRespone vipRespone) {
        // Any earlier status is cleared first. An empty first page then shows the no-data image
        // and empties the list. An empty later page keeps the rows and only marks that there is no
        // more data.
        setNewStatus(0, 0, "", false);
        if (vipRespone.getItemVipDatilDtos() == null || vipRespone.getItemVipDatilDtos().size() <= 0) {
            if (pageNum == 1) {
                setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
                mData.clear();
                mAdapter.setData(mData);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNum == 1) {
                mData.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mData.addAll(vipRespone.getItemVipDatilDtos());
            mAdapter.setData(mData);
            // A page shorter than PAGE_SIZE ends load-more, while a full page leaves it open. If
            // the last page is exactly full, one more request returns empty and ends it through
            // the branch above.
            if (vipRespone.getItemVipDatilDtos().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getVipCountSuccess(String jsonObject) {

    }

    /**
     * 卡项
     */
    @Override
    public void getItemIdVipFail(String message) {
        if (mCardData == null || mCardData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getItemIdVipSuccess(PVipCardResponse pVipCardResponse) {
        // Mirrors getVipSuccess for the card-item query, using mCardData in place of mData.
        setNewStatus(0, 0, "", false);
        if (pVipCardResponse.getItemVipDatilDtos() == null || pVipCardResponse.getItemVipDatilDtos().size() <= 0) {
            if (pageNum == 1) {
                setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
                mCardData.clear();
                mAdapter.setData(mCardData);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNum == 1) {
                mCardData.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mCardData.addAll(pVipCardResponse.getItemVipDatilDtos());
            mAdapter.setData(mCardData);
            // The same short-page rule as the member list decides whether more card rows can be
            // loaded.
            if (pVipCardResponse.getItemVipDatilDtos().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void haveItemSuccess(String jsonObject) {

    }

    /**
     * Only sortType is set, so itemId reads as -1 (member query) and fromType as 0 (tapping opens
     * detail).
     */
    public static NewSortFragment newInstance(int sortType) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    /**
     * Member query with a search filter; fromType stays 0.
     */
    public static NewSortFragment newInstance(int sortType, int searchType, String searchContent) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("searchType", searchType);
        bundle.putString("searchContent", searchContent);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    /**
     * Member query with a search filter and a caller-chosen fromType, which decides what a tap on
     * a row does.
     */
    public static NewSortFragment newInstance(int sortType, int searchType, String searchContent, int fromType) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("searchType", searchType);
        bundle.putString("searchContent", searchContent);
        bundle.putInt("fromType", fromType);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    /**
     * Card-item query for itemId, with no search text or discount.
     */
    public static NewSortFragment newInstance(int sortType, int itemType, int itemId) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("itemType", itemType);
        bundle.putInt("itemId", itemId);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    /**
     * Card-item query with search text and discount. An empty string for either of them switches
     * both adapters to their boolean constructor.
     */
    public static NewSortFragment newInstance(int sortType, int itemType, int itemId, int searchType, String discount, String searchContent) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("itemType", itemType);
        bundle.putInt("itemId", itemId);
        bundle.putInt("searchType", searchType);
        bundle.putString("discount", discount);
        bundle.putString("searchContent", searchContent);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    /**
     * The same as the previous factory, plus fromType for routing taps on a row.
     */
    public static NewSortFragment newInstance(int sortType, int itemType, int itemId, int searchType, String discount, String searchContent, int fromType) {
        NewSortFragment homeListFragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putInt("itemType", itemType);
        bundle.putInt("itemId", itemId);
        bundle.putInt("searchType", searchType);
        bundle.putString("discount", discount);
        bundle.putString("searchContent", searchContent);
        bundle.putInt("fromType", fromType);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }
}
