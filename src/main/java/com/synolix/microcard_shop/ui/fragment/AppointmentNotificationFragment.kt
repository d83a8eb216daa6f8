package com.synolix.microcard_shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentNoticeItemDto
import com.synolix.microcard_shop.binders.AppointmentNoticeItemBinder
import com.synolix.microcard_shop.databinding.FragmentAppointmentNotificationBinding
import com.synolix.microcard_shop.model.Event
import com.synolix.microcard_shop.model.ListType
import com.synolix.microcard_shop.model.MessageCenterViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentDetailActivity

class AppointmentNotificationFragment :
    NewBaseFragment<FragmentAppointmentNotificationBinding, MessageCenterViewModel>() {

    var adapter: BaseBinderAdapter? = null

    /**
     * This is the adapter's data. It is changed in place and then the adapter is notified.
     */
    var list = mutableListOf<Any>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_appointment_notification

    override fun initVariableId() = 4

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(AppointmentNoticeItemDto::class.java, AppointmentNoticeItemBinder(), null)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as AppointmentNoticeItemDto
                when (item.noticeStatus) {
                    // unread: mark as read first, then open the detail
                    "0" -> {
                        viewModel.updateAppointmentNoticeStatus(item.id, {
                            val bundle = Bundle()
                            bundle.putString(
                                "data",
                                item.appointmentId
                            )
                            startActivity(AppointmentDetailActivity::class.java, bundle)
                        })
                    }
                    "1" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "data",
                            item.appointmentId
                        )
                        startActivity(AppointmentDetailActivity::class.java, bundle)
                    }
                    else -> {
                        "UnknownStatus".toast()
                    }
                }
            }
        }
        binding.rvList.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@AppointmentNotificationFragment.adapter
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.activityEvent.postValue(Event("refreshNotice"))
            viewModel.loadAppointmentRefresh()
        } else {
            viewModel.loadAppointmentMore()
        }
    }

    private fun setupRefreshLayout() {
        binding.srlytContent.setOnRefreshListener { loadData(true) }
        binding.srlytContent.setOnLoadMoreListener { loadData(false) }
    }

    override fun initData() {
        binding.fragment = this
        initRv()
        setupRefreshLayout()
    }

    override fun initViewModel(): MessageCenterViewModel {
        // Scoped to the host activity, so this state is shared with other fragments of that
        // activity and outlives this fragment's view.
        return ViewModelProviders.of(requireActivity()).get(MessageCenterViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val state = viewModel.getState<AppointmentNoticeItemDto>(ListType.APPOINTMENT)
        state.refreshState.observe(this@AppointmentNotificationFragment, { success ->
            binding.srlytContent.finishRefresh()
            if (success) {
                // A successful refresh replaces the whole list instead of merging into it.
                list.clear()
                list.addAll(state.dataList)
                adapter?.notifyDataSetChanged()
                // Re-enable load-more, since an earlier page may have marked the end of data.
                binding.srlytContent.setNoMoreData(false)
                if (list.isEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_no_data)
                }
            }
        })

        state.loadMoreState.observe(this@AppointmentNotificationFragment, { hasMore ->
            if (hasMore) {
                binding.srlytContent.finishLoadMore()
            } else {
                binding.srlytContent.finishLoadMoreWithNoMoreData()
            }
            // Only the tail past what is already shown gets appended. For example, if 20 items are
            // shown and dataList holds 30, items 20 to 29 are added and 10 insertions are reported
            // starting at 20.
            if (state.dataList.size > list.size) {
                val subList = state.dataList.subList(list.size, state.dataList.size)
                list.addAll(subList)
                // This runs after addAll, so the start index is the old size, recomputed as the
                // new size minus the added count.
                adapter?.notifyItemRangeInserted(list.size - subList.size, subList.size)
            }
        })

        state.showEmpty.observe(this@AppointmentNotificationFragment, { show ->
            if (show) {
                adapter?.setEmptyView(R.layout.layout_no_data)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, such as after returning from the detail screen.
        requestInterface()
    }

    override fun requestInterface() {
        loadData(true)
    }
}
