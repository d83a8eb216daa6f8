/*
 * Shows the member cards of one card type for the current shop, with summary figures at the top
 * and a searchable list below. The type string comes from the launching intent. It picks the
 * titles and hints, and decides which statistics fill the left and right slots. getData asks the
 * view model for the counts and the items, and the LiveData observers deliver them: the counts go
 * to updateCardData and the items go into originalList. displayList is then rebuilt from
 * originalList using the current search keyword, and the adapter is refreshed. Row actions open
 * the editor or member screens, or confirm shelf changes and deletion by password; after a
 * deletion the data is fetched again, and after a shelf change the list is re-sorted locally.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Intent
import com.synolix.microcard_shop.Helpers.appendSpan
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.Const
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse
import com.synolix.microcard_shop.binders.CardDetailInfoBinder
import com.synolix.microcard_shop.databinding.ActivityCardsSettingsDetailBinding
import com.synolix.microcard_shop.model.CardSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.widget.CommonInputDialog
import com.synolix.microcard_shop.widget.DeleteHintPopup

class CardSettingsDetailActivity :
    NewBaseActivity<ActivityCardsSettingsDetailBinding, CardSettingsViewModel>() {
    /**
     * Adapter built in initRv over displayList. It is null until then, hence the safe calls in
     * updateUI.
     */
    var adapter: BaseBinderAdapter? = null
    /**
     * Card type string from the intent extra "id". "0", "1", "3" and "4" have their own texts, and
     * anything else falls back to the stored-value layout. It is converted with toInt for every
     * request.
     */
    var cardType: String? = null
    /**
     * Trimmed text of the search box, kept so that each new list from the view model is filtered
     * the same way. It is null until the user first types.
     */
    var currentSearchKeyword: String? = null
    /**
     * All AddProjectRequest items of the latest load, with shelved items first. Searching never
     * changes it; only handleDataUpdate and the empty-list observer do.
     */
    private val originalList = mutableListOf<Any>()
    /**
     * Filtered subset shown by the adapter. It holds the same item objects as originalList, so
     * changing an item here also changes it there.
     */
    var displayList: MutableList<Any> = mutableListOf()
    /**
     * Position in displayList of the row whose shelf button was last tapped. -1 means none, and
     * the shelf-change observer then does nothing.
     */
    var localPosition: Int = -1

    /** 应用过滤（核心方法） */
    private fun applyFilter(query: String?) {
        // query 参数是当前最新的输入内容
        if (query.isNullOrBlank()) {
            // 情况1: 搜索词为空，恢复显示所有数据
            resetDisplayList()
        } else {
            // 情况2: 执行搜索
            performSearch(query)
        }

        // 更新 UI（下拉列表 + 空视图）
        updateUI()
    }

    /** 处理数据更新（响应ViewModel数据变化） */
    private fun handleDataUpdate(dataList: List<Any>?) {
        // Null input leaves both lists and the screen as they were.
        if (dataList == null) return

        // 1. 更新原始数据
        originalList.clear()
        // Only AddProjectRequest entries are kept, sorted by isShelf descending, so shelved cards
        // (1) come before unshelved ones (0). The sort is stable, so cards with the same status
        // keep their server order.
        val wrapperObj =
            dataList.filterIsInstance<AddProjectRequest>().sortedByDescending { it.isShelf }
        // The list passed in must not be originalList itself, because that was cleared just above.
        // This is why the shelf-change observer hands in a copy.
        originalList.addAll(wrapperObj)

        // 2. 应用当前搜索关键词（如果有）
        currentSearchKeyword?.let { performSearch(it) } ?: resetDisplayList()

        // 3. 刷新UI（下拉列表 + 空视图）
        updateUI()
    }

    /**
     * Sets the title, search-bar background, add-button text and the captions of the two statistic
     * slots. updateCardData fills those slots with matching figures for the same type strings.
     */
    private fun initCardViewByType(cardType: String?) {
        when (cardType) {
            "0" -> {
                binding.run {
                    commonTitle.setTitle("会员储值卡")
                    llytSearch.setBackgroundResource(R.mipmap.bg_search_value_1)
                    tvAddCard.text = "新增储值卡"
                    layoutCardTypeInfo.tvLeftHint.text = "总消费金额 (元)"
                    layoutCardTypeInfo.tvRightHint.text = "总剩余金额 (元)"
                    tvCardType.text = "储值卡"
                    tvCardTypeHint.text = "（左滑支持上下架/编辑/删除储值卡）"
                }
            }

            "1" -> {
                binding.run {
                    commonTitle.setTitle("会员计次卡")
                    llytSearch.setBackgroundResource(R.mipmap.bg_search_time_1)
                    tvAddCard.text = "新增计次卡"
                    layoutCardTypeInfo.tvLeftHint.text = "总消费次数 (次)"
                    layoutCardTypeInfo.tvRightHint.text = "总剩余 (元/次)"
                    tvCardType.text = "计次卡"
                    tvCardTypeHint.text = "（左滑支持上下架/编辑/删除计次卡）"
                }
            }

            "3" -> {
                binding.run {
                    commonTitle.setTitle("会员时效卡")
                    llytSearch.setBackgroundResource(R.mipmap.bg_search_time_limit_1)
                    tvAddCard.text = "新增时效卡"
                    layoutCardTypeInfo.tvLeftHint.text = "总消费次数 (次)"
                    layoutCardTypeInfo.tvRightHint.text = "有效期内会员 (人)"
                    tvCardType.text = "时效卡"
                    tvCardTypeHint.text = "（左滑支持上下架/编辑/删除时效卡）"
                }
            }

            "4" -> {
                binding.run {
                    commonTitle.setTitle("会员套餐卡")
                    llytSearch.setBackgroundResource(R.mipmap.bg_meal_plan_card_1)
                    tvAddCard.text = "新增套餐卡"
                    layoutCardTypeInfo.tvLeftHint.text = "总消费次数 (次)"
                    layoutCardTypeInfo.tvRightHint.text = "总剩余 (元/次)"
                    tvCardType.text = "套餐卡"
                    tvCardTypeHint.text = "（左滑支持上下架/编辑/删除套餐卡）"
                }
            }

            else -> {
                // 未知类型按储值卡显示
                binding.run {
                    // Same texts as type "0", so an unknown or missing type looks like a
                    // stored-value card. For such a type, however, updateCardData shows "-" in
                    // both slots.
                    commonTitle.setTitle("会员储值卡")
                    llytSearch.setBackgroundResource(R.mipmap.bg_search_value_1)
                    tvAddCard.text = "新增储值卡"
                    layoutCardTypeInfo.tvLeftHint.text = "总消费金额 (元)"
                    layoutCardTypeInfo.tvRightHint.text = "总剩余金额 (元)"
                    tvCardType.text = "储值卡"
                    tvCardTypeHint.text = "（左滑支持上下架/编辑/删除储值卡）"
                }
            }
        }
    }

    /**
     * Builds the adapter over displayList and routes taps on four child views of each row to their
     * actions.
     */
    private fun initRv() {
        adapter = BaseBinderAdapter(displayList).apply {
            addItemBinder(
                AddProjectRequest::class.java, CardDetailInfoBinder(viewModel), null
            )
            // Clicks on these view ids reach the child click listener below.
            addChildClickViewIds(
                R.id.iv_edit, R.id.iv_delete, R.id.cardView, R.id.iv_stopOrStart
            )
            // position is the row's index in the list currently shown; showDismissDialog records
            // it as localPosition.
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as AddProjectRequest
                when (view.id) {
                    R.id.iv_stopOrStart -> {
                        showDismissDialog(data, position)
                    }

                    R.id.iv_delete -> {
                        deleteCard(data)
                    }

                    R.id.iv_edit -> {
                        val bundle = Bundle().apply {
                            putString("cardType", cardType)
                            // An existing card passes its item id as cardId, while the add button
                            // passes "-1" for a new card.
                            putString("cardId", data.itemId.toString())
                        }
                        startActivity(CardEditorActivity::class.java, bundle)
                    }

                    R.id.cardView -> {
                        // 跳转会员列表
                        val intent = Intent(this@CardSettingsDetailActivity,  CardMemberListActivity::class.java).apply {
                            // The member list screen receives the item id, type, name and member
                            // count under these keys.
                            putExtra("VIP_DETAIL_ACCT_ITEM_ID", data.itemId)
                            putExtra("VIP_DETAIL_ACCT_ITEM_TYPE", data.itemType)
                            putExtra("cardName", data.itemName)
                            putExtra("vipsCount", data.vipsCount)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
        binding.rvHomeList.run {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not
            // reversed.
            layoutManager = LinearLayoutManager(this@CardSettingsDetailActivity, 1, false)
            adapter = this@CardSettingsDetailActivity.adapter
        }
    }

    /** 执行搜索：核心过滤逻辑 */
    private fun performSearch(keyword: String) {
        // Rebuilds displayList from originalList on every call, so a new keyword never narrows an
        // already filtered list.
        displayList.clear()

        // 保持子类型一致
        val originalWrappers = originalList.filterIsInstance<AddProjectRequest>()

        // 按卡名称过滤（忽略大小写）
        val filtered = originalWrappers.filter {
            val name = it.itemName
            // Case-insensitive substring match: keyword "gold" keeps "VIP Gold" and "golden". An
            // empty keyword matches every name, so a cleared search box still shows all cards when
            // handleDataUpdate reapplies it.
            name.contains(keyword, ignoreCase = true)
        }
        displayList.addAll(filtered)
    }

    /** 重置显示列表：恢复所有原始数据 */
    private fun resetDisplayList() {
        displayList.clear()
        // Shows every loaded item in the sorted order of originalList.
        displayList.addAll(originalList)
    }

    /**
     * Pull-down reloads only the item list; the figures at the top are reloaded by getData.
     */
    private fun setupRefreshLayout() {
        binding.srlytContent.run {
            //下拉刷新
            setOnRefreshListener {
                // The refresh indicator stops when requestCompleted fires, as observed in
                // initViewObservable.
                viewModel.getStoreItemList(
                    cardType?.toInt(), sharedPreferencesUtil.shopId.toString()
                )
            }

            // 上拉加载
            setOnLoadMoreListener {
                // The list comes in one request, so a load-more gesture is closed at once and
                // marked as having no more data.
                binding.srlytContent.setNoMoreData(true)
                binding.srlytContent.finishLoadMore() // 关闭加载
            }
        }
    }

    /**
     * Fills the statistic fields, showing "-" for missing values. Which figures go to the left and
     * right slots depends on cardType and matches the captions set in initCardViewByType.
     */
    private fun updateCardData(data: StoreItemCountResponse?) {
        binding.layoutCardTypeInfo.run {
            tvRenewal.text = data?.totalRechargeAmount ?: "-" //累计充值金额
            tvVip.text = data?.vipNum?.toString() ?: "-" // 会员人数
            when (cardType) {
                "0" -> {
                    tvLeft.text = data?.totalConsumeAmount ?: "-" // 总消耗金额
                    tvRight.text = data?.leftAmount ?: "-" // 剩余总金额
                }

                "1" -> {
                    tvLeft.text = data?.totalConsumetimes ?: "-" // 总消耗次数
                    // Remaining value and remaining times are joined as "value/times", and the
                    // value first passes through BigDecimalUtils.formatNotUsedZero.
                    tvRight.text = "${BigDecimalUtils.formatNotUsedZero(data?.leftValue)}/${data?.leftTimes}" // 剩余总金额 / 剩余总次数
                }

                "3" -> {
                    tvLeft.text = data?.totalConsumetimes ?: "-" // 总消耗次数
                    tvRight.text = data?.vipCount?.toString() ?: "-" // 有效期内会员人数
                }

                "4" -> {
                    tvLeft.text = data?.totalConsumetimes ?: "-" // 总消耗次数
                    // Unlike type "1", the value here is shown as it comes, and a missing times
                    // count shows as "-".
                    tvRight.text =
                        "${data?.leftValue}/${data?.leftTimes ?: "-"}" // 剩余总金额 / 剩余总次数
                }

                else -> {
                    tvLeft.text = "-"
                    tvRight.text = "-"
                }
            }
        }
    }

    /**
     * Switches between the no-data layout and the list, then hands displayList to the adapter. It
     * runs after each change to displayList.
     */
    private fun updateUI() {
        // 更新空视图
        if (displayList.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_no_data)
        } else {
            adapter?.removeEmptyView()
        }

        adapter?.setList(displayList)
    }

    /** 删除会员卡 */
    fun deleteCard(data: AddProjectRequest) {
        // 删除标记为 "0" 时只弹出删除提示
        if ("0" == sharedPreferencesUtil.deleteFlag) {
            // When deleteFlag is "0", deletion is not offered; only a hint popup is shown, centred
            // on the root layout.
            val dismissPop = DeleteHintPopup(this)
            dismissPop.showAtLocation(binding.llytRoot, Gravity.CENTER, 0, 0)
            dismissPop.setOnDismissListener {
                // Sets the background alpha back to 1.0 when the popup closes.
                dismissPop.backgroundAlpha(this, 1.0f)
            }
        } else {
            // 1. 获取颜色值
            val warningColor = ContextCompat.getColor(this, R.color.color_595959)
            val normalColor = ContextCompat.getColor(this, R.color.color_595959)

            // 2. 构建 Spannable 富文本
            val spannable = SpannableStringBuilder().apply {
                // 第一行：粗体
                appendSpan("删除后，会员名下的卡也会被删除\n") {
                    color = warningColor
                    style = Typeface.BOLD
                }

                // 第二行：常规样式
                appendSpan(
                    "所有会员卡金额清零，无法代扣消费，是否确认删除?"
                ) {
                    color = normalColor
                    style = Typeface.NORMAL
                }
            }
            // The confirmation dialog collects a password, which is passed on as pwd to
            // deleteItem. Its SMS option is hidden.
            CommonInputDialog.Builder(this).setTitle(spannable)
                .setTitle0("提示").setTvTitle0Visible(true)
                .setSmsVisible(false) //隐藏发送短信
                //点击确定回调
                .setOkClick { view, pwd, sendSms ->
                    if (!Const.isShopConsumeByTime(this)) {
                        // The extra warning appears only when the shop is not in consume-by-time
                        // mode, SMS sending was chosen and smsLimit is 0. Its left button deletes,
                        // and its right button does nothing.
                        if (sendSms && sharedPreferencesUtil.smsLimit == 0) {
                            val hintDialog = HintDialog(this)
                            hintDialog.setTitle("提示").setHint("短信余额不足，消息仅通过微信推送，是否继续？")
                                .setLeftButtonText("继续").setRightButtonText("取消")
                                .setOnButtonClickListener(object :
                                    HintDialog.OnButtonClickListener {
                                    override fun onLeftButtonClick() {
                                        // After a successful delete, getData fetches both the
                                        // statistics and the list again.
                                        viewModel.deleteItem(data.itemId, pwd, onSuccess = {
                                            toast("会员卡删除成功")
                                            getData()
                                        })
                                    }

                                    override fun onRightButtonClick() {

                                    }

                                }).show()
                        } else {
                            viewModel.deleteItem(data.itemId, pwd, onSuccess = {
                                toast("会员卡删除成功")
                                getData()
                            })
                        }
                    } else {
                        // Consume-by-time shops delete without the SMS balance check.
                        viewModel.deleteItem(data.itemId, pwd, onSuccess = {
                            toast("会员卡删除成功")
                            getData()
                        })
                    }
                }.build().show()
        }
    }

    /** 获取所有数据 */
    fun getData() {
        // Both requests use the same card type and shop id. Their results arrive through the
        // observers in initViewObservable, not as return values.
        viewModel.getStoreItemCount(cardType?.toInt(), sharedPreferencesUtil.shopId.toString())
        viewModel.getStoreItemList(cardType?.toInt(), sharedPreferencesUtil.shopId.toString())
    }

    /**
     * cardType must be read before initCardViewByType and before any row or add-button click,
     * because they all use it. initData requests no data itself; onStart does that.
     */
    override fun initData() {
        super.initData()
        cardType = intent.extras?.getString("id")
        initCardViewByType(cardType)
        initRv()
        setupRefreshLayout()

        // Opens the editor with cardId "-1" and the current card type.
        binding.llAddCard.setOnClickListener {
            val bundle = Bundle().apply {
                putString("cardType", cardType)
                putString("cardId", "-1")
            }
            startActivity(CardEditorActivity::class.java, bundle)
        }
        initSearch()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听卡项统计数据变化
        viewModel.storeItemCount.observe(this) { data ->
            updateCardData(data)
        }
        // 监听数据变化（最新数据）
        viewModel.storeItemList.observe(this) { dataList ->
            if (dataList == null || dataList.isEmpty()) {
                // A null or empty result clears both lists here, since handleDataUpdate returns
                // early on null and would keep the old items.
                originalList.clear()
                displayList.clear()
                updateUI()
            } else {
                handleDataUpdate(dataList)
            }
        }
        // 监听刷新完成状态
        viewModel.requestCompleted.observe(this) {
            binding.srlytContent.finishRefresh()
        }
        // 监听上、下架状态改变 - shelfStatus 上架状态：0下架;1上架
        viewModel.shelfCardChangeSuccess.observe(this) {
            // Runs after a successful shelf update. Instead of reloading, the tapped item's
            // isShelf is flipped locally: 1 becomes 0, anything else becomes 1.
            if (localPosition != -1) {
                // localPosition 是列表中显示的位置
                val item = displayList[localPosition] as AddProjectRequest
                if (item.isShelf == 1) {
                    item.isShelf = 0
                } else {
                    item.isShelf = 1
                }
                // A copy is needed because handleDataUpdate clears originalList before refilling
                // it. The re-sort then moves the item: a card just shelved (0 to 1) joins the
                // shelved group at the top.
                val dataList = originalList.toMutableList() // 复制列表
                handleDataUpdate(dataList)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_cards_settings_detail

    override fun initVariableId(): Int = 4

    /**
     * Android calls onStart right after onRestart, so coming back to this screen runs getData from
     * both methods.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    override fun onStart() {
        super.onStart()
        // Loads data each time the screen becomes visible, including the first start.
        getData()
    }

    /**
     * Asks for the password and sends the opposite of the item's current isShelf as shelfStatus.
     * The list changes only when shelfCardChangeSuccess fires.
     */
    fun showDismissDialog(data: AddProjectRequest, localPosition: Int) {
        this.localPosition = localPosition // 记录位置
        // shelfStatus 上架状态：0下架;1上架
        val hint: String = if (data.isShelf == 1) {
            "是否确认下架该卡，卡一旦下架，则表示后续不对外售出"
        } else {
            "是否确认上架该卡，卡一旦上架，则表示后续可对外售出"
        }

        CommonInputDialog.Builder(this).setTitle(hint).setSmsVisible(false) //隐藏发送短信
            //点击确定回调
            .setOkClick { view, content, sendSms ->
                if (content.isEmpty()) {
                    // An empty password is rejected before any request is sent.
                    toast("请输入密码")
                    return@setOkClick
                }
                if (data.isShelf == 1) {
                    // An item that is shelved (1) is asked to go to shelfStatus 0; the else branch
                    // asks for 1.
                    viewModel.updateShelfStatus(
                        mutableMapOf(
                            "itemId" to data.itemId, "shelfStatus" to 0, "password" to content
                        )
                    )
                } else {

                    viewModel.updateShelfStatus(
                        mutableMapOf(
                            "itemId" to data.itemId, "shelfStatus" to 1, "password" to content
                        )
                    )
                }
            }.build().show()
    }

    /** 初始化搜索逻辑：输入后即时过滤 */
    private fun initSearch() {
        // Filters after every edit of the search box.
        binding.edtKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // "  gold " is stored as "gold". Text of only spaces becomes an empty string,
                // which applyFilter treats as no filter.
                currentSearchKeyword = s.toString().trim()
                applyFilter(currentSearchKeyword)
            }
        })
    }
}
