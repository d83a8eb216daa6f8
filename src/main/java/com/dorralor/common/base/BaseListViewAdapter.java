/*
 * ArrayAdapter base whose count and items come from its own mDataList, filled through setData,
 * addData and addItem, each of which notifies the list view; subclasses supply getView.
 */
package com.dorralor.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewAdapter<T> extends ArrayAdapter<T> {
    protected List<T> mDataList;
    protected Context mContext;

    public BaseListViewAdapter(Context context, int resource, List<T> objects) {
        // The list passed here goes to ArrayAdapter, but getCount and getItem read mDataList,
        // which stays null until a setter runs, so the adapter shows 0 rows at first.
        super(context, resource, objects);
        mContext = context;
    }


    public void setData(List<T> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    public void addData(List<T> data) {
        // Creates the list lazily so appending works before setData; a null argument makes addAll
        // throw.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(T data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }


    /**
     * Does nothing while the list is null; an index outside 0..size-1 throws from List.remove.
     */
    public void removeItem(int position) {
        if (mDataList != null) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

}
