/*
 * Bottom-anchored dialog that lists SelectPositionBean items through CommonSelectListItemAdapter
 * and reports the chosen ones on confirm. The constructor inflates the layout, wires the close and
 * done buttons and sizes the window. Callers then pass data through setDataList before calling
 * setSelectedPositionIds, because selections are only forwarded once the adapter exists. Done
 * hands the adapter's selected items, or an empty list if no data was ever set, to the listener
 * and then dismisses, while close only dismisses.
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
import com.synolix.microcard_shop.ui.newvip.adapter.CommonSelectListItemAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.SelectPositionBean;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectBottomListDialog extends Dialog {


    private Context mContext;
    /**
     * Self reference used by initShowView to reach the window.
     */
    private CommonSelectBottomListDialog mDialog;
    private TextView mTvTitle, mTvConfirm, mTvHint;
    private ImageView mTvCancel;
    private RecyclerView mRvContent;
    private View view;


    private List<SelectPositionBean> dataList;

    private OnConfirmClickListener onConfirmClickListener;
    /**
     * The adapter is created on the first non-empty setDataList call and reused after that.
     */
    private boolean isAdapterInstantiated = false;
    private CommonSelectListItemAdapter staffListItemAdapter;

    public CommonSelectBottomListDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        dataList = new ArrayList<>();
        mDialog = this;
        initView(context);
    }

    /**
     * 监听
     */
    private void initListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and the dialog is dismissed either way.
                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onClick(staffListItemAdapter != null
                            ? staffListItemAdapter.getSelectedItems()
                            : new ArrayList<SelectPositionBean>());
                }
                dismiss();
            }
        });
    }

    /**
     * 设置dialog
     */
    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            // 获取屏幕宽度
            DisplayMetrics metrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int deviceWidth = metrics.widthPixels;
            // 将高度设置为屏幕的50%
            int dialogHeight = (int) (metrics.heightPixels * 0.5);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialogWindow.getAttributes());
            lp.width = deviceWidth;
            // This WRAP_CONTENT is replaced by the setLayout call below, so the final height is
            // half the screen and the width is the full screen width.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(deviceWidth, dialogHeight);
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_staff, null);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        mRvContent = view.findViewById(R.id.rv_content);
        mTvHint = view.findViewById(R.id.tv_hint);

        // The hint view from the shared layout is never shown by this dialog.
        mTvHint.setVisibility(View.GONE);

        this.setContentView(view);

        //创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(layoutManager);
        initListener();
        initShowView();

    }

    /**
     * 设置列表数据
     */
    public void setDataList(List<SelectPositionBean> data) {
        // Null or empty data is ignored, so the previous list stays on screen.
        if (data != null && !data.isEmpty()) {
            dataList = data;
            if (!isAdapterInstantiated) {
                // 如果适配器还未被实例化，则进行实例化
                staffListItemAdapter = new CommonSelectListItemAdapter(mContext,true,true);
                mRvContent.setAdapter(staffListItemAdapter);
                isAdapterInstantiated = true;
            }
            // 设置数据到适配器中
            staffListItemAdapter.setData(data);
        }
    }
    public void setSelectedPositionIds(List<String> selectedPositions) {
        // selectedPositions must be non-null. The call does nothing before the adapter exists or
        // when the list is empty, so any earlier selection is kept.
        if (staffListItemAdapter != null && !selectedPositions.isEmpty()) {
            staffListItemAdapter.setSelectedPositionIds(selectedPositions);
        }
    }



    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /*
     * 选择项目
     */
    public interface OnConfirmClickListener{
        void onClick(List<SelectPositionBean> selectedItems);
    }


    /**
     * This is an overload of Dialog's CharSequence setTitle, not an override. String arguments
     * resolve here and set the layout's title view, not the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
