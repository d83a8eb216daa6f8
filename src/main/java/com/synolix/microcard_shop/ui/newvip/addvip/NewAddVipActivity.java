/*
 * Collects a new member's phone number, name and optional profile fields, then hands them as JSON
 * to the project-adding screen. The presenter supplies per-store field flags that show or hide
 * optional rows, a random phone number, and a registration check for the phone. The flag
 * phoneLegal gates the hand-off: each 11-digit phone entry clears it and starts a check, and only
 * a check reporting the number as unregistered sets it. Leaving with unsaved input, by the header
 * back button or the Back key, asks for confirmation first.
 */
package com.synolix.microcard_shop.ui.newvip.addvip;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.newvip.addproject.NewAddProjectActivity2;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.util.DataValidatorUtil;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;
import com.synolix.microcard_shop.ui.project.addvip.AddVipProjectContract;
import com.synolix.microcard_shop.ui.project.addvip.AddVipProjectPresenter;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.DateDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 会员添加
 */

public class NewAddVipActivity extends WicardBaseActivity<AddVipProjectPresenter> implements AddVipProjectContract.View {

    /**
     * Request code tested in onActivityResult; a RESULT_OK result carrying it closes this screen
     * as well.
     */
    private static final int CODE = 123;
    @BindView(R.id.tv_done)
    TextView mTvDone;
    @BindView(R.id.ct_header)
    CommonTitle mCtHeader;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.tv_random)
    TextView mTvRandom;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.inv_name)
    NewInformationView mInvName;
    @BindView(R.id.inv_member_id)
    NewInformationView mInvMemberId;
    @BindView(R.id.inv_address)
    NewInformationView mInvAddress;
    @BindView(R.id.inv_company)
    NewInformationView mInvCompany;
    @BindView(R.id.inv_store)
    NewInformationView mInvStore;
    @BindView(R.id.inv_constellation)
    NewInformationView mInvConstellation;
    @BindView(R.id.inv_license_number)
    NewInformationView mInvLicenseNumber;
    @BindView(R.id.inv_id_card)
    NewInformationView mInvIdCard;
    @BindView(R.id.inv_card_type)
    NewInformationView mInvCardType;

    @BindView(R.id.tv_birthday_title)
    TextView mTvBirthdayTitle;
    @BindView(R.id.tv_birthday_content)
    TextView mTvBirthdayContent;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.tv_sex_title)
    TextView mTvSexTitle;
    @BindView(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @BindView(R.id.edt_remark_content)
    EditText mEdtRemarkContent;
    @BindView(R.id.llyt_birthday)
    LinearLayout mLlytBirthday;
    @BindView(R.id.llyt_sex)
    LinearLayout mLlytSex;
    @BindView(R.id.llyt_remark)
    LinearLayout mLlytRemark;


    private DateDialog dateDialog;
    /**
     * View ids of the optional rows, filled by initViewIdList; index i is shown or hidden by entry
     * i of the store field flag list.
     */
    private List<Integer>viewIdList;

    /**
     * True only after checkVipSuccess reports the current number as unregistered; PhoneWatcher
     * resets it to false whenever the text reaches 11 characters, so a newly entered number must
     * be checked again before the Next action proceeds.
     */
    private boolean phoneLegal = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_vip_new;
    }


    /**
     * Reads the selected state that the RadioGroup listener sets by hand, not the checked state: 0
     * for male, 1 for female, 2 when neither has been chosen.
     */
    private int getSex() {
        if (mRbMale.isSelected()) {
            return 0;
        } else if (mRbFemale.isSelected()) {
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Built lazily on the first tap of the birthday text, starting at the current time; a
     * confirmed date is written back as text through DateUtil.format3.
     */
    private void initDateDialog() {
        dateDialog = new DateDialog(mContext, "生日选择", Calendar.getInstance().getTime().getTime());
        dateDialog.setOnClickListener(new DateDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(Calendar calendar) {
                mTvBirthdayContent.setText(DateUtil.format3(calendar.getTime().getTime()));
            }
        });
        Window dialogWindow = dateDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Centres the dialog horizontally and offsets it 160 dp on the y axis, converted to pixels
        // for the window layout params.
        lp.y = (int) CommonUtils.dpToPx(this, 160);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initData() {
        // Asks for the field flags of the current shop; getStoreIdSuccess applies them to the rows
        // listed in viewIdList.
        mPresenter.getStoreField(sp.getShopId());
    }

    @Override
    protected void initView() {
        mTvDone.setText("下一步");
        mTvPhone.setText(Html.fromHtml(getResources().getString(R.string.vip_phone_1)));
        mTvBirthdayTitle.setText("生日");
        mTvSexTitle.setText("性别");
        mTvRemarkTitle.setText("会员备注");
        mLlytRemark.setVisibility(View.VISIBLE);

        // Attached before requestFocus so that any later change, including a number inserted by
        // getVipPhoneSuccess, goes through the registration check.
        mEdtPhone.addTextChangedListener(new PhoneWatcher());
        mEdtPhone.requestFocus();
        KeyboardUtils.showSoftInput(mEdtPhone);

        initListener();
        initViewIdList();
        initFilter();

    }

    /**
     * Length caps here limit typing; they do not replace the checks in onClick, e.g. a name may be
     * typed up to 20 characters but is rejected on Next if its trimmed length exceeds 10.
     */
    private void initFilter(){
        //filter phone length
        mEdtPhone.setFilters(new InputFilter[]{new InputFilterUtil.OnlyNumberInputFilter(), new InputFilterUtil.CustomLengthInputFilter(
                11)});
        mInvName.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(20)});
        mInvMemberId.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(20)});
        mEdtRemarkContent.setFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(100)});
        mInvStore.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(30)});
        mInvCardType.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(20)});
        mInvCompany.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(30)});
        mInvAddress.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(30)});
        mInvLicenseNumber.setInputFilters(new InputFilter[]{new InputFilterUtil.CustomLengthInputFilter(15)});
    }


    private void initListener() {
        // Both ids are handled by the activity's onClick switch below.
        mTvDone.setOnClickListener(this);
        mTvRandom.setOnClickListener(this);
        // The header back button shares the confirm-before-exit path with the Back key in
        // onKeyDown.
        mCtHeader.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonDialog();
            }
        });
        mTvBirthdayContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateDialog == null) {
                    initDateDialog();
                }
                dateDialog.show();
            }
        });
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Swaps the two check icons and mirrors the choice into setSelected, which getSex
                // and showCommonDialog read instead of isChecked.
                if (checkedId == R.id.rb_male) {
                    mRbFemale.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unchecked_1, 0, 0, 0);
                    mRbMale.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checked_1, 0, 0, 0);
                    mRbMale.setSelected(true);
                    mRbFemale.setSelected(false);
                } else if (checkedId == R.id.rb_female) {
                    mRbMale.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_unchecked_1, 0, 0, 0);
                    mRbFemale.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checked_1, 0, 0, 0);
                    mRbMale.setSelected(false);
                    mRbFemale.setSelected(true);
                }
            }
        });
    }

    // Order matches the field flags returned by getStoreField
    private void initViewIdList() {
        viewIdList=new ArrayList<>();
        viewIdList.add(R.id.inv_member_id);
        viewIdList.add(R.id.llyt_birthday);
        viewIdList.add(R.id.llyt_sex);
        viewIdList.add(R.id.llyt_remark);
        viewIdList.add(R.id.inv_store);
        viewIdList.add(R.id.inv_card_type);
        viewIdList.add(R.id.inv_company);
        viewIdList.add(R.id.inv_address);
        viewIdList.add(R.id.inv_constellation);
        viewIdList.add(R.id.inv_license_number);
        viewIdList.add(R.id.inv_id_card);
    }



    /**
     * Closes at once when every input is empty and no sex is selected; any single filled field or
     * a chosen sex brings up the confirm dialog, whose confirm button both dismisses and finishes
     * and whose cancel button only dismisses.
     */
    private void showCommonDialog() {
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())
               && TextUtils.isEmpty(mInvName.getContent())
                && TextUtils.isEmpty(mInvMemberId.getContent())
                && TextUtils.isEmpty(mTvBirthdayContent.getText().toString())
                && !mRbMale.isSelected()
                && !mRbFemale.isSelected()
                && TextUtils.isEmpty(mEdtRemarkContent.getText())
                && TextUtils.isEmpty(mInvCardType.getContent())
                && TextUtils.isEmpty(mInvStore.getContent())
                && TextUtils.isEmpty(mInvAddress.getContent())
                && TextUtils.isEmpty(mInvCompany.getContent())
                && TextUtils.isEmpty(mInvConstellation.getContent())
                && TextUtils.isEmpty(mInvLicenseNumber.getContent())
                && TextUtils.isEmpty(mInvIdCard.getContent())
                ) {
            finish();
            return;
        }

        final CommonDialog dialog = new CommonDialog(mContext).setContent("确认退出编辑？").setConfirmString("确认")
                .setCancelString("取消");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and CODE must match; any other result leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == CODE) {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in a fixed order and each failure shows one toast and returns: phone
            // present, phone format, name present, name characters, name length of at most 10
            // after trimming, then constellation and ID card only when they are filled in.
            case R.id.tv_done:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号", mContext);
                    return;
                }
                if (!CommonUtils.isPhone(mEdtPhone.getText().toString().trim())) {
                    ToastUtils.show("手机号格式不对", mContext);
                    return;
                }
                if(TextUtils.isEmpty(mInvName.getContent())){
                    ToastUtils.show("请输入会员名", mContext);
                    return;
                }
                if(!CommonUtils.isUsername(mInvName.getContent())){
                    ToastUtils.show("姓名仅支持字母、汉字和数字", mContext);
                    return;
                }
                if(mInvName.getContent().trim().length()>10){
                    ToastUtils.show("姓名请输入10位以内的字母、汉字和数字", mContext);
                    return;
                }
                if(!TextUtils.isEmpty(mInvConstellation.getContent())&&!TransformationUtil.isConstellation(mInvConstellation.getContent())){
                    ToastUtils.show("请输入正确的星座格式", mContext);
                    return;
                }
                if(!TextUtils.isEmpty(mInvIdCard.getContent())&&!DataValidatorUtil.isIdCardValid(mInvIdCard.getContent())){
                    ToastUtils.show("请输入正确的身份证格式", mContext);
                    return;
                }
                // Without a passed check, pressing Next only sends a new registration check; the
                // user has to press again after checkVipSuccess has set phoneLegal.
                if (phoneLegal) {
                    int sex =getSex();
                   SettlementRequestDto settlementRequestDto = new SettlementRequestDto();
                    // Member id, phone, name, birthday and store are trimmed; remark, company,
                    // address, constellation, licence number and ID card are sent as typed.
                    settlementRequestDto.acctCode2 = mInvMemberId.getContent().trim();
                    settlementRequestDto.phone = mEdtPhone.getText().toString().trim();
                    settlementRequestDto.acctName = mInvName.getContent().trim();
                    settlementRequestDto.sex = sex;
                    settlementRequestDto.birthday = mTvBirthdayContent.getText().toString().trim();
                    settlementRequestDto.remark = mEdtRemarkContent.getText().toString();
                    settlementRequestDto.company = mInvCompany.getContent();
                    settlementRequestDto.address = mInvAddress.getContent();
                    //设置所属门店byStore,
                      settlementRequestDto.byStore = mInvStore.getContent().trim();
                    settlementRequestDto.constellation = mInvConstellation.getContent();
                    settlementRequestDto.licenseNumber = mInvLicenseNumber.getContent();
                    settlementRequestDto.idCard = mInvIdCard.getContent();


                    // The whole form travels to the next screen as one JSON string under the
                    // VIP_INFO extra.
                    String vipInfo=new Gson().toJson(settlementRequestDto);
                    toActivity(new Intent(mContext, NewAddProjectActivity2.class).putExtra("VIP_INFO", vipInfo));

                } else {
                    CheckVipRequest request = new CheckVipRequest();
                    request.setPhone(mEdtPhone.getText().toString().trim());
                    request.setSellerId(String.valueOf(sp.getShopId()));
                    mPresenter.checkVip(request);
                }
                break;
            case R.id.tv_random:
                // The returned number arrives in getVipPhoneSuccess.
                mPresenter.getVipPhone();
                break;
            default:
                break;
        }
    }


    /**
     * Shown when the phone already belongs to a member; the confirm button opens that member's
     * detail screen using the acctId from the check response.
     */
    private void showTurnDialog(final VipCheckResponse response) {
        final CommonDialog dialog = new CommonDialog(mContext).setContent("该手机号已注册").setConfirmString("查看详情")
                .setCancelString("取消");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mContext, NewVipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID",
                        response.getAcctId()));
                dialog.dismiss();
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddVipProjectPresenter(this, mContext);
    }



    @Override
    public void addNewVipSuccess(int acctId) {

    }

    @Override
    public void addNewVipFail(String message) {

    }

    @Override
    public void getAcctSuccess(VipDetailRespone response) {

    }

    @Override
    public void getAcctFail(String message) {

    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> requests) {

    }

    @Override
    public void getProjectFail(String message) {

    }

    @Override
    public void getTagListSuccess(List<TagBean> list) {

    }

    @Override
    public void updateForItemSuccess(int acctId) {

    }

    @Override
    public void updateForItemFail(String message) {

    }

    @Override
    public void getVipPhoneSuccess(String phone) {
        // Setting the text fires PhoneWatcher, so an 11-character number from the presenter is
        // checked straight away.
        mEdtPhone.setText(phone);
    }

    @Override
    public void checkVipSuccess(VipCheckResponse response) {
        // A true isCheck means the number is already registered, so the flag stays false and Next
        // keeps sending checks instead of moving on.
        if (response.isCheck()) {
            showTurnDialog(response);
            phoneLegal = false;
        } else {
            phoneLegal = true;
        }
    }

    /**
     * phoneLegal is left as it was, so after a failed check on a new number Next sends another
     * check rather than moving on.
     */
    @Override
    public void checkVipFail() {

    }

    /**
     * Returning true consumes Back so the activity does not close before showCommonDialog decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCommonDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void getDiscountListSuc(List<String> list) {
    }



    @Override
    public void getStoreIdSuccess(List<InformationResponse> list) {
                // The loop stops at the shorter of the two lists; e.g. 8 flags for the 11 ids
                // changes only the first 8 rows and leaves the last 3 as the layout set them. Name
                // and phone are not in viewIdList, so these flags never hide them.
                for (int i = 0; i < list.size()&&i < viewIdList.size(); i++) {
                    if (list.get(i).isFlag()) {
                        findViewById(viewIdList.get(i)).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(viewIdList.get(i)).setVisibility(View.GONE);
                    }
                }
    }

    /**
     * Triggers the registration check automatically once the number reaches full length, and
     * clears any earlier pass before doing so.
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
            // The filters allow only digits and at most 11 characters, so this test fires exactly
            // when the 11th digit is entered or an 11-digit number is set. Deleting a digit does
            // not reset phoneLegal here.
            if (s.toString().length() == 11) {
                phoneLegal = false;
                CheckVipRequest request = new CheckVipRequest();
                request.setPhone(mEdtPhone.getText().toString().trim());
                request.setSellerId(String.valueOf(sp.getShopId()));
                mPresenter.checkVip(request);
            }
        }
    }
}
