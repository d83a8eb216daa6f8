/*
 * Shows a list of discount values as selectable tags, each drawn as the value followed by 折.
 * Selection is held in choosePosition. Binding draws the chosen row as checked, while
 * showClickStyle restyles tapped rows directly and resets choosePosition. The onBindViewHolder
 * override converts adapter positions to data indices with getStart before binding and before
 * reporting clicks. The last item gets its own view type.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;

public class NewTagAdapter extends BaseAdapter<String, NewTagAdapter.ViewHolder> {
    /**
     * Data index of a preselected tag, or -1 for none.
     */
    private int choosePosition = -1;


    public NewTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_tag_tv_new;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // For example, the data value "8.5" is shown as "8.5折".
        String tagInfo = mData.get(position) + "折";
        holder.mTvTag.setText(tagInfo);


        // Only the matching row is given the ic_checked background and white text; with
        // choosePosition 2, only row 2 is styled here and no other row is restyled.
        if (this.choosePosition != -1) {
            if (this.choosePosition == position) {
                holder.mTvTag.setBackgroundResource(R.mipmap.ic_checked);
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }


    @Override
    public int getAdapterItemViewType(int position) {
        if (mData != null) {
            // the last item gets its own view type
            return position == mData.size() - 1 ? -101 : 0;
        }
        return super.getAdapterItemViewType(position);
    }

    public int getChoosePosition() {
        return this.choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    /**
     * Pass the previously tapped and newly tapped row views; either may be null to skip it. A
     * pending choosePosition is first redrawn through notifyItemChanged and cleared, so that row
     * no longer takes the checked branch. lastView then gets gray text and the normal background,
     * and currentView gets the checked style.
     */
    public void showClickStyle(View lastView, View currentView) {
        if (this.choosePosition != -1) {
            notifyItemChanged(this.choosePosition);
            this.choosePosition = -1;
        }
        if (lastView != null) {
            // Each view passed in must contain tv_tag, since the lookup result is used without a
            // null check.
            TextView textViewLast = (TextView) lastView.findViewById(R.id.tv_tag);
            textViewLast.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_gray));
            textViewLast.setBackgroundResource(R.drawable.project_normal);
        }

        if (currentView != null) {
            TextView textViewCurrent = (TextView) currentView.findViewById(R.id.tv_tag);
            textViewCurrent.setBackgroundResource(R.mipmap.ic_checked);
            textViewCurrent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (!isHeader(position) && !isFooter(position)) {
            onBindViewHolderExtend(holder, position - getStart());
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(holder.itemView, position - getStart());
                    }
                }
            });

            //长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onLongClick(holder.itemView, position - getStart());
                    }
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // still fire when the press is released.
                    return false;
                }
            });
        }
    }

    /**
     * Holder
     */
    public class ViewHolder extends BaseHolder {
        /**
         * Filled by NewTagAdapter$ViewHolder_ViewBinding when bindViewHolder runs.
         */
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
