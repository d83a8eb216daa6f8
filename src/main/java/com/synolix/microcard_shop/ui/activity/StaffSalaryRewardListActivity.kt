/*
 * Shows the shop's reward and punishment items in a list and lets the user add, rename, switch on
 * or off, and delete them. One mutable list backs the adapter. onStart asks the view model to load
 * the items for the shop, and the rewardPunishmentList observer refills that same list. Add,
 * rename and toggle all go through saveRewardItem to the view model. Its upLoadRewardItem result
 * either appends a new row (position -1) or redraws an existing one. Deletes remove the row
 * locally right after the item is handed to the view model.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.RewardPunishmentItemDto
import com.synolix.microcard_shop.binders.RewardPunishmentItemBinder
import com.synolix.microcard_shop.databinding.ActivityStaffRewardBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.EditTextPopupView
import com.lxj.xpopup.XPopup

class StaffSalaryRewardListActivity :
    NewBaseActivity<ActivityStaffRewardBinding, StaffSalaryViewModel>() {
    /**
     * Stays null until initRv runs, so every use goes through a safe call.
     */
    var adapter: BaseBinderAdapter? = null
    /**
     * This same instance is passed to BaseBinderAdapter, and the delete handler also edits it. It
     * must be changed in place rather than replaced.
     */
    var list: MutableList<Any> = ArrayList()

    override fun initData() {
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        initRv()
    }

    override fun initViewObservable() {
        // A null emission leaves the list empty instead of keeping stale rows.
        viewModel.rewardPunishmentList.observe(this) {
            list.clear()
            it?.let {list.addAll(it)}
            adapter?.setList(list)
        }

        viewModel.upLoadRewardItem.observe(this) {
            it?.let {
                // -1 comes only from addNewItem. Any other value is the row index passed by the
                // edit or toggle handlers.
                if (it.position == -1) {
                    var rewardItemInsert = it.rewardItem
                    // A newly added item gets the id following the last item's id
                    val itemId = ((list.lastOrNull() as RewardPunishmentItemDto?)?.id?.toInt() ?: 0) + 1
                    // rewardItemInsert is the same object as it.rewardItem, so the appended item
                    // carries this id. For example, if the last id is "7" the new item gets "8",
                    // and an empty list gives "1".
                    rewardItemInsert.id = itemId.toString()
                    list.add(it.rewardItem)
                    adapter?.notifyItemInserted(list.size - 1)
                } else {
                    // Edit and toggle have already changed the item in place, so only a redraw is
                    // needed.
                    adapter?.notifyItemChanged(it.position)
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_staff_reward

    override fun initVariableId() = 4

    /**
     * Only forwards the item to the view model; the caller removes the row locally.
     */
    fun deleteRewardItem(rewardPunishmentItem: RewardPunishmentItemDto) {
        viewModel.deleteRewardItem(rewardPunishmentItem)
    }

    /**
     * Shared by rename, status toggle and add, where add passes position -1.
     */
    fun saveRewardItem(rewardPunishmentItem: RewardPunishmentItemDto, position: Int) {
        viewModel.changeRewardItemName(rewardPunishmentItem, position)
    }

    /**
     * Runs every time the screen becomes visible, so the list is reloaded after returning from
     * elsewhere.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getRewardsAndPunishmentsData(sp.shopId.toString())
    }

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(RewardPunishmentItemDto::class.java, RewardPunishmentItemBinder())
            // Only these three child views reach the click listener below.
            addChildClickViewIds(R.id.fl_delete, R.id.switch_compat, R.id.fl_edit)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.fl_delete -> {
                        HintDialog(this@StaffSalaryRewardListActivity)
                            .setTitle("提示")
                            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                            .setHintColor(R.color.color_595959)
                            .setHint("确定要删除该奖惩项目吗？")
                            .setLeftButtonText("否")
                            .setRightButtonText("是")
                            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                                override fun onLeftButtonClick() {
                                }

                                // The item is read before removeAt, while the index still points
                                // at it, and then the whole list is redrawn.
                                override fun onRightButtonClick() {
                                    val rewardItem =
                                        adapter.data[position] as RewardPunishmentItemDto
                                    rewardItem.let { deleteRewardItem(rewardItem) }
                                    list.removeAt(position)
                                    adapter.notifyDataSetChanged()
                                }

                            })
                            .show()
                    }

                    R.id.fl_edit -> {
                        val rewardItem = (adapter.data[position] as RewardPunishmentItemDto)
                        val editTextPopupView = EditTextPopupView(
                            this@StaffSalaryRewardListActivity,
                            "编辑奖惩项目",
                            rewardItem.name
                        )
                        // The name is changed on the shown item before saving, so the row updates
                        // at once without waiting for the view model.
                        editTextPopupView.setOnConfirmListener {
                            rewardItem.name = it
                            saveRewardItem(rewardItem, position)
                            this@apply.notifyItemChanged(position)
                        }
                        XPopup.Builder(this@StaffSalaryRewardListActivity)
                            .atView(binding.root)
                            .maxHeight((0.7 * Tool.getWindowHeight(this@StaffSalaryRewardListActivity)).toInt())
                            .isRequestFocus(false)
                            .asCustom(editTextPopupView).show()
                    }

                    R.id.switch_compat -> {
                        val rewardItem = (adapter.data[position] as RewardPunishmentItemDto)
                        // Null, empty or "0" becomes "1", and anything else becomes "0". So "1"
                        // turns into "0". The row redraws when upLoadRewardItem emits this
                        // position.
                        rewardItem.status = if (rewardItem.status.isNullOrEmpty() || rewardItem.status.equals("0")) {
                            "1"
                        } else {
                            "0"
                        }
                        saveRewardItem(rewardItem, position)
                    }
                }
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@StaffSalaryRewardListActivity,
                LinearLayoutManager.VERTICAL, false)
            adapter = this@StaffSalaryRewardListActivity.adapter
        }
    }

    fun addNewItem() {
        val editTextPopupView = EditTextPopupView(
            this@StaffSalaryRewardListActivity,
            "添加奖惩项目",
            "",
            "请输入项目名称"
        )
        // The new item starts with a blank id and status "1". Its real id is set in the
        // upLoadRewardItem observer once the save result arrives.
        editTextPopupView.setOnConfirmListener {
            val rewardItem = RewardPunishmentItemDto()
            rewardItem.apply {
                this.name =it
                this.id = ""
                this.status = "1"
                this.storeId = sp.shopId.toString()
            }
            saveRewardItem(rewardItem, -1)
        }
        XPopup.Builder(this@StaffSalaryRewardListActivity)
            .atView(binding.root)
            .isRequestFocus(false)
            .asCustom(editTextPopupView).show()
    }

}
