/*
 * Shows the position list with drag reordering, deleting and editing. onResume asks
 * PositionViewModel for the list, and the positionList observer pushes each result into the
 * adapter. Delete goes through a confirm dialog, then positionDelete, and a true deleteSuccess
 * triggers a reload. Drags rearrange rows and set itemRemoved. On back, if a drag happened, the
 * displayed rows are renumbered and sent to updateSortByMove before the screen closes.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.PositionManageBinder
import com.synolix.microcard_shop.databinding.ActivityPositionManageBinding
import com.synolix.microcard_shop.model.PositionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.PerformanceRankingPopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class PositionManageActivity :
    NewBaseActivity<ActivityPositionManageBinding, PositionViewModel>() {

    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = mutableListOf()
    var isFirst = true

    override fun initData() {
        binding.setActivity(this)
        binding.commonTitle.setLeftClickListener {
            onBackPressed()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_position_manage
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        val tvDone = binding.layoutBottomBtn.tvDone
        tvDone.text = "新增职位"
        tvDone.setOnClickListener {
            startActivity(PositionAddEditActivity::class.java)
        }

        binding.commonTitle.setRightClickListener {
            // The popup is anchored to the clicked title button and capped at 70% of the window
            // height, so a long list scrolls instead of covering the screen.
            XPopup.Builder(this)
                .atView(it)
                .maxHeight((Tool.getWindowHeight(this) * .7).toInt())
                .isRequestFocus(false)
                .asCustom(PerformanceRankingPopupView(this))
                .show()
        }

        viewModel.positionList.observe(this) {
            adapter?.setList(it)
        }

        viewModel.deleteSuccess.observe(this) {
            if (it) {
                // Reloads only on success, and passes false, the same value used on every resume
                // after the first.
                viewModel.positionPage(false)
            }
        }

        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(PositionDto::class.java, PositionManageBinder(viewModel))
            addChildClickViewIds(R.id.iv_delete, R.id.iv_edit)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    XPopup.Builder(this@PositionManageActivity)
                        .asConfirm("提示", "确认删除该职位?") {
                            // The row is read when the user confirms, using the position captured
                            // at click time.
                            val dto = adapter.data[position] as PositionDto
                            viewModel.positionDelete(dto.id?.toInt())
                        }
                        .show()
                } else if (view.id == R.id.iv_edit) {
                    val dto = adapter.data[position] as PositionDto
                    val b = Bundle()
                    // The id is added only when present, so the edit screen gets no "id" extra for
                    // a row without one, while "name" is always put, even if null.
                    dto.id?.let { b.putInt("id", it.toInt()) }
                    b.putString("name", dto.name)
                    startActivity(PositionAddEditActivity::class.java, b)
                }
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@PositionManageActivity)
            adapter = this@PositionManageActivity.adapter
        }

        // Attaching the callback lets rows be long-pressed and dragged vertically.
        ItemTouchHelper(myCallback).attachToRecyclerView(binding.rv)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Passes true only on the first resume, and false when returning from the add or edit
        // screen.
        viewModel.positionPage(isFirst)
        isFirst = false
    }

    /**
     * Set by any drag and never cleared here, so one drag is enough for the back press to upload
     * the new order.
     */
    var itemRemoved = false
    val myCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN  // 允许上下拖动
            , 0  // 不允许左右滑动
        ) {
            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                // Remove-then-insert moves one element: moving index 0 to 2 in [A,B,C] gives [B,C]
                // and then [B,C,A].
                val obj = list[fromPosition]
                list.removeAt(fromPosition)
                list.add(toPosition, obj)

                // Only animates the move, without rebinding the rows.
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                //拖动的过程中，记录顺序发生过变化
                itemRemoved = true

                //返回true表示处理了拖动事件
                return true
            }

            //左右滑动时回调
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        }

    //返回的时候，上传重新排序过的数据、正序，0，1，2，3...
    override fun onBackPressed() {
        if (itemRemoved) {
            // Copies the adapter's current row order, which is the order after dragging.
            val mList = adapter?.data?.toMutableList() as ArrayList<PositionDto>
            var index = 0
            // orderNum is rewritten from the display order, so three rows get 0, 1 and 2 from top
            // to bottom.
            mList.forEach {
                it.orderNum = index
                index++
            }
            viewModel.updateSortByMove(mList)
        }
        // Runs after the upload request, so the activity closes whether or not the order changed.
        super.onBackPressed()
    }

    fun all(v: View) {

    }

    fun filter(v: View) {

    }

    fun date(v: View) {

    }

}
