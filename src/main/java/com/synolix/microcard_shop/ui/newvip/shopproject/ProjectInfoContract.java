/*
 * Declares the two sides of the project-info screen: Presenter starts the requests, and View
 * receives each result through a dedicated callback.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.respone.ProjectItemInfoBean;
import com.synolix.microcard_shop.beans.TypeItem;

import java.util.List;

public class ProjectInfoContract {

    interface View extends BaseView {

        void saveProjectSuccess();

        /**
         * result is true for a confirmed deletion and false when the server refused to delete
         * because of a project card binding.
         */
        void deleteProjectSuccess(int id, boolean result);

        void upLoadFileSuccess(String qiniuUrl);

        void getBigProjectListSuccess(List<TypeItem> list);

        void getProjectSuccess(ProjectItemInfoBean projectItemInfoBean);

        void deleteSuccessAndFinish(int id);

        void getItemCodeSuccess(String itemCode);
    }

    interface Presenter extends BasePresenter {

        void saveProject(ProjectItemInfoBean projectItemInfoBean);

        void upLoadPicture(String url);

        void getBigProjectList();

        void getProjectInfo(String id);

        /**
         * All three arguments go into the request, and useRule also decides which View callback
         * reports success.
         */
        void deleteProject(int type, int useRule, String itemId);

        void getItemCode();

    }

}
