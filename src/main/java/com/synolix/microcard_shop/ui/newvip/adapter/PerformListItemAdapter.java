/*
 * Shows one employee performance entry per row: the name, the total, cash and card transfer
 * figures, and a ranking badge. Each value is read from the adapter's mData list and written
 * directly into its text view. The badge's background, text colour and number come only from the
 * row position.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListDataBean;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class PerformListItemAdapter extends BaseAdapter<PerformListDataBean.ListBean, PerformListItemAdapter.ViewHolder> {

    public PerformListItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_perform;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        PerformListDataBean.ListBean listBean = mData.get(position);
        holder.mTvEmployeeName.setText(listBean.getEmployeeName());
        holder.mTvTotalPerformance.setText(listBean.getTotalPerformance());
        holder.mTvCashPerformance.setText(listBean.getTotalCashPerformance());
        holder.mTvCardTransferPerformance.setText(listBean.getTotalCardPerformance());

        // The badge number is position + 1, so it reflects list order only.
        if (position >= 0 && position <= 2) {
            // Each of the first three rows picks its own background from the array by index and
            // uses white text, e.g. position 1 uses bg_ranking_2 and reads "2". Every later row
            // shares bg_ranking_4 with dark text, e.g. position 5 reads "6".
            holder.mCtRanking.setBackgroundDrawableAndText(mContext.getDrawable(new int[]{R.drawable.bg_ranking_1, R.drawable.bg_ranking_2, R.drawable.bg_ranking_3}[position]), String.valueOf(position + 1));
            holder.mCtRanking.setTextColor(mContext.getColor(R.color.white));
        } else {
            holder.mCtRanking.setBackgroundDrawableAndText(mContext.getDrawable(R.drawable.bg_ranking_4), String.valueOf(position + 1));
            holder.mCtRanking.setTextColor(mContext.getColor(R.color.color_262626));
        }
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_employee_name)
        TextView mTvEmployeeName;
        @BindView(R.id.tv_total_performance)
        TextView mTvTotalPerformance;
        @BindView(R.id.tv_cash_performance)
        TextView mTvCashPerformance;
        @BindView(R.id.tv_card_transfer_performance)
        TextView mTvCardTransferPerformance;
        @BindView(R.id.ct_ranking)
        CircleTextView mCtRanking;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife.bind assigns each @BindView field from the view with the matching id
            // under the given view.
            ButterKnife.bind(this, view);
        }
    }
}
