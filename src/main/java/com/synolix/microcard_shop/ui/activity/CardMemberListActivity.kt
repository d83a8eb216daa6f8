/*
 * Shows a searchable, pageable list of members who hold one kind of card, each row opening that
 * member's detail screen. initData reads the card kind, id, member count and name from the
 * launching Intent into the view model, then builds the list and asks the view model for the first
 * page. Pull-to-refresh, load-more and every edit of the search box call back into the view model.
 * The observers copy the view model's mData into the local list, either replacing it after a
 * refresh or appending only the new tail after a load-more.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.PVipCardResponse
import com.synolix.microcard_shop.binders.CardVipItemBinder
import com.synolix.microcard_shop.databinding.ActivityCardMemberListBinding
import com.synolix.microcard_shop.model.CardMemberListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity
import com.synolix.microcard_shop.util.SharedPreferencesUtil

class CardMemberListActivity :
    NewBaseActivity<ActivityCardMemberListBinding, CardMemberListViewModel>() {

    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = mutableListOf()

    private fun initRv() {
        // The adapter is built over this activity's own list, so later changes to list take effect
        // once the adapter is notified.
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                PVipCardResponse.ItemVipDatilDtosBean::class.java,
                CardVipItemBinder(viewModel, getPermissionOperator(), viewModel.itemType)
            )

            addChildClickViewIds(R.id.llyt_root)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as PVipCardResponse.ItemVipDatilDtosBean
                when (view.id) {

                    R.id.llyt_root -> {//新版会员详情
                        val id = item.acctId
                        Intent(this@CardMemberListActivity, NewVipDetailActivity::class.java)
                            .apply {
                                // The detail screen is opened with the member's acctId only.
                                putExtra("VIP_DETAIL_ACCT_ID", id)
                            }.also {
                                startActivity(it)
                            }
                    }
                }
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@CardMemberListActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@CardMemberListActivity.adapter
        }
    }

    private fun setupRefreshLayout() {
        binding.srlytContent.setOnRefreshListener {
            viewModel.loadRefresh()
        }
        binding.srlytContent.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun initData() {
        super.initData()
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = SharedPreferencesUtil(applicationContext)
        }
        setViewPaddingTop(binding.llytMain)


        setupRefreshLayout()

        initSearchView()

        val bundle = this@CardMemberListActivity.intent.extras
        if (bundle != null) {
            // Missing keys fall back to -1 for the type and id and to 0 for the member count.
            viewModel.itemType = bundle.getInt("VIP_DETAIL_ACCT_ITEM_TYPE", -1)
            viewModel.itemId = bundle.getInt("VIP_DETAIL_ACCT_ITEM_ID", -1)
            viewModel.vipsCount = bundle.getInt("vipsCount", 0)
            // The title prefix depends on the card kind; type 2 and unknown types get no prefix,
            // so only the card name is shown.
            var name: String = when (viewModel.itemType) {
                0 -> "储值卡-"
                1 -> "计次卡-"
                3 -> "时效卡-"
                4 -> "套餐卡-"
                else -> ""
            }
            name += bundle.getString("cardName") ?: ""
            // The title is cut to 10 characters by Helpers.truncateWithEllipsis.
            binding.commonTitle.setTitle(Helpers.truncateWithEllipsis(name, 10))
            binding.layoutSearch2.etSearch.hint =String.format(
                "已有%s名会员，请输入手机号或姓名查询",
                viewModel.vipsCount
            )
        }
        // The store id is -1 when the preferences helper or its shopId is null.
        viewModel.storeId = sharedPreferencesUtil?.shopId?.toLong()?:-1

        // This runs only after itemType has been set from the extras (see the binder above), and
        // before the first loadRefresh, so the observers already have an adapter to notify.
        initRv()
        viewModel.loadRefresh()
    }

    fun initSearchView() {
        binding.layoutSearch2.etSearch.apply {
            filters = arrayOf(
                InputFilterUtil.LanguageInputFilter(),
                InputFilterUtil.NoEnterInputFilter()
            )
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit starts a new refresh with the trimmed text, so clearing the box
                    // runs a refresh with an empty filter.
                    s?.let {
                        viewModel.phoneOrName = s.toString().trim()
                        viewModel.loadRefresh()
                    }
                }

            })
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //刷新
        viewModel.refreshState.observe(this) {
            binding.srlytContent.finishRefresh()
            if (it) {//更新列表
                // The list is cleared and refilled rather than replaced, because the adapter was
                // built over this same list.
                list.clear()
                list.addAll(viewModel.mData)
                adapter?.notifyDataSetChanged()
                // The empty view is set only when a successful refresh returns nothing; showEmpty
                // below can also set it.
                if (list.isEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_no_data)
                }
            }
        }
        //加载更多
        viewModel.loadMoreState.observe(this) {
            // The call gets 0 when the page succeeded and 1000 otherwise, and any false result
            // also turns on the no-more-data state.
            binding.srlytContent.finishLoadMore(if (it) 0 else 1000)
            binding.srlytContent.setNoMoreData(!it)
            // Only the items in mData past the current list length are appended. For example, with
            // 20 shown and mData at 25, items 20 to 24 are added and the insert is reported at
            // position 20 with a count of 5.
            if (viewModel.mData.size > this.list.size) {
                val oldCount = this.list.size
                this.list.addAll(
                    viewModel.mData.subList(oldCount, viewModel.mData.size)
                )
                adapter?.notifyItemRangeInserted(
                    this.list.size - (viewModel.mData.size - oldCount),
                    viewModel.mData.size - oldCount,

                    )
            }
        }
        //空
        viewModel.showEmpty.observe(this) {
            if (it) {
                adapter?.apply {
                    setEmptyView(R.layout.layout_no_data)
                }
            }
        }


    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_card_member_list
    }

    override fun initVariableId(): Int {
        return 4
    }

}
