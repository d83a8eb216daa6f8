/*
 * Builds a time-stamped file name, hands the bitmap to ImageSaveUtils and reports the outcome by
 * toast; a null bitmap is reported as a failure without any save attempt.
 */
package com.synolix.microcard_shop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.dorralor.common.utils.ToastUtils;

import kotlin.Unit;

/**
 * Saves a picture (the shop's QR card) into the phone's gallery and tells the user how it went.
 */
public class ImageOperateUtil {

    private final Context mContext;

    public ImageOperateUtil(Context context) {
        mContext = context;
    }

    public void saveImageToGallery(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("保存失败", mContext);
            return;
        }
        String fileName = "qrcode_" + System.currentTimeMillis() + ".jpg";
        ImageSaveUtils.INSTANCE.saveImageToGallery(mContext, bitmap, fileName, (success, data) -> {
            // The callback's thread is not assumed, so the toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() ->
                    ToastUtils.show(success ? "已保存到相册" : "保存失败", mContext));
            // A Kotlin function type called from Java must return Unit.
            return Unit.INSTANCE;
        });
    }
}
