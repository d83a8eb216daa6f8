/*
 * Shows text in a centered toast inflated from R.layout.toast, but only when the context is an
 * Activity that is not finishing.
 */
package com.dorralor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorralor.common.R;
import com.orhanobut.logger.Logger;

/**
 * @description: 类说明：系统提示
 */
public class ToastUtils {

    static  String logTag = "ToastUtils";


    public static void show(CharSequence text, Context context){

        Toast toast = new Toast(context);

        if (TextUtils.isEmpty(text)) return;
        // Texts longer than 20 characters stay up longer: 21 characters gives LENGTH_LONG, while
        // 20 gives LENGTH_SHORT.
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        TextView tv = view.findViewById(R.id.toast_text);

        tv.setText(text);

        toast.setView(view);

        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        try {
            // A non-Activity context throws ClassCastException here; the exception is logged and
            // the toast is not shown.
            if (!(((Activity) context).isFinishing())) {
                toast.show();
            }
        }catch (ClassCastException e){//  进入此异常
            Logger.e(logTag,"进入异常");
        }
    }

}
