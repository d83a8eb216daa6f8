/*
 * Collects a new member's phone, name and optional profile fields, checks the phone against
 * existing members, and then hands everything to NewAddProjectActivity. On start it asks the
 * presenter for the shop's store fields and reveals the optional rows that the response flags.
 * Typing an 11-character phone, or pressing Next while the phone is unverified, sends a check
 * request; the result either sets phoneLegal or offers to open the existing member. Next only
 * navigates once phoneLegal is true, and a RESULT_OK reply to request CODE closes this screen.
 * Leaving with any field filled asks for confirmation first.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralor.common.utils.DateUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.project.vipdetail.VipDetailActivity;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.DateDialog;
import com.synolix.microcard_shop.widget.custom.InformationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddVipInfoActivity extends WicardBaseActivity<AddVipProjectPresenter> implements AddVipProjectContract.View {
    /**
     * Request code for the NewAddProjectActivity launch; onActivityResult finishes this screen
     * only when a result comes back with this code and RESULT_OK.
     */
    private static final int CODE = 123 ;

    @BindView(R.id.ct_header)
    CommonTitle ctHeader;
    @BindView(R.id.inv_name)
    InformationView invName;
    @BindView(R.id.inv_member_id)
    InformationView invMemberId;
    @BindView(R.id.tv_birthday_hint)
    TextView tvBirthdayHint;
    @BindView(R.id.tv_birthday)
    EditText tvBirthday;
    @BindView(R.id.iv_delete_birthday)
    ImageView ivDeleteBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.cb_female)
    CheckBox cbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.inv_remark)
    InformationView invRemark;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_random)
    TextView tvRandom;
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
    /**
     * Created on the first tap of the birthday field and reused on later taps.
     */
    private DateDialog dateDialog;

    /**
     * True only after checkVipSuccess reports the current phone as unregistered. PhoneWatcher sets
     * it back to false whenever the text reaches 11 characters, and a registered result also sets
     * it false, so Next re-checks instead of navigating.
     */
    private boolean phoneLegal=false;

    /**
     * Row ids whose positions pair with the entries of the store field list; getStoreIdSuccess
     * shows the row at index i when entry i is flagged.
     */
    private List<Integer> viewIdList;

    /**
     * 获取性别
     *
     * @return 0-男，1-女，2-未选择
     */
    private int getSex() {
        // Male is tested first, but the listeners in initView never leave both boxes checked, so
        // the order only matters if those listeners change.
        if (cbMale.isChecked()) {
            return 0;
        } else if (cbFemale.isChecked()) {
            return 1;
        }
        return 2;
    }

    /**
     * 生日弹出框
     */
    private void initDateDialog() {
        // Starts at the current time. The confirmed date is formatted with DateUtil.format3 into
        // the birthday field, and the delete icon is shown so the date can be cleared.
        dateDialog = new DateDialog(mContext, "生日选择", Calendar.getInstance().getTime().getTime());
        dateDialog.setOnClickListener(new DateDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(Calendar calendar) {
                tvBirthday.setText(DateUtil.format3(calendar.getTime().getTime()));
                ivDeleteBirthday.setVisibility(View.VISIBLE);
            }
        });
        // Centres the dialog horizontally and offsets it by 160dp, converted to pixels for this
        // screen's density.
        Window mWindow = dateDialog.getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.gravity = Gravity.CENTER_HORIZONTAL;
        mParams.y = (int) CommonUtils.dpToPx(this, 160);
        mWindow.setAttributes(mParams);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_vip;
    }

    @Override
    protected void initData() {
        // Asks for the shop's configurable fields. The answer arrives in getStoreIdSuccess, which
        // needs viewIdList to be built already by initView.
        mPresenter.getStoreField(sp.getShopId());
    }

    private void initViewIdList(){
        // Order matters: index i here pairs with entry i of the store field list, so inserting a
        // row shifts every later mapping.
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
        viewIdList.add(R.id.inv_license_number);
        viewIdList.add(R.id.inv_id_card);
    }

    @Override
    protected void initView() {
        // Next, the birthday delete icon and the random-phone text all go through the activity's
        // onClick switch.
        btnNext.setOnClickListener(this);
        ivDeleteBirthday.setOnClickListener(this);
        tvRandom.setOnClickListener(this);
        // The labels come from string resources parsed as HTML, so their markup is rendered rather
        // than shown as text.
        tvPhone.setText(Html.fromHtml(getResources().getString(R.string.vip_phone)));
        tvSex.setText(Html.fromHtml(getResources().getString(R.string.vip_sex)));
        tvBirthdayHint.setText(Html.fromHtml(getResources().getString(R.string.vip_birthday)));
        tvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateDialog == null) {
                    initDateDialog();
                }
                dateDialog.show();
            }
        });
        // The header's back button runs the same exit check as the hardware back key in onKeyDown.
        ctHeader.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommonDialog();
            }
        });
        edtPhone.addTextChangedListener(new PhoneWatcher());


        // Makes the two boxes act like a single choice that can also be cleared. Checking male
        // while female is on: clearing female fires its listener, which clears male, and the final
        // setChecked(b) here turns male back on. The result is male on and female off. Unchecking
        // just clears both, because setChecked only notifies on a real change.
        cbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbFemale.setChecked(false);
                cbMale.setChecked(b);
            }
        });
        cbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbMale.setChecked(false);
                cbFemale.setChecked(b);
            }
        });
        initViewIdList();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddVipProjectPresenter(this, mContext);
    }

    /**
     * These presenter results are not used by this screen, so their bodies are empty.
     */
    @Override
    public void getTagListSuccess(List<TagBean> tagBeans) {
    }

    @Override public void updateForItemSuccess(int data){}

    @Override public void updateForItemFail(String msg){}


    @Override
    public void addNewVipSuccess(int data) {

    }

    @Override
    public void addNewVipFail(String string) {

    }


    @Override
    public void getVipPhoneSuccess(String data) {
        // Setting the text fires PhoneWatcher, so an 11-character fetched number is checked right
        // away.
        edtPhone.setText(data);

    }

    @Override
    public void getAcctSuccess(VipDetailRespone data) {

    }

    @Override
    public void getAcctFail(String msg) {

    }

    @Override
    public void getProjectSuccess(List<AddProjectRequest> data) {

    }

    @Override
    public void getProjectFail(String msg) {

    }

    @Override
    public void checkVipSuccess(VipCheckResponse response) {

        // A registered phone offers the existing member's details and keeps Next from proceeding;
        // an unregistered phone is accepted.
        if (response.isCheck()) {
            showTurnDialog(response);
            phoneLegal=false;
        }else{
            phoneLegal=true;
        }
    }

    /**
     * Leaves phoneLegal unchanged, so after an 11-character edit it stays false and Next sends
     * another check.
     */
    @Override
    public void checkVipFail() {

    }

    @Override
    public void getStoreIdSuccess(List<InformationResponse> data) {
         // Bounded by both lists, so extra entries are ignored: with 13 entries only the first 11
         // are mapped. A false flag does not hide a row; rows are only ever made visible here.
         for(int i=0; i<data.size() && i<viewIdList.size(); i++){
           if(data.get(i).isFlag()){
               findViewById(viewIdList.get(i)).setVisibility(View.VISIBLE);
           }
         }
    }

    @Override
    public void getDiscountListSuc(List<String> data) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_next:

                // Validation runs in order and stops at the first failure with a toast: empty
                // phone, phone format, empty name, name characters, then name length.
                if(TextUtils.isEmpty(edtPhone.getText().toString().trim())){
                    ToastUtils.show("请输入手机号",mContext);
                    return;
                }

                if(!CommonUtils.isPhone(edtPhone.getText().toString().trim())){
                    ToastUtils.show("手机号格式不对",mContext);
                    return;
                }
                if(TextUtils.isEmpty(invName.getContent())){
                    ToastUtils.show("请输入会员名",mContext);
                    return;
                }
                if(!CommonUtils.isUsername(invName.getContent())){
                    ToastUtils.show("姓名仅支持字母、汉字和数字",mContext);
                    return;
                }
                // Length is taken after trimming, so an 11-character name is rejected and a
                // 10-character name passes.
                if(invName.getContent().trim().length()>10){
                    ToastUtils.show("姓名请输入10位以内的字母、汉字和数字",mContext);
                    return;
                }
                // Navigates only once the phone has been checked as unregistered. The extras carry
                // the trimmed phone, name, member number and birthday, the sex code from getSex,
                // and the optional fields as entered.
                if(phoneLegal){
                   int sex= getSex();
                    toActivity(new Intent(mContext, NewAddProjectActivity.class)
                            .putExtra("NEW_VIP_PHONE", edtPhone.getText().toString().trim())
                            .putExtra("NEW_VIP_NAME", invName.getContent().trim())
                            .putExtra("NEW_VIP_NUMBER", invMemberId.getContent().trim())
                            .putExtra("NEW_VIP_BIRTHDAY", tvBirthday.getText().toString().trim())
                            .putExtra("NEW_VIP_SEX", sex)
                            .putExtra("NEW_VIP_REMARK", invRemark.getContent())
                            .putExtra("NEW_VIP_STORE", invStore.getContent())
                            .putExtra("NEW_VIP_CARD_TYPE", invCardType.getContent())
                            .putExtra("NEW_VIP_COMPANY", invCompany.getContent())
                            .putExtra("NEW_VIP_ADDRESS", invAddress.getContent())
                            .putExtra("NEW_VIP_CONSTELLATION", invConstellation.getContent())
                            .putExtra("NEW_VIP_LICENCE", invLicenseNumber.getContent())
                            .putExtra("NEW_VIP_ID_CARD ", invIdCard.getContent()), CODE);
                }else {
                    // Otherwise runs the check again; if it comes back unregistered, the user must
                    // press Next a second time to continue.
                    CheckVipRequest req = new CheckVipRequest();
                    req.setPhone(edtPhone.getText().toString().trim());
                    req.setSellerId(String.valueOf(sp.getShopId()));
                    mPresenter.checkVip(req);
                }

                break;
            case R.id.iv_delete_birthday:
                // Clearing the birthday also hides the delete icon until a new date is confirmed.
                tvBirthday.setText("");
                ivDeleteBirthday.setVisibility(View.GONE);
                break;

            case R.id.tv_random:
                // The fetched number is written to the phone field by getVipPhoneSuccess.
                mPresenter.getVipPhone();
                break;

            default:
                break;
        }
    }

    //当NewAddProjectActivity返回成功时关闭本页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result and the request code must match; other results leave the screen open.
        if(resultCode==RESULT_OK&&requestCode==CODE) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to showCommonDialog, which decides whether to close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCommonDialog();
            // 不传递信息到父控件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 编辑会员dialog
     */
    private void showCommonDialog() {

        // Closes at once only when every field is empty and neither sex is checked. The phone is
        // tested untrimmed here, so spaces alone count as content and bring up the confirmation.
        if(TextUtils.isEmpty(edtPhone.getText().toString())&&TextUtils.isEmpty(invName.getContent())&&TextUtils.isEmpty(invMemberId.getContent())&&TextUtils.isEmpty(tvBirthday.getText().toString())&&!cbMale.isChecked()&&!cbFemale.isChecked()&&TextUtils.isEmpty(invRemark.getContent())&&TextUtils.isEmpty(invCardType.getContent())&&TextUtils.isEmpty(invStore.getContent())&&TextUtils.isEmpty(invAddress.getContent())&&TextUtils.isEmpty(invCompany.getContent())&&TextUtils.isEmpty(invConstellation.getContent())&&TextUtils.isEmpty(invLicenseNumber.getContent())&&TextUtils.isEmpty(invIdCard.getContent())) {
            finish();
        }else{
            // Confirm dismisses the dialog and closes the screen; cancel only dismisses it and
            // keeps the entered data.
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent("确认退出编辑？").setConfirmString("确认").setCancelString("取消");
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                            dialog.dismiss();
                            finish();
                }
            }).setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }).show();

        }

    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    class PhoneWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
               // Length is measured on the raw text, while the request sends the trimmed text.
               // Each time the text reaches 11 characters, phoneLegal drops to false until the new
               // check answers.
               if(s.toString().length()==11){
                   phoneLegal=false;
                   CheckVipRequest req = new CheckVipRequest();
                   req.setPhone(edtPhone.getText().toString().trim());
                   req.setSellerId(String.valueOf(sp.getShopId()));
                   mPresenter.checkVip(req);
               }
        }
    }
    /**
     * 是否转向已有会员dialog
     */
    private void showTurnDialog(final VipCheckResponse response) {
        // Confirm opens VipDetailActivity for the returned account id, and either button dismisses
        // the dialog. checkVipSuccess has left phoneLegal false, so Next keeps re-checking this
        // phone rather than continuing.
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setContent("该手机号已注册").setConfirmString("查看详情").setCancelString("取消");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(new Intent(mContext, VipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", response.getAcctId()));
                dialog.dismiss();
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }).show();
    }
}
