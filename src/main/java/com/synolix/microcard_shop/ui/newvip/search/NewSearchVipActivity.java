/*
 * Drives the member search screen. Before any query it shows discount tags and, unless fromType is
 * 2, recent history fetched through the presenter. The first accepted query replaces these with
 * four tabbed NewSortFragment pages, and later queries are pushed into the page currently shown.
 * Typing, the keyboard search key and the search icon all go through search(), which rejects blank
 * input and, without the vipList permission, single-digit numbers. Picking a tag opens the
 * discount screen; picking a history entry lets fromType decide whether a member detail opens or
 * the account is posted as a BillingSettlementAccIdEvent.
 */
package com.synolix.microcard_shop.ui.newvip.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.base.BaseViewPageAdapter;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.PVipHistoryRespone;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.eventbus.event.BillingSettlementAccIdEvent;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.NewTagAdapter;
import com.synolix.microcard_shop.ui.newvip.adapter.VipSearchAdapter;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSearchVipActivity extends WicardBaseActivity<NewSearchVipPresenter> implements NewSearchVipContract.View {

    @BindView(R.id.common_title)
    CommonTitle commonTitle;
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
    @BindView(R.id.tv_tags_title)
    TextView mTvTagsTtile;
    @BindView(R.id.llyt_root)
    LinearLayout mLlytRoot;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ry_history_search_vip)
    RecyclerView ryHistorySearchVip;

    /**
     * Built once in initViewPager; index i is both the tab position and the page position, which
     * search() and the tab listener rely on when casting entries back to NewSortFragment.
     */
    private List<Fragment> fragmentList;
    private List<String> tagList;
    /**
     * The last history list from the presenter, kept so afterTextChanged can decide whether to
     * show the history block when the text is cleared again.
     */
    private List<PVipHistoryRespone> mHistoryList;
    private BaseViewPageAdapter baseViewPageAdapter;
    private NewTagAdapter tagAdapter;
    private VipSearchAdapter vipSearchAdapter;

    /**
     * Index of the page on screen, updated by the page change listener; search() sends later
     * queries only to this page.
     */
    private int currentPosition = 0;
    /**
     * The last accepted trimmed query. It is set after the pager is built and is handed to
     * whichever tab gets selected, so switching tabs shows results for the same text.
     */
    private String searchContent;
    /**
     * Set once the pager has been built and never reset, so the fragments are created only once
     * per activity.
     */
    private boolean isInit = false;
    private int itemType;
    private int itemId;
    private int fromType;




    @Override
    protected int getContentView() {
        return R.layout.activity_search_vip_new;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NewSearchVipPresenter(this,mContext);
    }

    @Override
    protected void initData() {
        // Undone in onDestroy; while registered, any BillingSettlementAccIdEvent closes this
        // screen.
        EventBus.getDefault().register(this);
        fragmentList = new ArrayList<>();
        tagList = new ArrayList<>();
        // itemId and fromType are assigned in initView, so these checks see the intent values only
        // if initView has already run; otherwise both fields are still 0.
        if(itemId==-1) {
            mPresenter.getStoreDiscount();
        }else{
            mPresenter.getStoreDiscount(itemId);
        }
        // With fromType 2, history is never loaded, and afterTextChanged also keeps the history
        // block hidden.
        if(fromType!=2) {
            mPresenter.getHistorySearchVip();
        }
    }

    @Override
    protected void initView() {
        String hint = getIntent().getStringExtra("VIP_SEARCH_HINT");
        itemType = getIntent().getIntExtra("itemType", -1);
        itemId = getIntent().getIntExtra("itemId", -1);
        fromType = getIntent().getIntExtra("fromType", 0);
        mEtInTitle.setHint(TextUtils.isEmpty(hint) ? "请输入手机号或姓名查询" : hint);

        tagAdapter = new NewTagAdapter(mContext);
        ryTag.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        ryTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The tag text is passed on as the discount, along with the same origin and item
                // values, so the discount screen can choose its fragment.
                toActivity(new Intent(mContext, NewSearchDiscountVipActivity.class)
                        .putExtra("discount", tagAdapter.getData().get(position))
                        .putExtra("fromType", fromType)
                        .putExtra("itemType", itemType)
                        .putExtra("itemId", itemId));

            }
        });

        mIvSearch.setOnClickListener(this);

        vipSearchAdapter = new VipSearchAdapter(mContext);
        ryHistorySearchVip.setLayoutManager(new LinearLayoutManager(mContext));
        ryHistorySearchVip.setAdapter(vipSearchAdapter);
        vipSearchAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The keyboard is hidden even for a click that the double-click guard then drops.
                KeyboardUtils.hideSoftInput(NewSearchVipActivity.this);
                if(CommonUtils.isFastDoubleClick()){
                    return;
                }
                // Only the account id is copied into a fresh bean; for fromType 2 this bean is
                // posted as it is, so receivers see no other member fields.
                PVipRespone.ItemVipDatilDtosBean itemVipDatilDtosBean = new PVipRespone.ItemVipDatilDtosBean();
                itemVipDatilDtosBean.setAcctId(vipSearchAdapter.getData().get(position).getAcctId());

                getTypeToActivity(fromType,itemVipDatilDtosBean);
            }
        });


        initSearchView();

    }

    private void initSearchView() {
        // Watches the root layout. Opening the keyboard forces focus onto the search field, and
        // closing it drops focus only when the field is blank, so typed text keeps the cursor.
        SoftKeyboardStateHelper keyboardStateHelper = new SoftKeyboardStateHelper(mLlytRoot);
        keyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                mEtInTitle.setFocusable(true);
                mEtInTitle.setFocusableInTouchMode(true);
                mEtInTitle.requestFocus();
                KeyboardUtils.showSoftInput(mEtInTitle);
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (mEtInTitle != null && TextUtils.isEmpty(mEtInTitle.getText().toString().trim())) {
                    mEtInTitle.clearFocus();
                }
            }

        });
        mEtInTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
                    imm.toggleSoftInput(0,  InputMethodManager.HIDE_NOT_ALWAYS);
                    // search() returns true whenever it did not run, both for blank input and for
                    // a rejected single digit, so this toast also appears in the second case
                    // alongside search()'s own message.
                    if (search()) {
                        ToastUtils.show("请输入搜索内容", mContext);
                    }
                    // Returning true consumes the search action; other actions are left to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        mEtInTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke searches. Example: typing 5 then 8 without
                // the permission first rejects 5 and keeps the tags visible, then accepts 58,
                // builds the pager and shows the tabs.
                if(search()){
                    mTvTagsTtile.setVisibility(View.VISIBLE);
                    ryTag.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                    viewpager.setVisibility(View.GONE);

                    // History reappears only when a non-empty list has arrived and the screen was
                    // not opened with fromType 2.
                    if(mHistoryList!=null && !mHistoryList.isEmpty() && fromType!=2){
                        llHistory.setVisibility(View.VISIBLE);
                    }else{
                        llHistory.setVisibility(View.GONE);
                    }
                }else{
                    mTvTagsTtile.setVisibility(View.GONE);
                    ryTag.setVisibility(View.GONE);
                    llHistory.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                    viewpager.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                // Goes through search(), so the one-digit permission check and trimming apply here
                // too.
                if (TextUtils.isEmpty(mEtInTitle.getText().toString().trim())) {
                    ToastUtils.show("请输入搜索内容", mContext);
                    return;
                }
                search();

                break;
        }
    }

    private void initViewPager(){
        // Keeps the fragments and listeners from being added twice.
        if(isInit){
            return;
        }
        mTvTagsTtile.setVisibility(View.GONE);
        ryTag.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        isInit = true;

        // Each branch creates four pages that differ only in an index from 0 to 3, matching the
        // tab titles below in order; the itemId branch also passes itemType and itemId. The pages
        // are seeded with the raw field text, not the trimmed query.
        if(itemId==-1) {
            fragmentList.add(NewSortFragment.newInstance(1, 0, mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, 1, mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, 2, mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, 3, mEtInTitle.getText().toString(),fromType));
        }else{
            fragmentList.add(NewSortFragment.newInstance(1, itemType, itemId,0, "", mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, itemType, itemId,1, "", mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, itemType, itemId,2, "", mEtInTitle.getText().toString(),fromType));
            fragmentList.add(NewSortFragment.newInstance(1, itemType, itemId,3, "", mEtInTitle.getText().toString(),fromType));
        }
        tagList.add("默认搜索");
        tagList.add("会员手机");
        tagList.add("会员姓名");
        tagList.add("会员号");
        baseViewPageAdapter = new BaseViewPageAdapter(getSupportFragmentManager(), tagList, fragmentList);
        viewpager.setAdapter(baseViewPageAdapter);
        // A limit of 4 with four pages keeps every page created once it has been shown.
        viewpager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Added after setupWithViewPager, so it fires only on later tab changes; it hands the last
        // accepted query to the fragment of the newly selected tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((NewSortFragment) fragmentList.get(tab.getPosition())).setSearchContent(searchContent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            //选中的Tab重新点击时触发
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Returns true when no search ran (blank or rejected input) and false when a search was
     * started or forwarded; callers read true as the cue to show the prompt or the tag view.
     */
    private boolean search(){
        String search = this.mEtInTitle.getText().toString().trim();
        if(TextUtils.isEmpty(search)){
            return true;
        }
        // Without the vipList permission, a query made only of digits needs at least two of them:
        // 5 is rejected, while 58 and a single letter a both pass.
        if (!getPermissionOperator().hasPermission("vipList")) {
                if (search.matches("^\\d+$")) {
                    if (search.length() == 1) {
                        showToast("输入信息太少");
                        return true;
                    }
                }
            }
        // The first accepted query builds the pager, whose pages take the text when they are
        // created; later queries go only to the page at currentPosition.
        if(!isInit){
            initViewPager();
        }else{
            ((NewSortFragment) fragmentList.get(currentPosition)).setSearchContent(search);
        }
        searchContent = search;
        return false;
    }

    @Override
    public void getStoreDiscountSuccess(List<String> tagList) {
        // The tag title is hidden for an empty list, but the adapter still receives the list.
        if(tagList.size()==0){
            mTvTagsTtile.setVisibility(View.GONE);
        }else{
            mTvTagsTtile.setVisibility(View.VISIBLE);
        }
        tagAdapter.setData(tagList);
        // A search_content extra prefills the field. setText already fires afterTextChanged, which
        // builds the pager with that text, so the explicit search() below then sends the same
        // query to page 0 again.
        String search_content = getIntent().getStringExtra("search_content");
        if(!TextUtils.isEmpty(search_content)) {
            mEtInTitle.setText(search_content);
            mEtInTitle.requestFocus();
            KeyboardUtils.showSoftInput(mEtInTitle);
            search();
        }
    }

    @Override
    public void getHistorySearchVipSuccess(List<PVipHistoryRespone> historyList) {
        mHistoryList = historyList;
        // History shows only while the field is blank, because typed text switches the screen to
        // the tabs; the adapter is refreshed either way.
        if(mHistoryList!=null && !mHistoryList.isEmpty() && TextUtils.isEmpty(mEtInTitle.getText().toString().trim())){
            llHistory.setVisibility(View.VISIBLE);
        }else{
            llHistory.setVisibility(View.GONE);
        }
        vipSearchAdapter.setData(historyList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any settlement event closes this screen on the main thread, including one that this screen
     * posts itself in getTypeToActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BillingSettlementAccIdEvent message) {
        finish();
    }

    /**
     * Maps fromType to the action for a picked member. 0 and unknown values open the member detail
     * with the account id. 1 posts the id, returns to BillingSettlementActivity and closes this
     * screen. 2 posts the id together with the bean and closes this screen.
     */
    public  void getTypeToActivity(int fromType,PVipRespone.ItemVipDatilDtosBean itemVipDatilDtosBean){

        switch (fromType){
            case 0:
                toActivity(new Intent(mContext, NewVipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", itemVipDatilDtosBean.getAcctId()));
                break;
            case 1:
                // This activity is registered for this event type, so the post also reaches
                // onEvent here, which calls finish before the explicit finish below.
                EventBus.getDefault().post(new BillingSettlementAccIdEvent(String.valueOf(itemVipDatilDtosBean.getAcctId()), null, null, null));
                Intent intent = new Intent(mContext, BillingSettlementActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing BillingSettlementActivity in the
                // task and removes the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Here the id is sent as a string, while the detail cases put the raw getAcctId
                // value.
                intent.putExtra("VIP_DETAIL_ACCT_ID", String.valueOf(itemVipDatilDtosBean.getAcctId()));
                mContext.startActivity(intent);
                finish();
                break;
            case 2:
                EventBus.getDefault().post(new BillingSettlementAccIdEvent(String.valueOf(itemVipDatilDtosBean.getAcctId()), null, null, itemVipDatilDtosBean));
                finish();
                break;
            default:
                toActivity(new Intent(mContext, NewVipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", itemVipDatilDtosBean.getAcctId()));
                break;
        }
    }
}
