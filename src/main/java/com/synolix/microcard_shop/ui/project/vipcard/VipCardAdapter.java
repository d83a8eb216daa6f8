/*
 * Shows each AddProjectRequest in mData as one card row, using the item_project layout. The card's
 * background and tag text depend on the item type, and rows that are off shelf are dimmed.
 * BaseAdapter gets the layout id and a ViewHolder built on the row view from this class.
 * ViewHolder.bindViewHolder fills its fields through ButterKnife, and onBindViewHolderExtend then
 * writes one item's data into them.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;

/**
 * 项目适配器
 */
public class VipCardAdapter extends BaseAdapter<AddProjectRequest, VipCardAdapter.ViewHolder> {
    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        // Position indexes mData directly, so it must lie within the list's bounds.
        final AddProjectRequest item = mData.get(position);
        holder.tvName.setText(item.getItemName());
        // String.valueOf turns the count into text first. If getVipsCount returns an int, passing
        // it straight to setText would be read as a string resource id.
        holder.tvAmount.setText(String.valueOf(item.getVipsCount()));
        //0=储值卡、1=计次卡、2=时效卡
        if (item.getItemType() == 0) {
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_value_bg);
            holder.tvTag.setText("储值卡");
        } else if (item.getItemType() == 1) {
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_time_bg);
            holder.tvTag.setText("计次卡");
        } else {
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_time_limit_card);
            holder.tvTag.setText("时效卡");
        }

        // Both branches set visibility, alpha and clickability, because a recycled holder keeps
        // whatever the previous item left. Only 0 counts as off shelf; any other value is shown as
        // on shelf.
        if (item.getIsShelf() == 0){//0=下架、1=上架
            holder.ivStop.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(0.5f);
            holder.itemView.setClickable(false);
        }else{
            holder.ivStop.setVisibility(View.GONE);
            holder.itemView.setAlpha(1f);
            holder.itemView.setClickable(true);
        }
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_project;
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.rl_bg_card)
        RelativeLayout rlBgCard;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.iv_dismiss)
        ImageView ivStop;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public VipCardAdapter(Context context) {
        super(context);
    }
}
