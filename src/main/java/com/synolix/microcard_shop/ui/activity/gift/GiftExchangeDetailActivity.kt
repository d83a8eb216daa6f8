/*
 * Shows the gift exchanges for a date range and lets the user void an entry. initData binds the
 * layout, sets up the list and the default range, then asks the view model for the list. The
 * result comes back through giftExchangeList, whose observer replaces list and hands it to the
 * adapter. Picking dates only stores the range in the view model and on the labels; the list
 * reloads only when the query button is pressed. Voiding is offered only for items whose status is
 * 1 and must be confirmed in a popup first.
 */
package com.synolix.microcard_shop.ui.activity.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GiftExchangeItem
import com.synolix.microcard_shop.binders.GiftExchangeItemBinder
import com.synolix.microcard_shop.databinding.ActivityGiftExchangeDetailBinding
import com.synolix.microcard_shop.model.GiftSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.FlowWaterDatePopupView
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Date

/**
 * ClassNote: 礼品兑换明细
 */
class GiftExchangeDetailActivity : NewBaseActivity<ActivityGiftExchangeDetailBinding, GiftSettingsViewModel>() {

    var adapter: BaseBinderAdapter? = null

    var list: MutableList<Any> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_exchange_detail
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)

        initRV()
        // Runs before the first giftExchangeListAll call, so begin and end already hold the
        // default range when that call starts.
        initDateFilter()

        viewModel.giftExchangeListAll()
    }

    @SuppressLint("SetTextI18n")
    private fun initDateFilter() {
        val c = Calendar.getInstance()
        // The default range runs from the first day of the current month to today; on the 15th,
        // begin is the 1st of the same month.
        c.set(Calendar.DAY_OF_MONTH, 1)
        val sTime = DateUtils.formatDate(c.time)
        val eTime = DateUtils.formatDate(Date())
        viewModel.begin = sTime
        viewModel.end = eTime
        binding.tvBeginDate.text = sTime
        binding.tvEndDate.text = eTime

        binding.tvBeginDate.setOnClickListener {
            showDatePopup(it)
        }

        binding.tvEndDate.setOnClickListener {
            showDatePopup(it)
        }

        binding.tvQuery.setOnClickListener {
            viewModel.giftExchangeListAll()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePopup(view: View) {
        // The popup is anchored to the tapped label and capped at 70% of the window height. It
        // opens with the stored date type and range, so it resumes the last pick.
        XPopup.Builder(this)
            .atView(view)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                FlowWaterDatePopupView(this, viewModel.popDateType, viewModel.begin, viewModel.end,
                    { dateType, startTime, endTime, _ ->
                        viewModel.popDateType = dateType
                        // The fourth callback argument is ignored; the new range is kept for the
                        // next query.
                        viewModel.begin = startTime
                        viewModel.end = endTime
                        binding.tvBeginDate.text = startTime
                        binding.tvEndDate.text = endTime
                    })
            )
            .show()
    }

    private fun initRV() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(GiftExchangeItem::class.java, GiftExchangeItemBinder())
            addChildClickViewIds(R.id.tv_invalid_tag)
            // The position indexes the activity's list field, which the observer replaces on each
            // load, so this relies on it being the same list last given to the adapter.
            setOnItemChildClickListener { _, view, position ->
                val item = list[position] as GiftExchangeItem
                // Items with any other status ignore taps on the void tag.
                if (item.status == 1) {
                    XPopup.Builder(this@GiftExchangeDetailActivity)
                        .atView(view)
                        .isRequestFocus(false)
                        .asConfirm("提示", "作废后不可恢复，确认作废吗？") {
                            // A null id is sent as 0.
                            viewModel.giftInvalid(item.id ?: 0)
                        }
                        .show()
                }
            }
        }

        binding.rvGiftExchange.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvGiftExchange.adapter = adapter
        // The empty layout shows whenever the list set on the adapter has no items.
        adapter?.setEmptyView(R.layout.layout_no_data)
    }

    override fun initViewObservable() {
        viewModel.giftExchangeList.observe(this) {
            // A null response or a null list becomes an empty list, which clears the rows and
            // shows the empty view.
            list = it?.list?.toMutableList<Any>() ?: mutableListOf()
            adapter?.setList(list)
        }
    }
}
