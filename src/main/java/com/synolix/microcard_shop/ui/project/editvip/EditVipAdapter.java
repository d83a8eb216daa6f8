/*
 * Shows a member's card items as a list, one row per ItemDetailDtosBean in mData, using the
 * item_vip_edit layout. Each bind resets the discount label and title color, then picks a tag
 * label, tag background and balance line from the item's type code: 0 stored-value, 1 count, 4
 * package, anything else time-limited.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;

public class EditVipAdapter extends BaseAdapter<VipDetailRespone.ItemDetailDtosBean, EditVipAdapter.ViewHolder> {
    public EditVipAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_vip_edit;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // position indexes mData directly, so it must be within the list size.
        VipDetailRespone.ItemDetailDtosBean itemDtosBean = mData.get(position);
        holder.mTvTitle.setText(itemDtosBean.getItemName());
        // Reset before the type branches so only the stored-value branch with a discount shows the
        // discount label, and only an invalid time-limited item changes the title color.
        holder.mTvDiscount.setVisibility(View.GONE);
        holder.mTvTitle.setTextColor(Color.parseColor("#333333"));

        if (itemDtosBean.getItemType() == 0) {
            //储值卡
            holder.mTvTag.setText("储值卡");
            holder.mTvTag.setBackgroundResource(R.mipmap.project_money_bg);
            // The string resource is a format with one placeholder filled with the amount, and the
            // result is parsed as HTML, so markup in the resource styles the balance text.
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_amount), String.valueOf(itemDtosBean.getAmount()))));

            if (!TextUtils.isEmpty(itemDtosBean.getDiscount())) {
                holder.mTvDiscount.setVisibility(View.VISIBLE);
                // The discount text is shown as is with the 折 suffix; for example a discount of
                // "8.5" gives "8.5折". A null or empty discount leaves the label hidden.
                holder.mTvDiscount.setText(itemDtosBean.getDiscount() + "折");
            }
        } else if (itemDtosBean.getItemType() == 1) {//计次卡
            holder.mTvTag.setText("计次卡");
            holder.mTvTag.setBackgroundResource(R.mipmap.project_time_bg);
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_timers), String.valueOf(itemDtosBean.getTimers()))));
        } else if (itemDtosBean.getItemType() == 4) {//套餐卡
            holder.mTvTag.setText("套餐卡");
            holder.mTvTag.setBackgroundResource(R.mipmap.project_package_bg);
            // Keeps only the text after the last full-width colon of the formatted stop time; for
            // "a：b" it yields "b", and with no colon lastIndexOf gives -1 so the whole string is
            // kept.
            String stopTime = TransformationUtil.formatStopTime(itemDtosBean.getStopTime());
            String substring = stopTime.substring(stopTime.lastIndexOf("：") + 1);
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_expire_time), substring)));
        } else {//时效卡
            holder.mTvTag.setText("时效卡");
            // getIsValid() is boxed, so the null check comes first to avoid unboxing a null; only
            // an explicit 0 grays the title.
            if (itemDtosBean.getIsValid() != null && itemDtosBean.getIsValid() == 0) {
                holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_invalid_gray));
                holder.mTvTag.setBackgroundResource(R.drawable.project_invalid_bg);
            }
            holder.mTvTag.setBackgroundResource(R.mipmap.project_time_limit_card);
            // Unlike the package branch, the stop time is inserted unformatted through
            // String.valueOf.
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_expire_time), String.valueOf(itemDtosBean.getStopTime()))));
        }
    }


    /**
     * Holds the four text views of one row; ButterKnife fills them when bindViewHolder runs, so
     * they are null before that.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_balance)
        TextView mTvBalance;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife.bind fills the @BindView fields from view through the generated
            // EditVipAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
