/*
 * Shows the shop settings screen and turns the user's choices into stored preferences, presenter
 * calls, new screens, phone calls and a saved QR image. initView fills the avatar, QR code and
 * switches from the launch extras and the shared preference store sp, and onResume refreshes the
 * title, expiry time and broadcast switch on each return. Switch changes go to SettingPresenter,
 * and its success callbacks come back through the SettingContract.View methods. Runtime permission
 * results come through onRequestPermissionsResult to EasyPermissions, which calls
 * onPermissionsGranted or onPermissionsDenied with the request code. That code sends the flow on
 * to dialling, saving the QR image or enabling voice broadcast.
 */
package com.synolix.microcard_shop.ui.setting.setting;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorralor.common.utils.ApplicationUtil;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationEditActivity;
import com.synolix.microcard_shop.ui.setting.ModifyMinimumActivity;
import com.synolix.microcard_shop.ui.setting.ModifyNickNameActivity;
import com.synolix.microcard_shop.ui.setting.ModifyPasswordActivity;
import com.synolix.microcard_shop.ui.setting.staffaccount.StaffAccountActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.ImageOperateUtil;
import com.synolix.microcard_shop.util.QRCodeUtil;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends WicardBaseActivity<SettingPresenter> implements SettingContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rlyt_information)
    RelativeLayout rlytInformation;
    @BindView(R.id.switch_play)
    Switch mSwitchPlay;
    @BindView(R.id.rlyt_modify_nickName)
    RelativeLayout rlModifyNickName;
    @BindView(R.id.rlyt_staff_account)
    RelativeLayout rlytStaffAccount;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rlyt_logout)
    RelativeLayout rlLogout;
    @BindView(R.id.rl_sms_consume)
    RelativeLayout rlSmsConsume;
    @BindView(R.id.tv_sms_title)
    TextView tvSmsTitle;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.switch_code)
    Switch mSwitchCode;
    @BindView(R.id.switch_delete_function)
    Switch switchDeleteFunction;
    @BindView(R.id.tv_code_tips)
    TextView tvCodeTips;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_save_image)
    Button btnSaveImage;
    @BindView(R.id.tv_delete_title)
    TextView tvDeleteTitle;
    @BindView(R.id.tv_delete_tips)
    TextView tvDeleteTips;
    /**
     * Avatar image source taken from the "imgSrc" launch extra; it stays null if the activity was
     * started without extras.
     */
    private String imgSrc;
    /**
     * Text encoded into the QR code, taken from the "qrCodeImg" extra; both the on-screen code and
     * the saved image are generated from it.
     */
    private String qrCodeImg;
    /**
     * Holds the last generated QR bitmap: first the 700x700 on-screen code, then the 450x450 code
     * made by saveQrCodeImg.
     */
    private Bitmap qrcode;
    /**
     * Request codes passed to EasyPermissions and matched again in onPermissionsGranted and
     * onPermissionsDenied to pick the follow-up action.
     */
    private static final int RC_CALL = 100;
    private static final int RC_SDCARD = 200;
    private Bitmap qrBgcode;
    String[] storagePerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] callPerms = {Manifest.permission.CALL_PHONE};
    @BindView(R.id.rlyt_about_us)
    RelativeLayout mRlytAboutUs;
    /**
     * Builds a fresh 450x450 QR code rather than reusing the 700x700 on-screen one, then draws it
     * onto the bg_qrcode background and writes the result to the gallery. It runs only after
     * storage permission is confirmed, either directly from saveImageClick or from the RC_SDCARD
     * grant callback.
     */
    private void saveQrCodeImg() {
        qrcode = QRCodeUtil.generateQRCode(qrCodeImg, 450, 450);
        qrBgcode = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_qrcode);
        Bitmap resultBitmap = QRCodeUtil.combineBitmap(qrBgcode, qrcode);
        ImageOperateUtil imageOperateUtil = new ImageOperateUtil(mContext);
        imageOperateUtil.saveImageToGallery(resultBitmap);
    }

    /**
     * The extra keys "imgSrc" and "qrCodeImg" must match the keys read back in initView, or the
     * avatar and QR code stay empty.
     */
    public static void startActivity(Context context, String imgSrc, String qrCodeImg) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("imgSrc", imgSrc);
        intent.putExtra("qrCodeImg", qrCodeImg);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views; until then
        // those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SettingPresenter(this, mContext);
    }


    @Override
    protected void initData() {


    }

    /**
     * Dials sp.getCallFirstPhone() directly if CALL_PHONE is already held. Otherwise it asks for
     * the permission under RC_CALL, and onPermissionsGranted places the same call once the user
     * agrees.
     */
    public void doCall() {
        if (EasyPermissions.hasPermissions(mContext, callPerms)) {
            Intent intent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + sp.getCallFirstPhone()));
            startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要打电话权限",
                    RC_CALL, callPerms);

        }
    }

    @Override
    protected void initView() {
        // Extras are read only when present; with no extras both fields stay null, the avatar
        // falls back to the default image and the QR step below is skipped.
        if (getIntent().getExtras() != null) {
            imgSrc = getIntent().getExtras().getString("imgSrc");
            qrCodeImg = getIntent().getExtras().getString("qrCodeImg");
        }
        ImageLoadUtil.loadImageWithDefault(mContext, mIvAvatar, imgSrc, R.mipmap.ic_defalut_avatar);
        // The QR code is generated only for non-empty text, so a missing or empty extra leaves the
        // image view blank instead of encoding nothing.
        if (!TextUtils.isEmpty(qrCodeImg)) {
            qrcode = QRCodeUtil.generateQRCode(qrCodeImg, 700, 700);
            ivQrcode.setImageBitmap(qrcode);
        }

        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write back to sp or request permissions.
        mSwitchPlay.setChecked(sp.getPlay());
        mSwitchPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is saved at once; only switching on triggers the permission check,
                // and switching off just stores false.
                sp.setPlay(isChecked);

                if (isChecked) {//开
                    initPermission();
                }

            }
        });
        // A pay flag of "0" shows the switch off with the closed texts; any other value, including
        // null, shows it on.
        if ("0".equals(sp.getPayFlag())) {
            mSwitchCode.setChecked(false);
            tvCodeTips.setText(R.string.vip_code_close_tips);
            tvCodeTitle.setText(R.string.vip_code_close);
        } else {
            mSwitchCode.setChecked(true);
            tvCodeTitle.setText(R.string.vip_code_open);
            tvCodeTips.setText(R.string.vip_code_open_tips);
        }
        mSwitchCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The presenter is told "1" or "0", and the title and tips change straight away
                // without waiting for a server reply.
                mPresenter.updatePayFlag(isChecked ? "1" : "0");
                tvCodeTitle.setText(isChecked ? R.string.vip_code_open : R.string.vip_code_close);
                tvCodeTips.setText(isChecked ? R.string.vip_code_open_tips : R.string.vip_code_close_tips);
            }
        });

        // Same rule as the pay flag: only "0" means off, and any other stored value turns the
        // switch on.
        if ("0".equals(sp.getDeleteFlag())) {
            switchDeleteFunction.setChecked(false);
            tvDeleteTips.setText(R.string.delete_information_close_tips);
            tvDeleteTitle.setText(R.string.delete_information_close);
        } else {
            switchDeleteFunction.setChecked(true);
            tvDeleteTips.setText(R.string.delete_information_open_tips);
            tvDeleteTitle.setText(R.string.delete_information_open);
        }
        switchDeleteFunction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the pay switch, the local delete flag is not written here;
                // updateDeleteSuccess copies the switch state into sp after the presenter reports
                // success.
                mPresenter.updateDeleteFlag(isChecked ? "1" : "0");
                tvDeleteTitle.setText(isChecked ? R.string.delete_information_open
                        : R.string.delete_information_close);
                tvDeleteTips.setText(isChecked ? R.string.delete_information_open_tips
                        : R.string.delete_information_close_tips);
            }
        });



        rlSmsConsume.setVisibility(View.VISIBLE);
        // The remaining SMS count from sp fills the format argument of the surplus_sms_number
        // string.
        tvSmsTitle.setText(getResources().getString(R.string.surplus_sms_number, sp.getSmsLimit()));
        tvExpireTime.setText(sp.getExpireTs());
        tvVersion.setText("v3.5.11");

        // Only user type "O" sees the nickname and staff account rows; every other type has them
        // removed from layout with GONE.
        if ("O".equals(sp.getUserType())) {
            rlModifyNickName.setVisibility(View.VISIBLE);
            rlytStaffAccount.setVisibility(View.VISIBLE);
        } else {
            rlModifyNickName.setVisibility(View.GONE);
            rlytStaffAccount.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.btn_logout)
    void logoutClick() {
        DialogHelper.getConfirmDialog(mContext, "确定退出？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The push alias is unbound using the shop id before sp.clear(), because clearing
                // first would lose the id. After that the app is exited, the analytics profile
                // signed off and the login screen opened.
                PushManager.getInstance().unBindAlias(mContext, String.valueOf(sp.getShopId()), true);
                sp.clear();
                MyApplication.exit();
                MobclickAgent.onProfileSignOff();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }, null).show();
    }

    /**
     * One handler serves all the settings rows listed here; the two phone-related rows stop with a
     * toast when no service phone is stored.
     */
    @OnClick({R.id.rlyt_information, R.id.rlyt_staff_account, R.id.rlyt_modify_nickName, R.id.rlyt_expire_time, R.id.rlyt_modify_password, R.id.rlyt_logout, R.id.rlyt_modify_minimum,R.id.rlyt_about_us,R.id.rlyt_call})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_information:
                toActivity(new Intent(mContext, InformationEditActivity.class));
                break;
            case R.id.rlyt_staff_account:
                toActivity(new Intent(mContext, StaffAccountActivity.class));
                break;
            case R.id.rlyt_expire_time:
                RechargeActivity.startRechargeActivity(mContext, 1, -1L);
                break;
            case R.id.rlyt_modify_password:
                startActivity(new Intent(mContext, ModifyPasswordActivity.class));
                break;
            case R.id.rlyt_modify_minimum:
                startActivity(new Intent(mContext, ModifyMinimumActivity.class));
                break;
            case R.id.rlyt_modify_nickName:
                startActivity(new Intent(mContext, ModifyNickNameActivity.class));
                break;
            case R.id.rlyt_about_us:
                toActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rlyt_call:
                if (TextUtils.isEmpty(sp.getCall())) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                // The prefix "官方客服电话：\n" is 6 characters plus the full-width colon and the
                // newline, 8 in all. So indices 0 to 8 cover exactly the heading, which is made
                // bold at 18dp, and 8 to the end colours only the phone number.
                String s = "官方客服电话：\n" + sp.getCall();
                SpannableString colorSpan = new SpannableString(s);
                colorSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 8, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.getContextText().setText(colorSpan);
                dialog
                        .setConfirmString("确定")
                        .setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before doCall, which may start a call or
                                // a permission request.
                                dialog.dismiss();
                                doCall();
                            }
                        })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // This row leads to account cancellation by phone. Its dialog shows the service number
            // and call tips, and confirming dials through the same doCall path as the call row.
            case R.id.rlyt_logout:
                if (TextUtils.isEmpty(sp.getCall())) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                CommonDialog deleteDialog = new CommonDialog(mContext);
                deleteDialog.setContent("账号注销，请拨打客服电话" + sp.getCall() + sp.getCallTips())
                        .setConfirmString("确定")
                        .setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                                doCall();
                            }
                        })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        })
                        .show();
                break;
        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // 1234 is neither RC_CALL nor RC_SDCARD; granting it turns voice broadcast on and calls
        // initPush. RC_SDCARD resumes the pending QR save, and RC_CALL dials the first service
        // number just as doCall would.
        if (requestCode == 1234) {
            sp.setPlay(true);
            initPush();
        } else if (requestCode == RC_SDCARD) {
            saveQrCodeImg();
        } else if (requestCode == RC_CALL) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone())));
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For request code 1234 a denial undoes the earlier sp.setPlay(true) and unchecks the
        // switch, since the broadcast cannot work without the permission. A dialog then offers to
        // open system settings.
        if (requestCode == 1234) {
            sp.setPlay(false);
            mSwitchPlay.setChecked(false);
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "语音播报功能需要相关应用权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                }
            }, null).show();
        } else if (requestCode == RC_SDCARD) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要读取SD卡的权限，是否现在开启，开启后才能保存该二维码到相册",
                    "去开启", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the storage denial opens this app's own details page, using a
                            // "package:" URI. The other denials open the general application
                            // settings list.
                            Intent goSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            goSetting.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(goSetting);
                        }
                    }, null).show();
        } else if (requestCode == RC_CALL) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要开启拨打电话权限，是否现在开启", "去开启", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                        }
                    }, null).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied; without it none of the request-code branches would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String shopName = sp.getShopName();
        if (shopName != null) {
            // Long shop names are cut to fit the title. For example, a 12-character name keeps its
            // first 9 characters and gets "..." added, while a 9-character name is shown whole.
            if (shopName.length() > 9) {
                commonTitle.setTitle(shopName.substring(0, 9) + "...");
            } else {
                commonTitle.setTitle(shopName);
            }
        }
        // The expiry time is read again on each resume, so a change made on the recharge screen
        // shows up after returning.
        tvExpireTime.setText(sp.getExpireTs());

        // If notifications have been turned off system-wide, voice broadcast is switched off here.
        // The switch listener then stores false again but asks for no permission.
        if (!CommonUtils.isNotificationEnabled(this)) {
            sp.setPlay(false);
            mSwitchPlay.setChecked(false);
        }

    }

    /**
     * Saves at once if storage permission is held. On Huawei devices an explanatory dialog comes
     * first, and the request is made only when the user confirms it. On other devices the
     * permission is requested directly, and a grant resumes the save through the RC_SDCARD branch.
     */
    @OnClick(R.id.btn_save_image)
    void saveImageClick() {
        if (EasyPermissions.hasPermissions(mContext, storagePerms)) {
            saveQrCodeImg();
        } else if (ApplicationUtil.isHuaWei()) {
            final CommonDialog dialog = new CommonDialog(mContext);
            dialog.builder()
                    .setContent("需要读取SD卡的权限，确认给予权限后才能保存二维码图片！")
                    .setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EasyPermissions.requestPermissions(SettingActivity.this, "确认给予权限后才能保存二维码图片！", RC_SDCARD, storagePerms);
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
        } else {
            EasyPermissions.requestPermissions(SettingActivity.this, "确认给予权限后才能保存二维码图片！", RC_SDCARD, storagePerms);
        }

    }

    @Override
    public void updateStorePwdSuccess(int count) {

    }

    @Override
    public void updateSmsFlagSuccess() {

    }

    @Override
    public void updateDefaultCustomerSexFlagSuccess() {

    }

    @Override
    public void updatePaySuccess() {

    }

    @Override
    public void getShopInfoSuccess(SellerInfoResponse sellerInfoResponse) {

    }

    @Override
    public void updateDeleteSuccess() {
        // The stored delete flag follows the switch only after the presenter reports success,
        // using the same "1"/"0" values that initView reads back.
        sp.setDeleteFlag(switchDeleteFunction.isChecked() ? "1" : "0");
        new StringBuilder().append("updateDeleteSuccess: ").append(sp.getDeleteFlag());
    }

    @Override
    public void updateStoreVersionType(StoreVersionTypeDto storeVersionTypeDto) {

    }
}
