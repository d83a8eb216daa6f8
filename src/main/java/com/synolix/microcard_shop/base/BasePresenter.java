package com.synolix.microcard_shop.base;

/**
 * Presenter of the older screens; destory drops the view when the screen goes away.
 */
public interface BasePresenter {

    void destory();
}
