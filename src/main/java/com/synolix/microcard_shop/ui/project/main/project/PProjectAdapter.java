/*
 * Shows a list of PProjectBean entries as card rows built from item_p_project, on top of
 * BaseAdapter, which holds the data in mData and asks this class for the holder, the layout id and
 * the per-row binding. Each row takes its background, name, hint and count from one bean, and the
 * section title appears only above the first row.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;

public class PProjectAdapter extends BaseAdapter<PProjectBean, PProjectAdapter.ViewHolder> {

    public PProjectAdapter(Context context) {
        super(context);
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_p_project;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        PProjectBean item = mData.get(position);
        // GONE has to be set explicitly for every other position, because a recycled holder may
        // still show the title from an earlier first-row binding.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        // getBgImg holds a drawable resource id, which PProjectFragment fills from R.mipmap
        // values.
        holder.flCard.setBackgroundResource(item.getBgImg());
        holder.ivName.setText(item.getName());
        holder.tvHint.setText(item.getContent());
        // String.valueOf makes sure setText receives text. An int passed directly would be read as
        // a string resource id.
        holder.tvCount.setText(String.valueOf(item.getCount()));

        holder.tvCount.setText(String.valueOf(item.getCount()));
    }

    public class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_card)
        RelativeLayout ivCard;
        @BindView(R.id.tv_name)
        TextView ivName;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.fl_card)
        FrameLayout flCard;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            // ButterKnife.bind fills the @BindView fields above from itemView. Any missing or
            // mistyped id makes the row fail to bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
