/*
 * Shows discount values as tags, with "折" appended to each string and one tag drawn as checked.
 * The selection lives in choosePosition, a data index where -1 means none. showClickStyle restyles
 * the tapped view and the old one directly and records the new index. Binding repaints rows from
 * that index whenever they are redrawn. The onBindViewHolder override binds data rows by data
 * index, and its click and long-click listeners report that same index.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;

public class TagAdapter extends BaseAdapter<String, TagAdapter.ViewHolder> {

    private int choosePosition = -1;

    public TagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_tag_tv;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // A data value of "9.5" is shown as "9.5折".
        String tag = mData.get(position) + "折";
        holder.mTvTag.setText(tag);
        // The chosen item gets the checked style. Other items get the normal style.
        if (choosePosition != -1 && choosePosition == position) {
            holder.mTvTag.setBackgroundResource(R.mipmap.ic_checked);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.mTvTag.setBackgroundResource(R.drawable.project_normal);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_gray));
        }
    }

    public void setChoosePosition(int choosePosition) {
        // Unlike the other tag adapters, this setter does not redraw, so rows already on screen
        // keep their style until something rebinds them.
        this.choosePosition = choosePosition;
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    // 自定义类型
    @Override
    public int getAdapterItemViewType(int position) {
        // With three items, the last one at position 2 reports view type -101 and positions 0 and
        // 1 report 0; with no data, the base class decides.
        if (mData != null) {
            if (position == mData.size() - 1) {
                // 自定义类型
                return -101;
            }
        } else {
            return super.getAdapterItemViewType(position);
        }
        return 0;
    }

    public void showClickStyle(View oldItem,View newItem) {
        // The old chosen row is marked for a redraw before the index is reset, so when it rebinds
        // it gets the normal style.
        if (choosePosition != -1) {
            notifyItemChanged(choosePosition);
            choosePosition = -1;
        }

        // oldItem and newItem may each be null, for example on the first tap when nothing was
        // chosen before; any view passed must contain a tv_tag TextView.
        if (oldItem != null) {
            TextView oldTv = oldItem.findViewById(R.id.tv_tag);
            oldTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666_gray));
            oldTv.setBackgroundResource(R.drawable.project_normal);
        }

        // newItem's parent must be a RecyclerView, because its adapter position is read from that
        // parent and getStart() is subtracted to turn it into a data index.
        if (newItem != null) {
            TextView newTv = newItem.findViewById(R.id.tv_tag);
            newTv.setBackgroundResource(R.mipmap.ic_checked);
            newTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            // Kept as the chosen item, so a rebind keeps its checked style.
            choosePosition = ((RecyclerView) newItem.getParent()).getChildAdapterPosition(newItem) - getStart();
        }

    }

    @Override
    public void onBindViewHolder(final TagAdapter.ViewHolder holder, final int position) {
        if (isHeader(position)) {
        } else if (isFooter(position)) {
        } else {
            // Headers and footers get no binding or listeners, and data rows receive position -
            // getStart(), the same index space used by choosePosition and showClickStyle.
            onBindViewHolderExtend(holder, position - getStart());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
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
