package com.synolix.microcard_shop.widget;

import android.app.ProgressDialog;

/**
 * Contract for hosts that show and hide a ProgressDialog wait box.
 */
public interface DialogControl {
  /**
   * 显示等待框
   */
  ProgressDialog showWaitDialog();

  /**
   * 显示等待框
   *
   * @param resid
   */
  ProgressDialog showWaitDialog(int resid);

  /**
   * 显示等待框
   *
   * @param message
   */
  ProgressDialog showWaitDialog(String message);

  /**
   * 隐藏等待框
   */
  void hideWaitDialog();
}
