/*
 * Lets staff top up or extend one card on a member account: a stored-value, counting, time-limited
 * or package card, each with its own input section. The launching intent names the account and the
 * card. initData asks the presenter for account details, an order number, the product catalogue,
 * staff, positions and switches, and the presenter callbacks fill shared fields such as CardData,
 * originalProductList and consumeId. Selected staff live in showStaffList, which the adapter also
 * shows; their achievement is re-split whenever the amount or the list changes, and commissions
 * are fetched for each staff and position pair. Submitting validates the type's inputs, builds an
 * OperationVipRequest, serialises it with Gson and opens the settlement screen with it.
 */
package com.synolix.microcard_shop.ui.newvip.viprecharge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.constant.BundleConstant;
import com.synolix.microcard_shop.beans.ProductListBean;
import com.synolix.microcard_shop.ui.activity.BindProjectActivity;
import com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity;
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectScopeSelectionActivity;
import com.synolix.microcard_shop.ui.activity.projectselection.ProjectSelectionActivity;
import com.synolix.microcard_shop.ui.newvip.adapter.EmployeeAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.newvip.settlement.SettlementActivity;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.ui.newvip.widget.EditEmployeesDialog;
import com.synolix.microcard_shop.ui.newvip.widget.ExpirationDateDialog;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog;
import com.synolix.microcard_shop.ui.newvip.widget.SelectEmployeesDialog;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.MoneyValueFilter;
import com.synolix.microcard_shop.util.Tool;
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView;
import com.synolix.microcard_shop.widget.pop.WeChatSubscriptionPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the presenter's view contract, so data reaches the page only through the callback
 * methods below. Click handlers and watchers that touch the card call CardData without a null
 * check, so they expect getAcctCardListInfoSuccess to have set it first.
 */
public class VIPCardRechargeActivity extends WicardBaseActivity<VIPCardRechargePresenter> implements VIPCardRechargeContract.View {
    /**
     * 项目卡
     */
    private final static int TYPE_PROJECT_CARD = 4;
    /**
     * 时限卡
     */
    private final static int TYPE_TIMING_CARD = 2;
    /**
     * 计次卡
     */
    private final static int TYPE_COUNTING_CARD = 1;
    /**
     * 储值卡
     */
    private final static int TYPE_STORED_VALUE_CARD = 0;
    /**
     * Request code for BindProjectActivity. Its result is handled in onActivityResult, which takes
     * the first returned item as projectItem.
     */
    private int REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE = 1010;
    /**
     * Card type from the cardType extra, or -1 when the extra is missing. It decides the
     * container, labels, validation rules and request fields used throughout the page.
     */
    private int pageType;
    private long acctId;
    /**
     * Account item id of the card to recharge. getAcctCardListInfoSuccess compares each entry's
     * acctItemId with it, and initData skips the account loads while it is -1.
     */
    private long selectedItemId;
    private String vipName;
    private SelectEmployeesDialog selectEmployeesDialog;
    private EmployeeAdapter employeeAdapter;
    private ExpirationDateDialog expirationDateDialog;
    private NumberPickerDialog numberPickerDialog;
    /**
     * Holds the WeChat subscription popup so that a later type "3" check and onDestroy can dismiss
     * it.
     */
    private BasePopupView currentPopup;
    private EditEmployeesDialog editEmployeesDialog;
    /**
     * Order number from getOrderNumberGetSuccess, sent as consumeId. It stays null if that call
     * fails or returns null.
     */
    private String consumeId;
    /**
     * Collects staff whose status is "1" in getStaffListSuccess. The select-employees dialog is
     * given this same list.
     */
    private List<StaffListItemBean.ListBean> staffData = new ArrayList<>();
    /**
     * Position switch from getPositionOpenStatus, true only for flag 1. While false, duplicate
     * positions block submission unless the operator has the multiStaffPerPosition permission.
     */
    private boolean projectStatus = false;
    /**
     * Product catalogue converted in getTopInformationSuccess and reloaded on every onResume. It
     * feeds the member-price screen and supplies the member-price items on submit when the card
     * has none.
     */
    private List<ProductListBean> originalProductList = new ArrayList<>();
    /**
     * Id of the discount option last clicked, or -1 before any click. When upDateEditUI shows the
     * loaded card's option, this field is not updated.
     */
    private int mCurrentSelectedId = -1;
    /**
     * Both launchers are registered only in initRechargeProjectCards, so they exist only on
     * package-card pages.
     */
    private ActivityResultLauncher<Intent> launcherProjects;
    private ActivityResultLauncher<Intent> launcherGive;
    /**
     * Bound project of a counting or time-limited card. It comes from the card's first bound item
     * or from the BindProjectActivity result. Its id becomes the single hItemAcctItems entry, and
     * validation rejects a missing id.
     */
    private @Nullable TopInformationBean.MapBean.ItemByTypeBean.ItemListBean projectItem;
    /**
     * 卡名称
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 返回
     */
    @BindView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    /**
     * 承载区域为卡相关view
     */
    @BindView(R.id.cv_card_type)
    CardView mCvCardType;
    /**
     * 当前页面类型
     */
    @BindView(R.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_card_type_one)
    ImageView mIvCardTypeOne;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.iv_personal_image)
    ImageView mIvPersonalImage;
    @BindView(R.id.iv_personal_image2)
    CircleTextView mIvPersonalImage2;
    @BindView(R.id.tv_hint_one)
    TextView mTvHintOne;
    @BindView(R.id.tv_hint_two)
    TextView mTvHintTwo;
    @BindView(R.id.tv_effective_date)
    TextView mTvEffectiveDate;
    @BindView(R.id.llyt_counting)
    LinearLayout mLlytCounting;

    /**
     * 储值卡容器
     */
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
    @BindView(R.id.llyt_stored_vip)
    LinearLayout mLlytStoredVip;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioButton0)
    RadioButton mRadioButton0;
    @BindView(R.id.tv_discount_title)
    TextView mTvDiscountTitle;
    @BindView(R.id.llyt_set_discount)
    LinearLayout mLlytSetDiscount;
    @BindView(R.id.tv_set_discount)
    TextView mTvSetDiscount;
    @BindView(R.id.radioButton1)
    RadioButton mRadioButton1;
    @BindView(R.id.iv_set_vip_discount)
    ImageView mIvSetVipDiscount;
    @BindView(R.id.tv_set_vip_discount)
    TextView mTvSetVipDiscount;
    @BindView(R.id.llyt_vip_discount_hint)
    LinearLayout mLlytVipDiscountHint;
    @BindView(R.id.llyt_set_vip_discount)
    LinearLayout mLlytSetVipDiscount;
    @BindView(R.id.radioButton2)
    RadioButton mRadioButton2;

    /**
     * 子计次卡容器
     */
    @BindView(R.id.llyt_counting_timing_cards)
    LinearLayout mLlytCountingTimingCards;
    @BindView(R.id.tv_recharge_amount)
    TextView mTvRechargeAmount;
    @BindView(R.id.tv_recharge_frequency)
    TextView mTvRechargeFrequency;
    @BindView(R.id.tv_recharge_frequency_hint)
    TextView mTvRechargeFrequencyHint;
    @BindView(R.id.et_recharge_frequency)
    EditText mEtRechargeFrequency;
    @BindView(R.id.et_recharge_amount)
    EditText mEtRechargeAmount;
    @BindView(R.id.tv_bind_project_title)
    TextView mTvBindProjectTitle;
    @BindView(R.id.tv_bind_project)
    TextView mTvBindProject;
    @BindView(R.id.tv_recharge_date)
    TextView mTvRechargeDate;
    @BindView(R.id.tv_choose_end_time)
    TextView mTvChooseEndTime;

    /**
     * 子项目卡（套餐卡）容器
     */
    @BindView(R.id.llyt_project_cards)
    LinearLayout mLlytProjectCards;
    @BindView(R.id.tv_project_recharge_amount)
    TextView mTvProjectRechargeAmount;
    @BindView(R.id.et_project_recharge_amount)
    EditText mEtProjectRechargeAmount;
    @BindView(R.id.tv_project_recharge_frequency)
    TextView mTvProjectRechargeFrequency;
    @BindView(R.id.et_project_recharge_frequency)
    EditText mEtProjectRechargeFrequency;
    @BindView(R.id.llyt_recharge_project)
    LinearLayout mLlytRechargeProject;
    @BindView(R.id.tv_package_give)
    TextView tvPackageGive;
    @BindView(R.id.tv_project_selected)
    TextView tvProjectSelected;
    @BindView(R.id.tv_project_list)
    TextView tvSelectProjects;
    @BindView(R.id.tv_project_title)
    TextView mTvProjectTitle;
    @BindView(R.id.ll_package_add_times)
    LinearLayout mLLPackageTimes;
    @BindView(R.id.llyt_gift_project)
    LinearLayout mLlytGiftProject;
    @BindView(R.id.tv_gift_project)
    TextView tvGiftProject;

    /**
     * 底部通用功能
     */
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.llyt_bottom_universal)
    LinearLayout mLlytBottomUniversal;
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.edt_handwork_id)
    EditText mEdtHandworkId;
    @BindView(R.id.llyt_manual_order_number)
    LinearLayout mLlytManualOrderNumber;
    @BindView(R.id.tv_manual_order_number)
    TextView mTvManualOrderNumber;
    @BindView(R.id.div)
    View mRvDiv;
    @BindView(R.id.tv_employee_name_title)
    TextView mTvEmployeeNameTitle;
    @BindView(R.id.tv_employee_name)
    TextView mTvEmployeeName;
    @BindView(R.id.rv_employee_list)
    RecyclerView mRvEmployeeList;
    @BindView(R.id.rb_notification_sms)
    CheckBox mCbSms;
    @BindView(R.id.rb_notification_wx)
    CheckBox mCbWx;
    @BindView(R.id.tv_remarks_title)
    TextView mTvRemarksTitle;
    @BindView(R.id.et_remarks_content)
    EditText mEtRemarksContent;
    @BindView(R.id.llyt_remarks)
    LinearLayout mLlytRemarks;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.clyt_root)
    ConstraintLayout clytRoot;
    @BindView(R.id.div2)
    View viewDiv;
    /**
     * Account details from getAcctCardListInfoSuccess. Only its password-check flags are copied
     * into the request.
     */
    VipDetailBean vipDetail;
    /**
     * Entry of vipDetail whose acctItemId equals selectedItemId. It is null until the account
     * loads, and it stays null when no entry matches.
     */
    private VipDetailBean.AcctItemDtosBean CardData;
    /**
     * Staff rows on the page. The adapter is given this same list, and achievement, percentage,
     * commission and isEdit are changed in place on its entries.
     */
    private List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> showStaffList;
    /**
     * Optional split setting. In RATIO mode, its ratio list for the current number of non-edited
     * staff replaces the even split.
     */
    private CardPerformanceConfigResponse cardPerformanceConfig;
    /**
     * Commission request list from the latest list callback. It is sent as
     * addForItemCommissionDtos, and the edit dialog patches the entry at the edited row's index.
     */
    private List<AddForItemCommissionDto> requestFromData = new ArrayList<>();
    /**
     * Package-card selections, one list for recharge projects and one for gift projects, each item
     * holding an id string and a count. They are seeded from the card's package settings and
     * replaced by the results of the selection screens.
     */
    private ArrayList<ProductListBean.ItemListBean>  localSelectProjectList;
    private ArrayList<ProductListBean.ItemListBean>  localSelectProjectGiveList;

    /**
     * Puts the four values under the keys that initView reads back. cardType should be one of the
     * type constants, or the page gets no card-type setup.
     */
    public static void startActivity(Context context, int cardType, long acctId, long selectedItemId, String vipName) {
        Intent intent = new Intent(context, VIPCardRechargeActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("acctId", acctId);
        intent.putExtra("selectedItemId", selectedItemId);
        intent.putExtra("vipName", vipName);
        context.startActivity(intent);
    }

    /**
     * 根据卡详情刷新页面
     */
    private void upDateEditUI() {
        // Every branch calls dismissProgress itself.
        showProgress("");
        // When the account has no entry for selectedItemId, the inputs stay empty and only the
        // toast explains why.
        if(CardData == null){
            dismissProgress();
            showToast("获取默认数据失败");

            return;
        }

        switch (pageType) {
            case TYPE_COUNTING_CARD:
                mTvTitle.setText(CardData.getItemName());
                // Counting card: only the first bound project is shown and kept. A null or empty
                // list shows an empty name, and projectItem is then converted from null.
                mTvHintOne.setText(String.format("绑定项目：%s", (CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? "" : CardData.getHItemAcctItems().get(0).getHItemName())));
                mTvHintOne.setVisibility(View.VISIBLE);
                mTvHintTwo.setText(String.format("剩余次数：%s", CardData.getTime()));
                mTvHintTwo.setVisibility(View.VISIBLE);
                mTvEffectiveDate.setText(TransformationUtil.formatStopTime2(CardData.getTimeLimitSimpleYMD()));
                // Prefills the card's preset count and amount. setText fires the amount watchers,
                // which recompute the total; the commission re-split returns at once because no
                // staff are selected yet.
                mEtRechargeFrequency.setText(CardData.getTimeSet() == null ? "" : CardData.getTimeSet().toString());
                mEtRechargeAmount.setText(CardData.getAmountSet() == null ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getAmountSet()));
                projectItem = TransformationUtil.convertToItemListBean(CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? null : CardData.getHItemAcctItems().get(0));
                mTvBindProject.setText(CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? "" : CardData.getHItemAcctItems().get(0).getHItemName());
                dismissProgress();
                // A validity stored on the card is offered as the starting choice; otherwise the
                // field starts empty, and submission then sends an empty timeLimit.
                if (CardData.getPeriodOfValidity() != null && !CardData.getPeriodOfValidity().isEmpty()) {
                    mTvChooseEndTime.setText(CardData.getPeriodOfValidity());
                } else {
                    mTvChooseEndTime.setText("");

                }
                break;
            // Time-limited card: there is no count, so the count field is hidden and made
            // read-only and only the amount can be edited.
            case TYPE_TIMING_CARD:
                mTvTitle.setText(CardData.getItemName());
                mTvHintOne.setText(String.format("绑定项目：%s", (CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? "" : CardData.getHItemAcctItems().get(0).getHItemName())));
                mTvHintOne.setVisibility(View.VISIBLE);
                mTvHintTwo.setText("剩余次数：不限次数");
                mTvHintTwo.setVisibility(View.VISIBLE);
                mTvEffectiveDate.setText(TransformationUtil.formatStopTime2(CardData.getTimeLimitSimpleYMD()));
                mTvRechargeFrequencyHint.setVisibility(View.VISIBLE);
                mEtRechargeFrequency.setVisibility(View.GONE);
                TransformationUtil.setEditTextEditable(mEtRechargeFrequency,false);
                TransformationUtil.setEditTextEditable(mEtRechargeAmount,true);
                mEtRechargeAmount.setText(CardData.getItemActualAmount() == null || CardData.getItemActualAmount().isEmpty() ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getItemActualAmount()));
                // A stored "永久" validity is shown as empty. For this card type, onClick also hides
                // the permanent option in the validity dialog.
                if (CardData.getPeriodOfValidity() != null && !CardData.getPeriodOfValidity().isEmpty() && !CardData.getPeriodOfValidity().equals("永久")) {
                    mTvChooseEndTime.setText(CardData.getPeriodOfValidity());
                } else {
                    mTvChooseEndTime.setText("");
                }
                projectItem = TransformationUtil.convertToItemListBean(CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? null : CardData.getHItemAcctItems().get(0));
                mTvBindProject.setText(CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty() || CardData.getHItemAcctItems().size() == 0 ? "" : CardData.getHItemAcctItems().get(0).getHItemName());
                dismissProgress();
                break;
            // Package card: the header lists the card's current projects and gifts, while the
            // lower rows show the editable package selection taken from the package settings.
            case TYPE_PROJECT_CARD:
                mTvTitle.setText(CardData.getItemName());
                StringBuffer projectNames = new StringBuffer();

                StringBuffer selectProjectNames = new StringBuffer();
                // applyType 2 lists the card's projects by name only and makes the project row not
                // clickable. Other apply types list each project with its count and hide the count
                // row.
                if (CardData.getApplyType() == 2 ){
                    mTvProjectRechargeAmount.setText(Html.fromHtml(getResources().getString(R.string.vip_card_amount)));
                    mTvProjectRechargeFrequency.setText(Html.fromHtml(getResources().getString(R.string.vip_card_times)));
                    mLlytRechargeProject.setClickable(false);
                    mLlytRechargeProject.setFocusable(false);
                    for (VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean itemListBean : CardData.getHItemAcctItems()) {
                        projectNames.append(itemListBean.getHItemName() + "、");
                    }
                    // Removes the trailing separator, so "A、B、" becomes "A、B". The lastIndexOf
                    // check avoids deleting anything when the list was empty.
                    if (projectNames.lastIndexOf("、") >= 0) {
                        projectNames.deleteCharAt(projectNames.lastIndexOf("、"));
                    }
                    tvProjectSelected.setVisibility(View.GONE);
                    selectProjectNames = projectNames;
                }else {
                    mTvProjectTitle.setText(Html.fromHtml(getResources().getString(R.string.vip_card_recharge_project)));
                    mLLPackageTimes.setVisibility(View.GONE);
                    projectNames.append("适用项目：");
                    for (VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean itemListBean : CardData.getHItemAcctItems()) {
                        projectNames.append(itemListBean.getHItemName() + itemListBean.getRechargeTime()+ "次、");
                    }
                    if (projectNames.lastIndexOf("、") >= 0) {
                        projectNames.deleteCharAt(projectNames.lastIndexOf("、"));
                    }

                    // The editable selection text comes from the package settings, not from the
                    // card's current items. The package settings object is used without a null
                    // check.
                    for (AddProjectRequest.StoreItemHItemDtosBean itemListBean : CardData.getStoreItemSetPackageDto().getStoreItemHItemDtoList()) {
                        selectProjectNames.append(itemListBean.getHItemName() + itemListBean.getRechargeTime() + "次、");
                    }
                    if (selectProjectNames.lastIndexOf("、") >= 0) {
                        selectProjectNames.deleteCharAt(selectProjectNames.lastIndexOf("、"));
                    }

                }
                // The header line shows the current project list built above. The header date line
                // shows the expiry instead of a separate effective-date row.
                tvPackageGive.setVisibility(View.VISIBLE);
                tvPackageGive.setText(projectNames.toString());
                mTvEffectiveDate.setVisibility(View.GONE);
                // The card's gift items go into the first hint line, e.g. items (A,2) and (B,1)
                // give "赠送项目：A2次、B1次".
                mTvHintOne.setText(getGiveItemStringV("赠送项目：", CardData.getGiveHItemAcctItems()));

                mTvHintOne.setVisibility(View.VISIBLE);
                mTvHintTwo.setVisibility(View.VISIBLE);
                mTvHintTwo.setText(TransformationUtil.formatStopTime2(CardData.getTimeLimitSimpleYMD()));
                viewDiv.setVisibility(View.VISIBLE);
                tvSelectProjects.setVisibility(View.VISIBLE);
                tvSelectProjects.setText(selectProjectNames.toString());

                // An empty gift list returns the fixed no-gift text, which contains 无. That text
                // is not shown, so the gift row keeps the text it already has.
                String giftItemText = getGiveItemString( "", CardData.getStoreItemSetPackageDto().getGiveStoreItemHItemDtoList());
                if (!giftItemText.contains("无")) {
                    tvGiftProject.setText(giftItemText);
                }

                mEtProjectRechargeAmount.setText(CardData.getItemActualAmount() == null || CardData.getItemActualAmount().isEmpty() ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getItemActualAmount()));
                mEtProjectRechargeFrequency.setText(String.valueOf(CardData.getStoreItemSetPackageDto().getRechargeTime()));
                if (CardData.getPeriodOfValidity() != null && !CardData.getPeriodOfValidity().isEmpty() ) {
                    mTvChooseEndTime.setText(CardData.getPeriodOfValidity());
                } else {
                    mTvChooseEndTime.setText("");
                }

                // Turns the package entries into id and count items, so the selection screens open
                // with the package's current choices already marked.
                if (CardData.getStoreItemSetPackageDto().getGiveStoreItemHItemDtoList()  != null) {
                    localSelectProjectGiveList = new ArrayList<>();
                    for (AddProjectRequest.StoreItemHItemDtosBean item : CardData.getStoreItemSetPackageDto().getGiveStoreItemHItemDtoList()) {
                        ProductListBean.ItemListBean bean = new ProductListBean.ItemListBean();
                        bean.setId(item.getHItemId().toString());
                        bean.setCount(item.getRechargeTime());
                        localSelectProjectGiveList.add(bean);
                    }
                }
                if (CardData.getHItemAcctItems()  != null) {
                    localSelectProjectList = new ArrayList<>();
                    for (AddProjectRequest.StoreItemHItemDtosBean item : CardData.getStoreItemSetPackageDto().getStoreItemHItemDtoList()) {
                        ProductListBean.ItemListBean bean = new ProductListBean.ItemListBean();
                        bean.setId(item.getHItemId().toString());
                        bean.setCount(item.getRechargeTime());
                        localSelectProjectList.add(bean);
                    }
                }
                // Shows the prefilled package amount as the order total.
                String PriceNum = mEtProjectRechargeAmount.getText().toString().trim();
                mTvAllMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(PriceNum, 12, 20));
                dismissProgress();

                break;
            // Stored-value card: the discount option comes from vipDiscountType. Its UI is set
            // before the amounts are filled, because the amount's setText already triggers the
            // total and achievement watchers.
            case TYPE_STORED_VALUE_CARD:
                mTvTitle.setText(CardData.getItemName());
                mTvHintOne.setText(String.format("余额：%s", BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getRechargeAmount())));
                mTvHintOne.setVisibility(View.VISIBLE);
                mTvHintTwo.setVisibility(View.GONE);
                mTvEffectiveDate.setText(TransformationUtil.formatStopTime2(CardData.getTimeLimitSimpleYMD()));
                int checkedId;
                // 1 selects the discount option, 2 the member-price option, and null or any other
                // value the no-discount option.
                checkedId = determineInitialCheckedId();
                updateRadioButtonState(checkedId);
                handleDiscountDataDisplay(checkedId);

                mEtStoredRechargeAmount.setText(CardData.getItemActualAmount() == null || CardData.getItemActualAmount().isEmpty() ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getItemActualAmount()));
                mEtGiftAmount.setText(CardData.getItemGiveAmount() == null || CardData.getItemGiveAmount().isEmpty() ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero(CardData.getItemGiveAmount()));
                if (CardData.getPeriodOfValidity() != null && !CardData.getPeriodOfValidity().isEmpty() ) {
                    mTvChooseEndTime.setText(CardData.getPeriodOfValidity());
                } else {
                    mTvChooseEndTime.setText("");
                }
                dismissProgress();

                break;
        }
    }

    /**
     * Joins items as name+count+"次" separated by "、", e.g. prefix P with (A,2) and (B,1) gives
     * "PA2次、B1次". A null or empty list returns the fixed no-gift text without the prefix.
     */
    private String getGiveItemString(String prefix, List<AddProjectRequest.StoreItemHItemDtosBean> giveList) {
        StringBuffer giveNames = new StringBuffer(prefix);
        if (giveList != null && !giveList.isEmpty()) {
            for (AddProjectRequest.StoreItemHItemDtosBean item : giveList) {
                giveNames.append(item.getHItemName() + item.getRechargeTime() + "次、");
            }
            giveNames.deleteCharAt(giveNames.lastIndexOf("、"));
            return giveNames.toString();
        }
        return "赠送项目：无";
    }

    /**
     * Same joining as getGiveItemString, applied to the card's own gift items for the header hint.
     */
    private String getGiveItemStringV(String prefix, List<VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean> giveList) {
        StringBuffer giveNames = new StringBuffer(prefix);
        if (giveList != null && !giveList.isEmpty()) {
            for (VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean item : giveList) {
                giveNames.append(item.getHItemName() + item.getRechargeTime() + "次、");
            }
            giveNames.deleteCharAt(giveNames.lastIndexOf("、"));
            return giveNames.toString();
        }
        return "赠送项目：无";
    }

    /**
     * Shows a discount only when the discount option is active and the card's vipDiscountType is
     * 1. The value is re-rendered through a double, so "8" becomes "8.0折" and "8.5" stays "8.5折".
     * Null or non-numeric text clears the field.
     */
    private void handleDiscountDataDisplay(int checkedId) {
        if (checkedId == R.id.radioButton1 && CardData.getVipDiscountType() == 1) {
            String numberStr = CardData.getDiscount();
            try {
                double value = Double.parseDouble(numberStr);
                String formatted = String.format("%s折", value);
                mTvSetDiscount.setText(formatted);
            } catch (NumberFormatException | NullPointerException e) {
                // 处理null或非数字情况
                mTvSetDiscount.setText("");
            }
        } else {
            mTvSetDiscount.setText("");
        }
    }

    /**
     * The fallback to radioButton0 also covers a null vipDiscountType, which is checked before
     * unboxing.
     */
    private int determineInitialCheckedId() {
        if (CardData.getVipDiscountType() != null) {
            int discountType =CardData.getVipDiscountType();
            if (discountType == 1) return R.id.radioButton1;
            if (discountType == 2) return R.id.radioButton2;
        }
        return R.id.radioButton0;
    }

    /**
     * The three options keep their state through setSelected and the icons, not through the
     * RadioGroup's checked state. Validation and buildDtoByRechargeCard read isSelected, so
     * selection changes must go through here. Resetting first leaves exactly one option selected.
     */
    private void updateRadioButtonState(int checkedId) {
        resetAllRadioButtons();
        // No-discount option: the discount row is hidden, and any discount text it holds is kept
        // and ignored on submit.
        if (checkedId == R.id.radioButton0) {
            mRadioButton0.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_checked_1, 0, 0, 0);
            mRadioButton0.setSelected(true);
            mLlytSetDiscount.setVisibility(View.GONE);
        } else if (checkedId == R.id.radioButton1) {
            mRadioButton1.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_checked_1, 0, 0, 0);
            mRadioButton1.setSelected(true);
            // Only the discount option shows the row used to pick a discount value.
            mLlytSetDiscount.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.radioButton2) {
            mRadioButton2.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_checked_1, 0, 0, 0);
            mRadioButton2.setSelected(true);
            mLlytSetDiscount.setVisibility(View.GONE);

            // The member-price option recolours its row, which resetAllRadioButtons had greyed. It
            // labels the row by whether the card already holds member-price items.
            mIvSetVipDiscount.setImageResource(R.mipmap.ic_arrow_right4);
            mTvSetVipDiscount.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));

            if (CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty()) {
                mTvSetVipDiscount.setText("请设置会员价");
            } else {
                mTvSetVipDiscount.setText("会员价详情");
            }
        }
    }

    /**
     * Returns all three options and the member-price row to their unselected look, including the
     * grey "please set" label.
     */
    private void resetAllRadioButtons() {
        int iconResId = R.mipmap.ic_unchecked_1;

        // 重置所有按钮的图标为未选状态
        mRadioButton0.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        mRadioButton1.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        mRadioButton2.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);

        // 取消所有按钮的选中状态
        mRadioButton0.setSelected(false);
        mRadioButton1.setSelected(false);
        mRadioButton2.setSelected(false);

        // 重置"会员价"相关UI
        mIvSetVipDiscount.setImageResource(R.mipmap.ic_arrow_right3);
        mTvSetVipDiscount.setTextColor(ContextCompat.getColor(mContext, R.color.color_BFBFBF));
        mTvSetVipDiscount.setText("请设置会员价");
    }

    /**
     * Re-splits the typed amount across showStaffList and then requests commissions for every row.
     * Rows edited by hand keep their achievement, the other rows share what remains by configured
     * ratios or evenly, and edited rows get a rounded percent of the total. It runs on amount
     * changes, staff deletion and staff addition.
     */
    public void AddForItemCommissionList(String realAccount) {

        // With no staff there is nothing to split. This is also why the setText calls during
        // loading cause no request.
        if (showStaffList == null || showStaffList.isEmpty()){
            return;
        }
        // 计算充值总额
        int totalReCharge = 0 ;
        // 将realAccount字符串转换为整型并处理异常
        try {
            // The amount is rounded to a whole number, e.g. "99.6" becomes 100. Unparsable or
            // empty text leaves 0.
            totalReCharge = (int) Math.round(Double.parseDouble(realAccount));
        } catch (NumberFormatException e) {
        }

        // A zero, negative or unparsable amount zeroes every row's achievement and percentage, but
        // commissions are still requested for those zero values.
        if (totalReCharge <= 0) {
            // 处理总金额为0的情况
            for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
                staff.achievement = "0";
                staff.percentage = "0";
            }

            // Each request entry carries the fixed "7" and the card's item id. A null conversion
            // skips the request.
            List<AddForItemCommissionDto> fromHttpRechargeList = TransformationUtil.convertToAddForItemCommissionDto(showStaffList, "7", CardData.getItemId().intValue());
            if (fromHttpRechargeList == null)
                return;

            mPresenter.getAddForItemCommissionList(fromHttpRechargeList);
            return;
        }

        // 分离已编辑和未编辑的员工列表
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> editedStaff = new ArrayList<>();
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> nonEditedStaff = new ArrayList<>();
        // isEdit marks rows whose achievement was typed by hand. Deletion and addition clear the
        // flag on every row, so afterwards the whole amount is shared again.
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
            if (staff.isEdit) {
                editedStaff.add(staff);
            } else {
                nonEditedStaff.add(staff);
            }
        }

        // 计算已编辑员工的总业绩
        double editedTotalAchievement = 0.0;
        // Blank or unparsable edited achievements add nothing to the edited total.
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean editedEmp : editedStaff) {
            String achievement = editedEmp.achievement;
            if (achievement != null && !achievement.isEmpty()) {
                try {
                    editedTotalAchievement += Double.parseDouble(editedEmp.achievement);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // 计算剩余总金额
        double remainingTotal = totalReCharge - editedTotalAchievement;
        // The remainder can be below zero when edited rows add up to more than the total, e.g.
        // total 100 with edited rows of 70 and 50 leaves -20 for the others.
        int nonEditedCount = nonEditedStaff.size();
        DecimalFormat df = new DecimalFormat("0.00"); // 保留两位小数

        // 按比例分配逻辑
        CardPerformanceConfigResponse config = this.cardPerformanceConfig;
        // Ratios are looked up by the number of non-edited staff as a string key, e.g. two staff
        // use the list under "2". They apply only in RATIO mode, and only when the list has
        // exactly that many entries.
        List<Integer> ratios = null;
        if (config != null && ("RATIO".equals(config.getMode()))) {
            Map<String, List<Integer>> map = config.getRatios();
            if (map != null) {
                ratios = map.get(String.valueOf(nonEditedCount));
            }
        }

        if (nonEditedCount > 0) {
            // With all rows edited there is no one left to share the remainder, and only the
            // percentages below change.
            if (ratios != null && ratios.size() == nonEditedCount) {
                // 使用配置的比例
                for (int i = 0; i < nonEditedCount; i++) {
                    SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff = nonEditedStaff.get(i);
                    int ratio = ratios.get(i);
                    // Each share is the remainder times its ratio over 100, e.g. a remainder of 60
                    // with ratios [70,30] gives 42.00 and 18.00, and the ratios themselves become
                    // the percentages.
                    double achievement = (remainingTotal * ratio) / 100.0;
                    staff.achievement = df.format(achievement);
                    staff.percentage = String.valueOf(ratio);
                }
            } else {
                // 默认平均分配，最后一人取余数
                for (int i = 0; i < nonEditedCount; i++) {
                    SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff = nonEditedStaff.get(i);
                    // The last row takes what the others left, so the parts add up. A remainder of
                    // 100 over three staff gives 33.00, 33.00 and 34.00 with percentages 33, 33
                    // and 34.
                    if (i == nonEditedCount - 1) {
                        double assignedAchievement = remainingTotal;
                        for (int j = 0; j < nonEditedCount - 1; j++) {
                            try {
                                assignedAchievement -= Double.parseDouble(nonEditedStaff.get(j).achievement);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        staff.achievement = df.format(assignedAchievement);
                        int assignedPercentage = 0;
                        for (int j = 0; j < nonEditedCount - 1; j++) {
                            try {
                                assignedPercentage += Integer.parseInt(nonEditedStaff.get(j).percentage);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        staff.percentage = String.valueOf(100 - assignedPercentage);
                    } else {
                        // Each row except the last gets floor(100/count) percent, e.g. 33 for
                        // three staff or 50 for two.
                        int percentage = (int) Math.floor(100.0 / nonEditedCount);
                        double achievement = (remainingTotal * percentage / 100.0);
                        staff.achievement = df.format(achievement);
                        staff.percentage = String.valueOf(percentage);
                    }
                }
            }
        }

        // 计算已编辑员工的业绩占比
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean editedEmp : editedStaff) {
            // Edited rows get their share of the whole total, not of the remainder, rounded to a
            // whole percent, e.g. 40 of 100 gives 40. Zero, blank or unparsable achievements give
            // 0.
            String achievement = editedEmp.achievement;
            if (achievement != null && !achievement.isEmpty()) {
                try {
                    double achievementValue = Double.parseDouble(editedEmp.achievement);
                    if (totalReCharge > 0 && achievementValue > 0) {
                        double percentageValue = (achievementValue / totalReCharge) * 100.0;
                        editedEmp.percentage = String.valueOf((int) Math.round(percentageValue));
                    } else {
                        editedEmp.percentage = "0";
                    }
                } catch (NumberFormatException e) {
                    editedEmp.percentage = "0";
                }
            } else {
                editedEmp.percentage = "0";
            }
        }

        // 准备请求参数
        List<AddForItemCommissionDto> fromHttpRechargeList = TransformationUtil.convertToAddForItemCommissionDto(showStaffList, "7", CardData.getItemId().intValue());
        if (fromHttpRechargeList == null)
            return;

        // Sends every row, edited ones included, for commissions.
        // getAddForItemCommissionListSuccess then matches the answers back by staff and position.
        mPresenter.getAddForItemCommissionList(fromHttpRechargeList);
    }

    /**
     * The page starts on the no-discount option, and upDateEditUI later switches to the card's own
     * option once the account loads.
     */
    private void setupRadioButtons() {
        setRadioButtonClickListener(mRadioButton0);
        setRadioButtonClickListener(mRadioButton1);
        setRadioButtonClickListener(mRadioButton2);
        // 初始状态
        updateRadioButtonState(R.id.radioButton0);
    }

    /**
     * A click on the option that was already last clicked does nothing. The first click always
     * applies, because mCurrentSelectedId starts at -1.
     */
    private void setRadioButtonClickListener(RadioButton radioButton) {
        radioButton.setOnClickListener(v -> {
            if (mCurrentSelectedId != radioButton.getId()) {
                mCurrentSelectedId = radioButton.getId();
                updateRadioButtonState(mCurrentSelectedId);
            }
        });
    }



    /**
     * Counting and time-limited cards share one container, while stored-value cards use two: the
     * amounts and the discount options.
     */
    private void hideAllContainers() {
        mLlytRechargeWithStoredValueCard.setVisibility(View.GONE);
        mLlytStoredVip.setVisibility(View.GONE);
        mLlytCountingTimingCards.setVisibility(View.GONE);
        mLlytProjectCards.setVisibility(View.GONE);
    }

    /**
     * Type "1" reads the member's current WeChat state into the checkbox. Checking the box sends
     * type "2", and a negative answer opens the subscription popup in wechatCheckSuccess.
     */
    private void initCheckBox() {
        mPresenter.wechatCheck(String.valueOf(acctId), "1");
        mCbWx.setVisibility(View.VISIBLE);
        // setChecked(true) from the type "1" answer also fires this listener, so a subscribed
        // member causes a type "2" check as well.
        mCbWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresenter.wechatCheck(String.valueOf(acctId), "2");
            }
        });
    }

    /**
     * initView calls this after initCardTypeView, and setFilters replaces the whole filter array.
     * So for the stored, gift and counting/time amount fields, these filters replace the
     * MoneyValueFilter set earlier, while the package amount keeps its MoneyValueFilter.
     */
    private void initEditFilter(){
        mEdtHandworkId.setFilters(new InputFilter[]{
                // 只允许数字
                new InputFilterUtil.OnlyNumberInputFilter(),
                // 输入长度必须小于等于11位
                new InputFilterUtil.CustomLengthInputFilter(11)
        });
        mEtStoredRechargeAmount.setFilters(new InputFilter[]{
                // 不可输入小于0的数值
                new InputFilterUtil.NonNegativeDoubleInputFilter()
        });

        mEtGiftAmount.setFilters(new InputFilter[]{
                // 不可输入小于0的数值
                new InputFilterUtil.NonNegativeDoubleInputFilter()
        });
        mEtRechargeFrequency.setFilters(new InputFilter[]{
                // 首位不可输入0
                new InputFilterUtil.ZeroFirstDigitInputFilter()
        });

        mEtRechargeAmount.setFilters(new InputFilter[]{
                // 不可输入小于0的数值
                new InputFilterUtil.NonNegativeDoubleInputFilter()
        });


        mEtRemarksContent.setFilters(new InputFilter[]{
                // 限制50
                new InputFilterUtil.CustomLengthInputFilter(50)
        });

    }

    /**
     * Creates the staff, validity and discount pickers once. Their confirm callbacks write into
     * the page, e.g. a discount of 8.5 fills "8.5折" and a validity choice fills the end-time
     * field.
     */
    private void initDialog() {
        selectEmployeesDialog = new SelectEmployeesDialog(mContext);
        selectEmployeesDialog.setOnConfirmClickListener(new SelectEmployeesDialog.OnConfirmClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onClick(List<StaffListItemBean.ListBean> staffList) {
                // 将选中的员工列表转换后计算提成
                if (staffList != null) {
                    List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> tmpStaffList = new ArrayList<>();
                    tmpStaffList.addAll(fromStaffListItemBeanList(staffList));

                    // Newly selected staff first go out for commissions. They join showStaffList
                    // only in getCommissionByAddStaffSuccess, so a failed request adds nobody.
                    CommissionCalculationByAddStaff(tmpStaffList);
                }
            }
        });
        // The chosen validity text is later combined with a base date in buildDtoByRechargeCard.
        expirationDateDialog = new ExpirationDateDialog(mContext);
        expirationDateDialog.setOnConfirmClickListener(new ExpirationDateDialog.OnConfirmClickListener() {
            @Override
            public void onClick(String date) {
                mTvChooseEndTime.setText(date);
            }
        });
        // The picked value is shown through String.valueOf of a double, so 8 appears as "8.0折".
        numberPickerDialog = new NumberPickerDialog(mContext);
        numberPickerDialog.setOnConfirmClickListener(new NumberPickerDialog.OnConfirmClickListener() {
            @Override
            public void onClick(double selectedValue) {
                String text = String.format("%s折", String.valueOf(selectedValue));
                mTvSetDiscount.setText( text);
            }
        });
    }

    private void showProjectCardViews() {
        mLlytProjectCards.setVisibility(View.VISIBLE);
               }

    private void showTimingCardViews() {
        mLlytCountingTimingCards.setVisibility(View.VISIBLE);
           }

    /**
     * Styles the header for the card type and then shows only that type's container.
     */
    private void setCardView(int backgroundRes, int iconRes, String title) {
        mCvCardType.setBackgroundResource(backgroundRes);
        mIvCardTypeOne.setBackgroundResource(iconRes);
        mTvTitleCenter.setText(title);
        updateLayoutVisibility();
    }

    /**
     * Sets the member name, header art, page title, the type's field labels and the type's amount
     * watcher. For an unknown pageType, only the name is set, and container visibility stays as
     * the layout defines it.
     */
    private void initCardTypeView() {
        mTvUsername.setText(vipName);
        switch (pageType) {
            case TYPE_COUNTING_CARD:
                setCardView(R.mipmap.bg_counting_card_2, R.mipmap.iv_counting_card, "续次卡");
                initRecharge();
                mTvRechargeAmount.setText(Html.fromHtml(getResources().getString(R.string.vip_card_amount)));
                mTvBindProjectTitle.setText(Html.fromHtml(getResources().getString(R.string.vip_card_project)));
                mTvRechargeFrequency.setText(Html.fromHtml(getResources().getString(R.string.vip_card_times)));
                break;
            case TYPE_TIMING_CARD:
                setCardView(R.mipmap.bg_time_limited_card_2, R.mipmap.iv_time_limited_card, "卡延期");
                initRecharge();
                mTvRechargeAmount.setText(Html.fromHtml(getResources().getString(R.string.vip_card_amount)));
                mTvBindProjectTitle.setText(Html.fromHtml(getResources().getString(R.string.vip_card_project)));
                mTvRechargeDate.setText(Html.fromHtml(getResources().getString(R.string.vip_card_date)));
                break;
            case TYPE_STORED_VALUE_CARD:
                setCardView(R.mipmap.bg_stored_value_card_2, R.mipmap.iv_stored_value_card, "卡充值");
                initRechargeWithStoredValueCard();
                mTvStoredRechargeAmount.setText(Html.fromHtml(getResources().getString(R.string.vip_card_amount)));

                break;
            case TYPE_PROJECT_CARD:
                setCardView(R.mipmap.bg_package_info_top, R.mipmap.ic_package_info_right, "套餐卡充值");
                initRechargeProjectCards();

                mTvProjectRechargeAmount.setText(Html.fromHtml(getResources().getString(R.string.vip_card_amount)));

                break;
            default:
                break;
        }
    }

    /**
     * Hides every container first, so only the current type's inputs remain visible.
     */
    private void updateLayoutVisibility() {
        hideAllContainers();
        switch (pageType) {
            case TYPE_STORED_VALUE_CARD:
                showStoredValueViews();
                break;
            case TYPE_COUNTING_CARD:
            case TYPE_TIMING_CARD:
                showTimingCardViews();

                break;
            case TYPE_PROJECT_CARD:
                showProjectCardViews();
                break;
            default:
                break;
        }
    }

    /**
     * Counting and time-limited cards: decimal input whose changes refresh the total through
     * calculatedTotal.
     */
    private void initRecharge() {
        mEtRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtRechargeAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mEtRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculatedTotal();
            }
        });
    }

    /**
     * Package cards only: adds the amount watcher, stops the count from starting with 0, and
     * registers the recharge and gift selection launchers.
     */
    private void initRechargeProjectCards(){
        mEtProjectRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtProjectRechargeAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mEtProjectRechargeAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {   }

            @Override
            public void afterTextChanged(Editable s) {
                calculatedStoredTotal();
            }
        });
        mEtProjectRechargeFrequency.setFilters(new InputFilter[]{
                // 首位不可输入0
                new InputFilterUtil.ZeroFirstDigitInputFilter()
        });

        // Scope-selection result: an OK result with a non-empty list replaces the recharge
        // selection and shows the names joined with "、". A cancel or an empty list keeps the
        // previous selection.
        launcherProjects = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<ProductListBean.ItemListBean> items = data.getParcelableArrayListExtra("KEY_RESULT");
                            if (items != null && !items.isEmpty()) {
                                localSelectProjectList = items;
                                StringBuffer projectNames = new StringBuffer();
                                for (ProductListBean.ItemListBean itemListBean : items) {
                                    projectNames.append(itemListBean.getName() + "、");
                                }
                                if (projectNames.lastIndexOf("、") >= 0) {
                                    projectNames.deleteCharAt(projectNames.lastIndexOf("、"));
                                }
                                viewDiv.setVisibility(View.VISIBLE);
                                tvSelectProjects.setVisibility(View.VISIBLE);
                                tvSelectProjects.setText(projectNames.toString());
                            }
                        }
                    }
                });

        // Project-selection result, shared by the gift row and the applyType 1 recharge row. Each
        // name is shown with its count, e.g. "A2次、B1次", and the result code decides which
        // selection the list replaces.
        launcherGive = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    StringBuffer projectNames = new StringBuffer();
                    Intent data = result.getData();
                    if (data != null) {
                        ArrayList<ProductListBean.ItemListBean> list = data.getParcelableArrayListExtra("KEY_RESULT");
                        for (ProductListBean.ItemListBean itemListBean : list) {
                            projectNames.append(itemListBean.getName() + itemListBean.getCount() + "次、");
                        }
                        if (projectNames.lastIndexOf("、") >= 0) {
                            projectNames.deleteCharAt(projectNames.lastIndexOf("、"));
                        }

                        // RESULT_OK replaces the gift selection and gift text. Any other code that
                        // still carries data replaces the recharge selection and its text.
                        if (result.getResultCode() == RESULT_OK)  {
                            localSelectProjectGiveList = list;
                            tvGiftProject.setText(projectNames.toString());
                        } else {
                            localSelectProjectList = list;
                            viewDiv.setVisibility(View.VISIBLE);
                            tvSelectProjects.setVisibility(View.VISIBLE);
                            tvSelectProjects.setText(projectNames.toString());
                        }


                    }
                });
    }

    /**
     * Stored-value cards: both amount fields take decimals through MoneyValueFilter, and the
     * recharge amount refreshes the total.
     */
    private void initRechargeWithStoredValueCard() {
        mEtStoredRechargeAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtGiftAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtStoredRechargeAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mEtGiftAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mEtStoredRechargeAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {    }

            @Override
            public void afterTextChanged(Editable s) {
                calculatedStoredTotal();
            }
        });
        // The gift amount starts locked and is unlocked only when checkPermission grants
        // changeGiftAmount.
        if (pageType == TYPE_STORED_VALUE_CARD) {
            mEtGiftAmount.setEnabled(false);
            mEtGiftAmount.setFocusable(false);
            mEtGiftAmount.setFocusableInTouchMode(false);
            checkPermission("changeGiftAmount", view -> {
                mEtGiftAmount.setEnabled(true);
                mEtGiftAmount.setFocusable(true);
                mEtGiftAmount.setFocusableInTouchMode(true);
            });
        }
    }


    /**
     * Reads the extras first, because initCardTypeView and later handlers branch on pageType. The
     * title's right side shows today's date with a calendar icon and opens the record-date picker
     * when tapped.
     */
    @Override
    protected void initView() {
        // 获取上个页面传递过来的数据
        pageType = getIntent().getIntExtra("cardType", -1);
        acctId = getIntent().getLongExtra("acctId", -1);
        selectedItemId = getIntent().getLongExtra("selectedItemId", -1);
        vipName = getIntent().getStringExtra("vipName");


        initCardTypeView();
        initDialog();
        intRv();
        initListener();
        initEditFilter();
        initCheckBox();
        mLlytRemarks.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(getCurrentFormattedDate());
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_calendar, 0); // 添加图标到右侧
        mTvTitleRight.setCompoundDrawablePadding(5); // 设置图标与文本之间的间距

    }

    /**
     * Gives today's date as yyyy-MM-dd in the default locale. It is sent as consumeDate unless a
     * different record date is picked.
     */
    public String getCurrentFormattedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    @Override
    protected void initData() {
        // The account loads run only when both ids arrived in the intent. The performance config
        // is fetched in either case.
        if (!(acctId == -1 || selectedItemId == -1)) {
            mPresenter.getAcctCardListInfo(acctId);
            mPresenter.getOrderNumberGet();
            mPresenter.getTopInformation();
            mPresenter.getStaffList();
            mPresenter.getPositionDataList();
            mPresenter.getSwitchState();
        }
        mPresenter.getCardPerformanceConfig();
    }

    public void initListener() {
        mTvSubmit.setOnClickListener(this);
        mTvEmployeeName.setOnClickListener(this);
        mTvChooseEndTime.setOnClickListener(this);
        mTvSetDiscount.setOnClickListener(this);
        mTvBindProject.setOnClickListener(this);
        mLlytSetVipDiscount.setOnClickListener(this);
        mLlytVipDiscountHint.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VIPCardRechargeActivity.this.onBackPressed();
            }
        });
        mTvTitleRight.setOnClickListener(this);

        setupRadioButtons();
        // afterTextChanged runs only after every watcher's onTextChanged, so on stored-value pages
        // calculatedStoredTotal then replaces this "￥" total. The lasting effect of this watcher
        // is the achievement re-split.
        mEtStoredRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvAllMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(String.format("￥%s", s.toString().isEmpty() ? "0" : s.toString()), 12, 20));
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String realAccount = s.toString();
                AddForItemCommissionList( realAccount);
             }

        });
        // Same pair for the counting/time amount. The package amount has no such watcher, so
        // typing there does not re-split achievement.
        mEtRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvAllMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(String.format("￥%s", s.toString().isEmpty() ? "0" : s.toString()), 12, 20));
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String realAccount = s.toString();
                AddForItemCommissionList( realAccount);
            }
        });
    }

    @Override
    @OnClick({R.id.llyt_recharge_project, R.id.llyt_gift_project})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                validateAndBuildDto();
                break;
            case R.id.tv_employee_name:
                // 清空之前缓存的旧数据，防止数据残留
                selectEmployeesDialog.dialogClean();
                // dialogClean runs first, so each opening starts with no earlier selection.
                selectEmployeesDialog.show();
                break;
            case R.id.tv_choose_end_time:
                // Opens the validity picker on the current value. The permanent option is hidden
                // for time-limited cards.
                expirationDateDialog.setInitialSelection(mTvChooseEndTime.getText().toString());
                int visibility = pageType == TYPE_TIMING_CARD ? View.GONE : View.VISIBLE;
                expirationDateDialog.setPermanentOptionVisibility(visibility);
                expirationDateDialog.show();
                break;
            case R.id.tv_set_discount:
                // An empty discount text opens the picker as it is. Otherwise the picker starts
                // from the numeric part of the shown text.
                if (mTvSetDiscount.getText().toString() == null || mTvSetDiscount.getText().toString().isEmpty()){
                    numberPickerDialog.show();
                }else{
                    numberPickerDialog.setInitialValue(TransformationUtil.extractNumericPart(mTvSetDiscount.getText().toString()));
                    numberPickerDialog.show();
                }
                break;
            case R.id.tv_bind_project:
                // The chosen project returns as a JSON string under RESULT_KEY and is parsed in
                // onActivityResult.
                startActivityForResult(new Intent(this, BindProjectActivity.class), REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE);

                break;
            case R.id.llyt_set_vip_discount:

                // 当点击整个布局时，也将 RadioButton 设置为被选中状态，因为这个布局是”设置会员价“选项的布局
                mCurrentSelectedId = R.id.radioButton2;
                updateRadioButtonState(R.id.radioButton2);
                // Merges the catalogue with the card's current member-price items and sends the
                // merged list to VipPriceSettingActivity with source_type 2. The edited list
                // returns in onActivityResult under REQUEST_CODE_VIP_DISCOUNT.
                List<ProductListBean> dataList = Helpers.INSTANCE.updateRechargeData(originalProductList, Helpers.convertToProductListBeans2(CardData.getHItemAcctItems()));

                // CardData takes the merged list before the screen opens, so a cancelled edit
                // still leaves the merged items on the card.
                CardData.setHItemAcctItems(Helpers.INSTANCE.convertProductList2(dataList,CardData.getAcctItemId().toString())    );
                        Intent intent0 = new Intent(this, VipPriceSettingActivity.class);
                intent0.putExtra("source_type", 2);
                intent0.putParcelableArrayListExtra("data", new ArrayList<>(dataList));
                startActivityForResult(intent0, BundleConstant.REQUEST_CODE_VIP_DISCOUNT);
                break;
            case R.id.tv_title_right:
                // The record date can be changed only with the recordDateEdit permission. The
                // picked text replaces the title's right side, which is later sent as consumeDate.
                checkPermission("recordDateEdit", granted -> {

                    CustomDatePickerPopupView customDatePickerPopupView = new CustomDatePickerPopupView(mContext, mTvTitleRight.getText().toString(), null, null, new int[]{0, 1, 2}, new Function2<String, BottomPopupView, Unit>() {
                        @Override
                        public Unit invoke(String s, BottomPopupView bottomPopupView) {
                            mTvTitleRight.setText(s);
                            bottomPopupView.dismiss();
                            return null;
                        }
                    }, null);

                    // Anchors the picker at the tapped view and caps its height at 70% of the
                    // window.
                    new XPopup.Builder(mContext).atView(v).maxHeight((int) (Tool.getWindowHeight(this) * 0.7)).isRequestFocus(false).asCustom(customDatePickerPopupView).show();
                });

                break;
            case R.id.llyt_recharge_project:
                // applyType 1 opens project selection through launcherGive, where the result code
                // decides which list is replaced. Other apply types open scope selection through
                // launcherProjects. Both screens receive the current recharge selection under
                // "data".
                if (CardData.getApplyType() == 1) {
                    Intent intent = new Intent(this, ProjectSelectionActivity.class);
                    intent.putParcelableArrayListExtra("data", localSelectProjectList);
                    launcherGive.launch(intent);
                } else {
                    Intent intent = new Intent(this, ProjectScopeSelectionActivity.class);
                    intent.putParcelableArrayListExtra("data", localSelectProjectList);
                    launcherProjects.launch(intent);
                }
                break;
            case R.id.llyt_gift_project:
                // Reuses ProjectSelectionActivity with its own title and the current gift
                // selection.
                Intent intent2 = new Intent(this, ProjectSelectionActivity.class);
                intent2.putExtra("name", "选择赠送项目");
                intent2.putParcelableArrayListExtra("data", localSelectProjectGiveList);
                launcherGive.launch(intent2);
                break;
            case R.id.llyt_vip_discount_hint:
                showVipHintDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the subscription popup before the activity is destroyed, so it does not outlive
     * the page.
     */
    @Override
    protected void onDestroy() {
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reloads the catalogue each time the page returns to the front, so originalProductList is
     * refreshed after visits to other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getTopInformation();
    }

    /**
     * The QR image comes from stored preferences. The first callback checks with type "3", whose
     * positive answer dismisses this popup. The second checks with type "1", which resyncs the
     * checkbox.
     */
    public void showWeChatSubscriptionDialog() {
        WeChatSubscriptionPopupView view = new WeChatSubscriptionPopupView(mContext, sp.getQRCodeImg(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.wechatCheck(String.valueOf(acctId), "3");
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.wechatCheck(String.valueOf(acctId), "1");
                return null;
            }
        });
        // The popup is kept in currentPopup so wechatCheckSuccess and onDestroy can dismiss it.
        currentPopup = new XPopup.Builder(mContext).atView(clytRoot).asCustom(view).show();
    }

    /**
     * Information only: a single acknowledge button, and both button callbacks do nothing.
     */
    public void showVipHintDialog() {
        new HintDialog(mContext).setTitle("会员卡").setHintTextAlignment(2).setHintColor(R.color.color_595959).setBoldHint("会员价指的是不参与当前卡折扣的项目的价格。\n例如:6折卡，剪发原价￥80，会员价设置固定￥45，使用6折卡开单，结账时剪发按45扣卡，无需再改价。", "会员价指的是不参与当前卡折扣的项目的价格。").setLeftButtonText("我知道了").setRightButtonVisible(false).setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {

            }

        }).show();
    }

    /**
     * Total for package and stored-value cards. Blank text counts as 0.0, the value is formatted
     * with moneyDecimal, and a parse failure is logged and leaves the previous total.
     */
    private void calculatedStoredTotal() {
        try {
            double addAmount = 0.0;
            if (pageType == TYPE_PROJECT_CARD) {
                String rechargeStr = mEtProjectRechargeAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(rechargeStr)) {
                    addAmount = Double.parseDouble(rechargeStr);
                }

            } else {
                String rechargeStr = mEtStoredRechargeAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(rechargeStr)) {
                    addAmount = Double.parseDouble(rechargeStr);
                }
            }

            String totalAmount = CommonUtils.moneyDecimal(addAmount);
            mTvAllMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(totalAmount, 12, 20));
        } catch (Exception e) {
            Logger.e("calculatedTotal" + e.getMessage());
        }
    }

    /**
     * Total for counting and time-limited cards. The trimmed text is passed on without parsing,
     * and failures are only logged.
     */
    private void calculatedTotal() {
        try {
            String PriceNum = mEtRechargeAmount.getText().toString().trim();
            mTvAllMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(PriceNum, 12, 20));

        } catch (Exception e) {
            Logger.e("calculatedTotal" + e.getMessage());
        }
    }

    /**
     * 校验
     */
    private void validateAndBuildDto() {
        // Each type checks its own fields and stops at the first failure with one message. Only
        // when they all pass do the shared staff checks run and the request get built.
        switch (pageType) {
            case TYPE_STORED_VALUE_CARD:
                if (!TransformationUtil.validateEditText(mEtStoredRechargeAmount)) {
                    showToast("请先填写充值金额");
                    return;
                }
                // The discount option needs a picked discount value.
                if (mRadioButton1.isSelected() && (mTvSetDiscount.getText().toString() == null || mTvSetDiscount.getText().toString().isEmpty())) {
                    showToast("请先选择会员卡折扣");
                    return;
                }

                // The member-price option passes when the card already holds items or when the
                // catalogue has loaded. On submit, the catalogue is then used as the items.
                if (mRadioButton2.isSelected() && (CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty())) {

                    if(originalProductList == null || originalProductList.isEmpty()){
                        showToast("获取“会员价”信息失败，请重试");
                        return;
                    }

                }
                break;
            // Counting cards need both count and amount. If either is empty, a dialog points to
            // the desktop setup; otherwise a bound project with an id is required.
            case TYPE_COUNTING_CARD:
                SpannableString spanText = new SpannableString("请前往电脑版-会员卡管理设置\n计次卡的充值金额、充值次数和\n绑定项目");
                int color = mContext.getColor(R.color.color_F26B24);
                spanText.setSpan(new ForegroundColorSpan(color), 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // "会员卡管理"五个字
                if (!(mEtRechargeFrequency.getText() == null || mEtRechargeFrequency.getText().toString().isEmpty() || mEtRechargeAmount.getText() == null || mEtRechargeAmount.getText().toString().isEmpty())) {
                    if (projectItem == null || projectItem.getId() == null) {
                        showToast("请先选择绑定项目");
                        return;
                    }
                } else {
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", spanText, "", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, null, true)
                            .show();
                    return;
                }
                break;
            // default comes before the package case but only handles types without a case of their
            // own, such as the time-limited card. Amount, bound project and validity are checked
            // in that order.
            default:
                if (!(mEtRechargeAmount.getText() == null || mEtRechargeAmount.getText().toString().isEmpty())) {
                    if (projectItem == null || projectItem.getId() == null ) {
                        showToast("请先选择绑定项目");
                        return;
                    }
                    if (!TransformationUtil.validateTextView(mTvChooseEndTime)) {
                        showToast("请先填写有效期");
                        return;
                    }
                } else {
                    showToast("请先填写充值金额");
                    return;
                }
                break;
            // applyType 1 needs a project selection and an amount, while other apply types need an
            // amount and a count.
            case TYPE_PROJECT_CARD:
                if (CardData.getApplyType() == 1) {
                    if (localSelectProjectList == null || localSelectProjectList.isEmpty()) {
                        showToast("请先选择充值项目");
                        return;
                    }
                    if ((mEtProjectRechargeAmount.getText() == null || mEtProjectRechargeAmount.getText().toString().isEmpty())) {
                        showToast("请先填写充值金额");
                        return;
                    }
                }else {
                    if ((mEtProjectRechargeAmount.getText() == null || mEtProjectRechargeAmount.getText().toString().isEmpty())) {
                        showToast("请先填写充值金额");
                        return;
                    }

                    if ((mEtProjectRechargeFrequency.getText() == null || mEtProjectRechargeFrequency.getText().toString().isEmpty())) {
                        showToast("请先填写充值次数");
                        return;
                    }
                }
                break;
        }

        // 获取实时的员工数据
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> currentStaffList = employeeAdapter.getData();
        // A repeated staff and position pair always blocks submission. The position-only check
        // below applies only while the position switch is off and the operator lacks
        // multiStaffPerPosition.
        if (TransformationUtil.hasDuplicateStaffIdAndPositionId(currentStaffList)){
            showToast("员工编号和员工职位同时重复，请重新填写");
          return;
        }
        if (projectStatus == false) {
            if ( getPermissionOperator().hasPermission("multiStaffPerPosition")  == false && TransformationUtil.hasDoublePositionId( currentStaffList)){
                showToast("存在重复职位，请重新填写");
                return;
            }
        }

        // Reached only when every check has passed.
        buildDtoByRechargeCard();
    }


    /**
     * Fills the request from the inputs and card state, then serialises it and opens the
     * settlement screen; nothing is sent to the server from here. It needs CardData and vipDetail,
     * and counting and time-limited cards also need projectItem.
     */
    public void buildDtoByRechargeCard() {
        OperationVipRequest requestDto = new OperationVipRequest();
        // 基本信息
        requestDto.handworkId = mEdtHandworkId.getText().toString();

        requestDto.acctId = acctId;
        requestDto.acctItemId = CardData.getAcctItemId();
        requestDto.storeId = sp.getShopId().intValue();
        requestDto.consumeId = consumeId;
        // The record date is the text on the title's right side, today unless another date was
        // picked.
        requestDto.consumeDate = mTvTitleRight.getText().toString();
        requestDto.isSms = mCbSms.isChecked() ? 1 : 0;
        requestDto.isWechat = mCbWx.isChecked() ? 1 : 0;
        requestDto.remark = mEtRemarksContent.getText().toString();
        requestDto.recordType = pageType == 3 ? "3" : "0";

        // No validity chosen sends an empty timeLimit. Otherwise calculateNewDate combines the
        // chosen validity with a base date, which is the card's current expiry when it has one and
        // today otherwise, and the result is converted by convertToChineseDateFormat.
        if (mTvChooseEndTime.getText() == null || mTvChooseEndTime.getText().toString().isEmpty()) {
            requestDto.timeLimit = "";
        } else {
            if (CardData.getTimeLimitSimpleYMD() == null || CardData.getTimeLimitSimpleYMD().isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = sdf.format(new Date());
                String b = TransformationUtil.calculateNewDate(mTvChooseEndTime.getText().toString(), date);
                requestDto.timeLimit = TransformationUtil.convertToChineseDateFormat(b);
            } else {
                String b = TransformationUtil.calculateNewDate(mTvChooseEndTime.getText().toString(), TransformationUtil.checkDate(CardData.getTimeLimitSimpleYMD()));
                requestDto.timeLimit = TransformationUtil.convertToChineseDateFormat(b);
            }
         }
        // 类型专属字段
        switch (pageType) {
            // Stored-value: recordValue holds the money amount, and giveAmout the gift amount.
            case TYPE_STORED_VALUE_CARD:
                requestDto.recordValue = mEtStoredRechargeAmount.getText().toString();
                requestDto.recordAu = "";
                requestDto.giveAmout = mEtGiftAmount.getText().toString();
                break;
            // Counting: recordValue holds the count and recordAu the money, with no gift.
            case TYPE_COUNTING_CARD:
                requestDto.recordValue = mEtRechargeFrequency.getText().toString();
                requestDto.recordAu = mEtRechargeAmount.getText().toString();
                requestDto.giveAmout = "";

                break;
            // Package: the count goes into recordValue, or "0" when empty, and the money into
            // recordAu. giveAmout is left unset.
            case TYPE_PROJECT_CARD:
                if (mEtProjectRechargeFrequency.getText().toString().isEmpty()) {
                    requestDto.recordValue = "0";
                } else {
                    requestDto.recordValue = mEtProjectRechargeFrequency.getText().toString();
                }
                requestDto.recordAu = mEtProjectRechargeAmount.getText().toString();
                break;
            // Time-limited and any other type: recordValue holds the money amount.
            default:
                requestDto.recordValue = mEtRechargeAmount.getText().toString();
                requestDto.recordAu = "";
                requestDto.giveAmout = "";
                break;
        }
        requestDto.label = 3;
         // 设置为 null
        requestDto.isOutstanding = null;
        requestDto.internetStatus = "";
        // 表结构字段
        requestDto.storeItemHItemDtoList = new ArrayList<>();

        requestDto.itemDiscounts = new ArrayList<>();
        requestDto.webWithholdItemDtos = new ArrayList<>();
        requestDto.paymentTypes = new ArrayList<>();
        requestDto.staffAchievements = new ArrayList<>();
        requestDto.hItemAcctItems = new ArrayList<>();

        // 处理"会员价"相关数据
        if (pageType == TYPE_STORED_VALUE_CARD) {
            // A card without vipDiscountType sends no discount, whichever option is shown.
            // Otherwise the selected option decides: member price sends type 2 with the card's
            // items, or the catalogue converted for this card when it has none; discount sends
            // type 1 with the numeric part of the discount text; anything else sends type 0.
            if (CardData.getVipDiscountType() == null) {
                requestDto.vipDiscountType = 0;
                requestDto.discount = "";
                requestDto.isDiscount = false;
            } else {
                if (mRadioButton2.isSelected()) {
                    requestDto.vipDiscountType = 2;
                    if (CardData.getHItemAcctItems() != null && !CardData.getHItemAcctItems().isEmpty()) {
                        requestDto.hItemAcctItems = TransformationUtil.convert(CardData.getHItemAcctItems());
                     } else {
                        requestDto.hItemAcctItems = TransformationUtil.convert(Helpers.INSTANCE.convertProductList2(originalProductList, CardData.getAcctItemId().toString()));
                     }
                    requestDto.discount = "";
                    requestDto.isDiscount = false;
                } else if (mRadioButton1.isSelected()) {
                    requestDto.vipDiscountType = 1;
                    requestDto.discount = TransformationUtil.extractNumericPart(mTvSetDiscount.getText().toString());
                    requestDto.isDiscount = true;
                } else if (!mRadioButton0.isSelected() && !mTvSetDiscount.getText().toString().isEmpty()) {
                    requestDto.vipDiscountType = 0;
                    requestDto.discount = "";
                    requestDto.isDiscount = false;
                } else {
                    requestDto.vipDiscountType = 0;
                    requestDto.discount = "";
                    requestDto.isDiscount = false;
                }
            }
        } else if  (pageType == TYPE_PROJECT_CARD) {
            // Package: each recharge and gift selection becomes an item with an integer id and its
            // count, if any. The gift list is sent only when one exists, and applyType is passed
            // through from the card.
            List<OperationVipRequest.HItemAcctItemsBean> list = new ArrayList<>();
            if (localSelectProjectList != null) {
                for (ProductListBean.ItemListBean item : localSelectProjectList) {
                    OperationVipRequest.HItemAcctItemsBean bean = new OperationVipRequest.HItemAcctItemsBean( Integer.valueOf(item.getId()));
                    if (item.getCount() != null ) {
                        bean.rechargeTime = item.getCount();
                    }

                    list.add(bean);
                }
            }
            requestDto.hItemAcctItems = list;
            requestDto.applyType = CardData.getApplyType();

            if (localSelectProjectGiveList != null) {
                List<OperationVipRequest.HItemAcctItemsBean> list2 = new ArrayList<>();
                for (ProductListBean.ItemListBean item : localSelectProjectGiveList) {
                    OperationVipRequest.HItemAcctItemsBean bean = new OperationVipRequest.HItemAcctItemsBean( Integer.valueOf(item.getId()));
                    if (item.getCount() != null ) {
                        bean.rechargeTime = item.getCount();
                    }
                    list2.add(bean);
                }
                requestDto.giveHItemAcctItems = list2;
            }
        } else {
            // Counting and time-limited cards send the bound project as the only item, with no
            // discount.
            OperationVipRequest.HItemAcctItemsBean HItemAcctItemsBean = new OperationVipRequest.HItemAcctItemsBean( projectItem.getId());
            requestDto.hItemAcctItems.add(HItemAcctItemsBean);
            requestDto.vipDiscountType = null;
            requestDto.discount = "";
            requestDto.isDiscount = false;
        }
        // The password-check flags come from the account, not from the card.
        requestDto.needPwdCheck = vipDetail.isNeedPwdCheck();
        requestDto.pwdCheckFlag = vipDetail.getPwdCheckFlag();
        // 提成计算
        List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> filteredAchievements = new ArrayList<>();
        // Counting and package cards split achievement on recordAu because their recordValue
        // holds the count. An empty or non-numeric base throws here.
        requestDto.staffAchievements = TransformationUtil.buildStaffAchievementsWithRate(employeeAdapter.getData(), Double.parseDouble((pageType == TYPE_COUNTING_CARD || pageType == TYPE_PROJECT_CARD) ? requestDto.recordAu : requestDto.recordValue));
        requestDto.itemId = CardData.getItemId();

        // Empty until a commission list callback has arrived.
        requestDto.addForItemCommissionDtos = requestFromData;
        // The settlement screen receives the whole request as JSON, together with the card name.
        String currentJson = new Gson().toJson(requestDto);
        SettlementActivity.startActivity(mContext, 1, null, currentJson, CardData.getItemName());
    }
    /**
     * 初始化RecycleView
     */
    private void intRv() {
        // The adapter receives the operator's permissions. A delete re-splits achievement among
        // the remaining rows, and an edit opens the dialog that getPositionDataListSuccess
        // creates.
        employeeAdapter = new EmployeeAdapter(mContext, getPermissionOperator());
        employeeAdapter.setClickListeners(new EmployeeAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

                // Every remaining row loses its edited flag, so the re-split shares the whole
                // amount among all of them.
                if (showStaffList != null && position >= 0 && position < showStaffList.size()) {
                    // 删除指定位置的数据
                    showStaffList.remove(position);

                    for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
                        staff.isEdit = false;
                    }
                    // 更新适配器数据
                    employeeAdapter.setData(showStaffList);
                    // Shows or hides the divider above the staff list for the shortened list.
                    updateEmployeeName(showStaffList);
                     String realAccount = "";
                     if (pageType == TYPE_PROJECT_CARD){
                         realAccount = mEtProjectRechargeAmount.getText().toString().trim();
                     }else {
                         // The amount comes from the package field for package cards, from the
                         // stored field when the card's itemType is "0", and from the
                         // counting/time field otherwise.
                         if (CardData.getItemType().equals("0")){
                             realAccount = mEtStoredRechargeAmount.getText().toString().trim();

                         }else {
                             realAccount = mEtRechargeAmount.getText().toString().trim();
                         }
                     }
                    // An empty amount zeroes the rows locally and sends no commission request.
                    if (!realAccount.isEmpty()) {
                        AddForItemCommissionList(realAccount);
                         } else {   // 金额为空时直接清零
                        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean item : showStaffList) {
                            item.achievement = "0";
                            item.percentage = "0";
                        }
                        employeeAdapter.notifyDataSetChanged();
                    }
 }
            }

            @Override
            public void onEditClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean employee, int position) {
                editEmployeesDialog.setDataAndShow(employee, position);
            }
        });
        mRvEmployeeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvEmployeeList.setAdapter(employeeAdapter);
    }

    /**
     * 职位开关状态
     *
     * @param flag 1为开启
     */
    @Override
    public void getPositionOpenStatus(int flag) {
        if (flag == 1) {
            projectStatus = true;
        } else {
            projectStatus = false;
        }
    }

    /**
     * Stores the account, takes the first entry whose acctItemId equals selectedItemId, sets the
     * avatar and then fills the form. When no entry matches, CardData keeps its previous value,
     * and upDateEditUI shows its failure message while it is null.
     */
    @Override
    public void getAcctCardListInfoSuccess(VipDetailBean mData) {
        vipDetail = mData;
        // The == comparison works on numeric values, so the entry's id must equal the intent's
        // selectedItemId exactly.
        for (int i = 0; i < mData.getAcctItemDtos().size(); i++) {
            if (mData.getAcctItemDtos().get(i).getAcctItemId() == selectedItemId) {
                CardData = mData.getAcctItemDtos().get(i);
                break;
            }
        }
        // A WeChat photo replaces the default avatar image. Without one, an icon chosen from the
        // sex field is shown.
        if (mData.getWechatPhoto() != null && !mData.getWechatPhoto().isEmpty()) {
            mIvPersonalImage.setVisibility(View.GONE);
            mIvPersonalImage2.setVisibility(View.VISIBLE);
            mIvPersonalImage2.loadImageByUrl(mData.getWechatPhoto());

        } else {
            mIvPersonalImage.setVisibility(View.VISIBLE);
            mIvPersonalImage2.setVisibility(View.GONE);
            mIvPersonalImage.setBackgroundResource(mData.getSex() != null && mData.getSex() != 1 && mData.getSex() != 2 ? R.mipmap.ic_vip_man : R.mipmap.ic_vip_woman);
        }

        upDateEditUI();

    }

    @Override
    public void getAcctCardListInfoFail(String eMsg) {
        showToast(eMsg);
    }

    /**
     * Answer for one edited row: only its maximum commission is passed to the edit dialog.
     */
    @Override
    public void getAddForItemCommissionSuccess(AddForItemCommissionDto addForItemCommissionDto, String maxCommission) {
        editEmployeesDialog.setCommission(maxCommission);
    }

    /**
     * Keeps the request list for submission. Then it copies each commission onto the row with the
     * same staffId and positionId, e.g. staff 5 in position 2 takes the entry for 5 and 2.
     */
    @Override
    public void getAddForItemCommissionListSuccess(List<commissionListBean> commissionList,  List<AddForItemCommissionDto> requestFromData) {
         this.requestFromData = requestFromData;
         if (showStaffList == null || commissionList == null) {
             return;
         }
        for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean staff : showStaffList) {
            if (staff == null) {
                continue;
            }
            Integer staffId = staff.staffId;
            Integer positionId = staff.positionId;

            // 添加空值校验
            if (staffId == null || positionId == null) {
                continue;
            }

            // The first matching entry wins. Rows with a null id, or with no matching entry, keep
            // their previous commission.
            for (commissionListBean commission : commissionList) {
                if (commission == null) {
                    continue;
                }

                Integer commissionStaffId = commission.getStaffId();
                Integer commissionPositionId = commission.getPositionId();

                // 添加空值校验
                if (commissionStaffId == null || commissionPositionId == null) {
                    continue;
                }
                if (staffId.equals(commissionStaffId) &&
                        positionId.equals(commissionPositionId)) {
                    staff.commission = commission.getCommission();
                    break;
                }
            }
        }
        // 通知适配器刷新数据
        if (employeeAdapter != null) {
            employeeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the newly selected staff, with commissions from updateCommission, to showStaffList
     * and clears the edited flag on existing rows, so the re-split below shares the whole amount
     * again.
     */
    @Override
    public void getCommissionByAddStaffSuccess(List<commissionListBean> commissionList, List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> currentStaffs) {
        if (showStaffList == null) {
            showStaffList = new ArrayList<>();
            showStaffList.addAll(TransformationUtil.updateCommission(commissionList, currentStaffs));
        } else {
            // 遍历List并设置每个对象的isEdit为false
            for (SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean item : showStaffList) {
                item.isEdit = false;
            }
            showStaffList.addAll(TransformationUtil.updateCommission(commissionList, currentStaffs));
        }
        updateEmployeeName(showStaffList);
        // The list is hidden when it ends up empty.
        mRvEmployeeList.setVisibility(showStaffList.isEmpty() ? View.GONE : View.VISIBLE);
        employeeAdapter.setData(showStaffList);

        // 获取实时修改后的总金额
        String realAccount = "";
        if (pageType == TYPE_PROJECT_CARD){
            realAccount = mEtProjectRechargeAmount.getText().toString().trim();
        }else {
            if (CardData.getItemType().equals("0")){
                realAccount = mEtStoredRechargeAmount.getText().toString().trim();

            }else {
                realAccount = mEtRechargeAmount.getText().toString().trim();
            }
        }
        // With an empty amount, the new rows keep the full-amount achievement and 100 percent from
        // fromStaffListItemBeanList.
        if (!realAccount.isEmpty()) {
            AddForItemCommissionList(realAccount);
         }
     }

    /**
     * Answers by type: "1" sets the checkbox to the subscription state, "2" opens the subscription
     * popup when the member is not subscribed, and any other type dismisses the popup once
     * subscribed.
     */
    @Override
    public void wechatCheckSuccess(boolean mData, String type) {
        if (type.equals("1")) {
            if (mData) {
                mCbWx.setChecked(true);
            } else {
                mCbWx.setChecked(false);
            }

        } else if (type.equals("2")) {
            if (!mData) {
                showWeChatSubscriptionDialog();
            }
        } else {
            if (mData) {
                currentPopup.dismiss();
            }
        }
    }

    /**
     * Maps each selected staff member to a row with an empty commission, the current amount text
     * of the page's amount field as achievement, and percentage "100". AddForItemCommissionList
     * splits the amount later.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> fromStaffListItemBeanList(List<StaffListItemBean.ListBean> sourceList) {
        return sourceList.stream().map(source -> {

            SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean target =
                    new SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean();

            // 核心字段转换
            target.staffId = source.getUserId();
            target.staffCode = source.getUserCode();
            target.staffName = source.getName();
            target.position = source.getPosition();
            target.positionId = source.getPositionId();
            target.commission = "";

            // 特殊字段处理
            if (pageType == TYPE_PROJECT_CARD){
                target.achievement = mEtProjectRechargeAmount.getText().toString().isEmpty() ? "" : mEtProjectRechargeAmount.getText().toString();
            }else{
                if (pageType == TYPE_STORED_VALUE_CARD)
                    target.achievement = mEtStoredRechargeAmount.getText().toString().isEmpty() ? "" : mEtStoredRechargeAmount.getText().toString();
                else
                    target.achievement = mEtRechargeAmount.getText().toString().isEmpty() ? "" : mEtRechargeAmount.getText().toString();
            }

            target.percentage = "100";  // 默认提成百分比
            return target;
        }).collect(Collectors.toList());
    }


    /**
     * Only changes the divider above the staff list: it is shown when the first row has a name,
     * and hidden for a null or empty list or a first row without a name.
     */
    private void updateEmployeeName(List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> staffMembers) {
        // 有员工时显示分隔线
        if (staffMembers == null || staffMembers.isEmpty()) {
            mRvDiv.setVisibility(View.GONE);
        } else {
            if (staffMembers.get(0) ==null || staffMembers.get(0).staffName == null ){
                mRvDiv.setVisibility(View.GONE);

            }else{
                mRvDiv.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Requests commissions for newly selected staff without touching showStaffList.
     * getCommissionByAddStaffSuccess receives the commission list with these rows.
     */
    public void CommissionCalculationByAddStaff(List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> akDatas) {

        List<AddForItemCommissionDto> fromHttpRechargeList = TransformationUtil.convertToAddForItemCommissionDto(akDatas, "7", CardData.getItemId().intValue());
        if (fromHttpRechargeList == null)
            return;
        ((VIPCardRechargePresenter) mPresenter).getCommissionByAddStaff(fromHttpRechargeList, akDatas);
     }


    /**
     * Requests the commission of one edited row. A null conversion sends nothing.
     */
    public void AddForItemCommission(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean akDatas) {
        AddForItemCommissionDto fromHttpRecharge = TransformationUtil.convertToAddForItemCommissionDto(akDatas, "7", CardData.getItemId().intValue());
        if (fromHttpRecharge == null)
            return;
        mPresenter.addForItemCommission(fromHttpRecharge);

    }


    private void showStoredValueViews() {
        mLlytRechargeWithStoredValueCard.setVisibility(View.VISIBLE);
        mLlytStoredVip.setVisibility(View.VISIBLE);
            }
    /**
     * The edit dialog is created here once positions load, with the position tags and three
     * callbacks. Confirm writes the row back, and tag or performance changes recompute the
     * percentage and ask for that row's commission.
     */
    @Override
    public void getPositionDataListSuccess(List<PositionDto> positionDtoList) {
        editEmployeesDialog = new EditEmployeesDialog(mContext, getPermissionOperator());
        editEmployeesDialog.setEmployeeTagList(positionDtoList);    // 设置职位标签数据
        editEmployeesDialog.setOnConfirmClickListener(new EditEmployeesDialog.OnConfirmClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean new_addstaff,
                                int position) {
                DecimalFormat df = new DecimalFormat("0.00"); // 使用DecimalFormat保留两位小数

                String realAccount = "";
                if (pageType == TYPE_PROJECT_CARD) {
                    realAccount = mEtProjectRechargeAmount.getText().toString().trim();
                } else if (CardData.getItemType().equals("0")){
                    if (!mEtStoredRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtStoredRechargeAmount.getText().toString();

                    }
                }else {
                    if (!mEtRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtRechargeAmount.getText().toString();

                    }
                }
                // The percentage is achievement over amount times 100 with two decimals. An empty
                // amount, empty achievement or zero achievement leaves the percentage empty in
                // this handler.
                if (!realAccount.isEmpty()) {
                    double orderAmount = Double.parseDouble(realAccount);
                    if (new_addstaff.achievement != null && !new_addstaff.achievement.isEmpty()) {
                        double adjustedAmount = Double.parseDouble(new_addstaff.achievement);
                        if (adjustedAmount != 0) {
                            // The achievement is taken as a percent of the amount, e.g. amount
                            // 100 and achievement 40 give "40.00".
                            double percentage = orderAmount != 0 ? adjustedAmount / orderAmount * 100 : 0;
                            new_addstaff.percentage = df.format(percentage); // 保留两位小数
                        } else {
                            // 处理adjustedAmount为0的情况，避免除以零错误
                            new_addstaff.percentage = "";
                        }
                    } else {
                        // 处理业绩为空的情况
                        new_addstaff.percentage = "";
                    }
                } else {
                    // 如果realAccount为空，设置percentage为空
                    new_addstaff.percentage = "";
                }

                // The edited row replaces the row at the same index, and its achievement is copied
                // into the request entry at that index. A missing entry or an unparsable
                // achievement is caught and only logged.
                showStaffList.set(position, new_addstaff);
                employeeAdapter.notifyDataSetChanged();

                try {
                    AddForItemCommissionDto addForItemCommissionDto0 = requestFromData.get(position);
                    addForItemCommissionDto0.setAchievement(Double.valueOf(new_addstaff.achievement));
                    } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        editEmployeesDialog.setOnTagClickListener(new EditEmployeesDialog.OnTagClickListener() {
            @Override
            public void onTagClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean new_addstaff) {
                DecimalFormat df = new DecimalFormat("0.00"); // 使用DecimalFormat保留两位小数

                String realAccount = "";
                if (pageType == TYPE_PROJECT_CARD) {
                    realAccount = mEtProjectRechargeAmount.getText().toString().trim();
                } else if (CardData.getItemType().equals("0")){
                    if (!mEtStoredRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtStoredRechargeAmount.getText().toString();

                    }
                }else {
                    if (!mEtRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtRechargeAmount.getText().toString();

                    }
                }
                // With amount 200 and achievement 50 this gives "25.00", and a zero amount gives
                // "0.00". An empty amount leaves the percentage empty.
                if (!realAccount.isEmpty()) {
                    double orderAmount = Double.parseDouble(realAccount);
                    if (new_addstaff.achievement != null && !new_addstaff.achievement.isEmpty()) {
                        double adjustedAmount = Double.parseDouble(new_addstaff.achievement);
                        // A zero or empty achievement gives "0.00", unlike the confirm handler,
                        // which leaves both empty.
                        if (adjustedAmount != 0) {
                            double percentage = orderAmount != 0 ? adjustedAmount / orderAmount * 100 : 0;
                            new_addstaff.percentage = df.format(percentage); // 保留两位小数
                        } else {
                            // 处理adjustedAmount为0的情况，避免除以零错误
                            new_addstaff.percentage = "0.00";
                        }
                    } else {
                        // 处理业绩为空的情况
                        new_addstaff.percentage = "0.00";
                    }
                } else {
                    // 如果realAccount为空，设置percentage为空
                    new_addstaff.percentage = "";
                }
                // Asks for this row's commission. The row is not written back to showStaffList
                // here.
                AddForItemCommission(new_addstaff);
            }
        });
        // Uses the same percentage rule as the tag handler, run when the achievement changes
        // inside the dialog.
        editEmployeesDialog.setOnPerformanceListener(new EditEmployeesDialog.OnPerformanceListener() {
            @Override
            public void onPerformanceChange(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean new_addstaff) {
                DecimalFormat df = new DecimalFormat("0.00"); // 使用DecimalFormat保留两位小数

                String realAccount = "";
                if (pageType == TYPE_PROJECT_CARD) {
                    realAccount = mEtProjectRechargeAmount.getText().toString().trim();
                } else if (CardData.getItemType().equals("0")){
                    if (!mEtStoredRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtStoredRechargeAmount.getText().toString();

                    }
                }else {
                    if (!mEtRechargeAmount.getText().toString().isEmpty()) {
                        realAccount = mEtRechargeAmount.getText().toString();

                    }
                }
                if (!realAccount.isEmpty()) {
                    double orderAmount = Double.parseDouble(realAccount);
                    if (new_addstaff.achievement != null && !new_addstaff.achievement.isEmpty()) {
                        double adjustedAmount = Double.parseDouble(new_addstaff.achievement);
                        if (adjustedAmount != 0) {
                            double percentage = orderAmount != 0 ? adjustedAmount / orderAmount * 100 : 0;
                            new_addstaff.percentage = df.format(percentage); // 保留两位小数
                        } else {
                            // 处理adjustedAmount为0的情况，避免除以零错误
                            new_addstaff.percentage = "0.00";
                        }
                    } else {
                        // 处理业绩为空的情况
                        new_addstaff.percentage = "0.00";
                    }
                } else {
                    // 如果realAccount为空，设置percentage为空
                    new_addstaff.percentage = "";
                }
                AddForItemCommission(new_addstaff);

            }
        });
    }

    @Override
    public void getPositionDataListFail(String eMsg) {
        showToast(eMsg);
    }

    /**
     * A null order number keeps consumeId as it was.
     */
    @Override
    public void getOrderNumberGetSuccess(String mData) {
        if (mData != null) {
            consumeId = mData;
        }
    }

    @Override
    public void getOrderNumberGetFail(String eMsg) {
        showToast(eMsg);
    }

    /**
     * Converts the catalogue's grouped items into the product list used for member prices. A null
     * response keeps the previous list.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getTopInformationSuccess(TopInformationBean bean) {
        if (bean != null ) {
            originalProductList =Helpers.INSTANCE.convertToProductListBean2(bean.getMap().getItemByType()) ;
          }
    }

    @Override
    public void getTopInformationFail(String eMsg) {
        showToast(eMsg);
    }

    /**
     * Stores the split setting. Until it arrives, AddForItemCommissionList splits evenly.
     */
    @Override
    public void getCardPerformanceConfigSuccess(CardPerformanceConfigResponse response) {
        this.cardPerformanceConfig = response;
    }

    @Override
    public void getStaffListFail(String eMsg) {
        showToast(eMsg);
    }

    /**
     * Keeps only staff with status "1", appends them to staffData and gives that list to the
     * select dialog.
     */
    @Override
    public void getStaffListSuccess(StaffListItemBean mData) {
        if (mData != null) {
            if (mData.getList() != null) {
                for (StaffListItemBean.ListBean datum : mData.getList()) {
                    if (datum.getStatus() != null && !datum.getStatus().isEmpty() && "1".equals(datum.getStatus()))
                        staffData.add(datum);
                }
            }
        }
        selectEmployeesDialog.setDataList(staffData);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new VIPCardRechargePresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_card_recharge;
    }


    /**
     * Handles the two results started with startActivityForResult: member prices from
     * VipPriceSettingActivity, and the bound project from BindProjectActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned member-price list becomes the card's items for this account item. The row
        // is relabelled by whether any items remain, and a missing list shows a failure toast.
        if (requestCode == BundleConstant.REQUEST_CODE_VIP_DISCOUNT && resultCode == RESULT_OK) {
            // 保存会员价数据
            ArrayList<ProductListBean> dataList = data.getParcelableArrayListExtra("data");
            if (dataList != null) {
                CardData.setHItemAcctItems( Helpers.INSTANCE.convertProductList2( dataList,CardData.getAcctItemId().toString())    );
                if (CardData.getHItemAcctItems() == null || CardData.getHItemAcctItems().isEmpty()) {
                    mTvSetVipDiscount.setText("请设置会员价");
                } else {
                    mTvSetVipDiscount.setText("会员价详情");
                }
            } else {
                showToast("保存失败");
            }
        }else if (requestCode == REQUEST_CODE_TO_BINDPROJECT_BY_CARD_EDITOE && resultCode == RESULT_OK) {
            // The bound project arrives as a JSON list of groups, and a missing extra leaves
            // projectItem unchanged.
            String  resultData = null;
            if (data != null) {
                resultData = data.getStringExtra("RESULT_KEY");
            }
            if (resultData != null) {
                /* 创建Gson 对象 */
                Gson gson = new Gson();
                /* 解析目标的列表类型 */
                Type type = new TypeToken<List<TopInformationBean.MapBean.ItemByTypeBean>>() {
                }.getType();
                // Only the first item of the first group is used, and other returned items are
                // ignored.
                List<TopInformationBean.MapBean.ItemByTypeBean> itemByTypeList = gson.fromJson(resultData, type);
                //  解析后的数据尝试获取第一个元素
                TopInformationBean.MapBean.ItemByTypeBean.ItemListBean first = itemByTypeList.get(0).getItemList().get(0);
                if (first != null) {
                    projectItem = first;
                    mTvBindProject.setText(first.getName());
                }
            }
        }
    }

}
