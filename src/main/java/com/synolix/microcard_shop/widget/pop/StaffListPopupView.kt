/*
 * Shows a bottom popup listing staff that the user can tick, filter by a server search and
 * confirm. The list passed in fills the adapter first, and each change to the search text either
 * asks the server for matches or restores that list. Each row click flips the item's isChecked
 * flag, and both confirm paths collect the checked items from whatever the adapter currently
 * shows. They then hand those items to block with a flag telling which button was used.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.binders.PopStaffListBinder
import com.synolix.microcard_shop.databinding.PopStaffListBinding
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.RetrofitManager
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description:员工列表弹窗
 */
class StaffListPopupView(
    private val context: Context,
    val showSelectAllStaff: Boolean,
    val list: List<StaffSearchList.StaffItem>,
    val block: ((List<StaffSearchList.StaffItem>, selectAll: Boolean,pop: BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {
    lateinit var binding: PopStaffListBinding

    lateinit var adapter: BaseBinderAdapter

    var list1 = mutableListOf<Any>()

    /**
     * Counts search text changes so that only the response to the latest change is applied to the
     * adapter.
     */
    private var searchSeq = 0

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            null,
            false
        ) as PopStaffListBinding
        bottomPopupContainer.addView(binding.root)
        // Makes the root view size to its content instead of keeping the layout's height.
        binding.llRoot.layoutParams.height=WRAP_CONTENT
        binding.commonTitle.setLeftClickListener { dismiss() }
        // Passes selectAll=true to block, unlike the bottom done button, and refuses an empty
        // selection with a toast instead of dismissing.
        binding.commonTitle.setRightClickListener {
            val list=mutableListOf<StaffSearchList.StaffItem>()
            // Only rows currently in the adapter are read, so items ticked before a search
            // replaced the data are not collected.
            adapter.data.forEach {
                (it as StaffSearchList.StaffItem).let {item->
                    if (item.isChecked){
                        list.add(item)
                    }
                }
            }
            if (list.isEmpty()){
                toast("请选择员工")
                return@setRightClickListener
            }
            block?.invoke(list,true,this)
            dismiss()
        }
        binding.layoutSearch2.etSearch.filters= arrayOf(InputFilterUtil.NoEnterInputFilter())
        binding.layoutSearch2.etSearch.hint="搜索"
        binding.layoutSearch2.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null){
                    // The counter rises for empty text as well, so clearing the box also makes any
                    // pending search response stale.
                    val seq = ++searchSeq
                    if (s.isNotEmpty()){
                        val searchStr=s.toString().trim()
                        RetrofitManager.getInstance().getStaffBySearch(
                            mutableMapOf(
                                "currentPage" to 1,
                                "pageSize" to 999,
                                "staffSearch" to searchStr
                            )
                        ).compose(RxUtils.schedulersTransformer()).subscribe(object :BaseObserver<StaffSearchList>(null){
                            override fun onBizFailure(msg: String?) {
                                msg?.let {
                                    toast(msg)
                                }
                            }

                            override fun onBizSuccess(response: BaseResponse<StaffSearchList>?) {
                                LogUtils.d("TAG","onBizSuccess: ${response?.data}")
                                // Example: typing "a" then "ab" gives seq 1 and 2, and if the "a"
                                // response arrives after "ab" was typed it is dropped here.
                                if (seq != searchSeq) return
                                // This local shadows the field list1; the result's checks are
                                // cleared so a fresh search starts unticked.
                                val list1 = response?.data?.list
                                list1?.forEach {
                                    if (it is StaffSearchList.StaffItem){
                                        it.isChecked=false
                                    }
                                }
                                adapter.setList(list1)
                            }
                        })
                    }else{
                        // Restoring the original items also wipes any ticks made on them earlier,
                        // so the full list always comes back unselected.
                        list.forEach {
                            if (it is StaffSearchList.StaffItem){
                                it.isChecked=false
                            }
                        }
                        adapter.setList(list)
                    }
                }
            }

        })
        // initList must run before any text change or click, because the watcher and the click
        // handlers use adapter and it is only assigned there.
        initList()
        initListener()
        // Runs after the right button listener was set above, so it can remove that listener when
        // the select-all option is hidden.
        updateRightButtonState()
    }

    private fun initList(){
        // Copies the constructor list, so the adapter's own data changes do not alter list's
        // contents, though the items themselves are shared.
        list1= list.toMutableList()
        adapter=BaseBinderAdapter(list1)
        adapter.addItemBinder(StaffSearchList.StaffItem::class.java, PopStaffListBinder())
        adapter.setOnItemClickListener{quickAdapter,view,position->
            val item = quickAdapter.data[position] as StaffSearchList.StaffItem
            item.isChecked=!item.isChecked
            // Redraws every row, which re-binds the tick state that PopStaffListBinder reads from
            // isChecked.
            adapter.notifyDataSetChanged()
        }
        binding.rv.layoutManager=LinearLayoutManager(binding.rv.context,RecyclerView.VERTICAL,false)
        binding.rv.adapter=adapter
        // Shown whenever the adapter data is empty, for example when a search returns no staff.
        adapter.setEmptyView(R.layout.layout_no_staff)
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener{
            //done click
            val list=mutableListOf<StaffSearchList.StaffItem>()
            adapter.data.forEach {
                (it as StaffSearchList.StaffItem).let {item->
                    if (item.isChecked){
                        list.add(item)
                    }
                }
            }
            // With nothing ticked the popup just closes and block is not called.
            if (list.isEmpty()){
                dismiss()
                return@setOnClickListener
            }
            block?.invoke(list,false,this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_staff_list
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Clearing the text and the listener hides and disables the right title action when
     * showSelectAllStaff is false.
     */
    private fun updateRightButtonState() {
        if (!showSelectAllStaff) {
            binding.commonTitle.setRightText("")
            binding.commonTitle.setRightClickListener(null)
        }
    }
}
