/*
 * Builds the member-management screen: a title showing the shop name, a search bar whose hint
 * shows the total member count, and three tabs, each paging to a BaseFilterFragment created for
 * one tab type code. initView registers the fragment on the event bus and builds the tabs, and
 * onDestroy unregisters it. Tab or page changes update currentTabType and post a
 * RefreshVipListEvent carrying it. Returning from member search, a member add or modify event, and
 * the fragment becoming shown again re-post that event and refetch the count. In money mode the
 * tabs get custom views whose checkbox toggles the selected list's sort order.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.VipCountResponse;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.AfterAddOrModifyMemberEvent;
import com.synolix.microcard_shop.eventbus.event.RefreshMemberTotalEvent;
import com.synolix.microcard_shop.eventbus.event.RefreshVipListEvent;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.util.AppInfoUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 会员管理
 */

public class PersonalFragment extends WicardBaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_all)
    TextView tvAllVaue;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.ll_value)
    LinearLayout llValue;

    /**
     * Sent with the search screen launch and matched in onActivityResult to trigger the refresh.
     */
    public static final int SEARCH_VIP_REQUEST_CODE = 1001;
    /**
     * Position of the last chosen tab; each listener that changes currentTabType sets it
     * alongside.
     */
    private int currentTab = 0;
    private List<Fragment> fragmentList;
    private List<String> mTabData;
    /**
     * Type codes and titles are filled by initViewPageTab according to consumption mode; index i
     * of each list built from them lines up with tab position i.
     */
    private String tab1Type, tab2Type, tab3Type;
    private String tab1Name, tab2Name, tab3Name;
    /**
     * Tab type of the visible list, shared by the tab listeners and the event handlers; it is
     * stamped on every RefreshVipListEvent and filters incoming totals. Starts as tab1Type.
     */
    private String currentTabType;
    /**
     * Tab positions as reported by the ViewPager and TabLayout; the three lists built in
     * initViewPageTab each hold three entries in this order.
     */
    private static final int TAB_0 = 0;
    private static final int TAB_1 = 1;
    private static final int TAB_2 = 2;

    @OnClick(R.id.ll_call)
    void callOnclick() {
        startActivity(new Intent(mContext, ChangeUserActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected void initView(View view) {
        // Registering before the tabs are built lets the @Subscribe handlers receive events from
        // the start; onDestroy undoes this.
        BusProvider.getInstance().register(this);
        initViewPageTab();
        initListener();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so any return from the search screen refreshes the
        // current list and the member count.
        if (requestCode == SEARCH_VIP_REQUEST_CODE) {
            BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
            getVipCount();
        }
    }

    @Subscribe
    public void onAfterAddOrModifyMemberEvent(AfterAddOrModifyMemberEvent event){
        // Only the list for the current tab type is asked to refresh, and the count is fetched
        // again.
        BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
        getVipCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible; hiding it does nothing.
        if (!hidden) {
            getVipCount();
            BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
        }
    }

    @Subscribe
    public void onRefreshMemberTotalEvent(RefreshMemberTotalEvent event) {
        // Totals for any tab type other than the visible one are dropped, so the summary row
        // always matches the shown list.
        if (event != null && event.getTabId().equals(currentTabType)) {
            llValue.setVisibility(View.VISIBLE);
            tvAllVaue.setText(getTipText(event.getTabId(), event.getValue()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A shop name that is empty after trimming falls back to the app name.
        tvTitleCenter.setText(TextUtils.isEmpty(new SharedPreferencesUtil(mContext).getShopName().trim())
                ? AppInfoUtil.getAppName(mContext) : new SharedPreferencesUtil(mContext).getShopName().trim());
        // Titles longer than nine characters are cut to nine plus "..."; a 12-character name shows
        // its first 9 characters followed by "...".
        if (tvTitleCenter.getText().toString().length() > 9) {
            tvTitleCenter.setText(tvTitleCenter.getText().toString().substring(0, 9) + "...");
        }
        getVipCount();

    }

    /**
     * 显示全部会员多少人？
     */
    private void getVipCount() {
        // Each call shows the wait dialog; onFinally hides it on both success and failure, so
        // calls must not skip the callback.
        showWaitDialog();
        Call<BaseResponse<VipCountResponse>> call = API.getInstance().getVipCount();
        call.enqueue(new BaseCallback<VipCountResponse>(getContext()) {
            @Override
            public void onBizSuccess(Call<BaseResponse<VipCountResponse>> call, VipCountResponse response) {
                // Only the search hint is updated with the count; on failure the old hint stays.
                tvSearchHint.setText("已有" + response.getVips() + "名会员，请输入手机号或姓名查询");
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    private String getTipText(String tabId, String value) {
        // tabId must be a decimal integer string of at least 1; the prefix is taken from
        // Const.MEMBER at tabId minus one, so tab type "2" uses Const.MEMBER[1], followed by the
        // value.
        int index = Integer.valueOf(tabId);
        return Const.MEMBER[index - 1] + value;
    }

    private void initListener() {
        llTitleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddOrUpdateMemberActivity.class);
                // The extra is sent with value 0 under the key as spelled here; the receiving
                // activity reads it by that exact key.
                intent.putExtra("add_or_uptate_member_tag", 0);
                startActivity(intent);
            }
        });

    }

    private void initViewPageTab() {
        // Money mode uses type codes "2", "1", "3"; count mode uses "2", "4", "6". Both modes put
        // "2" first, so the initial currentTabType is "2" either way.
        ViewPager viewPager = (ViewPager) mViewPager;
        //初始化Tab和填充视图
        if (Const.isShopConsumeByMoney(mContext)) {
            // 按金额消费：续费金额、消费金额、剩余金额
            tab1Type = "2";
            tab2Type = "1";
            tab3Type = "3";
            tab1Name = "续费金额";
            tab2Name = "消费金额";
            tab3Name = "剩余金额";

        } else {
            // 按次数消费：续费金额、消费次数、剩余次数
            tab1Type = "2";
            tab2Type = "4";
            tab3Type = "6";
            tab1Name = "按续费金额排序";
            tab2Name = "按消费次数排序";
            tab3Name = "按剩余次数排序";

        }
        mTabData = new ArrayList<>();
        mTabData.add(tab1Name);
        mTabData.add(tab2Name);
        mTabData.add(tab3Name);

        // The adapter pairs titles and fragments by index, so this order must match mTabData.
        fragmentList = new ArrayList<>();
        fragmentList.add(BaseFilterFragment.newInstance(tab1Type));
        fragmentList.add(BaseFilterFragment.newInstance(tab2Type));
        fragmentList.add(BaseFilterFragment.newInstance(tab3Type));

        //构建Adapter
        BaseViewPageAdapter mBaseViewPageAdapterAdapter = new BaseViewPageAdapter(getChildFragmentManager(), mTabData, fragmentList);
        viewPager.setAdapter(mBaseViewPageAdapterAdapter);
        // With three pages, a limit of 3 keeps all of them created while switching instead of
        // rebuilding them.
        viewPager.setOffscreenPageLimit(3);
        // This creates the tabs from the adapter titles; it must run before initCustomTabView,
        // which reads them with getTabAt.
        mTabLayout.setupWithViewPager(viewPager);
        currentTabType = tab1Type;

        // Only money mode gets custom tab views with a sort checkbox; count mode keeps plain tabs
        // and only tracks the selection.
        if (Const.isShopConsumeByMoney(mContext)) {
            initCustomTabView();
        } else {
            initTabView();
        }
    }


    private void initCustomTabView() {

        // Tab 0 starts in the selected color with its checkbox checked; the others get the
        // unselected color and a hidden checkbox.
        for (int i = 0; i < mTabData.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_vip_type, null);
                TextView mTextView = view.findViewById(R.id.tv_name);
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                mTextView.setText(mTabData.get(i));
                if (i == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffbf281b"));
                    checkBox.setChecked(true);
                } else {
                    mTextView.setTextColor(Color.parseColor("#ff959595"));
                    checkBox.setVisibility(View.GONE);
                }
                tab.setCustomView(view);
            }
        }
        // Swiping pages also updates the current tab type and asks the matching list to refresh.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == TAB_0) {
                    currentTab = TAB_0;
                    currentTabType = tab1Type;

                } else if (position == TAB_1) {
                    currentTab = TAB_1;
                    currentTabType = tab2Type;

                } else if (position == TAB_2) {
                    currentTab = TAB_2;
                    currentTabType = tab3Type;

                }
                BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is always set by the loop above before this listener is added,
                // so getCustomView is expected to be non-null here.
                View view = tab.getCustomView();

                TextView mTextView = view.findViewById(R.id.tv_name);
                mTextView.setTextColor(Color.parseColor("#ffbf281b"));

                CheckBox checkBox = view.findViewById(R.id.checkbox);
                checkBox.setChecked(true);
                checkBox.setVisibility(View.VISIBLE);
                BaseFilterFragment baseFilterFragment = (BaseFilterFragment) fragmentList.get(tab.getPosition());
                // A newly selected tab always starts with its checkbox checked and order type 0.
                baseFilterFragment.setOrderType(0);

                if (tab.getPosition() == TAB_0) {
                    currentTab = TAB_0;
                    currentTabType = tab1Type;

                } else if (tab.getPosition() == TAB_1) {
                    currentTab = TAB_1;
                    currentTabType = tab2Type;

                } else if (tab.getPosition() == TAB_2) {
                    currentTab = TAB_2;
                    currentTabType = tab3Type;

                }
                BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the leaving tab to the unselected color with a hidden, checked checkbox.
                View view = tab.getCustomView();
                TextView mTextView = view.findViewById(R.id.tv_name);
                mTextView.setTextColor(Color.parseColor("#ff959595"));
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                checkBox.setChecked(true);
                checkBox.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView mTextView = view.findViewById(R.id.tv_name);
                mTextView.setTextColor(Color.parseColor("#ffbf281b"));
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                // Each tap on the already-selected tab flips the checkbox: checked maps to order
                // type 0, unchecked to 1. Selecting gives 0, a second tap gives 1, a third gives 0
                // again.
                checkBox.setChecked(!checkBox.isChecked());
                checkBox.setVisibility(View.VISIBLE);

                BaseFilterFragment baseFilterFragment = (BaseFilterFragment) fragmentList.get(tab.getPosition());
                baseFilterFragment.setOrderType(checkBox.isChecked() ? 0 : 1);
            }
        });
    }

    private void initTabView() {
        // Count mode only tracks which tab type is current and asks that list to refresh;
        // reselecting does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                new StringBuilder().append("onTabSelected position: ").append(tab.getPosition());

                if (tab.getPosition() == TAB_0) {
                    currentTab = TAB_0;
                    currentTabType = tab1Type;

                } else if (tab.getPosition() == TAB_1) {
                    currentTab = TAB_1;
                    currentTabType = tab2Type;

                } else if (tab.getPosition() == TAB_2) {
                    currentTab = TAB_2;
                    currentTabType = tab3Type;

                }
                BusProvider.getInstance().post(new RefreshVipListEvent(currentTabType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.llyt_search})
    public void onViewClicked() {
        // Started for a result so that returning triggers the refresh in onActivityResult.
        startActivityForResult(new Intent(getContext(), SearchMemberActivity.class), SEARCH_VIP_REQUEST_CODE);
    }
}
