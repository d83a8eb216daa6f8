/*
 * Binds the item_recharge_end layout, whose root is a SwipeMenuLayout from the swipemenulib
 * library. It exposes an edit field, a LinearLayout with id iv_delete, a title text view and a
 * nested RechargeCheckBinding. bind locates the included view by id and builds the nested binding
 * from it with RechargeCheckBinding.bind before resolving the remaining children. Any absent child
 * stops the sequence and raises an exception naming that id.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRechargeEndBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding over the view with id check_init_end. Its own children are resolved by
   * RechargeCheckBinding.bind, not here.
   */
  @NonNull
  public final RechargeCheckBinding checkInitEnd;

  @NonNull
  public final EditText editRecharge0;

  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final TextView tvRechargeTitle1;

  private ItemRechargeEndBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RechargeCheckBinding checkInitEnd, @NonNull EditText editRecharge0,
      @NonNull LinearLayout ivDelete, @NonNull TextView tvRechargeTitle1) {
    this.rootView = rootView;
    this.checkInitEnd = checkInitEnd;
    this.editRecharge0 = editRecharge0;
    this.ivDelete = ivDelete;
    this.tvRechargeTitle1 = tvRechargeTitle1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters. addView then attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_init_end;
      // Typed as a plain View here. The nested bind call below turns it into a
      // RechargeCheckBinding, and any exception from that call propagates out of this method
      // unchanged.
      View checkInitEnd = ViewBindings.findChildViewById(rootView, id);
      if (checkInitEnd == null) {
        break missingId;
      }
      RechargeCheckBinding binding_checkInitEnd = RechargeCheckBinding.bind(checkInitEnd);

      id = R.id.edit_recharge0;
      EditText editRecharge0 = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge0 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The result is assigned to a LinearLayout, so a view of another type under iv_delete would
      // fail with a ClassCastException.
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title1;
      TextView tvRechargeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle1 == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a SwipeMenuLayout, otherwise it throws
      // ClassCastException.
      return new ItemRechargeEndBinding((SwipeMenuLayout) rootView, binding_checkInitEnd,
          editRecharge0, ivDelete, tvRechargeTitle1);
    }
    // Reached only through a break, with id still holding the lookup that failed. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
