/*
 * Shows a dialog that collects one recharge entry for a card, in one of two modes picked by
 * `type`: 0 takes a paid amount, a gift amount and an optional discount, and 1 takes a recharge
 * count and an amount. onCreate inflates the layout and calls initView, which looks up the views,
 * sets labels, input types, filters and text watchers for the mode, and then runs initClick,
 * initTag, initData and initTimePikerDialog in that order. After that it applies values from the
 * item's store item set. Text watchers keep the total label in step through calculatedTotal. On
 * submit the required fields are checked, getData writes the form back into the same AcctItemDtos,
 * and the listener receives it together with the dialog.
 */
package com.synolix.microcard_shop.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.ui.project.addproject.RemarkAdapter;
import com.synolix.microcard_shop.ui.project.addproject.TagAdapter;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.MoneyValueFilter;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 充(续)值金额 备注 选择
 */
public class MoneyDialog extends Dialog implements View.OnClickListener{


    private Context mContext;
    private EditText mEdtMoney;
    private EditText mEdtGiveAmout;
    private Calendar calendar;
    private TimePickerDialog timePickerDialog;
    /**
     * Chosen validity date as stored text. The picker sets it in Chinese date form, or it is
     * copied from the item's time limit, and getData writes it to setTimeLimit. It stays null if
     * neither happens.
     */
    private String formatData;
    private int mYear;
    private TextView mTvUnit;
    private TextView mTvSUnit;
    private EditText mEdtRemark;
    private int mMonth;
    private int mDay;
    private ImageView mTvCancel;
    private TextView mTvSubmit;
    private TextView mTvMoney;
    private TextView mTvGiveAmout;
    private TextView mTvRemark;
    private TextView mTvAllMoneyHint;
    private TextView mTvAllMoney;
    private SwitchCompat mCbHasDiscount;//是否购买打折卡
    private TextView mTvTag;//选择优惠标签
    private RecyclerView mRvTag;//选择优惠标签
    private TagAdapter mAdapter;
    private EditText mEdtMoneyDiscount;
    private LinearLayout mLlytEdit;//自定义
    private LinearLayout mLlytOtherDiscount;//优惠率
    private TextView mTvTitle;
    /**
     * Follows the discount switch and is set only by its checked-change listener. getData reads it
     * to decide whether a discount is sent or cleared to null.
     */
    private boolean hasDiscount = false;
    private OnClickListener listener;
    /**
     * Mode selector: 0 is the amount/gift/discount form and 1 is the count/amount form. Any other
     * value skips every mode-specific branch in this class.
     */
    private int type;
    /**
     * Serves both as the source of prefilled values when editing and as the object getData mutates
     * and returns. The caller's instance is changed in place.
     */
    private AcctItemDtos acctItemDtos;
    private String cardName;
    private SwitchCompat mCbSendSms;//是否短信提醒
    /**
     * Initial discount text. When it is non-blank it turns the discount switch on and preselects
     * the matching tag, or fills the custom entry box if no tag matches.
     */
    private String discount;
    /**
     * A value of 1 starts the SMS switch checked; any other value starts it unchecked.
     */
    private int isSms;
    /**
     * Remark choices shown in the remark grid. When null, the grid is hidden and the remark can
     * only be typed.
     */
    private List<TagBean> tagList;
    private RecyclerView mRvRemark;
    private RemarkAdapter remarkAdapter;
    private ConstraintLayout clMore;
    private TextView mTvShowMore, mTvChooseEndTime;
    private TextView mTvEndDate;
    private boolean isMore = false;
    private ConstraintLayout vipDiscount;
    private View line2;
    private View line5;
    private View mLin3;
    /**
     * Discount tag labels. Both incoming discounts and the converted store discount are matched
     * against these by exact string equality.
     */
    private List<String> totalList;
    /**
     * Tag item view most recently tapped. It is passed to showClickStyle with the new view so the
     * old one can be restyled, and it is reset to null when switching to custom entry.
     */
    private View currentView;
    String [] labels;

    /**
     * Base constructor. Each longer overload below chains to the previous one and sets one more
     * field, so every overload ends up here.
     */
    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, OnClickListener listener) {
        super(context, R.style.add_dialog);
        this.mContext = context;
        this.type = type;
        this.acctItemDtos = acctItemDtos;
        this.listener = listener;
    }

    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, String cardName, OnClickListener listener) {
        this(context, type, acctItemDtos, listener);
        this.cardName = cardName;
    }

    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, String cardName, String discount, OnClickListener listener) {
        this(context, type, acctItemDtos, cardName, listener);
        this.discount = discount;
    }

    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, String cardName, String discount, List<TagBean> tagList, OnClickListener listener) {
        this(context, type, acctItemDtos, cardName, discount, listener);
        this.tagList = tagList;
    }

    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, String cardName, String discount, List<TagBean> tagList, int isSms, OnClickListener listener) {
        this(context, type, acctItemDtos, cardName, discount, tagList, listener);
        this.isSms = isSms;
    }

    /**
     * The argument order is totalList before isSms, which differs from the order in the chained
     * overload it calls.
     */
    public MoneyDialog(Context context, int type, AcctItemDtos acctItemDtos, String cardName, String discount, List<TagBean> tagList, List<String> totalList, int isSms,OnClickListener listener) {
        this(context, type, acctItemDtos, cardName, discount, tagList, isSms, listener);
        this.totalList = totalList;
    }


    /**
     * Returns this dialog unchanged so calls can be chained; it does no setup.
     */
    public MoneyDialog builder() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views exist only after setContentView, so initView must follow it. Turning off
        // outside-touch cancel leaves the close icon as the on-screen way out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_new_money);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Refreshes the total label from the edit fields. In mode 0 it adds the paid and gift amounts,
     * for example "100" and "20.5" give 120.5, which is formatted by moneyDecimal. In mode 1 the
     * label just mirrors the count text. A parse failure, such as a lone ".", is logged and the
     * label keeps its previous value.
     */
    private void calculatedTotal() {
        if (type == 0) {
            double total = 0;
            try {
                if (!TextUtils.isEmpty(mEdtMoney.getText().toString().trim())) {
                    total += Double.parseDouble(mEdtMoney.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mEdtGiveAmout.getText().toString())) {
                    total += Double.parseDouble(mEdtGiveAmout.getText().toString().trim());
                }
                mTvAllMoney.setText(CommonUtils.moneyDecimal(total));
            } catch (Exception e) {
                Logger.e("calculatedTotal" + e.getMessage());
            }
        } else if (type == 1) {
            try {
                mTvAllMoney.setText(mEdtMoney.getText().toString().trim());
            } catch (Exception e) {
                Logger.e("calculatedTotal" + e.getMessage());
            }
        }
    }

    private void initClick() {
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvTag.setOnClickListener(this);
        mTvShowMore.setOnClickListener(this);
        mTvChooseEndTime.setOnClickListener(this);
    }

    /**
     * Prefills the form when editing an existing entry. It runs only when the item has a non-empty
     * amount, so a fresh item leaves the defaults from initView in place.
     */
    private void initData() {
        if (acctItemDtos != null && !TextUtils.isEmpty(acctItemDtos.getAmount())) {
            mEdtRemark.setText(acctItemDtos.getRemark());
            // Preselects the first remark tag whose name equals the saved remark. With no match,
            // the remark appears only in the text box.
            for (int i = 0;tagList != null && i<tagList.size();i++){
                if(TextUtils.equals(tagList.get(i).getName(), acctItemDtos.getRemark())){
                    remarkAdapter.setChoosePosition(i);
                    break;
                }
            }
                if (type == 0) {
                    // An empty field counts as 0. For example, amount "50" with an empty gift
                    // gives 50.0 and 0.0, and the total is shown as "50.0".
                    double giveAmout = !TextUtils.isEmpty(acctItemDtos.getGiveAmout()) ? Double.parseDouble(acctItemDtos.getGiveAmout()) : 0;
                    double mainAmount = !TextUtils.isEmpty(acctItemDtos.getAmount()) ? Double.parseDouble(acctItemDtos.getAmount()) : 0;
                    mEdtMoney.setText(String.valueOf(mainAmount));
                    mEdtMoney.setSelection(mEdtMoney.getText().toString().length());//光标在末尾。
                    mEdtGiveAmout.setText(String.valueOf(giveAmout));
                    // Setting the two fields above already ran calculatedTotal through their
                    // watchers. This line overwrites that result with the raw sum, which stays
                    // until the next edit.
                    mTvAllMoney.setText(String.valueOf(mainAmount + giveAmout));
                    if (acctItemDtos.isHasDiscount()) {
                        mRvTag.setVisibility(View.VISIBLE);
                        mCbHasDiscount.setChecked(true);
                        // ss becomes 1 once the saved discount matches a tag. Otherwise the custom
                        // entry box is shown and the tag button hidden. In both cases the discount
                        // text ends up in the edit box that getData reads.
                        int ss = 0;
                        for (int i=0;totalList != null && i<totalList.size();i++){
                            if(acctItemDtos.getDiscount().equals(totalList.get(i))){
                                mAdapter.setChoosePosition(i);
                                mAdapter.setData(totalList);
                                ss = 1;
                                break;
                            }
                        }
                        if(ss == 0){
                            mEdtMoneyDiscount.setText(acctItemDtos.getDiscount());
                            mLlytEdit.setVisibility(View.VISIBLE);
                            mTvTag.setVisibility(View.GONE);
                        }
                        mEdtMoneyDiscount.setText(acctItemDtos.getDiscount());
                    }
                } else if (type == 1) {
                    // In count mode the saved count fills both the count field and the total
                    // label, and the saved amount goes into the second field.
                    mTvAllMoney.setText(acctItemDtos.getTimers());
                    mEdtMoney.setText(acctItemDtos.getTimers());
                    mEdtGiveAmout.setText(acctItemDtos.getAmount());
                }
        }



    }

    /**
     * 优惠折扣标签
     */
    private void initTag(){
        // Builds the discount tag grid, four columns wide, and fills it from totalList.
        mAdapter = new TagAdapter(mContext);
        // 给RecyclerView添加属性
        mRvTag.setLayoutManager(new GridLayoutManager(mContext,4,RecyclerView.VERTICAL,false));
        mRvTag.setNestedScrollingEnabled(false);
        mRvTag.setAdapter(mAdapter);
        // 为adapter添加数据及监听
        mAdapter.setData(totalList);
        // For a preset discount, the loop has no break, so if several tags are equal the last one
        // is selected. When nothing matches (ss stays 1), the custom entry box is shown instead of
        // the tag button.
        if(discount!=null&&!"".equals(discount.trim())) {
            mEdtMoneyDiscount.setText(discount);
            mEdtMoneyDiscount.setSelection(mEdtMoneyDiscount.getText().toString().length());
            int ss = 1;
            for (int i=0;totalList != null && i<totalList.size();i++){
                if(totalList.get(i).equals(discount)){
                    mAdapter.setChoosePosition(i);
                    ss = 0;
                }
            }
            if(ss == 1){
                mTvTag.setVisibility(View.GONE);
                mLlytEdit.setVisibility(View.VISIBLE);

            }else {
                mTvTag.setVisibility(View.VISIBLE);
                mLlytEdit.setVisibility(View.GONE);
            }

        }

        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                mEdtMoneyDiscount.setText("");
                mLlytEdit.setVisibility(View.GONE);
                mTvTag.setVisibility(View.VISIBLE);
                mAdapter.showClickStyle(currentView,v);
                currentView = v;//当前点击item
                mEdtMoneyDiscount.setText(totalList.get(position));
            }
        });

    }

    /**
     * 选择日期
     */
    private void initTimePikerDialog() {
        // Sets up the bottom-anchored, full-width date picker opened by tv_choose_end_time.
        timePickerDialog = new TimePickerDialog(mContext, R.style.recharge_dialog);
        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                // Compares against the current instant, so any moment earlier than now, including
                // earlier today, is rejected with a toast. The previous choice is kept.
                if (date.getTime() < Calendar.getInstance().getTime().getTime()) {
                    ToastUtils.show("不能选择当前日期之前的时间", mContext);
                    return;
                }
                // The label uses format3, while formatData keeps the formatChinese form. The shown
                // and stored strings can therefore differ in format.
                mTvChooseEndTime.setText(DateUtil.format3(date.getTime()));
                formatData = DateUtil.formatChinese(date.getTime());
            }
        });
        WindowManager.LayoutParams attributes = timePickerDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        //设置全屏宽度
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        timePickerDialog.getWindow().setAttributes(attributes);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        mTvTag = (TextView) findViewById(R.id.tv_tag);

        mRvTag = (RecyclerView) findViewById(R.id.rv_tag);

        mEdtMoneyDiscount = (EditText) findViewById(R.id.edt_money_discount);
        mLlytEdit = (LinearLayout) findViewById(R.id.llyt_edit);
        mLlytOtherDiscount = (LinearLayout) findViewById(R.id.llyt_other_discount);

        mCbHasDiscount = findViewById(R.id.sw_has_discount);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        mTvSUnit = (TextView) findViewById(R.id.tv_second_unit);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mTvGiveAmout = (TextView) findViewById(R.id.tv_give_amout);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvAllMoneyHint = (TextView) findViewById(R.id.tv_all_money_hint);
        mTvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        mTvCancel = (ImageView) findViewById(R.id.iv_money_pop_close);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mEdtMoney = (EditText) findViewById(R.id.edt_money);
        mEdtGiveAmout = (EditText) findViewById(R.id.edt_give_amout);
        mEdtRemark = (EditText) findViewById(R.id.edt_remark);
        mCbSendSms = findViewById(R.id.sw_send_msg);
        mRvRemark = findViewById(R.id.recycler_view_remark);
        mTvShowMore = findViewById(R.id.tv_show_more);//显示更多
        clMore = findViewById(R.id.cl_more);
        mTvChooseEndTime = findViewById(R.id.tv_choose_end_time);//选择有效日期

        line2 = findViewById(R.id.lin2);
        mLin3 = findViewById(R.id.lin3);
        line5 = findViewById(R.id.lin5);
        mTvEndDate = findViewById(R.id.tv_recharge_date);
        vipDiscount = (ConstraintLayout) findViewById(R.id.discount);//vip折扣
        // This runs before any listener is attached to the SMS switch. getData reads the switch
        // state directly.
        mCbSendSms.setChecked(isSms == 1);

        mRvRemark.setLayoutManager(new GridLayoutManager(mContext,3, RecyclerView.VERTICAL,false));
        mRvRemark.setNestedScrollingEnabled(false);
        remarkAdapter = new RemarkAdapter(mContext);
        mRvRemark.setAdapter(remarkAdapter);
        // Tapping the selected remark tag again deselects it and clears the text. Tapping another
        // tag selects it and copies its name, with the cursor at the end.
        remarkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (remarkAdapter.getChoosePostion() == position){
                    remarkAdapter.setChoosePosition(-1);
                    mEdtRemark.setText("");
                }else {
                    // The position is set before setText so that the remark watcher, which fires
                    // on setText, sees text equal to the chosen name and keeps the selection.
                    remarkAdapter.setChoosePosition(position);
                    mEdtRemark.setText(remarkAdapter.getData().get(position).getName());
                    mEdtRemark.setSelection(remarkAdapter.getData().get(position).getName().length());//光标在编辑框的末尾

                }
            }
        });

        mEdtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the typed remark no longer equals the selected tag's name, the selection is
                // dropped. This keeps the grid from claiming a remark the box no longer holds.
                if (remarkAdapter.getChoosePostion() != -1){
                    if (!s.toString().equals(remarkAdapter.getData().get(remarkAdapter.getChoosePostion()).getName())){
                        remarkAdapter.setChoosePosition(-1);
                    }
                }
            }
        });
        if (tagList != null) {
            remarkAdapter.setData(tagList);
        } else {
            mRvRemark.setVisibility(View.GONE);
        }

        // The listener is attached before the initial setChecked calls below, so turning the
        // switch on also shows the tag grid and the other-discount row. hasDiscount starts false,
        // which matches an unchecked switch.
        mCbHasDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hasDiscount = isChecked;
                if (isChecked) {
                    mRvTag.setVisibility(View.VISIBLE);
                    mLlytOtherDiscount.setVisibility(View.VISIBLE);
                } else {
                    mRvTag.setVisibility(View.GONE);
                    mLlytOtherDiscount.setVisibility(View.GONE);

                }
            }
        });
        if (discount != null && !"".equals(discount.trim())) {
            mCbHasDiscount.setChecked(true);
        } else {
            mCbHasDiscount.setChecked(false);
        }

        // Amount mode. The title carries the card name when one is given, and the first character
        // of each required-field label gets a colour span.
        if (type == 0) {
            if(cardName!=null&&!"".equals(cardName.trim())) {
                mTvTitle.setText("请输入续费金额-" + cardName);
            } else
                mTvTitle.setText("请输入续费金额");
            SpannableString spannableString = new SpannableString("*实充金额");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")), 0, 1, 0);
            mTvMoney.setText(spannableString);
            mTvUnit.setText("元");
            mTvGiveAmout.setText("赠送金额");
            mTvAllMoneyHint.setText("总额：");
            mEdtMoney.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
            mEdtGiveAmout.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
            mCbHasDiscount.setVisibility(View.VISIBLE);
            if(discount==null||"".equals(discount)) {
                mRvTag.setVisibility(View.GONE);
                mLlytOtherDiscount.setVisibility(View.GONE);
            }else{
                mRvTag.setVisibility(View.VISIBLE);
                mLlytOtherDiscount.setVisibility(View.VISIBLE);
            }
            // The total starts at 0.00. The watchers added next are in place before initData and
            // the store-set overlay fill the fields, so those fills recompute the total.
            mTvAllMoney.setText("0.00");

            mEdtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
            mEdtGiveAmout.setFilters(new InputFilter[]{new MoneyValueFilter()});
            // Both amount fields recompute the total after every change, so the label is always
            // paid plus gift.
            mEdtMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    calculatedTotal();
                }
            });
            mEdtGiveAmout.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    calculatedTotal();
                }
            });


        } else if (type == 1) {
            // Count mode: the count field takes whole numbers by input type, the second field
            // becomes the required amount, and the VIP discount block is hidden.
            if (cardName!=null&&!"".equals(cardName.trim()))
                mTvTitle.setText("请输入充值次数-" + cardName);
            else
                mTvTitle.setText("请输入充值次数");
            SpannableString spannableString = new SpannableString("*充值次数");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")), 0, 1, 0);
            mTvMoney.setText(spannableString);
            mTvUnit.setText("次");
            SpannableString spannableString1 = new SpannableString("*充值金额");
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")), 0, 1, 0);
            mTvGiveAmout.setText(spannableString1);
            mTvAllMoneyHint.setText("次数：");
            mTvAllMoney.setText("0");

            mEdtMoney.setHint("请输入充值次数");
            mEdtMoney.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            mEdtGiveAmout.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
            vipDiscount.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            mEdtMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0)});
            mEdtGiveAmout.setFilters(new InputFilter[]{new MoneyValueFilter()});
            mEdtGiveAmout.setHint("请输入充值金额");
            // Only the count field has a watcher here, so the total label mirrors the count.
            // Editing the amount does not change it.
            mEdtMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    calculatedTotal();
                }
            });

        }
        // initTag must run before initData, because initData uses mAdapter. The store-set block
        // after them runs last, so its values override those from initData.
        initClick();
        initTag();
        initData();
        initTimePikerDialog();
        if (acctItemDtos!=null) {
            AddProjectRequest.StoreItemSetBean storeItemSet = acctItemDtos.getStoreItemSet();
            if (storeItemSet != null) {
                // Only positive paid and gift amounts from the store set replace the field values;
                // null or zero leaves them as they are.
                if (type == 0) {
                    if (storeItemSet.getActualAmount() != null && storeItemSet.getActualAmount() > 0) {
                        mEdtMoney.setText(String.valueOf(storeItemSet.getActualAmount()));
                    }
                    if (storeItemSet.getGiveAmount() != null && storeItemSet.getGiveAmount() > 0) {
                        mEdtGiveAmout.setText(String.valueOf(storeItemSet.getGiveAmount()));
                    }
                    if (!TextUtils.isEmpty(acctItemDtos.getTimeLimit())) {
                        mTvChooseEndTime.setText(acctItemDtos.getTimeLimit());
                        formatData = acctItemDtos.getTimeLimit();
                    }
                    if (storeItemSet.getVipDiscountType() != null && storeItemSet.getVipDiscountType() == 1) {//1 打折
                        if (storeItemSet.getVipDiscount() != null && storeItemSet.getVipDiscount() > 0) {
                            mCbHasDiscount.setChecked(true);
                            // The stored discount is scaled by 10 and formatted to one decimal.
                            // For example, 0.85 becomes "8.5", which is then looked up in
                            // totalList, and with no match it goes into the custom entry box. This
                            // local variable hides the discount field.
                            String discount = String.format("%.1f",storeItemSet.getVipDiscount()*10);
                            int task=0;
                            for (int i=0;totalList != null && i<totalList.size();i++){
                                if(discount.equals(totalList.get(i))){
                                    mAdapter.setChoosePosition(i);
                                    mAdapter.setData(totalList);
                                    task = 1;
                                    break;
                                }
                            }
                            if(task==0){
                                mEdtMoneyDiscount.setText(discount);
                                mLlytEdit.setVisibility(View.VISIBLE);
                                mTvTag.setVisibility(View.GONE);
                            }else{
                                mEdtMoneyDiscount.setText(discount);

                            }
                        }else {
                            // An unchecked switch also hides the tag grid and the other-discount
                            // row, through the checked-change listener.
                            mCbHasDiscount.setChecked(false);
                        }
                    } else {
                        mCbHasDiscount.setChecked(false);
                    }

                } else if (type == 1) {
                    // In count mode a positive recharge count fills both the count field and the
                    // total, and a positive actual amount fills the amount field.
                    if (storeItemSet.getRechargeTime() != null && storeItemSet.getRechargeTime() > 0) {
                        mTvAllMoney.setText(String.valueOf(storeItemSet.getRechargeTime()));
                        mEdtMoney.setText(String.valueOf(storeItemSet.getRechargeTime()));
                    }
                    if (storeItemSet.getActualAmount() != null && storeItemSet.getActualAmount() > 0) {
                        mEdtGiveAmout.setText(String.valueOf(storeItemSet.getActualAmount()));
                    }
                    if (!TextUtils.isEmpty(acctItemDtos.getTimeLimit())) {
                        mTvChooseEndTime.setText(acctItemDtos.getTimeLimit());
                        formatData = acctItemDtos.getTimeLimit();
                    }
                }
            }
        }
    }

    /**
     * Writes the form into acctItemDtos, creating one when null, and returns it. The type, SMS
     * flag (1 or 0) and time limit are always set, and the time limit may be null. Mode 0 stores
     * formatted amounts, the remark, and the discount only while the switch is on. Mode 1 stores
     * the count taken from the total label and the formatted amount.
     */
    public AcctItemDtos getData() {
        if (acctItemDtos == null) {
            acctItemDtos = new AcctItemDtos();
        }
        acctItemDtos.setItemType(type);
        acctItemDtos.setIsSms(mCbSendSms.isChecked() ? 1 : 0);
        acctItemDtos.setTimeLimit(formatData);
        if (type == 0) {
            acctItemDtos.setAmount(CommonUtils.moneyDecimal(mEdtMoney.getText().toString().trim()));
            acctItemDtos.setRemark(mEdtRemark.getText().toString().trim());
            acctItemDtos.setGiveAmout(CommonUtils.moneyDecimal(mEdtGiveAmout.getText().toString().trim()));
            acctItemDtos.setHasDiscount(hasDiscount);
            if(hasDiscount)
                acctItemDtos.setDiscount(mEdtMoneyDiscount.getText().toString().trim());

            else acctItemDtos.setDiscount(null);
            // The pay type is copied only when the store item set exists and has one; otherwise
            // the item's existing pay type stays.
            if (acctItemDtos.getStoreItemSet() != null) {
                if (acctItemDtos.getStoreItemSet().getPayType() != null) {
                    acctItemDtos.setPayType(acctItemDtos.getStoreItemSet().getPayType());
                }
            }
        } else if (type == 1) {
            acctItemDtos.setTimers(mTvAllMoney.getText().toString().trim());
            acctItemDtos.setRemark(mEdtRemark.getText().toString().trim());
            acctItemDtos.setAmount(CommonUtils.moneyDecimal(mEdtGiveAmout.getText().toString().trim()));
        }
        return acctItemDtos;
    }

    @Override
    public void onClick(View v) {
        // The close icon notifies the listener first and then dismisses. Submit does nothing
        // without a listener and does not dismiss, so the listener decides whether the dialog
        // closes.
        switch (v.getId()) {
            case R.id.iv_money_pop_close:
                if (listener != null) {
                    listener.OnCancelClickListener();
                }
                dismiss();
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    // The first empty required field shows its own hint as the toast text. The
                    // amount check applies only in count mode and only while that field is
                    // visible.
                    if (TextUtils.isEmpty(mEdtMoney.getText().toString().trim())) {
                        ToastUtils.show(mEdtMoney.getHint().toString(), mContext);
                    } else if (type == 1 && mEdtGiveAmout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEdtGiveAmout.getText().toString().trim())) {
                        ToastUtils.show(mEdtGiveAmout.getHint(), mContext);
                    } else {
                        listener.OnConfirmClickListener(getData(), MoneyDialog.this);
                    }
                }
                break;
            case R.id.tv_show_more:
                // Toggles the extra options section and the label text and selected state. isMore
                // records which state is showing.
                if (!isMore){
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_less));
                    mTvShowMore.setSelected(true);
                    clMore.setVisibility(View.VISIBLE);
                    isMore = true;
                }else {
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_more));
                    mTvShowMore.setSelected(false);
                    clMore.setVisibility(View.GONE);
                    isMore = false;
                }
                break;
            case R.id.tv_choose_end_time:
                timePickerDialog.show();
                break;
            case R.id.tv_tag:
                // Switches to custom discount entry: it clears the box, removes the highlight from
                // the last tapped tag, and shows the edit row in place of the tag button.
                mEdtMoneyDiscount.setText("");
                mAdapter.showClickStyle(currentView,null);
                currentView = null;
                mLlytEdit.setVisibility(View.VISIBLE);
                mTvTag.setVisibility(View.GONE);
            default:
                break;
        }
    }

    /**
     * Callback for the two dialog buttons. Cancel is called before the dialog dismisses itself.
     * Confirm receives the filled item and this dialog, and the dialog stays open until the
     * listener closes it.
     */
    public interface OnClickListener {
        void OnCancelClickListener();

        void OnConfirmClickListener(AcctItemDtos acctItemDtos, MoneyDialog dialog);
    }


}
