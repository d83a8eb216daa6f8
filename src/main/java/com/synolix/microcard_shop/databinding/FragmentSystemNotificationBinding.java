/*
 * Abstract data binding for the system-notification fragment layout, exposing its RecyclerView and
 * SmartRefreshLayout. It also holds two bindable variables, the fragment and the message-center
 * view model. The static inflate and bind methods without a component argument fetch the default
 * component and delegate to their deprecated overloads. Those overloads let ViewDataBinding build
 * the binding for R.layout.fragment_system_notification.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.MessageCenterViewModel;
import com.synolix.microcard_shop.ui.fragment.SystemNotificationFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSystemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout srlytContent;
    /**
     * The bindable variables are protected and written only by the subclass setters; the getters
     * read them back and return null until a setter runs.
     */
    @Bindable
    protected SystemNotificationFragment fragment;
    @Bindable
    protected MessageCenterViewModel viewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected FragmentSystemNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srlytContent) {
        super( _bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.srlytContent = srlytContent;
    }
    public abstract void setFragment(@Nullable SystemNotificationFragment fragment);
    @Nullable
    public SystemNotificationFragment getFragment() {
        return fragment;
    }
    public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);
    @Nullable
    public MessageCenterViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, or null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSystemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so here the inflater itself attaches the view to root when
        // asked, rather than a later addView call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_notification, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_notification, null, false, component);
    }
    @Deprecated
    public static FragmentSystemNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so a view whose layout maps to another
        // binding class fails here with ClassCastException.
        return (FragmentSystemNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_system_notification);
    }
}
