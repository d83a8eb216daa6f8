/*
 * Shows one member card item with its header figures, its applicable and gift project lists, and a
 * paged list of its trade records. It also offers actions to void a record, enable or disable the
 * card, and remove the card from the member. initData reads the intent extras, draws the card
 * header and tabs, prepares the lists and requests page 1 from the presenter.
 * getItemTurnoverSuccess fills the header, appends the returned page to mData and advances
 * pageNum, so refresh and load-more only need to set or reuse that counter. The action callbacks
 * either reload page 1 or close the screen with RESULT_OK, and they share isStop, isSms and the
 * SMS limit kept in sp.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.turnover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.TabBean;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.beans.FWList;
import com.synolix.microcard_shop.binders.CardInfoGiftProjectItemBinder;
import com.synolix.microcard_shop.binders.CardInfoProjectItemBinder;
import com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.NewTurnoverAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonInputDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewTurnoverActivity extends WicardBaseActivity<NewTurnoverPresenter> implements NewTurnoverContract.View {

    private static final int EDIT_RESULT_CODE = 122;

    @BindView(R.id.clyt_root)
    ConstraintLayout mClytRoot;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.cv_card_type)
    CardView mCvCardType;
    @BindView(R.id.tv_recent_record)
    TextView mTvRecentRecord;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_giveaway)
    TextView mTvGiveaway;
    @BindView(R.id.tv_actual_amount)
    TextView mTvActualAmount;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_expend_times)
    TextView tvExpendTimes;
    @BindView(R.id.tv_gift_project_title)
    TextView tvGiftTitle;
    @BindView(R.id.ll_gift_title)
    LinearLayout llGiftAll;

    @BindView(R.id.tv_expire_time)
    TextView mTvExpireTime;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.llyt_project_view)
    LinearLayout mLlytProjectView;
    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;
    @BindView(R.id.clyt_bg_card)
    ConstraintLayout mClytBgCard;
    @BindView(R.id.iv_card_type_one)
    ImageView mIvCardTypeOne;
    @BindView(R.id.llyt_card_type_0)
    LinearLayout mLlytCradType0;
    @BindView(R.id.tv_card_hint_title)
    TextView mTvCardHintTitle;
    @BindView(R.id.tv_card_hint_value)
    TextView mTvCardHintValue;
    @BindView(R.id.llyt_card_type_1)
    LinearLayout mLlytCradType1;
    @BindView(R.id.llyt_card_type_2)
    LinearLayout mLlytCradType2;
    @BindView(R.id.real_charge)
    TextView mRealCharge;
    @BindView(R.id.tv_start_hint)
    TextView mTvStartHint;
    @BindView(R.id.tv_end_hint)
    TextView mTvEndHint;
    @BindView(R.id.tv_project_card_hint)
    TextView mTvProjecCardHint;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.rv_project_list)
    RecyclerView mRvProjectList;
    @BindView(R.id.rv_gift_project_list)
    RecyclerView mRvGiftProjectList;

    private BaseBinderAdapter projectListAdapter;
    private BaseBinderAdapter giftProjectListAdapter;
    private String[] mSelectList;
    private PopupWindow popupWindow;
    private ListPopupWindow selectPopup;
    /**
     * Holds -1 when the intent lacks the extra, and initData then stops before loading anything.
     */
    long acctItemId = -1;
    private long acctId = -1;
    /**
     * Card item type from the intent. Values 0, 1, 3 and 4 get their own artwork and header
     * layout, and any other value shares the branch used for 3. Only 4 gets the extra card-details
     * tab.
     */
    private int itemType;
    private String acctName;
    /**
     * Holds every record page loaded so far and is handed to the record adapter. It is created in
     * initRv, so it stays null if initData returns early.
     */
    private List<RecordDateilBean.TradeListBean> mData;
    /**
     * Next page to request. It is reset to 1 before a reload and incremented only after a
     * non-empty page arrives, which lets load-more reuse it as is.
     */
    private int pageNum = 1;
    NewTurnoverAdapter mAdapter;
    /**
     * Last response from getItemTurnoverSuccess.
     */
    private RecordDateilBean beans;
    private String tagName = "";// 打折卡专属打折标签
    private TurnoverRequest turnoverRequest;
    /**
     * Flipped locally in vipCardUpdateSuccess. When the intent has no CARD_ENABLE extra it starts
     * as 0, so the menu offers enabling.
     */
    private int isStop = 1;// 1是启用，0是停用
    /**
     * Copied from each response. It is sent with void and remove requests and checked against the
     * stored SMS limit before they are sent.
     */
    int isSms;

    /**
     * Builds a fixed-size page request for the current item and hands it to the presenter. The
     * result comes back through getItemTurnoverSuccess or getItemTurnoverFail. pageNum is not
     * changed here, so callers must set it.
     */
    private void getData(int pageNum) {
        TurnoverRequest request = new TurnoverRequest();
        request.setAcctItemId(acctItemId);
        request.setPageSize(Const.PAGE_SIZE);
        request.setCurrentPage(pageNum);
        mPresenter.getItemRecordDateil(request);
    }

    /**
     * Tab ids drive switchContent: id 0 shows the project panel and id 1 shows the record list.
     * Type 4 gets both tabs with id 0 first, and every other type gets only the record tab.
     */
    private List<TabBean> getTabsByType() {
        List<TabBean> tabList = new ArrayList<>();
        if (itemType != 4) {
            tabList.add(new TabBean(1, "消费详情", ""));
        } else {
            tabList.add(new TabBean(0, "卡详情", ""));
            tabList.add(new TabBean(1, "消费记录", ""));
        }
        return tabList;
    }

    /**
     * Sets the title, the card artwork and which header layouts show. Type 0 keeps layout 1
     * INVISIBLE, so it still takes up space, and hides layout 2. Type 4 does not touch layout 2's
     * visibility.
     */
    private void initCardTypeView(int type, String title) {
        mTvTitleCenter.setText(title);
        switch (type) {
            case 0:
                setCardView(R.mipmap.bg_stored_value_card_3, R.mipmap.iv_stored_value_card_1);
                mLlytCradType0.setVisibility(View.VISIBLE);
                mLlytCradType1.setVisibility(View.INVISIBLE);
                mLlytCradType2.setVisibility(View.GONE);
                break;
            case 4:
                setCardView(R.mipmap.bg_project_card_3, R.mipmap.iv_project_card_1);
                mLlytCradType0.setVisibility(View.GONE);
                mLlytCradType1.setVisibility(View.VISIBLE);
                break;
            case 1:
                setCardView(R.mipmap.bg_counting_card_3, R.mipmap.iv_counting_card_1);
                mLlytCradType0.setVisibility(View.INVISIBLE);
                mLlytCradType1.setVisibility(View.VISIBLE);
                mLlytCradType2.setVisibility(View.GONE);
                break;
            case 3:
                setCardView(R.mipmap.bg_time_limited_card_3, R.mipmap.iv_time_limited_card_1);
                mLlytCradType0.setVisibility(View.INVISIBLE);
                mLlytCradType1.setVisibility(View.VISIBLE);
                mLlytCradType2.setVisibility(View.GONE);
                break;
            default:
                setCardView(R.mipmap.bg_time_limited_card_3, R.mipmap.iv_time_limited_card_1);
                mLlytCradType0.setVisibility(View.INVISIBLE);
                mLlytCradType1.setVisibility(View.VISIBLE);
                mLlytCradType2.setVisibility(View.GONE);
                break;
        }
        // The tabs are rebuilt here because their set depends on itemType.
        updateTabs();
    }

    /**
     * A missing id or type extra defaults to -1, and missing text extras give null. tagName being
     * null or empty makes the title show the plain item name.
     */
    @Override
    protected void initData() {
        acctItemId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ITEM_ID", -1);
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        itemType = getIntent().getIntExtra("VIP_DETAIL_ACCT_ITEM_TYPE", -1);
        acctName = getIntent().getStringExtra("VIP_NAME");
        tagName = getIntent().getStringExtra("TAG_NAME");// 打折卡专属打折标签
        isStop = getIntent().getIntExtra("CARD_ENABLE", 0);
        // Without an item id or type nothing is drawn and no request is made.
        if (acctItemId == -1 || itemType == -1) return;

        // The header and lists must be ready before the first response arrives, because the
        // success callback writes into mData and both project adapters.
        initCardTypeView(itemType, acctName);
        initRv();

        showProgress("");
        // The first load uses page 1 so the success callback clears mData and ends the refresh
        // state.
        pageNum = 1;
        getData(1);
    }

    /**
     * A pull-to-refresh starts again from page 1, and load-more asks for the page after the last
     * one that returned records.
     */
    @Override
    protected void initView() {

        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points past the last loaded page because the success callback
                // incremented it.
                getData(pageNum);
            }
        });

        initListener();
    }

    private void initListener() {
        // Both title buttons are handled in onClick below.
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    /**
     * Sets up the record list and the two project lists, each project list with a binder for
     * PackageItem rows. The applicable-project binder starts with 4 as its argument.
     * getItemTurnoverSuccess registers a new binder with the response's apply type before filling
     * that list.
     */
    private void initRv() {
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvList.addItemDecoration(divider);
        mRvList.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        projectListAdapter = new BaseBinderAdapter(new ArrayList());
        projectListAdapter.addItemBinder(RecordDateilBean.PackageAcctCardInfoDto.PackageItem.class, new CardInfoProjectItemBinder(4), null);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvProjectList.setAdapter(projectListAdapter);

        mRvGiftProjectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        giftProjectListAdapter = new BaseBinderAdapter(new ArrayList());
        giftProjectListAdapter.addItemBinder(RecordDateilBean.PackageAcctCardInfoDto.PackageItem.class, new CardInfoGiftProjectItemBinder(), null);
        mRvGiftProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGiftProjectList.setAdapter(giftProjectListAdapter);
    }

    /**
     * Runs only once, on the first successful response, because the adapter needs the account and
     * item names from that response. Tapping a row opens its flow detail, and a delete swipe voids
     * the record through requestDelete with type 2.
     */
    private void initSwipeClickListener(Context context, int status, String acctName, String itemName) {
        mAdapter = new NewTurnoverAdapter(context, status, acctName, itemName);
        mAdapter.setOnClickListener(new NewTurnoverAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows whose record id is null or 0 have no detail to open, so the tap is ignored.
                if (mData.get(position).getRecordId() == null || mData.get(position).getRecordId() == 0)
                    return;

                navigateToFlowWaterDetailActivity(String.valueOf(mData.get(position).getRecordId()));
            }

            @Override
            public void onDeleteClick(int position) {
                requestDelete(2, position);
            }
        });
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 跳转流水详情页面
     */
    private void navigateToFlowWaterDetailActivity(String recordId) {
        // The record id is passed as a String extra under "id".
        Intent intent = new Intent(NewTurnoverActivity.this, FlowWaterDetailActivity.class);
        intent.putExtra("id", recordId);
        startActivity(intent);
    }

    /**
     * 删除操作
     *
     * @param type 1 删除 2 作废
     * @param pos  作废消费记录的position
     */
    private void requestDelete(int type, int pos) {
        // When the stored delete flag is "0", only a hint popup is shown and no request is sent.
        // Otherwise a confirmation dialog is built whose wording depends on type: voiding a record
        // hides the input field, and removing the card asks for the login password.
        if ("0".equals(sp.getDeleteFlag())) {
            // 显示删除提示弹窗
            DeleteHintPopup popup = new DeleteHintPopup(mContext);
            popup.showAtLocation(mClytRoot, Gravity.CENTER, 0, 0);
            // 关闭时恢复背景透明度
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Restores full opacity to the screen once the hint popup closes.
                    popup.backgroundAlpha(mContext, 1f);
                }
            });
        } else {
            //弹出密码输入框
            CommonInputDialog.Builder builder = new CommonInputDialog.Builder(this);
            if (type == 2) {
                builder.setTitle("是否确认作废该流水");
                builder.setEtContentVisible(false);
            } else {
                builder.setTitle("请输入登录密码，确认删除操作。");
            }
            builder.setSmsVisible(true);
            builder.setOkClick(new CommonInputDialog.OnInputOkListener() {
                // The same presenter call is made on both paths. The only difference is whether
                // the user must first confirm that SMS has run out.
                @Override
                public void onInputOk(View v, String content, boolean smsChecked) {
                    // Only when the shop is not in time-based consumption mode, the card has SMS
                    // on (isSms is 1) and the stored SMS limit is 0 does the extra confirmation
                    // appear. It says messages will go only through WeChat.
                    if (!Const.isShopConsumeByTime(mContext) && (isSms == 1 && sp.getSmsLimit() == 0)) {
                        CommonDialog dialog = new CommonDialog(mContext);
                        dialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(view -> {
                                    if (type == 2) {
                                        // pos indexes the adapter's data, and the Long record id
                                        // is narrowed to int for the request.
                                        mPresenter.recordDelete(mAdapter.getData().get(pos).getAcctRecordId().intValue(), content, isSms);
                                    } else if (type == 1) {
                                        // Removing the card uses the item id from the intent. pos
                                        // is not read for this type.
                                        mPresenter.deleteVipItem(acctItemId, content, isSms);
                                    }
                                    dialog.dismiss();
                                })
                                .setOnCancelClickListener(view -> dialog.dismiss())
                                .show();
                    } else {
                        if (type == 2) {
                            mPresenter.recordDelete(mAdapter.getData().get(pos).getAcctRecordId().intValue(), content, isSms);
                        } else if (type == 1) {
                            mPresenter.deleteVipItem(acctItemId, content, isSms);
                        }
                    }
                }
            });
            builder.build().show();
        }
    }

    private void setCardView(int resBg, int resTop) {
        mClytBgCard.setBackgroundResource(resBg);
        mIvCardTypeOne.setBackgroundResource(resTop);
    }

    /**
     * Any id other than 0 falls through to showing the record list, so a single-tab layout always
     * shows records.
     */
    private void switchContent(int position) {
        switch (position) {
            case 0:
                mRvList.setVisibility(View.GONE);
                mLlytProjectView.setVisibility(View.VISIBLE);
                break;
            case 1:
            default:
                mRvList.setVisibility(View.VISIBLE);
                mLlytProjectView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Selected tabs get dark text and a visible orange underline, and unselected ones get grey
     * text with the underline hidden. Tabs without a custom view are left as they are.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView == null) return;

        TextView tabText = customView.findViewById(R.id.tab_text);
        View tabLine = customView.findViewById(R.id.tab_line);

        tabText.setTextColor(ContextCompat.getColor(this,
                isSelected ? R.color.color_262626 : R.color.color_595959));
        tabLine.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        tabLine.setBackgroundColor(ContextCompat.getColor(this,
                isSelected ? R.color.color_F26B24 : R.color.color_595959));
    }

    // 更新Tabs显示（使用自定义View）
    private void updateTabs() {
        // The tabs may be built more than once, so the old ones are cleared first to avoid
        // duplicates.
        mTabLayout.removeAllTabs();
        // Each tab stores its TabBean id as its tag, and the selection listener below casts that
        // tag back to int to pick the content panel.
        List<TabBean> tabList = getTabsByType();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (TabBean tabInfo : tabList) {
            View customView = inflater.inflate(R.layout.tab_item_2, null);
            TextView tabText = customView.findViewById(R.id.tab_text);
            tabText.setText(tabInfo.getTitle());

            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(customView);
            tab.setTag(tabInfo.getId());
            mTabLayout.addTab(tab);
        }

        // 设置Tab切换监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // The cast works because the loop above stored the TabBean id as the tag.
                int id = (int) tab.getTag();
                switchContent(id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 默认选中第一个Tab
        if (!tabList.isEmpty()) {
            // switchContent is called directly instead of relying on the listener, so the panel
            // for the first tab's id is shown as soon as the tabs are rebuilt.
            mTabLayout.selectTab(mTabLayout.getTabAt(0));
            int defaultId = (int) mTabLayout.getTabAt(0).getTag();
            switchContent(defaultId);
        }
    }

    /**
     * Builds a fresh 100dp-by-100dp menu each time it is opened, so the enable/disable label and
     * prompt always reflect the current isStop. The background drawable together with focus and
     * outside-touch lets a tap outside close it, and closing restores full screen opacity.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_card_edit, null);
        LinearLayout llStop = view.findViewById(R.id.ll_stop);
        TextView tvStopOrStart = view.findViewById(R.id.tv_stopOrStart);
        String msg;
        // isStop 0 (disabled) offers enabling, and any other value offers disabling.
        if (isStop == 0) {
            tvStopOrStart.setText(getString(R.string.txt_start));
            msg = "启用后，会员可以使用该卡，是否确认启用？";
        } else {
            tvStopOrStart.setText(getString(R.string.txt_stop));
            msg = "停用后，会员将无法使用该卡，是否确认停用？";
        }
        // 启用 / 停用
        llStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonInputDialog.Builder builder = new CommonInputDialog.Builder(mContext);
                builder.setTitle(msg);
                builder.setSmsVisible(false);
                builder.setOkClick(new CommonInputDialog.OnInputOkListener() {
                    @Override
                    public void onInputOk(View v, String content, boolean isSms) {
                        // An empty password stops the request with a toast.
                        if (content.isEmpty()) {
                            showToast("请输入密码");
                            return;
                        }
                        vipCardUpdate(content);
                    }
                });
                builder.build().show();
            }
        });
        // 删除
        LinearLayout llRemove = view.findViewById(R.id.ll_remove);
        llRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 removes the whole card from the member, and the position argument is
                // ignored for it.
                requestDelete(1, 0);
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setHeight((int) CommonUtils.dpToPx(mContext, 100));
        popupWindow.setWidth((int) CommonUtils.dpToPx(mContext, 100));
    }

    // 更新会员卡信息
    private void vipCardUpdate(String password) {
        // Sends the opposite of the current state: isStop 1 sends enable 0, and isStop 0 sends 1.
        // The item id is narrowed to int. isStop itself changes only when vipCardUpdateSuccess
        // runs.
        AcctItemEnable cardItemEnableEdit = new AcctItemEnable();
        cardItemEnableEdit.setAcctItemId((int) acctItemId);
        cardItemEnableEdit.setEnable(isStop == 1 ? 0 : 1);
        cardItemEnableEdit.setPassword(password);
        mPresenter.vipCardUpdate(cardItemEnableEdit);
    }

    /**
     * Handles both the first load and later pages. A null response returns before any view is
     * touched.
     */
    @Override
    public void getItemTurnoverSuccess(RecordDateilBean bean) {
        beans = bean;
        if (beans == null) return;
        // With a discount tag, the title combines the item name and the tag through the
        // txt_discount_card format. Otherwise it is just the item name.
        mTvTitle.setText(TextUtils.isEmpty(tagName) ? beans.getItemName() : String.format(getString(R.string.txt_discount_card), beans.getItemName(), tagName));

        // The SMS limit is stored so requestDelete and the success callbacks can check it later.
        sp.setSmsLimit(beans.getSmsLimit());
        isSms = bean.getIsSms();

        // Type 0 shows balance, paid and gift amounts. A missing stop time shows as permanent, and
        // a missing last payment shows as "-".
        if (itemType == 0) {
            mTvBalance.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(beans.getAmount()));
            mTvActualAmount.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(beans.getActualAmount()));
            mTvGiveaway.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(beans.getGiveAmount()));
            mTvExpireTime.setText(String.format(getString(R.string.txt_expire_time), beans.getStopTimeYMD() != null ? beans.getStopTimeYMD() : "永久"));
            mTvRecentRecord.setText(String.format(getString(R.string.txt_recent_record), beans.getLatestPayTime() != null ? beans.getLatestPayTime() : "-"));
        } else {
            // Type 1 shows the remaining count and type 3 the expiry date. Every other type,
            // including 4, also fills the project lists from the package info, which this branch
            // reads without a null check.
            if (itemType == 1) {
                mTvCardHintTitle.setText("剩余次数");
                mTvCardHintValue.setText(beans.getAmount());
                mTvStartHint.setText(String.format("到期时间：%s", beans.getStopTimeYMD() != null ? beans.getStopTimeYMD() : "永久"));
                mTvStartHint.setVisibility(View.VISIBLE);
                mTvEndHint.setText(String.format(getString(R.string.txt_recent_record), beans.getLatestPayTime() != null ? beans.getLatestPayTime() : "无"));
            } else if (itemType == 3) {
                mTvCardHintTitle.setText("到期时间");
                mTvCardHintValue.setText(beans.getStopTimeYMD() != null ? beans.getStopTimeYMD() : "-");
                mTvEndHint.setText(String.format(getString(R.string.txt_recent_record), beans.getLatestPayTime() != null ? beans.getLatestPayTime() : "无"));
            } else {
                mTvCardHintTitle.setText("剩余次数");
                mTvCardHintValue.setText(beans.getAmount());
                mTvStartHint.setText(String.format("到期时间：%s", beans.getStopTimeYMD() != null ? beans.getStopTimeYMD() : "永久"));
                mTvStartHint.setVisibility(View.VISIBLE);
                mTvEndHint.setText(String.format(getString(R.string.txt_recent_record), beans.getLatestPayTime() != null ? beans.getLatestPayTime() : "无"));
                if(beans.getPackageAcctCardInfoDto().getInitItems()==null||beans.getPackageAcctCardInfoDto().getInitItems().isEmpty()){
                    tvProjectTitle.setVisibility(View.GONE);
                }else {
                    // With apply type 1 the title sums leftCount over every initial item, so
                    // counts 3 and 2 give 5. Other apply types show only the first item's
                    // leftCount.
                    if (beans.getApplyType()==1){
                        int sum= 0;
                        for (RecordDateilBean.PackageAcctCardInfoDto.PackageItem packageItem:beans.getPackageAcctCardInfoDto().getInitItems()) {
                            sum=sum+packageItem.getLeftCount();
                        }
                        tvProjectTitle.setText("适用项目("+sum+"次）");
                    }else {
                        tvProjectTitle.setText("适用范围（"+beans.getPackageAcctCardInfoDto().getInitItems().get(0).getLeftCount()+"次）");
                    }
                }
                // An empty gift list hides the gift title and its container. Otherwise the title
                // shows the sum of the gift items' leftCount.
                if (beans.getPackageAcctCardInfoDto().getGiveItems().isEmpty()){
                    tvGiftTitle.setVisibility(View.GONE);
                    llGiftAll.setVisibility(View.GONE);
                }else {
                    int sum= 0;
                    for (RecordDateilBean.PackageAcctCardInfoDto.PackageItem packageItem:beans.getPackageAcctCardInfoDto().getGiveItems()) {
                        sum=sum+packageItem.getLeftCount();
                    }
                    tvGiftTitle.setText("赠送项目("+sum+"次）");
                }

                giftProjectListAdapter.setList(beans.getPackageAcctCardInfoDto().getGiveItems());
                // Registers a binder for the response's apply type before the list is set,
                // replacing the one added in initRv for the same class.
                projectListAdapter.addItemBinder(RecordDateilBean.PackageAcctCardInfoDto.PackageItem.class, new CardInfoProjectItemBinder(beans.getApplyType()), null);
                projectListAdapter.setList(beans.getPackageAcctCardInfoDto().getInitItems());
            }
        }
        setStatus(0);
        // The record adapter is created only on the first response, so later pages and reloads
        // reuse it.
        if (mAdapter == null) {
            initSwipeClickListener(mContext, itemType, beans.getAcctName(), beans.getItemName());
        }
        if (beans.getTradeList() != null && beans.getTradeList().size() > 0) {
            // Page 1 replaces what is in mData and ends the refresh, while later pages append and
            // end the load-more.
            if (pageNum == 1) {
                mData.clear();
                mSrlytContent.finishRefresh();
            } else
                mSrlytContent.finishLoadMore();

            mData.addAll(beans.getTradeList());
            mAdapter.setData(mData);
            // Counts loaded records whose status is not "0" across every page so far, so the
            // figure grows with load-more. Statuses "1", "0" and "1" give 2. Each status must be
            // non-null.
            int sum=0;
            for (RecordDateilBean.TradeListBean ite:mData) {
                if (!ite.getStatus().equals("0")){
                    sum++;
                }
            }
            tvExpendTimes.setText(String.valueOf(sum));
            // Tabs are rebuilt only if none exist.
            if (mTabLayout.getTabCount() == 0) {
                updateTabs();// 更新Tabs
            }
            // A page shorter than Const.PAGE_SIZE marks the end, so load-more stops asking.
            if (beans.getTradeList().size() < Const.PAGE_SIZE) {
                mSrlytContent.finishLoadMoreWithNoMoreData();
            }
            // Only a non-empty page advances the counter, so the next load-more requests the
            // following page.
            pageNum += 1;
        } else {
            // An empty first page clears the list and shows the no-data state. An empty later page
            // only ends the load-more and leaves pageNum as it was.
            if (pageNum == 1) {
                mData.clear();
                mAdapter.setData(mData);
                setNewStatus(1, R.mipmap.ic_no_data, "暂无数据", false);
                mSrlytContent.finishRefresh();
            }
            mSrlytContent.finishLoadMore();
        }
        hideProgress();
    }

    /**
     * The error state is shown only when nothing has been loaded yet, so a failed later page keeps
     * the rows already shown. Both refresh and further load-more are stopped.
     */
    @Override
    public void getItemTurnoverFail(String error) {
        hideProgress();
        if (mData == null || mData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getRecordDetailSuccess(FWList.Item0 item0) {

    }

    @Override
    public void getRecordDetailFail(String error) {
        showToast(error);
    }

    /**
     * The right title button first passes the "deleteAcctItem" permission check. It then rebuilds
     * the card menu and shows it under the button, shifted 50dp to the left.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                checkPermission("deleteAcctItem", view1 -> {
                        initPopupWindow();
                        popupWindow.showAsDropDown(mTvTitleRight, -((int) CommonUtils.dpToPx(mContext, 50)), 0);
                });
                break;
        }
    }

    /**
     * Record types "2" and "0" get their own success toast. The SMS notice uses the stored limit
     * minus one through CommonUtils.checkSmsValid, and page 1 is then reloaded.
     */
    @Override
    public void operationVipSuccess(RenewalRequest request) {
        if (request.getRecordType().equals("2")) {
            ToastUtils.show("代扣成功", mContext);
        } else if (request.getRecordType().equals("0")) {
            ToastUtils.show("续费成功", mContext);
        }
        if (!Const.isShopConsumeByTime(mContext) && (request.getIsSms() == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1))) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        pageNum = 1;

        // 刷新流水列表
        getData(1);
    }

    @Override
    public void operationVipFail(String error) {

    }

    /**
     * Same SMS notice rule as above, then a reload from page 1. That reload clears mData, so the
     * voided record shows its new status.
     */
    @Override
    public void recordDeleteSuccess(long acctRecordId, int isSms) {
        showToast("记录作废成功");
        if (!Const.isShopConsumeByTime(mContext) && (isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1))) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        pageNum = 1;
        getData(1);
    }

    /**
     * Flips isStop to match the value vipCardUpdate just sent, so the next menu built offers the
     * opposite action.
     */
    @Override
    public void vipCardUpdateSuccess() {
        if (isStop == 1) {
            isStop = 0;
        } else {
            isStop = 1;
        }
        popupWindow.dismiss();
        showToast("更新成功");
    }

    /**
     * Returns RESULT_OK to the caller and closes the screen, because the card no longer belongs to
     * this member.
     */
    @Override
    public void deleteVipItemSuccess(int isSms) {
        showToast("该卡成功从该会员名下移除");
        if (!Const.isShopConsumeByTime(mContext) && (isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1))) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NewTurnoverPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_turnover_new;
    }

}
