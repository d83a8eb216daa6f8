/*
 * Shows a bottom popup that lists the items of groups, flattened by TransformationUtil, as one
 * list, filters that list as the user types, and hands groups back through onConfirm when the done
 * button is tapped. addInnerContent inflates the layout, then wires the search box, the list and
 * the done button. Search rebuilds from groups on each edit and swaps the adapter's list. On
 * confirm, syncAdapterDataToGroups writes the adapter's current items back into groups by id, so
 * onConfirm receives the same groups list, changed in place.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.VipPriceItemBinder
import com.synolix.microcard_shop.databinding.PopProjectListBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView

/**
 * Vip价格列表弹窗
 */
class VipPriceListPopupView(
    private val context: Context,
    val groups: List<ProductListBean>?,
    private val onConfirm: (List<ProductListBean>) -> Unit
) : BottomPopupView(context) {

    /**
     * 绑定当前布局
     */
    lateinit var binding: PopProjectListBinding
    lateinit var adapter: BaseBinderAdapter

    /**
     * Starting list handed to the adapter; initList clears it before refilling, so a second call
     * does not duplicate items.
     */
    var list1 = mutableListOf<Any>()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * 设置弹窗高度 并放到按钮事件
     */
    @SuppressLint("SetTextI18n")
    override fun addInnerContent() { //弹窗view初始化
        // Inflated with no parent so the root gets no container LayoutParams. It is added to bottomPopupContainer by
        // hand on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        //如果不设置宽高，则使用addView添加，宽使用 MATCH_PARENT。而高使用 WRAP_CONTENT
        val layoutParams = binding.llRoot.layoutParams
        // This changes the existing params object in place, so llRoot matches its parent's height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvCancelSearch.setOnClickListener {
            dismiss()
        }

        //初始化搜索框
        initSearchView()
        //初始化数据列表
        initList()
        // Search uses the lateinit adapter, so initList must have run before any text change
        // reaches it; the done button also relies on adapter.
        initListener()
    }

    private fun initList() {
        // 使用 flattenAllItems 提取所有项目
        list1.clear()
        val flatData = TransformationUtil.flattenAllItems(groups)
        list1.addAll(flatData)

        // 初始化Adapter
        adapter = BaseBinderAdapter(list1).apply {
            addItemBinder(
                ProductListBean.ItemListBean::class.java,
                VipPriceItemBinder()
            )
        }

        // 设置RecyclerView
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VipPriceListPopupView.adapter

            // 设置RecyclerView边距
            val margin = Helpers.dpToPx(16, context)
            // Inside apply, paddingLeft, paddingRight and paddingBottom are the RecyclerView's
            // own, so only the top padding changes, to 16 dp converted by Helpers.dpToPx.
            setPadding(paddingLeft, margin, paddingRight, paddingBottom)
        }

        // 处理空状态
        if (list1.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        }
    }

    /** 初始化事件 */
    private fun initListener() {

        // 底部按钮点击事件
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // The sync must run before onConfirm so the callback sees groups holding the adapter's
            // item objects; a null groups sends an empty list instead. Items missing from the
            // adapter's current list, such as ones filtered out by a search, keep their old entry
            // in groups, and when two adapter items share an id the later one wins.
            syncAdapterDataToGroups()
            onConfirm.invoke(groups ?: emptyList()) //确定
            dismiss()
        }
    }

    /**
     * 同步 Adapter 当前数据回 groups
     */
    private fun syncAdapterDataToGroups() {
        // 1. 从 adapter 的数据源中提取所有 ItemListBean
        @Suppress("UNCHECKED_CAST")
        val adapterItems = (adapter.data as? List<ProductListBean.ItemListBean>) ?: emptyList()
        
        // 2. 创建一个 Map 用于快速查找：ID -> 最新的 ItemListBean
        val latestItemsMap = adapterItems.associateBy { it.id }

        // 3. 遍历 groups，用最新的数据替换旧数据
        // 这样可以保证 groups 中的对象引用也是最新的
        groups?.forEach { group ->
            group.itemList = group.itemList?.map { oldItem ->
                latestItemsMap[oldItem.id] ?: oldItem
            }?.toMutableList()
        }
    }

    /**
     * 处理键盘弹出与关闭时搜索框的焦点，并监听搜索输入
     */
    fun initSearchView() {
        binding.layoutSearch.etSearch.hint = "搜索项目名称、价格"

        //监听键盘的弹出与关闭
        val helper = SoftKeyboardStateHelper(binding.llRoot) //根布局
        // Keyboard changes are measured on llRoot: opening makes the search field focusable and
        // focused, closing drops focus only when the field holds no visible text.
        helper.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                binding.layoutSearch.etSearch.isFocusable = true
                binding.layoutSearch.etSearch.isFocusableInTouchMode = true
                binding.layoutSearch.etSearch.requestFocus()
                // The soft input request is posted 200 ms later, after the focus request above,
                // instead of running at once.
                Handler().postDelayed({
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.layoutSearch.etSearch, 1)
                }, 200)
            }

            override fun onSoftKeyboardClosed() {
                // Trimming with it <= ' ' drops spaces and control characters, so a field holding
                // only spaces also loses focus.
                if (TextUtils.isEmpty(binding.layoutSearch.etSearch.text.toString().trim { it <= ' ' })) {
                    binding.layoutSearch.etSearch.clearFocus()
                }
            }
        })

        //搜索
        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit reruns Search on the trimmed text, so "  ab " filters by "ab" and
                    // clearing the field restores the full list.
                    Search(it.toString().trim())
                }
            }
        })

        //使用自定义禁止输入回车
        binding.layoutSearch.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
    }

    /**
     * 搜索关键字
     */
    private fun Search(key: String) {
        // 使用 flattenAllItems 提取所有项目（搜索前的完整数据）
        val flatData = TransformationUtil.flattenAllItems(groups)
        // Each search flattens groups afresh instead of narrowing the adapter's current list, so
        // typing "a" and then "ab" filters the full list by "ab".
        val filteredData = if (key.isBlank()) {
            flatData
        } else {
            // 构建正则表达式，转义特殊字符并忽略大小写
            // escape quotes the key, so for example "1.5" matches only the literal text.
            // IGNORE_CASE makes letters match in any case.
            val regex = Regex(Regex.escape(key), RegexOption.IGNORE_CASE)

            // An item stays if any of name, standardPrice or actualPrice contains the key; a null
            // field counts as no match. For example, key "88" keeps an item whose actualPrice is
            // "88.00" even if its name lacks "88".
            flatData.filter { bean ->
                (bean.name?.contains(regex) ?: false) ||
                        (bean.standardPrice?.contains(regex) ?: false) ||
                        (bean.actualPrice?.contains(regex) ?: false)
            }
        }
        // 更新Adapter数据
        adapter.setList(filteredData)

        // 处理空状态
        if (filteredData.isEmpty() && key.isNotBlank()) {
            // The no-data view shows only for a non-blank key with no matches; a blank key always
            // removes it, even when the full list is empty.
            adapter.setEmptyView(R.layout.layout_no_data)
        } else {
            adapter.removeEmptyView()
        }

    }

    /**
     * 获取layout
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_project_list
    }
}
