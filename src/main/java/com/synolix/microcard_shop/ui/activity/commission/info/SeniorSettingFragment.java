/*
 * Edits the advanced (mode 2) commission settings of one item, covering a normal entry and an
 * optional VIP entry, each with either one shared setting or separate A and B settings. initView
 * builds normalItem and vipItem from the incoming data. It either converts mode 1 fields or parses
 * stored formula strings back into reduce, rate and second-reduce values, then fills two identical
 * groups of inputs. After that, text watchers and unit pop-ups write edits into whichever item
 * getNowBean picks, copy B into A when caseAB is 0, rebuild the four formula strings and refresh
 * the example lines. getData validates the items and packs them into the same localData object for
 * the caller.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean.RoyaltySetDetailDtoListDTO;
import com.synolix.microcard_shop.ui.activity.popwindows.PopupWindowUtils;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment whose working state lives in localData plus the normalItem and vipItem references; the
 * bound views only ever show one of those two items at a time, the one getNowBean returns.
 */
public class SeniorSettingFragment extends WicardBaseFragment {

    // 1. 成员变量声明
    @BindView(R.id.rg_commission)
    RadioGroup radioGroup;
    /**
     * rb1, rb2 and rb3 stand for commissionBaseType 1, 2 and any other value, both when filling
     * (setupCommissionBaseTypeRadio) and when the user changes the choice (the radioGroup listener
     * writes 1, 2 or 3).
     */
    @BindView(R.id.rb_commission1)
    RadioButton rb1;
    @BindView(R.id.rb_commission2)
    RadioButton rb2;
    @BindView(R.id.rb_commission3)
    RadioButton rb3;
    /**
     * Its visibility is half of getNowBean's test: while it is GONE, every edit goes to normalItem
     * whatever tab is selected.
     */
    @BindView(R.id.ll_commission_vip)
    LinearLayout llCommissionVip;
    /**
     * getData adds vipItem only while this switch is checked, and turning it on creates vipItem if
     * there is none yet.
     */
    @BindView(R.id.switch_compat_vip)
    SwitchCompat switchVip;
    /**
     * Root of specifyViews, which reads and writes the B-side fields; it stays visible in both
     * caseAB states.
     */
    @BindView(R.id.ll_commission_senior1)
    LinearLayout llSenior1;
    /**
     * Root of nonspecifyViews, which reads and writes the A-side fields; setupCaseABViews hides it
     * when caseAB is 0.
     */
    @BindView(R.id.ll_commission_senior2)
    LinearLayout llSenior2;
    @BindView(R.id.tv_tab_nonspecify_content)
    TextView tvTabNonspecifyContent;
    @BindView(R.id.tv_tab_specify_content)
    TextView tvTabSpecifyContent;
    /**
     * Its selected state, together with llCommissionVip being visible, makes getNowBean return
     * vipItem instead of normalItem.
     */
    @BindView(R.id.tv_commission_vip_true)
    TextView tvCommissionVip;
    @BindView(R.id.tv_commission_vip_fail)
    TextView tvCommissionVipFail;
    @BindView(R.id.tv_project_s)
    TextView tvPrice;
    /**
     * Checked means caseAB 1 (separate A and B settings), unchecked means caseAB 0, in both
     * switchTab and this switch's listener.
     */
    @BindView(R.id.switch_compat_2)
    SwitchCompat switch2;

    @BindView(R.id.tv_commission_setting_project)
    TextView tvCardName;
    /**
     * Last commission-base choice from the radio group (1, 2 or 3), copied into the current bean's
     * commissionBaseType; it stays 0 until the user changes the radio selection.
     */
    private int nowTopPosition = 0;
    /**
     * Set from the fragment arguments in onCreate; in mode 2 initView replaces its item list with
     * parsed copies, and getData rewrites the list and returns this same object.
     */
    private RoyaltySetDetailDtoListDTO localData;
    /**
     * True only while setupSpecifyData pushes bean values into the EditTexts, so the watchers do
     * not run updateDataFromViews on a half-filled form and overwrite fields that are not loaded
     * yet.
     */
    private boolean isPopulatingUI = false;
    /**
     * vipItem stays null until the incoming data holds a VIP entry or switchVip is turned on;
     * getNowBean chooses between the two for every edit.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO vipItem, normalItem;
    /**
     * Both groups are built from the same view ids, looked up in different roots: specifyViews in
     * llSenior1 (B fields) and nonspecifyViews in llSenior2 (A fields).
     */
    private SpecifyViews specifyViews, nonspecifyViews;


    /**
     * Android recreates fragments through a public no-argument constructor, so the data travels
     * through the arguments bundle set in newInstance and read back in onCreate, not through
     * constructor parameters.
     */
    @Keep
    public SeniorSettingFragment() {

    }
    // 辅助类：持有一组视图控件
    private static class SpecifyViews {
        // 业绩计算
        EditText performanceReduce, performanceRate, performanceSecondReduce;
        /**
         * Unit labels hold either "%" or "元"; updateExampleForView treats a first or second reduce
         * as a percentage only when its label text equals "%", so the label is the source of truth
         * for the example line.
         */
        TextView performanceReduceUnit, performanceSecondReduceUnit, performanceExample;
        // 提成计算
        EditText commissionReduce, commissionRate, commissionSecondReduce;
        TextView commissionReduceUnit, commissionSecondReduceUnit, commissionExample;
    }


    // 将界面输入同步到当前数据对象，并更新公式
    private void updateDataFromViews(boolean isSpecificMode) {
        // true selects the llSenior1 group and the B fields, false the llSenior2 group and the A
        // fields; the bean is whichever item getNowBean returns at the time of the edit.
        SpecifyViews targetView = isSpecificMode ? specifyViews : nonspecifyViews;
        RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO nowBean = getNowBean();

        // 解析表单数据并转换为 Double
        Double reduceDouble = parseDouble(targetView.performanceReduce.getText().toString());
        // parseDouble turns an empty or unparsable field into 0.0, so clearing a box stores zero,
        // not null, in the bean.
        Double rateDouble = parseDouble(targetView.performanceRate.getText().toString());
        Double secondReduceDouble = parseDouble(targetView.performanceSecondReduce.getText().toString());

        Double commissionReduceDouble = parseDouble(targetView.commissionReduce.getText().toString());
        Double commissionRateDouble = parseDouble(targetView.commissionRate.getText().toString());
        Double commissionSecondReduceDouble = parseDouble(targetView.commissionSecondReduce.getText().toString());

        // 填充数据到B端或A端数据对象
        if (isSpecificMode) {
            nowBean.setbReduce(reduceDouble);
            nowBean.setbReduceRate(rateDouble);
            nowBean.setbSecondReduce(secondReduceDouble);

            nowBean.setbCommissionReduce(commissionReduceDouble);
            nowBean.setbCommissionRate(commissionRateDouble);
            nowBean.setbCommissionSecondReduce(commissionSecondReduceDouble);
        } else {
            nowBean.setaReduce(reduceDouble);
            nowBean.setaReduceRate(rateDouble);
            nowBean.setaSecondReduce(secondReduceDouble);

            nowBean.setaCommissionReduce(commissionReduceDouble);
            nowBean.setaCommissionRate(commissionRateDouble);
            nowBean.setaCommissionSecondReduce(commissionSecondReduceDouble);
        }

        // 如果是单设模式(CaseAB=0)，AB端数据需要保持同步
        if (nowBean.getCaseAB() == 0) {
            // In single-setting mode B is the master copy: every A value, including any typed
            // through nonspecifyViews, is replaced by its B counterpart here.
            syncDataBetweenAB(nowBean);
        }
        // Rebuilding after the sync keeps all four formula strings consistent with the values that
        // were just copied.
        updateAllFormulas(nowBean);

    }
    /**
     * Builds the human-readable chain for one block: base, then first reduce, then rate, then
     * second reduce, each step followed by its running result. For base 100, reduce 10 in yuan,
     * rate 50 and second reduce 2 in yuan it yields "营业额100→减去10元=90→×50%=45→减2元=43".
     */
    private String buildExample(String base, double baseValue,
                                double reduceValue, boolean reduceIsRate,
                                double rateValue, double secondValue, boolean secondIsRate) {
        StringBuilder sb = new StringBuilder();
        sb.append(base).append(formatNum(baseValue));

        // 首次减去
        if (reduceIsRate) {
            // Percentage first reduce keeps (1 − r/100) of the base: base 100 with 10% gives
            // "→减10%=90".
            sb.append("→减").append(formatNum(reduceValue)).append("%=")
                    .append(formatNum((1 - reduceValue / 100.0) * baseValue));
        } else {
            sb.append("→减去").append(formatNum(reduceValue)).append("元=").append(formatNum(baseValue - reduceValue));
        }

        // 乘以比例
        double rateResult = (reduceIsRate ? baseValue * (1 - reduceValue / 100.0) : baseValue - reduceValue) * (rateValue / 100.0);
        // rateResult recomputes the first-step value instead of reusing the appended text, so it
        // matches calculateFinalResult; for a percentage reduce it is 100 × 0.9 × 0.5 = 45 at rate
        // 50.
        sb.append("→×").append(formatNum(rateValue)).append("%=")
                .append(formatNum(rateResult));

        // 再次减去
        if (secondIsRate) {
            // With a percentage second reduce of 10 on 45, the tail reads "→减10%=40.5"; the
            // decimal part is formatted through formatNum.
            sb.append("→减").append(formatNum(secondValue)).append("%=")
                    .append(formatNum(rateResult * (1 - secondValue / 100.0)));
        } else {
            sb.append("→减").append(formatNum(secondValue)).append("元=")
                    .append(formatNum(rateResult - secondValue));
        }

        // Only the displayed string is returned; the numeric result for the commission block is
        // computed separately by calculateFinalResult.
        return sb.toString();
    }

    // 3. 赋值公式字段
    private void fillFormulas(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item) {
        // 业绩计算公式
        item.setaPerformanceFormula(assembleFormula(
                valOrZero(item.getaReduce()), isRateType(item.getaReduceType()),
                valOrZero(item.getaReduceRate()),
                valOrZero(item.getaSecondReduce()), isRateType(item.getaSecondReduceType()),
                "performanceBase"
        ));

        // 提成计算公式
        item.setaCommissionFormula(assembleFormula(
                valOrZero(item.getaCommissionReduce()), isRateType(item.getaCommissionReduceType()),
                valOrZero(item.getaCommissionRate()),
                valOrZero(item.getaCommissionSecondReduce()), isRateType(item.getaCommissionSecondReduceType()),
                "commissionBase"
        ));

        // B端同理
        item.setbPerformanceFormula(assembleFormula(
                valOrZero(item.getbReduce()), isRateType(item.getbReduceType()),
                valOrZero(item.getbReduceRate()),
                valOrZero(item.getbSecondReduce()), isRateType(item.getbSecondReduceType()),
                "performanceBase"
        ));

        // Produces the same four strings as updateAllFormulas, from the same getters; getData
        // calls it so the saved formulas match the item's final values, even if a later edit
        // skipped the refresh.
        item.setbCommissionFormula(assembleFormula(
                valOrZero(item.getbCommissionReduce()), isRateType(item.getbCommissionReduceType()),
                valOrZero(item.getbCommissionRate()),
                valOrZero(item.getbCommissionSecondReduce()), isRateType(item.getbCommissionSecondReduceType()),
                "commissionBase"
        ));
    }

    /**
     * 拼装公式，例如 ((base - 10) * 0.5) - 2
     * 比例为空时返回 null
     */
    private String assembleFormula(String reduce, boolean reduceIsRate, String rate,
                                   String secondReduce, boolean secondReduceIsRate, String base) {
        // Callers pass valOrZero output, which is "0" for a null value, so from this class a rate
        // of zero still yields a formula such as "... * 0.0".
        if (rate == null || rate.isEmpty()) {
            return null;
        }
        String firstPart;
        // A zero reduce still produces "(base - 0)", which keeps the double-bracket shape that
        // parseFormula's first four patterns expect.
        if (reduce != null && !reduce.isEmpty()) {
            // A percentage reduce of 10 becomes "(performanceBase * (1 - 0.1))"; a yuan reduce of
            // 10 becomes "(performanceBase - 10)".
            firstPart = reduceIsRate
                    ? "(" + base + " * (1 - " + percentToDecimal(reduce) + "))"
                    : "(" + base + " - " + formatNum(Double.parseDouble(reduce)) + ")";
        } else {
            firstPart = "(" + base + " - 0)";
        }
        // The rate goes in as a decimal, so a rate of 50 gives "... * 0.5".
        String ratePart = firstPart + " * " + percentToDecimal(rate);
        if (secondReduce != null && !secondReduce.isEmpty()) {
            // Full percentage example: reduce 10%, rate 80 and second reduce 5% give
            // "((performanceBase * (1 - 0.1)) * 0.8) * (1 - 0.05)"; the yuan form appends " - 2"
            // for a second reduce of 2.
            return secondReduceIsRate
                    ? "(" + ratePart + ") * (1 - " + percentToDecimal(secondReduce) + ")"
                    : "(" + ratePart + ") - " + formatNum(Double.parseDouble(secondReduce));
        }
        // An absent second reduce still ends in " - 0", so the output always matches one of
        // parseFormula's double-bracket patterns.
        return "(" + ratePart + ") - 0";
    }

    // 业绩计算公式 (isSpecific 为 true 时取B端数据)
    private String assemblePerformanceFormula(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item, boolean isSpecific) {
        // Each value comes from the B side when isSpecific is true and from the A side otherwise;
        // null values become "0" and null types count as yuan.
        Double reduce = isSpecific ? item.getbReduce() : item.getaReduce();
        Integer reduceType = isSpecific ? item.getbReduceType() : item.getaReduceType();
        Double rate = isSpecific ? item.getbReduceRate() : item.getaReduceRate();
        Double secondReduce = isSpecific ? item.getbSecondReduce() : item.getaSecondReduce();
        Integer secondReduceType = isSpecific ? item.getbSecondReduceType() : item.getaSecondReduceType();
        return assembleFormula(valOrZero(reduce), isRateType(reduceType), valOrZero(rate),
                valOrZero(secondReduce), isRateType(secondReduceType), "performanceBase");
    }

    // 提成计算公式 (isSpecific 为 true 时取B端数据)
    private String assembleCommissionFormula(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item, boolean isSpecific) {
        // Same selection as the performance version but over the commission fields, with
        // "commissionBase" as the variable name that parseFormula later looks for.
        Double reduce = isSpecific ? item.getbCommissionReduce() : item.getaCommissionReduce();
        Integer reduceType = isSpecific ? item.getbCommissionReduceType() : item.getaCommissionReduceType();
        Double rate = isSpecific ? item.getbCommissionRate() : item.getaCommissionRate();
        Double secondReduce = isSpecific ? item.getbCommissionSecondReduce() : item.getaCommissionSecondReduce();
        Integer secondReduceType = isSpecific ? item.getbCommissionSecondReduceType() : item.getaCommissionSecondReduceType();
        return assembleFormula(valOrZero(reduce), isRateType(reduceType), valOrZero(rate),
                valOrZero(secondReduce), isRateType(secondReduceType), "commissionBase");
    }

    /**
     * All four strings are rebuilt on every call, whatever the caseAB state, so A formulas exist
     * even while only B is being edited.
     */
    private void updateAllFormulas(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item) {
        item.setaPerformanceFormula(assemblePerformanceFormula(item, false));
        item.setbPerformanceFormula(assemblePerformanceFormula(item, true));
        item.setaCommissionFormula(assembleCommissionFormula(item, false));
        item.setbCommissionFormula(assembleCommissionFormula(item, true));
    }

    // 百分比字符串转小数字符串（如 10 → 0.1）
    private String percentToDecimal(String percent) {
        // Throws NumberFormatException on non-numeric text; "12.5" becomes "0.125", written with
        // Double's default string form.
        return String.valueOf(Double.parseDouble(percent) / 100.0);
    }

    // 空值转"0"，否则格式化数值
    private String valOrZero(Double val) {
        // Turns null into "0" so assembleFormula always gets a reduce, rate and second value.
        return val == null ? "0" : formatNum(val);
    }

    // 小数字符串转百分比字符串（如 0.1 → 10）
    private String decimalToPercent(String decimal) {
        // Reverses percentToDecimal for parsed formulas: "0.5" gives 50.0, printed by formatNum as
        // "50".
        double percent = Double.parseDouble(decimal) * 100;
        return formatNum(percent);
    }

    /**
     * Validates and returns the fragment's own localData, changed in place. normalItem is checked
     * first. If it fails, the list is set empty and nothing else changes. If vipItem exists with the
     * VIP switch on and fails, the normal entry is removed too. An empty list therefore means a check failed and a
     * toast was shown. caseVip becomes 1 only when both items pass.
     */
    public CommissionResponseBean.RoyaltySetDetailDtoListDTO getData() {
        List<RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> newList = new ArrayList<>();
        // 1. 填充普通数据
        if(checkDataRight(normalItem)) {
            // isVip and mode are forced on every successful save, whatever the item held before,
            // including mode 1 from createDefaultItem.
            normalItem.setIsVip(0);
            normalItem.setMode(2); // 关键：高级模式
            fillFormulas(normalItem); // 赋值公式字段
            newList.add(normalItem);


            // 2. 填充VIP专属会员数据 (如果开启了)
            if (vipItem != null && switchVip.isChecked()) {
                // The VIP entry is checked only after the normal entry has passed, so at most one
                // toast appears per save.
                if( checkDataRight(vipItem)) {
                    vipItem.setIsVip(1);
                    vipItem.setMode(2); // 关键：高级模式
                    fillFormulas(vipItem); // 赋值公式字段
                    newList.add(vipItem);
                }else{
                    newList.clear();
                }
            }

            // 3. 设置最终的列表
            localData.setItemDetailDtoList(newList);

            // With the VIP switch off, only normalItem is in the list, so caseVip becomes 0 even
            // if vipItem exists.
            if (newList.size() == 2) {
                localData.setCaseVip(1);
            } else {
                localData.setCaseVip(0);
            }
            // mode is set to 2 only on this path; after a failed normal check, mode and caseVip
            // keep whatever values they had.
            localData.setMode(2);

            return localData;
        }else{
            // The caller receives the same localData with an empty item list and no other changes.
            localData.setItemDetailDtoList(newList);
            return localData;
        }
    }


    /**
     * Mode=2 校验逻辑
     */
    private boolean checkDataRight(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item) {
        // Checks run in a fixed order and stop at the first failure, which shows its toast. A
        // value of exactly 100 passes because only compare > 0 fails. Reduce values are
        // range-checked only when their type is 1 (percent); yuan amounts have no upper bound
        // here.
        BigDecimalUtils bigUtil=BigDecimalUtils.INSTANCE;
        // 1. 百分比上限检查
        if (bigUtil.compare(item.getaReduceRate(), 100) > 0) {
            showToast("业绩计算-比例不能高于100%");
            return false;
        }
        if (bigUtil.compare(item.getbReduceRate(), 100) > 0) {
            showToast("业绩计算-比例不能高于100%");
            return false;
        }

        if (bigUtil.compare(item.getaCommissionRate(), 100) > 0) {
            showToast("提成计算-比例不能高于100%");
            return false;
        }
        if (bigUtil.compare(item.getbCommissionRate(), 100) > 0) {
            showToast("提成计算-比例不能高于100%");
            return false;
        }

        // 2. 首次/再次减去 如果是百分比，也不能超过100
        // 业绩计算
        if (item.getbReduceType() != null && item.getbReduceType() == 1) {
            if (bigUtil.compare(item.getbReduce(), 100) > 0) {
                showToast("业绩计算-首次减去百分比不能高于100%" );
                return false;
            }
        }
        if (item.getbSecondReduceType() != null && item.getbSecondReduceType() == 1) {
            if (bigUtil.compare(item.getbSecondReduce(), 100) > 0) {
                showToast("业绩计算-再次减去百分比不能高于100%" );
                return false;
            }
        }
        if (item.getaReduceType() != null && item.getaReduceType() == 1) {
            if (bigUtil.compare(item.getaReduce(), 100) > 0) {
                showToast("业绩计算-首次减去百分比不能高于100%");
                return false;
            }
        }
        if (item.getaSecondReduceType() != null && item.getaSecondReduceType() == 1) {
            if (bigUtil.compare(item.getaSecondReduce(), 100) > 0) {
                showToast("业绩计算-再次减去百分比不能高于100%");
                return false;
            }
        }

        // 提成计算
        if (item.getbCommissionReduceType() != null && item.getbCommissionReduceType() == 1) {
            if (bigUtil.compare(item.getbCommissionReduce(), 100) > 0) {
                showToast("提成计算-首次减去百分比不能高于100%");
                return false;
            }
        }
        if (item.getbCommissionSecondReduceType() != null && item.getbCommissionSecondReduceType() == 1) {
            if (bigUtil.compare(item.getbCommissionSecondReduce(), 100) > 0) {
                showToast("提成计算-再次减去百分比不能高于100%" );
                return false;
            }
        }
        if (item.getaCommissionReduceType() != null && item.getaCommissionReduceType() == 1) {
            if (bigUtil.compare(item.getaCommissionReduce(), 100) > 0) {
                showToast("提成计算-首次减去百分比不能高于100%" );
                return false;
            }
        }
        if (item.getaCommissionSecondReduceType() != null && item.getaCommissionSecondReduceType() == 1) {
            if (bigUtil.compare(item.getaCommissionSecondReduce(), 100) > 0) {
                showToast("提成计算-再次减去百分比不能高于100%" );
                return false;
            }
        }

        return true;
    }





    /**
     * Copies every B value and type onto the A side and rebuilds the formulas; callers use it
     * whenever caseAB is 0, so A and B stay identical in single-setting mode.
     */
    private void syncDataBetweenAB(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item) {
        item.setaReduce(item.getbReduce());
        item.setaReduceRate(item.getbReduceRate());
        item.setaSecondReduce(item.getbSecondReduce());
        item.setaReduceType(item.getbReduceType());
        item.setaSecondReduceType(item.getbSecondReduceType());

        item.setaCommissionReduce(item.getbCommissionReduce());
        item.setaCommissionRate(item.getbCommissionRate());
        item.setaCommissionSecondReduce(item.getbCommissionSecondReduce());
        item.setaCommissionReduceType(item.getbCommissionReduceType());
        item.setaCommissionSecondReduceType(item.getbCommissionSecondReduceType());
        updateAllFormulas(item);
    }

    /**
     * 将模式1的数据转换为高级模式(Mode=2)的数据
     * 模式1的业绩比例转为业绩计算比例，模式1的减去配置转为提成计算配置
     */
    private RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO convertMode1Item(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO source) {
        // Builds a fresh item rather than changing source, so the mode 1 list inside localData is
        // left untouched; identity, royalty and cost fields are copied unchanged.
        RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item = new RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO();
        item.setId(source.getId());
        item.setType(source.getType());
        item.setItemId(source.getItemId());
        item.setItemName(source.getItemName());
        item.setIsVip(source.getIsVip());
        item.setCommissionBaseType(source.getCommissionBaseType());
        item.setCaseAB(source.getCaseAB());
        item.setMode(2);
        item.setaType(source.getaType());
        item.setaRoyalty(source.getaRoyalty());
        item.setbType(source.getbType());
        item.setbRoyalty(source.getbRoyalty());
        item.setCostType(source.getCostType());
        item.setCost(source.getCost());

        // 业绩计算
        item.setbReduce(0.0);
        // Only the performance rate carries over; first and second reductions become 0 in yuan. A
        // null mode 1 rate becomes 0.0, which gives a performance result of 0 in the example.
        item.setbReduceRate(source.getbPerformanceRate() != null ? source.getbPerformanceRate().doubleValue() : 0.0);
        item.setbReduceType(0);
        item.setbSecondReduce(0.0);
        item.setbSecondReduceType(0);
        item.setaReduce(0.0);
        item.setaReduceRate(source.getaPerformanceRate() != null ? source.getaPerformanceRate().doubleValue() : 0.0);
        item.setaReduceType(0);
        item.setaSecondReduce(0.0);
        item.setaSecondReduceType(0);

        // 提成计算
        item.setbCommissionReduce(source.getbReduce() != null ? source.getbReduce().doubleValue() : 0.0);
        // Each null numeric field becomes 0.0 and each null type becomes 0, so the converted item
        // never holds nulls in these slots.
        item.setbCommissionRate(source.getbReduceRate() != null ? source.getbReduceRate().doubleValue() : 0.0);
        item.setbCommissionReduceType(source.getbReduceType() != null ? source.getbReduceType().intValue() : 0);
        item.setbCommissionSecondReduce(source.getbSecondReduce() != null ? source.getbSecondReduce().doubleValue() : 0.0);
        item.setbCommissionSecondReduceType(source.getbSecondReduceType() != null ? source.getbSecondReduceType().intValue() : 0);
        item.setaCommissionReduce(source.getaReduce() != null ? source.getaReduce().doubleValue() : 0.0);
        item.setaCommissionRate(source.getaReduceRate() != null ? source.getaReduceRate().doubleValue() : 0.0);
        item.setaCommissionReduceType(source.getaReduceType() != null ? source.getaReduceType().intValue() : 0);
        item.setaCommissionSecondReduce(source.getaSecondReduce() != null ? source.getaSecondReduce().doubleValue() : 0.0);
        item.setaCommissionSecondReduceType(source.getaSecondReduceType() != null ? source.getaSecondReduceType().intValue() : 0);
        return item;
    }

    /**
     * Default item: performance rate 100% with no reductions, commission rate 0, a single setting
     * (caseAB 0) and commission base type 1. Mode is 1 here, and getData sets 2 before returning.
     * Name, id, type and itemId come from the first entry of localData's list whenever that list
     * has an entry.
     */
    private RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO createDefaultItem(int isVip) {
        RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item = new RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO();
        if (localData != null && localData.getItemDetailDtoList() != null && !localData.getItemDetailDtoList().isEmpty()) {
            // 自动填充 ID 等必要信息
            item.setItemName(localData.getItemDetailDtoList().get(0).getItemName());
            item.setId(localData.getItemDetailDtoList().get(0).getId());

            item.setType(localData.getItemDetailDtoList().get(0).getType());
            item.setItemId(localData.getItemDetailDtoList().get(0).getItemId());
        }
        item.setIsVip(isVip);
        item.setCommissionBaseType(1);
        item.setCaseAB(0);
        // 默认模式 (保存时强制为2)
        item.setMode(1);
        item.setaReduce(0.0);
        // A rate of 100 with no reductions makes the performance example
        // "营业额100→减去0元=100→×100%=100→减0元=100", while the commission rate of 0 makes the commission
        // result 0.
        item.setaReduceRate(100.0);
        item.setaReduceType(0);
        item.setaSecondReduce(0.0);
        item.setaSecondReduceType(0);
        item.setbReduce(0.0);
        item.setbReduceRate(100.0);
        item.setbReduceType(0);
        item.setbSecondReduce(0.0);
        item.setbSecondReduceType(0);
        item.setaCommissionReduce(0.0);
        item.setaCommissionRate(0.0);
        item.setaCommissionReduceType(0);
        item.setaCommissionSecondReduce(0.0);
        item.setaCommissionSecondReduceType(0);
        item.setbCommissionReduce(0.0);
        item.setbCommissionRate(0.0);
        item.setbCommissionReduceType(0);
        item.setbCommissionSecondReduce(0.0);
        item.setbCommissionSecondReduceType(0);

        // 模式1所需基础回显字段


            item.setaType(0);
            item.setaRoyalty(0.0);
            item.setbType(0);
            item.setbRoyalty(0.0);


        item.setCostType(0);
        item.setCost(0.0);


        return item;
    }

    /**
     * findViewById searches only inside rootView, so each root must contain its own copy of these
     * ids; calling this on llSenior1 and llSenior2 yields two independent groups.
     */
    private SpecifyViews initSpecifyViews(LinearLayout rootView) {
        SpecifyViews views = new SpecifyViews();

        // 业绩计算
        views.performanceReduce = rootView.findViewById(R.id.edit_performance_reduce);
        views.performanceReduceUnit = rootView.findViewById(R.id.tv_performance_reduce_unit);
        views.performanceRate = rootView.findViewById(R.id.edit_performance_rate);
        views.performanceSecondReduce = rootView.findViewById(R.id.edit_performance_second_reduce);
        views.performanceSecondReduceUnit = rootView.findViewById(R.id.tv_performance_second_reduce_unit);
        views.performanceExample = rootView.findViewById(R.id.tv_performance_example);

        // 提成计算
        views.commissionReduce = rootView.findViewById(R.id.edit_commission_reduce);
        views.commissionReduceUnit = rootView.findViewById(R.id.tv_commission_reduce_unit);
        views.commissionRate = rootView.findViewById(R.id.edit_commission_rate);
        views.commissionSecondReduce = rootView.findViewById(R.id.edit_commission_second_reduce);
        views.commissionSecondReduceUnit = rootView.findViewById(R.id.tv_commission_second_reduce_unit);
        views.commissionExample = rootView.findViewById(R.id.tv_commission_example);

        return views;
    }

    /**
     * Order matters: the radio and visibility come first, then both groups are filled under the
     * isPopulatingUI guard. The switch is then synced and visibility applied again, and the
     * listeners are attached last so the filling itself triggers no writes.
     */
    private void initItemView(RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item) {

        // 1. 回显数据到对应的视图
        setupCommissionBaseTypeRadio(item.getCommissionBaseType());
        setupCaseABViews(item.getCaseAB());
        // 使用标志位阻止在填充数据时触发变更监听器
        isPopulatingUI = true;
        // Both groups are filled from the same item, specifyViews with B values and
        // nonspecifyViews with A values, even when the A group is hidden.
        setupSpecifyData(specifyViews, item, true);
        setupSpecifyData(nonspecifyViews, item, false);
        isPopulatingUI = false;
        // CompoundButton.setChecked notifies switch2's listener only when the checked state
        // actually changes; that listener can itself call syncDataBetweenAB and initItemView.
        switchTab(item.getCaseAB());
        // Applied again after switchTab so the visibility matches caseAB after any work switch2's
        // listener did.
        setupCaseABViews(item.getCaseAB());

        // 2. 设置新的监听器
        setupAllTextWatchers();
        // setOnClickListener replaces any earlier listener, so each unit label has exactly one
        // active handler after this call.
        setupUnitToggleListeners();

        // 3. 手动触发一次示例更新
        updateAllExamples();
    }






    /**
     * 为一组 EditText 和 TextView 填充数据
     */
    private void setupSpecifyData(SpecifyViews views, RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item, boolean isSpecify) {
        // 业绩计算
        Double perReduceB = isSpecify ? item.getbReduce() : item.getaReduce();
        // formatValue turns null into an empty box; non-null values are formatted by
        // BigDecimalUtils.formatNotUsedZero2.
        views.performanceReduce.setText(formatValue(perReduceB));

        // Type 1 shows "%"; 0 or null shows "元". updateExampleForView later reads this label back
        // to decide whether the value is a percentage.
        views.performanceReduceUnit.setText(isRateType(isSpecify ? item.getbReduceType() : item.getaReduceType()) ? "%" : "元");

        Double perRateB = isSpecify ? item.getbReduceRate() : item.getaReduceRate();
        views.performanceRate.setText(formatValue(perRateB));

        Double perSecondReduceB = isSpecify ? item.getbSecondReduce() : item.getaSecondReduce();
        views.performanceSecondReduce.setText(formatValue(perSecondReduceB));

        views.performanceSecondReduceUnit.setText(isRateType(isSpecify ? item.getbSecondReduceType() : item.getaSecondReduceType()) ? "%" : "元");

        // 提成计算
        Double comReduceB = isSpecify ? item.getbCommissionReduce() : item.getaCommissionReduce();
        views.commissionReduce.setText(formatValue(comReduceB));
        Integer commissionReduceType = isSpecify ? item.getbCommissionReduceType() : item.getaCommissionReduceType();
        // A null commission type is treated as 0, the same result isRateType already gives for
        // null.
        if (commissionReduceType == null) {
            commissionReduceType = 0;
        }
        views.commissionReduceUnit.setText(isRateType(commissionReduceType) ? "%" : "元");

        Double comRateB = isSpecify ? item.getbCommissionRate() : item.getaCommissionRate();
        views.commissionRate.setText(formatValue(comRateB));

        Double comSecondReduceB = isSpecify ? item.getbCommissionSecondReduce() : item.getaCommissionSecondReduce();
        views.commissionSecondReduce.setText(formatValue(comSecondReduceB));
        Integer commissionSecondReduceType = isSpecify ? item.getbCommissionSecondReduceType() : item.getaCommissionSecondReduceType();
        if (commissionSecondReduceType == null) {
            commissionSecondReduceType = 0;
        }
        views.commissionSecondReduceUnit.setText(isRateType(commissionSecondReduceType) ? "%" : "元");
    }



    /**
     * 为一组EditText设置文本变化监听器
     */
    private void setupSpecifyTextWatchers(SpecifyViews views, final boolean isSpecific) {
        // One watcher instance is shared by all six fields of a group; it does not check which
        // field changed and resyncs the whole group each time.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 如果正在填充UI，则忽略所有字段的文本变化
                if (isPopulatingUI) {
                    // Without this early return, filling the form would write each field's value
                    // before the following fields were loaded.
                    return;
                }

                // 更新内存中的数据，并实时更新界面上的“示例”文本
                updateDataFromViews(isSpecific); // 实时将界面数据同步到内存
                // The example reads the view texts, not the bean, so it shows what is typed even
                // where the bean was overwritten by the A/B sync.
                updateExampleForView(views, isSpecific); // 实时更新当前界面的示例文本
            }
        };

        // 为所有可能改变计算结果的输入框添加监听器
        views.performanceReduce.addTextChangedListener(watcher);
        views.performanceRate.addTextChangedListener(watcher);
        views.performanceSecondReduce.addTextChangedListener(watcher);
        views.commissionReduce.addTextChangedListener(watcher);
        views.commissionRate.addTextChangedListener(watcher);
        views.commissionSecondReduce.addTextChangedListener(watcher);

        // Each field gets the two-decimal filter; setFilters replaces the field's whole filter
        // array.
        setupDecimalFilter(views.performanceReduce);
        setupDecimalFilter(views.performanceRate);
        setupDecimalFilter(views.performanceSecondReduce);
        setupDecimalFilter(views.commissionReduce);
        setupDecimalFilter(views.commissionRate);
        setupDecimalFilter(views.commissionSecondReduce);
    }

    /**
     * 限制输入小数点后最多2位
     */
    private void setupDecimalFilter(EditText editText) {
        // Returning null accepts the edit unchanged and returning "" drops the inserted text. Each
        // check runs on the text the field would hold after the edit, not on the inserted
        // characters alone.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 1. 把整个“未来”的结果算出来
                String currentText = dest.toString();
                // Example: dest "12.3" with "4" typed at the end gives resultText "12.34", which
                // is accepted; typing another "5" gives "12.345", which check F rejects.
                String newInput = source.subSequence(start, end).toString();
                // 计算出用户一旦输入，整个文本框变成什么样了
                String resultText = currentText.substring(0, dstart) + newInput + currentText.substring(dend);

                // 2. 拿这个“未来结果”去做判断

                // 判断 A: 如果检测到要全部清空，直接放行，无事发生
                if (resultText.isEmpty()) {
                    // An edit that empties the field is always accepted; parseDouble later reads
                    // the empty field as 0.0.
                    return null;
                }

                // 判断 B: 如果用户只是在删东西 (source长度为0)，无脑放行
                // 因为你是从已经合法的 dest 中删去一部分，绝对不可能删出错误来
                if (source.length() == 0) {
                    // Pure deletions are accepted without the checks below, since they only
                    // shorten text that was accepted earlier.
                    return null;
                }

                // --- 下面是【输入】时的检查，此时 resultText 是拼接后的结果 ---

                // 校验 C: 不允许只输入小数点
                if (resultText.equals(".")) return "";

                // 校验 D: 基础正则，不能输入非法字符 (如"ABC")
                if (!resultText.matches("^\\d*\\.?\\d*$")) return "";

                // 校验 E: 不能有多个小数点
                if (resultText.length() - resultText.replace(".", "").length() > 1) return "";

                // 校验 F: 小数点后最多2位
                if (resultText.contains(".")) {
                    // The -1 limit keeps a trailing empty part, so "12." splits into "12" and ""
                    // and is accepted while the user is still typing decimals.
                    String[] parts = resultText.split("\\.", -1);
                    // Only the part after the single dot is measured, so "1234.56" passes and
                    // "1.234" is rejected.
                    if (parts.length > 1 && parts[1].length() > 2) return "";
                }

                // 一切正常，允许输入
                return null;
            }
        }});
    }

    // 辅助方法：解析String为Double
    private Double parseDouble(String value) {
        // Empty or null text yields 0.0 rather than null, so every numeric bean field written from
        // the form is non-null.
        if (value == null || value.isEmpty()) {
            return 0.0;
        }
        try {
            // Truncates, without rounding, to four decimals: "12.34567" becomes 12.3456. Text
            // BigDecimal cannot parse falls into the catch and becomes 0.0.
            return new BigDecimal(value).setScale(4, RoundingMode.DOWN).doubleValue();
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
    /**
     * =========== 业务逻辑与更新方法 ===========
     */
    /**
     * 设置所有输入框的监听器
     */
    private void setupAllTextWatchers() {
        // true marks the llSenior1 group as the B side; the same flag reaches updateDataFromViews.
        setupSpecifyTextWatchers(specifyViews, true);
        setupSpecifyTextWatchers(nonspecifyViews, false);
    }

    /**
     * 设置所有“单位切换”点击事件的监听器
     */
    private void setupUnitToggleListeners() {
        // 为单设配置设置监听器
        setupUnitToggleListener(specifyViews.performanceReduceUnit, specifyViews, true,false);
        // The two booleans are isPerf (performance or commission block) and isSecond (second or
        // first reduce), and they choose which type field the pop-up writes.
        setupUnitToggleListener(specifyViews.performanceSecondReduceUnit, specifyViews, true,true);
        setupUnitToggleListener(specifyViews.commissionReduceUnit, specifyViews, false,false);
        setupUnitToggleListener(specifyViews.commissionSecondReduceUnit, specifyViews, false,true);

        // 为非单设配置设置监听器
        setupUnitToggleListener(nonspecifyViews.performanceReduceUnit, nonspecifyViews, true,false);
        setupUnitToggleListener(nonspecifyViews.performanceSecondReduceUnit, nonspecifyViews, true,true);
        setupUnitToggleListener(nonspecifyViews.commissionReduceUnit, nonspecifyViews, false,false);
        setupUnitToggleListener(nonspecifyViews.commissionSecondReduceUnit, nonspecifyViews, false,true);
    }

    /**
     * 为单个单位TextView设置点击监听器
     */
    private void setupUnitToggleListener(TextView unitTextView, SpecifyViews views, boolean isPerf , boolean isSecond ) {
        // Clicking a unit label opens a selector pop-up anchored under the label; the choice
        // updates the label, the matching type field of the current bean, the formulas and this
        // group's example.
        unitTextView.setOnClickListener(v -> {
            // 1. 记录当前的单位
            String currentUnit = unitTextView.getText().toString();

            // 2. 调用工具类创建单位选择弹窗
            // 参数解释：
            // getContext(): 上下文
            // v: 锚点 (依附着谁出现)
            // currentUnit: 当前选中的值
            // 第四个参数：回调逻辑
            PopupWindowUtils.createUnitSelectorPopup(getContext(), v, currentUnit, (selectedUnit) -> {
                // --- 选中单位后的数据更新逻辑 ---

                // 1. 更新界面 UI
                unitTextView.setText(selectedUnit);

                // 2. 更新内存数据模型
                RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO nowBean = getNowBean();
                // The group is identified by reference, so only the llSenior1 group counts as the
                // B side.
                boolean isSpecific = (views == specifyViews); // 判断是特定模式还是通用模式

                // "%" stores type 1 and any other selection stores 0, matching isRateType and the
                // "%" checks in updateExampleForView.
                if (isPerf) {
                    // 业绩计算 -> 减去方式
                    if (isSecond) {
                        // 再次减去
                        if (isSpecific) nowBean.setbSecondReduceType("%".equals(selectedUnit) ? 1 : 0);
                        else nowBean.setaSecondReduceType("%".equals(selectedUnit) ? 1 : 0);
                    } else {
                        // 首次减去
                        if (isSpecific) nowBean.setbReduceType("%".equals(selectedUnit) ? 1 : 0);
                        else nowBean.setaReduceType("%".equals(selectedUnit) ? 1 : 0);
                    }
                } else {
                    // 提成计算 -> 减去方式
                    if (isSecond) {
                        // 再次减去
                        if (isSpecific) nowBean.setbCommissionSecondReduceType("%".equals(selectedUnit) ? 1 : 0);
                        else nowBean.setaCommissionSecondReduceType("%".equals(selectedUnit) ? 1 : 0);
                    } else {
                        // 首次减去
                        if (isSpecific) nowBean.setbCommissionReduceType("%".equals(selectedUnit) ? 1 : 0);
                        else nowBean.setaCommissionReduceType("%".equals(selectedUnit) ? 1 : 0);
                    }
                }

                // 3. 同步与刷新
                if (nowBean.getCaseAB() == 0) {
                    // In single-setting mode the new type is copied to the A side along with every
                    // other B value.
                    syncDataBetweenAB(nowBean);
                }

                // syncDataBetweenAB already rebuilds the formulas when caseAB is 0; this call
                // covers caseAB 1.
                updateAllFormulas(nowBean);
                // Only this group's example is refreshed; the other group keeps its old example
                // text until updateAllExamples runs.
                updateExampleForView(views, isSpecific); // 调用 UpdateExampleForView 方法
            }).showAsDropDown(v); // 显示在点击的单位下方
        });
    }

    /**
     * 更新某个视图的示例文本
     */
    private void updateExampleForView(SpecifyViews views, boolean isSpecific) {
        // nowBean supplies only commissionBaseType here; every number and unit comes from the
        // views.
        RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO nowBean = getNowBean();

        // The performance example always starts at a fixed 100, so the shown numbers are
        // illustrative and not tied to the item's price.
        double performanceBase = 100; // 业绩基数默认为100
        double commissionBase; // 提成基数

        // --- 更新第一个模块：业绩计算 ---
        try {
            double reduce = parseDouble(views.performanceReduce.getText().toString());
            double rate = parseDouble(views.performanceRate.getText().toString());
            double secondReduce = parseDouble(views.performanceSecondReduce.getText().toString());
            // A block counts as a percentage when its label text equals "%", whatever the bean's
            // type field holds.
            boolean reduceType = "%".equals(views.performanceReduceUnit.getText().toString());
            boolean secondReduceType = "%".equals(views.performanceSecondReduceUnit.getText().toString());

            // 计算逻辑完全封装
            String example = buildExample(
                    "营业额", performanceBase,
                    reduce, reduceType,
                    rate, secondReduce, secondReduceType
            );
            // With reduce 10 yuan, rate 50 and second reduce 2 yuan this shows "*示例:
            // 营业额100→减去10元=90→×50%=45→减2元=43".
            views.performanceExample.setText("*示例: " + example);

           // 计算结果用于下一步使用
            commissionBase = calculateFinalResult(performanceBase, reduce, reduceType, rate, secondReduce, secondReduceType);

        } catch (Exception e) {
            // Any failure blanks the performance example and zeroes the commission base, so the
            // commission example then starts from 0.
            views.performanceExample.setText("");
            commissionBase = 0;
        }

        // --- 更新第二个模块：提成计算 ---
        try {
            // 根据 nowBean 的提成基数类型，决定提成计算的起始“基数”
            if (nowBean.getCommissionBaseType() != 1) {
                // 非1：使用标准价
                commissionBase = localData != null && localData.getStandardPrice() != null
                        ? localData.getStandardPrice().doubleValue() : 0;
            }
            // Here commissionBase is the performance result when the base type is 1 (43 in the
            // running example, giving "提成基数43→…"); for any other type it is the standard price, or
            // 0 when there is none.
            double reduce = parseDouble(views.commissionReduce.getText().toString());
            double rate = parseDouble(views.commissionRate.getText().toString());
            double secondReduce = parseDouble(views.commissionSecondReduce.getText().toString());
            boolean reduceType = "%".equals(views.commissionReduceUnit.getText().toString());
            boolean secondReduceType = "%".equals(views.commissionSecondReduceUnit.getText().toString());
            // 计算逻辑完全封装
            String example = buildExample(
                    "提成基数", commissionBase,
                    reduce, reduceType,
                    rate, secondReduce, secondReduceType
            );
            // The commission chain uses the same buildExample steps as the performance chain, only
            // starting from a different base.
            views.commissionExample.setText("*示例: " + example);

        } catch (Exception e) {
            // Only the commission example is cleared here; the performance example set above stays
            // as it is.
            views.commissionExample.setText("");
        }

    }

    /**
     * 更新所有示例文本
     */
    private void updateAllExamples() {
        // 分别为两组视图更新示例
        updateExampleForView(specifyViews, true);
        // The llSenior2 group is refreshed as well, even while it is hidden with caseAB 0.
        updateExampleForView(nonspecifyViews, false);
    }

    // 核心辅助方法 1：去除最外层所有无用的括号 (例如把 "(((X-1)*0.1)-2)" 脱去外壳)
    private String removeExtraWrappingParens(String str) {
        // Strips a pair of outer parentheses only when they enclose the whole string. "((a-1)*2)"
        // becomes "(a-1)*2" and then stops, since the result ends in "2". "(a-1)*(b)" is left as
        // is, because inside its outer pair the depth drops below zero.
        while (str.length() > 2 && str.startsWith("(") && str.endsWith(")")) {
            String inner = str.substring(1, str.length() - 1);
            // depth counts open brackets inside the candidate inner string; dropping below zero
            // means the first "(" closed before the end.
            int depth = 0;
            boolean fullyWrapped = true;
            for (int i = 0; i < inner.length(); i++) {
                char c = inner.charAt(i);
                if (c == '(') depth++;
                else if (c == ')') {
                    depth--;
                    if (depth < 0) {
                        fullyWrapped = false;
                        break;
                    }
                }
            }
            // Both conditions are needed: no early close, and every bracket inside balanced.
            // Otherwise the outer pair belongs to separate groups.
            if (fullyWrapped && depth == 0) {
                str = inner;
            } else {
                break;
            }
        }
        return str;
    }

    /**
     * Receives the captured groups in regex order and maps them onto the slots, converting decimal
     * groups back to percentages where the pattern calls for it.
     */
    private interface SlotsFactory {
        FormulaSlots create(String[] groups);
    }

    // 公式解析结果
    private static class FormulaSlots {
        /**
         * reduce and secondReduce hold yuan amounts when their flag is false and percentages when
         * it is true; rate is always a percentage, and null means the formula had no such step.
         */
        String reduce;
        boolean reduceIsRate;
        String rate;
        String secondReduce;
        boolean secondReduceIsRate;
    }

    // 4. 公式解析方法（回显逻辑）
    private FormulaSlots parseFormula(String formula, String baseType) {
        // A null or empty formula or base name yields null, and the caller then leaves that
        // block's fields unset on the new item.
        if (formula == null || formula.isEmpty() || baseType == null || baseType.isEmpty()) return null;
        // Removing spaces lets assembleFormula's spaced output, such as "((performanceBase - 10) *
        // 0.5) - 2", match the space-free patterns below.
        String cleanFormula = formula.replace(" ", "");
        // The base variable must appear, so a commission formula is never parsed as a performance
        // block.
        if (cleanFormula.isEmpty() || !cleanFormula.contains(baseType)) return null;

        // 1. 剥离最外层多余的括号
        cleanFormula = removeExtraWrappingParens(cleanFormula);
        // An empty string after stripping cannot match any pattern, so it returns early.
        if (cleanFormula.isEmpty()) return null;

        // Quoting makes the base name match literally inside every pattern.
        String b = Pattern.quote(baseType);
        FormulaSlots slots;

        // === 1. 双括号构造式: ((X - B) * R) 后再减 ===

        slots = matchRegex("^\\(\\(" + b + "-(\\d+(?:\\.\\d+)?)\\)\\*(\\d+(?:\\.\\d+)?)\\)-(\\d+(?:\\.\\d+)?)$", cleanFormula, 3, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = groups[0]; res.reduceIsRate = false;
            res.rate = decimalToPercent(groups[1]);
            res.secondReduce = groups[2]; res.secondReduceIsRate = false; // 追加部分
            return res;
        });
        if (slots != null) return slots;

        // Yuan first reduce with percentage second reduce: "((commissionBase-10)*0.5)*(1-0.05)"
        // gives reduce "10", rate 50 and second reduce 5 with its rate flag set.
        slots = matchRegex("^\\(\\(" + b + "-(\\d+(?:\\.\\d+)?)\\)\\*(\\d+(?:\\.\\d+)?)\\)\\*\\(1-(\\d+(?:\\.\\d+)?)\\)$", cleanFormula, 3, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = groups[0]; res.reduceIsRate = false;
            res.rate = decimalToPercent(groups[1]);
            res.secondReduce = decimalToPercent(groups[2]); res.secondReduceIsRate = true; // 追加部分
            return res;
        });
        if (slots != null) return slots;

        // Percentage first reduce with yuan second reduce: "((performanceBase*(1-0.1))*0.8)-2"
        // gives reduce 10 as a rate, rate 80 and second reduce "2".
        slots = matchRegex("^\\(\\(" + b + "\\*\\(1-(\\d+(?:\\.\\d+)?)\\)\\)\\*(\\d+(?:\\.\\d+)?)\\)-(\\d+(?:\\.\\d+)?)$", cleanFormula, 3, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = decimalToPercent(groups[0]); res.reduceIsRate = true;
            res.rate = decimalToPercent(groups[1]);
            res.secondReduce = groups[2]; res.secondReduceIsRate = false;
            return res;
        });
        if (slots != null) return slots;

        // Both reductions as percentages, the fourth shape assembleFormula can produce; all three
        // groups are converted back from decimals.
        slots = matchRegex("^\\(\\(" + b + "\\*\\(1-(\\d+(?:\\.\\d+)?)\\)\\)\\*(\\d+(?:\\.\\d+)?)\\)\\*\\(1-(\\d+(?:\\.\\d+)?)\\)$", cleanFormula, 3, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = decimalToPercent(groups[0]); res.reduceIsRate = true;
            res.rate = decimalToPercent(groups[1]);
            res.secondReduce = decimalToPercent(groups[2]); res.secondReduceIsRate = true;
            return res;
        });
        // The double-bracket shapes are tried first; they cover every string assembleFormula
        // produces, and the single-layer shapes below only catch shorter formulas.
        if (slots != null) return slots;

        // === 2. 单层式：X*R 或 (X*R) 后再减 ===

        // 纯乘：X*R
        slots = matchRegex("^" + b + "\\*(\\d+(?:\\.\\d+)?)$", cleanFormula, 1, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.rate = decimalToPercent(groups[0]);
            return res;
        });
        if (slots != null) return slots;

        // 乘后减：(X*R)-C
        slots = matchRegex("^\\(" + b + "\\*(\\d+(?:\\.\\d+)?)\\)-(\\d+(?:\\.\\d+)?)$", cleanFormula, 2, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.rate = decimalToPercent(groups[0]);
            res.secondReduce = groups[1]; res.secondReduceIsRate = false;
            return res;
        });
        if (slots != null) return slots;

        // 乘后复减 A: (X*R)*(1-C)
        slots = matchRegex("^\\(" + b + "\\*(\\d+(?:\\.\\d+)?)\\)\\*\\(1-(\\d+(?:\\.\\d+)?)\\)$", cleanFormula, 2, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.rate = decimalToPercent(groups[0]);
            res.secondReduce = decimalToPercent(groups[1]); res.secondReduceIsRate = true;
            return res;
        });
        if (slots != null) return slots;

        // === 3. 单层式：先减后乘 ===
        // (X-B)*R
        slots = matchRegex("^\\(" + b + "-(\\d+(?:\\.\\d+)?)\\)\\*(\\d+(?:\\.\\d+)?)$", cleanFormula, 2, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = groups[0]; res.reduceIsRate = false;
            res.rate = decimalToPercent(groups[1]);
            return res;
        });
        if (slots != null) return slots;

        // (X*(1-B))*R
        slots = matchRegex("^\\(" + b + "\\*\\(1-(\\d+(?:\\.\\d+)?)\\)\\)\\*(\\d+(?:\\.\\d+)?)$", cleanFormula, 2, groups -> {
            FormulaSlots res = new FormulaSlots();
            res.reduce = decimalToPercent(groups[0]); res.reduceIsRate = true;
            res.rate = decimalToPercent(groups[1]);
            return res;
        });
        if (slots != null) return slots;

        // Nothing matched: the caller keeps that block's fields unset rather than zeroing them.
        return null;
    }

    private FormulaSlots matchRegex(String regex, String str, int groupCount, SlotsFactory factory) {
        // The pattern is compiled on every call; any exception, including one thrown inside the
        // factory, turns into a null result so parseFormula can try its next pattern.
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            // The count check guards the factory, which indexes groups directly and expects
            // exactly this many.
            if (matcher.matches() && matcher.groupCount() == groupCount) {
                String[] groups = new String[groupCount];
                for (int i = 0; i < groupCount; i++) {
                    groups[i] = matcher.group(i + 1);
                }
                // Group 0 is the whole match, so the captured values start at index 1.
                return factory.create(groups);
            }
        } catch (Exception e) {
            // 忽略解析异常，直接返回 null
        }
        return null;
    }

// ===========================================================

    // 5. 从公式解析到ItemDetailDtoList的各项配置
    private void parseProductListToItemDetail() {
        // Without an item list there is nothing to parse and localData stays as received.
        if (localData == null || localData.getItemDetailDtoList() == null) {
            return;
        }
        // The parsed copies replace the received list entirely, so the rest of initView works on
        // the new objects.
        List<RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> newList = new ArrayList<>();
        for (RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO source : localData.getItemDetailDtoList()) {
            // Each copy starts empty; fields of a block whose formula does not parse are never set
            // on it.
            RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item = new RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO();
            item.setId(source.getId());
            item.setType(source.getType());
            // itemId is rebuilt from its int value, and null stays null.
            item.setItemId(source.getItemId() != null ? Integer.valueOf(source.getItemId().intValue()) : null);
            item.setItemName(source.getItemName());
            item.setIsVip(source.getIsVip());
            item.setCommissionBaseType(source.getCommissionBaseType());
            item.setCaseAB(source.getCaseAB());
            item.setMode(source.getMode());
            item.setaType(source.getaType());
            // Null royalty and cost amounts become 0.0, unlike the type fields, which are copied
            // as they are.
            item.setaRoyalty(source.getaRoyalty() != null ? source.getaRoyalty().doubleValue() : 0.0);
            item.setbType(source.getbType());
            item.setbRoyalty(source.getbRoyalty() != null ? source.getbRoyalty().doubleValue() : 0.0);
            item.setCostType(source.getCostType());
            item.setCost(source.getCost() != null ? source.getCost().doubleValue() : 0.0);

            // A端业绩计算
            FormulaSlots aPerformance = parseFormula(source.getaPerformanceFormula(), "performanceBase");
            // A yuan reduce of "10" becomes aReduce 10.0 with type 0; a missing slot becomes 0.0,
            // and its type becomes 0 unless its rate flag was set.
            if (aPerformance != null) {
                item.setaReduce(aPerformance.reduce != null ? Double.parseDouble(aPerformance.reduce) : 0.0);
                item.setaReduceType(aPerformance.reduceIsRate ? 1 : 0);
                item.setaReduceRate(aPerformance.rate != null ? Double.parseDouble(aPerformance.rate) : 0.0);
                item.setaSecondReduce(aPerformance.secondReduce != null ? Double.parseDouble(aPerformance.secondReduce) : 0.0);
                item.setaSecondReduceType(aPerformance.secondReduceIsRate ? 1 : 0);
            }

            // A端提成计算
            FormulaSlots aCommission = parseFormula(source.getaCommissionFormula(), "commissionBase");
            if (aCommission != null) {
                item.setaCommissionReduce(aCommission.reduce != null ? Double.parseDouble(aCommission.reduce) : 0.0);
                item.setaCommissionReduceType(aCommission.reduceIsRate ? 1 : 0);
                item.setaCommissionRate(aCommission.rate != null ? Double.parseDouble(aCommission.rate) : 0.0);
                item.setaCommissionSecondReduce(aCommission.secondReduce != null ? Double.parseDouble(aCommission.secondReduce) : 0.0);
                item.setaCommissionSecondReduceType(aCommission.secondReduceIsRate ? 1 : 0);
            }

            // B端业绩计算
            FormulaSlots bPerformance = parseFormula(source.getbPerformanceFormula(), "performanceBase");
            if (bPerformance != null) {
                item.setbReduce(bPerformance.reduce != null ? Double.parseDouble(bPerformance.reduce) : 0.0);
                item.setbReduceType(bPerformance.reduceIsRate ? 1 : 0);
                item.setbReduceRate(bPerformance.rate != null ? Double.parseDouble(bPerformance.rate) : 0.0);
                item.setbSecondReduce(bPerformance.secondReduce != null ? Double.parseDouble(bPerformance.secondReduce) : 0.0);
                item.setbSecondReduceType(bPerformance.secondReduceIsRate ? 1 : 0);
            }

            // B端提成计算
            FormulaSlots bCommission = parseFormula(source.getbCommissionFormula(), "commissionBase");
            if (bCommission != null) {
                item.setbCommissionReduce(bCommission.reduce != null ? Double.parseDouble(bCommission.reduce) : 0.0);
                item.setbCommissionReduceType(bCommission.reduceIsRate ? 1 : 0);
                item.setbCommissionRate(bCommission.rate != null ? Double.parseDouble(bCommission.rate) : 0.0);
                item.setbCommissionSecondReduce(bCommission.secondReduce != null ? Double.parseDouble(bCommission.secondReduce) : 0.0);
                item.setbCommissionSecondReduceType(bCommission.secondReduceIsRate ? 1 : 0);
            }
            newList.add(item);
        }
        // After this call localData holds only the parsed copies; getData later writes its own
        // list in place of them.
        localData.setItemDetailDtoList(newList);
    }

    // 辅助方法 3：判断是否为百分比类型
    private boolean isRateType(Integer type) {
        // Only 1 means percentage; null, 0 and any other value are treated as yuan.
        return type != null && type == 1;
    }



    /**
     * =========== UI显示与数据管理方法 ===========
     */
    /**
     * 获取当前正在编辑的数据（VIP 或普通）
     */
    private RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO getNowBean() {
        // 如果 VIP 模块顯示，且選中的是 VIP Tab，則操作 VIP 數據
        if (llCommissionVip.getVisibility() == View.VISIBLE && tvCommissionVip.isSelected()) {
            // The VIP item is edited only while the VIP block is visible and its tab is selected;
            // initView selects that tab by default.
            return vipItem;
        }
        // 否則（模块隱藏，或選中普通 Tab），操作普通數據
        return normalItem;
    }

    /**
     * Only llSenior2 and the tab labels change; llSenior1 is visible in both states.
     */
    private void setupCaseABViews(int caseAB) {
        if (caseAB == 0) {
            // A 情況：單設/通用 (Tab模式)
            llSenior1.setVisibility(View.VISIBLE);  // 顯示 A端配置
            llSenior2.setVisibility(View.GONE);     // 隱藏 B端配置
            // Tab 文字隱藏
            tvTabNonspecifyContent.setVisibility(View.GONE);
            tvTabSpecifyContent.setVisibility(View.GONE);
        } else {
            // B 情況：混合/特定 (Tab模式)
            llSenior1.setVisibility(View.VISIBLE);  // 顯示 A端配置
            llSenior2.setVisibility(View.VISIBLE);  // 顯示 B端配置
            // Tab 文字顯示
            tvTabNonspecifyContent.setVisibility(View.VISIBLE);
            tvTabSpecifyContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换A/B端数据按钮
     * @param caseAB 0为单设/通用; 其他为混合/特定
     */
    private void switchTab(int caseAB) {
        // Changing the checked state here notifies switch2's listener, which writes caseAB back to
        // the current bean.
        if (caseAB == 0) {
            switch2.setChecked(false);
        } else {
            switch2.setChecked(true);

        }
    }


    /**
     * 格式化要显示在EditText中的值
     * @param value Double值或null
     * @return 格式化后的非空字符串
     */
    private String formatValue(Double value) {
        // Empty text for null lets an unset value show as a blank box instead of "0".
        if (value == null) return "";
        return BigDecimalUtils.INSTANCE.formatNotUsedZero2(value);
    }

    /**
     * 格式化计算结果，用于显示在示例文本中
     * @return 格式化后的字符串
     */
    private String formatNum(double num) {
        // Whole numbers print without decimals: 90.0 gives "90" through the long cast. Any other
        // value goes to BigDecimalUtils.formatNotUsedZero2.
        if (num == (long) num) {
            return String.valueOf((long) num);
        } else {
            return BigDecimalUtils.INSTANCE.formatNotUsedZero2(num);
        }
    }

    // 设置单选按钮的选中状态和文本样式
    private void setupCommissionBaseTypeRadio(int selectedValue) {
        // Any value other than 1 or 2 selects rb3, matching the radio listener, which writes 3 for
        // that button.
        switch (selectedValue) {
            case 1:
                setSelect(rb1, true);
                setSelect(rb2, false);
                setSelect(rb3, false);
                break;
            case 2:
                setSelect(rb1, false);
                setSelect(rb2, true);
                setSelect(rb3, false);
                break;
            default:
                setSelect(rb1, false);
                setSelect(rb2, false);
                setSelect(rb3, true);
                break;
        }
    }

    /**
     * Selection is shown through the left drawable plus setSelected; RadioGroup.check is not
     * called from here.
     */
    private void setSelect(RadioButton rb, boolean select) {
        if (select) {
            rb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checked_1, 0, 0, 0);
            rb.setSelected(true);
        } else {
            rb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unchecked_1, 0, 0, 0);
            rb.setSelected(false);
        }
    }

    /**
     * 计算最终结果 (用于示例文本)
     */
    private double calculateFinalResult(double baseValue, double reduceValue, boolean reduceIsRate, double rateValue, double secondReduceValue, boolean secondIsRate) {
        // 首次减去
        double tempResult = reduceIsRate ? (baseValue * (1 - reduceValue/100.0)) : (baseValue - reduceValue);

        // 乘以比例
        tempResult = tempResult * (rateValue / 100);

        // 再次减去
        tempResult = secondIsRate ? (tempResult * (1 - secondReduceValue/100.0)) : (tempResult - secondReduceValue);

        // The steps match buildExample exactly: base 100, reduce 10 yuan, rate 50 and second
        // reduce 2 yuan give 43, which updateExampleForView uses as the commission base when the
        // base type is 1.
        return tempResult;
    }

    /**
     * =========== 工具方法 ===========
     */

    public static SeniorSettingFragment newInstance(RoyaltySetDetailDtoListDTO localData) {
        // The data is stored serialized under "commission_data", the key onCreate reads back.
        SeniorSettingFragment fragment = new SeniorSettingFragment();
        Bundle args = new Bundle();
        args.putSerializable("commission_data", localData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain llSenior1 and llSenior2, each with its own set of the edit and
        // unit ids used by initSpecifyViews.
        return R.layout.fragment_commission_senior2;
    }

    /**
     * No presenter is created; all logic stays in this fragment.
     */
    @Override
    protected void createPresenter() {}

    @Override
    protected void initView(View contentView) {
        // The VIP tab starts selected, so once the VIP block is visible getNowBean returns
        // vipItem.
        tvCommissionVip.setSelected(true); // 默认选中VIP专属
        if (localData != null) {
            // mode is read as an int, so it must be present in the received data.
            int mode = localData.getMode();
            //  数据初始化逻辑
            if (mode == 1) {
                // 1. 数据初始化
                if (localData.getItemDetailDtoList() == null || localData.getItemDetailDtoList().isEmpty()) {
                    // An empty mode 1 list gives a default normal item and no VIP item.
                    normalItem = createDefaultItem(0);
                } else {
                    // 解析列表，支持普通和VIP
                    if(localData.getCaseVip() == 0) {
                        // With caseVip 0 only the first entry is converted, and any further
                        // entries are ignored.
                        normalItem = convertMode1Item(localData.getItemDetailDtoList().get(0));
                    } else{
                        // Entries with isVip null or any value other than 1 count as normal; if
                        // several entries fall in the same group, the last one wins.
                        for (RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item : localData.getItemDetailDtoList()) {
                            if (item.getIsVip() == null || item.getIsVip() != 1) {
                                normalItem = convertMode1Item(item);
                            } else{
                                vipItem = convertMode1Item(item);
                            }

                        }
                    }
                }

            } else if (mode == 2) {
                if (localData.getItemDetailDtoList() == null || localData.getItemDetailDtoList().isEmpty()) {
                    normalItem = createDefaultItem(0);
                } else {
                    // 先从公式解析出各项配置
                    parseProductListToItemDetail();
                    // 解析列表，支持普通和VIP
                    if(localData.getItemDetailDtoList() != null){
                        // Same split as in mode 1, but over the parsed copies and without
                        // conversion; again the last entry of each kind wins.
                        for (RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO item : localData.getItemDetailDtoList()) {
                            if (item.getIsVip() != null && item.getIsVip() == 1) {
                                vipItem = item;
                            } else {
                                normalItem = item;
                            }
                        }
                        // If every entry is marked VIP, the first entry also becomes normalItem.
                        if (normalItem == null && !localData.getItemDetailDtoList().isEmpty()) {
                            normalItem = localData.getItemDetailDtoList().get(0);
                        }
                    }
                    // 仍无普通数据时新建默认项
                    if (normalItem == null) {
                        // Guarantees a normal item for getData and getNowBean when the list gives
                        // none.
                        normalItem = createDefaultItem(0);
                    }
                }
            }else {
                // Any mode other than 1 or 2 starts from a default normal item and ignores the
                // received entries.
                normalItem = createDefaultItem(0);
            }
            if (localData.getItemDetailDtoList() != null && !localData.getItemDetailDtoList().isEmpty()) {
                // The card name comes from the first list entry; in mode 2 that is the parsed
                // copy, which keeps itemName.
                tvCardName.setText((localData.getItemDetailDtoList().get(0).getItemName()));
            }
            if(localData.getStandardPrice() != null){
                // The price label shows the standard price, the same value the commission example
                // uses as its base for types other than 1.
                tvPrice.setText("¥" +BigDecimalUtils.INSTANCE.formatNotUsedZero2(localData.getStandardPrice()));
            }
        } else {
            // 无数据，新建空项
            normalItem = createDefaultItem(0);
        }



        // 2. 初始化 View
        specifyViews = initSpecifyViews(llSenior1);
        // Both groups must exist before initItemView runs, since it fills and wires both.
        nonspecifyViews = initSpecifyViews(llSenior2);
        // 3. 绑定逻辑并回显
        // 有VIP数据时优先回显VIP数据
        if (vipItem != null) {
            // The VIP block is shown and the switch turned on before filling, so getNowBean sees
            // the VIP tab and edits reach vipItem.
            llCommissionVip.setVisibility(View.VISIBLE);
            switchVip.setChecked(true);
            // VIP data is shown first when it exists; normalItem appears only after the user picks
            // the normal tab.
            initItemView(vipItem);
        } else {
            initItemView(normalItem);
        }
    }

    @Override
    protected void initData() {
        // The chosen position is written to the current bean only; the other item keeps its own
        // base type.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_commission1) {
                nowTopPosition = 1;
                setSelect(rb1, true);
                setSelect(rb2, false);
                setSelect(rb3, false);
            } else if (checkedId == R.id.rb_commission2) {
                nowTopPosition = 2;
                setSelect(rb1, false);
                setSelect(rb2, true);
                setSelect(rb3, false);
            } else {
                nowTopPosition = 3;
                setSelect(rb1, false);
                setSelect(rb2, false);
                setSelect(rb3, true);
            }
            // nowTopPosition takes 1, 2 or 3, so a bean that had any other value is normalized to
            // 3 once rb3 is picked.
            getNowBean().setCommissionBaseType(nowTopPosition);
            // Examples come first because the commission example depends on the base type that was
            // just written.
            updateAllExamples();
            updateAllFormulas(getNowBean());
        });

        // Turning the switch off hides the VIP block, so getNowBean falls back to normalItem;
        // vipItem keeps its data but getData leaves it out.
        switchVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llCommissionVip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // 开启VIP时，如果还没有数据，基于普通配置新建一份
            if (isChecked && vipItem == null) {
                // The new VIP item is built from normalItem through the bean's constructor that
                // takes normalItem, marked VIP, and gets fresh formulas.
                vipItem = new RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO(normalItem);
                vipItem.setIsVip(1);
                updateAllFormulas(vipItem);
            }
            // Refills the form from whichever item is now current, so turning the switch on with
            // the VIP tab selected shows the VIP values.
            initItemView(getNowBean());
        });

        // Changing this switch updates caseAB on the current item only; the other item keeps its
        // own setting.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getNowBean().setCaseAB(isChecked ? 1 : 0);
                if(getNowBean().getCaseAB() == 0){
                    // Going back to a single setting discards the A values by copying B over them,
                    // then refills the form so the hidden group shows the copied values.
                    syncDataBetweenAB(getNowBean());
                    setupCaseABViews(0);
                    initItemView(getNowBean());
                }else{
                    setupCaseABViews(1);
                    // Switching to separate settings keeps the A values as they were, which after
                    // a sync equal B, and only rebuilds the formulas.
                    updateAllFormulas(getNowBean());
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_commission_vip_true, R.id.tv_commission_vip_fail})
    public void onClick(View v) {
        // Each tab click moves the selection, which getNowBean reads, and then refills the form
        // from that tab's item.
        switch (v.getId()) {
            // 点击 VIP专属 -> 显示 VIP 数据
            case R.id.tv_commission_vip_true:
                // The selected flags must be set before initItemView, because the watchers and
                // unit pop-ups it attaches call getNowBean.
                tvCommissionVip.setSelected(true);
                tvCommissionVipFail.setSelected(false);
                // 切换View上的数据显示
                initItemView(vipItem);
                break;

            // 点击 普通会员 -> 显示 Normal 数据
            case R.id.tv_commission_vip_fail:
                tvCommissionVipFail.setSelected(true);
                tvCommissionVip.setSelected(false);
                // 切换View上的数据显示
                initItemView(normalItem);
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // localData is read here from the arguments set in newInstance; initView depends on it
            // and creates default items when it is null.
            localData = (RoyaltySetDetailDtoListDTO) getArguments().getSerializable("commission_data");
        }
    }
}
