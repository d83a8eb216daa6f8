/*
 * Declares the data-binding holder for the activity_debit_note layout. It exposes seven views as
 * final fields: title bar, search field, search and filter icons, root layout, list and the
 * refresh container around it. It also holds a DebitNoteActivity variable whose setter the
 * subclass implements. The inflate overloads funnel into ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the library's result to this type.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDebitNoteBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Bindable variable; it stays null until the subclass's setActivity stores a value, and
   * getActivity returns that same reference.
   */
  @Bindable
  protected DebitNoteActivity mActivity;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  /**
   * The fields are assigned in parameter order, which is alphabetical by name and not the slot
   * order the subclass maps views into, so each argument passed up must come from the matching
   * slot.
   */
  protected ActivityDebitNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, CleanableEditText etSearch, ImageView ivFilter, ImageView ivSearch,
      LinearLayout llytMain, RecyclerView rvList, SmartRefreshLayout srlytContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.llytMain = llytMain;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
  }

  public abstract void setActivity(@Nullable DebitNoteActivity activity);

  @Nullable
  public DebitNoteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so ordinary callers do not need the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debit_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debit_note, null, false, component);
  }

  public static ActivityDebitNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebitNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_debit_note.
    return (ActivityDebitNoteBinding)bind(component, view, R.layout.activity_debit_note);
  }
}
