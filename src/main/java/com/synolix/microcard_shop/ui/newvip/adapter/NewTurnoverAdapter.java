/*
 * Renders the trade records of one member card as list rows and forwards delete and row taps to a
 * listener. The card type passed to the constructor picks which setup method fills the action
 * label, the value line, the amount line and the expiry line of every row. onBindViewHolderExtend
 * first resets visibility, then calls setup, which calls setupConsumeOrRenew and the per-card
 * method. Only after that does it grey out and strike through the value of a voided record,
 * because that styling rewrites whatever text setup left in mTvValue. Clicks reach the listener
 * only after setOnClickListener has been called.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.helper.DateHelper;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.util.List;

public class NewTurnoverAdapter extends BaseAdapter<RecordDateilBean.TradeListBean, NewTurnoverAdapter.ViewHolder> {

    /**
     * A single bold StyleSpan, created in the constructor and reused by every getSpan call.
     */
    private StyleSpan styleSpan;  // 加粗

    /**
     * 卡类型，储值卡：0，计次卡：1，计时卡：3，复合卡：4
     */
    private int itemType;
    private String userName;
    private String itemName;

    /**
     * Format strings read once from resources; each is filled with one argument through
     * String.format. The time strings take a trade count and the money strings take a formatted
     * amount.
     */
    private String mStrUseTime;
    private String mStrBuyTime;
    private String mStrUseMoney;
    private String mStrChargeMoney;

    /**
     * Stays null until setOnClickListener runs; while it is null, both click handlers do nothing.
     */
    private OnClickListener onClickListener;


    /**
     * itemType is kept for the lifetime of the adapter, so every row of one adapter uses the same
     * card-type branch in setupConsumeOrRenew.
     */
    public NewTurnoverAdapter(Context context, int itemType, String userName, String itemName) {
        super(context);
        this.itemType = itemType;
        this.userName = userName;
        this.itemName = itemName;
        mStrUseTime = context.getResources().getString(R.string.use_time);
        mStrBuyTime = context.getResources().getString(R.string.buy_time);
        mStrUseMoney = context.getResources().getString(R.string.use_money);
        mStrChargeMoney = context.getResources().getString(R.string.charge_money);

        styleSpan = new StyleSpan(Typeface.BOLD);
    }

    /**
     * 将文字中“·”之前的部分加粗
     */
    private SpannableString getSpan(String text) {
        // Bolds characters 0 up to the first '·'; for example "Hair·Cut" has '·' at index 4, so
        // "Hair" is bold. Text without '·' is returned unstyled.
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf('·');
        if (start != -1) {
            spannableString.setSpan(styleSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Joins the names with "、", so ["A","B","C"] becomes "A、B、C". A null or empty list yields "代扣"
     * instead.
     */
    public String ItemlistToString(List<String> list) {
        if (list != null && !list.isEmpty() && list.size() != 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                result.append(list.get(i));
                if (i < list.size() - 1) {
                    result.append("、");
                }
            }
            return result.toString();
        } else {
            return "代扣";
        }
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // mData is the list held by BaseAdapter; position indexes it directly.
        RecordDateilBean.TradeListBean item = mData.get(position);
        // Holders are reused, and the card setup methods only switch these views on, or hide
        // mTvValue. Without this reset a row could keep the expiry or amount line of an earlier
        // record.
        holder.mTvTerminateTime.setVisibility(View.GONE);
        holder.mTvTotalAmount.setVisibility(View.GONE);
        holder.mTvValue.setVisibility(View.VISIBLE);

        // Must run before the void styling below, since that styling reads the text written here.
        setup(holder, item);
        // 如果是废单
        int status = Integer.parseInt(item.getStatus());
        // Status must be a decimal integer string, or parseInt throws; 0 marks a voided record and
        // shows the invalid badge.
        holder.ivInvalid.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        if (status == 0) {
            TextView textView = holder.mTvValue;
            // Rebuilds the current value text with grey colour and a strikethrough over its full
            // length. The span colour is drawn over the red set by setValueColor. For time-card
            // renewals and purchases mTvValue is hidden, so the change is not visible there.
            String text = textView.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            int color = ContextCompat.getColor(mContext, R.color.color_8C8C8C);
            // 字体颜色
            spannableString.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 删除线
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

        // 删除
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position given to this bind call; the handler keeps that value and
                // does not look it up again on click.
                if (onClickListener != null && position != -1) {
                    onClickListener.onDeleteClick(position);
                }

            }
        });

        // 条目
        holder.mClytMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null && position != -1) {
                    onClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Same "、" join as ItemlistToString, but an empty or null list becomes "-".
     */
    public String listToString(List<String> list) {
        if (list != null && !list.isEmpty() && list.size() != 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                result.append(list.get(i));
                if (i < list.size() - 1) {
                    result.append("、");
                }
            }
            return result.toString();
        } else {
            return "-";
        }
    }

    /**
     * Writes the staff line and the order time, then hands the card-specific lines to
     * setupConsumeOrRenew.
     */
    public void setup(ViewHolder holder, RecordDateilBean.TradeListBean item) {

        // 服务人员
        holder.mTvName.setText(String.format("服务员工：%s", listToString(item.getAchievementStaff())));
        // 时间
        holder.mTvTime.setText(String.format("开单时间：%s", DateHelper.INSTANCE.formatToYYMMDDHHMM(item.getDate())));

        setupConsumeOrRenew(holder, item);

    }


    /**
     * 根据卡类型设置交易内容及金额
     */
    private void setupConsumeOrRenew(ViewHolder holder, RecordDateilBean.TradeListBean item) {
        // Card types 0, 1, 3 and 4 have branches. Any other value, including 2, only sets the
        // label to "-" and leaves the value line as it was.
        switch (itemType) {
            case 0:
                setupValueForStoredValueCard(holder, item);
                break;
            case 1:
                setupValueForCountCard(holder, item);
                break;
            case 3:
                setupValueForTimeCard(holder, item);
                break;
            // A composite card is first drawn like a count card. setupTotalAmount then overwrites
            // mTvTotalAmount with the trade amount labelled as a total, replacing any charge line
            // written by the count-card branch.
            case 4:
                setupValueForCountCard(holder, item);
                setupTotalAmount(holder, item);
                break;
            default:
                holder.mtvConsumeOrRenew.setText(getSpan("-"));
                break;
        }
    }


    /**
     * 储值卡：交易类型 0 消费；1 续卡；2 办卡
     */
    private void setupValueForStoredValueCard(ViewHolder holder, RecordDateilBean.TradeListBean item) {
        // A null or empty type falls to the else branch, and any other unknown type to the default
        // case. Either way only the label becomes "-".
        if (isTypeValid(item.getType())) {  //交易类型
            switch (item.getType()) {
                case "0":
                    String use = "";
                    // For a consumption, a non-empty remark is shown in place of the joined item
                    // names.
                    if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                        use = item.getRemark();
                    } else {
                        use = ItemlistToString(item.getItemName());
                    }
                    holder.mtvConsumeOrRenew.setText(getSpan(use));
                    holder.mTvValue.setText(String.format(mStrUseMoney, BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount())));
                    setupTotalAmount(holder, item);
                    break;
                case "1":
                case "2":
                    // Types 1 and 2 share one branch; only the label differs: "2" gives the
                    // new-card text and "1" the renewal text.
                    holder.mtvConsumeOrRenew.setText(getSpan("2".equals(item.getType()) ? "办卡" : "续卡"));
                    holder.mTvValue.setText(String.format(mStrChargeMoney, BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount())));

                    String money = "-";
                    // The charge line uses the actual paid amount and the gift amount, not the
                    // trade amount. Each one shows "-" when it is null or empty.
                    if (item.getActualPayAmount() != null && !item.getActualPayAmount().isEmpty()) {
                        money = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getActualPayAmount());
                    } else {
                       money = "-";
                    }

                    String gift = "-";
                    if (item.getGiveAmout() == null || item.getGiveAmout().isEmpty()) {
                        gift = "-";
                    } else {
                        gift = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getGiveAmout());
                    }

                    holder.mTvTotalAmount.setText(String.format("充值金额：%s元，赠送金额：%s元", money, gift));
                    holder.mTvTotalAmount.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mtvConsumeOrRenew.setText(getSpan("-"));
                    break;
            }
        } else {
            holder.mtvConsumeOrRenew.setText(getSpan("-"));
        }


        // Runs on every path, including invalid types, so the value text is always red before any
        // void styling is applied.
        setValueColor(holder.mTvValue);
    }


    /**
     * 计次卡：交易类型 0 消费；1 续次（复合卡为续卡）；2 办卡
     */
    private void setupValueForCountCard(ViewHolder holder, RecordDateilBean.TradeListBean item) {
        // Count-card rows show the used or bought count from getTradeTimes on the value line. The
        // charge line, shown only for renewals and new cards, comes from the trade amount.
        if (isTypeValid(item.getType())) {  //交易类型
            switch (item.getType()) {
                case "0":
                    String itemname = ItemlistToString(item.getItemName());
                    holder.mtvConsumeOrRenew.setText(getSpan(itemname));
                    holder.mTvValue.setText(String.format(mStrUseTime, item.getTradeTimes()));
                    break;
                case "1":
                    // itemType 4 reaches this method only from the composite-card branch, which
                    // labels a renewal as a card renewal rather than a count top-up.
                    if (itemType == 4) {
                        holder.mtvConsumeOrRenew.setText(getSpan("续卡"));
                    } else {
                        // 续次
                        holder.mtvConsumeOrRenew.setText(getSpan("续次"));
                    }
                    holder.mTvValue.setText(String.format(mStrBuyTime, item.getTradeTimes()));

                    String ecardmoney = "-";
                    if (item.getTradeAmount() == null || item.getTradeAmount().isEmpty()) {
                        ecardmoney = "-";
                    } else {
                        ecardmoney = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount());
                    }

                    holder.mTvTotalAmount.setText(String.format("充值金额：%s元", ecardmoney));
                    holder.mTvTotalAmount.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    // 办卡
                    holder.mtvConsumeOrRenew.setText(getSpan("办卡"));
                    holder.mTvValue.setText(String.format(mStrBuyTime, item.getTradeTimes()));  //购买次数

                    String money = "-";
                    if (item.getTradeAmount() == null || item.getTradeAmount().isEmpty()) {
                        money = "-";
                    } else {
                        money = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount());
                    }

                    holder.mTvTotalAmount.setText(String.format("充值金额：%s元", money));
                    holder.mTvTotalAmount.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mtvConsumeOrRenew.setText(getSpan("-"));
                    break;
            }
        } else {
            holder.mtvConsumeOrRenew.setText(getSpan("-"));
        }

        setValueColor(holder.mTvValue);
    }


    /**
     * 计时卡：交易类型 0 消费；1 续时；2 办卡
     */
    private void setupValueForTimeCard(ViewHolder holder, RecordDateilBean.TradeListBean item) {
        // Time-card consumptions show a count like count cards. Renewals and new cards instead
        // hide the value line and show the charge amount and the expiry time.
        if (isTypeValid(item.getType())) {  //交易类型
            switch (item.getType()) {
                case "0":
                    String itemlist = ItemlistToString(item.getItemName());
                    holder.mtvConsumeOrRenew.setText(getSpan(itemlist));
                    holder.mTvValue.setText(String.format(mStrUseTime, item.getTradeTimes()));
                    break;
                case "1":
                    holder.mtvConsumeOrRenew.setText(getSpan("续时"));
                    holder.mTvValue.setVisibility(View.GONE);

                    String ecardmoney = "-";
                    if (item.getTradeAmount() == null || item.getTradeAmount().isEmpty()) {
                        ecardmoney = "-";
                    } else {
                        ecardmoney = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount());
                    }

                    holder.mTvTotalAmount.setText(String.format("充值金额：%s元", ecardmoney));
                    holder.mTvTotalAmount.setVisibility(View.VISIBLE);

                    String endTime = "-";
                    // A missing stop time shows "-" rather than being passed to the date
                    // formatter.
                    if (item.getStopTime() == null || item.getStopTime().isEmpty()) {
                        endTime = "-";
                    } else {
                        endTime = DateHelper.INSTANCE.formatToYYMMDDHHMM(item.getStopTime());
                    }

                    holder.mTvTerminateTime.setText(String.format("到期时间：%s", endTime));
                    holder.mTvTerminateTime.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    // 办卡
                    holder.mtvConsumeOrRenew.setText(getSpan("办卡"));
                    holder.mTvValue.setVisibility(View.GONE);

                    String money = "-";
                    if (item.getTradeAmount() == null || item.getTradeAmount().isEmpty()) {
                        money = "-";
                    } else {
                        money = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount());
                    }

                    holder.mTvTotalAmount.setText(String.format("充值金额：%s元", money));
                    holder.mTvTotalAmount.setVisibility(View.VISIBLE);

                    String time = "-";
                    if (item.getStopTime() == null || item.getStopTime().isEmpty()) {
                        time = "-";
                    } else {
                        time = DateHelper.INSTANCE.formatToYYMMDDHHMM(item.getStopTime());
                    }

                    holder.mTvTerminateTime.setText(String.format("到期时间：%s", time));
                    holder.mTvTerminateTime.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mtvConsumeOrRenew.setText(getSpan("-"));
                    break;
            }
        } else {
            holder.mtvConsumeOrRenew.setText(getSpan("-"));
        }

        setValueColor(holder.mTvValue);
    }

    /**
     * Only rejects null or empty strings; unrecognised non-empty types still enter the switch and
     * hit its default case.
     */
    private boolean isTypeValid(String type) {
        if (type == null || type.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 设置合计金额
     */
    private void setupTotalAmount(ViewHolder holder, RecordDateilBean.TradeListBean item) {
        // Unlike the charge lines, a null or empty amount here shows "0" rather than "-".
        String tradeAmount;
        if (item.getTradeAmount() == null || item.getTradeAmount().isEmpty()) {
            tradeAmount = "0";
        } else {
            tradeAmount = BigDecimalUtils.INSTANCE.formatNotUsedZero(item.getTradeAmount());
        }
        holder.mTvTotalAmount.setText(String.format("合计金额：%s元", tradeAmount));
        holder.mTvTotalAmount.setVisibility(View.VISIBLE);
    }

    private void setValueColor(TextView tvValue) {
        tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_F94B46));
    }


    /**
     * Both callbacks receive the adapter position that was bound when the row was last drawn.
     */
    public interface OnClickListener {
        void onDeleteClick(int position);

        void onItemClick(int position);
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        // Every row uses the same layout, whatever the card type or trade type.
        return R.layout.item_turnover_list;
    }

    public void setOnClickListener(NewTurnoverAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * The annotated fields stay null until bindViewHolder binds them to views in itemView.
     */
    public class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_consume_or_renew)
        TextView mtvConsumeOrRenew;         // 消费、使用、续费
        @BindView(R.id.tv_time)
        TextView mTvTime;                   // 时间
        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.tv_name)
        TextView mTvName;                   // 服务人员
        @BindView(R.id.tv_total_amount)
        TextView mTvTotalAmount;            // 合计金额
        @BindView(R.id.iv_invalid)
        ImageView ivInvalid;
        @BindView(R.id.tv_comment)
        TextView mTvComment;

        @BindView(R.id.tv_delete)
        TextView mTvDelete; // 删除
        @BindView(R.id.tv_terminate_time)
        TextView mTvTerminateTime;
        @BindView(R.id.clyt_main)
        ConstraintLayout mClytMain; // 主条目


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
