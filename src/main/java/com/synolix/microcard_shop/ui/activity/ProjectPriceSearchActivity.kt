/*
 * Screen for searching price items: on open it asks the view model for items with an empty search
 * term, and on each text edit it asks again with the typed text. Results fill a RecyclerView
 * through a binder adapter. When an item type was passed in, only items whose itemIndex matches it
 * are shown. initData reads the intent extras before initView builds the adapter and starts the
 * first load, because both the filter and the click handler read those fields. Tapping an item
 * either opens ProjectInfoActivity in edit mode or returns the item's id and name to the caller.
 */
package com.synolix.microcard_shop.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.isNotNullNotEmpty
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.binders.ProjectSearchItemBinder
import com.synolix.microcard_shop.databinding.ActivityPriceListSearchBinding
import com.synolix.microcard_shop.model.ProjectPriceListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.shopproject.ProjectInfoActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper

@Suppress("DEPRECATION")
class ProjectPriceSearchActivity :
     NewBaseActivity<ActivityPriceListSearchBinding, ProjectPriceListViewModel>() {

    /**
     * Comes from the "data" extra. When it is non-empty, results keep only items whose itemIndex
     * matches it exactly, since ignoreCase is false.
     */
    var itemTypeId: String? = null
    /**
     * Comes from the "id" extra and is passed on to ProjectInfoActivity. It becomes null when
     * there are no extras, which is why the click handler falls back to 0.
     */
    var itemTypeFrom :Int? = 0
    /**
     * Comes from the "from" extra and picks what a tap does: true opens ProjectInfoActivity, false
     * returns a result.
     */
    var needJumpNext = false
    var adapter: BaseBinderAdapter? = null
    /**
     * Only the initial load stores its list here. Lists from text searches go straight to the
     * adapter.
     */
    var item0List: List<BSProjectSearchData.Item0>? = null

    private fun initNormalData() {
        viewModel.getItemsBySearch(
            ItemSearchDto(
                index = "0", limit = "999", appSearch = ""
            )
        ) { itemList ->
            binding.rv.visibility = View.VISIBLE
            // A null response becomes an empty list. With itemTypeId "A" and items whose itemIndex
            // is "A" and "B", only the "A" item is kept.
            item0List = itemList?.run {
                if (itemTypeId.isNotNullNotEmpty()) {
                    filter { item -> item.itemIndex.equals(itemTypeId, false) }
                } else {
                    itemList
                }
            } ?: run {
                emptyList()
            }
            adapter?.setList(item0List)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_price_list_search
    }

    override fun initVariableId(): Int {
        return 4
    }
    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.rlMain)
        // If extras is null, each safe call yields null, so needJumpNext falls back to false and
        // itemTypeId stays null, which means no filtering.
        intent.extras.apply {
            itemTypeId = this?.getString("data")
            needJumpNext = this?.getBoolean("from", false) ?: false
            itemTypeFrom = this?.getInt("id", 0)
        }
        initView()
    }

    private fun initView() {

        binding.tvPriceSearchCancel.setOnClickListener {
            finish()
        }

        binding.etSearch.apply {
            filters = arrayOf(InputFilterUtil.NoEnterInputFilter())
        }


        initSearchView()

        adapter = BaseBinderAdapter().apply {
            addItemBinder(BSProjectSearchData.Item0::class.java,
                ProjectSearchItemBinder(
                    viewModel
                ).apply {
                    this.needShowAddView(false)
                }, null)
            // The cast holds because only an Item0 binder is registered and setList only receives
            // Item0 lists.
            setOnItemClickListener { adapter, _, position ->
                val item0 = adapter.data[position] as BSProjectSearchData.Item0
                if (needJumpNext) {
                    ProjectInfoActivity.startActivityEdit(
                        baseContext,
                        item0.id,
                        itemTypeFrom ?: 0,
                        true
                    )
                } else {
                    // The caller reads the picked item's id under "data" and its name under
                    // "name".
                    val intent = Intent()
                    intent.putExtra("data", item0.id)
                    intent.putExtra("name", item0.name)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.rv.apply {
            // The list stays hidden until the first response makes it visible, so the empty view
            // is not shown before any data arrives.
            this.visibility = View.INVISIBLE
            layoutManager = LinearLayoutManager(this@ProjectPriceSearchActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@ProjectPriceSearchActivity.adapter
        }
        adapter?.setEmptyView(R.layout.layout_no_data)
        initNormalData()
    }


    fun initSearchView() {
        SoftKeyboardStateHelper(binding.topSearch).addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardSize: Int) {
                binding.etSearch.isFocusable = true
                binding.etSearch.isFocusableInTouchMode = true
                binding.etSearch.requestFocus()
                // The no-argument Handler binds to the current thread's looper; this deprecated
                // constructor is what the class-level Suppress covers. The 200 ms delay runs the
                // showSoftInput call after focus has been requested.
                val handler = Handler()
                handler.postDelayed({
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.showSoftInput(
                        binding.etSearch,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }, 200)
            }

            override fun onSoftKeyboardClosed() {
                // Trimming removes spaces and control characters, so whitespace-only input counts
                // as empty and the field loses focus. Real text keeps the focus.
                val trim: String = binding.etSearch.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(trim)) {
                    binding.etSearch.clearFocus()
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.billingSettlementShopList.observe(this, {

        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            // Each edit sends a new request with the current text as appSearch and a limit of 999.
            // The reply goes through the same itemTypeId filter as the initial load.
            override fun afterTextChanged(s: Editable?) {
                viewModel.getItemsBySearch(
                    ItemSearchDto(index = "0", limit = "999", appSearch = s?.toString() ?: "")
                ) { itemList ->
                    binding.rv.visibility = View.VISIBLE
                    adapter?.setList(itemList?.run {
                        if (itemTypeId.isNotNullNotEmpty()) {
                            filter { item -> item.itemIndex.equals(itemTypeId, false) }
                        } else {
                            itemList
                        }
                    } ?: run {
                        emptyList()
                    })
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
