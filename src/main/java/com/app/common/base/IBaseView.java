package com.app.common.base;

/**
 * The hooks a data-binding page runs once its binding and view model are set up.
 */
public interface IBaseView {

    /** Fills the page and starts its first requests. */
    void initData();

    /** Registers the observers of the view model's LiveData. */
    void initViewObservable();
}
