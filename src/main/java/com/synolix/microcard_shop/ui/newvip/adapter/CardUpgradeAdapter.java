/*
 * Shows a list of AddProjectRequest items as single-choice rows, each with the item name and a
 * checked or unchecked icon. getItemViewLayoutId and getViewHolder supply the row layout and
 * holder to the base adapter, and onBindViewHolderExtend fills each row from the base class's
 * mData list. selectedPosition is shared between binding, the click handler and getSelectedItem:
 * clicks change it, binding reads it to choose the icon, and getSelectedItem returns the item at
 * that index.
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
import com.synolix.microcard_shop.bean.request.AddProjectRequest;

public class CardUpgradeAdapter extends BaseAdapter<AddProjectRequest, CardUpgradeAdapter.ViewHolder> {

    /**
     * Index into mData of the chosen row; -1 means no row is chosen.
     */
    private int selectedPosition = -1;
    private Context mContext;

    public CardUpgradeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        holder.mTvCardTitle.setText(mData.get(position).getItemName() != null
                                            ? mData.get(position).getItemName() : "-");

        // Only the row whose position equals selectedPosition gets the checked icon, so at most
        // one row is shown as checked.
        if (position == selectedPosition) {
            holder.mIvCardCheckState.setImageResource(R.mipmap.ic_checked_1);
        } else {
            holder.mIvCardCheckState.setImageResource(R.mipmap.ic_unchecked_1);
        }
        // The listener keeps the position from this bind. Clicking the chosen row again clears it
        // (selectedPosition 2, click row 2 gives -1), and clicking another row moves it there.
        // notifyDataSetChanged then rebinds every row, so the previously chosen row loses its
        // checked icon.
        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition == position) {
                    selectedPosition = -1; // 如果点击的是同一个项目，则取消选中
                } else {
                    selectedPosition = position; // 更新选中项目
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
    public AddProjectRequest getSelectedItem() {
        // Returns null when nothing is chosen, otherwise the item at the stored index in the
        // current data.
        if (selectedPosition != -1) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    @Override
    protected CardUpgradeAdapter.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_card_upgrade;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.clyt_main)
        ConstraintLayout mClytMain;

        @BindView(R.id.tv_card_title)
        TextView mTvCardTitle;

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
