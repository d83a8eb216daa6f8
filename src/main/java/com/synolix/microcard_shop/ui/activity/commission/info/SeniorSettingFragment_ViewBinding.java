/*
 * Binds the senior commission settings fragment's views to its fields from a root view supplied by
 * the caller, and routes clicks on two text views to the fragment's onClick method. Each lookup is
 * required and throws if the id is missing or the view has the wrong type. The two clickable views
 * are also held by this binding, so that unbind() can clear the fragment's fields and then detach
 * both listeners. unbind() may be called once; a second call throws.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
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

public class SeniorSettingFragment_ViewBinding implements Unbinder {
    private SeniorSettingFragment target;

    private View tvCommissionVipTrueView;
    private View tvCommissionVipFailView;

    /**
     * Only a root-view constructor exists, so the fragment must pass its own inflated view,
     * typically right after inflating it; lookups on any other root fail for ids it does not
     * contain.
     */
    @UiThread
    public SeniorSettingFragment_ViewBinding(final SeniorSettingFragment target, View source) {
        this.target = target;

        // Plain required lookups: the view is found, type-checked and assigned to the fragment,
        // and no listener is attached.
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_commission_setting_project, "field 'tvCardName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_s, "field 'tvPrice'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_commission, "field 'radioGroup'", RadioGroup.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_commission1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_commission2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_commission3, "field 'rb3'", RadioButton.class);
        target.switchVip = Utils.findRequiredViewAsType(source, R.id.switch_compat_vip, "field 'switchVip'", SwitchCompat.class);
        target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch_compat_2, "field 'switch2'", SwitchCompat.class);
        target.llCommissionVip = Utils.findRequiredViewAsType(source, R.id.ll_commission_vip, "field 'llCommissionVip'", LinearLayout.class);
        // The VIP-true text view is both a field and a click source, so it is found once, cast
        // into the field and kept here for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_commission_vip_true, "field 'tvCommissionVip' and method 'onClick'");
        target.tvCommissionVip = Utils.castView(view, R.id.tv_commission_vip_true, "field 'tvCommissionVip'", TextView.class);
        tvCommissionVipTrueView = view;
        // Both listeners call the same onClick, which has to branch on the clicked view's id to
        // tell the true and fail views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commission_vip_fail, "field 'tvCommissionVipFail' and method 'onClick'");
        target.tvCommissionVipFail = Utils.castView(view, R.id.tv_commission_vip_fail, "field 'tvCommissionVipFail'", TextView.class);
        tvCommissionVipFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSenior1 = Utils.findRequiredViewAsType(source, R.id.ll_commission_senior1, "field 'llSenior1'", LinearLayout.class);
        target.llSenior2 = Utils.findRequiredViewAsType(source, R.id.ll_commission_senior2, "field 'llSenior2'", LinearLayout.class);
        target.tvTabNonspecifyContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_nonspecify_content, "field 'tvTabNonspecifyContent'", TextView.class);
        target.tvTabSpecifyContent = Utils.findRequiredViewAsType(source, R.id.tv_tab_specify_content, "field 'tvTabSpecifyContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeniorSettingFragment target = this.target;
        // Reading the target into a local and clearing the field first makes a repeated unbind
        // throw here, before any listener is touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardName = null;
        target.tvPrice = null;
        target.radioGroup = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.switchVip = null;
        target.switch2 = null;
        target.llCommissionVip = null;
        target.tvCommissionVip = null;
        target.tvCommissionVipFail = null;
        target.llSenior1 = null;
        target.llSenior2 = null;
        target.tvTabNonspecifyContent = null;
        target.tvTabSpecifyContent = null;

        // Listener removal uses the views kept by this binding, not the fragment's fields, which
        // were nulled above; each anonymous listener holds the fragment, so removing it releases
        // that reference.
        tvCommissionVipTrueView.setOnClickListener(null);
        tvCommissionVipTrueView = null;
        tvCommissionVipFailView.setOnClickListener(null);
        tvCommissionVipFailView = null;
    }
}
