/*
 * Binds AddProjectRequest items to list rows that show only the item name; DiscountDialog uses it
 * for its level picker list.
 */
package com.synolix.microcard_shop.widget.editValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;

import java.util.List;

public class ChangeLevelAdapter extends BaseQuickAdapter<AddProjectRequest, BaseViewHolder> {

    public ChangeLevelAdapter(int layoutResId, List<AddProjectRequest> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddProjectRequest item) {
        // Only the name is bound here; row clicks go to the listener that the dialog attaches.
        helper.setText(R.id.tv_level_name, item.getItemName());
    }

}
