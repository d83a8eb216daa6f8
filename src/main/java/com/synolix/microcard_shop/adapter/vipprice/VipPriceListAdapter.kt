/*
 * Shows product groups in one RecyclerView list, where each group is a header row followed by one
 * row per item, and lets the user set a group discount or a member price for each item. Row
 * positions are found by walking groups in order and counting one header plus itemList.size rows
 * per group, so every group's itemList must be non-null. Discounts set from a header,
 * updateGroupDiscount, updateAllDiscounts or safeUpdateDiscounts rewrite each item's actualPrice
 * and discount from standardPrice. Typing a price in an item row writes actualPrice and discount
 * back to the item, clears the group's totalDiscount, refreshes the header and calls
 * OnDataChangedListener. The beans in groups are edited in place, and resetData replaces the
 * list's contents with copies.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.app.common.extension.toast
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.MoneyValueFilter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The groups list is mutated in place by every update method, and resetData casts it to
 * MutableList, so the list passed in must be mutable for resetData to work.
 */
@SuppressLint("SetTextI18n")
class VipPriceListAdapter(private val context: Context, private val groups: List<ProductListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called by PriceTextWatcher after every valid price edit through a non-null assertion, so it
     * must be set before the user can type into an item row.
     */
    private var dataChangedListener: OnDataChangedListener? = null

    /**
     * Builds new group and item objects carrying the listed fields, so later edits to prices and
     * discounts in the adapter do not change the caller's beans; a null itemList stays null.
     */
    private fun deepCopy(list: List<ProductListBean>): List<ProductListBean> {
        return list.map { group ->
            ProductListBean().apply {
                itemName = group.itemName
                itemTypeId = group.itemTypeId
                totalDiscount = group.totalDiscount
                itemList = group.itemList?.map { item ->
                    ProductListBean.ItemListBean().apply {
                        id = item.id
                        name = item.name
                        price = item.price
                        standardPrice = item.standardPrice
                        actualPrice = item.actualPrice
                        discount = item.discount
                    }
                }?.toMutableList()
            }
        }
    }

    /**
     * Only valid for item rows: it skips each group's header by incrementing before the range
     * check, so a header position gives index -1. For group sizes 3 and 2, position 5 skips rows 0
     * to 3 of the first group, reaches currentPosition 5 and returns the second group's item 0.
     */
    private fun getProductByPosition(position: Int): ProductListBean.ItemListBean {
        var currentPosition = 0
        groups.forEach { group ->
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                return group.itemList!![position - currentPosition]
            }
            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Returns the group that owns the row, whether the row is that group's header, and the group's
     * index. For group sizes 3 and 2, position 0 gives (first, true, 0), position 4 gives (second,
     * true, 1) and position 6 gives (second, false, 1); positions at or beyond the total throw.
     */
    fun findGroupByPosition(position: Int): Triple<ProductListBean, Boolean, Int> {
        var currentPosition = 0

        groups.forEachIndexed { index, group ->
            if (position == currentPosition) return Triple(group, true, index)
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                return Triple(group, false, index)
            }

            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Uses the same walk as findGroupByPosition; any position past the last group falls back to
     * TYPE_CONTENT instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        var currentPos = 0
        for (group in groups) {
            if (position == currentPos) return TYPE_HEADER
            currentPos++
            if (position < currentPos + group.itemList!!.size) return TYPE_CONTENT
            currentPos += group.itemList!!.size
        }
        return TYPE_CONTENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header check must come first, because getProductByPosition cannot resolve a header
        // row.
        val (group, isHeader, groupIndex) = findGroupByPosition(position)
        if (isHeader) {
            (holder as HeaderViewHolder).bind(group, groupIndex)
        } else {
            val product = getProductByPosition(position)
            (holder as ContentViewHolder).bind(product, group, groupIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type picks the layout, and the same type later decides which holder cast
        // succeeds in onBindViewHolder.
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_right_vip_price_item_title, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_vip_price_list_item, parent, false)
            ContentViewHolder(view)
        }
    }

    // 重置数据
    fun resetData(newGroups: List<ProductListBean>) {
        (groups as? MutableList)?.clear()

        // 创建深拷贝构建新数据
        deepCopy(newGroups).forEach { deepCopyItem ->
            (groups as MutableList).add(deepCopyItem)
        }

        // The whole list is rebound because group and row counts may change.
        notifyDataSetChanged()
    }

    /**
     * Clamps the discount to the range 0.1 to 9.9 before applying it, so 12.0 is applied as 9.9
     * and 0.05 as 0.1.
     */
    fun safeUpdateDiscounts(newDiscount: Double) {
        if (newDiscount < 0.1) {
            updateAllDiscounts(0.1)
        } else if (newDiscount > 9.9) {
            updateAllDiscounts(9.9)
        } else {
            updateAllDiscounts(newDiscount)
        }
    }

    /**
     * The ratio is the discount divided by ten at two decimals with HALF_UP, so 8.5 gives 0.85 and
     * 8.55 gives 0.86; a standardPrice of 100 then gives actualPrice 85.00 and discount "85.0".
     */
    fun updateAllDiscounts(newDiscount: Double) {
        val discountRatio = BigDecimal.valueOf(newDiscount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)

        groups.forEach { group ->
            if (group.itemList != null && group.itemList!!.isNotEmpty()) {
                group.totalDiscount = newDiscount.toString()
                group.itemList!!.forEach { item ->
                    try {
                        val standard = BigDecimal(item.standardPrice)
                        val actual = standard.multiply(discountRatio).setScale(2, RoundingMode.HALF_UP)
                        item.discount = (newDiscount * 10).toString()
                        item.actualPrice = actual.toString()
                    } catch (e: NumberFormatException) {
                        StringBuilder().append("价格计算失败：").append(item.name)
                        item.actualPrice = item.standardPrice
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Applies one discount to a single group: each item's actualPrice becomes standardPrice times
     * discount/10 at two decimals, and discount is stored with one decimal, so 8.5 on a price of
     * 100 gives "85.00" and "8.5". An index outside groups throws IllegalArgumentException.
     */
    fun updateGroupDiscount(position: Int, newDiscount: Double) {
        if (position in groups.indices) {
            groups[position].totalDiscount = newDiscount.toString()

            // 统一折扣和实际价格
            groups[position].itemList?.forEach { item ->
                val discountBD = BigDecimal.valueOf(newDiscount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                val standardPriceBD = BigDecimal(item.standardPrice)

                // 计算实际价格（统一格式化为两位小数）
                val calculatedActual = standardPriceBD.multiply(discountBD).setScale(2, RoundingMode.HALF_UP)

                item.actualPrice = calculatedActual.toString()
                item.discount = String.format("%.1f", newDiscount) // 确保折扣显示一位小数
            }

            // Finds the first item row of the group: each earlier group adds its items plus one
            // header, then one more skips this group's header. For sizes 3 and 2 and position 1
            // this gives 4 + 1 = 5, so rows 5 and 6 are refreshed but the header row is not.
            var headerPosition = 0
            groups.subList(0, position).forEach { group ->
                headerPosition += group.itemList!!.size + 1 // 1个头部项
            }
            headerPosition += 1
            notifyItemRangeChanged(headerPosition, groups[position].itemList!!.size)
        } else {
            throw IllegalArgumentException("无效的分组索引")
        }
    }

    /**
     * Returns the flat row index of a group's header; for group sizes 3 and 2, groupIndex 1 gives
     * 4 and groupIndex 0 gives 0.
     */
    private fun getHeaderPosition(groupIndex: Int): Int {
        var position = 0
        for (i in 0 until groupIndex) {
            position += 1 + groups[i].itemList!!.size // 头部项 + 商品项数量
        }
        return position
    }


    /**
     * Returns a new list but the same bean objects, so changes to those beans still show in the
     * adapter.
     */
    @JvmSuppressWildcards
    fun getGroups(): List<ProductListBean> = groups.toList()


    /**
     * Each group takes one header row plus one row per item.
     */
    override fun getItemCount(): Int {
        return groups.sumOf { 1 + it.itemList!!.size }
    }

    // 头部 ViewHolder
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvHeaderTitle: TextView = view.findViewById(R.id.tv_right_menu_item_title)
        public val tvHeaderHint: TextView = view.findViewById(R.id.tv_right_menu_item_hint)
        private val tvHeaderItem: LinearLayout = view.findViewById(R.id.right_menu_item)
        private val div: View = view.findViewById(R.id.div)

        /**
         * Shows the group name, then either a prompt to set a discount when totalDiscount is null
         * or empty, or the formatted discount text. The divider is hidden only above the first
         * group.
         */
        fun bind(group: ProductListBean, groupIndex: Int) {
            tvHeaderTitle.text = group.itemName
            if (group.totalDiscount == null || group.totalDiscount!!.isEmpty()) {
                tvHeaderHint.setText("可设置" + group.itemName + "折扣")
            } else {
                tvHeaderHint.text = Helpers.createDiscountText(context, group.totalDiscount!!)
            }

            div.visibility = if (groupIndex == 0) View.GONE else View.VISIBLE

            // A new click listener is set on each bind and captures this bind's group, so a
            // recycled header always edits the group it currently shows.
            tvHeaderItem.setOnClickListener {
                val numberPickerDialog = NumberPickerDialog(context)
                numberPickerDialog.setOnConfirmClickListener(object : NumberPickerDialog.OnConfirmClickListener {

                    @SuppressLint("SetTextI18n")
                    override fun onClick(inputValue: Double) {
                        // 更新头部提示文本
                        tvHeaderHint.text = Helpers.createDiscountText(numberPickerDialog.context, inputValue.toString())
                        // Unlike updateAllDiscounts, the ratio here is inputValue/10.0 as a Double
                        // with no two-decimal rounding; only the resulting price is rounded. A
                        // pick of 8.5 on a price of 100 gives actualPrice 85.00 and discount
                        // "85.0".
                        group.totalDiscount = inputValue.toString()

                        // 遍历所有商品项，按折扣计算折扣价
                        group.itemList!!.forEach { item ->

                            val discountRatio = inputValue / 10.0

                            // A failure on one item shows a toast and leaves that item unchanged,
                            // while the loop continues with the other items.
                            try {
                                val standarPrice = item.standardPrice.toString().toBigDecimal()
                                val discountRatioBD = discountRatio.toString().toBigDecimal()

                                // 计算并设置实际价格
                                val actualPrice = standarPrice
                                    .multiply(discountRatioBD)
                                    .setScale(2, RoundingMode.HALF_UP)
                                item.actualPrice = actualPrice.toString()
                                item.discount = (inputValue * 10).toString()

                            } catch (e: Exception) {
                                toast("价格计算失败")
                            }
                        }

                        // The group is found again by indexOf because its row position may have
                        // changed since this holder was bound. Only its item rows are refreshed,
                        // and the header hint was already set directly above.
                        val position = groups.indexOf(group)
                        if (position != -1) {
                            // 之前所有组的头部和商品项总数 + 当前组的头部(1)
                            val previousItemsCount = groups.subList(0, position).sumOf { 1 + it.itemList!!.size }
                            val startPosition = previousItemsCount + 1 // 当前组的商品项从头部后开始

                            notifyItemRangeChanged(startPosition, group.itemList!!.size)
                        }

                    }
                })
                numberPickerDialog.show()
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvProductName: TextView = view.findViewById(R.id.tv_item_left_product_name)
        public val tvProductPrice: TextView = view.findViewById(R.id.tv_item_left_product_money)
        public val etSetPriceValue: EditText = view.findViewById(R.id.et_set_price_value)
        public val ivProductImg: ImageView = view.findViewById(R.id.iv_item_life_product)
        /**
         * Held to null while bind swaps listeners and text, so validatePriceOnFocusLoss and
         * PriceTextWatcher do nothing until the new product is set.
         */
        var currentProduct: ProductListBean.ItemListBean? = null
        private var currentGroup: ProductListBean? = null
        private var currentGroupIndex: Int = -1

        /**
         * Runs on every bind and replaces the hint, filters, insets listener and focus listener,
         * so each setter overwrites the one from the previous bind instead of adding to it.
         */
        private fun initEt() {
            // 设置更精细的文本大小控制
            val normalTextSize = 18f
            val hintTextSize = 14f
            // The hint is 8 characters, so the spans from 0 to 8 cover all of it and draw it at
            // 14/18, about 0.78, of the normal size.
            val fullHintText = "可设置会员一口价"
            val spannable =
                SpannableString(fullHintText).apply {
                    setSpan(
                        RelativeSizeSpan(hintTextSize / normalTextSize),
                        0,
                        8,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            spannable.setSpan(object : LineHeightSpan, LeadingMarginSpan {

                override fun chooseHeight(
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    spanStarty: Int,
                    v: Int,
                    fm: Paint.FontMetricsInt?
                ) {
                    if (fm != null) {
                        // The ascent is negative and the descent positive, so with ascent -40 and
                        // descent 10 the sum is -30 and the offset is (-30 × 0.111).toInt() = -3,
                        // giving ascent -43 and descent 13.
                        val originalHeight = fm.ascent + fm.descent
                        val offset = (originalHeight * (1 - hintTextSize / normalTextSize) / 2).toInt()

                        // 调整对齐
                        fm.ascent += offset
                        fm.descent -= offset
                    }
                }

                override fun drawLeadingMargin(
                    c: Canvas?,
                    p: Paint?,
                    x: Int,
                    dir: Int,
                    top: Int,
                    baseline: Int,
                    bottom: Int,
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    first: Boolean,
                    layout: Layout?
                ) {
                    // 不修改边距
                }

                override fun getLeadingMargin(first: Boolean): Int {
                    return 0 // 不修改边距
                }
            }, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            etSetPriceValue.apply {
                // 设置提示文本
                hint = spannable

                // 设置文本对齐方式
                gravity = Gravity.END or Gravity.CENTER_VERTICAL

                // 禁用额外字体内边距
                includeFontPadding = false

                inputType = (android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)

                // 添加输入过滤器
                filters = arrayOf<InputFilter>(
                    MoneyValueFilter(),
                    InputFilterUtil.NonNegativeDoubleInputFilter()
                )

                // When the soft keyboard hides, the field loses focus, which runs the focus-loss
                // check on the typed price.
                ViewCompat.setOnApplyWindowInsetsListener(itemView) { _, insets ->
                    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    if (!isKeyboardVisible) {
                        etSetPriceValue.clearFocus()
                    }
                    insets
                }

                setOnFocusChangeListener { _, hasFocus ->
                    // 失去焦点时验证
                    if (!hasFocus) validatePriceOnFocusLoss()
                }
            }
        }

        fun bind(product: ProductListBean.ItemListBean, group: ProductListBean, groupIndex: Int) {
            currentGroup = group
            currentGroupIndex = groupIndex

            if (product.itemPicture.isNotNullNotEmpty()) {
                ivProductImg.load(product.itemPicture)
            } else {
                ivProductImg.load(R.mipmap.ic_xijianchui)
            }

            // The order matters: clearing currentProduct first makes the focus-loss check from
            // clearFocus return early. Removing the old watcher and adding the new one only after
            // setText keeps the bound text from being written back into the bean, clearing the
            // group discount or calling the listener.
            currentProduct = null
            etSetPriceValue.clearFocus()

            // 清理旧文本监听器
            val oldWatcher = etSetPriceValue.tag as? TextWatcher
            etSetPriceValue.removeTextChangedListener(oldWatcher)

            // 重置所有自定义属性
            initEt()

            // 赋值
            currentProduct = product

            tvProductName.text = product.name
            tvProductPrice.text = BigDecimalUtils.formatNotUsedZero(product.standardPrice)

            // The original price is struck through only when actualPrice differs from
            // standardPrice.
            val isDiscounted = BigDecimalUtils.compare(product.actualPrice, product.standardPrice) != 0

            etSetPriceValue.setText(BigDecimalUtils.formatNotUsedZero(product.actualPrice))
            updateStrikeThrough(isDiscounted)

            // 重新添加文本监听器
            val newWatcher = PriceTextWatcher()
            etSetPriceValue.tag = newWatcher
            etSetPriceValue.addTextChangedListener(newWatcher)
        }

        /**
         * The setText here fires PriceTextWatcher while it is attached, so actualPrice is then
         * rewritten from the formatted text, and the header refresh and listener call follow as
         * well.
         */
        private fun resetToStandardPrice(item: ProductListBean.ItemListBean) {
            item.actualPrice = item.standardPrice
            etSetPriceValue.setText(BigDecimalUtils.formatNotUsedZero(item.standardPrice))
            updateStrikeThrough(false)
        }

        // 更新删除线
        private fun updateStrikeThrough(show: Boolean) {
            tvProductPrice.paintFlags = if (show) {
                tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvProductPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        // 失去焦点验证方法
        private fun validatePriceOnFocusLoss() {
            // Empty input or input that cannot be parsed is reset to the standard price. A price
            // above standardPrice is also reset, so with a standard price of 100, 120 is reset to
            // 100 while 100 and 80 are kept.
            val item = currentProduct ?: return
            val inputText = etSetPriceValue.text.toString().trim()

            try {
                if (inputText.isEmpty()) {
                    resetToStandardPrice(item)
                    return
                }

                val inputPrice = inputText.toDouble()
                val standardPrice = item.standardPrice!!.toDouble()

                if (inputPrice > standardPrice) {
                    toast("会员价不能超过项目原价，请调整会员价金额")
                    resetToStandardPrice(item)
                }
            } catch (e: NumberFormatException) {
                toast("请输入有效数字")
                resetToStandardPrice(item)
            }
        }

        // 独立的TextWatcher类
        private inner class PriceTextWatcher : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Runs on each keystroke. Blank text restores the standard price, sets discount to
             * "100" and removes the strike-through. Any other text is stored as actualPrice before
             * it is parsed, so text that fails to parse stays in actualPrice and only a toast is
             * shown.
             */
            override fun afterTextChanged(s: Editable?) {
                try {
                    val item = currentProduct ?: return  // 确保对象存在

                    val newText = s.toString()

                    if (newText.isBlank()) {
                        item.actualPrice = item.standardPrice
                        updateDiscount("100")
                        updateStrikeThrough(false)
                        return
                    }

                    // 更新actualPrice
                    item.actualPrice = newText

                    // 计算并更新折扣（0-10范围）
                    val inputPrice = newText.toDouble()
                    val standardPrice = item.standardPrice!!.toDouble()
                    // For example, 85 against a standard price of 120 gives 7.0833, stored as
                    // 7.08.
                    val discount = calculateDiscount(inputPrice, standardPrice)
                    updateDiscount(discount.toString())
                    // 更新删除线
                    val isDiscounted = BigDecimalUtils.compare(item.actualPrice, item.standardPrice) != 0
                    updateStrikeThrough(isDiscounted)

                    // A price typed for one item clears the group-wide discount, so after the
                    // refresh the header shows the prompt text again.
                    currentGroup?.totalDiscount = null
                    val headerPos = getHeaderPosition(currentGroupIndex)
                    notifyItemChanged(headerPos)

                    dataChangedListener!!.onDiscountChanged()

                } catch (e: NumberFormatException) {
                    showInputError("请输入有效数字")
                }
            }

            /**
             * Scales input/standard to a discount out of ten at two decimals. A standardPrice of 0
             * produces Infinity or NaN, whose string cannot be made into a BigDecimal, so the
             * NumberFormatException reaches afterTextChanged's handler and shows a toast.
             */
            private fun calculateDiscount(inputPrice: Double, standardPrice: Double): Double {
                val bigDecimal = (inputPrice / standardPrice * 10).toString().toBigDecimal()
                return bigDecimal.setScale(2, RoundingMode.HALF_UP).toDouble()
            }

            private fun updateDiscount(discount: String) {
                currentProduct?.discount = discount
            }

            private fun showInputError(message: String) {
                toast(message)
            }
        }
    }

    // 数据变化监听器接口
    interface OnDataChangedListener {
        /**
         * Called after each valid price edit from an item row; not called by the header dialog or
         * the update methods.
         */
        fun onDiscountChanged()
    }

    // 提供设置监听器的方法
    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        dataChangedListener = listener
    }

    companion object {
        /**
         * Row view types returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }
}
