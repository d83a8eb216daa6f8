/*
 * Supplies rows for an Android list widget from a fixed string array, coloring selected entries
 * and hiding the divider under the last row. selectedMap holds one flag per index and starts all
 * false. Both setSelected variants rewrite every flag and refresh, and getView reads the flag to
 * choose the text color. Rows are recycled through the view's tag, which stores a holder bound
 * with ButterKnife.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;

import java.util.HashMap;
import java.util.Map;

public class CustomListPopupAdapter extends BaseAdapter {
    private Context mContext;
    private String[] data;
    /**
     * Keys run from 0 to data.length - 1. getView unboxes each value, so every index needs an
     * entry, and the constructor provides one.
     */
    private Map<Integer, Boolean> selectedMap;
    private int selectedColor = R.color.color_F26B24;
    private int normalColor = R.color.color_262626;

    public CustomListPopupAdapter(Context context, String[] data) {
        this.mContext = context;
        this.data = data;
        this.selectedMap = new HashMap<>();
        for (int i = 0; i < data.length; i++) {
            selectedMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in. Its holder is stored in the
        // tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_select,
                                                                parent,
                                                                false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTvType.setText(data[position]);
        // The flag picks between the two color resource ids, which are resolved through the
        // context on each bind.
        if (selectedMap.get(position)){
            viewHolder.mTvType.setTextColor(mContext.getColor(selectedColor));
        }else {
            viewHolder.mTvType.setTextColor(mContext.getColor(normalColor));
        }

        // Only the last row hides its divider. Other rows show it again because a recycled view
        // may have been the last row before.
        if (position == (getCount() - 1)){
            viewHolder.mDivLine.setVisibility(View.GONE);
        }else {
            viewHolder.mDivLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * An out-of-range position such as -1 clears every flag.
     */
    public void setSelected(int position) {
        for (int i = 0; i < data.length; i++) {
            selectedMap.put(i, i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Compares with equals, so every entry equal to str is marked, and with no match all entries
     * are cleared.
     */
    public void setSelected(@NonNull String str) {
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(str)) {
                selectedMap.put(i, true);
            } else {
                selectedMap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.tv_type)
        TextView mTvType;

        @BindView(R.id.div_line)
        View mDivLine;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
