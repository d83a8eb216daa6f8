/*
 * Pairs the project screen's view and presenter: the presenter loads card type data for a shop id
 * and the view receives the resulting list.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.PProjectResponse;

import java.util.List;

public interface PProjectContract {
    interface View extends BaseView {

        void getListSuccess(List<PProjectResponse> data);
    }

    interface Presenter extends BasePresenter {
        void getTypeList(long id);
    }
}
