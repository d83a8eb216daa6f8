/*
 * Wraps a pending-order row layout so callers reach its delete icon and four text views as typed
 * fields without searching the view tree. inflate creates the row without attaching it, optionally
 * adds it to a parent, then hands it to bind, which looks up each child by id and builds the
 * immutable holder. If any child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutAllPendingOrdersItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvServiceEmployee;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVipName;

    private LayoutAllPendingOrdersItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvOrderType, @NonNull TextView tvServiceEmployee, @NonNull TextView tvTime, @NonNull TextView tvVipName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvOrderType = tvOrderType;
        this.tvServiceEmployee = tvServiceEmployee;
        this.tvTime = tvTime;
        this.tvVipName = tvVipName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAllPendingOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllPendingOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps attaching separate from inflation;
        // when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_all_pending_orders_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutAllPendingOrdersItemBinding bind(@NonNull View rootView) {
        // id always holds the id just looked up, so when a lookup returns null the error below
        // names that first missing view; lookups run from iv_delete to tv_vip_name.
        int id = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDelete != null) {
            id = R.id.tv_order_type;
            TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType != null) {
                id = R.id.tv_service_employee;
                TextView tvServiceEmployee = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvServiceEmployee != null) {
                    id = R.id.tv_time;
                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTime != null) {
                        id = R.id.tv_vip_name;
                        TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvVipName != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type fails with ClassCastException.
                            LinearLayout rootLinearLayout = (LinearLayout) rootView;
                            return new LayoutAllPendingOrdersItemBinding(rootLinearLayout, ivDelete, tvOrderType, tvServiceEmployee, tvTime, tvVipName);
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
