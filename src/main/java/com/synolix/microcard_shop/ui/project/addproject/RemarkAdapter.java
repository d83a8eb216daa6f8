/*
 * Lists TagBean items by name as single-choice remark tags and gives a red background to the row
 * whose index equals choosePosition. It overrides onBindViewHolder so that header and footer slots
 * stay untouched. Data rows are bound with their data index, and click and long-click listeners
 * report that index to the listeners held by BaseAdapter.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.TagBean;

public class RemarkAdapter extends BaseAdapter<TagBean, RemarkAdapter.ViewHolder> {

    private int choosePosition = -1;

    public RemarkAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_remark;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // position here is the data index, already shifted by getStart() in onBindViewHolder
        // below.
        holder.mTvTag.setText(mData.get(position).getName());
        if (position == choosePosition) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_remark_red);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333_black));
            holder.mTvTag.setBackgroundResource(R.drawable.bg_remark_normal);
        }
    }


    /**
     * Redraws all rows so the previous choice loses its red background and the new one gains it;
     * -1 clears the choice.
     */
    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RemarkAdapter.ViewHolder holder, final int position) {
        if (isHeader(position)) {
        } else if (isFooter(position)) {
        } else {
            // Example: if getStart() returns 1, adapter position 3 binds mData.get(2), and clicks
            // on that row report index 2.
            onBindViewHolderExtend(holder, position - getStart());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The index is captured when the row is bound, so it reflects the data as
                        // it was at that moment.
                        onItemClickListener.onClick(holder.itemView, position - getStart());
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onLongClick(holder.itemView, position - getStart());
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public int getChoosePostion() {
        return choosePosition;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
