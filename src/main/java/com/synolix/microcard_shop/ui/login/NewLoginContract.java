/*
 * Groups two empty package-private interfaces, Presenter and View, which extend the common base
 * types.
 */
package com.synolix.microcard_shop.ui.login;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;

public class NewLoginContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

    }
}
