/*
 * Shows the member list for choosing VIPs and tracks which rows are checked. Each bind fills a row
 * from one VipInfoResponse: name and phone, an avatar, a follow marker and the check box. The
 * avatar is either head-image URLs in a nine-grid view or a lettered tile. Tapping a row flips
 * that item's checked flag and posts a ChosePhonesEvent with the new value, while selectAll sets
 * every flag without posting. The flags live on the data items, so the rebind after
 * notifyDataSetChanged redraws the boxes from them.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.eventbus.event.ChosePhonesEvent;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;

public class ChooseVipAdapter extends BaseAdapter<VipInfoResponse, ChooseVipAdapter.ViewHolder> {


    public ChooseVipAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_choose_vip;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * position is already relative to mData, because onBindViewHolder subtracts getStart before
     * calling this.
     */
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        VipInfoResponse response = mData.get(position);
        holder.tvName.setText(response.getCustName() + "  " + response.getCustPhone());
        // With at least one URL, the nine-grid view replaces the single icon. One image gets no
        // gap; several images get a gap of 8.
        if (response.getCustHeadImageUrl() != null && response.getCustHeadImageUrl().size() != 0) {
            if (response.getCustHeadImageUrl().size() == 1) {
                holder.ivIcon.setVisibility(View.GONE);
                holder.ivIconNine.setVisibility(View.VISIBLE);
                holder.ivIconNine.setGap(0);
            } else {
                holder.ivIcon.setVisibility(View.GONE);
                holder.ivIconNine.setVisibility(View.VISIBLE);
                holder.ivIconNine.setGap(8);
                // Keeps at most four URLs and writes the shortened list back onto the item. With 6
                // URLs, this bind and every later one see only the first 4. subList returns a view
                // backed by the original list.
                if (response.getCustHeadImageUrl().size() > 4) {
                    response.setCustHeadImageUrl(response.getCustHeadImageUrl().subList(0, 4));
                }
            }
        } else {
            // An empty custName shows "会". The tile color is derived from the first letter, so the
            // same letter always gets the same color.
            if (response.getAcctId() != Integer.MIN_VALUE) {
                String name = TextUtils.isEmpty(response.getCustName()) ? "会" : response.getCustName();
                final int color = ColorGenerator.DEFAULT.getColor(name.substring(0, 1));
                TextDrawable drawable = TextDrawable.builder()
                        .buildRect(name.substring(0, 1).toUpperCase(), color);
                holder.ivIcon.setImageDrawable(drawable);
                holder.ivIconNine.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.VISIBLE);
            }


        }
        // Only the exact string "1" shows the marker; null or any other value hides it.
        if ("1".equals(response.getSubscription())) {
            holder.ivFollow.setVisibility(View.VISIBLE);
        } else {
            holder.ivFollow.setVisibility(View.GONE);
        }

        holder.checkBox.setChecked(mData.get(position).isChecked());

        // A new image adapter is built on every bind. It loads each URL through ImageLoadUtil,
        // passing the default avatar resource.
        NineGridImageViewAdapter adapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void displayImage(Context context, ImageView imageView, String url) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, url, R.mipmap.ic_defalut_avatar);
            }

            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }
        };


        holder.ivIconNine.setAdapter(adapter);
        holder.ivIconNine.setImagesData(response.getCustHeadImageUrl());
        // Rows whose acctId is Integer.MIN_VALUE show no avatar and hide tvFollow. This check runs
        // after the branches above, so it overrides any visibility they set.
        if (response.getAcctId() == Integer.MIN_VALUE) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.ivIconNine.setVisibility(View.GONE);
            holder.tvFollow.setVisibility(View.GONE);
        } else {
            holder.tvFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The event carries the value the flag is about to take, so it is built from the negated
     * current flag before the flip. notifyDataSetChanged then rebinds every row.
     */
    public void checkedReverse(int position) {
        BusProvider.getInstance().post(new ChosePhonesEvent(!mData.get(position).isChecked()));
        mData.get(position).setChecked(!mData.get(position).isChecked());
        notifyDataSetChanged();
    }

    /**
     * Unlike checkedReverse, this posts no ChosePhonesEvent.
     */
    public void selectAll(boolean checked) {
        for (VipInfoResponse response : mData
                ) {
            response.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Header and footer rows get neither data nor a click listener. The listener keeps the
     * position from this bind, shifted by getStart. For example, if getStart returns 1, tapping
     * adapter position 3 toggles mData item 2.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 头和尾不处理
        if (!(isHeader(position) || isFooter(position))) {
            onBindViewHolderExtend(holder, position - getStart());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedReverse(position - getStart());
                }
            });
        }
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_icon_nine)
        NineGridImageView ivIconNine;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow)
        ImageView tvFollow;
        @BindView(R.id.ll_member)
        LinearLayout llMember;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
