/*
 * Binds the recharge-commission screen's layout views to fields of a RechargeCommissionActivity
 * and routes clicks on seven of those views to the activity's single onClick method. The
 * constructor looks up every view by id and fails at once if any is missing or has the wrong type.
 * It keeps the clickable views in its own fields. unbind() later clears the activity's view fields
 * and detaches each listener, and may run only once per binding. The activity must keep the
 * returned Unbinder and call unbind() when its views are no longer used.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class RechargeCommissionActivity_ViewBinding implements Unbinder {
    private RechargeCommissionActivity target;

    /**
     * The clickable views are held here as well as on the target, so that unbind can still reach
     * them after the target's fields are nulled; the update-card and confirm views live only here,
     * with no field on the target.
     */
    private View tvNewCardView;
    private View tvCommissionWarnView;
    private View tvPerformanceWarnView;
    private View rbKView;
    private View rbK2View;
    private View tvUpdateCardView;
    private View btnSureView;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set
     * before this runs, or the first required lookup throws.
     */
    @UiThread
    public RechargeCommissionActivity_ViewBinding(RechargeCommissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeCommissionActivity_ViewBinding(final RechargeCommissionActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType lookup throws IllegalStateException if the id is absent or
        // the view is not of the given class; the quoted string names the field in that error
        // message.
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
        target.tvProjectBigName = Utils.findRequiredViewAsType(source, R.id.tv_info_project_name, "field 'tvProjectBigName'", TextView.class);
        target.tvSynchronousHint = Utils.findRequiredViewAsType(source, R.id.tv_synchronous_hint, "field 'tvSynchronousHint'", TextView.class);
        target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge_cut, "field 'tvRecharge'", TextView.class);
        // Views that are both a field and a click target are found once, cast into the target
        // field, and kept in a local field for unbinding, before their listener is attached.
        View view = Utils.findRequiredView(source, R.id.tv_new_card, "field 'tvNewCard' and method 'onClick'");
        target.tvNewCard = Utils.castView(view, R.id.tv_new_card, "field 'tvNewCard'", TextView.class);
        tvNewCardView = view;
        // Every listener forwards the clicked view to the same target.onClick, so that method has
        // to tell the seven sources apart by the view's id; the debouncing base class drops repeat
        // clicks that arrive before it resets on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swSame = Utils.findRequiredViewAsType(source, R.id.sw_same, "field 'swSame'", SwitchCompat.class);
        target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure_and_copy, "field 'btnSure'", Button.class);
        target.llCutPerformance = Utils.findRequiredViewAsType(source, R.id.ll_cut_performance, "field 'llCutPerformance'", LinearLayout.class);
        target.llCutCommission = Utils.findRequiredViewAsType(source, R.id.ll_cut_commission, "field 'llCutCommission'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_commission_warn, "field 'tvCommissionWarn' and method 'onClick'");
        target.tvCommissionWarn = Utils.castView(view, R.id.tv_commission_warn, "field 'tvCommissionWarn'", TextView.class);
        tvCommissionWarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_performance_warn, "field 'tvPerformanceWarn' and method 'onClick'");
        target.tvPerformanceWarn = Utils.castView(view, R.id.tv_performance_warn, "field 'tvPerformanceWarn'", TextView.class);
        tvPerformanceWarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swCutPerformance = Utils.findRequiredViewAsType(source, R.id.sw_cut_performance, "field 'swCutPerformance'", SwitchCompat.class);
        target.swCutCommission = Utils.findRequiredViewAsType(source, R.id.sw_cut_commission, "field 'swCutCommission'", SwitchCompat.class);
        target.editCommissionK = Utils.findRequiredViewAsType(source, R.id.edit_commission_k, "field 'editCommissionK'", EditText.class);
        view = Utils.findRequiredView(source, R.id.radioButton_k, "field 'rbK' and method 'onClick'");
        target.rbK = Utils.castView(view, R.id.radioButton_k, "field 'rbK'", RadioButton.class);
        rbKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioButton_k2, "field 'rbK2' and method 'onClick'");
        target.rbK2 = Utils.castView(view, R.id.radioButton_k2, "field 'rbK2'", RadioButton.class);
        rbK2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCostPassengerUnit = Utils.findRequiredViewAsType(source, R.id.tv_cost_passenger_unit, "field 'tvCostPassengerUnit'", TextView.class);
        // The update-card view is wanted only as a click source, so it is never cast or stored on
        // the target.
        view = Utils.findRequiredView(source, R.id.tv_update_card, "method 'onClick'");
        tvUpdateCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm click comes from R.id.btn_sure, a different id from R.id.btn_sure_and_copy,
        // which fills the target's btnSure field above; this view gets only a listener.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // second unbind call finds null and throws instead of repeating the teardown.
        RechargeCommissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding the views once unbinding is
        // done.
        target.rlMain = null;
        target.commonTitle = null;
        target.tvProjectBigName = null;
        target.tvSynchronousHint = null;
        target.tvInfoPrice = null;
        target.tvRecharge = null;
        target.tvNewCard = null;
        target.swSame = null;
        target.rvRecharge = null;
        target.btnSure = null;
        target.llCutPerformance = null;
        target.llCutCommission = null;
        target.tvCommissionWarn = null;
        target.tvPerformanceWarn = null;
        target.swCutPerformance = null;
        target.swCutCommission = null;
        target.editCommissionK = null;
        target.rbK = null;
        target.rbK2 = null;
        target.tvCostPassengerUnit = null;

        // The anonymous listeners capture the final target, so they are removed here; otherwise
        // each view would keep the activity reachable through its listener.
        tvNewCardView.setOnClickListener(null);
        tvNewCardView = null;
        tvCommissionWarnView.setOnClickListener(null);
        tvCommissionWarnView= null;
        tvPerformanceWarnView.setOnClickListener(null);
        tvPerformanceWarnView = null;
        rbKView.setOnClickListener(null);
        rbKView = null;
        rbK2View.setOnClickListener(null);
        rbK2View = null;
        tvUpdateCardView.setOnClickListener(null);
        tvUpdateCardView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
