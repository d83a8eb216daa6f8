/*
 * Shows the shop's member list with pull-to-refresh paging, a permission overlay, a filter popup,
 * and buttons to add or search members. onResume and onHiddenChanged set pageNum to 1 and call
 * getData, which packs the paging, sort and selected filters into a PVipRequest for the presenter.
 * The presenter answers through getVipSuccess or getVipFail, which replace or extend mData and end
 * the refresh or load-more gesture. initData asks for the project list, whose reply builds
 * originalMap and the filter popup; the popup's callback rewrites selectedMap and reloads page 1.
 */
package com.synolix.microcard_shop.ui.newvip.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.request.SMSFilterRequest;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.beans.FilterItemData;
import com.synolix.microcard_shop.eventbus.event.RefreshPermissionVerificationEvent;
import com.synolix.microcard_shop.ui.newvip.adapter.VipItemAdapter;
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity;
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.util.AppInfoUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.Tool;
import com.synolix.microcard_shop.widget.pop.FlowWaterVipFilterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMemberFragment extends WicardBaseFragment<NewMemberPresenter> implements NewMemberContract.View {

    /**
     * Request code used when haveItemSuccess launches the add-member activity.
     */
    private static final int RESULT_CODE = 123;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.llyt_search)
    LinearLayout mLlytSearch;
    @BindView(R.id.iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    @BindView(R.id.rv_home_list)
    RecyclerView mRvHomeList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.clyt_overlay_container)
    ConstraintLayout overlayContainer;
    private VipItemAdapter vipItemAdapter;
    /**
     * Holds the rows of every page loaded so far. The adapter is given this same list, and item
     * clicks look rows up in it by position.
     */
    private List<PVipRespone.ItemVipDatilDtosBean> mData;
    private String searchContent;
    private String discount;
    /**
     * The page last requested. onLoadMore raises it before the request so getVipSuccess can tell a
     * first page (replace) from a later one (append), and getVipFail lowers it again.
     */
    private int pageNum = 1;
    private int sortType = 1;
    private int orderType = 0;
    private int itemType = -1;
    private int searchType = 0;

    private FlowWaterVipFilterPopupView flowWaterVipFilterPopupView;
    /**
     * Filter options built from the project list. It starts as an empty map, so a popup built
     * before the project reply still has a map to use.
     */
    private Map<String, List<FilterItemData>> originalMap = new HashMap<>();
    /**
     * Current filter choices, keyed by section names such as card_balance. getData reads it on
     * every request, and the popup callback replaces its contents.
     */
    private Map<String, List<String>> selectedMap = new HashMap<>();

    /**
     * Shows the list only when the user has the vipList permission; otherwise the list is hidden
     * and the overlay shown. Runs from initView and again on each permission refresh event.
     */
    private void checkViewStatus() {
        if (getPermissionOperator().hasPermission("vipList")) {
            mSrlytContent.setVisibility(View.VISIBLE);
            overlayContainer.setVisibility(View.GONE);
        } else {
            mSrlytContent.setVisibility(View.GONE);
            overlayContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new request on every call, so the sort, search and filter values always match the
     * fields at call time. Callers must set pageNum first, because the reply handler reads pageNum
     * and not the page passed here.
     */
    private void getData(int currentPage) {
        PVipRequest pVipRequest = new PVipRequest();
        pVipRequest.setStoreId(sp.getShopId());
        pVipRequest.setSortType(String.valueOf(sortType));
        pVipRequest.setPageSize(Const.PAGE_SIZE);
        pVipRequest.setCurrentPage(currentPage);
        pVipRequest.setOrderType(orderType);
        pVipRequest.setSearchType(searchType);
        pVipRequest.setCustPhone(searchContent);
        pVipRequest.setDiscount(discount);
        // Each filter list comes from selectedMap under its own section key, one key for each
        // request field.
        pVipRequest.leftAmountList = Helpers.INSTANCE.getFilterList(selectedMap, "card_balance");
        pVipRequest.leftTimeList = Helpers.INSTANCE.getFilterList(selectedMap, "card_balance_times");
        pVipRequest.consumeDateList = Helpers.INSTANCE.getFilterList(selectedMap, "recent_consumption");
        pVipRequest.consumeAmountList = Helpers.INSTANCE.getFilterList(selectedMap, "total_consumption");
        pVipRequest.recentBirthday = Helpers.INSTANCE.getFilterList(selectedMap, "recent_birthdays");
        pVipRequest.storedValueIdList =  Helpers.INSTANCE.getFilterList(selectedMap, "stored_value_card");
        pVipRequest.meterIdList =  Helpers.INSTANCE.getFilterList(selectedMap, "counting_card");
        pVipRequest.ageingIdList =  Helpers.INSTANCE.getFilterList(selectedMap, "time_limited_card");
        pVipRequest.packageIdList =  Helpers.INSTANCE.getFilterList(selectedMap, "time_package_card");

        mPresenter.getVip(pVipRequest);
    }

    /**
     * Clicks on these views go to onClick, which picks the action by view id.
     */
    private void initListener() {
        mLlytSearch.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mIvFilter.setOnClickListener(this);
    }

    private void initRv() {
        vipItemAdapter = new VipItemAdapter(mContext, getPermissionOperator());
        vipItemAdapter.setOnItemClickListener(new VipItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mData; this lines up because setData is always given mData
                // itself.
                toActivity(
                        new Intent(mContext, NewVipDetailActivity.class)
                                .putExtra("VIP_DETAIL_ACCT_ID", mData.get(position).getAcctId())
                );

            }
        });
        mRvHomeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvHomeList.setAdapter(vipItemAdapter);
    }
    private void showFilterDialog(View clickView) {
        // If the project reply has not yet created the popup, it is built here from whatever
        // originalMap holds at that moment.
        if(flowWaterVipFilterPopupView != null){
            // Popup height is capped at 90% of the window: for example, a 2000 px window allows at
            // most 1800 px.
            new XPopup.Builder(mContext)
                    .atView(clickView)
                    .maxHeight((int) (Tool.getWindowHeight(getActivity()) * 0.9))
                    .isRequestFocus(false)
                    .enableDrag(false)
                    .asCustom(flowWaterVipFilterPopupView)
                    .show();
        }else{
            initFlowWaterVipFilter();
            new XPopup.Builder(mContext)
                    .atView(clickView)
                    .maxHeight((int) (Tool.getWindowHeight(getActivity()) * 0.9))
                    .isRequestFocus(false)
                    .enableDrag(false)
                    .asCustom(flowWaterVipFilterPopupView)
                    .show();
        }

    }

    @Override
    public void getVipSuccess(PVipRespone data) {
       String has_count_vip_query = String.format(getString(R.string.has_count_vip_query), String.valueOf(data.getVipCount()));
        // Clears any earlier empty state before this reply is shown.
        setNewStatus(0, 0, null, false);
        if (data.getItemVipDatilDtos() != null && data.getItemVipDatilDtos().size() > 0) {
            // A first page replaces the list and ends a pull-to-refresh. A later page is appended
            // and ends the load-more gesture.
            if (pageNum == 1) {
                mData.clear();
                mSrlytContent.finishRefresh();
            } else {
                mSrlytContent.finishLoadMore();
            }
            mData.addAll(data.getItemVipDatilDtos());
            vipItemAdapter.setData(mData);
            // A page shorter than Const.PAGE_SIZE means there are no more rows, so load-more is
            // turned off; a full page leaves it on.
            if (data.getItemVipDatilDtos().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty first page shows the empty state and clears the old rows. An empty later
            // page only stops further loading and keeps the rows already shown.
            if (pageNum == 1) {
                setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
                mData.clear();
                vipItemAdapter.setData(mData);
            }
            mSrlytContent.finishRefresh();
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getVipFail(String msg) {
        showToast(msg);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // for example, a failed page 3 leaves pageNum at 2. Both gestures are then finished, since
        // either one may have started this request.
        if (pageNum > 1) {
            pageNum--;
        }
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
    }

    @Override
    public void getVipCountSuccess(String data) {
        // This count text also becomes the hint that onClick passes to the search screen.
        mTvSearchHint.setText(String.format(getString(R.string.has_count_vip_query), data));
    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> data) {
        // Rebuilds the popup so it shows options based on the projects, replacing any popup built
        // earlier.
        originalMap = Helpers.INSTANCE.buildFilterMap(data);
        initFlowWaterVipFilter();
    }

    @Override
    public void getProjectFail(String s) {
        // When the project request fails, the popup is still built, from an empty project list.
        originalMap = Helpers.INSTANCE.buildFilterMap(new ArrayList<>());
        initFlowWaterVipFilter();
    }


    @Override
    public void getFilterCountSuccess(SMSFilterRequest data) {

    }

    @Override
    public void haveItemSuccess(String data) {
        // The reply is a string, so only the exact text true opens the add-member screen; any
        // other value shows a toast instead.
        if ("true".equals(data)) {
            toActivity(
                    new Intent(mContext, NewAddVipActivity.class), RESULT_CODE);
        } else {
            showToast("请先到会员卡模块新建卡");
        }
    }

    @Override
    protected void initData() {
        // mData must exist before any reply arrives, because getVipSuccess and item clicks both
        // use it.
        mData = new ArrayList<>();
        mPresenter.getProject(sp.getShopId().toString());
    }

    @Override
    protected void initView(View view) {
        overlayContainer.setBackgroundResource(R.mipmap.bg_vague_vip_list);
        checkViewStatus();
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again at page 1.
                pageNum = 1;
                getData(pageNum);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; getVipFail lowers it again if the request
                // fails.
                pageNum++;
                getData(pageNum);
            }
        });
        initRv();
        initListener();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                showFilterDialog(v);
                break;
            case R.id.tv_title_right:
                // Adding a member needs the record permission, followed by a server check that the
                // shop has card items.
                checkPermission("record", (param) -> {
                    mPresenter.haveItem(sp.getShopId());
                });
                break;

            case R.id.llyt_search:
                // Search needs the acctSearch permission and passes the current count text to the
                // search screen as its hint.
                checkPermission("acctSearch", (param) -> {
                    toActivity(new Intent(mContext, NewSearchVipActivity.class)
                            .putExtra("VIP_SEARCH_HINT", mTvSearchHint.getText().toString()));
                });
                break;
            default:
                break;
        }
    }

    /**
     * 切换到该模块时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The title is the trimmed shop name, or the app name when that is empty, cut to 9
            // characters plus an ellipsis: a 12-character name shows its first 9 characters
            // followed by "...".
            mTvTitleCenter.setText(TextUtils.isEmpty(new SharedPreferencesUtil(mContext).getShopName().trim()) ? AppInfoUtil.getAppName(mContext) : new SharedPreferencesUtil(mContext).getShopName().trim());
            if (mTvTitleCenter.getText().toString().length() > 9) {
                mTvTitleCenter.setText(mTvTitleCenter.getText().toString().substring(0, 9) + "...");
            }
            // Each time the fragment becomes visible again, the count is refreshed and the list
            // reloads from page 1.
            mPresenter.getVipCount();
            pageNum = 1;
            getData(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does the same title, count and page-1 reload as onHiddenChanged, on every resume.
        mTvTitleCenter.setText(TextUtils.isEmpty(new SharedPreferencesUtil(mContext).getShopName().trim()) ? AppInfoUtil.getAppName(mContext) : new SharedPreferencesUtil(mContext).getShopName().trim());
        if (mTvTitleCenter.getText().toString().length() > 9) {
            mTvTitleCenter.setText(mTvTitleCenter.getText().toString().substring(0, 9) + "...");
        }
        mPresenter.getVipCount();
        pageNum = 1;
        getData(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so permission events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshPermissionVerificationEvent event) {
        // The event is delivered on the main thread, so the visibility changes can be applied
        // directly.
        checkViewStatus();
    }


    @Override
    protected void createPresenter() {
        // The presenter keeps this fragment as its view and reports results through the callbacks
        // above.
        mPresenter = new NewMemberPresenter(this, mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_new;
    }

    public void initFlowWaterVipFilter() {
        // Creates a new popup over originalMap on every call. Its callback receives the chosen
        // filters and the popup that should be closed.
        flowWaterVipFilterPopupView = new FlowWaterVipFilterPopupView(mContext, originalMap, new Function2<Map<String, ? extends List<String>>, BottomPopupView, Unit>() {
            //input是选中的筛选条件，output是弹窗对象
            @Override
            public Unit invoke(Map<String, ? extends List<String>> input, BottomPopupView output) {

                // selectedMap is cleared and refilled rather than replaced, so its contents always
                // match the latest choice.
                if (selectedMap != null) {
                    selectedMap.clear();
                }
                selectedMap.putAll(input);

                // The filter icon shows its active image only while at least one filter is
                // selected.
                if (selectedMap != null && !selectedMap.isEmpty()) {
                    mIvFilter.setImageResource(R.mipmap.ic_member_filter_true);
                } else {
                    mIvFilter.setImageResource(R.mipmap.ic_member_filter);
                }
                // New filters restart paging at page 1, and only then is the popup dismissed.
                pageNum = 1;
                getData(pageNum);
                output.dismiss();

                return Unit.INSTANCE;
            }

        });
    }
}
