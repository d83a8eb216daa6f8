/*
 * Shows a bottom popup where the user picks staff for one work station. addInnerContent inflates
 * the layout, wires the title bar and search box, then calls initList to build the adapter and
 * initListener to hook up the done button. Tapping a row toggles its isChecked flag. Typing in the
 * search box replaces the adapter's rows with server results, or with the filtered local list once
 * the box is empty. Done passes the checked rows through DataHelpers.calculateStationPercentage to
 * block and closes the popup. The shared state is adapter, binding and searchSeq, and both adapter
 * and binding exist only after addInnerContent has run.
 */
package com.synolix.microcard_shop.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.StaffSearchList.StaffItem
import com.synolix.microcard_shop.binders.PopStaffListBinder
import com.synolix.microcard_shop.databinding.PopStaffListBinding
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.RetrofitManager
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.DataHelpers
import com.lxj.xpopup.core.BottomPopupView

class StationStaffListPopupView(
    private val context: Context,
    val list: List<StaffItem>,
    val selectedStaffList: List<StaffItem>,
    val selectedStationStaffMap: Map<String, List<StaffItem>>,
    val currentStationId: String?,
    //选择工位
    val currentStationName: String?,
    val block: ((List<StaffItem>, Boolean, BottomPopupView) -> Unit)? = null,

    ) :
    BottomPopupView(context) {
    /**
     * Set in initList. Both the search callbacks and the done button read or replace its data, so
     * it must not be touched before initList runs.
     */
    lateinit var adapter: BaseBinderAdapter
    lateinit var binding: PopStaffListBinding
    /**
     * Holds the initial rows. adapter.setList later swaps in new lists, so this may stop matching
     * what is shown.
     */
    var list1 = mutableListOf<Any>()
    /**
     * Counts search requests. A reply is applied only if no newer text change has happened since
     * its request was sent.
     */
    private var searchSeq = 0

    private fun initList() {
        // Keeps a staff member unless their userId already appears in selectedStationStaffMap
        // under currentStationId. With no current station, or no entry for it, every item in list
        // is kept.
        val availableStaff = list.filter { staff ->
            // 如果当前工位没有已选列表，或者员工不在当前工位的已选列表中
            currentStationId?.let { stationId ->
                selectedStationStaffMap[stationId]?.none { it.userId == staff.userId } ?: true
            } ?: true
        }
        list1 = availableStaff.toMutableList<Any>()
        val baseBinderAdapter = BaseBinderAdapter(list1)
        baseBinderAdapter.addItemBinder(StaffItem::class.java, PopStaffListBinder())
        // Reads the tapped item from adapter.data rather than list1, so taps stay correct after a
        // search has replaced the rows.
        baseBinderAdapter.setOnItemClickListener { adapter, view, position ->
            val staff = adapter.data[position] as StaffItem

            // 检查当前工位是否已经选择了这个员工
            val isAlreadySelected = currentStationId?.let { stationId ->
                selectedStationStaffMap[stationId]?.any { it.userId == staff.userId } ?: false
            } ?: false

            // Guards against a tapped row that matches the current station's existing selection.
            // Such rows can come back through search results, which initList's filter does not
            // cover.
            if (isAlreadySelected) {
                toast("该员工已在当前工位被选择")
                return@setOnItemClickListener
            }

            // 切换选择状态
            staff.isChecked = !staff.isChecked
            // Redraws every row so the binder shows the new checked state.
            baseBinderAdapter.notifyDataSetChanged()
        }

        adapter = baseBinderAdapter
        val recyclerView = binding.rv
        val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // Shown whenever the adapter's data is empty, for example after a search with no matches.
        adapter.setEmptyView(R.layout.layout_no_staff)
    }

    /**
     * Returns the current station's existing staff followed by newSelectedList, keeping the first
     * item per userId. The existing items are changed in place: their performance is set to null.
     */
    private fun mergeStaffLists(
        newSelectedList: List<StaffItem>,
        currentStationId: String
    ): List<StaffItem> {
        // 获取当前工位已选员工
        val currentStationStaff = selectedStationStaffMap[currentStationId]
            ?.map { staff -> staff.apply { performance = null } }
            ?: emptyList()

        // 合并新旧列表并去重
        return (currentStationStaff + newSelectedList)
            .distinctBy { it.userId }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getImplLayoutId(), null, false
        )
        // The inflated root is attached to the popup container by hand because it was inflated
        // with no parent.
        bottomPopupContainer.addView(binding.root)
        val params = binding.llRoot.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        // Clears the right-hand title action, so the title bar offers only the left button, which
        // dismisses.
        binding.commonTitle.setRightText("")
        binding.commonTitle.setRightClickListener(null)
        // Blocks newline input in the search field.
        binding.layoutSearch2.etSearch.filters = arrayOf(InputFilterUtil.NoEnterInputFilter())
        binding.layoutSearch2.etSearch.hint = "搜索"
        binding.layoutSearch2.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The sequence number is bumped for empty text too. Clearing the box therefore
                    // also cancels any reply still pending. For example, typing "a" then deleting
                    // it gives seq 1 then 2, so a late reply for seq 1 returns at the seq check.
                    val seq = ++searchSeq
                    if (s.isNotEmpty()) {
                        val trim = s.toString().trim()
                        // Asks for a single page of up to 999 matches, so no further pages are
                        // loaded.
                        RetrofitManager.getInstance()
                            .getStaffBySearch(
                                mutableMapOf(
                                    "currentPage" to 1,
                                    "pageSize" to 999,
                                    "staffSearch" to trim
                                )
                            ).compose(RxUtils.schedulersTransformer())
                            .subscribe(object : BaseObserver<StaffSearchList?>(null) {
                                override fun onBizSuccess(baseResponse: BaseResponse<StaffSearchList?>?) {
                                    if (seq != searchSeq) return
                                    LogUtils.d("TAG", "onBizSuccess: ${baseResponse?.data}")
                                    val list = baseResponse?.data?.list
                                    if (selectedStaffList.isNotEmpty()) {
                                        // Drops a result only when a selectedStaffList entry has
                                        // the same userId and its stationId equals
                                        // currentStationId. Kept results have isChecked reset, so
                                        // earlier taps are cleared.
                                        val filter = list?.filter { newStaff ->
                                            !selectedStaffList.any {
                                                it.userId == newStaff.userId && currentStationId == it.stationId
                                            }
                                        }
                                        filter?.forEach {
                                            it.isChecked = false
                                        }
                                        adapter.setList(filter)
                                    } else {
                                        adapter.setList(list)
                                    }
                                }

                                override fun onBizFailure(message: String?) {
                                    message?.let { toast(it) }
                                }
                            })
                    } else {
                        // An empty box restores the constructor's list minus every userId in
                        // selectedStaffList, whatever the station, with all check marks cleared.
                        val filter = list.filter { newStaff ->
                            !selectedStaffList.any { it.userId == newStaff.userId }
                        }
                        filter.forEach {
                            it.isChecked = false
                        }
                        adapter.setList(filter)
                    }
                }
            }

        })
        initList()
        initListener()
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Only checked rows in the adapter's current data count. A row checked before a search
            // replaced the list is not included.
            val selectedStaff = adapter.data.filter { (it as StaffItem).isChecked } as List<StaffItem>

            if (selectedStaff.isEmpty()) {
                dismiss()
            } else {
                val processedList = DataHelpers.calculateStationPercentage(
                    selectedStaff,
                    currentStationId,
                    currentStationName
                )
                // The Boolean argument is always false from this call.
                block?.invoke(processedList, false, this)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_staff_list
    }

    override fun onShow() {
        super.onShow()
    }
}
