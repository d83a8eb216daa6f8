/*
 * Fills rows of a member list with the item_member_new layout, one
 * PVipRespone.ItemVipDatilDtosBean per row. BaseAdapter gets a holder from getViewHolder; the
 * holder's bindViewHolder attaches the row views. onBindViewHolderExtend then writes one bean from
 * mData into them. The constructor used fixes three modes for the adapter's life: sortType picks
 * one value column to draw in the accent color, search turns that highlighting off, and delete
 * turns the time line into a deletion time.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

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
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class NewPVipAdapter extends BaseAdapter<PVipRespone.ItemVipDatilDtosBean, NewPVipAdapter.ViewHolder> {
    /**
     * When true, the sort-column highlight is skipped whatever sortType holds.
     */
    private boolean search = false;
    /**
     * Highlighted column: 1 time, 2 recharge total, 4 balance, 6 remaining count; the default -1
     * and any other value highlight nothing.
     */
    private int sortType = -1;
    /**
     * When true, the time line shows each bean's delete time in the accent color instead of its
     * latest pay time.
     */
    private boolean delete = false;
    /**
     * Passed to Helpers.encryptPhoneNumber on every bind; stays null when the one-argument
     * constructor is used.
     */
    private AppPermissionUtil appPermissionUtil;

    public NewPVipAdapter(Context context){
        super(context);
    }

    /**
     * For sorted lists: search stays false, so the sortType highlight applies.
     */
    public NewPVipAdapter(Context context, int sortType, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.sortType = sortType;
        this.appPermissionUtil = appPermissionUtil;
    }


    /**
     * sortType stays -1 here, so no column is highlighted even when isSearch is false.
     */
    public NewPVipAdapter(Context context, boolean isSearch, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.search = isSearch;
        this.appPermissionUtil = appPermissionUtil;
    }

    public NewPVipAdapter(Context context, boolean isSearch, AppPermissionUtil appPermissionUtil, boolean delete) {
        this(context, isSearch, appPermissionUtil);
        this.delete = delete;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {

        return R.layout.item_member_new;
    }
    /**
     * Sets the views in a fixed order: avatar, shared-card note, picture grid, name and phone,
     * amounts, follow icon, time line, highlight, other-member icon.
     */
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        PVipRespone.ItemVipDatilDtosBean bean = mData.get(position);
        // A null URL list hides the grid and shows a square with the name's first character. For
        // custName "amy" the color is picked from "a" while the square shows "A"; a null or empty
        // name uses 会 for both.
        if (bean.getCustHeadImageUrl()==null) {
            holder.mIvDefalut.setVisibility(View.VISIBLE);
            ColorGenerator generator = ColorGenerator.DEFAULT;
            int color1 = generator.getColor(bean.getCustName()!=null && !bean.getCustName().isEmpty()? bean.getCustName().substring(0, 1): "会");
            TextDrawable drawable = TextDrawable.builder()
                    .buildRect(bean.getCustName()!=null && !bean.getCustName().isEmpty()?bean.getCustName().substring(0, 1).toUpperCase():"会", color1);
            holder.mIvDefalut.setImageDrawable(drawable);
            holder.mGroudIcon1.setVisibility(View.GONE);
        } else if (bean.getCustHeadImageUrl().size()==1) {
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            holder.mGroudIcon1.setGap(0);
        } else {
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            holder.mGroudIcon1.setGap(8);
            // Cuts the bean's own list to its first four URLs, so the grid gets at most four and
            // later binds of this bean see the shortened list.
            if (bean.getCustHeadImageUrl().size()>4) {
                bean.setCustHeadImageUrl(bean.getCustHeadImageUrl().subList(0, 4));
            }
        }
        // The shared-card line needs two or more nicknames, joined with '、' ahead of the fixed
        // suffix; with none or one, both the line and its icon are hidden.
        if (bean.getWeixinNiceName()!=null&&bean.getWeixinNiceName().size()>1) {
            holder.mLlytOneCardManyUse.setVisibility(View.VISIBLE);
            holder.ivOneCardManyUse.setVisibility(View.VISIBLE);
            holder.mOneCardManyUseTip.setText(Const.listToString(bean.getWeixinNiceName(), '、')+"在同时使用这张卡");
        } else {
            holder.ivOneCardManyUse.setVisibility(View.GONE);
            holder.mLlytOneCardManyUse.setVisibility(View.GONE);
        }
        // A new grid adapter is built on every bind; it loads each URL with the default avatar as
        // the fallback image.
        NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }

            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }
        };
        holder.mGroudIcon1.setAdapter(adapter);
        holder.mGroudIcon1.setImagesData(bean.getCustHeadImageUrl());
        // A null or empty name falls back to the fixed text 会员.
        holder.mTvName.setText(bean.getCustName()!=null&&!bean.getCustName().isEmpty()?bean.getCustName():"会员");
        holder.mTvMobile.setText(Helpers.INSTANCE.encryptPhoneNumber(bean.getCustPhone(), appPermissionUtil));
        // A null or empty recharge amount shows ¥0; otherwise the string is passed through
        // formatNotUsedZero and prefixed with ¥.
        holder.mTvAllRenew.setText((TextUtils.isEmpty(bean.getRechargeAmount()) ? "¥0" : "¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(bean.getRechargeAmount())));
        //===========================剩余次数==================================
        if (TextUtils.isEmpty(bean.getLeftTimes())) {
            // Both branches show the same label; only the value differs: 0次 for an empty
            // leftTimes, otherwise leftTimes followed by 次.
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText("0次");
        } else {
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText(bean.getLeftTimes() + "次");
        }
        //=========================剩余钱=================================
        if (TextUtils.isEmpty(bean.getLeftAmount())) {
            // As with the count, only the value depends on the data: ¥0 for an empty leftAmount,
            // otherwise ¥ plus the formatted amount.
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥0");
        } else {
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(bean.getLeftAmount()));
        }
        // Only the first subscription entry is checked; the follow icon shows when it equals "1",
        // and a null or empty list hides it.
        if (bean.getSubscription()!=null &&bean.getSubscription().size()>0 &&"1".equals(bean.getSubscription().get(0))) {
            holder.ivFollow.setVisibility(View.VISIBLE);
        } else {
            holder.ivFollow.setVisibility(View.GONE);
        }
        holder.ivSex.setVisibility(View.GONE);
        if (delete) {
            holder.tvRecentlyTip.setText("删除时间：");
            holder.mTvLastConsumeTime.setText(bean.getDeleteTime());
            holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
        } else {
            // Outside delete mode, the whole time row is hidden when latestPayTime is null or
            // empty.
            holder.mLlytLastConsume.setVisibility(TextUtils.isEmpty(bean.getLatestPayTime())?View.GONE:View.VISIBLE);
            holder.tvRecentlyTip.setText("最近：");
            holder.mTvLastConsumeTime.setText(bean.getLatestPayTime());
        }
        // highlight the column the list is sorted by
        if (!search) {
            // Example: with sortType 4 only mTvRest, the balance value, turns accent-colored.
            switch (sortType) {
                case 1:
                    holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                    break;
                case 2:
                    holder.mTvAllRenew.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                    break;
                case 4:
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                    break;
                case 6:
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                    break;
            }
        }
        // The null check comes before the comparison so a missing value hides the icon rather than
        // failing on unboxing; INVISIBLE keeps the icon's space in the row.
        if (bean.getIsOther() != null && bean.getIsOther() == 1) {
            holder.ivOtherMember.setVisibility(View.VISIBLE);
        } else {
            holder.ivOtherMember.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Its view fields stay null until bindViewHolder has run.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.iv_defalut)
        ImageView mIvDefalut;
        @BindView(R.id.groudIcon1)
        NineGridImageView mGroudIcon1;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_mobile)
        TextView mTvMobile;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.iv_next)
        ImageView mIvNext;
        @BindView(R.id.tv_all_renew_tip)
        TextView mTvAllRenewTip;
        @BindView(R.id.tv_all_renew)
        TextView mTvAllRenew;
        @BindView(R.id.tv_all_consume_tip)
        TextView mTvAllConsumeTip;
        @BindView(R.id.tv_all_consume)
        TextView mTvAllConsume;
        @BindView(R.id.tv_all_rest_tip)
        TextView mTvAllRestTip;
        @BindView(R.id.tv_rest)
        TextView mTvRest;
        @BindView(R.id.tv_last_consume_time)
        TextView mTvLastConsumeTime;
        @BindView(R.id.llyt_last_consume)
        LinearLayout mLlytLastConsume;
        @BindView(R.id.tv_consume_or_renew)
        TextView mTvConsumeOrRenew;
        @BindView(R.id.one_card_many_use_tip)
        TextView mOneCardManyUseTip;
        @BindView(R.id.llyt_one_card_many_use)
        LinearLayout mLlytOneCardManyUse;
        @BindView(R.id.llyt_root)
        LinearLayout mLlytRoot;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.iv_one_card_many_use)
        ImageView ivOneCardManyUse;
        @BindView(R.id.tv_recently_tip)
        TextView tvRecentlyTip;
        @BindView(R.id.iv_other_member)
        ImageView ivOtherMember;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            // Fills the annotated fields through NewPVipAdapter$ViewHolder_ViewBinding, whose
            // lookups throw if any id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
