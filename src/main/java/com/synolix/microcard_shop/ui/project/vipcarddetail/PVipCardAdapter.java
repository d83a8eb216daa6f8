/*
 * Binds card-member records to list rows. Each row shows an avatar (a letter tile, one image, or a
 * grid of up to four), name and phone, a recharge total, two figures whose labels and units depend
 * on the card kind, the last payment time, and follow and shared-card markers. itemType chooses
 * which figures fill the two middle columns, and sortType chooses which figure is drawn in the
 * theme color to match the list's sort key. Both are fixed by the constructor used, and the three
 * overrides supply the holder, the row layout and the per-row binding from mData.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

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
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class PVipCardAdapter extends BaseAdapter<PVipCardResponse.ItemVipDatilDtosBean, PVipCardAdapter.ViewHolder> {
    private boolean search = false;
    /**
     * Sort key of the list; the default -1 matches no case in the highlight switch, so no figure
     * is colored.
     */
    private int sortType = -1;
    /**
     * Card kind; the default -1 falls into the same branch as every kind other than 0 and 1.
     */
    private int itemType = -1;
    public PVipCardAdapter(Context context) {
        super(context);
    }

    /**
     * Constructor for sorted lists; only sortType values 1 to 5 produce a highlight.
     */
    public PVipCardAdapter(Context context, int sortType, int itemType) {
        super(context);
        this.sortType = sortType;
        this.itemType = itemType;
    }

    public PVipCardAdapter(Context context, boolean search, int itemType) {
        super(context);
        this.search = search;
        this.itemType = itemType;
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
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // The bean is the live object in mData, so any change made to it below persists for later
        // binds.
        PVipCardResponse.ItemVipDatilDtosBean bean = mData.get(position);
        // A null URL list falls back to a letter tile, or to the default avatar when custName is
        // empty. A non-null empty list takes the multi-image branch instead.
        if (bean.getCustHeadImageUrl() == null) {
            holder.mIvDefalut.setVisibility(View.VISIBLE);
            // 为空，默认图片
            if (TextUtils.isEmpty(bean.getCustName())) {
                holder.mIvDefalut.setImageResource(R.mipmap.ic_defalut_avatar);
            } else {
                // The color is derived from the first character, so names starting with the same
                // character share a color; a name beginning with 'w' is drawn as 'W' on that
                // color.
                ColorGenerator generator = ColorGenerator.DEFAULT;
                // 按名字首字生成背景色
                int color = generator.getColor(bean.getCustName().substring(0, 1));
                TextDrawable drawable = TextDrawable.builder()
                        .buildRect(bean.getCustName().substring(0, 1).toUpperCase(), color);
                holder.mIvDefalut.setImageDrawable(drawable);
            }
            holder.mGroudIcon1.setVisibility(View.GONE);
        } else if (bean.getCustHeadImageUrl().size() == 1) {
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            // A single image fills the grid with no spacing between cells.
            holder.mGroudIcon1.setGap(0);
        } else {
            holder.mIvDefalut.setVisibility(View.GONE);
            holder.mGroudIcon1.setVisibility(View.VISIBLE);
            holder.mGroudIcon1.setGap(8);
            // Lists longer than four are cut to their first four and written back into the bean,
            // so a record with six URLs keeps only four on later binds; subList returns a view
            // backed by the original list.
            if (bean.getCustHeadImageUrl().size() > 4) {
                bean.setCustHeadImageUrl(bean.getCustHeadImageUrl().subList(0, 4));
            }
        }
        // The shared-card banner shows only with two or more WeChat nicknames, joined with '、' by
        // Const.listToString; a null list, zero names or one name hides both banner and icon.
        if (bean.getWeixinNiceName() != null && bean.getWeixinNiceName().size() > 1) {
            holder.mLlytOneCardManyUse.setVisibility(View.VISIBLE);
            holder.ivOneCardManyUse.setVisibility(View.VISIBLE);
            holder.mOneCardManyUseTip.setText(Const.listToString(bean.getWeixinNiceName(), '、') + "在同时使用这张卡");
        } else {
            holder.ivOneCardManyUse.setVisibility(View.GONE);
            holder.mLlytOneCardManyUse.setVisibility(View.GONE);
        }
        // A fresh grid adapter is made on every bind; each cell passes the default avatar resource
        // to ImageLoadUtil along with its URL.
        NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }

            @Override
            protected ImageView createImageView(Context context) {
                // 可有可无，用于自定义ImageView
                return super.createImageView(context);
            }

        };
        holder.mGroudIcon1.setAdapter(mAdapter);
        // Reached in every branch, so the grid receives the single, multi or truncated list; in
        // the letter-tile branch it gets the null list while hidden.
        holder.mGroudIcon1.setImagesData(bean.getCustHeadImageUrl());
        holder.mTvName.setText(bean.getCustName());
        holder.mTvMobile.setText(bean.getCustPhone());
        // An empty or null recharge value shows ¥0.00 rather than a bare currency sign.
        holder.mTvAllRenew.setText(TextUtils.isEmpty(bean.getRechargeCount()) ? "¥0.00" : "¥" + bean.getRechargeCount());
            // itemType 0 fills the middle columns with balance then spend, both in yuan; 1 with
            // remaining then used counts; any other value, 3 included, with use count then the
            // expiry text from getTimeLimit.
            if (itemType == 0) {
                holder.mTvAllConsumeTip.setText("余额：");
                holder.mTvAllConsume.setText("¥" + bean.getLeftAmountOrTimes());
                holder.mTvAllRestTip.setText("消费：");
                holder.mTvRest.setText("¥" + bean.getConsumeCount());

            } else if (itemType == 1) {
                holder.mTvAllConsumeTip.setText("余次：");
                holder.mTvAllConsume.setText(bean.getLeftAmountOrTimes() + "次");
                holder.mTvAllRestTip.setText("消费：");
                holder.mTvRest.setText(bean.getConsumeCount() + "次");

            } else {
                holder.mTvAllConsumeTip.setText("消费：");
                holder.mTvAllConsume.setText(bean.getConsumeCount() + "次");
                holder.mTvAllRestTip.setText("到期：");
                holder.mTvRest.setText(bean.getTimeLimit());

            }
        // An empty or null pay time hides the whole last-payment row instead of showing a blank
        // label.
        if (TextUtils.isEmpty(bean.getLatestPayTime())) {
            holder.mLlytLastConsume.setVisibility(View.GONE);
        } else {
            holder.mLlytLastConsume.setVisibility(View.VISIBLE);
            holder.mTvLastConsumeTime.setText(bean.getLatestPayTime());
        }
        // Calling equals on the literal keeps a null subscription from throwing and treats it as
        // not followed.
        if ("1".equals(bean.getSubscription())) {
            holder.ivFollow.setVisibility(View.VISIBLE);
        }else{
            holder.ivFollow.setVisibility(View.GONE);
        }
        // The gender icon is hidden for every row, whatever the record holds.
        holder.ivSex.setVisibility(View.GONE);
        // Sort keys: 1 last payment, 2 recharge total, 3 spend, 4 remaining, 5 expiry. Which
        // TextView holds a figure depends on itemType: for itemType 3 the spend sits in the first
        // middle column and the expiry in the second, which is why cases 3 and 5 check it.
        switch (sortType) {
            case 1:/*最新消费*/
                holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 2:/*续费金额*/
                holder.mTvAllRenew.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 3:/*消费*/
                if (itemType == 3) {
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                }
                break;
            case 4:/*剩余*/
                holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 5:
                if (itemType == 3) {
                    holder.mTvRest.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    holder.mTvAllConsume.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                }
                break;
            default:
                break;
        }
    }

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

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife finds the binding class for this holder and looks up each annotated id
            // under view.
            ButterKnife.bind(this, view);
        }
    }
}
