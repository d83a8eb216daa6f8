/*
 * Declares the two sides of a mass-send screen. The presenter loads a status, sends content to a
 * list of contact ids, and fetches VIP members matching a filter. The view receives each outcome
 * through a matching pair of success and failure callbacks.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import com.dorralor.common.base.BaseView
import com.synolix.microcard_shop.base.BasePresenter
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.bean.respone.WxMassStatusResponse
import com.synolix.microcard_shop.bean.respone.WxMassVipInfo

interface WxMassSendContract {

    interface View : BaseView {
        fun onStatusLoaded(data: WxMassStatusResponse?)
        fun onStatusLoadFailed(message: String?)
        fun onSendSuccess()
        fun onSendFailed(message: String?)
        fun onVipListFetched(vipList: List<WxMassVipInfo>)
        fun onVipListFetchFailed(message: String?)
    }

    interface Presenter : BasePresenter {
        fun getStatus()
        /**
         * The view learns the result only through onSendSuccess or onSendFailed.
         */
        fun sendWxMessage(contactIds: List<Long>, content: String?)
        fun fetchVipListByFilter(querySMSVipRequest: SMSVipFilter)
    }
}
