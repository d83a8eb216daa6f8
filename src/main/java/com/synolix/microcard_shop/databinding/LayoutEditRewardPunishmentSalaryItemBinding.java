/*
 * Declares the data binding type for layout_edit_reward_punishment_salary_item, a row with a name
 * label, an editable value and a divider view, exposed as final fields. The bind and inflate
 * overloads pass this layout's ID to ViewDataBinding and cast the binding that comes back.
 * Overloads without a component argument use DataBindingUtil's default component. The instance is
 * a subclass built by the runtime, which fills in the three views through the constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutEditRewardPunishmentSalaryItemBinding extends ViewDataBinding {
    @NonNull
    public final View div;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final TextView tvName;

    /**
     * Receives the views from the subclass; div is typed as a plain View, so only View methods are
     * available on it.
     */
    protected LayoutEditRewardPunishmentSalaryItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View div, EditText etValue, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.etValue = etValue;
        this.tvName = tvName;
    }

    public static LayoutEditRewardPunishmentSalaryItemBinding bind(@NonNull View view) {
        // Delegates with the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditRewardPunishmentSalaryItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, since the layout ID
        // decides which binding is built.
        return (LayoutEditRewardPunishmentSalaryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_edit_reward_punishment_salary_item);
    }

    @NonNull
    public static LayoutEditRewardPunishmentSalaryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditRewardPunishmentSalaryItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditRewardPunishmentSalaryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the row and builds its binding in one call; when attachToRoot
        // is true, the row is added to root.
        return (LayoutEditRewardPunishmentSalaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_reward_punishment_salary_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEditRewardPunishmentSalaryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment give a detached row.
        return (LayoutEditRewardPunishmentSalaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_reward_punishment_salary_item, null, false, component);
    }
}
