/*
 * Implements the home data model by passing each request straight to the shared API instance. Each
 * method returns the Retrofit Call without running it, so the caller decides when and how to
 * execute it.
 */
package com.synolix.microcard_shop.ui.home;

import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.ui.home.response.RecordDto;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

import java.util.List;

import retrofit2.Call;

public class HomeModeImpl implements HomeModel {

    @Override
    public Call<BaseResponse<List<RecordDto>>> getRecordData(int month, int unitTime, String yearMonth, String unitMonth) {
        return API.getInstance().getRecordData(month, unitTime, yearMonth, unitMonth);
    }

    @Override
    public Call<BaseResponse<BillResponse>> getRecordBill(BillRequest billRequest) {
        return API.getInstance().getRecordBill(billRequest);
    }

    @Override
    public Call<BaseResponse<SellerInfoResponse>> getShopInfo(String shopId) {
        return API.getInstance().getShopInfo(shopId);
    }

    @Override
    public Call<BaseResponse<Object>> recordDelete(long recordId, String acctId, int type) {
        return API.getInstance().recordDelete(recordId, acctId, type);
    }
}
