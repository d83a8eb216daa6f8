/*
 * Collects stateless helpers used across the app: text formatting and phone masking, span
 * building, conversion of product and card beans between request, response and list shapes, fixed
 * filter option tables, and chart setup. The price-update path runs preprocessData, parallelUpdate
 * and writeBackAndCalculateTotal in that order, sharing an array of FlatItem that records each
 * item's group and position. Extension functions are paired with @JvmName wrappers so Java callers
 * can reach them as plain Helpers methods. Apart from read-only tables such as permissionMap, the
 * object holds no state.
 */
package com.synolix.microcard_shop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.RequiresApi
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.beans.BillingSettlementData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CardsSettingsData
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.PRecordConsumeStatementDto
import com.synolix.microcard_shop.beans.Payment
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.beans.SignatureListData
import com.synolix.microcard_shop.beans.StoreItemHItemDto
import com.synolix.microcard_shop.ui.fragment.XAxisTimeFormatter
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.nlf.calendar.Lunar
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlin.random.Random

object Helpers {

    /**
     * True only for a non-null sequence with at least one character; whitespace-only text counts
     * as not empty.
     */
    internal fun CharSequence?.isNotNullAndNotEmpty(): Boolean {
        return this != null && this.length > 0
    }

    // The same, called as Helpers.isNotNullAndNotEmpty(text).
    @JvmName("isNotNullAndNotEmptyOf")
    internal fun isNotNullAndNotEmpty(text: CharSequence?): Boolean = text.isNotNullAndNotEmpty()

    /**
     * 格式化任意对象的显示字符串
     * @param size 最大显示长度
     * @return 处理后的字符串（自动处理null和过长内容）
     */
    fun Any?.truncateWithEllipsis(size: Int): String {
        // A negative size is treated as 0, so any non-empty value then becomes just "...". With
        // size 3, "abcdef" gives "abc..." and "abc" is returned unchanged.
        val safeSize = size.coerceAtLeast(0)
        // null and values whose toString() is empty both yield the empty string, with no ellipsis.
        val text = this?.toString().orEmpty()

        return when {
            text.isEmpty() -> ""
            text.length <= safeSize -> text
            else -> text.take(safeSize) + "..."
        }
    }

    // The same, called as Helpers.truncateWithEllipsis(value, size).
    @JvmName("truncateWithEllipsisOf")
    fun truncateWithEllipsis(value: Any?, size: Int): String = value.truncateWithEllipsis(size)

    /**
     * Maps each product entity to its name and money; a null productEntitys list gives an empty
     * list rather than null.
     */
    fun BillingSettlementData.toSignatureList(): List<SignatureListData> {
        return productEntitys?.map {
            SignatureListData(it.productName, it.productMoney)
        } ?: emptyList()
    }

    /**
     * Mutable holder filled by the lambda passed to appendSpan; defaults are black text in normal
     * style.
     */
    class SpanConfig {
        var color: Int = Color.BLACK
        var style: Int = Typeface.NORMAL // 使用 Typeface 中的常量
    }

    fun SpannableStringBuilder.appendSpan(text: String, config: SpanConfig.() -> Unit) {
        // The start offset is read before appending, so both spans cover only the new text and
        // earlier spans in the builder are untouched. A colour span is always set, and a style
        // span only when the style differs from Typeface.NORMAL. With EXCLUSIVE_EXCLUSIVE, text
        // appended later does not inherit these spans.
        val start = length
        append(text)
        val spanConfig = SpanConfig().apply(config)
        setSpan(ForegroundColorSpan(spanConfig.color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (spanConfig.style != Typeface.NORMAL) {
            setSpan(StyleSpan(spanConfig.style), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Maps permission keys to their Chinese display names; keys may contain dots, as in the
     * attendance entries.
     */
    val permissionMap = mapOf(
        "homePage" to "首页",
        "summary" to "营业分析",
        "cashier" to "开单结账",
        "cashierTimeEdit" to "流水日期修改",
        "showAchievement" to "员工业绩展示",
        "changeAchievement" to "员工业绩修改",
        "showCommission" to "员工提成展示",
        "changeCommission" to "员工提成修改",
        "vip" to "会员",
        "vipList" to "会员列表-查看",
        "vipEdit" to "编辑会员",
        "vipDelete" to "删除会员",
        "deleteAcctItem" to "移除会员卡",
        "appointment" to "预约",
        "appointmentSetting" to "预约查看",
        "workBench" to "工作台",
        "recordStatistic" to "经营分析",
        "recordList" to "流水订单查看",
        "recordEdit" to "流水订单修改",
        "recordDelete" to "流水订单作废",
        "smsNotice" to "短信通知",
        "payNotice" to "免费公告位",
        "storeItem" to "价目表",
        "cart" to "卡设置",
        "position" to "职位管理",
        "staffManage" to "员工管理",
        "performList" to "业绩排行",
        "salary" to "员工薪资",
        "commission" to "提成设置",
        "storeSort" to "门店排行",
        "userSort" to "员工排行",
        "mySalary" to "我的薪资",
        "sensitive" to "敏感权限",
        "phoneView" to "查看顾客手机号全号",
        "record" to "散客/会员开单",
        "recordDateEdit" to "会员流水日期修改",
        "acctSearch" to "会员查询",
        "tiredCommission" to "阶梯提成",
        "viewAllCommission" to "提成查看",
        "app.attendance.statistics" to "考勤统计",
        "app.attendance.settings" to "考勤设置",
        "cost" to "开支表",
        "switchPosition" to "切换职位",
        "changeGiftAmount" to "修改赠送金额",
        "multiStaffPerPosition" to "同职位多员工",
        "storeCardPerformanceFlag" to "门店卡业绩展示",
        "redemptionStatistics" to "核销统计",
        "giftSetting" to "礼品设置",
        "wechatMass" to "微信群发"
    )

    fun findPermissionsValue(key: String): String {
        // A key absent from permissionMap yields the literal text "NULL", not a Kotlin null, so
        // the result can always be displayed.
        return permissionMap[key] ?: "NULL"
    }

    fun getSafeText(input: String?): String {
        // Both null and "" become "-"; a blank string such as " " is returned as is.
        return if (input.isNullOrEmpty()) "-" else input
    }

    fun buildCombinedPaymentString(paymentList: List<Payment>?): String {
        // Only entries with a name and an amount are kept, each labelled by CombinedPaymentLabel, giving
        // for example "微信：50.0、现金：20". A null or empty list gives "-", but a list whose entries are
        // all filtered out gives "".
        return paymentList
            ?.takeIf { it.isNotEmpty() }
            ?.filter(PaymentHasNameAndAmount)
            ?.mapNotNull(CombinedPaymentLabel)
            ?.joinToString("、")
            ?: "-"
    }


    /**
     * Returns "-" for null or empty input. Without an AppPermissionUtil the number is shown in
     * full; with one, it is shown in full only when "phoneView" is granted, otherwise masked by
     * doEncrypt.
     */
    fun encryptPhoneNumber(phone: String?, appPermissionUtil: AppPermissionUtil?): String? {
        if (phone.isNullOrEmpty()) {
            return "-"
        }
        if (appPermissionUtil == null) {
            return phone
        } else {
            return if (appPermissionUtil.hasPermission("phoneView")) {
                phone
            } else {
                doEncrypt(phone)
            }
        }
    }

    fun doEncrypt(phone: String): String {
        // Only exactly eleven digits are masked: "12345678901" becomes "123****8901". Any other
        // text, such as a number with a prefix or spaces, is returned unchanged.
        return if (isValidPhoneNumber(phone)) {
            "${phone.take(3)}****${phone.takeLast(4)}"
        } else {
            phone
        }
    }


    private fun isValidPhoneNumber(phone: String): Boolean {
        // Java's \d matches only ASCII digits here, so full-width digits are not accepted.
        return phone.length == 11 && phone.matches("^\\d{11}\$".toRegex())
    }

    /**
     * 根据分类名称获取对应图标
     * @param categoryName 分类名称
     * @param isSelected   是否处于选中状态
     * @return 图标资源ID
     */
    fun getCategoryIconByName(
        categoryName: String,
        isSelected: Boolean = false
    ): Int? {
        // Each known expense category has a selected and an unselected drawable; any other name,
        // including an empty one, falls back to the new-category pair, so the result is never null
        // despite the nullable return type.
        return when (categoryName) {
            "产品" -> if (isSelected) R.drawable.ic_c_products_selected
            else R.drawable.ic_c_products_selected_un

            "房租" -> if (isSelected) R.drawable.ic_c_rent_selected
            else R.drawable.ic_c_rent_selected_un

            "杂物费" -> if (isSelected) R.drawable.ic_c_miscellaneous_selected
            else R.drawable.ic_c_miscellaneous_selected_un

            "水电费" -> if (isSelected) R.drawable.ic_c_utility_sel
            else R.drawable.ic_c_utility_sel_un

            "员工工资" -> if (isSelected) R.drawable.ic_c_salary_selected
            else R.drawable.ic_c_salary_selected_un

            "员工福利" -> if (isSelected) R.drawable.ic_c_benefits_selected
            else R.drawable.ic_c_benefits_selected_un

            // 其他分类使用新建分类图标
            else -> if (isSelected) R.drawable.ic_c_new_category_selected
            else R.drawable.ic_c_new_category_selected_un
        }
    }

    /**
     * 高性能版本：使用多线程和优化的数据结构
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun applyHighPerformanceUpdate(
        productList: List<ProductListBean>,
        modifiedProductList: List<ProductListBean>
    ) {
        // The three steps must run in this order: preprocessData flattens and indexes,
        // parallelUpdate changes only the FlatItem copies, and writeBackAndCalculateTotal copies
        // those values into productList. productList must not be restructured between steps,
        // because each FlatItem stores list indices.
        val (flatItems, modifiedMap) = preprocessData(productList, modifiedProductList)
        parallelUpdate(flatItems, modifiedMap)
        writeBackAndCalculateTotal(productList, flatItems)
    }

    // 精简数据结构
    class FlatItem(
        val groupIndex: Int,
        val itemIndex: Int,
        val id: String,
        var actualPrice: String?,
        var price: String?,
        val standardPrice: String?,
        var discount: String? = null
    )

    /**
     * Pairs the flat item array with the index of modified items by id, as returned by
     * preprocessData.
     */
    data class ProcessedData(
        val flatItems: Array<FlatItem>,
        val modifiedMap: Map<String, ProductListBean.ItemListBean>
    )

    /**
     * itemIndex comes from the original itemList, because mapIndexedNotNull counts skipped
     * elements too: if item 0 has no id, the next item keeps itemIndex 1. Groups with a null
     * itemList contribute nothing. In modifiedMap, items without an id are dropped and, when ids
     * repeat, the last one wins.
     */
    fun preprocessData(
        productList: List<ProductListBean>,
        modifiedProductList: List<ProductListBean>
    ): ProcessedData {

        // 展平所有带 id 的商品项，并记录其所在分组与位置
        val flatItems = productList.flatMapIndexed { groupIndex, group ->
            group.itemList?.mapIndexedNotNull { itemIndex, item ->
                item.id?.let { id ->
                    FlatItem(
                        groupIndex, itemIndex,
                        id, item.actualPrice, item.price, item.standardPrice, item.discount
                    )
                }
            } ?: emptyList()
        }.toTypedArray()

        // 按 id 建立索引
        val modifiedMap = modifiedProductList
            .flatMap { it.itemList ?: emptyList() }
            .filter { it.id != null }
            .associateBy { it.id!! }

        return ProcessedData(flatItems, modifiedMap)
    }

    @RequiresApi(24)
    fun parallelUpdate(
        flatItems: Array<FlatItem>,
        modifiedMap: Map<String, ProductListBean.ItemListBean>
    ) {
        // Work is split by index modulo the processor count: with 4 cores, worker 1 handles items
        // 1, 5, 9 and so on. Each FlatItem is therefore written by exactly one worker, and forEach
        // on the stream returns only after every worker finishes. Each worker still scans the
        // whole array and skips items that are not its own.
        val cores = Runtime.getRuntime().availableProcessors()
        (0 until cores).toList().parallelStream().forEach { coreIndex ->
            flatItems.forEachIndexed { index, item ->
                if (index % cores == coreIndex) {
                    updateSingleItem(item, modifiedMap)
                }
            }
        }
    }

    fun updateSingleItem(
        item: FlatItem,
        modifiedMap: Map<String, ProductListBean.ItemListBean>
    ) {
        // Items whose id is not in modifiedMap keep their old prices and discount.
        modifiedMap[item.id]?.let { modifiedItem ->
            item.actualPrice = modifiedItem.actualPrice
            item.price = modifiedItem.price
            // 计算discount (实际价格/标准价格)
            val standardPrice = item.standardPrice?.toDoubleOrNull() ?: 0.0
            val actualPrice = modifiedItem.actualPrice?.toDoubleOrNull() ?: 0.0
            // discount is the new actual price over the item's own standard price, capped at 1.0:
            // a standard of 100 and an actual of 80 give "0.8", an actual of 120 gives "1.0". A
            // missing, unparseable or zero standard price gives "0.0".
            item.discount = if (standardPrice != 0.0) {
                (actualPrice / standardPrice).coerceAtMost(1.0).toString()
            } else {
                "0.0"
            }
        }
    }

    @RequiresApi(24)
    fun writeBackAndCalculateTotal(
        productList: List<ProductListBean>,
        flatItems: Array<FlatItem>
    ) {
        val groupTotals = mutableMapOf<Int, Double>()

        // Each FlatItem is written back at the group and item index recorded by preprocessData,
        // replacing actualPrice, price and discount; items skipped for lacking an id are not
        // touched.
        flatItems.forEach { flatItem ->
            val discountValue = flatItem.discount?.toDoubleOrNull() ?: 0.0
            groupTotals.merge(flatItem.groupIndex, discountValue) { old, new -> old + new }

            (productList[flatItem.groupIndex].itemList as? MutableList)?.let { itemList ->
                itemList[flatItem.itemIndex].apply {
                    actualPrice = flatItem.actualPrice
                    price = flatItem.price
                    discount = flatItem.discount
                }
            }
        }

    }


    /**
     * 更新充值数据
     *
     * @param productList 原始商品列表
     * @param modifiedProductItemList 修改后的商品项列表
     * @return 更新后的商品列表
     */
    public fun updateRechargeData(
        productList: List<ProductListBean>,
        modifiedProductItemList: List<ProductListBean.ItemListBean>
    ): List<ProductListBean> {
        // Mutates the items of productList in place and returns that same list; an empty modified
        // list leaves everything unchanged.
        if (modifiedProductItemList.isNotEmpty()) {
            // LinkedHashMap accepts a null key, so a modified item without an id is stored under
            // null and would update every item in productList whose id is also null. Later entries
            // with the same id replace earlier ones.
            val modifiedMap = LinkedHashMap<String?, ProductListBean.ItemListBean>(modifiedProductItemList.size)

            for (item in modifiedProductItemList) {
                modifiedMap[item.id] = item
            }

            // 遍历更新商品数据
            for (product in productList) {
                product.itemList?.let { itemList ->
                    for (item in itemList) {
                        // Only actualPrice and price are copied; discount and all other fields
                        // keep their values.
                        modifiedMap[item.id]?.let { modifiedItem ->
                            item.actualPrice = modifiedItem.actualPrice
                            item.price = modifiedItem.price
                        }
                    }
                }
            }
        }

        return productList
    }


    // 获取当前日期（格式：yyyy-MM-dd）
    fun getCurrentFormattedDate(): String {
        // Formats the current moment in the default time zone; a new formatter is created per
        // call, so no formatter instance is shared between threads.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }


    fun getFilterList(filterMap: Map<String, List<String>>?, key: String): List<String>? {
        // Returns null in three cases: no map, a missing key, or a key whose list is null or
        // empty; otherwise the stored list itself.
        if (filterMap == null || !filterMap.containsKey(key)) return null
        return filterMap[key]?.takeIf { it.isNotEmpty() }
    }

    /**
     * Builds 100 random items with ids "1" to "100" and codes "ITEM_001" to "ITEM_100". Each call
     * draws new values, so results differ between calls.
     */
    fun generateMockItemList(): List<ProductListBean.ItemListBean> {
        val itemList = mutableListOf<ProductListBean.ItemListBean>()
        val random = Random.Default

        // 分类 (A/B/C)
        val categories = listOf("A", "B", "C")

        // 生成100个项目
        for (i in 1..100) {
            // 随机选择分类并获取对应项目
            val category = categories.random(random)
            // Category A draws a base price of 100–300, B 300–500 and C 200–400, both ends
            // included.
            val (itemName, basePrice) = when (category) {
                "A" -> "基础护理" to (100..300).random(random).toDouble()
                "B" -> "深度理疗" to (300..500).random(random).toDouble()
                else -> "特色项目" to (200..400).random(random).toDouble()
            }

            // 生成折扣信息
            val discount = (80..95).random(random) / 100.0
            // Trace: a base of 200 with a draw of 85 gives discount 0.85 and actualPrice 170.0;
            // price then becomes 153.0, standardPrice "¥200.00", discount "85%" and actualPrice
            // "¥170.00".
            val actualPrice = (basePrice * discount).roundTo(2)

            itemList.add(ProductListBean.ItemListBean().apply {
                id = i.toString()
                itemCode = "ITEM_${i.toString().padStart(3, '0')}"
                itemType = category
                itemTypeName = itemName

                // 价格字段转换为字符串类型
                standardPrice = basePrice.toPriceString()
                // this. is needed because the local val discount shadows the bean's property; the
                // same holds for actualPrice two lines below.
                this.discount = discount.toDiscountString()
                price = (actualPrice * 0.9).roundTo(2).toPriceString()
                this.actualPrice = actualPrice.toPriceString()

                // 项目名称格式：分类+项目+数字
                name = "${itemName}项目$i"
                itemPicture = ""
                // Draws a recharge count between 1 and 10, both included.
                rechargeCount = (1..10).random(random)
            })
        }
        return itemList
    }

    private fun Double.toPriceString(): String {
        // Prefixes ¥ and always shows two decimals, so 153.0 gives "¥153.00". String.format uses
        // the default locale, so the decimal separator follows the device settings.
        return "¥${String.format("%.2f", this)}"
    }

    private fun Double.toDiscountString(): String {
        // Scales to a percentage and truncates toward zero, so 0.85 gives "85%" and a product
        // landing just below a whole percent drops to the lower one.
        val percentage = (this * 100).toInt()
        return "$percentage%"
    }

    private fun Double.roundTo(decimalPlaces: Int): Double {
        // BigDecimal(Double) takes the exact binary value, so a double stored slightly below a
        // half, such as 1.005, rounds down to 1.0 rather than 1.01.
        return BigDecimal(this).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
    }

    fun buildFilterMap(data: List<AddProjectRequest>?): Map<String, List<FilterItemData>> {
        // Project types are grouped by itemType; groups 0, 1, 3 and 4 feed the four card filters,
        // the same ids listed in createCardsSettingsList. The other keys are fixed option tables
        // whose values are index codes starting at "0".
        val groupedData = data?.groupBy { it.itemType } ?: emptyMap()

        return mutableMapOf(
            "card_balance" to mutableListOf(
                FilterItemData("500元以下", "0"),
                FilterItemData("500-2000元", "1"),
                FilterItemData("2001-5000元", "2"),
                FilterItemData("5000以上", "3")
            ),
            "card_balance_times" to mutableListOf(
                FilterItemData("0-1次", "0"),
                FilterItemData("2-3次", "1"),
                FilterItemData("3-5次", "2"),
                FilterItemData("6-10次", "3"),
                FilterItemData("10-15次", "4"),
                FilterItemData("15次以上", "5")
            ),
            "recent_consumption" to mutableListOf(
                FilterItemData("30天未消费", "0"),
                FilterItemData("60天未消费", "1"),
                FilterItemData("90天未消费", "2"),
                FilterItemData("一年未消费", "3")
            ),
            "total_consumption" to mutableListOf(
                FilterItemData("2000元以下", "0"),
                FilterItemData("2000-5000元", "1"),
                FilterItemData("5000元以上", "2")
            ),
            "recent_birthdays" to mutableListOf(
                FilterItemData("今天", "0"),
                FilterItemData("未来3天", "1"),
                FilterItemData("未来7天", "2"),
                FilterItemData("未来15天", "3")
            ),
            "stored_value_card" to (groupedData[0]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                // Each present, non-empty group becomes name/id options with "全部" and "-1"
                // inserted at the front; a missing or empty group yields an empty list with no
                // "全部" entry.
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "counting_card" to (groupedData[1]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "time_limited_card" to (groupedData[3]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "time_package_card" to (groupedData[4]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList())
        )
    }

    /**
     * Unlike buildFilterMap, option values here carry the bound itself: a day count, a range as
     * "min-max", an open range such as "5000-", or "custom" for a value the user enters. The card
     * lists are built the same way as in buildFilterMap.
     */
    fun buildSMSFilterMap(data: List<AddProjectRequest>?): Map<String, List<FilterItemData>> {
        val groupedData = data?.groupBy { it.itemType } ?: emptyMap()

        return mutableMapOf(
            "lastNoConsume" to mutableListOf(
                FilterItemData("30天未消费", "30"),
                FilterItemData("60天未消费", "60"),
                FilterItemData("90天未消费", "90"),
                FilterItemData("一年未消费", "365"),
                FilterItemData("自定义天数", "custom")
            ),
            "lastConsume" to mutableListOf(
                FilterItemData("30天有消费", "30"),
                FilterItemData("60天有消费", "60"),
                FilterItemData("90天有消费", "90"),
                FilterItemData("一年有消费", "365"),
                FilterItemData("自定义天数", "custom")
            ),
            "points" to mutableListOf(
                FilterItemData("无积分", "0"),
                FilterItemData("1-2000分", "1-2000"),
                FilterItemData("2000-5000分", "2000-5000"),
                FilterItemData("5000分以上", "5000-"),
                FilterItemData("自定义积分", "custom")
            ),
            "birthday" to mutableListOf(
                FilterItemData("今天", "1"),
                FilterItemData("未来3天", "3"),
                FilterItemData("未来7天", "7"),
                FilterItemData("自定义时间", "custom")
            ),
            "card_balance" to mutableListOf(
                FilterItemData("0-500元", "0-500"),
                FilterItemData("500-2000元", "500-2000"),
                FilterItemData("2000-5000元", "2000-5000"),
                FilterItemData("5000元以上", "5000-"),
                FilterItemData("自定义金额", "custom")
            ),
            "stored_value_card" to (groupedData[0]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "counting_card" to (groupedData[1]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "time_limited_card" to (groupedData[3]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList()),
            "time_package_card" to (groupedData[4]?.takeIf { it.isNotEmpty() }?.map {
                FilterItemData(it.itemName, it.itemId.toString())
            }?.toMutableList()?.apply {
                add(0, FilterItemData("全部", "-1"))
            } ?: emptyList())
        )
    }

    /**
     * Status and consume-type codes for debt filtering; the consume-type list is ordered 1, 3, 2,
     * so a position and its code differ.
     */
    fun buildDebtFilterMap(): Map<String, List<FilterItemData>> {
        return mutableMapOf(
            "status" to mutableListOf(
                FilterItemData("未还款", "0"),
                FilterItemData("已还款", "1"),
                FilterItemData("已审核", "2"),
                FilterItemData("已作废", "3")
            ),
            "consume_type" to mutableListOf(
                FilterItemData("收银挂账", "1"),
                FilterItemData("开卡挂账", "3"),
                FilterItemData("充值挂账", "2")
            )
        )
    }

    /**
     * Converts each item to a request bean; unparseable ids and types become 0. A missing or
     * unparseable standard price becomes -1.0, and an empty or missing vip or actual price falls
     * back to that standard value.
     */
    fun convertProductList(productList: List<ProductListBean>): MutableList<AddProjectRequest.StoreItemHItemDtosBean> {
        val result = mutableListOf<AddProjectRequest.StoreItemHItemDtosBean>()

        productList.forEach { productBean ->
            val items = try {
                productBean.itemList?.map { item ->
                    AddProjectRequest.StoreItemHItemDtosBean().apply {
                        hItemId = item.id.toSafeInt(0)
                        hItemCode = item.itemCode ?: ""
                        hItemName = item.name ?: ""
                        hItemTypeName = item.itemTypeName ?: ""
                        hItemType = item.itemType.toSafeInt(0)

                        val standard = item.standardPrice.toSafeDouble(-1.0)
                        val vip = item.price?.takeIf { it.isNotEmpty() }
                            ?.toSafeDouble(standard) ?: standard
                        val price = item.actualPrice?.takeIf { it.isNotEmpty() }
                            ?.toSafeDouble(standard) ?: standard

                        // discountX is the actual price as a percentage of the vip price: vip 200
                        // and actual 170 give 85.0; when both fall back to the same standard, it
                        // is 100.0.
                        this.discountX = calculateDiscountWithFallback(vip, price)

                        vipPrice = vip
                        this.price = price
                    }
                } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }

            result.addAll(items)
        }

        return result
    }

    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 and becomes 28.
        return (dp * density).roundToInt()
    }

    fun dpToPx(dp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        // This Float overload keeps fractional pixels through TypedValue.applyDimension instead of
        // rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }


    /**
     * Same price handling as convertProductList, but builds account item beans tied to acctItemId,
     * with id, status and createTime set to 0, 0 and empty; an unparseable acctItemId becomes 0.
     */
    fun convertProductList2(productList: List<ProductListBean>, acctItemId: String): MutableList<VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean> {
        val convertedList = mutableListOf<VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean>()

        productList.forEach { product ->
            val items = try {
                product.itemList?.map { item ->
                    VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean().apply {
                            this.acctItemId = acctItemId.toSafeInt(0)
                            hItemId = item.id.toSafeInt(0)
                            hItemCode = item.itemCode ?: ""
                            hItemName = item.name ?: ""
                            createTime = ""
                            id = 0
                            status = 0

                        // discount 计算逻辑
                        val standard = item.standardPrice.toSafeDouble(-1.0)
                        val vip = item.price?.takeIf { it.isNotEmpty() }?.toSafeDouble(standard) ?: standard
                        val price = item.actualPrice?.takeIf { it.isNotEmpty() }?.toSafeDouble(standard) ?: standard

                        discount = calculateDiscountWithFallback(vip, price)

                        vipPrice = vip
                        this.price = price
                    }
                } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }

            convertedList.addAll(items)
        }

        return convertedList
    }


    /**
     * 根据金额文本获取标准价格范围
     * @param amountText 输入的金额文本，可能是范围或条件描述
     * @return 标准化的价格范围字符串，如"0-xx"、"xx-xx"、"xx以上"
     */
    fun convertAmountString(amountText: String): String {
        // 匹配标准格式：如 "10-20"、"0-10.5"、"10以上"
        val singleValueRegex = """^(\d+\.?\d*-\d+\.?\d*|0-\d+\.?\d*|\d+\.?\d*以上)$""".toRegex()

        // 如果已经是标准格式，直接返回
        if (singleValueRegex.matches(amountText)) {
            return amountText
        }

        // 处理运算符表达式（大于/小于/大于等于/小于等于）
        val conditionRegex = """(大于等于|小于等于|大于|小于)\s*((?:\d+\.?\d*|\d*\.\d+))""".toRegex()

        // maxValue holds the largest "大于"/"大于等于" bound and minValue the smallest "小于"/"小于等于"
        // bound, so the result reads lower-upper. "大于100小于500" gives "100-500", "小于300" gives
        // "0-300", "大于等于50" gives "50以上"; text with no operator and no standard form gives "".
        var minValue: Pair<String, Double>? = null
        var maxValue: Pair<String, Double>? = null

        conditionRegex.findAll(amountText).forEach { match ->
            val (operator, numberString) = match.destructured
            val number = numberString.toDoubleOrNull() ?: return@forEach

            // 去除末尾多余的0
            val cleanNumberString = when {
                // Trailing zeros are removed only when every decimal is zero: "100.0" and "100."
                // become "100", while "100.50" stays as it is.
                numberString.contains('.') -> numberString.replace(Regex("\\.0+$"), "").replace(Regex("\\.$"), "")
                else -> numberString
            }

            // The regex lists 大于等于 before 大于, so "大于等于" is captured whole; both forms are then
            // treated alike, with no distinction between strict and inclusive bounds.
            when (operator) {
                "大于", "大于等于" -> {
                    // 更新最大值
                    if (maxValue == null || number > maxValue!!.second) {
                        maxValue = cleanNumberString to number
                    }
                }
                "小于", "小于等于" -> {
                    // 更新最小值
                    if (minValue == null || number < minValue!!.second) {
                        minValue = cleanNumberString to number
                    }
                }
            }
        }

        // 生成结果
        return when {
            minValue != null && maxValue != null -> "${maxValue!!.first}-${minValue!!.first}"
            minValue != null -> "0-${minValue!!.first}"
            maxValue != null -> "${maxValue!!.first}以上"
            else -> ""  // 默认值或错误处理
        }
    }

    /**
     * 统一的 String.toInt() 扩展函数（带默认值）
     */
    private fun String?.toSafeInt(defaultValue: Int = 0): Int {
        // Non-numeric text, decimals such as "1.5", and null all give the default.
        return this?.toIntOrNull() ?: defaultValue
    }

    /**
     * 安全转换：去掉逗号后 toDouble()，失败时返回默认值（未给出默认值时为 0.0）
     */
    private fun String?.toSafeDouble(vararg defaultValue: Double): Double {
        return try {
            // Commas are removed first, so "1,200.50" parses to 1200.5. With no default passed,
            // null or unparseable text gives 0.0; otherwise the first default is used.
            this?.replace(",", "")?.toDouble() ?: defaultValue.firstOrNull() ?: 0.0
        } catch (e: NumberFormatException) {
            defaultValue.firstOrNull() ?: 0.0
        }
    }

    /**
     * 计算折扣百分比的辅助方法
     */
    private fun calculateDiscountWithFallback(vipPrice: Double, actualPrice: Double): Double {
        // The arguments are passed in swapped order, so the result is actualPrice / vipPrice *
        // 100. A vip price of 200 and an actual price of 170 give 85.0. A vip price of zero gives 100.0.
        if (vipPrice == 0.0) return 100.0
        return calculatePreciseDiscount(actualPrice, vipPrice)
    }

    /**
     * 高精度折扣计算方法
     * @param actualPrice 实际价格
     * @param standardPrice 标准价格
     * @return 折扣百分比 (0-100)
     */
    private fun calculatePreciseDiscount(actualPrice: Double, standardPrice: Double): Double {
        // 使用 BigDecimal 避免浮点精度问题
        val standard = BigDecimal.valueOf(standardPrice)
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 stays 0.1. The ratio
        // is kept to six decimals before scaling by 100 and rounding to two: 170 over 200 gives
        // 0.850000, then 85.00. A zero divisor would throw ArithmeticException;
        // calculateDiscountWithFallback returns before this for a zero vip price.
        val actual = BigDecimal.valueOf(actualPrice)

        // 计算公式：(实际价格 / 标准价格) * 100
        val discountRatio = actual.divide(standard, 6, RoundingMode.HALF_UP) // 保留6位小数
        val discountPercentage = discountRatio.multiply(BigDecimal.valueOf(100))

        // 四舍五入到2位小数
        val roundedDiscount = discountPercentage.setScale(2, RoundingMode.HALF_UP)

        return roundedDiscount.toDouble()
    }

    /**
     * 根据项目类型构建显示字符串
     *
     * @param hStoreItemHItemDtos 商品列表
     * @param itemType 项目类型 ("1" 或 "2"，其他返回空字符串)
     * @return 格式化后的字符串
     */
    fun buildItemString(
        hStoreItemHItemDtos: List<AddProjectRequest.StoreItemHItemDtosBean>,
        itemType: String
    ): String {
        // Type "1" lists name*rechargeTime and type "2" lists name*validity, joined by "、"; any
        // other type gives "". A missing, empty or "1" timeLimitDays shows as "永久".
        return when (itemType) {
            "1" -> {
                // 项目名称*次数
                hStoreItemHItemDtos.joinToString("、") { item ->
                    "${item.hItemName ?: ""}*${item.rechargeTime ?: ""}"
                }
            }
            "2" -> {
                // 项目名称*时间限制
                hStoreItemHItemDtos.joinToString("、") { item ->
                    val timeLimit = if (!item.timeLimitDays.isNullOrEmpty() && item.timeLimitDays != "1") {
                        val timeExp = item.timeLimitDays!!
                        // "3个月" gives "三个月", "12个月" gives "一年", "24个月" stays "24个月", and "30天"
                        // gives "有效期30天". A value ending in 月 whose remaining text is not an
                        // integer makes toInt throw.
                        if (timeExp.endsWith("月")) {
                            when (timeExp.replace("个月", "").toInt()) {
                                1 -> "一个月"
                                3 -> "三个月"
                                6 -> "六个月"
                                12 -> "一年"
                                else -> "${timeExp.replace("个月", "")}个月"
                            }
                        } else {
                            val daysNum = timeExp.replace("天", "")
                            "有效期${daysNum}天"
                        }
                    } else {
                        "永久"
                    }
                    "${item.hItemName ?: ""}*${timeLimit}"
                }
            }
            else -> ""
        }
    }

    /**
     * Checks run in order, so a string starting with "http" in any case is a URL even if it
     * contains a separator; "/storage" paths and any other string holding File.separator are local
     * paths; plain names like "icon.png" are UNKNOWN. Any Int counts as a resource id without
     * checking that it exists.
     */
    fun getSourceType(path: Any?): SourceType {
        return when (path) {
            // 1. 处理空值
            null -> SourceType.EMPTY

            // 2. 资源ID（Int类型）
            is Int -> SourceType.RES_ID

            // 3. 字符串类型（网络URL或本地路径）
            is String -> {
                when {
                    // 3.1 网络URL（http/https开头）
                    path.startsWith("http", ignoreCase = true) -> SourceType.NETWORK_URL

                    // 3.2 Android本地存储路径（/storage开头）
                    path.startsWith("/storage") -> SourceType.LOCAL_PATH

                    // 3.3 包含文件系统分隔符的相对路径
                    path.contains(File.separator) -> SourceType.LOCAL_PATH

                    // 3.4 其他未知类型
                    else -> SourceType.UNKNOWN
                }
            }

            // 4. 其他自定义类型
            else -> SourceType.UNKNOWN
        }
    }


    // 媒体类型枚举
    enum class SourceType {
        EMPTY,       // 空值
        RES_ID,      // 资源ID
        NETWORK_URL, // 网络URL
        LOCAL_PATH,  // 本地路径
        UNKNOWN      // 未知类型
    }


    /**
     * 将时限字符串转换为标准格式
     * 处理场景：
     * 1. "永久" -> "永久"
     * 2. "N个月" -> 中文月数（如 "三个月"，12个月 -> "一年"）
     * 3. "N天" -> "N"
     * 4. 纯数字 -> 保持原样
     * 5. 其他 -> 空字符串
     */
    fun convertTimeLimit(input: String): String {
        // 1. 清理输入（去空格、全角括号转半角）
        val cleanInput = input.trim()
            .replace("\\s+".toRegex(), "")
            .replace("（", "(")
            .replace("）", ")")

        // Whitespace is removed first, so "3 个月" is handled as "3个月" and becomes "三个月"; "7天" gives
        // "7" and "15" stays "15". Anything else gives "". Text ending in 个月 with a non-numeric
        // count, such as "三个月", reaches handleMonthCase and throws.
        return when {
            // 2. 永久类型
            cleanInput == "永久" -> "永久"

            // 3. 处理"个月"结尾的字符串
            cleanInput.endsWith("个月") -> handleMonthCase(cleanInput)

            // 4. 处理直接天数格式
            cleanInput.matches("^\\d+天$".toRegex()) -> {
                cleanInput.substringBefore("天") // "1天" -> "1", "7天" -> "7"
            }

            // 5. 处理纯数字格式
            cleanInput.matches("^\\d+$".toRegex()) -> cleanInput

            // 6. 默认返回空
            else -> ""
        }
    }

    // 处理"个月"结尾的情况
    private fun handleMonthCase(input: String): String {
        // Throws IllegalArgumentException when the part before 个月 is not an integer, so
        // convertTimeLimit callers get an exception rather than "". Counts 1 to 11 are spelled in
        // Chinese, 12 is "一年", and other counts, like 18 or 0, stay numeric.
        val months = input.replace("个月", "").toIntOrNull()
            ?: throw IllegalArgumentException("无效的月份数值: $input")

        return when (months) {
            1 -> "一个月"
            2 -> "二个月"
            3 -> "三个月"
            4 -> "四个月"
            5 -> "五个月"
            6 -> "六个月"
            7 -> "七个月"
            8 -> "八个月"
            9 -> "九个月"
            10 -> "十个月"
            11 -> "十一个月"
            12 -> "一年"
            else -> "${months}个月" // 其他月份保持阿拉伯数字
        }
    }

    @JvmStatic
    fun convertToProductListBeans(originList: List<AddProjectRequest.StoreItemHItemDtosBean>): List<ProductListBean> {
        // Groups by hItemType in first-seen order, and each group takes its display name from its
        // first item. A null vip price, discount or price becomes "0.0", and a null type gives a
        // null itemTypeId.
        return originList.groupBy { it.hItemType }.map { (typeId, items) ->
            ProductListBean().apply {
                itemTypeId = typeId?.toString()
                itemName = items.firstOrNull()?.hItemTypeName ?: ""
                itemList = items.map { item ->
                    ProductListBean.ItemListBean().apply {
                        id = item.hItemId?.toString()
                        itemCode = item.hItemCode
                        itemType = item.hItemType?.toString()
                        itemTypeName = item.hItemTypeName
                        price = item.vipPrice?.toString() ?: "0.0"
                        discount = item.discountX?.toString() ?: "0.0"
                        actualPrice = item.price?.toString() ?: "0.0"
                        name = item.hItemName
                    }
                }
                isSelected = false
                totalDiscount = ""
            }
        }
    }

    @JvmStatic
    fun convertToProductListBeans2(originList: List<VipDetailBean.AcctItemDtosBean.HItemAcctItemsBean>): List<ProductListBean.ItemListBean> {
        // Copies only id, name, prices and code; other item fields keep the bean's defaults.
        return originList.map { item ->
            ProductListBean.ItemListBean().apply {
                id = item.hItemId?.toString() ?: ""
                name = item.hItemName ?: ""
                price = item.vipPrice.toString()
                actualPrice = item.price.toString()
                itemCode = item.hItemCode ?: ""
            }
        }
    }

    /**
     * 将门店项目列表转换为商品项列表
     * @param useDefaultCount 为 true 时充值次数固定为 1，否则取项目的充值次数（无效时为 1）
     */
    fun convertStoreItemHItemDtoListToItemListBeanList(
        list: List<StoreItemHItemDto?>?,
        useDefaultCount: Boolean = false
    ): List<ProductListBean.ItemListBean> {
        // A null list gives an empty list; a null entry still produces an item, with every field
        // null and rechargeCount 1. With useDefaultCount false, a missing or non-integer
        // rechargeTime such as "2.5" also becomes 1.
        return list?.map { dto ->
            ProductListBean.ItemListBean(
                id = dto?.hItemId,
                itemCode = dto?.hItemCode,
                itemType = dto?.hItemType,
                itemTypeName = dto?.hItemTypeName,
                name = dto?.hItemName,
                rechargeCount = if (!useDefaultCount && dto != null) {
                    dto.rechargeTime?.toIntOrNull() ?: 1
                } else {
                    1
                }
            )
        } ?: emptyList()
    }

    /**
     * 按项目类型对门店项目分组，未命名的分类显示为"未分类"
     */
    fun convertStoreItemToItemByType(list: List<StoreItemHItemDto?>?): List<BillingSettlementShopList.Map.ItemByType> {
        // Null entries and entries with a null or empty hItemType are dropped before grouping, so
        // every grouped item has a type.
        val validItems = list?.filterNotNull()?.filter { !it.hItemType.isNullOrEmpty() } ?: emptyList()

        // Groups keep first-seen order. Missing text fields become "", and a missing type name
        // becomes "未分类" both on each item and on the group.
        return validItems.groupBy { it.hItemType!! }.map { (typeId, items) ->
            val itemList = items.map { dto ->
                BillingSettlementShopList.Map.ItemByType.Item(
                    null,
                    dto.price ?: "",
                    dto.discount ?: "",
                    dto.hItemId ?: "",
                    dto.hItemCode ?: "",
                    typeId,
                    dto.hItemTypeName ?: "未分类",
                    dto.hItemName ?: "",
                    dto.vipPrice ?: "",
                    dto.standPrice ?: "",
                    null,
                    emptyList(),
                    false,
                    null
                )
            }
            BillingSettlementShopList.Map.ItemByType(
                itemList = itemList,
                itemName = items.firstOrNull()?.hItemTypeName ?: "未分类",
                itemTypeId = typeId
            )
        }
    }

    fun convertToProductListBean(list: List<BillingSettlementShopList.Map.ItemByType>?): List<ProductListBean> {
        // A null list gives an empty list; items are kept only when their id is not null, while a
        // null itemList on a type stays null.
        return list?.map { type ->
            ProductListBean().apply {
                itemName = type.itemName
                itemTypeId = type.itemTypeId
                itemList = type.itemList?.mapNotNull { item ->
                    ProductListBean.ItemListBean().apply {
                        id = item.id
                        itemCode = item.itemCode
                        itemType = item.itemType
                        itemTypeName = item.itemTypeName
                        standardPrice = item.standardPrice
                        discount = item.discount
                        price = item.price
                        actualPrice = item.actualPrice
                        name = item.name
                        itemPicture = item.itemPicture
                    }.takeIf { it.id != null }
                }
            }
        } ?: emptyList()
    }

    /**
     * Same mapping as convertToProductListBean for the top information beans, with id and discount
     * converted through toString().
     */
    fun convertToProductListBean2(list: List<TopInformationBean.MapBean.ItemByTypeBean>?): List<ProductListBean> {
        return list?.map { type ->
            ProductListBean().apply {
                itemName = type.itemName
                itemTypeId = type.itemTypeId
                itemList = type.itemList?.mapNotNull { item ->
                    ProductListBean.ItemListBean().apply {
                        id = item.id.toString()
                        itemCode = item.itemCode
                        itemType = item.itemType
                        itemTypeName = item.itemTypeName
                        standardPrice = item.standardPrice
                        discount = item.discount.toString()
                        price = item.price
                        actualPrice = item.actualPrice
                        name = item.name
                        itemPicture = item.itemPicture
                    }.takeIf { it.id != null }
                }
            }
        } ?: emptyList()
    }

    /**
     * Card types use ids "0", "1", "3" and "4", the same codes buildFilterMap uses to pick card
     * groups; each entry pairs a background image with an icon.
     */
    fun createCardsSettingsList(): List<CardsSettingsData> {
        return listOf(
            CardsSettingsData(
                "0", "", "会员储值卡", "储值金额 随心折扣",
                R.mipmap.bg_cards_setting_0, R.mipmap.iv_stored_value_card_1
            ),
            CardsSettingsData(
                "1", "", "会员计次卡", "按次消费 清晰明了",
                R.mipmap.bg_cards_setting_1, R.mipmap.iv_counting_card_1
            ),
            CardsSettingsData(
                "3", "", "会员时效卡", "有限时间 不限消费",
                R.mipmap.bg_cards_setting_2, R.mipmap.iv_time_limited_card_1
            ),
            CardsSettingsData(
                "4", "", "会员套餐卡", "多种项目 灵活充次",
                R.mipmap.bg_cards_setting_4, R.mipmap.iv_meal_plan_card_1
            )
        )
    }

    /**
     * 生成"x折"文本：数字加粗 18sp，"折"字 16sp，整体橙色
     */
    fun createDiscountText(context: Context, result: String): SpannableString {
        // result is the bare number, e.g. "8.5", giving "8.5折": indices 0–3 are bold at 18sp,
        // index 3 ("折") is 16sp, and the colour covers all four characters. AbsoluteSizeSpan takes
        // pixels here, so both sizes are first converted from sp with the display metrics.
        val fullText = "${result}折"
        val spannable = SpannableString(fullText)
        val numberSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics)
        val unitSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(numberSize.toInt()), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.NORMAL), result.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(unitSize.toInt()), result.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F26B24")), 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Copies each bean and each item with the data-class copy(), which is shallow: the outer list
     * and item lists are new, but objects held inside an item are still shared. A null itemList
     * stays null.
     */
    fun List<ProductListBean>.deepCopy(): List<ProductListBean> {
        return map { bean ->
            bean.copy(itemList = bean.itemList?.map { it.copy() })
        }
    }

    // The same, called as Helpers.deepCopy(list).
    @JvmName("deepCopyOf")
    fun deepCopy(list: List<ProductListBean>): List<ProductListBean> = list.deepCopy()

    /**
     * Parses input strictly as yyyy-MM-dd, so out-of-range months or days fail; any failure,
     * including an invalid outputType pattern, returns "-". DAY_OF_WEEK runs from 1 (Sunday) to 7,
     * hence the -1 index into weekDays.
     */
    fun formatDateWithChineseWeekday(input: String, outputType: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { isLenient = false }
            val calendar = Calendar.getInstance()
            val date = inputFormat.parse(input) ?: throw ParseException("Null date", 0)
            calendar.time = date
            val outputFormat = SimpleDateFormat(outputType, Locale.getDefault())
            val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            "${outputFormat.format(calendar.time)} ${weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]}"
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * 汇总订单项目名称（名称*次数）和服务员工（姓名-职位）
     */
    fun getOrderNameAndServiceStaff(list: List<PRecordConsumeStatementDto>?): Pair<String, String> {
        // Null item names are skipped. Counts are rendered from HashMap.toString(), so "{A=2,
        // B=1}" becomes "A*2, B*1", in hash order rather than input order, with an empty list
        // giving "".
        val nameList = ArrayList<String>()
        var staffText = "服务员工："
        list?.forEach { dto ->
            dto.itemName?.let { nameList.add(it) }
            dto.pStaffAchievementConsumeDtos?.forEach { staff ->
                staffText = staffText + staff.staffName + "-" + staff.jobBand + ","
            }
        }

        val repeatMap = HashMap<String, Int>()
        if (nameList.size > 0) {
            for (name in nameList) {
                repeatMap[name] = if (repeatMap[name] != null) repeatMap[name]!! + 1 else 1
            }
        }
        val repeatText = repeatMap.toString().replace("=", "*")
        val nameText = repeatText.substring(1, repeatText.length - 1)

        // "服务员工：" is five characters, so length 5 means no staff was appended and the text becomes
        // "服务员工：无"; otherwise the trailing comma is removed. Null staff names or bands appear as
        // "null" through string concatenation.
        if (staffText.length > 5) {
            staffText = staffText.substring(0, staffText.length - 1)
        } else if (staffText.length == 5) {
            staffText = "服务员工：无"
        }
        return Pair(nameText, staffText)
    }

    fun formatServices(services: List<ProductListBean.ItemListBean>, showCount: Boolean = false): String {
        // Joined with "、"; with showCount, a null rechargeCount shows as 1, and a null name shows
        // as empty in both modes.
        return services.joinToString("、") { item ->
            if (showCount) "${item.name ?: ""}*${item.rechargeCount ?: 1}" else item.name ?: ""
        }
    }

    fun BarChart.calculateBarWidth(count: Int): Float {
        // Returns bar width as a fraction of the chart width: 30dp per bar times count. At density
        // 3, a 900px chart with count 2 gives 90 / 900 * 2 = 0.2. Before layout, width is 0 and
        // the float division gives infinity.
        return dpToPx(30f, context) / width * count
    }

    // The same, called as Helpers.calculateBarWidth(chart, count).
    @JvmName("calculateBarWidthOf")
    fun calculateBarWidth(chart: BarChart, count: Int): Float = chart.calculateBarWidth(count)

    /**
     * Turns off description, legend, scaling, clicks, borders and the right axis, and places x
     * labels inside at the bottom without grid lines; the left axis is left to configureYAxis.
     */
    fun BarLineChartBase<*>.configureCommonSettings() {
        description.setEnabled(false)
        setClickable(false)
        setScaleEnabled(false)
        setDrawBorders(false)
        legend.setEnabled(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE)
        xAxis.setDrawGridLines(false)
        axisRight.setEnabled(false)
    }

    // The same, called as Helpers.configureCommonSettings(chart).
    @JvmName("configureCommonSettingsOf")
    fun configureCommonSettings(chart: BarLineChartBase<*>) = chart.configureCommonSettings()

    // 按月份（取末两位）设置 X 轴天数范围
    fun XAxis.configureXAxis(yearMonth: String?) {
        // Only the last two characters are read, e.g. a value ending "07" gives 31 days. null also
        // gives 31, February always gets 29 whatever the year, and a non-numeric ending makes
        // toInt throw.
        val month = yearMonth?.takeLast(2)?.toInt()
        setAxisMaximum(
            when (month) {
                2 -> 29f
                4, 6, 9, 11 -> 30f
                else -> 31f
            }
        )
        setAxisMinimum(1f)
        setGranularity(1f)
        // Eleven labels are forced across days 1 to the maximum and rendered by
        // XAxisTimeFormatter.
        setLabelCount(11, true)
        setValueFormatter(XAxisTimeFormatter())
    }

    // The same, called as Helpers.configureXAxis(axis, yearMonth).
    @JvmName("configureXAxisOf")
    fun configureXAxis(axis: XAxis, yearMonth: String?) = axis.configureXAxis(yearMonth)

    fun YAxis.configureYAxis(maxValue: Double) {
        // With maxValue 0 the minimum goes back to automatic; otherwise the axis starts at 0. Five
        // labels are requested without forcing.
        if (maxValue == 0.0) {
            resetAxisMinimum()
        } else {
            setAxisMinimum(0f)
        }
        setLabelCount(5, false)
    }

    // The same, called as Helpers.configureYAxis(axis, maxValue).
    @JvmName("configureYAxisOf")
    fun configureYAxis(axis: YAxis, maxValue: Double) = axis.configureYAxis(maxValue)

    fun Chart<*>.refresh() {
        // notifyDataSetChanged recalculates the chart from its data, and invalidate then schedules
        // a redraw; call after replacing or changing the data.
        notifyDataSetChanged()
        invalidate()
    }

    // The same, called as Helpers.refresh(chart).
    @JvmName("refreshOf")
    fun refresh(chart: Chart<*>) = chart.refresh()

    fun Long.toFormattedDateTime(): String {
        // Receiver is epoch milliseconds, formatted in the device time zone with a 24-hour clock.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(this))
    }

    /**
     * Combines the Gregorian weekday with the lunar month and day taken from the calendar
     * library's Lunar for the same date; the date defaults to now.
     */
    object LunarWeekUtils {
        private val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

        // 返回"星期X 农历X月X日"
        fun getWeekLunarStr(date: Date = Date()): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val week = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            val lunar = Lunar.fromDate(date)
            return "$week 农历${lunar.monthInChinese}${lunar.dayInChinese}"
        }
    }
}
