/*
 * Binds each row of a horizontal table list to one inflated item layout. Each row shows a rank
 * marker, a title and eight values. The ViewHolder looks up its child views once when it is
 * created, and bindItem fills them in again each time the row is bound. The rank marker depends
 * only on the row's adapter position, while the title and values come from the row's cell list in
 * fixed index order.
 */
package com.synolix.microcard_shop.widget.tabhorizontal;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.tabhorizontal.base.BaseContentAdapter;
import com.synolix.microcard_shop.widget.tabhorizontal.base.BaseViewHolder;
import com.synolix.microcard_shop.widget.tabhorizontal.base.ITableContent;

import java.util.List;

public class TableGroupContentAdapter extends BaseContentAdapter<TableGroupContentAdapter.ViewHolder> {
    /**
     * The item layout id is handed to the base adapter, so every row uses the same layout.
     */
    public TableGroupContentAdapter() {
        super(R.layout.table_group_content_item);
    }

    /**
     * Finds each child view once per inflated item, so rebinding a recycled item does not repeat
     * the lookups.
     */
    class ViewHolder extends BaseViewHolder {
        private LinearLayout llContentRoot;
        private TextView tvContentTitle;
        private TableScrollView tableContent;
        private TextView tvValue1, tvValue2, tvValue3, tvValue4, tvValue5, tvValue6, tvValue7, tvValue8, tvValue9, tvValue10;
        private ImageView ivShopRank;
        private TextView tvRankText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * ivShopRank and tvRankText share the rank slot, and bindItem makes exactly one of them
         * visible.
         */
        private void initView(View view) {
            llContentRoot = view.findViewById(R.id.ll_content_root);
            tvContentTitle = view.findViewById(R.id.tv_content_title);
            tableContent = view.findViewById(R.id.table_content);
            tvValue1 = view.findViewById(R.id.tv_value1);
            tvValue2 = view.findViewById(R.id.tv_value2);
            tvValue3 = view.findViewById(R.id.tv_value3);
            tvValue4 = view.findViewById(R.id.tv_value4);
            tvValue5 = view.findViewById(R.id.tv_value5);
            tvValue6 = view.findViewById(R.id.tv_value6);
            tvValue7 = view.findViewById(R.id.tv_value7);
            tvValue8 = view.findViewById(R.id.tv_value8);
            tvValue9 = view.findViewById(R.id.tv_value9);
            tvValue10 = view.findViewById(R.id.tv_value10);
            ivShopRank = view.findViewById(R.id.ivStoreRank);
            tvRankText = view.findViewById(R.id.tvRankText);
        }
    }


    @Override
    protected void bindItem(@NonNull ViewHolder holder, ITableContent rowData) {
        // Positions 0 to 2 get medal images and every later position gets a number. Each case sets
        // both visibilities, because a recycled holder still has whatever the previous row shown
        // in it left behind.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.tvRankText.setVisibility(View.GONE);
                holder.ivShopRank.setVisibility(View.VISIBLE);
                holder.ivShopRank.setImageDrawable(ContextCompat.getDrawable
                        (holder.itemView.getContext(),R.mipmap.ic_shop_rank_1));
                break;
            case 1:
                holder.tvRankText.setVisibility(View.GONE);
                holder.ivShopRank.setVisibility(View.VISIBLE);
                holder.ivShopRank.setImageDrawable(ContextCompat.getDrawable
                        (holder.itemView.getContext(),R.mipmap.ic_shop_rank_2));

                break;
            case 2:
                holder.tvRankText.setVisibility(View.GONE);
                holder.ivShopRank.setVisibility(View.VISIBLE);
                holder.ivShopRank.setImageDrawable(ContextCompat.getDrawable
                        (holder.itemView.getContext(),R.mipmap.ic_shop_rank_3));
                break;
            default:
                holder.ivShopRank.setVisibility(View.GONE);
                holder.tvRankText.setVisibility(View.VISIBLE);
                // Ranks start at 1, so position 5 shows "6".
                holder.tvRankText.setText(String.valueOf(holder.getAdapterPosition()+1));
                break;
        }
        // Any missing cell, such as a list with fewer than nine entries, throws here. The
        // exception is only printed, so the views set before the failing cell keep their new text
        // and the rest keep their old text.
        try {
            List<ITableContent> rowList = rowData.getRowList();
            // The first cell may hold two lines. Text before the first newline is the main title
            // and the second line becomes a subtitle. Anything after the second line is dropped.
            String[] strs = rowList.get(0).getValue().split("\n");
            if (strs.length>1){
                SpannableString spanTitle = new SpannableString(strs[0]+"\n"+strs[1]);
                // The span covers only the subtitle. For "Shop\nNorth", strs[0] has length 4, so
                // the span runs from 5 to 10 and shrinks just "North" to 80% size.
                spanTitle.setSpan(new RelativeSizeSpan(0.8f),
                        strs[0].length()+1,
                        strs[0].length()+1+strs[1].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This uses the same range as the size span, so only the subtitle turns gray.
                spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#8C8C8C")),
                        strs[0].length()+1,
                        strs[0].length()+1+strs[1].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvContentTitle.setText(spanTitle);
            }else {
                // With no newline, the raw value is shown unchanged and without any spans.
                holder.tvContentTitle.setText(rowList.get(0).getValue());
            }
            // Cells 1 to 8 map in order onto tvValue1 to tvValue8.
            holder.tvValue1.setText(rowList.get(1).getValue());
            holder.tvValue2.setText(rowList.get(2).getValue());
            holder.tvValue3.setText(rowList.get(3).getValue());
            holder.tvValue4.setText(rowList.get(4).getValue());
            holder.tvValue5.setText(rowList.get(5).getValue());
            holder.tvValue6.setText(rowList.get(6).getValue());
            holder.tvValue7.setText(rowList.get(7).getValue());
            holder.tvValue8.setText(rowList.get(8).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clicks on the row body are consumed without any action
        holder.tableContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
