/*
 * Declares the history screen's contract. The presenter fetches a page of records for a date range
 * and the counters for that range. The view receives pages, failures and counts.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import com.dorralor.common.base.BaseView
import com.synolix.microcard_shop.base.BasePresenter
import com.synolix.microcard_shop.beans.WxMassSendHistoryBean

interface WxMassSendHistoryContract {

    interface View : BaseView {
        /**
         * When refresh is true, the view replaces its list instead of appending.
         */
        fun getHistoryListSuccess(list: MutableList<WxMassSendHistoryBean>, refresh: Boolean)
        fun getHistoryListFail(message: String?)
        fun getStatisticsSuccess(successCount: Int, failCount: Int, reviewCount: Int)
    }

    interface Presenter : BasePresenter {
        /**
         * maxResult is the page size; the activity passes 10.
         */
        fun getHistoryList(pageNum: Int, maxResult: Int, startTime: String?, endTime: String?)
        fun getStatistics(startTime: String?, endTime: String?)
    }
}
