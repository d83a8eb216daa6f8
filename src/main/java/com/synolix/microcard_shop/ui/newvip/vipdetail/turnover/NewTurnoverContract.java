/*
 * Declares the contract between the turnover screen's presenter and its view. Presenter methods
 * start requests for item records, record details, vip operations, enable updates and deletions.
 * View methods are the callbacks that report their outcomes. Failure callbacks exist only for the
 * item records, operationVip and record detail requests.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.turnover;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.beans.FWList;
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean;

public interface NewTurnoverContract {
     interface Presenter extends BasePresenter {
          void getItemRecordDateil(TurnoverRequest turnoverRequest);
          void operationVip(RenewalRequest renewalRequest);
          void getRecordDetail(int id);
          void vipCardUpdate(AcctItemEnable acctItemEnable);
          void deleteVipItem(long cardid,String cardType,int cardApdid);
          void recordDelete(long id,String cardType,int position);
          /**
           * Takes the same request type as getItemRecordDateil and has no View callback of its
           * own, so its results arrive through getItemTurnoverSuccess.
           */
          void getFilterItemRecordDateil(TurnoverRequest turnoverRequest);
    }

     interface View extends BaseView {
          void getItemTurnoverSuccess(RecordDateilBean recordDateilBeans);
          void getItemTurnoverFail(String msg);
          void operationVipSuccess(RenewalRequest renewalRequest);
          void operationVipFail(String msg);
          void getRecordDetailSuccess(FWList.Item0 item0);
          void getRecordDetailFail(String msg);
          void vipCardUpdateSuccess();
          void deleteVipItemSuccess(int position);
          void recordDeleteSuccess(long id, int position);
    }

}
