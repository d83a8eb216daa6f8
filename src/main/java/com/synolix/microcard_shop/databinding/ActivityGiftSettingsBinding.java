/*
 * Gives typed access to the views of the activity_gift_settings layout and one bindable activity
 * variable, on top of the data binding library's ViewDataBinding. The static factories either
 * inflate that layout or wrap an already inflated view and return the concrete subclass the
 * library maps to the layout id. The subclass fills the final view fields through the protected
 * constructor and implements setActivity, whose stored value getActivity returns.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityGiftSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rvGiftProject;

  /**
   * Starts null and changes only through the subclass's setActivity.
   */
  @Bindable
  protected GiftSettingsActivity mActivity;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for this
   * layout.
   */
  protected ActivityGiftSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llAddCard, LinearLayout llytMain,
      RecyclerView rvGiftProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llAddCard = llAddCard;
    this.llytMain = llytMain;
    this.rvGiftProject = rvGiftProject;
  }

  public abstract void setActivity(@Nullable GiftSettingsActivity activity);

  @Nullable
  public GiftSettingsActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot true the new view is
   * added to root.
   */
  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_gift_settings inflation so the layout id selects this
   * type.
   */
  public static ActivityGiftSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library maps to it.
    return ViewDataBinding.<ActivityGiftSettingsBinding>inflateInternal(inflater, R.layout.activity_gift_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftSettingsBinding>inflateInternal(inflater, R.layout.activity_gift_settings, null, false, component);
  }

  @Deprecated
  public static ActivityGiftSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to a subclass of this type.
    return (ActivityGiftSettingsBinding)bind(component, view, R.layout.activity_gift_settings);
  }
}
