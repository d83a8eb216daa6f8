/*
 * Shows a list of plain strings as tags, with at most one highlighted. choosePosition holds the
 * highlighted index, and -1 means none. Binding compares each row's position against it to pick
 * the checked or the normal look.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;

public class LimitAdapter extends BaseAdapter<String, LimitAdapter.ViewHolder> {

    /**
     * Starts at -1, so no tag is highlighted until setChoosePosition is called.
     */
    private int choosePosition = -1;

    public LimitAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_tag_tv;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        holder.mTvTag.setText(mData.get(position));
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // look of the row it showed before.
        if (position == choosePosition) {
            holder.mTvTag.setBackgroundResource(R.drawable.project_checked_bg_fill);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext,R.color.theme_gray));
            holder.mTvTag.setBackgroundResource(R.drawable.project_normal_bg);
        }

    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinds every row, which removes the old highlight and draws the new one; a value
        // outside the list, such as -1, leaves no row highlighted.
        notifyDataSetChanged();
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
