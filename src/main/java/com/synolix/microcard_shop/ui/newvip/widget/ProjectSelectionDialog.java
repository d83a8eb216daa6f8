/*
 * Shows a bottom-anchored dialog that lists rows taken from grouped beans and hands one chosen row
 * back to the caller. The constructor inflates the layout, wires the close and confirm buttons and
 * sizes the window, but no adapter exists until setDataList runs. That call flattens every group's
 * item list into one list and creates the adapter the first time. On confirm, the adapter's
 * selected item goes to the registered OnConfirmClickListener and the dialog closes, so
 * setDataList must run before showing or confirm only dismisses.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.adapter.ProjectSelectionAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProjectSelectionDialog extends Dialog {
    private RecyclerView mRvContent;
    private TextView mTvConfirm, mTvTitle;
    private ImageView mTvCancel;
    private Context mContext;
    private View view;
    private ProjectSelectionDialog mDialog;
    private List<TopInformationBean.MapBean.ItemByTypeBean> dataList;
    private ProjectSelectionAdapter projectSelectionAdapter;
    /**
     * Set once setDataList has built the adapter, so later calls reuse it and only swap its data.
     */
    private boolean isAdapterInstantiated = false;


    public ProjectSelectionDialog(@NonNull Context context) {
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
                // Both checks matter: with no listener, or before any setDataList while the
                // adapter is still null, the button just closes the dialog without a callback.
                if (onConfirmClickListener != null && projectSelectionAdapter != null) {
                    onConfirmClickListener.onClick(projectSelectionAdapter.getSelectedItem());
                }
                dismiss();
            }
        });
    }

    private void initShowView() {
        // The window's default background is replaced by a transparent one, so only what the
        // inflated layout draws is visible.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = mDialog.getWindow();
        if (window != null) {
            //获取屏幕宽度
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels; //全屏
            // Half the display height, truncated to int; a 2400-pixel-tall display gives 1200.
            int height = (int) (dm.heightPixels * 0.5); //高度为屏幕50%

            // 获取对话框当前的参数值
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = width;
            // This WRAP_CONTENT height is temporary: setLayout below overwrites both width and
            // height, so the final window is full width and half height.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width, height); //设置对话框大小
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_card_upgrade, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        mRvContent = view.findViewById(R.id.rv_content);
        setContentView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(linearLayoutManager);
        // projectSelectionAdapter is still null here, so the list has no adapter until setDataList
        // assigns one.
        mRvContent.setAdapter(projectSelectionAdapter);
        initListener();
        initShowView();
    }


    /**
     * Streams need API 24, hence the annotation; callers on older devices must not reach this
     * method.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setDataList(List<TopInformationBean.MapBean.ItemByTypeBean> dataList) {
        // Null or empty input is ignored, leaving the earlier list and adapter contents in place.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        this.dataList = dataList;


        // Group wrappers are dropped and their children concatenated in order: groups holding 2
        // and 3 items become one list of 5 rows.
        List<TopInformationBean.MapBean.ItemByTypeBean.ItemListBean> flattenedList = dataList.stream()
                .flatMap(parent -> parent.getItemList().stream())
                .collect(Collectors.toList());

        if (!isAdapterInstantiated) {
            projectSelectionAdapter = new  ProjectSelectionAdapter(mContext);
            mRvContent.setAdapter(projectSelectionAdapter);
            isAdapterInstantiated = true;
        }
        projectSelectionAdapter.setData(flattenedList);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onClick(TopInformationBean.MapBean.ItemByTypeBean.ItemListBean itemListBean);
    }

    /**
     * Writes to the layout's title view; this overload takes a String and is separate from
     * Dialog's own setTitle(CharSequence).
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
