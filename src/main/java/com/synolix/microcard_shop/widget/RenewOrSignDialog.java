/*
 * Builds a dialog that collects a renewal or sign amount (money or count), an optional money
 * figure, a discount, a remark, an optional gift value and an SMS flag, and shows a live
 * discounted price. The constructor inflates the layout, wires every listener and picks visible
 * sections from the dialog type and from whether the shop consumes by money or by time. In the
 * money renewal case, getSearchHistory must fill totalList before initTag hands it to the tag
 * grid, and initTag must run before the discount preselection uses tagAdapter. The caller wires
 * the buttons, calls checkDisInput, then reads the results through the getters.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.db.DatabaseHelper;
import com.synolix.microcard_shop.db.bean.SearchKey;
import com.synolix.microcard_shop.ui.project.addproject.RemarkAdapter;
import com.synolix.microcard_shop.ui.project.addproject.TagAdapter;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.MoneyValueFilter;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RenewOrSignDialog extends Dialog {

    /**
     * Used for system services and adapters after construction.
     */
    private Context mContext;

    TextView titleText;
    CleanableEditText valueEdit;
    CleanableEditText moneyEdit;
    LinearLayout timeMoneyLayout;
    LinearLayout discountInfoLayout;
    CleanableEditText discountMoneyEdit;
    TextView priceText;
    CheckBox hasDiscountBox;

    CleanableEditText remarkEdit;
    RecyclerView remarkList;
    LinearLayout remarkLayout;
    /**
     * Remark chips; a selected chip copies its name into remarkEdit.
     */
    private RemarkAdapter remarkAdapter;

    LinearLayout enjoyDiscountLayout;
    CleanableEditText disableDiscountEdit;
    CheckBox enjoyDiscountBox;
    LinearLayout otherDiscountHintLayout;
    LinearLayout rootEnjoyDiscountLayout;

    private RecyclerView rvTag;
    /**
     * Created only by initTag, so it stays null outside the money renewal case.
     */
    private TagAdapter tagAdapter;

    DecimalFormat priceFormat = new DecimalFormat("#.00");
    TextView cancelView, confirmView;
    TextView valueUnitText;
    /**
     * Preset discount strings from the discount array resource; the tag grid starts from these.
     */
    private String[] tags;
    CheckBox sendSmsBox;
    RelativeLayout allMoneyLayout;
    TextView allMoneyText;
    private DatabaseHelper mDbHelper;
    private Dao<SearchKey, Integer> mSearchKeyDao;
    /**
     * Discount passed to the constructor; callers can replace it through setCurrentDisValue.
     */
    private String currentDisValue;
    /**
     * Text of the last preset discount tapped in the grid.
     */
    private String currentValue;
    /**
     * Stays -1 until the constructor copies the type argument.
     */
    private int dialogType = -1;
    /**
     * Index into totalList of the selected preset discount, or -1 when none is selected or the
     * typed discount is in use.
     */
    private int currentPos = -1;
    /**
     * Grid cell whose highlight is cleared when another cell is tapped or the typed field gains
     * focus.
     */
    private View currentView;
    private int custId;
    private double minimumMoney;
    /**
     * Set true while the typed discount field has focus and false when it loses focus.
     */
    private boolean otherDisCount = false;
    /**
     * Discounts shown in the grid; indexes in currentPos and tag clicks refer to this list.
     */
    private List<String> totalList = new ArrayList<>();
    private String money;
    LinearLayout giveValueLayout;
    CleanableEditText giveValueEdit;
    /**
     * Whether the sign price applies the discount; it starts true, is set from the discount
     * argument when signing by money, and follows hasDiscountBox.
     */
    private boolean isCheck=true;
    private List<TagBean> tagList;
    /**
     * 1 means the SMS box starts checked; any other value leaves it unchecked.
     */
    private int isSms;
    private String value;

    /**
     * Uses the add_dialog style as the window theme.
     */
    public RenewOrSignDialog(Context context, int type, String discountValue, double minimumMoney, List<TagBean> tagList, int isSms) {
        this(context, type, discountValue, R.style.add_dialog, minimumMoney, tagList, isSms);
    }

    public RenewOrSignDialog(Context context, int type, String discountValue, int themeResId, double minimumMoney, List<TagBean> tagList, int isSms) {
        super(context, themeResId);
        this.tagList = tagList;
        this.isSms = isSms;
        Logger.i("最低消费金额："+ minimumMoney);
        tags = context.getResources().getStringArray(R.array.discount);
        this.mContext = context;
        mDbHelper = DatabaseHelper.getHelper(context);
        // Default grid content; getSearchHistory may replace it with a merged list.
        totalList = Arrays.asList(tags);

        this.dialogType = type;
        this.currentDisValue = discountValue;

        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_renewal_new, null);
        getWindow().setContentView(layout);

        titleText = (TextView) layout.findViewById(R.id.tv_title);
        cancelView = (TextView) layout.findViewById(R.id.cancel);
        confirmView = (TextView) layout.findViewById(R.id.confirm);
        valueUnitText = (TextView) layout.findViewById(R.id.tv_value_unit);
        valueEdit = (CleanableEditText) layout.findViewById(R.id.edt_value);
        moneyEdit = (CleanableEditText) layout.findViewById(R.id.edt_money);
        timeMoneyLayout = (LinearLayout) layout.findViewById(R.id.llyt_time_money);
        discountInfoLayout = (LinearLayout) layout.findViewById(R.id.llyt_discount_info);
        discountMoneyEdit = (CleanableEditText) layout.findViewById(R.id.edt_money_discount);
        priceText = (TextView) layout.findViewById(R.id.tv_price);
        enjoyDiscountBox = (CheckBox) layout.findViewById(R.id.cb_enjoy_discount);
        hasDiscountBox= (CheckBox) layout.findViewById(R.id.cb_has_discount);
        remarkEdit = (CleanableEditText) layout.findViewById(R.id.edt_remark);
        remarkLayout = (LinearLayout) layout.findViewById(R.id.ll_remark);
        remarkList = (RecyclerView) layout.findViewById(R.id.rv_remark);
        enjoyDiscountLayout = (LinearLayout) layout.findViewById(R.id.llyt_enjoy_discount);
        disableDiscountEdit = (CleanableEditText) layout.findViewById(R.id.edt_money_discount_disable);
        otherDiscountHintLayout = (LinearLayout) layout.findViewById(R.id.llyt_other_dis_hint);
        rootEnjoyDiscountLayout = (LinearLayout) layout.findViewById(R.id.llyt_root_enjoy_discount);
        rvTag = (RecyclerView) layout.findViewById(R.id.rv_tag);
        sendSmsBox = (CheckBox) layout.findViewById(R.id.cb_send_sms);
        allMoneyLayout = (RelativeLayout) layout.findViewById(R.id.rlyt_all_money);
        allMoneyText = (TextView) layout.findViewById(R.id.tv_all_money);
        giveValueLayout = (LinearLayout) layout.findViewById(R.id.ll_give_value);
        giveValueEdit = (CleanableEditText) layout.findViewById(R.id.edt_give_value);
        // Hidden when the shop consumes by time, so getIsSms then reports whatever this initial
        // state was.
        sendSmsBox.setChecked(isSms == 1 ? true : false);
        if (Const.isShopConsumeByTime(mContext)) {
            sendSmsBox.setVisibility(View.GONE);
        } else {
            sendSmsBox.setVisibility(View.VISIBLE);
        }
        this.minimumMoney = minimumMoney;
        // Recomputes the shown sign price when the discount is toggled, reading the current amount
        // so the price follows without new typing.
        hasDiscountBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                isCheck=isChecked;
                if (type == Const.DIALOG_TYPE_SIGN && Const.isShopConsumeByMoney(context))
                {
                    if (!TextUtils.isEmpty(discountValue)) {
                        String value = valueEdit.getText().toString();
                        // Drops a trailing dot so a partly typed "12." still parses as 12.
                        if (value.endsWith(".")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        if (!TextUtils.isEmpty(value)) {
                            double d_value = Double.valueOf(value);
                            // The discount is in tenths, so 100 at discount 8.5 gives 85.0;
                            // BigDecimal then rounds half-up to two places.
                            double price = (1.0 * d_value * (Double.valueOf(discountValue))) / 10;
                            BigDecimal b = new BigDecimal(String.valueOf(price));
                            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // The floor is checked before the toggle, so amount 50, discount 8 and
                            // minimum 45 give 40 and show 45 whichever way the box is set.
                            if (f1<minimumMoney)
                            {
                                priceText.setText(String.valueOf(minimumMoney));
                            }
                            else if(isCheck)
                            {
                                priceText.setText(String.valueOf(f1));
                            }else
                            {
                                // With the discount off, the raw amount is shown.
                                priceText.setText(String.valueOf(d_value));
                            }

                        } else {
                            priceText.setText("0.00");
                        }
                    }
                }
            }
        });
        remarkAdapter = new RemarkAdapter(mContext);
        remarkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                // Tapping the chip already selected clears both the selection and the remark text.
                if (remarkAdapter.getChoosePostion() == postion) {
                    remarkAdapter.setChoosePosition(-1);
                    remarkEdit.setText("");
                } else {
                    // The choice is set before setText so the remark watcher sees a matching name
                    // and keeps the chip selected.
                    remarkAdapter.setChoosePosition(postion);
                    remarkEdit.setText(remarkAdapter.getData().get(postion).getName());
                    // Puts the cursor after the copied name.
                    remarkEdit.setSelection(remarkAdapter.getData().get(postion).getName().length());
                }
            }
        });

        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that makes the text differ from the selected chip's name drops the
                // selection, so the chip never claims text the user changed.
                if (remarkAdapter.getChoosePostion() != -1) {
                    if (!s.toString().equals(remarkAdapter.getData().get(remarkAdapter.getChoosePostion()).getName()))
                        remarkAdapter.setChoosePosition(-1);
                }
            }
        });

        remarkList.setLayoutManager(new GridLayoutManager(mContext, 3));
        remarkList.setAdapter(remarkAdapter);
        // Without a tag list the remark grid stays empty.
        if (tagList != null) {
            remarkAdapter.setData(tagList);
        }

        if (type == Const.DIALOG_TYPE_RENEW) {
            discountInfoLayout.setVisibility(View.GONE);

            if (Const.isShopConsumeByMoney(context)) {
                valueUnitText.setText(R.string.unit_money);
                titleText.setText(R.string.dialog_renew_money_title);
                rootEnjoyDiscountLayout.setVisibility(View.VISIBLE);
                giveValueLayout.setVisibility(View.VISIBLE);
                giveValueEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
                // Order matters: history is merged into totalList before initTag binds it, and
                // initListener needs tagAdapter from initTag.
                getSearchHistory();
                initTag();
                initListener();
                remarkLayout.setVisibility(View.VISIBLE);
                remarkList.setVisibility(View.VISIBLE);

                // 设置享受折扣情况
                if (!TextUtils.isEmpty(discountValue)) {
                    enjoyDiscountBox.setChecked(true);
                    enjoyDiscountLayout.setVisibility(View.VISIBLE);
                    // Stays -1 if the passed discount matches no grid entry, so it is read as a
                    // typed value.
                    currentPos = -1;
                    for (int i = 0; i < totalList.size(); i++) {
                        // 过滤.0的情况,例如8.0
                        String afterFilter = discountValue;
                        if (discountValue.endsWith(".0")) {
                            // Keeps only the first character, so "8.0" becomes "8" and matches the
                            // grid's "8".
                            afterFilter = afterFilter.substring(0, 1);
                        }
                        // If several entries matched, the last one would win.
                        if (afterFilter.equals(totalList.get(i))) {
                            tagAdapter.setChoosePosition(i);
                            currentPos = i;
                        }
                    }

                } else {
                    enjoyDiscountBox.setChecked(false);
                    enjoyDiscountLayout.setVisibility(View.GONE);
                }

            } else {
                remarkLayout.setVisibility(View.GONE);
                remarkList.setVisibility(View.GONE);
                valueUnitText.setText(R.string.unit_time);
                titleText.setText(R.string.dialog_renew_time_title);
                rootEnjoyDiscountLayout.setVisibility(View.GONE);

                // Time-based renewals also take a money figure, read through getMoney.
                timeMoneyLayout.setVisibility(View.VISIBLE);
                moneyEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String value = s.toString();
                        // Allows at most two decimals: "12.345" has a dot at 2 and three decimals,
                        // so index 5 is removed, leaving "12.34".
                        int po = value.indexOf(".");
                        // With no dot, or a dot first, the limit is five characters: "123456"
                        // becomes "12345".
                        if (po > 0) {
                            if (value.length() - po - 1 > 2) {
                                s.delete(po + 3, po + 4);
                            }
                        } else {
                            if (value.length() > 5) {
                                s.delete(5, 6);
                            }
                        }
                    }
                });
            }
        }

        if (type == Const.DIALOG_TYPE_SIGN) {
            if (Const.isShopConsumeByMoney(context)) {
                remarkLayout.setVisibility(View.VISIBLE);
                remarkList.setVisibility(View.VISIBLE);
                // A discount shows its details and hides the total row; no discount shows the
                // total row instead.
                if (!TextUtils.isEmpty(discountValue)) {
                    isCheck=true;
                    discountInfoLayout.setVisibility(View.VISIBLE);
                    discountMoneyEdit.setText(discountValue);
                    allMoneyLayout.setVisibility(View.GONE);
                } else {
                    isCheck=false;
                    discountInfoLayout.setVisibility(View.GONE);
                    allMoneyLayout.setVisibility(View.VISIBLE);
                }
                valueUnitText.setText(R.string.unit_money);
                titleText.setText(R.string.dialog_sign_money_title);

            } else {
                remarkLayout.setVisibility(View.GONE);
                remarkList.setVisibility(View.GONE);
                discountInfoLayout.setVisibility(View.GONE);
                valueUnitText.setText(R.string.unit_time);
                titleText.setText(R.string.dialog_sign_time_title);
            }
        }

        if (Const.isShopConsumeByMoney(context)) {
            // Money mode accepts decimals; the watcher below trims them and updates the sign
            // price.
            valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            valueEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    int po = value.indexOf(".");
                    if (po > 0) {
                        if (value.length() - po - 1 > 2) {
                            s.delete(po + 3, po + 4);
                        }
                    } else {
                        if (value.length() > 5) {
                            s.delete(5, 6);
                            // Deleting from the Editable inside afterTextChanged calls this
                            // watcher again with the shortened text, so the price update is left
                            // to that nested call.
                            return;
                        }
                    }
                    if (type == Const.DIALOG_TYPE_SIGN && Const.isShopConsumeByMoney(context)) {
                        String value1 = s.toString();
                        if (value1.endsWith(".")) {
                            value1 = value1.substring(0, value1.length() - 1);
                        }
                        // With a discount this is the same price rule as the discount toggle, with
                        // the output formatted by CommonUtils.moneyDecimal.
                        if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(discountValue)) {
                            double d_value = Double.valueOf(value1);
                            double price = (1.0 * d_value * (Double.valueOf(discountValue))) / 10;
                            BigDecimal b = new BigDecimal(String.valueOf(price));
                            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // The minimum applies even when the discount is off
                            if (f1 < minimumMoney) {
                                priceText.setText(CommonUtils.moneyDecimal(minimumMoney));
                            } else
                            {
                                if(isCheck)
                                {
                                    priceText.setText(CommonUtils.moneyDecimal(f1));
                                }else
                                {
                                    priceText.setText(CommonUtils.moneyDecimal(d_value));
                                }

                            }
                        } else if (!TextUtils.isEmpty(value1)) {
                            double d_value = Double.valueOf(value1);
                            allMoneyText.setText(CommonUtils.moneyDecimal(d_value > minimumMoney ? d_value : minimumMoney));
                        } else {
                            // Empty input, or a lone dot, resets the price to zero.
                            priceText.setText("0.00");
                        }
                    }
                }
            });
            // Three extra characters leave room for the dot and two decimals; setting filters
            // replaces any set earlier.
            valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_MONEY_LENGTH + 3)});
        } else {
            // Count mode takes whole numbers only.
            valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_MONEY_LENGTH)});
        }
    }

    /**
     * Puts recently used discounts ahead of the presets in totalList, without duplicates.
     */
    private void getSearchHistory() {
        try {
            List<String> staticTags = Arrays.asList(tags);
            Set<String> set = new LinkedHashSet<>();
            List<String> localTags = new ArrayList<>();
            mSearchKeyDao = mDbHelper.getDao(SearchKey.class);
            QueryBuilder<SearchKey, Integer> queryBuilder = mSearchKeyDao.queryBuilder();
            // Newest first, one row per discount, at most ten rows.
            queryBuilder.orderBy("date", false);
            queryBuilder.groupBy("discount");
            queryBuilder.limit(10L);
            List<SearchKey> list = queryBuilder.query();
            if (list != null && list.size() > 0) {
                for (SearchKey key : list) {
                    localTags.add(key.getKeyText());
                }

                // LinkedHashSet keeps history in query order, then appends only those presets not
                // already present.
                set.addAll(localTags);
                set.addAll(staticTags);

                // Runs only when history exists; otherwise, or on SQLException, totalList keeps
                // the preset list.
                totalList = new ArrayList<>(set);
                totalList.toString();

            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Typed discounts keep one digit before the dot and one after: "85" becomes "8" and "8.55"
        // becomes "8.5", giving values up to 9.9.
        disableDiscountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                int po = value.indexOf(".");
                if (po > 0) {
                    if (value.length() - po - 1 > 1) {
                        s.delete(po + 2, po + 3);
                    }
                } else {
                    if (value.length() > 1) {
                        s.delete(1, 2);
                    }
                }

            }
        });
        // The discount details are shown only while the discount is enabled.
        enjoyDiscountBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enjoyDiscountLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Focusing the typed discount drops any grid choice and its highlight, so typed and preset
        // values are never both selected.
        disableDiscountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentPos = -1;
                    otherDisCount = true;
                    otherDiscountHintLayout.setVisibility(View.VISIBLE);
                    tagAdapter.setChoosePosition(-1);
                    tagAdapter.showClickStyle(currentView, null);
                    currentView = null;
                } else {
                    // Losing focus also resets currentPos; the tag click relies on this running
                    // before it sets the new index.
                    currentPos = -1;
                    otherDisCount = false;

                }
            }
        });
    }

    /**
     * Four columns of discounts from totalList; a tap selects that entry.
     */
    private void initTag() {
        tagAdapter = new TagAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager
                .VERTICAL, false);
        rvTag.setLayoutManager(gridLayoutManager);
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setData(totalList);
        tagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                // Moves the highlight from the previous cell to the tapped one.
                tagAdapter.showClickStyle(currentView, view);
                currentView = view;

                // clearFocus fires the focus listener, which sets currentPos to -1, so currentPos
                // must be assigned after this call.
                disableDiscountEdit.clearFocus();
                // Clearing the typed text makes the preset the only discount value.
                disableDiscountEdit.setText("");
                otherDiscountHintLayout.setVisibility(View.GONE);
                currentValue = totalList.get(postion);
                currentPos = postion;

                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        });

    }

    /**
     * Validates only a typed discount with the box checked; a grid choice or an unchecked box
     * passes. It shows a toast and returns false on the first failure.
     */
    public boolean checkDisInput(WicardBaseActivity activity) {
        // 折扣判断
        if (enjoyDiscountBox.isChecked() && currentPos == -1 && TextUtils.isEmpty(disableDiscountEdit.getText().toString())) {
            activity.showToast("请选择或输入正确的折扣");
            return false;
        }

        if (enjoyDiscountBox.isChecked() && currentPos == -1) {
            // A leading or trailing dot, as in ".5" or "8.", is rejected.
            if (disableDiscountEdit.getText().toString().endsWith(".") || disableDiscountEdit.getText().toString()
                    .startsWith(".")) {
                activity.showToast("请输入0.1~9.9之间的折扣");
                return false;
            }
        }

        if (enjoyDiscountBox.isChecked() && currentPos == -1) {
            // Zero in either form is rejected; the input watcher already caps the value at 9.9.
            if (disableDiscountEdit.getText().toString().equals("0") || disableDiscountEdit.getText().toString()
                    .equals("0.0")) {
                activity.showToast("请输入0.1~9.9之间的折扣");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the grid entry if one is selected, otherwise the typed text with ".0" trimmed ("7.0"
     * becomes "7"), and null when the discount box is unchecked; call it after checkDisInput
     * succeeds.
     */
    public String getFinalDisCountValue() {
        String disValue = null;

        if (currentPos == -1) {
            disValue = disableDiscountEdit.getText().toString();
            // 过滤.0的情况,例如8.0
            if (disValue.endsWith(".0")) {
                disValue = disValue.substring(0, 1);
            }
        } else {
            disValue = totalList.get(currentPos);
        }

        if (!enjoyDiscountBox.isChecked()) {
            disValue = null;
        }
        return disValue;
    }

    /**
     * Returns this dialog itself so calls can be chained.
     */
    public RenewOrSignDialog builder() {
        return this;
    }

    public String getCurrentDisValue() {
        return currentDisValue;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public int getDialogType() {
        return dialogType;
    }

    /**
     * Returns the trimmed money text, or "" when it is blank.
     */
    public String getMoney() {

        if (moneyEdit != null && !moneyEdit.getText().toString().trim().isEmpty()) {
            return moneyEdit.getText().toString().trim();
        }
        return "";
    }

    /**
     * Trimmed amount text, or "" when blank; in money mode it has at most two decimals.
     */
    public String getValue() {

        if (valueEdit != null && !valueEdit.getText().toString().trim().isEmpty()) {
            return valueEdit.getText().toString().trim();
        }
        return "";
    }

    /**
     * Trimmed gift value, or "" when blank.
     */
    public String getGiveValue() {

        if (giveValueEdit != null && !giveValueEdit.getText().toString().trim().isEmpty()) {
            return giveValueEdit.getText().toString().trim();
        }
        return "";
    }

    /**
     * Uses the same 1 or 0 form as the constructor's isSms argument.
     */
    public int getIsSms() {
        return sendSmsBox.isChecked() ? 1 : 0;
    }

    /**
     * Returned as typed, without trimming.
     */
    public String getRemark() {
        return remarkEdit.getText().toString();
    }

    /**
     * Reports whether the sign price applied the discount.
     */
    public boolean isDiscount()
    {
        return isCheck;
    }

    /**
     * These setters return the dialog so they can be chained.
     */
    public RenewOrSignDialog setCancelString(String cancelString) {
        cancelView.setText(cancelString);
        return this;
    }

    public RenewOrSignDialog setConfirmString(String confirmString) {
        confirmView.setText(confirmString);
        return this;
    }

    public void setCurrentDisValue(String currentDisValue) {
        this.currentDisValue = currentDisValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Dismissing the dialog, if wanted, is left to the passed listener.
     */
    public RenewOrSignDialog setOnCancelClickListener(View.OnClickListener onClickListener) {
        cancelView.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * The listener is expected to call checkDisInput and the getters before dismissing.
     */
    public RenewOrSignDialog setOnConfirmClickListener(View.OnClickListener onClickListener) {
        confirmView.setOnClickListener(onClickListener);
        return this;
    }

}
