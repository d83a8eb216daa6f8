/*
 * Shows one page-by-page list of members for a single sort type taken from the fragment arguments.
 * initData reads that sort type, registers on the event bus, then builds the adapter and list.
 * Every load goes through reloadPage, which moves the page counter and then calls getMemberList.
 * getMemberList sends the request and, in its callback, fills or clears the adapter, toggles the
 * empty view and load-more mode, and posts the totals. Reloads come from pull gestures, becoming
 * unhidden, resuming while visible, a matching RefreshVipListEvent and setOrderType.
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
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.RefreshMemberTotalEvent;
import com.synolix.microcard_shop.eventbus.event.RefreshVipListEvent;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.joanzapata.android.QuickAdapter;
import com.pulltorefresh.library.ILoadingLayout;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class BaseFilterFragment extends WicardBaseFragment {

  /**
   * Read from the arguments in initData. It is sent with every request, passed to the adapter and
   * used to filter bus events, so it must be set before any of those run.
   */
  private String sortType;
  @BindView(R.id.list_view)
  PullToRefreshListView mListView;
  @BindView(R.id.rl_emptyview)
  RelativeLayout rlEmptyview;

  /**
   * One-based page number. It is advanced before a load-more request and stepped back if that
   * request does not succeed.
   */
  private int mCurrentPage = 1;

  /**
   * A response shorter than this is treated as the last page.
   */
  private int mPageSize = 10;

  private QuickAdapter<MemberItembean> mAdapter;

  private List<MemberItembean> mDataList = new ArrayList<>();

  /**
   * Sent with each request. It starts at 0 and changes only through setOrderType.
   */
  private int orderType = 0;


  @Override
  protected void createPresenter() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_member_filter_list;
  }

  @Override
  protected void initView(View view) {

  }

  /**
   * Shop id and shop type are read from SharedPreferences on every call, so a shop change is
   * picked up on the next load. The wait dialog shown here is hidden in onFinally.
   */
  private void getMemberList(final boolean isRefresh) {
    MemberListRequest memberListRequest = new MemberListRequest();
    memberListRequest.setCurrentPage(mCurrentPage);
    memberListRequest.setPageSize(mPageSize);
    memberListRequest.setStoreId(new SharedPreferencesUtil(mContext).getShopId().intValue());
    memberListRequest.setConsumeType(new SharedPreferencesUtil(mContext).getShopType());
    memberListRequest.setSortType(sortType);
    memberListRequest.setOrderType(orderType);
    Call<BaseResponse<MemberListResponse>> call = API.getInstance().getMemberList(memberListRequest);
    showWaitDialog();
    call.enqueue(new BaseCallback<MemberListResponse>(mContext) {
      // A fresh flag for each request. It is set only in onBizSuccess and read in onFinally to
      // decide whether to undo a load-more page step.
      private boolean succeeded;

      @Override
      public void onBizSuccess(Call<BaseResponse<MemberListResponse>> call,
          MemberListResponse body) {
        succeeded = true;
        mListView.onRefreshComplete();
        // An empty result shows the empty view only on page 1, so items already loaded stay on
        // screen when a later page comes back empty. Either way, pulling is then disabled.
        if (body.getCustDtos() == null || body.getCustDtos().size() == 0) {
          if (mCurrentPage == 1) {
            mListView.setVisibility(View.GONE);
            rlEmptyview.setVisibility(View.VISIBLE);
          }
          mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
          mListView.setVisibility(View.VISIBLE);
          rlEmptyview.setVisibility(View.GONE);
          // For example, 7 items with a page size of 10 ends paging. Exactly 10 keeps pull-up
          // enabled, so the next pull may return an empty page, which then disables it.
          if (body.getCustDtos().size() < mPageSize) {
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
          } else {
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

          }
          // A refresh replaces the list, while a load-more appends to it.
          if (isRefresh) {
            mAdapter.clear();
          }
          mAdapter.addAll(body.getCustDtos());
        }
        // Posted even when the page is empty, tagged with sortType so listeners can tell the
        // fragments apart.
        BusProvider.getInstance().post(new RefreshMemberTotalEvent(body.getTotalConsume(),sortType));
      }

      @Override
      public void onFinally() {
        mListView.onRefreshComplete();
        hideWaitDialog();
        // For example, if loading page 3 fails, the counter goes from 3 back to 2, so the next
        // pull-up asks for page 3 again. A failed refresh keeps page 1.
        if (!succeeded && !isRefresh) {
          mCurrentPage -= 1;
        }
      }
    });
  }

  /**
   * Created only once. The adapter receives sortType, so this must run after sortType is read.
   */
  private void initAdapter(){
    if (mAdapter==null){
      mAdapter = new MemberAdapter(getContext(), R.layout.item_member,sortType);
    }
  }

  private void initListView(){
    // Only pull-up is enabled. The pull-down labels below are configured, but that gesture stays
    // unavailable unless the mode changes.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    mListView.setScrollingWhileRefreshingEnabled(true);
    ILoadingLayout startLable = mListView.getLoadingLayoutProxy(true, false);
    startLable.setPullLabel(getString(R.string.pull_down_to_refresh));
    startLable.setRefreshingLabel(getString(R.string.hard_loading));
    startLable.setReleaseLabel(getString(R.string.loosen_to_refresh));
    ILoadingLayout endLabel = mListView.getLoadingLayoutProxy(false, true);
    endLabel.setPullLabel(getString(R.string.pull_up_to_refresh));
    endLabel.setRefreshingLabel(getString(R.string.hard_loading));
    endLabel.setReleaseLabel(getString(R.string.loosen_to_load_more));
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        reloadPage(true);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        reloadPage(false);
      }
    });
    mListView.setAdapter(mAdapter);
    // Only sort type "2" loads immediately here. The other types wait for onResume,
    // onHiddenChanged or an event.
    if(sortType.equals("2")||sortType.equals("2")){
      reloadPage(true);
    }
  }

  /**
   * For example, a refresh always requests page 1, while a load-more from page 2 requests page 3.
   */
  void reloadPage(final boolean isRefresh) {
    if (isRefresh) {
      mCurrentPage = 1;
    } else {
      mCurrentPage += 1;
    }
    getMemberList(isRefresh);
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  protected void initData() {
    // Depends on the arguments set by newInstance. It must come before initAdapter and
    // initListView, which both use sortType.
    sortType = getArguments().getString("sortType");
    // This registration is undone in onDestroy.
    BusProvider.getInstance().register(this);
    initAdapter();
    initListView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Becoming visible again always reloads from page 1.
    if(!hidden){
      reloadPage(true);
    }
  }

  @Subscribe
  public void onRefreshVipListEvent(RefreshVipListEvent event){
    // Other fragment instances with a different sort type ignore the event.
    if(event!=null&&sortType.equals(event.getSortType())){
      reloadPage(true);
    }
  }

  /**
   * Storing sortType in the arguments Bundle lets the framework restore it when the fragment is
   * recreated.
   */
  public static BaseFilterFragment newInstance(String sortType) {
    BaseFilterFragment baseFilterFragment = new BaseFilterFragment();
    Bundle bundle = new Bundle();
    bundle.putString("sortType", sortType);
    baseFilterFragment.setArguments(bundle);
    return baseFilterFragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads only when the fragment is marked visible to the user, so off-screen instances do not
    // request on resume.
    if(getUserVisibleHint()){
      reloadPage(true);
    }
  }

  public void setOrderType(int orderType){
    // Calls made before isInit is true are dropped, not queued, and the new order type is then
    // never applied.
    if(isInit){
      this.orderType = orderType;
      reloadPage(true);
    }
  }
}
