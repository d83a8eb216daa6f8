/*
 * Shows item entries as rows with a title and a check icon, and lets at most one row be checked at
 * a time. The choice lives only in selectedPosition. The click listener set while binding flips
 * it, notifyDataSetChanged rebinds every row so each icon matches it, and getSelectedItem turns it
 * back into the data entry.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;

public class ProjectSelectionAdapter extends BaseAdapter<TopInformationBean.MapBean.ItemByTypeBean.ItemListBean, ProjectSelectionAdapter.ViewHolder> {


    private Context mContext;
    /**
     * getSelectedItem treats -1 as no selection, and any other value as an index into mData.
     */
    private int selectedPosition = -1;  // 默认没有选中任何项

    public ProjectSelectionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_card_upgrade;
    }

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {
        // 设置项目名称
        holder.mTvCardTitle.setText(mData.get(position).getName() != null ? mData.get(position).getName() : "-");

        // 根据是否选中，设置不同的图标
        if (position == selectedPosition) {
            // Both branches set an icon because holders are recycled; a holder last used for the
            // checked row would otherwise keep the checked image.
            holder.mIvCardCheckState.setImageResource(R.mipmap.ic_checked_1);
        } else {
            holder.mIvCardCheckState.setImageResource(R.mipmap.ic_unchecked_1);
        }

        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果点击的是当前选中的项，则取消选中
                if (selectedPosition == position) {
                    // Example: tap row 2 and selectedPosition becomes 2; tap row 2 again and it
                    // returns to -1; tap row 0 instead and it moves straight to 0.
                    selectedPosition = -1; // 取消选择
                } else {
                    selectedPosition = position; // 设置选中的 position
                }
                // A full refresh redraws the row that loses its check as well as the tapped one.
                notifyDataSetChanged(); // 更新所有 item
            }
        });
    }


    public TopInformationBean.MapBean.ItemByTypeBean.ItemListBean getSelectedItem() {
        // Returns null when nothing is checked, so callers must handle that case.
        if (selectedPosition != -1) {
            return mData.get(selectedPosition);
        }
        return null;
    }


    public class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_card_title)
        TextView mTvCardTitle;
        @BindView(R.id.iv_card_check_state)
        ImageView mIvCardCheckState;
        @BindView(R.id.clyt_main)
        ConstraintLayout mClytMain;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
