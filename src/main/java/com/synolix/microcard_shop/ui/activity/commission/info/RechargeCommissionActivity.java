/*
 * Edits a tiered commission setting for a card purchase or renewal and saves it through
 * RechargePresenter. initData parses the Intent's "data" JSON into royaltySetDetail, fills the
 * labels, switches and cost field from it, then binds its tier list, itemDetails, to
 * RechargeAdapter. The title bar's right action appends tiers, and the adapter's tag callback
 * deletes them. On confirm, getAdapterData checks and names the tiers, completeItemDetails copies
 * shared fields and switch states into each tier, and deep copies go to the presenter, optionally
 * with a mirrored copy whose name swaps 办卡 and 充值. A successful save offers to copy the setting
 * across the card group; copy success or failure closes the screen.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.JsonUtil;
import com.google.gson.Gson;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Views are bound with Butter Knife; the presenter made in createPresenter reports back through
 * addRechargeSuccess, copyRechargeSuccess and copyRechargeFail.
 */
public class RechargeCommissionActivity extends WicardBaseActivity<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.common_title)
    CommonTitle commonTitle;

    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;

    @BindView(R.id.tv_new_card)
    TextView tvNewCard;

    /**
     * rbK and rbK2 are toggled as a pair by hand in onClick: rbK means cost type 0 with a "%"
     * unit, rbK2 means cost type 1 with "元".
     */
    @BindView(R.id.radioButton_k)
    RadioButton rbK;

    @BindView(R.id.radioButton_k2)
    RadioButton rbK2;

    /**
     * Holds the base cost, which getAdapterData writes onto the first tier and completeItemDetails
     * then copies to every tier.
     */
    @BindView(R.id.edit_commission_k)
    EditText editCommissionK;

    @BindView(R.id.btn_sure_and_copy)
    Button btnSure;
    @BindView(R.id.tv_synchronous_hint)
    TextView tvSynchronousHint;
    /**
     * When checked at save time, a mirrored setting is also submitted and every tier gets
     * bonusSyncMode 1.
     */
    @BindView(R.id.sw_same)
    SwitchCompat swSame;
    @BindView(R.id.tv_commission_warn)
    TextView tvCommissionWarn;
    @BindView(R.id.tv_performance_warn)
    TextView tvPerformanceWarn;
    @BindView(R.id.tv_info_project_name)
    TextView tvProjectBigName;
    @BindView(R.id.tv_info_price)
    TextView tvInfoPrice;
    @BindView(R.id.tv_recharge_cut)
    TextView tvRecharge;
    @BindView(R.id.tv_cost_passenger_unit)
    TextView tvCostPassengerUnit;
    @BindView(R.id.ll_cut_performance)
    LinearLayout llCutPerformance;
    @BindView(R.id.ll_cut_commission)
    LinearLayout llCutCommission;
    /**
     * Maps to achievementDeductionEnabled (1 or 0) on every tier at save time.
     */
    @BindView(R.id.sw_cut_performance)
    SwitchCompat swCutPerformance;
    /**
     * Maps to deductionEnabled (1 or 0) on every tier at save time.
     */
    @BindView(R.id.sw_cut_commission)
    SwitchCompat swCutCommission;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Only used in the text of the sync prompt in addRechargeSuccess.
     */
    private String cardGroup;
    /**
     * The value 2 selects the 办卡 wording; any other value, including the default -1, selects 续卡.
     */
    private int commissionType;
    /**
     * Only the value 0 makes the two deduction rows visible.
     */
    private int cardTypeId;
    PositionDto position;

    /**
     * Built only when swSame is checked: a deep copy of the working setting with its name swapped,
     * sent with the flag false.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO syncedRoyaltySet;
    /**
     * Working copy parsed from the Intent; its tier list is the same list object as itemDetails.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO royaltySetDetail;
    /**
     * Deep-copied snapshot sent with the flag true; addRechargeSuccess and the copy request read
     * it later.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO rechargeRoyaltySet;

    /**
     * Replaced in initData by royaltySetDetail's own list, so the adapter and the add-tier action
     * change that list in place.
     */
    List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> itemDetails = new ArrayList<>();
    RechargeAdapter adapter;

    //图标大小缓存
    private static int sRadioIconSizePx = -1;
    /**
     * These fields are static, so the icon size and the drawables are built once per process and
     * shared by every instance.
     */
    private static Drawable sCheckedDrawable;
    private static Drawable sUncheckedDrawable;
    /**
     * Converted to pixels with the display density in preloadRadioButtonIcons.
     */
    private static final int RADIO_ICON_SIZE_DP = 16;

    /**
     * 深拷贝方法，支持任意类型对象的深拷贝
     *
     * @param <T>   T 泛型类型参数
     * @param src   T 要拷贝的源对象，类型为泛型T
     * @param clazz T 目标类的Class对象，用于指定要拷贝的对象类型
     * @return T 返回拷贝后的新对象，类型为泛型T
     */
    public static <T> T deepCopy(T src, Class<T> clazz) {
        // 使用Gson库的深拷贝方法
        Gson gson = new Gson();
        // 将源对象转换为JSON字符串，再从JSON字符串中恢复对象，实现深拷贝
        return gson.fromJson(gson.toJson(src), clazz);
    }


    /**
     * Checks the tiers in order and stops at the first failure with a toast and false. Tiers
     * checked before the failure have already been renamed. Example: tiers 0–100, 100–500 and 500–
     * get the names 金额小于等于100, 金额大于100小于等于500 and 金额大于500.
     */
    private boolean getAdapterData() {
        // 验证1：检查所有前置项是否已填写
        for (int i = 0; i < itemDetails.size(); i++) {
            CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item = itemDetails.get(i);

            // 检查金额是否完整
            if (i != itemDetails.size() - 1 && item.getMaxPrice() == null) {
                showToast("请输入完整阶梯金额");
                return false;
            }
            // 检查最大值是否大于最小值，防止金额阶梯输入错乱
            if (i < itemDetails.size() - 1) {
                try {
                    // A null bound counts as 0.0, and an empty string throws and shows the format
                    // toast. Equal bounds are rejected too, so min "100" with max "100" fails.
                    if (Double.parseDouble(item.getMaxPrice() != null ? item.getMaxPrice() : "0.0") <= Double.parseDouble(item.getMinPrice() != null ? item.getMinPrice() : "0.0")) {
                        showToast("金额阶梯输入错误(最大值不能小于最小值)");
                        return false;
                    }
                } catch (NumberFormatException e) {
                    showToast("金额格式错误");
                    return false;
                }
            }

            // 检查提成是否已填写
            if (item.getaRoyalty() == null || item.getaRoyalty().toString().isEmpty()) {
                showToast("第" + (i+1) + "个阶梯的提成不能为空");
                return false;
            }

            // Tiers must chain: the min of tier i must equal the max of tier i-1 as a string, so
            // "100" and "100.0" do not match.
            if (i > 0) {
                String previousMaxPrice = itemDetails.get(i - 1).getMaxPrice();
                if (!Objects.equals(previousMaxPrice, item.getMinPrice())) {
                    showToast("金额阶梯输入错误(阶梯金额不完整)");
                    return false;
                }
            }
            //补充名称
            if (itemDetails.size() == 1) {
                item.setItemName("金额大于0");
            } else if (i == 0) {
                item.setItemName("金额小于等于" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(item.getMaxPrice()));
            } else if (i == itemDetails.size() - 1) {
                item.setItemName("金额大于" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(item.getMinPrice()));
            } else {
                item.setItemName("金额大于" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(item.getMinPrice()) + "小于等于" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(item.getMaxPrice()));
            }
        }

        // 设置基础消费金额和类型
        if (!editCommissionK.getText().toString().isEmpty()) {
            Double cost = 0.0;
            try {
                cost = Double.valueOf(editCommissionK.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemDetails.get(0).setCost(cost);
            itemDetails.get(0).setCostType(rbK.isChecked() ? 0 : 1);
        }

        // Runs only after every check passes. It copies cost and the switch flags to all tiers and
        // clears the last tier's max.
        completeItemDetails(itemDetails);
        royaltySetDetail.setItemDetailDtoList(itemDetails);
        return true;
    }


    @Override
    protected int getContentView() {
        return R.layout.recharge_commission;
    }

    @Override
    protected void initData() {
        try {
            Intent intent = getIntent();
            cardGroup = intent.getStringExtra("name");
            commissionType = intent.getIntExtra("commissionType", -1);
            cardTypeId = intent.getIntExtra("cardTypeId", -1);
            String detailJson = intent.getStringExtra("data");
            royaltySetDetail = new Gson().fromJson(detailJson, CommissionResponseBean.RoyaltySetDetailDtoListDTO.class);
            // Must run after royaltySetDetail and commissionType are set, because it reads both.
            upDateUI();
            tvProjectBigName.setText(Helpers.INSTANCE.truncateWithEllipsis(royaltySetDetail.getItemTypeName(), 10));

            if (royaltySetDetail.getActualAmount() != null) {
                tvInfoPrice.setText("¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(royaltySetDetail.getActualAmount()));
            }
            // Shown as the discount value followed by 折; INVISIBLE keeps the label's space in the
            // layout.
            if (royaltySetDetail.getDiscount() != null) {
                tvRecharge.setVisibility(View.VISIBLE);
                tvRecharge.setText((royaltySetDetail.getDiscount()) + "折");
            } else {
                tvRecharge.setVisibility(View.INVISIBLE);
                tvRecharge.setText("");
            }
            if (royaltySetDetail.getItemDetailDtoList() != null && royaltySetDetail.getItemDetailDtoList().get(0) != null) {
                // bonusSyncMode 1 on the first tier restores the sync switch.
                swSame.setChecked(royaltySetDetail.getItemDetailDtoList().get(0).getBonusSyncMode() == 1);
            }
        } catch (Exception e) {
        }

        // Shares the parsed list, so tier edits show up in royaltySetDetail without copying.
        itemDetails = royaltySetDetail.getItemDetailDtoList();
        if (itemDetails.get(0) != null && itemDetails.get(0).getCost() != null) {
            editCommissionK.setText(itemDetails.get(0).getCost().toString());
            // performClick goes through onClick, so the radio pair, the icons and the unit label
            // change together.
            if (itemDetails.get(0).getCostType() == 1) {
                rbK2.performClick();
            } else {
                rbK.performClick();
            }
        }
        initRecycle();
        // Registered after upDateUI has set the saved switch states, so restoring them does not
        // open the confirm popups.
        initSwitchListeners();
    }

    private void initRecycle() {
        adapter = new RechargeAdapter(mContext, itemDetails);
        rvRecharge.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvRecharge.setAdapter(adapter);
        adapter.setData(itemDetails);
        // The callback gets a list index. A true flag asks for confirmation, then removes the tier
        // and relinks the neighbours; false only redraws that row.
        adapter.setOnTagClickListener((position, isChecked) -> {
            if (isChecked) {
                DialogHelper.getConfirmDialog(mContext, "确定删除？", (dialog, which) -> {
                    itemDetails.remove(position);
                    reInitData(position);
                }, null).show();
            } else {
                safeNotify(position);
            }
        });
    }

    private void initSwitchListeners() {
        // Any commissionType other than 2 uses the 续卡 wording.
        String typeCardName = commissionType == 2 ? "办卡" : "续卡";
        swCutPerformance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Confirming keeps the switch on; cancelling turns it off again, which calls this
            // listener with false, and that does nothing.
            if (isChecked) new XPopup.Builder(mContext).asConfirm(
                            "开启" + typeCardName + "业绩抵扣",
                            "员工的" + typeCardName + "业绩/提成将按“扣除当天的消费额后”计算，员工实得提成可能减少",
                            () -> {
                            },
                            () -> {
                                // Reverts the switch when the user declines.
                                swCutPerformance.setChecked(false);
                            })
                    .show();
        });
        swCutCommission.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) new XPopup.Builder(mContext).asConfirm(
                            "开启" + typeCardName + "提成抵扣",
                            "员工的" + typeCardName + "业绩/提成将按“扣除当天的消费额后”计算，员工实得提成可能减少",
                            () -> {
                            },
                            () -> {
                                swCutCommission.setChecked(false);
                            })
                    .show();
        });
    }

    @Override
    protected void initView() {
        setViewPaddingTop(rlMain);
        tvNewCard.setSelected(true);
        // Appends a tier to itemDetails, then gives the list to the adapter again.
        commonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//新增一个阶梯
                CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDtoListDTO = new CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO();
                // Copies the only tier through the copy constructor and clears its min; the copy
                // keeps the first tier's max and royalties.
                if (itemDetails.size() == 1) {//仅一个阶梯时，复制第一个阶梯的数值并将最小值清除
                    itemDetailDtoListDTO = new CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO(itemDetails.get(0));
                    itemDetailDtoListDTO.setMinPrice("");
                    itemDetails.add(itemDetailDtoListDTO);
                } else {//复制最后一个阶梯的数值并将最大值复制到最小值上,并清除最大值和提成
                    // If the second-to-last tier has a max, the new tier copies the last tier with
                    // min set to its max, max "0" and zero royalties; otherwise it stays a blank
                    // item.
                    if (itemDetails.get(itemDetails.size() - 2).getMaxPrice() != null) {//倒数第二个阶梯有最大值，复制
                        itemDetailDtoListDTO = new CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO(itemDetails.get(itemDetails.size() - 1));
                        itemDetailDtoListDTO.setMinPrice(itemDetailDtoListDTO.getMaxPrice());
                        itemDetailDtoListDTO.setMaxPrice("0");//手动清除
                        itemDetailDtoListDTO.setaRoyalty(0.00); //手动清除
                        itemDetailDtoListDTO.setbRoyalty(0.00); //手动清除
                    }
                    // 添加新阶梯
                    itemDetails.add(itemDetailDtoListDTO);

                    // In this branch the list had at least two tiers before adding, so this always
                    // holds and the new tier's min is left empty for the user.
                    if (itemDetails.size() > 2) {
                        itemDetails.get(itemDetails.size() - 1).setMinPrice("");
                    }
                }
                JsonUtil.toJson(itemDetails);
                // 更新列表
                adapter.setData(itemDetails);
            }
        });

        // Must run before the radio handlers in onClick, which set these cached drawables on the
        // buttons.
        preloadRadioButtonIcons(mContext);  // 提前加载图标
    }

    @Override
    @OnClick({R.id.tv_new_card, R.id.tv_update_card, R.id.tv_commission_warn,
            R.id.tv_performance_warn, R.id.radioButton_k, R.id.radioButton_k2,
            R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_card:
                tvNewCard.setSelected(false);
                break;
            case R.id.tv_new_card:
                tvNewCard.setSelected(true);
                break;
            // Setting both buttons keeps exactly one checked; the icon and the unit label follow
            // the choice.
            case R.id.radioButton_k:
                rbK.setChecked(true);
                rbK2.setChecked(false);
                rbK.setCompoundDrawables(sCheckedDrawable, null, null, null);
                rbK2.setCompoundDrawables(sUncheckedDrawable, null, null, null);
                tvCostPassengerUnit.setText("%");
                break;
            case R.id.radioButton_k2:
                rbK.setChecked(false);
                rbK2.setChecked(true);
                rbK.setCompoundDrawables(sUncheckedDrawable, null, null, null);
                rbK2.setCompoundDrawables(sCheckedDrawable, null, null, null);
                tvCostPassengerUnit.setText("元");
                break;
            case R.id.tv_commission_warn:
                // Popup that only shows information, with no confirm or cancel action.
                new XPopup.Builder(mContext).asConfirm(
                        "办卡提成抵扣",
                        "仅储值卡、按比例提成时生效。开启后，办卡当日若有该卡消费，会扣除消费额后再计算员工提成/业绩。",
                        null,
                        null,
                        null,
                        null,
                        true).show();
                break;
            case R.id.tv_performance_warn:
                new XPopup.Builder(mContext).asConfirm(
                        "办卡业绩抵扣",
                        "仅储值卡、按比例提成时生效。开启后，办卡当日若有该卡消费，会扣除消费额后再计算员工提成/业绩。",
                        null,
                        null,
                        null,
                        null,
                        true).show();
                break;
            case R.id.btn_sure:
                // Fresh objects are set before checking; they are replaced only if getAdapterData
                // passes.
                rechargeRoyaltySet = new CommissionResponseBean.RoyaltySetDetailDtoListDTO();
                syncedRoyaltySet = new CommissionResponseBean.RoyaltySetDetailDtoListDTO();
                if (getAdapterData()) {
                    editCommissionK.getText().toString();
                    // The deep copy goes through Gson, so later edits to the list do not change
                    // the object sent.
                    rechargeRoyaltySet = deepCopy(royaltySetDetail, CommissionResponseBean.RoyaltySetDetailDtoListDTO.class);
                    // The mirrored copy goes first, with false, and the main copy follows, with
                    // true. Example: 办卡提成 becomes 充值提成; a name with neither word stays the same.
                    if (swSame.isChecked()) {//同步设置
                        syncedRoyaltySet = deepCopy(royaltySetDetail, CommissionResponseBean.RoyaltySetDetailDtoListDTO.class);
                        String syncName = syncedRoyaltySet.getItemTypeName();
                        String syncedName;
                        if (syncName.contains("办卡")) {
                            syncedName = syncName.replace("办卡", "充值");
                        } else {
                            syncedName = syncName.replace("充值", "办卡");
                        }
                        syncedRoyaltySet.setItemTypeName(syncedName);
                        mPresenter.addRechargeList(syncedRoyaltySet, false);
                    }
                    mPresenter.addRechargeList(rechargeRoyaltySet, true);
                }
                break;
        }
    }

    /**
     * RecyclerView does not allow change notifications during a layout pass, so the refresh is
     * posted until layout ends. The adapter row notified is one past the list index.
     */
    private void safeNotify(int position) {
        if (rvRecharge.isComputingLayout()) {
            rvRecharge.post(() -> adapter.notifyItemChanged(position + 1));  // 延迟到布局计算完成后刷新
        } else {
            adapter.notifyItemChanged(position + 1);
        }
    }

    private void upDateUI() {
        // commissionType 2 selects the 办卡 title and hint; any other value selects 续卡.
        commonTitle.setTitle(commissionType == 2 ? "办卡提成设置" : "续卡提成设置");
        tvSynchronousHint.setText(commissionType == 2 ? "同步办卡提成的设置到续卡" : "同步续卡提成的设置到办卡");
        if (commissionType != 2) {
            tvPerformanceWarn.setText("续卡业绩扣减");
            tvCommissionWarn.setText("续卡提成扣减");
        }
        // cardTypeId 0 shows both deduction rows; this method never hides them.
        if (cardTypeId == 0) {
            llCutPerformance.setVisibility(View.VISIBLE);
            llCutCommission.setVisibility(View.VISIBLE);
        }
        if (royaltySetDetail.getItemDetailDtoList() != null) {
            // The deduction switches are read only from the first tier; null or any value other
            // than 1 leaves them as they are.
            if (royaltySetDetail.getItemDetailDtoList().get(0).getDeductionEnabled() != null && royaltySetDetail.getItemDetailDtoList().get(0).getDeductionEnabled() == 1) {
                swCutCommission.setChecked(true);
            }
            if (royaltySetDetail.getItemDetailDtoList().get(0).getAchievementDeductionEnabled() != null && royaltySetDetail.getItemDetailDtoList().get(0).getAchievementDeductionEnabled() == 1) {
                swCutPerformance.setChecked(true);
            }
        }
    }

    @Override
    public void addRechargeSuccess(boolean success) {
        if (success) {
            CommonDialog dialog = new CommonDialog(mContext);
            String message = String.format("是否将 %s 设置的提成应用到所有%s中", rechargeRoyaltySet.getItemTypeName(), cardGroup);
            dialog.setContent(message)
                    .setConfirmString("同步")
                    .setCancelString("不同步")
                    .setOnConfirmClickListener(v -> {
                        mPresenter.copyRechargeList(rechargeRoyaltySet);
                        dialog.dismiss();
                    })
                    .setOnCancelClickListener(v -> {
                        dialog.dismiss();
                        finish();
                    }).show();
        }
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new RechargePresenter(this, mContext);
    }

    @Override
    public void copyRechargeSuccess() {
        // After the copy succeeds, this toast shows and the screen closes.
        showToast("复制成功");
        finish();
    }

    @Override
    public void copyRechargeFail() {
        // A failed copy also closes the screen, with no message.
        finish();
    }

    /**
     * Fills null fields on each tier from the first tier. Cost, cost type and the three switch
     * flags are overwritten on every tier, the first included. Finally the last tier's max is set
     * to "", which marks the open top tier. An empty or null list is left alone.
     */
    public void completeItemDetails(List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> itemDetails) {
        if (itemDetails == null || itemDetails.isEmpty()) return;
        //以下字段根据第一个子项补齐
        //默认取第一个项目明细作为基准类型
        CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO firstItem = itemDetails.get(0);
        for (CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item : itemDetails) {
            if (item.getaType() == null) {
                item.setaType(firstItem.getaType());
            }
            if (item.getbType() == null) {
                item.setbType(firstItem.getbType());
            }
            if (item.getCaseAB() == null) {
                item.setCaseAB(firstItem.getCaseAB());
            }
            if (item.getCommissionBaseType() == null) {
                item.setCommissionBaseType(firstItem.getCommissionBaseType());
            }
            // Set without a null check, so the first tier's cost and type always replace each
            // tier's own.
            item.setCost(firstItem.getCost());
            item.setCostType(firstItem.getCostType());
            if (item.getCreateTime() == null) {
                item.setCreateTime(firstItem.getCreateTime());
            }
            if (item.getId() == null) {
                item.setId(firstItem.getId());
            }
            if (item.getIsVip() == null) {
                item.setIsVip(firstItem.getIsVip());
            }
            if (item.getItemId() == null) {
                item.setItemId(firstItem.getItemId());
            }
            if (item.getType() == null) {
                item.setType(firstItem.getType());
            }
            // The current switch states are written to every tier at save time.
            item.setDeductionEnabled(swCutCommission.isChecked() ? 1 : 0);
            item.setAchievementDeductionEnabled(swCutPerformance.isChecked() ? 1 : 0);

            item.setBonusSyncMode(swSame.isChecked() ? 1 : 0);
        }
        //最后一个阶梯不设最大值
        itemDetails.get(itemDetails.size() - 1).setMaxPrice("");
    }

    /**
     * 预加载图标到内存
     */
    private void preloadRadioButtonIcons(Context context) {
        // -1 means not yet computed; the first context's display metrics set the size for all
        // later instances.
        if (sRadioIconSizePx == -1) {
            sRadioIconSizePx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, RADIO_ICON_SIZE_DP,
                    context.getResources().getDisplayMetrics()
            );
        }

        // 预加载选中状态图标
        if (sCheckedDrawable == null) {
            // setCompoundDrawables uses the drawable's bounds, so the bounds are set here once.
            sCheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_checked_2);
            if (sCheckedDrawable != null) {
                sCheckedDrawable.setBounds(0, 0, sRadioIconSizePx, sRadioIconSizePx);
            }
        }

        // 预加载未选中状态图标
        if (sUncheckedDrawable == null) {
            sUncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_unchecked_1);
            if (sUncheckedDrawable != null) {
                sUncheckedDrawable.setBounds(0, 0, sRadioIconSizePx, sRadioIconSizePx);
            }
        }
    }

    /**
     * After deleting index pos, the tier that moved into pos takes the max of pos-1 as its min, so
     * the chain stays connected. Example: deleting the middle of 0–100, 100–200 and 200– leaves
     * 0–100 and 100–. Deleting the first or the last tier relinks nothing.
     */
    private void reInitData(int pos) {
        if (itemDetails.isEmpty()) {
            // With no tiers left, the whole list is redrawn.
            adapter.notifyDataSetChanged();  // 数据为空时全量刷新
        } else {
            // 处理最小值联动
            if (pos > 0 && pos < itemDetails.size()) {
                if (itemDetails.get(pos - 1).getMaxPrice() != null) {
                    itemDetails.get(pos).setMinPrice(itemDetails.get(pos - 1).getMaxPrice());
                }
            }
            adapter.notifyDataSetChanged();  // 其他情况刷新所有项
        }
    }
}
