/*
 * Shows each StoreUserResponse as a row with its name and phone, built from the item_user layout,
 * and reports row taps to one listener that the activity sets. The overrides give BaseAdapter the
 * row layout, the holder for each view and the per-row binding, while mData is the list it holds.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;

public class StaffAccountAdapter extends BaseAdapter<StoreUserResponse, StaffAccountAdapter.ViewHolder> {
    public interface OnClickListener {
        void onClick(StoreUserResponse data);
    }

    private OnClickListener onClickListener;

    public StaffAccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_user;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder,final int i) {
        // The item is captured at bind time, so a tap reports the member this holder showed when
        // it was last bound. Each bind also replaces the click listener of a recycled holder.
        final StoreUserResponse data=mData.get(i);
        holder.tvName.setText(mData.get(i).getName());
        holder.tvNumber.setText(mData.get(i).getPhone());

        holder.rlytItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnClickListener is called, row taps do nothing.
                if (onClickListener!=null)
                    onClickListener.onClick(data);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rlyt_item)
        RelativeLayout rlytItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            // Attaches the three @BindView fields to the given view through ButterKnife.
            ButterKnife.bind(this, view);
        }

    }
}
