/*
 * Shows time-card items in a bottom popup as a two-pane picker: a left list with one category per
 * card, and a right list that flattens each card into a header string followed by its items. All
 * work happens on a copied list, `tempTimeCards`, built when the content is added. The left
 * totals, the right rows, the header offsets and the search results are all derived from that copy
 * by the same `groupBy` on `cardId`. Two flags keep left clicks and right drags from driving each
 * other. The done and finish buttons pass the items with a count above zero to the matching
 * callback.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.adapter.bindproject.PopProductItemBinderWithTimeCards
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.TimeCardItem
import com.synolix.microcard_shop.databinding.PopProductSelectionBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.SoftKeyboardStateHelper
import com.lxj.xpopup.core.BottomPopupView
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Both callbacks get items from the copied list, not the caller's objects, and only those whose
 * count is above zero.
 */
class TimeCardsPopupView(
    private val context: Context,
    private val timeCards: List<TimeCardItem>?,
    private val onConfirm: (List<TimeCardItem>) -> Unit,
    private val onFinishJump: (List<TimeCardItem>) -> Unit
) : BottomPopupView(context) {

    lateinit var adapter:BaseBinderAdapter
    /**
     * Backing list handed to the right adapter, mixing String headers and `TimeCardItem` rows; the
     * adapter picks a binder by each element's class.
     */
    var list1:MutableList<Any> = mutableListOf()
    lateinit var binding:PopProductSelectionBinding
    private var leftAdapter: ProductCategoryLeftAdapter? = null
    /**
     * Set while a left click is scrolling the right list, so that scroll is not mistaken for a
     * user drag.
     */
    private var isLeftScrolling: Boolean = false
    /**
     * Set only while the user drags the right list; left clicks are ignored until the list goes
     * idle.
     */
    private var isRightScrolling: Boolean = false
    private lateinit var leftRv: RecyclerView
    private lateinit var rightRv: RecyclerView
    /**
     * Entry i is the right-list position of the header for the i-th card group. For groups of 2
     * and 3 items it holds [0, 3].
     */
    private val headerPositions = mutableListOf<Int>()
    /**
     * Working copy that every list, count update and result is built from.
     */
    private var tempTimeCards: List<TimeCardItem>? = null
    private var tempProductEntities: List<ProductListEntity>? = null

    override fun getImplLayoutId() = R.layout.pop_product_selection

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getImplLayoutId(),
            null,
            false
        )
        bottomPopupContainer.addView(binding.root)


        // 设置PopupView高度
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Fixes the popup at 80% of the screen height; for example, 2000 px gives 1600 px.
        binding.llRoot.layoutParams.height = (screenHeight * 0.8).toInt()

        leftRv = binding.leftMenu
        rightRv = binding.rightMenu
        createTempDataCopy()
        initSearchView()
        initList()
        initListener()
        binding.tvPopTitle.text = "选择次卡"
    }

    private fun createTempDataCopy() {
        // Each item is replaced by its `copy()`, so counts edited here stay on the copies. A null
        // input becomes an empty list, so later code sees a list rather than null.
        tempTimeCards = timeCards?.map { it.copy() } ?: emptyList()
    }

    fun initSearchView() {
        binding.etSearch.hint = "搜索次卡名称、项目名称"
        val softKeyboardStateHelper = SoftKeyboardStateHelper(binding.llRoot)
        softKeyboardStateHelper.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {

            }

            // Strips leading and trailing characters with a code at or below space, like `trim`.
            // Focus is cleared only if nothing is left. For "  ab ": st moves to 2, check turns
            // true at 'a', len drops from 4 to 3 at the trailing space and the loop breaks at 'b',
            // giving "ab".
            override fun onSoftKeyboardClosed() {
                var s = binding.etSearch.text.toString()
                var len: Int = s.length - 1
                var st = 0
                var check = false
                while (st <= len) {
                    var `val`: Char = if (check) s[len] else s[st]
                    if (`val`.code <= ' '.code) {
                        if (check) {
                            len--
                        } else {
                            st++
                        }
                    } else {
                        if (check) {
                            break
                        }
                        check = true
                    }
                }
                s = s.subSequence(st, len + 1).toString()
                if (TextUtils.isEmpty(s)) {
                    binding.etSearch.clearFocus()
                }
            }
        })


        binding.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Every edit reruns `search` on the trimmed text, so the right list always reflects
            // the current field contents.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    //搜索
                    search(it.toString().trim { it <= ' ' })
                }

            }
        })

        binding.etSearch.filters = arrayOf<InputFilter>(InputFilterUtil.NoEnterInputFilter())
        // With both flags true the field can take focus from touch.
        binding.etSearch.isFocusable = true                  //true表示获取焦点
        binding.etSearch.isFocusableInTouchMode = true
    }

    private fun initList() {
        // 左侧分类列表
        leftRv.layoutManager = LinearLayoutManager(context)
        leftAdapter = ProductCategoryLeftAdapter(
            context,
            convertToTimeCardCategories(tempTimeCards)
        ) {
            // A left click only scrolls the right list when no right-side drag is in progress, so
            // the two lists do not fight each other.
            if (!isRightScrolling) {
                scrollToCategory(it)
            }
        }
        leftRv.adapter = leftAdapter

        // 右侧商品列表
        rightRv.layoutManager = LinearLayoutManager(context)
        val flattenedList = flattenTimeCardsWithHeaders(tempTimeCards)
        list1.clear()
        list1.addAll(flattenedList)
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(String::class.java, CategoryHeaderBinder())
        // Each count change on a right row recomputes that card's total on the left.
        adapter.addItemBinder(TimeCardItem::class.java, PopProductItemBinderWithTimeCards(onCountChange = { timeCard, newCount ->
            updateLeftCategoryCount(timeCard)
        }))
        rightRv.adapter = adapter
        preCalculateHeaderPositions()
        rightRv.addOnScrollListener(createScrollListener())
        // The empty view is set here only when there are no time cards at all.
        if (list1.isEmpty()){
            adapter.setEmptyView(R.layout.layout_no_data)
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvDone.setOnClickListener {
            // Done and finish collect the same selection and differ only in which callback
            // receives it; the popup dismisses after either one.
            val selectedItems = filterSelectedTimeCards(tempTimeCards)
            onConfirm(selectedItems)
            dismiss()
        }
        binding.tvFinish.setOnClickListener {
            val selectedItems = filterSelectedTimeCards(tempTimeCards)
            onFinishJump(selectedItems)
            dismiss()
        }
    }

    private fun updateLeftCategoryCount(timeCard: TimeCardItem) {
        val cardId = timeCard.cardId
        tempTimeCards?.let { timeCards ->
            // 找出属于这个 cardId 的总数量
            val cardGroups = timeCards.groupBy { it.cardId ?: "" }

            cardGroups.forEach { (groupCardId, groupTimeCards) ->
                if (groupCardId == cardId) {
                    // 更新当前卡片的数量
                    val currentCard = groupTimeCards.find { it.itemId == timeCard.itemId && it.giveId == timeCard.giveId }
                    currentCard?.let { card ->
                        card.count = timeCard.count

                        // 计算整个分类的总数
                        var categoryTotalCount = 0
                        // The total is summed over every item of the card, not only the changed
                        // one. For example, counts 1, 0 and 2 send 3 to the left adapter.
                        groupTimeCards.forEach { groupCard ->
                            categoryTotalCount += groupCard.count
                        }

                        // 获取分类列表，用来找到正确的位置
                        val categories = cardGroups.keys.toList()
                        val categoryPosition = categories.indexOf(cardId)

                        if (categoryPosition >= 0) {
                            // 更新左侧分类的数量显示
                            leftAdapter?.updateCategoryCount(categoryPosition, categoryTotalCount)
                        }
                    }
                }
            }
        }
    }

    private fun convertToTimeCardCategories(timeCards: List<TimeCardItem>?): List<ProductListBean> {
        if (timeCards.isNullOrEmpty()) return emptyList()

        // 按 cardId 分组
        val groupedByCard = timeCards.groupBy { it.cardId ?: "" }
        // Builds one category per card, named after the first item's `cardName`. `typeCount`
        // starts as the sum of that card's item counts, and no category starts selected.
        return groupedByCard.map { (cardId, cardItems) ->
            val categoryBean: ProductListBean = ProductListBean()
            categoryBean.itemName = cardItems.firstOrNull()?.cardName
            categoryBean.itemTypeId = cardId

            // 转换 ItemListBean
            val itemListBeans: List<ProductListBean.ItemListBean> =
                cardItems.map { timeCard: TimeCardItem ->
                    val itemBean: ProductListBean.ItemListBean =
                        ProductListBean.ItemListBean()
                    itemBean.id = timeCard.itemId
                    itemBean.name = timeCard.itemName
                    itemBean.count = timeCard.count
                    itemBean.itemPicture = timeCard.itemPicture
                    itemBean
                }
            categoryBean.itemList = itemListBeans
            categoryBean.typeCount = cardItems.sumOf { it.count }
            categoryBean.isSelected = false
            categoryBean
        }
    }

    /**
     * Produces [header, items…, header, items…] in `groupBy` order. Cards A(a1, a2) and B(b1) give
     * ["A", a1, a2, "B", b1].
     */
    private fun flattenTimeCardsWithHeaders(timeCards: List<TimeCardItem>?): MutableList<Any> {
        val flattenedList = mutableListOf<Any>()
        if (timeCards.isNullOrEmpty()) return flattenedList

        // 按 cardId 分组
        val groupedByCard = timeCards.groupBy { it.cardId ?: "" }
        groupedByCard.forEach { (cardId, cardItems) ->
            // 添加分类头部（使用 cardName）
            val categoryName = cardItems.firstOrNull()?.cardName ?: "未知卡"
            flattenedList.add(categoryName)

            // 添加该卡下的所有时间卡项目
            cardItems.forEach { timeCard ->
                flattenedList.add(timeCard)
            }
        }
        return flattenedList
    }

    private fun filterSelectedTimeCards(timeCards: List<TimeCardItem>?): List<TimeCardItem> {
        return timeCards?.filter { it.count > 0 } ?: emptyList()
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once the list settles, the drag flag is cleared and the left selection is
                // resynced to the top visible row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isRightScrolling = false
                    updateLeftSelection()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLeftScrolling) {
                    // Only a real drag marks the right list as scrolling; scrolls started from the
                    // left are skipped while `isLeftScrolling` is set.
                    if (rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isRightScrolling = true
                    }
                }
            }
        }
    }

    private fun preCalculateHeaderPositions() {
        headerPositions.clear()
        var position = 0
        tempTimeCards?.let { timeCards ->
            val groupedByCard = timeCards.groupBy { it.cardId ?: "" }
            groupedByCard.forEach { (_, cardItems) ->
                headerPositions.add(position) // 头部位置
                // Each group takes one header row plus its items. With groups of 2 and 3 items,
                // positions are 0 and then 3, with the next free position at 7.
                position += 1 + cardItems.size // 头部 + 项目数量
            }
        }
    }

    private fun scrollToCategory(cardPosition: Int) {
        isLeftScrolling = true
        // `cardPosition` is the left category index, which lines up with `headerPositions` because
        // both come from the same grouping.
        val targetPosition: Int = headerPositions[cardPosition]
        (rightRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetPosition, 0)
        // The flag stays up for 100 ms so `onScrolled` calls caused by this jump do not set
        // `isRightScrolling`.
        rightRv.postDelayed({ isLeftScrolling = false }, 100)
    }

    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // 找到当前可见的分类
        val currentCategoryPosition = headerPositions.indexOfLast { it <= firstVisiblePosition }
        if (currentCategoryPosition != -1) {
            leftAdapter?.updateSelection(currentCategoryPosition)
        }
    }

    private fun search(keyword: String){
        var newList:MutableList<Any> = flattenTimeCardsWithHeaders(tempTimeCards)
        if (!keyword.isBlank()){
            // `escape` makes the keyword match literally, so characters such as '.' or '(' are not
            // treated as regex syntax. Matching ignores case.
            val regex: Regex = try {
                Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)
            } catch (e: Exception) {
                Regex("")
            }
            // An item is kept if either its card name or its item name contains the keyword.
            // Matches are then regrouped under their own headers, so a card shows only its
            // matching items.
            val searchResults= tempTimeCards?.filter {
                (it.cardName?.let { name -> regex.containsMatchIn(name) } ?: false) || (it.itemName?.let { name -> regex.containsMatchIn(name) } ?: false)
            } ?: emptyList()
            val groupedByCard = searchResults.groupBy { it.cardId ?: "" }
            newList = mutableListOf()
            groupedByCard.forEach { (cardId, cardItems) ->
                // 添加分类头部（使用 cardName）
                val categoryName = cardItems.firstOrNull()?.cardName ?: "未知卡"
                newList.add(categoryName)

                // 添加该卡下的所有时间卡项目
                cardItems.forEach { timeCard ->
                    newList.add(timeCard)
                }
            }
        }
        adapter.setList(newList)
        // A blank keyword restores the full list and drops the empty view. The no-data view
        // appears only when a non-blank search finds nothing.
        if (newList.isEmpty() && !keyword.isBlank()){
            adapter.setEmptyView(R.layout.layout_no_data)
        }else{
            adapter.removeEmptyView()
        }
    }

}
