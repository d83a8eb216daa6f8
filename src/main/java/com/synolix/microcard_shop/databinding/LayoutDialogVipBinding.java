/*
 * Holds typed references to the views of layout_dialog_vip, whose root is a ConstraintLayout, so
 * callers reach each child without searching for it again. An instance comes from inflate, which
 * inflates the layout and then calls bind, or from calling bind directly on a view that is already
 * inflated. bind looks up ten child views by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. On success the views are exposed as final
 * fields, and getRoot returns the root.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * 设置折扣的对话框布局
 */
public final class LayoutDialogVipBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
     * given root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtMoneyDiscount;

    @NonNull
    public final LinearLayout llytEdit;

    @NonNull
    public final LinearLayout llytOtherDiscount;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final SwitchCompat swHasDiscount;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvVipDiscount;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private LayoutDialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtMoneyDiscount,
            @NonNull LinearLayout llytEdit, @NonNull LinearLayout llytOtherDiscount, @NonNull RelativeLayout rl1,
            @NonNull RecyclerView rvTag, @NonNull SwitchCompat swHasDiscount, @NonNull TextView tv1,
            @NonNull TextView tvDiscount, @NonNull TextView tvTag, @NonNull TextView tvVipDiscount) {
        this.rootView = rootView;
        this.edtMoneyDiscount = edtMoneyDiscount;
        this.llytEdit = llytEdit;
        this.llytOtherDiscount = llytOtherDiscount;
        this.rl1 = rl1;
        this.rvTag = rvTag;
        this.swHasDiscount = swHasDiscount;
        this.tv1 = tv1;
        this.tvDiscount = tvDiscount;
        this.tvTag = tvTag;
        this.tvVipDiscount = tvVipDiscount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and attached by hand below. Done
        // this way, inflate returns the layout's own root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.layout_dialog_vip, parent, false);
        // When attachToParent is true, parent must be non-null despite the @Nullable mark, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogVipBinding bind(@NonNull View rootView) {
        // After each assignment, id holds the ID being looked up, so after a break it names the
        // view that was not found.
        int id;
        // The labelled block gives every failed lookup a single exit: each null check breaks to
        // the throw below instead of repeating it.
        missingId: {
            id = R.id.edt_money_discount;
            EditText edtMoneyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (edtMoneyDiscount == null) {
                break missingId;
            }

            id = R.id.llyt_edit;
            LinearLayout llytEdit = ViewBindings.findChildViewById(rootView, id);
            if (llytEdit == null) {
                break missingId;
            }

            id = R.id.llyt_other_discount;
            LinearLayout llytOtherDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llytOtherDiscount == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.sw_has_discount;
            SwitchCompat swHasDiscount = ViewBindings.findChildViewById(rootView, id);
            if (swHasDiscount == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_vip_discount;
            TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDiscount == null) {
                break missingId;
            }

            // Reached only if all ten lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new LayoutDialogVipBinding((ConstraintLayout) rootView, edtMoneyDiscount, llytEdit,
                    llytOtherDiscount, rl1, rvTag, swHasDiscount, tv1, tvDiscount, tvTag, tvVipDiscount);
        }
        // Example: if rv_tag is absent, id still equals R.id.rv_tag here, and getResourceName
        // turns it into the "package:id/rv_tag" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
