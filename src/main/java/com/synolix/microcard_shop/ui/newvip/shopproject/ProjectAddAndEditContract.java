/*
 * Declares the presenter calls (save a category name, delete an item) and the matching view
 * callbacks used by the project category screens.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;

public class ProjectAddAndEditContract {

    interface Presenter extends BasePresenter {
        /**
         * `isProject` picks whether the name is saved as a project or as a product category.
         */
        void saveBigName(String projectName,String id,boolean isProject);
        void deleteProject(int itemType,String id);
    }

    interface View extends BaseView {
        void saveNameSuccess(String id);

        void deleteProjectSuccess();
    }
}
