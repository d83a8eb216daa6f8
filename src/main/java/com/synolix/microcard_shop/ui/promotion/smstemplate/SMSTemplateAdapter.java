/*
 * Adapts a list of SmsTemplateResponse items to rows of item_sms_template, showing each item's
 * type text. Tapping a row's container opens TemplateContentActivity with the item's id in the
 * TYPE extra. Data storage and the context come from BaseAdapter, while getViewHolder and
 * getItemViewLayoutId supply the row holder and layout it uses.
 */
package com.synolix.microcard_shop.ui.promotion.smstemplate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.promotion.response.SmsTemplateResponse;
import com.synolix.microcard_shop.ui.promotion.templatecontent.TemplateContentActivity;

public class SMSTemplateAdapter extends BaseAdapter<SmsTemplateResponse, SMSTemplateAdapter.ViewHolder>  {

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, final int position) {
        holder.mTextView.setText(mData.get(position).getType());
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads mData only when tapped, so the id sent is whatever item sits
                // at the bound position at that moment. TemplateContentActivity maps ids 0 to 7 to
                // content arrays and any other value to the first.
                Intent intent = new Intent(mContext, TemplateContentActivity.class);
                intent.putExtra("TYPE", mData.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    public SMSTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_sms_template;
    }

    class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_title_sms_template)
        TextView mTextView;

        @BindView(R.id.rl_sms_template)
        RelativeLayout mRelativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            // Fills the @BindView fields through the ViewHolder binding class.
            ButterKnife.bind(this, view);
        }

    }
}
