/*
 * Renders a list of points history records, one row per record. Each row shows an operation tag,
 * the signed change, the balance after the change, the consume date and an optional remark. The
 * operation type string picks the tag background, the tag text colour and the points colour
 * through three parallel lookups that use the same groups of type labels. Unknown or null types
 * fall to the gray background and the 595959 colour. setData replaces the rows and addData appends
 * a page at the end.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.PointsHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class PointsHistoryAdapter extends RecyclerView.Adapter<PointsHistoryAdapter.ViewHolder> {

    private final List<PointsHistoryBean> mData;
    private final Context mContext;

    public PointsHistoryAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_points_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointsHistoryBean item = mData.get(position);

        holder.typeText.setText(item.getOperateTypeName());
        // getOperateTypeName returns the same operateType string, so the text shown in the tag is
        // exactly the string matched here.
        holder.typeText.setBackgroundResource(getTagBgRes(item.getOperateType()));
        holder.typeText.setTextColor(getTagTextColor(item.getOperateType()));

        // Hidden on every bind, so the total view never shows in this list.
        holder.totalText.setVisibility(View.GONE);

        int pointsColor = getPointsTextColor(item.getOperateType());
        // isPositive counts zero as positive: a change of 0 shows "+0", 15 shows "+15", and -20
        // shows "-20" because String.valueOf already carries the minus sign.
        if (item.isPositive()) {
            holder.pointsText.setText("+" + item.getChangeNumber());
        } else {
            holder.pointsText.setText(String.valueOf(item.getChangeNumber()));
        }
        holder.pointsText.setTextColor(pointsColor);

        holder.balanceText.setText(String.valueOf(item.getCurrentBalance()));
        // The consume date is written into the view held as orderNoText.
        holder.orderNoText.setText(item.getConsumeDate());

        // TextUtils.isEmpty treats null and "" alike and hides the whole remark layout for both.
        // The explicit VISIBLE branch is needed because a recycled row may arrive hidden.
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.remarkLayout.setVisibility(View.GONE);
        } else {
            holder.remarkLayout.setVisibility(View.VISIBLE);
            holder.remarkText.setText(item.getRemark());
        }
    }

    /**
     * Each literal is compared with "literal".equals(operateType), so a null type does not throw
     * and reaches the final gray default. Labels come in groups that map to green, orange, purple,
     * red, blue and gray.
     */
    private int getTagBgRes(String operateType) {
        if ("开卡积分".equals(operateType) || "充值积分".equals(operateType)) {
            return R.drawable.bg_tag_green;
        } else if ("续卡积分".equals(operateType) || "消费支出".equals(operateType)) {
            return R.drawable.bg_tag_orange;
        } else if ("消费赠送".equals(operateType)) {
            return R.drawable.bg_tag_purple;
        } else if ("兑换礼品".equals(operateType) || "调整增加".equals(operateType)) {
            return R.drawable.bg_tag_red;
        } else if ("调整减少".equals(operateType) || "编辑流水".equals(operateType)) {
            return R.drawable.bg_tag_blue;
        } else if ("作废兑换".equals(operateType) || "作废流水".equals(operateType)) {
            return R.drawable.bg_tag_gray;
        }
        return R.drawable.bg_tag_gray;
    }

    /**
     * Uses the same label groups as getTagBgRes and resolves them to colours through the Context's
     * Resources. A new type must be added to all three lookups to stay consistent.
     */
    private int getTagTextColor(String operateType) {
        if ("开卡积分".equals(operateType) || "充值积分".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_5AC288);
        } else if ("续卡积分".equals(operateType) || "消费支出".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_F48F1C);
        } else if ("消费赠送".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_711CF4);
        } else if ("兑换礼品".equals(operateType) || "调整增加".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_F94B46);
        } else if ("调整减少".equals(operateType) || "编辑流水".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_1B76FF);
        } else if ("作废兑换".equals(operateType) || "作废流水".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_595959);
        }
        return mContext.getResources().getColor(R.color.color_595959);
    }

    /**
     * Returns the same colour as getTagTextColor for every type, so the points text matches its
     * tag text.
     */
    private int getPointsTextColor(String operateType) {
        if ("开卡积分".equals(operateType) || "充值积分".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_5AC288);
        } else if ("续卡积分".equals(operateType) || "消费支出".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_F48F1C);
        } else if ("消费赠送".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_711CF4);
        } else if ("兑换礼品".equals(operateType) || "调整增加".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_F94B46);
        } else if ("调整减少".equals(operateType) || "编辑流水".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_1B76FF);
        } else if ("作废兑换".equals(operateType) || "作废流水".equals(operateType)) {
            return mContext.getResources().getColor(R.color.color_595959);
        }
        return mContext.getResources().getColor(R.color.color_595959);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list just clears the rows; either way the whole list is redrawn.
     */
    public void setData(List<PointsHistoryBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Null or empty input returns early, so no empty insert is reported. Otherwise 20 rows plus 20
     * new gives notifyItemRangeInserted(20, 20).
     */
    public void addData(List<PointsHistoryBean> moreData) {
        if (moreData == null || moreData.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }

    /**
     * Finds the row's views once per holder. remarkLayout wraps remarkText, so hiding it hides the
     * remark together with its container.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView totalText;
        TextView pointsText;
        TextView balanceText;
        TextView orderNoText;
        View remarkLayout;
        TextView remarkText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            totalText = itemView.findViewById(R.id.tv_total);
            pointsText = itemView.findViewById(R.id.tv_points);
            balanceText = itemView.findViewById(R.id.tv_balance);
            orderNoText = itemView.findViewById(R.id.tv_order_no);
            remarkLayout = itemView.findViewById(R.id.ll_remark);
            remarkText = itemView.findViewById(R.id.tv_remark);
        }
    }
}
