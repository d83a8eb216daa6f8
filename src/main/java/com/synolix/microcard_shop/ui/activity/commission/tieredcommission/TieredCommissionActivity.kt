/*
 * Shows the positions loaded by the view model as a vertical list and opens TierRuleInfoActivity
 * for the tapped one. initData builds the adapter in initRv and then calls getPositionList. The
 * positionList observer either fills that adapter or shows a no-data layout.
 */
package com.synolix.microcard_shop.ui.activity.commission.tieredcommission

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.CommissionItemBinder
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionBinding
import com.synolix.microcard_shop.model.TieredCommissionModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class TieredCommissionActivity : NewBaseActivity<ActivityTieredCommissionBinding, TieredCommissionModel>() {

    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = mutableListOf()

    private fun initRv(){
        adapter = BaseBinderAdapter(list).apply {
            // Only PositionDto has a binder registered, so every item handed to this adapter has
            // to be a PositionDto.
            addItemBinder(PositionDto::class.java, CommissionItemBinder(viewModel,false),null)
            setOnItemClickListener { adapter, view, position ->
                val dto = (adapter.data[position] as PositionDto)
                val bundle = Bundle()
                // The whole item goes along as JSON under the "data" key, so the receiving screen
                // has to read that key.
                bundle.putString("data", dto.toJson())
                startActivity(TierRuleInfoActivity::class.java,bundle)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_tiered_commission
    }

    override fun initVariableId(): Int {
        return  4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initRv()

        viewModel.getPositionList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.positionList.observe(this){
            // A null or empty result shows the no-data layout instead of rows.
            if (it.isNullOrEmpty()){
                adapter?.setEmptyView(R.layout.layout_no_data)
            }else{
                adapter?.setList(it)
            }
        }
    }

}
