/*
 * Collects how a member settlement is paid, checks that the entered amounts match the amount due,
 * and submits the request through the presenter. initView decodes one of two request kinds from
 * the intent: type 0 is a SettlementRequestDto sent by addVipCard, and type 1 is an
 * OperationVipRequest sent by operationVip. It also seeds originalRemainingAmount and
 * currentRemainingAmount. Each row auto-fill, dialog confirmation or card selection result
 * recomputes the remainder through updateRemainingAmount. The confirm button runs
 * performActionBasedOnPageType, which may first wait for password verification and a commission
 * recalculation; both presenter callbacks re-enter it before the request is sent. The success
 * callbacks build SettlementSuccessData and open the success screen.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.beans.SignatureListData;
import com.synolix.microcard_shop.ui.activity.signature.SignatureActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.SettlementAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddVipCardBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto.PaymentTypesBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto.VipCardPaymentsBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementSuccessData;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean.AcctItemDtosBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess.VipSettlementSuccessActivity;
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.widget.PaymentInputDialog;
import com.synolix.microcard_shop.ui.project.editvip.MemberVerifyDialog;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * passwordVerified, commissionLoaded and selectedCardItems are gates that
 * performActionBasedOnPageType checks on every pass. They let the flow resume where it stopped
 * once an asynchronous presenter callback arrives.
 */
public class SettlementActivity extends WicardBaseActivity<SettlementPresenter> implements SettlementContract.View {

    /**
     * Payment rows shown in the list. updateRemainingAmount sums each row's paymentAmount string,
     * and at submission the rows become the request's paymentTypes in this order. The row whose
     * type is "5" gets its amount from card selection, not from the input dialog.
     */
    private List<PaymentTypeBean> mPayTypeData;
    /**
     * Keyed by paymentType and filled in initData from the same PaymentTypeBean objects as
     * mPayTypeData, so writing through the map changes the rows the adapter shows. If two rows
     * shared a type, only the last would be kept.
     */
    private Map<String, PaymentTypeBean> payTypeMap;
    private SettlementAdapter mAdapter;
    @BindView(R.id.common_title)
    CommonTitle mCommonTitle;
    @BindView(R.id.tv_done)
    TextView mTvDone;
    @BindView(R.id.rv_pay_list)
    RecyclerView mRvPayList;
    @BindView(R.id.llyt_customer_signature)
    LinearLayout mLlytCustomerSignature;
    @BindView(R.id.tv_paid_amount)
    TextView mTvPaidAmount;
    @BindView(R.id.tv_remaining_payment_amount)
    TextView mTvRemainingPaymentAmount;
    private PaymentInputDialog paymentInputDialog;

    /**
     * Maps a row position to false once that row has been auto-filled with the remaining amount. A
     * position with no entry is treated as a first click.
     */
    private Map<Integer, Boolean> clickStatusMap = new HashMap<>();
    /**
     * Request code for the signature screen, matched in onActivityResult.
     */
    private final static int ToSignature = 9;
    String signaturePicUrl;

    int pageType;
    SettlementRequestDto receivedDto;
    OperationVipRequest operationVipRequest;
    String cardName;

    /**
     * Set only by checkVipPasswordStatus. Once it is true, later confirm presses skip the
     * verification dialog.
     */
    boolean passwordVerified = false;
    /**
     * Set to true by getAddForItemCommissionListSuccess and reset to false when a new card
     * selection returns, so commissions are fetched again for each new card deduction.
     */
    boolean commissionLoaded = false;
    /**
     * Items returned by the card selection screen. Items that are selected and have a non-null
     * deductAmount become the vipCardPayments of the request.
     */
    List<AcctItemDtosBean> selectedCardItems;
    /**
     * The payment entry at index 5, taken out of the request's paymentTypes before sending. The
     * success callbacks insert it back at the same index.
     */
    OperationVipRequest.PaymentTypesBean removedPaymentType;
    private BigDecimal currentRemainingAmount;// 当前剩余的未收金额
    private BigDecimal originalRemainingAmount; // 总的收款金额
    /**
     * Copied from the request's isSms. When it is 1 and getSmsLimit() is at or below zero, a
     * confirmation dialog comes before submission.
     */
    private int localNeedSMS; //余额不足判断
    public static final int CARDSELECT = 10;
    /**
     * Deduct amount of the last selected card item, or empty when none is selected. It fills the
     * type "5" row and is subtracted in cutCardAmount.
     */
    private String cardAmount = "";
    /**
     * Snapshot of each commission DTO's achievement, taken on the first cutCardAmount call. Later
     * calls scale from these originals, not from values that were already reduced.
     */
    private List<Double> originalAchievements;
    /**
     * Staff beans whose commission processCommission has already multiplied by 100. The set
     * compares by identity, so two distinct beans with equal fields are tracked separately. A bean
     * is removed when a fresh commission is written into it, so the new value is scaled exactly
     * once. Example: 1.5 becomes 150 on the first submission, and a second submission of the same
     * bean leaves 150 unchanged.
     */
    private final Set<OperationVipRequest.StaffAchievementsBean> scaledCommissions = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Tracks whether any returned card item was selected. The check in onActivityResult uses it to
     * clear cardAmount.
     */
    private boolean anySelect = false;// 是否选中过卡 判断是否２次弹出选择卡数据框

    /**
     * settlementDtoJson is read when type is 0, and rechargeCardDtoJson together with cardName
     * when type is 1. The other JSON argument is ignored.
     */
    public static void startActivity(Context context, int type, String settlementDtoJson, String rechargeCardDtoJson, String cardName) {
        Intent toSettlementIntent = new Intent(context, SettlementActivity.class);
        toSettlementIntent.putExtra("SettlementDtoJson", settlementDtoJson);
        toSettlementIntent.putExtra("RechargeCardDtoJson", rechargeCardDtoJson);
        toSettlementIntent.putExtra("PageType", type);
        toSettlementIntent.putExtra("CardName", cardName);
        context.startActivity(toSettlementIntent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SettlementPresenter(this, mContext);
    }

    /**
     * Decodes the request for the page type, seeds both amounts and wires the payment list. For
     * type 0 the amount due is the first acctItemDtos entry's totalAmount; for type 1 it is
     * recordAu, or recordValue when recordAu is empty.
     */
    @Override
    protected void initView() {
        mCommonTitle.setTitle("结算");

        mTvDone.setText("确认结算");

        mTvDone.setOnClickListener(this);
        mLlytCustomerSignature.setOnClickListener(this);

        Intent receiveIntent = getIntent();
        Gson gson = new Gson();
        // A missing PageType reads as -1 and reaches the final else. Both amounts then stay null,
        // and performActionBasedOnPageType returns at once for -1.
        pageType = receiveIntent.getIntExtra("PageType", -1);
        if (pageType == 0){
            String settlementDtoJson = receiveIntent.getStringExtra("SettlementDtoJson");
            receivedDto = gson.fromJson(settlementDtoJson, SettlementRequestDto.class);
            if(receivedDto != null) {
                localNeedSMS = receivedDto.isSms;
                // Both amounts start equal, so the remainder shows the full amount until any row
                // gets a value. new BigDecimal throws if totalAmount is not a numeric string.
                currentRemainingAmount = new BigDecimal(receivedDto.acctItemDtos.get(0).totalAmount);
                originalRemainingAmount = new BigDecimal(receivedDto.acctItemDtos.get(0).totalAmount);
                updateAmountUI();
            }
        } else if(pageType == 1){
            cardName = receiveIntent.getStringExtra("CardName");
            String rechargeCardDtoJson = receiveIntent.getStringExtra("RechargeCardDtoJson");
            operationVipRequest = gson.fromJson(rechargeCardDtoJson, OperationVipRequest.class);
            if(operationVipRequest != null) {
                localNeedSMS = operationVipRequest.isSms;
                String fkAmount = operationVipRequest.recordAu;
                // A null or empty recordAu falls back to recordValue.
                if (fkAmount == null || fkAmount.isEmpty()) {
                    fkAmount = operationVipRequest.recordValue;
                }
                currentRemainingAmount = new BigDecimal(fkAmount);
                originalRemainingAmount = new BigDecimal(fkAmount);
                updateAmountUI();
            }
        } else {
            showToast("获取数据失败");
        }

        mRvPayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SettlementAdapter(this);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                PaymentTypeBean paymentTypeBean = mPayTypeData.get(position);
                // A card-row click only fetches the account's card list. The result arrives in
                // getAcctCardListInfoSuccess, which opens the card selection screen.
                if(paymentTypeBean.getPaymentType().equals("5")) {// 会员卡支付：打开选卡页面
                    if (pageType == 0) {
                        // For type 0 without an acctId, nothing is fetched and only a toast is
                        // shown.
                        if (receivedDto.acctId == null) {
                            showToast("当前没有可用卡");
                        } else {
                            mPresenter.getCardList(receivedDto.acctId);
                        }
                    } else {
                        mPresenter.getCardList(operationVipRequest.acctId);
                    }
                } else {
                    paymentInputDialog.setData(paymentTypeBean);
                    // The first click on a non-card row fills in the whole remainder, and later
                    // clicks open the manual input dialog. Example: with 120.50 remaining, the
                    // first click on a row sets it to "120.5", and the remainder becomes 0.
                    boolean isFirstClick = clickStatusMap.containsKey(position) ? clickStatusMap.get(position) : true;
                    if (isFirstClick && currentRemainingAmount != null) { // 首次点击时自动填入剩余未收金额
                        // This local copy shadows the field so the comparisons below read the
                        // value once.
                        BigDecimal currentRemainingAmount = SettlementActivity.this.currentRemainingAmount;
                        if (currentRemainingAmount.compareTo(BigDecimal.ZERO) > 0) {
                            String currentRemainingAmountValue = currentRemainingAmount.stripTrailingZeros().toPlainString();
                            paymentTypeBean.setPaymentAmount(currentRemainingAmountValue);
                            // The map entry is the same object as paymentTypeBean, because both
                            // come from mPayTypeData. The copy is harmless, and it is null only
                            // when the type is missing from the map.
                            PaymentTypeBean typeToUpdate = payTypeMap.get(paymentTypeBean.getPaymentType());
                            if (typeToUpdate != null) {
                                typeToUpdate.setPaymentAmount(paymentTypeBean.getPaymentAmount());
                                mAdapter.notifyDataSetChanged();
                                updateRemainingAmount();
                            }
                            // The row is marked as auto-filled only when there was a positive
                            // remainder. With nothing left to fill, the dialog opens and the next
                            // click still counts as a first click.
                            clickStatusMap.put(position, false);
                            mAdapter.notifyItemChanged(position);// 只刷新当前项
                        } else {
                            // 弹出输入框手动输入金额
                            paymentInputDialog.setAmountValue("");
                            paymentInputDialog.show();
                        }
                    } else {
                        // 弹出输入框手动输入金额
                        paymentInputDialog.setAmountValue("");
                        paymentInputDialog.show();
                    }
                }
            }
        });
        mRvPayList.setAdapter(mAdapter);
        initDialog();
    }

    /**
     * mAdapter must already exist here, because setData is called on it; initView creates it. The
     * rows come from PaymentUtil, and the adapter and payTypeMap share these objects.
     */
    @Override
    protected void initData() {
        mPayTypeData = new ArrayList<>();
        mPayTypeData = PaymentUtil.getPaymentTypeListData();
        mAdapter.setData(mPayTypeData);
        payTypeMap = new HashMap<>();
        for(PaymentTypeBean item : mPayTypeData) {
            payTypeMap.put(item.getPaymentType(), item);
        }
    }

    /**
     * A confirmed amount is written into the row found by its paymentType, then the remainder is
     * recomputed. A type missing from the map is ignored.
     */
    private void initDialog() {
        paymentInputDialog = new PaymentInputDialog(this);
        paymentInputDialog.setOnConfirmListener(inputData -> {
            PaymentTypeBean localTypeBean = payTypeMap.get(inputData.getPaymentType());
            if(localTypeBean != null) {
                localTypeBean.setPaymentAmount(inputData.getPaymentAmount());
                mAdapter.notifyDataSetChanged();
                updateRemainingAmount();
            }
        });
    }
    /**
     * The first click on a view installs an OnSingleClickListener on it and replays the click
     * through performClick. Later clicks on that view go straight to the installed listener, so
     * they are throttled by its 500 ms window and this method is not called again for that view.
     */
    @Override
    public void onClick(View view) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_done:
                        // Card payments are built from the selected items with a deduct amount.
                        // The list can be empty when no card is used.
                        List<VipCardPaymentsBean> vipCardPaymentsBeanList = new ArrayList<>();
                        if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
                            selectedCardItems.forEach(bean -> {
                                if (bean.isSelected() && bean.getDeductAmount() != null) {
                                    vipCardPaymentsBeanList.add(new VipCardPaymentsBean(bean.getAcctItemId(), bean.getDeductAmount()));
                                }
                            });
                        }
                        performActionBasedOnPageType(vipCardPaymentsBeanList);
                        break;
                    case R.id.llyt_customer_signature:
                        // The signature screen gets one row: the first item's name and totalAmount
                        // for type 0, or cardName and recordValue for type 1.
                        List<SignatureListData> data = new ArrayList<>();
                        if(pageType == 0) {
                            data.add(new SignatureListData(receivedDto.acctItemDtos.get(0).itemName, receivedDto.acctItemDtos.get(0).totalAmount));
                        } else if(pageType == 1) {
                            data.add(new SignatureListData(cardName, operationVipRequest.recordValue));
                        }
                        String listJson = new Gson().toJson(data);
                        // The current picUrl is passed along so an earlier signature can be shown
                        // again. The result comes back under ToSignature.
                        toActivity(new Intent(mContext, SignatureActivity.class)
                                        .putExtra("data", listJson)
                                        .putExtra("picUrl", signaturePicUrl)
                                        .putExtra("titleType", "1")
                                , ToSignature);
                        break;
                }
            }
        });
        view.performClick();

    }

    /**
     * Drops any click that comes less than 500 ms after the last accepted one. Each instance keeps
     * its own timestamp. Example: clicks at 1000, 1300 and 1600 ms run, are dropped and run,
     * because 1600 is compared with 1000, the last accepted time.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        // 定义两次点击的时间间隔（阈值）
        private static final long MIN_CLICK_INTERVAL = 500; // 500毫秒
        private long lastClickTime = 0;  // 记录上一次点击的时间戳

        @Override
        public final void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // 判断两次点击的时间差是否大于阈值
            if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
                return; // 如果时间差小于阈值，忽略点击事件
            }

            lastClickTime = currentTime; // 更新上次点击时间
            onSingleClick(v);  // 执行子类的点击逻辑
        }

        public abstract void onSingleClick(View view);
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling the signature or card screen leaves
     * all state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ToSignature) {
                // The returned picUrl is kept for the request's signature field and for the next
                // signature launch.
                signaturePicUrl = data.getStringExtra("picUrl");
            } else if (requestCode == CARDSELECT) {
                // A new card selection makes any earlier commission fetch and selection flag out
                // of date, so both are reset before the result is parsed.
                commissionLoaded = false;
                anySelect = false;
                String selectedDataJson = data.getStringExtra("cardAmountList");
                Type listType = new TypeToken<List<VipDetailBean.AcctItemDtosBean>>(){}.getType();
                selectedCardItems = new Gson().fromJson(selectedDataJson, listType);
                // After the loop, cardAmount holds the deduct amount of the last selected item.
                // Items before the first selected one clear it, and items after it do not, because
                // anySelect stays true. Example: unselected, selected "30", unselected gives "",
                // then "30", then "30". With no selection the result is "".
                selectedCardItems.forEach(item ->{
                    if (item.isSelected()) {
                        anySelect = true;
                        cardAmount = item.getDeductAmount();
                    }
                    if (!anySelect) {
                        cardAmount = "";
                    }
                });
                // 处理数据
                mPayTypeData.stream()
                        .filter(bean -> bean.getPaymentType().equals("5"))
                        .findFirst()
                        .ifPresent(bean -> bean.setPaymentAmount(cardAmount));
                // 刷新数据
                mAdapter.notifyDataSetChanged();
                // The type "5" row now carries cardAmount, so the recomputed remainder subtracts
                // the card deduction along with the other rows.
                updateRemainingAmount();
            }
        }
    }

    /**
     * Only null or "" counts as empty, so a row holding "0" makes this return false. A null or
     * empty list returns true, and null beans are skipped.
     */
    public static boolean areAllPaymentAmountsEmpty(List<PaymentTypeBean> paymentTypeBeans) {
        if (paymentTypeBeans == null || paymentTypeBeans.isEmpty()) {
            return true;
        }

        for (PaymentTypeBean bean : paymentTypeBeans) {
            if (bean == null) continue; // 跳过空对象
            String amount = bean.getPaymentAmount();
            if (amount != null && !amount.isEmpty()) {
                return false; // 只要有任意一个 paymentAmount 不为空，就返回 false
            }
        }
        return true; // 所有 paymentAmount 都为空或 null
    }

    /**
     * 先验证密码，验证通过后按需获取成本分摊，
     * 最后执行结算
     */
    public void performActionBasedOnPageType(List<VipCardPaymentsBean> vipCardPaymentsBeanList) {
        // Each pass checks the gates in order: remainder is zero, then password, then commission
        // fetch, then SMS balance. When a gate needs an asynchronous step, the method returns, and
        // the matching callback calls it again with a freshly built card payment list.
        if (pageType == -1 ) return; // 未选择页面类型，直接退出

        // 提示文本常量
        String toastWithAmount = "当前未收金额还需%s元，请选择支付方式，例如“微信”、“支付宝”等";
        String toastNoPayment = "当前未收金额还需NULL元，请选择支付方式，例如“微信”、“支付宝”等";
        String toastInvalidAmount = "请选择本单流水金额的支付方式，例如“微信”、“支付宝”等";

        // 处理金额未初始化的情况
        if (currentRemainingAmount == null) {
            // currentRemainingAmount is null only when the intent data could not be decoded in
            // initView.
            showToast(toastNoPayment);
            return;
        }

        // 检查剩余金额是否需要结算
        if (currentRemainingAmount.compareTo(BigDecimal.ZERO) == 0) {
            // 检查是否需要验证密码
            if (vipCardPaymentsBeanList.size() != 0 && !passwordVerified
                    && ((pageType == 0 && receivedDto.needPwdCheck) || (pageType == 1 && operationVipRequest.needPwdCheck))) {
                // compareTo treats 0.00 as zero. Verification applies only when at least one card
                // payment is included, it has not passed yet, and the request's needPwdCheck is
                // set. The dialog result comes back through checkVipPasswordStatus.
                Long acctId = pageType == 0 ? receivedDto.acctId : operationVipRequest.acctId;
                showVerifyDialogAndChecked(acctId);
                return; // 密码未验证直接退出
            }

            // 检查是否需要处理 addForItemCommissionDtos
            if (!commissionLoaded && (sp.getStoreCardPerformanceFlag() == 0)) {
                // The fetch runs when commissions are not yet loaded,
                // getStoreCardPerformanceFlag() returns 0 and cards are selected.
                // getAddForItemCommissionListSuccess sets commissionLoaded before re-entering, so
                // this branch runs once per card selection.
                if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
                    List<AddForItemCommissionDto> commissionList = new ArrayList<>();
                    // The request's own list is passed in, so cutCardAmount changes its
                    // achievements in place, and the submit methods read those values later.
                    commissionList = (pageType == 0) ? receivedDto.addForItemCommissionDtos : operationVipRequest.addForItemCommissionDtos;
                    mPresenter.getAddForItemCommissionList(cutCardAmount(commissionList));
                    return;
                }
            }

            // 设置 vipCardPayments 引用
            // 执行结算操作
            Runnable actionToExecute = pageType == 0 ? this::initiateSettlement : this::initiateSettlementByRechargeCard;
            // vipCardPayments is set before the dialog is shown, so the deferred confirm callback
            // submits the same card payments as the direct path.
            if (localNeedSMS == 1 && sp.getSmsLimit() <= 0) {
                if (pageType == 0){
                    receivedDto.vipCardPayments = vipCardPaymentsBeanList;
                } else {
                    operationVipRequest.vipCardPayments = vipCardPaymentsBeanList;
                }
                CommonDialog commonDialog = new CommonDialog(mContext);
                commonDialog.builder()
                        .setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                        .setOnConfirmClickListener(v -> {
                            actionToExecute.run();
                        })
                        .setOnCancelClickListener(v -> {
                            commonDialog.dismiss();
                        }).show();
            } else {
                if (pageType == 0){
                    receivedDto.vipCardPayments = vipCardPaymentsBeanList;
                    initiateSettlement();
                } else {
                    operationVipRequest.vipCardPayments = vipCardPaymentsBeanList;
                    initiateSettlementByRechargeCard();
                }
            }
        } else if (currentRemainingAmount.compareTo(BigDecimal.ZERO) > 0) {
            // 提示需要支付更多金额
            if (areAllPaymentAmountsEmpty(mAdapter.getData())) {
                showToast(toastInvalidAmount);
            } else {
                // %s uses BigDecimal.toString without stripping zeros. A remainder of 20.50 shows
                // as "20.50".
                showToast(String.format(toastWithAmount, currentRemainingAmount));
            }
        } else if (currentRemainingAmount.compareTo(BigDecimal.ZERO) < 0) {
            // 输入金额错误
            showToast("当前输入金额大于需支付金额，请核对！");
        }
    }

    /**
     * Scales each achievement so that together they shrink by the card deduction, keeping their
     * proportions. Example: originals 60 and 40 (total 100) with cardAmount "30" leave 70 to
     * share, giving 42 and 28. Entries are paired with originalAchievements by index, and a later
     * call with "50" rescales from 60 and 40 to 30 and 20.
     */
    public List<AddForItemCommissionDto> cutCardAmount(List<AddForItemCommissionDto> commissionList) {
        if (originalAchievements == null) {
            originalAchievements = new ArrayList<>();
            for (AddForItemCommissionDto dto : commissionList) {
                originalAchievements.add(dto.getAchievement());
            }
        }
        double totalAmount = 0.0;
        for (double achievement : originalAchievements) {
            totalAmount += achievement;
        }
        // cardAmount holds the deduct amount kept in onActivityResult. An empty value counts as
        // zero; any other value must parse as a number here.
        double cardAmount = this.cardAmount.isEmpty() ? 0 : Double.valueOf(this.cardAmount);
        double remainingAmount = totalAmount - cardAmount;
        for (int i = 0; i < commissionList.size(); i++) {
            double achievement = originalAchievements.get(i);
            commissionList.get(i).setAchievement(achievement / totalAmount * remainingAmount);
        }
        return commissionList;
    }

    // 更新金额 UI
    private void updateAmountUI() {
        // 格式化后的金额（paidAmount 和 remainingPaymentAmount 可能值大时，str格式化）
        mTvPaidAmount.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(originalRemainingAmount.stripTrailingZeros().toPlainString(), 12, 20));
        mTvRemainingPaymentAmount.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(currentRemainingAmount.stripTrailingZeros().toPlainString(), 12, 20));
    }
    /**
     * The remainder is the amount due minus the sum of every row, with null or empty amounts
     * counted as zero. It can go negative. Example: 100 due with rows "60" and "50" gives -10,
     * which leads to the overpayment toast on confirm. A non-numeric amount string makes new
     * BigDecimal throw.
     */
    private void updateRemainingAmount() {
        BigDecimal paymentTotal = BigDecimal.ZERO;
        for (PaymentTypeBean payment : mPayTypeData) {
            String amountStr = payment.getPaymentAmount();
            BigDecimal amount = (amountStr == null || amountStr.isEmpty()) ? BigDecimal.ZERO : new BigDecimal(amountStr);
            paymentTotal = paymentTotal.add(amount);
        }
        currentRemainingAmount = originalRemainingAmount.subtract(paymentTotal);
        updateAmountUI();
    }
    /**
     * The dialog cannot be cancelled. The entered password goes to the presenter together with
     * acctId as a string, and the result comes back in checkVipPasswordStatus.
     */
    private void showVerifyDialogAndChecked(Long acctId) {
        MemberVerifyDialog verifyDialog = new MemberVerifyDialog(mContext);
        verifyDialog.setOnConfirmListener(password -> {
            // 调用API或逻辑处理密码验证
            mPresenter.checkVipPassword(password, String.valueOf(acctId));
            return null;
        });
        verifyDialog.setCancelable(false);
        verifyDialog.show();
    }

    /**
     * On success, the card payment list is rebuilt the same way the confirm button builds it, and
     * the flow re-enters performActionBasedOnPageType. On failure, the flag stays false and the
     * user has to press confirm again.
     */
    @Override
    public void checkVipPasswordStatus(boolean verificationSuccess) {
        // verificationSuccess 表示验证是否通过
        if (verificationSuccess) {
            // 验证成功后继续结算
            showToast("密码验证成功");
            passwordVerified = true;
            List<VipCardPaymentsBean> vipCardPaymentsBeanList = new ArrayList<>();
            if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
                selectedCardItems.forEach(bean -> {
                    if (bean.isSelected() && bean.getDeductAmount() != null) {
                        vipCardPaymentsBeanList.add(new SettlementRequestDto.VipCardPaymentsBean(bean.getAcctItemId(), bean.getDeductAmount()));
                    }
                });
            }
            performActionBasedOnPageType(vipCardPaymentsBeanList);
        } else {
            // 密码验证失败的处理逻辑
            passwordVerified = false;
            showToast("密码验证失败");
        }
    }

    /**
     * commissionLoaded is set first, so the re-entry skips the fetch even when nothing matches. A
     * staff row takes the commission of the first returned entry with the same staffId and
     * positionId. Rows with a null id are skipped. Re-entry happens only when both lists are
     * non-null.
     */
    @Override
    public void getAddForItemCommissionListSuccess(List<commissionListBean> commissionDtoList) {
        // 确保commissionDtoList非空，并且addForItemCommissionDtos不为null
        commissionLoaded = true;
        if (pageType == 0 && receivedDto != null && receivedDto.addForItemCommissionDtos != null) {
            List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> pStaffAchievementDtos = receivedDto.acctItemDtos.get(0).pStaffAchievementDtos;
            if (pStaffAchievementDtos != null && commissionDtoList != null) {
                for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean dtoBean : pStaffAchievementDtos) {
                    // For type 0, rows marked isEdit are left alone and keep their commission.
                    if (dtoBean != null && !dtoBean.isEdit) {
                        Integer staffId = dtoBean.staffId;
                        Integer positionId = dtoBean.positionId;
                        
                        if(staffId == null || positionId == null) continue;
                        for (commissionListBean commissionDto : commissionDtoList) {
                            if (commissionDto == null) continue;
                            
                            Integer commissionStaffId = commissionDto.getStaffId();
                            Integer commissionPositionId = commissionDto.getPositionId();
                            
                            if (commissionStaffId == null || commissionPositionId == null) continue;
                            
                            if (staffId.equals(commissionStaffId) && positionId.equals(commissionPositionId)) {
                                // 匹配成功，更新成本分摊
                                dtoBean.commission = commissionDto.getCommission();
                                break;
                            }
                        }
                    }
                }
                List<VipCardPaymentsBean> vipCardPaymentsBeanList = new ArrayList<>();
                if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
                    selectedCardItems.forEach(bean -> {
                        if (bean.isSelected() && bean.getDeductAmount() != null) {
                            vipCardPaymentsBeanList.add(new SettlementRequestDto.VipCardPaymentsBean(bean.getAcctItemId(), bean.getDeductAmount()));
                        }
                    });
                }
                performActionBasedOnPageType(vipCardPaymentsBeanList);
            }
        } else if (pageType == 1 && operationVipRequest != null && operationVipRequest.addForItemCommissionDtos != null) {
            List<OperationVipRequest.StaffAchievementsBean> pStaffAchievementDtos = operationVipRequest.staffAchievements;
            if (pStaffAchievementDtos != null && commissionDtoList != null) {
                for (OperationVipRequest.StaffAchievementsBean dtoBean : pStaffAchievementDtos) {
                    if (dtoBean == null) continue;
                    Integer staffId = dtoBean.staffId;
                    Integer positionId = dtoBean.positionId;
                    
                    if(staffId == null || positionId == null) continue;
                    for (commissionListBean commissionDto : commissionDtoList) {
                        if (commissionDto == null) continue;
                        
                        Integer commissionStaffId = commissionDto.getStaffId();
                        Integer commissionPositionId = commissionDto.getPositionId();
                        
                        if (commissionStaffId == null || commissionPositionId == null) continue;
                        
                        if (staffId.equals(commissionStaffId) && positionId.equals(commissionPositionId)) {
                            // 匹配成功，更新成本分摊
                            dtoBean.commission = commissionDto.getCommission();
                            // Removing the bean lets processCommission multiply this new unscaled
                            // commission by 100 on the next submission.
                            scaledCommissions.remove(dtoBean);
                            break;
                        }
                    }
                }
                // 成本分摊已更新，可以继续下一步操作
                List<VipCardPaymentsBean> vipCardPaymentsBeanList = new ArrayList<>();
                if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
                    selectedCardItems.forEach(bean -> {
                        if (bean.isSelected() && bean.getDeductAmount() != null) {
                            vipCardPaymentsBeanList.add(new VipCardPaymentsBean(bean.getAcctItemId(), bean.getDeductAmount()));
                        }
                    });
                }
                performActionBasedOnPageType(vipCardPaymentsBeanList);
            }
        }
    }

    /**
     * Turns every row into paymentTypes, then moves the entry at index 5 into removedPaymentType
     * before sending. Each staff row then gets the achievement at the same index in
     * addForItemCommissionDtos, as a string from a double; for example, 42 becomes "42.0". The
     * result arrives in addVipCardSuccess or addVipCardFail.
     */
    private void initiateSettlement() {
        // 设置付款类型
        receivedDto.paymentTypes = getPaymentTypesBeanList();
        removedPaymentType = new OperationVipRequest.PaymentTypesBean(receivedDto.paymentTypes.get(5).paymentType
                , receivedDto.paymentTypes.get(5).paymentAmount);
        receivedDto.paymentTypes.remove(5);
        // 更新员工业绩
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> pStaffAchievementDtos = receivedDto.acctItemDtos.get(0).pStaffAchievementDtos;

        if (pStaffAchievementDtos != null) {
            for (int i = 0; i < pStaffAchievementDtos.size(); i++) {
                SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean bean = pStaffAchievementDtos.get(i);
                bean.position = null;
                bean.achievement = String.valueOf(receivedDto.addForItemCommissionDtos.get(i).getAchievement());
            }
        }
        // totalAmount is cleared in the outgoing request. The success screen's amount comes from
        // originalRemainingAmount instead.
        receivedDto.acctItemDtos.get(0).totalAmount = null;
        receivedDto.signature = signaturePicUrl;
        mPresenter.addVipCard(receivedDto);
    }

    /**
     * Offers only cards with itemType "0", a positive leftActualAmount and isTimeStatus true. For
     * type 1, the card with the request's own acctItemId is excluded; for type 0 the id compared
     * against is 0.
     */
    @Override
    public void getAcctCardListInfoSuccess(VipDetailBean vipDetailBeanApiResponse) {
        // 筛选可用的储值卡
        List<VipDetailBean.AcctItemDtosBean> filteredList = new ArrayList<>();
        Integer targetId = pageType == 0 ? 0 : operationVipRequest.acctItemId.intValue();
        vipDetailBeanApiResponse.getAcctItemDtos().forEach(bean -> {
            if (bean.getItemType().equals("0") && !Objects.equals(bean.getAcctItemId(), targetId)
                    && BigDecimalUtils.INSTANCE.compare(bean.getLeftActualAmount(), "0") > 0 && bean.isTimeStatus()) {
                filteredList.add(bean);
            }
        });
        boolean isCardPerformance = sp.getStoreCardPerformanceFlag() == 0;
        // When cards were chosen before, the screen reopens with selectedCardItems, so earlier
        // selections are shown. The amount offered is the remainder plus the first selected item's
        // deduct amount, since that deduction is already subtracted. Example: remainder 20 with a
        // previous deduction of 30 offers 50.
        if(selectedCardItems != null && !selectedCardItems.isEmpty()) {
            String defaultAmount = currentRemainingAmount.stripTrailingZeros().toPlainString();
            String firstNonNullDeductAmount = selectedCardItems.stream()
                    .filter(VipDetailBean.AcctItemDtosBean::isSelected)
                    .map(bean -> BigDecimalUtils.INSTANCE.add(currentRemainingAmount, bean.getDeductAmount(), 2))
                    .findFirst()
                    .orElse(defaultAmount);
            CreditCardSelectActivity.startActivityForResult(this,
                    selectedCardItems, firstNonNullDeductAmount,
                    isCardPerformance, CARDSELECT);
        } else {
            if (filteredList.isEmpty()) {
                showToast("当前没有可用卡");
                return;
            }
            // Without a previous selection, the screen opens only while something is still owed.
            if(BigDecimalUtils.INSTANCE.compare(currentRemainingAmount, "0") > 0) {
                CreditCardSelectActivity.startActivityForResult(this,
                        filteredList, currentRemainingAmount.stripTrailingZeros().toPlainString(),
                        isCardPerformance, CARDSELECT);
            } else {
                showToast("剩余未收金额小于等于0，无需选择卡");
            }
        }
    }

    /**
     * The converted paymentTypes get the removed entry back at index 5, so the list lines up with
     * the payment rows again. When isSms is 1 and checkSmsValid accepts the SMS limit minus one, a
     * tip showing the limit is posted 100 ms after the success screen is started.
     */
    @Override
    public void addVipCardSuccess(AddVipCardBean dto) {
        SettlementSuccessData sd = new SettlementSuccessData();
        sd.recordId = String.valueOf(dto.getRecordId());
        sd.acctId = dto.getAcctId();
        sd.amount = originalRemainingAmount.stripTrailingZeros().toPlainString();
        sd.paymentTypesBeanList = TransformationUtil.convertPaymentTypesList(receivedDto.paymentTypes);
        sd.paymentTypesBeanList.add(5, removedPaymentType);
        String beanStr = new Gson().toJson(sd);
        Intent intent = new Intent(mContext, VipSettlementSuccessActivity.class).putExtra("SettlementSuccess", beanStr);
        if (receivedDto.isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tips = getResources().getString(R.string.tips_no_sms, sp.getSmsLimit());
                    showToast(tips);
                }
            },100);
        }
        toActivity(intent);
    }

    @Override
    public void addVipCardFail(String msg) {
        showToast(msg);
    }

    /**
     * Same index 5 removal as initiateSettlement. Here paymentTypes already has the
     * OperationVipRequest type, and processCommission scales commissions before the signature is
     * attached and the request is sent.
     */
    private void initiateSettlementByRechargeCard() {
        // 设置付款类型
        operationVipRequest.paymentTypes = getOperationVipPaymentTypesBeanList();
        removedPaymentType = new OperationVipRequest.PaymentTypesBean(operationVipRequest.paymentTypes.get(5).paymentType
                , operationVipRequest.paymentTypes.get(5).paymentAmount);
        operationVipRequest.paymentTypes.remove(5);
        // 成本分摊进行乘100转换
        processCommission(operationVipRequest);
        operationVipRequest.signature = signaturePicUrl;
        mPresenter.operationVip(operationVipRequest);
    }

    /**
     * scaledCommissions.add returns true only for a bean not yet scaled, so each commission is
     * multiplied by 100 once per fetched value, even across retries after operationVipFail.
     * Achievements are copied by index from addForItemCommissionDtos.
     */
    public void processCommission(OperationVipRequest operationVipRequest) {
        if (operationVipRequest == null) return;
        List<OperationVipRequest.StaffAchievementsBean> staffAchievements = operationVipRequest.staffAchievements;
        if(staffAchievements != null) {
            for (int i = 0; i < staffAchievements.size(); i++) {
                OperationVipRequest.StaffAchievementsBean bean = staffAchievements.get(i);
                if (scaledCommissions.add(bean)) bean.commission = BigDecimalUtils.INSTANCE.multiplyBy100(bean.commission,0);
                bean.achievement = String.valueOf(operationVipRequest.addForItemCommissionDtos.get(i).getAchievement());
            }
        }
    }

    /**
     * The removed entry is added back into the request's own paymentTypes list, which is reused as
     * the success data. The SMS tip is posted after the success screen is started, using the same
     * rule as addVipCardSuccess.
     */
    @Override
    public void operationVipSuccess(OperationVipBean opReply) {
        SettlementSuccessData sd = new SettlementSuccessData();
        sd.recordId = String.valueOf(opReply.getRecordId());
        sd.acctId = opReply.getAcctId();
        sd.amount = originalRemainingAmount.stripTrailingZeros().toPlainString();
        sd.paymentTypesBeanList = operationVipRequest.paymentTypes;
        sd.paymentTypesBeanList.add(5, removedPaymentType);
        String beanStr = new Gson().toJson(sd);
        Intent intent = new Intent(mContext, VipSettlementSuccessActivity.class).putExtra("SettlementSuccess", beanStr);
        toActivity(intent);
        if (operationVipRequest.isSms == 1 && CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)){
            new Handler().postDelayed(() -> ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext),100);
        }
    }
    @Override
    public void operationVipFail(String msg) {
        showToast(msg);
    }

    /**
     * Keeps the order of mPayTypeData, which is why index 5 refers to the same row in both submit
     * methods. Type strings are parsed to Integer, and an empty amount becomes 0.
     */
    private List<PaymentTypesBean> getPaymentTypesBeanList() {
        List<PaymentTypesBean> paymentTypesBeanList = new ArrayList<>();
        for(PaymentTypeBean bean : mPayTypeData) {
            paymentTypesBeanList.add(new PaymentTypesBean(
                    Integer.valueOf(bean.getPaymentType())
                    ,bean.getPaymentAmount().isEmpty() ? 0 : Double.valueOf(bean.getPaymentAmount())
            ));
        }
        return  paymentTypesBeanList;
    }

    /**
     * Builds the same entries as getPaymentTypesBeanList, with the OperationVipRequest entry type,
     * for the type 1 request.
     */
    private List<OperationVipRequest.PaymentTypesBean> getOperationVipPaymentTypesBeanList() {
        List<OperationVipRequest.PaymentTypesBean> paymentTypesBeanList = new ArrayList<>();
        for(PaymentTypeBean bean : mPayTypeData) {
            paymentTypesBeanList.add(new OperationVipRequest.PaymentTypesBean(
                    Integer.valueOf(bean.getPaymentType())
                    ,bean.getPaymentAmount().isEmpty() ? 0 : Double.valueOf(bean.getPaymentAmount())
            ));
        }
        return  paymentTypesBeanList;
    }
}
