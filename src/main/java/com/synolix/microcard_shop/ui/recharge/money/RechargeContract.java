package com.synolix.microcard_shop.ui.recharge.money;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.MealDto;
import com.synolix.microcard_shop.bean.request.OrderRequest;
import com.synolix.microcard_shop.bean.respone.OrderInfo;

import java.util.List;

/**
 * 续费：套餐列表与支付下单
 */
public interface RechargeContract {

    interface View extends BaseView {
        /**
         * type is the one passed to getMeal / getMeal2 (SMS or TIME).
         */
        void getMealSuccess(List<MealDto> data, int type);

        void getAlipayOrderSuccess(String info);

        void getWechatOrderSuccess(OrderInfo info);
    }

    interface Presenter extends BasePresenter {
        void getMeal(int type);

        /**
         * For a user who is not logged in: the meals of the given store.
         */
        void getMeal2(int type, int storeId);

        void getAlipayOrder(OrderRequest request);

        void getWechatOrder(OrderRequest request);
    }
}
