/*
 * Shows a selectable staff list in which each row is labelled with the user code, the name and the
 * position. Per-item checked state is kept in a map keyed by the item objects. Tapping a row flips
 * its state and redraws the list, and the redraw restyles each row's icon and background from the
 * map. clearAllSelections unchecks every current item, and getSelectedItems collects the checked
 * ones.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeesItemAdapter extends BaseAdapter<StaffListItemBean.ListBean, EmployeesItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Lookups use the bean's equals and hashCode. Items that were never tapped have no entry.
     */
    private Map<StaffListItemBean.ListBean, Boolean> selectedMap = new HashMap<>();

    public EmployeesItemAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * getOrDefault, used below, is available only from API 24, which is why this annotation is
     * present.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // 设置姓名
        String name = mData.get(position).getName() != null
                ? mData.get(position).getName()
                : "-";
        String code = mData.get(position).getUserCode() != null
                ? mData.get(position).getUserCode()
                : "-";
        // The label is the code, a space, then the name; for example, code "A01" with a null name
        // gives "A01 -".
        code = code + " " + name;
        holder.mTvName.setText(code);

        // 设置职位标签
        holder.mTvJobTag.setText(mData.get(position).getPosition() != null
                ? mData.get(position).getPosition()
                : "-");

        holder.mTvJobTag.setVisibility(View.VISIBLE);

        final StaffListItemBean.ListBean bean = mData.get(position);
        // Items that are absent from the map read as unchecked.
        boolean isChecked = selectedMap.getOrDefault(bean, false);

        holder.mIvCardCheckState.setImageResource(isChecked
                ? R.mipmap.ic_checked_2
                : R.mipmap.ic_unchecked_1);

        holder.mClytMain.setBackgroundResource(isChecked
                ? R.drawable.shape_add_employee_white_bg2
                : R.drawable.shape_add_employee_white_bg);

        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles relative to the isChecked value captured at this bind. This stays in
                // step because notifyDataSetChanged rebinds every row and captures the new state.
                selectedMap.put(bean,!isChecked);
                // 刷新列表
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Writes false for every item in mData instead of clearing the map, then redraws so that all
     * rows show as unchecked.
     */
    public void clearAllSelections() {
        for (StaffListItemBean.ListBean item : mData) {
            selectedMap.put(item, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Iterates the map rather than mData, so the result follows HashMap order, not list order.
     */
    public List<StaffListItemBean.ListBean> getSelectedItems() {
        List<StaffListItemBean.ListBean> selectedList = new ArrayList<>();
        for (Map.Entry<StaffListItemBean.ListBean, Boolean> entry : selectedMap.entrySet()) {
            if (entry.getValue()) {
                selectedList.add(entry.getKey());
            }
        }
        return selectedList;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_employees;
    }


    public class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_job_tag)
        TextView mTvJobTag;
        @BindView(R.id.iv_card_check_state)
        ImageView mIvCardCheckState;
        @BindView(R.id.clyt_main)
        LinearLayout mClytMain;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
