/*
 * Shows the members of one membership card as four tabbed lists, each sorted by a different key,
 * with a search bar that opens member search. initView reads the card kind, id and name from the
 * intent, builds the tab labels and four SortFragment pages, attaches them to the ViewPager and
 * TabLayout, and then gives each tab a custom view whose checkbox shows sort direction.
 * currentType follows the visible page and decides which page's totals setVipNumberAndAmount
 * accepts.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.project.main.vip.sort.SortFragment;
import com.synolix.microcard_shop.ui.project.search.SearchVipActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

public class VipCardDetailActivity extends WicardBaseActivity<VipCardDetailPresenter> implements VipCardDetailContract.View {

    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private List<String> mTabData;
    private List<Fragment> fragmentList;
    /**
     * Card kind from the intent, -1 if absent; 0 and 1 get their own title and labels, and any
     * other value is treated as a time-limited card.
     */
    private int itemType;
    private int itemId;
    private String cardName;
    private BaseViewPageAdapter pagerAdapter;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    /**
     * Zero-based index of the visible page, starting at the first tab; both the page listener and
     * the tab listener update it.
     */
    private int currentType = 0;

    /**
     * Must run after setupWithViewPager, which creates one tab per page. Tab 0 starts red with its
     * checkbox checked because it is selected at start; the others start gray with the checkbox
     * hidden.
     */
    private void initCustomTabView() {
        for (int i = 0; i < mTabData.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_vip_type, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                tvName.setText(mTabData.get(i));
                if (i == 0) {
                    tvName.setTextColor(Color.parseColor("#ffbf281b"));
                    checkBox.setChecked(true);
                } else {
                    tvName.setTextColor(Color.parseColor("#ff959595"));
                    checkBox.setVisibility(View.GONE);
                }
                tab.setCustomView(view);
            }
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                currentType = position;
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        // The selected tab's checkbox encodes sort order: checked sends order 0 and unchecked
        // sends 1 to that tab's SortFragment. Selecting a tab always starts it at order 0.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentType = tab.getPosition();
                View v = tab.getCustomView();
                TextView tvName = v.findViewById(R.id.tv_name);
                tvName.setTextColor(Color.parseColor("#ffbf281b"));
                CheckBox checkBox = v.findViewById(R.id.checkbox);
                checkBox.setChecked(true);
                checkBox.setVisibility(View.VISIBLE);
                ((SortFragment) fragmentList.get(tab.getPosition())).setOrderType(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tvName = v.findViewById(R.id.tv_name);
                tvName.setTextColor(Color.parseColor("#ff959595"));
                CheckBox checkBox = v.findViewById(R.id.checkbox);
                checkBox.setChecked(true);
                // Leaving a tab re-checks its hidden checkbox, so returning to the tab starts
                // again from order 0.
                checkBox.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                TextView tvName = v.findViewById(R.id.tv_name);
                tvName.setTextColor(Color.parseColor("#ffbf281b"));
                CheckBox checkBox = v.findViewById(R.id.checkbox);
                // Tapping the current tab toggles direction: a checked box becomes unchecked and
                // the fragment gets order 1, and a second tap returns it to order 0.
                checkBox.setChecked(!checkBox.isChecked());
                checkBox.setVisibility(View.VISIBLE);
                ((SortFragment) fragmentList.get(tab.getPosition())).setOrderType(checkBox.isChecked() ? 0 : 1);
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    public void deleteProjectSuccess() {
        showToast("会员卡删除成功");
        // Tells the calling screen that the card was deleted before this screen closes.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    protected void initView() {
        itemType = getIntent().getIntExtra("itemType", -1);
        itemId = getIntent().getIntExtra("itemId", -1);
        cardName = getIntent().getStringExtra("cardName");
        mTabData = new ArrayList<>();
        mTabData.add("最新消费");
        mTabData.add("续费金额");
        if (itemType == 0) {
            commonTitle.setTitle("储值卡-" + cardName);
            mTabData.add("消费金额");
            mTabData.add("剩余金额");
        } else if (itemType == 1) {
            commonTitle.setTitle("计次卡-" + cardName);
            mTabData.add("消费次数");
            mTabData.add("剩余次数");

        } else {
            commonTitle.setTitle("时效卡-" + cardName);
            mTabData.add("消费次数");
            mTabData.add("到期时间");
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(SortFragment.newInstance(1, itemType,itemId));
        fragmentList.add(SortFragment.newInstance(2, itemType,itemId));
        fragmentList.add(SortFragment.newInstance(3,  itemType,itemId));
        // The fourth page sorts by key 5 only for itemType 3 and by key 4 otherwise; the first
        // three keys are the same for every card kind.
        fragmentList.add(SortFragment.newInstance(itemType == 3 ? 5 : 4, itemType,itemId));
        pagerAdapter = new BaseViewPageAdapter(this.getSupportFragmentManager(), mTabData, fragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page's fragment alive while switching between the four tabs.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);
        initCustomTabView();
        // The click lands in onClick below.
        llytSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_search:
                // Passes the card kind and id, plus whatever hint text is currently shown, which
                // setVipNumberAndAmount may have replaced with member-count text.
                toActivity(new Intent(mContext, SearchVipActivity.class)
                        .putExtra("itemType", itemType).putExtra("itemId", itemId).putExtra("VIP_SEARCH_HINT",tvSearchHint.getText().toString()));
                break;
            default:
                break;
        }
    }

    public void setVipNumberAndAmount(String vipNumber, String amount, int type) {
        //当前第几个导航
        int index = currentType + 1;
        // type is the sender's sort key, compared with the tab position plus one: on the second
        // tab index is 2, so only type 2 updates the header.
        if (index != type) {//不是当前导航栏的数据不set
            return;
        }
        // Null checks skip the update when the bound views are absent.
        if (tvSearchHint != null) {
            tvSearchHint.setText(vipNumber);
        }
        if (tvAll != null) {
            tvAll.setVisibility(View.VISIBLE);
            tvAll.setText(amount);
        }

    }

    @Override
    protected void createPresenter() {
        mPresenter = new VipCardDetailPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_card_detail;
    }
}
