/*
 * Drives a voucher-redemption screen for the "DOUYIN" platform through MainRepository calls, with
 * results surfacing as LiveData values or toasts. Each request follows the same chain: lifecycle
 * binding, scheduler switching, a progress bar tied to this view model, then a BaseObserver that
 * splits business success from failure. Redeeming a code takes two calls in order:
 * verificationDouyinPrepare posts a PrepareResponse to prepareResponseDetail, and the screen hands
 * that object back to verificationDouyin. Paged history comes from getVerificationStatisticsList,
 * which publishes the records and the page count separately.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.BindDouyinStoreResponse
import com.synolix.microcard_shop.beans.PlatformSyncInfo
import com.synolix.microcard_shop.beans.PrepareResponse
import com.synolix.microcard_shop.beans.SyncResponse
import com.synolix.microcard_shop.beans.VerificationPageResponse
import com.synolix.microcard_shop.beans.VerifyRequest
import com.synolix.microcard_shop.beans.VerifyResponse
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class VoucherVerificationViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    init {
        // Set in init so that every method below can dereference model with !! without a null
        // check.
        model = MainRepository()
    }

    var scanResultData = MutableLiveData<String>()

    var platformConfigs = MutableLiveData<List<PlatformSyncInfo>>()

    var page: Int = 1

    var startTime = ""
    var endTime = ""

    /**
     * Filled only by verificationDouyinPrepare, and receives null when the response carries no
     * data.
     */
    var prepareResponseDetail=MutableLiveData<PrepareResponse>()
    /**
     * 核销列表
     */
    var verificationListData = MutableLiveData<List<VoucherVerificationData>>()

    var totalPages = MutableLiveData<Int>()
    /**
     * Sent as "size" with every history request, so each page holds at most 10 records.
     */
    private val size = 10

    /**
     * Always posts a one-entry list, even on failure, so the screen always has a row for the
     * platform to show.
     */
    fun getBindDouyinStore() {
        model!!.getBindDouyinStore("DOUYIN")?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            ?.compose(RxUtils.schedulersTransformer())
            ?.run {
                this.compose(RxUtils.applyProgressBar(this@VoucherVerificationViewModel))
            }?.subscribe(object : BaseObserver<BindDouyinStoreResponse>(this) {
                override fun onBizSuccess(t: BaseResponse<BindDouyinStoreResponse>?) {
                    // The store counts as bound only when bindingStatus equals 1; a missing
                    // response or missing data gives false.
                    platformConfigs.postValue(listOf(PlatformSyncInfo("抖音",(t?.data?.bindingStatus==1))))
                }

                override fun onBizFailure(message: String?) {
                    platformConfigs.postValue(listOf(PlatformSyncInfo("抖音",false)))
                }
            })
    }

    /**
     * The status filter is optional: a null status leaves "bindingStatus" out of the query, and
     * any value is sent as is. Both dates are widened to full days, so a startTime of D and an
     * endTime of E are sent as "D 00:00:00" and "E 23:59:59".
     */
    fun getVerificationStatisticsList(
        status: Int?, platformType: String,
        categoryName: String?, startTime: String, endTime: String, page:Int
    ) {
        model!!.getVerificationStatisticsList(
            if (status != null)mutableMapOf(
                "bindingStatus" to status,
                "page" to page,
                "size" to size,
                "platformType" to platformType,
                "verificationTimeStart" to "$startTime 00:00:00", "verificationTimeEnd" to "$endTime 23:59:59")
                else mutableMapOf(
                "page" to  page,
                "size" to size,
                "platformType" to platformType,
                "verificationTimeStart" to "$startTime 00:00:00", "verificationTimeEnd" to "$endTime 23:59:59")
        )?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            ?.compose(RxUtils.schedulersTransformer())
            ?.run {
                this.compose(RxUtils.applyProgressBar(this@VoucherVerificationViewModel))
            }?.subscribe(object : BaseObserver<VerificationPageResponse>(this@VoucherVerificationViewModel) {
                override fun onBizSuccess(data: BaseResponse<VerificationPageResponse>?) {
                    data?.data?.let {
                        // A missing totalPages is published as 1, so paging logic always sees at
                        // least one page.
                        totalPages.postValue(it.totalPages?:1)
                        // When records is null nothing is posted, so observers keep the previous
                        // page's list instead of being cleared.
                        if (it.records!=null)
                        verificationListData.postValue(it.records?:emptyList())
                    }
                }

                override fun onBizFailure(message: String?) {
                    // On failure only a toast appears, and neither the list nor the page count
                    // changes.
                    message?.let { toast(it) }
                }
            })
    }

    /**
     * The store id is read from the coupon info inside the prepare result, not from the shop id
     * used in the prepare call. The prepare token and encrypted code are passed back unchanged.
     */
    fun verificationDouyin(prepareResponse: PrepareResponse){
        model!!.verifyDouyinVerificationCode(
            VerifyRequest(
                storeId = prepareResponse.couponInfo?.storeId,
                encryptedCode = prepareResponse.encryptedCode,
                prepareToken = prepareResponse.prepareToken,
                couponInfo = prepareResponse.couponInfo
            )
        )?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            ?.compose(RxUtils.schedulersTransformer())
            ?.run {
                this.compose(RxUtils.applyProgressBar(this@VoucherVerificationViewModel))
            }?.subscribe(object : BaseObserver<VerifyResponse>(this) {
                override fun onBizSuccess(data: BaseResponse<VerifyResponse>?) {
                    toast(data?.data?.message)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }
     /**
      * The store id comes from UrlConstant.sp.shopId. The screen receives the result through
      * prepareResponseDetail rather than as a return value.
      */
     fun verificationDouyinPrepare(verificationCode: String){
         model!!.postDouyinVerificationPrepare(mutableMapOf("storeId" to UrlConstant.sp.shopId,"verificationCode" to verificationCode))?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
             ?.compose(RxUtils.schedulersTransformer())
             ?.run {
                 this.compose(RxUtils.applyProgressBar(this@VoucherVerificationViewModel))
             }?.subscribe(object : BaseObserver<PrepareResponse>(this) {
                 override fun onBizSuccess(data: BaseResponse<PrepareResponse>?) {
                    prepareResponseDetail.postValue(data?.data)
                 }

                 override fun onBizFailure(message: String?) {
                     message?.let { toast(it) }
                 }

             })
    }

     /**
      * Sends the same store id and code map as the prepare call. The only outcome is a toast,
      * shown only when the response carries a message.
      */
     fun verificationSyncDouyin(verificationCode: String) {
        model!!.syncDouyinVerificationCode(mutableMapOf("storeId" to UrlConstant.sp.shopId,"verificationCode" to verificationCode))?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            ?.compose(RxUtils.schedulersTransformer())
            ?.run {
                this.compose(RxUtils.applyProgressBar(this@VoucherVerificationViewModel))
            }?.subscribe(object : BaseObserver<SyncResponse>(this) {
                override fun onBizSuccess(data: BaseResponse<SyncResponse>?) {
                    data?.data?.message?.let { toast(it) }
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }
}
