/*
 * Callbacks the home presenter uses to push results to the screen: record rows, shop totals, and a
 * deletion confirmation carrying the deleted record's ids. It also declares call, empty-view and
 * settings actions.
 */
package com.synolix.microcard_shop.ui.home;

import com.synolix.microcard_shop.base.BaseView;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

import java.util.List;

public interface HomeView extends BaseView {

    void showRecordData(List<PhomeRespone> records);

    void showTotalData(SellerInfoResponse sellerInfoResponse);

    void doCall();

    void setEmptyrecordView();

    void recordDeleteSuccess(long recordId, int type, long custId);

    void navigateToSetting();

}
