/*
 * Declares the binding type for the activity_signature layout. It holds public references to the
 * signature view, the list, two images, the save and back texts and the CoordinatorLayout root,
 * plus a bindable activity field. Every static inflate or bind overload goes to ViewDataBinding
 * with that layout id; the overloads without a component use DataBindingUtil's default component.
 * setActivity is left abstract, and getActivity returns the stored field, which is null until set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivitySignatureBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and final after that.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.synolix.microcard_shop.ui.activity.signature.SignatureView signatureView;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.ImageView ivSignature;
    @NonNull
    public final android.widget.TextView tvListTitle;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout llytMain;
    /**
     * Protected so the subclass's setActivity can write it directly.
     */
    @Bindable
    protected com.synolix.microcard_shop.ui.activity.signature.SignatureActivity mActivity;

    /**
     * The parameters are positional and ordered differently from the assignments below. Passing
     * the three TextViews or two ImageViews in a different order would compile but bind the wrong
     * views.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClear
        , android.widget.ImageView ivSignature
        , androidx.coordinatorlayout.widget.CoordinatorLayout llytMain
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.synolix.microcard_shop.ui.activity.signature.SignatureView signatureView
        , android.widget.TextView tvBack
        , android.widget.TextView tvListTitle
        , android.widget.TextView tvSave
    ) {
        // The base class is set up with the local field count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.signatureView = signatureView;
        this.tvSave = tvSave;
        this.ivSignature = ivSignature;
        this.tvListTitle = tvListTitle;
        this.tvBack = tvBack;
        this.ivClear = ivClear;
        this.llytMain = llytMain;
    }
    public abstract void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.signature.SignatureActivity activity);
    @Nullable
    public com.synolix.microcard_shop.ui.activity.signature.SignatureActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, with the default
     * component.
     */
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the activity_signature layout and returns the binding of this
        // type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synolix.microcard_shop.R.layout.activity_signature, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synolix.microcard_shop.R.layout.activity_signature, null, false, component);
    }
    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id.
        return (ActivitySignatureBinding)bind(component, view, com.synolix.microcard_shop.R.layout.activity_signature);
    }
}
