/*
 * Shows member search-history entries, one PVipHistoryRespone per row: a letter avatar, account
 * name, phone, account code and store name. onBindViewHolder skips header and footer positions. It
 * subtracts getStart() from the adapter position to get the index into mData, and wires click and
 * long click to listeners held by the base adapter. getAdapterItemViewType gives the last data
 * position the type value -101.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.PVipHistoryRespone;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class VipSearchAdapter extends BaseAdapter<PVipHistoryRespone, VipSearchAdapter.ViewHolder> {


    public VipSearchAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected VipSearchAdapter.ViewHolder getViewHolder(View view) {
        return new VipSearchAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, final int position) {
        PVipHistoryRespone data = mData.get(position);

        //头像默认第一个字
        int color = ColorGenerator.DEFAULT.getColor(data.getAcctName() == null || data.getAcctName().isEmpty() ? "会" : data.getAcctName().substring(0, 1));
        holder.mIvVipIcon.setCircleAndText(color, (data.getAcctName() == null || data.getAcctName().isEmpty() ? "会" : data.getAcctName().substring(0, 1)).toUpperCase());
        holder.mIvVipIcon.setTextSize(20);
        holder.mIvVipIcon.setTextColor(Color.WHITE);
        holder.mTvVipName.setText(data.getAcctName());
        holder.mTvPhoneNumber.setText(data.getPhone());
        // A null or empty account code is shown as "-", giving "会员号：-".
        String acctCode = TextUtils.isEmpty(data.getAcctCode()) ? "-" : data.getAcctCode();
        holder.mTvVipCardNumber.setText(String.format("会员号：%s", acctCode));
        holder.mTvShopName.setText(data.getStoreName());
    }

    /**
     * With 5 items, position 4 returns -101 and every other position returns 0. The position is
     * compared with mData.size() - 1 as given. When mData is null, the base class decides the
     * type.
     */
    @Override
    public int getAdapterItemViewType(int position) {
        if (mData != null) {
            if (position == mData.size() - 1) {
                return -101;
            }
        } else {
            return super.getAdapterItemViewType(position);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Header and footer rows get neither data nor listeners. For data rows, every callback is
        // given position - getStart(), the same index used for mData.
        if (!isHeader(position) && !isFooter(position)) {
            onBindViewHolderExtend(holder, position - getStart());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base-class listener is read at click time, so a listener set after
                    // binding still receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(holder.itemView, position - getStart());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onLongClick(holder.itemView, position - getStart());
                    }
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // still fire when the touch is released.
                    return false;
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_vip_search_history;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {

        @BindView(R.id.iv_vip_icon)
        CircleTextView mIvVipIcon;
        @BindView(R.id.tv_vip_name)
        TextView mTvVipName;
        @BindView(R.id.tv_phone_number)
        TextView mTvPhoneNumber;
        @BindView(R.id.tv_vip_card_number)
        TextView mTvVipCardNumber;
        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void bindViewHolder(View view) {
            // Fills the five @BindView fields through VipSearchAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
