/*
 * Shows gift items as selectable rows and tracks which ones the user has ticked, keyed by item id
 * rather than by row position. Tapping a row toggles its id in a shared selected-id set, redraws
 * that row and tells the registered listener, which can then read getSelectedCount, getTotalPoints
 * or getSelectedList. setData replaces the rows and drops selections whose ids are gone. addData
 * appends a page without touching the selection, and setSelectedFromList replaces the selection
 * from an outside list.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PointsExchangeAdapter extends RecyclerView.Adapter<PointsExchangeAdapter.ViewHolder> {

    private final List<GiftBean> mData;
    /**
     * Selected item ids. Keying by id lets a selection survive rebinds and appended pages, and the
     * set ignores a duplicate id.
     */
    private final Set<Long> mSelectedIds = new HashSet<>();
    private final Context mContext;

    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }

    /**
     * Optional; while it is null, taps still change the selection but nobody is told.
     */
    private OnSelectionChangeListener mListener;

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.mListener = listener;
    }

    public PointsExchangeAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_points_exchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftBean item = mData.get(position);
        holder.nameText.setText(item.getName());
        // The code gets the "编号 " prefix and the points get the "积分" suffix, so code 7 and 120
        // points show as "编号 7" and "120积分".
        holder.codeText.setText("编号 " + item.getCode());
        holder.pointsText.setText(item.getPoints() + "积分");

        // The icon is worked out again from the id set on every bind, so a recycled holder never
        // keeps the check mark of the row it showed before.
        boolean isSelected = mSelectedIds.contains(item.getId());
        holder.checkIcon.setImageResource(isSelected
                ? R.mipmap.ic_check_employ
                : R.drawable.ic_circle_cb_n);

        // The listener captures this bind's isSelected and position and toggles relative to the
        // state shown at bind time. notifyItemChanged then rebinds the row, which installs a new
        // listener with fresh values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    mSelectedIds.remove(item.getId());
                } else {
                    mSelectedIds.add(item.getId());
                }
                notifyItemChanged(position);
                if (mListener != null) {
                    mListener.onSelectionChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<GiftBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }

        // Keep only selections that still exist in the new data
        mSelectedIds.retainAll(getIds());
        // Example: with {3,5} selected and new ids [5,8], the set becomes {5}. A full refresh is
        // used because any row may have changed.
        notifyDataSetChanged();
    }

    public void addData(List<GiftBean> moreData) {
        if (moreData == null || moreData.isEmpty()) {
            return;
        }
        // start is the old size, so the inserted range begins right after the last existing row:
        // 20 rows plus 10 gives notifyItemRangeInserted(20, 10).
        int start = mData.size();
        mData.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }

    /**
     * Walks mData in display order, so the result follows list order. Selected ids with no
     * matching row in mData are left out.
     */
    public List<GiftBean> getSelectedList() {
        List<GiftBean> selected = new ArrayList<>();
        for (GiftBean item : mData) {
            if (mSelectedIds.contains(item.getId())) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Replaces the whole selection. Only entries whose quantity is above zero are selected, so an
     * entry with quantity 0 stays unticked. Passing null clears everything. Ids are added even if
     * mData holds no row with that id.
     */
    public void setSelectedFromList(List<GiftBean> selected) {
        mSelectedIds.clear();
        if (selected != null) {
            for (GiftBean item : selected) {
                if (item.getQuantity() > 0) {
                    mSelectedIds.add(item.getId());
                }
            }
        }
        // Unlike a tap, this does not call the selection listener.
        notifyDataSetChanged();
    }


    /**
     * Counts ids in the set, not rows, so ids added through setSelectedFromList without a matching
     * row are included.
     */
    public int getSelectedCount() {
        return mSelectedIds.size();
    }


    /**
     * Sums the points of selected rows present in mData in an int; selected rows worth 50 and 120
     * give 170.
     */
    public int getTotalPoints() {
        int total = 0;
        for (GiftBean item : mData) {
            if (mSelectedIds.contains(item.getId())) {
                total += item.getPoints();
            }
        }
        return total;
    }

    /**
     * Called only by setData to prune the selection down to ids that still exist.
     */
    private List<Long> getIds() {
        List<Long> ids = new ArrayList<>();
        for (GiftBean item : mData) {
            ids.add(item.getId());
        }
        return ids;
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat the findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkIcon;
        TextView nameText;
        TextView codeText;
        TextView pointsText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            nameText = itemView.findViewById(R.id.tv_name);
            codeText = itemView.findViewById(R.id.tv_code);
            pointsText = itemView.findViewById(R.id.tv_points);
        }
    }
}
