/*
 * Binds member card details into list rows, one card per row. Each bind first hides the discount,
 * hint and button views. It then picks an icon pair, texts and visible buttons from the item type:
 * 0 stored value, 1 counting, 3 time limited, anything else package. Last it applies the enable
 * and validity state, which dims views, shows the stop or invalid marker and decides which buttons
 * react. Button taps go to the listener set with setOnCustomClickListener, with the row view and
 * position, and setPosition marks one row to fade in on its next bind.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil;
import com.synolix.microcard_shop.util.BigDecimalUtils;

public class NewVipDetailAdapter extends BaseAdapter<VipDetailRespone.ItemDetailDtosBean, NewVipDetailAdapter.ViewHolder> {

    /**
     * Optional receiver of button taps. Each tap handler checks it for null at click time, so it
     * may be set or replaced after rows are bound.
     */
    protected OnCustomClickListener customClickListener;

    /**
     * Callbacks receive the row's item view and the adapter position captured when that row was
     * bound.
     */
    public interface OnCustomClickListener {
        void onUpGradeClick(View view, int position);   // 升级

        void onRenewalClick(View view, int position);   // 充值/续次/续时

        void onDeductClick(View view, int position);
    }

    public void setOnCustomClickListener(OnCustomClickListener listener) {
        customClickListener = listener;
    }

    /**
     * -1 means no row is waiting to animate. Any other value is the position whose next bind plays
     * the fade-in.
     */
    private int animationPosition = -1;//播放动画的position

    public NewVipDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_vip_detail_project_new;
    }

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {
        // The marker is reset after one use because the same position is bound again on scroll or
        // data change, and each of those binds would otherwise replay the animation.
        if (animationPosition != -1 && position == animationPosition) {//播放动画  并
            // 且到了
            // 播放动画的position
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(3000);
            holder.mClytRoot.startAnimation(animation);
            //这里一定要，否者均 出现动画效果
            animationPosition = -1;
        }

        // mData comes from BaseAdapter, and position must lie within its bounds.
        VipDetailRespone.ItemDetailDtosBean itemDetailDtosBean = mData.get(position);

        /***** 基本信息 *****/
        holder.mTvTitle.setText(itemDetailDtosBean.getItemName() != null && !itemDetailDtosBean.getItemName().isEmpty() ? Helpers.INSTANCE.truncateWithEllipsis(itemDetailDtosBean.getItemName(), 12) : "-");
        // Holders are reused for other rows, so every optional view is hidden here and each card
        // branch below turns on only what it shows. Without this, a row could keep a discount tag
        // or button from its previous item.
        holder.mTvDiscount.setVisibility(View.GONE);
        holder.mTvHintOne.setVisibility(View.GONE);
        holder.mTvHintTwo.setVisibility(View.GONE);
        holder.mTvBtnOne.setVisibility(View.GONE);
        holder.mTvBtnTwo.setVisibility(View.GONE);
        /***** 不同卡的展示 *****/
        if (itemDetailDtosBean.getItemType() == 0) {// 储值卡
            holder.mIvCardTypeOne.setBackgroundResource(R.mipmap.iv_stored_value_card);
            holder.mIvCardTypeTwo.setBackgroundResource(R.mipmap.bg_stored_value_card);
            // 按钮展示
            holder.mTvBtnOne.setVisibility(View.VISIBLE);
            holder.mTvBtnTwo.setText("充值");
            holder.mTvBtnTwo.setVisibility(View.VISIBLE);
            // 提示信息一展示
            holder.mTvHintOne.setText(String.format("余额：%s元", BigDecimalUtils.INSTANCE.formatNotUsedZero(itemDetailDtosBean.getAmount())));
            holder.mTvHintOne.setVisibility(View.VISIBLE);
            // 折扣信息确定展示
            if (itemDetailDtosBean.getVipDiscountType() != null && !TextUtils.isEmpty(itemDetailDtosBean.getVipDiscountType())) {
                if (itemDetailDtosBean.getVipDiscountType().equals("1") && itemDetailDtosBean.getDiscount() != null) {
                    holder.mTvDiscount.setVisibility(View.VISIBLE);
                    holder.mTvDiscount.setText(itemDetailDtosBean.getDiscount() + "折");
                } else if (itemDetailDtosBean.getVipDiscountType().equals("2")) {
                    holder.mTvDiscount.setVisibility(View.VISIBLE);
                    holder.mTvDiscount.setText("会员价");
                }else {
                    holder.mTvDiscount.setVisibility(View.GONE);
                }
            }else {
                holder.mTvDiscount.setVisibility(View.GONE);
            }
            // 截至时间展示
            holder.mTvEffectiveDate.setText(TransformationUtil.formatStopTime(itemDetailDtosBean.getStopTime()));

        } else if (itemDetailDtosBean.getItemType() == 1) {// 计次卡
            holder.mIvCardTypeOne.setBackgroundResource(R.mipmap.iv_counting_card);
            holder.mIvCardTypeTwo.setBackgroundResource(R.mipmap.bg_counting_card);
            // 按钮展示
            holder.mTvBtnTwo.setText("续次");
            holder.mTvBtnTwo.setVisibility(View.VISIBLE);
            // 提示信息展示
            holder.mTvHintOne.setText((itemDetailDtosBean.getStoreItemHItemDtoList() != null && !itemDetailDtosBean.getStoreItemHItemDtoList().isEmpty()) ? String.format("绑定项目：%s", itemDetailDtosBean.getStoreItemHItemDtoList().get(0).getHItemName()) : "绑定项目：无");
            holder.mTvHintOne.setVisibility(View.VISIBLE);
            // The left value and the total count are joined with "/", e.g. left 3 of 10 puts
            // "¥3/10" into the count text.
            holder.mTvHintTwo.setText(String.format("剩余：%s次", "¥" + itemDetailDtosBean.getLeftValue() + "/" + itemDetailDtosBean.getTimers()));
            holder.mTvHintTwo.setVisibility(View.VISIBLE);
            // 截至时间展示
            holder.mTvEffectiveDate.setText(TransformationUtil.formatStopTime(itemDetailDtosBean.getStopTime()));

        } else if (itemDetailDtosBean.getItemType() == 3) {//计时卡
            holder.mIvCardTypeOne.setBackgroundResource(R.mipmap.iv_time_limited_card);
            holder.mIvCardTypeTwo.setBackgroundResource(R.mipmap.bg_time_limited_card);
            // 按钮展示
            holder.mTvBtnTwo.setText("续时");
            holder.mTvBtnTwo.setVisibility(View.VISIBLE);
            // 提示信息展示
            holder.mTvHintOne.setText((itemDetailDtosBean.getStoreItemHItemDtoList() != null && !itemDetailDtosBean.getStoreItemHItemDtoList().isEmpty()) ? String.format("绑定项目：%s", itemDetailDtosBean.getStoreItemHItemDtoList().get(0).getHItemName()) : "绑定项目：无");
            holder.mTvHintOne.setVisibility(View.VISIBLE);
            // Time cards have no count limit, so the second hint is fixed text.
            holder.mTvHintTwo.setText("剩余次数：不限次数");
            holder.mTvHintTwo.setVisibility(View.VISIBLE);
            // 截至时间展示
            holder.mTvEffectiveDate.setText(TransformationUtil.formatStopTime(itemDetailDtosBean.getStopTime()));

        } else {// 套餐卡
            holder.mIvCardTypeOne.setBackgroundResource(R.mipmap.ic_package_card_item);
            holder.mIvCardTypeTwo.setBackgroundResource(R.mipmap.ic_package_type_item);
            // 按钮展示
            holder.mTvBtnTwo.setText("充值");
            holder.mTvBtnTwo.setVisibility(View.VISIBLE);
            // 提示信息展示
            StringBuffer rechangeTime = new StringBuffer();
            // A null project list hides the first hint. An empty list still shows it, holding only
            // the prefix.
            if (itemDetailDtosBean.getStoreItemHItemDtoList() != null) {
                // applyType 2 lists project names only. Any other value also lists each project's
                // recharge count.
                if (itemDetailDtosBean.getApplyType().intValue() == 2) {// 不区分项目的套餐卡
                    rechangeTime.append("适用范围：");
                    for (VipDetailRespone.ItemDetailDtosBean.StoreItemHItemDtoListBean dtoListBean : itemDetailDtosBean.getStoreItemHItemDtoList()) {
                        rechangeTime.append(dtoListBean.getHItemName() + "、");
                    }
                    // Removes the separator added after the last name, e.g. names A and B build
                    // "A、B、" and end as "A、B". With an empty list the prefix holds no separator,
                    // so lastIndexOf returns -1 and nothing is deleted.
                    if (rechangeTime.lastIndexOf("、") >= 0) {
                        rechangeTime.deleteCharAt(rechangeTime.lastIndexOf("、"));
                    }
                } else {// 限制项目的套餐卡
                    rechangeTime.append("适用项目：");
                    for (VipDetailRespone.ItemDetailDtosBean.StoreItemHItemDtoListBean dtoListBean : itemDetailDtosBean.getStoreItemHItemDtoList()) {
                        // Each entry reads name, "*", count and unit, e.g. project X with recharge
                        // time 5 adds "X*5次、" before trimming.
                        rechangeTime.append(dtoListBean.getHItemName() + "*" + dtoListBean.getRechargeTime() + "次、");
                    }
                    if (rechangeTime.lastIndexOf("、") >= 0) {
                        rechangeTime.deleteCharAt(rechangeTime.lastIndexOf("、"));
                    }
                }
                holder.mTvHintOne.setText(rechangeTime.toString());
                holder.mTvHintOne.setVisibility(View.VISIBLE);
            } else {
                holder.mTvHintOne.setVisibility(View.GONE);
            }

            // The recharged and gifted counts fill the two %s slots in that order.
            holder.mTvHintTwo.setText(String.format("剩余次数：充值%s次，赠送%s次", itemDetailDtosBean.getActualTimes(), itemDetailDtosBean.getGiveTimes()));
            holder.mTvHintTwo.setVisibility(View.VISIBLE);
            // 截至时间展示
            holder.mTvEffectiveDate.setText(TransformationUtil.formatStopTime(itemDetailDtosBean.getStopTime()));

        }

        // The listener is replaced on every bind, so it always reports the position of the item
        // bound last to this holder.
        holder.mTvBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customClickListener != null) {
                    customClickListener.onRenewalClick(holder.itemView, position);
                }
            }
        });

        /***** 状态展示 *****/
        holder.mClytRoot.setAlpha(itemDetailDtosBean.getEnable() == 1 ? 1f : 0.5f);
        // 卡停用
        if (itemDetailDtosBean.getEnable() == 0) {
            holder.mIvCardStop.setVisibility(View.VISIBLE);

            // 按钮禁用
            holder.mTvBtnOne.setClickable(false);
            holder.mTvBtnTwo.setClickable(false);
        } else {
            holder.mIvCardStop.setVisibility(View.GONE);

            // 按钮正常可用
            holder.mTvBtnOne.setClickable(true);
            holder.mTvBtnTwo.setClickable(true);

            // 卡过期
            if (itemDetailDtosBean.getIsValid() != null && itemDetailDtosBean.getIsValid().intValue() == 0) {
                holder.mLlytUpperPart.setAlpha(0.6f);
                holder.mIvInvalid.setVisibility(View.VISIBLE);
                holder.mTvEffectiveDate.setAlpha(0.6f);

                // On an expired card the first button is dimmed and loses its listener, while the
                // second button keeps the renewal listener set above.
                holder.mTvBtnOne.setAlpha(0.6f);
                holder.mTvBtnOne.setOnClickListener(null);
            } else {
                // Every alpha and the marker are restored because a reused holder may still carry
                // expired styling.
                holder.mLlytUpperPart.setAlpha(1f);
                holder.mIvInvalid.setVisibility(View.GONE);
                holder.mTvEffectiveDate.setAlpha(1f);

                holder.mTvBtnOne.setAlpha(1f);
                holder.mTvBtnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (customClickListener != null) {
                            customClickListener.onUpGradeClick(holder.itemView, position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Stores the position to animate and asks the adapter to rebind only that row, which plays the
     * fade-in in onBindViewHolderExtend.
     */
    public void setPosition(int position) {
        animationPosition = position;
        notifyItemChanged(position);
    }

    /**
     * Holds one row's views. The fields have no private modifier, so the binding class can assign
     * and clear them.
     */
    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.clyt_root)
        ConstraintLayout mClytRoot;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.iv_card_type_one)
        ImageView mIvCardTypeOne;
        @BindView(R.id.iv_card_type_two)
        ImageView mIvCardTypeTwo;
        @BindView(R.id.tv_hint_one)
        TextView mTvHintOne;
        @BindView(R.id.tv_hint_two)
        TextView mTvHintTwo;
        @BindView(R.id.tv_btn_one)
        TextView mTvBtnOne;
        @BindView(R.id.tv_btn_two)
        TextView mTvBtnTwo;
        @BindView(R.id.tv_effective_date)
        TextView mTvEffectiveDate;
        @BindView(R.id.upperPart)
        LinearLayout mLlytUpperPart;
        @BindView(R.id.iv_invalid)
        ImageView mIvInvalid;
        @BindView(R.id.iv_card_stop)
        ImageView mIvCardStop;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            // ButterKnife.bind fills each @BindView field with the view of that id found under the
            // given view.
            ButterKnife.bind(this, view);
        }
    }
}
