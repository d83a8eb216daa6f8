/*
 * Runs the member-picker network requests and passes each outcome to the view. Every method
 * fetches from RetrofitManager, applies RxSchedulers.ioMain, and subscribes with a BaseObserver
 * built from mView and mRxManager. That observer's onBizSuccess and onBizFailure hooks decide
 * which view callback fires. A failed filter count is turned into a count of "0", so the condition
 * page always gets an answer. Member records are converted to VipInfoResponse before the manual
 * page sees them, and destory ends the link to the view through detachView.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.content.Context
import com.dorralor.common.base.BasePresenterImpl
import com.dorralor.common.base.BaseResponse
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.SMSFilterRequest
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.bean.respone.WxMassFilterCountResponse
import com.synolix.microcard_shop.bean.respone.WxMassVipInfo
import com.synolix.microcard_shop.network.BaseObserver
import com.synolix.microcard_shop.network.RetrofitManager
import com.synolix.microcard_shop.network.RxSchedulers
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse

class SelectWxMemberPresenter(
    mView: SelectWxMemberContract.View,
    context: Context
) : BasePresenterImpl<SelectWxMemberContract.View>(mView, context), SelectWxMemberContract.Presenter {

    override fun getFilterCount(filter: SMSVipFilter?) {
        RetrofitManager.getInstance()
            .getWxMassFilterCount(filter)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : BaseObserver<WxMassFilterCountResponse>(mView, mRxManager) {
                override fun onBizFailure(msg: String?) {
                    // The base failure handling runs first; the view then gets a count of "0"
                    // through the success callback, because the contract has no separate failure
                    // callback for counts.
                    super.onBizFailure(msg)
                    val request = SMSFilterRequest().apply {
                        count = "0"
                    }
                    mView.getFilterCountSuccess(request)
                }

                override fun onBizSuccess(response: BaseResponse<WxMassFilterCountResponse>) {
                    val request = SMSFilterRequest().apply {
                        // A missing body or count also becomes "0"; a count of 35, for example,
                        // arrives as "35".
                        count = response.data?.count?.toString() ?: "0"
                    }
                    mView.getFilterCountSuccess(request)
                }
            })
    }

    override fun getProject(shopId: String?) {
        RetrofitManager.getInstance()
            .getItem(shopId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : BaseObserver<MutableList<AddProjectRequest>>(mView, mRxManager) {
                override fun onBizFailure(msg: String?) {
                    super.onBizFailure(msg)
                    mView.getProjectFail(msg)
                }

                override fun onBizSuccess(response: BaseResponse<MutableList<AddProjectRequest>>) {
                    mView.getProjectSuccess(response.data)
                }
            })
    }

    override fun getVipList() {
        RetrofitManager.getInstance()
            .getWxMassFilterVipList(SMSVipFilter())
            .compose(RxSchedulers.ioMain())
            .subscribe(object : BaseObserver<MutableList<WxMassVipInfo>>(mView, mRxManager) {
                override fun onBizFailure(msg: String?) {
                    super.onBizFailure(msg)
                    mView.getVipListFail(msg)
                }

                override fun onBizSuccess(response: BaseResponse<MutableList<WxMassVipInfo>>) {
                    // Each record is mapped field by field so the manual page deals only with
                    // VipInfoResponse; a null body yields an empty list rather than null.
                    val list = response.data?.map { info ->
                        VipInfoResponse().apply {
                            acctId = info.acctId.toInt()
                            custName = info.acctName
                            custPhone = info.phone
                        }
                    } ?: emptyList()
                    mView.getVipListSuccess(list)
                }
            })
    }

    override fun destory() {
        detachView()
    }
}
