/*
 * Wraps the views of the senior_position layout. inflate builds the view tree and hands its root
 * to bind. bind looks up fourteen required child views by id and passes them to the private
 * constructor, with the root cast to LinearLayout. Callers then read the six EditText and eight
 * TextView fields directly instead of searching the tree. Each binding holds references into
 * exactly one inflated tree, so a newly inflated tree needs its own bind call.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class SeniorPositionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. It is the view passed to bind, so it
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six input fields come in two groups of three: commission and performance, each with a
   * rate, a reduce and a second reduce. This class keeps the references but never reads or writes
   * their text.
   */
  @NonNull
  public final EditText editCommissionRate;

  @NonNull
  public final EditText editCommissionReduce;

  @NonNull
  public final EditText editCommissionSecondReduce;

  @NonNull
  public final EditText editPerformanceRate;

  @NonNull
  public final EditText editPerformanceReduce;

  @NonNull
  public final EditText editPerformanceSecondReduce;

  /**
   * Titles, example texts and unit labels that sit beside the inputs. Nothing in this class sets
   * their text.
   */
  @NonNull
  public final TextView tvCommissionCalcTitle;

  @NonNull
  public final TextView tvCommissionExample;

  @NonNull
  public final TextView tvCommissionReduceUnit;

  @NonNull
  public final TextView tvCommissionSecondReduceUnit;

  @NonNull
  public final TextView tvPerformanceCalcTitle;

  @NonNull
  public final TextView tvPerformanceExample;

  @NonNull
  public final TextView tvPerformanceReduceUnit;

  @NonNull
  public final TextView tvPerformanceSecondReduceUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private SeniorPositionBinding(@NonNull LinearLayout rootView, @NonNull EditText editCommissionRate,
      @NonNull EditText editCommissionReduce, @NonNull EditText editCommissionSecondReduce,
      @NonNull EditText editPerformanceRate, @NonNull EditText editPerformanceReduce,
      @NonNull EditText editPerformanceSecondReduce, @NonNull TextView tvCommissionCalcTitle,
      @NonNull TextView tvCommissionExample, @NonNull TextView tvCommissionReduceUnit,
      @NonNull TextView tvCommissionSecondReduceUnit, @NonNull TextView tvPerformanceCalcTitle,
      @NonNull TextView tvPerformanceExample, @NonNull TextView tvPerformanceReduceUnit,
      @NonNull TextView tvPerformanceSecondReduceUnit) {
    this.rootView = rootView;
    this.editCommissionRate = editCommissionRate;
    this.editCommissionReduce = editCommissionReduce;
    this.editCommissionSecondReduce = editCommissionSecondReduce;
    this.editPerformanceRate = editPerformanceRate;
    this.editPerformanceReduce = editPerformanceReduce;
    this.editPerformanceSecondReduce = editPerformanceSecondReduce;
    this.tvCommissionCalcTitle = tvCommissionCalcTitle;
    this.tvCommissionExample = tvCommissionExample;
    this.tvCommissionReduceUnit = tvCommissionReduceUnit;
    this.tvCommissionSecondReduceUnit = tvCommissionSecondReduceUnit;
    this.tvPerformanceCalcTitle = tvPerformanceCalcTitle;
    this.tvPerformanceExample = tvPerformanceExample;
    this.tvPerformanceReduceUnit = tvPerformanceReduceUnit;
    this.tvPerformanceSecondReduceUnit = tvPerformanceSecondReduceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeniorPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeniorPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params. The view is added by hand below, which means bind always receives the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.senior_position, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in field order and stops at the first one that is absent, so the
   * exception names only that view even if later ones are missing too. For example, if
   * edit_commission_rate is found but edit_commission_reduce is not, id ends as
   * R.id.edit_commission_reduce and the message names that resource.
   */
  @NonNull
  public static SeniorPositionBinding bind(@NonNull View rootView) {
    // On leaving the labelled block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.edit_commission_rate;
      EditText editCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (editCommissionRate == null) {
        break missingId;
      }

      id = R.id.edit_commission_reduce;
      EditText editCommissionReduce = ViewBindings.findChildViewById(rootView, id);
      if (editCommissionReduce == null) {
        break missingId;
      }

      id = R.id.edit_commission_second_reduce;
      EditText editCommissionSecondReduce = ViewBindings.findChildViewById(rootView, id);
      if (editCommissionSecondReduce == null) {
        break missingId;
      }

      id = R.id.edit_performance_rate;
      EditText editPerformanceRate = ViewBindings.findChildViewById(rootView, id);
      if (editPerformanceRate == null) {
        break missingId;
      }

      id = R.id.edit_performance_reduce;
      EditText editPerformanceReduce = ViewBindings.findChildViewById(rootView, id);
      if (editPerformanceReduce == null) {
        break missingId;
      }

      id = R.id.edit_performance_second_reduce;
      EditText editPerformanceSecondReduce = ViewBindings.findChildViewById(rootView, id);
      if (editPerformanceSecondReduce == null) {
        break missingId;
      }

      id = R.id.tv_commission_calc_title;
      TextView tvCommissionCalcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCalcTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission_example;
      TextView tvCommissionExample = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionExample == null) {
        break missingId;
      }

      id = R.id.tv_commission_reduce_unit;
      TextView tvCommissionReduceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionReduceUnit == null) {
        break missingId;
      }

      id = R.id.tv_commission_second_reduce_unit;
      TextView tvCommissionSecondReduceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionSecondReduceUnit == null) {
        break missingId;
      }

      id = R.id.tv_performance_calc_title;
      TextView tvPerformanceCalcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceCalcTitle == null) {
        break missingId;
      }

      id = R.id.tv_performance_example;
      TextView tvPerformanceExample = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceExample == null) {
        break missingId;
      }

      id = R.id.tv_performance_reduce_unit;
      TextView tvPerformanceReduceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceReduceUnit == null) {
        break missingId;
      }

      id = R.id.tv_performance_second_reduce_unit;
      TextView tvPerformanceSecondReduceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceSecondReduceUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must be given the root of this layout.
      return new SeniorPositionBinding((LinearLayout) rootView, editCommissionRate,
          editCommissionReduce, editCommissionSecondReduce, editPerformanceRate,
          editPerformanceReduce, editPerformanceSecondReduce, tvCommissionCalcTitle,
          tvCommissionExample, tvCommissionReduceUnit, tvCommissionSecondReduceUnit,
          tvPerformanceCalcTitle, tvPerformanceExample, tvPerformanceReduceUnit,
          tvPerformanceSecondReduceUnit);
    }
    // The resource name has the form package:type/entry, for example
    // "com.synolix.microcard_shop:id/edit_commission_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of producing null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
