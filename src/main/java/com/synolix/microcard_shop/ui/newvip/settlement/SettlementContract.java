/*
 * Pairs the settlement screen's callbacks with the requests its presenter makes. Each Presenter
 * call reports back through the View methods that share its subject.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddVipCardBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;

import java.util.List;

public interface SettlementContract {

    /**
     * Called by SettlementPresenter on the subscriber's callbacks, so implementations update the
     * UI from these methods.
     */
    interface View extends BaseView {

        //检查密码状态
        void checkVipPasswordStatus(boolean pass);

        /**
         * Gets either the server message, when the reply has no data, or the failure message.
         */
        void addVipCardFail(String message);

        /**
         * Called only with non-null data, and only when the reply message is exactly "success".
         */
        void addVipCardSuccess(AddVipCardBean bean);

        //获取抽成列表数据
        void getAddForItemCommissionListSuccess(List<commissionListBean> dataList);

        //    卡列表
        void getAcctCardListInfoSuccess(VipDetailBean carDetailList);

        void operationVipFail(String message);

        /**
         * The argument is the raw reply data and can be null.
         */
        void operationVipSuccess(OperationVipBean response);

    }

    /**
     * Each request is sent at once and answered later through View callbacks.
     */
    interface Presenter extends BasePresenter {
        //添加会员卡
        void addVipCard(SettlementRequestDto settlementRequestDto);

        //检查密码
        void checkVipPassword(String password, String acctId);

        //获取抽成列表数据
        void getAddForItemCommissionList(List<AddForItemCommissionDto> mList);

        //选择卡 的 卡列表
        void getCardList(Long acctId);

        void operationVip(OperationVipRequest operationVipRequest);
    }
}
