/*
 * Fills each row of a card list from an ItemDetailDtosBean, choosing the label, backgrounds and
 * balance text by item type and greying rows that are invalid or disabled. Because holders are
 * reused, every bind resets the views it later changes before applying the row's own state.
 * Renewal and deduct taps go to the OnCustomClickListener, and setPosition makes one row fade in
 * once.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;

public class VipDetailAdapter extends BaseAdapter<VipDetailRespone.ItemDetailDtosBean, VipDetailAdapter.ViewHolder> {
    /**
     * May stay null. The click handlers read it at tap time, so a listener set after binding still
     * receives taps.
     */
    protected OnCustomClickListener clickListener;
    //要执行动画的位置
    private int animationPosition = -1;

    public VipDetailAdapter(Context context) {
        super(context);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {
        // The fade plays at most once because animationPosition returns to -1 right after starting
        // it, so later rebinds of the row, such as on scroll, do not replay it.
        if (animationPosition != -1 && position == animationPosition) {
            Animation alphaAnimation = new  AlphaAnimation(0.0f,1.0f);
            alphaAnimation.setDuration(3000);
            holder.llRoot.startAnimation(alphaAnimation );
            animationPosition = -1;
        }
        VipDetailRespone.ItemDetailDtosBean info = mData.get(position);
        holder.mTvTitle.setText(info.getItemName());
        // These defaults are reset on every bind, since a reused holder may still carry a grey
        // title, a visible discount or limit-date label, or 续时 text from an earlier row.
        holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333_black));
        holder.mTvDiscount.setVisibility(View.GONE);
        holder.mTvRenewal.setText("续费");
        holder.tvLimitDate.setVisibility(View.GONE);
        //储值卡
        if (info.getItemType() == 0) {
            // This branch handles type 0, and the next two handle 1 and 4. Any other value, such
            // as 2 or 3, falls to the last branch.
            holder.mTvTag.setText("储值卡");
            holder.llRoot.setBackgroundResource(R.mipmap.bg_vip_value);
            holder.mTvTag.setBackgroundResource(R.mipmap.bg_small_project_money_card);

            // getAmount() goes into the format unconverted, so its type must suit the placeholder
            // in vip_detail_amount; the method's @SuppressLint hides lint's check for that.
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_amount), info.getAmount())));

            if (!TextUtils.isEmpty(info.getDiscount())) {
                holder.mTvDiscount.setVisibility(View.VISIBLE);
                holder.mTvDiscount.setText(info.getDiscount() + "折");
            } else
                holder.mTvDiscount.setVisibility(View.GONE);

            //计次卡
        } else if (info.getItemType() == 1) {
            holder.mTvTag.setText("计次卡");
            holder.llRoot.setBackgroundResource(R.mipmap.bg_vip_time);
            holder.mTvTag.setBackgroundResource(R.mipmap.bg_small_project_time_card);
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_timers), String.valueOf(info.getTimers()))));
            //套餐卡
        } else if (info.getItemType() == 4) {
            holder.mTvTag.setText("套餐卡");
            holder.llRoot.setBackgroundResource(R.mipmap.bg_old_package);
            holder.mTvTag.setBackgroundResource(R.mipmap.bg_package_info_top);
            // A null stop time is replaced by 永久 before formatting. For example, timers 3 and
            // stopTime null give the arguments "3" and "永久".
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_package), String.valueOf(info.getTimers()), String.valueOf(info.getStopTime() == null ? "永久" : info.getStopTime()))));
            //时效卡
        } else {
            holder.mTvTag.setText("时效卡");
            holder.llRoot.setBackgroundResource(R.mipmap.bg_vip_time_limit);
            holder.mTvTag.setBackgroundResource(R.mipmap.bg_small_time_limit_card);
            holder.mTvBalance.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.vip_detail_renewal), String.valueOf(info.getUserTime()), String.valueOf(info.getStopTime()))));
            holder.mTvRenewal.setText("续时");
            if(!TextUtils.isEmpty(info.getLabel())){
                holder.tvLimitDate.setVisibility(View.VISIBLE);
                holder.tvLimitDate.setText(info.getLabel());
            }else
                holder.tvLimitDate.setVisibility(View.GONE);
        }

        // The null check comes first, so a missing isValid counts as valid instead of being
        // unboxed.
        if (info.getIsValid() != null && info.getIsValid() == 0) {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_invalid_gray));
            holder.mTvTag.setBackgroundResource(R.drawable.project_invalid_bg);
        }


        // A new listener on each bind captures this bind's position, and the callback receives
        // that index.
        holder.mTvRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onRenewalClick(holder.itemView, position);
            }
        });

        holder.mTvDeduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onDeductClick(holder.itemView, position);
            }
        });

        // For an enabled card, the else branch sets the title colour back to normal, overriding
        // the grey from the isValid check above. Only that check's grey tag background remains.
        if (info.getEnable() == 0) {
            //如果卡停用了，灰色展示
            holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_invalid_gray));
            holder.mTvTag.setBackgroundResource(R.drawable.project_invalid_bg);
            holder.mTvRenewal.setVisibility(View.GONE);
            holder.mTvDeduct.setVisibility(View.GONE);
            // Half alpha and the stop icon mark a disabled card. The else branch restores alpha 1
            // and hides the icon, because a reused holder could still carry them.
            holder.itemView.setAlpha(0.5f);
            holder.ivStop.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333_black));

            holder.mTvRenewal.setVisibility(View.VISIBLE);
            holder.mTvDeduct.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(1f);
            holder.ivStop.setVisibility(View.GONE);
            // Package cards (type 4) never show renewal or deduct, even when enabled. This runs
            // after the visible defaults, so it wins.
            if (info.getItemType() == 4) {
                holder.mTvRenewal.setVisibility(View.GONE);
                holder.mTvDeduct.setVisibility(View.GONE);
            } else {
                holder.mTvRenewal.setVisibility(View.VISIBLE);
                holder.mTvDeduct.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Marks the row to animate and requests its rebind. For example, setPosition(2) calls
     * notifyItemChanged(2), and the next bind of position 2 plays the 3-second fade from alpha 0
     * to 1.
     */
    public void setPosition(int position){
        this.animationPosition = position;
        notifyItemChanged(position);
    }
    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_vip_detail_project;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_balance)
        TextView mTvBalance;
        @BindView(R.id.tv_renewal)
        TextView mTvRenewal;
        @BindView(R.id.tv_deduct)
        TextView mTvDeduct;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.tv_limit_date)
        TextView tvLimitDate;
        @BindView(R.id.iv_stop)
        ImageView ivStop;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        this.clickListener = onCustomClickListener;
    }

    /**
     * Both callbacks receive the row's item view and the position captured when that row was last
     * bound.
     */
    public interface OnCustomClickListener {
        void onRenewalClick(View view, int postion);


        void onDeductClick(View view, int postion);
    }


}
