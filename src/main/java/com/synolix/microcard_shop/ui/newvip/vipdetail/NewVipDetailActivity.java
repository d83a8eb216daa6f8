/*
 * Runs one member's detail screen: the profile header, points and arrears, a summary of card
 * counts, and the list of that member's cards, plus every card and member action started from it.
 * initData reads the account id from the Intent, and getData asks the presenter for the account,
 * the shop's tag list and its discount list; the replies come back through the View callbacks, and
 * getAcctSuccess renders the account through updateUIData. Card actions (deduct, renew, upgrade,
 * points) build request objects from dialog input and pass them to the presenter, whose success
 * callbacks reload the data. Fields such as respone, tagList, totalList, minimumResponse, isSms
 * and originalData hold the latest server replies or the chosen card, and the dialogs read them
 * later, so each dialog works with whatever reply arrived last.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.base.BaseApplication;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity;
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.NewVipDetailAdapter;
import com.synolix.microcard_shop.ui.newvip.addproject.AddProjectDetailActivity;
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2;
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity;
import com.synolix.microcard_shop.ui.newvip.bean.UpdateAcctItemDto;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsExchangeActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.PointsHistoryActivity;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.dialog.PointsAdjustDialog;
import com.synolix.microcard_shop.ui.newvip.vipdetail.turnover.NewTurnoverActivity;
import com.synolix.microcard_shop.ui.newvip.viprecharge.VIPCardRechargeActivity;
import com.synolix.microcard_shop.ui.newvip.widget.CardUpgradeDialog;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.ui.project.addvip.NewAddProjectActivity;
import com.synolix.microcard_shop.ui.project.editvip.EditVipActivity;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.DisplayUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.DeductDialog;
import com.synolix.microcard_shop.widget.DeleteConfirmDialog;
import com.synolix.microcard_shop.widget.DeleteHintPopup;
import com.synolix.microcard_shop.widget.MoneyDialog;
import com.synolix.microcard_shop.widget.TimeLimitDeductDialog;
import com.synolix.microcard_shop.widget.pop.EditTextTwoPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewVipDetailActivity extends WicardBaseActivity<NewVipDetailPresenter> implements NewVipDetailContract.View {
    /**
     * Request code for screens that edit the member or add cards; on RESULT_OK onActivityResult
     * also reads an "itemId" extra from them so the list can scroll to that card.
     */
    private static final int EDIT_RESULT_CODE = 122;
    /**
     * Request code for the card turnover screen opened from a list row; on RESULT_OK the data is
     * reloaded from page 1.
     */
    private static final int RESULT_CODE = 123;
    /**
     * Shown only when the account reply has isOther equal to 1; hidden otherwise, including when
     * that value is null.
     */
    @BindView(R.id.iv_other_member)
    ImageView ivOtherMember;
    /**
     * Left bottom button, labelled in initView, which starts the card creation flow after a
     * permission check.
     */
    @BindView(R.id.tv_bottom_left)
    TextView mTvBottomApplyCard;
    /**
     * Right bottom button, labelled in initView, which opens billing after a permission check.
     */
    @BindView(R.id.tv_bottom_right)
    TextView mTvBottomBilling;
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    /**
     * Opens the drop-down menu with the edit and delete entries built in initPopupWindow.
     */
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rv_list)
    SwipeRecyclerView mRvList;
    /**
     * Shows the first head image URL, or a coloured circle with the member's initial when there is
     * none.
     */
    @BindView(R.id.iv_personal_image)
    CircleTextView mIvPersonalImage;
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.tv_user_phone_number)
    TextView mTvUserPhoneNumber;
    @BindView(R.id.tv_user_birthday)
    TextView mTvUserBirthDay;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.tv_arrears)
    TextView mTvArrears;
    @BindView(R.id.tv_accumulated_recharge)
    TextView mTvAccumulatedRecharge;
    @BindView(R.id.tv_rest)
    TextView mTvRest;
    /**
     * Holds the card-count summary built in updateUIData; empty when every count is zero.
     */
    @BindView(R.id.tv_rv_hint)
    TextView mTvRvHint;
    @BindView(R.id.iv_wechat_user)
    ImageView mIvWechatUser;
    @BindView(R.id.tv_last_consume_time)
    TextView mTvLastConsumeTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.clyt_root)
    ConstraintLayout mClytRoot;
    @BindView(R.id.llyt_integral_and_arrears)
    LinearLayout mLlytIntegralAndArrears;
    /**
     * Pull-to-refresh reloads from page 1; load-more is switched off in initView, so only the
     * refresh gesture is active.
     */
    @BindView(R.id.srlyt_content)
    SmartRefreshLayout mSrlytContent;
    @BindView(R.id.cv_binding_wechat)
    CardView mCvBindingWechat;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    /**
     * Opens the points menu (exchange, adjust, history) from onClick.
     */
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    private LinearLayoutManager manager;
    /**
     * Bound to mData through setData in updateUIData, so adapter positions index the same rows as
     * mData.
     */
    private NewVipDetailAdapter mAdapter;
    /**
     * Replaced by the reply's own list on each non-empty account reply and cleared when the reply
     * has no cards; click handlers read rows from it by adapter position.
     */
    private List<VipDetailRespone.ItemDetailDtosBean> mData;
    /**
     * Built on the first title-right tap in onClick and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Footer-style "add card" view prepared by initAddCardView.
     */
    private View addCardView;
    /**
     * Reset to 1 before each full reload and passed to getData.
     */
    private int pageNum = 1;
    // 点击传过来的acctId
    private long acctId = -1;
    /**
     * Latest account reply; null until getAcctSuccess first runs, which is why the handlers that
     * need the member name return early while it is null.
     */
    private VipDetailRespone respone;
    /**
     * Passed to MoneyDialog and DeductDialog; starts empty in initData and is replaced whenever
     * getTagListSuccess runs.
     */
    private List<TagBean> tagList;
    // store的折扣list
    private List<String> totalList;
    /**
     * Shop minimum amount used for stored-value deductions; null before the reply or after a
     * failure, and stored-value deduction is then refused with a toast.
     */
    private MinimumResponse minimumResponse;
    /**
     * Copied from each account reply and passed to the deduction, renewal and delete dialogs as
     * their starting SMS choice; 0 until the first reply.
     */
    private int isSms = 0;
    /**
     * Set to true in getAcctSuccess when arrears are above zero and not set back to false anywhere
     * in this class; decides whether delete shows the arrears warning first and is forwarded to
     * billing.
     */
    private boolean isShowDebtHintDialog = false;
    /**
     * Non-null only while a debt dialog exists; its dismiss listener sets it back to null so a
     * later reply with arrears can show a new one.
     */
    private HintDialog debtHintDialog;

    /**
     * Item id of a card to scroll to after the next reload; -1 means none, and updateUIData resets
     * it once a matching row is found.
     */
    private int itemId = -1;
    /**
     * Created in initDialog; getProjectListSuc fills and shows it, and the update callbacks
     * dismiss it.
     */
    private CardUpgradeDialog cardUpgradeDialog;
    /**
     * Set by onUpGradeClick and read later by the project filter in getProjectListSuc and by
     * constructUpdateRequest, so it must be set before the project list is requested.
     */
    private VipDetailRespone.ItemDetailDtosBean originalData; // 用于存储原始数据

    // update request
    private UpdateAcctItemDto constructUpdateRequest(AddProjectRequest addProjectDetailResponse) {
        // Returns null when either the chosen project or the card being upgraded is missing;
        // showUpdateConfirmDialog passes the result straight to the presenter.
        if (addProjectDetailResponse == null || originalData == null) {
            return null;
        }
        // Stays empty when the card has no stop time or the text cannot be parsed, and is then
        // sent as an empty timeLimit.
        String stopTime = "";
        if (originalData.getStopTime() != null && !originalData.getStopTime().isEmpty()) {
            // Turns a stop time in the year/month/day pattern with Chinese date characters and a
            // clock time into plain yyyy-MM-dd, dropping the time of day.
            SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            SimpleDateFormat afterFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = beforeFormat.parse(originalData.getStopTime());
                String afterDate = afterFormat.format(date);
                stopTime = afterDate;
            } catch (ParseException e) {
                // A parse failure is only printed; the request is still built with an empty stop
                // time.
                e.printStackTrace();
            }
        }

        // Fallback discount text, used when the project has no store item set or that set has no
        // VIP discount.
        String discount = "";
        List<UpdateAcctItemDto.HItemAcctItemsBean> hItemAcctItems = new ArrayList<>();
        // Copies each sub-item of the chosen project into an entry tied to the existing card's
        // acctItemId with a null id; a null or empty sub-item list gives an empty list.
        if (addProjectDetailResponse.getStoreItemHItemDtos() != null) {
            if (addProjectDetailResponse.getStoreItemHItemDtos().size() > 0) {
                for (AddProjectRequest.StoreItemHItemDtosBean bean : addProjectDetailResponse.getStoreItemHItemDtos()) {
                    UpdateAcctItemDto.HItemAcctItemsBean hItemAcctItemsBean = new UpdateAcctItemDto.HItemAcctItemsBean();
                    hItemAcctItemsBean.acctItemId = this.originalData.getAcctItemId();
                    hItemAcctItemsBean.discount = bean.getDiscountX();
                    hItemAcctItemsBean.hItemId = bean.getHItemId();
                    hItemAcctItemsBean.hItemName = bean.getHItemName();
                    hItemAcctItemsBean.id = null;
                    hItemAcctItemsBean.price = bean.getPrice();
                    hItemAcctItemsBean.vipPrice = bean.getVipPrice();
                    hItemAcctItems.add(hItemAcctItemsBean);
                }
            }
        }

        UpdateAcctItemDto updateAcctItemDto = new UpdateAcctItemDto();
        // The card's acctItemId, remaining amount and pay type come from the card being upgraded,
        // while the item id and name come from the chosen project, so the card moves to the new
        // level and keeps its balance.
        updateAcctItemDto.acctItemId = this.originalData.getAcctItemId();
        updateAcctItemDto.itemName = addProjectDetailResponse.getItemName();
        updateAcctItemDto.itemId = addProjectDetailResponse.getItemId();
        updateAcctItemDto.hItemAcctItems = hItemAcctItems;
        // The top-level sub-item name and id are left blank; the sub-items travel in
        // hItemAcctItems instead.
        updateAcctItemDto.hItemName = "";
        updateAcctItemDto.hItemId = null;
        updateAcctItemDto.leftAmount = this.originalData.getAmount();
        updateAcctItemDto.leftTime = "";
        updateAcctItemDto.payType = this.originalData.getPayType();
        updateAcctItemDto.timeLimit = stopTime;
        // Without a store item set the discount type is "0" and the discount text is empty.
        if (addProjectDetailResponse.getStoreItemSet() == null) {
            updateAcctItemDto.vipDiscountType = "0";
            updateAcctItemDto.discount = discount;
        } else {
            // A missing discount type falls back to "0"; a missing VIP discount falls back to the
            // empty text, otherwise the VIP discount is multiplied by ten and sent as text.
            updateAcctItemDto.vipDiscountType = addProjectDetailResponse.getStoreItemSet().getVipDiscountType() != null ? addProjectDetailResponse.getStoreItemSet().getVipDiscountType().toString() : "0";
            updateAcctItemDto.discount = addProjectDetailResponse.getStoreItemSet().getVipDiscount() != null ? String.valueOf(addProjectDetailResponse.getStoreItemSet().getVipDiscount() * 10) : discount;
        }
        return updateAcctItemDto;
    }

    /**
     * Stream filtering needs API 24, hence the annotation on this callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getProjectListSuc(List<AddProjectRequest> list) {
        List<AddProjectRequest> projectList = list.stream()
                .filter(item -> item.getItemType() == 0 && item.getItemId() != originalData.getItemId())
                .collect(Collectors.toList());
        cardUpgradeDialog.setDataList(projectList);
        cardUpgradeDialog.show();
    }

    @Override
    public void getProjectFail(String msg) {
        showToast(msg);
    }

    /**
     * After a successful upgrade the data is reloaded from page 1 and the upgrade dialog closed.
     */
    @Override
    public void getUpdateAcctItemSuc(String msg) {
        showToast(msg);
        pageNum = 1;
        getData(pageNum);
        cardUpgradeDialog.dismiss();
    }

    /**
     * A failed upgrade also closes the dialog, so the user has to start again from the row's
     * upgrade button.
     */
    @Override
    public void getUpdateAcctItemFail(String error) {
        showToast(error);
        cardUpgradeDialog.dismiss();
    }

    /**
     * Sends three independent presenter requests: the account detail, the shop's tag list and the
     * shop's discount list; their replies arrive through separate callbacks in no order fixed
     * here, and only the account reply updates the screen.
     */
    private void getData(int pageNum) {
        mPresenter.getAcct(acctId);
        // The tag list request takes the shop id as an int, the discount request takes it as
        // returned by sp.
        mPresenter.getTagList(sp.getShopId().intValue());
        mPresenter.getDiscountList(sp.getShopId());
    }

    /**
     * Inflates the "add card" view; tapping it opens NewAddProjectActivity with the account id,
     * member name and SMS flag under EDIT_RESULT_CODE, so the card id it returns lets updateUIData
     * scroll to the new card.
     */
    private void initAddCardView() {
        addCardView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_card, null);
        LinearLayout lLyt = addCardView.findViewById(R.id.ll_add_card);
        lLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the first account reply, because the member name comes from it.
                if (respone == null) return;
                // 添加会员level
                toActivity(new Intent(mContext, NewAddProjectActivity.class)
                        .putExtra("VIP_DETAIL_ACCT_ID", acctId)
                        .putExtra("name", respone.getAcctCode())
                        .putExtra("isSms", isSms), EDIT_RESULT_CODE);
            }
        });
        TextView text = addCardView.findViewById(R.id.tv_add_card);
        text.setText("添加会员卡");
        // Full width, centred, with a top margin of 10dp converted to pixels for the device
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = DisplayUtil.dip2px(mContext, 10);
        addCardView.setLayoutParams(layoutParams);
    }

    /**
     * Wires the upgrade dialog: confirming with a selected project opens the confirmation prompt,
     * while a null selection does nothing.
     */
    private void initDialog() {
        cardUpgradeDialog = new CardUpgradeDialog(mContext);
        cardUpgradeDialog.setOnConfirmClickListener(new CardUpgradeDialog.OnConfirmClickListener() {
            @Override
            public void onClick(AddProjectRequest data) {
                if (data != null) {
                    showUpdateConfirmDialog(data);
                }
            }
        });
    }

    // 确认是否更新卡级
    private void showUpdateConfirmDialog(AddProjectRequest request) {
        // Confirming builds the update request from the chosen project and originalData and sends
        // it; the cancel action is empty. The outcome arrives in getUpdateAcctItemSuc or
        // getUpdateAcctItemFail.
        new XPopup.Builder(mContext)
                .asConfirm("提示", "是否更新卡级", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.updateAcctItem(constructUpdateRequest(request));
                    }
                }, () -> {

                })
                .show();
    }


    /**
     * Builds the title-right menu; a background drawable plus outside-touchable lets a tap outside
     * close it, and the dismiss listener restores the window alpha that onClick dims to 0.5.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(mContext, 1f);
            }
        });
        View rooView = LayoutInflater.from(mContext).inflate(R.layout.popup_vip_detail, null);
        LinearLayout lLytEdit = rooView.findViewById(R.id.ll_edit);
        lLytEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing needs the vipEdit permission; the menu is closed only once the
                // permission callback runs, and the edit result comes back under EDIT_RESULT_CODE.
                checkPermission("vipEdit", x -> {
                    // 编辑会员
                    toActivity(new Intent(mContext, EditVipActivity.class)
                            .putExtra("VIP_DETAIL_ACCT_ID", acctId), EDIT_RESULT_CODE);
                    popupWindow.dismiss();
                });
            }
        });
        LinearLayout lLytDelete = rooView.findViewById(R.id.ll_delete);
        lLytDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs the vipDelete permission; when the member has arrears a warning
                // dialog comes first and only its confirm button continues to vipDelete.
                checkPermission("vipDelete", x -> {
                    if (isShowDebtHintDialog) {
                        showVipDeleteHintDialog();
                    } else {
                        vipDelete();
                    }
                });
            }
        });

        popupWindow.setContentView(rooView);
        // Menu size is 180dp high by 160dp wide, converted to pixels.
        popupWindow.setHeight((int) CommonUtils.dpToPx(mContext, 180));
        popupWindow.setWidth((int) CommonUtils.dpToPx(mContext, 160));
    }


    @Override
    protected void createPresenter() {
        mPresenter = new NewVipDetailPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_detail_new;
    }

    @Override
    protected void initData() {
        // A missing id extra gives -1, which makes the screen close itself.
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        if (acctId == -1) {
            finish();
        }
        // The shop minimum amount is fetched once here, while getData also runs on every resume
        // and reload.
        mPresenter.getMiniSale(sp.getShopId());

        mData = new ArrayList<>();
        tagList = new ArrayList<>();
        // The progress indicator shown here is hidden in updateUIData or getAcctFail.
        showProgress("");
        pageNum = 1;
        getData(pageNum);
    }

    @Override
    public void adjustPointsFail(String msg) {
        showToast(msg);
    }

    @Override
    public void adjustPointsSuccess(String point) {
        showToast(point);
        getData(pageNum);
    }

    /**
     * Uses the activity as the click listener for six views; onClick tells them apart by view id.
     */
    public void initListener() {
        mTvBottomBilling.setOnClickListener(this);
        mTvBottomApplyCard.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mCvBindingWechat.setOnClickListener(this);
        mLlRemark.setOnClickListener(this);
        mTvOperation.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        // The upgrade dialog is created first so it exists before any row's upgrade button can
        // lead to getProjectListSuc.
        initDialog();
        initListener();
        mTvBottomApplyCard.setText("办卡");
        mTvBottomBilling.setText("开单");
        mTvTitleCenter.setText("会员详情");
        // Only pull-to-refresh is active; the load-more listener below stays registered but cannot
        // fire while load-more is off.
        mSrlytContent.setEnableLoadMore(false);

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
                getData(pageNum);
            }
        });

        // Rows are separated by the expert_line drawable.
        DividerItemDecoration dividerItem = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable expertLineDrawable = ContextCompat.getDrawable(mContext, R.drawable.expert_line);
        dividerItem.setDrawable(expertLineDrawable);
        mRvList.addItemDecoration(dividerItem);
        // Empty list until the first account reply replaces it.
        mData = new ArrayList<>();
        manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // With nested scrolling off, the list moves together with its scrolling parent instead of
        // scrolling by itself.
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(manager);
        mAdapter = new NewVipDetailAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Runs generateTag on the adapter's row, then opens the turnover screen with ids
                // read from mData at the same position; respone is non-null here because rows only
                // exist after an account reply.
                TransformationUtil.generateTag(mAdapter.getData().get(position));
                toActivity(new Intent(mContext, NewTurnoverActivity.class)
                        .putExtra("VIP_DETAIL_ACCT_ITEM_ID", mData.get(position).getAcctItemId())
                        .putExtra("VIP_DETAIL_ACCT_ID", acctId)
                        .putExtra("VIP_DETAIL_ACCT_ITEM_TYPE", mData.get(position).getItemType())
                        .putExtra("VIP_NAME", respone.getAcctCode())
                        .putExtra("CARD_ENABLE", mData.get(position).getEnable()), RESULT_CODE);

            }
        });

        mAdapter.setOnCustomClickListener(new NewVipDetailAdapter.OnCustomClickListener() {
            @Override
            public void onDeductClick(View view, int position) {
                // Ignores rapid repeat taps; type 0 (stored value) uses the shop minimum, type 1
                // (times) uses a minimum of 0, and any other type is treated as a time-limited
                // card that is refused when isValid is 0 and otherwise gets the time-limit dialog.
                if (CommonUtils.isFastDoubleClick()) return;
                // 代扣
                if (mData.get(position).getItemType() == 0) {
                    // 判断有没有最低金额
                    if (minimumResponse == null) {
                        ToastUtils.show("获取本店最低消费额度失败，请稍后再试", mContext);
                    } else {
                        // The shop minimum arrives as text and is parsed to a double before it is
                        // passed to the deduction dialog.
                        showDeductDialog(mData.get(position), Double.parseDouble(minimumResponse.getMoney()));
                    }
                } else if (mData.get(position).getItemType() == 1) {
                    showDeductDialog(mData.get(position), 0.0);
                } else if (mData.get(position).getIsValid() == 0) {
                    showToast("该会员卡已到期\n请续时后再进行操作");
                } else {
                    showTimeLimitDeductDialog(mData.get(position));
                }
            }

            @Override
            public void onRenewalClick(View view, int position) {
                if (CommonUtils.isFastDoubleClick()) return;
                // Needs the record permission; item type 3 is passed to the recharge screen as 2
                // and other types unchanged, so a type 3 card opens as type 2 and a type 0 card as
                // type 0.
                checkPermission("record", v -> {
                    VIPCardRechargeActivity.startActivity(mContext, mData.get(position).getItemType() == 3 ? 2 : mData.get(position).getItemType(), acctId, mData.get(position).getAcctItemId(), respone.getAcctCode());
                });

            }

            @Override
            public void onUpGradeClick(View view, int position) {
                // Remembers the tapped card so getProjectListSuc and constructUpdateRequest know
                // which card is being upgraded; the dialog itself opens only once the project list
                // reply arrives.
                originalData = mData.get(position);
                if (originalData == null) {
                    showToast("获取数据失败");
                    return;
                }
                mPresenter.getProjectList(sp.getShopId().toString());
            }
        });

        mRvList.setAdapter(mAdapter);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back button clears the screens of a finished settlement flow through
                // BaseApplication.removeActivity, including this activity, before finishing, so
                // leaving does not land back inside that flow.
                if (BaseApplication.isActivityLive(SettlementSuccessActivity.class)) {
                    BaseApplication.removeActivity(SettlementSuccessActivity.class);
                    BaseApplication.removeActivity(BillingSettlementActivity.class);
                    BaseApplication.removeActivity(NewVipDetailActivity.class);
                }
                if (BaseApplication.isActivityLive(VipSettlementSuccessActivity.class)) {
                    BaseApplication.removeActivity(VipSettlementSuccessActivity.class);
                    BaseApplication.removeActivity(SettlementActivity.class);
                    BaseApplication.removeActivity(AddProjectDetailActivity.class);
                    BaseApplication.removeActivity(NewAddProjectActivity2.class);
                    BaseApplication.removeActivity(VIPCardRechargeActivity.class);
                    BaseApplication.removeActivity(NewVipDetailActivity.class);
                    BaseApplication.removeActivity(NewAddVipActivity.class);
                }
                NewVipDetailActivity.this.finish();
            }
        });
    }


    // 结算成功页仍在时屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while either settlement success screen is alive, so
        // the title back button, which also clears those flow screens, is the only way out; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (BaseApplication.isActivityLive(VipSettlementSuccessActivity.class)
                || BaseApplication.isActivityLive(SettlementSuccessActivity.class))) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(pageNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored and nothing is reloaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RESULT_CODE) {
            pageNum = 1;
            getData(pageNum);
        } else if (requestCode == EDIT_RESULT_CODE) {
            if (data != null) {
                // The returned itemId selects the card to scroll to; -1, the default when the
                // extra is absent, means no scroll.
                itemId = data.getIntExtra("itemId", -1);
            }
            pageNum = 1;
            getData(pageNum);
        }
    }

    @Override
    public void getAcctSuccess(VipDetailRespone respone) {
        this.respone = respone;
        isSms = respone.getIsSms();
        sp.setSmsLimit(respone.getSmsLimit());
        updateUIData(respone);

        // Empty arrears text counts as 0; any positive amount marks the member as in debt and may
        // show the debt dialog.
        double totalArrearsAmount = !TextUtils.isEmpty(respone.getTotalArrearsAmount()) ? Double.parseDouble(respone.getTotalArrearsAmount()) : 0;
        // 有欠款弹出对话框
        if (totalArrearsAmount > 0) {
            isShowDebtHintDialog = true;
            // A new dialog is built only when none is showing, so the reloads on resume and after
            // each operation do not stack several copies.
            if (debtHintDialog == null || !debtHintDialog.isShowing()) {
                debtHintDialog = new HintDialog(mContext);
                debtHintDialog.setTitle("会员有欠款");
                debtHintDialog.setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                debtHintDialog.setHintColor(R.color.color_262626);
                debtHintDialog.setHint("当前会员欠款" + respone.getTotalArrearsAmount() + "元，请注意收款！", new String[]{respone.getTotalArrearsAmount()});
                debtHintDialog.setLeftButtonText("知道了");
                debtHintDialog.setRightButtonText("去还款");
                debtHintDialog.setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                    }

                    @Override
                    public void onRightButtonClick() {
                        // The right button opens the debit note screen without a result code; the
                        // data refreshes through onResume on return.
                        startActivity(new Intent(mContext, DebitNoteActivity.class));
                    }
                });
                debtHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        debtHintDialog = null;
                    }
                });
                debtHintDialog.show();
            }
        }
    }

    // 正常流程显示数据
    public void updateUIData(VipDetailRespone respone) {
        String integralAmount = respone.getIntegral();
        String arrearsAmount = respone.getTotalArrearsAmount();
        // Empty points or arrears text is shown as 0.
        mTvIntegral.setText("积分：" + (TextUtils.isEmpty(integralAmount) ? "0" : integralAmount));
        mTvArrears.setText("欠款：" + (TextUtils.isEmpty(arrearsAmount) ? "0" : arrearsAmount));


        // The WeChat icon is shown only when subscription is exactly "1".
        mIvWechatUser.setVisibility("1".equals(respone.getSubscription()) ? View.VISIBLE : View.GONE);


        mTvUserName.setText(respone.getAcctCode() != null && !respone.getAcctCode().isEmpty() ? respone.getAcctCode() : "会员");
        // The phone number is formatted by Helpers.encryptPhoneNumber according to the operator's
        // permission.
        mTvUserPhoneNumber.setText(Helpers.INSTANCE.encryptPhoneNumber(respone.getPhone(), getPermissionOperator()));
        // Amounts get a ¥ prefix and go through formatNotUsedZero; empty values show as ¥0.
        mTvAccumulatedRecharge.setText(TextUtils.isEmpty(respone.getRechargeAmount()) ? "¥0" : "¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(respone.getRechargeAmount()));
        mTvRest.setText(!TextUtils.isEmpty(respone.getAmount()) ? "¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(respone.getAmount()) : "¥0");
        mTvLastConsumeTime.setText(TextUtils.isEmpty(respone.getLatestPayTime()) ? "-" : respone.getLatestPayTime());
        mTvRemark.setText(respone.getRemark() != null && respone.getRemark().length() != 0 ? "会员备注：" + respone.getRemark() : "会员备注：无");
        // With no URL list, an empty list or an empty first URL, the avatar becomes a coloured
        // circle with the member name's first character upper-cased, or "会" when there is no name;
        // the colour is keyed on that character, so the same initial gets the same colour.
        if (respone.getCustHeadImageUrl() == null || respone.getCustHeadImageUrl().size() == 0 || TextUtils.isEmpty(respone.getCustHeadImageUrl().get(0))) {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            int color = generator.getColor(respone.getAcctCode() != null && !respone.getAcctCode().isEmpty() ? respone.getAcctCode().substring(0, 1) : "会");
            mIvPersonalImage.setCircleAndText(color, respone.getAcctCode() != null && !respone.getAcctCode().isEmpty() ? respone.getAcctCode().substring(0, 1).toUpperCase() : "会");
            mIvPersonalImage.setTextSize(20);
            mIvPersonalImage.setTextColor(Color.WHITE);
        } else {
            mIvPersonalImage.loadImageByUrl(respone.getCustHeadImageUrl().get(0));
        }
        mTvUserBirthDay.setText(respone.getBirthday() != null ? respone.getBirthday() : "-");
        if (respone.getIsOther() != null && respone.getIsOther() == 1) {
            ivOtherMember.setVisibility(View.VISIBLE);
        } else {
            ivOtherMember.setVisibility(View.GONE);
        }

        // 各类会员卡数量提示
        StringBuilder builder = new StringBuilder();
        StringBuilder newBuilder = new StringBuilder();
        // The brackets are added only when at least one count is non-zero, and each non-zero count
        // adds its label with a trailing space; for example two stored-value cards and one times
        // card give "（储值卡:2 计次卡:1 ）".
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
        // 含全角分号时去掉末尾的分隔部分
        if (builder.toString().contains("；")) {
            // Keeps all but the last three characters and then re-adds the final one, so for a
            // text of length n the two characters before the closing bracket are dropped.
            newBuilder.append(builder.toString().substring(0, builder.toString().length() - 3));
            newBuilder.append(builder.toString().substring(builder.toString().length() - 1));
        } else {
            newBuilder = builder;
        }
        mTvRvHint.setText(newBuilder.toString());

        // A null or empty card list shows the empty state and clears the rows; otherwise mData
        // becomes the reply's own list and the adapter is bound to it.
        if (respone.getItemDetailDtos() == null || respone.getItemDetailDtos().size() == 0) {
            // setStatus(1) is used here for no cards, 0 for rows present, and getAcctFail uses 2
            // for a failure with nothing shown.
            setStatus(1);
            mData.clear();
            mAdapter.setData(mData);
        } else {
            setStatus(0);
            mData = respone.getItemDetailDtos();
            mAdapter.setData(mData);
        }
        // Ends the pull-to-refresh animation whether or not the reload was started by the gesture.
        mSrlytContent.finishRefresh();


        // 查询到卡级后，自动列表平移到选中的位置
        if (itemId != -1) {
            // Scrolls to and highlights the first row whose itemId matches, then clears itemId so
            // later reloads do not jump again; with no match itemId stays set and is tried again
            // on the next reload.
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
    public void getAcctFail(String error) {
        hideProgress();
        if (mData == null || mData.size() == 0) {
            setStatus(2);
        }
        mSrlytContent.finishLoadMoreWithNoMoreData();
        mSrlytContent.finishRefresh();
    }

    @Override
    public void getDiscountListSuc(List<String> totalList) {
        this.totalList = totalList;
    }

    @Override
    public void getTagListSuccess(List<TagBean> totalList) {
        this.tagList = totalList;
    }

    @Override
    public void getMiniSaleSuccess(MinimumResponse minimumResponse) {
        this.minimumResponse = minimumResponse;
    }

    @Override
    public void getMiniSaleFail(String error) {
        // Clearing it makes a later stored-value deduction show the failure toast instead of
        // opening the dialog.
        minimumResponse = null;
    }

    @Override
    public void operationVipSuccess(RenewalRequest request) {
        if (request.getRecordType().equals("2")) {
            ToastUtils.show("代扣成功", mContext);
        } else if (request.getRecordType().equals("0")) {
            ToastUtils.show("续费成功", mContext);
        }

        if (!Const.isShopConsumeByTime(mContext)) {
            // Shops not billed by time warn when SMS was requested and checkSmsValid fails for one
            // less than the cached limit; for example a cached limit of 1 is checked as 0.
            if (request.getIsSms() == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
            }
        }
        pageNum = 1;
        getData(pageNum);
    }

    @Override
    public void operationVipFail(String error) {
    }

    @Override
    public void deleteVipSuccess(int isSms) {
        showToast("会员删除成功！");
        if (!Const.isShopConsumeByTime(mContext)) {
            if (isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
            }
        }
        //删除成功 退出
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the QR code screen with the shop's QR image taken from sp.
            case R.id.cv_binding_wechat:
                // 二维码页面
                NewQrCodeActivity.startActivity(mContext, sp.getQRCodeImg());
                break;
            // 备注
            case R.id.ll_remark:
                // Needs the account reply; the editor starts with the current remark, confirming
                // sends it to the presenter, and updateRemarkSuc reloads the account.
                if (respone == null) return;
                XPopup.Builder builder = new XPopup.Builder(mContext);
                EditTextTwoPopupView editTextTwoPopupView = new EditTextTwoPopupView(mContext, "编辑会员备注", respone.getRemark(),
                        "请输入备注", false);
                editTextTwoPopupView.setOnConfirmListener(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String data) {
                        // 编辑备注
                        mPresenter.updateRemark(acctId, data);
                        return Unit.INSTANCE;
                    }
                });
                builder.asCustom(editTextTwoPopupView).show();
                break;
            // 办卡
            case R.id.tv_bottom_left:
                // Needs the account reply for the member's sex and name and the record permission;
                // the chosen card's id returns under EDIT_RESULT_CODE.
                if (respone == null) return;
                // 办卡流程
                checkPermission("record", x -> {
                    toActivity(new Intent(mContext, NewAddProjectActivity2.class)
                            .putExtra("VIP_DETAIL_ACCT_ID", acctId)
                            .putExtra("sex", respone.getSex())
                            .putExtra("name", respone.getAcctCode())
                            .putExtra("isSms", isSms), EDIT_RESULT_CODE);
                });
                break;
            // 开单
            case R.id.tv_bottom_right:
                // Billing is started without a result code and gets the account id as text plus
                // the debt flag; this screen refreshes through onResume on return.
                checkPermission("record", x -> {
                    Intent intent = new Intent(mContext, BillingSettlementActivity.class);
                    intent.putExtra("VIP_DETAIL_ACCT_ID", String.valueOf(acctId));
                    intent.putExtra("SHOW_DEBT_HINT_DIALOG", isShowDebtHintDialog);
                    mContext.startActivity(intent);
                });
                break;
            case R.id.tv_operation:
                // The points menu has four entries; index 3 is the cancel entry and has no case,
                // so it only closes the list.
                new XPopup.Builder(mContext)
                        .asBottomList(
                                "积分操作",
                                new String[]{"兑换礼品", "积分调整", "积分变动明细", "取消"},
                                (i, text) -> {
                                    switch (i) {
                                        case 0:
                                            // Available points are parsed as an int; missing or
                                            // non-integer text leaves 0, so "12.5" is passed as 0.
                                            int available = 0;
                                            if (respone != null && !TextUtils.isEmpty(respone.getIntegral())) {
                                                try {
                                                    available = Integer.parseInt(respone.getIntegral());
                                                } catch (Exception e) {
                                                }
                                            }
                                            PointsExchangeActivity.startActivity(mContext, acctId, available);
                                            break;
                                        case 1:
                                            new PointsAdjustDialog.Builder(mContext)
                                                    .setOnSaveListener((type, value, remark) -> {
                                                        // Type 0 adds the value and any other type subtracts
                                                        // it: type 0 with 5 sends +5, type 1 with 5 sends
                                                        // -5.
                                                        final int pointsDelta = type == 0 ? value : -value;
                                                        mPresenter.adjustPoints(acctId, sp.getShopId(), pointsDelta, remark);
                                                    })
                                                    .build()
                                                    .show();
                                            break;
                                        case 2:
                                            PointsHistoryActivity.startActivity(mContext, acctId);
                                            break;
                                    }
                                }
                        )
                        .show();
                break;
            case R.id.tv_title_right:
                // The menu is built on first use, shown under the title-right view, and the window
                // is dimmed to 0.5 until the menu's dismiss listener restores it.
                if (popupWindow == null) {
                    initPopupWindow();
                }
                popupWindow.showAsDropDown(mTvTitleRight);
                CommonUtils.setBackgroundAlpha(mContext, 0.5f);
                break;
        }
    }

    /**
     * Builds a renewal (recordType "0") from the money dialog's input, validates it per item type,
     * checks the SMS balance and then asks for confirmation before the presenter call.
     */
    private void showMoneyDialog(final int itemType, long acctItemId, final String acctItemName, String remark) {

        Dialog dialog = new MoneyDialog(mContext, itemType, null, acctItemName, remark,
                tagList, totalList, isSms, new MoneyDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos acctItemDto, MoneyDialog dialog) {

                if (CommonUtils.isFastDoubleClick()) return;

                RenewalRequest renewalRequest = new RenewalRequest();
                renewalRequest.setAcctId(acctId);
                renewalRequest.setAcctItemId(acctItemId);
                renewalRequest.setRecordType("0");
                renewalRequest.setIsSms(acctItemDto.getIsSms());
                renewalRequest.setTimeLimit(acctItemDto.getTimeLimit());
                // Stored-value cards need a discount when discount is switched on and always an
                // amount, and send amount plus gift amount; other cards need both a count and an
                // amount, sending the count as record value and the amount as recordAu.
                if (acctItemDto.getItemType() == 0) {
                    if (acctItemDto.isHasDiscount() && TextUtils.isEmpty(acctItemDto.getDiscount())) {
                        ToastUtils.show("请选择折扣", mContext);
                        return;
                    }
                    if (TextUtils.isEmpty(acctItemDto.getAmount())) {
                        ToastUtils.show("请输入实充金额", mContext);
                        return;
                    }
                    renewalRequest.setIsDiscount(acctItemDto.isHasDiscount());
                    renewalRequest.setDiscount(acctItemDto.getDiscount());
                    renewalRequest.setRecordValue(acctItemDto.getAmount());
                    renewalRequest.setGiveAmout(acctItemDto.getGiveAmout());
                } else {
                    if (TextUtils.isEmpty(acctItemDto.getTimers())) {
                        ToastUtils.show("请输入充值次数", mContext);
                        return;
                    }
                    if (TextUtils.isEmpty(acctItemDto.getAmount())) {
                        ToastUtils.show("请输入充值金额", mContext);
                        return;
                    }
                    renewalRequest.setRecordValue(acctItemDto.getTimers());
                    renewalRequest.setRecordAu(acctItemDto.getAmount());
                }
                renewalRequest.setRemark(acctItemDto.getRemark());
                // Shops not billed by time ask whether to continue when SMS was chosen but the
                // cached limit is 0; in every other case the flow goes straight to the
                // confirmation.
                if (!Const.isShopConsumeByTime(mContext)) {
                    if (acctItemDto.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        commonDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？").setConfirmString("继续").setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDeductConfirmDialog(renewalRequest, dialog);
                                        commonDialog.dismiss();
                                    }
                                }).setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();
                            }
                        }).show();
                    } else {
                        showDeductConfirmDialog(renewalRequest, dialog);
                    }
                } else {
                    showDeductConfirmDialog(renewalRequest, dialog);
                }
            }

            @Override
            public void OnCancelClickListener() {
            }
        });

        dialog.show();//显示对话框
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);     //设置生效
    }

    /**
     * Builds a deduction (recordType "2") from the deduct dialog; discount input is enabled when
     * the row has a discount text, and the minimum amount is passed in from the shop setting or 0
     * for times cards.
     */
    private void showDeductDialog(final VipDetailRespone.ItemDetailDtosBean itemDetail, double minimumAmount) {
        DeductDialog dialog = new DeductDialog(mContext, itemDetail.getItemType(), !TextUtils.isEmpty(itemDetail.getDiscount()), itemDetail.getDiscount(), minimumAmount,
                itemDetail.getItemName(), tagList, isSms, new DeductDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(AcctItemDtos acctItemDto, DeductDialog dialog2) {
                // 快速点击
                if (CommonUtils.isFastDoubleClick()) return;
                RenewalRequest renewalRequest = new RenewalRequest();
                renewalRequest.setAcctId(acctId);
                renewalRequest.setAcctItemId(itemDetail.getAcctItemId());
                renewalRequest.setRecordType("2");
                renewalRequest.setIsSms(acctItemDto.getIsSms());
                // Stored-value cards need an amount and send the discount settings with it; other
                // cards need a count, which becomes the record value.
                if (acctItemDto.getItemType() == 0) {
                    if (TextUtils.isEmpty(acctItemDto.getAmount())) {
                        ToastUtils.show("请输入扣费金额", mContext);
                        return;
                    }
                    renewalRequest.setIsDiscount(acctItemDto.isHasDiscount());
                    renewalRequest.setDiscount(acctItemDto.getDiscount());
                    renewalRequest.setRecordValue(acctItemDto.getAmount());
                } else {
                    if (TextUtils.isEmpty(acctItemDto.getTimers())) {
                        ToastUtils.show("请输入消费次数", mContext);
                        return;
                    }
                    renewalRequest.setRecordValue(acctItemDto.getTimers());
                }
                // The remark is copied in every branch just before confirmation, so it reflects
                // the dialog input at confirm time.
                if (!Const.isShopConsumeByTime(mContext)) {
                    if (acctItemDto.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        commonDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？").setConfirmString("继续")
                                .setCancelString("取消").setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                renewalRequest.setRemark(acctItemDto.getRemark());
                                showDeductConfirmDialog(renewalRequest, dialog2);
                                commonDialog.dismiss();
                            }
                        }).setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();
                            }
                        }).show();
                    } else {
                        renewalRequest.setRemark(acctItemDto.getRemark());
                        showDeductConfirmDialog(renewalRequest, dialog2);
                    }
                } else {
                    renewalRequest.setRemark(acctItemDto.getRemark());
                    showDeductConfirmDialog(renewalRequest, dialog2);
                }
            }

            @Override
            public void OnCancelClickListener() {
            }
        });

        dialog.show();//显示对话框

        //设置弹窗宽度
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);     //设置生效
    }

    /**
     * Time-limited cards need no amount or count; the request carries only ids, recordType "2" and
     * the SMS choice, and goes to the presenter without the second confirmation step.
     */
    private void showTimeLimitDeductDialog(VipDetailRespone.ItemDetailDtosBean itemDetail) {
        Dialog dialog = new TimeLimitDeductDialog(mContext, isSms, new TimeLimitDeductDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(int isSms) {
                RenewalRequest renewalRequest = new RenewalRequest();
                renewalRequest.setAcctId(acctId);
                renewalRequest.setAcctItemId(itemDetail.getAcctItemId());
                renewalRequest.setRecordType("2");
                renewalRequest.setIsSms(isSms);

                // Same SMS balance check as the other dialogs, except that continuing sends the
                // request directly.
                if (!Const.isShopConsumeByTime(mContext)) {
                    if (isSms == 1 && sp.getSmsLimit() == 0) {
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        commonDialog.setContent("短信余额不足，消费消息仅通过微信推送，是否继续？").setConfirmString("继续")
                                .setCancelString("取消").setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.operationVip(renewalRequest);
                                commonDialog.dismiss();
                            }
                        }).setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();
                            }
                        }).show();
                    } else {
                        mPresenter.operationVip(renewalRequest);
                    }
                } else {
                    mPresenter.operationVip(renewalRequest);
                }
            }

            @Override
            public void onCancelClickListener() {

            }
        });
        dialog.show();//显示对话框

        //设置弹窗宽度
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);     //设置生效

    }


    /**
     * Closes the input dialog first and then asks for confirmation, with the wording chosen by
     * recordType; cancelling leaves the input dialog closed, so the amounts must be entered again.
     */
    private void showDeductConfirmDialog(RenewalRequest renewalRequest, Dialog dialog2) {
        final CommonDialog commonDialog = new CommonDialog(mContext);
        if (renewalRequest.getRecordType().equals("0")) {
            commonDialog.setContent("确认续费？");
        } else if (renewalRequest.getRecordType().equals("2")) {
            commonDialog.setContent("确认扣款？");
        }
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // The result arrives in operationVipSuccess or operationVipFail.
                mPresenter.operationVip(renewalRequest);
            }
        });
        dialog2.dismiss();
        commonDialog.show();
    }

    @Override
    public void updateRemarkSuc(String msg) {
        showToast("保存成功");
        mPresenter.getAcct(acctId);
    }

    @Override
    public void updateRemarkFail(String msg) {
        showToast(msg);
    }

    /**
     * 显示会员删除提示弹窗
     */
    public void showVipDeleteHintDialog() {
        // Only the right button continues to vipDelete; the left button adds no action of its own.
        HintDialog hintDialog = new HintDialog(mContext);
        hintDialog.setTitle("提示")
                .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                .setHintColor(R.color.color_595959)
                .setHint("该会员有欠款，删除会员后欠款单也会删除")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        vipDelete();
                    }
                }).show();
    }

    public void vipDelete() {
        // deleteFlag 为 "0" 时只弹出提示，否则输入登录密码确认删除
        if ("0".equals(sp.getDeleteFlag())) {
            // The hint popup is centred over the root layout and its dismiss listener resets the
            // background alpha; nothing is sent to the presenter on this path.
            DeleteHintPopup popup = new DeleteHintPopup(mContext);
            popup.showAtLocation(mClytRoot, Gravity.CENTER, 0, 0);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popup.backgroundAlpha(mContext, 1f);
                }
            });
            return;

        } else {
            // The password dialog is 270dp by 140dp; its second callback value is treated like the
            // SMS flag elsewhere, so 1 with a cached limit of 0 triggers the continue prompt
            // before deleteVip.
            DeleteConfirmDialog dialog = new DeleteConfirmDialog(mContext, isSms);
            dialog.setContent("请输入登录密码，确认删除操作。").setWidthAndHeight((int) CommonUtils.dpToPx(mContext, 270), (int) CommonUtils.dpToPx(mContext, 140))
                    .setOnConfirmListener(new DeleteConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String password, int itemType) {

                            if (!Const.isShopConsumeByTime(mContext)) {
                                if (itemType == 1 && sp.getSmsLimit() == 0) {
                                    CommonDialog commonDialog = new CommonDialog(mContext);
                                    commonDialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？").setConfirmString("继续")
                                            .setCancelString("取消").setOnConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.deleteVip(acctId, password, itemType);
                                            commonDialog.dismiss();
                                        }
                                    }).setOnCancelClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismiss();
                                        }
                                    }).show();
                                } else {
                                    mPresenter.deleteVip(acctId, password, itemType);
                                }
                            } else {
                                mPresenter.deleteVip(acctId, password, itemType);
                            }
                        }
                    });
            dialog.show();
            // Closes the title menu once the password dialog is up.
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardUpgradeDialog != null) {
            cardUpgradeDialog.dismiss();
        }
    }
}
