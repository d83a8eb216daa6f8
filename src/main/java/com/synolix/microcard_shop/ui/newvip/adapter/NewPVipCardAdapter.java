/*
 * Fills rows of a member card list from PVipCardResponse.ItemVipDatilDtosBean items, building on
 * BaseAdapter, which supplies mData, mContext and holder creation. For each row,
 * onBindViewHolderExtend chooses between a letter avatar and a grid of at most four head images
 * and shows a shared-use note. It also writes recharge, balance or count, and consumption figures
 * whose labels depend on itemType, and colors one figure according to sortType. Both modes are
 * fixed by the constructor used. ViewHolder's fields are filled by ButterKnife when bindViewHolder
 * runs.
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
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class NewPVipCardAdapter extends BaseAdapter<PVipCardResponse.ItemVipDatilDtosBean, NewPVipCardAdapter.ViewHolder> {

    /**
     * Set only by the constructor that takes a boolean; defaults to false.
     */
    private boolean search = false;
    /**
     * Chooses which figure onBindViewHolderExtend highlights; -1, or any value outside 1 to 5,
     * highlights none.
     */
    private int sortType = -1;
    /**
     * Chooses labels and figures: 0 shows money amounts, 1 shows counts, and any other value shows
     * consumption count plus expiry. The value 3 also changes which view sortType 3 and 5
     * highlight.
     */
    private int itemType = -1;
    /**
     * Passed to Helpers when formatting the phone number; stays null when the one-argument
     * constructor is used.
     */
    private AppPermissionUtil appPermissionUtil;


    /**
     * Leaves sortType and itemType at -1, so rows use the consumption and expiry layout and get no
     * highlight.
     */
    public NewPVipCardAdapter(Context context) {
        super(context);
    }

    public NewPVipCardAdapter(Context context, int sortType, int itemType, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.sortType = sortType;
        this.itemType = itemType;
        this.appPermissionUtil = appPermissionUtil;
    }

    public NewPVipCardAdapter(Context context, boolean search, int itemType, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.search = search;
        this.itemType = itemType;
        this.appPermissionUtil = appPermissionUtil;
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_member_new;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        PVipCardResponse.ItemVipDatilDtosBean itemVipDatilDtosBean = mData.get(position);
        // A null URL list means no head image, so a letter avatar is drawn instead. An empty but
        // non-null list skips this branch and takes the grid path with gap 8.
        if (itemVipDatilDtosBean.getCustHeadImageUrl() == null) {
            holder.mIvDefalut.setVisibility(View.VISIBLE);
            // Takes the first character of the name, or "" when the name is null or empty. For
            // example, "wang" gives "w", drawn as "W". ColorGenerator picks the background color
            // keyed on that character, so the same initial gets the same color.
            String firstLetter = TextUtils.isEmpty(itemVipDatilDtosBean.getCustName()) ? "" : itemVipDatilDtosBean.getCustName().substring(0, 1);
            int color = ColorGenerator.DEFAULT.getColor(firstLetter);
            TextDrawable im = TextDrawable.builder().buildRect(firstLetter.toUpperCase(), color);
            holder.mIvDefalut.setImageDrawable(im);
            holder.mGroudIcon1.setVisibility(View.GONE);
        } else {
            if (itemVipDatilDtosBean.getCustHeadImageUrl().size() == 1) {
                holder.mIvDefalut.setVisibility(View.GONE);
                holder.mGroudIcon1.setVisibility(View.VISIBLE);
                // A single image fills the grid with no gap.
                holder.mGroudIcon1.setGap(0);

            } else {
                holder.mIvDefalut.setVisibility(View.GONE);
                holder.mGroudIcon1.setVisibility(View.VISIBLE);
                holder.mGroudIcon1.setGap(8);

                // Replaces the bean's own list with a subList view of its first four URLs, so six
                // URLs become four. The bean keeps the shortened list for later binds.
                if (itemVipDatilDtosBean.getCustHeadImageUrl().size() > 4) {
                    itemVipDatilDtosBean.setCustHeadImageUrl(itemVipDatilDtosBean.getCustHeadImageUrl().subList(0, 4));
                }

            }

        }

        // The shared-use row appears only with two or more WeChat nicknames. They are joined with
        // '、' by Const.listToString and followed by text saying they are using this card at the
        // same time.
        if (itemVipDatilDtosBean.getWeixinNiceName() != null && itemVipDatilDtosBean.getWeixinNiceName().size() > 1) {
            holder.mLlytOneCardManyUse.setVisibility(View.VISIBLE);
            holder.ivOneCardManyUse.setVisibility(View.VISIBLE);
            holder.mOneCardManyUseTip.setText(Const.listToString(itemVipDatilDtosBean.getWeixinNiceName(), '、') + "在同时使用这张卡");
        } else {
            holder.ivOneCardManyUse.setVisibility(View.GONE);
            holder.mLlytOneCardManyUse.setVisibility(View.GONE);
        }

        // A new grid adapter is built on every bind. It loads each URL through ImageLoadUtil,
        // falling back to the default avatar mipmap.
        NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }

            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }
        };

        holder.mGroudIcon1.setAdapter(mAdapter);
        // In the letter-avatar case this passes a null list, while the grid itself is hidden.
        holder.mGroudIcon1.setImagesData(itemVipDatilDtosBean.getCustHeadImageUrl());

        holder.mTvName.setText(itemVipDatilDtosBean.getCustName());

        holder.mTvMobile.setText(Helpers.INSTANCE.encryptPhoneNumber(itemVipDatilDtosBean.getCustPhone(), appPermissionUtil));

        // A null or empty recharge count shows "¥0.00". Otherwise the string is prefixed as is, so
        // "120" shows "¥120" without adding decimals.
        holder.mTvAllRenew.setText(TextUtils.isEmpty(itemVipDatilDtosBean.getRechargeCount()) ? "¥0.00" : "¥" + itemVipDatilDtosBean.getRechargeCount());
        // The two label/value pairs are reused across modes. With 0 they show balance and
        // consumption in yuan. With 1 they show remaining and consumed counts with 次. With any
        // other value they show consumed count, then the expiry from getTimeLimit.
        if (itemType == 0) {
            holder.mTvAllConsumeTip.setText("余额：");
            holder.mTvAllConsume.setText("¥" + itemVipDatilDtosBean.getLeftAmountOrTimes());
            holder.mTvAllRestTip.setText("消费：");
            holder.mTvRest.setText("¥" + itemVipDatilDtosBean.getConsumeCount());

        } else if (itemType == 1) {
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText(itemVipDatilDtosBean.getLeftAmountOrTimes() + "次");
            holder.mTvAllRestTip.setText("消费：");
            holder.mTvRest.setText(itemVipDatilDtosBean.getConsumeCount() + "次");

        } else {
            holder.mTvAllConsumeTip.setText("消费：");
            holder.mTvAllConsume.setText(itemVipDatilDtosBean.getConsumeCount() + "次");
            holder.mTvAllRestTip.setText("到期：");
            holder.mTvRest.setText(itemVipDatilDtosBean.getTimeLimit());
        }

        // The last-pay row is hidden when the time string is null or empty.
        if (TextUtils.isEmpty(itemVipDatilDtosBean.getLatestPayTime())) {
            holder.mLlytLastConsume.setVisibility(View.GONE);
        } else {
            holder.mLlytLastConsume.setVisibility(View.VISIBLE);
            holder.mTvLastConsumeTime.setText(itemVipDatilDtosBean.getLatestPayTime());
        }



        // Comparing from the literal side means a null subscription does not throw; only the exact
        // string "1" shows the follow icon.
        if ("1".equals(itemVipDatilDtosBean.getSubscription())) {
            holder.ivFollow.setVisibility(View.VISIBLE);
        } else {
            holder.ivFollow.setVisibility(View.GONE);
        }

        // The sex icon is hidden on every bind, regardless of the data.
        holder.ivSex.setVisibility(View.GONE);


        // Colors one figure color_F26B24: case 1 is the last pay time, case 2 the recharge total,
        // and case 4 mTvAllConsume. Case 3 targets consumption, which sits in mTvAllConsume when
        // itemType is 3 and in mTvRest for 0 and 1. Case 5 picks mTvRest (expiry) when itemType is
        // 3, and otherwise mTvAllConsume (balance or remaining count for 0 and 1).
        switch (sortType) {
            case 1:
                holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                break;
            case 2:
                holder.mTvAllRenew.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                break;
            case 3:
                if (itemType == 3) {
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));

                } else {
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                }

                break;
            case 4:
                holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                break;

            case 5:
                if (itemType == 3) {
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                } else {
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
                }

                break;

        }

        // getIsOther returns a boxed value, so the null check must come before the comparison to
        // avoid unboxing null. INVISIBLE rather than GONE keeps the icon's space, so the row
        // layout does not shift.
        if (itemVipDatilDtosBean.getIsOther() != null && itemVipDatilDtosBean.getIsOther() == 1) {
            holder.ivOtherMember.setVisibility(View.VISIBLE);
        } else {
            holder.ivOtherMember.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * ViewHolder
     */

    class ViewHolder extends BaseHolder {
        /**
         * Letter avatar, shown only when the bean's head image list is null.
         */
        @BindView(R.id.iv_defalut)
        ImageView mIvDefalut;
        /**
         * Head image grid, hidden in the letter-avatar case.
         */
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
        @BindView(R.id.iv_other_member)
        ImageView ivOtherMember;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the annotated fields through NewPVipCardAdapter$ViewHolder_ViewBinding. Every id
         * must exist in the layout returned by getItemViewLayoutId.
         */
        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
