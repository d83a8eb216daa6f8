package com.dorralor.common.base;

/**
 * Presenter side of the MVP pages; the page detaches it when it is destroyed.
 */
public interface BasePresenter {

    void detachView();
}
