/*
 * Renders each PhomeRespone record as one row of the history bill list, on top of BaseAdapter,
 * which supplies mData, mContext and row creation through getViewHolder and getItemViewLayoutId.
 * onBindViewHolderExtend first resets every style a recycled row may carry. It then picks the date
 * line, the description and the badge color from the record type and the shop type stored in
 * SharedPreferencesUtil: SHOP_TYPE_TIME shops get the unit 次 and SHOP_TYPE_MONEY shops get 元. It
 * shows the remark line only when a remark exists. Last, it grays out the row when the record's
 * status is 0.
 */
package com.synolix.microcard_shop.ui.bill;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.util.ImageLoadUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

/**
 * 会员历史流水 adapter
 */
public class HistoryBillAdapter extends BaseAdapter<PhomeRespone, HistoryBillAdapter.BillViewHolder> {

    public HistoryBillAdapter(Context context) {
        super(context);

    }

    @Override
    protected BillViewHolder getViewHolder(View view) {
        // Each row is inflated from item_history_bill and wrapped in a BillViewHolder, whose
        // fields ButterKnife fills.
        return new BillViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_history_bill;
    }

    @Override
    protected void onBindViewHolderExtend(BillViewHolder holder, int position) {
        // position indexes mData directly, so it must be within the data the adapter was last
        // given.
        PhomeRespone respone = mData.get(position);

        // ic_defalut_avatar is passed as the default image for the portrait.
        ImageLoadUtil.loadImageWithDefault(mContext, holder.ivIcon, respone.getPortraitSrc(), R.mipmap.ic_defalut_avatar);

        // The badge shows the raw record type text; only its background color is chosen by the
        // switch below.
        holder.tvType.setText(respone.getRecordType());
        // Rows are recycled, so the invalid marker, text colors and icon alpha that the status 0
        // branch may have set on a previous record are reset here for every bind. Without this, a
        // valid record could show up grayed.
        holder.ivInvalid.setVisibility(View.GONE);
        holder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.tvDate.setTextColor(Color.parseColor("#ff555555"));
        holder.tvTimes.setTextColor(Color.parseColor("#ff555555"));
        holder.ivIcon.setAlpha(1f);
        //==================按时==================
        if (respone.getRecordType() != null && Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
            // The shop type is read again on every bind. When the record type is null, or the shop
            // type matches neither constant, or the type is none of the four cases, this method
            // does not write the date line, the description or the badge background.
            switch (respone.getRecordType()) {
                // Example: name A, value 5, no item name gives the date line 您于 plus the time and
                // the description 为A续费了5次.
                case "续费":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    // Only null omits the item suffix; an empty item name still adds the
                    // full-width parentheses.
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "次");
                    } else {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "次（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
                // For scan payments the member's name, not 您, starts the date line, and the
                // description has no name in it.
                case "微信扫码":
                    holder.tvDate.setText(respone.getName() + "于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("向您支付" + respone.getRecordValue() + "次");
                    } else {
                        holder.tvTimes.setText("向您支付" + respone.getRecordValue() + "次（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_red);
                    break;
                // The name and the value are joined with no separator: name A, value 3 gives
                // 代扣了A3次.
                case "店主代扣":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("代扣了" + respone.getName() + respone.getRecordValue() + "次");
                    } else {
                        holder.tvTimes.setText("代扣了" + respone.getName() + respone.getRecordValue() + "次（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_yellow);
                    break;
                // 微信续费 produces the same text and green badge as 续费.
                case "微信续费":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "次");
                    } else {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "次（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
            }

        } else if (respone.getRecordType() != null && Const.SHOP_TYPE_MONEY.equals(new SharedPreferencesUtil(mContext).getShopType())) {
            // The same four cases as the count branch, with 元 in place of 次: for example, a scan
            // payment with value 20 and no item name reads 向您支付20元.
            switch (respone.getRecordType()) {
                case "续费":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "元");
                    } else {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "元（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
                case "微信扫码":
                    holder.tvDate.setText(respone.getName() + "于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("向您支付" + respone.getRecordValue() + "元");
                    } else {
                        holder.tvTimes.setText("向您支付" + respone.getRecordValue() + "元（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_red);
                    break;
                case "店主代扣":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("代扣了" + respone.getName() + respone.getRecordValue() + "元");
                    } else {
                        holder.tvTimes.setText("代扣了" + respone.getName() + respone.getRecordValue() + "元（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_yellow);
                    break;
                case "微信续费":
                    holder.tvDate.setText("您于" + respone.getRecordTime());
                    if (respone.getItemName() == null) {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "元");
                    } else {
                        holder.tvTimes.setText("为" + respone.getName() + "续费了" + respone.getRecordValue() + "元（" + respone.getItemName() + "）");
                    }
                    holder.tvType.setBackgroundResource(R.drawable.shape_label_green);
                    break;
            }
        }

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides both the
        // divider and the remark.
        if (TextUtils.isEmpty(respone.getRemark())) {
            holder.viewLine.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvRemark.setVisibility(View.VISIBLE);
            // The remark is shown after the 备注： prefix.
            holder.tvRemark.setText("备注：" + respone.getRemark());
        }
        // This runs after the type switch, so its gray badge, gray text, visible invalid marker
        // and half-transparent icon override what was set above. Any other status keeps the
        // defaults applied at the start of the method.
        if (respone.getStatus()==0){//无效
            holder.tvType.setBackgroundResource(R.drawable.shape_label_gray);
            holder.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.color_e3e3e3_invalid));
            holder.ivInvalid.setVisibility(View.VISIBLE);
            holder.tvDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_9f9f9f_invalid));
            holder.tvTimes.setTextColor(ContextCompat.getColor(mContext,R.color.color_9f9f9f_invalid));
            holder.ivIcon.setAlpha(0.5f);
        }
    }

    /**
     * Holds the row's views; the annotated fields stay null until bindViewHolder runs.
     */
    class BillViewHolder extends BaseHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.times)
        TextView tvTimes;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_invalid)
        ImageView ivInvalid;



        public BillViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View v) {
            // Fills every @BindView field from v; tvTimes is bound to the id times.
            ButterKnife.bind(this, v);

        }

    }
}
