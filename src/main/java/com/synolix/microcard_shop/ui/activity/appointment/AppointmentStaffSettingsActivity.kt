/*
 * Lets the user drag staff rows into a new order, set each person's leave days through a popup,
 * and toggle auto-assign, then hands the result back to the calling screen. The incoming employees
 * from the "data" extra are posted to the view model's live data. An observer copies them into the
 * shared list that backs the adapter. Dragging and popup edits change that same list in place. The
 * title's back button and system back both put the list and switch state into a RESULT_OK intent
 * and finish.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.binders.AppointmentStaffItemBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentStaffSettingsBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.widget.pop.StaffRestTimePopupView
import com.lxj.xpopup.XPopup

class AppointmentStaffSettingsActivity : NewBaseActivity<ActivityAppointmentStaffSettingsBinding, AppointmentViewModel>() {

    /**
     * The adapter's data source; its order after dragging is the order sent back to the caller.
     */
    var list: MutableList<Any> = ArrayList()

    var adapter: BaseBinderAdapter? = null

    /**
     * Only vertical drags are allowed; the swipe flags are 0, so onSwiped is never called.
     */
    val myCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.DOWN or ItemTouchHelper.UP,
        0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // Example: dragging from 0 to 2 on [A,B,C] removes A to leave [B,C], then inserts it
            // at 2, giving [B,C,A].
            val element = list[fromPosition]

            list.removeAt(fromPosition)

            list.add(toPosition, element)

            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)
            // Any non-idle state, such as an active drag, disables the scroll view so it does not
            // take over the vertical gesture.
            binding.nestedScrollview.setScrollable(actionState == ItemTouchHelper.ACTION_STATE_IDLE)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs once the dragged row is released and turns scrolling back on.
            binding.nestedScrollview.setScrollable(true)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    /**
     * Keeps only Employee entries, in their current list order, and builds a fresh copy of each
     * from userId, username, disabled and onLeaveDays.
     */
    private fun getEmployeeListFromAdapter(): List<Employee> {
        val newList = list.filterIsInstance<Employee>()
        // Rebuilt from the sent-back fields; the remaining field keeps its default
        return newList.map { Employee(it.userId, it.username, it.disabled, onLeaveDays = it.onLeaveDays) }
    }


    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(Employee::class.java, AppointmentStaffItemBinder(viewModel))
            setOnItemClickListener { adapter, v, position ->
                val item = adapter.data[position] as Employee
                XPopup.Builder(this@AppointmentStaffSettingsActivity).atView(v)
                    .isRequestFocus(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(StaffRestTimePopupView(this@AppointmentStaffSettingsActivity, item) { days, pop ->
                        (list[position] as Employee).onLeaveDays = if (days.isNullOrEmpty()) emptyList() else days
                        adapter.notifyItemChanged(position)
                        pop.dismiss()
                    }).show()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
        ItemTouchHelper(myCallback).attachToRecyclerView(binding.rv)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_staff_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        binding.commonTitle.setLeftClickListener {
            submitEmployeeDataAndExit()
        }
        initRv()
        // The list is not filled here; postValue delivers the data later, and the observer then
        // copies it into the list. A missing extra posts an empty list.
        viewModel.appointmentSettingEmployees.postValue(intent.getParcelableArrayListExtra<Employee>("data") ?: listOf())
        // False when the extras or the key are missing.
        binding.switchCompat.isChecked = intent.extras?.getBoolean("isEnableAutoAssign") ?: false
    }

    private fun submitEmployeeDataAndExit() {
        val updatedList = getEmployeeListFromAdapter()
        val resultIntent = Intent().apply {
            putParcelableArrayListExtra("updated_staff", updatedList.toCollection(ArrayList()))
            putExtra("updatedAutoAssign", binding.switchCompat.isChecked)
        }
        // Both back paths end here, so any exit returns RESULT_OK with the current order and
        // switch state.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        submitEmployeeDataAndExit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appointmentSettingEmployees.observe(this) {
            list.clear()
            // A null emission leaves the list empty.
            list.addAll(it ?: listOf())
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Scrolling is turned off by disabling the view, and overscroll effects are turned off with
     * it.
     */
    fun NestedScrollView.setScrollable(scrollable: Boolean) {
        isEnabled = scrollable
        overScrollMode = if (scrollable) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
    }

    /**
     * Reports the enabled flag that setScrollable sets.
     */
    fun NestedScrollView.isScrollable(): Boolean = isEnabled

}
