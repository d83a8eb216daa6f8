/*
 * Dialog for entering a recharge term, amount, remark and SMS choice for one account item, which
 * hands back a new AcctItemDtos through OnConfirmListener. The constructor supplies the item, tag
 * list and flags. onCreate binds the views and then runs init, which builds a bottom-anchored
 * TimePickerDialog, wires the remark tag grid, fills the fields from the item and preselects a
 * period radio button. The radio group and the date picker both write the end date into
 * mTvChooseEndTime and tvExpireTime and set timeType, so whichever acts last decides what is
 * submitted. On submit the dialog checks that a date and an amount are present before calling the
 * listener.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.ui.project.addproject.RemarkAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeLimitDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recharge_date)
    TextView tvRechargeDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.recycler_view_remark)
    RecyclerView recyclerViewRemark;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.iv_money_pop_close)
    ImageView btnCancel;
    @BindView(R.id.tv_submit)
    TextView btnConfirm;
    @BindView(R.id.sw_send_msg)
    SwitchCompat cbSendSms;
    @BindView(R.id.tv_choose_end_time)
    TextView mTvChooseEndTime;
    @BindView(R.id.radio_btn_1)
    RadioButton mRadioBtn1;
    @BindView(R.id.radio_btn_2)
    RadioButton mRadioBtn2;
    @BindView(R.id.radio_btn_3)
    RadioButton mRadioBtn3;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.cl_more)
    ConstraintLayout mClMore;
    @BindView(R.id.tv_show_more)
    TextView mTvShowMore;

    private AcctItemDtos acctItemDtos;
    private OnConfirmListener onConfirmListener;
    private RemarkAdapter remarkAdapter;
    private List<TagBean> tagList;
    /**
     * A value of 1 turns the SMS switch on in updateData; any other value leaves it off.
     */
    private int isSms;
    private String chooseTime;
    /**
     * Tracks whether the extra section mClMore is currently shown; the show-more button flips it.
     */
    private boolean isMore = false;
    /**
     * When true, a preset period extends the item's existing time limit instead of counting from
     * today.
     */
    private boolean isRecharge = false;
    private TimePickerDialog timePickerDialog;


    /**
     * Period kind sent on submit: 0 one month, 1 three months, 2 one year, 3 a hand-picked date or
     * a stored custom limit.
     */
    private int timeType;
    /**
     * 构造函数
     *
     * @param context        上下文
     * @param acctItemDtos   充值项
     * @param isSmsTmp       是否发短信
     * @param tagList        常用备注
     * @param isRechargeTmp  是否是充值
     */
    public TimeLimitDialog(Context context, AcctItemDtos acctItemDtos, int isSmsTmp, List<TagBean> tagList, boolean isRechargeTmp) {
        // This is the only constructor that sets acctItemDtos, tagList, isSms and isRecharge, all
        // of which init and updateData read.
        super(context, R.style.add_dialog);
        this.mContext = context;
        this.acctItemDtos = acctItemDtos;
        this.tagList = tagList;
        this.isSms = isSmsTmp;
        this.isRecharge = isRechargeTmp;
    }

    public TimeLimitDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected TimeLimitDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Must run after the views are bound. The time picker is built first because the radio
     * listener calls timePickerDialog.setTime when a preset button is checked at the end of this
     * method. remarkAdapter is created before updateData because setting the remark text fires the
     * remark watcher, which queries the adapter.
     */
    private void init() {
        initTimePikerDialog();//时间控件
        setCanceledOnTouchOutside(false);
        edtMoney.addTextChangedListener(new ValueWatcher());
        remarkAdapter = new RemarkAdapter(mContext);
        remarkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping the tag that is already chosen clears the remark and the selection.
                // Tapping another tag copies its name into the remark and puts the cursor at the
                // end.
                if (remarkAdapter.getChoosePostion() == position) {
                    edtRemark.setText("");
                    remarkAdapter.setChoosePosition(-1);
                } else {
                    remarkAdapter.setChoosePosition(position);
                    edtRemark.setText(remarkAdapter.getData().get(position).getName());
                    edtRemark.setSelection(edtRemark.getText().toString().length());
                }

            }
        });
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the tag highlight in step with typing: once the remark text differs from
                // the chosen tag's name, the selection drops to -1.
                if (remarkAdapter.getChoosePostion() != -1) {
                    if (!s.toString().equals(remarkAdapter.getData().get(remarkAdapter.getChoosePostion()).getName())) {
                        remarkAdapter.setChoosePosition(-1);
                    }
                }
            }
        });
        // Tags are laid out three per row.
        recyclerViewRemark.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewRemark.setAdapter(remarkAdapter);
        remarkAdapter.setData(tagList);

        tvTitle.setText("请输入充值期限-" + acctItemDtos.getItemName());
        // Runs after the adapter has its data, so a stored remark can mark its matching tag.
        updateData();
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        mTvChooseEndTime.setOnClickListener(this);
        mTvShowMore.setOnClickListener(this);

        //自动选择充值到期时间逻辑
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Computes the end date for a preset period. For a recharge, the base is the
                // stored time limit if it is still ahead of now, otherwise now. For example, a
                // limit two months away plus three months gives a date five months away, while an
                // expired limit plus one month gives one month from today.
                Calendar calendar;
                try {
                    if (isRecharge) {
                        //如果是充值，到期期限需要在原先的期限基础上进行累加，所以需要从原先的期限加
                        String timeLimit = acctItemDtos.getTimeLimit();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // A null limit is parsed as an empty string, which SimpleDateFormat.parse
                        // rejects with ParseException, so control moves to the catch block that
                        // counts from now.
                        Date dateTimeLimit = format.parse(timeLimit == null ? "" : timeLimit);
                        if(dateTimeLimit.getTime()<System.currentTimeMillis()){
                            calendar = Calendar.getInstance();
                        }else{
                            //先获取到原来的时间限制
                            calendar = Calendar.getInstance();
                            calendar.setTime(dateTimeLimit);
                        }
                    } else {
                        calendar = Calendar.getInstance();
                    }
                    // The picker's clearCheck calls this listener with -1. No branch matches then,
                    // so the calendar stays at its base, and the text written below is overwritten
                    // right afterwards by onSelect.
                    if (checkedId == mRadioBtn1.getId()) {//一个月
                        calendar.add(Calendar.MONTH, 1);
                        timeType = 0;
                    } else if (checkedId == mRadioBtn2.getId()) {//三个月
                        calendar.add(Calendar.MONTH, 3);
                        timeType = 1;
                    } else if (checkedId == mRadioBtn3.getId()) {//一年
                        calendar.add(Calendar.YEAR, 1);
                        timeType = 2;
                    }
                    //最终返回的时间
                    String format1 = DateUtil.format3(calendar.getTime().getTime());
                    mTvChooseEndTime.setText(format1);
                    tvExpireTime.setText(format1);
                    // Makes the picker open on the date just computed.
                    timePickerDialog.setTime(calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    calendar = Calendar.getInstance();
                    if (checkedId == mRadioBtn1.getId()) {//一个月
                        calendar.add(Calendar.MONTH, 1);
                        timeType = 0;
                    } else if (checkedId == mRadioBtn2.getId()) {//三个月
                        calendar.add(Calendar.MONTH, 3);
                        timeType = 1;
                    } else if (checkedId == mRadioBtn3.getId()) {//一年
                        calendar.add(Calendar.YEAR, 1);
                        timeType = 2;
                    }
                    //最终返回的时间
                    String format1 = DateUtil.format3(calendar.getTime().getTime());
                    mTvChooseEndTime.setText(format1);
                    tvExpireTime.setText(format1);
                    timePickerDialog.setTime(calendar.getTime());
                }

            }
        });

        //自动计算充值日期的逻辑
        //设置原先的单选逻辑
        if(acctItemDtos!=null && acctItemDtos.getStoreItemSet()!=null){
            // Restores the period previously chosen for the item. A matching label checks its
            // radio button, which fires the listener above and recomputes the end date. Any other
            // non-empty label is treated as a custom date and shows the stored limit as it is.
            String periodOfValidity = acctItemDtos.getStoreItemSet().getPeriodOfValidity();
            if(!TextUtils.isEmpty(periodOfValidity)){
                if("一个月".equals(periodOfValidity)){
                    //一个月
                    mRadioBtn1.setChecked(true);
                    timeType = 0;
                }else if("三个月".equals(periodOfValidity)){
                    //三个月
                    mRadioBtn2.setChecked(true);
                    timeType = 1;
                }else if("一年".equals(periodOfValidity)){
                    //一年
                    mRadioBtn3.setChecked(true);
                    timeType = 2;
                }else{
                    //上面都不是,表明用户是自己选择的到期时间,所以设置原来数据的期限
                    mTvChooseEndTime.setText(acctItemDtos.getTimeLimit());
                    timeType = 3;
                }
            }
            // A positive actual amount replaces the amount that updateData put into edtMoney; this
            // text also passes through ValueWatcher.
            if(acctItemDtos.getStoreItemSet()!=null && acctItemDtos.getStoreItemSet().getActualAmount()!=null && acctItemDtos.getStoreItemSet().getActualAmount() > 0){
                //给充值费用设置默认值
                edtMoney.setText(String.valueOf(acctItemDtos.getStoreItemSet().getActualAmount()));
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePikerDialog() {
        // The picker starts on the stored time limit when it parses as yyyy-MM-dd, otherwise on
        // the current moment.
        Date dateTimeLimit = new Date();
        //先获取到原来的时间限制
        String timeLimit = acctItemDtos.getTimeLimit();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if(!TextUtils.isEmpty(timeLimit)){
            try {
                dateTimeLimit = format.parse(timeLimit);
            } catch (ParseException e) {
                //解析异常,直接选当前时间
            }
        }
        timePickerDialog = new TimePickerDialog(mContext, R.style.recharge_dialog,dateTimeLimit);
        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                // A date earlier than this instant is refused with a toast and leaves this
                // dialog's fields unchanged; the picker has already closed itself by then.
                if(date.getTime()<Calendar.getInstance().getTime().getTime()){
                    ToastUtils.show("不能选择当前日期之前的时间",mContext);
                }else{
                    //把三个单选置空
                    mRadioGroup.clearCheck();
                    mTvChooseEndTime.setText(DateUtil.format3(date.getTime()));
                    tvExpireTime.setText(DateUtil.format3(date.getTime()));
                    timeType = 3;
                    timePickerDialog.setTime(date);
                }
            }
        });

        // Anchors the picker to the bottom of the screen at full width, sized to its content.
        WindowManager.LayoutParams layoutParams = timePickerDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        timePickerDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Copies the item's stored amount, remark and time limit into the fields, skipping any that
     * are null, and sets the SMS switch from isSms. For the remark, the last tag whose toString
     * equals it is marked as chosen.
     */
    private void updateData() {
        //更新节点数据
        if (acctItemDtos.getAmount() != null) {
            edtMoney.setText(acctItemDtos.getAmount());
        }
        if (acctItemDtos.getRemark() != null) {
            edtRemark.setText(acctItemDtos.getRemark());
            for (int i = 0; tagList != null && i < tagList.size(); i++) {//选择一个已选的常用备注
                if (tagList.get(i).toString().equals(acctItemDtos.getRemark())) {
                    remarkAdapter.setChoosePosition(i);
                }
            }
        }

        if (acctItemDtos.getTimeLimit() != null) {
            mTvChooseEndTime.setText(acctItemDtos.getTimeLimit());
            tvExpireTime.setText(acctItemDtos.getTimeLimit());
        }
        cbSendSms.setChecked(isSms == 1 ? true : false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_money_pop_close:
                dismiss();
                break;
            case R.id.tv_submit:

                // Validation runs only when a listener is set; without one, submit simply
                // dismisses.
                if (onConfirmListener != null) {
                    if(TextUtils.isEmpty(mTvChooseEndTime.getText().toString())){
                        ToastUtils.show("请选择充值期限",mContext);
                        return;
                    }
                    if(TextUtils.isEmpty(edtMoney.getText().toString())){
                        ToastUtils.show("请输入充值金额",mContext);
                        return;
                    }
                    // A fresh item is built rather than editing acctItemDtos. It carries over the
                    // ids, type and name, and takes the remark, amount, SMS flag, end date and
                    // timeType from the controls.
                    AcctItemDtos acctItemReq = new AcctItemDtos();
                    acctItemReq.setItemId(acctItemDtos.getItemId());
                    acctItemReq.setAcctItemId(acctItemDtos.getAcctItemId());
                    acctItemReq.setItemType(acctItemDtos.getItemType());
                    acctItemReq.setItemName(acctItemDtos.getItemName());
                    acctItemReq.setRemark(edtRemark.getText().toString());
                    acctItemReq.setAmount(edtMoney.getText().toString());
                    acctItemReq.setIsSms(cbSendSms.isChecked() ? 1 : 0);
                    //到期日期
                    acctItemReq.setTimeLimit(mTvChooseEndTime.getText().toString());
                    //服务期限类型
                    acctItemReq.setTimeType(timeType);
                    onConfirmListener.onConfirm(acctItemReq);
                }
                // Reached only after both checks pass, or when no listener is set; a failed check
                // returns early and keeps the dialog open.
                dismiss();
                break;
            case R.id.tv_choose_end_time:
                timePickerDialog.show();
                break;
            case R.id.tv_show_more:
                //更多
                if(!isMore){
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_less));
                    mTvShowMore.setSelected(true);
                    mClMore.setVisibility(View.VISIBLE);
                    isMore = true;
                }else{
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_more));
                    mTvShowMore.setSelected(false);
                    mClMore.setVisibility(View.GONE);
                    isMore = false;
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_time_dialog);
        ButterKnife.bind(this);
        init();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Normalises the money field while typing: at most two decimal places, a lone dot becomes 0.,
     * and a leading zero may only be followed by a dot. Each setText call here re-enters this
     * watcher with the corrected text.
     */
    class ValueWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Digits beyond two after the dot are cut. For 12.345 the dot is at index 2 and
                // 6-1-2=3 digits follow it, so the text becomes its first 2+2+1=5 characters,
                // 12.34.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    edtMoney.setText(s);
                    edtMoney.setSelection(s.length());
                }
            }
            // A lone dot becomes 0. with the cursor after the dot.
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                edtMoney.setText(s);
                edtMoney.setSelection(2);
            }

            // A zero followed by anything other than a dot collapses to the zero alone: 05 becomes
            // 0, while 0.5 is kept.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    edtMoney.setText(s.subSequence(0, 1));
                    edtMoney.setSelection(1);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Receives the new item built on submit, before the dialog dismisses.
     */
    public interface OnConfirmListener {
        void onConfirm(AcctItemDtos acctItemReq);
    }
}
