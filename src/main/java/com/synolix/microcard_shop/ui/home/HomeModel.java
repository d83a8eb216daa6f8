/*
 * Declares the network operations the home screen uses: a record list, a bill query built from a
 * BillRequest, shop info, and record deletion. Each returns an unsent Retrofit Call whose body is
 * wrapped in BaseResponse.
 */
package com.synolix.microcard_shop.ui.home;

import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.ui.home.response.RecordDto;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;

import java.util.List;

import retrofit2.Call;

public interface HomeModel {
    Call<BaseResponse<List<RecordDto>>> getRecordData(int page, int pageSize, String startTime, String endTime);

    Call<BaseResponse<BillResponse>> getRecordBill(BillRequest billRequest);

    Call<BaseResponse<SellerInfoResponse>> getShopInfo(String shopId);

    Call<BaseResponse<Object>> recordDelete(long recordId, String acctId, int type);


}
