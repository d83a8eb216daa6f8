/*
 * Renders the home screen's transaction records as list rows. For each row it fills the avatar,
 * the type label and two lines of text built from the record's type, time, name and value, plus an
 * optional remark. Tapping the row opens the member detail screen. The shop type stored in shared
 * preferences decides whether values read as counts or as money. A record with status 0 is drawn
 * greyed out with an invalid mark and cannot be opened. Every visual property is reset on each
 * bind, because rows are reused for different records.
 */
package com.synolix.microcard_shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.ui.member.MemberDetailActivity;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;

public class HomeRecordAdapter extends BaseAdapter<PhomeRespone, HomeRecordAdapter.ViewHolder> {

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        final PhomeRespone item = mData.get(position);
        // The icon visibility is set in both branches, because a reused row may still show the
        // icon from an earlier record.
        if (item.getMutiply()) {
            holder.ivOneCardManyUse.setVisibility(View.VISIBLE);
        } else {
            holder.ivOneCardManyUse.setVisibility(View.GONE);
        }
        // Avatar order: the portrait URL if present; otherwise a square letter tile built from the
        // first character of the name (a name "Li" gives a tile showing "L"); otherwise the
        // default avatar.
        if(!TextUtils.isEmpty(item.getPortraitSrc())){
            ImageLoadUtil.loadImageWithDefault(mContext,holder.ivPortrait, item.getPortraitSrc(),R.mipmap.ic_defalut_avatar);
        }else if(!TextUtils.isEmpty(item.getName())){
            // color picked from the first character of the name
            int color = ColorGenerator.DEFAULT.getColor(item.getName().substring(0,1));
            TextDrawable drawable = TextDrawable.builder().buildRect(item.getName().substring(0,1), color);
            holder.ivPortrait.setImageDrawable(drawable);
            ImageLoadUtil.loadImageWithDefault(mContext,holder.ivPortrait, item.getPortraitSrc(),R.mipmap.ic_defalut_avatar);

        }else{
            // With neither a portrait nor a name, an empty URL is passed, with the default avatar
            // resource as the fallback.
            ImageLoadUtil.loadImageWithDefault(mContext,holder.ivPortrait, "",R.mipmap.ic_defalut_avatar);
        }

        holder.tvType.setText(item.getRecordType());
        // These resets undo the greyed styling applied at the end for status 0 rows, since a
        // reused holder may have shown an invalid record before.
        holder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.tvLabel.setTextColor(Color.parseColor("#ff555555"));
        holder.tvLabel2.setTextColor(Color.parseColor("#ff555555"));
        holder.ivPortrait.setAlpha(1f);
        holder.ivInvalid.setVisibility(View.GONE);
        // The shop type is read from SharedPreferences on every bind. For Const.SHOP_TYPE_TIME the
        // value is shown as a count ending in 次; otherwise it is shown as an amount ending in 元.
        // For example, a renewal value of 5 ends "续费了5次" in the first case and "续费了5元" in the
        // second.
        if (item.getRecordType() != null && Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
            // The "续费" and "微信续费" cases produce the same text and green label. "店主代扣" uses yellow
            // and "微信扫码" red. Only "微信扫码" puts the member's name first, as the one paying.
            switch (item.getRecordType()) {
                case "续费":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("为" + item.getName() + "续费了" + item.getRecordValue() + "次");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
                case "店主代扣":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("代扣了" + item.getName() + item.getRecordValue() + "次");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_yellow);
                    break;
                case "微信扫码":
                    holder.tvLabel.setText(item.getName() + "于" + item.getRecordTime());
                    holder.tvLabel2.setText("向您支付" + item.getRecordValue() + "次");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_red);
                    break;
                case "微信续费":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("为" + item.getName() + "续费了" + item.getRecordValue() + "次");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
            }
        } else if (item.getRecordType() != null) {
            // Same four cases, wording and label colours as the branch above, but the value is
            // followed by 元.
            switch (item.getRecordType()) {
                case "续费":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("为" + item.getName() + "续费了" + item.getRecordValue() + "元");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
                case "店主代扣":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("代扣了" + item.getName() + item.getRecordValue() + "元");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_yellow);
                    break;
                case "微信扫码":
                    holder.tvLabel.setText(item.getName() + "于" + item.getRecordTime());
                    holder.tvLabel2.setText("向您支付" + item.getRecordValue() + "元");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_red);
                    break;
                case "微信续费":
                    holder.tvLabel.setText("您于" + item.getRecordTime());
                    holder.tvLabel2.setText("为" + item.getName() + "续费了" + item.getRecordValue() + "元");
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
            }
        }

        // A new listener replaces the old one on each bind so that it captures this row's item. A
        // status 0 record only shows a toast instead of opening the member screen.
        holder.llytRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus() == 0) {
                    ToastUtils.show("该流水已删除", mContext);
                } else {
                    Intent intent = new Intent(mContext, MemberDetailActivity.class);
                    // The record's account id is passed to MemberDetailActivity under the "custId"
                    // key.
                    intent.putExtra("custId", (int) item.getAcctId());
                    mContext.startActivity(intent);
                }
            }
        });
        // The remark and its divider line show or hide together. A null remark hides both, while
        // an empty string still shows the "备注：" prefix.
        if (item.getRemark() != null) {
            holder.tvRemark.setText("备注：" + item.getRemark());
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }

        // Applied last so that the grey background and colours override those set above. The
        // half-transparent avatar and invalid mark are undone by the resets at the top of the next
        // bind.
        if (item.getStatus() == 0) {
            holder.ivInvalid.setVisibility(View.VISIBLE);
            holder.tvType.setBackgroundResource(R.drawable.shape_label_gray);
            holder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.color_e3e3e3_invalid));
            holder.tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_9f9f9f_invalid));
            holder.tvLabel2.setTextColor(ContextCompat.getColor(mContext, R.color.color_9f9f9f_invalid));
            holder.ivPortrait.setAlpha(0.5f);
        }
    }

    /**
     * These fields are filled when bindViewHolder calls ButterKnife.bind, which uses
     * HomeRecordAdapter$ViewHolder_ViewBinding to look up each id in the row view.
     */
    class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.iv_portrait)
        ImageView ivPortrait;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_one_card_many_use)
        ImageView ivOneCardManyUse;
        @BindView(R.id.llyt_root)
        LinearLayout llytRoot;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_invalid)
        ImageView ivInvalid;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public HomeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View mInflate) {
        return new ViewHolder(mInflate);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_home_record;
    }
}
