/*
 * Screen for turning workstation mode on or off and, while it is on, listing, adding, renaming,
 * hiding, showing, deleting and drag-reordering workstations. View model LiveData fills the shared
 * mutable `list`, which is handed to the adapter and edited in place by drag moves. Before each
 * add, edit, visibility change or delete, the activity copies the current rows into
 * `cachedWorkstationList` and then calls the view model. A drag only reorders the local list and
 * sets `itemEdit`; the order is sent to the view model only on back. Any save-status emission
 * closes the screen with RESULT_OK after 200 ms.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.SaveStatus
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.binders.WorkstationItemBinder
import com.synolix.microcard_shop.databinding.ActivityWorkstationSetupBinding
import com.synolix.microcard_shop.model.WorkstationSetupViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.EditTextPopupView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkstationSetupActivity : NewBaseActivity<ActivityWorkstationSetupBinding, WorkstationSetupViewModel>() {
    /**
     * Created in initRv; the observers reach it through safe calls.
     */
    var adapter: BaseBinderAdapter? = null
    private var hintDialog: HintDialog? = null
    /**
     * Rows in their on-screen order; onMove edits it directly and onBackPressed saves from it.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * Set only by a drag; decides whether back saves the order or cancels.
     */
    var itemEdit = false
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_workstation_setup
    }

    override fun initVariableId(): Int {
        return 4
    }


    /**
     * 拖拽控制类
     */
    val myCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        // Remove-then-insert matches notifyItemMoved: with [A,B,C], a move from 0 to 1 gives [B,C]
        // and then [B,A,C].
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            //得到当拖拽的viewHolder的Position
            val fromPosition: Int = viewHolder.bindingAdapterPosition
            //拿到当前拖拽到的item的Position
            val toPosition: Int = target.bindingAdapterPosition
            val fromData: Any = list[fromPosition]

            list.removeAt(fromPosition)
            // 插入到目标位置，与 notifyItemMoved 的结果保持一致
            list.add(toPosition, fromData)
            // 更新 RecyclerView item 的位置
            val adapter = recyclerView.adapter
            adapter?.notifyItemMoved(fromPosition, toPosition)
            // Marks the order as changed so that leaving the screen saves it.
            itemEdit = true
            return true
        }

        // Swipe flags are 0, so no swipe reaches this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }


    override fun initData() {
        super.initData()
        // 添加顶部边距
        setViewPaddingTop(binding.llRoot)
        initRv()
        initListener()
        binding.layoutBottomBtn.tvDone.text = "添加工位"
        // Starts the load chain: the switch-state observer fetches the list only when the mode is
        // on.
        viewModel.getSwitchState()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // The switch state sets the checked mark and the content visibility, so both always follow
        // the posted value.
        viewModel.switchStateLiveData.observe(this) { isOpen ->
            val switchCompat = binding.switchCompat
            switchCompat.isChecked = isOpen
            if (isOpen) {
                binding.llContent.visibility = View.VISIBLE
                viewModel.getWorkstationList()
            } else {
                binding.llContent.visibility = View.GONE
            }
        }
        // Clearing first makes each emission replace the rows instead of appending to them; a null
        // or empty result shows the no-data layout.
        viewModel.workstationList.observe(this) { dataList ->
            list.clear()
            adapter?.removeEmptyView()
            if (dataList == null || dataList.isEmpty()) {
                // 设置空数据布局
                adapter?.setEmptyView(R.layout.layout_no_data)
            } else {
                list.addAll(dataList)
                adapter?.setList(list)
            }
        }
        // Every emitted value, including ones that are neither SUCCESS nor FAILURE, ends the
        // screen with RESULT_OK.
        viewModel.saveStatusLiveData.observe(this) { saveStatus ->
            when (saveStatus) {
                SaveStatus.SUCCESS -> toast("保存成功")
                SaveStatus.FAILURE -> toast("保存失败")
                else -> {}
            }
            lifecycleScope.launch {
                delay(200)
                itemEdit = false
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initListener() {
        binding.commonTitle.setLeftClickListener {
            onBackPressed()
        }
        // Returning true consumes every touch, so the switch never toggles itself; it changes only
        // when a handleSwitch callback posts a new state. The pending-order check runs on
        // ACTION_DOWN only.
        binding.switchCompat.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) viewModel.checkPendingOrders { hasPendingOrders ->
                if (hasPendingOrders) {
                    toast("存在挂单数据，无法切换工位设置状态")
                } else {
                    showConfirmationDialog()
                }
            }
            true
        }

        binding.layoutBottomBtn.tvDone.setOnClickListener {
            showWorkstationInputDialog("新增工位", "") { inputText ->
                val workstationList = list.filterIsInstance<WorkstationListItemData>()
                viewModel.cachedWorkstationList = workstationList

                // 已显示5个工位时，新增的工位默认隐藏
                val visibleCount = workstationList.count { it.visible == 1 }
                val visible = if (visibleCount >= 5) 0 else 1
                viewModel.addStation(inputText, adapter?.data?.size ?: 0, visible)
            }
        }
    }

    /**
     * When a drag happened, the screen closes later through the save-status observer instead of
     * here.
     */
    override fun onBackPressed() {
        if (itemEdit) {
            viewModel.saveWorkstationList(list.filterIsInstance<WorkstationListItemData>())
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    fun showConfirmationDialog() {
        // Stops a second dialog from stacking on one already showing.
        if (hintDialog != null && hintDialog?.isShowing == true) return

        // The current checked state picks the text and the action: checked leads to the disable
        // path, unchecked to the enable path.
        initHintDialog(
            title = if (binding.switchCompat.isChecked) "确定要禁用工位设置吗？" else "确定要启用工位设置吗？",
            hint = if (binding.switchCompat.isChecked) "禁用工位设置后，将按普通模式收银" else "启用工位设置后，将按工位模式收银",
            onConfirm = if (binding.switchCompat.isChecked) this::handleSwitchClose else this::handleSwitchOpen
        )

        hintDialog?.show()
    }

    /**
     * The first callback posts false, and the second posts true back, so the observer puts the
     * switch back to its earlier state.
     */
    fun handleSwitchClose() {
        viewModel.updateStationConfigEnabled(false, {
            viewModel.switchStateLiveData.postValue(false)
        }, {
            viewModel.switchStateLiveData.postValue(true)
        })
    }

    /**
     * Mirror of handleSwitchClose: the first callback posts true, the second restores false.
     */
    fun handleSwitchOpen() {
        viewModel.updateStationConfigEnabled(true, {
            viewModel.switchStateLiveData.postValue(true)
        }, {
            viewModel.switchStateLiveData.postValue(false)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDialog()
    }

    /**
     * Clears the field as well, so the isShowing guard never sees a dialog from a destroyed
     * activity.
     */
    private fun destroyDialog() {
        hintDialog?.dismiss()
        hintDialog = null
    }

    private fun initRv() {
        val adapterTemp = BaseBinderAdapter(list)
        adapterTemp.addItemBinder(WorkstationListItemData::class.java, WorkstationItemBinder(), null)
        adapterTemp.addChildClickViewIds(R.id.tv_hide_or_show, R.id.tv_edit, R.id.tv_delete)
        // Handles the three action buttons on each row; position indexes the adapter's data.
        adapterTemp.setOnItemChildClickListener { adapter, view, position ->
            val data: WorkstationListItemData = adapter.data[position] as WorkstationListItemData
            when (view.id) {
                R.id.tv_hide_or_show -> {
                    val visible = data.visible
                    // A row whose visible is anything other than 1 counts as hidden, so the tap
                    // shows it.
                    val willShow = (visible != 1)
                    val visibleCount = adapter.data.filterIsInstance<WorkstationListItemData>()
                        .count { it.visible == 1 }

                    // 最多显示5个工位
                    if (willShow && visibleCount >= 5) {
                        toast("最多只能显示5个工位")
                        return@setOnItemChildClickListener
                    }

                    // 至少需要显示1个工位
                    if (!willShow && visibleCount <= 1) {
                        toast("至少需要显示1个工位")
                        return@setOnItemChildClickListener
                    }

                    val workstationList = list.filterIsInstance<WorkstationListItemData>()
                    viewModel.cachedWorkstationList = workstationList
                    // `!!` throws if the row has no id.
                    viewModel.updateStationVisible(data.id!!, if (willShow) 1 else 0)
                }

                R.id.tv_edit -> {
                    showWorkstationInputDialog("编辑工位", data.stationName ?: "") { inputText ->
                        val workstationList = list.filterIsInstance<WorkstationListItemData>()
                        viewModel.cachedWorkstationList = workstationList
                        viewModel.updateStation(data, inputText)
                    }
                }

                R.id.tv_delete -> {
                    val workstationList = list.filterIsInstance<WorkstationListItemData>()
                    viewModel.cachedWorkstationList = workstationList
                    // 获取当前显示的工位数量
                    val visibleCount = list.filterIsInstance<WorkstationListItemData>()
                        .count { it.visible == 1 }

                    // 如果要删除的是唯一显示的工位，提示不能删除
                    if (visibleCount == 1 && data.visible == 1) {
                        toast("无法删除唯一显示的工位")
                        return@setOnItemChildClickListener
                    }
                    showDeleteConfirmationDialog(data)
                }
            }
        }

        adapter = adapterTemp

        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
        // Attaches myCallback, so long-press drags go through onMove.
        val itemTouchHelper = ItemTouchHelper(myCallback)
        itemTouchHelper.attachToRecyclerView(binding.rv)

    }

    private fun showDeleteConfirmationDialog(workstation: WorkstationListItemData) {
        // Reuses the hintDialog field, so the guard in showConfirmationDialog also sees this
        // dialog.
        hintDialog = HintDialog(this)
            .setTitle("确定要删除工位吗？")
            .setHint("删除后将无法恢复")
            .setLeftButtonText("取消")
            .setRightButtonText("删除")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {}

                // Deletes by id, throwing if the id is null; cancel does nothing.
                override fun onRightButtonClick() {
                    // 保存修改后的列表
                    val workstationList = list.filterIsInstance<WorkstationListItemData>()
                    viewModel.cachedWorkstationList = workstationList

                    viewModel.deleteStation(workstation.id!!)
                }
            })
        hintDialog?.show()
    }

    /**
     * Blank or whitespace-only input shows a toast and never reaches onConfirm.
     */
    private fun showWorkstationInputDialog(title: String, content: String = "", onConfirm: (String) -> Unit) {
        val popupView = EditTextPopupView(this, title, content, "请输入工位名称").apply {
            setOnConfirmListener { inputText ->
                if (inputText.isNotBlank()) {
                    onConfirm(inputText)
                } else {
                    toast("工位名称不能为空")
                }
            }
        }

        // The popup height is capped at 70% of the window: a 2000 px window gives at most 1400 px.
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * Only builds the dialog; the caller must call show, and the left button just closes it with
     * no action.
     */
    private fun initHintDialog(title: String, hint: String, onConfirm: () -> Unit) {
        hintDialog = HintDialog(this)
            .setTitle(title)
            .setHint(hint)
            .setLeftButtonText("取消")
            .setRightButtonText("确认")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    onConfirm.invoke()
                }

                override fun onLeftButtonClick() {}
            })
    }
}
