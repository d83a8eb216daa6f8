/*
 * Shows positions as a multi-select list whose checked state lives on each PositionDto's checked
 * flag. A set of preselected ids seeds those flags: setSelectedPositionIds replaces the set and
 * reapplies it, and setData reapplies it to every new list. A tap flips the tapped item's flag
 * directly without touching the set. getSelectedItems then collects every item whose flag is on.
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
import com.synolix.microcard_shop.beans.PositionDto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffListItemAdapter extends BaseAdapter<PositionDto, StaffListItemAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Only initializeCheckedState reads this set. Taps change the items' flags but never the set,
     * so a later setData checks exactly the ids last passed to setSelectedPositionIds.
     */
    private Set<String> selectedPositionIds; // 用于存储已选中的岗位ID

    public StaffListItemAdapter(Context context) {
        super(context);
        this.mContext = context;
        this.selectedPositionIds = new HashSet<>();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_employees;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {

        // A null name shows as a dash, and the job tag view is hidden for every row of this list.
        holder.mTvName.setText(mData.get(position).getName() != null ? mData.get(position).getName() : "-");
        holder.mTvJobTag.setVisibility(View.GONE);

        final PositionDto item = mData.get(position);
        boolean isSelected = item.isChecked();
        // The icon and the background are both chosen from the item's flag on every bind, so a
        // recycled holder never keeps another row's look.
        holder.mIvCardCheckState.setImageResource(isSelected ? R.mipmap.ic_checked_1 : R.mipmap.ic_unchecked_1);
        holder.mClytMain.setBackgroundResource(isSelected ?
                R.drawable.shape_add_employee_white_bg3 :
                R.drawable.shape_add_employee_white_bg8);

        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked()); // 切换选中状态
                notifyDataSetChanged(); // 更新所有item
            }
        });
    }

    public List<PositionDto> getSelectedItems() {
        List<PositionDto> selectedItems = new ArrayList<>();
        // A null mData yields an empty list rather than null.
        if (mData != null) {
            for (PositionDto item : mData) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    @Override
    public void setData(List<PositionDto> data) {
        super.setData(data);
        // Runs after super.setData, so the flags on the new list are overwritten from
        // selectedPositionIds and any checked value the incoming items carried is discarded.
        initializeCheckedState();
    }

    public void setSelectedPositionIds(List<String> selectedIds) {
        this.selectedPositionIds.clear();
        if (selectedIds != null) {
            this.selectedPositionIds.addAll(selectedIds);
        }
        // Example: ids "3" and "7" applied to items with ids 1, 3 and 5 leave only item 3 checked,
        // and a null id list unchecks every item.
        initializeCheckedState();
        notifyDataSetChanged();
    }

    private void initializeCheckedState() {
        if (mData != null) {
            for (PositionDto item : mData) {
                item.setChecked(selectedPositionIds.contains(item.getId()));
            }
        }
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
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
