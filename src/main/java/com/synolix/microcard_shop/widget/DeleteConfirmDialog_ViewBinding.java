/*
 * ButterKnife binding for DeleteConfirmDialog: it looks up the seven annotated views by id under a
 * root view, assigns them to the dialog's fields, and unbind clears them again. Each lookup is
 * required and type-checked, so a missing id or a view of another class fails at bind time with a
 * message naming the field.
 */
package com.synolix.microcard_shop.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class DeleteConfirmDialog_ViewBinding implements Unbinder {
  private DeleteConfirmDialog target;

  @UiThread
  public DeleteConfirmDialog_ViewBinding(DeleteConfirmDialog target) {
    // Searches the dialog window's decor view, so the lookups succeed only after setContentView
    // has run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteConfirmDialog_ViewBinding(DeleteConfirmDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", CleanableEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.cbSendSms = Utils.findRequiredViewAsType(source, R.id.cb_send_sms, "field 'cbSendSms'", CheckBox.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.llDialogPassword = Utils.findRequiredViewAsType(source, R.id.ll_dialog_password, "field 'llDialogPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteConfirmDialog target = this.target;
    // A second call throws instead of clearing twice; target is dropped first so the binding no
    // longer holds on to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etPassword = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.cbSendSms = null;
    target.ivTips = null;
    target.llDialogPassword = null;
  }
}
