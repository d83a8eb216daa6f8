/*
 * Shows a paged list of debit-note items that can be searched, filtered and acted on: each row can
 * open its repayment history (with deletion), a repayment screen, or an audit dialog. Search text
 * and filter choices are written into fields of DebitNoteViewModel, then loadRefresh or loadMore
 * asks it for data. The view model reports back through LiveData, and the observers copy
 * viewModel.mData into repaymentInfoList, the list the adapter displays. Every onResume triggers a
 * fresh reload.
 */
package com.synolix.microcard_shop.ui.activity.debitnote

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.DebitNoteItemBean
import com.synolix.microcard_shop.binders.DebitNoteItemInfoBinder
import com.synolix.microcard_shop.databinding.ActivityDebitNoteBinding
import com.synolix.microcard_shop.model.DebitNoteViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.CommonDialog
import com.synolix.microcard_shop.widget.CommonInputDialog
import com.synolix.microcard_shop.widget.pop.DebtFilterPopupView
import com.synolix.microcard_shop.widget.pop.RepaymentInfoListPopupView
import com.lxj.xpopup.XPopup

class DebitNoteActivity : NewBaseActivity<ActivityDebitNoteBinding, DebitNoteViewModel>() {
    /**
     * Backing list handed to the adapter itself, so observers change it in place and then notify
     * the adapter. It is typed Any for BaseBinderAdapter, but only DebitNoteItemBean has a binder
     * registered.
     */
    var repaymentInfoList = mutableListOf<Any>()

    var adapter: BaseBinderAdapter? = null
    override fun initContentView(savedInstanceState: Bundle?) =  R.layout.activity_debit_note

    override fun initVariableId() = 4

    private fun initEdit() {
        // Assigning filters replaces any filters already on the EditText.
        binding.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
        // Pressing the keyboard search action stores the raw, untrimmed text and reloads from the
        // first page. Returning true consumes the action; any other action falls through.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.relatedNumber = binding.etSearch.text.toString()
                viewModel.loadRefresh()
                true
            } else false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Keeps relatedNumber in step with the trimmed text while typing, so a pull-to-refresh
            // or filter change also searches what is typed without pressing search.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    viewModel.relatedNumber = toString().trim()
                }
            }

        })
    }

    private fun initRv() {
        // The adapter wraps repaymentInfoList directly, so later clear/addAll calls on that list
        // change what it shows.
        adapter = BaseBinderAdapter(repaymentInfoList)
        adapter?.let {
            it.addItemBinder(
                DebitNoteItemBean::class.java,
                DebitNoteItemInfoBinder(viewModel,getPermissionOperator()),
                null
            )
            // Only these registered child ids reach the child-click listener below.
            it.addChildClickViewIds(R.id.tv_payment_history, R.id.tv_repayment, R.id.tv_auditing)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as DebitNoteItemBean
                when (view.id) {
                    R.id.tv_payment_history ->{
                        // Declared before the fetch so the delete callback, built inside the
                        // popup's own constructor call, can refresh that same popup after a
                        // deletion.
                        var repaymentInfoListPopupView: RepaymentInfoListPopupView? = null
                        viewModel.getRepaymentListData(data.arrearsId,data.status){
                            repaymentInfoListPopupView = RepaymentInfoListPopupView(this, it ?: emptyList(),
                                { repaymentInfo, _ ->
                                    viewModel.putArrearsEdit(repaymentInfo.arrearsId, repaymentInfo.repayId) {
                                        // Only an exact match with the success message re-fetches
                                        // the history and updates the open popup; any other reply
                                        // shows a failure toast.
                                        if (it.equals("成功删除还款记录")) {
                                            viewModel.getRepaymentListData(
                                                data.arrearsId,
                                                data.status
                                            ) {
                                                repaymentInfoListPopupView?.updateData(it ?: emptyList())
                                            }
                                        } else toast("删除还款记录失败")
                                    }
                                })
                            // Height is capped at 70% of the window, e.g. 2000 px gives a 1400 px
                            // maximum.
                            XPopup.Builder(this).atView(binding.root).maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                                .isRequestFocus(false)
                                .asCustom(repaymentInfoListPopupView)
                                .show()

                        }
                    }
                    R.id.tv_repayment ->{
                        val bundle = Bundle().apply {
                            // The item goes to RepaymentActivity as a Parcelable under the key
                            // "data".
                            putParcelable("data",data)
                        }
                        startActivity(RepaymentActivity::class.java,bundle)
                    }

                    R.id.tv_auditing ->{
                        CommonInputDialog.Builder(this).setTitle0("提示")
                            .setTitle("审核通过后将无法修改记录")
                            .setTvTitle0Visible(true)
                            .setSmsVisible(true)
                            .setEtContentVisible(false)
                            .setTitleAlignment(true, true)
                            .setOkClick { _, _, isSend ->
                                if (isSend && sharedPreferencesUtil.getSmsLimit() <= 0) {
                                    CommonDialog(this).builder().setContent("短信余额不足，消息仅通过微信推送，是否继续？").setOnConfirmClickListener {
                                        // Both branches make the same call, with isSend mapped to
                                        // "1" or "0" and the tips_no_sms text formatted with the
                                        // current SMS limit.
                                        viewModel.getArrearsAudit(data.arrearsId,if (isSend) "1" else "0",getString(R.string.tips_no_sms, sharedPreferencesUtil.getSmsLimit()))
                                    }.show()
                                } else {
                                    viewModel.getArrearsAudit(data.arrearsId,if (isSend) "1" else "0",getString(R.string.tips_no_sms, sharedPreferencesUtil.getSmsLimit()))
                                }
                            }
                            .build()
                            .show()
                    }
                }

            }
            adapter = it
        }


        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@DebitNoteActivity, LinearLayoutManager.VERTICAL, false)
            // Qualified because inside run on the RecyclerView, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@DebitNoteActivity.adapter
        }
    }

    private fun setupRefreshLayout() {
        // Both listeners only ask the view model. The spinners are stopped later by the
        // refreshState and loadMoreState observers.
        binding.srlytContent.setOnRefreshListener { viewModel.loadRefresh() }

        binding.srlytContent.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initData() {
        super.initData()
        // Exposes the activity to the layout's data-binding expressions.
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        setupRefreshLayout()
        initEdit()
        initRv()
        binding.ivFilter.setOnClickListener {
            // The current filter values are passed as strings so the popup can preselect them.
            val filterMaps = mapOf(
                "consumeType" to viewModel.consumeType.toString(),
                "status" to viewModel.status.toString(),
                "startDate" to viewModel.startDate.toString(),
                "endDate" to viewModel.endDate.toString()
            )
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                .isRequestFocus(false)
                .asCustom(DebtFilterPopupView(this, Helpers.buildDebtFilterMap(), filterMaps, { map, _ ->
                    binding.ivFilter.setImageResource(
                        if (!map["consumeType"].isNullOrEmpty() || !map["status"].isNullOrEmpty() || !map["startDate"].isNullOrEmpty() || !map["endDate"].isNullOrEmpty())
                            R.mipmap.ic_member_filter_true
                        else R.mipmap.ic_member_filter
                    )

                    // A missing key becomes an empty string, which clears that filter before the
                    // reload.
                    viewModel.consumeType = map["consumeType"] ?: ""
                    viewModel.status = map["status"] ?: ""
                    viewModel.startDate = map["startDate"] ?: ""
                    viewModel.endDate = map["endDate"] ?: ""
                    viewModel.loadRefresh()
                }))
                .show()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The refresh spinner always stops. The list is replaced with mData only when canLoad is
        // true, and the empty view is set if the result is empty.
        viewModel.refreshState.observe(this) { canLoad ->
            binding.srlytContent.finishRefresh()
            if (canLoad) {
                repaymentInfoList.clear()
                repaymentInfoList.addAll(viewModel.mData)
                adapter?.notifyDataSetChanged()
                if (repaymentInfoList.isEmpty()) adapter?.setEmptyView(R.layout.layout_no_data)
            }
        }
        viewModel.loadMoreState.observe(this) { canLoad ->
            binding.srlytContent.apply {
                // When nothing more can load, the load-more footer closes after a 1000 ms delay
                // and is marked as having no more data.
                finishLoadMore(if (canLoad) 0 else 1000)
                setNoMoreData(!canLoad)
                // Appends only the part of mData beyond what is shown, which treats mData as all
                // pages loaded so far. For example, with 20 shown and 30 in mData, items 20 to 29
                // are added and 10 inserts are reported at position 20.
                if (canLoad && viewModel.mData.size > repaymentInfoList.size) {
                    val sub: List<DebitNoteItemBean> = viewModel.mData.subList(repaymentInfoList.size, viewModel.mData.size)
                    repaymentInfoList.addAll(sub)
                    adapter?.notifyItemRangeInserted(repaymentInfoList.size - sub.size, sub.size)
                }
            }
        }

        viewModel.showEmpty.observe(this) {
            if (it) {
                adapter?.setEmptyView(R.layout.layout_no_data)
            }
        }

        // Each audit result message is shown, then the list reloads so the row's new status
        // appears.
        viewModel.arrearsAuditState.observe(this) {
            toast(it)
            viewModel.loadRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example after RepaymentActivity closes,
        // so the list reflects changes made there.
        viewModel.loadRefresh()
    }
}
