/*
 * Declares the add-project screen contract. The View receives results for saving, updating and
 * loading discount labels, and the Presenter starts those three requests, with save and update
 * taking the same request type.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.NewAddProjectRequest;

import java.util.List;

/**
 * 创建项目契约类
 */
public interface AddProjectContract {

    interface View extends BaseView {

        /**
         * 保存项目成功
         */
        void saveProjectSuccess();

        /**
         * 保存项目失败
         */
        void saveProjectFail(String text);

        /**
         * 获取折扣标签成功
         */
        void getDiscountListSuc(List<String> list);


        /**
         * Called after updateProject succeeds; it is the editing counterpart of
         * saveProjectSuccess.
         */
        void updateProjectSuccess();
    }

    interface Presenter extends BasePresenter {

        /**
         * 保存项目
         *
         * @param project
         */
        void saveProject(final NewAddProjectRequest project);

        /**
         * 获取项目折扣标签
         *
         * @param shopId
         */
        void getDiscountList(final long shopId);

        void updateProject(final NewAddProjectRequest project);
    }
}
