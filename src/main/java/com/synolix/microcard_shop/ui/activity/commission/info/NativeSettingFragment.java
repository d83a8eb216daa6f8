/*
 * Edits one item's commission settings on screen, with an optional VIP variant, and hands the
 * edited data back to the caller. The data arrives as a serialized argument or through setData.
 * initData splits its item list into a normal and a VIP item, and initItemView pushes the current
 * item into switches, radio pairs and text boxes. Text watchers, click handlers and switch
 * listeners write each change back into whichever item getNowBean() picks, mirroring b-side values
 * into the a side while caseAB is 0. getData validates the items and rebuilds the item list,
 * caseVip and mode on the shared royaltySet.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseFragment;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.PriceCalculator;

import java.util.ArrayList;
import java.util.List;

public class NativeSettingFragment extends WicardBaseFragment {

    @BindView(R.id.tv_commission_setting_project)
    TextView tvCardName;
    @BindView(R.id.tv_price_commission)
    TextView tvPrice;

    @BindView(R.id.rg_commission)
    RadioGroup radioGroup;
    @BindView(R.id.rb_commission1)
    RadioButton rb1;
    @BindView(R.id.rb_commission2)
    RadioButton rb2;
    @BindView(R.id.rb_commission3)
    RadioButton rb3;

    @BindView(R.id.switch_compat_vip)
    SwitchCompat switchVip;
    @BindView(R.id.ll_commission_vip)
    LinearLayout llCommissionVip;
    @BindView(R.id.tv_commission_vip_true)
    TextView tvCommissionVip;
    @BindView(R.id.tv_commission_vip_fail)
    TextView tvCommissionVipFail;

    @BindView(R.id.edit_appoint0)
    EditText editAppoint0;
    @BindView(R.id.radioButton_appoint0_1)
    RadioButton rbAppoint01;
    @BindView(R.id.radioButton_appoint0_2)
    RadioButton rbAppoint02;

    @BindView(R.id.edit_appoint1)
    EditText editAppoint1;
    @BindView(R.id.radioButton_appoint1_1)
    RadioButton rbAppoint11;
    @BindView(R.id.radioButton_appoint1_2)
    RadioButton rbAppoint12;

    @BindView(R.id.edit_commission1)
    EditText editCommission1;
    @BindView(R.id.radioButton_t1)
    RadioButton rbT11;
    @BindView(R.id.radioButton_t1_2)
    RadioButton rbT12;

    @BindView(R.id.edit_commission1_2)
    EditText editCommission2;
    @BindView(R.id.radioButton_t2_1)
    RadioButton rbT21;
    @BindView(R.id.radioButton_t2_2)
    RadioButton rbT22;

    @BindView(R.id.edit_commission_k)
    EditText editK;
    @BindView(R.id.radioButton_k)
    RadioButton rbK1;
    @BindView(R.id.radioButton_k2)
    RadioButton rbK2;

    @BindView(R.id.switch_compat_2)
    SwitchCompat switch2;
    @BindView(R.id.ll_appoint_r2)
    LinearLayout llAppoint2;
    @BindView(R.id.ll_commission_t2)
    LinearLayout llCommission2;
    @BindView(R.id.tv_text_appoint)
    TextView tvAppointText;
    @BindView(R.id.tv_text_appoint0)
    TextView tvAppointText0;

    @BindView(R.id.tv_appoint_b_unit)
    TextView tvUnitAppointB;
    @BindView(R.id.tv_appoint_a_unit)
    TextView tvUnitAppointA;
    @BindView(R.id.tv_b_passenger_unit)
    TextView tvUnitB;
    @BindView(R.id.tv_a_passenger_unit)
    TextView tvUnitA;
    @BindView(R.id.tv_cost_passenger_unit)
    TextView tvUnitCost;

    /**
     * Set from the fragment arguments in onCreate or by setData. initData reads its item list, and
     * getData rewrites that list, caseVip and mode in place and returns this same object.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO royaltySet;

    /**
     * The non-VIP item, taken from royaltySet in initData. It is also what a new VIP item is
     * copied from when the VIP switch is turned on.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO normalItem;
    /**
     * Null whenever the VIP switch is off. The switch listener creates it as a copy of normalItem
     * and clears it again, and getData only adds it to the result when it is non-null.
     */
    CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO vipItem;

    PriceCalculator priceCalculator;
    PriceCalculator altPriceCalculator;
    /**
     * Holds the last base type the radio group reported, 1, 2 or 3. The group listener copies it
     * into the current item.
     */
    int commissionBaseType = 0;

    private static final int RADIO_ICON_SIZE_DP = 16;

    /**
     * Pixel size of the cached radio icons, -1 until first computed. It is static, so it is
     * computed once per process from the first context's display metrics.
     */
    private static int sRadioIconSizePx = -1;
    /**
     * These icons are shared by every instance of this fragment. setSelect2 needs their bounds
     * set, because setCompoundDrawables draws a drawable with its existing bounds.
     */
    private static Drawable sCheckedDrawable;
    private static Drawable sUncheckedDrawable;

    @Keep
    public NativeSettingFragment() {}

    // 一些不正常的数据就弹窗阻止
    private boolean checkDataRight(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO beanI) {
        // Checks stop at the first failure, showing one toast and returning false. Performance
        // rates are capped at 100 whatever their type, while royalty and cost are capped only when
        // their type is 0, the percent option. For example, a bRoyalty of 120 fails with bType 0
        // but passes with bType 1.
        if(BigDecimalUtils.INSTANCE.compare(beanI.getaPerformanceRate(),100) > 0) {
            showToast("非指定的业绩率百分比不能高于100%");
            return false;
        }
        if(BigDecimalUtils.INSTANCE.compare(beanI.getbPerformanceRate(), 100) > 0) {
            showToast("指定的业绩率百分比不能高于100%");
            return false;
        }
        if(beanI.getaType() == 0){
            if(BigDecimalUtils.INSTANCE.compare(beanI.getaRoyalty(),100) > 0) {
                showToast("提成的百分比 不能高于100%");
                return false;
            }
        }
        if(beanI.getbType() == 0){
            if(BigDecimalUtils.INSTANCE.compare(beanI.getbRoyalty(),100) > 0) {
                showToast("提成的百分比 不能高于100%");
                return false;
            }
        }
        if(beanI.getCostType() == 0){
            if(BigDecimalUtils.INSTANCE.compare(beanI.getCost(),100) > 0) {
                showToast("扣成本的百分比 不能高于100%");
                return false;
            }
        }

        return true;
    }


    private CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO getNowBean(){
        // The VIP item is edited only while the VIP section is visible and its tab is selected.
        // With the switch on but the non-VIP tab selected, edits go to normalItem. Every watcher
        // and click handler resolves its target through this call at the moment of the event.
        if (llCommissionVip.getVisibility() == View.VISIBLE && tvCommissionVip.isSelected()) {
            return vipItem;
        } else {
            return normalItem;
        }
    }
    //输入框内容变化时同步到当前编辑的数据
    private void initEditText() {
        // Writes the b-side performance value. An empty box resets both the b rate and the b
        // amount to zero. Text the parser rejects, such as a lone ".", leaves the previous rate
        // untouched.
        editAppoint0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    getNowBean().setbPerformanceRate(0.0);
                    getNowBean().setbPerformanceAmount(0 + "");
                } else {
                    // The selected flag set by setSelect2 decides whether the text is a percent
                    // rate or an amount. The amount is stored as the raw string without parsing.
                    if (rbAppoint01.isSelected()) {
                        try {
                            getNowBean().setbPerformanceRate(Double.valueOf(s.toString()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        getNowBean().setbPerformanceAmount(s.toString());
                    }
                }
                // caseAB为0时a与b保持一致
                if (getNowBean().getCaseAB()==0) {
                    try {
                        getNowBean().setaPerformanceRate(getNowBean().getbPerformanceRate());
                        getNowBean().setaPerformanceAmount(getNowBean().getbPerformanceAmount());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        editAppoint1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the b-side box, an empty a-side box changes nothing, so the last
                // non-empty value stays in the item.
                if (!s.toString().isEmpty()) {
                    if (rbAppoint11.isSelected()) {
                        try {
                            getNowBean().setaPerformanceRate(Double.valueOf(s.toString()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }else{
                        getNowBean().setaPerformanceAmount(s.toString());
                    }
                }
            }
        });
        editCommission1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box stores 0.0 as the b royalty, which with caseAB 0 also becomes the a
                // royalty below.
                if (s.toString().isEmpty()) {
                    getNowBean().setbRoyalty(0.0);
                } else {
                    try {
                        getNowBean().setbRoyalty(Double.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // caseAB为0时a与b保持一致
                if (getNowBean().getCaseAB()==0) {
                    getNowBean().setaRoyalty(getNowBean().getbRoyalty());
                }
            }
        });
        editCommission2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored here, so clearing this box keeps the previous a royalty.
                if (!s.toString().isEmpty()) {
                    try {
                        getNowBean().setaRoyalty(Double.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        editK.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails to parse, such as ".", stores 0.0 as the cost rather than
                // keeping the old value. Empty text stores nothing.
                if (!s.toString().isEmpty()) {
                    Double temp=0.0;
                    try {
                        temp = Double.valueOf(s.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    getNowBean().setCost(temp);
                }
            }
        });
    }

    /**
     * The order matters. setupCaseABSwitch may fire the switch2 listener, which copies b into a
     * and calls this method again. Each setText below fires a watcher that writes the shown text
     * back into getNowBean(), so pass the item getNowBean() currently returns. The watchers read
     * the radio selected flags, so setupAllRadioSelection runs before the text is set.
     */
    private void initItemView(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDTO) {
        // Setting the base type first lets the radio group listener write that type into the
        // current item before the other fields are filled.
        setupCommissionBaseTypeRadio(itemDetailDTO.getCommissionBaseType());
        setupCaseABSwitch(itemDetailDTO.getCaseAB());
        setupAllRadioSelection(itemDetailDTO);
        setupPerformanceRate(itemDetailDTO);
        setupRoyalty(itemDetailDTO);
        editK.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getCost()));
    }

    public static NativeSettingFragment newInstance(CommissionResponseBean.RoyaltySetDetailDtoListDTO data) {
        // The key must match the one onCreate reads, and the data object must be Serializable for
        // the Bundle to hold it.
        Bundle args = new Bundle();
        args.putSerializable("commission_data", data);
        NativeSettingFragment fragment = new NativeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 预加载TextView图标Drawables
     */
    private void preloadRadioButtonIcons(Context context) {
        // 1. 初始化像素尺寸（只执行一次）
        if (sRadioIconSizePx == -1) {
            // For example, 16 dp on a screen with density 2.0 gives 32 px; the int cast drops any
            // fraction.
            sRadioIconSizePx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    RADIO_ICON_SIZE_DP,
                    context.getResources().getDisplayMetrics()
            );
        }

        // 2. 加载选中状态Drawable
        if (sCheckedDrawable == null) {
            // Loaded once and kept in a static field, so every fragment instance shares the same
            // Drawable objects and bounds.
            sCheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_checked_2);
            if (sCheckedDrawable != null) {
                sCheckedDrawable.setBounds(0, 0, sRadioIconSizePx, sRadioIconSizePx);
            }
        }

        // 3. 加载未选中状态Drawable
        if (sUncheckedDrawable == null) {
            sUncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_unchecked_1);
            if (sUncheckedDrawable != null) {
                sUncheckedDrawable.setBounds(0, 0, sRadioIconSizePx, sRadioIconSizePx);
            }
        }
    }
    //切换选中和不选中图标和状态
    private void setSelect(RadioButton textView, boolean isSelect) {
        // Used for the three base-type radios. It sets the icon at the resource's intrinsic size,
        // unlike setSelect2, and records the state in the view's selected flag.
        if (isSelect) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checked_1, 0, 0, 0);
            textView.setSelected(true);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unchecked_1, 0, 0, 0);
            textView.setSelected(false);
        }
    }

    private void setSelect2(RadioButton textView, boolean isSelect) {
        // Uses the cached 16 dp icons, so preloadRadioButtonIcons must have run first, or a null
        // drawable leaves no icon. The selected flag set here is what the text watchers read to
        // choose between rate and amount.
        Drawable leftDrawable = isSelect ? sCheckedDrawable : sUncheckedDrawable;
        textView.setCompoundDrawables(leftDrawable, null, null, null);
        textView.setSelected(isSelect);
        // Only the newly selected button updates its unit label, so callers set both members of a
        // pair to keep the label in step. The first button of each pair shows "%" and the second
        // "元".
        if(isSelect){
            int id = textView.getId();
            switch (id){
                case R.id.radioButton_appoint0_1:
                    tvUnitAppointB.setText("%");
                    break;
                case R.id.radioButton_appoint0_2:
                    tvUnitAppointB.setText("元");
                    break;
                case R.id.radioButton_appoint1_1:
                    tvUnitAppointA.setText("%");
                    break;
                case R.id.radioButton_appoint1_2:
                    tvUnitAppointA.setText("元");
                    break;
                case R.id.radioButton_k:
                    tvUnitCost.setText("%");
                    break;
                case R.id.radioButton_k2:
                    tvUnitCost.setText("元");
                    break;
                case R.id.radioButton_t1:
                    tvUnitB.setText("%");
                    break;
                case R.id.radioButton_t1_2:
                    tvUnitB.setText("元");
                    break;
                case R.id.radioButton_t2_1:
                    tvUnitA.setText("%");
                    break;
                case R.id.radioButton_t2_2:
                    tvUnitA.setText("元");
                    break;
            }
        }
    }

    private void setupAllRadioSelection(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDTO) {
        // A type of 0 selects the first button of each pair; any other value selects the second.
        setupRadioSelection(rbAppoint01, rbAppoint02, itemDetailDTO.getbPerformanceType() == 0);
        setupRadioSelection(rbAppoint11, rbAppoint12, itemDetailDTO.getaPerformanceType() == 0);
        setupRadioSelection(rbT11, rbT12, itemDetailDTO.getbType() == 0);
        setupRadioSelection(rbT21, rbT22, itemDetailDTO.getaType() == 0);
        setupRadioSelection(rbK1, rbK2, this.getNowBean().getCostType() == 0);
    }

    private void setupCommissionBaseTypeRadio(int commissionBaseTypeVal) {
        // Base types 1 and 2 map to their own buttons, and every other value, 0 included, maps to
        // the third. performClick checks the button, and the radio group listener then writes the
        // mapped value into the current item. A button that is already checked does not report a
        // change again.
        switch (commissionBaseTypeVal) {
            case 1:
                rb1.performClick();
                break;
            case 2:
                rb2.performClick();
                break;
            default:
                rb3.performClick();
                break;
        }
    }

    private void setupPerformanceRate(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDTO) {
        // Type 1 shows the stored amount; any other type shows the rate.
        String bPerformance=itemDetailDTO.getbPerformanceType() == 1 ? BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getbPerformanceAmount()) : BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getbPerformanceRate());
        // An empty formatted value is shown as "100", and the watcher then stores 100 into the
        // current item, so a missing value becomes 100.
        if (bPerformance.isEmpty()) {
            bPerformance = "100";
        }
        editAppoint0.setText(bPerformance);

        // This is read after editAppoint0 was filled. With caseAB 0 and the current item passed
        // in, its watcher has already copied b's rate and amount into a, so the a box shows b's
        // value.
        String aPerformance=itemDetailDTO.getaPerformanceType() == 1 ? BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getaPerformanceAmount()) : BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getaPerformanceRate());
        if (aPerformance.isEmpty()) {
            aPerformance = "100";
        }
        editAppoint1.setText(aPerformance);
    }

    private void setupCaseABSwitch(int caseAB) {
        // setChecked notifies the listener only when the state changes. Turning the switch off
        // runs the listener, which mirrors b into a and rebuilds the view; a call that matches the
        // current state does nothing.
        switch2.setChecked(caseAB!=0);
    }

    private void setupRadioSelection(RadioButton radioButton1, RadioButton radioButton2, boolean isFirstSelected) {
        // Both buttons are always set, so exactly one of the pair ends up selected.
        setSelect2(radioButton1, isFirstSelected);
        setSelect2(radioButton2, !isFirstSelected);
    }

    private void setupRoyalty(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDTO) {
        // The b royalty is set first, and with caseAB 0 its watcher copies it into aRoyalty. So
        // when the current item is passed, the a value read on the next line already equals b.
        editCommission1.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getbRoyalty()));
        editCommission2.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDTO.getaRoyalty()));
    }
    //给调用的人返回结果
    public CommissionResponseBean.RoyaltySetDetailDtoListDTO getData () {
        // 先校验普通设置，再校验VIP设置，校验通过的加入列表
        List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> itemDetailDTOList = new ArrayList<>();
        // The normal item gates the whole result. If it fails, the item list is emptied and
        // returned, so callers can spot a rejected form by an empty list.
        if(checkDataRight(normalItem)){
            // isVip marks which entry is the VIP one, matching how initData tells the two apart.
            // Mode 0 is written on each accepted item and on royaltySet.
            normalItem.setIsVip(0);
            normalItem.setMode(0);
            itemDetailDTOList.add(normalItem);
            if(vipItem != null){
                if(checkDataRight(vipItem)){
                    vipItem.setIsVip(1);
                    vipItem.setMode(0);
                    itemDetailDTOList.add(vipItem);
                }else{
                    // A rejected VIP item empties the old list, but the new list with the normal
                    // item still replaces it. The result then holds only the normal item, with
                    // caseVip 0.
                    royaltySet.getItemDetailDtoList().clear();
                }
            }
            royaltySet.setItemDetailDtoList(itemDetailDTOList);
            // caseVip is 1 only when both items passed. A VIP switch that is off, or a rejected
            // VIP item, gives 0.
            if(itemDetailDTOList.size()==2){
                royaltySet.setCaseVip(1);
            }else{
                royaltySet.setCaseVip(0);
            }
            royaltySet.setMode(0);
            return royaltySet;
        }else{
            royaltySet.getItemDetailDtoList().clear();
            return royaltySet;
    }

}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commission_native;
    }

    @Override
    protected void createPresenter() {
    }
    @Override
    protected void initData() {
        // 预加载Drawable
        preloadRadioButtonIcons(mContext);
        // With royaltySet null nothing is read and normalItem stays null. The item list must hold
        // at least one entry, because the first item's name is shown.
        if (royaltySet != null) {
            tvCardName.setText(royaltySet.getItemDetailDtoList().get(0).getItemName());
            // The price is prefixed with "¥" and shown only when a standard price exists.
            if (royaltySet.getStandardPrice() != null) {
                tvPrice.setText("¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero2(royaltySet.getStandardPrice()));
            }
            // With caseVip 0 only the first item is used. Otherwise each item is sorted by its
            // isVip flag, and if several share a flag the last one wins.
            if (royaltySet.getCaseVip() == 0) {
                normalItem = royaltySet.getItemDetailDtoList().get(0);
            } else {
                for(CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO temp:royaltySet.getItemDetailDtoList()){
                    if(temp.getIsVip()==1){
                        vipItem=temp;
                    }else{
                        normalItem =temp;
                    }
                }
            }
        }
        // Watchers are attached before initItemView fills the boxes, so each setText writes the
        // shown value back into the item being edited.
        initEditText();
        if (vipItem != null) {
            // Checking the VIP switch makes its listener, when attached, show the VIP section. The
            // VIP tab starts selected, so getNowBean() then returns vipItem.
            switchVip.setChecked(true);
            initItemView(vipItem);
        } else {
            initItemView(normalItem);
        }
    }

    @Override
    protected void initView(View rootView) {
        // The VIP tab starts selected, so once the VIP section is visible, edits go to vipItem
        // until the non-VIP tab is picked.
        tvCommissionVip.setSelected(true);
        switchVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String.valueOf(isChecked);
                // Hiding the section also makes getNowBean() fall back to normalItem.
                llCommissionVip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    if (vipItem==null){
                        // A new VIP item starts as a copy of the normal one. Turning the switch
                        // off discards it, so turning it back on copies normalItem again.
                        vipItem=new CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO(normalItem);
                    }
                } else {
                    vipItem=null;
                }
                initItemView(getNowBean());
            }
        });
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String.valueOf(isChecked);
                // The a-side rows are shown only while a and b are set apart. The labels use
                // INVISIBLE rather than GONE, so they keep their space in the layout.
                llCommission2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tvAppointText0.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                llAppoint2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tvAppointText.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);//指派
                getNowBean().setCaseAB(isChecked ? 1 : 0);
                // Turning the switch off ties a to b. Only b's performance rate and royalty type
                // are copied here; the rebuild then refills the boxes, and the b watchers copy b's
                // performance values and royalty into a. setupCaseABSwitch finds the switch
                // already off, so this listener is not entered again.
                if (!isChecked) {
                    getNowBean().setaPerformanceRate(getNowBean().getbPerformanceRate());
                    getNowBean().setaType(getNowBean().getbType());
                    initItemView(getNowBean());// 保持a于b的对齐
                }
            }
        });

        // Any id other than the first two buttons is treated as base type 3.
        radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            if (checkedId == R.id.rb_commission1) {
                commissionBaseType=1;

                setSelect(rb1, true);
                setSelect(rb2, false);
                setSelect(rb3, false);
            } else if (checkedId == R.id.rb_commission2) {
                commissionBaseType=2;

                setSelect(rb1, false);
                setSelect(rb2, true);
                setSelect(rb3, false);
            }else  {
                commissionBaseType=3;
                setSelect(rb1, false);
                setSelect(rb2, false);
                setSelect(rb3, true);
            }
            // The chosen type goes into whichever item getNowBean() returns when the check
            // changes.
            getNowBean().setCommissionBaseType(commissionBaseType);
        });
    }

    @OnClick({R.id.tv_commission_vip_true, R.id.tv_commission_vip_fail,
            R.id.radioButton_appoint0_1, R.id.radioButton_appoint0_2, R.id.radioButton_appoint1_1, R.id.radioButton_appoint1_2,
            R.id.radioButton_t1, R.id.radioButton_t1_2, R.id.radioButton_t2_1, R.id.radioButton_t2_2,
            R.id.radioButton_k, R.id.radioButton_k2 })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commission_vip_fail :
                // 切换到编辑非VIP设置
                tvCommissionVipFail.setSelected(true);
                // After the tab flags change, getNowBean() resolves to the other item, and
                // initItemView reloads every field from it. Its setText calls also write the shown
                // values back into that item.
                tvCommissionVip.setSelected(false);
                initItemView(getNowBean());
                break;
            case R.id.tv_commission_vip_true :
                // 切换到编辑VIP设置
                tvCommissionVip.setSelected(true);
                tvCommissionVipFail.setSelected(false);
                initItemView(getNowBean());
                break;

            // Each radio case selects its pair and stores the matching type, 0 for the first
            // button and 1 for the second. Text already in the box is not re-parsed, so the stored
            // rate or amount changes only on the next edit.
            case R.id.radioButton_appoint0_1:
                setSelect2(rbAppoint01, true);
                setSelect2(rbAppoint02, false);
                if (getNowBean().getCaseAB()==0) {// caseAB为0时a与b保持一致
                    getNowBean().setaPerformanceType(0);
                    getNowBean().setbPerformanceType(0);
                }else{
                    getNowBean().setbPerformanceType(0);
                }
                break;
            case R.id.radioButton_appoint0_2:
                setSelect2(rbAppoint01, false);
                setSelect2(rbAppoint02, true);
                if (getNowBean().getCaseAB()==0) {// caseAB为0时a与b保持一致
                    getNowBean().setaPerformanceType(1);
                    getNowBean().setbPerformanceType(1);
                }else{
                    getNowBean().setbPerformanceType(1);
                }

                break;

            // The a-side buttons write only the a-side type, even while caseAB is 0.
            case R.id.radioButton_appoint1_1:
                setSelect2(rbAppoint11, true);
                setSelect2(rbAppoint12, false);
                getNowBean().setaPerformanceType(0);
                break;
            case R.id.radioButton_appoint1_2:
                setSelect2(rbAppoint11, false);
                setSelect2(rbAppoint12, true);
                getNowBean().setaPerformanceType(1);
                break;

            case R.id.radioButton_t1:
                setSelect2(rbT11, true);
                setSelect2(rbT12, false);
                if (getNowBean().getCaseAB()==0) {// caseAB为0时a与b保持一致
                    getNowBean().setaType(0);
                    getNowBean().setbType(0);
                }else{
                    getNowBean().setbType(0);
                }
                break;
            case R.id.radioButton_t1_2:
                setSelect2(rbT11, false);
                setSelect2(rbT12, true);
                if (getNowBean().getCaseAB()==0) {// caseAB为0时a与b保持一致
                    getNowBean().setaType(1);
                    getNowBean().setbType(1);
                }else{
                    getNowBean().setbType(1);
                }

                break;
            case R.id.radioButton_t2_1:
                setSelect2(rbT21, true);
                setSelect2(rbT22, false);
                getNowBean().setaType(0);
                break;
            case R.id.radioButton_t2_2:
                setSelect2(rbT21, false);
                setSelect2(rbT22, true);
                getNowBean().setaType(1);
                break;
            // Cost type 0 makes checkDataRight cap the cost at 100; type 1 has no cap.
            case R.id.radioButton_k:
                setSelect2(rbK1, true);
                setSelect2(rbK2, false);
                getNowBean().setCostType(0);
                break;
            case R.id.radioButton_k2:
                setSelect2(rbK1, false);
                setSelect2(rbK2, true);
                getNowBean().setCostType(1);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the object stored by newInstance under the same key. With no arguments, royaltySet
        // keeps whatever setData assigned.
        if(getArguments()!=null){
            royaltySet= (CommissionResponseBean.RoyaltySetDetailDtoListDTO) getArguments().getSerializable("commission_data");
        }
    }

    public void setData(CommissionResponseBean.RoyaltySetDetailDtoListDTO tempData) {
        // initData reads this object only once, so a later call does not reload the view. getData
        // then writes the current items into the newly given object.
        royaltySet = tempData;
    }
}
