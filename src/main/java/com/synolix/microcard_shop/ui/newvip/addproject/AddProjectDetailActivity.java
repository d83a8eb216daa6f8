/*
 * Card-opening form. It reads the chosen card, the member id, the SMS flag and, for a new member,
 * the member data from the intent. It shows only the inputs for the card's type. On submit it
 * builds a SettlementRequestDto and opens SettlementActivity. initData starts the presenter calls,
 * and their answers come back through the contract callbacks at the end. Staff performance lives
 * in showStaffList: adding staff, editing or deleting a share, or changing the amount re-splits
 * the shares that were not edited by hand and asks for commissions again. That answer becomes
 * commissionRequest, which submit sends.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.synolix.microcard_shop.ui.newvip.adapter.EmployeeAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.widget.EditEmployeesDialog;
import com.synolix.microcard_shop.ui.newvip.widget.ExpirationDateDialog;
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog;
import com.synolix.microcard_shop.ui.newvip.widget.SelectEmployeesDialog;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.MoneyValueFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 办卡详情：NewAddProjectActivity2 选好的卡，在这里填开卡金额（储值卡的充值 / 赠送金额与折扣，计次卡的次数，
 * 期限卡的到期时间，套餐卡的金额）、经办员工和业绩、手工单号、备注和通知方式，
 * 再以 SettlementRequestDto 交给结算页（SettlementActivity 类型 0，itemVip/hairdress/addForItemV2）。
 * 老会员带 acctId；新会员（acctId 为 -1）带 VIP_INFO（会员资料的 SettlementRequestDto JSON）。
 */
public class AddProjectDetailActivity extends WicardBaseActivity<NewAddVipCardPresenter> implements NewAddVipCardContract.View {

    /**
     * Item type codes compared with card.getItemType(). No code 2 is handled, so such a card shows
     * none of the type sections and falls to the default branches everywhere.
     */
    private static final int TYPE_STORED_VALUE_CARD = 0;
    private static final int TYPE_COUNTING_CARD = 1;
    private static final int TYPE_TIMING_CARD = 3;
    private static final int TYPE_PROJECT_CARD = 4;
    /**
     * The commission type the server uses for card sales (the same as card recharge).
     */
    private static final String COMMISSION_TYPE_CARD = "7";

    @BindView(R.id.clyt_root)
    ConstraintLayout clytRoot;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_all_money_hint)
    TextView mTvAllMoneyHint;
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.llyt_manual_order_number)
    LinearLayout mLlytManualOrderNumber;
    @BindView(R.id.tv_manual_order_number)
    TextView mTvManualOrderNumber;
    @BindView(R.id.edt_handwork_id)
    EditText mEdtHandworkId;
    @BindView(R.id.llyt_recharge_with_stored_value_card)
    LinearLayout mLlytRechargeWithStoredValueCard;
    @BindView(R.id.tv_stored_recharge_amount)
    TextView mTvStoredRechargeAmount;
    @BindView(R.id.et_stored_recharge_amount)
    EditText mEtStoredRechargeAmount;
    @BindView(R.id.tv_gift_amount)
    TextView mTvGiftAmount;
    @BindView(R.id.et_gift_amount)
    EditText mEtGiftAmount;
    @BindView(R.id.llyt_set_discount)
    LinearLayout mLlytSetDiscount;
    @BindView(R.id.llyt_stored_vip)
    LinearLayout mLlytStoredVip;
    @BindView(R.id.tv_discount_title)
    TextView mTvDiscountTitle;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioButton0)
    RadioButton mRadioButton0;
    @BindView(R.id.radioButton1)
    RadioButton mRadioButton1;
    @BindView(R.id.radioButton2)
    RadioButton mRadioButton2;
    @BindView(R.id.tv_set_discount)
    TextView mTvSetDiscount;
    @BindView(R.id.llyt_counting_timing_cards)
    LinearLayout mLlytCountingTimingCards;
    @BindView(R.id.tv_recharge_frequency)
    TextView mTvRechargeFrequency;
    @BindView(R.id.et_recharge_frequency)
    EditText mEtRechargeFrequency;
    @BindView(R.id.tv_recharge_amount)
    TextView mTvRechargeAmount;
    @BindView(R.id.et_recharge_amount)
    EditText mEtRechargeAmount;
    @BindView(R.id.tv_bind_project)
    TextView mTvBindProject;
    @BindView(R.id.llyt_counting)
    LinearLayout mLlytCounting;
    @BindView(R.id.llyt_bottom_universal)
    LinearLayout mLlytBottomUniversal;
    @BindView(R.id.tv_employee_name_title)
    TextView mTvEmployeeNameTitle;
    @BindView(R.id.tv_employee_name)
    TextView mTvEmployeeName;
    @BindView(R.id.tv_recharge_date)
    TextView mTvRechargeDate;
    @BindView(R.id.tv_choose_end_time)
    TextView mTvChooseEndTime;
    @BindView(R.id.llyt_remarks)
    LinearLayout mLlytRemarks;
    @BindView(R.id.tv_remarks_title)
    TextView mTvRemarksTitle;
    @BindView(R.id.et_remarks_content)
    EditText mEtRemarksContent;
    @BindView(R.id.rv_employee_list)
    RecyclerView mRvEmployeeList;
    @BindView(R.id.div)
    View mRvDiv;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_bind_project_title)
    TextView mTvBindProjectTitle;
    @BindView(R.id.tv_recharge_frequency_hint)
    TextView mTvRechargeFrequencyHint;
    @BindView(R.id.llyt_cost_of_production)
    LinearLayout mLlytCostOfProduction;
    @BindView(R.id.tv_cost_of_production_value)
    TextView mTvCostOfProductionValue;
    @BindView(R.id.llyt_set_vip_discount)
    LinearLayout mLlytSetVipDiscount;
    @BindView(R.id.llyt_vip_discount_hint)
    LinearLayout mLlytVipDiscountHint;
    @BindView(R.id.tv_set_vip_discount)
    TextView mTvSetVipDiscount;
    @BindView(R.id.iv_set_vip_discount)
    ImageView mIvSetVipDiscount;
    @BindView(R.id.rb_notification_wx)
    CheckBox mCbWx;
    @BindView(R.id.rb_notification_sms)
    CheckBox mCbSms;
    @BindView(R.id.llyt_project_cards)
    LinearLayout mLlytProjectCards;
    @BindView(R.id.rl_add_card_top)
    RelativeLayout rlAddCardTop;
    @BindView(R.id.tv_package_top_p)
    TextView tvPackageTop;
    @BindView(R.id.llyt_recharge_project)
    LinearLayout mLlytRechargeProject;
    @BindView(R.id.ll_package_add_times)
    LinearLayout mLLPackageTimes;
    @BindView(R.id.tv_project_title)
    TextView mTvProjectTitle;
    @BindView(R.id.llyt_gift_project)
    LinearLayout mLlytGiftProject;
    @BindView(R.id.tv_project_recharge_amount)
    TextView mTvProjectRechargeAmount;
    @BindView(R.id.et_project_recharge_amount)
    EditText mEtProjectRechargeAmount;
    @BindView(R.id.tv_project_recharge_frequency)
    TextView mTvProjectRechargeFrequency;
    @BindView(R.id.et_project_recharge_frequency)
    EditText mEtProjectRechargeFrequency;
    @BindView(R.id.tv_project_selected)
    TextView tvProjectSelected;
    @BindView(R.id.tv_gift_project)
    TextView tvGiftProject;

    /**
     * The card chosen on the previous screen.
     */
    private AcctItemDtos card;
    /**
     * -1 marks a new member. It is also the value used when the intent has no id.
     */
    private long acctId = -1;
    /**
     * Only sets the SMS box's starting state; submit reads the checkbox.
     */
    private int isSms;
    /**
     * Member data of a new member (acctId -1); the request is built on top of it.
     */
    private SettlementRequestDto vipInfo;
    /**
     * Filled by getAcctSuccess for an existing member. While it is null, submit sends no name,
     * phone, sex or password flag.
     */
    private VipDetailRespone vipDetail;
    /**
     * The order number given by the server; the settlement sends it as consumeId.
     */
    private String consumeId;
    /**
     * Staff who are in post, offered in the selection dialog.
     */
    private final List<StaffListItemBean.ListBean> staffData = new ArrayList<>();
    /**
     * Staff currently on this sale with their share, percentage and commission. The adapter shows
     * this list, and submit copies it into the request.
     */
    private final List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> showStaffList = new ArrayList<>();
    /**
     * The request list from the latest commission answer, sent by submit as
     * addForItemCommissionDtos. It is emptied when no staff remain.
     */
    private List<AddForItemCommissionDto> commissionRequest = new ArrayList<>();
    private EmployeeAdapter employeeAdapter;
    private SelectEmployeesDialog selectEmployeesDialog;
    private EditEmployeesDialog editEmployeesDialog;
    private ExpirationDateDialog expirationDateDialog;
    private NumberPickerDialog numberPickerDialog;

    /**
     * Overload for an existing member: VIP_INFO is put as null.
     */
    public static void startActivity(Context context, String cardJson, long acctId, int isSms) {
        startActivity(context, cardJson, acctId, isSms, null);
    }

    /**
     * VIP_INFO is only read when the id is -1.
     */
    public static void startActivity(Context context, String cardJson, long acctId, int isSms, String vipInfoJson) {
        Intent intent = new Intent(context, AddProjectDetailActivity.class);
        intent.putExtra("CARD_INFO", cardJson);
        intent.putExtra("VIP_DETAIL_ACCT_ID", acctId);
        intent.putExtra("isSms", isSms);
        intent.putExtra("VIP_INFO", vipInfoJson);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_project_detail;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NewAddVipCardPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        Gson gson = new Gson();
        // The card is parsed first because every section below depends on its type and sets.
        card = gson.fromJson(getIntent().getStringExtra("CARD_INFO"), AcctItemDtos.class);
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        isSms = getIntent().getIntExtra("isSms", 0);
        // Member data from the intent is only parsed for a new member. An existing member's
        // details arrive later from getAcct.
        if (acctId == -1) {
            vipInfo = gson.fromJson(getIntent().getStringExtra("VIP_INFO"), SettlementRequestDto.class);
        }

        mTvTitleCenter.setText(card.getItemName());
        // Shows today's date. Submit sends this text as consumeDate, so the date is fixed when the
        // screen opens.
        mTvTitleRight.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        mTvAllMoneyHint.setText("合计：");
        mTvSubmit.setText("去结算");
        mCbSms.setChecked(isSms == 1);
        mLlytRemarks.setVisibility(View.VISIBLE);
        mLlytManualOrderNumber.setVisibility(View.VISIBLE);
        mLlytCostOfProduction.setVisibility(View.GONE);
        // Member prices are set on the card itself (card editor); opening a card offers no discount or a card discount.
        mRadioButton2.setVisibility(View.GONE);
        mLlytSetVipDiscount.setVisibility(View.GONE);
        mLlytVipDiscountHint.setVisibility(View.GONE);

        // Card sections are built before initListener adds the amount watcher, so prefilled
        // amounts do not trigger a re-split. showTotal then computes the first total directly.
        initCardTypeView();
        initDialogs();
        // The adapter must exist before any callback calls refreshStaff or notifyDataSetChanged.
        initEmployeeList();
        initListener();
        showTotal();
    }

    @Override
    protected void initData() {
        // The order number arrives asynchronously in consumeId. Submitting before it arrives sends
        // null.
        mPresenter.getOrderNumberGet();
        // The staff answer fills the selection dialog.
        mPresenter.getStaffList();
        // The positions answer creates the edit dialog. Until it arrives, edit clicks do nothing.
        mPresenter.getPositionDataList();
        mPresenter.getCardPerformanceConfig();
        if (acctId != -1) {
            // Member details are only fetched for an existing member.
            mPresenter.getAcct(acctId);
        }
    }

    private void initCardTypeView() {
        // Every type section is hidden first and only the card type's own section is shown again.
        // An unknown type leaves them all hidden.
        mLlytRechargeWithStoredValueCard.setVisibility(View.GONE);
        mLlytStoredVip.setVisibility(View.GONE);
        mLlytCountingTimingCards.setVisibility(View.GONE);
        mLlytProjectCards.setVisibility(View.GONE);
        // The set may be null; the prefills below run only when it is present.
        AddProjectRequest.StoreItemSetBean set = card.getStoreItemSet();
        switch (card.getItemType()) {
            case TYPE_STORED_VALUE_CARD:
                mLlytRechargeWithStoredValueCard.setVisibility(View.VISIBLE);
                mLlytStoredVip.setVisibility(View.VISIBLE);
                mTvStoredRechargeAmount.setText("充值金额");
                mTvGiftAmount.setText("赠送金额");
                mTvDiscountTitle.setText("会员折扣");
                moneyInput(mEtStoredRechargeAmount);
                moneyInput(mEtGiftAmount);
                if (set != null) {
                    setAmount(mEtStoredRechargeAmount, set.getActualAmount());
                    setAmount(mEtGiftAmount, set.getGiveAmount());
                    // vipDiscount is a fraction (0.85 is 8.5折), as the card list's other readers take it
                    if (set.getVipDiscount() != null && set.getVipDiscount() > 0 && set.getVipDiscount() < 1) {
                        // For example, 0.85 moves to 8.5 and shows "8.5折". 0.9 becomes 9.0, loses
                        // its trailing zero and shows "9折".
                        mTvSetDiscount.setText(String.format("%s折", BigDecimal.valueOf(set.getVipDiscount()).movePointRight(1).stripTrailingZeros().toPlainString()));
                    }
                }
                // The discount radio follows whether the label got text. The discount row is shown
                // only when it did.
                boolean hasDiscount = !TextUtils.isEmpty(mTvSetDiscount.getText());
                mRadioButton0.setChecked(!hasDiscount);
                mRadioButton1.setChecked(hasDiscount);
                mLlytSetDiscount.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                break;
            case TYPE_COUNTING_CARD:
            case TYPE_TIMING_CARD:
                mLlytCountingTimingCards.setVisibility(View.VISIBLE);
                mTvRechargeAmount.setText("开卡金额");
                mTvBindProjectTitle.setText("绑定项目");
                // Counting and timing cards list their bound projects without per-item times.
                mTvBindProject.setText(projectNames(card.getStoreItemHItemDtos(), false));
                moneyInput(mEtRechargeAmount);
                if (set != null) {
                    setAmount(mEtRechargeAmount, set.getActualAmount());
                }
                // Only counting cards have a times input, and the card's rechargeTime is prefilled
                // only when it is positive.
                if (card.getItemType() == TYPE_COUNTING_CARD) {
                    mLlytCounting.setVisibility(View.VISIBLE);
                    mTvRechargeFrequency.setText("开卡次数");
                    mTvRechargeFrequencyHint.setText("次");
                    mEtRechargeFrequency.setInputType(InputType.TYPE_CLASS_NUMBER);
                    if (card.getRechargeTime() > 0) {
                        mEtRechargeFrequency.setText(String.valueOf(card.getRechargeTime()));
                    }
                    mTvRechargeDate.setText("有效期");
                } else {
                    mLlytCounting.setVisibility(View.GONE);
                    mTvRechargeDate.setText("到期时间");
                }
                // Starts with the card's validity text. The end-time dialog opens on this text,
                // and timeLimit() converts it on submit.
                mTvChooseEndTime.setText(card.getTimeLimit());
                break;
            case TYPE_PROJECT_CARD:
                mLlytProjectCards.setVisibility(View.VISIBLE);
                tvPackageTop.setText(card.getItemName());
                mTvProjectRechargeAmount.setText("开卡金额");
                mTvProjectRechargeFrequency.setText("开卡次数");
                mTvProjectTitle.setText("套餐项目");
                moneyInput(mEtProjectRechargeAmount);
                mEtProjectRechargeFrequency.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (set != null) {
                    setAmount(mEtProjectRechargeAmount, set.getActualAmount());
                    // With applyType 1 the package times row is hidden, and submit then sends 0
                    // times for the package.
                    mLLPackageTimes.setVisibility(set.getApplyType() != null && set.getApplyType() == 1 ? View.GONE : View.VISIBLE);
                }
                // Package and gift projects are listed with per-item times.
                tvProjectSelected.setText(projectNames(card.getStoreItemHItemDtos(), true));
                tvGiftProject.setText(projectNames(card.getGiveStoreItemHItemDtoList(), true));
                break;
            default:
                break;
        }
    }

    private void moneyInput(EditText editText) {
        // Decimal number keyboard. setFilters replaces any filters the field already had with
        // MoneyValueFilter alone.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    private void setAmount(EditText editText, Double amount) {
        // Null, zero or negative amounts leave the field empty. 200.0 shows "200" and 99.50 shows
        // "99.5".
        if (amount != null && amount > 0) {
            editText.setText(BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString());
        }
    }

    /**
     * For items A with 3 times and B with null times this gives "A3次、B" with times and "A、B"
     * without. A null or empty list gives "".
     */
    private String projectNames(List<AddProjectRequest.StoreItemHItemDtosBean> items, boolean withTimes) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (AddProjectRequest.StoreItemHItemDtosBean item : items) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(item.getHItemName());
            if (withTimes && item.getRechargeTime() != null && item.getRechargeTime() > 0) {
                names.append(item.getRechargeTime()).append("次");
            }
        }
        return names.toString();
    }

    private void initDialogs() {
        selectEmployeesDialog = new SelectEmployeesDialog(mContext);
        selectEmployeesDialog.setOnConfirmClickListener(new SelectEmployeesDialog.OnConfirmClickListener() {
            @Override
            public void onClick(List<StaffListItemBean.ListBean> staffList) {
                // Confirming with nothing selected changes nothing.
                if (staffList != null && !staffList.isEmpty()) {
                    addStaff(staffList);
                }
            }
        });
        expirationDateDialog = new ExpirationDateDialog(mContext);
        expirationDateDialog.setOnConfirmClickListener(new ExpirationDateDialog.OnConfirmClickListener() {
            @Override
            public void onClick(String date) {
                // The chosen text replaces the validity label that timeLimit() reads.
                mTvChooseEndTime.setText(date);
            }
        });
        numberPickerDialog = new NumberPickerDialog(mContext);
        numberPickerDialog.setOnConfirmClickListener(new NumberPickerDialog.OnConfirmClickListener() {
            @Override
            public void onClick(double selectedValue) {
                // String.valueOf(double) always keeps a decimal: 8.5 shows "8.5折" and 9 shows
                // "9.0折".
                mTvSetDiscount.setText(String.format("%s折", String.valueOf(selectedValue)));
            }
        });
    }

    private void initEmployeeList() {
        employeeAdapter = new EmployeeAdapter(mContext, getPermissionOperator());
        employeeAdapter.setClickListeners(new EmployeeAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Ignores a position that no longer exists in the list.
                if (position >= 0 && position < showStaffList.size()) {
                    showStaffList.remove(position);
                    // After a removal every manual share is dropped, so the remaining staff split
                    // the amount equally again.
                    for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
                        staff.isEdit = false;
                    }
                    refreshStaff();
                    recalculateCommission();
                }
            }

            @Override
            public void onEditClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean employee, int position) {
                // The edit dialog exists only after the positions answer.
                if (editEmployeesDialog != null) {
                    editEmployeesDialog.setDataAndShow(employee, position);
                }
            }
        });
        mRvEmployeeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvEmployeeList.setAdapter(employeeAdapter);
        refreshStaff();
    }

    private void initListener() {
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvSubmit.setOnClickListener(this);
        mTvEmployeeName.setOnClickListener(this);
        mTvChooseEndTime.setOnClickListener(this);
        mTvSetDiscount.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing no discount hides the row but keeps its text. Submit then sends
                // vipDiscountType 0 and an empty discount.
                mLlytSetDiscount.setVisibility(checkedId == R.id.radioButton1 ? View.VISIBLE : View.GONE);
            }
        });
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the amount updates the total, clears every manual share,
                // re-splits and sends a new commission request, so every keystroke sends one
                // request.
                showTotal();
                for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
                    staff.isEdit = false;
                }
                recalculateCommission();
            }
        };
        // Only the amount field for the card's type is watched. Gift amount and times do not
        // change the total or the shares.
        amountInput().addTextChangedListener(amountWatcher);
    }

    /**
     * The field holding the amount the customer pays for this card type.
     */
    private EditText amountInput() {
        // Counting cards, timing cards and any unknown type all use mEtRechargeAmount.
        switch (card.getItemType()) {
            case TYPE_STORED_VALUE_CARD:
                return mEtStoredRechargeAmount;
            case TYPE_PROJECT_CARD:
                return mEtProjectRechargeAmount;
            default:
                return mEtRechargeAmount;
        }
    }

    private String amount() {
        String value = amountInput().getText().toString().trim();
        // Empty text becomes "0" so that the BigDecimal callers get a number.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private void showTotal() {
        // For example, "12.5" shows "￥12.50" and an empty field shows "￥0.00".
        mTvAllMoney.setText(String.format("￥%s", new BigDecimal(amount()).setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_employee_name:
                // The dialog starts each time with nothing selected. The staff picked are added to
                // the current list rather than replacing it.
                selectEmployeesDialog.dialogClean();
                selectEmployeesDialog.show();
                break;
            case R.id.tv_choose_end_time:
                expirationDateDialog.setInitialSelection(mTvChooseEndTime.getText().toString());
                // Timing cards hide the permanent option; submit also requires them to have a
                // validity chosen.
                expirationDateDialog.setPermanentOptionVisibility(card.getItemType() == TYPE_TIMING_CARD ? View.GONE : View.VISIBLE);
                expirationDateDialog.show();
                break;
            case R.id.tv_set_discount:
                if (!TextUtils.isEmpty(mTvSetDiscount.getText())) {
                    // The picker starts from the number taken from the shown label. With no label
                    // it keeps its own start value.
                    numberPickerDialog.setInitialValue(TransformationUtil.extractNumericPart(mTvSetDiscount.getText().toString()));
                }
                numberPickerDialog.show();
                break;
            case R.id.llyt_recharge_project:
            case R.id.llyt_gift_project:
                // The package's items come from the card as set up in the card editor.
                showToast("套餐项目请在卡项设置中修改");
                break;
            default:
                break;
        }
    }

    /**
     * New staff each take an equal share of the card amount; the server then gives each share's commission.
     */
    private void addStaff(List<StaffListItemBean.ListBean> staffList) {
        // New entries start with an empty commission, which the server's answer fills in.
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> added = new ArrayList<>();
        for (StaffListItemBean.ListBean source : staffList) {
            SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff = new SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean();
            staff.staffId = source.getUserId();
            staff.staffCode = source.getUserCode();
            staff.staffName = source.getName();
            staff.position = source.getPosition();
            staff.positionId = source.getPositionId();
            staff.commission = "";
            added.add(staff);
        }
        // Adding staff drops everyone's manual share, so old and new staff split the amount
        // equally.
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
            staff.isEdit = false;
        }
        // The split runs over a copy holding both groups. The copy shares its entries, so existing
        // staff get new shares at once. The added staff join showStaffList only when the
        // commission answer comes back.
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> all = new ArrayList<>(showStaffList);
        all.addAll(added);
        shareAchievement(all);
        // Commission is asked only for the added staff; getCommissionByAddStaffSuccess then
        // appends them and recalculates for everyone.
        List<AddForItemCommissionDto> request = TransformationUtil.convertToAddForItemCommissionDto(added, COMMISSION_TYPE_CARD, card.getItemId());
        mPresenter.getCommissionByAddStaff(request, added);
    }

    /**
     * Splits the card amount over the staff whose share was not edited by hand, after the edited shares.
     */
    private void shareAchievement(List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffs) {
        // The percentage base is the full amount, not what is left after manual shares.
        BigDecimal total = new BigDecimal(amount());
        BigDecimal rest = total;
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> shared = new ArrayList<>();
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : staffs) {
            // A manual share with text is taken off the rest. A manual share left empty is split
            // like the others.
            if (staff.isEdit && !TextUtils.isEmpty(staff.achievement)) {
                rest = rest.subtract(new BigDecimal(staff.achievement));
            } else {
                shared.add(staff);
            }
        }
        // When every share is manual nothing changes, even if the shares do not add up to the
        // amount.
        if (shared.isEmpty()) {
            return;
        }
        // Manual shares above the amount leave a rest of 0, so the others get 0.
        if (rest.signum() < 0) {
            rest = BigDecimal.ZERO;
        }
        // Rounding down first: with rest 100 and 3 staff each share is 33.33, and the last takes
        // 100 − 66.66 = 33.34. On a total of 100 the percentages are 33.33, 33.33 and 33.34.
        BigDecimal share = rest.divide(BigDecimal.valueOf(shared.size()), 2, RoundingMode.DOWN);
        for (int i = 0; i < shared.size(); i++) {
            // The last one takes what rounding left over, so the shares add up to the amount.
            BigDecimal value = i == shared.size() - 1 ? rest.subtract(share.multiply(BigDecimal.valueOf(shared.size() - 1))) : share;
            shared.get(i).achievement = value.toPlainString();
            // A zero amount gives "0" instead of dividing by zero.
            shared.get(i).percentage = total.signum() == 0 ? "0"
                    : value.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).toPlainString();
        }
    }

    private void recalculateCommission() {
        // With no staff no request is sent, and the request list is emptied.
        if (showStaffList.isEmpty()) {
            commissionRequest = new ArrayList<>();
            return;
        }
        // Re-splits, redraws, then asks for commissions for all staff. The answer replaces
        // commissionRequest.
        shareAchievement(showStaffList);
        employeeAdapter.notifyDataSetChanged();
        mPresenter.getAddForItemCommissionList(
                TransformationUtil.convertToAddForItemCommissionDto(showStaffList, COMMISSION_TYPE_CARD, card.getItemId()));
    }

    private void refreshStaff() {
        employeeAdapter.setData(showStaffList);
        // The list and its divider are hidden when no staff are on the sale.
        mRvEmployeeList.setVisibility(showStaffList.isEmpty() ? View.GONE : View.VISIBLE);
        mRvDiv.setVisibility(showStaffList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        // Only empty text is refused; an amount of "0" passes.
        if (TextUtils.isEmpty(amountInput().getText().toString().trim())) {
            showToast("请先填写开卡金额");
            return;
        }
        int times = 0;
        if (card.getItemType() == TYPE_COUNTING_CARD) {
            String timesText = mEtRechargeFrequency.getText().toString().trim();
            // Counting cards need a positive whole number of times.
            if (TextUtils.isEmpty(timesText) || Integer.parseInt(timesText) <= 0) {
                showToast("请先填写开卡次数");
                return;
            }
            times = Integer.parseInt(timesText);
        } else if (card.getItemType() == TYPE_PROJECT_CARD && mLLPackageTimes.getVisibility() == View.VISIBLE) {
            // Package times are read only while their row is shown; empty counts as 0.
            String timesText = mEtProjectRechargeFrequency.getText().toString().trim();
            times = TextUtils.isEmpty(timesText) ? 0 : Integer.parseInt(timesText);
        }
        // A timing card cannot be submitted without an end time.
        if (card.getItemType() == TYPE_TIMING_CARD && TextUtils.isEmpty(mTvChooseEndTime.getText())) {
            showToast("请先选择到期时间");
            return;
        }
        // When a card discount is chosen, its value must be set.
        if (card.getItemType() == TYPE_STORED_VALUE_CARD && mRadioButton1.isChecked() && TextUtils.isEmpty(mTvSetDiscount.getText())) {
            showToast("请先选择会员卡折扣");
            return;
        }
        // The same staff member cannot appear twice in the same position.
        if (TransformationUtil.hasDuplicateStaffIdAndPositionId(showStaffList)) {
            showToast("同一员工不能重复选择同一职位");
            return;
        }

        // A new member's request is built on the parsed member data so that it goes along. An
        // existing member starts from an empty request.
        SettlementRequestDto dto = vipInfo != null ? vipInfo : new SettlementRequestDto();
        dto.storeId = sp.getShopId();
        // The account id is only sent for an existing member.
        if (acctId != -1) {
            dto.acctId = acctId;
        }
        // Filled only if the getAcct answer arrived. needPwdCheck is true only for the flag "1".
        if (vipDetail != null) {
            dto.acctName = vipDetail.getAcctCode();
            dto.phone = vipDetail.getPhone();
            dto.sex = vipDetail.getSex();
            dto.pwdCheckFlag = vipDetail.getPwdCheckFlag();
            dto.needPwdCheck = "1".equals(vipDetail.getPwdCheckFlag());
        }
        dto.isSms = mCbSms.isChecked() ? 1 : 0;
        dto.isWechat = mCbWx.isChecked() ? 1 : 0;
        dto.handworkId = mEdtHandworkId.getText().toString().trim();
        // Null if the order number answer has not arrived yet.
        dto.consumeId = consumeId;
        dto.consumeDate = mTvTitleRight.getText().toString();
        dto.remark = mEtRemarksContent.getText().toString();
        // The list from the latest commission answer, taken as it stands and not rebuilt here.
        dto.addForItemCommissionDtos = commissionRequest;

        SettlementRequestDto.AcctItemDtosBean item = new SettlementRequestDto.AcctItemDtosBean();
        item.itemId = card.getItemId();
        item.itemName = card.getItemName();
        item.itemType = card.getItemType();
        // The same amount text is sent as the total, the actual amount and the recharge amount.
        item.totalAmount = amount();
        item.acturalAmount = amount();
        item.rechargeAmount = amount();
        item.remark = dto.remark;
        // A new list holding the same entries as showStaffList.
        item.pStaffAchievementDtos = new ArrayList<>(showStaffList);
        switch (card.getItemType()) {
            case TYPE_STORED_VALUE_CARD:
                String give = mEtGiftAmount.getText().toString().trim();
                item.giveAmount = TextUtils.isEmpty(give) ? "0" : give;
                // A card discount sends type 1 with the number from the label. No discount sends
                // type 0 with an empty value.
                if (mRadioButton1.isChecked()) {
                    item.vipDiscountType = 1;
                    item.discount = TransformationUtil.extractNumericPart(mTvSetDiscount.getText().toString());
                } else {
                    item.vipDiscountType = 0;
                    item.discount = "";
                }
                break;
            case TYPE_COUNTING_CARD:
            case TYPE_TIMING_CARD:
                // Only counting and package cards read a times value, so timing cards send 0 here.
                item.totalTime = times;
                item.timeLimit = timeLimit();
                item.hItemAcctItems = TransformationUtil.convertList(card.getStoreItemHItemDtos());
                break;
            case TYPE_PROJECT_CARD:
                item.totalTime = times;
                item.timeLimit = timeLimit();
                AddProjectRequest.StoreItemSetBean set = card.getStoreItemSet();
                // Sends a null applyType when the card has no set.
                item.applyType = set == null ? null : set.getApplyType();
                item.hItemAcctItems = TransformationUtil.convertList(card.getStoreItemHItemDtos());
                item.giveHItemAcctItems = TransformationUtil.convertList(card.getGiveStoreItemHItemDtoList());
                break;
            default:
                break;
        }
        List<SettlementRequestDto.AcctItemDtosBean> items = new ArrayList<>();
        items.add(item);
        dto.acctItemDtos = items;
        // The whole request goes to the settlement page as JSON, with type 0 and the card name.
        SettlementActivity.startActivity(mContext, 0, new Gson().toJson(dto), null, card.getItemName());
    }

    /**
     * The chosen validity ("1年", a date, ...) as the server's Chinese date, counted from today.
     */
    private String timeLimit() {
        // With no validity chosen an empty string is sent.
        String chosen = mTvChooseEndTime.getText().toString();
        if (TextUtils.isEmpty(chosen)) {
            return "";
        }
        // The validity is counted from today's date in yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        return TransformationUtil.convertToChineseDateFormat(TransformationUtil.calculateNewDate(chosen, today));
    }

    @Override
    public void getOrderNumberGetSuccess(String responseOrder) {
        // Kept for submit, which sends it as consumeId.
        consumeId = responseOrder;
    }

    @Override
    public void getOrderNumberGetFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getStaffListSuccess(StaffListItemBean staffListItemBean) {
        // The list is cleared before refilling, so a repeated answer does not duplicate staff. A
        // null answer leaves the dialog with an empty list.
        staffData.clear();
        if (staffListItemBean != null && staffListItemBean.getList() != null) {
            for (StaffListItemBean.ListBean staff : staffListItemBean.getList()) {
                // Only staff in post can take a sale.
                if ("1".equals(staff.getStatus())) {
                    staffData.add(staff);
                }
            }
        }
        // The dialog gets the filtered list, not the full answer.
        selectEmployeesDialog.setDataList(staffData);
    }

    @Override
    public void getStaffListFail(String error) {
        showToast(error);
    }

    @Override
    public void getPositionDataListSuccess(List<PositionDto> positionDtoList) {
        // A new edit dialog is created on each answer, replacing any earlier one.
        editEmployeesDialog = new EditEmployeesDialog(mContext, getPermissionOperator());
        editEmployeesDialog.setEmployeeTagList(positionDtoList);
        editEmployeesDialog.setOnConfirmClickListener(new EditEmployeesDialog.OnConfirmClickListener() {
            @Override
            public void onClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff, int position) {
                if (position >= 0 && position < showStaffList.size()) {
                    // A confirmed edit marks the share as manual, so shareAchievement keeps it and
                    // splits what is left among the others.
                    staff.isEdit = true;
                    showStaffList.set(position, staff);
                    refreshStaff();
                    recalculateCommission();
                }
            }
        });
    }

    @Override
    public void getPositionDataListFail(String error) {
        showToast(error);
    }

    @Override
    public void getCommissionByAddStaffSuccess(List<commissionListBean> list, List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> selectList) {
        // The added staff enter showStaffList only now. Then the whole list is re-split and its
        // commissions are fetched again.
        showStaffList.addAll(TransformationUtil.updateCommission(list, selectList));
        refreshStaff();
        recalculateCommission();
    }

    @Override
    public void getAddForItemCommissionListSuccess(List<commissionListBean> list, List<AddForItemCommissionDto> selectList) {
        // The request list is kept even when the answer list is null, so submit still sends it.
        commissionRequest = selectList;
        if (list == null) {
            return;
        }
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
            for (commissionListBean commission : list) {
                if (staff.staffId != null && staff.staffId.equals(commission.getStaffId())
                        && staff.positionId != null && staff.positionId.equals(commission.getPositionId())) {
                    // A match needs both staffId and positionId, and the first match wins. Staff
                    // without a match keep their old commission.
                    staff.commission = commission.getCommission();
                    break;
                }
            }
        }
        employeeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAcctSuccess(VipDetailRespone vipDetailRespone) {
        // Kept for submit to fill the member's name, phone, sex and password flag.
        vipDetail = vipDetailRespone;
    }

    @Override
    public void getAcctFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getCardPerformanceConfigSuccess(CardPerformanceConfigResponse cardPerformanceConfigResponse) {

    }

    @Override
    public void getAddForItemCommissionSuccess(AddForItemCommissionDto selectList, String discount) {

    }

    @Override
    public void addNewVipSuccess(int responseId) {

    }

    @Override
    public void addNewVipFail(String msg) {

    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> accountDataList) {

    }

    @Override
    public void getProjectFail(String msg) {

    }

    @Override
    public void checkVipSuccess(VipCheckResponse vipCheckResponse) {

    }

    @Override
    public void checkVipFail() {

    }

    @Override
    public void getVipPhoneSuccess(String phone) {

    }

    @Override
    public void wechatCheckSuccess(boolean hasUser, String msg) {

    }

    @Override
    public void getTopInformationSuccess(TopInformationBean topInformationBean) {

    }

    @Override
    public void getTopInformationFail(String s) {

    }

    @Override
    public void getStoreIdSuccess(List<InformationResponse> informationResponseList) {

    }

    @Override
    public void getPositionOpenStatus(int status) {

    }

    @Override
    public void getTagListSuccess(List<TagBean> responseTags) {

    }

    @Override
    public void getDiscountListSuc(List<String> details) {

    }

    @Override
    public void updateForItemSuccess(int data) {

    }

    @Override
    public void updateForItemFail(String msg) {

    }
}
