/*
 * Gives typed access to the views of the activity_vip_card_detail layout, whose root is a
 * LinearLayout: a title bar, a search row, a tab strip and a ViewPager. Both inflate methods hand
 * the new root to bind, which looks up six child views by id and either returns a binding holding
 * all of them or throws, naming the first id it did not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityVipCardDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final LinearLayout llytSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvSearchHint;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind after all six lookups have succeeded.
     */
    private ActivityVipCardDetailBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle commonTitle,
            @NonNull LinearLayout llytSearch, @NonNull TabLayout tabLayout, @NonNull TextView tvAll,
            @NonNull TextView tvSearchHint, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.llytSearch = llytSearch;
        this.tabLayout = tabLayout;
        this.tvAll = tvAll;
        this.tvSearchHint = tvSearchHint;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static ActivityVipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only shapes the layout params during inflation; the root is attached
     * through addView only when attachToParent is true.
     */
    @NonNull
    public static ActivityVipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and stops at the first null. For example, if
     * tabLayout is missing, id is left as R.id.tabLayout, and that name goes into the exception
     * even if later views are missing too.
     */
    @NonNull
    public static ActivityVipCardDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.common_title;
            CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.llyt_search;
            LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
            if (llytSearch == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a LinearLayout fails with a ClassCastException at this point.
            return new ActivityVipCardDetailBinding((LinearLayout) rootView, commonTitle, llytSearch,
                    tabLayout, tvAll, tvSearchHint, viewpager);
        }
        // Turns the failed id into its resource name so that the exception message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
