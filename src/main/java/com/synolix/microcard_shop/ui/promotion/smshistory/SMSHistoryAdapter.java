/*
 * Renders each SMS history record as a list row showing submit time, content and an audit-status
 * icon. The adapter supplies the row layout and a ViewHolder built from the row view. The holder's
 * bindViewHolder fills its fields from that view, and onBindViewHolderExtend then writes the
 * record at the given position into them.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.promotion.response.SMSHistoryResponse;

public class SMSHistoryAdapter extends BaseAdapter<SMSHistoryResponse, SMSHistoryAdapter.ViewHolder> {

    public SMSHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_sms_history;
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        // The submit time is appended directly after the fixed label, with no separator between
        // them.
        holder.mTextViewTime.setText("提交时间" + mData.get(position).getSubmitTime());
        holder.mTextViewContent.setText(mData.get(position).getContent());
        // Audit is compared as a string: "0" picks ic_deny and "1" picks ic_auditor. Any other
        // value, null included, falls through to ic_pass.
        String audit = mData.get(position).getAudit();
        if ("0".equals(audit)) {
            holder.mImageViewStatus.setImageResource(R.mipmap.ic_deny);
        } else if ("1".equals(audit)) {
            holder.mImageViewStatus.setImageResource(R.mipmap.ic_auditor);
        } else {
            holder.mImageViewStatus.setImageResource(R.mipmap.ic_pass);
        }
    }

    class ViewHolder extends BaseHolder {


        @BindView(R.id.sms_history_time)
        TextView mTextViewTime;
        @BindView(R.id.sms_history_status)
        ImageView mImageViewStatus;
        @BindView(R.id.sms_history_content)
        TextView mTextViewContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View view) {
            // Assigns the three annotated fields from this row view; they stay null until this
            // runs.
            ButterKnife.bind(this, view);
        }
    }

}
