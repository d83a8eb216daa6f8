/*
 * Drives the WeChat mass-send screen: it fetches members that match a filter, loads the current
 * send status and submits a message to chosen account IDs. Each action builds a RetrofitManager
 * call, moves it onto RxSchedulers.ioMain() and subscribes a BaseObserver tied to the view and
 * mRxManager, so every result reaches the view as a callback. Sending checks its input locally
 * before any network request. Rejected input goes to the same onSendFailed callback that server
 * failures use.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.content.Context

import com.dorralor.common.base.BasePresenterImpl
import com.dorralor.common.base.BaseResponse
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.bean.request.WxMassSendRequest
import com.synolix.microcard_shop.bean.respone.WxMassSendResponse
import com.synolix.microcard_shop.bean.respone.WxMassStatusResponse
import com.synolix.microcard_shop.bean.respone.WxMassVipInfo
import com.synolix.microcard_shop.network.BaseObserver
import com.synolix.microcard_shop.network.RetrofitManager
import com.synolix.microcard_shop.network.RxSchedulers

class WxMassSendPresenter(mView: WxMassSendContract.View, mContext: Context) :
    BasePresenterImpl<WxMassSendContract.View>(mView, mContext),
    WxMassSendContract.Presenter {

    override fun fetchVipListByFilter(filter: SMSVipFilter) {
        val observable = RetrofitManager.getInstance()
            .getWxMassFilterVipList(filter)
            .compose(RxSchedulers.ioMain())
        observable.subscribe(object : BaseObserver<List<WxMassVipInfo>>(mView, mRxManager) {
            override fun onBizSuccess(result: BaseResponse<List<WxMassVipInfo>>) {
                // A null list becomes an empty one.
                val list = result.data ?: emptyList()
                mView?.onVipListFetched(list)
            }

            override fun onBizFailure(s: String?) {
                super.onBizFailure(s)
                mView?.onVipListFetchFailed(s)
            }
        })
    }

    override fun getStatus() {
        val observable = RetrofitManager.getInstance()
            .getWxMassStatus()
            .compose(RxSchedulers.ioMain())
        observable.subscribe(object : BaseObserver<WxMassStatusResponse>(mView, mRxManager) {
            override fun onBizSuccess(result: BaseResponse<WxMassStatusResponse>) {
                // The data is passed on as received and may be null, so the view must handle a
                // missing status.
                mView?.onStatusLoaded(result.data)
            }

            override fun onBizFailure(s: String?) {
                super.onBizFailure(s)
                mView?.onStatusLoadFailed(s)
            }
        })
    }

    override fun sendWxMessage(acctIdList: List<Long>, content: String?) {
        // The content is trimmed before both the checks and the request, so "  hi  " is checked
        // and sent as "hi"; null content becomes empty and fails the blank check.
        val trimmed = (content ?: "").trim()
        // Checks run in this order: no recipients, then blank text, then too long. The first match
        // is reported and the method returns without calling the server.
        if (acctIdList.isEmpty()) {
            mView?.onSendFailed("请选择群发会员")
            return
        }
        if (trimmed.isEmpty()) {
            mView?.onSendFailed("群发内容不能为空")
            return
        }
        // length counts UTF-16 chars of the trimmed text, so 300 Chinese characters pass and 301
        // fail.
        if (trimmed.length > 300) {
            mView?.onSendFailed("群发内容不能超过300字")
            return
        }
        val request = WxMassSendRequest(acctIdList = acctIdList, content = trimmed)
        val observable = RetrofitManager.getInstance()
            .sendWxMass(request)
            .compose(RxSchedulers.ioMain())
        observable.subscribe(object : BaseObserver<WxMassSendResponse>(mView, mRxManager) {
            override fun onBizSuccess(result: BaseResponse<WxMassSendResponse>) {
                val body = result.data
                // A missing body counts as success; only a non-"pass" audit result fails
                if (body != null && body.auditSuggestion != "pass") {
                    // An audit rejection is reported with the response envelope's message, not
                    // with a field of the body.
                    mView?.onSendFailed(result.message)
                } else {
                    mView?.onSendSuccess()
                }
            }

            override fun onBizFailure(s: String?) {
                super.onBizFailure(s)
                // Network and business errors reach the view through the same onSendFailed path as
                // the local checks.
                mView?.onSendFailed(s)
            }
        })
    }

    override fun destory() {
        detachView()
    }
}
