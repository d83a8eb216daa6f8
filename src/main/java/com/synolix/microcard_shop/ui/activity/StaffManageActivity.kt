/*
 * Lists staff members and handles creating, editing and deleting them. The list is reloaded
 * through the view model on every onResume, which also picks up changes made in
 * StaffCreateActivity. Pull-to-refresh and successful deletes reload it too. The view model's
 * staffList LiveData feeds a BaseBinderAdapter that renders StaffList.Item8 rows with
 * StaffManageBinder.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.binders.StaffManageBinder
import com.synolix.microcard_shop.databinding.ActivityStaffManageBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class StaffManageActivity : NewBaseActivity<ActivityStaffManageBinding, FlowWaterViewModel>() {

    var adapter: BaseBinderAdapter? = null
    var list = mutableListOf<Any>()

    /**
     * Makes the first onResume call getStaffList with true and every later one with false.
     */
    var isFirst = true

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_manage
    }

    override fun initVariableId(): Int {
        return 4
    }


    override fun initData() {
        binding.activity = this
    }

    override fun initViewObservable() {
        with(binding.layoutBottomBtn) {
            tvDone.text = "创建员工"
            tvDone.setOnClickListener {
                startActivity(StaffCreateActivity::class.java)
            }
        }

        binding.commonTitle.setRightClickListener {
            startActivity(WorkstationSetupActivity::class.java)
        }


        // After setList, list is pointed at the adapter's own data so that both refer to the same
        // items.
        viewModel.staffList.observe(this) {
            adapter?.setList(it?.list)
            list = adapter?.data!!
        }

        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                StaffList.Item8::class.java,
                StaffManageBinder(viewModel),
                null
            )
            // Registering both ids sends delete-button taps and whole-row taps through the single
            // child-click listener below.
            addChildClickViewIds(R.id.tv_delete, R.id.rlyt_item)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        XPopup.Builder(this@StaffManageActivity)
                            .asConfirm(
                                "提示",
                                "如删除员工，该员工的提成数据也会清零（不可恢复），确认删除该员工？"
                            ) {
                                // The position is read when the user confirms, not when the dialog
                                // opens.
                                val item = adapter.data[position] as StaffList.Item8
                                viewModel.staffManageDelete(item.userInfoId)
                            }
                            .show()
                    }

                    R.id.rlyt_item -> {
                        val item = adapter.data[position] as StaffList.Item8
                        startActivity(StaffCreateActivity::class.java, Bundle().apply {
                            putString("data", toJson(item))
                        })
                    }
                }
            }

            // A successful delete triggers a reload with false, unlike pull-to-refresh, which
            // passes true.
            viewModel.staffManageDeleteSuccess.observe(this@StaffManageActivity) {
                viewModel.getStaffList(false)
            }

            binding.rv.layoutManager = LinearLayoutManager(
                this@StaffManageActivity,
                RecyclerView.VERTICAL, false
            )
            binding.rv.adapter = this

            // Shows the no-data layout whenever the list is empty.
            setEmptyView(R.layout.layout_no_data)
        }

        binding.srlytContent.setOnRefreshListener {
            viewModel.getStaffList(true)
            // The refresh animation ends right after the request is made, not when the new data
            // arrives.
            it.finishRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getStaffList(isFirst)
        isFirst = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
