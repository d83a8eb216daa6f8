/*
 * Fills one member row per list item. onBindViewHolderExtend takes the item at the bound position
 * from the base adapter's mData and writes several parts of the row: avatar, name plus phone text,
 * total amount, remaining times and value, balance, subscription badge, a bottom time line and an
 * isOther badge. The delete flag decides whether that bottom line shows the deletion time or the
 * latest pay time. A tap on the row root calls the listener set through setOnItemClickListener
 * with the position captured at bind time. The base adapter gets its layout id and holder factory
 * from getItemViewLayoutId and getViewHolder.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.DataHelpers;

/**
 * 会员item适配器
 */

public class VipItemAdapter extends BaseAdapter<PVipRespone.ItemVipDatilDtosBean, VipItemAdapter.ViewHolder> {

    /**
     * Read when a row is clicked, not when it is bound, so replacing it affects rows already on
     * screen.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * False by default, which gives the normal latest-pay-time line; true switches every bound row
     * to the deletion-time line.
     */
    private boolean delete = false;
    /**
     * Passed on each bind to Helpers.encryptPhoneNumber, which decides the phone text shown next
     * to the name.
     */
    private AppPermissionUtil appPermissionUtil;

    public VipItemAdapter(Context mContext, AppPermissionUtil appPermissionUtil) {
        super(mContext);
        // mContext belongs to the base adapter and is used below by ContextCompat.getColor in
        // delete mode.
        this.mContext = mContext;
        this.appPermissionUtil = appPermissionUtil;
    }

    /**
     * 绑定数据，被绑定的数据展示在指定的布局里边
     *
     * @param holder   ViewHolder
     * @param position 数据的position
     */
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        PVipRespone.ItemVipDatilDtosBean data = mData.get(position);

        // 头像
        if (data.getCustHeadImageUrl() != null && data.getCustHeadImageUrl().size() != 0 && !TextUtils.isEmpty(data.getCustHeadImageUrl().get(0))) {
            holder.mIvPersonalImage.loadImageByUrl(data.getCustHeadImageUrl().get(0));
        } else {
            // The letter is the first character of the name, or "会" when the name is null or
            // empty. For "alice" the color is keyed on "a" and the shown text is "A".
            // ColorGenerator picks the color from the key, so the same initial always gets the
            // same color.
            int color = ColorGenerator.DEFAULT.getColor((data.getCustName() == null || data.getCustName().isEmpty()) ? "会" : data.getCustName().substring(0, 1));
            holder.mIvPersonalImage.setCircleAndText(color, ((data.getCustName() == null || data.getCustName().isEmpty()) ? "会" : data.getCustName().substring(0, 1)).toUpperCase());
            holder.mIvPersonalImage.setTextSize(20);
            holder.mIvPersonalImage.setTextColor(Color.WHITE);
        }

        //名字/电话号，超长省略并着色
        String custName = (data.getCustName() == null || data.getCustName().isEmpty()) ? "会员" : data.getCustName();
        String custPhone = Helpers.INSTANCE.encryptPhoneNumber(data.getCustPhone(), appPermissionUtil);
        DataHelpers.INSTANCE.setEllipsizedColoredText(holder.mTvName, custName, custPhone, "#262626");
        String tvAllRenewTipText="总金额：";

        // 总金额
        holder.mTvAllRenewTip.setText(tvAllRenewTipText);
        // A null or empty rechargeAmount shows "¥0"; any other value is passed through
        // formatNotUsedZero first.
        holder.mTvAllRenew.setText(TextUtils.isEmpty(data.getRechargeAmount()) ? "¥0" : "¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(data.getRechargeAmount()));

        // 余次
        if (TextUtils.isEmpty(data.getLeftTimes())) {
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText("0次");
        } else {
            holder.mTvAllConsumeTip.setVisibility(View.VISIBLE);
            holder.mTvAllConsume.setVisibility(View.VISIBLE);
            holder.mTvAllConsumeTip.setText("余次：");
            holder.mTvAllConsume.setText("¥" + data.getLeftValue() + "/" + data.getLeftTimes() + "次");
        }

        // 余额
        if (TextUtils.isEmpty(data.getLeftAmount())) {
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥0");
        } else {
            holder.mTvAllRestTip.setVisibility(View.VISIBLE);
            holder.mTvRest.setVisibility(View.VISIBLE);
            holder.mTvAllRestTip.setText("余额：");
            holder.mTvRest.setText("¥" + BigDecimalUtils.INSTANCE.formatNotUsedZero(data.getLeftAmount()));
        }

        // The badge shows only when the first subscription entry equals "1"; a null or empty list
        // hides it.
        if (data.getSubscription() != null && data.getSubscription().size() > 0 && "1".equals(data.getSubscription().get(0))) {
            holder.mIvWechatUser.setVisibility(View.VISIBLE);
        } else {
            holder.mIvWechatUser.setVisibility(View.GONE);
        }

        // In delete mode the label and time text change, and the time is colored with theme_color.
        // Otherwise the whole latest-consume row is GONE when latestPayTime is null or empty.
        if (delete) {
            holder.mTvRecentlyTip.setText("删除时间：");
            holder.mTvLastConsumeTime.setText(data.getDeleteTime());
            holder.mTvLastConsumeTime.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            holder.mLlytLastConsume.setVisibility(TextUtils.isEmpty(data.getLatestPayTime()) ? View.GONE : View.VISIBLE);
            holder.mTvRecentlyTip.setText("最近：");
            holder.mTvLastConsumeTime.setText(data.getLatestPayTime());
        }

        // The null check comes first because comparing a null Integer with 1 would unbox and
        // throw. INVISIBLE keeps the badge's space in the layout, unlike the GONE used elsewhere.
        if (data.getIsOther() != null && data.getIsOther() == 1) {
            holder.mIvOtherMember.setVisibility(View.VISIBLE);
        } else {
            holder.mIvOtherMember.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind and captures that bind's position. Taps do nothing
        // while no listener is set, and a position of -1 is never reported.
        holder.mLlytRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    if (position != -1) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is just the size of mData.
        return mData.size();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.layout_new_member_item;
    }

    /**
     * 绑定控件
     */
    public class ViewHolder extends BaseHolder {

        @BindView(R.id.llyt_root)
        LinearLayout mLlytRoot;
        @BindView(R.id.clyt_personal_image)
        ConstraintLayout mClytPersonalImage;
        @BindView(R.id.iv_personal_image)
        CircleTextView mIvPersonalImage;
        @BindView(R.id.iv_wechat_user)
        ImageView mIvWechatUser;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.iv_sex)
        ImageView mIvSex;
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
        @BindView(R.id.llyt_last_consume)
        LinearLayout mLlytLastConsume;
        @BindView(R.id.tv_recently_tip)
        TextView mTvRecentlyTip;
        @BindView(R.id.tv_last_consume_time)
        TextView mTvLastConsumeTime;
        @BindView(R.id.iv_other_member)
        ImageView mIvOtherMember;

        /**
         * ButterKnife fields stay null until bindViewHolder runs with the row view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            // Fills the @BindView fields through VipItemAdapter$ViewHolder_ViewBinding; it returns
            // the Unbinder but does not keep it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the position that was captured when the tapped row was last bound.
         */
        void onItemClick(int position);
    }

    /**
     * 设置监听事件
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null turns row taps off, because the click handler checks this field at click
        // time.
        this.onItemClickListener = onItemClickListener;
    }
}
