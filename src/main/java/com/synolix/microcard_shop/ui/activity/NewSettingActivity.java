/*
 * Runs the shop settings screen. It reads stored flags from sp to set the switches, the checkboxes
 * and which rows show for the old layout (sp.getNewVersion() == 0) or the new one (== 1), and it
 * sends each change to the SettingPresenter. The presenter's SettingContract.View callbacks near
 * the end of the class write confirmed values back and resync the widgets. The version switch only
 * acts once updateStoreVersionType has set allowChange from the presenter's getStoreVersionType
 * reply. The QR code content passed through startActivity is drawn on screen, and it can be merged
 * onto a bundled background and saved to the gallery after the storage permission step.
 */
package com.synolix.microcard_shop.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.beans.UpdateStoreVersionTypeDto;
import com.synolix.microcard_shop.ui.changeuser.ChangeUserActivity;
import com.synolix.microcard_shop.ui.deletedmember.DeletedMemberActivity;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog;
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationEditActivity;
import com.synolix.microcard_shop.ui.setting.ModifyMinimumActivity;
import com.synolix.microcard_shop.ui.setting.ModifyNickNameActivity;
import com.synolix.microcard_shop.ui.setting.ModifyPasswordActivity;
import com.synolix.microcard_shop.ui.setting.setting.AboutUsActivity;
import com.synolix.microcard_shop.ui.setting.setting.SettingContract;
import com.synolix.microcard_shop.ui.setting.setting.SettingPresenter;
import com.synolix.microcard_shop.ui.setting.staffaccount.StaffAccountActivity;
import com.synolix.microcard_shop.util.CommonUtils;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.ImageOperateUtil;
import com.synolix.microcard_shop.util.ImageSaveUtils;
import com.synolix.microcard_shop.util.QRCodeUtil;
import com.synolix.microcard_shop.util.SystemPermissionsUtils;
import com.dorralor.common.utils.ToastUtils;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing EasyPermissions.PermissionCallbacks lets the results that
 * onRequestPermissionsResult forwards arrive in onPermissionsGranted and onPermissionsDenied,
 * where they are split by request code.
 */
public class NewSettingActivity extends WicardBaseActivity<SettingPresenter> implements EasyPermissions.PermissionCallbacks, SettingContract.View {


    /**
     * Checked only below API 30; from API 30 on, saveImageClick saves without asking for this
     * permission.
     */
    String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for CALL_PHONE. A grant dials sp.getCallFirstPhone(); a denial offers the
     * system settings screen.
     */
    private static final int RC_CALL = 100;
    /**
     * Request code for the storage request made in saveImageClick; a grant resumes the save
     * through saveQrCodeImg.
     */
    private static final int RC_SDCARD = 200;
    /**
     * Request code for the HintDialog path in saveImageToGallery. No branch of
     * onPermissionsGranted or onPermissionsDenied matches it, so onRequestPermissionsResult
     * handles it directly.
     */
    private static final int PERMISSION_REQUEST_CODE = 300;
    @BindView(R.id.rlyt_modify_minimum)
    RelativeLayout mRlytModifyMinimum;
    @BindView(R.id.rlyt_about_us)
    RelativeLayout mRlytAboutUs;
    @BindView(R.id.rlyt_play)
    RelativeLayout mRlytPlay;
    @BindView(R.id.rlyt_code)
    RelativeLayout mRlytCode;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.switch_play)
    Switch mSwitchPlay;
    @BindView(R.id.switch_code)
    Switch mSwitchCode;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_code_tips)
    TextView tvCodeTips;
    @BindView(R.id.rlyt_modify_nickName)
    RelativeLayout rlModifyNickName;
    @BindView(R.id.rl_member_verify_password)
    RelativeLayout rlMemberVerifyPassword;
    @BindView(R.id.cb_verify)
    CheckBox checkBoxVerify;
    @BindView(R.id.cb_no_verify)
    CheckBox checkBoxNoVerify;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.rl_sms_consume)
    RelativeLayout rlSmsConsume;
    @BindView(R.id.tv_sms_title)
    TextView tvSmsTitle;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.rlyt_information)
    RelativeLayout rlytInformation;
    @BindView(R.id.rlyt_staff_account)
    RelativeLayout rlytStaffAccount;
    @BindView(R.id.rlyt_view_deleted_members)
    RelativeLayout rlytViewDeletedMembers;
    @BindView(R.id.switch_delete_function)
    Switch switchDeleteFunction;
    @BindView(R.id.tv_delete_tips)
    TextView tvDeleteTips;
    @BindView(R.id.tv_delete_title)
    TextView tvDeleteTitle;
    @BindView(R.id.rlyt_delete_function)
    RelativeLayout rlytDeleteFunction;
    @BindView(R.id.rlyt_old_version)
    RelativeLayout rlytOldVersion;
    @BindView(R.id.tv_old_version)
    TextView tvOldVersion;
    @BindView(R.id.btn_save_image)
    Button btnSaveImage;
    @BindView(R.id.tv_qrcode_tip)
    TextView tvQrcodeTip;
    @BindView(R.id.rlyt_default_customer_sex)
    RelativeLayout rlytDefaultCustomerSex;
    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.cb_female)
    CheckBox cbFemale;
    @BindView(R.id.iv_sex_help)
    ImageView ivSexHelp;
    /**
     * Store version switch; it shows checked when sp.getNewVersion() is 1.
     */
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;

    /**
     * Set only by updateStoreVersionType. It stays false until the presenter replies, so a tap on
     * switchCompat before then is undone as a refused change.
     */
    private Boolean allowChange = false;

    /**
     * 将指定的二维码保存到系统相册
     *
     * @param bitmap   二维码图片
     * @param filename 文件名
     */
    private void saveImageToGallery(Bitmap bitmap, String filename) {
        // 检查存储权限 如果有权限直接保存
        if (SystemPermissionsUtils.INSTANCE.hasStoragePermission(mContext)) {
            // Storage access is already granted, so the image is written at once through
            // saveImage, which reports the result by toast.
            saveImage(bitmap, filename);
        } else {
            // 没有权限时先弹框说明，点击确定后再请求存储权限
            final HintDialog dialog = new HintDialog(this);
            // Without the permission, the request waits until the user confirms this explanation.
            // The answer returns under PERMISSION_REQUEST_CODE, and a grant reruns saveQrCodeImage
            // rather than this method, so the whole image is rebuilt.
            dialog.setTitle("提示")
                    .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    .setHintColor(R.color.color_595959)
                    .setHint("允许保存图片到您的相册，方便随时查看")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setOnButtonClickListener(new HintDialog.OnButtonClickListener() {
                        // Cancel has an empty handler here, so no permission request and no save
                        // take place.
                        @Override
                        public void onLeftButtonClick() {

                        }

                        @Override
                        public void onRightButtonClick() {
                            // 点击确定，开始请求权限
                            SystemPermissionsUtils.INSTANCE.requestStoragePermission(NewSettingActivity.this, PERMISSION_REQUEST_CODE);
                        }
                    }).show();
        }
    }

    /**
     * 保存二维码图片
     */
    private void saveQrCodeImage() {
        // Rebuilds the saved image on every call: decode the background, size and generate the QR
        // code, merge the two, then hand the result to saveImageToGallery. Each failed step shows
        // its own toast and returns.
        try {
            // 冗余校验加载背景图是否成功 避免空指针异常
            qrBgcode = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_qrcode);
            // When decoding succeeds, the QR side is 0.6 of the background's shorter edge, capped
            // at 1000 px. A 1080 x 1920 background gives 1080 × 0.6 = 648 px; a 2000 x 3000
            // background gives 1200, which is capped to 1000.
            if (qrBgcode == null) {
                showToast("背景图加载失败");
                return;
            }
            // 二维码缩放为 背景图短边的0.6，最大1000
            int qrSize = Math.min((int) (Math.min(qrBgcode.getWidth(), qrBgcode.getHeight()) * 0.6f), 1000);

            // 二维码内容为空时不保存
            if (TextUtils.isEmpty(qrCodeImg)) {
                // A null or empty qrCodeImg, for example when no extra was passed to
                // startActivity, ends the save before any QR bitmap is generated.
                showToast("二维码内容为空");
                return;
            }
            // 生成二维码
            qrcode = QRCodeUtil.generateQRCode(qrCodeImg, qrSize, qrSize);
            // 生成失败提示
            if (qrcode == null) {
                showToast("二维码生成失败");
                return;
            }
            // 开始合并图片
            Bitmap combinedBitmap = QRCodeUtil.combineBitmap2(qrBgcode, qrcode);
            // A null merge result stops the save; the finally block still recycles both source
            // bitmaps.
            if (combinedBitmap == null) {
                showToast("图片合成失败");
                return;
            }
            // 保存到相册
            saveImageToGallery(combinedBitmap, "zkb_qrcode_by_vip.jpg");
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. The
            // finally block still runs afterwards.
            showToast("内存不足，无法保存图片");
        } catch (Exception e) {
            // 内部异常上报
            new Thread(() -> {
                // Rethrowing on a new thread sends the wrapped exception to that thread's
                // uncaught-exception handling, while this thread goes on to the toast, the log and
                // the on-screen text below.
                throw new RuntimeException("业务异常：saveQrCodeImage", e);
            }).start();
            showToast("保存图片失败");
            Log.e("zzz", "保存失败,异常: " + e.getClass().getSimpleName() + ", 消息: " + e.getMessage());
            // The exception class and message are also written into tvQrcodeTip, so they are
            // visible on screen.
            tvQrcodeTip.setText(e.getClass().getSimpleName() + ", 消息: " + e.getMessage());
        } finally {
            // 回收资源
            if (qrBgcode != null && !qrBgcode.isRecycled()) {
                // The background and the QR bitmap are recycled on every exit path, including the
                // early returns. Only the merged bitmap is passed on to saveImageToGallery.
                qrBgcode.recycle();
            }
            if (qrcode != null && !qrcode.isRecycled()) {
                qrcode.recycle();
            }
        }
    }

    /**
     * Avatar URL taken from the launching intent and loaded in initView, with a default image as
     * fallback.
     */
    private String imgSrc;
    /**
     * Content encoded into every QR code this screen draws or saves; initView reads it from the
     * intent extras.
     */
    private String qrCodeImg;
    /**
     * Holds whichever QR bitmap was made last: 700 px from initView, the background-based size
     * from saveQrCodeImage, or 450 px from saveQrCodeImg.
     */
    private Bitmap qrcode;
    /**
     * Decoded background for the saved image; each save assigns it again.
     */
    private Bitmap qrBgcode;
    private List<Object> viewList;

    /**
     * Puts the two extras under the same keys that initView reads back. A missing qrCodeImg leaves
     * the QR image empty, and saveQrCodeImage then refuses to save.
     */
    public static void startActivity(Context context, String imgSrc, String qrCodeImg) {
        Intent intent = new Intent(context, NewSettingActivity.class);
        intent.putExtra("imgSrc", imgSrc);
        intent.putExtra("qrCodeImg", qrCodeImg);
        context.startActivity(intent);
    }

    @Override
    protected void createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // SettingContract.View methods at the end of the class.
        mPresenter = new SettingPresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Flips between old (0) and new (1): it turns play off, flips sp.getNewVersion(), reports the
     * new value for this shop, opens the main screen from getMainIntent(false) and finishes.
     * Example: starting at 0, the stored value becomes 1, the DTO carries versionType 1, and
     * MainProjectActivity is the screen that gets closed.
     */
    private void switchVersion() {
        sp.setPlay(false);
        if (sp.getNewVersion() == 0) {
            sp.setNewVersion(1);
        } else {
            sp.setNewVersion(0);
        }
        UpdateStoreVersionTypeDto updateVersionDto = new UpdateStoreVersionTypeDto();
        updateVersionDto.setStoreId(String.valueOf(sp.getShopId()));
        updateVersionDto.setVersionType(sp.getNewVersion());
        // The update is sent without waiting for its reply; the stored value is flipped before the
        // screen changes.
        mPresenter.updateStoreVersionType(updateVersionDto);
        toActivity(getMainIntent(false));
        // Closes the main screen of the version just left: NewMainProjectActivity after moving to
        // 0, MainProjectActivity after moving to 1.
        MyApplication.closeActivity(sp.getNewVersion() == 0 ? NewMainProjectActivity.class : MainProjectActivity.class);
        finish();
    }

    @Override
    protected void initData() {
        // Captured once. The refusal branch below puts the switch back to this value, not to any
        // value stored later.
        int newVersion = sp.getNewVersion();
        switchCompat.setChecked(newVersion == 1);
        // This is a click listener, not a checked-change listener, so only user taps run it. The
        // switch has already toggled by the time it runs, which is why every branch sets the
        // checked state back explicitly.
        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a change is allowed, the dialog decides the final position: confirm
                // switches the version and keeps the new position, cancel restores the old one.
                if (allowChange) {
                    if (sp.getNewVersion() == 0) { // 老版本切换到新版本
                        new XPopup.Builder(NewSettingActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "是否切换到新版本", () -> {
                                    // 执行切换版本
                                    switchVersion();
                                    switchCompat.setChecked(true);
                                }, () -> {
                                    // 取消后恢复开关状态
                                    switchCompat.setChecked(false);
                                }).show();
                    } else { // 新版本切换到老版本
                        new XPopup.Builder(NewSettingActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "是否切换到老版本", () -> {
                                    // 执行切换版本
                                    switchVersion();
                                    switchCompat.setChecked(false);
                                }, () -> {
                                    // 取消后恢复开关状态
                                    switchCompat.setChecked(true);
                                }).show();
                    }
                } else {
                    // Refused: the tap is undone and the switch is dimmed to half opacity. On the
                    // old version a dialog explains how to get the upgrade; on the new version no
                    // dialog appears.
                    switchCompat.setChecked(newVersion == 1);
                    switchCompat.setAlpha(0.5f);
                    if (newVersion == 0) {
                        String tipStr = "升级工资版系统\n" +
                                "请拨打客服电话\n" +
                                "13000000001------售前\n" +
                                "13000000002------售后 9:00-18:00";
                        new XPopup.Builder(NewSettingActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", tipStr, () -> {
                                }).show();
                    }

                }
            }
        });
        // 获取版本
        mPresenter.getStoreVersionType(String.valueOf(sp.getShopId()));

        // 店内支付验证:0否，1是
        if (sp.getShopPwdCheckFlag() == 1) {
            // Flag 1 checks the verify box and any other value leaves it unchecked; the next line
            // makes the no-verify box the opposite, so exactly one box starts checked.
            checkBoxVerify.setChecked(true);
        } else {
            checkBoxVerify.setChecked(false);
        }
        checkBoxNoVerify.setChecked(!checkBoxVerify.isChecked());
        // Each box sends its own flag value. The pair is set from the flag returned in
        // updateStorePwdSuccess, not from the tap itself.
        checkBoxVerify.setOnClickListener(v -> checkBoxControl(1));
        checkBoxNoVerify.setOnClickListener(v -> checkBoxControl(0));
    }


    @Override
    protected void initView() {
        // The extras may be absent. Then imgSrc and qrCodeImg stay null, the avatar falls back to
        // the default image, and no QR code is drawn.
        if (getIntent().getExtras() != null) {
            imgSrc = getIntent().getExtras().getString("imgSrc");
            qrCodeImg = getIntent().getExtras().getString("qrCodeImg");
        }
        ImageLoadUtil.loadImageWithDefault(mContext, mIvAvatar, imgSrc, R.mipmap.ic_defalut_avatar);
        if (!TextUtils.isEmpty(qrCodeImg)) {
            // The on-screen QR code is 700 x 700; the saved versions are sized separately.
            qrcode = QRCodeUtil.generateQRCode(qrCodeImg, 700, 700);
            ivQrcode.setImageBitmap(qrcode);
        }
        // The initial state is set before the listener is attached, so opening the screen neither
        // writes sp.setPlay nor requests permissions.
        mSwitchPlay.setChecked(sp.getPlay());
        mSwitchPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sp.setPlay(isChecked);
                // Only turning play on needs permissions; turning it off just stores false.
                if (isChecked) {
                    initPermission();
                }
            }
        });

        // 初始化会员卡新功能相关参数
        //0 关闭  1 开启
        if ("0".equals(sp.getPayFlag())) {
            // Any pay flag other than "0", null included, is treated as on.
            mSwitchCode.setChecked(false);
            tvCodeTips.setText(R.string.vip_code_close_tips);
            tvCodeTitle.setText(R.string.vip_code_close);
        } else {
            mSwitchCode.setChecked(true);
            tvCodeTitle.setText(R.string.vip_code_open);
            tvCodeTips.setText(R.string.vip_code_open_tips);
        }


        // Attached after the initial setChecked, so only user changes call updatePayFlag. The
        // labels change at once; updatePaySuccess adds nothing to this.
        mSwitchCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.updatePayFlag(isChecked ? "1" : "0");

                tvCodeTitle.setText(isChecked ? R.string.vip_code_open : R.string.vip_code_close);
                tvCodeTips.setText(isChecked ? R.string.vip_code_open_tips : R.string.vip_code_close_tips);
            }
        });

        //0 关闭  1 开启
        if ("0".equals(sp.getDeleteFlag())) {
            // As with the pay flag, any delete flag other than "0" counts as on.
            switchDeleteFunction.setChecked(false);
            tvDeleteTips.setText(R.string.delete_information_close_tips);
            tvDeleteTitle.setText(R.string.delete_information_close);
        } else {
            switchDeleteFunction.setChecked(true);
            tvDeleteTips.setText(R.string.delete_information_open_tips);
            tvDeleteTitle.setText(R.string.delete_information_open);
        }


        // The new flag is sent at once, but sp.setDeleteFlag is only written in
        // updateDeleteSuccess, from the switch position at that time.
        switchDeleteFunction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.updateDeleteFlag(isChecked ? "1" : "0");

                tvDeleteTitle.setText(isChecked ? R.string.delete_information_open : R.string.delete_information_close);
                tvDeleteTips.setText(isChecked ? R.string.delete_information_open_tips : R.string.delete_information_close_tips);

            }
        });

        rlSmsConsume.setVisibility(View.VISIBLE);
        // The remaining SMS count is formatted into the surplus_sms_number string resource.
        tvSmsTitle.setText(getResources().getString(R.string.surplus_sms_number, sp.getSmsLimit()));
        tvExpireTime.setText(sp.getExpireTs());
        tvVersion.setText("v3.5.11");
        // User type "O" sees the nickname and old-version rows; every other type has both hidden.
        if ("O".equals(sp.getUserType())) {
            rlModifyNickName.setVisibility(View.VISIBLE);
            rlytOldVersion.setVisibility(View.VISIBLE);
        } else {
            rlModifyNickName.setVisibility(View.GONE);
            rlytOldVersion.setVisibility(View.GONE);
        }

        // The rows that depend on the version are set here from the stored value; initData sets
        // the version switch itself.
        controlViewVisibility(sp.getNewVersion() == 0);

        // 0 checks female and 1 checks male. Any other value leaves both boxes unchecked until
        // getShopInfoSuccess or a tap sets one.
        int defaultCustomerSexFlag = sp.getDefaultCustomerSexFlag();
        cbFemale.setChecked(defaultCustomerSexFlag == 0);
        cbMale.setChecked(defaultCustomerSexFlag == 1);

        if ("O".equals(sp.getUserType())) {
            // For user type "O" the sex flag is fetched again from the server, and
            // getShopInfoSuccess overwrites both sp and the boxes.
            mPresenter.getSellerInfoV2("0");
        }

        // A CheckBox toggles itself before its click listener runs, so finding it unchecked here
        // means the user tapped the box that was already checked. It is checked again and nothing
        // is sent, so the pair acts like radio buttons. Otherwise the male box is cleared, and 0
        // is stored and sent.
        cbFemale.setOnClickListener(v -> {
            if (!cbFemale.isChecked()) {
                cbFemale.setChecked(true);
            } else {
                cbMale.setChecked(false);
                sp.setDefaultCustomerSexFlag(0);
                mPresenter.updateDefaultCustomerSexFlag(0);
            }
        });

        // Same radio-style handling for the male box, which stores and sends 1.
        cbMale.setOnClickListener(v -> {
            if (!cbMale.isChecked()) {
                cbMale.setChecked(true);
            } else {
                cbFemale.setChecked(false);
                sp.setDefaultCustomerSexFlag(1);
                mPresenter.updateDefaultCustomerSexFlag(1);
            }
        });

        // The help icon shows an explanation that the back key or an outside touch can close; both
        // button actions are empty.
        ivSexHelp.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asConfirm("提示", "收银开单时，系统会根据此处设置自动填充男女客人数，收银员仍可手动调整", () -> {
                }, () -> {
                }).show());

        // New version: the deleted-members row, the default-sex row and a switch-account action in
        // the title bar are shown, and the delete switch and its tips are hidden. The old-version
        // branch reverses each of these and clears the title action and its listener.
        if (sp.getNewVersion() == 1) {
            rlytViewDeletedMembers.setVisibility(View.VISIBLE);
            commonTitle.setRightText("切换账号");
            commonTitle.setRightTextVisible(true);
            commonTitle.setRightTextColor(ContextCompat.getColor(this, R.color.color_262626));
            commonTitle.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toActivity(ChangeUserActivity.class);
                }
            });
            rlytDeleteFunction.setVisibility(View.GONE);
            tvDeleteTips.setVisibility(View.GONE);
            rlytDefaultCustomerSex.setVisibility(View.VISIBLE);
        } else {
            // 隐藏已删除会员，切换账号按钮
            // 显示开关和开关文字
            rlytViewDeletedMembers.setVisibility(View.GONE);
            rlytDeleteFunction.setVisibility(View.VISIBLE);
            tvDeleteTips.setVisibility(View.VISIBLE);
            rlytDefaultCustomerSex.setVisibility(View.GONE);
            commonTitle.setRightText("");
            commonTitle.setRightTextVisible(false);
            commonTitle.setRightClickListener(null);
        }
    }

    /**
     * 根据版本和身份控制相关View的可见性
     */
    public void controlViewVisibility(boolean isOldVersion) {
        // Old version shows the play row, the pay-code row and the code tips; new version hides
        // them. Example: isOldVersion false gives GONE for all three, and for user type "O" the
        // in-store payment verification row becomes visible.
        int visibility = isOldVersion ? View.VISIBLE : View.GONE;
        mRlytPlay.setVisibility(visibility);
        mRlytCode.setVisibility(visibility);
        tvCodeTips.setVisibility(visibility);

        // This only ever makes the staff account row visible. In every other case the row keeps
        // the visibility it already had.
        if (isOldVersion && "O".equals(sp.getUserType())) {
            rlytStaffAccount.setVisibility(visibility);
        }
        // 新版本且是老板身份，才显示店内支付验证
        if (!isOldVersion && "O".equals(sp.getUserType())) {
            rlMemberVerifyPassword.setVisibility(View.VISIBLE);
        } else {
            rlMemberVerifyPassword.setVisibility(View.GONE);
        }
    }

    /**
     * 修改店内支付验证
     */
    private void checkBoxControl(int shopPwdCheckFlag) {
        // Only sends the request; the checkboxes are set from the result in updateStorePwdSuccess.
        mPresenter.updateStoreSet(shopPwdCheckFlag);

    }

    /**
     * On confirm, unBindAlias reads sp.getShopId(), so it runs before sp.clear(). The app's
     * activities are then exited and the login screen is started.
     */
    @OnClick(R.id.btn_logout)
    void logoutClick() {
        DialogHelper.getConfirmDialog(mContext, "确定退出？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PushManager.getInstance().unBindAlias(mContext, String.valueOf(sp.getShopId()), true);
                sp.clear();
                MyApplication.exit();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }, null).show();

    }

    /**
     * One handler for all the listed rows, picked by view id. The call row and the
     * account-cancellation row both need a stored service number and both end in doCall.
     */
    @OnClick({R.id.rlyt_modify_password, R.id.rlyt_information, R.id.rlyt_modify_minimum, R.id.rlyt_call,
            R.id.rlyt_logout, R.id.rlyt_about_us, R.id.rlyt_expire_time, R.id.rlyt_staff_account, R.id.rlyt_modify_nickName,
            R.id.rlyt_view_deleted_members})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_staff_account:
                toActivity(new Intent(mContext, StaffAccountActivity.class));
                break;
            case R.id.rlyt_modify_password:
                startActivity(new Intent(mContext, ModifyPasswordActivity.class));
                break;
            case R.id.rlyt_modify_minimum:
                startActivity(new Intent(mContext, ModifyMinimumActivity.class));
                break;
            case R.id.rlyt_information:
                toActivity(new Intent(mContext, InformationEditActivity.class));
                break;
            case R.id.rlyt_call:
                // With no service number stored, only a toast is shown and no dialog opens.
                if (TextUtils.isEmpty(sp.getCall())) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                String callString = "官方客服电话：\n" + sp.getCall();
                SpannableString callSP = new SpannableString(callString);
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                // The heading "官方客服电话：\n" is exactly 8 characters: six, the full-width colon and
                // the newline. Range 0 to 8 therefore makes the heading bold at 18 dp, and range 8
                // to the end colours only the number.
                callSP.setSpan(bold, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置文字的粗细
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
                callSP.setSpan(ass, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                callSP.setSpan(redSpan, 8, callString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Confirm dismisses the dialog and calls doCall, which may still stop to ask for
                // the call permission.
                final CommonDialog dialog = new CommonDialog(mContext);
                dialog.getContextText().setText(callSP);
                dialog.setConfirmString("确定").setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
            case R.id.rlyt_logout:
                // Cancellation is done by phone: the dialog shows the service number and
                // sp.getCallTips(), and confirm dials through doCall.
                if (TextUtils.isEmpty(sp.getCall())) {
                    ToastUtils.show(getString(R.string.error_service_phone), mContext);
                    return;
                }
                final CommonDialog logDialog = new CommonDialog(mContext);
                logDialog.setContent("账号注销，请拨打客服电话" + sp.getCall() + sp.getCallTips())
                        .setConfirmString("确定").setCancelString("取消")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logDialog.dismiss();
                                doCall();
                            }
                        })
                        .setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logDialog.dismiss();
                            }
                        }).show();

                break;
            case R.id.rlyt_about_us:
                toActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rlyt_expire_time:
                RechargeActivity.startRechargeActivity(mContext, 1, -1L);
                break;
            case R.id.rlyt_modify_nickName:
                startActivity(new Intent(mContext, ModifyNickNameActivity.class));
                break;
            case R.id.rlyt_view_deleted_members:
                toActivity(DeletedMemberActivity.class);
                //已删除会员
                break;
            default:
                break;
        }
    }

    private String[] callPerms = {Manifest.permission.CALL_PHONE};

    /**
     * If CALL_PHONE is held, it dials sp.getCallFirstPhone() at once with ACTION_CALL. Otherwise
     * it asks with RC_CALL, and onPermissionsGranted places the same call after a grant.
     */
    public void doCall() {
        if (EasyPermissions.hasPermissions(mContext, callPerms)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone())));
        } else {
            EasyPermissions.requestPermissions(this, "需要打电话权限", RC_CALL, callPerms);
        }
    }

    /**
     * Request code 1234 is not one of the constants above; a grant turns play on and calls
     * initPush. RC_SDCARD resumes the save that saveImageClick postponed, using saveQrCodeImg.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1234) {
            sp.setPlay(true);
            initPush();
        } else if (requestCode == RC_SDCARD) {
            saveQrCodeImg();
        } else if (requestCode == RC_CALL) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sp.getCallFirstPhone())));
        }

    }

    /**
     * Each denial offers a way to system settings. For 1234 it also turns play off and unchecks
     * its switch. RC_SDCARD opens this app's details page through its package URI, and RC_CALL
     * opens the general application settings list.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1234) {
            sp.setPlay(false);
            mSwitchPlay.setChecked(false);
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "语音播报功能需要相关应用权限，是否现在开启", "去开启",
                    "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                        }
                    }, null).show();

        } else if (requestCode == RC_SDCARD) {
            DialogHelper
                    .getConfirmDialog(mContext, "温馨提示",
                            "需要读取SD卡的权限，是否现在开启，开启后才能保存该二维码到相册", "去开启", "取消", false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                }
                            }, null)
                    .show();
        } else if (requestCode == RC_CALL) {
            DialogHelper.getConfirmDialog(mContext, "温馨提示", "需要开启拨打电话权限，是否现在开启", "去开启", "取消",
                    false, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                        }
                    }, null).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward results to EasyPermissions
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // EasyPermissions above gets every result and passes it to the two callbacks.
        // PERMISSION_REQUEST_CODE is also handled here by SystemPermissionsUtils: the grant lambda
        // reruns saveQrCodeImage and the denial lambda shows a toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SystemPermissionsUtils.INSTANCE.onRequestPermissionsResult(requestCode, grantResults, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    saveQrCodeImage();
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showToast("权限被拒绝");
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so values changed while another screen was open show on return.
        // Names longer than 9 characters are cut to 9 plus "...", so a 12-character name shows its
        // first 9 and the dots. A null name leaves the title as it was.
        String shopName = sp.getShopName();
        if (shopName != null) {
            if (shopName.length() > 9) {
                commonTitle.setTitle(shopName.substring(0, 9) + "...");
            } else {
                commonTitle.setTitle(shopName);
            }
        }
        tvExpireTime.setText(sp.getExpireTs());
        // Voice play is forced off whenever notifications are disabled. setChecked(false) also
        // fires the play listener, which stores false again.
        boolean enabled = CommonUtils.isNotificationEnabled(this);
        if (!enabled) {
            sp.setPlay(false);
            mSwitchPlay.setChecked(false);
        }
    }

    @OnClick(R.id.btn_save_image)
    void saveImageClick() {
        // Below API 30, WRITE_EXTERNAL_STORAGE must be granted first, and that request returns
        // through onPermissionsGranted with RC_SDCARD. From API 30 on, the save runs without this
        // check.
        if (Build.VERSION.SDK_INT < 30) {
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                // 没有打开SD卡的权限，则先申请权限
                EasyPermissions.requestPermissions(this, "需要读取SD卡的权限", RC_SDCARD, storagePermissions);
                return;
            }
        }
        // Exceptions thrown by the save are shown in tvQrcodeTip instead of propagating.
        try {
            saveQrCodeImg();
        } catch (Exception e) {
            tvQrcodeTip.setText(e.getClass().getSimpleName() + ", 消息: " + e.getMessage());
        }

    }

    /**
     * 将背景图与二维码合成后保存到相册
     */
    private void saveQrCodeImg() {
        // This save path uses a 450 x 450 QR code and ImageOperateUtil, while saveQrCodeImage
        // sizes from the background and goes through saveImage.
        qrcode = QRCodeUtil.generateQRCode(qrCodeImg, 450, 450);
        qrBgcode = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_qrcode);
        Bitmap combinedBitmap = QRCodeUtil.combineBitmap2(qrBgcode, qrcode);
        new ImageOperateUtil(mContext).saveImageToGallery(combinedBitmap);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getShopInfoSuccess(SellerInfoResponse response) {
        // A missing response or sex flag leaves both sp and the boxes unchanged.
        if (response == null || response.getDefaultCustomerSexFlag() == null) {
            return;
        }
        int defaultCustomerSexFlag = response.getDefaultCustomerSexFlag();
        sp.setDefaultCustomerSexFlag(defaultCustomerSexFlag);
        cbFemale.setChecked(defaultCustomerSexFlag == 0);
        cbMale.setChecked(defaultCustomerSexFlag == 1);

    }

    @Override
    public void updateDefaultCustomerSexFlagSuccess() {
        // Rebuilds both boxes from the value the tap handler stored, so they match what was sent.
        showToast("设置成功");
        int defaultCustomerSexFlag = sp.getDefaultCustomerSexFlag();
        cbFemale.setChecked(defaultCustomerSexFlag == 0);
        cbMale.setChecked(defaultCustomerSexFlag == 1);
    }

    @Override
    public void updateDeleteSuccess() {
        // The stored flag follows the switch position at the moment the reply arrives.
        sp.setDeleteFlag(switchDeleteFunction.isChecked() ? "1" : "0");
    }

    /**
     * Nothing to do here: the labels were already updated when the switch changed.
     */
    @Override
    public void updatePaySuccess() {

    }

    @Override
    public void updateSmsFlagSuccess() {

    }

    @Override
    public void updateStorePwdSuccess(int shopPwdCheckFlag) {

        showToast("设置成功");

        // Sets the pair from the flag the presenter returns, so exactly one box ends up checked: 1
        // checks verify, anything else checks no-verify.
        if (shopPwdCheckFlag == 1) {
            checkBoxVerify.setChecked(true);
        } else {
            checkBoxVerify.setChecked(false);
        }
        checkBoxNoVerify.setChecked(!checkBoxVerify.isChecked());
    }

    /**
     * 将指定的二维码保存到系统相册
     *
     * @param bitmap   二维码图片
     * @param filename 文件名
     */
    private void saveImage(Bitmap bitmap, String filename) {
        // The result handling is posted to the main thread because it shows toasts. On success,
        // data is logged as a Uri from Android Q on and as a file path before that.
        ImageSaveUtils.INSTANCE.saveImageToGallery(this, bitmap, filename, new Function2<Boolean, Object, Unit>() {
            @Override
            public Unit invoke(Boolean success, Object data) {
                // 在主线程显示结果
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            String message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "Uri: " + data : "路径: " + data;
                            Log.d("zzz", "保存成功: " + message);
                            showToast("保存成功");
                        } else {
                            Log.e("zzz", "保存失败: " + data);
                            showToast("保存失败");
                        }
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateStoreVersionType(StoreVersionTypeDto resp) {
        // Changing version is allowed only when the reply has a non-zero switchType; a null reply,
        // a null switchType or 0 all disallow it.
        if (resp == null || resp.getSwitchType() == null || resp.getSwitchType() == 0) {
            allowChange = false;
        } else {
            allowChange = true;

        }
    }
}
