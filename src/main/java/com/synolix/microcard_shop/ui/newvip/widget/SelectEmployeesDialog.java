/*
 * Presents a bottom sheet, three quarters of the screen tall, where several staff members can be
 * picked from a list filtered live by a search box. setDataList stores the full list and feeds the
 * adapter. Each edit of the search box calls performSearch, which either restores that full list
 * or builds a new list of entries whose name or position contains the keyword, and toggles the
 * empty-data view to match. show resets the search so each opening starts unfiltered, and confirm
 * passes the adapter's selected items to the registered listener before closing the dialog.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.adapter.EmployeesItemAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;

import java.util.ArrayList;
import java.util.List;

public class SelectEmployeesDialog extends Dialog {
    private RecyclerView mRvContent;
    private TextView mTvConfirm, mTvTitle;
    private LinearLayout mLlytEmptyData;
    private ImageView mTvCancel;
    private EditText mEtSearch;
    private Context mContext;
    private View view;
    private SelectEmployeesDialog mDialog;
    private List<StaffListItemBean.ListBean> dataList;
    private EmployeesItemAdapter employeesItemAdapter;
    /**
     * Stays false after initView even though an adapter already exists there, so the first
     * setDataList call swaps in a second, fresh adapter.
     */
    private boolean isAdapterInstantiated = false;


    public SelectEmployeesDialog(@NonNull Context context) {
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
                    // Sends the adapter's current selection; no adapter null check is needed
                    // because initView always creates one.
                    onConfirmClickListener.onClick(employeesItemAdapter.getSelectedItems());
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
            // 75% of the display height, truncated; a 2000-pixel display yields a 1500-pixel
            // dialog, applied by setLayout below, which overrides the WRAP_CONTENT height.
            int height = (int) (dm.heightPixels * 0.75); //高度为屏幕75%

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
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_employees, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.iv_close);
        mTvConfirm = view.findViewById(R.id.tv_done);
        mRvContent = view.findViewById(R.id.rv_content);
        mEtSearch = view.findViewById(R.id.et_search);
        mLlytEmptyData = view.findViewById(R.id.llyt_empty_data);
        setContentView(view);

        mEtSearch.setVisibility(View.VISIBLE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as no keyword, but any other text is passed
                // untrimmed, so a leading space stays part of the match.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    performSearch("");
                } else {
                    performSearch(editable.toString());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(linearLayoutManager);
        employeesItemAdapter = new EmployeesItemAdapter(mContext);
        mRvContent.setAdapter(employeesItemAdapter);
        initListener();
        initShowView();
    }

    private void performSearch(String keyword) {
        // The empty keyword restores the whole stored list without clearing selections, unlike the
        // filtered branch below.
        if ("".equals(keyword)) {
            if (employeesItemAdapter != null) {
                employeesItemAdapter.setData(dataList);
                mLlytEmptyData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return;
        }
        List<StaffListItemBean.ListBean> searchResults = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (StaffListItemBean.ListBean item : dataList) {
                if (item != null) {
                    String position = item.getPosition();
                    String name = item.getName();
                    // Matching is a case-insensitive substring test on either field: keyword "man"
                    // matches position "Store Manager" or name "Hermann". Entries with both fields
                    // null never match.
                    if ((position != null && position.toLowerCase().contains(keyword.toLowerCase())) ||
                            (name != null && name.toLowerCase().contains(keyword.toLowerCase()))) {
                        searchResults.add(item);
                    }
                }
            }
        }


        mLlytEmptyData.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);

        if (employeesItemAdapter != null) {
            // Selections are cleared before every filtered refresh, so changing the keyword drops
            // earlier picks.
            employeesItemAdapter.clearAllSelections();
            employeesItemAdapter.setData(searchResults);
        }
    }

    public void setDataList(List<StaffListItemBean.ListBean> dataList) {
        // Null or empty input shows the empty-data view and keeps the previous dataList, which
        // performSearch goes on using.
        if (dataList == null || dataList.isEmpty()) {
            mLlytEmptyData.setVisibility(View.VISIBLE);
            return;
        }
        this.dataList = dataList;
        // Only the first non-empty call replaces the adapter; later calls just reset its data.
        if (!isAdapterInstantiated) {
            employeesItemAdapter = new EmployeesItemAdapter(mContext);
            mRvContent.setAdapter(employeesItemAdapter);
            isAdapterInstantiated = true;
        }
        employeesItemAdapter.setData(dataList);
    }

    @Override
    public void show() {
        super.show();
        // Clearing the box and then searching with its text, which is now empty, shows the full
        // stored list each time the dialog opens and sets the empty view from dataList.
        mEtSearch.setText("");
        performSearch(mEtSearch.getText().toString());
    }

    /**
     * Drops every selection while keeping the displayed rows.
     */
    public void dialogClean(){
        employeesItemAdapter.clearAllSelections();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        /**
         * Receives the selected entries exactly as the adapter returns them.
         */
        void onClick(List<StaffListItemBean.ListBean> itemListBeans);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
