/*
 * Reads the card's ids, type, member name and enabled state from the Intent. It then loads the
 * shop's minimum deduction, tags and discounts along with the first page of trade records. Records
 * arrive in pages of fifteen: getData stores the requested page in pageNum, and
 * getItemTurnoverSuccess treats page 1 as a restart that clears the list and redraws the card
 * through showCard. Renewal and deduction dialogs build a RenewalRequest with newRequest, then
 * pass an SMS-balance check before operationVip. Money and count cards also get a final
 * confirmation. Voiding a record and removing the card both go through confirmWithPassword.
 * Renewals, deductions, voids and enable changes set changed, which onBackPressed turns into
 * RESULT_OK; removing the card sets RESULT_OK and finishes at once.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.bean.respone.TurnoverRespone;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonInputDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.DeductDialog;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.synolix.microcard_shop.widget.MoneyDialog;
import com.synolix.microcard_shop.widget.TimeLimitDeductDialog;
import com.synolix.microcard_shop.widget.TimeLimitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版会员详情（VipDetailActivity）里一张卡的流水：卡的余额、实充、赠送、到期和最近消费，
 * 流水列表（左滑作废），续费 / 扣费（operation/vip），右上菜单停用 / 启用或移除这张卡。
 * 改动后返回 RESULT_OK，会员详情据此刷新。
 */
public class TurnoverActivity extends WicardBaseActivity<TurnoverPresenter> implements TurnoverContract.View {

    /**
     * Sent with every record request; a page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 15;

    @BindView(R.id.ct_title)
    CommonTitle mCtTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag_)
    TextView mTvTag;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;
    @BindView(R.id.iv_error_status)
    ImageView mIvErrorStatus;
    @BindView(R.id.tv_error_status)
    TextView mTvErrorStatus;
    @BindView(R.id.btn_error_status)
    TextView mBtnErrorStatus;
    @BindView(R.id.llyt_error_status)
    LinearLayout mLlytErrorStatus;
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.llyt_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_bg_card)
    ConstraintLayout rlBgCard;
    @BindView(R.id.money_left)
    TextView mTvMoneyLeft;
    @BindView(R.id.tv_recent_record)
    TextView mTvRecentRecord;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.tv_consume_record)
    TextView tvConsumeRecord;
    @BindView(R.id.tv_limit_date)
    TextView tvRealCharge;
    @BindView(R.id.giveaway)
    TextView mTvtvgive;
    @BindView(R.id.tv_giveaway)
    TextView tvGiveaway;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.llyt_root)
    RelativeLayout mLlytRoot;
    @BindView(R.id.real_charge)
    TextView mRealCharge;
    @BindView(R.id.tv_renewal)
    TextView mTvRenewal;
    @BindView(R.id.tv_deduct)
    TextView mTvDeduct;
    @BindView(R.id.iv_add_project)
    ImageView mIvAddProject;
    @BindView(R.id.tv_all_record)
    TextView tvAllRecord;

    /**
     * Stays -1 when the matching Intent extra is missing.
     */
    private long acctItemId = -1;
    private long acctId = -1;
    private int itemType = -1;
    private String acctName;
    /**
     * 1 the card is in use, 0 it is stopped.
     */
    private int isEnable = 1;
    /**
     * Passed to the renewal, deduction and delete dialogs; showCard updates it from the card data
     * when the server sends a value.
     */
    private int isSms;
    /**
     * The page last requested; getItemTurnoverFail steps it back after a failed later page so the
     * next load-more asks for that page again.
     */
    private int pageNum = 1;
    /**
     * Latest record response, used for the card's name, discount, stop time and validity; null
     * until the first page arrives.
     */
    private TurnoverRespone turnover;
    private TurnoverAdapter mAdapter;
    /**
     * Accumulates every loaded page; the swipe-menu positions index into this list.
     */
    private final List<TurnoverRespone.TradeListBean> mData = new ArrayList<>();
    /**
     * Filled later by getTagListSuccess; dialogs opened before that receive this empty list.
     */
    private List<TagBean> tagList = new ArrayList<>();
    private List<String> totalList;
    /**
     * Null until getMiniSale succeeds, and reset to null on failure; a money-card deduction will
     * not open without it.
     */
    private MinimumResponse minimumResponse;
    private PopupWindow popupWindow;
    /**
     * Set after a renewal, deduction, void or enable change so that onBackPressed reports
     * RESULT_OK.
     */
    private boolean changed = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_turnover;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new TurnoverPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        acctItemId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ITEM_ID", -1);
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        itemType = getIntent().getIntExtra("VIP_DETAIL_ACCT_ITEM_TYPE", -1);
        acctName = getIntent().getStringExtra("VIP_NAME");
        // Defaults to enabled when the opener passes no state.
        isEnable = getIntent().getIntExtra("VIP_IS_ENABLE", 1);
        mCtTitle.setTitle(acctName == null ? "" : acctName);
        mTvRenewal.setText(itemType == 3 ? "续时" : "续费");
        mTvDeduct.setText("扣费");
        tvConsumeRecord.setText("消费记录");
        tvAllRecord.setText("全部记录");
        // Type 0 gets a balance label, 1 a remaining-count label, and any other type an
        // expiry-date label.
        mTvMoneyLeft.setText(itemType == 0 ? "余额(元)" : itemType == 1 ? "剩余次数" : "到期时间");
        mRealCharge.setText("实充");
        mTvtvgive.setText("赠送");

        // A first adapter with an empty card name; showCard replaces it once the card name is
        // known.
        mAdapter = new TurnoverAdapter(mContext, itemType, acctName == null ? "" : acctName, "");
        // Runs before setAdapter below, the order SwipeRecyclerView needs for its menu creator and
        // click listener.
        initSwipeMenu();
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvList.addItemDecoration(divider);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
        mSrlytContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which clears the list and redraws the
                // card.
                getData(1);
            }
        });
        mSrlytContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is advanced as the request goes out, before any response arrives.
                getData(pageNum + 1);
            }
        });
        // Built with the current isEnable; vipCardUpdateSuccess rebuilds it after a toggle so the
        // label follows the new state.
        initPopupWindow();
    }

    @Override
    protected void initData() {
        // Without an item id or type nothing can be loaded, so the screen closes before sending
        // any request.
        if (acctItemId == -1 || itemType == -1) {
            finish();
            return;
        }
        // These three run alongside the first page; their results only fill fields that are read
        // when dialogs open.
        mPresenter.getMiniSale(sp.getShopId());
        mPresenter.getTagList(sp.getShopId());
        mPresenter.getDiscountList(sp.getShopId());
        getData(1);
    }

    private void getData(int page) {
        // pageNum is set before the request so the success and failure callbacks know which page
        // they belong to.
        pageNum = page;
        TurnoverRequest request = new TurnoverRequest();
        request.setAcctItemId(acctItemId);
        request.setPageSize(PAGE_SIZE);
        request.setCurrentPage(page);
        mPresenter.getItemTurnover(request);
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are ignored, so a dialog or request is not triggered twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_renewal:
                // A stopped card (0) can be neither renewed nor deducted.
                if (isEnable == 0) {
                    ToastUtils.show("该卡已停用", mContext);
                } else if (itemType == 0 || itemType == 1) {
                    // Money (0) and count (1) cards renew through MoneyDialog; other types go to
                    // the time dialog.
                    showMoneyDialog();
                } else {
                    showTimeDialog();
                }
                break;
            case R.id.tv_deduct:
                if (isEnable == 0) {
                    ToastUtils.show("该卡已停用", mContext);
                } else if (itemType == 0) {
                    if (minimumResponse == null) {
                        ToastUtils.show("获取本店最低消费额度失败，请稍后再试", mContext);
                    } else {
                        // The shop minimum arrives as text and is parsed into the minimum argument
                        // of DeductDialog.
                        showDeductDialog(Double.parseDouble(minimumResponse.getMoney()));
                    }
                } else if (itemType == 1) {
                    // Count cards get a minimum of 0.
                    showDeductDialog(0);
                } else if (turnover != null && turnover.getIsValid() != null && turnover.getIsValid() == 0) {
                    // Reached for time cards whose isValid is known to be 0; a missing response or
                    // a null isValid lets the deduction dialog below open.
                    showToast("该会员卡已到期\n请续时后再进行操作");
                } else {
                    showTimeLimitDeductDialog();
                }
                break;
            case R.id.iv_add_project:
                // Drops the menu 50dp left of the add icon and dims the screen; the dismiss
                // listener from initPopupWindow restores full opacity.
                popupWindow.showAsDropDown(mIvAddProject, -((int) CommonUtils.dpToPx(mContext, 50)), 0);
                CommonUtils.setBackgroundAlpha(mContext, 0.5f);
                break;
            case R.id.tv_all_record:
                // Same request as getData(1) but sent through getFilterRecord; resetting pageNum
                // makes a later load-more ask for page 2.
                TurnoverRequest request = new TurnoverRequest();
                request.setAcctItemId(acctItemId);
                request.setPageSize(PAGE_SIZE);
                request.setCurrentPage(1);
                pageNum = 1;
                mPresenter.getFilterRecord(request);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The opener gets RESULT_OK only when something changed; otherwise it receives Android's
        // default cancelled result.
        if (changed) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * The card menu: stop / start the card, or remove it from the member; both ask for the login password.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        // A background drawable together with focusable and outside-touchable lets an outside tap
        // or Back dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_card_edit, null);
        final TextView tvStopOrStart = view.findViewById(R.id.tv_stopOrStart);
        // The label reflects isEnable at build time, which is why the popup is rebuilt after each
        // successful toggle.
        tvStopOrStart.setText(getString(isEnable == 0 ? R.string.txt_start : R.string.txt_stop));
        view.findViewById(R.id.ll_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                CommonInputDialog.Builder builder = new CommonInputDialog.Builder(mContext);
                // Both the prompt and the requested state come from isEnable; for example, an
                // enabled card (1) asks to stop and sends enable 0.
                builder.setTitle(isEnable == 0 ? "启用后，会员可以使用该卡，是否确认启用？" : "停用后，会员将无法使用该卡，是否确认停用？");
                builder.setSmsVisible(false);
                builder.setOkClick(new CommonInputDialog.OnInputOkListener() {
                    @Override
                    public void onInputOk(View v, String content, boolean sms) {
                        // With an empty password nothing is sent.
                        if (content.isEmpty()) {
                            showToast("请输入密码");
                            return;
                        }
                        AcctItemEnable request = new AcctItemEnable();
                        // AcctItemEnable takes an int id, so acctItemId is cast down.
                        request.setAcctItemId((int) acctItemId);
                        request.setEnable(isEnable == 1 ? 0 : 1);
                        request.setPassword(content);
                        // isEnable changes only in vipCardUpdateSuccess, so a failed update leaves
                        // the state and the label as they were.
                        mPresenter.vipCardUpdate(request);
                    }
                });
                builder.build().show();
            }
        });
        view.findViewById(R.id.ll_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                confirmWithPassword(new PasswordAction() {
                    @Override
                    public void run(String pwd, int smsFlag) {
                        mPresenter.deleteVipItem(acctItemId, pwd, smsFlag);
                    }
                });
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setHeight((int) CommonUtils.dpToPx(mContext, 100));
        popupWindow.setWidth((int) CommonUtils.dpToPx(mContext, 100));
    }

    private void initSwipeMenu() {
        mRvList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // A voided record ("0") has nothing left to void.
                if ("0".equals(mData.get(position).getStatus()) || mData.get(position).getAcctRecordId() == null) {
                    // Rows without an acctRecordId get no menu either, since voiding sends that
                    // id.
                    return;
                }
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                item.setText("作废");
                item.setTextSize(18);
                item.setTextColor(Color.WHITE);
                item.setWidth((int) CommonUtils.dpToPx(mContext, 70));
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                // Only the right menu gets the single void item; the left menu stays empty.
                rightMenu.addMenuItem(item);
            }
        });
        mRvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // The menu closes before the password flow starts.
                menuBridge.closeMenu();
                // The id is read now and captured, so the void targets this record even if the
                // list reloads before confirmation.
                final long recordId = mData.get(position).getAcctRecordId();
                confirmWithPassword(new PasswordAction() {
                    @Override
                    public void run(String pwd, int smsFlag) {
                        mPresenter.recordDelete(recordId, pwd, smsFlag);
                    }
                });
            }
        });
    }

    /**
     * Called with the password and the SMS choice once confirmWithPassword's checks pass; it lets
     * voiding and card removal share one flow.
     */
    private interface PasswordAction {
        void run(String pwd, int smsFlag);
    }

    /**
     * Voiding and removing need the shop's delete switch on and the login password; with no SMS left the
     * notice goes by WeChat only, after a confirmation.
     */
    private void confirmWithPassword(final PasswordAction action) {
        // With the flag at "0", only DeleteHintPopup is shown, with dimming restored on dismiss,
        // and the action is dropped.
        if ("0".equals(sp.getDeleteFlag())) {
            final DeleteHintPopup popup = new DeleteHintPopup(mContext);
            popup.showAtLocation(mLlytRoot, Gravity.CENTER, 0, 0);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popup.backgroundAlpha(mContext, 1f);
                }
            });
            return;
        }
        new DeleteConfirmDialog(mContext, isSms)
                .setContent("请输入登录密码，确认删除操作。")
                .setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270), (int) CommonUtils.dpToPx(mContext, 140))
                .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(final String pwd, final int smsFlag) {
                        // The extra step applies only when the shop does not consume by time, SMS
                        // was chosen (1) and the stored balance is 0; otherwise the action runs at
                        // once.
                        if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1 && sp.getSmsLimit() == 0) {
                            confirmNoSms(new Runnable() {
                                @Override
                                public void run() {
                                    action.run(pwd, smsFlag);
                                }
                            });
                        } else {
                            action.run(pwd, smsFlag);
                        }
                    }
                }).show();
    }

    /**
     * next runs only on 继续; cancelling just closes the dialog and drops the action.
     */
    private void confirmNoSms(final Runnable next) {
        final CommonDialog confirmDialog = new CommonDialog(mContext);
        confirmDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？")
                .setConfirmString("继续")
                .setCancelString("取消")
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        next.run();
                    }
                })
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Sends the renewal / deduction after the SMS check and a last confirmation.
     */
    private void submit(final RenewalRequest request, final Dialog dialog) {
        // The final confirmation is wrapped so it can run either directly or after the no-SMS
        // dialog.
        Runnable confirm = new Runnable() {
            @Override
            public void run() {
                final CommonDialog confirmDialog = new CommonDialog(mContext);
                // Record type "0" is worded as a renewal and anything else as a deduction.
                confirmDialog.setContent("0".equals(request.getRecordType()) ? "确认续费？" : "确认扣款？")
                        .setOnCancelClickListener(new View.OnClickListener() {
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
                // The input dialog closes only as the confirmation appears, so if the no-SMS
                // dialog is cancelled, the input dialog stays open.
                dialog.dismiss();
                confirmDialog.show();
            }
        };
        if (!Const.isShopConsumeByTime(mContext) && request.getIsSms() == 1 && sp.getSmsLimit() == 0) {
            confirmNoSms(confirm);
        } else {
            confirm.run();
        }
    }

    /**
     * Fields shared by every operationVip request; the callers here pass "0" to renew and "2" to
     * deduct.
     */
    private RenewalRequest newRequest(String recordType, int smsFlag) {
        RenewalRequest request = new RenewalRequest();
        request.setAcctId(acctId);
        request.setAcctItemId(acctItemId);
        request.setRecordType(recordType);
        request.setIsSms(smsFlag);
        return request;
    }

    /**
     * The dialog is shown first so its window exists, then stretched to the screen width and
     * pinned to the bottom.
     */
    private void showAtBottom(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * Null before the first page loads; showDeductDialog treats a null or empty discount as no
     * discount.
     */
    private String discount() {
        return turnover == null ? null : turnover.getDiscount();
    }

    /**
     * Empty until the record response arrives.
     */
    private String itemName() {
        return turnover == null ? "" : turnover.getItemName();
    }

    private void showMoneyDialog() {
        showAtBottom(new MoneyDialog(mContext, itemType, null, itemName(), discount(), tagList, totalList, isSms, new MoneyDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos dto, MoneyDialog dialog) {
                // A renewal, record type "0", carrying the SMS choice made in the dialog.
                RenewalRequest request = newRequest("0", dto.getIsSms());
                request.setTimeLimit(dto.getTimeLimit());
                // Money cards send the paid amount as recordValue together with the discount
                // choice and bonus. Count cards send the count as recordValue and the amount paid
                // as recordAu.
                if (dto.getItemType() == 0) {
                    // A discount switched on but not chosen stops here with a toast, and nothing
                    // is submitted.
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
                request.setRemark(dto.getRemark());
                submit(request, dialog);
            }

            @Override
            public void OnCancelClickListener() {

            }
        }));
    }

    private void showDeductDialog(double minimum) {
        // The has-discount flag is derived from the card's discount text being non-empty.
        showAtBottom(new DeductDialog(mContext, itemType, !TextUtils.isEmpty(discount()), discount(), minimum, itemName(), tagList, isSms, new DeductDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos dto, DeductDialog dialog) {
                // A deduction, record type "2"; money cards send the amount with the discount
                // choice, and count cards send the number of uses.
                RenewalRequest request = newRequest("2", dto.getIsSms());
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
                request.setRemark(dto.getRemark());
                submit(request, dialog);
            }

            @Override
            public void OnCancelClickListener() {

            }
        }));
    }

    private void showTimeDialog() {
        // Describes the card for TimeLimitDialog: itemType goes in as the time type, and the
        // current stop date, when known, as the existing limit.
        AcctItemDtos card = new AcctItemDtos();
        card.setItemName(itemName());
        card.setTimeType(itemType);
        card.setAcctItemId((int) acctItemId);
        if (turnover != null) {
            card.setTimeLimit(DateUtil.convertToYMD(turnover.getStopTime()));
        }
        final TimeLimitDialog dialog = new TimeLimitDialog(mContext, card, isSms, tagList, true);
        dialog.setOnConfirmListener(new TimeLimitDialog.OnConfirmListener() {
            @Override
            public void onConfirm(AcctItemDtos dto) {
                final RenewalRequest request = newRequest("0", dto.getIsSms());
                request.setRemark(dto.getRemark());
                request.setRecordValue(dto.getAmount());
                request.setLabel(dto.getTimeType());
                request.setTimeLimit(dto.getTimeLimit());
                // Time renewals skip the final confirmation; only the no-SMS check can hold the
                // request back.
                if (!Const.isShopConsumeByTime(mContext) && dto.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                    confirmNoSms(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.operationVip(request);
                        }
                    });
                } else {
                    mPresenter.operationVip(request);
                }
                // Dismissed right away, even while the no-SMS dialog is still open; cancelling
                // that dialog then drops the renewal.
                dialog.dismiss();
            }
        });
        showAtBottom(dialog);
    }

    private void showTimeLimitDeductDialog() {
        showAtBottom(new TimeLimitDeductDialog(mContext, isSms, new TimeLimitDeductDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(int sendSms) {
                // A time-card deduction carries only the ids, type "2" and the SMS choice; no
                // amount is set.
                final RenewalRequest request = newRequest("2", sendSms);
                if (!Const.isShopConsumeByTime(mContext) && sendSms == 1 && sp.getSmsLimit() == 0) {
                    confirmNoSms(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.operationVip(request);
                        }
                    });
                } else {
                    mPresenter.operationVip(request);
                }
            }

            @Override
            public void onCancelClickListener() {

            }
        }));
    }

    private void showCard(TurnoverRespone data) {
        mTvTitle.setText(data.getItemName());
        // A discount text such as "8" is shown as 8折; no discount hides the tag.
        mTvTag.setText(TextUtils.isEmpty(data.getDiscount()) ? "" : data.getDiscount() + "折");
        mTvTag.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
        // Time cards (3) show the stop date, or 永久 when there is none; other types show the
        // amount, or 0 when it is empty.
        if (itemType == 3) {
            mTvBalance.setText(data.getStopTimeYMD() != null ? data.getStopTimeYMD() : "永久");
        } else {
            mTvBalance.setText(TextUtils.isEmpty(data.getAmount()) ? "0" : data.getAmount());
        }
        tvRealCharge.setText(TextUtils.isEmpty(data.getActualAmount()) ? "0" : data.getActualAmount());
        tvGiveaway.setText(TextUtils.isEmpty(data.getGiveAmount()) ? "0" : data.getGiveAmount());
        tvExpireTime.setText(String.format(getString(R.string.txt_expire_time), data.getStopTimeYMD() != null ? data.getStopTimeYMD() : "永久"));
        mTvRecentRecord.setText(String.format(getString(R.string.txt_recent_record), data.getLatestPayTime() != null ? data.getLatestPayTime() : "-"));
        // The card's own SMS setting replaces the current one only when present.
        if (data.getIsSms() != null) {
            isSms = data.getIsSms();
        }
        // A new adapter carries the card name; getItemTurnoverSuccess hands it the data right
        // after, so showCard must run before setData.
        mAdapter = new TurnoverAdapter(mContext, itemType, acctName == null ? "" : acctName, data.getItemName());
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void getItemTurnoverSuccess(TurnoverRespone data) {
        // Both indicators are stopped, whichever load triggered this call.
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        // A null body leaves the list and the card as they were.
        if (data == null) {
            return;
        }
        turnover = data;
        // Page 1 starts over: old rows are dropped and the card and adapter are rebuilt. Later
        // pages append.
        if (pageNum == 1) {
            mData.clear();
            showCard(data);
        }
        if (data.getTradeList() != null) {
            mData.addAll(data.getTradeList());
        }
        mAdapter.setData(mData);
        setStatus(mData.isEmpty() ? 1 : 0);
        // A short or missing page ends load-more; for example, 15 records keep it on and 14 turn
        // it off.
        if (data.getTradeList() == null || data.getTradeList().size() < PAGE_SIZE) {
            mSrlytContent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getItemTurnoverFail(String errorMessage) {
        mSrlytContent.finishRefresh();
        mSrlytContent.finishLoadMore();
        // A failed first page shows the error status. A failed later page rolls pageNum back, so a
        // failed page 3 leaves 2 and the next load-more asks for 3 again.
        if (pageNum == 1) {
            setStatus(2);
        } else {
            pageNum--;
        }
    }

    @Override
    public void getMiniSaleSuccess(MinimumResponse data) {
        minimumResponse = data;
    }

    @Override
    public void getMiniSaleFail(String errorMsg) {
        // Cleared on failure, so a money-card deduction shows the retry toast instead of using an
        // older value.
        minimumResponse = null;
    }

    @Override
    public void getTagListSuccess(List<TagBean> data) {
        // Replaces the empty list that the dialogs would otherwise receive.
        tagList = data;
    }

    @Override
    public void getDiscountListSuc(List<String> data) {
        totalList = data;
    }

    @Override
    public void operationVipSuccess(RenewalRequest request) {
        // Record type "2" is announced as a deduction, anything else as a renewal.
        ToastUtils.show("2".equals(request.getRecordType()) ? "代扣成功" : "续费成功", mContext);
        // When SMS was chosen, checkSmsValid is given the balance minus the message just sent, so
        // a stored 3 is checked as 2. Its result decides whether the tips_no_sms toast appears.
        if (!Const.isShopConsumeByTime(mContext) && request.getIsSms() == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        changed = true;
        // Reloads page 1 so the card figures and records reflect the change.
        getData(1);
    }

    @Override
    public void operationVipFail(String error) {

    }

    @Override
    public void recordDeleteSuccess(long id, int smsFlag) {
        showToast("记录作废成功");
        if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        changed = true;
        getData(1);
    }

    @Override
    public void vipCardUpdateSuccess() {
        // The local state flips only after the server accepts the change, then the popup is
        // rebuilt so its label matches.
        isEnable = isEnable == 1 ? 0 : 1;
        initPopupWindow();
        changed = true;
        showToast("更新成功");
    }

    @Override
    public void deleteVipItemSuccess(int smsFlag) {
        showToast("该卡成功从该会员名下移除");
        if (!Const.isShopConsumeByTime(mContext) && smsFlag == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
            ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
        }
        // The card no longer belongs to the member, so the screen reports RESULT_OK and closes at
        // once instead of waiting for Back.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
