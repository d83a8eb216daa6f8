/*
 * Quick-adapter for a list of StoreResponse rows, where the caller supplies both the row layout id
 * and the initial list, and each row's item is handed to convert for binding.
 */
package com.synolix.microcard_shop.ui.login.storechoose;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synolix.microcard_shop.bean.respone.StoreResponse;

import java.util.List;

public class NewStoreChooseAdapter extends BaseQuickAdapter<StoreResponse, BaseViewHolder> {



    public NewStoreChooseAdapter(int layoutResId, @Nullable List<StoreResponse> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreResponse item) {

    }
}
