/*
 * Shows the shop's members in a pull-to-refresh ListView loaded page by page from the server, with
 * an empty view when nothing is found. A search type, search text and discount come from the
 * arguments or from the setters, and each goes into every MemberListRequest that getMemberList
 * builds. A reload asks for page 1 and replaces the rows; a pull-up asks for the next page and
 * appends. Pulling is switched off once a short or empty page arrives. The list reloads when the
 * fragment resumes while visible, when it is shown again, or when it gets a new filter.
 */
package com.synolix.microcard_shop.ui.member;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.joanzapata.android.QuickAdapter;
import com.pulltorefresh.library.ILoadingLayout;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;

import retrofit2.Call;

public class MemberFragment extends WicardBaseFragment {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;

    private QuickAdapter<MemberItembean> mAdapter;

    /**
     * Pages start at 1. mCurrentPage is the last page loaded, set to 1 after a reload and
     * advanced by one after each load-more that succeeds.
     */
    private int mCurrentPage = 1;
    /**
     * Also the last-page threshold: a page with fewer rows than this turns pull-up off.
     */
    private int mPageSize = 10;
    private int searchType;
    private String searchContent, discount;

    public static MemberFragment newInstance(int searchType) {
        MemberFragment cardFragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", searchType);
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    public static MemberFragment newInstance(int searchType, String searchContent) {
        MemberFragment cardFragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", searchType);
        bundle.putString("searchContent", searchContent);
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    public static MemberFragment newInstance(String discount) {
        MemberFragment cardFragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("discount", discount);
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Keys that the chosen newInstance did not set read as searchType 0 and null strings,
            // and are sent that way in the request.
            searchType = args.getInt("searchType", 0);
            searchContent = args.getString("searchContent");
            discount = args.getString("discount");
        }
    }

    @Override
    protected void initView(View view) {

        // The starting mode PULL_FROM_END allows only pull-up, so the first page comes from
        // onResume or onHiddenChanged, not from pulling down.
        mAdapter = new MemberAdapter(mContext, R.layout.item_member, true);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mListView.setScrollingWhileRefreshingEnabled(true);
        ILoadingLayout startLabels = mListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.pull_down_to_refresh));
        startLabels.setRefreshingLabel(getString(R.string.hard_loading));
        startLabels.setReleaseLabel(getString(R.string.loosen_to_refresh));
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.pull_up_to_refresh));
        endLabels.setRefreshingLabel(getString(R.string.hard_loading));
        endLabels.setReleaseLabel(getString(R.string.loosen_to_load_more));
        // Pull-down replaces the list from page 1; pull-up appends the next page.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadList(false);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void onClick(View v) {
    }


    void reloadList(final boolean clearList) {
        getMemberList(clearList, searchContent);
    }

    /**
     * The value in param is sent as the customer phone. A reload asks for page 1, a load-more for
     * the page after the last one loaded; mCurrentPage changes only when that page is loaded.
     */
    private void getMemberList(final boolean clearList, String param) {
        // For example, after pages 1 to 3 have loaded, mCurrentPage is 3, so a load-more asks for
        // page 4 while a reload asks for page 1.
        final int requestPage = clearList ? 1 : mCurrentPage + 1;
        MemberListRequest memberListRequest = new MemberListRequest();
        memberListRequest.setCurrentPage(requestPage);
        memberListRequest.setPageSize(mPageSize);
        // Shop id and consume type are read from SharedPreferences on each request, so a change of
        // shop applies to the next load.
        memberListRequest.setStoreId(new SharedPreferencesUtil(mContext).getShopId().intValue());//传入店铺id
        memberListRequest.setConsumeType(new SharedPreferencesUtil(mContext).getShopType());//传入店铺消费方式
        memberListRequest.setCustPhone(param);
        // The sort type is fixed at "2" whatever the shop's charging mode.
        String sortType = "2";
        Const.isShopConsumeByMoney(mContext);
        memberListRequest.setSortType(sortType);
        memberListRequest.setSearchType(searchType);
        memberListRequest.setDiscount(discount);
        Call<BaseResponse<MemberListResponse>> userInfoResponseCall = API.getInstance().getMemberList(memberListRequest);
        // The wait dialog opened here is closed in onFinally.
        showWaitDialog();
        userInfoResponseCall.enqueue(new BaseCallback<MemberListResponse>(mContext) {
            @Override
            public void onFinally() {
                // Ends the pull animation and closes the dialog opened before enqueue.
                mListView.onRefreshComplete();
                hideWaitDialog();
            }

            @Override
            public void onBizSuccess(Call<BaseResponse<MemberListResponse>> call, MemberListResponse response) {
                // The page counts as loaded only here, so a failed load-more is retried with the
                // same page number.
                mCurrentPage = requestPage;
                mListView.onRefreshComplete();
                // A null list counts as empty. Only an empty first page swaps the list for the
                // empty view; an empty later page keeps the rows shown. In both cases pulling is
                // disabled.
                if (response.getCustDtos() == null || response.getCustDtos().size() == 0) {
                    if (mCurrentPage == 1) {
                        mListView.setVisibility(View.GONE);
                        rlEmptyview.setVisibility(View.VISIBLE);
                    }
                    mListView.setMode(PullToRefreshBase.Mode.DISABLED);

                } else {
                    mListView.setVisibility(View.VISIBLE);
                    rlEmptyview.setVisibility(View.GONE);
                    // For example, with mPageSize 10 a page of 7 rows is the last one, so pull-up
                    // is disabled; a full page of 10 turns it back on.
                    if (response.getCustDtos().size() < mPageSize) {
                        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    } else {
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    }
                    // Rows are cleared only when a non-empty reload arrives, so the old rows stay
                    // on screen while it loads.
                    if (clearList) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(response.getCustDtos());

                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from page 1 each time the fragment is shown again after being hidden.
        if (!hidden) {
            reloadList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint limits the resume reload to the fragment the user can see.
        if (getUserVisibleHint()) {
            reloadList(true);
        }
    }

    public void setDiscount(String discount) {
        // Before the base fragment sets isInit, this call does nothing and the new value is not
        // stored.
        if (isInit) {
            this.discount = discount;
            reloadList(true);
        }
    }

    public void setSearchContent(String searchContent) {
        // Same rule as setDiscount; the text is sent as custPhone in the next request.
        if (isInit) {
            this.searchContent = searchContent;
            reloadList(true);
        }
    }
}
