/*
 * Fills one row of a member's consume and renew history from a MemberDetailItemBean. The record
 * type picks a label background and a value color, and the shop's charging mode picks whether the
 * amount or the count is shown. A status of "0" grays the whole row out. Rows use the
 * item_member_consume_or_renew layout, and the ViewHolder binds its views through ButterKnife when
 * BaseAdapter calls bindViewHolder.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.util.ImageLoadUtil;

/**
 * 会员详情消费、续费列表适配器
 *
 */
public class MemberDetailAdapter extends BaseAdapter<MemberDetailItemBean, MemberDetailAdapter.ViewHolder> {

    /** {@inheritDoc} */
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // An empty or null record type or date is shown as empty text.
        MemberDetailItemBean item = mData.get(position);
        holder.tvConsumeOrRenew.setText(TextUtils.isEmpty(item.getRecordType()) ? "" : item.getRecordType());
        holder.tvTime.setText(TextUtils.isEmpty(item.getDate()) ? "" : item.getDate());
        // Rows are reused, so the invalid mark, the label and time colors and the avatar opacity
        // are reset here. The status check below may then change them again.
        holder.ivInvalid.setVisibility(View.GONE);
        /** 恢复原效果 */
        holder.tvConsumeOrRenew.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        holder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.light_black_333333));
        holder.ivAvatar.setAlpha(1f);
        // Only these four exact strings choose a color. For any other type, tvValue's text color
        // and the label background stay as they were last set on this view.
        if (!TextUtils.isEmpty(item.getRecordType())) {
            // 微信扫码
            if (item.getRecordType().equals("微信扫码")) {
                holder.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.memberdetail_item_red));
                holder.tvConsumeOrRenew.setBackgroundResource(R.drawable.shape_label_red);
            }
            // 续费、微信续费、店主代扣
            else if (item.getRecordType().equals("续费") || item.getRecordType().equals("微信续费")) {
                holder.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.memberdetail_item_green));
                holder.tvConsumeOrRenew.setBackgroundResource(R.drawable.shape_label_green);
            } else if (item.getRecordType().equals("店主代扣")) {
                holder.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.home_record_dzdk_color));
                holder.tvConsumeOrRenew.setBackgroundResource(R.drawable.shape_label_yellow);
            }
        }
//        根据店铺是按金额（次数）显示相关信息
        if (Const.isShopConsumeByMoney(mContext)) {
            holder.tvValue.setText(TextUtils.isEmpty(item.getTradeAmount()) ? "" : item.getTradeAmount());
        } else {
            holder.tvValue.setText(TextUtils.isEmpty(item.getTradeTimes()) ? "" : item.getTradeTimes());
        }
        ImageLoadUtil.loadImageWithDefault(mContext, holder.ivAvatar, item.getHeadImageUrl(), R.mipmap.ic_defalut_avatar);

        // The divider line is shown and hidden together with the remark, which gets the "备注："
        // prefix.
        if (!TextUtils.isEmpty(item.getRemark())) {
            holder.tvRemark.setText("备注：" + item.getRemark());
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }

        // Comparing from the literal keeps a null status from throwing. Because this block runs
        // last, a status of "0" overrides every color set by the record type.
        if ("0".equals(item.getStatus())) {
            holder.ivInvalid.setVisibility(View.VISIBLE);
            holder.tvValue.setTextColor(ContextCompat.getColor(mContext,R.color.color_invalid_gray));
            holder.tvConsumeOrRenew.setTextColor(ContextCompat.getColor(mContext,R.color.color_e3e3e3_invalid));
            holder.tvConsumeOrRenew.setBackgroundResource(R.drawable.shape_label_gray);
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_9f9f9f_invalid));
            holder.ivAvatar.setAlpha(0.5f);
        }

    }

    /**
     * 会员详情消费、续费列表适配器.
     *
     * @param context the context 上下文对象
     */
    public MemberDetailAdapter(Context context) {
        super(context);
    }


    /** {@inheritDoc} */
    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /** {@inheritDoc} */
    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_member_consume_or_renew;
    }

    /**
     * 会员详情消费、续费适配器ViewHolder
     */
    class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_consume_or_renew)
        TextView tvConsumeOrRenew;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.iv_invalid)
        ImageView ivInvalid;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** {@inheritDoc} */
        @Override
        public void bindViewHolder(View itemView) {
            // Fills the @BindView fields from itemView; until this runs, they are null.
            ButterKnife.bind(this, itemView);
        }
    }

}
