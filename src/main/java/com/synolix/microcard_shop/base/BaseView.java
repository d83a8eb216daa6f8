/*
 * Declares the progress show/hide and toast callbacks a view must implement.
 */
package com.synolix.microcard_shop.base;

/**
 * 基础方法标志类
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void showToast(String message);
}
