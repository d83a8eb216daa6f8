/*
 * Declares the data binding type for layout_double_rv: two RecyclerViews, a no-data panel with a
 * hint text and a hint button, and the containers around them, all as final fields. Every static
 * bind and inflate overload passes the layout ID to ViewDataBinding.bind or inflateInternal and
 * casts the result to this type. Overloads without a component argument use DataBindingUtil's
 * default component. The object returned is a concrete subclass created by the data binding
 * runtime.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class LayoutDoubleRvBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leftMenu;

    @NonNull
    public final LinearLayout llytNoData;

    @NonNull
    public final LinearLayout llytRv;

    @NonNull
    public final RecyclerView rightMenu;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvHintButton;

    @NonNull
    public final TextView tvHintText;

    /**
     * Subclasses pass in the views they located; _localFieldCount goes straight to
     * ViewDataBinding, and the subclass below passes 0.
     */
    protected LayoutDoubleRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView leftMenu, LinearLayout llytNoData, LinearLayout llytRv, RecyclerView rightMenu,
            RelativeLayout rl, TextView tvHintButton, TextView tvHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftMenu = leftMenu;
        this.llytNoData = llytNoData;
        this.llytRv = llytRv;
        this.rightMenu = rightMenu;
        this.rl = rl;
        this.tvHintButton = tvHintButton;
        this.tvHintText = tvHintText;
    }

    public static LayoutDoubleRvBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDoubleRvBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID tells the runtime which binding to build, and the cast relies on that
        // binding being a LayoutDoubleRvBinding.
        return (LayoutDoubleRvBinding)ViewDataBinding.bind(component, view, R.layout.layout_double_rv);
    }

    @NonNull
    public static LayoutDoubleRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDoubleRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDoubleRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates layout_double_rv and builds its binding, so the caller
        // gets the views and the binding in one call.
        return (LayoutDoubleRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_double_rv, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutDoubleRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the root is returned detached.
        return (LayoutDoubleRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_double_rv, null, false, component);
    }
}
