/*
 * Member search screen. Before any query it shows a grid of discount tags loaded through
 * SearchVipPresenter, and tapping a tag opens SearchDiscountVipActivity for that discount. The
 * first non-blank search, from the keyboard's search key or the search icon, hides the grid and
 * builds four SortFragment pages, one per search mode, in a tabbed ViewPager. Later searches push
 * the text to the visible page only, and switching tabs pushes the last query to the newly
 * selected page. initData reads itemId, and the success callback uses the adapter and header that
 * initView builds.
 */
package com.synolix.microcard_shop.ui.project.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.project.addproject.TagAdapter;
import com.synolix.microcard_shop.ui.project.main.vip.sort.SortFragment;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CleanableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员折扣搜索
 */
public class SearchVipActivity extends WicardBaseActivity<SearchVipPresenter> implements SearchVipContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_in_title)
    CleanableEditText mEtInTitle;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.ry_tag)
    RecyclerView ryTag;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragmentList;
    private List<String> tagList;
    private BaseViewPageAdapter baseViewPageAdapter;
    private TagAdapter tagAdapter;
    private View headerView;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, matching the ViewPager's
     * first page.
     */
    private int currentPosition = 0;
    /**
     * Last accepted query, set after each valid search and replayed to a page when its tab is
     * selected.
     */
    private String searchContent;
    /**
     * Both are read from the intent in initView. An itemId of -1 selects the store-wide discount
     * request and the three-argument SortFragment factory.
     */
    private int itemId;
    private int itemType;
    /**
     * Becomes true once initViewPager has built the pages, and decides between building them and
     * updating the current one.
     */
    private boolean isInit = false;

    @Override
    protected void createPresenter() {
        mPresenter = new SearchVipPresenter(this, mContext);

    }


    @Override
    public void getStoreDiscountSuccess(List<String> response) {
        // An empty list hides the header above the tag grid; the adapter gets the list in either
        // case.
        if (response.size() == 0) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
        }
        tagAdapter.setData(response);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_vip;
    }

    @Override
    protected void initData() {
        // Both lists are created here and filled only by initViewPager, so a search before
        // initData has run would find them null.
        fragmentList = new ArrayList<>();
        tagList = new ArrayList<>();

        // itemId is set in initView. If that has not run yet, itemId is still 0, and the per-item
        // request would be sent with 0.
        if (itemId == -1) {
            mPresenter.getStoreDiscount();
        } else {
            mPresenter.getStoreDiscount(itemId);
        }

    }

    @Override
    protected void initView() {
        String searchText = getIntent().getStringExtra("VIP_SEARCH_HINT");
        itemType = getIntent().getIntExtra("itemType", -1);
        itemId = getIntent().getIntExtra("itemId", -1);
        // The hint is replaced only when the extra is non-empty; otherwise the layout's hint
        // stays.
        if (!TextUtils.isEmpty(searchText)) {
            mEtInTitle.setHint(searchText);
        }

        mEtInTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is toggled before the text is checked, so this happens even for
                    // an empty query.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    // Whitespace-only input counts as empty, but the untrimmed text is what gets
                    // sent to the pages and stored.
                    if (TextUtils.isEmpty(mEtInTitle.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索内容", mContext);
                    } else {
                        // The first search builds the pages with the query. After that, only the
                        // page at currentPosition receives the new text.
                        if (!isInit) {
                            initViewPager();
                        } else {
                            ((SortFragment) fragmentList.get(currentPosition)).setSearchContent(mEtInTitle.getText().toString());
                        }
                        // Kept so the tab listener can replay this query to another page.
                        searchContent = mEtInTitle.getText().toString();
                    }
                    return true;
                }
                return false;
            }
        });
        tagAdapter = new TagAdapter(mContext);
        // Four columns, vertical orientation (1), not reversed.
        ryTag.setLayoutManager(new GridLayoutManager(mContext, 4, 1, false));
        ryTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Opens the discount screen with the tapped tag's text plus this screen's item
                // type and id. These keep their -1 defaults for a store-wide search.
                toActivity(new Intent(mContext, SearchDiscountVipActivity.class)
                        .putExtra("discount",tagAdapter.getData().get(position))
                        .putExtra("itemType",itemType)
                .putExtra("itemId",itemId));
            }
        });

        // Inflated without a parent and kept hidden until getStoreDiscountSuccess reports a
        // non-empty list.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_tag, null);
        headerView.setVisibility(View.GONE);
        tagAdapter.setHeaderView(headerView);
        // Both icons route to this activity's onClick.
        mIvSearch.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                // Same check and flow as the keyboard search action, minus the keyboard toggle.
                if (TextUtils.isEmpty(mEtInTitle.getText().toString().trim())) {
                    ToastUtils.show("请输入搜索内容", mContext);
                } else {
                    if (!isInit) {
                        initViewPager();
                    } else {
                        ((SortFragment) fragmentList.get(currentPosition)).setSearchContent(mEtInTitle.getText().toString());
                    }
                    searchContent = mEtInTitle.getText().toString();
                }
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        // Repeated calls return here, so the pages and tab titles are added only once.
        if (isInit) {
            return;
        }
        // The tag grid stays hidden for the rest of the screen's life once searching starts.
        ryTag.setVisibility(View.GONE);
        isInit = true;
        // Each branch adds modes 0 to 3 in the same order as the tab titles below. The per-item
        // branch also passes item type and id, plus an empty string where
        // SearchDiscountVipActivity passes a discount.
        if (itemId == -1) {
            fragmentList.add(SortFragment.newInstance(1, 0, mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, 1, mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, 2, mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, 3, mEtInTitle.getText().toString()));
        } else {
            fragmentList.add(SortFragment.newInstance(1, itemType, itemId, 0,"", mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, itemType, itemId, 1,"", mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, itemType, itemId, 2,"", mEtInTitle.getText().toString()));
            fragmentList.add(SortFragment.newInstance(1, itemType, itemId, 3,"", mEtInTitle.getText().toString()));
        }

        tagList.add("默认搜索");
        tagList.add("会员手机");
        tagList.add("会员姓名");
        tagList.add("会员号");

        baseViewPageAdapter = new BaseViewPageAdapter(getSupportFragmentManager(), tagList, fragmentList);
        viewpager.setAdapter(baseViewPageAdapter);
        // A limit of 4 with four pages keeps every page retained while swiping instead of
        // recreating it.
        viewpager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracked so later searches reach the page the user is on.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager already links tabs and pages. This extra listener replays
        // searchContent to the newly selected page so it reflects the latest query.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((SortFragment) fragmentList.get(tab.getPosition())).setSearchContent(searchContent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
