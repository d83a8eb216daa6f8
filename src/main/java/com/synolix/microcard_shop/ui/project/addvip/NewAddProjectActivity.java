/*
 * Lets staff pick one project for a member and submit its top-up, either while creating a new
 * member or for an existing account. initData loads the shop's tags and discounts. If an account
 * id was passed in, it fetches that account first and loads the project list from getAcctSuccess,
 * so the account's held items are known before the list is filtered. Otherwise it loads the
 * project list directly. Tapping a project opens a money or time-limit dialog by item type, and
 * confirming it reaches sendRequest, which calls the presenter's add or update method. The
 * matching success callback then finishes the activity with RESULT_OK.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.MoneyDialog;
import com.synolix.microcard_shop.widget.TimeLimitDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Acts as the presenter's view: presenter callbacks fill the shared fields (respone, tagList,
 * totalList, acctItemDtosList), and the click and dialog handlers read them when a request is
 * built.
 */
public class NewAddProjectActivity extends WicardBaseActivity<AddVipProjectPresenter> implements AddVipProjectContract.View {
    /**
     * Butter Knife view bindings for the project list and the search bar, which switches between a
     * hint label and a keyword box.
     */
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.llyt_search)
    LinearLayout mLlytSearch;
    @BindView(R.id.edt_keyword)
    EditText mEdtKeyword;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.rlyt_search)
    RelativeLayout mRlytSearch;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    /**
     * -1 means no existing account, so the screen creates a new member; any other value selects
     * the update path in initData and sendRequest.
     */
    private long acctId = -1;
    /**
     * Taken from the "isSms" intent extra (default 0) and only handed to the dialogs; the value
     * actually sent comes from the confirmed item.
     */
    private int isSms;
    /**
     * Master list of selectable projects built by getProjectSuccess; search filters it without
     * changing it, and an empty keyword shows it again.
     */
    private List<AcctItemDtos> acctItemDtosList;
    private VipProjectAdapter mAdapter;
    private List<AddProjectRequest> addProjectRequests;
    /**
     * Account details from getAcctSuccess; stays null on the new-member path or when that call
     * fails.
     */
    private VipDetailRespone respone;
    /**
     * Tag and discount lists are stored as their callbacks arrive and passed to the dialogs as
     * they stand at click time, so they are null until then.
     */
    private List<TagBean> tagList;
    private List<String> totalList;
    /**
     * Id of the item last put into a request, returned to the caller in updateForItemSuccess.
     */
    private int itemId;

    @Override
    public void getVipPhoneSuccess(String phone) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddVipProjectPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_add_project;
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Read here, before initData decides between loading the account or loading the projects
        // directly.
        acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1);
        mLlytSearch.setOnClickListener(this);
        mAdapter = new VipProjectAdapter(mContext, getIntent().getStringExtra("NEW_VIP_NAME"));
        mRvProject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvProject.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Ignores rapid repeat taps, which would otherwise open two dialogs for one item.
                if (CommonUtils.isFastDoubleClick()) return;
                // Refuses an item whose itemId matches one the fetched account already holds, so
                // the same project is not added twice.
                if (respone != null) {
                    if (respone.getItemDetailDtos() != null && respone.getItemDetailDtos().size() > 0) {
                        for (VipDetailRespone.ItemDetailDtosBean detailDtosBean : respone.getItemDetailDtos()) {
                            if (detailDtosBean.getItemId() == mAdapter.getData().get(position).getItemId()) {
                                ToastUtils.show("该项目已添加", mContext);
                                return;
                            }
                        }
                    }
                }

                // Items with itemId -1 open nothing. Types 0 and 1 use the amount/count dialog,
                // and every other type uses the time-limit dialog.
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    if (mAdapter.getData().get(position).getItemId() != -1) {
                        if (mAdapter.getData().get(position).getItemType() == 0 || mAdapter.getData().get(position).getItemType() == 1) {
                            showMoneyDialog(mAdapter.getData().get(position));
                        } else {
                            showTimeLimitDialog(mAdapter.getData().get(position));
                        }
                    }
                }
            }
        });
        // Opening the keyboard turns on search mode. Closing it hides the keyword box only when
        // the keyword is blank, so an active filter and its text stay visible.
        new SoftKeyboardStateHelper(findViewById(R.id.rlyt_root)).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //进入搜索状态
                mEdtKeyword.setVisibility(View.VISIBLE);
                mTvSearchHint.setVisibility(View.GONE);

                mEdtKeyword.setFocusable(true);
                mEdtKeyword.setFocusableInTouchMode(true);
                mEdtKeyword.requestFocus();
                KeyboardUtils.showSoftInput(mEdtKeyword);
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (TextUtils.isEmpty(mEdtKeyword.getText().toString().trim())) {
                    mEdtKeyword.setVisibility(View.GONE);
                    mEdtKeyword.clearFocus();
                    mTvSearchHint.setVisibility(View.VISIBLE);
                }
            }
        });
        mEdtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters from the full master list rather than from the last result,
                // so deleting characters widens the matches again.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mAdapter.setData(acctItemDtosList);
                } else {
                    search(s.toString().trim(), acctItemDtosList);
                }
            }
        });

    }

    @Override
    protected void initData() {
        acctItemDtosList = new ArrayList<>();
        isSms = getIntent().getIntExtra("isSms", 0);
        // When an account id is given, projects are requested only after the account arrives (see
        // getAcctSuccess), so held items can be excluded.
        if (acctId != -1) {
            mPresenter.getAcct(acctId);
        } else {
            mPresenter.getProject(String.valueOf(sp.getShopId()));
        }
        // These two loads run independently of the project load; their results are only needed
        // once a dialog opens.
        mPresenter.getTagList(sp.getShopId());
        mPresenter.getDiscountList(sp.getShopId());
    }

    @Override
    public void getTagListSuccess(List<TagBean> lists) {
        tagList = lists;
    }

    @Override
    public void getDiscountListSuc(List<String> totalList) {
        this.totalList = totalList;
    }

    @Override
    public void addNewVipSuccess(int isSms) {
        ToastUtils.show("添加会员成功", mContext);
        // The SMS balance hint is skipped for shops that consume by time. Otherwise, when the
        // request had SMS on, checkSmsValid is given the balance minus the one message just used,
        // and if it passes, a toast shows the stored limit.
        if (!Const.isShopConsumeByTime(mContext)) {
            if (isSms == 1)
                if (CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {//扣除显示余额
                    ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                }
        }
        // The caller learns of the new member only through RESULT_OK; nothing else is returned on
        // this path.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addNewVipFail(String msg) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, KeyboardUtils decides from the focused view and the touch whether
        // the keyboard should close. The event is always passed to super, so normal touch handling
        // still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void updateForItemSuccess(int isSms) {
        ToastUtils.show("添加会员卡成功", mContext);
        if (!Const.isShopConsumeByTime(mContext)) {
            if (isSms == 1)
                if (CommonUtils.checkSmsValid(sp.getSmsLimit() - 1)) {//扣除显示余额
                    ToastUtils.show(getResources().getString(R.string.tips_no_sms, sp.getSmsLimit()), mContext);
                }
        }

        // Unlike the new-member path, the result carries the added itemId so the caller can tell
        // which card was added.
        setResult(RESULT_OK, new Intent().putExtra("itemId", itemId));
        finish();

    }

    @Override
    public void updateForItemFail(String msg) {

    }

    @Override
    public void checkVipSuccess(VipCheckResponse response) {

    }

    @Override
    public void checkVipFail() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_search:
                // Does the same as the keyboard-opened handler, so tapping the bar enters search
                // mode even before the keyboard reports itself open.
                mEdtKeyword.setVisibility(View.VISIBLE);
                mTvSearchHint.setVisibility(View.GONE);
                mEdtKeyword.setFocusable(true);
                mEdtKeyword.setFocusableInTouchMode(true);
                mEdtKeyword.requestFocus();
                KeyboardUtils.showSoftInput(mEdtKeyword);
                break;
        }
    }

    @Override
    public void getStoreIdSuccess(List<InformationResponse> list) {
    }

    @Override
    public void getAcctSuccess(VipDetailRespone respone) {
        // Stored before the project request so getProjectSuccess can exclude items this account
        // already holds.
        this.respone = respone;
        mPresenter.getProject(String.valueOf(sp.getShopId()));
    }

    @Override
    public void getAcctFail(String msg) {
        // Status 2 is set and the project list is never requested, so the screen stays empty on
        // this path.
        setStatus(2);
    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> requests) {
        // A null or empty reply shows status 1 and leaves the master list unchanged.
        if (requests == null || requests.size() == 0) {
            setStatus(1);
            return;
        }
        // has is reset for each request and set when any held item shares its itemId. Items not
        // held are copied into AcctItemDtos and kept only if itemType is not 4 and isShelf is not
        // 0. Example: the account holds items 5 and 7, and the reply has 5, 6 (type 4), 8 (isShelf
        // 0) and 9; only 9 is added. With no account, or an account with no item details, only the
        // type and shelf filter applies.
        boolean has = false;
        for (AddProjectRequest request : requests) {
            has = false;
            if (respone != null) {
                if (respone.getItemDetailDtos() != null && respone.getItemDetailDtos().size() > 0) {
                    for (VipDetailRespone.ItemDetailDtosBean acctItemDtos : respone.getItemDetailDtos()) {
                        if (request.getItemId() == acctItemDtos.getItemId()) {
                            has = true;
                        }
                    }
                    if (!has) {
                        AcctItemDtos dto = new AcctItemDtos();
                        dto.setItemName(request.getItemName());
                        dto.setItemId(request.getItemId());
                        dto.setItemType(request.getItemType());
                        dto.setVipsCount(request.getVipsCount());
                        dto.setStoreItemSet(request.getStoreItemSet());
                        dto.setTimeLimit(request.getTimeLimit());
                        if (request.getItemType() != 4) {
                            if (request.getIsShelf() != 0) {
                                acctItemDtosList.add(dto);
                            }
                        }

                    }
                } else {
                    AcctItemDtos dto = new AcctItemDtos();
                    dto.setItemName(request.getItemName());
                    dto.setItemId(request.getItemId());
                    dto.setItemType(request.getItemType());
                    dto.setVipsCount(request.getVipsCount());
                    dto.setStoreItemSet(request.getStoreItemSet());
                    dto.setTimeLimit(request.getTimeLimit());
                    if (request.getItemType() != 4) {
                        if (request.getIsShelf() != 0) {
                            acctItemDtosList.add(dto);
                        }
                    }

                }
            } else {
                AcctItemDtos dto = new AcctItemDtos();
                dto.setItemName(request.getItemName());
                dto.setItemId(request.getItemId());
                dto.setItemType(request.getItemType());
                dto.setVipsCount(request.getVipsCount());
                dto.setStoreItemSet(request.getStoreItemSet());
                dto.setTimeLimit(request.getTimeLimit());
                if (request.getItemType() != 4) {
                    if (request.getIsShelf() != 0) {
                        acctItemDtosList.add(dto);
                    }
                }
            }

        }

        // The adapter shows the whole master list. Status 0 means at least one project passed the
        // filters, and 1 means none did.
        mAdapter.setData(acctItemDtosList);
        if (acctItemDtosList != null && acctItemDtosList.size() != 0) {
            setStatus(0);
        } else {
            setStatus(1);
        }
    }

    @Override
    public void getProjectFail(String msg) {

    }

    /**
     * The confirm handler checks that the time limit and amount are non-empty, calling isEmpty
     * directly on them, then follows the same SMS balance rule as the money dialog before sending.
     */
    private void showTimeLimitDialog(AcctItemDtos string) {
        TimeLimitDialog dialog = new TimeLimitDialog(mContext, string, isSms, tagList,false);
        dialog.setOnConfirmListener(new TimeLimitDialog.OnConfirmListener() {
            @Override
            public void onConfirm(AcctItemDtos dtos) {
                if (dtos.getTimeLimit().isEmpty()) {
                    ToastUtils.show("充值期限不能为空", mContext);
                    return;
                }
                if (dtos.getAmount().isEmpty()) {
                    ToastUtils.show("充值金额不能为空", mContext);
                    return;
                }
                if (Const.isShopConsumeByTime(mContext)) {
                    sendRequest(dtos);
                } else {
                    // On shops not consuming by time, choosing SMS with a balance of 0 asks
                    // whether to go on with WeChat-only notice. Only "继续" sends; cancel drops the
                    // request.
                    if (dtos.getIsSms() == 1 && sp.getSmsLimit() == 0) {
                        final CommonDialog confirmDialog = new CommonDialog(mContext);
                        confirmDialog.setContent("短信余额不足，续时消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendRequest(dtos);
                                        confirmDialog.dismiss();
                                    }
                                })
                                .setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                })
                                .show();


                    } else
                        sendRequest(dtos);
                }

            }
        });
        // The window is resized after show(), and its attributes are read from the live dialog
        // window, then it is widened to the full display width and anchored at the bottom.
        dialog.show();
        //底部弹窗宽度设置为屏幕宽
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth(); //宽度设置为屏幕宽
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);
    }

    /**
     * The dialog gets the item's type, name and discount plus the stored tag and discount lists
     * and isSms; the callback gets the edited item back as dtos.
     */
    private void showMoneyDialog(AcctItemDtos acctItemDto) {
        Dialog moneyDialog = new MoneyDialog(mContext, acctItemDto.getItemType(), acctItemDto, acctItemDto.getItemName(), acctItemDto.getDiscount(), tagList, totalList, isSms, new MoneyDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(final AcctItemDtos dtos, MoneyDialog dialog) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Type 0 needs an amount. When a discount applies, it must be present and parse to
                // between 0.1 and 9.9 inclusive, so "9.9" passes and "10" or "0.05" is rejected
                // with a toast.
                if (dtos.getItemType() == 0) {
                    if (TextUtils.isEmpty(dtos.getAmount())) {
                        ToastUtils.show("请输入实充金额", mContext);
                        return;
                    }
                    if (dtos.isHasDiscount() && TextUtils.isEmpty(dtos.getDiscount())) {
                        ToastUtils.show("请选择折扣", mContext);
                        return;
                    }
                    if (dtos.isHasDiscount() && (Double.parseDouble(dtos.getDiscount()) < 0.1 || Double.parseDouble(dtos.getDiscount()) > 9.9)) {
                        ToastUtils.show("请输入折扣，0.1-9.9之间的数字", mContext);
                        return;
                    }

                } else if (dtos.getItemType() == 1) {
                    // Type 1 needs a count that TransformationUtil.isGreaterThanZero accepts, so
                    // "0" is refused, and also needs an amount.
                    if (TextUtils.isEmpty(dtos.getTimers())) {
                        ToastUtils.show("请输入充值次数", mContext);
                        return;
                    }
                    if (!TransformationUtil.isGreaterThanZero(dtos.getTimers())) {
                        ToastUtils.show("充值次数需大于0", mContext);
                        return;
                    }
                    if (TextUtils.isEmpty(dtos.getAmount())) {
                        ToastUtils.show("请输入充值金额", mContext);
                        return;
                    }
                }
                if (Const.isShopConsumeByTime(mContext)) {
                    sendRequest(dtos);
                } else {
                    // Same rule as the time-limit dialog: a zero SMS balance with SMS chosen asks
                    // for confirmation, and any other case sends at once.
                    if (sp.getSmsLimit() == 0 && dtos.getIsSms() == 1) {
                        final CommonDialog confirmDialog = new CommonDialog(mContext);
                        confirmDialog.setContent("短信余额不足，续费消息仅通过微信推送，是否继续？")
                                .setConfirmString("继续")
                                .setCancelString("取消")
                                .setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendRequest(dtos);
                                        confirmDialog.dismiss();
                                    }
                                })
                                .setOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                })
                                .show();


                    } else
                        sendRequest(dtos);
                }
                // Reached whenever validation passes, so the money dialog closes even while the
                // SMS confirmation is still open; whether anything is sent then depends only on
                // that confirmation.
                dialog.dismiss();

            }

            @Override
            public void OnCancelClickListener() {

            }
        });
        moneyDialog.show();
        //底部弹窗宽度设置为屏幕宽
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = moneyDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth(); //宽度设置为屏幕宽
        Window window = moneyDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);
    }

    private void sendRequest(AcctItemDtos dtos) {
        AddNewVipRequest addNewVipRequest = new AddNewVipRequest();
        List<AddNewVipRequest.AcctItemDtosBean> acctItemDtos = new ArrayList<>();
        // At most one item bean is built, and only when the itemId is not -1 and an amount is
        // present; otherwise the list stays empty and the method stops at the toast below without
        // calling the presenter.
        if (dtos.getItemId() != -1) {
            if (!TextUtils.isEmpty(dtos.getAmount())) {
                AddNewVipRequest.AcctItemDtosBean acctItemDtosBean = new AddNewVipRequest.AcctItemDtosBean();
                acctItemDtosBean.setAmount(dtos.getAmount());
                acctItemDtosBean.setDiscount(dtos.getDiscount());
                acctItemDtosBean.setGiveAmout(dtos.getGiveAmout());
                // Recorded here so updateForItemSuccess can return the id of the item just sent.
                itemId = dtos.getItemId();
                acctItemDtosBean.setItemId(dtos.getItemId());
                acctItemDtosBean.setRemark(dtos.getRemark());
                acctItemDtosBean.setTimers(dtos.getTimers());
                if (!TextUtils.isEmpty(dtos.getTimeLimit())) {
                    // The time limit's 年 and 月 markers become hyphens and the 日 marker is dropped,
                    // so a value written as year年month月day日 is sent as year-month-day.
                    acctItemDtosBean.setTimeLimit(dtos.getTimeLimit().replace("年", "-").replace("月", "-").replace("日", ""));
                }
                acctItemDtosBean.setTimeType(dtos.getTimeType());
                acctItemDtosBean.setPayType(dtos.getPayType());
                acctItemDtos.add(acctItemDtosBean);
            }
        }
        if (acctItemDtos.size() == 0) {
            ToastUtils.show("请选择会员卡！", mContext);
            return;
        }
        // A new member is built from the NEW_VIP_* intent extras, with sex defaulting to 2 when
        // absent and the seller set to the current shop.
        if (acctId == -1) {
            addNewVipRequest.setPhone(getIntent().getStringExtra("NEW_VIP_PHONE"));
            addNewVipRequest.setAcctCode(getIntent().getStringExtra("NEW_VIP_NAME"));
            addNewVipRequest.setSellerId(sp.getShopId());
            addNewVipRequest.setAcctCode2(getIntent().getStringExtra("NEW_VIP_NUMBER"));
            addNewVipRequest.setBirthday(getIntent().getStringExtra("NEW_VIP_BIRTHDAY"));
            addNewVipRequest.setSex(getIntent().getIntExtra("NEW_VIP_SEX", 2));
            addNewVipRequest.setRemark(getIntent().getStringExtra("NEW_VIP_REMARK"));
            addNewVipRequest.setByStore(getIntent().getStringExtra("NEW_VIP_STORE"));
            addNewVipRequest.setCardType(getIntent().getStringExtra("NEW_VIP_CARD_TYPE"));
            addNewVipRequest.setCompany(getIntent().getStringExtra("NEW_VIP_COMPANY"));
            addNewVipRequest.setAddress(getIntent().getStringExtra("NEW_VIP_ADDRESS"));
            addNewVipRequest.setConstellation(getIntent().getStringExtra("NEW_VIP_CONSTELLATION"));
            addNewVipRequest.setLicenseNumber(getIntent().getStringExtra("NEW_VIP_LICENCE"));
            addNewVipRequest.setIdCard(getIntent().getStringExtra("NEW_VIP_ID_CARD "));
        } else {
            // An existing member is identified from the fetched account when there is one.
            // Otherwise only the passed acctId and the current shop id are sent.
            if (respone != null) {
                addNewVipRequest.setSellerId(respone.getSellerId());
                addNewVipRequest.setAcctId(respone.getAcctId());
                addNewVipRequest.setPhone(respone.getPhone());
                addNewVipRequest.setAcctCode(respone.getAcctCode());

            } else {
                addNewVipRequest.setAcctId(acctId);
                addNewVipRequest.setSellerId(sp.getShopId());
            }
        }

        addNewVipRequest.setAcctItemDtos(acctItemDtos);
        // isSms comes from the item confirmed in the dialog, not from the field read at start-up.
        addNewVipRequest.setIsSms(dtos.getIsSms());
        // The same acctId test as in initData picks the presenter call, and the reply comes back
        // in addNewVipSuccess or updateForItemSuccess.
        if (acctId == -1) {
            mPresenter.addNewVip(addNewVipRequest);
        } else {
            mPresenter.updateForItem(addNewVipRequest);
        }

    }

    /**
     * 搜索方法，支持正则匹配
     *
     * @param keyword          关键字
     * @param oldData          旧的mData集合，即项目名称的所有项目
     */

    public void search(String keyword, List oldData) {
        // 如果用户没有输入任何关键字则返回原始数据，即所有项目
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setData(acctItemDtosList);
            return;
        }
        // Results are gathered into a fresh list, so the source list passed in is never changed.
        List<AcctItemDtos> newData = new ArrayList<>();
        //正则匹配关键字忽略大小写
        Pattern p;
        // The keyword is first tried as a case-insensitive regular expression. Input with bad
        // syntax such as "a(b" throws, and it is then matched as literal text through
        // Pattern.quote instead.
        try {
            p = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException e) {
            p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        }
        for (int i = 0; i < oldData.size(); i++) {
            AcctItemDtos item = (AcctItemDtos) oldData.get(i);
            //项目名称不为空且可以进行正则匹配
            if (!TextUtils.isEmpty(item.getItemName()) && p.matcher(item.getItemName()).find()) {
                newData.add(item);
            }
        }

        mAdapter.setData(newData);
    }
}
