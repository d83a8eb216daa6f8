package com.dorralor.common.base;

/**
 * View side of the MVP pages: what presenters and BaseObserver ask of a screen.
 */
public interface BaseView {

    void showProgress(String message);

    void dismissProgress();

    void showToast(String message);

    /**
     * @param status 0 hides the status panel, 1 no data, 2 network error with retry, 3 search error
     */
    void setStatus(int status);

    /**
     * Shown when the server answers 203 (the store's account has expired).
     */
    void showExpireDialog();
}
