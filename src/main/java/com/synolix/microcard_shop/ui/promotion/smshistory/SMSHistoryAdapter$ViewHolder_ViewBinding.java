/*
 * Fills a SMSHistoryAdapter.ViewHolder's time, status and content fields from an item view and
 * clears them on unbind. Binding must happen before the holder's fields are used. unbind may run
 * only once: target is set to null first, so a second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SMSHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SMSHistoryAdapter.ViewHolder target;

  @UiThread
  public SMSHistoryAdapter$ViewHolder_ViewBinding(SMSHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within the given item view, so every holder gets the views of its
    // own row.
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.sms_history_time, "field 'mTextViewTime'", TextView.class);
    target.mImageViewStatus = Utils.findRequiredViewAsType(source, R.id.sms_history_status, "field 'mImageViewStatus'", ImageView.class);
    target.mTextViewContent = Utils.findRequiredViewAsType(source, R.id.sms_history_content, "field 'mTextViewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTime = null;
    target.mImageViewStatus = null;
    target.mTextViewContent = null;
  }
}
