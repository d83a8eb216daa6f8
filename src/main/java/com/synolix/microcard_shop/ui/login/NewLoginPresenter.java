/*
 * Adds nothing to BasePresenterImpl; its constructor only forwards the view and context to the
 * superclass.
 */
package com.synolix.microcard_shop.ui.login;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;

public class NewLoginPresenter extends BasePresenterImpl<NewLoginContract.View> implements NewLoginContract.Presenter {
    public NewLoginPresenter(NewLoginContract.View view, Context context) {
        super(view, context);
    }
}
