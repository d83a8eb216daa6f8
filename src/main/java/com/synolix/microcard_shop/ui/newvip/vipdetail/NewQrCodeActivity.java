/*
 * Shows a QR code for a string handed in at launch. startActivity puts the string into the intent
 * extra "qrCodeImg", and initView reads it back, renders a 700 by 700 bitmap with QRCodeUtil, and
 * sets that bitmap on the bound image view.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.util.QRCodeUtil;

public class NewQrCodeActivity extends WicardBaseActivity {

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;

    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int RC_SDCARD = 200;

    private String qrCodeImg;

    /**
     * Callers should launch through here so the "qrCodeImg" key matches the one initView reads.
     */
    public static void startActivity(Context context,String qrCodeImg){
        Intent intent  = new Intent(context,NewQrCodeActivity.class);
        intent.putExtra("qrCodeImg",qrCodeImg);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_qrcode_new;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {
         // This needs the intent to carry extras, which startActivity supplies.
         qrCodeImg = getIntent().getExtras().getString("qrCodeImg");
         // Passing the same value for width and height gives a square bitmap of 700 by 700 pixels.
         int sizeValue = 700;
         Bitmap qrBitmap = QRCodeUtil.generateQRCode(qrCodeImg,sizeValue,sizeValue);
         mIvQrcode.setImageBitmap(qrBitmap);

    }

    @Override
    protected void initData() {

    }



    @Override
    public void onClick(View view) {

    }

}
