/*
 * Holds typed references to the activity_change_user layout's root LinearLayout and its
 * SwipeRecyclerView, resolved once by id when the layout is inflated or bound.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityChangeUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private ActivityChangeUserBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean needAttach) {
        // The view is inflated without attaching, so bind always receives the layout's own root.
        // When needAttach is true, the view is added to viewGroup afterwards.
        final View view = layoutInflater.inflate(R.layout.activity_change_user,
                viewGroup, false);
        if (needAttach) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityChangeUserBinding bind(@NonNull View root) {
        // findChildViewById searches root's descendants. If the list is absent, the resource name
        // of its id is put into a NullPointerException so the message names the missing view.
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(root, R.id.swipe_recycler_view);

        if (swipeRecyclerView == null) {
            final String resId = root.getResources().getResourceName(R.id.swipe_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resId));
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityChangeUserBinding((LinearLayout) root,
                swipeRecyclerView);
    }
}
