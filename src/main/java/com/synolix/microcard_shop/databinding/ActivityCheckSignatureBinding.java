/*
 * Declares the typed view fields and the bindable activity variable for the check-signature
 * layout, together with static inflate and bind entry points. Overloads without a component fill
 * in DataBindingUtil's default component, then hand off to the library with
 * R.layout.activity_check_signature and cast the result to this type. Subclasses supply
 * setActivity, and the base only keeps the value for getActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.synolix.microcard_shop.R;

public abstract class ActivityCheckSignatureBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity mActivity;

    @NonNull
    public final com.synolix.microcard_shop.widget.CommonTitle commonTitle;

    @NonNull
    public final android.widget.ImageView ivSignature;

    @NonNull
    public final android.widget.LinearLayout llytMain;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * three views arrive already resolved by the caller.
     */
    protected ActivityCheckSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.synolix.microcard_shop.widget.CommonTitle commonTitle
        , android.widget.ImageView ivSignature
        , android.widget.LinearLayout llytMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.ivSignature = ivSignature;
        this.llytMain = llytMain;
    }

    public abstract void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity activity);

    @Nullable
    public com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCheckSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component with no parent and no attaching, so
        // every path ends in the deprecated overloads below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding the library creates. The cast assumes that layout maps to this
        // class.
        return (ActivityCheckSignatureBinding) inflateInternal(inflater, R.layout.activity_check_signature, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCheckSignatureBinding) inflateInternal(inflater, R.layout.activity_check_signature, null, false, bindingComponent);
    }

    public static ActivityCheckSignatureBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckSignatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view using this layout id, then casts it to this type.
        return (ActivityCheckSignatureBinding)bind(bindingComponent, view, R.layout.activity_check_signature);
    }
}
