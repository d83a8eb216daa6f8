/*
 * Binds account items into card rows that show the item name, a count from getVipsCount, and a
 * card label and background chosen by item type. Each bind reads mData at the given position and
 * writes into the holder's four views only.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;

public class VipProjectAdapter extends BaseAdapter<AcctItemDtos, VipProjectAdapter.ViewHolder> {
    private String username;
    public VipProjectAdapter(Context context, String username){
        super(context);
        this.username = username;
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_vip_project;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        AcctItemDtos item = mData.get(position);
        holder.tvName.setText(item.getItemName());
        // The count goes through String.valueOf so setText gets text; an int passed to a TextView
        // is read as a string resource id.
        holder.tvAmount.setText(String.valueOf(item.getVipsCount()));
        if (item.getItemType()==0) {//细项类型,0为储值，1为计次，2为时效卡
            holder.tvTag.setText("储值卡");
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_value_bg);
        } else if (item.getItemType()==1){
            holder.tvTag.setText("计次卡");
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_time_bg);
        }else{
            // Any type other than 0 or 1, not only 2, ends up here and gets the time-limited label
            // and background.
            holder.tvTag.setText("时效卡");
            holder.rlBgCard.setBackgroundResource(R.mipmap.project_time_limit_card);
        }
    }

    /**
     * ButterKnife.bind fills these views when bindViewHolder runs, using the underscore-suffixed
     * ids from item_vip_project.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_name_)
        TextView tvName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_tag_)
        TextView tvTag;
        @BindView(R.id.rl_bg_card_)
        RelativeLayout rlBgCard;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
