/*
 * Recycler adapter that lists stores and highlights at most one selected row. The selected index
 * lives in choosePosition and is set from outside through setChoosePosition, which redraws every
 * row. onBindViewHolderExtend then styles that row as selected. onBindViewHolder subtracts
 * getStart from each position, so the bound data index and the index given to the click callbacks
 * both skip any header rows.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.StoreResponse;

public class StoreChooseAdapter extends BaseAdapter<StoreResponse, StoreChooseAdapter.ViewHolder> {

    /**
     * -1 means nothing is chosen; any other value is a data index into mData, not an adapter
     * position.
     */
    private int choosePosition = -1;

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {


        // With a chain number the label reads "chain-name", e.g. "A12-Central"; without one it
        // shows just the name.
        if (!TextUtils.isEmpty( mData.get(position).getChainNo())){
            holder.mTvStoreName.setText(String.format("%s-%s",mData.get(position).getChainNo(),mData.get(position).getStoreName()));
        }else {
            holder.mTvStoreName.setText(mData.get(position).getStoreName());
        }


        // The selected row gets the selected background state and white text. Every other row is
        // reset, because a recycled holder may still carry the previous row's styling.
        if(choosePosition!=-1&&choosePosition==position){
            holder.mClBg.setSelected(true);
            holder.mTvStoreName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mTvStorePhone.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.mClBg.setSelected(false);
            holder.mTvStoreName.setTextColor(mContext.getResources().getColor(R.color.color_414141));
            holder.mTvStorePhone.setTextColor(mContext.getResources().getColor(R.color.color_414141));
        }

    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Redraws all rows so the previously selected row loses its highlight.
        notifyDataSetChanged();
    }

    public StoreChooseAdapter(Context context) {
        super(context);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Header and footer positions get neither data binding nor listeners here.
        if (!isHeader(position) && !isFooter(position)) {
            onBindViewHolderExtend(holder, position - getStart());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is captured at bind time; subtracting getStart turns it into
                        // the data index passed to the listener.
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

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_new_store_choose;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_store_phone)
        TextView mTvStorePhone;
        @BindView(R.id.tv_store_name)
        TextView mTvStoreName;
        @BindView(R.id.cl_bg)
        ConstraintLayout mClBg;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // Fills the annotated fields of this holder from the row view.
            ButterKnife.bind(this, view);
        }
    }

    public int getChoosePosition() {
        return this.choosePosition;
    }
}
