/*
 * Fills one row of the deleted-member list from a MemberItembean. The base adapter supplies mData
 * and mContext and uses item_member as the row layout. It wraps each row through getViewHolder and
 * calls onBindViewHolderExtend with the position; the ViewHolder binds its fields with
 * ButterKnife. Binding first picks an avatar mode: a letter tile, a gapless grid or a spaced grid.
 * It then writes name, phone and totals with fallbacks for empty values, and formats consumption
 * and balance as money or as counts depending on the shop setting. Finally it reuses the
 * last-consume row to show the deletion date.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.ui.member.MemberItembean;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class DeleteMemberAdapter extends BaseAdapter<MemberItembean, DeleteMemberAdapter.ViewHolder> {

    public DeleteMemberAdapter(Context context){
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_member;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        final MemberItembean itembean = mData.get(position);
        //会员头像和默认头像
        if (itembean.getCustHeadImageUrl() == null) {
            // With no avatar URL list, a letter tile replaces the grid. The tile shows the first
            // character of the name, upper-cased, on a color ColorGenerator.DEFAULT derives from
            // that character. For example, "amy" shows "A", and every name starting with "a" gets
            // the same color.
            holder.ivDefalut.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itembean.getCustName())) {
                ColorGenerator generator = ColorGenerator.DEFAULT;
                int color = generator.getColor(itembean.getCustName().substring(0, 1));
                TextDrawable drawable = TextDrawable.builder()
                        .buildRect(itembean.getCustName().substring(0, 1).toUpperCase(), color);
                holder.ivDefalut.setImageDrawable(drawable);
            } else {
                // An empty name clears the drawable, so a recycled row does not keep the previous
                // member's letter.
                holder.ivDefalut.setImageDrawable(null);
            }
            holder.groudIcon1.setVisibility(View.GONE);
        } else if(itembean.getCustHeadImageUrl().size() == 1){
            // Exactly one URL fills the grid with no gap between cells.
            holder.ivDefalut.setVisibility(View.GONE);
            holder.groudIcon1.setVisibility(View.VISIBLE);
            holder.groudIcon1.setGap(0);
        } else {
            // Any other size, an empty list included, shows the grid with a gap of 8.
            holder.ivDefalut.setVisibility(View.GONE);
            holder.groudIcon1.setVisibility(View.VISIBLE);
            holder.groudIcon1.setGap(8);
            if(itembean.getCustHeadImageUrl().size() > 4){
                // More than four URLs are cut to the first four. The cut list is written back into
                // the bean, so later binds of the same item see only those four.
                itembean.setCustHeadImageUrl(itembean.getCustHeadImageUrl().subList(0, 4));
            }
        }

        holder.tvAllConsumeTip.setText("总消费：");
        holder.tvAllRenewTip.setText("总续费：");
        // The balance label depends on Const.isShopConsumeByMoney: an amount label for money
        // shops, a remaining-count label otherwise.
        holder.tvAllRestTip.setText(Const.isShopConsumeByMoney(mContext) ? "余额：" : "余次：");

        holder.tvName.setText(TextUtils.isEmpty(itembean.getCustName()) ? "" : itembean.getCustName());
        holder.tvMobile.setText(TextUtils.isEmpty(itembean.getCustPhone()) ? "" : itembean.getCustPhone());
        // The renewal total is always shown as money, whatever the shop mode. For example, "120"
        // becomes "¥120" and an empty value becomes "¥0".
        holder.tvAllRenew.setText(TextUtils.isEmpty(itembean.getRechargeCount()) ? "¥0" : "¥" + itembean.getRechargeCount());

        // The same shop check decides the format here. Money mode prefixes "¥" to consumption and
        // balance, while count mode shows the raw values with "0" as the fallback.
        if(Const.isShopConsumeByMoney(mContext)){
            holder.tvAllConsume.setText(TextUtils.isEmpty(itembean.getConsumeCount()) ? "¥0" : "¥" + itembean.getConsumeCount());
            holder.tvRest.setText(!TextUtils.isEmpty(itembean.getLeftAmountOrTimes()) ?("¥"+ itembean.getLeftAmountOrTimes()) : "¥0");
        }else {
            holder.tvAllConsume.setText(TextUtils.isEmpty(itembean.getConsumeCount()) ? "0" : itembean.getConsumeCount());
            holder.tvRest.setText(!TextUtils.isEmpty(itembean.getLeftAmountOrTimes()) ? itembean.getLeftAmountOrTimes() : "0");
        }

        // The discount view is hidden when the value is empty. Otherwise a value such as "8.5" is
        // shown as "8.5折".
        holder.tvDiscount.setVisibility(TextUtils.isEmpty(itembean.getDiscount()) ? View.GONE : View.VISIBLE);
        holder.tvDiscount.setText(!TextUtils.isEmpty(itembean.getDiscount()) ? itembean.getDiscount() + "折" : "");

        //一码多用
        if(itembean.getWeixinNiceName() !=null && itembean.getWeixinNiceName().size() > 1){
            // The notice appears only with two or more WeChat nicknames. The names go through
            // Const.listToString with '、' as separator, followed by the text saying they use this
            // card together.
            holder.llytOneCardManyUse.setVisibility(View.VISIBLE);
            holder.oneCardManyUseTip.setText(Const.listToString(itembean.getWeixinNiceName(), '、') + "在同时使用这张卡");
        }else {
            holder.llytOneCardManyUse.setVisibility(View.GONE);
        }

        // 图片
        NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                // Each grid cell loads its URL through ImageLoadUtil, with the default avatar
                // image as fallback. A new grid adapter is created on every bind.
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }

            @Override
            protected ImageView createImageView(Context context) {
                // Only delegates to the base implementation.
                return super.createImageView(context);
            }
        };
        holder.groudIcon1.setAdapter(adapter);
        // Runs in every avatar mode; in letter-tile mode the list is null and the grid is already
        // hidden.
        holder.groudIcon1.setImagesData(itembean.getCustHeadImageUrl());

        //订阅标识
        holder.ivFollow.setVisibility("1".equals(itembean.getSubscription()) ? View.VISIBLE : View.GONE);
        // The sex icon, like the next arrow below, is hidden on every row of this list.
        holder.ivSex.setVisibility(View.GONE);

        //删除日期显示
        holder.tvRecentlyTip.setText("删除日期：");
        // The last-consume time view is reused for the deletion time, which is drawn in the theme
        // color.
        holder.tvLastConsumeTime.setText(itembean.getDeleteTime());
        holder.tvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));

        holder.ivNext.setVisibility(View.GONE);
    }

    /**
     * Holder whose annotated fields are assigned when bindViewHolder calls ButterKnife.bind on the
     * row view.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.iv_defalut)
        ImageView ivDefalut;
        @BindView(R.id.groudIcon1)
        NineGridImageView groudIcon1;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.iv_one_card_many_use)
        ImageView ivOneCardManyUse;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.tv_all_renew_tip)
        TextView tvAllRenewTip;
        @BindView(R.id.tv_all_renew)
        TextView tvAllRenew;
        @BindView(R.id.tv_all_consume_tip)
        TextView tvAllConsumeTip;
        @BindView(R.id.tv_all_consume)
        TextView tvAllConsume;
        @BindView(R.id.tv_all_rest_tip)
        TextView tvAllRestTip;
        @BindView(R.id.tv_rest)
        TextView tvRest;
        @BindView(R.id.tv_recently_tip)
        TextView tvRecentlyTip;
        @BindView(R.id.tv_last_consume_time)
        TextView tvLastConsumeTime;
        @BindView(R.id.llyt_last_consume)
        LinearLayout llytLastConsume;
        @BindView(R.id.tv_consume_or_renew)
        TextView tvConsumeOrRenew;
        @BindView(R.id.one_card_many_use_tip)
        TextView oneCardManyUseTip;
        @BindView(R.id.llyt_one_card_many_use)
        LinearLayout llytOneCardManyUse;
        @BindView(R.id.llyt_root)
        LinearLayout llytRoot;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife.bind finds DeleteMemberAdapter$ViewHolder_ViewBinding for this class and
            // runs its constructor, which fills the annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
