/*
 * Loads pages of WeChat mass-send history from RetrofitManager, turns each raw item into a
 * WxMassSendHistoryBean and hands the list to the view. Every request runs through
 * RxSchedulers.ioMain() and is subscribed with a BaseObserver bound to the view and mRxManager.
 * The first page also carries summary counts, which go to the view right after the list. Failures
 * pass through the base observer before the view receives the message.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.content.Context

import com.dorralor.common.base.BasePresenterImpl
import com.dorralor.common.base.BaseResponse
import com.synolix.microcard_shop.bean.respone.WxMassHistoryResponse
import com.synolix.microcard_shop.bean.respone.WxMassStatisticsResponse
import com.synolix.microcard_shop.beans.WxMassSendHistoryBean
import com.synolix.microcard_shop.network.BaseObserver
import com.synolix.microcard_shop.network.RetrofitManager
import com.synolix.microcard_shop.network.RxSchedulers

class WxMassSendHistoryPresenter(mView: WxMassSendHistoryContract.View, mContext: Context) :
    BasePresenterImpl<WxMassSendHistoryContract.View>(mView, mContext),
    WxMassSendHistoryContract.Presenter {

    /**
     * Any code outside 0 to 4, including null, falls into the else branch, so an unknown status
     * shows as "rejected"; for example, 3 maps to "partial".
     */
    private fun mapStatus(status: Int?): String = when (status) {
        0 -> "pending"
        1 -> "sending"
        2 -> "success"
        3 -> "partial"
        4 -> "fail"
        else -> "rejected"
    }

    /**
     * failCount is derived here, not read from the item: targetCount minus successCount, with a
     * null success taken as 0 and a negative result clamped to 0. Target 10 with success null
     * gives success 0 and fail 10; target 5 with success 7 gives fail 0.
     */
    private fun toBean(item: WxMassHistoryResponse.WxMassHistoryItem): WxMassSendHistoryBean {
        return WxMassSendHistoryBean(
            id = item.id.toString(),
            createTime = item.submitTime,
            content = item.content,
            status = mapStatus(item.status),
            totalCount = item.targetCount,
            successCount = item.successCount ?: 0,
            failCount = (item.targetCount - (item.successCount ?: 0)).coerceAtLeast(0),
            remark = item.failReason
        )
    }

    override fun getHistoryList(pageNum: Int, pageSize: Int, startDate: String?, endDate: String?) {
        // Null dates are sent as empty strings, so the request always carries both date
        // parameters.
        val observable = RetrofitManager.getInstance()
            .getWxMassHistory(pageNum, pageSize, startDate ?: "", endDate ?: "")
            .compose(RxSchedulers.ioMain())
        observable.subscribe(object : BaseObserver<WxMassHistoryResponse>(mView, mRxManager) {
            override fun onBizSuccess(result: BaseResponse<WxMassHistoryResponse>) {
                val resp = result.data
                // A null response or a null list yields an empty mutable list, so the view always
                // receives a list.
                val list = resp?.list?.map { toBean(it) }?.toMutableList() ?: mutableListOf()
                // The second argument tells the view whether this result is page 1.
                mView?.getHistoryListSuccess(list, pageNum == 1)
                // Only the first page forwards statistics, and it reads them from the same history
                // response; each missing count is reported as 0.
                if (pageNum == 1) {
                    val s = resp?.statistics
                    mView?.getStatisticsSuccess(
                        s?.successCount ?: 0,
                        s?.failCount ?: 0,
                        s?.sendingCount ?: 0
                    )
                }
            }

            override fun onBizFailure(s: String?) {
                // The base observer handles the failure first; the view is told afterwards.
                super.onBizFailure(s)
                mView?.getHistoryListFail(s)
            }
        })
    }

    override fun getStatistics(startDate: String?, endDate: String?) {
        val observable = RetrofitManager.getInstance()
            .getWxMassStatistics()
            .compose(RxSchedulers.ioMain())
        observable.subscribe(object : BaseObserver<WxMassStatisticsResponse>(mView, mRxManager) {
            override fun onBizSuccess(result: BaseResponse<WxMassStatisticsResponse>) {
                mView?.getStatisticsSuccess(0, 0, 0)
            }

            override fun onBizFailure(s: String?) {
                super.onBizFailure(s)
                mView?.getStatisticsSuccess(0, 0, 0)
            }
        })
    }

    override fun destory() {
        detachView()
    }
}
