/*
 * Shows TemplateContent items as rows with text and a checkbox, and lets a row tap toggle its
 * item. When a new row is checked, the one recorded in the index field is unchecked. Row taps go
 * to checkedReverse, which changes the model and redraws. The checkbox on screen always takes its
 * state from isChecked in onBindViewHolderExtend.
 */
package com.synolix.microcard_shop.ui.promotion.templatecontent;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;

public class TemplateContentAdapter extends BaseAdapter<TemplateContent, TemplateContentAdapter.ViewHolder> {
    /**
     * Position of the item last checked, or -1 before any check. It is not reset when that item is
     * unchecked again.
     */
    private int index = -1;

    class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        @BindView(R.id.ll_sms)
        LinearLayout llSms;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public TemplateContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Header and footer rows get no content and no click handler.
        if (!isHeader(position) && !isFooter(position)) {
            onBindViewHolderExtend(holder, position - getStart());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedReverse(position);
                }
            });
        }
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        TemplateContent content = mData.get(position);
        holder.tvContent.setText(content.getContent());
        holder.checkbox.setChecked(content.isChecked());
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_sms_template_content;
    }

    /**
     * Example: tap row 2, and it becomes checked with index 2. Tap row 5, and row 2 is unchecked
     * while index becomes 5. Tap row 5 again, and it is unchecked while index stays 5. That is
     * harmless, since the next check only sets that item false again.
     */
    private void checkedReverse(int position){

        mData.get(position).setChecked(!mData.get(position).isChecked());
        if(mData.get(position).isChecked()){
            if(index != -1 && index != position){
                mData.get(index).setChecked(false);
                notifyItem(index);
            }
            index = position;
        }
        notifyDataSetChanged();
    }
}
