/*
 * Shows system notifications in a pull-to-refresh RecyclerView backed by the activity-scoped
 * MessageCenterViewModel. Refresh, load-more and every resume call into the view model, and its
 * SYSTEM list state reports back through LiveData. Those observers copy the view model's dataList
 * into the local list and notify the adapter. Load-more appends only the tail past the local list,
 * so that list must mirror a prefix of dataList.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SystemNoticeItemDto
import com.synolix.microcard_shop.binders.SystemNotificationsItemBinder
import com.synolix.microcard_shop.databinding.FragmentSystemNotificationBinding
import com.synolix.microcard_shop.model.Event
import com.synolix.microcard_shop.model.ListType
import com.synolix.microcard_shop.model.MessageCenterViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.SystemNotificationsDetailActivity

class SystemNotificationFragment :
    NewBaseFragment<FragmentSystemNotificationBinding, MessageCenterViewModel>() {


    /**
     * Backing list for the adapter, refilled in place so the adapter keeps the same reference.
     */
    var list = mutableListOf<Any>()

    /**
     * Built in initRv from list; the observers reach it through safe calls.
     */
    var adapter: BaseBinderAdapter? = null

    private fun initRv() {
        adapter = BaseBinderAdapter(list)
        adapter!!.addItemBinder(
            SystemNoticeItemDto::class.java,
            SystemNotificationsItemBinder()
        )
        // Every row is a SystemNoticeItemDto, the only type registered with a binder, so the cast
        // holds.
        adapter!!.setOnItemClickListener { adapter, view, position ->

            val item = adapter.data[position] as SystemNoticeItemDto
            val noticeStatus = item.noticeStatus
            if (noticeStatus == "0") {//未读
                // An unread notice is marked through the view model first, and the detail screen
                // opens only from the callback passed to that call.
                viewModel
                    .updateAnnouncementNoticeStatus(
                        item.id,
                        { response ->
                            startActivity(
                                SystemNotificationsDetailActivity::class.java,
                                Bundle().apply { putParcelable("data", item) }
                            )
                        }
                    )
            } else if (noticeStatus == "1") {//已读
                startActivity(
                    SystemNotificationsDetailActivity::class.java,
                    Bundle().apply { putParcelable("data", item) }
                )
            } else {
                // Any status other than "0" or "1" shows a toast and opens nothing.
                toast("UnknownStatus")
            }
        }
        binding.rvList.run {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            // Qualified because inside run, a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@SystemNotificationFragment.adapter
        }
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            // Posts a refreshNotice event on the shared view model before reloading, so observers
            // of activityEvent hear of each refresh.
            viewModel.activityEvent.postValue(Event("refreshNotice"))

            viewModel.loadSystemRefresh()
        } else {
            viewModel.loadSystemMore()
        }
    }

    /**
     * 设置刷新
     */
    private fun setupRefreshLayout() {
        with(binding.srlytContent) {
            this.setOnRefreshListener {
                loadData(true)
            }
            this.setOnLoadMoreListener {
                loadData(false)
            }
        }
    }


    override fun initData() {
        binding.fragment = this

        setupRefreshLayout()

        initRv()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        with(viewModel.getState<SystemNoticeItemDto>(ListType.SYSTEM)) {
            this.refreshState.observe(
                this@SystemNotificationFragment,
                Observer { success ->
                    with(binding) {
                        // The refresh spinner stops whether or not the load succeeded; on failure
                        // the list is left unchanged.
                        binding.srlytContent.finishRefresh()
                        if (success) {
                            list.clear()
                            list.addAll(this@SystemNotificationFragment.viewModel.getState<SystemNoticeItemDto>(ListType.SYSTEM).dataList)
                            adapter?.notifyDataSetChanged()
                            // Clears any earlier no-more-data flag, so load-more works again after
                            // a refresh.
                            binding.srlytContent.setNoMoreData(false)
                            if (list.isEmpty()) {
                                adapter?.setEmptyView(R.layout.layout_no_data)
                            }
                        }
                    }
                })
            this.loadMoreState.observe(
                this@SystemNotificationFragment,
                Observer { hasMore ->
                    with(binding) {
                        // When hasMore is true, this only ends the load-more spinner; when false,
                        // it also marks that no more data remains.
                        when (hasMore) {
                            true -> {
                                binding.srlytContent.finishLoadMore()
                            }
                            else -> {
                                binding.srlytContent.finishLoadMoreWithNoMoreData()
                            }
                        }
                        if (hasMore) {
                            // Appends only entries beyond those shown. For example, with dataList
                            // at 30 and list at 20, subList(20, 30) adds 10 items, and the adapter
                            // is notified of 10 items inserted at position 20.
                            if (this@SystemNotificationFragment.viewModel.getState<SystemNoticeItemDto>(ListType.SYSTEM).dataList.size > list.size) {
                                val ret = this@SystemNotificationFragment.viewModel.getState<SystemNoticeItemDto>(ListType.SYSTEM).dataList.subList(
                                    list.size,
                                    this@SystemNotificationFragment.viewModel.getState<SystemNoticeItemDto>(ListType.SYSTEM).dataList.size
                                )

                                list.addAll(ret)
                                adapter?.notifyItemRangeInserted(list.size - ret.size, ret.size)
                            }
                        }
                    }
                })

            // The empty view is set only when show is true; false does not remove it.
            this.showEmpty.observe(this@SystemNotificationFragment, Observer { show ->
                if (show) {
                    adapter?.setEmptyView(R.layout.layout_no_data)
                }
            })
        }


    }

    /**
     * Reloads from the first page each time the fragment resumes, for example after returning from
     * the detail screen.
     */
    override fun onResume() {
        super.onResume()
        requestInterface()
    }

    override fun initViewModel(): MessageCenterViewModel {
        // Scoped to the host activity, so other fragments of that activity get the same
        // MessageCenterViewModel instance and its state.
        val modelProvider =
            ViewModelProviders.of(requireActivity())
        return modelProvider.get(MessageCenterViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_system_notification
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun requestInterface() {
        loadData(true)
    }
}
