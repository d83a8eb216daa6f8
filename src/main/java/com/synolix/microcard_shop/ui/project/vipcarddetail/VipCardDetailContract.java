/*
 * Pairs a presenter call that deletes a project, given a type and unitid, with the view callback
 * for a successful delete.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;

public class VipCardDetailContract {

    interface Presenter extends BasePresenter {


        void  deleteProject(int type, String unitid);

    }

    interface View extends BaseView {

        void deleteProjectSuccess();

    }
}
