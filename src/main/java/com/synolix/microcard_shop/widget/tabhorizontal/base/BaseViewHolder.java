/*
 * Plain holder that only passes the row view up; the adapter falls back to it.
 */
package com.synolix.microcard_shop.widget.tabhorizontal.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表格的ViewHolder基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NonNull View view) {
    super(view);
  }

}
