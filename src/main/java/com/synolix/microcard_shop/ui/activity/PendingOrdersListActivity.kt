/*
 * Shows a list of pending orders, starting from items passed in the intent and refreshed from
 * PendingOrderViewModel on every resume, switching between the list and a no-order message as the
 * data is empty or not. Tapping a row's delete icon asks for confirmation before the view model
 * deletes that order. Tapping a row runs the "record" permission check and, once it passes, opens
 * BillingSettlementActivity with the item as JSON. The adapter is built in initViewObservable from
 * the list field, and a LiveData observer replaces its contents whenever new data arrives.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.binders.PendingOrderListItemBinder
import com.synolix.microcard_shop.databinding.ActivityPendingOrdersListBinding
import com.synolix.microcard_shop.model.PendingOrderViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import org.greenrobot.eventbus.EventBus

class PendingOrdersListActivity :
    NewBaseActivity<ActivityPendingOrdersListBinding, PendingOrderViewModel>() {
    var adapter: BaseBinderAdapter? = null

    var list: MutableList<Any>? = ArrayList()
    override fun initData() {
        binding.activity = this
        // Reads the parcelable list under the extras key "data". With no extras the field becomes
        // null, so the empty check below is false and the list view stays visible.
        list =
            intent.extras?.getParcelableArrayList<Parcelable>("data")?.toMutableList<Any>()
        if (list?.isEmpty() == true) {
            binding.tvNoOrder.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        } else {
            binding.tvNoOrder.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_pending_orders_list


    override fun initVariableId(): Int = 4


    /**
     * 　展示删除dialog
     */

    private fun showDeleteHintDialog(pendingOrderListItem: PendingOrderListItem) {
        HintDialog(this).setTitle("提示").setHint("是否确认删除挂单?").setLeftButtonText("取消")
            .setRightButtonText("确认").setOnButtonClickListener(object :
                HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {

                }

                // Only the confirm button sends a delete request, keyed by the string form of the
                // row's restingOrderId; the cancel handler does nothing.
                override fun onRightButtonClick() {
                    viewModel.pendingOrderListDelete(pendingOrderListItem.cashierRecordDTO?.restingOrderId.toString())
                }

            }).show()
    }

    override fun initViewObservable() {

        binding.commonTitle.setRightClickListener {
            //返回上一个页面
            onBackPressed()
        }

        viewModel.pendingOrderList.observe(this) {
            // setList replaces the adapter's rows with the new data. A null value does not pass
            // the empty check, so the list view is shown rather than the message.
            adapter?.setList(it)
            if (it?.isEmpty() == true) {
                binding.tvNoOrder.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            } else {
                binding.tvNoOrder.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
            }
        }
        // The adapter starts from the current list field. Only PendingOrderListItem has a binder,
        // which is why both click handlers cast each row to that type.
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(PendingOrderListItem::class.java, PendingOrderListItemBinder(viewModel))
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { baseQuickAdapter, view, i ->
                when (view.id) {
                    R.id.iv_delete -> {
                        showDeleteHintDialog(baseQuickAdapter.data[i] as PendingOrderListItem)
                    }
                }
            }

            setOnItemClickListener { adapter, _, position ->
                checkPermission("record") {
                    val item = adapter.data[position] as PendingOrderListItem
                    val bundle = Bundle()
                    bundle.putString("data", item.toJson())
                    startActivity(BillingSettlementActivity::class.java, bundle)
                }

            }

        }
        binding.rv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back into view, such as after returning from
        // the billing screen, and the observer above then redraws it.
        viewModel.pendingOrderList(false)
    }

}
