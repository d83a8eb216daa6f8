/*
 * Lists every permission as a row showing either an add or a delete icon, depending on whether the
 * permission is in the chosen list. Tapping an icon moves the permission into or out of that list,
 * re-sorts the shown data so chosen permissions come first and each group runs by ascending
 * permission id, then redraws every row. The chosen list is shared by reference with whoever set
 * it and is handed back the same way by getMyPermissionList.
 */
package com.synolix.microcard_shop.ui.setting.addstaff;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * desc   : 添加权限适配器
 */
public class AddStaffAdapter extends BaseAdapter<StaffPermissionResponse, AddStaffAdapter.ViewHolder> {

    /**
     * Starts empty so rows bound before setMyPermissionList show every permission as unchosen;
     * contains and remove rely on the element type's equals.
     */
    private List<StaffPermissionResponse> myPermissionList = new ArrayList<>();
    private SortComparator sortComparator = new SortComparator();

    @Override
    protected void onBindViewHolderExtend(final ViewHolder holder, int position) {

        final StaffPermissionResponse permission = mData.get(position);

        if(myPermissionList.contains(permission)) {    //已选择的权限
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(permission.getPermissionValue());
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.ivAdd.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.VISIBLE);
                myPermissionList.add(permission);
                // Re-sorting moves the tapped row into its new group; notifyDataSetChanged then
                // rebinds every row, so the visibility changes above only hold until that rebind.
                Collections.sort(mData, sortComparator);
                notifyDataSetChanged();
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.ivAdd.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.GONE);
                myPermissionList.remove(permission);
                Collections.sort(mData, sortComparator);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores the given list itself, not a copy, so later taps change the caller's list too; mData
     * must already be set for the sort to order it.
     */
    public void setMyPermissionList(List<StaffPermissionResponse> myPermissionList) {
        this.myPermissionList = myPermissionList;
        Collections.sort(mData, sortComparator);
        notifyDataSetChanged();
    }

    public AddStaffAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_staff_account;
    }

    class ViewHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class SortComparator implements Comparator<StaffPermissionResponse> {

        @Override
        public int compare(StaffPermissionResponse t1, StaffPermissionResponse t2) {
            // Example: with chosen ids {5, 2} and unchosen ids {4, 1}, the rows come out in the
            // order 2, 5, 1, 4.
            if(myPermissionList.contains(t1) && myPermissionList.contains(t2)) {     //权限都含有
                return t1.getPermissionId()-t2.getPermissionId();
            } else if(myPermissionList.contains(t1)){
                return -1;
            } else if(myPermissionList.contains(t2)) {
                return 1;
            } else {
                return t1.getPermissionId()-t2.getPermissionId();
            }
        }
    }

    public List<StaffPermissionResponse> getMyPermissionList() {
        return myPermissionList;
    }
}
