/*
 * Lets the user pick one on-shelf card item for a new order, either from type tabs or by name
 * search, and passes it as JSON to AddProjectDetailActivity. initView reads the intent, which
 * holds either an existing account id or a VIP_INFO JSON, and builds the list and tab row.
 * initData then loads the account first, and only on success the shop's items, or loads the items
 * straight away when there is no account. getProjectSuccess fills acctItemDtosList, the shared
 * list that tab filtering, search and search-result selection all read. selectedTextViewId holds
 * the current tab, which decides the item type shown. Most of the other contract callbacks are
 * empty.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.adapter.SearchVipCardAdapter;
import com.synolix.microcard_shop.ui.newvip.adapter.VipCardAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 新订单中的选卡
 *
 */
public class NewAddProjectActivity2 extends WicardBaseActivity<NewAddVipCardPresenter> implements NewAddVipCardContract.View {

    /**
     * ButterKnife fills each field below by view id, so every id must exist in the layout returned
     * by getContentView.
     */
    @BindView(R.id.tv_done)
    TextView mTvDone;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.iv_personal_image)
    CircleTextView mIvPersonalImage;
    @BindView(R.id.iv_personal_image_2)
    ImageView mIvPersonalImage2;
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.llyt_button_list)
    LinearLayout mLlytButtonList;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.div_1)
    View mDiv1;
    @BindView(R.id.llyt_card_list_info)
    LinearLayout mLlytCardListInfo;
    @BindView(R.id.llyt_search_card)
    LinearLayout mLlytSearchCard;
    @BindView(R.id.rv_search_list)
    RecyclerView mRvSearchList;
    @BindView(R.id.et_in_title)
    CleanableEditText mEtSearchCard;
    @BindView(R.id.tv_cancel_search)
    TextView mTvCancelSearch;
    @BindView(R.id.clyt_root)
    ConstraintLayout mClytRoot;
    @BindView(R.id.llyt_search)
    LinearLayout mLlytOpenSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.tv_stored_value_card)
    TextView mTvStoredValueCard;
    @BindView(R.id.tv_time_counting_card)
    TextView mTvTimeCountingCard;
    @BindView(R.id.tv_expiration_card)
    TextView mTvExpirationCard;
    @BindView(R.id.tv_select_card_title)
    TextView mTvSelectCardTitle;

    /**
     * Main card list; its selected item is what the Done button sends on.
     */
    private VipCardAdapter mAdapter;
    /**
     * Built again each time the search panel opens, in initSearchView.
     */
    private SearchVipCardAdapter mSearchListAdapter;
    private VipDetailRespone respone;
    private int itemId;
    /**
     * -1 means no existing account: the screen then works from VIP_INFO JSON instead of loading an
     * account.
     */
    private long acctId = -1;
    /**
     * Every on-shelf item of the shop, created in initData and refilled by each getProjectSuccess;
     * tabs and search only read it.
     */
    private List<AcctItemDtos> acctItemDtosList;
    /**
     * Read from the intent, defaulting to 0, and only passed through unchanged to the detail
     * screen.
     */
    private int isSms;
    /**
     * Raw JSON kept only when acctId is -1 and forwarded as-is to the detail screen.
     */
    private String VipInfoJson;
    // 性别
    private Integer sex;
    /**
     * Parsed from VipInfoJson only on the no-account path; it is left null when an account id is
     * given.
     */
    private SettlementRequestDto vipInfoData;
    /**
     * Id of the highlighted tab; it stays -1 until manageCardTypeLinearLayout finds the
     * stored-value tab.
     */
    private int selectedTextViewId = -1;
    @Override
    public void wechatCheckSuccess(boolean success, String message) {

    }

    @Override
    public void getPositionOpenStatus(int status) {

    }


    @Override
    public void getVipPhoneSuccess(String phone) {

    }


    @Override
    public void getTagListSuccess(List<TagBean> list) {

    }

    @Override
    public void checkVipSuccess(VipCheckResponse response) {

    }

    @Override
    public void checkVipFail() {

    }

    @Override
    public void addNewVipSuccess(int vipId) {

    }

    @Override
    public void addNewVipFail(String message) {

    }


    @Override
    protected void createPresenter() {
        mPresenter = new NewAddVipCardPresenter(this, mContext);
    }

    @Override
    public void getPositionDataListSuccess(List<PositionDto> positionList) {

    }


    @Override
    public void getPositionDataListFail(String message) {

    }






    @Override
    public void getStoreIdSuccess(List<InformationResponse> responses) {

    }

    @Override
    public void getTopInformationSuccess(TopInformationBean topInformationBean) {

    }



    @Override
    public void getTopInformationFail(String message) {
    }

    @Override
    public void getDiscountListSuc(List<String> proDiscountList) {
    }

    @Override
    public void getAddForItemCommissionListSuccess(List<commissionListBean> commissionList, List<AddForItemCommissionDto> addForItemList) {

    }

    @Override
    public void updateForItemSuccess(int staffId) {

    }

    @Override
    public void updateForItemFail(String message) {

    }

    @Override
    public void getOrderNumberGetSuccess(String orderNumber) {

    }

    @Override
    public void getOrderNumberGetFail(String message) {

    }

    /**
     * Account path: shows the account, then requests the shop items, so items load here only after
     * the account succeeds.
     */
    @Override
    public void getAcctSuccess(VipDetailRespone respone) {
        this.respone = respone;
        // The avatar URL is used only when the list exists, is non-empty and its first entry has
        // text; otherwise the placeholder icon is shown.
        if (respone.getCustHeadImageUrl() != null && respone.getCustHeadImageUrl().size() != 0
                && !TextUtils.isEmpty(respone.getCustHeadImageUrl().get(0))) {
            // The placeholder is made INVISIBLE rather than GONE, so it still keeps its space in
            // the layout.
            mIvPersonalImage2.setVisibility(View.INVISIBLE);
            mIvPersonalImage.setVisibility(View.VISIBLE);
            mIvPersonalImage.loadImageByUrl(respone.getCustHeadImageUrl().get(0));
        } else {
            mIvPersonalImage.setVisibility(View.GONE);
            mIvPersonalImage2.setVisibility(View.VISIBLE);
        }
        mTvUserName.setText(respone.getAcctCode() == null ? "-" : respone.getAcctCode());
        // Items are requested by shop id alone; the account does not filter them.
        mPresenter.getProject(String.valueOf(sp.getShopId()));
    }


    @Override
    public void getAddForItemCommissionSuccess(AddForItemCommissionDto commissionDto, String messageId) {

    }

    @Override
    public void getStaffListSuccess(StaffListItemBean bean) {

    }

    @Override
    public void getStaffListFail(String message) {

    }

    @Override
    public void getCardPerformanceConfigSuccess(CardPerformanceConfigResponse response) {

    }

    @Override
    public void getCommissionByAddStaffSuccess(List<commissionListBean> list, List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> pStaffAchievementDtos) {

    }




    /**
     * Turns the server's items into AcctItemDtos and shows the ones matching the current tab.
     */
    @Override
    public void getProjectSuccess(List<AddProjectRequest> mListProjectName) {
        mSrlytContent.finishRefresh();
        // On an empty or null result it returns before clearing, so any items from an earlier load
        // stay in acctItemDtosList and the adapter.
        if (mListProjectName == null || mListProjectName.size() == 0) {
            setStatus(1);
            return;
        }
        // Cleared first so that a pull-to-refresh replaces the old items instead of appending to
        // them.
        acctItemDtosList.clear();
        for (AddProjectRequest addProjectRequest : mListProjectName) {
            // Only isShelf 0 is skipped; any other value is kept as on shelf.
            if (addProjectRequest.getIsShelf() == 0) {
                //1-上架；0-下架
                continue;
            }
            AcctItemDtos acctItemDtos = new AcctItemDtos();
            acctItemDtos.setItemName(addProjectRequest.getItemName());
            acctItemDtos.setItemId(addProjectRequest.getItemId());
            acctItemDtos.setItemType(addProjectRequest.getItemType());
            acctItemDtos.setVipsCount(addProjectRequest.getVipsCount());
            acctItemDtos.setStoreItemSet(addProjectRequest.getStoreItemSet());
            acctItemDtos.setTimeLimit(addProjectRequest.getTimeLimit());
            acctItemDtos.setRechargeTime(addProjectRequest.getRechargeTime());
            acctItemDtos.setStoreItemHItemDtos(addProjectRequest.getStoreItemHItemDtos());
            acctItemDtos.setGiveStoreItemHItemDtoList(addProjectRequest.getGiveStoreItemHItemDtoList());
            acctItemDtosList.add(acctItemDtos);
        }
        // Re-applies the current tab. An id of -1 or any other id falls to type 4.
        if (selectedTextViewId == R.id.tv_stored_value_card) {
            mAdapter.setData(getAcctItemDtosByType(0));
        } else if (selectedTextViewId == R.id.tv_time_counting_card) {
            mAdapter.setData(getAcctItemDtosByType(1));
        } else if (selectedTextViewId == R.id.tv_expiration_card) {
            mAdapter.setData(getAcctItemDtosByType(3));
        } else {
            mAdapter.setData(getAcctItemDtosByType(4));
        }
        // The status depends on the whole list, not the tab's filtered list, so a tab with no
        // items of its type still gets status 0.
        if (acctItemDtosList == null || acctItemDtosList.size() == 0) {
            setStatus(1);
        } else {
            setStatus(0);
        }

    }

    /**
     * The refresh spinner is stopped on failure as well; the list keeps its previous contents.
     */
    @Override
    public void getProjectFail(String message) {
        mSrlytContent.finishRefresh();
        showToast(message);
    }

    /**
     * Assumes initView has already read acctId from the intent. Were it still -1 here, the account
     * would never be loaded.
     */
    @Override
    protected void initData() {
        // Created before any request so getProjectSuccess and the filters never see a null list.
        acctItemDtosList = new ArrayList<>();
        isSms = getIntent().getIntExtra("isSms", 0);
        if (acctId != -1) {
            mPresenter.getAcct(acctId);
        } else {
            mPresenter.getProject(String.valueOf(sp.getShopId()));
        }
        mPresenter.getTagList(sp.getShopId());
        mPresenter.getDiscountList(sp.getShopId());

    }

    /**
     * Status 2 marks an account failure; the items are then never requested, because only
     * getAcctSuccess asks for them.
     */
    @Override
    public void getAcctFail(String error) {
        setStatus(2);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_project_new;
    }


    public void initListener() {
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvDone.setOnClickListener(this);
        // There is no paging: load-more finishes at once, and refresh reloads the full item list.
        mSrlytContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSrlytContent.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getProject(String.valueOf(sp.getShopId()));
            }
        });
        mLlytOpenSearch.setOnClickListener(this);
    }

    /**
     * Handles the Done button and the search bar, which are registered in initListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_done:
                // Done needs a selected item; without one only a toast is shown.
                if (mAdapter.getSelectedItem() == null) {
                    showToast("请先选择卡");
                } else {
                    AcctItemDtos acctItemDtosBean = mAdapter.getSelectedItem();
                    // acctId and isSms are boxed into the array and unboxed again by the (long)
                    // and (int) casts below.
                    Object[] os = {new Gson().toJson(acctItemDtosBean), acctId, isSms};
                    // Without an account the VIP info JSON is passed along too; with an account
                    // only the account id identifies the member.
                    if (acctId == -1) {

                        AddProjectDetailActivity.startActivity(mContext, (String) os[0], (long) os[1], (int) os[2], VipInfoJson);
                    } else {
                        AddProjectDetailActivity.startActivity(mContext, (String) os[0], (long) os[1], (int) os[2]);

                    }
                }
                break;
            case R.id.llyt_search:
                showSearchView(true);
                break;
        }

    }

    /**
     * Reads the intent and sets up the header, the list and the tabs.
     */
    @Override
    protected void initView() {
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        if (acctId == -1) {
            VipInfoJson = getIntent().getStringExtra("VIP_INFO");
            // When no account id is given the intent must carry VIP_INFO JSON, since vipInfoData
            // is read right after parsing.
            vipInfoData = new Gson().fromJson(VipInfoJson, SettlementRequestDto.class);
            // A missing sex becomes 0 on this path, while the account path defaults to 1, so the
            // two paths pick different default icons.
            sex = vipInfoData.sex == null ? 0 : vipInfoData.sex;
            mTvUserName.setText(vipInfoData.acctName == null ? "-" : vipInfoData.acctName);
        } else {
            sex = getIntent().getIntExtra("sex", 1);
        }
        // Only 0 selects the man icon; any other value selects the woman icon.
        mIvPersonalImage2.setBackgroundResource(sex == 0 ? R.mipmap.ic_vip_man : R.mipmap.ic_vip_woman);


        mTvTitleCenter.setText("办卡");
        mTvDone.setText("下一步");
        mAdapter = new VipCardAdapter(mContext);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
        // Must run after mAdapter exists, because tab clicks write to it.
        manageCardTypeLinearLayout(mLlytButtonList);
        initListener();
    }

    /**
     * 获取产品分类
     */
    public List<AcctItemDtos> getAcctItemDtosByType(int type) {
        List<AcctItemDtos> filteredList = new ArrayList<>();
        // Returns an empty list instead of failing when called before initData.
        if (acctItemDtosList == null) return filteredList;
        for (AcctItemDtos acctItemDtos : acctItemDtosList) {
            int acctItemType = acctItemDtos.getItemType();
            if ((type == 0 && acctItemType == 0) || (type == 1 && acctItemType == 1) ||
                    (type == 4 && acctItemType == 4) || (type == 3 && acctItemType == 3)) {
                filteredList.add(acctItemDtos);
            }
        }
        return filteredList;
    }

    /**
     * 管理包含TextView的LinearLayout
     *
     * @param viewGroup ViewGroup实例
     */
    private void manageCardTypeLinearLayout(final LinearLayout viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView) child;
                if (textView.getId() == R.id.tv_stored_value_card) {
                    // Makes the stored-value tab the default when it is among the children; with
                    // no match, selectedTextViewId stays -1.
                    selectedTextViewId = textView.getId();
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedTextViewId = v.getId();
                        updateCardTypeTextViewUI(viewGroup);
                        updateAdapterDataBasedOnTextView(v.getId());
                    }
                });
            }
        }
        // Styles the tabs once straight away, so the default tab is highlighted before any click.
        updateCardTypeTextViewUI(viewGroup);
    }

    /**
     * 更新TextView的UI
     *
     * @param viewGroup 包含TextView的ViewGroup
     */
    private void updateCardTypeTextViewUI(LinearLayout viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getId() == selectedTextViewId) {
                    textView.setBackgroundResource(R.drawable.bg_gradient_corner_21);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_bfbfbf_border_21);
                    textView.setTextColor(getResources().getColor(R.color.color_595959));
                }
            }
        }
    }

    /**
     * 根据选中的TextView更新Adapter的数据
     *
     * @param selectedViewId 选中的TextView的ID
     */
    private void updateAdapterDataBasedOnTextView(int selectedViewId) {
        // The selection is reset to position 0 before the data changes, so the first card of the
        // new tab is the one selected.
        mAdapter.setSelectedPosition(0);
        if (selectedViewId == R.id.tv_stored_value_card) {
            mAdapter.setData(getAcctItemDtosByType(0));
        } else if (selectedViewId == R.id.tv_time_counting_card) {
            mAdapter.setData(getAcctItemDtosByType(1));
        } else if (selectedViewId == R.id.tv_expiration_card) {
            mAdapter.setData(getAcctItemDtosByType(3));
        } else {
            mAdapter.setData(getAcctItemDtosByType(4));
        }
    }


    /**
     * Swaps the card list panel for the search panel or back. Only opening it builds the search
     * view.
     */
    private void showSearchView(boolean isShow) {
        mLlytCardListInfo.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mLlytSearchCard.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            initSearchView();
        }
    }

    /**
     * Fills the search results with items whose name contains searchText, ignoring case, and shows
     * the no-data view when nothing matches.
     */
    public void search(String searchText, List<AcctItemDtos> dataList) {
        // Empty text shows no results; the text watcher never reaches this branch, since it
        // handles empty input itself.
        if (TextUtils.isEmpty(searchText)) {
            mSearchListAdapter.setData(new ArrayList<>());
            mLlytNoData.setVisibility(View.VISIBLE);
            return;
        }
        List<AcctItemDtos> list = new ArrayList<>();
        // 按字面文本匹配，不把输入当作正则
        Pattern match = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < dataList.size(); i++) {
            AcctItemDtos acctItemDtos = dataList.get(i);
            String str = acctItemDtos.getItemName();
            // Items with an empty name are never returned.
            if (!TextUtils.isEmpty(str) && match.matcher(str).find()) {
                list.add(acctItemDtos);
            }
        }

        mSearchListAdapter.setData(list);
        if (list.isEmpty()) {
            mLlytNoData.setVisibility(View.VISIBLE);
        } else {
            mLlytNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the result list, keyboard focus, live filtering and the cancel button. It runs on
     * every open of the search panel.
     */
    private void initSearchView() {
        mSearchListAdapter = new SearchVipCardAdapter(mContext);
        mSearchListAdapter.setOnItemClickListener(new SearchVipCardAdapter.OnItemClickListener<AcctItemDtos>() {
            @Override
            public void onItemClick(AcctItemDtos data) {
                // The card is chosen first; clearing the text afterwards fires afterTextChanged,
                // which only resets the results to the full list.
                handleItemClick(data);
                mEtSearchCard.setText("");
                KeyboardUtils.hideSoftInput(NewAddProjectActivity2.this);
                showSearchView(false);
            }
        });
        mRvSearchList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvSearchList.setAdapter(mSearchListAdapter);
        // Watches the search panel to tell whether the soft keyboard is open.
        SoftKeyboardStateHelper keyboardHelper = new SoftKeyboardStateHelper(mLlytSearchCard);
        keyboardHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {
                // Once the keyboard opens, the field is made focusable and given focus so typing
                // goes into it.
                mEtSearchCard.setFocusable(true);
                mEtSearchCard.setFocusableInTouchMode(true);
                mEtSearchCard.requestFocus();
                KeyboardUtils.showSoftInput(mEtSearchCard);
            }

            @Override
            public void onSoftKeyboardClosed() {
                // When the keyboard closes on an empty query, focus is dropped; a non-empty query
                // keeps it.
                String text = mEtSearchCard.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    mEtSearchCard.clearFocus();
                }
            }
        });
        mEtSearchCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // An empty or all-space query lists every on-shelf item of all types, not an
                    // empty result.
                    mSearchListAdapter.setData(acctItemDtosList);
                } else {
                    // The trimmed text is passed, so a query of " gold " searches for "gold".
                    search(s.toString().trim(), acctItemDtosList);
                }
            }
        });
        // Cancel clears the query, hides the keyboard and returns to the card list without
        // changing the selection.
        mTvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearchCard.setText("");
                KeyboardUtils.hideSoftInput(NewAddProjectActivity2.this);
                showSearchView(false);
            }
        });

    }

    /**
     * Moves to the tab of the picked item's type, lists that type with the picked item first and
     * selects it, so Done sends it. Item types other than 0, 1, 3 and 4 change nothing.
     */
    private void handleItemClick(AcctItemDtos data) {
        switch (data.getItemType()) {
            case 0:
                selectedTextViewId = R.id.tv_stored_value_card;
                updateCardTypeTextViewUI(mLlytButtonList);
                // The adapter data is set before position 0 is selected, so the selection refers
                // to the reordered list.
                mAdapter.setData(getListAndSwapItem(data, 0));
                mAdapter.setSelectedPosition(0);
                break;
            case 1:
                selectedTextViewId = R.id.tv_time_counting_card;
                updateCardTypeTextViewUI(mLlytButtonList);
                mAdapter.setData(getListAndSwapItem(data, 1));
                mAdapter.setSelectedPosition(0);
                break;
            case 3:
                selectedTextViewId = R.id.tv_expiration_card;
                updateCardTypeTextViewUI(mLlytButtonList);
                mAdapter.setData(getListAndSwapItem(data, 3));
                mAdapter.setSelectedPosition(0);
                break;
            case 4:
                // Type 4 highlights the package tab, which has no branch of its own in
                // updateAdapterDataBasedOnTextView and falls to type 4 there by default.
                selectedTextViewId = R.id.tv_package_card;
                updateCardTypeTextViewUI(mLlytButtonList);
                mAdapter.setData(getListAndSwapItem(data, 4));
                mAdapter.setSelectedPosition(0);
                break;
        }
    }

    /**
     * 将data交换到list的第一个位置
     */
    public List<AcctItemDtos> getListAndSwapItem(AcctItemDtos data, int itemType) {
        List<AcctItemDtos> list = getAcctItemDtosByType(itemType);
        int indexOf = list.indexOf(data);
        if (indexOf == -1) {
            return list;
        }
        // The swap keeps every item: [A, B, C] with data C becomes [C, B, A]. When data is already
        // first, both sets write the same item, so the order is unchanged.
        AcctItemDtos tempData = list.get(0);
        list.set(0, data);
        list.set(indexOf, tempData);
        return list;
    }
}
