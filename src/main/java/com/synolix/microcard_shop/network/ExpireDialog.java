/*
 * Builds the account-expired renewal dialog and keeps a single static CommonDialog shared by both
 * factory methods. Each call reuses the existing dialog while it is showing and otherwise builds a
 * new one for the given context, so repeated expiry responses don't stack dialogs. The factories
 * only build the dialog; callers still have to show it.
 */
package com.synolix.microcard_shop.network;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.recharge.money.RechargeActivity;
import com.synolix.microcard_shop.widget.CommonDialog;

public class ExpireDialog {

  /**
   * Shared by getInstance and getInstance2, so whichever built it last is returned while visible;
   * the click listeners dismiss it through this field.
   */
  private static CommonDialog oldDialog;

  private ExpireDialog() {
  }


  public static synchronized CommonDialog getInstance(final Context mContext, final long shopId) {
    if (oldDialog == null || !oldDialog.isShowing()) {
      oldDialog =
          new CommonDialog(mContext).builder().setContent("账号已到期，请续费！").setConfirmString("续费")
              .setCancelString("退出").setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  RechargeActivity.startRechargeActivity(mContext, 1, shopId);
                  oldDialog.dismiss();
                }
              }).setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  oldDialog.dismiss();
                  // On any screen but login, cancelling sends the user to LoginActivity with a
                  // cleared task; on the login screen itself the dialog just closes.
                  if (!(mContext instanceof LoginActivity)) {
                    mContext.startActivity(
                        new Intent(mContext, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                  }
                }
              });

      // Touches outside don't close it, so the user has to choose renew or the cancel button.
      oldDialog.setCanceledOnTouchOutside(false);
    }
    return oldDialog;
  }

  /**
   * Same reuse rule as getInstance, but confirming passes -1L in place of a shop id, and
   * cancelling only closes the dialog.
   */
  public static synchronized CommonDialog getInstance2(final Context mContext) {
    if (oldDialog == null || !oldDialog.isShowing()) {
      oldDialog =
          new CommonDialog(mContext).builder().setContent("账号已到期，请续费！").setConfirmString("续费")
              .setCancelString("取消").setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  RechargeActivity.startRechargeActivity(mContext, 1, -1L);
                  oldDialog.dismiss();
                }
              }).setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  oldDialog.dismiss();
                }
              });

      oldDialog.setCanceledOnTouchOutside(false);
    }
    return oldDialog;
  }

}
