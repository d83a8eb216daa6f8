/*
 * Binds a NativeSettingFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under source, stores it in the matching field of the fragment, and sends
 * clicks on twelve of those views to the fragment's one onClick method. Those twelve clicked views
 * are also kept here so that unbind can detach their listeners later. The constructor runs on the
 * UI thread once the layout exists. unbind is then called once, and a second call throws.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NativeSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. It also marks whether unbinding has already happened, which is why
   * unbind checks it first.
   */
  private NativeSettingFragment target;

  /**
   * These fields, down to k2ClickView, hold the twelve views that got listeners. Each listener
   * captures the fragment, so unbind needs these references to remove the listeners again.
   */
  private View vipClickView;
  private View vipFailClickView;
  private View appoint01ClickView;
  private View appoint02ClickView;
  private View appoint11ClickView;
  private View appoint12ClickView;
  private View t11ClickView;
  private View t12ClickView;
  private View t21ClickView;
  private View t22ClickView;
  private View k1ClickView;
  private View k2ClickView;

  @UiThread
  public NativeSettingFragment_ViewBinding(final NativeSettingFragment target, View source) {
    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_commission_setting_project, "field 'tvCardName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_commission, "field 'tvPrice'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_commission, "field 'radioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_commission1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_commission2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_commission3, "field 'rb3'", RadioButton.class);
    // The same local is reused for every clickable view. Each of those views needs an untyped
    // lookup for the listener and the click-view field, and a typed cast for the fragment field.
    View view;
    // The description names both the field and the onClick method, so a failure message points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_commission_vip_true, "field 'tvCommissionVip' and method 'onClick'");
    target.tvCommissionVip = Utils.castView(view, R.id.tv_commission_vip_true, "field 'tvCommissionVip'", TextView.class);
    vipClickView = view;
    // The debouncing listener ignores a click that arrives right after another one before the main
    // thread runs again. It passes the view that was actually clicked to doClick, so the
    // fragment's onClick must tell the twelve sources apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission_vip_fail, "field 'tvCommissionVipFail' and method 'onClick'");
    target.tvCommissionVipFail = Utils.castView(view, R.id.tv_commission_vip_fail, "field 'tvCommissionVipFail'", TextView.class);
    vipFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both switches are bound without listeners. Any reaction to toggling them has to be set up by
    // the fragment itself.
    target.switchVip = Utils.findRequiredViewAsType(source, R.id.switch_compat_vip, "field 'switchVip'", SwitchCompat.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch_compat_2, "field 'switch2'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.radioButton_appoint0_1, "field 'rbAppoint01' and method 'onClick'");
    target.rbAppoint01 = Utils.castView(view, R.id.radioButton_appoint0_1, "field 'rbAppoint01'", RadioButton.class);
    appoint01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_appoint0_2, "field 'rbAppoint02' and method 'onClick'");
    target.rbAppoint02 = Utils.castView(view, R.id.radioButton_appoint0_2, "field 'rbAppoint02'", RadioButton.class);
    appoint02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_appoint1_1, "field 'rbAppoint11' and method 'onClick'");
    target.rbAppoint11 = Utils.castView(view, R.id.radioButton_appoint1_1, "field 'rbAppoint11'", RadioButton.class);
    appoint11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_appoint1_2, "field 'rbAppoint12' and method 'onClick'");
    target.rbAppoint12 = Utils.castView(view, R.id.radioButton_appoint1_2, "field 'rbAppoint12'", RadioButton.class);
    appoint12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Lookups go by id alone, so field names and id names need not match. For example, rbT11 takes
    // radioButton_t1 and rbT12 takes radioButton_t1_2.
    view = Utils.findRequiredView(source, R.id.radioButton_t1, "field 'rbT11' and method 'onClick'");
    target.rbT11 = Utils.castView(view, R.id.radioButton_t1, "field 'rbT11'", RadioButton.class);
    t11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_t1_2, "field 'rbT12' and method 'onClick'");
    target.rbT12 = Utils.castView(view, R.id.radioButton_t1_2, "field 'rbT12'", RadioButton.class);
    t12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_t2_1, "field 'rbT21' and method 'onClick'");
    target.rbT21 = Utils.castView(view, R.id.radioButton_t2_1, "field 'rbT21'", RadioButton.class);
    t21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_t2_2, "field 'rbT22' and method 'onClick'");
    target.rbT22 = Utils.castView(view, R.id.radioButton_t2_2, "field 'rbT22'", RadioButton.class);
    t22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These containers and labels are plain lookups with no click handling. The fragment reaches
    // them only through the fields set here.
    target.llCommissionVip = Utils.findRequiredViewAsType(source, R.id.ll_commission_vip, "field 'llCommissionVip'", LinearLayout.class);
    target.llCommission2 = Utils.findRequiredViewAsType(source, R.id.ll_commission_t2, "field 'llCommission2'", LinearLayout.class);
    target.tvAppointText = Utils.findRequiredViewAsType(source, R.id.tv_text_appoint, "field 'tvAppointText'", TextView.class);
    target.llAppoint2 = Utils.findRequiredViewAsType(source, R.id.ll_appoint_r2, "field 'llAppoint2'", LinearLayout.class);
    target.editCommission1 = Utils.findRequiredViewAsType(source, R.id.edit_commission1, "field 'editCommission1'", EditText.class);
    // editCommission2 is read from the id edit_commission1_2, not from an id with a 2 in the first
    // position. Keep this pairing in mind when renaming layout ids.
    target.editCommission2 = Utils.findRequiredViewAsType(source, R.id.edit_commission1_2, "field 'editCommission2'", EditText.class);
    // The last two click bindings follow the same pattern as the ones above. Their clicks also go
    // to the shared onClick.
    view = Utils.findRequiredView(source, R.id.radioButton_k, "field 'rbK1' and method 'onClick'");
    target.rbK1 = Utils.castView(view, R.id.radioButton_k, "field 'rbK1'", RadioButton.class);
    k1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_k2, "field 'rbK2' and method 'onClick'");
    target.rbK2 = Utils.castView(view, R.id.radioButton_k2, "field 'rbK2'", RadioButton.class);
    k2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining lookups are plain typed fields with no listeners. They are stored in the same
    // way as the labels above.
    target.editK = Utils.findRequiredViewAsType(source, R.id.edit_commission_k, "field 'editK'", EditText.class);
    target.tvUnitA = Utils.findRequiredViewAsType(source, R.id.tv_a_passenger_unit, "field 'tvUnitA'", TextView.class);
    target.tvUnitB = Utils.findRequiredViewAsType(source, R.id.tv_b_passenger_unit, "field 'tvUnitB'", TextView.class);
    target.tvUnitCost = Utils.findRequiredViewAsType(source, R.id.tv_cost_passenger_unit, "field 'tvUnitCost'", TextView.class);
    target.tvUnitAppointB = Utils.findRequiredViewAsType(source, R.id.tv_appoint_b_unit, "field 'tvUnitAppointB'", TextView.class);
    target.tvUnitAppointA = Utils.findRequiredViewAsType(source, R.id.tv_appoint_a_unit, "field 'tvUnitAppointA'", TextView.class);
    target.tvAppointText0 = Utils.findRequiredViewAsType(source, R.id.tv_text_appoint0, "field 'tvAppointText0'", TextView.class);
    target.editAppoint0 = Utils.findRequiredViewAsType(source, R.id.edit_appoint0, "field 'editAppoint0'", EditText.class);
    target.editAppoint1 = Utils.findRequiredViewAsType(source, R.id.edit_appoint1, "field 'editAppoint1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before any other
    // work. Any later call then sees null and fails fast.
    NativeSettingFragment target = this.target;
    // Calling unbind twice is treated as a usage error and throws. It does not silently do
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view without holding the old view
    // tree.
    target.tvCardName = null;
    target.tvPrice = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvCommissionVip = null;
    target.tvCommissionVipFail = null;
    target.switchVip = null;
    target.switch2 = null;
    target.rbAppoint01 = null;
    target.rbAppoint02 = null;
    target.rbAppoint11 = null;
    target.rbAppoint12 = null;
    target.rbT11 = null;
    target.rbT12 = null;
    target.rbT21 = null;
    target.rbT22 = null;
    target.llCommissionVip = null;
    target.llCommission2 = null;
    target.tvAppointText = null;
    target.llAppoint2 = null;
    target.editCommission1 = null;
    target.editCommission2 = null;
    target.rbK1 = null;
    target.rbK2 = null;
    target.editK = null;
    target.tvUnitA = null;
    target.tvUnitB = null;
    target.tvUnitCost = null;
    target.tvUnitAppointB = null;
    target.tvUnitAppointA = null;
    target.tvAppointText0 = null;
    target.editAppoint0 = null;
    target.editAppoint1 = null;

    // Clearing only the click-view field would not be enough. The view would still hold the
    // listener, and the listener holds the fragment, so each listener is removed before its
    // reference is dropped.
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    vipFailClickView.setOnClickListener(null);
    vipFailClickView = null;
    appoint01ClickView.setOnClickListener(null);
    appoint01ClickView = null;
    appoint02ClickView.setOnClickListener(null);
    appoint02ClickView = null;
    appoint11ClickView.setOnClickListener(null);
    appoint11ClickView = null;
    appoint12ClickView.setOnClickListener(null);
    appoint12ClickView = null;
    t11ClickView.setOnClickListener(null);
    t11ClickView = null;
    t12ClickView.setOnClickListener(null);
    t12ClickView = null;
    t21ClickView.setOnClickListener(null);
    t21ClickView = null;
    t22ClickView.setOnClickListener(null);
    t22ClickView = null;
    k1ClickView.setOnClickListener(null);
    k1ClickView = null;
    // This is the last of the twelve. After it, this object holds no views and no fragment.
    k2ClickView.setOnClickListener(null);
    k2ClickView = null;
  }
}
