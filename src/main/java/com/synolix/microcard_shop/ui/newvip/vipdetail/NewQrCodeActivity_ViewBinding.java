/*
 * Wires and clears the single view field of NewQrCodeActivity. The constructor finds iv_qrcode
 * under the window's decor view and assigns it to mIvQrcode, and unbind nulls both that field and
 * the stored target.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NewQrCodeActivity_ViewBinding implements Unbinder {
  private NewQrCodeActivity target;

  @UiThread
  public NewQrCodeActivity_ViewBinding(NewQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewQrCodeActivity_ViewBinding(NewQrCodeActivity target, View source) {
    this.target = target;

    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQrCodeActivity target = this.target;
    // A second call to unbind throws here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
  }
}
