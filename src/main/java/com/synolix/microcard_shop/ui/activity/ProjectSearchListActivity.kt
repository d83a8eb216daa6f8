/*
 * Shows a searchable list of items loaded through the view model, lets the user raise or lower a
 * count on each item, and posts the shown list back in a BillingSettlementAccIdEvent when the
 * confirm button is tapped. initData registers with EventBus and parses the product list from the
 * intent extra "data". It then calls initView, which wires the buttons and the adapter and starts
 * the first load with an empty search. Each response seeds an item's count from the products whose
 * productId matches its id. Later searches restore counts from shownCounts for items shown
 * earlier.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.fromJson
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.binders.ProjectSearchItemBinder
import com.synolix.microcard_shop.databinding.ActivityProjectSearchListBinding
import com.synolix.microcard_shop.eventbus.event.BillingSettlementAccIdEvent
import com.synolix.microcard_shop.model.BillingSettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProjectSearchListActivity :
    NewBaseActivity<ActivityProjectSearchListBinding, BillingSettlementViewModel>() {
    /**
     * Created in initView; its data is the shown list of Item0 whose counts are edited in place
     * and which the confirm button sends.
     */
    var adapter: BaseBinderAdapter? = null
    /**
     * Parsed in initData and only read afterwards, to seed counts on each load; when it is null no
     * counts are seeded.
     */
    var products: List<ProductListEntity.ProductEntity>? = null
    /**
     * Item id to the count it had when a search response replaced the list; it is never cleared,
     * so an item filtered out and shown again keeps its count, e.g. A at 2, search hides A,
     * clearing the search shows A at 2 rather than reseeding it.
     */
    private val shownCounts = mutableMapOf<Any?, Int?>()

    override fun initContentView(bundle: Bundle?): Int = R.layout.activity_project_search_list

    override fun initVariableId(): Int = 4

    override fun initViewObservable() {
    }

    override fun initData() {
        binding.let {
            it.activity = this
        }
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Set before initView, which starts the first load whose callback reads products.
        products = fromJson(
            intent.extras?.getString("data"),
            object : TypeToken<List<ProductListEntity.ProductEntity>>() {}.type
        )

        initView()
    }

    private fun initView() {
        binding.tvCancelSearch.setOnClickListener {
            finish()
        }
        binding.layoutSearch.etSearch.filters = arrayOf(InputFilterUtil.NoEnterInputFilter())
        binding.layoutBottomBtn.tvDone.text = "确定"
        // Sends every shown item, including those at count 0, cast to MutableList of Item0; if
        // adapter is still null nothing is posted and the screen stays open.
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            //选中的列表返回给结算界面的商品列表
            val select = adapter?.data
            select?.let {
                //传递数据到上面去
                val event = BillingSettlementAccIdEvent()
                event.list = it as MutableList<BSProjectSearchData.Item0>
                EventBus.getDefault().post(event)
                finish()
            }
        }

        initSearchView()

        // Count taps change the Item0 object in place, then notifyDataSetChanged redraws the whole
        // list.
        adapter = BaseBinderAdapter().apply {
            addItemBinder(
                BSProjectSearchData.Item0::class.java,
                ProjectSearchItemBinder(viewModel)
            )
            addChildClickViewIds(R.id.fl_reduce, R.id.fl_add)
            // 设置列表内部点击事件
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.fl_reduce) {
                    val data = adapter.data[position] as BSProjectSearchData.Item0
                    // A null count is treated as 0.
                    val countInt = data.count ?: 0

                    // Counts stop at zero: 1 becomes 0, and a further tap leaves 0.
                    if (countInt != 0) {
                        data.count = countInt - 1
                        notifyDataSetChanged()
                    }
                }
                if (view.id == R.id.fl_add) {
                    val data = adapter.data[position] as BSProjectSearchData.Item0
                    val countInt = data.count ?: 0
                    // Both branches give count plus one: null or 0 becomes 1, 3 becomes 4.
                    if (countInt == 0)
                        data.count = 1
                    else data.count = countInt + 1
                    notifyDataSetChanged()
                }
            }
        }

        // Hidden until the first response sets it VISIBLE; an empty list then shows
        // layout_no_data.
        binding.rv.visibility = View.INVISIBLE
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
        adapter?.setEmptyView(R.layout.layout_no_data)


        initNormalData()
    }

    /**
     * Loads up to 999 items from index 0 with no search text.
     */
    private fun initNormalData() {
        viewModel.getItemsBySearch(ItemSearchDto().apply {
            index = "0"
            limit = "999"
            appSearch = ""
        }) { list ->
            binding.rv.visibility = View.VISIBLE
            // 已选商品在搜索结果中累加数量
            list?.forEach { f ->
                products?.forEach { p ->
                    if (f.id == p.productId) {
                        if (f.count == null) f.count = 0
                        f.count = f.count!! + 1
                    }
                }
            }
            adapter?.setList(list)
        }

    }

    /**
     * 搜索view初始化
     */
    fun initSearchView() {

        // On open the field takes focus and the input method is shown 200 ms later; on close focus
        // is cleared only when the trimmed text is empty.
        SoftKeyboardStateHelper(binding.llytRoot).addSoftKeyboardStateListener(
            object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    binding.layoutSearch.etSearch.isFocusable = true
                    binding.layoutSearch.etSearch.isFocusableInTouchMode = true
                    binding.layoutSearch.etSearch.requestFocus()
                    val handler = Handler()
                    handler.postDelayed({
                        //调用系统输入法
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(binding.layoutSearch.etSearch, 1)
                    }, 200)
                }

                override fun onSoftKeyboardClosed() {
                    //需要去掉多余的空格
                    val s = binding.layoutSearch.etSearch.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(s)) {
                        binding.layoutSearch.etSearch.clearFocus()
                    }
                }
            })

        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val str = s.toString().trim()
                    // Every edit sends a new request with the trimmed text, and an empty field
                    // repeats the unfiltered load. Counts of items shown before are kept; other
                    // items are seeded from products the same way as in initNormalData.
                    viewModel.getItemsBySearch(ItemSearchDto().apply {
                        index = "0"
                        limit = "999"
                        appSearch = str
                    }) { data ->
                        binding.rv.visibility = View.VISIBLE
                        // Taken from the list about to be replaced, so counts changed by taps
                        // since the last response are kept.
                        adapter?.data?.forEach { o ->
                            val item = o as BSProjectSearchData.Item0
                            shownCounts[item.id] = item.count
                        }
                        // An item with a recorded entry takes it even when the recorded count is
                        // null, and then gets no seeding from products.
                        data?.forEach { f ->
                            if (shownCounts.containsKey(f.id)) f.count = shownCounts[f.id]
                            else products?.forEach { p ->
                                if (f.id == p.productId) {
                                    if (f.count == null) f.count = 0
                                    f.count = f.count!! + 1
                                }
                            }

                        }
                        adapter?.setList(data)
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun all(v: View) {
    }

    /**
     * EventBus refuses to register a class without a Subscribe method, so this empty handler keeps
     * the register call in initData working.
     */
    @Subscribe
    fun onEvent(event: BillingSettlementAccIdEvent?) {

    }

}
