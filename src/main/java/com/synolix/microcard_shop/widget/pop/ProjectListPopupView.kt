/*
 * Shows a bottom sheet that searches projects on the server and lets the user pick exactly one
 * before confirming. addInnerContent inflates the view and wires the search box, the list and the
 * done button. It then loads unfiltered results with an empty query. Each edit of the search text
 * calls getSearchData again, which replaces list1 with the server's items and redraws the adapter.
 * Selection lives in each item's isChecked flag, and the done button hands the checked item and
 * this popup to block, then dismisses.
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
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.binders.PopProjectListBinder
import com.synolix.microcard_shop.databinding.PopProjectListBinding
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.RetrofitManager
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView

/**
 * block may be null, in which case confirming only dismisses the popup.
 */
class ProjectListPopupView(
    private val context: Context,
    val block: ((BSProjectSearchData.Item0, BottomPopupView) -> Unit)? = null
) :
    BottomPopupView(context) {
    lateinit var binding: PopProjectListBinding
    lateinit var adapter: BaseBinderAdapter
    /**
     * Backing list handed to the adapter in initList; getSearchData clears and refills it, so a
     * new response replaces all earlier items and drops any checked state they had.
     */
    var list1: MutableList<Any> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_project_list
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and not attached, then added to bottomPopupContainer by hand.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            null, false
        )
        bottomPopupContainer.addView(binding.root)

        // Forces the content root to fill the popup height instead of keeping the layout's own
        // height.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvCancelSearch.setOnClickListener {
            dismiss()
        }
        initSearchView()

        initList()

        initListener()

        // The empty string is sent as appSearch, so the first load is not narrowed by any text.
        getSearchData("")
    }

    private fun initList() {
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(BSProjectSearchData.Item0::class.java, PopProjectListBinder())
        // Single choice: a tap clears every flag and checks only the tapped row, so tapping the
        // checked row keeps it checked and there is no way to uncheck.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as BSProjectSearchData.Item0
            list1.forEach {
                (it as BSProjectSearchData.Item0).isChecked = false
            }
            data.isChecked = true
            this.adapter.notifyDataSetChanged()
        }
        val bs = binding.rv
        bs.layoutManager = LinearLayoutManager(bs.context, RecyclerView.VERTICAL, false)
        bs.adapter = adapter
        // list1 is still empty here because the first request has not returned yet, so the empty
        // layout is set up front.
        if (list1.isEmpty()) adapter.setEmptyView(R.layout.layout_no_data)
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Row clicks keep at most one item checked, so selected holds zero or one item; with
            // none, a toast is shown and the popup stays open.
            val selected = adapter.data.filter {
                (it as BSProjectSearchData.Item0).isChecked
            }
            if (selected.isEmpty()) {
                toast("请选择项目")
                return@setOnClickListener
            }
            // block also receives the popup, and dismiss runs after block returns whatever block
            // did.
            block?.invoke(selected[0] as BSProjectSearchData.Item0, this)
            dismiss()
        }

    }


    fun initSearchView() {
        // When the keyboard opens, the search field is made focusable and focused, and
        // showSoftInput is requested again after 200 ms; when it closes, focus is dropped only if
        // the field is blank.
        SoftKeyboardStateHelper(binding.llRoot)
            .addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardSize: Int) {
                    binding.layoutSearch.etSearch.isFocusable = true
                    binding.layoutSearch.etSearch.isFocusableInTouchMode = true
                    binding.layoutSearch.etSearch.requestFocus()
                    Handler().postDelayed(Runnable {
                        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(binding.layoutSearch.etSearch, 1)
                    }, 200)
                }

                override fun onSoftKeyboardClosed() {
                    // trim with it <= ' ' strips spaces and control characters, so "  " counts as
                    // empty and clears focus while "a " keeps it.
                    if (TextUtils.isEmpty(binding.layoutSearch.etSearch.text.toString().trim { it <= ' ' })) {
                        binding.layoutSearch.etSearch.clearFocus()
                    }
                }
            })

        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // A request is sent for every change, with surrounding spaces removed, so typing "ab"
            // issues one call for "a" and another for "ab".
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    val str = editable.toString().trim()
                    getSearchData(str)
                }
            }
        })

        // Replaces any filters the layout set on the field with this single filter.
        binding.layoutSearch.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
    }


    fun getSearchData(search: String) {
        // index "0" with limit "999" asks for one page of up to 999 items, and nothing past that
        // is fetched.
        RetrofitManager.getInstance().getItemsBySearch(ItemSearchDto().apply {
            index = "0"
            limit = "999"
            appSearch = search
        })
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<BSProjectSearchData>(null) {
                override fun onBizSuccess(response: BaseResponse<BSProjectSearchData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // A null response, data or list counts as no results, which empties the list
                    // and shows the empty layout.
                    val list = response?.data?.list ?: emptyList()
                    list1.clear()
                    list1.addAll(list)
                    if (list1.isEmpty()) adapter.setEmptyView(R.layout.layout_no_data)
                    adapter.notifyDataSetChanged()
                }

                // On failure the current list is left as it was, and a toast is shown only when
                // the error text is non-null.
                override fun onBizFailure(error: String?) {
                    error?.let { toast(it) }
                }

            })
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
}
