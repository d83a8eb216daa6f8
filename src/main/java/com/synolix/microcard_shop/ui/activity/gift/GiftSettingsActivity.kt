/*
 * Shows the gift redemption settings as a list and lets the user add, edit, delete and switch the
 * status of gifts through popups. initData binds the activity, sets up the RecyclerView and then
 * asks the view model for all gifts. The giftList observer refills the shared list and refreshes
 * the adapter. A successful add reloads the whole list, while a successful edit replaces the
 * matching row by id. The adapter holds the same list object the activity mutates, so every change
 * is made in place and followed by a notify call.
 */
package com.synolix.microcard_shop.ui.activity.gift

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GiftItem
import com.synolix.microcard_shop.databinding.ActivityGiftSettingsBinding
import com.synolix.microcard_shop.model.GiftSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.GiftAddPopupView
import com.lxj.xpopup.XPopup

/**
 * 礼品兑换设置
 */
class GiftSettingsActivity : NewBaseActivity<ActivityGiftSettingsBinding, GiftSettingsViewModel>() {
    /**
     * Passed to the adapter by reference, so it must be mutated in place rather than reassigned,
     * or the adapter would keep showing the old list.
     */
    var list: MutableList<Any> = mutableListOf()
    var adapter: BaseBinderAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        initRV()
        viewModel.giftListAll()
    }

    private fun initRV() {
        adapter = BaseBinderAdapter(list).apply {
            // Only GiftItem has a binder registered, so every entry in list has to be a GiftItem
            // for rows to render and for the casts below to hold.
            addItemBinder(GiftItem::class.java, GiftSettingsItemBinder(), null)
            // Child click events reach the listener only for views registered here.
            addChildClickViewIds(R.id.iv_edit, R.id.iv_switch_status, R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        XPopup.Builder(this@GiftSettingsActivity)
                            .asConfirm("提示", "确定删除吗？", "取消", "确定", {

                                // The item is looked up only when the user confirms. A gift with a
                                // null id is sent as -1.
                                val single = list.get(position) as GiftItem
                                viewModel.deleteGift(single.id ?: -1)
                            }, null, false)
                            .show()
                    }

                    R.id.iv_edit -> {
                        val single = list.get(position) as GiftItem
                        XPopup.Builder(this@GiftSettingsActivity)
                            .atView(binding.root)
                            .maxHeight((Tool.getWindowHeight(this@GiftSettingsActivity) * 0.7).toInt())
                            .asCustom(GiftAddPopupView(this@GiftSettingsActivity, single) {
                                viewModel.editGift(it)
                                // The row is replaced and redrawn right away from the popup's
                                // result. The editGiftSuccess observer later replaces it again by
                                // id.
                                list[position] = it
                                adapter?.notifyItemChanged(position)
                            })
                            .show()
                    }

                    R.id.iv_switch_status -> {
                        val single = list.get(position) as GiftItem
                        // This only sends the request and does not restyle the row itself.
                        viewModel.updateGiftStatus(single.id ?: -1)
                    }
                }
            }

            // Shown by the adapter whenever list has no entries.
            setEmptyView(R.layout.layout_no_data)
        }

        binding.rvGiftProject.apply {
            layoutManager = LinearLayoutManager(
                this@GiftSettingsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@GiftSettingsActivity.adapter
            this@GiftSettingsActivity.adapter?.setList(list)
        }
    }

    override fun initViewObservable() {
        binding.commonTitle.setRightClickListener {
            startActivity(
                Intent(
                    this,
                    GiftExchangeDetailActivity::class.java
                )
            )
        }
        // Reloads the full list from the view model instead of inserting the new gift locally.
        viewModel.addGiftSuccess.observe(this@GiftSettingsActivity) {
            viewModel.giftListAll()
        }
        viewModel.editGiftSuccess.observe(this@GiftSettingsActivity) { item ->
            val giftItems = list as MutableList<GiftItem>
            // Matches by id rather than position. If no row has that id, indexOfFirst returns -1
            // and nothing changes.
            val index = giftItems.indexOfFirst { gift -> gift.id == item.id }
            if (index != -1) {
                giftItems[index] = item
                adapter?.notifyItemChanged(index)
            }
        }
        binding.llAddCard.setOnClickListener {
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this@GiftSettingsActivity) * 0.7).toInt())
                .isRequestFocus(false)
                .asCustom(GiftAddPopupView(this@GiftSettingsActivity, null) {
                    it.toString()
                    viewModel.addGift(it)
                })
                .show()
        }
        // clear plus addAll keeps the same list object the adapter holds, so a full
        // notifyDataSetChanged is enough to show the new contents.
        viewModel.giftList.observe(this@GiftSettingsActivity) {
            list.clear()
            list.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }
}
