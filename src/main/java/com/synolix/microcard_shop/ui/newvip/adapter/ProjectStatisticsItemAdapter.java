/*
 * Renders one row per service-item statistics entry: the item name, its count, its total business
 * figure and a bracketed breakdown line. onBindViewHolderExtend reads the entry at the row's
 * position from mData and fills the four text views. It sets no listeners and keeps no selection
 * state.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;

public class ProjectStatisticsItemAdapter extends BaseAdapter<ProjectStatisticsBean.ListBean, ProjectStatisticsItemAdapter.ViewHolder> {


    private Context mContext;

    public ProjectStatisticsItemAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_project_statics;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        ProjectStatisticsBean.ListBean listBean = mData.get(position);

        holder.tvProjectType.setText(listBean.getServiceItem());
        // getTotalAmount and getSumBusiness must be non-null here, since toString is called on
        // them directly.
        holder.tvProjectNum.setText(listBean.getTotalAmount().toString());
        holder.tvProjectAmount.setText(BigDecimalUtils.INSTANCE.format(listBean.getSumBusiness().toString(), 2));
        // The hint wraps three figures in full-width parentheses, labelled cash performance,
        // card-consumption performance and other performance. Each figure goes through
        // BigDecimalUtils.INSTANCE.format with 2 as its second argument, the same call used for
        // the business total above.
        holder.tvProjectHint.setText(String.format("（现金业绩：%s、耗卡业绩：%s、其他业绩：%s）",
                BigDecimalUtils.INSTANCE.format(listBean.getSumCash(), 2),
                BigDecimalUtils.INSTANCE.format(listBean.getSumCard(),2),
                BigDecimalUtils.INSTANCE.format(listBean.getSumOther(),2)));
    }

    public class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_project_type)
        TextView tvProjectType;
        @BindView(R.id.tv_project_num)
        TextView tvProjectNum;
        @BindView(R.id.tv_project_amount)
        TextView tvProjectAmount;
        @BindView(R.id.tv_project_hint)
        TextView tvProjectHint;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
