/*
 * Displays payment methods, each with an icon, a description and an entered amount, and lets the
 * caller update one method's amount in place. setPaymentAmount writes into the PaymentTypeBean
 * held in mData and asks for that one row to be redrawn. onBindViewHolderExtend then reads the new
 * amount back out.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean;

public class SettlementAdapter extends BaseAdapter<PaymentTypeBean, SettlementAdapter.ViewHolder> {

    public SettlementAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_settlement_list;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        final PaymentTypeBean paymentType = mData.get(position);

        holder.mIvPayTypeIcon.setImageResource(paymentType.getIconResId());
        holder.mTvPayTypeName.setText(paymentType.getDescription());
        // getPaymentAmount must not return null here, since isEmpty is called on it before the
        // text is set.
        holder.mTvPayAmount.setText(paymentType.getPaymentAmount().isEmpty() ? "" : paymentType.getPaymentAmount());
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.iv_pay_type_icon)
        ImageView mIvPayTypeIcon;
        @BindView(R.id.tv_pay_type_name)
        TextView mTvPayTypeName;
        @BindView(R.id.tv_pay_amount)
        TextView mTvPayAmount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setPaymentAmount(int position, String amount) {
        // An index outside 0 to size minus 1 is ignored silently; with three methods, for example,
        // position 3 or -1 changes nothing.
        if (position >= 0 && position < mData.size()) {
            PaymentTypeBean paymentType = mData.get(position);
            paymentType.setPaymentAmount(amount);
            // Only this row is rebound, not the whole list.
            notifyItemChanged(position);
        }
    }
}
