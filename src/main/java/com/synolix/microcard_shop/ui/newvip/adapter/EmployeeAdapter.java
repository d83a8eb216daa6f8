/*
 * Displays staff achievement entries, one row each, with name, position, performance and
 * commission, and passes delete and edit taps to a single registered listener. Performance and
 * commission are masked as "***" unless the permission helper grants the matching permission. Rows
 * are built through the base adapter's holder factory and layout id. updateData copies edited
 * fields onto every stored entry with the same staffId and redraws the whole list.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.util.List;

public class EmployeeAdapter extends BaseAdapter<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean, EmployeeAdapter.ViewHolder> {
    private Context mContext;
    private OnClickListener mOnClickListener;

    private AppPermissionUtil appPermissionUtil;
    public EmployeeAdapter(Context context, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.mContext = context;
        this.appPermissionUtil = appPermissionUtil;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_employee;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean data = getItem(position);
        if (data != null) {
            // Name and position each go through limitWithEllipsis with a limit of 5 to keep the
            // row short.
            holder.tvEmployeeName.setText(BigDecimalUtils.INSTANCE.limitWithEllipsis(data.staffName,5));
            holder.tvEmployeeTag.setText(BigDecimalUtils.INSTANCE.limitWithEllipsis(data.position,5));
            holder.tvPerformance.setText("业绩：" + (appPermissionUtil.hasPermission("showAchievement") ? data.achievement : "***"));
            // Without the showCommission permission the label reads "***". With it, a null or
            // empty commission shows nothing after the label instead of the text null.
            holder.tvRoyalty.setText("提成：" + (appPermissionUtil.hasPermission("showCommission") ? (data.commission != null && !data.commission.isEmpty() ? data.commission : "") : "***"));
            setupClickListeners(holder, position);
        }
        // The divider is hidden only on the last row. It must be set both ways because holders are
        // recycled, and a former last row may reappear in the middle of the list.
        if (position == getItemCount() - 1)
            holder.Div.setVisibility(View.GONE);
        else
            holder.Div.setVisibility(View.VISIBLE);
    }

    /**
     * Listeners are reinstalled on every bind, and each one captures that bind's position. The
     * edit tap passes the item at that index in mData along with the index itself.
     */
    private void setupClickListeners(ViewHolder holder, int position) {
        holder.flytDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setClickListeners supplies a listener.
                if (mOnClickListener != null) {
                    mOnClickListener.onDeleteClick(position);
                }
            }
        });

        holder.flytEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onEditClick(mData.get(position), position);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns off both the delete and the edit
     * callbacks.
     */
    public void setClickListeners(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_employee_name)
        TextView tvEmployeeName;
        @BindView(R.id.tv_employee_tag)
        TextView tvEmployeeTag;
        @BindView(R.id.tv_performance)
        TextView tvPerformance;
        @BindView(R.id.tv_royalty)
        TextView tvRoyalty;
        @BindView(R.id.flyt_delete)
        FrameLayout flytDelete;
        @BindView(R.id.flyt_edit)
        FrameLayout flytEdit;
        @BindView(R.id.div)
        View Div;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor so the view fields are ready before the first
            // onBindViewHolderExtend.
            bindViewHolder(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 提供获取当前数据的方法
    public List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> getCurrentData() {
        // Returns mData itself, not a copy, so changes the caller makes affect what the adapter
        // shows.
        return mData;
    }

    public interface OnClickListener {
        void onDeleteClick(int position);
        void onEditClick(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean data, int position);
    }

    /**
     * Matches entries by staffId and overwrites name, position, achievement and commission on
     * every match, then redraws all rows. For example, passing an entry with staffId 7 changes
     * only stored entries whose staffId equals 7. A null argument or a null list leaves everything
     * unchanged and triggers no redraw.
     */
    public void updateData(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean data) {
        if (data != null && mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean data1 = mData.get(i);
                if (data1.staffId.equals(data.staffId)) {
                    data1.staffName = data.staffName;
                    data1.position = data.position;
                    data1.achievement = data.achievement;
                    data1.commission = data.commission;
                }
            }
            notifyDataSetChanged(); // 通知数据更新
        }
    }
}
