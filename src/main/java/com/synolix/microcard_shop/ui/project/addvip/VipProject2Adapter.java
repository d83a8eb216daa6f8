/*
 * Binds account item records into list rows that show either a section heading or a card summary.
 * Each bind reads mData at the position and picks one of three shapes: a heading row when the item
 * id is -1, a full recharge row when the amount text is non-empty, and a bare card row otherwise.
 * Card rows get a label and background by item type. Recharge rows also get money text, a
 * timestamp and an avatar tile built from the first letter of the username given to the
 * constructor.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VipProject2Adapter extends BaseAdapter<AcctItemDtos, VipProject2Adapter.ViewHolder> {
    /**
     * Must be non-empty whenever any row has an amount, since its first character is taken for the
     * avatar.
     */
    private String username;

    public VipProject2Adapter(Context context, String username) {
        super(context);
        this.username = username;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        // Row layout used for every position; its views are the ones listed in ViewHolder.
        return R.layout.item_vip_project2;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        AcctItemDtos item = mData.get(position);
        // Id -1 marks a heading row: only the tag text shows, filled from the remark, and all card
        // parts are hidden.
        if (item.getItemId() == -1) {
            holder.tvProjectTag.setVisibility(View.VISIBLE);
            holder.tvProjectTag.setText(item.getRemark());
            holder.rlytInfo.setVisibility(View.GONE);
            holder.rlytChooseData.setVisibility(View.GONE);
            holder.tvMoney.setVisibility(View.GONE);
            holder.tvComment.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvDiscount.setVisibility(View.GONE);
        } else {
            // Every visibility is set again here because a holder shown as a heading may be bound
            // again to a card row, and it would otherwise keep its hidden parts.
            holder.tvProjectTag.setVisibility(View.GONE);
            holder.rlytInfo.setVisibility(View.VISIBLE);
            holder.rlytChooseData.setVisibility(View.VISIBLE);
            holder.tvMoney.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getItemName());
            // Type 0 is a stored-value card and 1 a count card; any other value falls to the
            // time-limited card.
            if (item.getItemType() == 0) {
                holder.tvTag.setText("储值卡");
                holder.llBgCard.setBackgroundResource(R.mipmap.bg_new_value_card);
            } else if (item.getItemType() == 1) {
                holder.tvTag.setText("计次卡");
                holder.llBgCard.setBackgroundResource(R.mipmap.bg_new_time_card);
            } else {
                holder.tvTag.setText("时效卡");
                holder.llBgCard.setBackgroundResource(R.mipmap.bg_new_time_limit_card);
            }
            //判断开卡还是项目
            if (!TextUtils.isEmpty(item.getAmount())) {
                holder.rlytChooseData.setVisibility(View.VISIBLE);
                holder.tvMoney.setVisibility(View.VISIBLE);
                // The remark shows together with the divider line only when present; both are
                // hidden when it is empty.
                if (!TextUtils.isEmpty(item.getRemark())) {
                    holder.tvComment.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.tvComment.setText("备注：" + item.getRemark());
                } else {
                    holder.tvComment.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.GONE);
                }
                // A discount of "0" counts as no discount; for example "8.5" shows as "8.5折".
                if (!TextUtils.isEmpty(item.getDiscount()) && !item.getDiscount().equals("0")) {
                    holder.tvDiscount.setVisibility(View.VISIBLE);
                    holder.tvDiscount.setText(item.getDiscount() + "折");
                } else {
                    holder.tvDiscount.setVisibility(View.GONE);
                }
                // Count recharges show the added count, so timers "10" gives "+10次", and the
                // amount text is shown raw without formatting.
                if (!TextUtils.isEmpty(item.getTimers())) {
                    holder.tvAll.setVisibility(View.VISIBLE);
                    holder.tvMoney.setVisibility(View.VISIBLE);
                    holder.tvAll.setText("+" + item.getTimers() + "次");
                    holder.tvMoney.setText("充值金额：" + item.getAmount() + "元");
                } else {
                    holder.tvAll.setVisibility(View.VISIBLE);
                    holder.tvMoney.setVisibility(View.VISIBLE);
                    // Commas are stripped before parsing, so "1,000" reads as 1000.0; text that is
                    // still not a number throws NumberFormatException.
                    double amount = Double.parseDouble(item.getAmount().replace(",", ""));
                    if (!TextUtils.isEmpty(item.getGiveAmout())) {
                        double giveAmount = Double.parseDouble(item.getGiveAmout().replace(",", ""));
                        holder.tvMoney.setText("实充金额：" + CommonUtils.moneyDecimal(amount) + "元 赠送金额：" + CommonUtils.moneyDecimal(giveAmount) + "元");
                        // The total shown in tvAll includes the gift: amount "1,000" and gift
                        // "200" give 1200.0, which is passed to moneyDecimal.
                        amount += giveAmount;
                    } else {
                        holder.tvMoney.setText("实充金额：" + CommonUtils.moneyDecimal(amount) + "元");
                    }
                    holder.tvAll.setText("+" + CommonUtils.moneyDecimal(amount) + "元");
                }
                // The time shown is the device clock at bind time, formatted as month-day
                // hour:minute, not a time taken from the item.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                Date date = new Date(System.currentTimeMillis());
                String time = simpleDateFormat.format(date);
                holder.tvTime.setText(time);
                ColorGenerator generator = ColorGenerator.DEFAULT;
                int color1 = generator.getColor(username.substring(0, 1)); // 按用户名首字母取颜色
                // Builds a square tile that shows the upper-cased first letter in white at 18sp on
                // the colour picked above.
                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .fontSize(DisplayUtil.sp2px(mContext, 18.0F))
                        .textColor(ContextCompat.getColor(mContext, R.color.white))
                        .endConfig().buildRect(username.substring(0, 1).toUpperCase(), color1);
                holder.ivAvatar.setImageDrawable(drawable);
                // This runs after tvAll was made visible above, so an item with a time limit shows
                // its expiry date in place of the total.
                if (item.getTimeLimit() != null) {
                    holder.tvExpireTime.setText("到期时间\n" + item.getTimeLimit());
                    holder.tvExpireTime.setVisibility(View.VISIBLE);
                    holder.tvAll.setVisibility(View.GONE);
                } else {
                    holder.tvExpireTime.setVisibility(View.GONE);
                    holder.tvAll.setVisibility(View.VISIBLE);
                }
            } else {
                // Rows without an amount drop the money, remark and discount parts, and clear the
                // time and avatar left from any earlier binding of this holder.
                holder.rlytChooseData.setVisibility(View.GONE);
                holder.tvMoney.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.tvTime.setText("");
                holder.ivAvatar.setImageDrawable(null);
            }
        }

    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_project_tag)
        TextView tvProjectTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_limit_date)
        TextView tvLimitDate;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.rlyt_info)
        RelativeLayout rlytInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.rlyt_choose_data)
        RelativeLayout rlytChooseData;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_expire_time)
        TextView tvExpireTime;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_bg_card)
        LinearLayout llBgCard;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
