package com.synolix.microcard_shop.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorralor.common.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the ServiceAPI envelope: ACK goes to onBizSuccess with the data, NACK and BUSINESS_ERROR
 * to onBizFailure with the message. HTTP 203 (expired account) shows the expiry dialog, 403 a
 * no-permission toast, 401 clears the stored login and opens the login screen. onFinally runs
 * after every answer and every failure.
 */
public abstract class BaseCallback<T> implements Callback<BaseResponse<T>> {

    private static final int UNAUTHORIZED_CODE = 401;
    private static final int AUTH_CODE = 403;
    private static final int EXPIRE_CODE = 203;

    private static final String ACK_CODE = "ACK";
    private static final String NACK_CODE = "NACK";
    private static final String BUSINESS_ERROR_CODE = "BUSINESS_ERROR";

    private static final String SERVICE_ERROR = "网络好像开小差了，请稍后再试试";

    protected Context mContext;

    public BaseCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public final void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // 203 is a 2xx code, so it is checked before isSuccessful.
        if (response.code() == EXPIRE_CODE) {
            ExpireDialog.getInstance(mContext, -1L).show();
        } else if (response.code() == AUTH_CODE) {
            ToastUtils.show("您的账号无此权限", mContext);
        } else if (response.isSuccessful() && response.body() != null) {
            BaseResponse<T> body = response.body();
            String code = body.getCode();
            if (ACK_CODE.equals(code)) {
                onBizSuccess(call, body.getData());
            } else if (NACK_CODE.equals(code)) {
                onBizFailure(call, body.getMessage());
            } else if (BUSINESS_ERROR_CODE.equals(code)) {
                Logger.e("业务执行错误");
                onBizFailure(call, body.getMessage());
            } else {
                Logger.d("未按约定返回code");
            }
        } else if (response.code() == UNAUTHORIZED_CODE) {
            SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
            if (!TextUtils.isEmpty(sp.getToken())) {
                // The alias is unbound with the shop id before clear() wipes it.
                PushManager.getInstance().unBindAlias(mContext, sp.getShopId() + "", true);
                ToastUtils.show("账号在别处登录，请重新登录", mContext);
            }
            sp.clear();
            mContext.startActivity(new Intent(mContext, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            Logger.d("接口调用失败，code = " + response.code() + ",message = " + response.message());
            onBizFailure(call, SERVICE_ERROR);
        }
        onFinally();
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        Logger.e("onFailure,Retrofit:" + t.getMessage());
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            ToastUtils.show("当前无网络连接", mContext);
        } else {
            ToastUtils.show(SERVICE_ERROR, mContext);
        }
        onFinally();
    }

    public abstract void onBizSuccess(Call<BaseResponse<T>> call, T data);

    /**
     * Shows the server's message; an empty message shows nothing.
     */
    public void onBizFailure(Call<BaseResponse<T>> call, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message, mContext);
        }
    }

    public abstract void onFinally();
}
