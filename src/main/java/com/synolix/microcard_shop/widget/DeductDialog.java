/*
 * Collects a deduction from a member card, either a money amount (type 0) or a number of uses,
 * together with a remark and an SMS flag. initView runs from onCreate. It binds the views and, by
 * type, sets the labels, the input filters and the discount panel. Every edit to the amount field
 * reruns calculatedTotal, which writes the payable figure into mTvAllMoney. Tapping a remark tag
 * copies its name into the remark field, and a watcher drops the tag selection once the text no
 * longer matches. On submit, getData packs the current values into one reused AcctItemDtos and
 * hands it, with the still-open dialog, to the listener; the close icon reports a cancel and then
 * dismisses.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.ui.project.addproject.RemarkAdapter;
import com.synolix.microcard_shop.util.MoneyValueFilter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 扣钱/扣次dialog
 */
public class DeductDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar ca;
    private ImageView mTvCancel;
    /**
     * 0 selects money deduction in initView and getData, while calculatedTotal treats only 1 as a
     * count and computes money for every other value.
     */
    private int type;
    private TextView mTvSubmit;
    private TextView mTvTitle;
    private EditText mEdtMoney;
    private TextView mTvUnit;
    private EditText mEdtRemark;
    private SwitchCompat mCbHasDiscount;
    private ConstraintLayout mLlytDiscountInfo;
    private TextView mTvAllMoney;
    private TextView mTvDiscount;
    private SwitchCompat mCbSendSms;
    private TextView mTvAllMoneyHint;
    /**
     * Starts as the shop's discount setting; in money mode with a discount, the switch listener
     * rewrites it on each toggle, so calculatedTotal follows the switch.
     */
    private boolean hasDiscount;
    /**
     * Discount as text, multiplied in and divided by 10: "8.5" means paying 85 percent, and the
     * label shows it with "折" appended.
     */
    private String discount;
    /**
     * Floor for the money total; any smaller computed amount is raised to this value before
     * rounding.
     */
    private double minimum;
    private List<TagBean> tagList;
    private RecyclerView mRvRemark;
    private RemarkAdapter remarkAdapter;
    private String cardName;//会员卡名称
    /**
     * 1 turns the SMS switch on when the views are built; any other value leaves it off.
     */
    private int isSms;
    private View line2;
    private TextView mTvMoney;
    /**
     * Created on the first getData call and then reused, so every submit hands over the same
     * object with its fields overwritten.
     */
    private AcctItemDtos acctItemDto;
    private EditText mEdtGiveAmout;
    private TextView mTvGiveAmout;
    private TextView mTvShowMore;
    private ConstraintLayout mClMore;
    /**
     * Starts true, so the first tap on show-more takes the collapse branch and hides mClMore.
     */
    boolean expanded = true;

    /**
     * Leaves tagList and cardName null and isSms 0, so the remark grid is hidden, the title has no
     * card name and the SMS switch starts off.
     */
    public DeductDialog(Context context, int type, boolean hasDiscount, String discount, double minimum,
                        OnClickListener listener) {
        super(context, R.style.add_dialog);
        mContext = context;
        this.type = type;
        this.listener = listener;
        this.hasDiscount = hasDiscount;
        this.discount = discount;
        this.minimum = minimum;
    }


    public DeductDialog(Context context, int type, boolean hasDiscount, String discount, double minimum,
                        String cardName, List<TagBean> tagList, int isSms, OnClickListener listener) {
        this(context, type, hasDiscount, discount, minimum, listener);
        this.tagList = tagList;
        this.cardName = cardName;
        this.isSms = isSms;
    }

    /**
     * Returns the same instance so construction can be chained straight into show().
     */
    public DeductDialog builder() {
        return this;
    }

    private OnClickListener listener;

    /**
     * Confirm receives the filled data and the dialog, which is still showing; cancel fires only
     * from the close icon, just before the dialog dismisses itself.
     */
    public interface OnClickListener {
        void OnConfirmClickListener(AcctItemDtos acctItemDto, DeductDialog dialog);

        void OnCancelClickListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise find
        // nothing; outside taps are then blocked from closing the dialog.
        setContentView(R.layout.new_decuct_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Recomputes the figure in mTvAllMoney from the amount field. Each money branch clears the
     * total when the field is empty, raises the value to minimum and rounds half-up to two places.
     */
    private void calculatedTotal() {
        // Count mode shows the entered text unchanged as the total.
        if (type == 1) {
            mTvAllMoney.setText(mEdtMoney.getText().toString().trim());
        } else {
            // Example: 80 entered with discount "8.5" gives 80 * 8.5 / 10 = 68, shown as "68.00";
            // with a minimum of 100 it shows "100.00" instead.
            if (hasDiscount && !TextUtils.isEmpty(discount)) {//有输入折扣
                if (TextUtils.isEmpty(mEdtMoney.getText().toString().trim())) {
                    mTvAllMoney.setText("");
                    return;
                }
                // Double.parseDouble throws on text that is not a number, so this depends on the
                // input filter that initView sets on mEdtMoney.
                double countMoney = Double.parseDouble(mEdtMoney.getText().toString().trim())
                        * Double.parseDouble(discount) / 10;
                if (countMoney < minimum) {
                    countMoney = minimum;
                }
                BigDecimal bigDecimal = new BigDecimal(countMoney);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                mTvAllMoney.setText(bigDecimal.toString());
            } else if (!hasDiscount && !TextUtils.isEmpty(discount)) {//没有打卡折扣时，在代扣金额里 输入一个金额显示一个金额
                if (TextUtils.isEmpty(mEdtMoney.getText().toString().trim())) {
                    mTvAllMoney.setText("");
                    return;
                }
                double countMoney = Double.parseDouble(mEdtMoney.getText().toString().trim());
                if (countMoney < minimum) {
                    countMoney = minimum;
                }
                BigDecimal bigDecimal = new BigDecimal(countMoney);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                mTvAllMoney.setText(bigDecimal.toString());
            } else {
                if (TextUtils.isEmpty(mEdtMoney.getText().toString().trim())) {
                    mTvAllMoney.setText("");
                    return;
                }
                double countMoney = Double.parseDouble(mEdtMoney.getText().toString().trim());
                if (countMoney < minimum) {
                    countMoney = minimum;
                }
                BigDecimal bigDecimal = new BigDecimal(countMoney);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                mTvAllMoney.setText(bigDecimal.toString());
            }
        }
    }


    private void initView() {
        mTvCancel = findViewById(R.id.iv_money_pop_close);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvTitle = findViewById(R.id.tv_title);
        mEdtMoney = findViewById(R.id.edt_money);
        mTvUnit = findViewById(R.id.tv_unit);
        mEdtRemark = findViewById(R.id.edt_remark);
        mCbHasDiscount = findViewById(R.id.sw_has_discount);
        mLlytDiscountInfo = findViewById(R.id.discount_decuct);
        mTvAllMoney = findViewById(R.id.tv_all_money);
        mTvDiscount = findViewById(R.id.tv_discount);
        mRvRemark = findViewById(R.id.recycler_view_remark);
        mCbSendSms = findViewById(R.id.sw_send_msg);
        mTvAllMoneyHint = findViewById(R.id.tv_all_money_hint);
        mTvAllMoney = findViewById(R.id.tv_all_money);
        line2 = findViewById(R.id.lin2);

        mTvShowMore = findViewById(R.id.tv_show_more);
        mClMore = findViewById(R.id.cl_more);
        mTvMoney = findViewById(R.id.tv_money);

        // Remark tags are laid out three per row in a vertical grid.
        remarkAdapter = new RemarkAdapter(mContext);
        mCbSendSms.setChecked(isSms == 1);
        mRvRemark.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvRemark.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View itemView, int postion) {
                // Tapping the selected tag again clears the remark and the selection (-1). Tapping
                // another tag selects it first, so when setText fires the remark watcher
                // synchronously, the text already matches the new tag and the selection is kept.
                if (remarkAdapter.getChoosePostion() == postion) {//取消选择
                    mEdtRemark.setText("");
                    remarkAdapter.setChoosePosition(-1);
                } else {
                    remarkAdapter.setChoosePosition(postion);
                    mEdtRemark.setText(remarkAdapter.getData().get(postion).getName());
                    // Places the cursor after the copied tag name.
                    mEdtRemark.setSelection(remarkAdapter.getData().get(postion).getName().length());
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
                // Any edit that makes the remark differ from the selected tag's name clears the
                // selection, so the grid never highlights a tag the text no longer matches.
                if (!(remarkAdapter.getChoosePostion() == -1) && !s.toString()
                        .equals(remarkAdapter.getData().get(remarkAdapter.getChoosePostion()).getName())) {
                    remarkAdapter.setChoosePosition(-1);
                }
            }
        });
        // Without tags the grid is hidden; a non-null empty list leaves it visible but empty.
        if (tagList != null) {
            remarkAdapter.setData(tagList);
        } else {
            mRvRemark.setVisibility(View.GONE);
        }

        mEdtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reruns the total, including changes made from code.
                calculatedTotal();
            }

        });

        // Money mode uses decimal input, the "元" unit and a visible total, and shows the discount
        // panel only when the shop has a discount.
        if (type == 0) { //代扣金额
            if (cardName != null && !"".equals(cardName)) {
                mTvTitle.setText("请输入扣除金额-" + cardName);
            } else {
                mTvTitle.setText("请输入扣除金额");
            }
            SpannableString mss = new SpannableString("*代扣金额");
            // Colours only the leading asterisk red.
            mss.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")), 0, 1, 0);
            mTvMoney.setText(mss);
            mTvAllMoney.setText("");
            mEdtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
            mEdtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mTvAllMoneyHint.setVisibility(View.VISIBLE);
            mTvAllMoney.setVisibility(View.VISIBLE);
            mLlytDiscountInfo.setVisibility(View.VISIBLE);
            mTvUnit.setText("元");
            if (hasDiscount) {
                // The listener is attached before setChecked(true), so if the switch starts
                // unchecked the change still reaches hasDiscount and the total; turning it off
                // later moves calculatedTotal to the undiscounted branch.
                mCbHasDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        hasDiscount = isChecked;
                        calculatedTotal();
                    }
                });
                mCbHasDiscount.setChecked(true);
                mTvDiscount.setText(discount + "折");
            } else {
                mLlytDiscountInfo.setVisibility(View.GONE);
            }
        } else {//代扣次数
            mEdtMoney.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            mEdtMoney.setHint("请输入代扣次数");
            if (cardName == null || "".equals(cardName.trim())) {
                mTvTitle.setText("请输入扣除次数");
            } else {
                mTvTitle.setText("请输入扣除次数-" + cardName);
            }
            SpannableString mss = new SpannableString("*代扣次数");
            mss.setSpan(new ForegroundColorSpan(Color.parseColor("#F94B46")), 0, 1, 0);
            mTvMoney.setText(mss);
            mEdtMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0)});
            mTvAllMoneyHint.setText("次数：");
            mTvUnit.setText("次");
            mTvAllMoney.setText("0");
            mLlytDiscountInfo.setVisibility(View.GONE);
        }
        // All three clickable views are routed to onClick below.
        mTvCancel.setOnClickListener(this);

        mTvSubmit.setOnClickListener(this);

        mTvShowMore.setOnClickListener(this);
    }


    /**
     * The money amount is taken from the computed total, so it already includes the discount, the
     * minimum and the rounding. hasDiscount is sent as false whichever way the switch stands.
     * Count mode sends the raw entered text as the count and does not set the amount. Remarks are
     * trimmed in both modes.
     */
    public AcctItemDtos getData() {
        if (acctItemDto == null) {
            acctItemDto = new AcctItemDtos();
        }
        acctItemDto.setItemType(type);
        // The SMS flag is read from the switch at submit time, not from isSms.
        acctItemDto.setIsSms(mCbSendSms.isChecked() ? 1 : 0);
        if (type == 0) {
            acctItemDto.setAmount(mTvAllMoney.getText().toString().trim());
            acctItemDto.setRemark(mEdtRemark.getText().toString().trim());
            acctItemDto.setHasDiscount(false);
        } else {
            acctItemDto.setTimers(mEdtMoney.getText().toString().trim());
            acctItemDto.setRemark(mEdtRemark.getText().toString().trim());
        }
        return acctItemDto;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_money_pop_close:
                if (listener != null) {
                    listener.OnCancelClickListener();
                }
                dismiss();
                break;
            // Submit does not dismiss; the listener gets the dialog so it can close it itself.
            case R.id.tv_submit:
                if (listener != null) {
                    listener.OnConfirmClickListener(getData(), this);
                }
                break;
            // Toggles the extra section and swaps the button text, marking the button selected
            // while the section is shown.
            case R.id.tv_show_more:
                if (!expanded){
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_less));
                    mTvShowMore.setSelected(true);
                    mClMore.setVisibility(View.VISIBLE);
                    expanded = true;
                }else{
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_more));
                    mTvShowMore.setSelected(false);
                    mClMore.setVisibility(View.GONE);
                    expanded = false;
                }
                break;
        }
    }

}
