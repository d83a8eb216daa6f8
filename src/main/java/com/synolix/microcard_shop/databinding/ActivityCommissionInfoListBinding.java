/*
 * Base binding for the commission info list layout. It holds the title, an included double-list
 * binding, the main container and five text views, plus two bindable variables: an activity and a
 * view model. Subclasses implement the setters, and the getters return whatever was stored. Static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * hand off to the library with R.layout.activity_commission_info_list and cast the result to this
 * type.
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

public abstract class ActivityCommissionInfoListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only through the subclass setter and read back by getActivity.
     */
    @Bindable
    protected com.synolix.microcard_shop.ui.activity.commission.CommissionListActivity mActivity;

    @Bindable
    protected com.synolix.microcard_shop.model.CommissionListViewModel mViewModel;

    @NonNull
    public final com.synolix.microcard_shop.widget.CommonTitle commonTitle;

    /**
     * This is the binding of an included layout, not a view. The subclass registers it as a
     * contained binding, so it is invalidated and executed together with this one.
     */
    @NonNull
    public final com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding includePriceList;

    @NonNull
    public final android.widget.LinearLayout llytMain;

    @NonNull
    public final android.widget.TextView tvCommissionCard;

    @NonNull
    public final android.widget.TextView tvCommissionPosition;

    @NonNull
    public final android.widget.TextView tvCommissionSale;

    @NonNull
    public final android.widget.TextView tvCommissionWork;

    @NonNull
    public final android.widget.TextView tvProduct;

    /**
     * The views and the include arrive already resolved. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected ActivityCommissionInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.synolix.microcard_shop.widget.CommonTitle commonTitle
        , com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding includePriceList
        , android.widget.LinearLayout llytMain
        , android.widget.TextView tvCommissionCard
        , android.widget.TextView tvCommissionPosition
        , android.widget.TextView tvCommissionSale
        , android.widget.TextView tvCommissionWork
        , android.widget.TextView tvProduct
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.includePriceList = includePriceList;
        this.llytMain = llytMain;
        this.tvCommissionCard = tvCommissionCard;
        this.tvCommissionPosition = tvCommissionPosition;
        this.tvCommissionSale = tvCommissionSale;
        this.tvCommissionWork = tvCommissionWork;
        this.tvProduct = tvProduct;
    }

    public abstract void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.commission.CommissionListActivity activity);

    /**
     * Implemented by the subclass, which in this document only stores the value.
     */
    public abstract void setViewModel(@Nullable com.synolix.microcard_shop.model.CommissionListViewModel viewModel);

    @Nullable
    public com.synolix.microcard_shop.ui.activity.commission.CommissionListActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public com.synolix.microcard_shop.model.CommissionListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommissionInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommissionInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommissionInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the library's binding for it cast to this type.
        return (ActivityCommissionInfoListBinding) inflateInternal(inflater, R.layout.activity_commission_info_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCommissionInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCommissionInfoListBinding) inflateInternal(inflater, R.layout.activity_commission_info_list, null, false, bindingComponent);
    }

    public static ActivityCommissionInfoListBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommissionInfoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view using this layout id and casts it.
        return (ActivityCommissionInfoListBinding)bind(bindingComponent, view, R.layout.activity_commission_info_list);
    }
}
