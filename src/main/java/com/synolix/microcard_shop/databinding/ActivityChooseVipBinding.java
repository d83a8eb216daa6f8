/*
 * Binds the activity_choose_vip layout by finding six required child views by id and exposing them
 * as final fields, with the root kept as a LinearLayout. Both inflate overloads end in bind. bind
 * either returns a complete binding or throws an exception naming the first view it could not
 * find, so no partly filled binding is ever returned.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityChooseVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addNumber;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final LinearLayout llChooseAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvShowNums;

    private ActivityChooseVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addNumber, @NonNull CheckBox checkbox,
                                     @NonNull CommonTitle commonTitle, @NonNull LinearLayout llChooseAll,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull TextView tvShowNums) {
        this.rootView = rootView;
        this.addNumber = addNumber;
        this.checkbox = checkbox;
        this.commonTitle = commonTitle;
        this.llChooseAll = llChooseAll;
        this.recyclerView = recyclerView;
        this.tvShowNums = tvShowNums;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup viewGroup, boolean needAttach) {
        // The view is inflated unattached so the returned view is the layout's root. It is added
        // to viewGroup only when needAttach is true.
        final View view = layoutInflater.inflate(R.layout.activity_choose_vip, viewGroup, false);
        if (needAttach) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityChooseVipBinding bind(@NonNull View root) {
        // id of the first view that could not be found, reported in the exception
        int missingId = R.id.add_number;
        // Lookups nest in a fixed order: add_number, checkbox, common_title, ll_choose_all,
        // recycler_view, tv_show_nums. For example, if common_title resolves but ll_choose_all is
        // null, missingId is R.id.ll_choose_all when control falls through to the throw.
        LinearLayout addNumber = (LinearLayout) ViewBindings.findChildViewById(root, R.id.add_number);
        if (addNumber != null) {
            missingId = R.id.checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, R.id.checkbox);
            if (checkBox != null) {
                missingId = R.id.common_title;
                CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(root, R.id.common_title);
                if (commonTitle != null) {
                    missingId = R.id.ll_choose_all;
                    LinearLayout llChoose = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_choose_all);
                    if (llChoose != null) {
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.tv_show_nums;
                            TextView tvShowNum = (TextView) ViewBindings.findChildViewById(root, R.id.tv_show_nums);
                            if (tvShowNum != null) {
                                // Reached only when all six views are found. The root cast
                                // requires the layout root to be a LinearLayout.
                                return new ActivityChooseVipBinding((LinearLayout) root, addNumber, checkBox,
                                    commonTitle, llChoose, recyclerView, tvShowNum);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        final String resId = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
