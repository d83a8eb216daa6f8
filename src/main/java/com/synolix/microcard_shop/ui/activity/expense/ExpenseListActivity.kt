/*
 * Shows expense records grouped under date headers in a vertical list, with income and expense
 * totals above it. initData sets up the list, buttons, date-range tabs and LiveData observers.
 * Choosing a date range stores its start and end on the shared ViewModel and calls
 * getExpenseRecord, whose results arrive through expenseListLiveData, totalIncome and
 * totalExpense. The bottom buttons and record taps all open other screens with one request code,
 * and any RESULT_OK return reloads the records for the stored range.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorralor.common.utils.DateUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ExpenseDateHeader
import com.synolix.microcard_shop.binders.ExpenseDateHeaderBinder
import com.synolix.microcard_shop.databinding.ActivityExpenseListBinding
import com.synolix.microcard_shop.model.ExpenseListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import java.util.Date

/**
 * Shared by the add screen and the detail screen, so onActivityResult handles a successful return
 * from either one the same way.
 */
const val REQUEST_EXPENSE_DETAIL = 1001
/**
 * 支出列表页面
 */
class ExpenseListActivity :
    NewBaseActivity<ActivityExpenseListBinding, ExpenseListViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_expense_list

    override fun initVariableId(): Int = 4

    private var adapter: BaseBinderAdapter? = null

    override fun initData() {
        super.initData()

        setViewPaddingTop(binding.llytMain)
        // Stored on the ViewModel during setup, before the posted default tab selection can start
        // the first fetch.
        viewModel.dateNow = DateUtil.format3(Date().time)

        initRecyclerView()
        initListener()
        initTimeTab()
        initViewModelObserver()
    }

    private fun initListener() {
        binding.apply {
            //两个入口以 id 0 / 1 区分
            tvBottomLeft.setOnClickListener {
                val intent = Intent(this@ExpenseListActivity, ExpenseAddActivity::class.java)
                intent.putExtra("id", 0)
                // Started for a result so that a RESULT_OK return reloads the list in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_EXPENSE_DETAIL)
            }
            tvBottomRight.setOnClickListener {
                val intent = Intent(this@ExpenseListActivity, ExpenseAddActivity::class.java)
                intent.putExtra("id", 1)
                startActivityForResult(intent, REQUEST_EXPENSE_DETAIL)
            }
        }
    }

    private fun initRecyclerView() {
        val mAdapter = BaseBinderAdapter().apply {
            // Only ExpenseDateHeader has a binder here, so the list posted by expenseListLiveData
            // must hold only that type; the click callback hands over the tapped record, which is
            // passed on as the "data" extra.
            addItemBinder(ExpenseDateHeader::class.java, ExpenseDateHeaderBinder { expenseData ->
                val intent = Intent(this@ExpenseListActivity, ExpenseDetailActivity::class.java)
                intent.putExtra("data", expenseData)
                startActivityForResult(intent, REQUEST_EXPENSE_DETAIL)
            })
        }
        this.adapter = mAdapter
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ExpenseListActivity, RecyclerView.VERTICAL, false)
            setBackgroundColor(resources.getColor(R.color.color_F2F2F2_gray))
            // The qualifier is needed because inside apply the plain name adapter would refer to
            // the RecyclerView's own property.
            adapter = this@ExpenseListActivity.adapter
        }
    }

    private fun initTimeTab() {
        binding.dateRangeTabview.let {
            // The tab position is ignored; only the time range is kept for this and later
            // refreshes.
            it.onDateRangeChanged = { position, startTime, endTime ->
                viewModel.startDate = startTime
                viewModel.endDate = endTime

                //开始获取支出数据
                viewModel.getExpenseRecord()
            }

            //延后执行点击动作
            it.post {
                //默认选中索引为 2 的标签
                it.setDefaultSelectedTab(2)
            }
        }
    }

    private fun initViewModelObserver() {
        viewModel.expenseListLiveData.observe(this) {
            //设置数据给 adapter
            adapter?.setList(it)
        }
        viewModel.totalIncome.observe(this) {
            binding.tvIncomeMoney.text = it
        }
        viewModel.totalExpense.observe(this) {
            binding.tvExpenseMoney.text = it
        }
    }

    //添加支出 详情页面，回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled returns leave the list unchanged; the refresh reuses the start and end dates
        // already stored on the ViewModel.
        if(requestCode == REQUEST_EXPENSE_DETAIL && resultCode == Activity.RESULT_OK) {
            //刷新数据
            viewModel.getExpenseRecord()
        }
    }
}
