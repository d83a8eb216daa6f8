/*
 * Shows a list of PositionDto entries as tappable text tags and highlights at most one of them.
 * Taps are only passed on to the registered listener. The highlight moves only when the caller
 * passes an id to setSelectedItem, which finds the matching index, stores it and redraws every
 * row. That stored index is the state shared by binding and by getSelectedItem.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.PositionDto;

import java.util.List;

public class TagGridAdapter extends BaseAdapter<PositionDto, TagGridAdapter.ViewHolder> {
    /**
     * -1 means no tag is highlighted.
     */
    private int selectedPosition = -1; // 当前选中的标签位置
    private OnTagClickListener onTagClickListener;
    private Context mContext;

    public TagGridAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_employee_tag)
        TextView mTvEmployeeTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_employee_tag;
    }

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {
        // setText
        String txt = mData.get(position).getName() != null ? mData.get(position).getName() : "-";
        holder.mTvEmployeeTag.setText(txt);

        // 设置选中状态
        boolean isSelected = position == selectedPosition;
        holder.mTvEmployeeTag.setBackground(
                mContext.getDrawable(isSelected ? R.drawable.bg_selected_tag : R.drawable.bg_unselected_tag)
        );
        holder.mTvEmployeeTag.setTextColor(
                mContext.getColor(isSelected ? R.color.white : R.color.color_595959)
        );

        // 点击事件处理
        holder.mTvEmployeeTag.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(position, mData.get(position));
            }
        });
    }

    // 设置列表数据
    @Override
    public void setData(List<PositionDto> data) {
        // Only replaces the data; selectedPosition keeps its old index.
        super.setData(data);
    }

    // 外部方法：更新选中状态
    public void setSelectedItem(Integer targetId) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                // Ids are compared as text, so targetId 5 matches id "5". The first match wins; if
                // nothing matches, both the selection and the list stay unchanged.
                if (mData.get(i).getId().equals(String.valueOf(targetId))) {
                    selectedPosition = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    // 外部方法：获取当前选中的 ItemData
    public PositionDto getSelectedItem() {
        // Returns null when nothing is selected or when the stored index lies beyond the current
        // list.
        if (selectedPosition != -1 && selectedPosition < mData.size()) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    public interface OnTagClickListener {
        void onTagClick(int position, PositionDto item);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }
}
