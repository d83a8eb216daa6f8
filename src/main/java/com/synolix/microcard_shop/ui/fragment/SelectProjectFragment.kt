/*
 * Runs the item-picking step of a billing flow: a category list on the left, a product list on the
 * right with a sticky category header, and a bottom bar showing the cart total. The catalog is
 * rebuilt from ViewModel data into productCategoryList and allProductsFlatList. Each catalog
 * product carries a unit count and a list of card relations, one per unit, while a ShopCart shared
 * with the ViewModel tracks cart totals and per-category counts. In VIP mode each added unit is
 * bound to a member card chosen by priority, and a popup lets the user pick card units directly.
 * Before moving on, the cart is flattened into viewModel.selectProductsFlatList, and when the
 * fragment is shown again that list is replayed onto the catalog.
 */
package com.synolix.microcard_shop.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.deepClone
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.TimeCardItem
import com.synolix.microcard_shop.databinding.FragmentSelectProjectBinding
import com.synolix.microcard_shop.model.BillingSettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity
import com.synolix.microcard_shop.ui.activity.ProjectSearchListActivity
import com.synolix.microcard_shop.ui.activity.popwindows.ProductSelectionPopupView
import com.synolix.microcard_shop.ui.activity.popwindows.TimeCardsPopupView
import com.synolix.microcard_shop.ui.project.main.billingsettlement.EventBusShoppingEntity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.LeftProductTypeAdapter
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.RightProductAdapter
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ShopCart
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ShopCartImp
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomPartShadowPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the left adapter's selection listener and as the ShopCartImp that the right adapter
 * calls on add and remove. All state lives in fields of this instance plus the activity-scoped
 * ViewModel.
 */
class SelectProjectFragment : NewBaseFragment<FragmentSelectProjectBinding, BillingSettlementViewModel>(),
    LeftProductTypeAdapter.onItemSelectedListener, ShopCartImp {

    /**
     * These views are bound in initData from the included layouts. Because they are lateinit,
     * touching any of them before initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var leftMenu: RecyclerView
    lateinit var rightMenu: RecyclerView
    lateinit var headerLayout: LinearLayout
    lateinit var headerView: TextView
    lateinit var rl: RelativeLayout
    lateinit var tvShoppingCartCount: TextView
    lateinit var tvShoppingCartMoneyText: TextView
    lateinit var tvShoppingCartMoney: TextView
    lateinit var btnShoppingCartPay: Button
    lateinit var rlBottomShoppingCart: RelativeLayout
    private var leftAdapter: LeftProductTypeAdapter? = null
    private var rightAdapter: RightProductAdapter? = null
    /**
     * Holds the cart detail popup opened from the bottom bar. showTotalPrice reads its isShow to
     * pick the arrow icon, and syncSelectedTimeCardsToCart reads it to decide whether to refresh
     * the popup's list.
     */
    var show: BasePopupView? = null
    /**
     * Created fresh by initListData each time the shop list emits, and assigned to
     * viewModel.shopCart as well. onHiddenChanged edits the cart through the ViewModel reference,
     * so the two references must stay equal.
     */
    var shopCart: ShopCart? = null
    /**
     * Names the category currently shown in the sticky header. The scroll listener compares it by
     * typeName to skip work while the header category has not changed.
     */
    var headMenu: ProductListEntity? = null
    /**
     * Set by onLeftItemSelected. While it is true, the scroll listener skips both header-tracking
     * branches and falls through to the branch that snaps the header and resets the flag.
     */
    private var leftClickType = false
    private var mPathMeasure: PathMeasure? = null
    private val mCurrentPosition = FloatArray(2)
    /**
     * Filled together with allProductsFlatList by categoryProducts. Category order here matches
     * the right list's section order, which onLeftItemSelected relies on to compute scroll
     * offsets.
     */
    var productCategoryList: ArrayList<ProductListEntity>? = ArrayList()

    // 扁平化的所有商品列表
    var allProductsFlatList: ArrayList<ProductListEntity.ProductEntity>? = ArrayList()

    /**
     * Kept in a field so that initListener can remove the previous listener before adding a new
     * one. The shop list observer can run more than once, and without the removal the scroll
     * callbacks would stack up.
     */
    var onScrollListener: RecyclerView.OnScrollListener? = null

    override fun initVariableId(): Int = 4
    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int = R.layout.fragment_select_project

    /**
     * Registers with EventBus, which onDestroyView balances by unregistering. It then caches the
     * views used everywhere else and hides the times-card button until handleVipCardData finds
     * cards. It finally calls recordTopInformation on the ViewModel.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        binding.fragment = this
        leftMenu = binding.includeShoppingCart.leftMenu
        rightMenu = binding.includeShoppingCart.rightMenu
        headerLayout = binding.includeShoppingCart.includeRightItemTitle.rightMenuItem
        headerView = binding.includeShoppingCart.includeRightItemTitle.rightMenuTv
        rl = binding.includeShoppingCart.rl
        tvShoppingCartCount = binding.bottomShoppingCart.tvShoppingCartCount
        tvShoppingCartMoneyText = binding.bottomShoppingCart.tvShoppingCartMoneyText
        tvShoppingCartMoney = binding.bottomShoppingCart.tvShoppingCartMoney
        btnShoppingCartPay = binding.bottomShoppingCart.btnShoppingCartPay
        rlBottomShoppingCart = binding.bottomShoppingCart.rlBottomShoppingCart
        binding.layoutSearch.tvSearchHint.text =  "搜索项目名称、价格"
        binding.tvSelectTimesCards.visibility = View.GONE // 初始隐藏，只有有次卡时才显示
        viewModel.recordTopInformation()
    }

    /**
     * Flattens the catalog into one entry per unit and stores it in
     * viewModel.selectProductsFlatList, where onHiddenChanged later counts entries per productId.
     * The pay and pending-order buttons call it before leaving this step. In VIP mode a product
     * contributes one copy per card relation, and a product with a count but no relations
     * contributes itself once. In walk-in mode a product with productCount 3 contributes three
     * separate copies.
     */
    fun initSelectProductsFlatList() {
        val selectedProducts: MutableList<ProductListEntity.ProductEntity> = if (viewModel.isVip()) {
            // VIP模式：根据allProductsFlatList中的cardRelations生成selectProducts
            allProductsFlatList?.filter { product ->
                // 过滤出有卡关系的商品 或者有商品数量的商品（包括无卡商品）
                product.productCardRelations.isNotEmpty() || product.productCount > 0
            }?.flatMap { product ->
                if (product.productCardRelations.isNotEmpty()) {
                    // 根据每个卡关系生成一个商品实例
                    product.productCardRelations.map { cardRelation ->
                        val productCopy = Gson().fromJson(Gson().toJson(product), ProductListEntity.ProductEntity::class.java)
                        // 设置该卡关系
                        productCopy.productCardRelation = cardRelation
                        // Each copy carries exactly one relation in productCardRelation. For
                        // example, a product with two card relations yields two entries, one for
                        // each card.
                        productCopy
                    }
                } else {
                    // 如果没有卡关系，但productCount > 0，说明是无卡商品，添加一个无卡商品实例
                    listOf(product)
                }
            }?.toMutableList() ?: mutableListOf()
        } else {
            // 散客模式：使用productCount参数
            allProductsFlatList?.filter { it.productCount > 0 }?.map {
                // The Gson round trip turns each catalog item into a new object, so later edits to
                // the catalog item do not reach the entries stored in the ViewModel.
                Gson().fromJson(Gson().toJson(it), ProductListEntity.ProductEntity::class.java)
            }?.flatMap { productCopy ->
                // 根据商品数量生成多个商品实例（每一件商品都是独立实例）
                List(productCopy.productCount) {
                    // A further round trip per unit gives every unit its own object, so edits made
                    // in later steps to one unit, such as price or staff, stay with that unit.
                    Gson().fromJson(Gson().toJson(productCopy), ProductListEntity.ProductEntity::class.java)
                }
            }?.toMutableList() ?: mutableListOf()
        }

        // 设置到ViewModel
        viewModel.selectProductsFlatList = selectedProducts.toMutableList()
    }

    /**
     * Wires the ViewModel observers and the click handlers. Most cart work starts from the shop
     * list observer, which builds the catalog and adapters before any other handler touches them.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // 监听数据变化
        viewModel.billingSettlementShopList.observe(this, { result: BillingSettlementShopList? ->
            categoryProducts(result)
            // The order here matters: adapters need the catalog that categoryProducts just filled,
            // and handPendingOrderList needs both the new shopCart and the catalog.
            initListData()
            initListener()
            handPendingOrderList()
        })

        // When member details arrive, card buttons are updated first. Then every unit already
        // selected gets its card relation chosen again against the new cards, so units picked
        // before the VIP data loaded end up bound to real cards where possible.
        viewModel.vipDetailDataM.observe(this, { detailData: SettlementVipDetailData? ->
            handleVipCardData(detailData)

            // 已选商品按会员卡重新分配卡关系
            val productsToReassign = allProductsFlatList?.filter { it.productCount > 0 }
            if (!productsToReassign.isNullOrEmpty()) {
                reassignCardRelationsForVip(productsToReassign)
            }
        })

        // Opens the search page with the current cart products serialized as JSON under "data". If
        // the cart is null, the value put is null.
        binding.layoutSearch.llSearch.setOnClickListener {
            // 将购物车中已选项目传给搜索页
            startActivity(ProjectSearchListActivity::class.java, Bundle().apply {
                putString("data",
                    viewModel.shopCart?.productEntitys?.toJson()
                )
            })
        }

        // 选择项目按钮点击事件
        binding.tvSelectProduct.setOnClickListener {
            // 显示项目选择弹窗
            val productList = productCategoryList?.mapNotNull { category ->
                val availableProducts = category.productEntities?.filter { it.itemTypeTitle == 1  }?.toMutableList() as? ArrayList<ProductListEntity.ProductEntity>
                // Keeps only products whose itemTypeTitle is 1. mapNotNull drops categories left
                // empty, so the popup never shows a heading with no items.
                if (availableProducts?.isNotEmpty() == true) {
                    // The copy carries over typeCount and selected, so the popup opens with the
                    // same badge and selection state as the left list.
                    ProductListEntity(category.typeId, category.typeName, availableProducts).apply {
                        typeCount = category.typeCount
                        selected = category.selected
                    }
                } else null
            } ?: emptyList()

            // The popup hands back the chosen categories with their counts, and
            // syncSelectedProductsToCart reconciles the cart to match them.
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false).asCustom(
                ProductSelectionPopupView(requireContext(), productList, { selectedCategories ->
                    syncSelectedProductsToCart(selectedCategories)
                })
            ).show()
        }

        // 次卡选择按钮点击事件
        binding.tvSelectTimesCards.setOnClickListener {
            showTimesCardSelection()
        }

        // Opens the cart detail popup only when shoppingAccount is above zero. Its height is
        // capped at 70% of the window height, so 2000 px becomes 1400 px. The popup is stored in
        // show, which other methods read.
        rlBottomShoppingCart.setOnClickListener { view ->
            val maxHeight = (Tool.getWindowHeight(activity) * 0.7).toInt()
            shopCart?.shoppingAccount?.takeIf { it > 0 }?.let {
                show = XPopup.Builder(context).atView(view).maxHeight(maxHeight).isRequestFocus(false).asCustom(
                    CustomPartShadowPopupView(
                        requireContext(), shopCart, this
                    )
                ).show()
            }
        }

        // 临时挂账按钮点击事件
        binding.bottomShoppingCart.btnRegistration.setOnClickListener {
            // The toast and early return happen only when the cart's product list exists and is
            // empty.
            if (shopCart?.productEntitys?.isEmpty() == true) {
                "请选择挂单项目".toast()
                return@setOnClickListener
            } else {
                // 将已选商品添加到ViewModel后获取挂单单号
                initSelectProductsFlatList()
                // The flat list is built before orderNumberGet so that the ViewModel already holds
                // the selection when the pending-order callback runs.
                viewModel.orderNumberGet(SelectProjectPendingOrderAdd(this))
            }
        }

        btnShoppingCartPay.setOnClickListener {
            // Uses the same guard as the pending-order button. Building the flat list first lets
            // the next step read the selection from the ViewModel. With as?, the next() call does
            // nothing if the host is another activity.
            if (shopCart?.productEntitys?.isEmpty() == true) {
                "请选择开单项目".toast()
                return@setOnClickListener
            } else {
                // 将已选商品添加到ViewModel
                initSelectProductsFlatList()
                // 进入下一步
                (activity as? BillingSettlementActivity)?.next()
            }
        }

        // Tag data marks which products each card type can cover. See updateTag.
        viewModel.projectTagData.observe(this) { listMap: Map<String, List<String>>? ->
            updateTag(listMap)
        }
    }

    private fun addCart(view: View, product: ProductListEntity.ProductEntity) {
        // 创建飞入购物车的小圆点
        val goods = ImageView(context)
        goods.setImageDrawable(resources.getDrawable(R.drawable.shape_shopping_cart_num_bg, null))
        val params = RelativeLayout.LayoutParams(50, 50)
        rl.addView(goods, params)

        val parentLocation = IntArray(2)
        rl.getLocationInWindow(parentLocation)
        val startLocation = IntArray(2)
        view.getLocationInWindow(startLocation)
        val endLocation = IntArray(2)
        tvShoppingCartCount.getLocationInWindow(endLocation)

        val startX = (startLocation[0] - parentLocation[0] + goods.width / 2).toFloat()
        val startY = (startLocation[1] - parentLocation[1] + goods.height / 2).toFloat()
        val toX = (endLocation[0] - parentLocation[0] + tvShoppingCartCount.width / 5).toFloat()
        val toY = (endLocation[1] - parentLocation[1]).toFloat()

        // 二阶贝塞尔曲线路径
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo((startX + toX) / 2, startY, toX, toY)
        val measure = PathMeasure(path, false)
        mPathMeasure = measure

        val valueAnimator = ValueAnimator.ofFloat(0.0f, measure.length)
        valueAnimator.duration = 500L
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            mPathMeasure?.getPosTan(value, mCurrentPosition, null)
            goods.translationX = mCurrentPosition[0]
            goods.translationY = mCurrentPosition[1]
        }
        valueAnimator.start()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                showTotalPrice(product)
                rl.removeView(goods)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    private fun handPendingOrderList() {
        // Restores a pending order held by the ViewModel. Each record becomes one cloned catalog
        // product priced from the record, bound to a no-card relation and given its staff. The
        // cart is then rebuilt from these clones.
        val listItem = viewModel.pendingOrderListItem
        // Declared as var because the loop below may raise it to "2". The check near the end then
        // moves straight to the next step.
        var appShow = listItem?.cashierRecordDTO?.appShow

        if (listItem != null) {
            val items = listItem.cashierRecordDTO?.pRecordConsumeStatementDtos
            // An order without records returns here, leaving isPendingOrder and the VIP account load
            // untouched.
            if (items.isNullOrEmpty()) {
                return
            }
            val restoredProducts = mutableListOf<ProductListEntity.ProductEntity>()
            items.forEach { record ->
                // 挂单中已有技师业绩时直接进入下一步
                if (!record.pStaffAchievementConsumeDtos.isNullOrEmpty()) {
                    /**
                     * One record with staff achievements is enough to send the whole order to the
                     * next step.
                     */
                    appShow = "2"
                }
                // 1. 深拷贝：找到第一个匹配项，并深拷贝一份用于恢复
                val sourceProduct = allProductsFlatList?.firstOrNull { record.itemId == it.item.id }
                if (sourceProduct != null) {
                    // The clone takes the record's price, discount and staff without changing the
                    // catalog item that other records may also match.
                    val clonedProduct = Gson().fromJson(Gson().toJson(sourceProduct), ProductListEntity.ProductEntity::class.java)
                    clonedProduct?.let { product ->
                        // 2. 恢复价格和优惠信息
                        product.item.actualPrice = record.actualPrice
                        product.item.discount = record.discount
                        product.verificationRecordIds = record.verificationRecordIds
                        // The display money takes the raw string, or "0" when it is null. The cart
                        // money below is parsed: "12.5" gives 12.5, while null, empty or
                        // unparsable text such as "abc" gives 0.0.
                        product.setProductMoney(record.actualPrice ?: "0")
                        // 将String类型的actualPrice转换为Double
                        product.setProductCartMoney(
                            if (record.actualPrice.isNullOrEmpty()) {
                                0.0
                            } else {
                                record.actualPrice?.toDoubleOrNull() ?: 0.0
                            }
                        )
                        // 3. 设置一个默认的无卡关系
                        val defaultCardRelation = ProductListEntity.ProductCardRelation(
                            product.productId, "-1", "-1", null
                        )
                        // The relation with card id and type "-1" is the no-card marker used
                        // throughout this file. Each restored unit starts unbound, whatever the
                        // mode.
                        product.addCardRelation(defaultCardRelation)
                        product.productCardRelation = defaultCardRelation
                        product.productCount = 1 // 恢复数量为1

                        // 4. 转换StaffAchievementConsumeDto为StaffSearchList.StaffItem
                        val staffList = record.pStaffAchievementConsumeDtos?.map { dto ->
                            StaffSearchList.StaffItem(
                                id = "",
                                userId = dto.staffId,
                                userCode = dto.staffCode,
                                name = dto.staffName,
                                stationId = dto.stationId,
                                stationName = dto.stationName,
                                positionId = dto.positionId,
                                positionName = dto.jobBand,
                                commission = dto.commission,
                                percentage = dto.percentage,
                                stationPercentage = dto.stationPercentage,
                                performance = dto.achievement,
                                clientType = dto.clientType
                            )
                        }?.toMutableList()

                        // 设置员工信息到ProductEntity的item中
                        product.item.staffList = staffList
                    }
                    // The catalog count goes up once per matched record, so two records of the
                    // same item give 2. rebuildShopCartFromRestoredProducts then sets the count
                    // again from its own tally.
                    restoredProducts.add(clonedProduct)
                    // 同步更新原始商品数量
                    sourceProduct.productCount += 1
                }
            }
            // The ViewModel gets the same one-entry-per-unit shape that initSelectProductsFlatList
            // produces, so onHiddenChanged can replay it the same way.
            viewModel.selectProductsFlatList = restoredProducts.toMutableList()
            rebuildShopCartFromRestoredProducts(restoredProducts)
        }

        // Runs whether or not a pending order existed, so badges and totals match the freshly
        // built cart.
        refreshCount()

        // appShow is null when there is no pending order, which clears isPendingOrder.
        if (appShow == "2") {
            viewModel.isPendingOrder = true
            (activity as? BillingSettlementActivity)?.next()
        } else {
            viewModel.isPendingOrder = false
        }

        // 如果是VIP模式，加载会员账户数据
        if (viewModel.isVip()) {
            viewModel.getAcct()
        }
    }

    /**
     * 根据恢复的商品重建购物车
     */
    private fun rebuildShopCartFromRestoredProducts(restoredProducts: List<ProductListEntity.ProductEntity>) {
        // Empties the cart, then counts restored units per productId; for example, [A, A, B] gives
        // A:2 and B:1. Each catalog product is added to the cart that many times, with its
        // productCount set to the tally.
        shopCart?.clear()
        // 统计每个商品的数量
        val productCountMap = mutableMapOf<String, Int>()
        restoredProducts.forEach { product ->
            val productId = product.productId
            productCountMap[productId] = (productCountMap[productId] ?: 0) + 1
        }
        productCountMap.forEach { (productId, totalCount) ->
            allProductsFlatList?.firstOrNull { it.productId == productId }?.let { product ->
                product.productCount = totalCount
                for (i in 0 until totalCount) {
                    shopCart?.addShoppingSingle(product)
                }
            }
        }
        // Once every unit has been added, the account is set to the number of restored units, 3 in
        // the example above, and the money is recalculated from the cart contents.
        shopCart?.shoppingAccount = restoredProducts.size
        shopCart?.recalculateMoney()
    }

    /**
     * Keeps member cards of itemType "1", "3" and "4" in viewModel.timesCards and shows the
     * selection button only when at least one exists. A null argument returns early, leaving the
     * button and the stored list as they were.
     */
    private fun handleVipCardData(data: SettlementVipDetailData?) {
        if (null == data) return

        // 过滤出次卡（itemType == "1"）、时效卡（itemType == "3"）和套餐卡（itemType == "4"）
        val timesCards = data.acctItemDtos?.filter {
            it.itemType == "1" || it.itemType == "3" || it.itemType == "4"
        } ?: emptyList()

        // 只有有次卡时才显示"次卡选择"按钮
        if (timesCards.isNotEmpty()) {
            binding.tvSelectTimesCards.visibility = View.VISIBLE
        } else {
            binding.tvSelectTimesCards.visibility = View.GONE
        }

        // 保存次卡列表到ViewModel，供其他地方使用
        viewModel.timesCards = timesCards.toMutableList()
    }

    /**
     * Reconciles the cart with counts returned from the search page, matching by productId in
     * every category. A count of 3 with 1 in the cart adds 2 units. A count of 1 with 3 in the
     * cart removes 2. A count of 0 removes every unit. A null count gives a null difference, so
     * nothing changes.
     */
    fun addProjects(list: MutableList<BSProjectSearchData.Item0>) {
        list.forEach { item ->
            productCategoryList?.forEach { category ->
                category.productEntities?.forEach { product ->
                    if (item.id == product.productId) {
                        // shoppingSingle is keyed by the product object, so the lookup uses the
                        // catalog instance found in the loop.
                        val currentCount = shopCart?.shoppingSingle?.get(product) ?: 0
                        if (null == item.count || item.count != 0) {
                            val count = item.count?.let { it - currentCount }
                            count?.let {
                                if (it > 0) {
                                    for (i in 0 until it) {
                                        // The relation is assigned before the cart add, so the
                                        // relation list and the cart count grow in step.
                                        autoAssignCardToProduct(product)
                                        shopCart?.addShoppingSingle(product)
                                    }
                                } else {
                                    // Removal here drops the newest card relation per unit.
                                    for (i in 0 until kotlin.math.abs(it)) {
                                        if (product.productCardRelations.isNotEmpty()) {
                                            product.productCardRelations.removeAt(product.productCardRelations.size - 1)
                                        }
                                        shopCart?.subShoppingSingle(product)
                                    }
                                }
                            }
                        } else {
                            // 移除开单所有数量
                            for (i in 0 until currentCount) {
                                // Removing all units happens first, then every relation is
                                // cleared, leaving the product with no card bindings.
                                shopCart?.subShoppingSingle(product)
                            }
                            product.productCardRelations.clear()
                        }
                    }
                }
            }
        }
        // Runs once after all items so that badges, lists and totals are redrawn a single time.
        refreshCount()
    }

    /**
     * Resets every catalog product to zero units with no relations, empties the cart and its
     * per-category counts, and zeroes the left badges. Unlike clearCartDataAndListData, it also
     * hides the times-card button and redraws through refreshCount.
     */
    fun clearAllProductCardRelations() {
        binding.tvSelectTimesCards.visibility = View.GONE
        allProductsFlatList?.forEach { product ->
            product.productCardRelations.clear()
            product.productCount = 0
        }
        shopCart?.clear()
        shopCart?.parentCountMap?.clear()
        leftAdapter?.setClearCount()
        refreshCount()
    }

    /**
     * Resets the cart, per-category counts, product counts and relations, then redraws only the
     * totals and left badges. It is used by the "clearAll" event and when the ViewModel selection
     * is empty on show.
     */
    private fun clearCartDataAndListData() {
        shopCart?.clear()
        shopCart?.parentCountMap?.clear()
        allProductsFlatList?.forEach { product ->
            product.productCardRelations.clear()
            product.productCount = 0
        }
        showTotalPrice(null)
        leftAdapter?.setClearCount()
    }

    private fun initListData() {
        // A new cart replaces any previous one on each shop list emission, so earlier cart
        // contents are dropped here. handPendingOrderList may refill the new cart right after.
        shopCart = ShopCart()
        // 确保viewModel的shopCart引用与当前实例一致
        viewModel.shopCart = shopCart

        // Both adapters get the same productCategoryList reference, and the right adapter also
        // gets the cart so it can show per-product counts.
        leftAdapter = LeftProductTypeAdapter(context, productCategoryList)
        rightAdapter = RightProductAdapter(context, productCategoryList, shopCart)
        rightMenu.adapter = rightAdapter
        leftMenu.adapter = leftAdapter
        leftAdapter?.addItemSelectedListener(this)
        rightAdapter?.setShopCartImp(this)
        initHeadView()
    }

    /**
     * Rebuilds both catalog lists from the shop list's itemByType map and switches between the
     * no-data text and the lists. Each item is wrapped together with its type id.
     */
    private fun categoryProducts(result: BillingSettlementShopList?) {
        val listMap = result?.map?.itemByType
        if (listMap.isNullOrEmpty()) {
            binding.includeShoppingCart.tvNoData.visibility = View.VISIBLE
            binding.includeShoppingCart.llRvs.visibility = View.GONE
        } else {
            binding.includeShoppingCart.tvNoData.visibility = View.GONE
            binding.includeShoppingCart.llRvs.visibility = View.VISIBLE
        }
        // Clearing first means repeated emissions replace the catalog instead of appending
        // duplicates.
        productCategoryList?.clear()
        allProductsFlatList?.clear()
        listMap?.forEach { type ->
            val productEntities = type.itemList?.map {
                ProductListEntity.ProductEntity(it, type.itemTypeId)
            }?.toMutableList() as? ArrayList<ProductListEntity.ProductEntity>

            val productListEntity = ProductListEntity(type.itemTypeId, type.itemName, productEntities)
            productCategoryList?.add(productListEntity)
            // The flat list gets the products of each category in category order, so firstOrNull
            // lookups by productId return the first category's copy when an id appears twice.
            allProductsFlatList?.addAll(productListEntity.productEntities)
        }
    }

    /**
     * Sets up both layout managers and the scroll listener that drives the sticky category header
     * and the left list's selection.
     */
    private fun initListener() {
        leftMenu.layoutManager = LinearLayoutManager(context)
        rightMenu.layoutManager = LinearLayoutManager(context)
        headerLayout.visibility = View.VISIBLE

        // 移除旧的滚动监听器，避免重复添加
        onScrollListener?.let { rightMenu.removeOnScrollListener(it) }

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the list can no longer scroll down, the normal tracking branches are
                // skipped and showHeadView resets the header to the item under its top edge.
                if (!recyclerView.canScrollVertically(1)) {
                    showHeadView()
                } else {
                    // A scroll of more than 1 px collapses the activity's card list when it is
                    // open, giving the product list more room.
                    if (dy>1){
                        val sheetLayout = activity as BillingSettlementActivity
                        if ( sheetLayout.isOpen()) {
                            sheetLayout.collapseCardList(binding.root)
                        }
                    }
                    // 考虑到右侧菜单分类栏与所顶的 headerLayout 的高度问题，这里需要进行一下处理
                    val underView: View? = if (dy > 0) { //向上滑动
                        // headerLayout.getHeight+1 确保只能获取到一个 item
                        rightMenu.findChildViewUnder(
                            headerLayout.x, (headerLayout.measuredHeight + 1).toFloat()
                        )
                    } else {
                        rightMenu.findChildViewUnder(headerLayout.x, 0f)
                    }
                    // 判断当前的View是否是分类条目
                    val tag = underView?.contentDescription
                    // Only views with a contentDescription are treated as category titles, and the
                    // description holds the title's adapter position as text; for example, "5"
                    // gives position 5.
                    if (underView != null && tag != null) {
                        val position = tag.toString().toInt()

                        val menuOfMenuByPosition = rightAdapter?.getMenuOfMenuByPosition(position)

                        // If the title under the header is the one already shown and no left click
                        // is pending, the header stays as it is.
                        if (!leftClickType && menuOfMenuByPosition?.typeName == headMenu?.typeName) {
                            // 当前分类标题未发生变化，不处理逻辑
                            return
                        }
                        // 因为每个分类标题条目的高度都一致，所以第一个条目的高度可以被当成其他条目的参考值
                        val headerHeight = headerLayout.measuredHeight
                        // While scrolling up and the header's offset lies between -4/5 of its
                        // height and 1, the header follows the incoming title. With a header
                        // height of 100, the window is -80 to 1. A title top of 60 gives
                        // translationY 60 - 100 = -40, pushing the header up.
                        val ty = headerLayout.translationY
                        if (dy > 0 && (ty <= 1f && ty >= (-headerHeight * 4 / 5)) && !leftClickType) {
                            // 向上滑动，实现 headerLayout 的跟踪移动效果
                            val dealtY = underView.top - headerHeight
                            headerLayout.translationY = dealtY.toFloat()
                        } else if (dy < 0 && ty <= 0f && !leftClickType) {
                            // 向下滑动，实现回滚上一个分类标题的逻辑
                            headerView.text = menuOfMenuByPosition?.typeName
                            // Scrolling down with the header pushed up shows the previous title
                            // and slides the header to that title's bottom minus the header
                            // height. A bottom of 70 with a height of 100 gives -30.
                            val dealtY = underView.bottom - headerHeight
                            headerLayout.translationY = dealtY.toFloat()
                        } else {
                            // In every other case the header snaps back, adopts the title under it
                            // as headMenu, and selects the left entry found by == among the
                            // categories. A pending left click is then cleared.
                            headerLayout.translationY = 0.0f
                            headMenu = menuOfMenuByPosition
                            headerView.text = headMenu?.typeName
                            productCategoryList?.indices?.let { indices ->
                                for (i in indices) {
                                    val productListEntity = productCategoryList?.get(i)
                                    if (productListEntity == headMenu) {
                                        leftAdapter?.setSelectedNum(i)
                                        break
                                    }
                                }
                            }
                            if (leftClickType) {
                                leftClickType = false
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        // The listener was assigned just above, so the non-null assertion holds here.
        rightMenu.addOnScrollListener(onScrollListener!!)
    }

    /**
     * Starts the header on the first section, position 0, and sets its contentDescription to
     * match.
     */
    private fun initHeadView() {
        // 默认初始设置头部分类为 第一个
        headMenu = rightAdapter?.getMenuOfMenuByPosition(0)
        headerLayout.contentDescription = 0.toString()
        headerView.text = headMenu?.typeName
    }

    /**
     * Used when the right list can scroll no further. It clears the header offset and takes the
     * title directly under the header's top edge, without the sliding effects of the scroll
     * listener.
     */
    private fun showHeadView() {
        // 恢复 headerLayout 的位移
        headerLayout.translationY = 0.0f
        // 找到当前的头布局下面的那个条目
        val underView = rightMenu.findChildViewUnder(headerLayout.x, 0.0f)
        if (underView != null && underView.contentDescription != null) {
            val position = Integer.parseInt(underView.contentDescription.toString())
            headMenu = rightAdapter?.getMenuOfMenuByPosition(position)
            headerView.text = headMenu?.typeName

            productCategoryList?.indices?.let { indices ->
                for (i in indices) {
                    val productListEntity = productCategoryList?.get(i)
                    if (productListEntity == headMenu) {
                        leftAdapter?.setSelectedNum(i)
                        break
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTotalPrice(entity: ProductListEntity.ProductEntity?) {
        if (null != shopCart) {
            val totalPrice = shopCart?.shoppingTotalPrice!!
            // The total is a string and is compared with "0" through BigDecimalUtils, so a total
            // of "0.00" counts as empty.
            if (BigDecimalUtils.compare(totalPrice, "0") > 0) {
                tvShoppingCartMoney.visibility = View.VISIBLE
                tvShoppingCartMoneyText.visibility = View.VISIBLE
                tvShoppingCartMoney.text = BigDecimalUtils.formatPriceOrCountString(
                    BigDecimalUtils.formatNotUsedZero(shopCart?.shoppingTotalPrice), 12, 20
                )
                tvShoppingCartCount.visibility = View.VISIBLE
                // Copying the property into a local val lets Kotlin smart-cast it for isShow,
                // which is not allowed on a mutable property.
                val show = show
                tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (show != null && show.isShow) {
                        R.mipmap.ic_arrow_up
                    } else {
                        R.mipmap.ic_arrow_down
                    }, 0
                )
                var count = 0
                shopCart?.shoppingSingle?.keys?.forEach { product ->
                    count += product.productCount
                }
                tvShoppingCartCount.text = "已选择:${count}项"
                updateLeftCount(entity)
            } else {
                tvShoppingCartMoney.visibility = View.INVISIBLE
                tvShoppingCartMoneyText.visibility = View.INVISIBLE
                tvShoppingCartCount.visibility = View.GONE
                updateLeftCount(entity)
            }
        } else {
            tvShoppingCartMoney.visibility = View.INVISIBLE
            tvShoppingCartMoneyText.visibility = View.INVISIBLE
            tvShoppingCartCount.visibility = View.GONE
            updateLeftCount(entity)
        }
    }

    /**
     * 显示次卡选择弹窗
     */
    private fun showTimesCardSelection() {
        // Shows the card-unit popup, with a toast instead if there are no stored cards or none
        // pass isCardValid. The first callback only syncs the selection. The second syncs and then
        // runs the pay button's handler.
        val timesCards = viewModel.timesCards
        if (timesCards.isEmpty()) {
            "暂无可用次卡".toast()
            return
        }

        // 转换次卡为TimeCardItem
        val timeCardItems = convertTimesCardsToTimeCardItems(timesCards)
        if (timeCardItems.isEmpty()) {
            "暂无可用次卡".toast()
            return
        }

        // 显示次卡选择弹窗
        TimeCardsPopupView(
            requireContext(),
            timeCardItems,
            { selectedCards ->
                // 同步选中的次卡到购物车，将卡数量视为商品数量
                syncSelectedTimeCardsToCart(selectedCards)
            },
            { selectedCards ->
                // 同步选中的次卡到购物车，并执行"去开单"按钮的点击逻辑
                syncSelectedTimeCardsToCart(selectedCards)
                // performClick reuses the pay listener, including its empty-cart guard and the
                // flat-list build, instead of repeating that logic.
                btnShoppingCartPay.performClick()
            }
        ).let { popupView ->
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false).asCustom(popupView).show()
        }
    }

    /**
     * 将次卡列表转换为TimeCardItem
     */
    private fun convertTimesCardsToTimeCardItems(timesCards: List<SettlementVipDetailData.AcctItemDto>): List<TimeCardItem> {
        // 过滤出有效的次卡、时效卡和套餐卡（未过期）
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The date is formatted as yyyy-MM-dd so that plain string comparison in isCardValid
        // orders dates correctly. One valid card can yield several popup items, one per covered
        // product.
        val validCards = timesCards.filter { card ->
            isCardValid(card, currentDate)
        }

        // 转换有效次卡
        return validCards.flatMap { card ->
            convertCardToTimeCardItems(card)
        }
    }

    /**
     * 根据卡类型转换为TimeCardItem列表
     */
    private fun convertCardToTimeCardItems(card: SettlementVipDetailData.AcctItemDto): List<TimeCardItem> {
        // A null card id becomes empty, and the count helpers then report 0 in the cart for it.
        val cardId = card.acctItemId ?: ""
        val items = mutableListOf<TimeCardItem>()

        // Package cards ("4") list their own items and their gift items separately, because gift
        // items carry a giveId that keeps their cart counts apart.
        if (card.itemType == "4") {
            // 套餐卡：分别处理正常项目和赠送项目

            // itemCustom=1 的项目（来自 hItemAcctItems）
            card.hItemAcctItems?.forEach { item ->
                createPackageBindProjectItem(card, item, cardId)?.let { items.add(it) }
            }

            // itemCustom=0 的项目（来自 giveHItemAcctItems）
            card.giveHItemAcctItems?.forEach { item ->
                createPackageGiveProjectItem(card, item, cardId)?.let { items.add(it) }
            }
        } else {
            // 非套餐卡（次卡、时效卡、储值卡等）
            card.hItemAcctItems?.forEach { item ->
                createNonPackageCardItem(card, item, cardId)?.let { items.add(it) }
            }
        }

        return items
    }

    /**
     * 创建套餐卡的正常项目条目（itemCustom=1）
     */
    private fun createPackageBindProjectItem(
        card: SettlementVipDetailData.AcctItemDto,
        item: SettlementVipDetailData.AcctItemDto.HItemAcctItem,
        cardId: String
    ): TimeCardItem? {
        // An item without hItemId is skipped. When applyType is 2, the remaining count comes from
        // the card's actualTimes rather than the item's rechargeTime; for example, actualTimes 5
        // gives 5 for every item on that card. A count that is null or 0 hides the item.
        val itemId = item.hItemId ?: return null
        val rechargeTime = if (card.applyType == 2) {
            card.actualTimes
        } else {
            item.rechargeTime
        }
        val itemCount = rechargeTime ?: 0
        if (itemCount == 0) return null

        // The picture comes from the first catalog product with the same id, and is null when the
        // product is not in the catalog.
        val productPicture = allProductsFlatList?.firstOrNull { it.productId == itemId }?.productImg
        return TimeCardItem(
            itemId = itemId,
            cardName = card.itemName ?: "未知卡",
            cardType = card.itemType,
            itemName = item.hItemName ?: "",
            itemPicture = productPicture,
            count = getCartCountForCardWithGiveId(itemId, cardId, null), // 套餐卡正常项目giveId为null
            cardId = cardId,
            giveId = null,
            remainingTimes = if (card.applyType == 2) card.actualTimes else item.rechargeTime,
            totalTime = card.totalTime?.toIntOrNull(),
            consumeTimes = card.consumeTime?.toIntOrNull(),
            expireDate = card.timeLimitSimpleYMD
        )
    }

    /**
     * 创建套餐卡的赠送项目条目（itemCustom=0）
     */
    private fun createPackageGiveProjectItem(
        card: SettlementVipDetailData.AcctItemDto,
        item: SettlementVipDetailData.AcctItemDto.HItemAcctItem,
        cardId: String
    ): TimeCardItem? {
        val itemId = item.hItemId ?: return null
        // A gift item also needs its own id, which becomes the giveId used to count and bind gift
        // units apart from the package's normal items. Only a rechargeTime of exactly 0 hides it,
        // so a null value is still listed.
        val giveId = item.id ?: return null

        // 剩余数量为0时不展示
        if (item.rechargeTime == 0) return null

        val productPicture = allProductsFlatList?.firstOrNull { it.productId == itemId }?.productImg
        return TimeCardItem(
            itemId = itemId,
            cardName = (card.itemName ?: "未知卡") + "(赠送)",
            cardType = card.itemType,
            itemName = (item.hItemName ?: "") + "(赠送)",
            itemPicture = productPicture,
            count = getCartCountForCardWithGiveId(itemId, cardId, giveId),
            cardId = cardId,
            giveId = giveId,
            remainingTimes = item.rechargeTime,
            totalTime = card.totalTime?.toIntOrNull(),
            consumeTimes = card.consumeTime?.toIntOrNull(),
            expireDate = card.timeLimitSimpleYMD
        )
    }

    /**
     * 创建非套餐卡的条目
     */
    private fun createNonPackageCardItem(
        card: SettlementVipDetailData.AcctItemDto,
        item: SettlementVipDetailData.AcctItemDto.HItemAcctItem,
        cardId: String
    ): TimeCardItem? {
        // Non-package items count cart units by card id alone, without giveId, and take their
        // remaining count from the card's time field.
        val itemId = item.hItemId ?: return null

        val productPicture = allProductsFlatList?.firstOrNull { it.productId == itemId }?.productImg
        return TimeCardItem(
            itemId = itemId,
            cardName = card.itemName ?: "未知卡",
            cardType = card.itemType,
            itemName = item.hItemName ?: "",
            itemPicture = productPicture,
            count = getCartCountForCard(itemId, cardId),
            cardId = cardId,
            giveId = null, // 非套餐卡giveId为null
            remainingTimes = card.time?.toIntOrNull(),
            totalTime = card.totalTime?.toIntOrNull(),
            consumeTimes = card.consumeTime?.toIntOrNull(),
            expireDate = card.timeLimitSimpleYMD
        )
    }

    /**
     * 判断卡是否可用（状态正常、未过期、有剩余次数）
     */
    private fun isCardValid(card: SettlementVipDetailData.AcctItemDto, currentDate: String): Boolean {
        // A card is rejected when status or timeStatus is false, and null passes. The expiry is
        // compared as text; since both sides are yyyy-MM-dd, a card expiring today is still valid
        // because only a strictly earlier date fails.
        if (card.status == false) return false
        if (card.timeStatus == false) return false
        val expireDate = card.timeLimitSimpleYMD
        if (!expireDate.isNullOrEmpty()) {
            try {
                if (expireDate < currentDate) return false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 次卡和套餐卡需要有剩余次数
        if (card.itemType == "1" || card.itemType == "4") {
            // Times cards ("1") and package cards ("4") also need units left. When time is missing
            // or not positive, total minus consumed is used: 10 and 7 give 3, which is valid,
            // while 10 and 10 give 0, which is rejected. Types "3" and "0" skip this check.
            var remainingTimes = card.time?.toIntOrNull() ?: 0
            val totalTime = card.totalTime?.toIntOrNull() ?: 0
            val consumeTime = card.consumeTime?.toIntOrNull() ?: 0
            if (remainingTimes <= 0) {
                remainingTimes = if (totalTime > 0 && consumeTime >= 0) totalTime - consumeTime else 0
            }
            if (remainingTimes <= 0) return false
        }
        return true
    }

    /**
     * 同步项目选择弹窗中选中的商品到购物车
     */
    fun syncSelectedProductsToCart(selectedCategories: List<ProductListEntity>) {
        // Sets each matched catalog product's count from the popup, then moves the cart toward
        // that count. With 2 units in the cart and 5 selected, 3 units are added, each with a
        // relation from autoAssignCardToProduct. With 5 in the cart and 2 selected, 3 units are
        // removed.
        selectedCategories.forEach { category ->
            category.productEntities?.forEach { selectedProduct ->
                val originalProduct = allProductsFlatList?.firstOrNull { it.productId == selectedProduct.productId }
                if (originalProduct != null) {
                    originalProduct.productCount = selectedProduct.productCount
                    // The cart count is found by matching productId across entries rather than by
                    // object identity.
                    val shopCartCount = shopCart?.shoppingSingle?.entries?.firstOrNull {
                        it.key?.productId == selectedProduct.productId
                    }?.value ?: 0
                    if (shopCartCount < selectedProduct.productCount) {
                        val addCount = selectedProduct.productCount - shopCartCount
                        for (i in 0 until addCount) {
                            if (!autoAssignCardToProduct(originalProduct)) {
                                originalProduct.addCardRelation(
                                    ProductListEntity.ProductCardRelation(originalProduct.productId, "-1", "-1", null)
                                )
                            }
                            shopCart?.addShoppingSingle(originalProduct)
                        }
                    } else if (shopCartCount > selectedProduct.productCount) {
                        // Each removed unit also pops the newest relation, so relations are
                        // released in reverse order of assignment.
                        val removeCount = shopCartCount - selectedProduct.productCount
                        for (i in 0 until removeCount) {
                            if (!originalProduct.productCardRelations.isNullOrEmpty()) {
                                originalProduct.productCardRelations.removeAt(originalProduct.productCardRelations.size - 1)
                            }
                            shopCart?.subShoppingSingle(originalProduct)
                        }
                    }
                }
            }
        }
        refreshCount()
    }

    /**
     * 同步选中的次卡到购物车，将卡数量视为商品数量
     */
    private fun syncSelectedTimeCardsToCart(selectedCards: List<TimeCardItem>) {
        // 按商品ID分组，收集所有选中的卡关系
        val cardRelationsMap = buildTimeCardRelationsMap(selectedCards)
        // 获取所有相关的商品ID（包括选中的和原本有卡关系的）
        val previouslyActiveProductIds =
            allProductsFlatList?.filter { it.productCardRelations.isNotEmpty() }?.map { it.productId }
                ?: emptyList()
        // The set covers products that received cards in this selection and those that had any
        // relation before. A product deselected in the popup is still visited, and its times-card
        // relations are replaced with an empty list.
        val allProductIds = (cardRelationsMap.keys + previouslyActiveProductIds).toSet()
        allProductIds.forEach { productId ->
            allProductsFlatList?.firstOrNull { it.productId == productId }?.let { product ->
                val cardRelations = cardRelationsMap[productId] ?: emptyList()
                syncProductCardRelations(product, cardRelations)
            }
        }
        refreshCount()
        // An open cart popup is told to reload so it shows the new units and cards.
        if (show != null && show?.isShow == true) {
            (show as? CustomPartShadowPopupView)?.refreshData()
        }
    }

    /**
     * 构建卡关系映射表
     */
    private fun buildTimeCardRelationsMap(selectedCards: List<TimeCardItem>): Map<String, List<ProductListEntity.ProductCardRelation>> {
        // Turns each selected card row with a count above zero into that many relations for its
        // item; for example, count 2 for item X gives two relations keyed under X. A null card id
        // or type becomes empty, and giveId is kept so gift units stay distinct.
        val cardRelationsMap = mutableMapOf<String, MutableList<ProductListEntity.ProductCardRelation>>()

        selectedCards.forEach { card ->
            card.itemId?.let { productId ->
                if (card.count > 0) {
                    if (!cardRelationsMap.containsKey(productId)) {
                        cardRelationsMap[productId] = mutableListOf()
                    }

                    // 为每个商品增加指定数量的卡关系
                    for (i in 0 until card.count) {
                        val cardRelation = ProductListEntity.ProductCardRelation(
                            productId,
                            card.cardId ?: "",
                            card.cardType ?: "",
                            card.giveId // 保存giveId
                        )
                        cardRelationsMap[productId]!!.add(cardRelation)
                    }
                }
            }
        }

        return cardRelationsMap
    }

    /**
     * 同步商品卡关系
     */
    private fun syncProductCardRelations(
        product: ProductListEntity.ProductEntity,
        cardRelations: List<ProductListEntity.ProductCardRelation>
    ) {
        // 保存现有的非次卡关系
        val existingNonTimesCardRelations = product.productCardRelations.filter {
            // Relations of type "-1" (no card) and "0" are kept, while times, period and package
            // relations are replaced by the new list. Existing [-1, 1, 1] with new [1] becomes
            // [-1, 1], so the count is 2.
            it.cardType == "-1" || it.cardType == "0"
        }.toMutableList()
        // 合并非次卡关系和选中的次卡关系
        val allRelations = existingNonTimesCardRelations + cardRelations
        // 获取商品当前在购物车中的数量（变更前）
        val shopCartCount = shopCart?.shoppingSingle?.entries?.firstOrNull {
            it.key?.productId == product.productId
        }?.value ?: 0

        // 计算新的数量
        val newCount = allRelations.size
        // The cart count is read before the relation list is replaced. The difference then moves
        // the cart by exactly the number of units gained or lost.
        val countDifference = newCount - shopCartCount

        // 更新卡关系
        product.productCardRelations = allRelations.toMutableList()

        // 根据数量差异单向调整shopCart
        if (countDifference > 0) {
            // 需要增加：单向增加差额数量
            for (i in 0 until countDifference) {
                // Each unit is added separately, matching the cart's one-call-per-unit API.
                shopCart?.addShoppingSingle(product)
            }
        } else if (countDifference < 0) {
            // 需要减少：单向减少差额数量
            val absCount = kotlin.math.abs(countDifference)
            for (i in 0 until absCount) {
                shopCart?.subShoppingSingle(product)
            }
        }

        // 统一同步：确保 productCount 始终等于 productCardRelations 的长度
        product.productCount = newCount
    }

    /**
     * 获取指定卡在购物车中的数量
     */
    private fun getCartCountForCard(itemId: String, cardId: String): Int {
        // Empty ids return 0 without searching the catalog.
        if (itemId.isEmpty() || cardId.isEmpty()) return 0
        return allProductsFlatList?.firstOrNull { it.productId == itemId }
            ?.getCardRelationCount(cardId) ?: 0
    }

    /**
     * 获取指定卡在购物车中的数量，考虑giveId匹配
     */
    private fun getCartCountForCardWithGiveId(itemId: String, cardId: String, giveId: String?): Int {
        // Relations must match both cardId and giveId. A null giveId matches only relations
        // without one, which keeps a package's normal items and its gift items counted apart.
        if (itemId.isEmpty() || cardId.isEmpty()) return 0
        return allProductsFlatList?.firstOrNull { it.productId == itemId }?.productCardRelations
            ?.filter { it.cardId == cardId && it.giveId == giveId }?.size ?: 0
    }

    /**
     * 刷新左侧分类数量、右侧列表和底部总价
     */
    private fun refreshCount() {
        // Badges are updated first, then product rows, then the bottom bar. The final step also
        // refreshes the badge of the first cart product.
        updateLeftCount()
        rightAdapter?.notifyDataSetChanged()
        showTotalPrice(null)
    }

    /**
     * 根据标签数据更新商品可用卡类型标记
     */
    private fun updateTag(map: Map<String, List<String>>?) {
        // Each product gets one flag per card type "1", "3" and "4", set when the map lists its id
        // under that key. A null map clears all flags.
        productCategoryList?.forEach { category ->
            category.productEntities.forEach { product ->
                product.cardType1 = map?.get("1")?.contains(product.productId) ?: false
                product.cardType3 = map?.get("3")?.contains(product.productId) ?: false
                product.cardType4 = map?.get("4")?.contains(product.productId) ?: false
            }
        }
        // The right adapter is handed the updated list so the flags show.
        rightAdapter?.setData(productCategoryList)
    }

    /**
     * Each earlier category takes its product count plus one title row. With categories of 3 and 2
     * products, selecting position 2 gives (3+1)+(2+1) = 7, the adapter index of the third title.
     */
    override fun onLeftItemSelected(position: Int, menu: ProductListEntity) {
        // 计算 parentIndex
        var rightCount = 0
        for (i in 0 until position) {
            // 依据每个父菜单窗口计算，分类标题条目同时需要添加 1
            rightCount += (productCategoryList?.get(i)?.productEntities?.size ?: 0) + 1
        }
        val layoutManager = rightMenu.layoutManager as LinearLayoutManager?
        rightMenu.scrollToPosition(position)
        // The offset of 0 puts the title at the top of the list. Setting the flag makes the next
        // scroll callback snap the header to it.
        layoutManager?.scrollToPositionWithOffset(rightCount, 0)
        leftClickType = true
    }

    /**
     * Called by the right adapter when a unit is added. It binds that unit to a card, or to the
     * no-card marker, and redraws the totals and that category's badge.
     */
    override fun add(view: View, position: Int, entity: ProductListEntity.ProductEntity) {
        // 从开单加入项目时，为商品分配卡关系
        autoAssignCardToProduct(entity)
        showTotalPrice(entity)
    }

    /**
     * Called by the right adapter when a unit is removed. Only card relations change here. In VIP
     * mode, when relations point at more than one distinct card, the unit to drop is left to the
     * card popup instead.
     */
    override fun remove(view: View, position: Int, en: ProductListEntity.ProductEntity) {
        val currentOpenBillProduct = allProductsFlatList?.firstOrNull { it.productId == en.productId }

        if (currentOpenBillProduct != null) {
            if (viewModel.isVip()) {
                // 统计商品关联的次卡、时效卡和套餐卡（套餐卡按卡ID和赠送ID区分）
                val distinctTimesCardIds = mutableSetOf<String>()
                currentOpenBillProduct.productCardRelations.forEach { relation ->
                    when (relation.cardType) {
                        "1", "3" -> if (relation.cardId.isNotEmpty()) {
                            distinctTimesCardIds.add(relation.cardId)
                        }
                        "4" -> if (relation.cardId.isNotEmpty()) {
                            // Package relations are keyed by card id plus giveId, for example
                            // "A_null" and "A_7", so a package's gift units count as a separate
                            // card. No-card and "0" relations are not counted.
                            distinctTimesCardIds.add("${relation.cardId}_${relation.giveId ?: "null"}")
                        }
                    }
                }

                // With two or more distinct cards, the popup opens and the method returns before
                // showTotalPrice runs.
                distinctTimesCardIds.size.let { if (it > 1) {
                    // 商品关联了多张卡，弹出次卡选择页面让用户选择减少哪一个，
                    // 选择后通过 syncSelectedTimeCardsToCart 执行最终操作
                    showTimesCardSelection()
                    return
                } }

                // 默认处理：移除最后一个卡关系
                if (currentOpenBillProduct.productCardRelations.isNotEmpty()) {
                    val lastIndex = currentOpenBillProduct.productCardRelations.size - 1
                    currentOpenBillProduct.productCardRelations.removeAt(lastIndex)
                }
            } else {
                // 散客模式：直接处理卡关系
                if (currentOpenBillProduct.productCardRelations.isNotEmpty()) {
                    // 移除连接的卡关系
                    val lastIndex = currentOpenBillProduct.productCardRelations.size - 1
                    currentOpenBillProduct.productCardRelations.removeAt(lastIndex)
                }
            }
        }
        showTotalPrice(en)
    }

    /**
     * Refreshes the badge of the entity's category from the cart's per-category count map. A null
     * entity skips the badge, and only the right list is redrawn.
     */
    private fun updateLeftCount(entity: ProductListEntity.ProductEntity?) {
        if (null != shopCart) {
            entity?.let {
                leftAdapter?.setUpdateMenuCount(
                    it.parentId, shopCart?.parentCountMap!![it.parentId]!!
                )
            }
            rightAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Copies counts into every left entry whose typeId appears in the cart's map, while entries
     * not in the map keep their previous typeCount. It then refreshes the first cart product's
     * category through the overload.
     */
    private fun updateLeftCount() {
        if (null != shopCart) {
            leftAdapter?.getmMenuList()?.apply {
                forEach {
                    if (shopCart?.parentCountMap?.containsKey(it.typeId) == true) {
                        it.typeCount = shopCart?.parentCountMap!![it.typeId]!!
                    }
                }
            }
            if (shopCart!!.productEntitys.isNotEmpty()) {
                updateLeftCount(shopCart!!.productEntitys[0])
            }
            leftAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * When the fragment is shown again, the catalog and cart are brought back to the selection
     * stored in the ViewModel, which other steps may have changed. Units are counted per
     * productId, and each catalog product is grown, shrunk or emptied to match. With no stored
     * selection, everything is cleared and the catalog is parsed again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
             // Restore selection from ViewModel
            val savedProducts = viewModel.selectProductsFlatList
            val type = object : TypeToken<List<ProductListEntity.ProductEntity>>() {}.type
            // The TypeToken supplies the generic list type that deepClone needs, so the replay
            // works on a copy and leaves the ViewModel list untouched.
            val restoredProducts = savedProducts.deepClone<List<ProductListEntity.ProductEntity>>(type)

            if (!restoredProducts.isNullOrEmpty()) {
                // 统计保存的商品数量
                val selectedItems = mutableMapOf<String, Int>()
                for (product in restoredProducts) {
                    val productId = product.productId
                    if (productId.isNotEmpty()) {
                        selectedItems[productId] = (selectedItems[productId] ?: 0) + 1
                    }
                }

                allProductsFlatList?.forEach { p ->
                    val targetCount = selectedItems[p.productId] ?: 0
                    if (targetCount > 0) {
                        val currentCount = p.productCount
                        if (currentCount < targetCount) {
                            val delta = targetCount - currentCount
                            for (j in 0 until delta) {
                                // VIP units get a card through autoAssignCardToProduct. Walk-in
                                // units get a no-card relation only when relations do not already
                                // outnumber the current count; for example, with a count of 1 and
                                // 1 relation, one is added.
                                if (viewModel.isVip()) {
                                    autoAssignCardToProduct(p)
                                } else {
                                    // 散客模式下卡关系不足时，补充一个无卡关系
                                    if (p.productCardRelations.isEmpty() || p.productCardRelations.size <= currentCount) {
                                        val productCardRelation = ProductListEntity.ProductCardRelation(
                                            p.productId, "-1", "-1", null
                                        )
                                        p.addCardRelation(productCardRelation)
                                    }
                                }
                                // The cart is reached through the ViewModel, which refers to the
                                // same cart that initListData created.
                                viewModel.shopCart?.addShoppingSingle(p)
                            }
                        }

                        else if (currentCount > targetCount) {
                            val delta = currentCount - targetCount

                            for (j in 0 until delta) {
                                // Each removed unit leaves the cart first, then its newest
                                // relation is popped.
                                viewModel.shopCart?.subShoppingSingle(p)
                                // 移除最后一个卡关系
                                if (p.productCardRelations.isNotEmpty()) {
                                    p.productCardRelations.removeAt(p.productCardRelations.size - 1)
                                }
                            }
                        }

                    }
                    else if (p.productCount > 0) {
                         // Products with units but absent from the stored selection lose every
                         // cart unit and all their relations.
                         val count = p.productCount

                         for (j in 0 until count) {
                             viewModel.shopCart?.subShoppingSingle(p)
                         }
                         p.productCardRelations.clear()
                     }

                }
            } else {
                // ViewModel is empty, clear all
                clearCartDataAndListData()
                // 重置后重新解析商品分类数据
                val s = viewModel.billingSettlementShopListString
                // The stored shop-list JSON is parsed again after the reset. A parse failure
                // leaves result null, so categoryProducts shows the no-data view.
                var result: BillingSettlementShopList? = null
                try {
                    result = Gson().fromJson(s, BillingSettlementShopList::class.java)
                } catch (e: Exception) {
                }
                categoryProducts(result)
            }

            // Update Tags
            updateTag(viewModel.projectTagData.value)
            // Tag flags and all counts are redrawn after either branch.
            refreshCount()
        }
    }
    /**
     * Scoping the ViewModel to the activity lets this fragment share the cart and selection with
     * the activity and its other fragments.
     */
    override fun initViewModel(): BillingSettlementViewModel {
        return ViewModelProviders.of(requireActivity()).get(
            BillingSettlementViewModel::class.java
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusShoppingEntity) {
        // "add" and "reduce" redraw the totals for the given product, "clearAll" resets the cart
        // and catalog, and the popup events only swap the arrow icon. Any other key is ignored.
        when (entity.key) {
            "add", "reduce" -> showTotalPrice(entity.entity)
            "clearAll" -> {
                // 清空所有商品和卡关系数据
                clearCartDataAndListData()
            }
            "popHide" -> tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.ic_arrow_down, 0
            )
            "popShow" -> tvShoppingCartCount.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.ic_arrow_up, 0
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering balances the register call in initData, so events stop reaching this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this)
        leftAdapter?.removeItemSelectedListener(this)
    }

    /**
     * 自动为商品分配有效的卡（VIP模式）
     * @return 是否成功分配卡关系
     */
    private fun autoAssignCardToProduct(product: ProductListEntity.ProductEntity): Boolean {
        // 找到原始商品
        val originalProduct = allProductsFlatList?.firstOrNull { it.productId == product.productId }
        // Relations are always stored on the catalog product found by id, even when a copy is
        // passed in. The method returns false only when the id is not in the catalog. Every other
        // path appends one relation, makes it the current productCardRelation, and returns true.
        if (originalProduct == null) {
            return false
        }

        if (!viewModel.isVip()) {
            // 散客模式：创建无卡关系
            val productCardRelation = ProductListEntity.ProductCardRelation(
                originalProduct.productId, "-1", "-1", null
            )
            originalProduct.addCardRelation(productCardRelation)
            originalProduct.productCardRelation = productCardRelation
            return true
        }

        // VIP模式：查找有效的次卡、时效卡或套餐卡
        val acctItemDtos = viewModel.vipDetailData?.acctItemDtos
        // In VIP mode with no card data, or with no card found below, the unit gets the no-card
        // marker, just as in walk-in mode.
        if (acctItemDtos.isNullOrEmpty()) {
            // 没有卡数据，创建无卡关系（cardType="-1"）
            val noCardRelation = ProductListEntity.ProductCardRelation(
                originalProduct.productId, "-1", "-1", null
            )
            originalProduct.addCardRelation(noCardRelation)
            originalProduct.productCardRelation = noCardRelation
            return true
        }

        // 查找所有支持此商品的可用卡，返回第一个合适的卡
        val suitableCard = findSuitableCardForProduct(product.productId)
        // The relation takes the card's account item id and type. giveId stays null here even when
        // the match came from a package's gift items.
        if (suitableCard != null) {
            // 找到合适的卡，创建卡关系（giveId为null）
            val productCardRelation = ProductListEntity.ProductCardRelation(
                originalProduct.productId,
                suitableCard.acctItemId ?: "",
                suitableCard.itemType ?: "",
                null
            )
            originalProduct.addCardRelation(productCardRelation)
            originalProduct.productCardRelation = productCardRelation
            return true
        } else {
            // 没有找到合适的卡，创建无卡关系（cardType="-1"）
            val noCardRelation = ProductListEntity.ProductCardRelation(
                originalProduct.productId, "-1", "-1", null
            )
            originalProduct.addCardRelation(noCardRelation)
            originalProduct.productCardRelation = noCardRelation
            return true
        }
    }


    /**
     * 为已选商品重新分配会员卡关联关系
     */
    private fun reassignCardRelationsForVip(products: List<ProductListEntity.ProductEntity>) {
        // Rebuilds relations for each product from scratch, one per unit, without changing
        // productCount or the cart. The new relations reflect the member cards currently loaded.
        products.forEach { product ->
            val productId = product.productId
            val productCount = product.productCount
            product.productCardRelations.clear()
            for (i in 0 until productCount) {
                if (!autoAssignCardToProduct(product)) {
                    // 未分配到卡，使用无卡关系
                    product.addCardRelation(ProductListEntity.ProductCardRelation(productId, "-1", "-1", null))
                }
            }
        }
        refreshCount()
    }

    /**
     * 查找适合指定商品的有效时效卡、套餐卡、次卡或储值卡
     * @param productId 商品ID
     * @return 找到的卡，如果没有找到则返回null
     */
    private fun findSuitableCardForProduct(productId: String): SettlementVipDetailData.AcctItemDto? {
        // Searches valid cards in a fixed priority order: period cards ("3"), then package cards
        // ("4", normal or gift items), then times cards ("1"), returning the first card that lists
        // the product. If none does, the first valid stored-value card ("0") is returned without
        // checking its items, and null is returned only when no such card exists.
        val acctItemDtos = viewModel.vipDetailData?.acctItemDtos ?: return null

        // 获取当前日期
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // 查找所有有效的时效卡（itemType == "3"）
        val validTimeCards = acctItemDtos.filter { card ->
            card.itemType == "3" && isCardValid(card, currentDate)
        }

        // 优先查找时效卡
        for (card in validTimeCards) {
            val hasProduct = card.hItemAcctItems?.any { it.hItemId == productId } ?: false

            if (hasProduct) {
                return card
            }
        }

        // 查找所有有效的套餐卡（itemType == "4"）
        val validPackageCards = acctItemDtos.filter { card ->
            card.itemType == "4" && isCardValid(card, currentDate)
        }

        // 其次查找套餐卡
        for (card in validPackageCards) {
            // 检查 hItemAcctItems（itemCustom=1的项目）
            val hasProductInHItems = card.hItemAcctItems?.any { it.hItemId == productId } ?: false
            // 检查 giveHItemAcctItems（itemCustom=0的项目，套餐赠送）
            val hasProductInGiveItems = card.giveHItemAcctItems?.any { it.hItemId == productId } ?: false

            if (hasProductInHItems || hasProductInGiveItems) {
                return card
            }
        }

        // 查找所有有效的次卡（itemType == "1"）
        val validTimesCards = acctItemDtos.filter { card ->
            card.itemType == "1" && isCardValid(card, currentDate)
        }

        // 再次查找次卡
        for (card in validTimesCards) {
            val hasProduct = card.hItemAcctItems?.any { it.hItemId == productId } ?: false
            if (hasProduct) {
                return card
            }
        }

        // 最后查找储值卡（itemType == "0"）
        val validStoredCards = acctItemDtos.filter { card ->
            card.itemType == "0" && isCardValid(card, currentDate)
        }

        if (validStoredCards.isNotEmpty()) {
            // A stored-value card does not list products, so any valid one can cover the unit, and
            // list order picks which.
            return validStoredCards.first() // 使用第一张有效的储值卡
        }

        return null // 没有找到合适的卡
    }
}
