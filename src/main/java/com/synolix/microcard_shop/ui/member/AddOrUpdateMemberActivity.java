/*
 * Lets staff create a new member or edit an existing one. The layout and request change with an
 * intent flag (0 add, 1 edit) and with whether the shop charges by money or by a number of times.
 * initView wires the form, builds the discount tag grid from local history plus presets, asks the
 * server which optional rows to show and, when editing, loads the member. The finish button
 * validates input and resolves the chosen discount into currentValue. addOrUpdateVip then builds
 * the request: edits go straight to editVip, while adds run a phone check, an optional SMS-balance
 * prompt and then addVip. On success the form closes and posts a member-changed event on the bus.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.db.DatabaseHelper;
import com.synolix.microcard_shop.db.bean.SearchKey;
import com.synolix.microcard_shop.db.dao.SearchKeyDao;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.AfterAddOrModifyMemberEvent;
import com.synolix.microcard_shop.ui.project.addproject.TagAdapter;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.MoneyValueFilter;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.StringUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.DateDialog;
import com.synolix.microcard_shop.widget.custom.InformationView;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * Views are injected by ButterKnife from the layout returned by getContentView; mContext, sp and
 * the wait-dialog helpers are inherited.
 */
public class AddOrUpdateMemberActivity extends WicardBaseActivity {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    @BindView(R.id.tv_random)
    TextView tvRandom;
    @BindView(R.id.edt_name)
    CleanableEditText edtName;
    @BindView(R.id.edt_member_id)
    CleanableEditText edtMemberId;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_member_id_must)
    TextView tvMemberIdMust;
    @BindView(R.id.tv_member_id)
    TextView tvMemberId;
    @BindView(R.id.tv_birthday_must)
    TextView tvBirthdayMust;
    @BindView(R.id.tv_birthday_content)
    TextView tvBirthdayContent;
    @BindView(R.id.iv_delete_birthday)
    ImageView ivDeleteBirthday;


    @BindView(R.id.tv_mobile_must)
    TextView tvMobileMust;
    @BindView(R.id.llyt_give_value)
    LinearLayout llGiveValue;
    @BindView(R.id.edt_give_value)
    CleanableEditText edtGiveValue;

    @BindView(R.id.edt_value)
    CleanableEditText edtValue;

    @BindView(R.id.edt_remark)
    CleanableEditText edtRemark;

    @BindView(R.id.cb_male)
    CheckBox cbMale;

    @BindView(R.id.cb_female)
    CheckBox cbFemale;

    @BindView(R.id.tv_name_must)
    TextView tvNameMust;


    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_value_must)
    TextView tvValueMust;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.btn_finish)
    Button btnFinish;

    @BindView(R.id.tv_time_money)
    TextView tvTimeMoney;
    @BindView(R.id.tv_time_money_must)
    TextView tvTimeMoneyMust;
    @BindView(R.id.edt_time_money)
    CleanableEditText edtTimeMoney;
    @BindView(R.id.rlyt_phone)
    LinearLayout rlytPhone;

    @BindView(R.id.rlyt_modify_nickName)
    LinearLayout rlytModifyNickName;

    @BindView(R.id.cb_send_sms)
    CheckBox cbSendSms;

    @BindView(R.id.rlyt_time_money)
    LinearLayout rlytTimeMoney;
    @BindView(R.id.rlyt_value)
    LinearLayout rlytValue;
    @BindView(R.id.rlyt_member_id)
    LinearLayout rlytMemberId;
    @BindView(R.id.rlyt_sex)
    LinearLayout rlytSex;
    @BindView(R.id.rlyt_remark)
    LinearLayout rlytRemark;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;

    @BindView(R.id.llyt_enjoy_discount)
    LinearLayout llytEnjoyDiscount;

    @BindView(R.id.cb_enjoy_discount)
    CheckBox cbEnjoyDiscount;

    @BindView(R.id.edt_money_discount)
    CleanableEditText edtMoneyDiscount;

    @BindView(R.id.llyt_other_dis_hint)
    LinearLayout llytOtherDisHint;

    @BindView(R.id.inv_store)
    InformationView invStore;

    @BindView(R.id.inv_card_type)
    InformationView invCardType;

    @BindView(R.id.inv_company)
    InformationView invCompany;

    @BindView(R.id.inv_address)
    InformationView invAddress;

    @BindView(R.id.inv_constellation)
    InformationView invConstellation;

    @BindView(R.id.inv_license_number)
    InformationView invLicenseNumber;

    @BindView(R.id.inv_id_card)
    InformationView invIdCard;

    @BindView(R.id.llyt_root_enjoy_discount)
    LinearLayout llytRootEnjoyDiscount;

    /**
     * Preset discount labels from the array resource. They are compared as strings with saved and
     * server discounts, so "8" and "8.0" only match after the ".0" is stripped.
     */
    @BindArray(R.array.discount)
    String[] tags;

    private TagAdapter mAdapter;
    private DateDialog dateDialog;
    private DatabaseHelper mDbHelper;
    private Dao<SearchKey, Integer> mSearchKeyDao;
    /**
     * Discount that will be sent: a preset label after a tag click, or the custom field's text
     * copied in on finish when currentPos is -1.
     */
    private String currentValue;

    /**
     * 0 means add and 1 means edit; -1 (extra absent) applies neither title nor any mode-specific
     * setup.
     */
    private int addOrUpdateFlag = -1;
    private int custId;
    /**
     * Index into totalList of the selected preset tag, or -1 when the custom discount field is the
     * source; after a save, -1 also marks the value to store in history.
     */
    private int currentPos = -1;
    /**
     * Tag view currently highlighted, handed back to the adapter so it can unstyle it on the next
     * selection.
     */
    private View currentView;
    private boolean otherDisCount = false;
    /**
     * Tags shown in the grid; getSearchHistory may replace it with history entries first, so
     * currentPos indexes this list, not tags.
     */
    private List<String> totalList = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_or_update_member;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Missing extras default to -1, which neither the add branch nor the edit branch
            // handles.
            addOrUpdateFlag = getIntent().getIntExtra("add_or_uptate_member_tag", -1);
            custId = getIntent().getIntExtra("custId", -1);
        }

        // Order matters: getSearchHistory needs mDbHelper and may replace totalList, and initTag
        // must follow so the grid shows the merged list and mAdapter exists before the add branch
        // preselects a tag.
        mDbHelper = DatabaseHelper.getHelper(this);
        // A fixed-size view of tags; getSearchHistory swaps in a new ArrayList only when history
        // rows exist.
        totalList = Arrays.asList(tags);
        getSearchHistory();
        initTag();

        getVipField();

        // The SMS option stays visible only when adding, and only for a shop that is not
        // time-based.
        if (Const.isShopConsumeByTime(mContext) || addOrUpdateFlag != 0) {
            cbSendSms.setVisibility(View.GONE);
        }

        if (addOrUpdateFlag == 0) {
            tvTitleCenter.setText(R.string.add_member);
            // Only add mode watches the phone field for numbers that are already registered.
            edtPhone.addTextChangedListener(new PhoneWatcher());

            // The gift amount row appears only for money-based adds; time shops get the time-money
            // row instead.
            if (Const.isShopConsumeByMoney(mContext)) {
                llGiveValue.setVisibility(View.VISIBLE);
            } else {
                llGiveValue.setVisibility(View.GONE);
            }

            edtGiveValue.setFilters(new InputFilter[]{new MoneyValueFilter()});

            if (!Const.isShopConsumeByMoney(mContext)) {
                rlytTimeMoney.setVisibility(View.VISIBLE);
                edtTimeMoney.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Caps the amount: with no dot (or a leading dot) at most five characters,
                    // otherwise at most two decimals. '123456' deletes index 5 to give '12345';
                    // '12.345' has posDot 2 and three decimals, so delete(5,6) gives '12.34'.
                    // Editing s runs this watcher again, which then finds nothing to trim.
                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = s.toString();
                        int posDot = temp.indexOf(".");
                        if (posDot <= 0) {
                            if (temp.length() <= 5) {
                                return;
                            }
                            s.delete(5, 6);
                            return;
                        }
                        if (temp.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                });
                // The limit leaves three characters beyond MAX_MONEY_LENGTH, room for the dot and
                // the two decimals the watcher keeps.
                edtTimeMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_MONEY_LENGTH + 3)});
            } else {
                // Money shops start with the discount unticked and its panel hidden, but the last
                // discount used on an add is still preselected, so ticking the box shows it
                // already chosen.
                cbEnjoyDiscount.setChecked(false);
                llytEnjoyDiscount.setVisibility(View.GONE);
                String lastEnjoyDiscount = new SharedPreferencesUtil(mContext).getAddMemberLastEnjoyDiscount();

                currentPos = -1;
                for (int i = 0; i < totalList.size(); i++) {
                    // Strips a '.0' suffix so a stored '8.0' becomes '8' and can equal a preset
                    // label; only the first character is kept.
                    if (lastEnjoyDiscount.endsWith(".0")) {
                        lastEnjoyDiscount = lastEnjoyDiscount.substring(0, 1);
                    }
                    // When nothing matches, currentPos stays -1 and currentValue is left
                    // unchanged.
                    if (lastEnjoyDiscount.equals(totalList.get(i))) {
                        mAdapter.setChoosePosition(i);
                        currentPos = i;
                        currentValue = totalList.get(i);
                    }
                }
            }
        }

        if (addOrUpdateFlag == 1) {
            tvTitleCenter.setText(R.string.update_member);
            // Edit mode locks the balance fields, then loads the member asynchronously; the form
            // fills in when getVipInfo's response arrives.
            adjustUi();
            getVipInfo();
        }

        // Runs in both modes. Money shops get a decimal amount field with the same trimming
        // watcher; time shops get a whole-number count field capped at MAX_MONEY_LENGTH
        // characters.
        if (Const.isShopConsumeByMoney(mContext)) {
            llytRootEnjoyDiscount.setVisibility(View.VISIBLE);
            tvValue.setText(R.string.money);
            edtValue.setHint(R.string.add_vip_money_hint);
            edtValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edtValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot <= 0) {
                        if (temp.length() <= 5) {
                            return;
                        }
                        s.delete(5, 6);
                        return;
                    }
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            });
            edtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_MONEY_LENGTH + 3)});
        } else {
            llytRootEnjoyDiscount.setVisibility(View.GONE);
            tvValue.setText(R.string.time);
            edtValue.setHint(R.string.add_vip_time_hint);
            edtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_MONEY_LENGTH)});
        }

        edtMoneyDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps custom discounts to one integer digit and one decimal: '85' drops index 1 to
            // become '8', and '8.55' (posDot 1, two decimals) drops index 3 to become '8.5'.
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    if (temp.length() <= 1) {
                        return;
                    }
                    s.delete(1, 2);
                    return;
                }
                if (temp.length() - posDot - 1 > 1) {
                    s.delete(posDot + 2, posDot + 3);
                }
            }
        });


        // Only the panel visibility follows the checkbox; currentPos and currentValue are kept
        // while it is hidden.
        cbEnjoyDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llytEnjoyDiscount.setVisibility(View.VISIBLE);
                } else {
                    llytEnjoyDiscount.setVisibility(View.GONE);
                }
            }
        });

        // Focusing the custom field switches the source to typed input: currentPos -1 tells
        // onViewClicked to read edtMoneyDiscount, and the highlighted tag is unstyled. Losing
        // focus also resets currentPos, which is why the tag click handler clears focus before
        // storing its position.
        edtMoneyDiscount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentPos = -1;
                    otherDisCount = true;
                    llytOtherDisHint.setVisibility(View.VISIBLE);
                    mAdapter.showClickStyle(currentView, null);
                    currentView = null;
                } else {
                    currentPos = -1;
                    otherDisCount = false;
                }
            }
        });


        // Checking one sex box clears the other. Clearing a checked cbFemale fires its own
        // listener, which unchecks cbMale, so the next line re-applies isChecked. Unchecking the
        // current box leaves neither chosen, which is sent as sex 2.
        cbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbFemale.setChecked(false);
                cbMale.setChecked(isChecked);
            }
        });

        cbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbMale.setChecked(false);
                cbFemale.setChecked(isChecked);
            }
        });

        // These three views go to onClick below; finish and the title's left button go through
        // onViewClicked instead.
        tvBirthdayContent.setOnClickListener(this);
        ivDeleteBirthday.setOnClickListener(this);
        tvRandom.setOnClickListener(this);
    }

    /**
     * Puts a phone number from the server into the phone field; in add mode PhoneWatcher then
     * checks it like typed input if it is 11 characters long.
     */
    private void getVipPhone() {
        showWaitDialog();
        API.getInstance().getVipPhone().enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String response) {
                edtPhone.setText(response);
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * Shows the optional rows the shop has enabled. The i-th server entry controls the i-th id,
     * and entries beyond the shorter list are ignored. Rows are only made visible here, never
     * hidden.
     */
    private void getVipField() {
        showWaitDialog();
        List<Integer> ids = new ArrayList<>();
        ids.add(R.id.rlyt_member_id);
        ids.add(R.id.rlyt_birthday);
        ids.add(R.id.rlyt_sex);
        ids.add(R.id.rlyt_remark);
        ids.add(R.id.inv_store);
        ids.add(R.id.inv_card_type);
        ids.add(R.id.inv_company);
        ids.add(R.id.inv_address);
        ids.add(R.id.inv_constellation);
        ids.add(R.id.inv_license_number);
        ids.add(R.id.inv_id_card);
        API.getInstance().getField(sp.getShopId()).enqueue(new BaseCallback<List<InformationResponse>>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<List<InformationResponse>>> call, List<InformationResponse> response) {
                for (int i = 0; i < response.size() && i < ids.size(); i++) {
                    if (response.get(i).isFlag()) {
                        findViewById(ids.get(i)).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * Fills the form from the stored member; null or empty text becomes an empty string.
     */
    private void getVipInfo() {
        showWaitDialog();
        API.getInstance().getVipInfo(custId).enqueue(new BaseCallback<AddOrModifyMemberDto>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<AddOrModifyMemberDto>> call, AddOrModifyMemberDto response) {
                // The name field holds acctCode and the member-id field holds acctCode2, matching
                // how addOrUpdateVip reads them back.
                edtName.setText(TextUtils.isEmpty(response.getAcctCode()) ? "" : response.getAcctCode());
                edtPhone.setText(TextUtils.isEmpty(response.getPhone()) ? "" : response.getPhone());
                edtMemberId.setText(TextUtils.isEmpty(response.getAcctCode2()) ? "" : response.getAcctCode2());
                if (TextUtils.isEmpty(response.getBirthday())) {
                    tvBirthdayContent.setText("");
                    ivDeleteBirthday.setVisibility(View.GONE);
                } else {
                    tvBirthdayContent.setText(response.getBirthday());
                    ivDeleteBirthday.setVisibility(View.VISIBLE);
                }
                tvBirthdayContent.setText(TextUtils.isEmpty(response.getBirthday()) ? "" : response.getBirthday());
                edtRemark.setText(TextUtils.isEmpty(response.getRemark()) ? "" : response.getRemark());
                invCardType.setContent(TextUtils.isEmpty(response.getCardType()) ? "" : response.getCardType());
                invStore.setContent(TextUtils.isEmpty(response.getByStore()) ? "" : response.getByStore());
                invAddress.setContent(TextUtils.isEmpty(response.getAddress()) ? "" : response.getAddress());
                invCompany.setContent(TextUtils.isEmpty(response.getCompany()) ? "" : response.getCompany());
                invConstellation.setContent(TextUtils.isEmpty(response.getConstellation()) ? "" : response.getConstellation());
                invLicenseNumber.setContent(TextUtils.isEmpty(response.getLicenseNumber()) ? "" : response.getLicenseNumber());
                invIdCard.setContent(TextUtils.isEmpty(response.getIdCard()) ? "" : response.getIdCard());
                // Sex 0 checks male and 1 checks female; any other value leaves both unchecked,
                // matching the 2 sent when neither is chosen.
                if (response.getSex() == 0) {
                    cbMale.setChecked(true);
                } else if (response.getSex() == 1) {
                    cbFemale.setChecked(true);
                }
                if (Const.isShopConsumeByMoney(mContext)) {
                    edtValue.setText(!TextUtils.isEmpty(response.getAmount()) ? response.getAmount() : "");
                    // A non-empty discount ticks the box and tries to select the matching preset,
                    // e.g. '9.0' is cut to '9'. If no preset matches, currentPos stays -1 and the
                    // custom field stays empty.
                    if (!TextUtils.isEmpty(response.getDiscount())) {
                        cbEnjoyDiscount.setChecked(true);
                        llytEnjoyDiscount.setVisibility(View.VISIBLE);
                        currentPos = -1;
                        for (int i = 0; i < totalList.size(); i++) {
                            String value = response.getDiscount();
                            if (value.endsWith(".0")) {
                                value = value.substring(0, 1);
                            }
                            if (value.equals(totalList.get(i))) {
                                mAdapter.setChoosePosition(i);
                                currentPos = i;
                                currentValue = value;
                            }
                        }
                    } else {
                        cbEnjoyDiscount.setChecked(false);
                        llytEnjoyDiscount.setVisibility(View.GONE);
                    }
                } else {
                    // Time shops show the remaining count, '0' when the server sends none, and put
                    // the amount in the separate time-money field.
                    edtValue.setText(response.getTimes() == null ? "0" : response.getTimes().toString());
                    edtTimeMoney.setText(!TextUtils.isEmpty(response.getAmount()) ? response.getAmount() : "");
                }

            }

            @Override
            public void onFinally() {
                hideWaitDialog();
            }
        });
    }

    /**
     * Edit-mode layout: balance fields become read-only and grey, and the gift amount and
     * random-phone button disappear. Time shops still see their time-money row, disabled.
     */
    private void adjustUi() {
        tvValueMust.setText(R.string.money_cant_modify);
        tvTimeMoneyMust.setText(R.string.money_cant_modify);
        llGiveValue.setVisibility(View.GONE);
        edtValue.setEnabled(false);
        edtValue.setTextColor(getResources().getColor(R.color.theme_gray));
        tvRandom.setVisibility(View.GONE);
        if (!Const.isShopConsumeByMoney(mContext)) {
            rlytTimeMoney.setVisibility(View.VISIBLE);
            edtTimeMoney.setEnabled(false);
            edtTimeMoney.setTextColor(getResources().getColor(R.color.theme_gray));
        }
    }


    /**
     * Built on the first tap of the birthday and then reused; it starts at the current time. A
     * confirmed date is formatted with DateUtil.format3 into the birthday text, which
     * addOrUpdateVip sends as typed.
     */
    private void initDateDialog() {
        dateDialog = new DateDialog(mContext, "生日选择", Calendar.getInstance().getTime().getTime());
        dateDialog.setOnClickListener(new DateDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(Calendar calendar) {
                tvBirthdayContent.setText(DateUtil.format3(calendar.getTime().getTime()));
                ivDeleteBirthday.setVisibility(View.VISIBLE);
            }
        });
        // Centres the dialog horizontally and sets a 160 dp y offset through the window
        // attributes.
        Window window = dateDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.y = (int) CommonUtils.dpToPx(mContext, 160f);
        window.setAttributes(lp);
    }

    /**
     * Shows totalList in a four-column grid. A tag click moves the highlight from currentView to
     * the tapped view, empties the custom discount field, hides its hint, and records the preset's
     * index and text.
     */
    private void initTag() {
        mAdapter = new TagAdapter(mContext);
        rvTag.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        rvTag.setAdapter(mAdapter);
        mAdapter.setData(totalList);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                mAdapter.showClickStyle(currentView, v);
                currentView = v;
                // clearFocus fires the focus listener, which resets currentPos to -1, so the
                // position has to be assigned after it.
                edtMoneyDiscount.clearFocus();
                edtMoneyDiscount.setText("");
                llytOtherDisHint.setVisibility(View.GONE);
                currentValue = totalList.get(position);
                currentPos = position;
                // Hides the keyboard that may still be open from the custom discount field.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * Reached from back and from the title's left button. Edit mode always closes at once. Add
     * mode asks for confirmation only when phone, name, birthday, member id, remark or sex holds
     * input; amounts and the optional information rows are not checked.
     */
    private void showCommonDialog() {
        if (addOrUpdateFlag == 1) {
            finish();
        } else {
            if (TextUtils.isEmpty(edtPhone.getText().toString())
                    && TextUtils.isEmpty(edtName.getText().toString())
                    && TextUtils.isEmpty(tvBirthdayContent.getText().toString())
                    && TextUtils.isEmpty(edtMemberId.getText().toString())
                    && TextUtils.isEmpty(edtRemark.getText().toString())
                    && !cbMale.isChecked() && !cbFemale.isChecked()) {
                finish();
            } else {
                final CommonDialog dialog = new CommonDialog(mContext).setContent("确认退出编辑？")
                        .setConfirmString("确认")
                        .setCancelString("取消");
                dialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        AddOrUpdateMemberActivity.this.finish();
                    }
                })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Copies the shared form fields into a new DTO: the phone is trimmed and StringUtil removes
     * inner spaces from the name. Mode-specific fields come later: the gift amount below for money
     * adds, and the discount and time-money in addVip or updateVip.
     */
    private void addOrUpdateVip() {
        AddOrModifyMemberDto addOrModifyMemberDto = new AddOrModifyMemberDto();
        addOrModifyMemberDto.setSellerId(new SharedPreferencesUtil(mContext).getShopId().intValue());
        addOrModifyMemberDto.setPhone(edtPhone.getText().toString().trim());
        addOrModifyMemberDto.setAcctCode(StringUtil.trimInnerSpaceStr(edtName.getText().toString()));
        addOrModifyMemberDto.setAcctCode2(edtMemberId.getText().toString());
        addOrModifyMemberDto.setBirthday(tvBirthdayContent.getText().toString());
        addOrModifyMemberDto.setRemark(edtRemark.getText().toString());
        addOrModifyMemberDto.setByStore(invStore.getContent());
        addOrModifyMemberDto.setCardType(invCardType.getContent());
        addOrModifyMemberDto.setAddress(invAddress.getContent());
        addOrModifyMemberDto.setCompany(invCompany.getContent());
        addOrModifyMemberDto.setConstellation(invConstellation.getContent());
        addOrModifyMemberDto.setLicenseNumber(invLicenseNumber.getContent());
        addOrModifyMemberDto.setIdCard(invIdCard.getContent());
        // isSms comes from the checkbox even when it is hidden; addVip reads it back from the DTO
        // to decide on the SMS tip.
        addOrModifyMemberDto.setIsSms(cbSendSms.isChecked() ? 1 : 0);
        if (cbMale.isChecked()) {
            addOrModifyMemberDto.setSex(0);
        } else if (cbFemale.isChecked()) {
            addOrModifyMemberDto.setSex(1);
        } else {
            addOrModifyMemberDto.setSex(2);
        }
        if (Const.isShopConsumeByMoney(mContext)) {
            addOrModifyMemberDto.setAmount(edtValue.getText().toString().trim());
        } else {
            // onViewClicked has already rejected an empty value, and the field uses a numeric
            // input type.
            addOrModifyMemberDto.setTimes(Integer.valueOf(edtValue.getText().toString().trim()));
        }

        // In add mode this wait dialog is closed by showTurnDialog, by addVip's onFinally, by
        // cancelling the SMS dialog, or by checkVip when the check fails.
        showWaitDialog();
        // Adds are checked for an existing phone before saving; edits go straight to the server.
        if (addOrUpdateFlag == 0) {
            if (Const.isShopConsumeByMoney(mContext)) {
                addOrModifyMemberDto.setGiveAmount(edtGiveValue.getText().toString());
            }

            checkVip(addOrModifyMemberDto);
        } else if (addOrUpdateFlag == 1) {
            updateVip(addOrModifyMemberDto);
        }
    }

    /**
     * Before an add, warns when SMS is ticked but sp.getSmsLimit() is 0 in a shop that is not
     * time-based. Continue goes on to addVip, whose onFinally closes the wait dialog; cancel has
     * to hide it here because no request follows.
     */
    private void checkSmsLimit(AddOrModifyMemberDto dto) {
        if (!Const.isShopConsumeByTime(mContext) && cbSendSms.isChecked() && sp.getSmsLimit() == 0) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                    .setConfirmString("继续")
                    .setCancelString("取消");
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addVip(dto);
                    dialog.dismiss();
                }
            }).setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideWaitDialog();
                    dialog.dismiss();
                }
            }).show();
        } else {
            addVip(dto);
        }
    }

    /**
     * Asks the server whether the phone is already registered. handled is set only when
     * onBizSuccess runs, and then closing the wait dialog is left to showTurnDialog or the later
     * steps. onFinally therefore hides it only when the check fails or is rejected.
     */
    private void checkVip(final AddOrModifyMemberDto addOrModifyMemberDto) {
        CheckVipRequest request = new CheckVipRequest();
        request.setPhone(edtPhone.getText().toString());
        request.setSellerId(String.valueOf(sp.getShopId()));
        API.getInstance().vipCheck(request).enqueue(new BaseCallback<VipCheckResponse>(mContext) {
            private boolean handled;

            @Override
            public void onBizSuccess(Call<BaseResponse<VipCheckResponse>> call, VipCheckResponse response) {
                handled = true;
                if (response.isCheck()) {
                    showTurnDialog(response);
                } else {
                    checkSmsLimit(addOrModifyMemberDto);
                }
            }

            @Override
            public void onFinally() {
                if (!handled) {
                    hideWaitDialog();
                }
            }
        });
    }

    /**
     * Completes an add: time shops send the time-money amount, money shops send the discount only
     * when the box is ticked.
     */
    private void addVip(AddOrModifyMemberDto addOrModifyMemberDto) {

        if (!Const.isShopConsumeByMoney(mContext)) {
            addOrModifyMemberDto.setAmount(edtTimeMoney.getText().toString().trim());
        } else if (cbEnjoyDiscount.isChecked()) {
            addOrModifyMemberDto.setDiscount(currentValue);
        }

        API.getInstance().addVip(addOrModifyMemberDto).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String response) {
                AddOrUpdateMemberActivity.this.showToast("添加成功");
                // A custom discount (currentPos -1) is saved to history so it shows as a tag next
                // time. Whether a discount was used, and which one, goes to preferences so the
                // next add can preselect it.
                if (cbEnjoyDiscount.isChecked()) {
                    if (currentPos == -1) {
                        saveSearckHistory(currentValue);
                    }
                    new SharedPreferencesUtil(mContext).setHasEditEnjoyDiscount(true);
                    new SharedPreferencesUtil(mContext).setAddMemberLastEnjoyDiscount(currentValue);
                } else {
                    new SharedPreferencesUtil(mContext).setHasEditEnjoyDiscount(false);
                }

                // After an SMS-enabled add, shows a tip when CommonUtils.checkSmsValid accepts the
                // balance minus the one message just sent; the text includes sp.getSmsLimit().
                if (!Const.isShopConsumeByTime(mContext) && addOrModifyMemberDto.getIsSms() == 1 &&  CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {
                    ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                }

                // Closes the form and posts AfterAddOrModifyMemberEvent so bus subscribers can
                // react to the new member.
                AddOrUpdateMemberActivity.this.finish();
                BusProvider.getInstance().post(new AfterAddOrModifyMemberEvent());
            }

            @Override
            public void onFinally() {
                AddOrUpdateMemberActivity.this.hideWaitDialog();
            }
        });
    }

    /**
     * Sends the edit keyed by custId. Only money shops send a discount, and only when it is
     * ticked; otherwise the DTO's discount is left unset.
     */
    private void updateVip(AddOrModifyMemberDto addOrModifyMemberDto) {
        addOrModifyMemberDto.setAcctId(custId);

        if (Const.isShopConsumeByMoney(mContext)) {
            if (cbEnjoyDiscount.isChecked()) {
                addOrModifyMemberDto.setDiscount(currentValue);
            }
        }

        API.getInstance().editVip(addOrModifyMemberDto).enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String response) {
                AddOrUpdateMemberActivity.this.showToast("修改成功");
                // On success a custom discount is saved to history as in addVip, but unlike adds
                // the preferences are not updated.
                if (Const.isShopConsumeByMoney(mContext)) {
                    if (cbEnjoyDiscount.isChecked()) {
                        if (currentPos == -1) {
                            saveSearckHistory(currentValue);
                        }
                    }
                }
                AddOrUpdateMemberActivity.this.finish();
                BusProvider.getInstance().post(new AfterAddOrModifyMemberEvent());
            }

            @Override
            public void onFinally() {
                AddOrUpdateMemberActivity.this.hideWaitDialog();
            }
        });
    }

    /**
     * Builds the tag list from up to 10 saved discounts, grouped by discount and newest first,
     * followed by the presets. LinkedHashSet keeps the first occurrence, so history ['7.5','8']
     * with presets ['9','8'] gives ['7.5','8','9']. With no history, or on SQLException, totalList
     * keeps the presets set by the caller.
     */
    private void getSearchHistory() {
        List<String> tagList = Arrays.asList(tags);
        Set<String> set = new LinkedHashSet<>();
        List<String> orderList = new ArrayList<>();
        try {
            mSearchKeyDao = mDbHelper.getDao(SearchKey.class);
            List<SearchKey> searchList = mSearchKeyDao.queryBuilder().orderBy("date", false)
                    .groupBy("discount")
                    .limit(10L)
                    .query();
            if (searchList != null && searchList.size() > 0) {
                for (SearchKey searchKey : searchList) {
                    orderList.add(searchKey.getKeyText());
                }
                set.addAll(orderList);
                set.addAll(tagList);
                totalList = new ArrayList<>(set);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a discount with the current time so it sorts first in the next history query. Any
     * value containing '.0' is cut to its first character: '8.0' becomes '8'.
     */
    private void saveSearckHistory(String value) {
        if (value.contains(".0")) {
            value = value.substring(0, 1);
        }
        SearchKey key = new SearchKey();
        key.setKeyText(value);
        key.setDate(System.currentTimeMillis());
        SearchKeyDao dao = new SearchKeyDao(mContext);
        dao.add(key);
    }

    @Override
    public void onClick(View view) {
        // The birthday text opens the lazily built date dialog, the delete icon clears the
        // birthday and hides itself, and the random button fetches a phone through getVipPhone.
        switch (view.getId()) {
            case R.id.tv_birthday_content:
                if (dateDialog == null) {
                    initDateDialog();
                }
                dateDialog.show();
                break;
            case R.id.iv_delete_birthday:
                tvBirthdayContent.setText("");
                ivDeleteBirthday.setVisibility(View.GONE);
                break;
            case R.id.tv_random:
                getVipPhone();
                break;
            default:
                break;
        }
    }


    /**
     * Finish validates in this order: phone present and valid, name present and free of emoji,
     * amount or count present, then three discount checks that apply only when the box is ticked
     * and no preset is selected. Each failure shows a toast and returns before anything is sent.
     */
    @OnClick({R.id.btn_finish, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                if (edtPhone.getText().toString().trim().isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }

                if (!CommonUtils.isPhone(edtPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }

                if (edtName.getText().toString().trim().isEmpty()) {
                    showToast("请输入姓名");
                    return;
                }

                if (CommonUtils.containsEmoji(edtName.getText().toString().trim())) {
                    showToast("会员姓名不支持Emoji表情");
                    return;
                }

                if (edtValue.getText().toString().trim().isEmpty()) {
                    if (Const.isShopConsumeByMoney(mContext)) {
                        showToast("请输入金额");
                    } else {
                        showToast("请输入次数");
                    }
                    return;
                }

                if (cbEnjoyDiscount.isChecked() && currentPos == -1 && TextUtils.isEmpty(edtMoneyDiscount.getText().toString())) {
                    showToast("请选择或输入正确的折扣");
                    return;
                }

                // Rejects custom discounts with a dangling dot such as '8.' or '.5'; the next
                // check rejects the zero values '0' and '0.0'.
                if (cbEnjoyDiscount.isChecked() && currentPos == -1 && (edtMoneyDiscount.getText().toString().endsWith(".") || edtMoneyDiscount.getText().toString().startsWith("."))) {
                    showToast("请输入0.1~9.9之间的折扣");
                    return;
                }

                if (cbEnjoyDiscount.isChecked() && currentPos == -1 && (edtMoneyDiscount.getText().toString().equals("0") || edtMoneyDiscount.getText().toString().equals("0.0"))) {
                    showToast("请输入0.1~9.9之间的折扣");
                    return;
                }

                // With no preset chosen, the typed text becomes currentValue with '.0' trimmed
                // ('7.0' becomes '7'). This runs even when the box is unticked, but addVip and
                // updateVip send it only when ticked.
                if (currentPos == -1) {
                    currentValue = edtMoneyDiscount.getText().toString();
                    if (currentValue.endsWith(".0")) {
                        currentValue = currentValue.substring(0, 1);
                    }
                }
                addOrUpdateVip();
                break;
            case R.id.tv_title_left:
                showCommonDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showCommonDialog();
    }

    /**
     * In add mode, checks the phone every time the text reaches exactly 11 characters and offers
     * to open the existing member. Unlike checkVip it does not show the wait dialog, and nothing
     * is done when the number is free.
     */
    class PhoneWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == 11) {
                CheckVipRequest request = new CheckVipRequest();
                request.setPhone(edtPhone.getText().toString());
                request.setSellerId(String.valueOf(sp.getShopId()));
                API.getInstance().vipCheck(request).enqueue(new BaseCallback<VipCheckResponse>(mContext) {
                    @Override
                    public void onBizSuccess(Call<BaseResponse<VipCheckResponse>> call, VipCheckResponse response) {
                        if (response.isCheck()) {
                            showTurnDialog(response);

                        }
                    }

                    @Override
                    public void onFinally() {

                    }
                });
            }
        }
    }

    /**
     * Reports that the phone is already registered. It hides the wait dialog first because the add
     * flow stops here; confirming opens MemberDetailActivity with the returned acctId as custId.
     */
    private void showTurnDialog(final VipCheckResponse response) {
        hideWaitDialog();
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setContent("该手机号已注册")
                .setConfirmString("查看详情")
                .setCancelString("取消");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mContext, MemberDetailActivity.class)
                        .putExtra("custId", response.getAcctId().intValue()));
                dialog.dismiss();
            }
        })
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
