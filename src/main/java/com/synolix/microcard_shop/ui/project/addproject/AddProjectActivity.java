/*
 * Screen for creating or editing a shop card item: a stored-value card (itemType 0), a count card
 * (1) or a time-limited card (any other type), each with its own title, background and form
 * section. The "itemType" intent extra is read in initView, and initData asks the presenter for
 * the shop's discount list. init runs only when that list arrives in getDiscountListSuc, because
 * the stored-value form fills its discount grid from totalList. If a "PROJECT_OLD_DATA" extra is
 * present, init pre-fills the form. On submit, onClick validates the fields and copies them into a
 * NewAddProjectRequest. It then calls saveProject or updateProject, and the presenter's success
 * callbacks close the screen with RESULT_OK.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.ScreenUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.NewAddProjectRequest;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's view and as the click listener for the submit button, the
 * custom-discount tag and the show-more toggle.
 */
public class AddProjectActivity extends WicardBaseActivity<AddProjectPresenter> implements AddProjectContract.View, View.OnClickListener {

    /**
     * Stays -1 until initView reads it from the intent. init picks the layout from 0, 1 or
     * anything else, while the pre-fill and submit branches test only 0 and 3.
     */
    private int itemType = -1;
    @BindView(R.id.ct_header)
    CommonTitle mCtHeader;
    @BindView(R.id.edt_project_name)
    EditText mEdtProjectName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private EditText mEditTime;
    private EditText editTimeLimit;
    private TextView mTvUnit;
    private TextView mTvSUnit;
    private TextView mTvMoney;
    private TextView mTvGiveAmout;
    private EditText mEdtMoney;
    private EditText chargeAmount;
    private EditText mEdtGiveAmout;
    private EditText mEdtMoneyDiscount;
    private SwitchCompat mCbHasDiscount;
    /**
     * Mirrors the discount switch's checked state, written only by the switch listener.
     */
    private boolean hasDiscount = false;
    private RecyclerView mRvTag;
    /**
     * Tag view currently highlighted in the discount grid. It is handed back to the adapter as the
     * previous view so the old highlight can be undone, and it is null while the custom discount
     * entry is showing.
     */
    private View currentView;
    private TagAdapter mAdapter;
    private LinearLayout mLlytEdit;
    private LinearLayout mLlytOtherDiscount;
    private TextView mTvTag;
    private Calendar c;
    private int mYear, mMonth, mDay;
    String labels[];
    private RadioGroup mRadioGroup;
    private RadioButton mRadioBtn1, mRadioBtn2, mRadioBtn3;
    private RadioGroup mDateRadioGroup;
    private RadioButton mDateRadioBtn1, mDateRadioBtn2, mDateRadioBtn3, mDateRadioBtn4;
    private AddProjectRequest oldData;
    private List<String> tagList;
    private List<String> totalList;
    private TextView mTvShowMore;
    private TextView mTvRemark;
    private ConstraintLayout clMore;
    private View line2, line5,mLin3;
    @BindView(R.id.tv_name_hint)
    TextView mTvNameHint;
    private ConstraintLayout vipDiscount;
    /**
     * Tracks whether the extra section clMore is expanded, so each tv_show_more tap flips between
     * the two states.
     */
    private boolean isMore = false;
    /**
     * Pay type sent on submit: 0, 1 or 2, matching radio buttons 1, 2 and 3 of the stored-value
     * form.
     */
    private int mPayType = 0;
    /**
     * Period label read from old stored-value data; it only chooses which date button to check or
     * what text to pre-fill.
     */
    private String lastTime = "永久";
    /**
     * Period label sent when no custom period is typed. Its default equals the label of date
     * button 1, and the radio listeners overwrite it.
     */
    private String timeLimit = "永久";
    /**
     * One request object is kept for the whole screen, so values set on an earlier submit tap stay
     * on it unless a later tap overwrites them.
     */
    private NewAddProjectRequest request = new NewAddProjectRequest();
    @BindView(R.id.tv_card_tag)
    TextView tvCardTag;
    @BindView(R.id.card_hint_text)
    TextView tvHintText;
    @BindView(R.id.cl_card)
    ConstraintLayout clBgCard;
    @BindView(R.id.sv_card_info)
    ScrollView svCardInfo;
    private ViewStub viewStub;
    private String cardName;
    private String discount;
    private AcctItemDtos acctItemDtos;

    /**
     * Builds the form after the discount list is known: chooses title, card tag and background by
     * type, inflates the matching stub, then pre-fills from old data when editing. The
     * stored-value path reads mAdapter and totalList, so totalList must be set before this runs.
     */
    private void init() {
        if (itemType == 0) {
            mCtHeader.setTitle("新增储值卡");
            tvCardTag.setText("储值卡");
            initValueCard();
        } else if (itemType == 1) {
            clBgCard.setBackgroundResource(R.mipmap.project_time_bg);
            mCtHeader.setTitle("新增计次卡");
            tvCardTag.setText("计次卡");
            tvHintText.setText("同一类型下，卡名称不可重复，此处创建与项目有关的次卡名称即可，会员办卡时可选择此卡");
        } else {
            clBgCard.setBackgroundResource(R.mipmap.project_time_limit_card);
            mCtHeader.setTitle("新增时效卡");
            tvCardTag.setText("时效卡");
            initTimeLimit();
        }
        // Padding is applied after the background is chosen, because setting a background resource
        // can replace the view's padding with the drawable's own padding.
        clBgCard.setPadding(ScreenUtil.dp2px(mContext, 15), ScreenUtil.dp2px(mContext, 25), 0,
                ScreenUtil.dp2px(mContext, 45));
        // A non-null extra puts the screen in edit mode; submit then updates the item instead of
        // creating it.
        oldData = (AddProjectRequest) getIntent().getSerializableExtra("PROJECT_OLD_DATA");
        if (oldData != null) {
            mCtHeader.setTitle("编辑项目");
            mEdtProjectName.setText(oldData.getItemName());
            // From here on, pre-filling branches on the stored type, while the title and inflated
            // section above came from the intent's type.
            itemType = oldData.getItemType();
            // Puts the cursor after the pre-filled name.
            mEdtProjectName.setSelection(mEdtProjectName.getText().toString().length());
            if (itemType == 0) {
                if (oldData.getStoreItemSet() != null) {
                    if (oldData.getStoreItemSet().getActualAmount() > 0) {
                        mEdtMoney.setText(String.valueOf(oldData.getStoreItemSet().getActualAmount()));
                    }
                    if (oldData.getStoreItemSet().getGiveAmount() > 0) {
                        mEdtGiveAmout.setText(String.valueOf(oldData.getStoreItemSet().getGiveAmount()));
                    }
                    // Only a positive discount with type 1 turns the switch on, and the switch
                    // listener then shows the tag grid. Example: a stored 0.85 becomes 8.5 and the
                    // string "8.5", which is compared with the tag labels.
                    if (oldData.getStoreItemSet().getVipDiscountType() == 1 && oldData.getStoreItemSet().getVipDiscount() > 0) {
                        mCbHasDiscount.setChecked(true);
                        double discount = oldData.getStoreItemSet().getVipDiscount();
                        double discount1 = discount * 10;
                        boolean hasMatch = false;
                        // Looks for the tag equal to the formatted value. The same index selects
                        // the adapter item and the totalList entry, the list that initValueCard
                        // gave to the adapter.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).equals(String.format("%.1f", discount1))) {
                                mAdapter.setChoosePosition(i);
                                mEdtMoneyDiscount.setText(totalList.get(i));
                                hasMatch = true;
                            }
                        }
                        // No tag matched, so the value goes into the custom entry field, which is
                        // shown in place of the tag link.
                        if (!hasMatch) {
                            mEdtMoneyDiscount.setText(String.format("%.1f", discount1));
                            mLlytEdit.setVisibility(View.VISIBLE);
                            mTvTag.setVisibility(View.GONE);
                        }
                    } else {
                        mCbHasDiscount.setChecked(false);
                    }
                    // Checking a button also fires the pay-type listener, which writes the same
                    // value back to mPayType. Values other than 0 to 2 leave every button
                    // unchecked.
                    mPayType = oldData.getStoreItemSet().getPayType();
                    switch (mPayType) {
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
                    // Known labels check a date button. Any other non-empty text goes into
                    // mEditTime, whose watcher then clears the date group.
                    lastTime = oldData.getStoreItemSet().getPeriodOfValidity();
                    if (!TextUtils.isEmpty(lastTime)) {
                        switch (lastTime) {
                            case "一个月":
                                mDateRadioBtn2.setChecked(true);
                                break;
                            case "三个月":
                                mDateRadioBtn3.setChecked(true);
                                break;
                            case "一年":
                                mDateRadioBtn4.setChecked(true);
                                break;
                            case "永久":
                                mDateRadioBtn1.setChecked(true);
                                break;
                            default:
                                // custom validity period entered by hand
                                mEditTime.setText(lastTime);
                        }
                    }

                }
            } else if (itemType == 3) {
                // Time-limited cards store their period the same way; unknown labels go into the
                // typed-days field.
                if (oldData.getStoreItemSet() != null) {
                    String times = oldData.getStoreItemSet().getPeriodOfValidity();
                    if (!TextUtils.isEmpty(times)) {
                        if ("一个月".equals(times)) {
                            mRadioBtn1.setChecked(true);
                        } else if ("三个月".equals(times)) {
                            mRadioBtn2.setChecked(true);
                        } else if ("一年".equals(times)) {
                            mRadioBtn3.setChecked(true);
                        } else {
                            editTimeLimit.setText(times);
                        }
                    }
                    // Only a positive stored amount is shown, so zero leaves the charge field
                    // empty.
                    if (oldData.getStoreItemSet().getActualAmount() > 0) {
                        chargeAmount.setText(String.valueOf(oldData.getStoreItemSet().getActualAmount()));
                    }
                }
            }
        }
        // Submit is wired for every type; the other click targets exist only in the stored-value
        // section.
        mBtnSubmit.setOnClickListener(this);

        mEdtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Inflates the time-limited section and makes its period radio buttons and the typed-days
     * field exclusive of each other: choosing a button empties the field, and typing in the field
     * unchecks the group.
     */
    private void initTimeLimit() {
        viewStub = findViewById(R.id.vs_time_card);
        viewStub.inflate();
        editTimeLimit = findViewById(R.id.et_input_days);
        chargeAmount = findViewById(R.id.et_charge_amount);
        mRadioGroup = findViewById(R.id.radio_group);
        mRadioBtn1 = findViewById(R.id.radio_btn_1);
        mRadioBtn2 = findViewById(R.id.radio_btn_2);
        mRadioBtn3 = findViewById(R.id.radio_btn_3);
        // Emptying the text here triggers the watcher below with empty input, and that watcher
        // ignores empty input. This stops it from unchecking the button just chosen.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mRadioGroup.getCheckedRadioButtonId() == mRadioBtn1.getId()) {
                    editTimeLimit.setText("");
                    timeLimit = "一个月";
                } else if (mRadioGroup.getCheckedRadioButtonId() == mRadioBtn2.getId()) {
                    timeLimit = "三个月";
                    editTimeLimit.setText("");
                } else if (mRadioGroup.getCheckedRadioButtonId() == mRadioBtn3.getId()) {
                    timeLimit = "一年";
                    editTimeLimit.setText("");
                }
            }
        });
        editTimeLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // clearCheck fires the radio listener with no button checked, so no branch matches
                // and timeLimit keeps its last value. Submit ignores that value whenever this
                // field has text.
                if (!TextUtils.isEmpty(s.toString())) {
                    mRadioGroup.clearCheck();
                }
            }
        });

    }

    /**
     * Inflates the stored-value section, looks up its views and wires the discount switch, the
     * four-column tag grid, the pay-type group and the validity-period group. The grid data comes
     * from totalList, which must already hold the presenter's list.
     */
    private void initValueCard() {
        viewStub = findViewById(R.id.vs_money_card);
        viewStub.inflate();
        mTvUnit = findViewById(R.id.tv_unit);
        mTvSUnit = findViewById(R.id.tv_second_unit);
        mTvMoney = findViewById(R.id.tv_money);
        mTvGiveAmout = findViewById(R.id.tv_give_amout);
        mEdtMoney = findViewById(R.id.edt_money);
        mEdtGiveAmout = findViewById(R.id.edt_give_amout);
        mEdtMoneyDiscount = findViewById(R.id.edt_money_discount);
        mRvTag = findViewById(R.id.rv_tag);
        mTvShowMore = findViewById(R.id.tv_show_more);
        clMore = findViewById(R.id.cl_more);
        line2 = findViewById(R.id.lin2);
        mLin3 = findViewById(R.id.lin3);
        vipDiscount = findViewById(R.id.discount);
        mCbHasDiscount = findViewById(R.id.sw_has_discount);
        mRadioGroup = findViewById(R.id.radio_group);
        mRadioBtn1 = findViewById(R.id.radio_btn_1);
        mRadioBtn2 = findViewById(R.id.radio_btn_2);
        mRadioBtn3 = findViewById(R.id.radio_btn_3);
        mLlytEdit = findViewById(R.id.llyt_edit);
        mLlytOtherDiscount = findViewById(R.id.llyt_other_discount);
        mTvTag = findViewById(R.id.tv_tag);
        mDateRadioGroup = findViewById(R.id.date_radio_group);
        mDateRadioBtn1 = findViewById(R.id.date_radio_btn_1);
        mDateRadioBtn2 = findViewById(R.id.date_radio_btn_2);
        mDateRadioBtn3 = findViewById(R.id.date_radio_btn_3);
        mDateRadioBtn4 = findViewById(R.id.date_radio_btn_4);
        mEditTime = findViewById(R.id.tv_choose_end_time);
        mTvShowMore.setOnClickListener(this);
        mTvTag.setOnClickListener(this);
        // Turning the switch off also empties the discount field, so submit then sends discount 0
        // with discount type 0.
        mCbHasDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hasDiscount = isChecked;
                if (hasDiscount) {
                    mRvTag.setVisibility(View.VISIBLE);
                    mLlytOtherDiscount.setVisibility(View.VISIBLE);
                } else {
                    mEdtMoneyDiscount.setText("");
                    mRvTag.setVisibility(View.GONE);
                    mLlytOtherDiscount.setVisibility(View.GONE);
                }
            }
        });

        mAdapter = new TagAdapter(mContext);
        mRvTag.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mRvTag.setNestedScrollingEnabled(false);
        mRvTag.setAdapter(mAdapter);

        // The adapter receives the discount labels delivered in getDiscountListSuc.
        mAdapter.setData(totalList);
        // Choosing a tag hides the custom entry, moves the highlight from currentView to the
        // tapped view, and writes the tag's label into the discount field that submit reads.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                mEdtMoneyDiscount.setText("");
                mLlytEdit.setVisibility(View.GONE);
                mTvTag.setVisibility(View.VISIBLE);
                mAdapter.showClickStyle(currentView, v);
                currentView = v;
                mEdtMoneyDiscount.setText(totalList.get(pos));
            }
        });
        // Turns the checked button into the pay-type code sent on submit.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mRadioBtn1.getId()) {
                    mPayType = 0;
                } else if (checkedId == mRadioBtn2.getId()) {
                    mPayType = 1;
                } else if (checkedId == mRadioBtn3.getId()) {
                    mPayType = 2;
                }

            }
        });
        // Each button empties the hand-typed period and sets the label sent on submit.
        mDateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mDateRadioGroup.getCheckedRadioButtonId() == mDateRadioBtn1.getId()) {
                    mEditTime.setText("");
                    timeLimit = "永久";
                } else if (mDateRadioGroup.getCheckedRadioButtonId() == mDateRadioBtn2.getId()) {
                    mEditTime.setText("");
                    timeLimit = "一个月";
                } else if (mDateRadioGroup.getCheckedRadioButtonId() == mDateRadioBtn3.getId()) {
                    mEditTime.setText("");
                    timeLimit = "三个月";
                } else if (mDateRadioGroup.getCheckedRadioButtonId() == mDateRadioBtn4.getId()) {
                    mEditTime.setText("");
                    timeLimit = "一年";
                }
            }
        });

        mEditTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is ignored so that the date listener's own setText("") does not
                // uncheck the button just chosen.
                if (!TextUtils.isEmpty(s.toString())) {
                    mDateRadioGroup.clearCheck();
                }
            }
        });
    }

    /**
     * Presenter callback that stores the discount labels and only then builds the form.
     */
    @Override
    public void getDiscountListSuc(List<String> discountList) {
        totalList = discountList;
        init();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields to the activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Reports success, returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void saveProjectSuccess() {

        ToastUtils.show("添加项目成功", mContext);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveProjectFail(String msg) {

    }

    @Override
    public void updateProjectSuccess() {

        ToastUtils.show("修改项目成功", mContext);
        setResult(RESULT_OK);
        finish();

    }

    @Override
    protected void createPresenter() {
        // The presenter gets this view and the context; all network work goes through it.
        mPresenter = new AddProjectPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {

        return R.layout.activity_add_project;
    }

    @Override
    protected void initData() {
        // Loads discount labels for the current shop; the reply arrives in getDiscountListSuc.
        mPresenter.getDiscountList(sp.getShopId());
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void initView() {

        // Only the type is read here; building the form waits for the discount list.
        itemType = getIntent().getIntExtra("itemType", -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        // Submit validates and sends the form. tv_tag switches to custom discount entry, and
        // tv_show_more toggles the extra section.
        switch (v.getId()) {
            case R.id.btn_submit:
                // Drops a tap that follows the previous one too quickly, so one press cannot send
                // two requests.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The name is the only field that is always required; it is sent trimmed.
                if (TextUtils.isEmpty(mEdtProjectName.getText().toString().trim())) {
                    ToastUtils.show("请输入项目名称", mContext);
                    return;
                }
                request.setItemName(mEdtProjectName.getText().toString().trim());
                request.setItemType(itemType);
                request.setStoreId(Integer.parseInt(String.valueOf(sp.getShopId())));
                if (itemType == 0) {
                    // An empty amount is not set on the request. A decimal point triggers checks:
                    // "." splits to no parts and is rejected, "12.345" has three decimals and is
                    // rejected, and "5." passes as 5.0.
                    if (!TextUtils.isEmpty(mEdtMoney.getText().toString())) {
                        String e = mEdtMoney.getText().toString();
                        if (e != null && e.contains(".")) {
                            String[] split = e.split("\\.");
                            if (split.length == 0) {
                                ToastUtils.show("请输入正确的金额", mContext);
                                return;
                            }
                            if (split.length > 1 && split[1].length() > 2) {
                                ToastUtils.show("金额最大支持两位小数", mContext);
                                return;
                            }
                        }
                        request.setRechargeAmount(Double.parseDouble(mEdtMoney.getText().toString()));
                    }
                    if (!TextUtils.isEmpty(mEdtGiveAmout.getText().toString())) {
                        String e = mEdtGiveAmout.getText().toString();
                        if (e != null && e.contains(".")) {
                            String[] split = e.split("\\.");
                            if (split.length == 0) {
                                ToastUtils.show("请输入正确的金额", mContext);
                                return;
                            }
                            if (split.length > 1 && split[1].length() > 2) {
                                ToastUtils.show("金额最大支持两位小数", mContext);
                                return;
                            }
                        }
                        request.setGiveAmount(Double.parseDouble(mEdtGiveAmout.getText().toString()));
                    }
                    // The discount allows one decimal. A typed "8.5" is multiplied by 10 and sent
                    // as 85.0 with discount type 1; an empty field sends 0 with type 0.
                    if (!TextUtils.isEmpty(mEdtMoneyDiscount.getText().toString())) {
                        String e = mEdtMoneyDiscount.getText().toString();
                        if (e != null && e.contains(".")) {
                            String[] split = e.split("\\.");
                            if (split.length == 0) {
                                ToastUtils.show("请输入正确的折扣", mContext);
                                return;
                            }
                            if (split.length > 1 && split[1].length() > 1) {
                                ToastUtils.show("折扣最大支持一位小数", mContext);
                                return;
                            }
                        }

                        double d = Double.parseDouble(mEdtMoneyDiscount.getText().toString());
                        d = d * 10;
                        request.setDiscount(d);
                        request.setVipDiscountType(1);
                    } else {
                        request.setDiscount(0);
                        request.setVipDiscountType(0);
                    }

                    // a hand-entered period takes precedence over the radio selection
                    if (!TextUtils.isEmpty(mEditTime.getText().toString())) {
                        request.setTimeLimit(mEditTime.getText().toString());
                    } else {
                        request.setTimeLimit(timeLimit);
                    }

                    // Pay type comes from the radio listener or from old data; if neither set it,
                    // it stays 0.
                    request.setPayType(mPayType);
                } else if (itemType == 3) {
                    // The charge amount uses the same two-decimal check as the stored-value
                    // amounts.
                    if (!TextUtils.isEmpty(chargeAmount.getText().toString())) {
                        String e = chargeAmount.getText().toString();
                        if (e != null && e.contains(".")) {
                            String[] split = e.split("\\.");
                            if (split.length == 0) {
                                ToastUtils.show("请输入正确的金额", mContext);
                                return;
                            }
                            if (split.length > 1 && split[1].length() > 2) {
                                ToastUtils.show("金额最大支持两位小数", mContext);
                                return;
                            }
                        }
                        request.setRechargeAmount(Double.parseDouble(chargeAmount.getText().toString()));
                    }

                    // Typed days take precedence over the radio period label.
                    if (!TextUtils.isEmpty(editTimeLimit.getText().toString())) {
                        request.setTimeLimit(editTimeLimit.getText().toString());
                    } else {
                        request.setTimeLimit(timeLimit);
                    }
                }
                // Without old data a new item is saved; otherwise the old item's id is attached
                // and the item is updated.
                if (oldData == null) {
                    mPresenter.saveProject(request);
                } else {
                    request.setItemId(oldData.getItemId());
                    mPresenter.updateProject(request);
                }

                break;

            // Switches to custom discount entry: empties the field, clears the tag highlight and
            // shows the input row in place of the link.
            case R.id.tv_tag:
                mEdtMoneyDiscount.setText("");
                mAdapter.showClickStyle(currentView, null);
                currentView = null;
                mLlytEdit.setVisibility(View.VISIBLE);
                mTvTag.setVisibility(View.GONE);
                break;
            // Flips the label, the selected state and the visibility of the extra section, keeping
            // isMore in step with what is shown.
            case R.id.tv_show_more:
                if (!isMore) {
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_less));
                    mTvShowMore.setSelected(true);
                    clMore.setVisibility(View.VISIBLE);
                    isMore = true;
                } else {
                    mTvShowMore.setText(mContext.getResources().getString(R.string.show_more));
                    mTvShowMore.setSelected(false);
                    clMore.setVisibility(View.GONE);
                    isMore = false;
                }
                break;
        }
    }

}
