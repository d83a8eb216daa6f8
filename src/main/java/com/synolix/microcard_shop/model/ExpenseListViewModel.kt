/*
 * Loads, groups and edits expense records, cost categories and staff for an expense screen, and
 * uploads pictures, over the MainRepository set up in init. Every request goes through the same Rx
 * chain: lifecycle binding, the scheduler transformer, an optional progress bar, then a
 * BaseObserver whose onBizSuccess posts to a LiveData or calls a callback, while onBizFailure only
 * toasts. Records arrive as a page DTO that processExpenseData turns into one ExpenseDateHeader
 * per day, newest first, with a signed daily net. Category add, update and delete each reload the
 * category list on success, and record saves and deletes post true to backFinishLiveData.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.beans.ExpenseDateHeader
import com.synolix.microcard_shop.beans.ExpenseRecordPageDto
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import java.io.File
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ExpenseListViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    /**
     * Every request method dereferences model with !!, so they all rely on this assignment having
     * run.
     */
    init {
        model = MainRepository()
    }

    /**
     * Sent as beginDate and endDate by getExpenseRecord, so set them before calling it; null
     * values are put into the request map as null.
     */
    var startDate: String? = null
    var endDate: String? = null

    // 筛选条件相关属性
    var costCategoryId: Int = -1

    /**
     * Of these filter properties, only startDate and endDate are read anywhere in this class.
     */
    var costWay: Int = 0
    var type: Int = 0
    var paymentType: String = ""
    var memberStatus: String = ""
    var flowType: String = ""
    var acctItemType: String = ""
    var dateNow: String? = null

    // LiveData for UI updates
    var costCategoryList = MutableLiveData<ExpenseBean.CostCategoryDto>()


    /**
     * Posted with response data, which may be null when the response body has none.
     */
    var staffList = MutableLiveData<StaffList>()

    // LiveData for expense list
    var expenseListLiveData = MutableLiveData<List<Any>>()

    // LiveData用于统计数据
    var totalIncome = MutableLiveData<String>()
    var totalExpense = MutableLiveData<String>()

    /**
     * Posted true after a successful record add, update or delete, and never posted false here.
     */
    var backFinishLiveData = MutableLiveData<Boolean>()


    /**
     * Null, empty or record-free pages post an empty list, so observers still get a value. Only
     * ExpenseDateHeader items are added, and each header carries its day's records in expenseItems
     * rather than as separate list entries.
     */
    private fun processExpenseData(pageDto: ExpenseRecordPageDto?) {
        val displayList = mutableListOf<Any>()
        val rawList = pageDto?.list

        if (rawList.isNullOrEmpty()) {
            expenseListLiveData.postValue(displayList)
            return
        }

        // 以日期为key，把原始数据分组
        val groupedMap = mutableMapOf<String, MutableList<ExpenseBean.ExpenseRecordDto>>()
        // A record with a null costDate is grouped under the empty key. That key sorts after every
        // non-empty key in the descending sort and yields an empty date and year.
        rawList.forEach { item ->
            val dateKey = item.costDate ?: ""
            groupedMap.getOrPut(dateKey) { mutableListOf() }.add(item)
        }

        // 遍历分组后的map，生成 Header/Record “扁平”列表
        groupedMap.keys.sortedDescending().forEach { dateKey ->
            val recordsForDate = groupedMap[dateKey] ?: emptyList()

            // Net for the day is computed from text amounts with commas removed. An amount that is
            // missing or unparsable counts as zero. For example, an expense of "1,200.50" and an
            // income of "300" give -900.5.
            var dailyTotal = 0.0
            recordsForDate.forEach { record ->
                val amount = record.amount?.replace(",", "")?.toDoubleOrNull() ?: 0.0
                // Any type other than exactly "支出" is treated as income and added.
                if (record.type == "支出") {
                    dailyTotal -= amount
                } else {
                    dailyTotal += amount
                }
            }

            // 从 yyyy-MM-dd 提取 MM/dd
            val dateParts = dateKey.split("-")

            // Keys are assumed to be dash-separated. A key "a-b-c" becomes "b/c", and a key with
            // fewer than three parts is shown unchanged.
            val formattedDate = if (dateParts.size >= 3) {
                dateParts[1] + "/" + dateParts[2] // 例如：10/21 月/日
            } else {
                dateKey // fallback to original key
            }

            // split always returns at least one element, so this takes the first part, or the
            // whole key when it has no dash.
            val yearPart = if (dateParts.isNotEmpty()) dateParts[0] else ""
            // 创建 Header Item
            displayList.add(
                ExpenseDateHeader(
                    dateText = formattedDate,
                    yearText = yearPart,
                    typeText = if (dailyTotal < 0) "支出" else "收入",
                    totalAmount = "%,.2f".format(abs(dailyTotal)),
                    expenseItems = recordsForDate
                )
            )

        }
        // The header label follows the sign of the net, and a zero net is labelled "收入". The
        // amount is the absolute value formatted with grouping in the default locale, so -900.5
        // shows as "900.50".
        expenseListLiveData.postValue(displayList)
    }

    /**
     * Fetches only the first page, up to 100 categories, and posts it to costCategoryList. The
     * add, update and delete methods call it again to refresh the list.
     */
    fun getCostCategoryList_2() {
        val hashMap: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("currentPage", 1)

            put("pageSize", 100)

        }

        // Lifecycle binding comes first so the subscription is dropped with the owner, then
        // threading, then the progress bar for this ViewModel.
        model!!.getCostCategoryList(hashMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<ExpenseBean.CostCategoryDto>(this) {
                override fun onBizSuccess(result: BaseResponse<ExpenseBean.CostCategoryDto>) {
                    costCategoryList.postValue(result.data)

                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }


    /**
     * The limit and index are sent as strings, unlike the numeric paging values in the other
     * requests. needShowDialog lets callers load staff quietly.
     */
    fun getStaffList(needShowDialog: Boolean = true) {
        val hashMap: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("limit", "999")
            put("index", "0")

        }

        model!!.getStaffList(hashMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).let {
                // let returns either the chain with the progress transformer or the unchanged
                // chain, so the subscribe below works on both.
                if (needShowDialog) {
                    it.compose(RxUtils.applyProgressBar(this@ExpenseListViewModel))
                } else {
                    it
                }
            }.subscribe(object : BaseObserver<StaffList>(this) {
                override fun onBizSuccess(response: BaseResponse<StaffList>?) {
                    LogUtils.d("TAG", "onBizSuccess: "+response?.data)
                    staffList.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    /**
     * Requests one page of up to 100 records for the current date range. categoryId, costWay and
     * type are always sent as empty strings.
     */
    fun getExpenseRecord() {
        val hashMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("beginDate", startDate)
            put("currentPage", 1)
            put("dateType", "D")
            put("endDate", endDate)
            put("pageSize", 100)
            put("categoryId", "")
            put("costWay", "")
            put("type", "")

        }

        model!!.getExpenseRecord(hashMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<ExpenseRecordPageDto>(this) {
                // The list and both totals are posted separately, and a missing total is posted as
                // an empty string.
                override fun onBizSuccess(result: BaseResponse<ExpenseRecordPageDto>) {
                    processExpenseData(result.data)
                    totalIncome.postValue(result.data?.totalIncome ?: "")
                    totalExpense.postValue(result.data?.totalExpense ?: "")
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    /**
     * No progress bar is applied to this request itself, but the category reload triggered on
     * success shows one.
     */
    fun addCostCategory(dto: ExpenseBean.CostCategoryItemDto) {
        model!!.addCostCategory(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast(response?.message)
                    // 新增成功后，刷新分类列表
                    getCostCategoryList_2()
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun updateCostCategory(dto: ExpenseBean.CostCategoryItemDto) {
        model!!.updateCostCategory(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast(response?.message)
                    getCostCategoryList_2()
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun deleteCostCategory(id: Int) {
        model!!.deleteCostCategory(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast(response?.message)
                    getCostCategoryList_2()
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }


    /**
     * On success this toasts only a non-null message, then signals the screen through
     * backFinishLiveData.
     */
    fun deleteExpenseRecord(id: String) {
        model!!.deleteExpenseRecord(id.toString())
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    response?.message?.let { toast(it) }
                    backFinishLiveData.postValue(true)

                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }


    /**
     * Unlike the record deletion, no progress bar is shown while this request runs.
     */
    fun addExpense(dto: ExpenseBean.ExpenseDto) {
        model!!.addExpense(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast(response?.message)
                    // 通知Activity保存成功，可以关闭页面了
                    backFinishLiveData.postValue(true)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun upDateExpense(dto: ExpenseBean.ExpenseDto) {
        model!!.updateExpense(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast(response?.message)
                    // 通知Activity保存成功，可以关闭页面了
                    backFinishLiveData.postValue(true)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    /**
     * The upload result goes to callBack instead of a LiveData. On failure the callback is not
     * invoked, so callers waiting on it get no signal beyond the toast.
     */
    fun upLoadPicture(
        file: File,
        callBack: ((PictureBeanResponse?) -> Unit)? = null,
        isShowProgress: Boolean = true
    ) {
        val signatureViewModel = SignatureViewModel.FileBean(file, "file")

        // The file is sent as raw bytes with a multipart/form-data media type. The form field name
        // comes from the FileBean's partName.
        val requestBody: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part: MultipartBody.Part = MultipartBody.Part.createFormData(
            signatureViewModel.partName,
            file.name,
            requestBody
        )
        // The same RequestBody is passed twice: on its own and wrapped inside the form-data part.
        model!!.uploadImage(requestBody, part)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .let {
                if (isShowProgress) {
                    it.compose(RxUtils.applyProgressBar(this@ExpenseListViewModel))
                } else {
                    it
                }
            }
            .subscribe(object : BaseObserver<PictureBeanResponse>(this) {
                // Data may be null here, which is why the callback takes a nullable
                // PictureBeanResponse.
                override fun onBizSuccess(result: BaseResponse<PictureBeanResponse>) {
                    callBack?.invoke(result.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

}
