/*
 * Lets the user edit one member item's discount, stop date and pay type, then hands the edited
 * bean back through a listener. The constructor stores the bean, the level list and the preset
 * discount list. onCreate inflates the layout, and initView finds the views, registers listeners,
 * and builds the tag grid, the level list and the date picker before initData fills the controls
 * from the bean. Picking a level copies that level's settings into the bean and reruns initData.
 * Submitting validates the discount, writes discount, pay type and stop time into the same bean
 * object, and calls the confirm callback.
 */
package com.synolix.microcard_shop.widget.editValue;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.project.addproject.TagAdapter;
import com.synolix.microcard_shop.widget.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DiscountDialog extends Dialog implements View.OnClickListener {


    private Context mContext;
    private ImageView mTvCancel, ivBack;
    private EditText mEdtMoneyDiscount;

    private TextView mTvSubmit;
    private TextView mTvTag;
    /**
     * Current discount text: it starts from the bean, is replaced by a picked level's discount,
     * and on submit takes the trimmed entry text.
     */
    private String discount;
    private RecyclerView mRvTag;
    private TagAdapter mAdapter;
    /**
     * Grid cell of the preset discount shown as selected, or null when the discount is typed by
     * hand.
     */
    private View currentView;
    private TextView mTvShowMore;
    private LinearLayout mLlytOtherDiscount;
    private LinearLayout mLlytEdit;
    private SwitchCompat mCbHasDiscount;
    private TextView mTvTitle;
    private DiscountDialog.OnClickListener listener;
    private ConstraintLayout mClMore;
    private ConstraintLayout clLevel, clEdit;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioBtn1, mRadioBtn2, mRadioBtn3;
    private TextView mTvChooseEndTime;
    private TimePickerDialog timePickerDialog;
    private TextView mTvAllMoney, mTvShowLevel;
    private RecyclerView recyLevel;
    /**
     * Whether a discount applies; it drives the switch, the visibility of the discount controls,
     * and whether submit validates and stores a discount.
     */
    private boolean hasDiscount = true;
    /**
     * Pay type code 0, 1 or 2, matching the first, second and third radio button; it is copied to
     * the bean on submit.
     */
    private int payType;
    /**
     * Stop time written on submit, built as a formatted date with " 23:59:59" appended; it stays
     * null until a date is picked or a level with a parsable time limit is chosen.
     */
    private String format;
    private List<AddProjectRequest> projectList;
    private GridLayoutManager gridLayoutManager;
    private List<String> totalList;
    /**
     * The caller's bean, edited in place rather than copied, so level picks change it even if the
     * dialog is then cancelled.
     */
    private VipDetailRespone.ItemDetailDtosBean mBean;
    String[] discountOptions;
    private Calendar ca;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Callbacks for the two buttons; confirm receives the discount flag, the edited bean and this
     * dialog, which submit does not dismiss.
     */
    public interface OnClickListener {
        void OnConfirmClickListener(boolean isHasDiscount, VipDetailRespone.ItemDetailDtosBean itemDetailDtos, DiscountDialog editDiscountDialog);

        void OnCancelClickListener();
    }

    /**
     * itemDetailDtos and discountList must be non-null, because the discount is read here and the
     * list is iterated later. An empty discount string means no discount.
     */
    public DiscountDialog(Context context, VipDetailRespone.ItemDetailDtosBean itemDetailDtos, List<AddProjectRequest> projectRequestList, List<String> discountList, DiscountDialog.OnClickListener listener) {
        super(context, R.style.add_dialog);
        mContext = context;
        this.listener = listener;
        mBean = itemDetailDtos;
        discount = itemDetailDtos.getDiscount();
        hasDiscount = !TextUtils.isEmpty(discount);
        projectList = projectRequestList;
        totalList = discountList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_discount_dialog);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        // Views exist only after setContentView, so initView and everything it starts must run
        // after it.
        initView();
    }

    /**
     * Whether the extra section cl_more is expanded; the show-more label toggles it.
     */
    boolean showMore = false;

    /**
     * Fills the controls from the fields and the bean; it runs once at start and again after each
     * level pick. With a discount, a value matching a preset is shown as a selected tag, and any
     * other value appears as typed text in the edit row. Without a discount, the tag grid and the
     * other-discount row are hidden.
     */
    private void initData() {
        if (hasDiscount) {
            boolean isHave = false;
            for (int i = 0; i < totalList.size(); i++) {
                if (discount.equals(totalList.get(i))) {
                    final int position = i;
                    isHave = true;
                    // The highlight is posted after 500 ms so the grid has laid out and
                    // findViewByPosition can return the cell; it also runs after the 100 ms resets
                    // below, so the matching cell ends up selected.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            View view = gridLayoutManager.findViewByPosition(position);
                            mAdapter.showClickStyle(null, view);
                            currentView = view;
                            mLlytEdit.setVisibility(View.GONE);
                            mTvTag.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                } else {
                    final int position = i;
                    // Each other cell is reset after 100 ms, passed as the previous selection in
                    // the same argument order that the tag click handler uses.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            View view = gridLayoutManager.findViewByPosition(position);
                            mAdapter.showClickStyle(view, null);
                        }
                    }, 100);
                }
            }
            // No preset equals the discount (for example "7.3" against a list without it), so any
            // selected cell is cleared and the typed-entry row is shown instead of the tag.
            if (!isHave) {
                mEdtMoneyDiscount.setText(discount);
                mAdapter.showClickStyle(currentView, null);
                currentView = null;
                mLlytEdit.setVisibility(View.VISIBLE);
                mTvTag.setVisibility(View.GONE);
            }
            // The entry text is set on both paths, so submit reads the current discount even when
            // a preset is selected.
            mEdtMoneyDiscount.setText(discount);
        } else {
            mRvTag.setVisibility(View.GONE);
            mLlytOtherDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mBean.getStopTime())) {
            String timeLimit = mBean.getStopTime();
            // A value longer than 8 characters keeps only its text before the first whitespace, so
            // a date followed by a time shows just the date; shorter values are shown whole.
            if (timeLimit.length() > 8) {
                String[] date = timeLimit.split("\\s");
                mTvChooseEndTime.setText(date[0]);
            } else {
                mTvChooseEndTime.setText(timeLimit);
            }
        } else {
            mTvChooseEndTime.setText("");
        }
        // The switch listener is already registered, so a change of state here also updates the
        // discount views.
        mCbHasDiscount.setChecked(hasDiscount);
        payType = mBean.getPayType();
        // Pay types outside 0 to 2 leave the radio group as it was.
        switch (payType) {
            case 0:
                mRadioBtn1.setChecked(true);
                break;
            case 1:
                mRadioBtn2.setChecked(true);
                break;
            case 2:
                mRadioBtn3.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the level list; tapping a level returns to the edit panel and reloads the dialog from
     * that level's settings.
     */
    private void initRecy() {
        recyLevel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // This local adapter shadows the field of the same name, so the field keeps the tag grid
        // adapter that initData uses.
        ChangeLevelAdapter mAdapter = new ChangeLevelAdapter(R.layout.item_change_level, projectList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddProjectRequest bean = (AddProjectRequest) adapter.getData().get(position);
                clEdit.setVisibility(View.VISIBLE);
                clLevel.setVisibility(View.GONE);
                mTvShowLevel.setText(bean.getItemName());
                // Item id and name are written to the caller's bean right away, before any submit.
                mBean.setItemId(bean.getItemId());
                mBean.setItemName(bean.getItemName());
                double discountPercent = 0;
                if (!TextUtils.isEmpty(bean.getTimeLimit())) {
                    String timeLimit = bean.getTimeLimit();

                    // A time limit with a space keeps its date part as the stop time. A bare date
                    // becomes the stop time as is and gets " 23:59:59" appended so it fits the
                    // parse pattern below.
                    if (timeLimit.contains(" ")) {
                        String[] date = timeLimit.split("\\s");
                        mBean.setStopTime(date[0]);
                    } else {
                        mBean.setStopTime(timeLimit);
                        timeLimit += " 23:59:59";
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d2 = null;
                    try {
                        d2 = sdf.parse(timeLimit);
                        // On a parse failure the stack trace is printed and format keeps its
                        // previous value.
                        format = DateUtil.formatChinese(d2.getTime()) + " 23:59:59";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mBean.setStopTime("");
                }
                // Without store settings the discount text becomes "0.0"; with settings but no pay
                // type, pay type 0 is used.
                if (bean.getStoreItemSet() != null) {
                    if (bean.getStoreItemSet().getPayType() != null) {
                        mBean.setPayType(bean.getStoreItemSet().getPayType());
                    } else {
                        mBean.setPayType(0);
                    }
                    if (bean.getStoreItemSet().getVipDiscount() != null) {
                        // The stored value is scaled by 10 and shown with one decimal, so 0.8
                        // becomes 8.0 and the text "8.0".
                        discountPercent = bean.getStoreItemSet().getVipDiscount() * 10;
                        discount = String.format("%.1f", discountPercent);
                    }
                } else {
                    discount = "0.0";
                }
                // Only a positive scaled discount turns the discount on; a missing VIP discount or
                // missing settings leaves discountPercent at 0 and turns it off.
                if (discountPercent > 0) {
                    hasDiscount = true;
                } else {
                    hasDiscount = false;
                }
                // initData then reads the updated pay type and stop time back from the bean.
                initData();
            }
        });
        recyLevel.setAdapter(mAdapter);
    }


    /**
     * Builds the preset discount grid from totalList; a tapped preset becomes the selected cell
     * and its value is written into the entry text, which submit reads.
     */
    private void initTag() {
        mAdapter = new TagAdapter(mContext);
        mRvTag.setAdapter(mAdapter);
        mAdapter.setData(totalList);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                mEdtMoneyDiscount.setText("");
                mLlytEdit.setVisibility(View.GONE);
                mTvTag.setVisibility(View.VISIBLE);
                // The previous cell is passed first and the tapped one second, then the tapped one
                // is remembered for the next change.
                mAdapter.showClickStyle(currentView, view);
                currentView = view;
                mEdtMoneyDiscount.setText(totalList.get(position));
            }
        });

    }

    //初始化页面日期控件
    private void initTimePikerDialog() {
        timePickerDialog = new TimePickerDialog(mContext, R.style.recharge_dialog);
        timePickerDialog.setOnSelectListener(new TimePickerDialog.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                long selectDate = date.getTime();
                // A picked moment earlier than now is rejected with a toast and changes nothing.
                if (selectDate < Calendar.getInstance().getTime().getTime()) {
                    ToastUtils.show("不能选择当前日期之前的时间", mContext);
                } else {
                    mTvChooseEndTime.setText(DateUtil.format3(selectDate));
                    // The displayed date and the stored stop time are set together; the stored one
                    // has " 23:59:59" appended.
                    format = DateUtil.formatChinese(selectDate) + " 23:59:59";
                }
            }
        });
        // The picker window is placed at the bottom, at full width and content height.
        Window dialogWindow = timePickerDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        timePickerDialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Listeners are registered before initData runs, so its setChecked calls go through the switch
     * and radio handlers. initTag must run before initData because initData uses the tag adapter
     * and the grid layout manager.
     */
    private void initView() {
        mTvTag = (TextView) findViewById(R.id.tv_tag);
        mRvTag = (RecyclerView) findViewById(R.id.rv_tag);
        mEdtMoneyDiscount = (EditText) findViewById(R.id.edt_money_discount);
        mLlytEdit = (LinearLayout) findViewById(R.id.llyt_edit);
        mLlytOtherDiscount = (LinearLayout) findViewById(R.id.llyt_other_discount);
        mCbHasDiscount = (SwitchCompat) findViewById(R.id.sw_has_discount);
        mTvCancel = (ImageView) findViewById(R.id.iv_money_pop_close);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mClMore = (ConstraintLayout) findViewById(R.id.cl_more);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRadioBtn1 = (RadioButton) findViewById(R.id.radio_btn_1);
        mRadioBtn2 = (RadioButton) findViewById(R.id.radio_btn_2);
        mRadioBtn3 = (RadioButton) findViewById(R.id.radio_btn_3);
        mTvChooseEndTime = (TextView) findViewById(R.id.tv_choose_end_time);
        mTvShowMore = (TextView) findViewById(R.id.tv_show_more);
        mTvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        mTvShowLevel = (TextView) findViewById(R.id.tv_show_level);
        clEdit = (ConstraintLayout) findViewById(R.id.cl_edit);
        clLevel = (ConstraintLayout) findViewById(R.id.cl_level);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        recyLevel = (RecyclerView) findViewById(R.id.recy_level);

        // The preset tags are laid out four per row; initData looks cells up through this manager.
        gridLayoutManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        mRvTag.setLayoutManager(gridLayoutManager);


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
        // Maps the checked button to pay type 0, 1 or 2; any other id leaves payType unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == mRadioBtn1.getId()) {
                    payType = 0;
                } else if (i == mRadioBtn2.getId()) {
                    payType = 1;
                } else if (i == mRadioBtn3.getId()) {
                    payType = 2;
                }
            }
        });
        // All clickable views share onClick, which dispatches on the view id.
        mTvTag.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvShowMore.setOnClickListener(this);
        mTvChooseEndTime.setOnClickListener(this);

        mTvShowLevel.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        initTag();
        initRecy();
        initTimePikerDialog();
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The level label opens the level list in place of the edit panel; the back icon
            // reverses this.
            case R.id.tv_show_level:
                clEdit.setVisibility(View.GONE);
                clLevel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                clEdit.setVisibility(View.VISIBLE);
                clLevel.setVisibility(View.GONE);
                break;
            // Toggles the extra section and swaps the label between the show-more and show-less
            // text.
            case R.id.tv_show_more:
                if (!showMore) {
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_less));
                    mTvShowMore.setSelected(true);
                    mClMore.setVisibility(View.VISIBLE);
                    showMore = true;
                } else {
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_more));
                    mTvShowMore.setSelected(false);
                    mClMore.setVisibility(View.GONE);
                    showMore = false;
                }
                break;
            case R.id.tv_choose_end_time:
                timePickerDialog.show();

                break;
            // Close informs the listener before dismissing.
            case R.id.iv_money_pop_close:
                if (listener != null) {
                    listener.OnCancelClickListener();
                }
                dismiss();
                break;
            case R.id.tv_submit:
                // With no listener set, submit does nothing.
                if (listener != null) {
                    // The trimmed entry replaces discount, whether it came from a preset or was
                    // typed.
                    String money = mEdtMoneyDiscount.getText().toString().trim();
                    discount = money;
                    // The empty check must come first, so an empty entry gets its own message.
                    if (hasDiscount && TextUtils.isEmpty(money)) {
                        com.dorralor.common.utils.ToastUtils.show("请选择折扣", mContext);
                        return;
                    }
                    // Text that is not a number becomes -1, so the range check below rejects it.
                    double discountValue;
                    try {
                        discountValue = Double.parseDouble(discount);
                    } catch (NumberFormatException e) {
                        discountValue = -1;
                    }
                    // Checked only when the discount is on: for example "10" or "0" is rejected,
                    // while "9.9" passes.
                    if (hasDiscount && (discountValue < 0.1 || discountValue > 9.9)) {
                        com.dorralor.common.utils.ToastUtils.show("请输入折扣，0.1-9.9之间的数字", mContext);
                        return;
                    }
                    // Turning the discount off stores null, not an empty string.
                    if (hasDiscount) {
                        mBean.setDiscount(discount);
                    } else {
                        mBean.setDiscount(null);
                    }
                    mBean.setPayType(payType);
                    // The stop time changes only when an end date is shown and format has been
                    // set, and it takes the value of format.
                    if (!TextUtils.isEmpty(mTvChooseEndTime.getText()) && format != null) {
                        mBean.setStopTime(format);
                    }

                    // The dialog stays open; the listener gets this instance.
                    listener.OnConfirmClickListener(hasDiscount, mBean, this);
                }
                break;
            case R.id.tv_tag:
                mEdtMoneyDiscount.setText("");
                mAdapter.showClickStyle(currentView, null);
                currentView = null;
                mLlytEdit.setVisibility(View.VISIBLE);
                mTvTag.setVisibility(View.GONE);
                break;
        }
    }

    public DiscountDialog builder() {
        return this;
    }
}
