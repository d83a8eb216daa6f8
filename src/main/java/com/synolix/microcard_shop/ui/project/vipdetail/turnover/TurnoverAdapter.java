/*
 * Renders one row of a card's transaction list from the TradeListBean items the base adapter keeps
 * in mData. The constructor fixes the card kind, the user and item names, and the format patterns
 * used by every row. onBindViewHolderExtend first resets each optional view to hidden. It then
 * picks the texts, colors and extra views by card kind and by record type, and finally applies the
 * invalid-record styling and the remark. ViewHolder saves the time view's original colors when it
 * is bound, so valid rows can restore them after an invalid row grayed them. getSpan bolds the
 * title's leading part.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.synolix.microcard_shop.bean.respone.TurnoverRespone;
import com.synolix.microcard_shop.util.ImageLoadUtil;

/**
 * 流水记录列表adapter
 */

public class TurnoverAdapter extends BaseAdapter<TurnoverRespone.TradeListBean, TurnoverAdapter.ViewHolder> {
    /**
     * Format patterns read once from resources; the record branches fill them with trade amounts
     * or times.
     */
    private String     mStrUseTime;
    private String     mStrBuyTime;
    private String     mStrUseMoney;
    private String     mStrChargeMoney;
    /**
     * Only the most recent span built by getSpan; it is replaced on every call and nothing else
     * reads it.
     */
    private SpannableString          str;
    /**
     * One bold StyleSpan object is reused for every title span this adapter builds.
     */
    private StyleSpan                nameSpan;
    /**
     * Values other than 0, 1 and 3, including 2, fall through to the final else branch of the
     * bind.
     */
    private int                      itemType;//1计次，2项目，0，储值，3期限
    private String                   userName;
    private String                   itemName;


    /**
     * flag becomes itemType and stays fixed for the adapter's lifetime. userName and itemName are
     * inserted into every row's title.
     */
    public TurnoverAdapter(Context context, int flag,String userName,String itemName) {
        super(context);
        itemType = flag;
        this.userName = userName;
        this.itemName = itemName;
        mStrUseTime = context.getResources().getString(R.string.use_time);
        mStrBuyTime = context.getResources().getString(R.string.buy_time);
        mStrUseMoney = context.getResources().getString(R.string.use_money);
        mStrChargeMoney = context.getResources().getString(R.string.charge_money);
        nameSpan = new StyleSpan(Typeface.BOLD);
    }


    /**
     * 获取分割字符串，分隔符"·"之前的部分加粗
     */
    private SpannableString getSpan(String data){
        // data must be non-null, since indexOf is called on it; every caller passes a concatenated
        // string.
        str = new SpannableString(data);
        int start = data.indexOf('·');
        // Bold covers index 0 up to but not including the dot. For "AB · C" the dot is at 3, so
        // "AB " is bold, including the space. Titles with no dot, such as the scan titles built
        // from userName plus the record type, get no bold unless userName itself contains one.
        if(start != -1){
            str.setSpan(nameSpan,0,start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }



    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        // Every optional view is reset here because the branches below only turn on what their
        // record type needs. A holder that last showed a renewal would otherwise keep its money
        // line and deadline.
        holder.ivInvalid.setVisibility(View.GONE);
        holder.mIvAvatar.setVisibility(View.GONE);
        holder.mTvMoney.setVisibility(View.GONE);
        holder.mViewLine.setVisibility(View.GONE);
        holder.mTvDateLine.setVisibility(View.GONE);
        holder.mCardType.setVisibility(View.GONE);
        holder.mTvValue.setVisibility(View.VISIBLE);
        holder.mTvName.setVisibility(View.VISIBLE);

        TurnoverRespone.TradeListBean tradebean = mData.get(position);

        // The operator line defaults to the creator; the scan branches replace it with the
        // mine_scan text.
        holder.mTvName.setText(
                String.format(mContext.getResources().getString(R.string.txt_operator), tradebean.getCreator()));
        holder.mTvTime.setText(tradebean.getDate());

        // With the dot separator, the bold part is record type plus user name. A null record type
        // is concatenated as the text "null".
        holder.mtvConsumeOrRenew.setText(getSpan(tradebean.getRecordType() + userName + " · " + itemName));


        // A null record type switches as "". Record types not listed in a branch keep only the
        // defaults set above.
        if(itemType == 0) {
            // Stored-value card: renewals show the charged amount in green plus a paid line,
            // consumptions show the spent amount in red, and scans also show the payer's avatar.
            switch (tradebean.getRecordType() == null ? "" : tradebean.getRecordType()) {
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrChargeMoney,tradebean.getTradeAmount()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    // With no gift amount only the actual paid amount is formatted; otherwise
                    // real_charge_and_give formats both paid and gift.
                    holder.mTvMoney.setText(TextUtils.isEmpty(tradebean.getGiveAmout())?String.format(mContext.getResources().getString(R.string.real_charge),tradebean.getActualPayAmount()):String.
                            format(mContext.getResources().getString(R.string.real_charge_and_give),tradebean.getActualPayAmount(),tradebean.getGiveAmout()));
                    break;
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrUseMoney, tradebean.getTradeAmount()));
                    break;
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(userName+tradebean.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrUseMoney,tradebean.getTradeAmount()));
                    // The default avatar resource is used when the head image cannot be loaded.
                    ImageLoadUtil.loadImageWithDefault(mContext,holder.mIvAvatar,tradebean.getHeadImageUrl(),R.mipmap.ic_defalut_avatar);
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    break;
            }

        }else if(itemType == 1) {
            // Count card: the same record groups as the stored-value card, but the value line
            // shows trade times through the buy-time and use-time patterns instead of amounts.
            switch (tradebean.getRecordType() == null ? "" : tradebean.getRecordType()) {
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrBuyTime, tradebean.getTradeTimes()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);

                    holder.mTvMoney.setText(
                            TextUtils.isEmpty(tradebean.getGiveAmout()) ? String.format(
                                    mContext.getResources().getString(R.string.real_charge),
                                    tradebean.getActualPayAmount()) : String.
                                    format(mContext.getResources().getString(R.string.real_charge_and_give),
                                            tradebean.getActualPayAmount(), tradebean.getGiveAmout()));
                    break;
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setText(String.format(mStrUseTime, tradebean.getTradeTimes()));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    break;
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(userName+tradebean.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mTvValue.setText(String.format(mStrUseTime, tradebean.getTradeTimes()));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar, tradebean.getHeadImageUrl(), R.mipmap.ic_defalut_avatar);
                    break;
            }

        }else if( itemType == 3){
            // Term card: opening and renewal records show a deadline and a paid line instead of a
            // value.
            switch (tradebean.getRecordType() == null ? "" : tradebean.getRecordType()) {
                case "收银续费":
                case "收银开卡":
                case "办卡":
                case "续时":
                    // INVISIBLE rather than GONE keeps the value's space in the row, so the other
                    // views do not shift.
                    holder.mTvValue.setVisibility(View.INVISIBLE);
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    holder.mTvDateLine.setVisibility(View.VISIBLE);
                    String deadline = tradebean.getStopTime();
                    if(deadline != null) {
                        // For a stop time written "Y年M月D日", 年 and 月 become "-" and 日 is dropped,
                        // giving "Y-M-D 到期".
                        deadline = deadline.replace("年", "-").replace("月", "-").replace("日", "") + " 到期";
                        holder.mTvDateLine.setText(deadline);
                    }else{
                        // A null stop time is shown as 永久, a card with no expiry.
                        holder.mTvDateLine.setText("永久");
                    }

                    holder.mTvMoney.setText(
                            TextUtils.isEmpty(tradebean.getGiveAmout()) ? String.format(
                                    mContext.getResources().getString(R.string.real_charge),
                                    tradebean.getActualPayAmount()) : String.
                                    format(mContext.getResources().getString(R.string.real_charge_and_give),
                                            tradebean.getActualPayAmount(), tradebean.getGiveAmout()));


                    break;
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrBuyTime, tradebean.getTradeTimes()));
                    break;
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(userName+tradebean.getRecordType()));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar, tradebean.getHeadImageUrl(), R.mipmap.ic_defalut_avatar);
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mTvValue.setText(String.format(mStrBuyTime, tradebean.getTradeTimes()));

                    break;
            }

        }else{
            // Every card kind other than 0, 1 and 3 lands here. Renewals show both a deadline and
            // a bought-times value.
            switch (tradebean.getRecordType() == null ? "" : tradebean.getRecordType()) {
                case "续费":
                case "微信续费":
                case "收银续费":
                    holder.mTvDateLine.setVisibility(View.VISIBLE);
                    if(tradebean.getStopTime() == null) {
                        holder.mTvDateLine.setText("永久");
                    }else{
                        String ctime = tradebean.getStopTime();
                        ctime = ctime.replace("年", "-").replace("月", "-").replace("日", "");
                        ctime = ctime + " 到期";
                        holder.mTvDateLine.setText(ctime);
                    }
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_239800));
                    holder.mTvValue.setText(String.format(mStrBuyTime, tradebean.getTradeTimes()));
                    holder.mTvMoney.setVisibility(View.VISIBLE);
                    holder.mViewLine.setVisibility(View.VISIBLE);

                    holder.mTvMoney.setText(
                            TextUtils.isEmpty(tradebean.getGiveAmout()) ? String.format(
                                    mContext.getResources().getString(R.string.real_charge),
                                    tradebean.getActualPayAmount() == null?"0":tradebean.getActualPayAmount()) : String.
                                    format(mContext.getResources().getString(R.string.real_charge_and_give),
                                            tradebean.getActualPayAmount(), tradebean.getGiveAmout()));
                    break;
                case "收银消费":
                case "店主代扣":
                    holder.mTvValue.setText(String.format(mStrUseTime, tradebean.getTradeTimes()));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    break;
                case "微信扫码":
                    holder.mtvConsumeOrRenew.setText(getSpan(userName+tradebean.getRecordType()));
                    holder.mTvName.setText(mContext.getResources().getString(R.string.mine_scan));
                    holder.mTvValue.setText(String.format(mStrUseTime, tradebean.getTradeTimes()));
                    holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE4538));
                    holder.mIvAvatar.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithDefault(mContext, holder.mIvAvatar, tradebean.getHeadImageUrl(), R.mipmap.ic_defalut_avatar);
                    break;
            }
        }

        // status 0 marks an invalidated record
        int cardStatus = Integer.parseInt(tradebean.getStatus());
        holder.ivInvalid.setVisibility(cardStatus == 0?View.VISIBLE:View.GONE);
        if(cardStatus == 0){
            // This gray overrides whatever value color the branch above chose.
            holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_invalid_gray));
            holder.mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_9f9f9f_invalid));
            holder.mIvAvatar.setAlpha(0.5f);
        }else{
            // Restores the colors captured when the holder was bound, undoing any gray left by an
            // earlier invalid item shown in this holder.
            holder.mTvTime.setTextColor(holder.mTimeColors);
            holder.mIvAvatar.setAlpha(1f);
        }

        // An empty or null remark hides the comment line. Otherwise it is formatted through the
        // remark pattern.
        if(TextUtils.isEmpty(tradebean.getRemark())){
            holder.mTvComment.setVisibility(View.GONE);
        }else{
            holder.mTvComment.setVisibility(View.VISIBLE);
            holder.mTvComment.setText(String.format(mContext.getResources().getString(R.string.remark),tradebean.getRemark()));
        }

    }



    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        // Every row uses the same layout, whatever its card kind or record type.
        return R.layout.item_home_list;
    }

    /**
     * The annotated fields stay null until bindViewHolder runs ButterKnife on the row view.
     */
    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_consume_or_renew) TextView  mtvConsumeOrRenew;//消费或者续费
        @BindView(R.id.tv_value) TextView mTvValue;//次数or余额
        @BindView(R.id.tv_time) TextView  mTvTime;//消费时间
        @BindView(R.id.tv_card_type) TextView  mCardType;
        @BindView(R.id.tv_name) TextView  mTvName;
        @BindView(R.id.tv_money) TextView  mTvMoney;
        @BindView(R.id.view_line) View    mViewLine;
        @BindView(R.id.tv_dateline) TextView  mTvDateLine;
        @BindView(R.id.iv_invalid) ImageView ivInvalid;
        @BindView(R.id.iv_avatar) ImageView mIvAvatar;
        @BindView(R.id.tv_comment) TextView mTvComment;
        ColorStateList mTimeColors;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Must run after ButterKnife.bind, since mTvTime is null before it. The saved colors
            // are what valid rows restore in onBindViewHolderExtend.
            mTimeColors = mTvTime.getTextColors();
        }

    }


}
