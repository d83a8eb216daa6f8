/*
 * Shows an editable list of appointment services that the user can add to, rename, delete and
 * reorder by dragging, then returns the result to the caller. The incoming Parcelable list under
 * "data" is posted to the view model, and its observer copies it into `list`, which the adapter
 * displays. Add, edit, delete and drag handlers change `list` directly and then notify the
 * adapter. Leaving through Back or the title's left button puts copies of the services under
 * "updated_services" with RESULT_OK and finishes. While an item is dragged, the outer
 * NestedScrollView is disabled so it does not scroll against the drag.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.binders.AppointmentItemBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentItemSettingsBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.EditTextPopupView
import com.lxj.xpopup.XPopup

class AppointmentServicesSettingsActivity : NewBaseActivity<ActivityAppointmentItemSettingsBinding, AppointmentViewModel>() {
    var adapter: BaseBinderAdapter? = null
    /**
     * Shared backing list for the adapter. It is typed Any for the binder adapter, and only
     * Service items are converted when the screen exits.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * Drag-only callback: the drag flags are UP and DOWN and the swipe flags are 0, so onSwiped is
     * left empty.
     */
    val myCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Example: dragging A from 0 to 2 in [A,B,C] removes A to give [B,C], then inserts
                // at 2 to give [B,C,A], matching notifyItemMoved(0, 2).
                val movedItem = list[fromPosition]
                list.removeAt(fromPosition)
                list.add(toPosition, movedItem)
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // During a drag the action state is not IDLE, so the outer scroll view is locked
                // until the state returns to IDLE.
                val canScroll = actionState == ItemTouchHelper.ACTION_STATE_IDLE
                binding.nestedScrollview.isScrollable = canScroll
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Runs when the drag interaction ends, so scrolling is re-enabled even if no IDLE
                // state change arrives.
                binding.nestedScrollview.isScrollable = true
            }

        }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_item_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initListener()
        initRv()
        // A missing extra falls back to an empty list, so the observer clears the list instead of
        // receiving null.
        viewModel.appointmentSettingServices.postValue(intent.getParcelableArrayListExtra<Service>("data") ?: emptyList())
    }

    /**
     * 视图回调
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appointmentSettingServices.observe(this) {
            // The contents are replaced in place rather than assigning a new list, because the
            // adapter was built from this same `list` instance.
            list.clear()
            list.addAll(it ?: emptyList())
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 控制外层 NestedScrollView 是否可滚动
     */
    var NestedScrollView.isScrollable: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
            // Overscroll effects are turned off while the view is locked and restored when it is
            // scrollable again.
            overScrollMode = if(value) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
        }

    override fun onBackPressed() {
        // super is not called. Submitting sets the result and finishes, so Back always returns the
        // edited list.
        submitServiceDataAndExit()
    }

    private fun initListener() {
        binding.llytAddItem.setOnClickListener {
            val popupView = EditTextPopupView(
                this,
                "添加预约项目",
                ""
            )
            popupView.setOnConfirmListener {
                list.add(
                    Service().apply {
                        serviceName = it
                        serviceId = null
                        disabled = false
                    }
                )
                adapter?.notifyItemInserted(list.size - 1)
            }
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                .isRequestFocus(false)
                .asCustom(popupView)
                .show()
        }

        binding.commonTitle.setLeftClickListener {
            submitServiceDataAndExit()
        }
    }

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(Service::class.java, AppointmentItemBinder(viewModel), null)
            addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as Service
                when (view.id) {
                    R.id.iv_delete -> {
                        HintDialog(this@AppointmentServicesSettingsActivity)
                            .setTitle("提示")
                            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                            .setHintColor(R.color.color_595959)
                            .setHint("确定要删除该预约项目吗？")
                            .setLeftButtonText("否")
                            .setRightButtonText("是")
                            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                                override fun onLeftButtonClick() {}
                                override fun onRightButtonClick() {
                                    // Removes by the position captured when the delete icon was
                                    // tapped, then redraws the whole list.
                                    list.removeAt(position)
                                    adapter?.notifyDataSetChanged()
                                }
                            })
                            .show()
                    }
                    R.id.iv_edit -> {
                        val popupView = EditTextPopupView(this@AppointmentServicesSettingsActivity, "编辑预约项目", data.serviceName).apply {
                            setOnConfirmListener {
                                // Renames the existing Service object in place, so its id and
                                // disabled flag are kept.
                                data.serviceName = it
                                notifyItemChanged(position)
                            }
                        }
                        XPopup.Builder(this@AppointmentServicesSettingsActivity)
                            .atView(binding.root)
                            .maxHeight((Tool.getWindowHeight(this@AppointmentServicesSettingsActivity) * 0.7).toInt())
                            .isRequestFocus(false)
                            .asCustom(popupView)
                            .show()
                    }
                }
            }
        }


        binding.rv.run {
            layoutManager = LinearLayoutManager(this@AppointmentServicesSettingsActivity, RecyclerView.VERTICAL, false)
            adapter = this@AppointmentServicesSettingsActivity.adapter
        }
        // Attaching the helper is what makes the rows draggable through myCallback.
        ItemTouchHelper(myCallback).attachToRecyclerView(binding.rv)
    }

    private fun submitServiceDataAndExit() {
        val updatedServices = getServiceListFromAdapter()

        Intent().apply {
            putParcelableArrayListExtra("updated_services", ArrayList(updatedServices))
            // The result is set before finish() so that the caller receives it.
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun getServiceListFromAdapter(): List<Service> {
        // Builds new Service objects that carry only disabled, serviceId and serviceName, in the
        // current order of `list`, including any drag reordering.
        return list.filterIsInstance<Service>().map {
            Service(
                disabled = it.disabled,
                serviceId = it.serviceId,
                serviceName = it.serviceName
            )
        }
    }

}
