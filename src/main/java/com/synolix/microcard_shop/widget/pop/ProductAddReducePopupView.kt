/*
 * Shows a bottom sheet listing every product item flattened from groups, lets the user filter it
 * with a search box, and on Done writes the adapter's items back into groups and hands them to
 * onConfirm. addInnerContent sets things up in a fixed order: attach the layout, wire the search
 * box, build the adapter in initList, then wire the Done button. Typing calls Search, which swaps
 * the adapter's list, and syncAdapterDataToGroups later reads that same list, so only the items
 * currently shown are matched back into groups by id.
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
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.PopProductItemBinder
import com.synolix.microcard_shop.databinding.PopProjectListBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView

class ProductAddReducePopupView(private val context: Context,
                                val groups: List<ProductListBean>?,
                                private val onConfirm: (List<ProductListBean>) -> Unit
) : BottomPopupView(context) {

    var list1: MutableList<Any> = ArrayList()
    lateinit var adapter: BaseBinderAdapter
    lateinit var binding: PopProjectListBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_project_list
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onShow() {
        super.onShow()

    }

    /**
     * Rebuilds from groups on every call, so a new query never narrows a previous result. A blank
     * query restores every item; otherwise an item stays when its name, standard price or actual
     * price contains the query, e.g. "12.5" matches a price "112.50" but not "1225".
     */
    private fun Search(search: String) {
        // 展开所有项目项
        val allItems = TransformationUtil.flattenAllItems(groups)
        
        // 如果搜索文本为空，显示所有项目项
        if(search.isBlank()){
            adapter.setList(allItems)
            adapter.removeEmptyView()
            return
        }
        
        // 构造正则：字面模式 + 忽略大小写
        // escape quotes the query so characters such as "." or "(" match themselves, and
        // IGNORE_CASE makes "ab" find "AB".
        val regex = Regex(Regex.escape(search), RegexOption.IGNORE_CASE)
        
        // 在所有项目项中进行过滤
        val find = allItems.filter {
            val hitName  = it.name?.contains(regex)  == true
            val hitPrice = it.standardPrice?.contains(regex) == true
            val hitActual = it.actualPrice?.contains(regex) == true
            hitName || hitPrice || hitActual
        }
        
        adapter.setList(find)
        // Only a non-blank query gets here, so the no-data view appears exactly when the filter
        // leaves nothing.
        if (find.isEmpty() && search.isNotBlank()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        } else {
            adapter.removeEmptyView()
        }
    }
    
    // 设置列表
    private fun initList(){
        list1.clear()
        // 使用工具类展开所有项目项
        val allItems = TransformationUtil.flattenAllItems(groups)
        list1.addAll(allItems)
        
        // The count-change callback does nothing here; whatever the items hold is only read back
        // when Done runs syncAdapterDataToGroups.
        adapter = BaseBinderAdapter(list1 ).apply {
            addItemBinder(
                ProductListBean.ItemListBean::class.java,
                PopProductItemBinder(onCountChange = { item, isAdd ->
                    // 此处无需处理数量变化
                })
            )
        }
        
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
        binding.rv.setPadding(binding.rv.paddingLeft,
            Helpers.dpToPx(16,binding.rv.context),binding.rv.paddingRight,binding.rv.paddingBottom)
        // When flattening yields no items, the no-data view shows from the start.
        if (list1.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        }

    }

    // 同步适配器数据到groups中
    // 将适配器中的所有子项数据同步到原始的分组数据中，保持数据一致性
    private fun syncAdapterDataToGroups() {
        // 构建以id为key的Map，用于快速查找最新的子项数据
        val data = adapter.data
        // adapter.data is what is listed right now, so after a search only matching items replace
        // their counterparts and filtered-out items keep their old objects. Every entry must be an
        // ItemListBean or the cast throws, and if two entries share an id the later one wins.
        val latestById = if (data != null) {
            // 预估初始容量为数据大小的1/0.75，避免频繁扩容
            val capacity = (data.size / 0.75f + 1).toInt().coerceAtLeast(16)
            val map = LinkedHashMap<Any?, ProductListBean.ItemListBean>(capacity)
            // 遍历适配器中的所有数据项
            for (obj in data) {
                val item = (obj as ProductListBean.ItemListBean)
                // 使用id作为key，item作为value存入Map
                map[item.id] = item
            }
            map
        } else emptyMap<Any?, ProductListBean.ItemListBean>()

        // 遍历所有分组，同步子项数据
        // 为每个分组更新其包含的子项数据为最新版本
        groups?.forEach { group ->
            group.itemList = group.itemList?.map { old -> 
                latestById[old.id]  // 优先使用最新版本的数据
                    ?: old          // 如果Map中没有找到对应id，则使用原数据
            }?.toCollection(ArrayList())  // 转换为ArrayList集合
        }
    }

    // 初始化搜索框：无回车输入、软键盘状态监听
    fun initSearchView() {
        binding.layoutSearch.etSearch.hint = "搜索项目名称、价格"
        // 监听键盘状态，让获取焦点
        val softKeyboardStateHelper = SoftKeyboardStateHelper(binding.llRoot)
        // On keyboard open the field is focused and 200 ms later the keyboard is explicitly shown
        // for it; on close, focus is dropped only if the field holds just whitespace, so a typed
        // query keeps focus.
        softKeyboardStateHelper.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardClosed() {
                val text = binding.layoutSearch.etSearch.text.toString()
                if (TextUtils.isEmpty(text.trim { it <= ' ' })) {
                    binding.layoutSearch.etSearch.clearFocus()
                }
            }
            override fun onSoftKeyboardOpened(p0: Int) {
                binding.layoutSearch.etSearch.isFocusable = true
                binding.layoutSearch.etSearch.isFocusableInTouchMode = true
                binding.layoutSearch.etSearch.requestFocus()
                val handler = Handler()
                handler.postDelayed({
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.layoutSearch.etSearch, InputMethodManager.SHOW_IMPLICIT)
                }, 200)
            }
        })
        // 输入变化更新提示或结果
        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Every edit, including clearing the field, reruns Search on the trimmed text; this
            // needs adapter, which initList assigns right after this method, before any typing can
            // happen.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let{
                    Search(p0.toString().trim())
                }
            }
        })
        // 禁止输入回车
        binding.layoutSearch.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
    }

    // 初始化并绑定 UI：加载布局、取消/底部按钮点击逻辑
    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // 1) 加载并挂载布局
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), implLayoutId, null, false) as PopProjectListBinding
        // Inflated without a parent, so the root is attached to the bottom container here.
        bottomPopupContainer.addView(binding.root)
        // 2) 设置根容器高度
        val rootLp = binding.llRoot.layoutParams
        rootLp.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 3) 取消按钮关闭弹窗
        binding.tvCancelSearch.setOnClickListener { dismiss() }
        // 4) 搜索区域输入与键盘联动
        initSearchView()
        // Must follow the binding assignment above; Search and the Done handler both use the
        // adapter created here.
        initList()


        initListener()
    }
    private fun initListener(){
        binding.layoutBottomBtn.tvDone.setOnClickListener{
            // Groups are updated before onConfirm so the callback sees the adapter's items; a null
            // groups is reported as an empty list.
            syncAdapterDataToGroups()
            // 传递最新 groups（引用未变，但内部 itemList 已引用适配器最新项）
            onConfirm(groups ?: emptyList())
            dismiss()
        }
    }
}
