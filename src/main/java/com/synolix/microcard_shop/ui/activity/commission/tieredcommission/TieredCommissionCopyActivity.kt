/*
 * Lets the user pick which other positions receive a copy of one position's commission setup. The
 * source position arrives as JSON in the "data" extra and is stored in positionData, and
 * getPositionList fills positionList. A MediatorLiveData pairs the latest value of each, so the
 * visible list is rebuilt when either one changes, with the source left out. Taps toggle
 * isChecked. Saving sends the source id and the checked ids to positionCommissionCopy, and a true
 * commissionCopyStatus closes the screen.
 */
package com.synolix.microcard_shop.ui.activity.commission.tieredcommission

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.fromJson
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.PositionSelectionItemBinder
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionCopyBinding
import com.synolix.microcard_shop.model.TieredCommissionModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class TieredCommissionCopyActivity : NewBaseActivity<ActivityTieredCommissionCopyBinding, TieredCommissionModel>() {

    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = mutableListOf()

    private fun initRv(){
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(PositionDto::class.java, PositionSelectionItemBinder(),null)
            setOnItemClickListener { adapter, view, position ->
                val dto = (adapter.data[position] as PositionDto)
                // A null isChecked counts as false, so the first tap sets it to true, and
                // notifyItemChanged rebinds the row to show the change.
                dto.isChecked = !(dto.isChecked?:false)
                notifyItemChanged(position)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_tiered_commission_copy
    }

    override fun initVariableId(): Int {
        return  4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initRv()

        // If the extra is missing, the safe calls post null, and the observer then shows every
        // position without filtering.
        viewModel.positionData.postValue(intent.extras?.getString("data")?.fromJson(PositionDto::class.java))

        viewModel.getPositionList()

        binding.layoutBottomBtn.tvDone.setText("保存")
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            saveCopyData()
        }
    }


    private fun saveCopyData(){
        // This reads `list`, which the observer fills with the same items it gives the adapter.
        // For example, flags true, null and false yield one selected position.
        val checkedList = list.mapNotNull { it as? PositionDto }.filter { it.isChecked == true }
        if (checkedList.isEmpty()){
            toast("请至少选择一个职位")
            return
        }

        // Positions with a null id are dropped from the targets, and the source id is passed even
        // when it is null.
        viewModel.positionCommissionCopy(viewModel.positionData.value?.id, checkedList.mapNotNull { it.id })
    }


    override fun initViewObservable() {
        super.initViewObservable()
        val pairData: MediatorLiveData<Pair<PositionDto?, List<PositionDto>?>> = MediatorLiveData()

        // Both source callbacks capture these locals, so each emission pairs the new value with
        // the other source's last one, or null if it has not emitted yet.
        var lastPositionData: PositionDto? = null
        var lastPositionList: List<PositionDto>? = null

        viewModel.positionData.let {
            pairData.addSource(it) { positionData ->
                lastPositionData = positionData
                pairData.value = Pair(lastPositionData, lastPositionList)
            }
        }

        viewModel.positionList.let {
            pairData.addSource(it) { positionList ->
                lastPositionList = positionList
                pairData.value = Pair(lastPositionData, lastPositionList)
            }
        }

        pairData.observe(this) { pairData ->
            val positionData = pairData.first
            val positionList = pairData.second

            // An empty list shows the no-data layout and leaves `list` untouched.
            if (positionList.isNullOrEmpty()){
                adapter?.setEmptyView(R.layout.layout_no_data)
            }else{
                var dataList = positionList
                // the source position itself is not offered as a copy target
                if (positionData!=null){
                    // For example, with list ids 1, 2 and 3 and source id 2, rows 1 and 3 are
                    // shown.
                    dataList = positionList.filter { it.id!=positionData.id }
                }

                // `list` is changed in place rather than replaced, so saveCopyData reads the same
                // items the adapter displays.
                list.clear()
                list.addAll(dataList)
                adapter?.setList(list)
            }
        }

        viewModel.commissionCopyStatus.observe(this){
            // A false status is ignored and the screen stays open.
            if (it){
                toast("保存成功")
                finish()
            }
        }
    }

}
