/*
 * Bottom-anchored dialog that lists AddProjectRequest rows in a vertical RecyclerView through a
 * CardUpgradeAdapter. When the done button is pressed, it reports the adapter's selected row to a
 * listener. The constructor inflates the layout, wires both buttons and sizes the window. Callers
 * then supply rows with setDataList and may set a title and an OnConfirmClickListener. Both the
 * close and the done button dismiss the dialog.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.ui.newvip.adapter.CardUpgradeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardUpgradeDialog extends Dialog {

    private View view;
    private OnConfirmClickListener onConfirmClickListener;
    private CardUpgradeAdapter cardUpgradeAdapter;
    /**
     * Starts false even though initView already creates an adapter, so the first non-empty
     * setDataList replaces that adapter with a new one; later calls reuse it.
     */
    private boolean isAdapterInstantiated = false;

    public void setDataList(List<AddProjectRequest> dataList) {
        // A null or empty list is ignored, leaving the rows and dataList from any earlier call in
        // place.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        this.dataList = dataList;
        if(!isAdapterInstantiated){
            cardUpgradeAdapter = new CardUpgradeAdapter(mContext);
            mRvContent.setAdapter(cardUpgradeAdapter);
            isAdapterInstantiated = true;
        }
        cardUpgradeAdapter.setData(dataList);
    }

    private TextView mTvTitle, mTvConfirm;
    private ImageView mTvCancel;
    private RecyclerView mRvContent;
    private Context mContext;
    private CardUpgradeDialog mDialog;
    private List<AddProjectRequest> dataList;

    public CardUpgradeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        dataList = new ArrayList<>();
        // mContext and mDialog must be assigned before initView, because the layout manager uses
        // mContext and initShowView reads mDialog's window.
        this.mDialog = this;
        initView(context);
    }

    public interface OnConfirmClickListener {
        void onClick(AddProjectRequest addProjectRequest);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    private void initListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    // The listener gets whatever the adapter reports as selected; the dialog
                    // closes whether or not a listener is set.
                    onConfirmClickListener.onClick(cardUpgradeAdapter.getSelectedItem());
                }
                dismiss();
            }
        });
    }

    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Set dialog width and height
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            // Half the screen height, for example 960 px on a 1920 px tall display.
            int height = (int) (displayMetrics.heightPixels * 0.5);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = width;
            // This WRAP_CONTENT height is overridden by the setLayout call below, so the final
            // window is full width and half the screen tall.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(params);

            // Set dialog to bottom
            window.setGravity(Gravity.BOTTOM);

            // Set dialog height to half screen
            window.setLayout(width, height);
        }
    }
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_card_upgrade, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        mRvContent = view.findViewById(R.id.rv_content);
        setContentView(view);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        cardUpgradeAdapter = new CardUpgradeAdapter(mContext);
        mRvContent.setAdapter(cardUpgradeAdapter);

        initListener();
        initShowView();
    }

}
