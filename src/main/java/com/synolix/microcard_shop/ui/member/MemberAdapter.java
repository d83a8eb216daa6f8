/*
 * Binds each MemberItembean into a member list row: name, phone, the three totals, discount,
 * avatar, shared-card notice, follow icon and a last-activity or delete-time line. The constructor
 * used sets the display mode: a sortType string picks one total column to highlight, the search
 * flag greys all three totals, and the delete flag swaps the last-pay time for the delete time.
 * Const.isShopConsumeByMoney is read on every bind and picks both the caption set and whether
 * totals carry the ¥ sign. Tapping a row opens MemberDetailActivity with the item's account id,
 * its name and this adapter's sortType.
 */
package com.synolix.microcard_shop.ui.member;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageViewAdapter;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

/**
 * QuickAdapter calls convert once for each row it binds, so each bind has to set everything the
 * row shows.
 */
public class MemberAdapter extends QuickAdapter<MemberItembean> {

    private Context mContext;
    /**
     * Stays null unless the sortType constructor is used; a null or empty value skips the column
     * highlighting.
     */
    private String sortType;
    /**
     * When true, all three totals are set to grey near the end of convert, after any sort
     * highlighting.
     */
    private boolean search = false;
    /**
     * When true, the bottom line shows the item's delete time instead of its latest pay time.
     */
    private boolean delete = false;

    public MemberAdapter(Context context, int layoutResId, boolean search) {
        super(context, layoutResId);
        this.mContext = context;
        this.search = search;
    }

    /**
     * Delegates to the search constructor first, so both flags end up set and sortType stays null.
     */
    public MemberAdapter(Context context, int layoutResId, boolean search,boolean delete) {
        this(context,layoutResId,search);
        this.delete = delete;
    }

    /**
     * Leaves search and delete false; the given sortType drives the column highlight and is
     * forwarded when a row is tapped.
     */
    public MemberAdapter(Context mContext, int layoutResId, String sortType) {
        super(mContext, layoutResId);
        this.mContext = mContext;
        this.sortType = sortType;
    }

    public MemberAdapter(Context mContext, int layoutResId) {
        super(mContext, layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MemberItembean item) {
        // The nine-grid image view and the letter avatar share one slot, and exactly one of them
        // is made visible below.
        NineGridImageView groupIcon = helper.getView(R.id.groudIcon1);
        ImageView ivDefaultAvatar = helper.getView(R.id.iv_defalut);
        //判断是否按金额或者消费次数管理。
        helper.setText(R.id.tv_all_consume_tip, Const.isShopConsumeByMoney(mContext) ? Const.MEMBER_TOTAL_TIP[0] : Const.MEMBER_TOTAL_TIP[3])
                .setText(R.id.tv_all_renew_tip, Const.isShopConsumeByMoney(mContext) ? Const.MEMBER_TOTAL_TIP[1] : Const.MEMBER_TOTAL_TIP[4])
                .setText(R.id.tv_all_rest_tip, Const.isShopConsumeByMoney(mContext) ? Const.MEMBER_TOTAL_TIP[2] : Const.MEMBER_TOTAL_TIP[5]);
        // A null or empty name or phone shows blank; the recharge total gets the ¥ prefix in both
        // consume modes and falls back to ¥0.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getCustName()) ? "" : item.getCustName())
                .setText(R.id.tv_mobile, TextUtils.isEmpty(item.getCustPhone()) ? "" : item.getCustPhone())
                .setText(R.id.tv_all_renew, TextUtils.isEmpty(item.getRechargeCount()) ? "¥0" : "¥" + item.getRechargeCount());
        // Money mode prefixes the consume and remaining values with ¥, so "12.5" shows as "¥12.5";
        // count mode shows bare numbers; both fall back to zero.
        if (Const.isShopConsumeByMoney(mContext)) {
            helper.setText(R.id.tv_all_consume, TextUtils.isEmpty(item.getConsumeCount()) ? "¥0" : "¥" + item.getConsumeCount())
                    .setText(R.id.tv_rest, !TextUtils.isEmpty(item.getLeftAmountOrTimes()) ? "¥" + item.getLeftAmountOrTimes() : "¥0");
        } else {
            helper.setText(R.id.tv_all_consume, TextUtils.isEmpty(item.getConsumeCount()) ? "0" : item.getConsumeCount())
                    .setText(R.id.tv_rest, !TextUtils.isEmpty(item.getLeftAmountOrTimes()) ? item.getLeftAmountOrTimes() : "0");
        }
        // These three views are recoloured by the sort highlighting and again by the search branch
        // further down.
        final TextView tvPayMoney = helper.getView(R.id.tv_all_renew);
        final TextView tvRestHistory = helper.getView(R.id.tv_rest);
        final TextView tvConsumeHistory = helper.getView(R.id.tv_all_consume);
        //按排序字段高亮对应的列
        if (!TextUtils.isEmpty(sortType)) {
            // Sort key "2" highlights the recharge total and greys the other two.
            if (sortType.equals("2") || sortType.equals("2")) {
                tvPayMoney.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                tvRestHistory.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
                tvConsumeHistory.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
            }
            // Keys "1" and "4" highlight the consume total; "3" and "6" highlight the remaining
            // value; any other key changes no colours.
            if (sortType.equals("1") || sortType.equals("4")) {
                tvPayMoney.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
                tvRestHistory.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
                tvConsumeHistory.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            }
            if (sortType.equals("3") || sortType.equals("6")) {
                tvPayMoney.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
                tvRestHistory.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                tvConsumeHistory.setTextColor(mContext.getResources().getColor(R.color.theme_gray));
            }
        }
        // The discount badge is hidden when the value is empty; otherwise the 折 suffix is
        // appended, so "8.5" shows as "8.5折".
        helper.setVisible(R.id.tv_discount, !TextUtils.isEmpty(item.getDiscount()));
        helper.setText(R.id.tv_discount, TextUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount() + "折");
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account id is sent under the key custId, together with the name and this
                // adapter's sortType, which may be null.
                Intent it_memberDetail = new Intent(mContext, MemberDetailActivity.class);
                it_memberDetail.putExtra("custId", item.getAcctId());
                it_memberDetail.putExtra("custName", item.getCustName());
                it_memberDetail.putExtra("sortType", sortType);
                mContext.startActivity(it_memberDetail);
            }
        });

        /**
         * 显示默认头像还是群头像
         */
        if (item.getCustHeadImageUrl() == null) {
            // With no image list, a square tile is drawn from the first character of the name,
            // upper-cased; its colour comes from ColorGenerator keyed on that character, so equal
            // initials get equal colours, and an empty name gives an empty tile.
            ivDefaultAvatar.setVisibility(View.VISIBLE);
            String initial = TextUtils.isEmpty(item.getCustName()) ? "" : item.getCustName().substring(0, 1);
            int color = ColorGenerator.DEFAULT.getColor(initial);
            ivDefaultAvatar.setImageDrawable(TextDrawable.builder().buildRect(initial.toUpperCase(), color));
            groupIcon.setVisibility(View.GONE);
        } else if (item.getCustHeadImageUrl().size() == 1) {
            // A single image fills the grid with no gap.
            ivDefaultAvatar.setVisibility(View.GONE);
            groupIcon.setVisibility(View.VISIBLE);
            groupIcon.setGap(0);
        } else {
            // Two or more images use a gap of 8; an empty list also takes this branch.
            ivDefaultAvatar.setVisibility(View.GONE);
            groupIcon.setVisibility(View.VISIBLE);
            groupIcon.setGap(8);
            if (item.getCustHeadImageUrl().size() > 4) {
                // The four-entry subList is stored back on the item, so the item itself keeps only
                // the first four URLs for later binds.
                item.setCustHeadImageUrl(item.getCustHeadImageUrl().subList(0, 4));
            }
        }

        //1卡多用显示
        if (item.getWeixinNiceName() != null && item.getWeixinNiceName().size() > 1) {
            // Shown only when the item has more than one nickname; the names are joined with 、
            // ahead of the shared-use text.
            helper.setVisible(R.id.llyt_one_card_many_use, true);
            helper.setText(R.id.one_card_many_use_tip, Const.listToString(item.getWeixinNiceName(), '、') + "在同时使用这张卡");
        } else {
            helper.setVisible(R.id.llyt_one_card_many_use, false);
        }

        // A new grid adapter is attached on every bind; it loads each URL through ImageLoadUtil
        // with the default avatar as fallback.
        groupIcon.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected ImageView createImageView(Context context) {
                return super.createImageView(context);
            }

            @Override
            protected void displayImage(Context context, ImageView imageView, String s) {
                ImageLoadUtil.loadImageWithDefault(context, imageView, s, R.mipmap.ic_defalut_avatar);
            }

        });
        // Runs after the cut above, so at most four URLs reach the grid.
        groupIcon.setImagesData(item.getCustHeadImageUrl());
        //是否关注，性别图标隐藏
        if ("1".equals(item.getSubscription())) {
            // The follow icon shows only when subscription is exactly "1"; null or any other value
            // hides it.
            helper.setVisible(R.id.iv_follow, true);
        } else {
            helper.setVisible(R.id.iv_follow, false);
        }
        // The sex icon is hidden for every row, whatever the data holds.
        helper.setVisible(R.id.iv_sex, false);
        // Search mode resets all three totals to grey; the search constructors never set sortType,
        // so no highlight competes with this.
        if (search) {
            tvConsumeHistory.setTextColor(ContextCompat.getColor(mContext, R.color.theme_gray));
            tvPayMoney.setTextColor(ContextCompat.getColor(mContext, R.color.theme_gray));
            tvRestHistory.setTextColor(ContextCompat.getColor(mContext, R.color.theme_gray));
        }
        if (delete) {
            // Delete mode shows the delete time in the theme colour under a delete-time caption.
            helper.setTextColor(R.id.tv_last_consume_time, ContextCompat.getColor(mContext, R.color.theme_color));
            helper.setText(R.id.tv_recently_tip, "删除时间：");
            helper.setText(R.id.tv_last_consume_time, item.getDeleteTime());
        } else {
            // The last-consume line is hidden when there is no latest pay time.
            helper.setVisible(R.id.llyt_last_consume, !TextUtils.isEmpty(item.getLatestPayTime()));
            helper.setText(R.id.tv_recently_tip, "最近：");
            helper.setText(R.id.tv_last_consume_time, !TextUtils.isEmpty(item.getLatestPayTime()) ? item.getLatestPayTime() : "");
        }
    }


}
