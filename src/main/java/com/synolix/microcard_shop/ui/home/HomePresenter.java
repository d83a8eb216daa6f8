/*
 * Presenter contract for the home screen: load records, load shop info, and delete a record. The
 * destory method comes from BasePresenter.
 */
package com.synolix.microcard_shop.ui.home;

import com.synolix.microcard_shop.base.BasePresenter;
import com.synolix.microcard_shop.bean.request.BillRequest;

public interface HomePresenter extends BasePresenter {

    void getRecordData(BillRequest billRequest);

    void getShopInfo(String shopId);

    void recordDelete(long recordId, String acctId, int type, long custId);
}
