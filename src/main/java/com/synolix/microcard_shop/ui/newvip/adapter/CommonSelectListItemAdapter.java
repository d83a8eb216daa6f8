/*
 * Shows SelectPositionBean items as checkable rows in single- or multi-select mode. The checked
 * state lives on each bean. setData and setSelectedPositionIds both call initializeCheckedState,
 * which sets every bean's flag from whether its id is in selectedPositionIds, so preset ids reach
 * the rows whichever of the two is called last. Binding reads the flag to pick the icon and
 * background, clicks change the flags and redraw the list, and getSelectedItems collects the
 * flagged beans. justShowName hides the tag view, and justSelectOne makes a click on an unchecked
 * row clear all the others first.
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
import com.synolix.microcard_shop.ui.newvip.bean.SelectPositionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonSelectListItemAdapter extends BaseAdapter<SelectPositionBean, CommonSelectListItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Ids to pre-check. Only initializeCheckedState reads this set, so later clicks change the
     * bean flags but never this set.
     */
    private Set<String> selectedPositionIds; // 存储选中的岗位 id 列表
    private boolean justShowName;

    private boolean justSelectOne;

    public CommonSelectListItemAdapter(Context context, boolean justShowName, boolean justSelectOne) {
        super(context);
        mContext = context;
        this.justShowName = justShowName;
        this.justSelectOne = justSelectOne;
        selectedPositionIds = new HashSet<>();
    }

    /**
     * Overwrites every bean's flag from the id set, so checks made by clicks are replaced whenever
     * data or ids are set again. Does nothing while there is no data.
     */
    private void initializeCheckedState() {
        if (mData == null) {
            return;
        }
        for (SelectPositionBean item : mData) {
            item.setCheck(selectedPositionIds.contains(item.getId()));
        }
    }

    /**
     * API 24 is needed because the click handler calls forEach on the list.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        holder.mTvName.setText(mData.get(position).getName() != null
                                       ? mData.get(position).getName() : "-");
        SelectPositionBean item = mData.get(position);
        // The click handler uses this value captured at bind time. It matches the bean because
        // every click redraws all rows.
        boolean checked = item.isCheck();
        holder.mTvJobTag.setVisibility(justShowName ? View.GONE : View.VISIBLE);
        holder.mIvCardCheckState.setImageResource(
                checked ? R.mipmap.ic_checked_1 : R.mipmap.ic_unchecked_1);
        holder.mClytMain.setBackgroundResource(
                checked ? R.drawable.shape_add_employee_white_bg3 : R.drawable.shape_add_employee_white_bg8);
        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single-select, clicking an unchecked row clears every bean and then checks
                // this one (A checked, click B leaves only B). Clicking a checked row, or any row
                // in multi-select, just toggles it, so single-select can end with nothing checked.
                if (justSelectOne && !checked) {
                    mData.forEach(select -> select.setCheck(false));
                    item.setCheck(true);
                } else {
                    item.setCheck(!item.isCheck());
                }
                notifyDataSetChanged(); // 通知适配器数据已更改
            }
        });
    }

    /**
     * 获取选中的项目（如果有）
     *
     * @return 选中的项目（如果有）
     */
    public List<SelectPositionBean> getSelectedItems() {
        // Returns a new list in data order, which is empty when there is no data.
        List<SelectPositionBean> selectedItems = new ArrayList<>();
        if (mData == null) {
            return selectedItems;
        }
        for (SelectPositionBean item : mData) {
            if (item.isCheck()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


    @Override
    protected CommonSelectListItemAdapter.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_employees;
    }

    @Override
    public void setData(List<SelectPositionBean> data) {
        super.setData(data);
        // Applies the preset ids to the new beans after the base class stores them.
        initializeCheckedState();
    }

    /**
     * Replaces the whole id set, and null leaves it empty. It then reapplies the flags to the
     * current data and redraws.
     */
    public void setSelectedPositionIds(List<String> selectedIds) {
        selectedPositionIds.clear();
        if(selectedIds != null) {
            selectedPositionIds.addAll(selectedIds);
        }
        initializeCheckedState();
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.clyt_main)
        LinearLayout mClytMain;

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.tv_job_tag)
        TextView mTvJobTag;

        @BindView(R.id.iv_card_check_state)
        ImageView mIvCardCheckState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
