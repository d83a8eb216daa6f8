/*
 * Pairs the member-picker screen with its presenter. Presenter lists the three requests the screen
 * starts, and View lists the callbacks that carry each result or failure message back. Filter
 * counts have no failure callback, so the presenter reports them through getFilterCountSuccess as
 * well.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import com.dorralor.common.base.BaseView
import com.synolix.microcard_shop.base.BasePresenter
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.SMSFilterRequest
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse

interface SelectWxMemberContract {

    interface View : BaseView {
        fun getFilterCountSuccess(request: SMSFilterRequest?)
        fun getProjectSuccess(list: List<AddProjectRequest>?)
        fun getProjectFail(msg: String?)
        fun getVipListSuccess(list: List<VipInfoResponse>?)
        fun getVipListFail(msg: String?)
    }

    interface Presenter : BasePresenter {
        fun getFilterCount(filter: SMSVipFilter?)
        fun getProject(shopId: String?)
        fun getVipList()
    }
}
