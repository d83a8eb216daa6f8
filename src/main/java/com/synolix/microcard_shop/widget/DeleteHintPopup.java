/*
 * A fixed-size popup with a close icon and a submit action. Close dismisses it; submit opens
 * NewSettingActivity with the shop image and the QR-code image read from SharedPreferencesUtil,
 * then dismisses. The constructor inflates the layout and wires the buttons in initView, then
 * sizes the window in initPop, which also dims the host activity at once, before the popup is
 * shown.
 */
package com.synolix.microcard_shop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewSettingActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

/**
 * @Description 编辑门店信息第一次却删的提示
 */

public class DeleteHintPopup extends PopupWindow {
    private Context mContext;
    private View view;
    private ImageView ivPopClose;
    private TextView tvPopContent;
    private TextView tvPopSubmit;
    private SharedPreferencesUtil mSp;

    public DeleteHintPopup(Context mContext) {
        this.mContext = mContext;
        initView();
        initPop();
    }

    private void initPop() {
        this.setContentView(view);
        this.setWidth((int) mContext.getResources().getDimension(R.dimen.dp250));
        this.setHeight((int) mContext.getResources().getDimension(R.dimen.dp162));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The colour has zero alpha, giving a transparent background; a background drawable
        // together with the focusable and outside-touchable settings lets a touch outside dismiss
        // the popup.
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        backgroundAlpha(mContext,0.3f);

    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.dialog_delete_hint, null);
        ivPopClose = view.findViewById(R.id.iv_pop_close);
        tvPopContent = view.findViewById(R.id.tv_pop_content);
        tvPopSubmit = view.findViewById(R.id.tv_pop_submit);
        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPopSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSettingActivity.startActivity(mContext,mSp.getShopImg(),mSp.getQRCodeImg());
                dismiss();
            }
        });
        // Assigned after the listeners are set, which works because the submit listener reads mSp
        // only when clicked.
        mSp = new SharedPreferencesUtil(mContext);
    }
    //设置背景颜色变暗
    public void backgroundAlpha(Context context, float bgAlpha) {
        // The context must be an Activity or this cast throws ClassCastException; the alpha is set
        // on the whole activity window, and FLAG_DIM_BEHIND is added to it.
        Activity mActivity = (Activity) context;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }


}
