/*
 * Shows one member's account screen: a header with name, phone, sex, discount, avatar and balance
 * totals, above a paged list of account records. onCreate reads the member id from the Intent,
 * wires the views, then starts the record, tag and minimum-price requests. getRecordList fills
 * both the header and the list from a single response. The renew and sign dialogs read state that
 * those responses leave in fields (discount, tags, minimum price, SMS flag). After a successful
 * renew, sign or void, the screen reloads page 1 and posts refresh events on the bus so other
 * screens update too.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.db.bean.SearchKey;
import com.synolix.microcard_shop.db.dao.SearchKeyDao;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.RefreshHomeDataEvent;
import com.synolix.microcard_shop.eventbus.event.RefreshVipListEvent;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.NoFastClickUtils;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.synolix.microcard_shop.widget.RenewOrSignDialog;
import com.synolix.microcard_shop.widget.RenewalDialog;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * onCreate uses bound views straight after super.onCreate, so the base class must finish
 * ButterKnife binding before that call returns.
 */
public class MemberDetailActivity extends WicardBaseActivity {

    /**
     * Page index starting at 1 once loading begins. loadRecordPage sets or advances it before each
     * request, and a failed load-more steps it back.
     */
    private int mCurrentPage = 0;
    /**
     * Only used as the end-of-data threshold. The request itself sends a literal 10, so both
     * values must change together.
     */
    private int mPageSize = 10;
    private MemberDetailAdapter mAdapter;
    /**
     * Records gathered across pages. The adapter shows this list, and the swipe-menu creator reads
     * item status from it.
     */
    private List<MemberDetailItemBean> list;
    @BindView(R.id.list_view)
    SwipeRecyclerView mListView;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_all_consume)
    TextView tvAllConsume;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout srlynContent;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    /**
     * Letter avatar, shown only when the response has no head-image URLs.
     */
    @BindView(R.id.iv_defalut)
    ImageView ivDefalut;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.llyt_last_consume)
    LinearLayout llytLastConsume;
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_all_renew)
    TextView tvAllRenew;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_last_consume_time)
    TextView tvLastConsumeTime;
    /**
     * Made visible only when the record response reports the multi-use flag.
     */
    @BindView(R.id.llyt_one_card_many_use)
    LinearLayout llytOneCardManyUse;
    @BindView(R.id.tv_remark)
    TextView tvRemark;


    /**
     * Both dialogs are kept in fields so that confirm listeners and the renew success callback can
     * read their inputs after the dialogs are dismissed.
     */
    private RenewOrSignDialog signDialog;
    private RenewOrSignDialog renewDialog;
    /**
     * Member id from the Intent, -1 when absent. Every member request sends it.
     */
    private Integer custId;
    /**
     * Comes from the Intent and is only echoed back in RefreshVipListEvent.
     */
    private String sortType;
    /**
     * Member's current discount as text, "" when none. It seeds both dialogs and is refreshed by
     * getRecordList and getVipInfo.
     */
    private String currentDisValue;
    /**
     * Discount picked in the renew dialog. renewOrSignVip reads it to set the renew discount and
     * may save it to search history.
     */
    private String currentDisSelectValue;
    /**
     * Null until getTagList succeeds. The dialogs receive whatever value is here when they are
     * opened.
     */
    private List<TagBean> tagList;
    /**
     * Null until getMinimum succeeds. In that case the sign dialog gets a minimum price of 0.
     */
    private MinimumResponse minimumResponse;
    @BindView(R.id.llyt_root)
    LinearLayout mLlytRoot;
    @BindView(R.id.groudIcon1)
    NineGridImageView groudIcon1;
    @BindView(R.id.one_card_many_use_tip)
    TextView oneCardManyUseTip;
    @BindView(R.id.tv_all_consume_tip)
    TextView tvAllConsumeTip;
    @BindView(R.id.tv_all_renew_tip)
    TextView tvAllRenewTip;
    @BindView(R.id.tv_all_rest_tip)
    TextView tvAllRestTip;
    /**
     * Default SMS choice for the dialogs, taken from the record response.
     */
    private int isSms;
    /**
     * Built lazily on the first title-bar right click and reused after that.
     */
    private PopupWindow popupWindow;
    private String custName;
    /**
     * onActivityResult reloads the screen whenever this request code comes back, whatever the
     * result code.
     */
    public static final int UPDATE_MEMBER_REQUEST_CODE = 1001;

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new MemberDetailAdapter(mContext);
        list = new ArrayList<>();
        if (getIntent() != null) {
            // The title shows the Intent name until getRecordList replaces it with the server's
            // name.
            custId = getIntent().getIntExtra("custId", -1);
            custName = getIntent().getStringExtra("custName");
            sortType = getIntent().getStringExtra("sortType");
            tvTitleCenter.setText(TextUtils.isEmpty(custName) ? "" : custName);
        }

        initListView();
        initSwipeRecyclerView();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mListView.addItemDecoration(dividerItemDecoration);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(mAdapter);
        // First load always asks for page 1 with header refresh semantics.
        loadRecordPage(true);
        getTagList();
        getMinimum();
    }

    /**
     * Pull-down reloads page 1 and replaces the list; pull-up asks for the next page and appends
     * to it.
     */
    private void initListView() {
        srlynContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecordPage(false);
            }
        });
        srlynContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecordPage(true);
            }
        });
    }

    /**
     * Gives each record a right-swipe menu with one void item. Confirming it leads to
     * deleteRecord, which marks the record status "0".
     */
    private void initSwipeRecyclerView() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Records with status "0" get an empty menu, so they cannot be voided again.
                if ("0".equals(list.get(viewType).getStatus())) {
                    return;
                }
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setText("作废");
                deleteItem.setTextSize(18);
                deleteItem.setTextColor(Color.parseColor("#FFFFFF"));
                // 70 dp is converted to pixels because SwipeMenuItem widths are in pixels.
                deleteItem.setWidth((int) CommonUtils.dpToPx(mContext, 70));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                deleteItem.setBackgroundColor(getResources().getColor(R.color.theme_color));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mListView.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                // The menu is closed first so the row is back in place under the dialog.
                menuBridge.closeMenu();
                // Delete flag "0" shows only a hint popup and no request is made. Its dismiss
                // listener restores window alpha to 1.
                if ("0".equals(sp.getDeleteFlag())) {
                    DeleteHintPopup hintPopup = new DeleteHintPopup(mContext);
                    hintPopup.showAtLocation(mLlytRoot, Gravity.CENTER, 0, 0);
                    hintPopup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            hintPopup.backgroundAlpha(mContext, 1f);
                        }
                    });
                } else {
                    // The confirm dialog starts from the member's isSms value and returns the
                    // login password the user typed plus the user's SMS choice.
                    new DeleteConfirmDialog(mContext, isSms).setContent("请输入登录密码，确认删除操作。")
                            .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270),
                                    (int) CommonUtils.dpToPx(mContext, 140)).setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(final String password, final int isSendSms) {
                            // When the shop is not time-based, the user chose SMS and the stored
                            // SMS limit is 0, a warning dialog asks first. Continue and the direct
                            // path both call deleteRecord with the same arguments.
                            if (!Const.isShopConsumeByTime(mContext) && isSendSms == 1 && sp.getSmsLimit() == 0) {
                                final CommonDialog smsDialog = new CommonDialog(mContext);
                                smsDialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？").setConfirmString("继续").setCancelString("取消")
                                        .setOnConfirmClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // adapterPosition was captured when the menu was
                                                // clicked, but the record id is read from the
                                                // adapter data only when the user confirms.
                                                deleteRecord(mAdapter.getData().get(adapterPosition).getAcctRecordId(), password, isSendSms);
                                                smsDialog.dismiss();
                                            }
                                        }).setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        smsDialog.dismiss();
                                    }
                                })
                                        .show();
                            } else {
                                deleteRecord(mAdapter.getData().get(adapterPosition).getAcctRecordId(), password, isSendSms);
                            }
                        }
                    })
                            .show();
                }
            }
        };
        mListView.setOnItemMenuClickListener(mItemMenuClickListener);
    }

    /**
     * Example: pages 1 and 2 are loaded and a pull-up makes this 3. If the request fails,
     * onFinally brings it back to 2, so the next pull retries page 3.
     */
    void loadRecordPage(boolean isHeaderRefresh) {
        if (isHeaderRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        getRecordList(isHeaderRefresh);
    }

    /**
     * Stores the shop's minimum price response. It is read only when the sign dialog opens.
     */
    private void getMinimum() {
        showWaitDialog();
        // Shop id comes from a fresh SharedPreferencesUtil here, while getTagList reads it through
        // the shared sp field.
        Long shopId = new SharedPreferencesUtil(mContext).getShopId();
        API.getInstance().getMinimum(shopId).enqueue(new BaseCallback<MinimumResponse>(mContext) {

            @Override
            public void onBizSuccess(Call<BaseResponse<MinimumResponse>> call, MinimumResponse data) {
                minimumResponse = data;
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * One response carries both the member summary and one page of trade records, so every page
     * load, load-more included, also repaints the header.
     */
    private void getRecordList(final boolean isHeaderRefresh) {
        MemberDetailRequest request = new MemberDetailRequest();
        request.setCustId(custId);
        request.setCurrentPage(mCurrentPage);
        // The hardcoded 10 must match mPageSize, or the end-of-data check would be wrong.
        request.setPageSize(10);
        Logger.i("devuser:" + mCurrentPage);
        showWaitDialog();
        API.getInstance().getMemberRecord(request).enqueue(new BaseCallback<MemberDeatilResponse>(mContext) {
            // Set only in onBizSuccess. onFinally uses it to tell a successful response from any
            // other outcome.
            private boolean loaded;

            @Override
            public void onBizSuccess(Call<BaseResponse<MemberDeatilResponse>> call, MemberDeatilResponse data) {
                loaded = true;

                // The SMS limit is stored in preferences. Confirm handlers and post-success tips
                // compare it against 0 later.
                sp.setSmsLimit(data.getSmsLimit());
                isSms = data.getIsSms();

                // getMutiply returns a Boolean, so the null check comes before unboxing.
                if (data.getMutiply() != null && data.getMutiply()) {
                    llytOneCardManyUse.setVisibility(View.VISIBLE);
                    oneCardManyUseTip.setText(TextUtils.isEmpty(data.getMutiplyValue()) ? "" : data.getMutiplyValue());
                }

                // Example: discount "8.5" is shown as "8.5折". An empty discount hides the label.
                tvDiscount.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
                tvDiscount.setText(TextUtils.isEmpty(data.getDiscount()) ? "" : data.getDiscount() + "折");

                if ("1".equals(data.getSubscription())) {
                    ivFollow.setVisibility(View.VISIBLE);
                } else {
                    ivFollow.setVisibility(View.GONE);
                }
                currentDisValue = TextUtils.isEmpty(data.getDiscount()) ? "" : data.getDiscount();
                // MEMBER_TOTAL_TIP indices 0 to 2 label money-mode shops and 3 to 5 label the
                // other mode, in the order consume, renew, rest.
                tvAllConsumeTip.setText(Const.isShopConsumeByMoney(mContext) ?
                        Const.MEMBER_TOTAL_TIP[0] : Const.MEMBER_TOTAL_TIP[3]);
                tvAllRenewTip.setText(Const.isShopConsumeByMoney(mContext) ?
                        Const.MEMBER_TOTAL_TIP[1] : Const.MEMBER_TOTAL_TIP[4]);
                tvAllRestTip.setText(Const.isShopConsumeByMoney(mContext) ?
                        Const.MEMBER_TOTAL_TIP[2] : Const.MEMBER_TOTAL_TIP[5]);
                tvLastConsumeTime.setText(TextUtils.isEmpty(data.getLatestPayTime()) ? "" : data.getLatestPayTime());
                // The recharge total always gets the "¥" prefix, whatever the shop mode; empty
                // becomes "¥0".
                tvAllRenew.setText(TextUtils.isEmpty(data.getRechargeCount()) ? "¥0" : "¥" + data.getRechargeCount());
                // Only in money mode do balance and consumption get "¥". Example: custValue "12"
                // is shown as "¥12" in money mode and "12" otherwise.
                if (Const.isShopConsumeByMoney(mContext)) {
                    tvRest.setText(TextUtils.isEmpty(data.getCustValue()) ? "¥0" : "¥" + data.getCustValue());
                    tvAllConsume.setText(TextUtils.isEmpty(data.getConsumeCount()) ? "¥0" : "¥" + data.getConsumeCount());
                } else {
                    tvRest.setText(TextUtils.isEmpty(data.getCustValue()) ? "0" : data.getCustValue());
                    tvAllConsume.setText(TextUtils.isEmpty(data.getConsumeCount()) ? "0" : data.getConsumeCount());
                }
                tvTitleCenter.setText(TextUtils.isEmpty(data.getCustName()) ? "" : data.getCustName());
                tvName.setText(TextUtils.isEmpty(data.getCustName()) ? "" : data.getCustName());
                tvMobile.setText(TextUtils.isEmpty(data.getCustPhone()) ? "" : data.getCustPhone());
                llytLastConsume.setVisibility(TextUtils.isEmpty(data.getLatestPayTime()) ? View.GONE : View.VISIBLE);

                // With no image URLs, a text drawable is built from the first character of the
                // name. ColorGenerator keys the colour on that character, so equal initials get
                // equal colours, and an empty name gives an empty initial.
                if (data.getCustHeadImageUrl() == null || data.getCustHeadImageUrl().size() == 0) {
                    ivDefalut.setVisibility(View.VISIBLE);
                    ColorGenerator generator = ColorGenerator.DEFAULT;
                    String initial = TextUtils.isEmpty(data.getCustName()) ? "" : data.getCustName().substring(0, 1);
                    int color = generator.getColor(initial);
                    TextDrawable drawable = TextDrawable.builder().buildRect(initial.toUpperCase(), color);
                    ivDefalut.setImageDrawable(drawable);
                    groudIcon1.setVisibility(View.GONE);
                } else {
                    // One image shows with no gap. Several show with an 8 gap and are cut to the
                    // first four; for example, 6 URLs become 4.
                    if (data.getCustHeadImageUrl().size() == 1) {
                        ivDefalut.setVisibility(View.GONE);
                        groudIcon1.setVisibility(View.VISIBLE);
                        groudIcon1.setGap(0);
                    } else {
                        ivDefalut.setVisibility(View.GONE);
                        groudIcon1.setVisibility(View.VISIBLE);
                        groudIcon1.setGap(8);
                        if (data.getCustHeadImageUrl().size() > 4) {
                            data.setCustHeadImageUrl(data.getCustHeadImageUrl().subList(0, 4));
                        }
                    }
                }
                // Each URL is loaded with the default avatar as placeholder. The adapter and data
                // are set in every case, even when the grid is hidden.
                NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void displayImage(Context context, ImageView imageView, String s) {
                        ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
                    }

                    @Override
                    protected ImageView createImageView(Context context) {
                        return super.createImageView(context);
                    }
                };
                groudIcon1.setAdapter(adapter);
                groudIcon1.setImagesData(data.getCustHeadImageUrl());
                if (!TextUtils.isEmpty(data.getRemark())) {
                    tvRemark.setText("会员备注：" + data.getRemark());
                    tvRemark.setVisibility(View.VISIBLE);
                } else {
                    tvRemark.setVisibility(View.GONE);
                }
                // Sex 0 shows the male icon and 1 the female icon; any other value hides the icon.
                if (data.getSex() == 0) {
                    ivSex.setImageResource(R.mipmap.male);
                    ivSex.setVisibility(View.VISIBLE);
                } else if (data.getSex() == 1) {
                    ivSex.setImageResource(R.mipmap.female);
                    ivSex.setVisibility(View.VISIBLE);
                } else {
                    ivSex.setVisibility(View.GONE);
                }
                // A non-empty page 1 replaces the list and ends the refresh, while later pages
                // append and end the load-more. A page shorter than mPageSize, for example 7 rows,
                // marks the end of data.
                if (data.getTradeList() != null && data.getTradeList().size() > 0) {
                    rlEmptyview.setVisibility(View.GONE);
                    if (mCurrentPage == 1) {
                        list.clear();
                        srlynContent.finishRefresh();
                    } else {
                        srlynContent.finishLoadMore();
                    }
                    list.addAll(data.getTradeList());
                    mAdapter.setData(list);
                    if (data.getTradeList().size() < mPageSize) {
                        srlynContent.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page keeps the rows already shown. Either way both indicators stop and
                    // load-more is closed.
                    if (mCurrentPage == 1) {
                        rlEmptyview.setVisibility(View.VISIBLE);
                        list.clear();
                        mAdapter.setData(list);
                    } else {
                        rlEmptyview.setVisibility(View.GONE);
                    }
                    srlynContent.finishRefresh();
                    srlynContent.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
                if (!loaded) {
                    if (!isHeaderRefresh) {
                        mCurrentPage--;
                    }
                    srlynContent.finishRefresh(false);
                    srlynContent.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Handles the four bound clicks: back, the overflow popup, renew and sign.
     */
    @OnClick({R.id.tv_renew, R.id.tv_sign, R.id.tv_title_left, R.id.tv_title_right,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (popupWindow == null) {
                    initPopupWindow();
                }
                // Showing the popup dims the window to 0.5. The popup's dismiss listener sets it
                // back to 1.
                popupWindow.showAsDropDown(tvTitleRight);
                CommonUtils.setBackgroundAlpha(mContext, 0.5f);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_renew:
                // A new renew dialog is built on every click with the current discount, a minimum
                // price of 0, the tags and the SMS default.
                renewDialog = new RenewOrSignDialog(mContext, Const.DIALOG_TYPE_RENEW,
                        currentDisValue, 0, tagList, isSms).builder();
                renewDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        renewDialog.dismiss();
                    }
                });
                renewDialog.setOnConfirmClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Checks run in this order: in non-money mode the money field must be
                        // filled, then the value field must be filled (with a toast for the mode),
                        // then a value like ".5" or "5." is rejected.
                        if (!Const.isShopConsumeByMoney(mContext) && renewDialog.getMoney().isEmpty()) {
                            showToast(getString(R.string.renew_money_empty_hint));
                            return;
                        } else if (renewDialog.getValue().isEmpty()) {
                            if (Const.isShopConsumeByMoney(mContext)) {
                                showToast(getString(R.string.renew_money_empty_hint));
                            } else {
                                showToast(getString(R.string.renew_time_empty_hint));
                            }
                            return;
                        }
                        if (renewDialog.getValue().startsWith(".") || renewDialog.getValue().endsWith(".")) {
                            showToast("金额最大支持两位小数");
                            return;
                        }
                        // In money mode the discount input must also pass checkDisInput; if it
                        // fails, the renew dialog stays open.
                        if (!Const.isShopConsumeByMoney(mContext)
                                || (Const.isShopConsumeByMoney(mContext) && renewDialog.checkDisInput(MemberDetailActivity.this))) {
                            // The renew dialog is dismissed, but its inputs are still read from
                            // the object when the confirm dialog is accepted.
                            renewDialog.dismiss();
                            final CommonDialog dialog = new CommonDialog(mContext).builder();
                            dialog.setContent("确认续费？");
                            dialog.setOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Const.isShopConsumeByMoney(mContext)) {
                                        // currentDisSelectValue must be set before the call,
                                        // because renewOrSignVip reads the field and not an
                                        // argument. The give value travels as the amount and
                                        // isDiscount is false.
                                        currentDisSelectValue = renewDialog.getFinalDisCountValue();
                                        renewOrSignVip(Const.VIP_RENEW_FLAG, renewDialog.getValue(),
                                                 renewDialog.getGiveValue(), false, renewDialog.getRemark(), renewDialog.getIsSms());
                                        dialog.dismiss();
                                    } else {
                                        // Non-money renewals use the four-argument overload, which
                                        // sends the money field as the record amount.
                                        renewOrSignVip(Const.VIP_RENEW_FLAG, renewDialog.getValue(),
                                                renewDialog.getMoney(), renewDialog.getIsSms());
                                        dialog.dismiss();
                                    }
                                }
                            });
                            // With the SMS limit at 0 and SMS chosen outside time-based shops, a
                            // warning comes first. Continue opens the confirm dialog; cancel drops
                            // the renewal, because the renew dialog is already closed.
                            if (!Const.isShopConsumeByTime(mContext) && sp.getSmsLimit() == 0 && renewDialog.getIsSms() == 1) {
                                final CommonDialog smsDialog = new CommonDialog(mContext);
                                smsDialog.setContent("短信余额不足，续费消息仅通过微信推送，是否继续？").setConfirmString("继续").setCancelString("取消")
                                        .setOnConfirmClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.show();
                                                smsDialog.dismiss();
                                            }
                                        }).setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        smsDialog.dismiss();
                                    }
                                })
                                        .show();
                            } else {
                                dialog.show();
                            }
                        }
                    }
                });
                renewDialog.show();
                break;
            case R.id.tv_sign:
                // The minimum price is parsed from the response text. It stays 0.00 when
                // getMinimum has not returned yet.
                double price = 0.00;
                if (minimumResponse != null) {
                    String minMoneypPrice = minimumResponse.getMoney();
                    price = Double.parseDouble(minMoneypPrice);
                }
                signDialog = new RenewOrSignDialog(mContext, RenewalDialog.DIALOG_TYPE_SIGN,
                        currentDisValue, price, tagList, isSms).builder();
                signDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        signDialog.dismiss();
                    }
                });
                signDialog.setOnConfirmClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (signDialog.getValue().isEmpty()) {
                            if (Const.isShopConsumeByMoney(mContext)) {
                                showToast(getString(R.string.sign_money_empty_hint));
                            } else {
                                showToast(getString(R.string.sign_time_empty_hint));
                            }
                            return;
                        }
                        // A zero value blocks signing only for non-money shops; in money mode it
                        // passes this check.
                        if (signDialog.getValue().equals("0") || signDialog.getValue().equals("0.0")
                                || signDialog.getValue().equals("0.0")) {
                            if (!Const.isShopConsumeByMoney(mContext)) {
                                showToast("请输入正确的次数");
                                return;
                            }
                        }

                        if (signDialog.getValue().startsWith(".") || signDialog.getValue().endsWith(".")) {
                            showToast("金额最大支持两位小数");
                            return;
                        }

                        // The throttle is checked before the dialog is dismissed, so a rapid
                        // second tap leaves the sign dialog open.
                        if (NoFastClickUtils.isFastClick()) {
                            showToast("点击太快，休息一会");
                            return;
                        }

                        signDialog.dismiss();
                        final CommonDialog dialog = new CommonDialog(mContext)
                                .builder();
                        dialog.setContent("确认代扣？");
                        dialog.setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The value is checked again when the user confirms, because the
                                // confirm runs later than the first check.
                                if (signDialog.getValue().isEmpty()) {
                                    if (Const.isShopConsumeByMoney(mContext)) {
                                        showToast(getString(R.string.sign_money_empty_hint));
                                    } else {
                                        showToast(getString(R.string.sign_time_empty_hint));
                                    }
                                } else {
                                    // Signing sends an empty amount and takes the discount choice
                                    // and remark from the dialog.
                                    renewOrSignVip(Const.VIP_SIGN_FLAG, signDialog.getValue(), "", signDialog.isDiscount(), signDialog.getRemark(), signDialog.getIsSms());
                                    dialog.dismiss();
                                }
                            }
                        });
                        // Same SMS-balance warning step as for renewals, placed before the confirm
                        // dialog.
                        if (!Const.isShopConsumeByTime(mContext) && signDialog.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                            final CommonDialog smsDialog = new CommonDialog(mContext);
                            smsDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？").setConfirmString("继续").setCancelString("取消")
                                    .setOnConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.show();
                                            smsDialog.dismiss();
                                        }
                                    }).setOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smsDialog.dismiss();
                                }
                            })
                                    .show();
                        } else {
                            dialog.show();
                        }
                    }
                });
                signDialog.show();
                break;
        }
    }

    /**
     * Left empty; bound clicks go through onViewClicked.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Builds the record DTO and sets discount and give-amount fields according to shop mode and
     * record type. On success it refreshes this screen and notifies other screens over the bus.
     */
    private void renewOrSignVip(final String typeFlag, String value, final String amount,
                                final boolean isDiscount, String remark, final int isSendSms) {
        RenewOrSignDto dto = new RenewOrSignDto();
        dto.setAcctId(custId);
        dto.setRecordType(typeFlag);
        dto.setRecordValue(value);
        dto.setRemark(remark);
        dto.setIsSms(isSendSms);
        // Sign requests in money mode carry the boolean discount choice.
        if (Const.isShopConsumeByMoney(mContext) && typeFlag.equalsIgnoreCase(Const.VIP_SIGN_FLAG)) {
            dto.setDiscount(isDiscount);
        }
        // Any renewal sends currentDisSelectValue when it is non-empty. The field keeps its value
        // between renewals until a money-mode renew confirmation overwrites it.
        if (typeFlag.equals(Const.VIP_RENEW_FLAG) && !TextUtils.isEmpty(currentDisSelectValue)) {
            dto.setDiscount(currentDisSelectValue);
        }
        // The give amount is sent only for money-mode renewals.
        if (Const.isShopConsumeByMoney(mContext) && typeFlag.equalsIgnoreCase(Const.VIP_RENEW_FLAG)) {
            dto.setGiveAmout(amount);
        }
        showWaitDialog();
        API.getInstance().renewOrSignVip(dto).enqueue(new BaseCallback<Object>(mContext) {

            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                if (typeFlag.equals(Const.VIP_RENEW_FLAG)) {
                    showToast("续费成功");
                    getVipInfo();
                    // Only the renew branch reaches this line, so renewDialog is set. A selected
                    // discount is saved to history only when the dialog reports position -1.
                    if (!TextUtils.isEmpty(currentDisSelectValue) && renewDialog.getCurrentPos() == -1) {
                        saveSearckHistory(currentDisSelectValue);
                    }
                } else {
                    showToast("代扣成功");
                }
                // The SMS tip shows when checkSmsValid accepts the stored limit minus one. It is
                // posted 100 ms later and formats the stored limit into the message.
                if (!Const.isShopConsumeByTime(mContext) && isSendSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                        }
                    }, 100);
                }
                // Tags, both bus events and page 1 are reloaded after every successful renew or
                // sign.
                getTagList();
                BusProvider.getInstance().post(new RefreshVipListEvent(sortType));
                BusProvider.getInstance().post(new RefreshHomeDataEvent());
                loadRecordPage(true);
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * A key containing ".0" is cut to its first character, so "8.0" is stored as "8". Each entry
     * gets the current time in milliseconds.
     */
    private void saveSearckHistory(String key) {
        if (key.contains(".0")) {
            key = key.substring(0, 1);
        }
        SearchKey searchKey = new SearchKey();
        searchKey.setKeyText(key);
        searchKey.setDate(System.currentTimeMillis());
        new SearchKeyDao(mContext).add(searchKey);
    }

    /**
     * Replaces tagList only on success; after a failure the previous list stays.
     */
    private void getTagList() {
        showWaitDialog();
        API.getInstance().getTagList(sp.getShopId()).enqueue(new BaseCallback<List<TagBean>>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<List<TagBean>>> call, List<TagBean> data) {
                tagList = data;
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        // A background drawable together with focus and outside-touch lets a tap outside close the
        // popup, which then restores the alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_vip_detail, null);
        LinearLayout ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member editor in edit mode (tag 1) for this member. onActivityResult
                // reloads the screen when it returns.
                Intent intent = new Intent(mContext, AddOrUpdateMemberActivity.class);
                intent.putExtra("add_or_uptate_member_tag", 1);
                intent.putExtra("custId", custId);
                startActivityForResult(intent, UPDATE_MEMBER_REQUEST_CODE);
                popupWindow.dismiss();
            }
        });
        LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same delete-flag and SMS-warning flow as voiding a record, but it ends in
                // deleteVip. The popup is dismissed right after, in either branch.
                if ("0".equals(sp.getDeleteFlag())) {
                    DeleteHintPopup hintPopup = new DeleteHintPopup(mContext);
                    hintPopup.showAtLocation(mLlytRoot, Gravity.CENTER, 0, 0);
                    hintPopup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            hintPopup.backgroundAlpha(mContext, 1f);
                        }
                    });
                } else {
                    new DeleteConfirmDialog(mContext, isSms).setContent("请输入登录密码，确认删除操作。")
                            .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270),
                                    (int) CommonUtils.dpToPx(mContext, 140)).setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(final String password, final int isSendSms) {
                            if (!Const.isShopConsumeByTime(mContext) && isSendSms == 1 && sp.getSmsLimit() == 0) {
                                final CommonDialog smsDialog = new CommonDialog(mContext);
                                smsDialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？").setConfirmString("继续").setCancelString("取消")
                                        .setOnConfirmClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                deleteVip(password, isSendSms);
                                                smsDialog.dismiss();
                                            }
                                        }).setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        smsDialog.dismiss();
                                    }
                                })
                                        .show();
                            } else {
                                deleteVip(password, isSendSms);
                            }
                        }
                    })
                            .show();
                }
                popupWindow.dismiss();
            }
        });
        LinearLayout ll_bind_wechat = (LinearLayout) view.findViewById(R.id.ll_bind_wechat);
        // The bind entry is hidden for money-type shops and shown for all other shop types.
        if (sp.getShopType().equals(Const.SHOP_TYPE_MONEY)) {
            ll_bind_wechat.setVisibility(View.GONE);
        } else {
            ll_bind_wechat.setVisibility(View.VISIBLE);
        }
        popupWindow.setContentView(view);
        // Size is fixed at 160 by 180 dp, converted to pixels.
        popupWindow.setHeight((int) CommonUtils.dpToPx(mContext, 160));
        popupWindow.setWidth((int) CommonUtils.dpToPx(mContext, 180));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPDATE_MEMBER_REQUEST_CODE) {
            getVipInfo();
            getTagList();
            loadRecordPage(true);
        }
    }

    /**
     * Updates only the header fields that the member editor can change. Title and name take the
     * account code, and the discount updates both the label and currentDisValue.
     */
    private void getVipInfo() {
        showWaitDialog();
        API.getInstance().getVipInfo(custId).enqueue(new BaseCallback<AddOrModifyMemberDto>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<AddOrModifyMemberDto>> call, AddOrModifyMemberDto data) {
                tvTitleCenter.setText(TextUtils.isEmpty(data.getAcctCode()) ? "" : data.getAcctCode());
                tvName.setText(TextUtils.isEmpty(data.getAcctCode()) ? "" : data.getAcctCode());
                tvMobile.setText(TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
                tvDiscount.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
                tvDiscount.setText(TextUtils.isEmpty(data.getDiscount()) ? "" : data.getDiscount() + "折");
                currentDisValue = TextUtils.isEmpty(data.getDiscount()) ? "" : data.getDiscount();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * On success the activity finishes, after an optional SMS-balance tip that follows the same
     * rule as after renewals.
     */
    private void deleteVip(String reasonPassword, int smsFlag) {
        showWaitDialog();
        API.getInstance().deleteVip(custId, reasonPassword, smsFlag).enqueue(new BaseCallback<Object>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                showToast("会员删除成功");
                if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                    ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                }
                finish();
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * On success page 1 is reloaded. Meanwhile the rows already held with a matching id are marked
     * "0" and pushed to the adapter, so their void menu disappears before the reload returns.
     */
    private void deleteRecord(long acctRecordId, String reasonPassword, int smsFlag) {
        showWaitDialog();
        API.getInstance().recordDelete(acctRecordId, reasonPassword, smsFlag).enqueue(new BaseCallback<Object>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                showToast("记录作废成功");
                loadRecordPage(true);
                // The ids are compared as long values, and every matching row is updated.
                for (MemberDetailItemBean item : list) {
                    if (item.getAcctRecordId() == acctRecordId) {
                        item.setStatus("0");
                    }
                }
                mAdapter.setData(list);
                if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                    ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * Overload used for non-money renewals: it sends the amount as the record amount. On success
     * it reloads page 1 and posts the bus events, but does not refresh member info or tags.
     */
    private void renewOrSignVip(final String typeFlag, String value, final String amount, int isSendSms) {
        RenewOrSignDto dto = new RenewOrSignDto();
        dto.setAcctId(custId);
        dto.setRecordType(typeFlag);
        dto.setRecordValue(value);
        dto.setRecordAu(amount);
        showWaitDialog();
        API.getInstance().renewOrSignVip(dto).enqueue(new BaseCallback<Object>(mContext) {

            @Override
            public void onBizSuccess(Call<BaseResponse<Object>> call, Object data) {
                if (typeFlag.equals(Const.VIP_RENEW_FLAG)) {
                    showToast("续费成功");
                } else {
                    showToast("代扣成功");
                }
                BusProvider.getInstance().post(new RefreshVipListEvent(sortType));
                BusProvider.getInstance().post(new RefreshHomeDataEvent());
                loadRecordPage(true);
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }
}
