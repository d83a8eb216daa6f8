/*
 * Opens a half-screen bottom dialog listing positions, lets several be marked and returns the
 * marked ones on confirm. The constructor inflates the layout, builds an adapter and sizes the
 * window. setDataList hands the positions to an adapter, replacing it with a new one on its first
 * non-empty call, and sets the hint line. setSelectedPositionIds forwards preselected ids to
 * whichever adapter is current, so it should follow setDataList; confirm passes the adapter's
 * selection to the listener, then dismisses.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.adapter.StaffListItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectStaffListDialog extends Dialog {
    private RecyclerView mRvContent;
    private TextView mTvConfirm, mTvTitle, mTvHint;
    private ImageView mTvCancel;
    private EditText mEtSearch;
    private Context mContext;
    private View view;
    private SelectStaffListDialog mDialog;
    private List<PositionDto> dataList;
    private StaffListItemAdapter staffListItemAdapter;
    /**
     * False until setDataList's first non-empty call, which discards the adapter built in initView
     * and installs a new one.
     */
    private boolean isAdapterInstantiated = false;

    public SelectStaffListDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        dataList = new ArrayList<>();
        mDialog = this;
        initView(context);
    }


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
                if (onConfirmClickListener != null) {
                    // With no listener, confirm only closes; the selection is read from the
                    // current adapter at click time.
                    onConfirmClickListener.onClick(staffListItemAdapter.getSelectedItems());
                }

                dismiss();
            }
        });
    }

    private void initShowView() {
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = mDialog.getWindow();
        if (window != null) {
            //获取屏幕宽度
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels; //全屏
            // Half the display height; setLayout below overrides the WRAP_CONTENT set in params,
            // so a 1920-pixel display gives a 960-pixel-tall window.
            int height = (int) (dm.heightPixels * 0.5); //高度为屏幕50%

            // 获取对话框当前的参数值
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width, height); //设置对话框大小
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_staff, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        mRvContent = view.findViewById(R.id.rv_content);
        mTvHint = view.findViewById(R.id.tv_hint);
        setContentView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(linearLayoutManager);
        staffListItemAdapter = new StaffListItemAdapter(mContext);
        mRvContent.setAdapter(staffListItemAdapter);
        initListener();
        initShowView();
    }

    public void setDataList(List<PositionDto> dataList) {
        // Null or empty input returns before the hint is set, leaving the list and hint as they
        // were.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        this.dataList = dataList;
        if (!isAdapterInstantiated) {
            staffListItemAdapter = new StaffListItemAdapter(mContext);
            mRvContent.setAdapter(staffListItemAdapter);
            isAdapterInstantiated = true;
        }
        staffListItemAdapter.setData(dataList);
        // The hint is only written once real data arrives; until then the layout's own text for it
        // shows.
        mTvHint.setText("可按职位设置员工是否参与业绩排行");
    }

    /**
     * Ids passed before the first setDataList go to the adapter that setDataList then replaces, so
     * call this after loading data.
     */
    public void setSelectedPositionIds(List<String> positionIds) {
        if (staffListItemAdapter != null) {
            staffListItemAdapter.setSelectedPositionIds(positionIds);
        }
    }



    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        /**
         * Receives the positions the adapter reports as selected.
         */
        void onClick(List<PositionDto> positionDtos);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
