package com.dorralor.common.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorralor.common.widget.LoadRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over mData with an optional header row (setHeaderView) and, inside a
 * LoadRecyclerView, a footer row showing the load-more text. Adapter positions count the header;
 * getStart() is the offset of the first data row.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -1001;

    protected List<T> mData = new ArrayList<>();
    protected Context mContext;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;
    private View mHeaderView;
    private TextView mFooterView;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The data row at this index of mData.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Appends one data row.
     */
    public void insert(T item) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(item);
        notifyItemInserted(getStart() + mData.size() - 1);
    }

    /**
     * Appends data rows, as a further page does.
     */
    public void insertAll(List<T> items) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        int start = getStart() + mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Redraws the data row at this index of mData.
     */
    public void notifyItem(int position) {
        notifyItemChanged(getStart() + position);
    }

    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    /**
     * The load-more footer, or null when the list is not a LoadRecyclerView.
     */
    public TextView getFooterView() {
        return mFooterView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof LoadRecyclerView && mFooterView == null) {
            mFooterView = new TextView(recyclerView.getContext());
            mFooterView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFooterView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * recyclerView.getResources().getDisplayMetrics().density);
            mFooterView.setPadding(padding, padding, padding, padding);
        }
    }

    public int getStart() {
        return mHeaderView != null ? 1 : 0;
    }

    public boolean isHeader(int position) {
        return mHeaderView != null && position == 0;
    }

    public boolean isFooter(int position) {
        return mFooterView != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return getStart() + (mData == null ? 0 : mData.size()) + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return getAdapterItemViewType(position - getStart());
    }

    /**
     * View type of the data row at this index of mData.
     */
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The subclass's own holder: subclasses that override onBindViewHolder with their
            // holder type cast every holder to it before the header check.
            return getViewHolder(mHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            return (VH) new FixedHolder(mFooterView);
        }
        View view = LayoutInflater.from(mContext).inflate(getItemViewLayoutId(), parent, false);
        return getViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        final int index = position - getStart();
        onBindViewHolderExtend(holder, index);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(holder.itemView, index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongClick(holder.itemView, index);
                }
                return false;
            }
        });
    }

    /**
     * @return layout of one data row
     */
    protected abstract int getItemViewLayoutId();

    protected abstract VH getViewHolder(View view);

    /**
     * Binds the data row at this index of mData.
     */
    protected abstract void onBindViewHolderExtend(VH holder, int position);

    /**
     * Row holder; bindViewHolder runs in the constructor to look up the row's views.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
            bindViewHolder(itemView);
        }

        public abstract void bindViewHolder(View itemView);
    }

    /**
     * Holder of the footer row, which has nothing to bind.
     */
    private static class FixedHolder extends BaseHolder {

        FixedHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }
}
