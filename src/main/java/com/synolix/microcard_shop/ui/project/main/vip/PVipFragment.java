/*
 * Shows four SortFragment member lists in a ViewPager under a TabLayout whose tabs use a custom
 * view holding a name and an order checkbox. currentType follows the selected tab. It decides
 * which list's summary setVipNumberAndAmount shows, and which list is reset after a member is
 * added. PVipPresenter supplies the member count for the title on first load, when the fragment is
 * shown again, and after an add. It also runs the haveItem check that decides whether
 * AddVipInfoActivity opens with request code 201. When that screen returns, onActivityResult
 * refreshes the count and the current list.
 */
package com.synolix.microcard_shop.ui.project.main.vip;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorralor.common.base.BaseViewPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.ui.project.addvip.AddVipInfoActivity;
import com.synolix.microcard_shop.ui.project.main.vip.sort.SortFragment;
import com.synolix.microcard_shop.ui.project.search.SearchVipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版项目卡界面（MainProjectActivity）的会员页：四个排序标签（最新消费、续费金额、剩余金额、剩余次数），
 * 每个标签是一个 SortFragment 会员列表；再点当前标签切换升降序。顶部有会员数、搜索、添加会员和切换账号。
 */
public class PVipFragment extends WicardBaseFragment<PVipPresenter> implements PVipContract.View {

    /**
     * The SortFragment sort types of the tabs; tab i reports its summary as type i + 1.
     */
    private static final int[] SORT_TYPES = {1, 2, 4, 6};
    /**
     * onActivityResult reacts to this code whatever the result code is, so even a cancelled add
     * screen triggers a refresh.
     */
    private static final int ADD_VIP_REQUEST_CODE = 201;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView tvTitleCenter;
    private TextView tvSearchHint;
    private TextView tvAll;
    /**
     * Parallel to mTabData: the title at index i belongs to the fragment at index i, and the
     * adapter and tabs are built from both in that order.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> mTabData = new ArrayList<>();
    /**
     * Index of the selected tab, 0 to 3; starts at 0 to match tab 0, which initCustomTabView
     * styles as selected.
     */
    private int currentType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p_vip;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PVipPresenter(this, mContext);
    }

    @Override
    protected void initView(View view) {
        mTabLayout = view.findViewById(R.id.tabLayout);
        mViewPager = view.findViewById(R.id.viewpager);
        tvTitleCenter = view.findViewById(R.id.tv_title_center);
        tvSearchHint = view.findViewById(R.id.tv_search_hint);
        tvAll = view.findViewById(R.id.tv_all);
        TextView tvChangerUser = view.findViewById(R.id.tv_changer_user);
        LinearLayout llTitleRight = view.findViewById(R.id.ll_title_right);
        LinearLayout llChangerUser = view.findViewById(R.id.ll_changer_user);
        LinearLayout llValue = view.findViewById(R.id.ll_value);

        tvTitleCenter.setText("会员");
        tvChangerUser.setText("切换账号");
        // The value row and the total stay hidden until a tab list reports its numbers;
        // setVipNumberAndAmount then makes tvAll visible.
        llValue.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);
        view.findViewById(R.id.llyt_search).setOnClickListener(this);
        llTitleRight.setOnClickListener(this);
        llChangerUser.setOnClickListener(this);

        mTabData.add("最新消费");
        mTabData.add("续费金额");
        mTabData.add("剩余金额");
        mTabData.add("剩余次数");
        // One list per SORT_TYPES entry, so the four titles above must stay in the same order as
        // that array.
        for (int sortType : SORT_TYPES) {
            fragmentList.add(SortFragment.newInstance(sortType));
        }
        // Child fragments, so each SortFragment's parent is this fragment and its summary reaches setVipNumberAndAmount.
        mViewPager.setAdapter(new BaseViewPageAdapter(getChildFragmentManager(), mTabData, fragmentList));
        // A limit equal to the page count keeps all four pages alive instead of destroying those
        // more than one swipe away.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // Creates one tab per page from the adapter titles; initCustomTabView must run after this
        // because it needs those tabs to exist.
        mTabLayout.setupWithViewPager(mViewPager);
        initCustomTabView();
    }

    @Override
    protected void initData() {
        // Loads the member count that getVipCountSuccess puts in the title.
        mPresenter.getVipCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again through show/hide, the count is reloaded.
        if (!hidden) {
            mPresenter.getVipCount();
        }
    }

    /**
     * Replaces each tab's view with tab_vip_type, styling tab 0 as selected. It then adds the
     * listener that keeps currentType, the styling and each list's order in step.
     */
    private void initCustomTabView() {
        for (int i = 0; i < mTabData.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Inflated with no parent because TabLayout attaches it through setCustomView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_vip_type, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                tvName.setText(mTabData.get(i));
                tvName.setTextColor(Color.parseColor(i == 0 ? "#ffbf281b" : "#ff959595"));
                // Checked means descending, order type 0; every tab starts checked, but only the
                // selected tab shows its box.
                checkBox.setChecked(true);
                checkBox.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                tab.setCustomView(view);
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs records the new index and sets that list to order type 0,
                // matching the checked box that setTabSelected has just restored.
                currentType = tab.getPosition();
                setTabSelected(tab, true);
                ((SortFragment) fragmentList.get(tab.getPosition())).setOrderType(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left loses its box; setTabSelected also re-checks it, so returning
                // to the tab starts descending again.
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab flips between descending (checked) and ascending.
                CheckBox checkBox = tab.getCustomView().findViewById(R.id.checkbox);
                checkBox.setChecked(!checkBox.isChecked());
                ((SortFragment) fragmentList.get(tab.getPosition())).setOrderType(checkBox.isChecked() ? 0 : 1);
            }
        });
    }

    /**
     * Applies the selected or plain colour and always re-checks the box, so any tab that becomes
     * selected starts in descending order.
     */
    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        View v = tab.getCustomView();
        TextView tvName = v.findViewById(R.id.tv_name);
        tvName.setTextColor(Color.parseColor(selected ? "#ffbf281b" : "#ff959595"));
        CheckBox checkBox = v.findViewById(R.id.checkbox);
        checkBox.setChecked(true);
        checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the tab lists with their member count and total; only the visible tab's numbers are shown.
     */
    public void setVipNumberAndAmount(String vipNumber, String amount, int type) {
        // Summaries from other tabs are dropped. For example, with the second tab selected
        // (currentType 1), only a report with type 2 reaches the views.
        if (currentType + 1 != type) {
            return;
        }
        if (tvSearchHint != null) {
            tvSearchHint.setText(vipNumber);
        }
        if (tvAll != null) {
            // initView hides tvAll, so the first accepted report is what makes it visible.
            tvAll.setVisibility(View.VISIBLE);
            tvAll.setText(amount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_search:
                // The current member-count text is passed to the search screen as its hint.
                toActivity(new Intent(mContext, SearchVipActivity.class)
                        .putExtra("VIP_SEARCH_HINT", tvSearchHint.getText().toString()));
                break;
            case R.id.ll_title_right:
                // Adding a member first asks the presenter whether the shop has a card type;
                // haveItemSuccess decides whether the add screen opens.
                mPresenter.haveItem(sp.getShopId());
                break;
            case R.id.ll_changer_user:
                toActivity(ChangeUserActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_VIP_REQUEST_CODE) {
            // After the add screen returns, the title count is reloaded and the current tab's list
            // is set to order type 0.
            mPresenter.getVipCount();
            ((SortFragment) fragmentList.get(currentType)).setOrderType(0);
        }
    }

    @Override
    public void haveItemSuccess(String data) {
        // A member needs a card type to join, so the shop must have created one first.
        if ("true".equals(data)) {
            // Only the exact string "true" opens the add screen; any other reply, null included,
            // shows the toast below.
            toActivity(new Intent(mContext, AddVipInfoActivity.class), ADD_VIP_REQUEST_CODE);
        } else {
            showToast("请先到会员卡模块新建卡");
        }
    }

    @Override
    public void getVipCountSuccess(String data) {
        // The count arrives as text; for example, "12" gives the title 会员(12).
        tvTitleCenter.setText(String.format("会员(%s)", data));
    }

    /**
     * This screen takes no action on the list-query results or failures; it uses only the count
     * and the add check.
     */
    @Override
    public void getVipSuccess(PVipRespone data) {

    }

    @Override
    public void getItemIdVipSuccess(PVipCardResponse data) {

    }

    @Override
    public void getVipFail(String errorMsg) {

    }

    @Override
    public void getItemIdVipFail(String errorMsg) {

    }
}
