/*
 * Loads one member account into an edit form and sends the edited account back through
 * EditVipPresenter. initData starts four presenter requests: the account, the shop's
 * optional-field flags, the shop's projects and its discount options. Each reply comes back
 * through an EditVipContract.View callback that fills the form or stores data in the shared fields
 * respone, mData, projectList and totalList, which the dialogs and submitData read later.
 * submitData checks the phone and name, builds an AddNewVipRequest from the form and the item
 * rows, and passes it to updateForItem. The finishAfterSave flag set there decides whether
 * updateForItemSuccess closes the screen or only shows a toast.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorralor.common.base.BaseAdapter;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.VipPasswordRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.DateDialog;
import com.synolix.microcard_shop.widget.custom.InformationView;
import com.synolix.microcard_shop.widget.editValue.DiscountDialog;
import com.synolix.microcard_shop.widget.editValue.EditTimesDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Views are bound with ButterKnife. The activity is the presenter's view and also the click
 * listener for btn_next and the birthday delete icon.
 */
public class EditVipActivity extends WicardBaseActivity<EditVipPresenter> implements EditVipContract.View {

    @BindView(R.id.ct_header)
    CommonTitle mCtHeader;
    @BindView(R.id.llyt_header)
    LinearLayoutCompat mLlytHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.tv_amount_hint)
    TextView mTvAmountHint;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_timers_hint)
    TextView mTvTimersHint;
    @BindView(R.id.tv_timers)
    TextView mTvTimers;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.llyt_bottom)
    LinearLayout mLlytBottom;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * -1 means no account id. initView reads the real id from the intent extra and calls finish()
     * when the extra is missing.
     */
    private long acctId = -1;
    private EditVipAdapter mAdapter;
    /**
     * Item rows shown in the list. getAcctSuccess appends to it, the dialogs replace rows by
     * adapter position, and submitData walks all of it.
     */
    private List<VipDetailRespone.ItemDetailDtosBean> mData;
    /**
     * Holds only projects whose itemType is 0, appended by getProjectListSuc. DiscountDialog
     * receives it.
     */
    private List<AddProjectRequest> projectList = new ArrayList<>();
    /**
     * Discount options from getDiscountListSuc. It is null until that reply arrives, and
     * DiscountDialog receives it as it stands.
     */
    private List<String> totalList;
    /**
     * Written by every submitData call and read by updateForItemSuccess. btn_next passes true, and
     * an expiry edit passes false.
     */
    boolean finishAfterSave = false;
    @BindView(R.id.inv_member_id)
    InformationView invMemberId;
    @BindView(R.id.inv_remark)
    InformationView invRemark;
    @BindView(R.id.inv_store)
    InformationView invStore;
    /**
     * The loaded account. It stays null until getAcctSuccess, and until then submitData sends only
     * the item list.
     */
    private VipDetailRespone respone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_birthday_content)
    EditText tvBirthdayContent;
    @BindView(R.id.iv_delete_birthday)
    ImageView ivDeleteBirthday;
    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.inv_id_card)
    InformationView ivIdCard;
    @BindView(R.id.cb_female)
    CheckBox cbFemale;
    @BindView(R.id.inv_car)
    InformationView invCarNumber;
    @BindView(R.id.inv_constellation)
    InformationView invConstellation;
    @BindView(R.id.inv_address)
    InformationView invAddress;
    @BindView(R.id.inv_company)
    InformationView invCompany;
    @BindView(R.id.inv_card_type)
    InformationView invCardType;
    private DateDialog dateDialog;
    /**
     * Position matters: getStoreIdSuccess pairs entry i of the server flag list with view id i of
     * this list.
     */
    private List<Integer> viewIdList;
    @BindView(R.id.rl_edit_vip_password)
    RelativeLayout rlEditVipPassword;
    @BindView(R.id.tv_verify_password)
    TextView tvVerifyPassword;
    @BindView(R.id.tv_user_password_status)
    TextView tvUserPasswordStatus;
    // 用于保存原始手机号
    private String originalPhone;
    // 用于保存加密手机号（用于区分用户是否修改了手机号）
    private String encryptedPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_vip;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EditVipPresenter(this, mContext);
    }

    @Override
    protected void initData() {
        // Only the getAcct callbacks hide the wait dialog; the other three replies never touch it.
        showProgress();
        mPresenter.getAcct(acctId);
        mPresenter.getStoreField(sp.getShopId());
        mPresenter.getProjectList(String.valueOf(sp.getShopId()));
        mPresenter.getDiscountList(sp.getShopId());
    }

    private void initDateDialog() {
        // The picker opens on the current time, not on the birthday already in the field.
        dateDialog = new DateDialog(mContext, "生日选择", Calendar.getInstance().getTime().getTime());
        dateDialog.setOnClickListener(new DateDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(Calendar calendar) {
                // The formatted text is what submitData later sends as the birthday.
                tvBirthdayContent.setText(DateUtil.format3(calendar.getTime().getTime()));
                ivDeleteBirthday.setVisibility(View.VISIBLE);
            }

        });
        Window window = dateDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER_HORIZONTAL;
        // Pushes the dialog 160dp down from its default position.
        attributes.y = (int) CommonUtils.dpToPx(mContext, 160);
        window.setAttributes(attributes);
    }

    /**
     * The order must match the field order the server returns for the shop's optional fields.
     */
    private void initViewIdList() {
        viewIdList = new ArrayList<>();
        viewIdList.add(R.id.inv_member_id);
        viewIdList.add(R.id.rl_birthday);
        viewIdList.add(R.id.rl_sex);
        viewIdList.add(R.id.inv_remark);
        viewIdList.add(R.id.inv_store);
        viewIdList.add(R.id.inv_card_type);
        viewIdList.add(R.id.inv_company);
        viewIdList.add(R.id.inv_address);
        viewIdList.add(R.id.inv_constellation);
        viewIdList.add(R.id.inv_car);
        viewIdList.add(R.id.inv_id_card);
    }

    @Override
    protected void initView() {
        initViewIdList();
        tvBirthdayContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap and the same instance is reused after that.
                if (null == dateDialog) {
                    initDateDialog();
                }
                dateDialog.show();
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.expert_line));
        mRvList.addItemDecoration(divider);
        mTvPhone.setText(Html.fromHtml(getResources().getString(R.string.vip_phone)));
        mTvName.setText(Html.fromHtml(getResources().getString(R.string.vip_name)));
        tvBirthday.setText(Html.fromHtml(getResources().getString(R.string.vip_birthday)));
        tvSex.setText(Html.fromHtml(getResources().getString(R.string.vip_sex)));
        mTvAmountHint.setText(Html.fromHtml(getResources().getString(R.string.vip_amount)));
        mTvTimersHint.setText(Html.fromHtml(getResources().getString(R.string.vip_timers)));

        // The id is assigned inside the condition. finish() does not return early, so the rest of
        // initView still runs when the extra is missing.
        if ((acctId = getIntent().getLongExtra("VIP_DETAIL_ACCT_ID", -1)) == -1) {
            finish();
        }
        mData = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new EditVipAdapter(mContext);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Type 0 rows open the discount dialog, and types 1 and 4 open the expiry dialog.
                // Taps on any other type are ignored.
                if (mData.get(position).getItemType() == 0) {
                    showDialog(position, mData.get(position));
                }
                //----次卡 / 包期卡
                else if (mData.get(position).getItemType() == 1 || mData.get(position).getItemType() == 4) {
                    showEditDialog(position);
                }
            }
        });
        mBtnNext.setOnClickListener(this);
        ivDeleteBirthday.setOnClickListener(this);
        // Keeps male and female exclusive. Suppose female is checked and male is tapped. Clearing
        // female fires its listener, which clears male, so the final cbMale.setChecked(b) puts
        // male back to true. setChecked only notifies when the state changes, so the chain stops.
        cbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                cbFemale.setChecked(false);
                cbMale.setChecked(b);
            }
        });
        cbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                cbMale.setChecked(false);
                cbFemale.setChecked(b);
            }
        });
        // 校验新老版本
        if (sp.getNewVersion() == 1) {
            rlEditVipPassword.setVisibility(View.VISIBLE);
        } else {
            rlEditVipPassword.setVisibility(View.GONE);
        }
        tvVerifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch starts on only when the loaded account's flag is the string "1".
                boolean isEnabled = respone != null && respone.getPwdCheckFlag() != null && respone.getPwdCheckFlag().equals("1");
                MemberPasswordDialog memberPasswordDialog = new MemberPasswordDialog(mContext, isEnabled);
                // The local flag and the status text change as soon as the dialog confirms, before
                // the presenter reports any result.
                memberPasswordDialog.setOnConfirmListener((enabled, password) -> {
                    VipPasswordRequest requests = new VipPasswordRequest();
                    requests.setAcctId(acctId);
                    requests.setPwdCheckFlag(enabled ? 1 : 0);
                    requests.setConsumePassword(password);
                    // 使用 Presenter 调用接口
                    mPresenter.updateVipPassword(requests);
                    if (respone != null) {
                        respone.setPwdCheckFlag(enabled ? "1" : "0");
                    }
                    tvUserPasswordStatus.setText(enabled ? "会员密码状态(已开启)" : "会员密码状态(未开启)");
                });

                memberPasswordDialog.show();
            }
        });
    }

    /**
     * Changes from the discount dialog stay in mData until the user submits. On confirm, the row
     * at position is replaced by the bean the dialog returns and the list is redrawn. Cancel
     * leaves everything as it was.
     */
    private void showDialog(final int position, VipDetailRespone.ItemDetailDtosBean bean) {
        DiscountDialog dialog = new DiscountDialog(mContext, bean, projectList, totalList, new DiscountDialog.OnClickListener() {
            @Override
            public void OnConfirmClickListener(boolean isCharge, VipDetailRespone.ItemDetailDtosBean responeBean, DiscountDialog dialog) {
                mData.set(position, responeBean);
                mAdapter.setData(mData);
                dialog.dismiss();
            }

            @Override
            public void OnCancelClickListener() {

            }
        });

        dialog.show();

        //获取屏幕高宽
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        Window window = dialog.getWindow();

        //设置窗口位置
        window.setGravity(Gravity.BOTTOM);
        //设置生效
        window.setAttributes(p);
    }

    /**
     * The new stop time is written into the row and saved at once with submitData(false). That
     * sends the whole form, so a phone or name that fails validation blocks this save with a
     * toast.
     */
    private void showEditDialog(final int position) {
        // 类型为1时标题是 编辑次卡，类型为4时是：编辑包期卡
        String title = "";
        if (mData.get(position).getItemType() == 1) {
            title = getResources().getString(R.string.edit_time_card);
        } else if (mData.get(position).getItemType() == 4) {
            title = getResources().getString(R.string.edit_package_card);
        }
        EditTimesDialog dialog = new EditTimesDialog(mContext, title, mData.get(position).getStopTime(), stopTime -> {
            VipDetailRespone.ItemDetailDtosBean dtosBean = mData.get(position);
            dtosBean.setStopTime(stopTime);
            mData.set(position, dtosBean);
            mAdapter.setData(mData);

            // 修改完成后立即保存
            submitData(false);
        });
        dialog.show();

        //获取屏幕高宽
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        Window window = dialog.getWindow();

        //设置窗口位置
        window.setGravity(Gravity.BOTTOM);
        //设置生效
        window.setAttributes(p);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_birthday:
                tvBirthdayContent.setText("");
                ivDeleteBirthday.setVisibility(View.GONE);
                break;
            case R.id.btn_next:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                submitData(true);
                break;
            default:
        }
    }

    /**
     * Returns 0 for male, 1 for female and 2 when neither box is checked.
     */
    private int getSex() {
        if (cbMale.isChecked()) return 0;
        if (cbFemale.isChecked()) return 1;
        return 2;
    }

    /**
     * Validates the form and sends it. The phone is checked before the name, and the first failure
     * shows a toast and returns without sending anything.
     */
    private void submitData(boolean finishAfterSave) {

        this.finishAfterSave = finishAfterSave;

        if (TextUtils.isEmpty(mEdtPhone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号", mContext);
            return;
        }
        else
        {
            // In new-version mode the field may still hold the converted phone set by
            // getAcctSuccess. The format check only runs once the text differs from that value.
            if (sp.getNewVersion() == 1) {
                if (!mEdtPhone.getText().toString().trim().equals(encryptedPhone))
                {
                    if (!CommonUtils.isPhone(mEdtPhone.getText().toString().trim())) {
                        ToastUtils.show("手机号格式不对", mContext);
                        return;
                    }
                }
            } else {
                if (!CommonUtils.isPhone(mEdtPhone.getText().toString().trim())) {
                    ToastUtils.show("手机号格式不对", mContext);
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(mEdtName.getText().toString().trim())) {
            ToastUtils.show("请输入会员名", mContext);
            return;
        } else {
            if (!CommonUtils.isUsername(mEdtName.getText().toString().trim())) {
                ToastUtils.show("姓名仅支持字母、汉字和数字", mContext);
                return;
            }
        }

        AddNewVipRequest request = new AddNewVipRequest();
        List<AddNewVipRequest.AcctItemDtosBean> acctItemDtos = new ArrayList<>();

        // Rows with itemId -1 or an empty amount are left out. For example, a row with amount ""
        // is not sent even if its stop time was just edited.
        for (VipDetailRespone.ItemDetailDtosBean bean : mData) {
            if (bean.getItemId() != -1 && !TextUtils.isEmpty(bean.getAmount())) {
                AddNewVipRequest.AcctItemDtosBean acctItemBean = new AddNewVipRequest.AcctItemDtosBean();
                acctItemBean.setAcctItemId(bean.getAcctItemId());
                acctItemBean.setAmount(bean.getAmount());
                acctItemBean.setRemark(bean.getRemark());
                acctItemBean.setDiscount(bean.getDiscount());
                acctItemBean.setItemId(bean.getItemId());
                // Timers is sent as a string, and the row's stop time goes out as timeLimit.
                acctItemBean.setTimers(String.valueOf(bean.getTimers()));
                acctItemBean.setTimeLimit(bean.getStopTime());
                acctItemBean.setPayType(bean.getPayType());
                acctItemDtos.add(acctItemBean);
            }
        }

        // The profile fields are only copied when the account has loaded.
        if (respone != null) {
            request.setSellerId(respone.getSellerId());
            request.setAcctId(respone.getAcctId());
            // 校验新老版本
            if (sp.getNewVersion() == 1 ) {
                // An unchanged field sends originalPhone instead of the converted text. Any edited
                // text is sent as typed.
                if (mEdtPhone.getText().toString().trim().equals(encryptedPhone))
                {
                    request.setPhone(originalPhone);
                }
                else
                {
                    request.setPhone(mEdtPhone.getText().toString().trim());
                }
            } else {
                request.setPhone(mEdtPhone.getText().toString().trim());
            }

            request.setAcctCode(mEdtName.getText().toString().trim());
            request.setAcctCode2(invMemberId.getContent());
            // After the delete icon is used, this sends an empty string.
            request.setBirthday(tvBirthdayContent.getText().toString());
            request.setSex(getSex());
            request.setRemark(invRemark.getContent());
            request.setByStore(invStore.getContent());
            request.setCardType(invCardType.getContent());
            request.setCompany(invCompany.getContent());
            request.setAddress(invAddress.getContent());
            request.setConstellation(invConstellation.getContent());
            request.setLicenseNumber(invCarNumber.getContent());
            request.setIdCard(ivIdCard.getContent());

        }
        request.setAcctItemDtos(acctItemDtos);

        // The result comes back through updateForItemSuccess or updateForItemFail.
        mPresenter.updateForItem(request);
    }

    @Override
    public void getAcctSuccess(VipDetailRespone respone) {
        hideWaitDialog();
        // 校验新老版本
        if (sp.getNewVersion() == 1) {
            originalPhone = respone.getPhone();
            // This converted value is both what the user sees and the key submitData compares
            // against to tell whether the phone was edited.
            encryptedPhone = Helpers.INSTANCE.encryptPhoneNumber(respone.getPhone(),getPermissionOperator());
            mEdtPhone.setText(encryptedPhone);
        } else {
            mEdtPhone.setText(respone.getPhone());
        }
        mEdtName.setText(respone.getAcctCode());
        // An empty amount is shown as "0.00".
        mTvAmount.setText(TextUtils.isEmpty(respone.getAmount()) ? "0.00" : respone.getAmount());
        mTvTimers.setText(String.valueOf(respone.getTimes()));
        invMemberId.setContent(respone.getAcctCode2());
        tvBirthdayContent.setText(respone.getBirthday());
        invCardType.setContent(respone.getCardType());
        invStore.setContent(respone.getByStore());
        invAddress.setContent(respone.getAddress());
        invCompany.setContent(respone.getCompany());
        invConstellation.setContent(respone.getConstellation());
        invCarNumber.setContent(respone.getLicenseNumber());
        ivIdCard.setContent(respone.getIdCard());

        String pwdCheckFlag = respone.getPwdCheckFlag();
        // 校验是否显示（开启）会员密码
        if (pwdCheckFlag != null)
        {
            // Only "1" counts as on. Null and any other value show the off text.
            tvUserPasswordStatus.setText(respone.getPwdCheckFlag().equals("1") ? "会员密码状态(已开启)" : "会员密码状态(未开启)");
        }
        else
        {
            tvUserPasswordStatus.setText("会员密码状态(未开启)");
        }

        if (TextUtils.isEmpty(respone.getBirthday())) {
            ivDeleteBirthday.setVisibility(View.GONE);
        } else {
            ivDeleteBirthday.setVisibility(View.VISIBLE);
        }
        invRemark.setContent(respone.getRemark());
        // A null sex or any value other than 0 or 1 leaves both boxes unchecked. setChecked here
        // also runs the exclusive-check listeners.
        if (respone.getSex() != null) {
            if (respone.getSex() == 0) {
                cbMale.setChecked(true);
            } else if (respone.getSex() == 1) {
                cbFemale.setChecked(true);
            }
        }

        this.respone = respone;

        //包期卡的类型商户没有开通，则不显示出来
        if (TextUtils.isEmpty(sp.getCardType()) || !sp.getCardType().equalsIgnoreCase("2")) {
            for (VipDetailRespone.ItemDetailDtosBean dtosBean :
                    respone.getItemDetailDtos()) {
                //过滤掉包期卡
                if (dtosBean.getItemType() != 4) {
                    mData.add(dtosBean);
                }
            }
        } else {
            mData.addAll(respone.getItemDetailDtos());
        }

        mAdapter.setData(mData);
    }

    @Override
    public void getAcctFail(String msg) {
        // Hides the wait dialog and shows nothing to the user.
        hideWaitDialog();
    }

    @Override
    public void updateForItemSuccess() {
        // setResult(-1) is Activity.RESULT_OK, so the caller sees success when btn_next started
        // the save.
        if (finishAfterSave) {
            setResult(-1);
            finish();
        } else {
            ToastUtils.show("更新成功", mContext);
        }
    }

    @Override
    public void updateForItemFail(String msg) {
    }

    @Override
    public void getProjectListSuc(List<AddProjectRequest> data) {
        // Only type 0 projects are kept, and they are appended to what projectList already holds.
        if (data != null && data.size() > 0) {
            for (AddProjectRequest projectBean : data) {
                if (projectBean.getItemType() == 0) {
                    projectList.add(projectBean);
                }
            }
        }
    }

    @Override
    public void getStoreIdSuccess(List<InformationResponse> data) {
        // The loop stops at the shorter of the two lists. With 13 server entries and 11 view ids,
        // entries 11 and 12 are ignored. Flagged views are made visible, but none are hidden here.
        for (int i = 0; i < data.size() && i < viewIdList.size(); i++) {
            if (data.get(i).isFlag()) {
                findViewById(viewIdList.get((i))).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateVipPasswordSuccess(String msg) {
        // The server message is ignored and a fixed text is shown.
        ToastUtils.show("密码设置成功",mContext);
    }

    @Override
    public void getDiscountListSuc(List<String> data) {
        // Keeps the list reference. Only DiscountDialogs opened after this call receive it.
        this.totalList = data;
    }
}
