/*
 * Renders card records for the home list, one row per PhomeRespone. The constructor caches four
 * format strings and a bold span. For each row, onBindViewHolderExtend first resets the views it
 * may toggle. It then picks a card-type branch from consumeType and, inside it, a layout from
 * recordType. Last, it applies the invalid state and the remark. Records come from the inherited
 * mData list, and texts, colours and drawables come from the inherited mContext.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.util.ImageLoadUtil;

public class PHomeAdapter extends BaseAdapter<PhomeRespone, PHomeAdapter.ViewHolder> {
    /**
     * These four strings are read once here and used as String.format patterns, with
     * getRecordValue() as their only argument, chosen by card type and record type.
     */
    private String mStrUseTime;
    private String mStrBuyTime;
    private String mStrUseMoney;
    private String mStrChargeMoney;
    /**
     * One bold span object is shared by every title that getSpan builds.
     */
    private StyleSpan styleSpan;

    public PHomeAdapter(Context context) {
        super(context);
        mStrUseTime = context.getResources().getString(R.string.use_time);
        mStrBuyTime = context.getResources().getString(R.string.buy_time);
        mStrUseMoney = context.getResources().getString(R.string.use_money);
        mStrChargeMoney = context.getResources().getString(R.string.charge_money);
        styleSpan = new StyleSpan(Typeface.BOLD);
    }

    // Bolds the text before the first '·'
    private SpannableString getSpan(String value) {
        // value must not be null. Callers build it by concatenation, where null parts show up as
        // the text "null".
        SpannableString spannableString = new SpannableString(value);
        int start = value.indexOf('·');
        // The span ends just before the dot. For "XY · Z", indexOf gives 3, so "XY " (indices 0 to
        // 2) is bold. With no '·' the text is returned unstyled.
        if (start != -1) spannableString.setSpan(styleSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_home_list;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // position indexes the inherited mData list, so it must lie within its current size.
        PhomeRespone data = mData.get(position);
        // The defaults are reset first because a recycled holder keeps the visibility its previous
        // record set. Each branch below then turns on only what it needs.
        holder.ivInvalid.setVisibility(View.GONE); // 是否显示失效图标
        holder.mTvMoney.setVisibility(View.GONE); // 是否显示余额信息
        holder.mViewLine.setVisibility(View.GONE); // 余额上面分割线
        holder.mTvDateLine.setVisibility(View.GONE);// 时限卡日期显示
        holder.mTvValue.setVisibility(View.VISIBLE);
        holder.mIvAvatar.setVisibility(View.GONE);
        // A null creator is replaced by an empty name, so the operator line never shows "null".
        if (data.getCreator() != null) {
            holder.mTvName.setText(String.format(mContext.getResources().getString(R.string.txt_operator), data.getCreator()));
        } else {
            holder.mTvName.setText(String.format(mContext.getResources().getString(R.string.txt_operator), ""));
        }

        holder.mTvTime.setText(data.getRecordTime());
        // This is the default title, recordType plus name, then " · " and the item name, with
        // everything before the dot in bold. The scan cases below replace it.
        holder.mtvConsumeOrRenew.setText(getSpan(data.getRecordType() + data.getName() + " · " + data.getItemName()));
        // consumeType卡类型1--次数卡0--储值卡3--时限卡
        if (data.getRecordType() != null && "1".equals(data.getConsumeType())) {
            holder.mCardType.setText(mContext.getResources().getString(R.string.time_card));
            holder.mCardType.setTextColor(mContext.getResources().getColor(R.color.color_30A588));
            holder.mCardType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_times_card));
            // Record types not matched by any case keep the texts set above the branch and only
            // get the card-type label.
            switch (data.getRecordType()) {
                case "微信扫码":
                    // The scan title is the name followed by the record type, with no " · " added,
                    // so getSpan bolds nothing unless the name itself contains '·'. Execution then
                    // continues into the consume case to set the used value.
                    holder.mtvConsumeOrRenew.setText(getSpan(data.getName() + data.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar,
                            data.getPortraitSrc(), R.mipmap.ic_defalut_avatar);
                    // falls through
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setText(String.format(mStrUseTime, data.getRecordValue()));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    break;
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrBuyTime, data.getRecordValue()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    String strRealCharge;
                    // TextUtils.isEmpty is true for both null and "". Such a record shows only the
                    // income amount, and any other value adds the give amount as a second format
                    // argument.
                    if (TextUtils.isEmpty(data.getGiveAmout())) {
                        strRealCharge = mContext.getResources().getString(R.string.real_charge);
                        strRealCharge = String.format(strRealCharge, data.getIncomeAmout());
                    } else {
                        strRealCharge = mContext.getResources().getString(R.string.real_charge_and_give);
                        strRealCharge = String.format(strRealCharge, data.getIncomeAmout(), data.getGiveAmout());
                    }
                    holder.mTvMoney.setText(strRealCharge);
                    break;

            }
        } else if (data.getRecordType() != null && "0".equals(data.getConsumeType())) {
            holder.mCardType.setText(mContext.getResources().getString(R.string.money_card));
            holder.mCardType.setTextColor(mContext.getResources().getColor(R.color.color_F8520A));
            holder.mCardType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_value_card));
            switch (data.getRecordType()) {
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(data.getName() + data.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar,
                            data.getPortraitSrc(), R.mipmap.ic_defalut_avatar);
                    // falls through
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    // A scan on a stored-value card reaches this line through the fall-through
                    // above it, so it too shows the used money in the consume colour.
                    holder.mTvValue.setText(String.format(mStrUseMoney, data.getRecordValue()));
                    break;
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrChargeMoney, data.getRecordValue()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    String strRealCharge;
                    if (TextUtils.isEmpty(data.getGiveAmout())) {
                        strRealCharge = mContext.getResources().getString(R.string.real_charge);
                        strRealCharge = String.format(strRealCharge, data.getIncomeAmout());
                    } else {
                        strRealCharge = mContext.getResources().getString(R.string.real_charge_and_give);
                        strRealCharge = String.format(strRealCharge, data.getIncomeAmout(), data.getGiveAmout());
                    }

                    holder.mTvMoney.setText(strRealCharge);
                    break;
            }
        } else if (data.getRecordType() != null && "3".equals(data.getConsumeType())) { // 时限卡
            holder.mCardType.setText(mContext.getResources().getString(R.string.time_limit_card));
            holder.mCardType.setTextColor(mContext.getResources().getColor(R.color.color_5F64AA));
            holder.mCardType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_time_limit_card));
            switch (data.getRecordType()) {
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(data.getName() + data.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar,
                            data.getPortraitSrc(), R.mipmap.ic_defalut_avatar);
                    // falls through
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrBuyTime, data.getRecordValue()));
                    break;
                case "收银续费":
                case "办卡":
                case "续时":
                case "收银开卡":
                    // INVISIBLE keeps the value's space in the layout, while GONE would let the
                    // neighbouring views shift.
                    holder.mTvValue.setVisibility(View.INVISIBLE);
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    holder.mTvDateLine.setVisibility(View.VISIBLE);
                    // "--" is what remains when the stop time cannot be read.
                    String mTvDateLine = "--";
                    try {
                        // This turns a stop time of the form "Y年M月D日" into "Y-M-D 到期". A null
                        // getStopTime() throws NullPointerException inside the try, which leaves
                        // "--".
                        mTvDateLine = data.getStopTime().replace("年", "-")
                                .replace("月", "-").replace("日", "") + " 到期";
                    } catch (Exception ignored) {
                    }

                    holder.mTvDateLine.setText(mTvDateLine);
                    String strRealCharges;
                    if (TextUtils.isEmpty(data.getGiveAmout())) {
                        strRealCharges = mContext.getResources().getString(R.string.real_charge);
                        strRealCharges = String.format(strRealCharges, data.getIncomeAmout());
                    } else {
                        strRealCharges = mContext.getResources().getString(R.string.real_charge_and_give);
                        strRealCharges = String.format(strRealCharges, data.getIncomeAmout(), data.getGiveAmout());
                    }
                    holder.mTvMoney.setText(strRealCharges);
                    break;
            }
        } else {// 时限包
            holder.mCardType.setText(mContext.getResources().getString(R.string.time_package));
            holder.mCardType.setTextColor(mContext.getResources().getColor(R.color.color_5F64AA));
            holder.mCardType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_time_limit_card));
            // A null recordType is mapped to "", which matches no case, so the switch cannot
            // throw. The getRecordType() call in the scan case only runs when the value is
            // non-null.
            switch (data.getRecordType() == null ? "" : data.getRecordType()) {
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(data.getName() + data.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar,
                            data.getPortraitSrc(), R.mipmap.ic_defalut_avatar);
                    // falls through
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrUseTime, data.getRecordValue()));
                    break;
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrBuyTime, data.getRecordValue()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    String strRealCharges;
                    if (TextUtils.isEmpty(data.getGiveAmout())) {
                        strRealCharges = mContext.getResources().getString(R.string.real_charge);
                        strRealCharges = String.format(strRealCharges, data.getIncomeAmout());
                    } else {
                        strRealCharges = mContext.getResources().getString(R.string.real_charge_and_give);
                        strRealCharges = String.format(strRealCharges, data.getIncomeAmout(), data.getGiveAmout());
                    }
                    holder.mTvMoney.setText(strRealCharges);
                    break;

            }
        }

        // This runs after the branches so that, for status 0, the grey colours override any colour
        // a branch set. The invalid icon shows and the avatar drops to half opacity.
        holder.ivInvalid.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.GONE);
        if (data.getStatus() == 0) {
            holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_invalid_gray));
            holder.mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_9f9f9f_invalid));

            holder.mIvAvatar.setAlpha(0.5f);
        }
        // Remarks that are null or empty hide the comment row, because TextUtils.isEmpty treats
        // both the same way.
        if (TextUtils.isEmpty(data.getRemark())) {
            holder.mTvComment.setVisibility(View.GONE);
        } else {
            holder.mTvComment.setVisibility(View.VISIBLE);
            holder.mTvComment.setText(String.format(mContext.getResources().getString(R.string.remark), data.getRemark()));
        }
    }

    /**
     * The fields are package-visible so that PHomeAdapter$ViewHolder_ViewBinding, in the same
     * package, can assign them.
     */
    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_dateline)
        TextView mTvDateLine;
        @BindView(R.id.iv_invalid)
        ImageView ivInvalid;
        @BindView(R.id.tv_card_type)
        TextView mCardType;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_consume_or_renew)
        TextView mtvConsumeOrRenew;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View contentView) {
            // ButterKnife.bind fills the @BindView fields above through
            // PHomeAdapter$ViewHolder_ViewBinding. The Unbinder it returns is not kept here.
            ButterKnife.bind(this, contentView);
        }

    }


}
