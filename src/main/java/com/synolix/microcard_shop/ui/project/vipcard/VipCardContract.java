/*
 * Pairs the vip card screen's view callbacks with the presenter requests behind them. Once a
 * Presenter call succeeds, it answers through one View method; for example, getStoreItemList
 * answers through getProjectListSuccess.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.CardShelfRequest;
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse;

import java.util.List;

/**
 * 项目页面契约
 */
public interface VipCardContract {
    interface View extends BaseView {
        void getTotoalCountSuccess(StoreItemCountResponse data);

        void getProjectListSuccess(List<AddProjectRequest> projectList);

        /**
         * The last three arguments echo values the presenter was given, so the screen can tell
         * which row and which action the answer belongs to.
         */
        void getProjectIsUsedSuccess(boolean isUsed, boolean isToDelete, int itemId, int itemPosition);

        void updateShelfStatusSuccess();

        void deleteProjectSuccess();
    }

    interface Presenter extends BasePresenter {
        //获取项目列表总数
        void getStoreItemCount(int cardType, int merchantId);
        //获取项目列表
        void getStoreItemList(int cardType, int merchantId);

        //是否存在消费者正在使用项目
        void getProjectIsUsed(int itemId, int itemPosition, boolean isToDelete);

        //更改项目状态
        void updateShelfStatus(CardShelfRequest request);

        //删除项目
        void deleteProject(int merchantId, String cardItemId);
    }
}
