/*
 * Shows every item of the given product groups as one flat, searchable list in a bottom popup. On
 * Done, it writes the adapter's items back into the groups before handing them to onConfirm.
 * addInnerContent inflates the layout into the bottom container, then wires the search field, the
 * list and the Done button. Each change to the search text flattens the groups again and filters
 * them case-insensitively. After a search the adapter holds only the matches, which limits what
 * the sync can replace.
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
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.PopProductItem2Binder
import com.synolix.microcard_shop.databinding.PopProjectListBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.TransformationUtil
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView

class ProductSelectedPopupView(
    private val context: Context,
    val groups: List<ProductListBean>?,
    private val onConfirm: (List<ProductListBean>) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: PopProjectListBinding

    lateinit var adapter: BaseBinderAdapter

    //当前列表
    var list1: MutableList<Any> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // addInnerContent is overridden, so the layout from getImplLayoutId is inflated and
        // attached by hand here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        binding.tvCancelSearch.setOnClickListener { dismiss() }

        // initSearchView runs before initList, but search only runs on a text change, so the
        // adapter exists by the time it is used.
        initSearchView()
        initList()
        initListener()
    }

    private fun initList() {
        // Clearing first means a repeated call does not append the same items twice.
        list1.clear()
        val list = TransformationUtil.flattenAllItems(groups)
        list1.addAll(list)
        adapter =
            BaseBinderAdapter(list1).apply {
                // The item callback ignores the binder's actions, so nothing is reported until
                // Done is pressed.
                addItemBinder(ProductListBean.ItemListBean::class.java,
                    PopProductItem2Binder { _, _ -> },
                    null)
            }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductSelectedPopupView.adapter

            updatePadding(
                top = Helpers.dpToPx(16, context)
            )
            // The no-data view is set only when the groups hold no items at all.
            if (list1.isEmpty()) {
                this@ProductSelectedPopupView.adapter.setEmptyView(R.layout.layout_no_data)
            }
        }
    }

    /**
     * 将 adapter 中已更新的 ItemListBean 同步回 groups，以便 onConfirm 返回时数据一致。
     */
    private fun syncAdapterDataToGroups() {
        // 按 ID 建立映射
        @Suppress("UNCHECKED_CAST")
        val adapterItemsMap = (adapter.data as? List<ProductListBean.ItemListBean>)?.associateBy {
            // The unchecked cast works on any List, so the map is always built; if two items share
            // an id, the last one wins.
            it.id
        } ?: emptyMap()
        // Only ids that are still in the adapter are replaced. For example, with group items 1, 2
        // and 3 and a search that leaves only 2, items 1 and 3 keep their group objects. The
        // groups' itemList is reassigned in place, so the caller's objects change.
        groups?.forEach { group ->
            group.itemList = group.itemList?.map { item ->
                adapterItemsMap[item.id] ?: item
            }
        }
    }

    private fun search(keystring: String) {
        // Filtering always starts from the groups and not from the current adapter list, so a
        // shorter query widens the results again.
        val originalList = TransformationUtil.flattenAllItems(groups)

        val filteredList = if (keystring.isNotBlank()) {
            // 忽略大小写按字面匹配
            val pattern = try {
                // Escaping makes the query match literally. For example, "1.5" matches only "1.5"
                // and not "125".
                Regex(Regex.escape(keystring), RegexOption.IGNORE_CASE)
            } catch (_: Exception) {
                // The empty pattern matches any non-null field, so on failure every item with a
                // name or price stays in the list.
                Regex("")
            }

            // An item is kept if its name or either price contains the query; null fields never
            // match.
            originalList.filter {
                it.name?.contains(pattern) == true ||
                        it.standardPrice?.contains(pattern) == true ||
                        it.actualPrice?.contains(pattern) == true
            }
        } else {
            originalList
        }

        adapter.setList(filteredList)

        // The no-results view appears only for a non-blank query that matches nothing; in every
        // other case it is removed.
        if (filteredList.isEmpty() && keystring.isNotBlank()) {
            adapter.setEmptyView(R.layout.layout_no_data)
        } else {
            adapter.removeEmptyView()
        }
    }

    fun initSearchView() {
        binding.layoutSearch.etSearch.hint = "搜索项目名称、价格"

        // When the keyboard opens, the field is made focusable and focused, and the keyboard is
        // asked for again after 200 ms.
        SoftKeyboardStateHelper(binding.llRoot).addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                // 软键盘打开时的操作
                binding.layoutSearch.etSearch.isFocusable = true;
                binding.layoutSearch.etSearch.isFocusableInTouchMode = true;
                binding.layoutSearch.etSearch.requestFocus();

                // 使用 Handler 延迟显示软键盘
                Handler().postDelayed({
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        binding.layoutSearch.etSearch, InputMethodManager.SHOW_IMPLICIT
                    )
                }, 200)
            }

            override fun onSoftKeyboardClosed() {
                // 软键盘关闭时的操作
                val input = binding.layoutSearch.etSearch.text.toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(input)) {
                    binding.layoutSearch.etSearch.clearFocus()
                }
            }
        })

        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit reruns the full search; trimming means leading or trailing spaces
                    // do not change the result.
                    search(it.toString().trim())
                }
            }
        })

        // 设置输入过滤器
        binding.layoutSearch.etSearch.filters =
            arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
    }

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

    private fun initListener() {
        // The sync must run before onConfirm so the groups carry the adapter's items. If groups is
        // null, an empty list is passed.
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // 按当前 adapter 数据更新 groups
            syncAdapterDataToGroups()
            onConfirm(groups ?: emptyList())
            dismiss()
        }
    }

}
