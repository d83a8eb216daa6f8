/*
 * Lets the user reorder either item types or the projects inside one type, then sends the new
 * order to the view model. Two custom tabs choose the mode, and nowPosition records it to decide
 * which list the data observer rebuilds and which save call runs. Each rebuild fills the shared
 * list with TypeItem rows and makes a fresh adapter over it, while dragging and the pin-to-top
 * button reorder that same list in place and set itemRemoved. Saving, from the button or the back
 * key, writes each row's index into its sort field, and the screen closes only after the view
 * model reports success.
 */
package com.synolix.microcard_shop.ui.activity.projectsort

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.databinding.ActivityProjectPriceSortBinding
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.widget.CommonBottomDialog

class ProjectPriceSortActivity : NewBaseActivity<ActivityProjectPriceSortBinding, ProjectPriceSortViewModel>() {
    private val titles = arrayOf("类型排序", "项目排序")
    /**
     * Rows shown by the adapter; the drag callback and the pin button change it directly, so it
     * has to stay the list the adapter was built over.
     */
    var list: MutableList<Any> = mutableListOf()
    var allData: BillingSettlementShopList.Map? = null
    /**
     * 0 for the type tab, 1 for the project tab; read by the data observer and by both save
     * methods.
     */
    var nowPosition = 0
    var categoryList: MutableList<String> = mutableListOf()
    /**
     * Type whose projects the project tab shows; null means the first type.
     */
    var selectedCategoryId: String? = null
    /**
     * Set once a drag or pin changes the order; while false, saveSort just closes the screen.
     */
    var itemRemoved: Boolean = false
    private var itemTouchHelper: ItemTouchHelper? = null
    var adapter:BaseBinderAdapter?=null
    val myCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // Example: rows [A,B,C,D] dragged from 3 to 1: removing D gives [A,B,C], inserting
                // at 1 gives [A,D,B,C], which matches what notifyItemMoved(3,1) shows.
                val temp = list[fromPosition]
                list.removeAt(fromPosition)
                // 移除后在目标位置插入，使数据与界面一致
                list.add(toPosition, temp)
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                itemRemoved = true
                return true
            }

            // Swipe directions are 0 in the constructor, so there is nothing to do here.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
    /**
     * Tab 1 shows the type header and lists that type's projects; any other position hides the
     * header and lists the types.
     */
    private fun handleTabClick(position: Int){
        nowPosition = position
        if (position == 1){
            binding.tvHItemName.visibility = View.VISIBLE
            loadProjectList()
        }else{
            binding.tvHItemName.visibility = View.GONE
            loadCategoryList()
        }
    }
    /**
     * Runs after every list rebuild, so each load gets a new adapter and click listener. The
     * ItemTouchHelper is created and attached only on the first call because it keeps working on
     * the same RecyclerView.
     */
    private fun initRecyclerView() {
        adapter = BaseBinderAdapter(list)
        adapter?.addItemBinder(TypeItem::class.java, ProjectSortBinder(), null)
        adapter?.addChildClickViewIds(R.id.tv_top)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            if (viewId == R.id.tv_top) {
                val item = adapter.data[position] ?: TypeItem()
                // Position 0 is already on top. Example: pinning C in [A,B,C] at position 2 gives
                // [C,A,B]; the range change redraws every row because all rows above C's old place
                // moved down by one.
                if (position > 0) {
                    list.removeAt(position)
                    list.add(0, item)
                    adapter.notifyItemMoved(position, 0)
                    adapter.notifyItemRangeChanged(0, list.size)
                    itemRemoved = true
                }
            }
        }
        var rv = binding.rv
        rv.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        rv.adapter = adapter
        if (itemTouchHelper == null) {
            itemTouchHelper = ItemTouchHelper(myCallback)
            itemTouchHelper!!.attachToRecyclerView(rv)
        }
        binding.tvSave.setOnClickListener { view: View ->
            saveSort()
        }
    }

    private fun initTabLayout() {
        for (title in titles) {
            val tab = binding.tabLayout.newTab()
            val tabSort = LayoutInflater.from(this).inflate(R.layout.tab_item_6, null)
            val tabText = tabSort.findViewById<TextView>(R.id.tab_text)
            val tabIcon = tabSort.findViewById<ImageView>(R.id.tab_icon)

            tabText.textSize = 14f
            tabText.text = title
            tabIcon.visibility = View.GONE

            tab.customView = tabSort
            binding.tabLayout.addTab(tab)
        }
        // The tabs are added and the first one styled before the listener is attached, so this
        // first selection loads no data; the data observer does the first load.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        updateTabSelection(0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    updateTabSelection(position)
                    // 恢复原始列表
                    handleTabClick(position)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tapping the current tab rebuilds its list from the view model's data, which drops
            // any on-screen reordering.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position

                    updateTabSelection(position)
                    // 重复点击可能需要刷新数据
                    handleTabClick(position)
                }

            }
        })
    }

    /**
     * Rebuilds the rows from the item types, with sort set to each type's position in the data. On
     * missing or empty data the list is left empty and no new adapter is made.
     */
    private fun loadCategoryList() {
        list.clear()
        val data = viewModel.billingSettlementShopList.value
        val types = data?.map?.itemByType
        if (types.isNullOrEmpty()) return

        types.forEachIndexed { index, type ->
            list.add(
                TypeItem(
                    id = type.itemTypeId,
                    name = type.itemName,
                    sort = index
                )
            )
        }
        initRecyclerView()
    }

    /**
     * Rows come from the items of the chosen type, or of the first type when none is chosen. index
     * keeps counting across types, so two matching types of 3 and 2 items get sort values 0 to 4.
     */
    private fun loadProjectList() {
        list.clear()
        val data = viewModel?.billingSettlementShopList?.value
        val types = data?.map?.itemByType ?: return
        if (types.isEmpty()) return
        // 确定要显示的类型列表
        val filteredTypes = if (selectedCategoryId == null) {
            // 显示第一个类型
            listOf(types[0])
        } else {
            // 显示指定类型
            types.filter { it.itemTypeId == selectedCategoryId }
        }

        // 更新标题
        binding.tvHItemName.text = filteredTypes[0].itemName ?: ""
        var index = 0
        filteredTypes.forEach { type ->
            type.itemList?.forEach { item ->
                list.add(
                    TypeItem(
                        id = item.id,
                        name = item.name,
                        sort = index
                    )
                )
                index++
            }
        }
        initRecyclerView()
    }
    /**
     * With no change the screen simply closes; otherwise the save call runs and closing waits for
     * saveSuccess.
     */
    private fun saveSort(){
        if (itemRemoved) {
            if (nowPosition == 0) {
                (adapter?.data?.toMutableList() as ArrayList<TypeItem>).forEachIndexed { index, typeItem ->
                    typeItem.sort = index
                }
                // Tab 0 sends the type order, tab 1 sends the project order.
                viewModel.updateSortByMove(adapter?.data?.toMutableList() as ArrayList<TypeItem>)
            } else {
                (adapter?.data?.toMutableList() as ArrayList<TypeItem>).forEachIndexed { index, typeItem ->
                    typeItem.sort = index
                }
                viewModel.updateProjectSort(adapter?.data?.toMutableList() as ArrayList<TypeItem>)
            }
        }else{
            this@ProjectPriceSortActivity.finish()
        }
    }
    /**
     * Makes the same writes and calls as saveSort, without checking itemRemoved and without the
     * plain-close branch.
     */
    private fun saveSortImmediately() {
        if (nowPosition == 0) {
            (adapter?.data?.toMutableList() as ArrayList<TypeItem>).forEachIndexed { index, typeItem ->
                typeItem.sort = index
            }
            viewModel.updateSortByMove(adapter?.data?.toMutableList() as ArrayList<TypeItem>)
        } else {
            (adapter?.data?.toMutableList() as ArrayList<TypeItem>).forEachIndexed { index, typeItem ->
                typeItem.sort = index
            }
            viewModel.updateProjectSort(adapter?.data?.toMutableList() as ArrayList<TypeItem>)
        }
    }
    private fun updateCategorySpinner() {
        val data = viewModel.billingSettlementShopList.value
        val types = data?.map?.itemByType ?: return

        if (types.isEmpty()) return

        // Names are collected only once; later data updates keep the first set.
        if (categoryList.isEmpty()) {
            categoryList.addAll(types.map { it.itemName ?: "" })
        }

        // On the project tab every data update resets the choice to the first type.
        if (nowPosition == 1 && types.isNotEmpty()) {
            selectedCategoryId = types[0].itemTypeId
        }
        binding.tvHItemName.setOnClickListener {
            CommonBottomDialog.Builder(this)
                .setItems(categoryList)
                .setTitle("")
                .setItemClick { _, content ->
                    val selectedType = types.find { it.itemName == content }
                    selectedCategoryId = selectedType?.itemTypeId
                    binding.tvHItemName.text = content
                    loadProjectList()
                }
                .create()
                .show()
        }
    }

    /**
     * Only the tab at selectedPosition gets white text and the rounded background; every other tab
     * gets grey text and a transparent background.
     */
    private fun updateTabSelection(selectedPosition: Int) {
        val tabCount = binding.tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                val tabView = it.customView
                tabView?.let { view ->
                    val tabText = view.findViewById<TextView>(R.id.tab_text)
                    val tabLayout = view.findViewById<LinearLayout>(R.id.tab)
                    if (i == selectedPosition) {
                        // 选中状态
                        tabText.setTextColor(ContextCompat.getColor(this, R.color.white))
                        tabLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_f89662_f94945_8)
                    } else {
                        // 未选中状态
                        tabText.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                        tabLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }
    override fun initData() {
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        initTabLayout()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // updateCategorySpinner runs first so that selectedCategoryId is set before
        // loadProjectList filters by it.
        viewModel.billingSettlementShopList.observe(this) { data ->
            updateCategorySpinner()
            if (nowPosition == 0){
                loadCategoryList()
            }else{
                loadProjectList()
            }
        }
        // Only a true value closes the screen with RESULT_OK; false leaves it open.
        viewModel.saveSuccess.observe(this) { success->
            if (success){
                toast("保存成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        viewModel.recordTopInformation(true)
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_price_sort
    }

    // data binding 变量 id
    override fun initVariableId(): Int {
        return 4
    }
    /**
     * Back goes through saveSort, so leaving with a changed order saves first and closes only when
     * saveSuccess reports true.
     */
    override fun onBackPressed() {
       saveSort()
    }
}
