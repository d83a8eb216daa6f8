/*
 * Shows the member list for manual picking, narrows it by a search keyword and hands the picked
 * members to the hosting activity. The full list arrives through onVipListLoaded and is kept in
 * allVipList. applyFilter builds the visible subset, pushes it into the adapter and refreshes the
 * count, select-all and complete-button views. Selection lives in the adapter's selectedMap, keyed
 * by acctId, so it survives each new search. initView must run before onVipListLoaded, because
 * applyFilter relies on the lateinit rootView and adapter.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorralor.common.base.BasePresenterImpl
import com.dorralor.common.base.BaseView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.BasePresenter
import com.synolix.microcard_shop.base.WicardBaseFragment
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse
import com.dorralor.common.utils.ToastUtils

class SelectManualFragment : WicardBaseFragment<SelectManualFragment.NothingPresenter>() {

    private lateinit var rootView: View
    private lateinit var adapter: SelectManualVipAdapter

    /**
     * Every loaded member, unfiltered; each new keyword filters from this list.
     */
    private var allVipList: List<VipInfoResponse> = listOf()
    private var fullList: List<VipInfoResponse> = listOf()
    private var searchKeyword: String = ""

    // 遍历列表，筛选出所有符合用户搜索条件的会员
    private fun applyFilter() {
        // Name and level match case-insensitively, and phone matches by plain substring. For
        // example, keyword "Li" becomes "li" and matches the name "Lily", while "138" matches the
        // phone "13800000000". A blank keyword shows everyone.
        val kw = searchKeyword.lowercase()
        val filtered = if (kw.isBlank()) allVipList else
            allVipList.filter {
                (it.custName ?: "").lowercase().contains(kw) ||
                        (it.custPhone ?: "").contains(kw) ||
                        (it.subscription ?: "").lowercase().contains(kw)
            }
        // Only the visible list changes. Members selected earlier stay in selectedMap even when
        // hidden, so the count can exceed the visible rows.
        fullList = filtered
        adapter.setData(fullList)
        updateSelectAllBtn()
        updateSelectedCount()
        updateCompleteButtonState() // 过滤后列表变化，状态需刷新
    }

    // 根据是否有选中会员刷新完成按钮状态
    private fun updateCompleteButtonState() {
        val btnComplete = rootView.findViewById<TextView>(R.id.btn_complete_manual)
        if (adapter.selectedMap.isEmpty()) {
            btnComplete.isEnabled = false
            btnComplete.setBackgroundResource(R.drawable.bg_btn_send_disabled) // 用原有置灰样式
        } else {
            btnComplete.isEnabled = true
            btnComplete.setBackgroundResource(R.drawable.bg_f89662_f94945_border_20) // 用高亮渐变按钮
        }
    }

    // 刷新全选按钮的文字和图标
    private fun updateSelectAllBtn() {
        val tvSelectAllText = rootView.findViewById<TextView>(R.id.tv_select_all_text)
        val ivSelectAllIcon = rootView.findViewById<ImageView>(R.id.iv_select_all_icon)
        // The cancel state is shown only when every visible member is selected.
        if (adapter.isAllSelected() && fullList.isNotEmpty()) {
            tvSelectAllText.text = "取消"
            ivSelectAllIcon.setImageResource(R.mipmap.ic_check_employ)
        } else {
            tvSelectAllText.text = "全选"
            ivSelectAllIcon.setImageResource(R.mipmap.ic_circle_unselect)
        }
    }

    // 刷新选中人数显示
    private fun updateSelectedCount() {
        val tvSelectedCount = rootView.findViewById<TextView>(R.id.tv_selected_count)
        tvSelectedCount.text = adapter.selectedMap.size.toString()
        updateCompleteButtonState() // 每次刷新选中人数后也刷新按钮状态
    }

    // 数据页面初始化
    override fun initData() {}

    // 初始化视图
    override fun initView(root: View) {
        rootView = root
        // 渲染RecyclerView列表
        val rv = root.findViewById<RecyclerView>(R.id.rv_vip)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The lambda reads adapter only on click, after this assignment has finished.
        // toggleSelected does not notify, so the row is refreshed here.
        adapter = SelectManualVipAdapter(mutableListOf()) { item, position ->
            adapter.toggleSelected(item)
            adapter.notifyItemChanged(position)
            updateSelectedCount()
            updateSelectAllBtn()
        }
        // This must be set before the adapter is attached to the RecyclerView; item ids come from
        // acctId.
        adapter.setHasStableIds(true)
        rv.adapter = adapter

        // 搜索框监听
        root.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so spaces alone clear the filter.
                searchKeyword = s?.toString()?.trim() ?: ""
                applyFilter()
            }
        })

        // 全选按钮监听
        root.findViewById<View>(R.id.btn_select_all).setOnClickListener {
            // Cancelling clears the whole map, hidden members included, while selecting adds only
            // the visible ones. Example: A is selected and the search shows B and C; select-all
            // gives 3, and pressing again gives 0.
            if (adapter.isAllSelected() && fullList.isNotEmpty()) {
                adapter.selectAll(false)
            } else {
                adapter.selectAll(true)
            }
            updateSelectedCount()
            updateSelectAllBtn()
        }

        // 完成按钮监听
        root.findViewById<TextView>(R.id.btn_complete_manual).setOnClickListener {
            // The LinkedHashMap keeps selection order, and the copy includes members hidden by the
            // current search.
            val selected = ArrayList(adapter.selectedMap.values)
            if (selected.isEmpty()) {
                ToastUtils.show("请至少选择一位会员", requireContext())
                return@setOnClickListener
            }
            (activity as? SelectWxMemberActivity)?.finishWithManual(selected)
        }

        // Sets the zero-count, unselected and disabled states before any list is loaded.
        updateSelectedCount()
        updateSelectAllBtn()
        updateCompleteButtonState()
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_manual

    override fun createPresenter() { mPresenter = NothingPresenter() }

    override fun onClick(v: View?) {}

    fun onVipListLoaded(list: List<VipInfoResponse>?) {
        allVipList = list ?: emptyList()
        applyFilter()
    }

    fun onHiddenChangedSelf(hidden: Boolean) {}

    /**
     * Presenter with no view or model; destory only detaches.
     */
    class NothingPresenter :BasePresenterImpl<NothingView>(null,null),BasePresenter{
        override fun destory() {
            detachView()
        }

    }
    interface NothingView : BaseView
}
