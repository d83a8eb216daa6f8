/*
 * Shows the category column of the order screen: one row per ProductListEntity with its name, a
 * count badge shown only above zero, and a highlight on the row at mSelectedNum. A click moves the
 * selection through setSelectedNum, which redraws every row, then passes the clicked position and
 * category to each registered listener in the order they were added. The list handed to the
 * constructor is kept by reference, so counts written by setUpdateMenuCount and setClearCount are
 * also seen by the caller.
 */
package com.synolix.microcard_shop.ui.project.main.billingsettlement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.databinding.LeftMenuItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单左侧分类列表：分类名、已选数量（typeCount 大于 0 时显示），选中项高亮。A click selects the category and
 * tells every registered listener, so the right list can jump to it.
 */
public class LeftProductTypeAdapter extends RecyclerView.Adapter<LeftProductTypeAdapter.LeftViewHolder> {

    private final Context mContext;
    private final List<ProductListEntity> mMenuList;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any click, and only setSelectedNum changes it.
     */
    private int mSelectedNum = 0;
    /**
     * Kept in the order listeners were added; addItemSelectedListener refuses null and duplicates.
     */
    private final List<onItemSelectedListener> mSelectedListenerList = new ArrayList<>();

    public interface onItemSelectedListener {
        void onLeftItemSelected(int position, ProductListEntity menu);
    }

    public LeftProductTypeAdapter(Context context, List<ProductListEntity> menuList) {
        this.mContext = context;
        // A null list becomes an empty one, so size() and iteration never meet null.
        this.mMenuList = menuList == null ? new ArrayList<ProductListEntity>() : menuList;
    }

    public void addItemSelectedListener(onItemSelectedListener listener) {
        if (listener != null && !mSelectedListenerList.contains(listener)) {
            mSelectedListenerList.add(listener);
        }
    }

    public void removeItemSelectedListener(onItemSelectedListener listener) {
        mSelectedListenerList.remove(listener);
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change what is drawn after the next
     * notify.
     */
    public List<ProductListEntity> getmMenuList() {
        return mMenuList;
    }

    public void setSelectedNum(int selectedNum) {
        // Out-of-range indexes are ignored and leave the old highlight; with an empty list every
        // index is out of range.
        if (selectedNum < 0 || selectedNum >= mMenuList.size()) {
            return;
        }
        mSelectedNum = selectedNum;
        // A full redraw is needed because both the old and the new selected rows change their
        // appearance.
        notifyDataSetChanged();
    }

    /**
     * Sets the selected count of the category whose typeId is given.
     */
    public void setUpdateMenuCount(String typeId, int count) {
        // Every category with a matching typeId is updated, not just the first. A null typeId
        // argument matches nothing, because String.equals(null) is false.
        for (ProductListEntity menu : mMenuList) {
            if (menu.getTypeId() != null && menu.getTypeId().equals(typeId)) {
                menu.setTypeCount(count);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Resets every badge to 0, which hides all of them on the next bind.
     */
    public void setClearCount() {
        for (ProductListEntity menu : mMenuList) {
            menu.setTypeCount(0);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftViewHolder(LeftMenuItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LeftViewHolder holder, int position) {
        final ProductListEntity menu = mMenuList.get(position);
        LeftMenuItemBinding binding = holder.binding;
        binding.leftMenuTextview.setText(menu.getTypeName());
        // Example: a typeCount of 3 shows a badge reading 3, while 0 or a negative count hides it.
        if (menu.getTypeCount() > 0) {
            binding.tvLeftMenuCount.setVisibility(View.VISIBLE);
            binding.tvLeftMenuCount.setText(String.valueOf(menu.getTypeCount()));
        } else {
            binding.tvLeftMenuCount.setVisibility(View.GONE);
        }
        if (position == mSelectedNum) {
            binding.vLeftMenuItemLine.setVisibility(View.VISIBLE);
            binding.leftMenuItem.setBackgroundResource(R.drawable.left_rounded_bg);
            binding.leftMenuTextview.setTextColor(ContextCompat.getColor(mContext, R.color.color_F26B24));
        } else {
            binding.vLeftMenuItemLine.setVisibility(View.GONE);
            binding.leftMenuItem.setBackgroundResource(R.color.color_f3f3f3);
            binding.leftMenuTextview.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626));
        }
        binding.leftMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the bind-time position can be stale.
                // NO_POSITION means the holder no longer maps to an item.
                int clicked = holder.getBindingAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                // The selection is updated before the listeners run, so a listener that reads the
                // adapter already sees the new highlight.
                setSelectedNum(clicked);
                // Copied, so a listener may remove itself while being told.
                for (onItemSelectedListener listener : new ArrayList<>(mSelectedListenerList)) {
                    listener.onLeftItemSelected(clicked, mMenuList.get(clicked));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    static class LeftViewHolder extends RecyclerView.ViewHolder {
        final LeftMenuItemBinding binding;

        LeftViewHolder(LeftMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
