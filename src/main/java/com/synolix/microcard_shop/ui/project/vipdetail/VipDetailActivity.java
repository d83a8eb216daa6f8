/*
 * Shows one member account: the header has the avatar, name, phone and totals, and a list shows
 * the member's cards. From this screen staff can deduct from a card, renew a card, add a card,
 * edit the member or delete the member. getData sends the account, tag-list and discount-list
 * requests to the presenter, and the View callbacks below keep the results in fields that the
 * operation dialogs read later. For each deduction or renewal the code builds a RenewalRequest
 * from the dialog's input. The request may pass through a low-SMS-balance warning and, for money
 * and count cards, a yes/no prompt before it reaches mPresenter.operationVip, and a success
 * reloads the account. Child screens open for a result, and a RESULT_OK reply triggers a reload,
 * so the header and list are rebuilt from the server after each change.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.project.addvip.NewAddProjectActivity;
import com.synolix.microcard_shop.ui.project.editvip.EditVipActivity;
import com.synolix.microcard_shop.ui.project.vipdetail.turnover.TurnoverActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewQrCodeActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.DisplayUtil;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.DeductDialog;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.synolix.microcard_shop.widget.MoneyDialog;
import com.synolix.microcard_shop.widget.TimeLimitDeductDialog;
import com.synolix.microcard_shop.widget.TimeLimitDialog;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of VipDetailContract: the presenter made in createPresenter reports back
 * through the success and failure methods at the end, and each account reload ends in either
 * getAcctSuccess or getAcctFail.
 */
public class VipDetailActivity extends WicardBaseActivity<VipDetailPresenter> implements VipDetailContract.View {
    /**
     * The view fields below are bound by Butter Knife to ids in activity_vip_detail, the layout
     * returned by getContentView.
     */
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.llyt_error_status)
    LinearLayout mLlytErrorStatus;
    @BindView(R.id.iv_defalut)
    ImageView mIvDefalut;
    @BindView(R.id.groudIcon1)
    NineGridImageView mGroudIcon1;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_all_consume)
    TextView mTvAllConsume;
    @BindView(R.id.tv_all_consume_tip)
    TextView mTvAllConsumeTip;
    @BindView(R.id.tv_all_renew)
    TextView mTvAllRenew;
    @BindView(R.id.tv_all_renew_tip)
    TextView mTvAllRenewTip;
    @BindView(R.id.tv_rest)
    TextView mTvRest;
    @BindView(R.id.tv_all_rest_tip)
    TextView mTvAllRestTip;
    @BindView(R.id.tv_last_consume_time)
    TextView mTvLastConsumeTime;
    @BindView(R.id.llyt_last_consume)
    LinearLayout mLlytLastConsume;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_rv_hint)
    TextView mTvRvHint;
    @BindView(R.id.llyt_one_card_many_use)
    LinearLayout mLlytOneCardManyUse;
    @BindView(R.id.one_card_many_use_tip)
    TextView mOneCardManyUseTip;
    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.iv_error_status)
    ImageView mIvErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView mTvErrorStatus;
    @BindView(R.id.btn_error_status)
    TextView mBtnErrorStatus;
    /**
     * This is the fixed add-card button. It opens the same screen as the footer view built in
     * initAddCardView, and the layout listener in initView decides which of the two is visible.
     */
    @BindView(R.id.ll_add_card)
    RelativeLayout llAddCard;
    @BindView(R.id.llyt_root)
    RelativeLayout mLlytRoot;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;

    /**
     * Request code for TurnoverActivity; a RESULT_OK reply to it only reloads the account.
     */
    private static final int RESULT_CODE = 123;//修改后的回调
    /**
     * Request code shared by the add-card and edit-member screens; the reply may also carry an
     * "itemId" that getAcctSuccess scrolls to.
     */
    private static final int EDIT_RESULT_CODE = 122;//新建修改后的回调
    private VipDetailAdapter mAdapter;
    /**
     * This is the list the adapter shows. The row and button handlers index it by adapter
     * position, so getAcctSuccess always replaces it together with mAdapter.setData.
     */
    private List<VipDetailRespone.ItemDetailDtosBean> mData;
    /**
     * Reset to 1 before every reload.
     */
    private int pageNum = 1;
    /**
     * -1 means no id was passed in; read once in initData and sent with the account, delete and
     * operation requests.
     */
    private long acctId = -1;
    /**
     * -1 means no card to highlight; set from an EDIT_RESULT_CODE reply and put back to -1 once
     * the matching card has been scrolled to.
     */
    private int itemId = -1;
    private LinearLayoutManager manager;
    /**
     * Built lazily on the first tap of the title-right view, then reused.
     */
    private PopupWindow popupWindow;
    private View addCardView;
    /**
     * Null until the first successful account load; the add-card handlers return early while it is
     * null.
     */
    private VipDetailRespone respone;
    /**
     * Starts as an empty list in initData and is replaced by getTagListSuccess; handed to the
     * deduct, money and time-limit dialogs.
     */
    private List<TagBean> tagList;
    /**
     * Stays null until getDiscountListSuc runs; only MoneyDialog receives it.
     */
    private List<String> totalList;
    /**
     * The member's SMS setting taken from the account response, 0 until the first load. It is
     * passed to every operation dialog, to the delete dialog and to the add-card screen.
     */
    private int isSms = 0;
    /**
     * Null until getMiniSaleSuccess runs, and set back to null on failure; money-card deductions
     * are refused while it is null.
     */
    private MinimumResponse minimumResponse;

    /**
     * Sends three separate requests. The account detail reply rebuilds the whole screen in
     * getAcctSuccess, while the shop's tag and discount replies are only cached in fields for
     * later dialogs.
     */
    private void getData(int pageNum) {
        mPresenter.getAcct(acctId);
        mPresenter.getTagList(sp.getShopId().intValue());
        mPresenter.getDiscountList(sp.getShopId());
    }

    /**
     * Builds the list-footer copy of the add-card button. It is inflated with a null parent, so it
     * has no layout params until the full-width, centred LinearLayout.LayoutParams with a 10dp top
     * margin are set below.
     */
    private void initAddCardView() {
        addCardView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_card, null);
        LinearLayout mLlytAddCard = (LinearLayout) addCardView.findViewById(R.id.ll_add_card);
        mLlytAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen needs the account code from respone, so taps before the first
                // successful load do nothing.
                if (respone == null) {
                    return;
                }
                // Uses the same extras and request code as the llAddCard case in onClick; keep the
                // two in step when changing what NewAddProjectActivity receives.
                toActivity(new Intent(mContext, NewAddProjectActivity.class).putExtra("VIP_DETAIL_ACCT_ID", acctId).putExtra("name", respone.getAcctCode()).putExtra("isSms", isSms), EDIT_RESULT_CODE);
            }
        });
        TextView mTvAddCard = (TextView) addCardView.findViewById(R.id.tv_add_card);
        mTvAddCard.setText("添加会员卡");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = DisplayUtil.dip2px(mContext, 10);
        addCardView.setLayoutParams(layoutParams);
    }

    @Override
    protected void createPresenter() {
        // The presenter gets this activity as its View, so its replies arrive in the callback
        // methods of this class.
        mPresenter = new VipDetailPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void initData() {
        // -1 is the value returned when the extra is absent, and an absent id closes the screen.
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        if (acctId == -1) {
            finish();
        }
        // The minimum spend is fetched only here, not in getData, so pull-to-refresh and reloads
        // after an operation keep the earlier value.
        mPresenter.getMiniSale(sp.getShopId());
        mData = new ArrayList<>();
        // Starts empty rather than null, so a dialog opened before getTagListSuccess still gets a
        // list.
        tagList = new ArrayList<>();
        // Hidden again in getAcctSuccess or getAcctFail; the tag and discount replies do not touch
        // the progress view.
        showProgress("");
        pageNum = 1;
        getData(pageNum);
    }

    @Override
    protected void initView() {
        // Routed to onClick(View), which opens the menu popup.
        mTvTitleRight.setOnClickListener(this);
        // With load-more switched off, pull-to-refresh is the only gesture here that reloads the
        // account.
        mSrlytContent.setEnableLoadMore(false);
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and resends all three requests; finishRefresh in getAcctSuccess or
                // getAcctFail stops the spinner.
                pageNum = 1;
                getData(pageNum);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageNum);
            }
        });
        // Draws the expert_line drawable as a divider between card rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvList.addItemDecoration(itemDecoration);
        mData = new ArrayList<>();
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(manager);
        mAdapter = new VipDetailAdapter(mContext);
        // A row tap opens the card's turnover screen and sends the card's id, type and enable flag
        // with it. It reads respone.getAcctCode(), which works because rows exist only after
        // getAcctSuccess has set respone.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                toActivity(new Intent(mContext, TurnoverActivity.class)
                        .putExtra("VIP_DETAIL_ACCT_ITEM_ID", mData.get(position).getAcctItemId())
                        .putExtra("VIP_DETAIL_ACCT_ID", acctId)
                        .putExtra("VIP_DETAIL_ACCT_ITEM_TYPE", mData.get(position).getItemType())
                        .putExtra("VIP_NAME", respone.getAcctCode())
                        .putExtra("VIP_IS_ENABLE", mData.get(position).getEnable())
                        , RESULT_CODE);

            }
        });
        // Both buttons check the double-tap guard and the card's enable flag first, then branch on
        // itemType. Types 0 and 1 go through amount or count dialogs, and any other type is
        // handled as a time-limited card.
        mAdapter.setOnCustomClickListener(new VipDetailAdapter.OnCustomClickListener() {
            @Override
            public void onDeductClick(View v, int position) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // A disabled card (enable 0) gets a toast before any type-specific dialog can
                // open.
                if (mAdapter.getItem(position).getEnable() == 0) {
                    ToastUtils.show("该卡已停用", mContext);
                    return;
                }
                // A type-0 deduction passes the shop's minimum spend as the dialog's consumption
                // limit. Without a fetched minimum the user only gets a toast asking to retry
                // later.
                if (mData.get(position).getItemType() == 0) {
                    if (minimumResponse==null){
                        ToastUtils.show("获取本店最低消费额度失败，请稍后再试",mContext);
                    }else {
                        // getMoney() must hold a decimal string for parseDouble; for example
                        // "10.5" becomes a limit of 10.5.
                        showDeductDialog(mData.get(position), Double.parseDouble(minimumResponse.getMoney()));
                    }
                } else if (mData.get(position).getItemType() == 1) {

                    // Type-1 cards have no minimum, so the limit passed is 0.
                    showDeductDialog(mData.get(position), 0);
                } else if (mData.get(position).getIsValid() == 0) {
                    showToast("该会员卡已到期\n请续时后再进行操作");
                } else {
                    showTimeLimitDeductDialog(mData.get(position));
                }
            }

            @Override
            public void onRenewalClick(View v, int position) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (mAdapter.getItem(position).getEnable() == 0) {
                    ToastUtils.show("该卡已停用", mContext);
                    return;
                }
                // Money and count cards share MoneyDialog, which is given itemType, the card's id,
                // name and discount. Other types extend their time through TimeLimitDialog
                // instead.
                if (mData.get(position).getItemType() == 0 || mData.get(position).getItemType() == 1) {
                    showMoneyDialog(mData.get(position).getItemType(), mData.get(position).getAcctItemId(), mData.get(position).getItemName(), mData.get(position).getDiscount());
                } else {
                    showTimeDialog(mData.get(position));
                }
            }
        });
        mRvList.setAdapter(mAdapter);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fixed button goes to the ll_add_card case of onClick(View).
        llAddCard.setOnClickListener(this);
        initAddCardView();
        // The footer is added once here; the layout listener below only changes the footer's
        // visibility and the fixed button's visibility.
        mRvList.addFooterView(addCardView);
        // Show the footer card when the whole list fits on screen, otherwise the fixed bottom button
        mRvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener runs on every layout pass, so it bails out if the bound list view
                // is already gone.
                if (mRvList == null) {
                    return;
                }
                // When every position from 0 to getItemCount()-1 is fully on screen, isFrist and
                // isLast are both true. As soon as the list overflows the screen, at least one of
                // them turns false.
                int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int firstItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                boolean isLast = lastItemPosition == manager.getItemCount() - 1;
                boolean isFrist = firstItemPosition == 0;
                if (isFrist && isLast) {
                    // Each switch also depends on the footer count, so which branch acts depends
                    // on whether the footer is attached at that moment.
                    if (mRvList.getFooterCount() == 0) {
                        addCardView.setVisibility(View.VISIBLE);
                        llAddCard.setVisibility(View.GONE);
                    }
                } else {
                    if (mRvList.getFooterCount() > 0) {
                        addCardView.setVisibility(View.GONE);
                        llAddCard.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The turnover screen may have changed balances, so the account is reloaded from page
            // 1.
            case RESULT_CODE:
                pageNum = 1;
                getData(pageNum);
                break;
            case EDIT_RESULT_CODE:
                // The itemId is read before the reload so that getAcctSuccess can scroll to and
                // mark the returned card; it is -1 when the extra is absent.
                if (data != null) {
                    itemId = data.getIntExtra("itemId", -1);
                }
                pageNum = 1;
                getData(pageNum);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // The popup is built once and reused on later taps.
                if (popupWindow == null) {
                    initPopupWindow();
                }
                popupWindow.showAsDropDown(mTvTitleRight);
                // Dims the window to half opacity; the dismiss listener set in initPopupWindow
                // puts it back to 1.
                CommonUtils.setBackgroundAlpha(mContext, 0.5f);
                break;

            case R.id.ll_add_card:
                if (respone == null) {
                    return;
                }
                // Same launch as the footer's click handler in initAddCardView.
                toActivity(new Intent(mContext, NewAddProjectActivity.class).putExtra("VIP_DETAIL_ACCT_ID", acctId).putExtra("name", respone.getAcctCode()).putExtra("isSms", isSms), EDIT_RESULT_CODE);
                break;
        }
    }

    /**
     * Builds the overflow menu with edit, delete and bind-WeChat rows at a fixed 160x180dp. Each
     * row closes the menu after it starts its action.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        // An empty ColorDrawable background, together with focusable and outside-touchable, lets a
        // tap outside the popup or the Back key dismiss it.
        ColorDrawable dw = new ColorDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_vip_detail, null);
        LinearLayout mLlEdit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        mLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing uses EDIT_RESULT_CODE, so a RESULT_OK reply reloads the account just
                // like an added card.
                toActivity(new Intent(mContext, EditVipActivity.class).putExtra("VIP_DETAIL_ACCT_ID", acctId), EDIT_RESULT_CODE);
                popupWindow.dismiss();
            }
        });
        LinearLayout mLlDelete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        mLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(sp.getDeleteFlag())) {
                    //该门店员工没有删除会员权限 提示
                    DeleteHintPopup hintPopup = new DeleteHintPopup(mContext);
                    // The hint popup is centred on the root layout, and its own dismiss listener
                    // restores the window alpha through backgroundAlpha.
                    hintPopup.showAtLocation(mLlytRoot, Gravity.CENTER, 0, 0);
                    hintPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            hintPopup.backgroundAlpha(mContext, 1f);
                        }
                    });

                } else {
                    //该门店员工有删除会员权限 输入密码 确认删除
                    DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(mContext, isSms);
                    // The password dialog is sized 270x140dp and receives isSms. Its confirm
                    // callback gets the typed password and the chosen SMS flag.
                    deleteConfirmDialog.setContent("请输入登录密码，确认删除操作。")
                            .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270), (int) CommonUtils.dpToPx(mContext, 140))
                            .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(final String password, final int smsFlag) {
                                    // Shops that consume by time skip the SMS-balance check.
                                    // Otherwise, asking for SMS when sp.getSmsLimit() is 0 brings
                                    // up a "continue" prompt, and cancelling it drops the delete.
                                    if (!Const.isShopConsumeByTime(mContext)) {
                                        if (smsFlag == 1 && sp.getSmsLimit() == 0) {
                                            final CommonDialog confirmDialog = new CommonDialog(mContext);
                                            confirmDialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                                                    .setConfirmString("继续")
                                                    .setCancelString("取消")
                                                    .setOnConfirmClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            mPresenter.deleteVip(acctId, password, smsFlag);
                                                            confirmDialog.dismiss();
                                                        }
                                                    })
                                                    .setOnCancelClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            confirmDialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                            return;
                                        }
                                    }
                                    // Reached when no warning is needed; a success arrives in
                                    // deleteVipSuccess.
                                    mPresenter.deleteVip(acctId, password, smsFlag);
                                }
                            })
                            .show();
                    // The menu is closed as soon as the password dialog opens, before any password
                    // is entered.
                    popupWindow.dismiss();
                }
            }
        });

        final LinearLayout mLlBindWechat = (LinearLayout) contentView.findViewById(R.id.ll_bind_wechat);

        // getShopType() must be non-null here. Shops of type SHOP_TYPE_MONEY hide the bind-WeChat
        // row, and all other shop types show it.
        if (sp.getShopType().equals(Const.SHOP_TYPE_MONEY)) {
            mLlBindWechat.setVisibility(View.GONE);
        } else {
            mLlBindWechat.setVisibility(View.VISIBLE);
        }

        mLlBindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //本地二维码
                NewQrCodeActivity.startActivity(mContext, sp.getQRCodeImg());
                // The QR screen is given the image stored in sp and not anything from this
                // account.
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setHeight((int) CommonUtils.dpToPx(mContext, 180));
        popupWindow.setWidth((int) CommonUtils.dpToPx(mContext, 160));
    }

    /**
     * This is the second step for money and count operations: it closes the entry dialog and shows
     * a yes/no prompt. The prompt text is chosen by recordType: "0" asks to confirm a renewal and
     * "2" asks to confirm a deduction. Confirm sends the request, and cancel only closes the
     * prompt, so values typed in the entry dialog are lost.
     */
    private void showDeductConfirmDialog(final RenewalRequest request, final Dialog dialog) {
        final CommonDialog confirmDialog = new CommonDialog(mContext);
        if (request.getRecordType().equals("0")) {
            confirmDialog.setContent("确认续费？");
        } else if (request.getRecordType().equals("2")) {
            confirmDialog.setContent("确认扣款？");
        }
        confirmDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        })
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        mPresenter.operationVip(request);

                    }
                });
        // The entry dialog is dismissed before the prompt appears, so only one of them is on
        // screen at a time.
        dialog.dismiss();
        confirmDialog.show();
    }

    /**
     * Opens the deduction dialog for money and count cards; the discount switch starts on when the
     * card's discount string is non-empty. On confirm, the handler validates the input, builds a
     * recordType "2" request and hands it to showDeductConfirmDialog, possibly after an SMS
     * warning.
     */
    private void showDeductDialog(final VipDetailRespone.ItemDetailDtosBean item, double consumptionLimit) {
        final Dialog dialog = new DeductDialog(mContext, item.getItemType(), !TextUtils.isEmpty(item.getDiscount()), item.getDiscount(), consumptionLimit, item.getItemName(), tagList, isSms, new DeductDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos dto, final DeductDialog dialog) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                final RenewalRequest request = new RenewalRequest();
                request.setAcctId(acctId);
                request.setAcctItemId(item.getAcctItemId());
                // "2" marks a deduction; showDeductConfirmDialog and operationVipSuccess choose
                // their texts from this value.
                request.setRecordType("2");
                request.setIsSms(dto.getIsSms());
                // Branches on the type reported by the dialog's dto: 0 sends the amount and
                // discount fields, and any other type sends the count as the record value.
                if (dto.getItemType() == 0) {
                    if (TextUtils.isEmpty(dto.getAmount())) {
                        ToastUtils.show("请输入扣费金额", mContext);
                        return;
                    }
                    request.setIsDiscount(dto.isHasDiscount());
                    request.setDiscount(dto.getDiscount());
                    request.setRecordValue(dto.getAmount());
                } else {
                    if (TextUtils.isEmpty(dto.getTimers())) {
                        ToastUtils.show("请输入消费次数", mContext);
                        return;
                    }
                    request.setRecordValue(dto.getTimers());
                }
                // Same rule as delete: outside consume-by-time shops, SMS with a zero balance
                // needs an explicit "continue". After it, the flow goes on to the yes/no prompt.
                if (!Const.isShopConsumeByTime(mContext)) {
                    if ((dto.getIsSms() == 1) && sp.getSmsLimit() == 0) {
                        final CommonDialog confirmDialog = new CommonDialog(mContext);
                        confirmDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The remark is copied in both paths just before the
                                        // prompt, so the request carries it whichever way the flow
                                        // goes.
                                        request.setRemark(dto.getRemark());
                                        showDeductConfirmDialog(request, dialog);
                                        confirmDialog.dismiss();
                                    }
                                })
                                .setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                }
                request.setRemark(dto.getRemark());
                showDeductConfirmDialog(request, dialog);
            }

            @Override
            public void OnCancelClickListener() {

            }
        });
        dialog.show();
        // The dialog window is stretched to the display width and pinned to the bottom. This is
        // done after show(), so these attributes are the last ones applied.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * Opens the renewal dialog for money and count cards. Each request carries the dialog's time
     * limit and SMS flag with recordType "0", and it passes through the same SMS warning and
     * yes/no prompt as a deduction.
     */
    private void showMoneyDialog(final int itemType, final long acctItemId, String title, String discount) {
        final Dialog dialog = new MoneyDialog(mContext, itemType, null, title, discount, tagList, totalList, isSms, new MoneyDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos dto, final MoneyDialog dialog) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                final RenewalRequest request = new RenewalRequest();
                request.setAcctId(acctId);
                request.setAcctItemId(acctItemId);
                request.setRecordType("0");
                request.setIsSms(dto.getIsSms());
                request.setTimeLimit(dto.getTimeLimit());
                if (dto.getItemType() == 0) {
                    // For a money card, turning the discount on requires a chosen discount, and an
                    // amount is always required; the bonus value from getGiveAmout is sent too.
                    if (dto.isHasDiscount() && TextUtils.isEmpty(dto.getDiscount())) {
                        ToastUtils.show("请选择折扣", mContext);
                        return;
                    }
                    if (TextUtils.isEmpty(dto.getAmount())) {
                        ToastUtils.show("请输入实充金额", mContext);
                        return;
                    }
                    request.setIsDiscount(dto.isHasDiscount());
                    request.setDiscount(dto.getDiscount());
                    request.setRecordValue(dto.getAmount());
                    request.setGiveAmout(dto.getGiveAmout());
                } else {
                    // A count card needs both a count and the amount paid: for example, 10 uses
                    // bought for "100" gives recordValue "10" and recordAu "100".
                    if (TextUtils.isEmpty(dto.getTimers())) {
                        ToastUtils.show("请输入充值次数", mContext);
                        return;
                    }
                    if (TextUtils.isEmpty(dto.getAmount())) {
                        ToastUtils.show("请输入充值金额", mContext);
                        return;
                    }
                    request.setRecordValue(dto.getTimers());
                    request.setRecordAu(dto.getAmount());
                }
                // The remark is set before the warning check, so both confirm paths send it.
                request.setRemark(dto.getRemark());
                if (!Const.isShopConsumeByTime(mContext)) {
                    if (dto.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                        final CommonDialog confirmDialog = new CommonDialog(mContext);
                        confirmDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDeductConfirmDialog(request, dialog);
                                        confirmDialog.dismiss();
                                    }
                                })
                                .setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                }
                // The entry dialog is closed only by showDeductConfirmDialog, so cancelling the
                // SMS warning leaves it open for changes.
                showDeductConfirmDialog(request, dialog);
            }

            @Override
            public void OnCancelClickListener() {

            }
        });
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * Extends a time-limited card. The dialog's dto is pre-filled with the card's ids, name, type
     * and current stop time converted to year-month-day, and what the user confirms becomes a
     * recordType "0" request. Unlike money and count renewals, there is no yes/no prompt before
     * sending.
     */
    private void showTimeDialog(final VipDetailRespone.ItemDetailDtosBean item) {
        AcctItemDtos dto = new AcctItemDtos();
        dto.setItemId((int) item.getItemId());
        dto.setItemName(item.getItemName());
        dto.setTimeType(item.getItemType());
        dto.setAcctItemId((int) item.getAcctItemId());
        dto.setTimeLimit(DateUtil.convertToYMD(item.getStopTime()));
        final TimeLimitDialog dialog = new TimeLimitDialog(mContext, dto, isSms, tagList, true);
        dialog.setOnConfirmListener(new TimeLimitDialog.OnConfirmListener() {
            @Override
            public void onConfirm(AcctItemDtos dto) {
                final RenewalRequest request = new RenewalRequest();
                request.setAcctItemId(dto.getAcctItemId());
                request.setAcctId(acctId);
                request.setRecordType("0");
                request.setRemark(dto.getRemark());
                request.setRecordValue(dto.getAmount());
                // The label field carries the dto's timeType, which was pre-filled from the card's
                // itemType.
                request.setLabel(dto.getTimeType());
                request.setTimeLimit(dto.getTimeLimit());
                request.setIsSms(dto.getIsSms());
                if (!Const.isShopConsumeByTime(mContext) && dto.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                    final CommonDialog confirmDialog = new CommonDialog(mContext);
                    confirmDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？")
                            .setConfirmString("继续")
                            .setCancelString("取消")
                            .setOnConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.operationVip(request);
                                    confirmDialog.dismiss();
                                }
                            })
                            .setOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    mPresenter.operationVip(request);
                }
                // The dialog closes right after confirm even while the SMS warning is still
                // showing, so cancelling the warning throws away the entered extension.
                dialog.dismiss();
            }
        });
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }


    /**
     * Deducts from a time-limited card: the dialog returns only an SMS flag, and the request holds
     * the account, card, recordType "2" and that flag. No yes/no prompt follows; the request is
     * sent directly or after the SMS warning.
     */
    private void showTimeLimitDeductDialog(final VipDetailRespone.ItemDetailDtosBean item) {
        Dialog dialog = new TimeLimitDeductDialog(mContext, isSms, new TimeLimitDeductDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(int sendSms) {
                final RenewalRequest request = new RenewalRequest();
                request.setAcctId(acctId);
                request.setAcctItemId(item.getAcctItemId());
                request.setRecordType("2");
                request.setIsSms(sendSms);
                if (!Const.isShopConsumeByTime(mContext)) {
                    if (sendSms == 1 && sp.getSmsLimit() == 0) {
                        final CommonDialog confirmDialog = new CommonDialog(mContext);
                        confirmDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPresenter.operationVip(request);
                                        confirmDialog.dismiss();
                                    }
                                })
                                .setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                }
                mPresenter.operationVip(request);
            }

            @Override
            public void onCancelClickListener() {

            }
        });
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }


    @Override
    public void operationVipSuccess(RenewalRequest request) {
        if (request.getRecordType().equals("2")) {
            ToastUtils.show("代扣成功", mContext);
        } else if (request.getRecordType().equals("0")) {
            ToastUtils.show("续费成功", mContext);
        }
        if (!Const.isShopConsumeByTime(mContext)) {
            // checkSmsValid is given the stored limit minus the message just sent, while the tip
            // text is formatted with the stored limit itself.
            if ((request.getIsSms() == 1) && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
            }
        }
        pageNum = 1;
        getData(pageNum);
    }

    @Override
    public void operationVipFail(String message) {
    }

    @Override
    public void deleteVipSuccess(int smsFlag) {
        showToast("会员删除成功！");
        if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1) {
            if (CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
            }
        }
        finish();
    }

    @Override
    public void getAcctSuccess(VipDetailRespone respone) {
        this.respone = respone;
        isSms= respone.getIsSms();
        // Writes the server's SMS balance into sp, so later checks against sp.getSmsLimit() use
        // the latest value.
        sp.setSmsLimit(respone.getSmsLimit());
        // With no avatar URLs, a text tile replaces the image grid. One URL fills the grid with no
        // gap, and several get an 8px gap.
        if (respone.getCustHeadImageUrl() == null || respone.getCustHeadImageUrl().size() == 0) {
            mIvDefalut.setVisibility(View.VISIBLE);
            ColorGenerator generator = ColorGenerator.DEFAULT;

            // For "amy" the tile shows "A", and its colour is keyed on the lower-case "a", so the
            // same first character always gets the same colour. An empty account code gives a
            // blank tile.
            String initial = TextUtils.isEmpty(respone.getAcctCode()) ? "" : respone.getAcctCode().substring(0, 1);
            int color = generator.getColor(initial);
            TextDrawable drawable = TextDrawable.builder()
                    .buildRect(initial.toUpperCase(), color);
            mIvDefalut.setImageDrawable(drawable);
            mGroudIcon1.setVisibility(View.GONE);
        } else {
            if (respone.getCustHeadImageUrl().size() == 1) {
                mIvDefalut.setVisibility(View.GONE);
                mGroudIcon1.setVisibility(View.VISIBLE);
                mGroudIcon1.setGap(0);
            } else {
                mIvDefalut.setVisibility(View.GONE);
                mGroudIcon1.setVisibility(View.VISIBLE);
                mGroudIcon1.setGap(8);
                // Caps the grid at four images: for example, 6 URLs become the first 4, replaced
                // in the response by a subList view.
                if (respone.getCustHeadImageUrl().size() > 4) {
                    respone.setCustHeadImageUrl(respone.getCustHeadImageUrl().subList(0, 4));
                }
            }
        }
        // Each URL is loaded with the default avatar as a fallback. The adapter and data are set
        // even when the grid is hidden.
        NineGridImageViewAdapter<String> imageAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }

            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }
        };
        mGroudIcon1.setAdapter(imageAdapter);
        mGroudIcon1.setImagesData(respone.getCustHeadImageUrl());

        // When several people use the card, their WeChat nicknames are joined with "、" in front of
        // the shared-use message.
        if (respone.getMutiply()) {
            mLlytOneCardManyUse.setVisibility(View.VISIBLE);
            mOneCardManyUseTip.setText(Const.listToString(respone.getWeixinNiceName(), '、') + "在同时使用这张卡");
        }
        if (respone.getRemark() == null || respone.getRemark().length() == 0) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("会员备注:" + respone.getRemark());
        }

        // Builds the card-count summary. Only non-zero counts appear, each followed by a space,
        // and full-width brackets are added when any count is non-zero. For example, 2 money cards
        // and 1 count card give "全部（储值卡:2 计次卡:1 ）", and all zero gives just "全部".
        StringBuilder builder = new StringBuilder();

        builder.append("全部");
        if (respone.getTimesItemCount() != 0 || respone.getAmountItemCount() != 0 || respone.getAgingItemCount() != 0 || respone.getPackageCount() != 0) {
            builder.append("（");
        }
        if (respone.getAmountItemCount() != 0) {
            builder.append("储值卡:" + respone.getAmountItemCount() + " ");
        }
        if (respone.getTimesItemCount() != 0) {
            builder.append("计次卡:" + respone.getTimesItemCount() + " ");
        }
        if (respone.getAgingItemCount() != 0) {
            builder.append("时效卡:" + respone.getAgingItemCount() + " ");
        }
        if (respone.getPackageCount() != 0) {
            builder.append("套餐卡:" + respone.getPackageCount() + " ");
        }
        if (respone.getTimesItemCount() != 0 || respone.getAmountItemCount() != 0 || respone.getAgingItemCount() != 0 || respone.getPackageCount() != 0) {
            builder.append("）");
        }
        StringBuilder builder1 = new StringBuilder();
        if (builder.toString().contains("；")) {
            builder1.append(builder.toString().substring(0, builder.toString().length() - 3));
            builder1.append(builder.toString().substring(builder.toString().length() - 1));
            builder = builder1;
        }
        mTvRvHint.setText(builder.toString());
        mTvName.setText(respone.getAcctCode());
        mTvMobile.setText(respone.getPhone());
        mTvTitleCenter.setText(respone.getAcctCode());


        // Only the string "1" shows the follow icon.
        if ("1".equals(respone.getSubscription())) {
            ivFollow.setVisibility(View.VISIBLE);
        } else {
            ivFollow.setVisibility(View.GONE);
        }
        // A null sex leaves the icon as it was. 0 shows the male icon, 1 shows the female icon,
        // and any other value hides it.
        if (respone.getSex() != null) {
            if (respone.getSex() == 0) {
                ivSex.setImageResource(R.mipmap.male);
                ivSex.setVisibility(View.VISIBLE);
            } else if (respone.getSex() == 1) {
                ivSex.setImageResource(R.mipmap.female);
                ivSex.setVisibility(View.VISIBLE);
            } else{
                ivSex.setVisibility(View.GONE);
            }
        }

        // An empty recharge total shows as ¥0.00; otherwise the server's string is shown after the
        // ¥ sign.
        mTvAllRenew.setText(TextUtils.isEmpty(respone.getRechargeAmount()) ? "¥0.00" : "¥" + respone.getRechargeAmount());


        // Both branches show the same label; a remaining count of 0 reads "0次".
        if (respone.getTimes() == 0) {
            mTvAllConsumeTip.setVisibility(View.VISIBLE);
            mTvAllConsume.setVisibility(View.VISIBLE);
            mTvAllConsumeTip.setText("余次:");
            mTvAllConsume.setText("0次");
        } else {
            mTvAllConsumeTip.setVisibility(View.VISIBLE);
            mTvAllConsume.setVisibility(View.VISIBLE);
            mTvAllConsumeTip.setText("余次:");
            mTvAllConsume.setText(respone.getTimes() + "次");
        }


        if (TextUtils.isEmpty(respone.getAmount())) {
            mTvAllRestTip.setVisibility(View.VISIBLE);
            mTvRest.setVisibility(View.VISIBLE);
            mTvAllRestTip.setText("余额:");
            mTvRest.setText("¥0.00");
        } else {
            mTvAllRestTip.setVisibility(View.VISIBLE);
            mTvRest.setVisibility(View.VISIBLE);
            mTvAllRestTip.setText("余额:");
            mTvRest.setText("¥" + respone.getAmount());
        }
        if (TextUtils.isEmpty(respone.getLatestPayTime())) {
            mLlytLastConsume.setVisibility(View.GONE);
        } else {
            mLlytLastConsume.setVisibility(View.VISIBLE);
            mTvLastConsumeTime.setText(respone.getLatestPayTime());
        }
        // An empty list calls setStatus(1) and clears the rows. Otherwise setStatus(0) is called
        // and mData points at the response's list, so the row handlers index the same list the
        // adapter draws.
        if (respone.getItemDetailDtos() == null || respone.getItemDetailDtos().size() == 0) {
            setStatus(1);
            mData.clear();
            mAdapter.setData(mData);
        } else {
            setStatus(0);
            mData = respone.getItemDetailDtos();
            mAdapter.setData(mData);
        }
        // Stops the pull-to-refresh spinner whether or not there are cards.
        mSrlytContent.finishRefresh();
        // For example, if an add-card reply returned itemId 57 and the third card has itemId 57,
        // the list scrolls to index 2 and the adapter gets setPosition(2). itemId is then cleared
        // so later reloads don't scroll; if no card matches, it is kept for the next load.
        if (itemId != -1) {
            for (int i = 0; i < mData.size(); i++) {
                if (itemId == mData.get(i).getItemId()) {
                    mRvList.scrollToPosition(i);
                    mAdapter.setPosition(i);
                    itemId = -1;
                    break;
                }
            }
        }
        hideProgress();
    }

    @Override
    public void getAcctFail(String message) {

        hideProgress();
        if (mData == null || mData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getTagListSuccess(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    @Override
    public void getDiscountListSuc(List<String> totalList) {
        this.totalList = totalList;
    }

    @Override
    public void getMiniSaleFail(String message) {
        minimumResponse = null;
    }

    @Override
    public void getMiniSaleSuccess(MinimumResponse minimumResponse) {
        this.minimumResponse = minimumResponse;
    }
}
