/*
 * Holds typed references to layout_employee_performance_payment_method, a LinearLayout with a
 * title, an achievement value and a proportion value. inflate inflates the layout and passes its
 * root to bind, which treats that root as llytRoot and looks up the three TextViews by ID. If any
 * of them is absent, bind throws with the missing view's resource name. getRoot and llytRoot
 * return the same LinearLayout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutEmployeePerformancePaymentMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytRoot;

    @NonNull
    public final TextView tvAchievement;

    @NonNull
    public final TextView tvProportion;

    @NonNull
    public final TextView tvTitle;

    private LayoutEmployeePerformancePaymentMethodBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llytRoot, @NonNull TextView tvAchievement, @NonNull TextView tvProportion,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llytRoot = llytRoot;
        this.tvAchievement = tvAchievement;
        this.tvProportion = tvProportion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static LayoutEmployeePerformancePaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmployeePerformancePaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not the parent, is handed to bind;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_employee_performance_payment_method, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmployeePerformancePaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the single throw below.
        missingId: {
            // The root itself is llytRoot, so it needs a cast rather than a lookup; this throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llytRoot = (LinearLayout) rootView;

            id = R.id.tv_achievement;
            TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement == null) {
                break missingId;
            }

            id = R.id.tv_proportion;
            TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found; rootView is passed twice, as the
            // root and as llytRoot.
            return new LayoutEmployeePerformancePaymentMethodBinding((LinearLayout) rootView, llytRoot,
                    tvAchievement, tvProportion, tvTitle);
        }
        // id still holds the failed lookup. Example: if tv_proportion is absent, the message ends
        // with that entry's "package:id/tv_proportion" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
