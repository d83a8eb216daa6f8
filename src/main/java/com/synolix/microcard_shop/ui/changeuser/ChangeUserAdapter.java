/*
 * Shows saved login accounts as rows of store name and phone number using the item_user layout. A
 * tapped row reports its whole BaseRequestParams to one registered listener. BaseAdapter supplies
 * the data and the holder-creation flow; this class supplies the holder, the row layout and the
 * per-row binding.
 */
package com.synolix.microcard_shop.ui.changeuser;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.BaseRequestParams;

public class ChangeUserAdapter extends BaseAdapter<BaseRequestParams, ChangeUserAdapter.ViewHolder> {


    class ViewHolder extends BaseHolder {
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
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, int position) {
        // The entry is captured once per bind, so a tap reports the account the row showed when it
        // was last bound, even if mData changes later without a rebind.
        final BaseRequestParams item = mData.get(position);

        holder.tvName.setText(mData.get(position).getStoreName());
        holder.tvNumber.setText(mData.get(position).getPhone());

        holder.rlytItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, row taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(item);
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_user;
    }

    public ChangeUserAdapter(Context context) {
        super(context);
    }

    private OnClickListener onClickListener;

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(BaseRequestParams requestParams);
    }
}
