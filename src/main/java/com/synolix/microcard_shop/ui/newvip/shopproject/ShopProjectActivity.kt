/*
 * Shows a shop's project categories in a draggable list, seeded from a JSON extra and refreshed
 * from the server on every resume. initViewObservable wires the adapter and the drag callback,
 * sends deletes through ProjectViewModel and reacts to the LiveData it posts. A delete result
 * removes the remembered row, a refreshed list replaces the adapter data, and a save result closes
 * the screen with RESULT_OK. Back navigation either saves the dragged order or closes with
 * RESULT_CANCELED.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.fromJson
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.binders.ProjectManageBinder
import com.synolix.microcard_shop.databinding.ActivityProjectListBinding
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.lxj.xpopup.XPopup

/**
 *   项目类型分类列表
 **/
class ShopProjectActivity : NewBaseActivity<ActivityProjectListBinding, ProjectViewModel>() {

    /**
     * Backing list handed to the adapter; it holds TypeItem rows and is reordered in place by the
     * drag callback.
     */
    var list = mutableListOf<Any>()
    /**
     * Row index chosen in the delete dialog, read later when canDelete reports success.
     */
    var itemDeletePosition = 0

    /**
     * Set once any drag move happens; it decides whether back navigation saves the order or just
     * cancels.
     */
    var itemRemoved = false
    var itemTypes: List<BillingSettlementShopList.Map.ItemByType>? = null
    var adapter: BaseBinderAdapter? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_list
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // A missing extra leaves itemTypesJson null; the forEach below uses a safe call, so a null
        // itemTypes adds no rows.
        val itemTypesJson = intent.extras?.getString("data")
        // 获取项目分类
        itemTypes = fromJson<List<BillingSettlementShopList.Map.ItemByType>>(itemTypesJson,
            object : TypeToken<List<BillingSettlementShopList.Map.ItemByType>>() {}.type
        )
        // Sort values follow the incoming order from 0; for example, three categories get sort 0,
        // 1 and 2.
        var i = 0
        itemTypes?.forEach {
            list.add(
                TypeItem(
                    id = it.itemTypeId,
                    name = it.itemName,
                    sort = i
                )
            )
            i++
        }
        binding.layoutBottomBtn.tvDone.text = "添加分类"

    }

    override fun initViewObservable() {


        binding.commonTitle.setLeftClickListener { onBackPressed() }
        binding.layoutBottomBtn.tvDone.setOnClickListener { startActivity(ProjectBigNameAddAndEditActivity::class.java) }

        // Any posted value, true or false, sets RESULT_OK and finishes, so this closes the screen
        // once the save started in onBackPressed returns.
        viewModel.saveSuccess.observe(this, {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.canDelete.observe(this, { canDelete ->
            if (canDelete) {
                // Removes the row recorded by the confirm dialog; the full refresh afterwards
                // redraws every row.
                adapter?.removeAt(itemDeletePosition)
                adapter?.notifyDataSetChanged()
                toast("删除成功")
            }
        })

        viewModel.projectItemList.observe(this, {
            if (!it.isNullOrEmpty()) {
                // Null or empty results are skipped, so an empty server list leaves the previous
                // rows on screen.
                adapter?.setList(it)
            }
        })

        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                TypeItem::class.java, ProjectManageBinder(viewModel),
                null
            )
            addChildClickViewIds(R.id.iv_delete, R.id.iv_edit)
            // Only the two ids registered above reach this listener; the row is read from the
            // adapter data when the dialog is confirmed, not when it opens.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    XPopup.Builder(this@ShopProjectActivity).asConfirm(
                        "提示",
                        "确认删除该分类?"
                    ) {
                        val typeItem = adapter.data[position] as TypeItem
                        itemDeletePosition = position
                        // The id must be non-null; the category is deleted with parentId 0 and an
                        // empty contact name.
                        viewModel.positionDelete(typeItem.id!!.toInt(), 0, "")
                    }.show()
                } else if (view.id == R.id.iv_edit) {
                    val data = adapter.data[position] as TypeItem
                    ProjectBigNameAddAndEditActivity.startActivity(
                        this@apply.context,
                        data.name,
                        data.id,
                        data.title
                    )
                }
            }
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ShopProjectActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@ShopProjectActivity.adapter
        }
        // Attaching the helper after the adapter is set enables up and down dragging through
        // myCallback.
        ItemTouchHelper(myCallback).attachToRecyclerView(binding.rv)
    }

    /**
     * Drag directions are UP and DOWN only; the swipe flags are 0, so onSwiped has nothing to
     * handle.
     */
    val myCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Move the dragged item to its new position.
            val currentItem = list[fromPosition]
            // Removing and then inserting shifts the rows in between; for example, moving index 0
            // to 2 in [A, B, C] gives [B, C, A].
            list.removeAt(fromPosition)
            list.add(toPosition, currentItem)
            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
            itemRemoved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the children of parent 1 each time the screen returns, including after the add
        // or edit screen closes.
        viewModel.getAllItemType(1)
    }

    override fun onBackPressed() {
        if (itemRemoved) {
            // Sort is renumbered from the current adapter order before saving; for example, after
            // the move above, B, C and A get 0, 1 and 2. The screen then finishes only when
            // saveSuccess posts.
            val value = adapter?.data?.toMutableList() as ArrayList<TypeItem>
            var i = 0
            value.forEach {
                it.sort = i
                i++
            }
            viewModel.updateSortByMove(value)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
