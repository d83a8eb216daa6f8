/*
 * Pairs the gift exchange screen with its presenter: each of the three presenter requests reports
 * back through one success and one failure method on the view.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.ExchangeGiftRequest;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftBean;

import java.util.List;

public interface PointsExchangeContract {

    interface View extends BaseView {
        void getGiftListSuccess(List<GiftBean> list);
        void getGiftListFail(String msg);

        void adjustPointsSuccess(String msg);
        void adjustPointsFail(String msg);

        void exchangeGiftSuccess(String msg);
        void exchangeGiftFail(String msg);
    }

    /**
     * storeId and acctId pick the shop and member; changeNumber is the signed amount computed by
     * the activity.
     */
    interface Presenter extends BasePresenter {
        void getGiftList(long storeId, String keyword, int pageNum);
        void adjustPoints(long acctId, long storeId, int changeNumber, String remark);
        void exchangeGift(ExchangeGiftRequest request);
    }
}
