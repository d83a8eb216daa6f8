/*
 * Lists positions and opens the commission list of the tapped one. initData asks the view model
 * for positions, and the observer in initViewObservable replaces the adapter's items with each
 * result. A tapped PositionDto is passed on as JSON under the "data" key, which
 * CommissionListActivity reads back.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.CommissionItemBinder
import com.synolix.microcard_shop.databinding.ActivityCommissionListBinding
import com.synolix.microcard_shop.model.PositionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

/**
 * @Description: 提成点击的页面
 */
class CommissionPositionActivity : NewBaseActivity<ActivityCommissionListBinding, PositionViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commission_list
    }
    /**
     * Backing list for the adapter, and PositionDto is the only item type with a registered
     * binder.
     */
    var list: MutableList<Any> = ArrayList()
    var adapter: BaseBinderAdapter?=null

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        setViewPaddingTop(binding.llMain)
        binding.activity=this
        viewModel.positionPage()
        initView()

    }

    private fun initView() {
        // The title bar's right action opens PerformanceDistributionActivity.
        binding.commonTitle.setRightClickListener{
            startActivity(Intent(this, PerformanceDistributionActivity::class.java))
        }
        adapter = BaseBinderAdapter(list)
        // The item binder is given the same view model that this screen uses.
        adapter?.addItemBinder(PositionDto::class.java, CommissionItemBinder(viewModel),null)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val dto = adapter.data[position] as PositionDto
            val bundle = Bundle()
            bundle.putString("data", dto.toJson())
            startActivity(CommissionListActivity::class.java,bundle)
        }
        binding.rv.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter=adapter
        // This layout shows whenever the list is empty, for example before any result arrives or
        // when none come back.
        adapter?.setEmptyView(R.layout.layout_no_data)
    }

    @SuppressLint("NewApi")
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.positionList.observe(this) {
            // Each emission replaces the whole list; if the adapter has not been created yet, the
            // safe call drops the result.
            adapter?.setList(it)
        }
    }










}
