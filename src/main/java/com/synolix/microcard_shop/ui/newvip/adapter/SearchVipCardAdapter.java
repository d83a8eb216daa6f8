/*
 * Lists account items by name and reports which one the user taps. Each row binds the item's name
 * and hides the separator under the final row. A tap on the name text forwards the bound item to
 * the listener registered through setOnItemClickListener; with no listener registered, taps do
 * nothing.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;

public class SearchVipCardAdapter extends BaseAdapter<AcctItemDtos, SearchVipCardAdapter.ViewHolder> {
    private OnItemClickListener<AcctItemDtos> onItemClickListener;

    public SearchVipCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_search_vip_card;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        final AcctItemDtos item = mData.get(position);
        holder.mTvCardName.setText(item.getItemName());

        // Both branches set visibility because recycled holders keep their old state. Example:
        // with 4 items, positions 0 to 2 show the separator and position 3 hides it.
        if (position == mData.size() - 1) {
            holder.Div.setVisibility(View.GONE);
        } else {
            holder.Div.setVisibility(View.VISIBLE);
        }

        // Only the name text is clickable, not the whole row, and the item passed on is the one
        // captured at bind time.
        holder.mTvCardName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public class ViewHolder extends BaseHolder {
        @BindView(R.id.llyt_item_search_vip_card)
        LinearLayout mLlytItemSearchVipCard;
        @BindView(R.id.tv_card_name)
        TextView mTvCardName;
        @BindView(R.id.div)
        View Div;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<AcctItemDtos> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a tapped row; it receives the data item itself rather than its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

}
