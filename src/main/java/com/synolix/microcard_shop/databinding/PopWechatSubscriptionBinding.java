/*
 * Declares the typed view fields for the WeChat subscription popup layout and the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pop_wechat_subscription, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil's default component. A concrete
 * subclass such as PopWechatSubscriptionBindingImpl passes the looked-up views to the protected
 * constructor, which stores them in final fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class PopWechatSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icCancel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textViewCard;
    @NonNull
    public final TextView tvDone;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because the
     * layout observes nothing.
     */
    protected PopWechatSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icCancel
        , ImageView imageView
        , ImageView ivQrcode
        , ConstraintLayout llRoot
        , TextView text1
        , TextView textViewCard
        , TextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCancel = icCancel;
        this.imageView = imageView;
        this.ivQrcode = ivQrcode;
        this.llRoot = llRoot;
        this.text1 = text1;
        this.textViewCard = textViewCard;
        this.tvDone = tvDone;
    }

    @NonNull
    public static PopWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters from XML are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_wechat_subscription, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_wechat_subscription, root, attachToRoot, component);
    }

    public static PopWechatSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopWechatSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from pop_wechat_subscription, since the
        // layout id selects which binding is built.
        return (PopWechatSubscriptionBinding) ViewDataBinding.bind(component, view, R.layout.pop_wechat_subscription);
    }
}
