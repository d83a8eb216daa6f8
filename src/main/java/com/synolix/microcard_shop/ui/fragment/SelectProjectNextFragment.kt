/*
 * Runs the second billing step. It shows the chosen products, lets the cashier attach staff,
 * member cards, vouchers, customer details and a manual order number, and then either starts
 * settlement or saves a pending order. All cart, member and form state lives in the
 * activity-scoped BillingSettlementViewModel. updateProductsData copies selectProductsFlatList
 * into list, the list behind the BaseBinderAdapter built in initViewObservable. For members,
 * updateVipTouristView builds each product's card options, picks a card, prices the product,
 * refreshes the total and requests commissions. pay runs the empty, duplicate-staff and
 * card-balance checks before goSettlementActivity serialises the view model's state as JSON for
 * SettlementActivity.
 */
package com.synolix.microcard_shop.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.deepClone
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.beans.BillingSettlementData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CashierRecordDTO
import com.synolix.microcard_shop.beans.PRecordConsumeStatementDto
import com.synolix.microcard_shop.beans.PlatformSyncInfo
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.binders.BSProjectItemBinder
import com.synolix.microcard_shop.databinding.FragmentSelectProjectNextBinding
import com.synolix.microcard_shop.model.BillingSettlementViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity
import com.synolix.microcard_shop.ui.activity.SettlementActivity
import com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.ui.newvip.widget.PaymentInputDialog2
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.CommonDialog
import com.synolix.microcard_shop.widget.StationStaffListPopupView
import com.synolix.microcard_shop.widget.pop.SelectCardPopupView
import com.synolix.microcard_shop.widget.pop.StaffEditPopupView
import com.synolix.microcard_shop.widget.pop.StaffListPopupView
import com.synolix.microcard_shop.widget.pop.WeChatSubscriptionPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

/**
 * Cart, member, notification and customer state is read from and written to the shared view model.
 * The fragment itself keeps list, the adapter, its item binder and references to open popups and
 * dialogs.
 */
class SelectProjectNextFragment : NewBaseFragment<FragmentSelectProjectNextBinding, BillingSettlementViewModel>() {

    /**
     * The adapter is constructed with this list, and updateShopCartMoney, onActivityResult and
     * registration all cast its entries to ProductEntity. Only ProductEntity items should be put
     * in, because those casts fail on anything else.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * Assigned in initViewObservable. Calls made before that go through ?. and are skipped.
     */
    var adapter: BaseBinderAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_project_next
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // Exposes this fragment to the layout's data binding.
        binding.setFragment(this)
        // Fills list first so that the card and price pass it may start works on the current
        // products.
        updateProductsData()
        setupInputFilters()
        setupNotificationListeners()
        // Pushes the stored counts into the steppers before setupNumberStepperListeners attaches
        // their change listeners, so this initial set cannot reach updateCounts.
        updateGenderCountUI()
        setupNumberStepperListeners()
        showVipOrTouristRemark()
        getNextHandworkId()
        // The answer arrives through defaultSexFlagData, whose observer in initViewObservable
        // resets the counts for non-members.
        viewModel.getDefaultCustomerSexFlag()
    }

    override fun initViewModel(): BillingSettlementViewModel {
        // Scoped to requireActivity(), so every fragment of the host activity works on the same
        // view model instance and sees the same cart.
        return ViewModelProviders.of(requireActivity()).get(BillingSettlementViewModel::class.java)
    }


    /**
     * Rebuilds list from viewModel.selectProductsFlatList and hands it to the adapter. It runs
     * from initData and whenever the fragment becomes visible again.
     */
    private fun updateProductsData() {

        // 清空列表
        list.clear()
        // 1. 获取数据模型中的产品列表
        val selectProductsFlatList = viewModel.selectProductsFlatList

        // 2. 将数据添加到 list 中
        list.addAll(selectProductsFlatList)
        adapter?.setList(list)
        // 判断是否是会员
        if (viewModel.isVip()) {
            // 挂单不走到这
            if (!viewModel.isPendingOrder) {
                updateVipTouristView()
            }
        } else {
            updateVipTouristView()
        }
    }


    // 按工位分组当前项目的员工
    private fun getCurrentProjectStationStaffMap(entity: ProductListEntity.ProductEntity?): Map<String, List<StaffSearchList.StaffItem>> {
        // Groups the product's staff by stationId and keeps their order within each group. Staff
        // with a null stationId are dropped, and a null entity or staff list gives an empty map.
        // Example: A at s1, B at s2, C at s1 gives {s1: [A, C], s2: [B]}.
        val stationMap = mutableMapOf<String, MutableList<StaffSearchList.StaffItem>>()
        entity?.item?.staffList?.filterIsInstance<StaffSearchList.StaffItem>()?.forEach { staff ->
            val stationId = staff.stationId
            if (stationId != null) {
                if (!stationMap.containsKey(stationId)) {
                    stationMap[stationId] = mutableListOf()
                }
                stationMap[stationId]?.add(staff)
            }
        }
        return stationMap.mapValues { it.value.toList() }
    }

    /**
     * 添加员工并重新计算当前工位的员工占比
     */
    @SuppressLint("SuspiciousIndentation")
    fun addStaffItem(
        items: List<StaffSearchList.StaffItem>,
        entity: ProductListEntity.ProductEntity?,
        currentStationId: String,
        productName: String
    ) {
        // Appends items to the product's staff list, creating and storing a new list when there is
        // none. It then rebalances only currentStationId's shares, leaving other stations'
        // percentages as they are.
        val staffList = (entity?.item?.staffList as? MutableList<StaffSearchList.StaffItem>) ?: mutableListOf()
        staffList.addAll(items)
        entity?.item?.staffList = staffList
        calculateStationPercentage(entity, currentStationId)
    }

    /**
     * Splits 100 percent among the staff of station s. Staff with stationPercentageIsEdit true
     * keep their parsed share, which is subtracted from 100. Edited staff whose share does not
     * parse join neither group and keep their value. The others split the remainder in whole
     * percents, rounded down, and the last one takes what is left. Example: one edited at 40 and
     * three others gives 60, then 20/20/20. With 100 left and three staff the split is 33/33/34. A
     * null s selects staff whose stationId is null.
     */
    fun calculateStationPercentage(
        entity: ProductListEntity.ProductEntity?,
        s: String? = null
    ) {
        val staffList = (entity?.item?.staffList as? MutableList<StaffSearchList.StaffItem>) ?: mutableListOf()
        var totalRatio = BigDecimal("100.00")
        val fixedList = mutableListOf<StaffSearchList.StaffItem>()
        val nonFixedList = mutableListOf<StaffSearchList.StaffItem>()
        val stationStaffList = staffList.filter { it.stationId == s }
        for (staff in stationStaffList) {
            if (staff.stationPercentageIsEdit == true) {
                val ratio = staff.stationPercentage?.toBigDecimalOrNull()
                if (ratio != null) {
                    totalRatio = totalRatio.subtract(ratio)
                    fixedList.add(staff)
                }
            } else {
                nonFixedList.add(staff)
            }
        }
        // If edited shares add up to more than 100, the remainder would be negative, so it is
        // clamped to zero and every non-edited staff member gets 0.
        if (totalRatio < BigDecimal.ZERO) {
            totalRatio = BigDecimal.ZERO
        }
        val newStaffList = mutableListOf<StaffSearchList.StaffItem>()
        for (staff in fixedList) {
            newStaffList.add(staff.copy(stationId = s))
        }
        if (nonFixedList.isNotEmpty()) {
            val size = nonFixedList.size
            // Scale 0 with RoundingMode.DOWN gives a whole base share. Example: 100 / 3 gives 33.
            val baseRatio = totalRatio.divide(BigDecimal(size), 0, RoundingMode.DOWN) // 向下取整
            // Example: 100.00 - 33 × 3 = 1.00. Adding this to the last share keeps the station at
            // 100 when the edited shares are whole numbers.
            val remainder = totalRatio.subtract(baseRatio.multiply(BigDecimal(size)))
            nonFixedList.forEachIndexed { idx, staff ->
                var ratio = baseRatio
                if (idx == size - 1) {
                    ratio = baseRatio.add(remainder)
                }
                // The remainder keeps the 2-decimal scale of "100.00", so the last share would
                // print as "34.00". setScale(0, HALF_UP) makes it "34", and a fractional remainder
                // left by a decimal edited share is rounded half up.
                ratio = ratio.setScale(0, RoundingMode.HALF_UP)
                newStaffList.add(staff.copy(stationPercentage = ratio.toString(), stationId = s))
            }
        }
        // Replacements are matched by id plus stationId and written back by index, so list order
        // is kept. Staff at other stations find no match and stay untouched.
        for (i in staffList.indices) {
            val originalStaff = staffList[i]
            val newStaff = newStaffList.find { it.id == originalStaff.id && it.stationId == originalStaff.stationId }
            if (newStaff != null) {
                staffList[i] = newStaff
            }
        }
        entity?.item?.staffList = staffList
    }

    /**
     * 更新性别人数
     */
    private fun updateCounts(i: Int, femaleCount: String?, isMale: Boolean) {
        // i is the new value of the stepper that changed, and the femaleCount argument is the
        // other sex's count as it was before this change. If both would be zero, the other stepper
        // and its count are forced to 1, so at least one customer is always recorded. Example: the
        // male stepper goes to 0 while female is "0", so female becomes 1.
        if (isMale) {
            viewModel.maleCount = i.toString()
        } else {
            viewModel.femaleCount = i.toString()
        }
        val currentFemaleCount = femaleCount?.toIntOrNull() ?: 0
        if (i == 0 && currentFemaleCount == 0) {
            if (isMale) {
                binding.femaleNumberStepper.setCurrentValue(1)
                viewModel.femaleCount = "1"
            } else {
                binding.maleNumberStepper.setCurrentValue(1)
                viewModel.maleCount = "1"
            }
        }
        // 仅在非 VIP 模式下自动推断性别
        if (!viewModel.isVip()) {
            val updatedMaleCount = viewModel.maleCount?.toIntOrNull() ?: 0
            val updatedFemaleCount = viewModel.femaleCount?.toIntOrNull() ?: 0
            viewModel.mSex = when {
                updatedMaleCount > 0 && updatedFemaleCount == 0 -> "0" // 只有男
                updatedFemaleCount > 0 && updatedMaleCount == 0 -> "1" // 只有女
                updatedMaleCount > 0 && updatedFemaleCount > 0 -> ""    // 同时存在男女
                else -> viewModel.mSex // 保持原值
            }
        }
    }

    /**
     * 移除项目
     */
    private fun removeProduct(adapter: BaseBinderAdapter, i: Int, entity: ProductListEntity.ProductEntity) {
        // Removes row i from the adapter, then removes the entity from the view model's shop cart.
        // Any exception while removing the row finishes the host activity, but the cart removal
        // below still runs. A null shopCart counts as not removed, and then the total is not
        // recomputed.
        try {
            adapter.data.removeAt(i)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            activity?.finish()
        }
        val removed = viewModel.shopCart?.subShoppingSingle(entity) ?: false
        if (removed) {
            updateShopCartMoney()
        }
    }

    /**
     * Sums productMoney over every entry of list with BigDecimalUtils.add, starting from "0", and
     * shows the formatted result. goSettlementActivity later reads this text back, without the "￥"
     * sign, as the order total. Any price change must therefore call this before settlement.
     */
    private fun updateShopCartMoney() {
        var totalMoney = "0"
        for (entity in list as MutableList<ProductListEntity.ProductEntity>) {
            totalMoney = BigDecimalUtils.add(totalMoney, entity.productMoney)
        }
        binding.tvShoppingCartMoney.text =
            BigDecimalUtils.formatPriceOrCountString(totalMoney, 12, 20)
    }

    /**
     * 判断重复员工
     */
    private fun determineDuplicateEmployees(): Boolean {
        // In workstation mode both duplicate checks are skipped. Otherwise products are checked in
        // order and the first violation shows its toast and returns true.
        if (viewModel.workstationState.value == true) {
            return false
        }
        val iterator: Iterator<ProductListEntity.ProductEntity> =
            viewModel.selectProductsFlatList.iterator()
        while (iterator.hasNext()) {
            val product: ProductListEntity.ProductEntity = iterator.next()
            var duplicateStaff: List<StaffSearchList.StaffItem>? =
                filterMatchingStaffItems(product.item.staffList)
            if (duplicateStaff != null && !duplicateStaff.isEmpty()) {
                toast(product.productName + "项目中,员工编号和职位同时重复,请重新添加")
                return true
            }
            /*
             * true 为 开启多员工同一职位   false 为关闭多员工同一职位  生效
             * */
            if (getPermissionOperator().hasPermission("multiStaffPerPosition")) {
                // With the multiStaffPerPosition permission, several staff may share a position,
                // so only the id-plus-position rule above is enforced for this product.
                continue
            }
            duplicateStaff = filterPositionStaffItems(product.item.staffList)
            if (duplicateStaff != null && !duplicateStaff.isEmpty()) {
                toast(product.productName + "项目中,同一职位仅可选择一名员工，不可重复添加")
                return true
            }
        }
        return false
    }

    /**
     * 判断会员卡余额和计次卡余次是否足够
     */
    private fun determineBalanceCard(): Boolean {
        // The check applies only to members; non-members always pass. It returns true after
        // showing a popup when the selected cards cannot cover the cart. A single product bound to
        // voucher records turns the check off for the whole cart.
        if (viewModel.isVip()) {
            val list: List<ProductListEntity.ProductEntity> =
                viewModel.selectProductsFlatList
            // 存在已绑定核销记录的项目时不校验
            var hasVoucherBoundProduct = false
            for (p in list) {
                if (!p.verificationRecordIds.isNullOrEmpty()) {
                    hasVoucherBoundProduct = true
                    break
                }
            }
            if (hasVoucherBoundProduct) {
                return false
            }
            // Balance cards are totalled by itemId (summed actualPrice, empty price counts as 0);
            // count cards are totalled by acctItemId (one use per product). cardsToCheck keeps the
            // first entry seen for each card.
            var balanceCardTotals: MutableMap<String, String> = LinkedHashMap()
            var cardsToCheck: MutableList<SettlementVipDetailData.AcctItemDto> = mutableListOf()
            var timesCardUses: MutableMap<String, Int> = LinkedHashMap()
            // Example: two products on balance card item X priced 30 and 50 give
            // balanceCardTotals[X] = "80", and X is added to cardsToCheck once. A count card Y
            // used by two products gives timesCardUses[Y] = 2.
            for (p in list) {
                // 检测卡类型
                val card = p.item?.vipCard
                val card_info = card?.selectAcctItemDto
                if (card_info?.itemType == "0") {
                    if (card_info.itemId.isNotNullNotEmpty()) {
                        val currentItemId =
                            card_info.itemId!! // 余额卡  卡项id为key  价格为value  多次使用时价格累加
                        val currentItemPrice: String
                        if (p.item.actualPrice.isNotNullNotEmpty()) {
                            currentItemPrice = p.item.actualPrice!!
                        } else {
                            currentItemPrice = "0"
                        }
                        if (balanceCardTotals.containsKey(currentItemId)) {
                            val existingValue = balanceCardTotals[currentItemId]
                            val newTotal =
                                BigDecimalUtils.add(existingValue, currentItemPrice)
                            balanceCardTotals[currentItemId] = newTotal
                        } else {
                            balanceCardTotals[currentItemId] = currentItemPrice
                            cardsToCheck.add(card_info)
                        }
                    }
                } else if (card_info?.itemType == "1") {
                    var acctItemId =
                        card_info.acctItemId // 计次卡  卡id为key  使用次数为value
                    if (acctItemId.isNotNullNotEmpty()) {
                        acctItemId = card_info.acctItemId!!
                        if (timesCardUses.containsKey(acctItemId)) {
                            timesCardUses[acctItemId] = timesCardUses.getOrDefault(acctItemId, 0) + 1
                        } else {
                            timesCardUses[acctItemId] = 1
                            cardsToCheck.add(card_info)
                        }
                    }
                }
            }
            // 第一步  检查余额卡余额是否足够
            for (dto in cardsToCheck) {
                // Example: rechargeAmount 60 against a total of 80 compares below zero, so the
                // balance popup shows and settlement stops here. A dto whose itemId is missing
                // from the map is not checked.
                if (dto.itemType == "0" && balanceCardTotals.containsKey(dto.itemId)) {
                    val itemTotalPrice =
                        balanceCardTotals[dto.itemId] // 该余额卡需支付的总金额
                    val comparison =
                        BigDecimalUtils.compare(dto.rechargeAmount, itemTotalPrice)
                    if (comparison < 0) {
                        showBalanceInsufficientPopup()
                        return true
                    }
                }
            }
            // 第二步 检查计次卡使用总次数是否大于卡剩余次数
            for (p in viewModel.selectProductsFlatList) {
                val card = p.item?.vipCard
                val selectedCard = card?.selectAcctItemDto
                if (selectedCard?.itemType == "1") {
                    val itemId =
                        selectedCard.acctItemId?.takeIf { it.isNotEmpty() } ?: continue
                    val currentTotalTimes = selectedCard.time?.toIntOrNull() ?: 0

                    if ((timesCardUses[itemId] ?: 0) > currentTotalTimes) {
                        showTimesExceededPopup()
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun showBalanceInsufficientPopup() {
        // The right button opens the member detail page for a top-up, passing acctId or -1 when it
        // is null. The left button goes straight to settlement and so skips the SMS-balance prompt
        // that pay would have shown next.
        HintDialog(requireContext())
            .setTitle("提示")
            .setHint("会员余额不足")
            .setLeftButtonText("现金结账")
            .setRightButtonText("去续费")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    // 跳转到会员详情续费
                    val intent =
                        Intent(this@SelectProjectNextFragment.context, NewVipDetailActivity::class.java)
                    intent.putExtra("VIP_DETAIL_ACCT_ID", viewModel.acctId?.toLong() ?: -1L)
                    startActivity(intent)
                }

                override fun onLeftButtonClick() {
                    // 直接现金结账
                    goSettlementActivity()
                }
            })
            .show()
    }

    private fun showTimesExceededPopup() {
        // Unlike the balance popup, this one offers no way to settle. The right button opens the
        // member detail page for more uses, and the left button's listener does nothing.
        HintDialog(requireContext())
            .setTitle("提示")
            .setHint("计次卡余次不足")
            .setLeftButtonText("取消")
            .setRightButtonText("去续次")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    val intent =
                        Intent(this@SelectProjectNextFragment.context, NewVipDetailActivity::class.java)
                    intent.putExtra("VIP_DETAIL_ACCT_ID", viewModel.acctId?.toLong() ?: -1L)
                    startActivity(intent)
                }

                override fun onLeftButtonClick() {

                }
            })
            .show()
    }


    /*
    确认收款
     */
    fun pay(v: View) {
        // 检查项目是否为空
        // 检查是否存在重复的从业人员
        // 判断是否可以进行结算
        if (checkProjectEmpty()) {
            return
        }
        // Runs only after the list is known to be non-empty. It reads the view model's list, which
        // the delete handler keeps in step with the rows.
        if (determineDuplicateEmployees()) {
            return
        }

        // A true result means a popup is already showing. From there only the balance popup's cash
        // button can still lead to settlement.
        if (determineBalanceCard()) {
            return
        }
        // 确认短信余额
        if (viewModel.hasSms != null && viewModel.hasSms == 1) {
            // When SMS notification is on (hasSms == 1) and the stored SMS limit is 0 or below,
            // settlement waits for the confirm dialog. In every other case it starts at once.
            if (sp.getSmsLimit() <= 0) {
                val dialog = CommonDialog(context)
                    .builder()
                    .setContent("短信余额不足，消息仅通过微信推送，是否继续？")
                    .setOnConfirmClickListener { goSettlementActivity() }
                dialog.show()
                return
            }
        }
        goSettlementActivity()
    }

    /**
     * Checks viewModel.selectProductsFlatList rather than list. The delete handler reassigns that
     * list after each removal, which keeps the two aligned.
     */
    fun checkProjectEmpty(): Boolean {
        if (viewModel.selectProductsFlatList.isEmpty()) {
            toast("请先添加项目")
            return true
        }
        return false
    }

    /**
     * Compares every pair once, so the cost grows with the square of the list size. It collects
     * both members of any pair whose id and positionId are equal and non-empty. distinct() then
     * removes entries that are equal under StaffItem's equals. Null or empty input is returned
     * unchanged, and determineDuplicateEmployees treats that as no duplicates.
     */
    fun filterMatchingStaffItems(staffList: List<StaffSearchList.StaffItem>?): List<StaffSearchList.StaffItem>? {
        if (staffList.isNullOrEmpty()) {
            return staffList
        }
        val matchingItems = mutableListOf<StaffSearchList.StaffItem>()
        for (i in staffList.indices) {
            for (j in i + 1 until staffList.size) {
                val staffItem1 = staffList[i]
                val staffItem2 = staffList[j]
                if (!staffItem1.id.isNullOrEmpty() && !staffItem1.positionId.isNullOrEmpty() &&
                    staffItem1.id == staffItem2.id && staffItem1.positionId == staffItem2.positionId
                ) {
                    matchingItems.add(staffItem1)
                    matchingItems.add(staffItem2)
                }
            }
        }
        return matchingItems.distinct()
    }

    /**
     * Uses the same pairwise scan, but only a shared positionId is needed; the first item of a
     * pair must still have a non-empty id and positionId. Example: A with position p1 and B with
     * position p1 are both returned.
     */
    fun filterPositionStaffItems(staffList: List<StaffSearchList.StaffItem>?): List<StaffSearchList.StaffItem>? {
        if (staffList.isNullOrEmpty()) {
            return staffList
        }
        val matchingItems = mutableListOf<StaffSearchList.StaffItem>()
        for (i in staffList.indices) {
            for (j in i + 1 until staffList.size) {
                val staffItem1 = staffList[i]
                val staffItem2 = staffList[j]
                if (!staffItem1.id.isNullOrEmpty() && !staffItem1.positionId.isNullOrEmpty() &&
                    staffItem1.positionId == staffItem2.positionId
                ) {
                    matchingItems.add(staffItem1)
                    matchingItems.add(staffItem2)
                }
            }
        }
        return matchingItems.distinct()
    }

    private fun goSettlementActivity() {
        // The total comes from the displayed text, so it reflects the last updateShopCartMoney
        // call rather than a fresh sum.
        val shoppingTotalPrice =
            binding.tvShoppingCartMoney.text.toString()
                .replace("￥", "")
        val bundle = Bundle()
        val data = BillingSettlementData()
        data.productEntitys = viewModel.selectProductsFlatList
        data.shoppingTotalPrice = shoppingTotalPrice
        data.consumeDate = viewModel.consumeDate

        data.vipDetailData = viewModel.vipDetailData

        // 挂单的情况 传入挂单数据
        data.pendingOrderListItem = viewModel.pendingOrderListItem
        data.recordPaymentDTOs = null

        // handworkId comes from the text field, so manual edits win over mHandworkId. isSms and
        // isWechat are the Int flags turned to strings, which gives "null" when a flag was never
        // set.
        data.handworkId = binding.etManualTrackingNumber.text.toString()
        data.isSms = viewModel.hasSms.toString()
        data.isWechat = viewModel.hasWeChat.toString()
        data.remark = viewModel.mRemark
        data.touristName = viewModel.mTouristName
        data.touristPhone = viewModel.mTouristPhone
        data.sex = viewModel.mSex
        data.maleCount = viewModel.maleCount
        data.femaleCount = viewModel.femaleCount
        // Everything is sent as one JSON string under the key "data". The receiving activity has
        // to parse it back into BillingSettlementData.
        bundle.putString("data", data.toJson())
        startActivity(SettlementActivity::class.java, bundle)
    }

    /*
    检查用户是否订阅微信通知
    */
    fun checkWeChatSubscription() {
        // Only members with WeChat notification checked are checked. If vipDetailData is present
        // and its subscription is anything but "1", the QR subscription popup opens. The WeChat
        // checkbox listener calls this on every change, including changes made by setChecked in
        // showVipOrTouristRemark.
        if (this.viewModel.isVip() && binding.rbNotificationWx.isChecked) {
            // 用户已选择微信通知，需要检查是否已订阅
            val vipDetailData = this.viewModel.vipDetailData
            if (vipDetailData != null && vipDetailData.subscription != "1") {
                showWeChatSubscriptionDialog()
            }
        }
    }

    /**
     * Kept so onDestroy can dismiss the subscription popup.
     */
    var currentPopup: BasePopupView? = null

    /**
     * The popup is created only while a context is attached. Its two lambdas pass the view model
     * different callback objects for rechecking the subscription state, and
     * WeChatSubscriptionPopupView decides which popup action fires each one.
     */
    fun showWeChatSubscriptionDialog() {
        var popup: WeChatSubscriptionPopupView? = null
        context?.let {
            popup = WeChatSubscriptionPopupView(it, sp.qrCodeImg,
                {
                    viewModel.checkWeChatSubscriptionState(WeChatSubscriptionDismissCallback(this))
                },
                {
                    viewModel.checkWeChatSubscriptionState(WeChatSubscriptionCheckCallback(this))
                }
            )
        }
        currentPopup = XPopup.Builder(context)
            .atView(binding.root)
            .asCustom(popup).show()

    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup does not stay attached to a destroyed
        // fragment.
        currentPopup?.dismiss()
        super.onDestroy()
    }


    // 初始化输入过滤器
    private fun setupInputFilters() {
        // 手工单号
        binding.etManualTrackingNumber.filters = arrayOf(
            InputFilterUtil.OnlyNumberInputFilter(),
            InputFilterUtil.CustomLengthInputFilter(18)
        )

        // 客户备注
        binding.etTouristRemark.filters =
            arrayOf(InputFilterUtil.CustomLengthInputFilter(50))

        // 客户备注
        binding.etTouristRemark.addTextChangedListener(object : TextWatcher {
            // The field filters above cap the order number at 18 digits, the tourist name at 20
            // characters, the phone at 11 digits and each remark at 50 characters. Each watcher
            // copies its field into the view model in afterTextChanged.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Trimmed text is stored, so "  vip  " is saved as "vip", and an empty field stores
            // "". The tourist and member remark watchers both write mRemark;
            // showVipOrTouristRemark shows only one of the two rows at a time.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        viewModel.mRemark = s.toString().trim()
                    } else {
                        viewModel.mRemark = ""
                    }
                }
            }
        })

        // 客户姓名
        binding.etTouristName.filters =
            arrayOf(InputFilterUtil.CustomLengthInputFilter(20))

        // 客户姓名
        binding.etTouristName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same pattern for the tourist name: trimmed text is stored, and a null Editable
            // leaves the previous value untouched.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        viewModel.mTouristName = s.toString().trim()
                    } else {
                        viewModel.mTouristName = ""
                    }
                }
            }
        })

        //客户电话
        binding.etTouristPhone.filters = arrayOf(
            InputFilterUtil.OnlyNumberInputFilter(),
            InputFilterUtil.CustomLengthInputFilter(11)
        )

        // 客户电话
        binding.etTouristPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Trimmed phone digits are stored. The digit-only and 11-character filters run before
            // this watcher ever sees the text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        viewModel.mTouristPhone = s.toString().trim()
                    } else {
                        viewModel.mTouristPhone = ""
                    }
                }
            }
        })
        // 会员备注
        binding.etVipRemark.filters =
            arrayOf(InputFilterUtil.CustomLengthInputFilter(50))

        // 会员备注
        binding.etVipRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        viewModel.mRemark = s.toString().trim()
                    } else {
                        viewModel.mRemark = ""
                    }
                }
            }
        })
    }

    // 设置通知监听器
    private fun setupNotificationListeners() {
        // Checkbox states become the 1/0 flags that pay and goSettlementActivity read.
        binding.rbNotificationSms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasSms = if (isChecked) {
                1
            } else {
                0
            }
        }

        binding.rbNotificationWx.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasWeChat = if (isChecked) 1 else 0
            // Turning WeChat on may immediately open the subscription popup for a member who is
            // not subscribed.
            checkWeChatSubscription()
        }
    }

    fun updateGenderCountUI() {
        // A null or unparsable count is shown as 0.
        val male = viewModel.maleCount?.toIntOrNull() ?: 0
        val female = viewModel.femaleCount?.toIntOrNull() ?: 0
        binding.maleNumberStepper.setCurrentValue(male)
        binding.femaleNumberStepper.setCurrentValue(female)
    }

    /**
     * Assigned in initViewObservable.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Keeps the last real-price input dialog opened from a row.
     */
    private var paymentInputDialog: PaymentInputDialog2? = null

    /**
     * Initialised in initViewObservable before the vipDetailDataM observer that calls updateIsVip
     * on it is registered.
     */
    private lateinit var bsProjectItemBinder: BSProjectItemBinder

    /**
     * Handles the voucher binding result. The chosen vouchers' merchantSettlement values are
     * summed into the product's actual price and money, and their ids become its
     * verificationRecordIds. Example: "30" and "19.9" give 49.9; an unparsable value counts as 0.
     * For members the product's card options shrink to the no-card entry. The total is then
     * refreshed and commissions are requested with performance cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BINDING) {
            if (resultCode == Activity.RESULT_OK) {
                // The typed overload of getParcelableArrayListExtra exists from Android 13
                // (TIRAMISU) onward; older versions use the untyped call.
                val list: ArrayList<VoucherVerificationData>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableArrayListExtra<VoucherVerificationData>("binding_result", VoucherVerificationData::class.java)
                } else {
                    data?.getParcelableArrayListExtra<VoucherVerificationData>("binding_result")
                }
                // An empty or missing result changes nothing and shows no toast.
                if (list.isNullOrEmpty()) {
                    return
                }
                // binding_position indexes this fragment's list; a missing extra falls back to row
                // 0.
                val index = data?.getIntExtra("binding_position", 0) ?: 0
                // 合计核销券的商家结算金额
                var price = BigDecimal.valueOf(0)
                list.forEach {
                    price = price.add(it.merchantSettlement?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                }
                // this.list is the fragment's product list, while the local list above holds the
                // returned vouchers.
                val productEntity = this.list[index] as ProductListEntity.ProductEntity
                productEntity.item.actualPrice = price.toString()
                productEntity.productMoney = price.toString()

                val listIds = list.map { it.id }
                productEntity.verificationRecordIds = listIds
                toast("绑定成功")
                if (viewModel.isVip()) {
                    val vipCard = productEntity.item.vipCard
                    if (vipCard != null) {
                        // With only the no-card entry selected, calculateActualPrice will not
                        // charge a card for this product. Its productMoney stays at the voucher
                        // sum because verificationRecordIds is now set.
                        val noCardDto = SettlementVipDetailData.AcctItemDto().apply { itemName = "不使用会员卡" }
                        vipCard.acctItemDtos = mutableListOf(noCardDto)
                        val selectAcctItemDto = SettlementVipDetailData.AcctItemDto().apply { itemName = "不使用会员卡" }
                        vipCard.selectAcctItemDto = selectAcctItemDto
                    }
                }
                updateShopCartMoney()
                // performance is set to null on the result of deepClone before the request, so the
                // commission call does not receive the old performance values.
                val deepClone = deepClone(
                    productEntity.item.staffList,
                    object : com.google.gson.reflect.TypeToken<List<StaffSearchList.StaffItem>>() {}.type
                )
                // 设置 performance 字段为 null
                deepClone?.forEach { item ->
                    item.performance = null // 将 performance 字段设置为 null
                }
                if (deepClone != null) {
                    viewModel.getAPPCommissionList(
                        productEntity,
                        deepClone,
                        false
                    )
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /* 更新会员或散客的视图及项目卡数据 */
    fun updateVipTouristView() {
        // For each product, in order: build the card options, sort them, choose a card, prepend
        // the no-card entry, fall back to the first option, and price the product. A card is
        // chosen by restoring a pending order, else from productCardRelation, else by priority.
        // The fallback runs after the no-card entry is prepended, so a product with no chosen card
        // ends up on that entry.
        showVipOrTouristRemark()
        list.forEachIndexed { index, any ->
            val productEntity = any as ProductListEntity.ProductEntity
            buildVipCardList(productEntity)
            val sortedDtos = getSortedAcctItemDtos(productEntity)
            if (viewModel.isPendingOrder) {
                restorePendingOrderData(productEntity, index, sortedDtos)
            } else if (productEntity.productCardRelation != null) {
                matchCardFromRelations(productEntity, sortedDtos)
            } else {
                // 按优先级自动选卡
                autoSelectVipCard(productEntity, sortedDtos)
            }
            addNoVipCardOption(productEntity, sortedDtos)
            setDefaultSelectedCard(productEntity)
            calculateProductActualPrice(productEntity)
        }

        // 请求业绩提成
        requestCommissionData()

        // 更新列表数据 适配器更新
        adapter?.notifyDataSetChanged()
    }

    /**
     * When mapProjectCards has cards for this product, the options are those cards plus
     * noProjectCards. They are narrowed to this product's entries, package cards are relabelled,
     * and the member's balance cards are appended, with duplicates removed by acctItemId.
     * Otherwise the product gets only the member's balance cards, or noProjectCards when the
     * member detail has no card list.
     */
    private fun buildVipCardList(productEntity: ProductListEntity.ProductEntity) {
        // 添加 vip 卡数据 用于计算
        if (viewModel.mapProjectCards.containsKey(productEntity.item.id)) {
            val vipCard = productEntity.item.run {
                val vipCard = BillingSettlementShopList.Map.VipCardData()
                val m = viewModel.mapProjectCards.get(productEntity.item.id) ?: ArrayList()
                val noProjectCards = viewModel.noProjectCards
                vipCard.acctItemDtos = m + noProjectCards
                vipCard
            }
            // 过滤筛选 卡项
            val filteredList = filterCardItemsByProduct(vipCard.acctItemDtos, productEntity)

            // 处理套餐卡
            processPackageCards(filteredList, productEntity)

            // 追加储值卡并去重
            addStorageCardsToList(filteredList)
            vipCard.acctItemDtos = filteredList
            productEntity.item.vipCard = vipCard
        } else {
            // 项目无专属卡时 使用储值卡或无项目卡
            productEntity.item.vipCard = BillingSettlementShopList.Map.VipCardData().apply {
                val detailData = viewModel.vipDetailDataM.value
                if (detailData?.acctItemDtos != null) {
                    acctItemDtos = getAcctItemDtoWithItemTypeZero()
                } else {
                    acctItemDtos = viewModel.noProjectCards
                }
            }
        }
    }

    /**
     * Appends the member's balance cards and keeps the first entry per acctItemId, so a card
     * already in the project list wins over its appended copy. All null ids count as one key.
     * Nothing changes when the member has no balance cards.
     */
    private fun addStorageCardsToList(list: MutableList<SettlementVipDetailData.AcctItemDto>) {
        val acctItemDtoWithItemTypeZero = getAcctItemDtoWithItemTypeZero()
        if (acctItemDtoWithItemTypeZero.isNotEmpty()) {
            list.addAll(acctItemDtoWithItemTypeZero)
            // 使用 Set 去重，基于 acctItemId
            val uniqueIds = mutableSetOf<String?>()
            val distinctList =
                mutableListOf<SettlementVipDetailData.AcctItemDto>()
            for (dto in list) {
                if (uniqueIds.add(dto.acctItemId)) { // 如果添加成功，说明 ID 唯一
                    distinctList.add(dto)
                }
            }
            // 更新原始集合
            list.clear()
            list.addAll(distinctList)
        }
    }

    /**
     * Returns the member's balance cards (itemType "0"), keeping the first one per acctItemId. The
     * !! needs vipDetailDataM and its acctItemDtos to be non-null; buildVipCardList's else branch
     * checks this before calling.
     */
    fun getAcctItemDtoWithItemTypeZero():
            List<SettlementVipDetailData.AcctItemDto> {
        val itemDtos = mutableListOf<SettlementVipDetailData.AcctItemDto>()

        viewModel.vipDetailDataM.value?.acctItemDtos!!.forEach {
            itemDtos.add(it)
        }


        return itemDtos.filter { it.itemType == "0" }
            .distinctBy { it.acctItemId }
    }

    /**
     * Maps each card through copy() with hItemAcctItems and giveHItemAcctItems narrowed to entries
     * whose hItemId equals this product's id. A null card list gives an empty mutable list.
     */
    private fun filterCardItemsByProduct(
        acctItems: List<SettlementVipDetailData.AcctItemDto>?,
        productEntity: ProductListEntity.ProductEntity
    ): MutableList<SettlementVipDetailData.AcctItemDto> {
        return acctItems?.map { item ->
            item.copy(
                hItemAcctItems = item.hItemAcctItems?.filter { it?.hItemId == productEntity.item.id },
                giveHItemAcctItems = item.giveHItemAcctItems?.filter { it?.hItemId == productEntity.item.id }
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Handles only package cards (itemType "4"). It sums rechargeTime over gift entries and paid
     * entries, clears a gift list whose sum is 0, and clears an empty paid list when applyType is
     * 1. applyType 1 then gets per-project labels; any other value, including null, gets per-range
     * labels. Example: paid 2 + 3 and gift 1 under applyType 1 gives 6 remaining uses.
     */
    private fun processPackageCards(
        filteredList: MutableList<SettlementVipDetailData.AcctItemDto>,
        productEntity: ProductListEntity.ProductEntity
    ) {
        filteredList.forEach { dto ->
            if (dto.itemType == "4") {
                // 套餐卡的逻辑
                var askHItemAcctItemRealTime = 0
                var packageCardGiveRealTime = 0
                dto.giveHItemAcctItems?.forEach {
                    packageCardGiveRealTime += it?.rechargeTime ?: 0
                }

                dto.hItemAcctItems?.forEach {
                    askHItemAcctItemRealTime += it?.rechargeTime ?: 0
                }

                // 赠送次数为 0 时清空赠送项目
                if (packageCardGiveRealTime == 0) {
                    // 清空 赠送数组
                    dto.giveHItemAcctItems = emptyList()
                }
                if (askHItemAcctItemRealTime == 0 && dto.applyType != null && dto.applyType == 1) {
                    // 清空关联项目
                    dto.hItemAcctItems = emptyList()
                }
                if (dto.applyType == null || dto.applyType != 1) {
                    processApplyTypeRange(
                        dto,
                        askHItemAcctItemRealTime,
                        packageCardGiveRealTime,
                        productEntity
                    )
                } else if (dto.applyType == 1) {
                    processApplyTypeProject(dto, askHItemAcctItemRealTime, packageCardGiveRealTime)
                }
            }
        }
    }

    /**
     * Range cards count paid uses from actualTimes, not from entries. The paid list is emptied
     * when actualTimes is 0, and actualTimes is zeroed when no paid entry remains for this
     * product. Example: actualTimes 4 and gift 2 give packageCardRealTimes 6 and a label showing
     * 6. With no entry for this product, the label shows only the gift uses. A null actualTimes
     * leaves packageCardRealTimes null.
     */
    private fun processApplyTypeRange(
        dto: SettlementVipDetailData.AcctItemDto,
        askHItemAcctItemRealTime: Int,
        packageCardGiveRealTime: Int,
        productEntity: ProductListEntity.ProductEntity
    ) {
        // 适用范围卡
        if (dto.actualTimes == 0) {
            dto.hItemAcctItems = emptyList()
        }
        if (dto.hItemAcctItems.isNullOrEmpty()) {
            dto.actualTimes = 0
        }
        // Each label starts from subTitleName, so card names longer than 12 characters are cut
        // before the count text is added. itemName must be non-null here.
        dto.itemNamePackageFirst =
            subTitleName(dto.itemName!!) + "(适用范围余实充${dto.actualTimes}次)"

        dto.itemNamePackageSecond =
            subTitleName(dto.itemName!!) + "(适用范围余赠送${packageCardGiveRealTime}次)"

        dto.packageCardRealTimes = dto.actualTimes?.plus(packageCardGiveRealTime)

        val filter = dto.hItemAcctItems?.filter {
            productEntity.item.id == it.hItemId
        }

        if (filter.isNullOrEmpty()) {
            dto.itemName = subTitleName(dto.itemName!!) + " (适用范围余${packageCardGiveRealTime}次)"
        } else {
            dto.itemName =
                subTitleName(dto.itemName!!) + " (适用范围余${(dto.actualTimes?.plus(packageCardGiveRealTime))}次)"
        }
    }

    /**
     * Project cards count paid uses by summing the entries' rechargeTime. The paid label is set
     * only when that sum is above 0, so a card with no paid uses keeps whatever
     * itemNamePackageFirst it had. Example: paid 2 and gift 1 give packageCardRealTimes 3.
     */
    private fun processApplyTypeProject(
        dto: SettlementVipDetailData.AcctItemDto,
        askHItemAcctItemRealTime: Int,
        packageCardGiveRealTime: Int
    ) {
        if (askHItemAcctItemRealTime > 0) {
            dto.itemNamePackageFirst =
                subTitleName(dto.itemName!!) + "(适用项目余实充${askHItemAcctItemRealTime}次)"
        }

        dto.itemNamePackageSecond =
            subTitleName(dto.itemName!!) + "(适用项目余赠送${packageCardGiveRealTime}次)"

        dto.packageCardRealTimes = (askHItemAcctItemRealTime + packageCardGiveRealTime)

        dto.itemName =
            subTitleName(dto.itemName!!) + " (适用项目余${(askHItemAcctItemRealTime + packageCardGiveRealTime)}次)"
    }

    private fun matchCardFromRelations(
        productEntity: ProductListEntity.ProductEntity,
        sortedDtos: List<SettlementVipDetailData.AcctItemDto>?
    ): Boolean {
        // Selects the card whose acctItemId equals the relation's cardId and marks it checked. For
        // a package card, a non-empty giveId chooses the entry; a non-numeric giveId gives null.
        // Otherwise setPackageCardSelectId picks the first paid or gift entry.
        // updateVipTouristView ignores the Boolean result; on no match the product stays
        // unselected until setDefaultSelectedCard runs.
        val relation = productEntity.productCardRelation ?: return false
        val matchedDto = sortedDtos?.find { it.acctItemId == relation.cardId }
        if (matchedDto != null) {
            productEntity.item?.vipCard?.selectAcctItemDto = matchedDto
            matchedDto.isChecked = true
            // 套餐卡且关联了赠送项目时 直接选中该赠送项目
            if (matchedDto.itemType == "4" && !relation.giveId.isNullOrEmpty()) {
                matchedDto.packageCardSelectId = relation.giveId.toIntOrNull()
                return true
            }
            if (matchedDto.itemType == "4") {
                setPackageCardSelectId(matchedDto)
            }
            return true
        }
        return false
    }

    private fun autoSelectVipCard(
        productEntity: ProductListEntity.ProductEntity,
        sortedDtos: List<SettlementVipDetailData.AcctItemDto>?
    ) {
        // An empty or missing option list clears the selection, and setDefaultSelectedCard then
        // falls back to the no-card entry.
        if (sortedDtos.isNullOrEmpty()) {
            productEntity.item?.vipCard?.selectAcctItemDto = null
        } else {
            selectCardByPriority(productEntity, sortedDtos)
        }
    }

    private fun getSortedAcctItemDtos(productEntity: ProductListEntity.ProductEntity): List<SettlementVipDetailData.AcctItemDto>? {
        // AcctItemDtoByTypeComparator sets which card of each type comes first, and
        // selectCardByPriority and selectPackageCard take the first match in this order.
        return productEntity.item?.vipCard?.acctItemDtos?.sortedWith(AcctItemDtoByTypeComparator())
    }

    private fun addNoVipCardOption(
        productEntity: ProductListEntity.ProductEntity,
        sortedDtos: List<SettlementVipDetailData.AcctItemDto>?
    ) {
        // The no-card entry has only itemName set and no itemId; calculateActualPrice recognises
        // it by exactly that pair. When sortedDtos is null, no entry is added.
        val copiedDtos = sortedDtos?.toMutableList()
        copiedDtos?.add(
            0,
            SettlementVipDetailData.AcctItemDto().apply { itemName = "不使用会员卡" }
        )
        val noVipCopiedDtos =
            deepClone(
                copiedDtos,
                object : com.google.gson.reflect.TypeToken<List<SettlementVipDetailData.AcctItemDto>>() {}.type
            )
        // The product's options are replaced by the result of deepClone, while any card already
        // selected above still points at the object taken from sortedDtos.
        productEntity.item?.vipCard?.acctItemDtos = noVipCopiedDtos
    }

    private fun restorePendingOrderData(
        productEntity: ProductListEntity.ProductEntity,
        index: Int,
        dtoList: List<SettlementVipDetailData.AcctItemDto>?
    ) {
        // Products are paired with the pending order's consume statements by list index. A
        // statement for a different itemId shows a toast and leaves this product unrestored. A
        // missing statement still goes through both restore steps, and restoreProductData then
        // changes nothing.
        val cashierRecordDTO: CashierRecordDTO? =
            viewModel.pendingOrderListItem?.cashierRecordDTO
        val consumeStatement: PRecordConsumeStatementDto? =
            cashierRecordDTO?.pRecordConsumeStatementDtos?.getOrNull(index)
        if (consumeStatement != null && consumeStatement.itemId != productEntity.item.id) {
            toast("挂单数据错误")
            return
        }

        restoreSelectedCard(productEntity, dtoList, consumeStatement)
        restoreProductData(productEntity, consumeStatement)
    }

    /**
     * Copies prices, discount, ids, names and voucher ids from the pending statement; price and
     * standardPrice both take standardPrice, and productMoney takes actualPrice. Staff are rebuilt
     * from the saved achievements, and userId takes staffId as well. A
     * non-PRecordConsumeStatementDto argument changes nothing.
     */
    private fun restoreProductData(productEntity: ProductListEntity.ProductEntity, any: Any?) {
        val productDto = any as? PRecordConsumeStatementDto
        if (productDto != null) {
            productEntity.item.apply {
                actualPrice = productDto.actualPrice
                discount = productDto.discount
                id = productDto.itemId
                itemTypeName = productDto.itemTypeName
                name = productDto.itemName
                price = productDto.standardPrice
                standardPrice = productDto.standardPrice
            }
            productEntity.apply {
                verificationRecordIds = productDto.verificationRecordIds
                productMoney = productDto.actualPrice
            }
            // 将挂单的员工业绩数据还原为员工列表
            productEntity.item.apply {
                // positionName comes from jobBand, or else from the position with the same
                // positionId in positionList, or else "". A null achievement list gives an empty
                // staff list.
                val staffItems =
                    productDto.pStaffAchievementConsumeDtos?.map { achievement ->
                        val jobName = achievement.jobBand.takeIf { !it.isNullOrEmpty() }
                            ?: viewModel.positionList?.find { it.id == achievement.positionId }?.name
                            ?: "" // 无职级时按职位id获取职位名称，若无则为空字符串
                        StaffSearchList.StaffItem().apply {
                            id = achievement.staffId
                            positionId = achievement.positionId
                            positionName = jobName
                            name = achievement.staffName
                            userCode = achievement.staffCode
                            userId = achievement.staffId
                            performance = achievement.achievement
                            commission = achievement.commission
                            clientType = achievement.clientType
                            percentage = achievement.percentage
                            stationId = achievement.stationId
                            stationName = achievement.stationName
                            stationPercentage = achievement.stationPercentage
                        }
                    } ?: ArrayList() // 如果为空，返回空列表
                staffList = staffItems
            }
        }
    }

    private fun restoreSelectedCard(
        productEntity: ProductListEntity.ProductEntity,
        dtoList: List<SettlementVipDetailData.AcctItemDto>?,
        any: Any?
    ) {
        // Marks the card used in the pending order as checked and restores its package entry id.
        // When no option has that acctItemId, the selection becomes null.
        val consumeStatement = any as? PRecordConsumeStatementDto
        val selectedCard = dtoList?.find {
            it.acctItemId == consumeStatement?.acctItemId
        }?.also { it.isChecked = true }

        selectedCard?.let {
            it.packageCardSelectId = consumeStatement?.hItemAcctItemPackageId
        }

        productEntity.item?.vipCard?.selectAcctItemDto = selectedCard
    }

    // 选卡优先级：基础卡 -> 套餐卡 -> 计次卡 -> 余额卡
    private fun selectCardByPriority(
        product: ProductListEntity.ProductEntity,
        dtos: List<SettlementVipDetailData.AcctItemDto>
    ) {
        // Each tier runs only when the previous tiers left nothing selected. Basic ("3") and count
        // ("1") cards need status true and at least one entry for this product. Package cards need
        // packageCardRealTimes above 0, and balance cards ("0") need only status true. The winning
        // card is marked isChecked; with no winner the selection stays null.
        val basicCards: MutableList<SettlementVipDetailData.AcctItemDto> = java.util.ArrayList()
        for (acctItemDto in dtos) {
            if (acctItemDto.itemType == "3") {
                basicCards.add(acctItemDto)
            }
        }
        val vipCard = product.item?.vipCard
        if (vipCard != null) {
            vipCard.selectAcctItemDto = basicCards.firstOrNull {
                it.status == true && !it.hItemAcctItems.isNullOrEmpty()
            }
        }
        val acctItemDto: SettlementVipDetailData.AcctItemDto? =
            product.item?.vipCard?.selectAcctItemDto
        if (acctItemDto == null) {
            selectPackageCard(product, dtos)
        }
        val selectedDto: SettlementVipDetailData.AcctItemDto? =
            product.item?.vipCard?.selectAcctItemDto
        if (selectedDto == null) {
            val timesCards: MutableList<SettlementVipDetailData.AcctItemDto> =
                java.util.ArrayList()
            for (acctItemDto in dtos) {
                if (acctItemDto.itemType == "1") {
                    timesCards.add(acctItemDto)
                }
            }
            val vipCard2: BillingSettlementShopList.Map.VipCardData? =
                product.item?.vipCard
            if (vipCard2 != null) {
                vipCard2.selectAcctItemDto = timesCards.firstOrNull {
                    it.status == true && !it.hItemAcctItems.isNullOrEmpty()
                }
            }
        }
        val acctItemDto2: SettlementVipDetailData.AcctItemDto? =
            product.item?.vipCard?.selectAcctItemDto
        if (acctItemDto2 == null) {
            val balanceCards: MutableList<SettlementVipDetailData.AcctItemDto> =
                java.util.ArrayList()
            for (acctItemDto in dtos) {
                if (acctItemDto.itemType == "0") {
                    balanceCards.add(acctItemDto)
                }
            }
            val vipCard3: BillingSettlementShopList.Map.VipCardData? =
                product.item?.vipCard
            if (vipCard3 != null) {
                vipCard3.selectAcctItemDto = balanceCards.firstOrNull { it.status == true }
            }
        }
        val selectAcctItemDto: SettlementVipDetailData.AcctItemDto? =
            product.item?.vipCard?.selectAcctItemDto
        selectAcctItemDto?.isChecked = true
    }

    /**
     * Takes the first package card, in sorted order, whose packageCardRealTimes is above 0, and
     * preselects its entry. Gift lists that sum to 0 are emptied on every card examined up to the
     * match. With no qualifying card, the selection is set to null.
     */
    private fun selectPackageCard(
        product: ProductListEntity.ProductEntity,
        dtos: List<SettlementVipDetailData.AcctItemDto>
    ) {
        val packageCards: MutableList<SettlementVipDetailData.AcctItemDto> =
            java.util.ArrayList()
        for (acctItemDto in dtos) {
            if (acctItemDto.itemType == "4") {
                packageCards.add(acctItemDto)
            }
        }

        if (packageCards.isEmpty()) {
            return
        }
        var dto: SettlementVipDetailData.AcctItemDto? = null
        for (basicCard in packageCards) {
            var realTimes = 0
            basicCard.giveHItemAcctItems?.forEach {
                realTimes += it?.rechargeTime ?: 0
            }
            if (realTimes == 0) {
                basicCard.giveHItemAcctItems = emptyList()
            }
            if ((basicCard.packageCardRealTimes ?: 0) > 0) {
                dto = basicCard
                break
            }
        }
        product.item?.vipCard?.selectAcctItemDto = dto
        if (dto != null) {
            setPackageCardSelectId(dto)
        }
    }

    /**
     * Picks the first paid entry's id, or, when there are no paid entries, the first gift entry's
     * id. With neither, packageCardSelectId keeps its previous value.
     */
    private fun setPackageCardSelectId(dto: SettlementVipDetailData.AcctItemDto) {
        if (dto.hItemAcctItems.isNullOrEmpty()) {
            if (!dto.giveHItemAcctItems.isNullOrEmpty()) {
                dto.packageCardSelectId = dto.giveHItemAcctItems?.get(0)?.id?.toInt()
            }
        } else {
            dto.packageCardSelectId = dto.hItemAcctItems?.get(0)?.id?.toInt()
        }
    }

    // 未选中任何卡时 默认选中列表第一项
    private fun setDefaultSelectedCard(productEntity: ProductListEntity.ProductEntity) {
        // After addNoVipCardOption, the first option is the no-card entry, so a product with no
        // selection falls back to it and it is marked checked.
        if (productEntity.item?.vipCard?.selectAcctItemDto == null) {
            productEntity.item?.vipCard?.selectAcctItemDto =
                productEntity.item?.vipCard?.acctItemDtos?.firstOrNull()?.apply { isChecked = true }
        }
    }

    private fun calculateProductActualPrice(productEntity: ProductListEntity.ProductEntity) {
        // While a pending order is being restored, the restored prices are kept and only the total
        // is refreshed. Otherwise prices are recomputed from the selected card.
        if (viewModel.isPendingOrder) {
            updateShopCartMoney()
        } else {
            calculateActualPrice(productEntity)
        }
    }

    /**
     * Names of up to 12 characters are returned unchanged; longer ones become their first 12
     * characters plus "...". Example: a 15-character name becomes 12 characters followed by "...".
     */
    fun subTitleName(cardName: String): String {
        var cardName = cardName
        if (cardName.length > 12) {
            val substring = cardName.substring(0, 12)
            cardName = "$substring..."
        }
        return cardName
    }

    /**
     * Member with a selected card: the no-card entry charges standardPrice at discount "100".
     * Balance cards price by the product entry when vipDiscountType is "2", otherwise by the card
     * discount. Count, basic and package cards charge "0.00" at discount "0". Any other itemType
     * leaves the price alone. Non-members, or members with no selection, get standardPrice and
     * "100" unless vouchers are bound. productMoney follows actualPrice only without vouchers, and
     * the total is refreshed at the end.
     */
    fun calculateActualPrice(productInfo: ProductListEntity.ProductEntity?) {
        val card_info = productInfo?.item?.vipCard?.selectAcctItemDto

        if (viewModel.isVip() && productInfo != null && card_info != null) {
            if (card_info.itemName == "不使用会员卡" && (card_info.itemId.isNullOrEmpty())
            ) {
                // 实付等于项目原价
                productInfo.item.actualPrice = productInfo.item.standardPrice
                productInfo.item.discount = "100"
            } else {
                when (card_info.itemType) {
                    "0" -> {//余额
                        val itemParam =
                            card_info.hItemAcctItems?.find { productInfo.item.id?.equals(it.hItemId) == true }
                        val discountRate: String?
                        val fullDiscountRate: String?
                        // 实际折扣
                        if (card_info.vipDiscountType == "2") {
                            // The product entry's discount is used, defaulting to "100" when the
                            // card has no entry for this product.
                            discountRate =
                                itemParam?.discount ?: "100"

                            // 有项目价时按项目价计算，否则按会员价和折扣计算，都没有时按项目原价计算
                            fullDiscountRate =
                                (if (itemParam?.price != null) {
                                    BigDecimalUtils.calculateDiscountedPrice(
                                        itemParam.price,
                                        "100"
                                    )
                                } else if (itemParam?.vipPrice.isNotNullNotEmpty() &&
                                    itemParam?.discount.isNotNullNotEmpty()
                                ) {
                                    BigDecimalUtils.calculateDiscountedPrice(
                                        itemParam?.vipPrice,
                                        itemParam?.discount
                                    )
                                } else {
                                    BigDecimalUtils.calculateDiscountedPrice(
                                        productInfo.item.standardPrice,
                                        "100"
                                    )
                                })
                        } else {
                            // The card discount is on a 10 scale, and a blank or null discount
                            // means "10". Example: "8.5" gives discountRate "85.0", and "10" gives
                            // "100". calculateDiscountedPrice2 applies the raw value to
                            // standardPrice.
                            var distCount = card_info.discount
                            if (distCount.isNullOrBlank()) distCount = null
                            val normalDiscount = distCount ?: "10"
                            discountRate = BigDecimal(normalDiscount).multiply(BigDecimal.TEN).toString()
                            fullDiscountRate = BigDecimalUtils.calculateDiscountedPrice2(
                                productInfo.item.standardPrice,
                                normalDiscount
                            )
                        }
                        productInfo.item.actualPrice = fullDiscountRate
                        productInfo.item.discount = discountRate
                    }

                    "1", "3", "4" -> {//计次,基础,套餐
                        // These card types charge nothing here. The real-price edit handler
                        // refuses changes for the same three types.
                        productInfo.item.actualPrice = "0.00"
                        productInfo.item.discount = "0"
                    }
                }
            }
        } else {
            if (productInfo?.verificationRecordIds.isNullOrEmpty()) {
                productInfo?.item?.actualPrice = productInfo?.item?.standardPrice
                productInfo?.item?.discount = "100" // 默认折扣为100%
            }
        }

        // 未绑定核销记录时 项目金额取实付价
        if (productInfo?.verificationRecordIds.isNullOrEmpty() && productInfo != null) {
            productInfo.productMoney =
                productInfo.item?.actualPrice
        }

        updateShopCartMoney()
    }

    // 请求佣金逻辑处理
    private fun requestCommissionData() {
        // 挂单恢复时不重新请求
        if (viewModel.isPendingOrder) {
            // The flag is consumed here. Restored staff keep their saved performance and
            // commission because no request is made, and later passes select cards normally.
            viewModel.isPendingOrder = false
        } else {
            requestCommissionForAllProducts()
        }
    }

    // 逐个请求项目佣金数据
    private fun requestCommissionForAllProducts() {
        // Nothing is posted for an empty list.
        if (list.isEmpty()) return

        // The counter starts at -1 and is passed to CommissionRunnable together with a Handler on
        // the current thread's looper and this fragment, which drive the per-product requests.
        val ref = Ref.IntRef().apply { element = -1 }
        val handler = Handler()
        handler.post(CommissionRunnable(ref, this, handler))
    }


    private fun setupNumberStepperListeners() {
        // Each stepper passes the other sex's current count, so updateCounts can force it to 1
        // when both would be zero.
        binding.maleNumberStepper.setValueChangeListener { i ->
            updateCounts(
                i,
                viewModel.femaleCount,
                true
            )
        }

        binding.femaleNumberStepper.setValueChangeListener { i ->
            updateCounts(
                i,
                viewModel.maleCount,
                false
            )
        }
    }


    /**
     * Opens only when the search returned staff. The third callback argument is ignored. When
     * practiceStaff is true, the picks go to StaffListCommissionRunnable, posted with a counter
     * starting at -1. Otherwise one commission request is made for the product with the result of
     * deepClone on the picks.
     */
    fun showStaffSearchListPop(
        staffSearchList: StaffSearchList?,
        productEntity: ProductListEntity.ProductEntity
    ) {
        if (staffSearchList != null && !staffSearchList.list.isNullOrEmpty()) {
            XPopup.Builder(requireContext())
                .atView(binding.root)
                .moveUpToKeyboard(false)
                .maxHeight(
                    (Tool.getWindowHeight(requireActivity()) * 0.7).toInt()
                )
                .isRequestFocus(false)
                .asCustom(
                    StaffListPopupView(
                        requireContext(),
                        true,
                        staffSearchList.list!!
                    ) { datas, practiceStaff, _ ->
                        if (practiceStaff) {
                            val ref = Ref.IntRef().apply { element = -1 }
                            val handler = Handler()
                            handler.post(StaffListCommissionRunnable(ref, this, datas.toMutableList(), handler))
                        } else {
                            viewModel.getAPPCommissionList(
                                productEntity, deepClone(
                                    datas,
                                    object : com.google.gson.reflect.TypeToken<List<StaffSearchList.StaffItem>>() {}.type
                                ), true, null, false
                            )
                        }
                    }
                )
                .show()
        }
    }

    fun showStaffSearchListPopByWorkstation(
        staffSearchList: StaffSearchList?,
        productEntity: ProductListEntity.ProductEntity?,
        item: WorkstationListItemData
    ) {

        // The popup gets every searched staff member (empty when the search is null), the
        // product's current staff and their per-station grouping. StaffSearchListPopCallback,
        // bound to this workstation and product, receives the result. The station id is passed as
        // a string, or null when item.id is null.
        val stationStaffMap = getCurrentProjectStationStaffMap(productEntity)
        val selectedStaff: List<StaffSearchList.StaffItem>? =
            productEntity?.item?.staffList?.filterIsInstance<StaffSearchList.StaffItem>()
        XPopup.Builder(requireContext())
            .atView(binding.root)
            .moveUpToKeyboard(false)
            .maxHeight(
                (Tool.getWindowHeight(requireActivity()) * 0.7).toInt()
            )
            .isRequestFocus(false)
            .asCustom(
                StationStaffListPopupView(
                    requireContext(),
                    staffSearchList?.list ?: emptyList(),
                    selectedStaff ?: emptyList(),
                    stationStaffMap,
                    item.id?.toString(),
                    item.stationName,
                    StaffSearchListPopCallback(item, this, productEntity)
                )
            )
            .show()
    }

    /*
    请求员工业绩和提成数据
     */
    fun processStaffWithStationRate(
        staffList: List<StaffSearchList.StaffItem>,
        entity: ProductListEntity.ProductEntity?,
        stationId: String? = null
    ) {
        // Nothing is requested for an empty staff list or a null entity. Otherwise
        // StationRateApplier receives the commission result for this entity.
        if (staffList.isNotEmpty() && entity != null) {
            viewModel.getAPPCommissionList(
                entity, deepClone(
                    staffList,
                    object : com.google.gson.reflect.TypeToken<List<StaffSearchList.StaffItem>>() {}.type
                ), false, StationRateApplier(entity, this), false
            )
        }
    }

    private fun showVipOrTouristRemark() {
        // Shows the member remark row or the tourist name, phone and remark row, and refills the
        // fields from the view model. For members, the WeChat box is checked only when
        // subscription is "1" and hasWeChat is set to match; the SMS box follows hasSms == 1. The
        // order number field shows mHandworkId or "".
        if (viewModel.isVip()) {
            binding.llTouristRemark.setVisibility(View.GONE)
            binding.llVipRemark.setVisibility(View.VISIBLE)
            binding.etManualTrackingNumber.setText(
                viewModel.mHandworkId.value ?: ""
            )
            binding.etVipRemark.setText(viewModel.mRemark ?: "")
            // 根据会员订阅状态设置微信通知
            if (viewModel.vipDetailData != null) {
                if (viewModel.vipDetailData!!.subscription == "1") {
                    binding.rbNotificationWx.setChecked(true)
                    viewModel.hasWeChat = 1
                } else {
                    binding.rbNotificationWx.setChecked(false)
                    viewModel.hasWeChat = 0
                }
            }
            binding.rbNotificationSms
                .setChecked(viewModel.hasSms == 1)
        } else {
            binding.llTouristRemark.setVisibility(View.VISIBLE)
            binding.llVipRemark.setVisibility(View.GONE)
            binding.etManualTrackingNumber.setText(
                viewModel.mHandworkId.value ?: ""
            )
            binding.etTouristName.setText(viewModel.mTouristName ?: "")
            binding.etTouristPhone.setText(viewModel.mTouristPhone.toString())
            binding.etTouristRemark.setText(viewModel.mRemark ?: "")
        }
    }

    override fun initViewObservable() {
        // Each new mHandworkId value overwrites whatever is typed in the order number field.
        viewModel.mHandworkId.observe(this, Observer { handworkId ->
            // 当 mHandworkId 更新时执行这个块
            binding.etManualTrackingNumber.setText(handworkId ?: "")
        })

        // The flag is always saved to preferences, but only non-members have their counts reset.
        // Flag 0 gives 0 male and 1 female, and any other value gives 1 male and 0 female; the
        // steppers are then refreshed.
        viewModel.defaultSexFlagData.observe(this, Observer { flag ->
            // 保存默认客户性别
            sp.setDefaultCustomerSexFlag(flag)
            if (!this.viewModel.isVip()) {
                // 0默认女 1默认男
                if (flag == 0) {
                    this.viewModel.maleCount = "0"
                    this.viewModel.femaleCount = "1"
                } else {
                    this.viewModel.maleCount = "1"
                    this.viewModel.femaleCount = "0"
                }
                updateGenderCountUI()
            }
        })

        // New commission data only redraws the rows.
        viewModel.achievementCommissionDatas.observe(this) { datas ->
            adapter?.notifyDataSetChanged()
        }

        handler = Handler()
        // The switchPosition permission is read once here, so staff edit popups opened later use
        // this value.
        var canChangePosition = true // 默认值

        // 检查用户是否有切换职位的权限
        canChangePosition =
            getPermissionOperator().hasPermission("switchPosition")


        // 店铺抖音绑定标志
        val hasDouyinBinding = sp.shopDouyinBindFlag

        // ViewModel 中工位模式的当前值
        val workstationState = viewModel.workstationState.value

        // 原始工位列表
        val originalWorkstationList = viewModel.originalWorkstationList

        // The popup edits a Gson round-trip copy of the staff item. The row's own item changes
        // only through CommissionChangeHandler or CommissionPopupConfirm.
        val onProjectStaffEdit: (List<StaffSearchList.StaffItem>, StaffSearchList.StaffItem, ProductListEntity.ProductEntity, Int) -> Unit =
            { staffItemList, staffItem, product, position ->
                XPopup.Builder(context)
                    .atView(binding.root)
                    .isRequestFocus(false)
                    .asCustom(
                        StaffEditPopupView(
                            requireContext(), viewModel.workstationState.value,
                            Gson().fromJson(
                                Gson().toJson(staffItem),
                                StaffSearchList.StaffItem::class.java
                            ),
                            viewModel.positionList,
                            CommissionChangeHandler(product, this, staffItem, position),
                            canChangePosition,
                            CommissionPopupConfirm(this, product, staffItem, position)
                        ))
                    .show()
            }

        // 员工变更：工位模式下重新计算工位占比并请求业绩提成
        val onProjectStaffChanged: (StaffSearchList.StaffItem, ProductListEntity.ProductEntity) -> Unit =
            { staffItem, product ->
                val staffList = product.item?.staffList as? MutableList<StaffSearchList.StaffItem> ?: mutableListOf()
                if (viewModel.workstationState.value == true) {
                    // In workstation mode the changed staff member's station is rebalanced, then
                    // commissions are requested for the product's whole staff list. In other modes
                    // only the list is redrawn.
                    calculateStationPercentage(product, staffItem.stationId)
                    viewModel.getAPPCommissionList(
                        product,
                        product.item?.staffList!!,
                        false,
                        StaffCommissionCallback(product, this)
                    )
                }
                adapter?.notifyDataSetChanged()
            }

        // 员工业绩修改后重新请求业绩提成
        val onProjectStaffPerformanceChanged:
            (StaffSearchList.StaffItem, ProductListEntity.ProductEntity) -> Unit =
            { staffItem, product ->
                if (viewModel.workstationState.value == true) {
                    // performance is cleared on the row's item before a Gson copy of it is sent.
                    // The request therefore carries an empty performance, and PerformanceUpdater
                    // receives the result for this staff item.
                    calculateStationPercentage(product, staffItem.stationId)
                }
                staffItem.performance = ""
                viewModel.getAPPCommissionList(
                    product,
                    listOf(
                        Gson().fromJson(
                            Gson().toJson(staffItem), StaffSearchList.StaffItem::class.java
                        )
                    ),
                    false,
                    PerformanceUpdater(product, this, staffItem)
                )
            }


        // Completing a workstation triggers a new staff search, and WorkstationStaffCheck handles
        // the result for this product and station.
        val onWorkstationCompleted: (WorkstationListItemData, ProductListEntity.ProductEntity) -> Unit =
            { workstation, product ->
                viewModel.getStaffBySearch(callback = WorkstationStaffCheck(this, product, workstation))
            }

        // The workstation mode and station list are taken once, as they stand when
        // initViewObservable runs. The member state can be updated later through updateIsVip.
        bsProjectItemBinder = BSProjectItemBinder(
            hasDouyinBinding,
            workstationState,
            originalWorkstationList,
            viewModel,
            getPermissionOperator(),
            viewModel.isVip(),
            onProjectStaffEdit,
            onProjectStaffChanged,
            onProjectStaffPerformanceChanged,
            onWorkstationCompleted,
        )

        // 创建一个新的适配器实例，传递一个列表作为参数
        adapter = BaseBinderAdapter(list).apply {
            // 注册项目的绑定器
            addItemBinder(
                ProductListEntity.ProductEntity::class.java,
                bsProjectItemBinder,
                null
            )

            // 子项点击：添加员工、删除项目、选择会员卡、修改实付金额、券码绑定
            addChildClickViewIds(
                R.id.ll_add_staff,
                R.id.iv_project_delete,
                R.id.ll_select_vip_card,
                R.id.tv_real_price,
                R.id.tv_binding
            )

            // 设置子项点击事件的监听器
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // 删除
                    R.id.iv_project_delete -> {
                        // For the last product, deletion waits for confirmation. It then syncs the
                        // view model and calls showFragment(0) on the host, which must be a
                        // BillingSettlementActivity. Otherwise the row is removed at once. Both
                        // paths replace selectProductsFlatList with a new list copied from list.
                        val product = adapter.data[position] as ProductListEntity.ProductEntity
                        if (adapter.data.size == 1) {
                            // 如果只有一个商品，弹出确认删除对话框
                            XPopup.Builder(this.context)
                                .asConfirm(
                                    "提示", "是否删除最后一个商品？",
                                    "取消", "确定",
                                    {
                                        removeProduct(this, position, product)
                                        viewModel.selectProductsFlatList =
                                            this@SelectProjectNextFragment.list.toMutableList() as MutableList<ProductListEntity.ProductEntity>
                                        (requireActivity() as BillingSettlementActivity).showFragment(0)
                                    },
                                    null,
                                    false
                                )
                                .show()
                        } else {
                            // 否则直接删除该商品
                            removeProduct(this, position, product)
                            // 同步选中项目列表
                            viewModel.selectProductsFlatList =
                                this@SelectProjectNextFragment.list.toMutableList() as MutableList<ProductListEntity.ProductEntity>
                        }
                    }

                    // 添加员工事件
                    R.id.ll_add_staff -> {
                        // 查询员工后弹出员工选择列表
                        val product =
                            adapter.data[position] as ProductListEntity.ProductEntity
                        // Staff are fetched first, and StaffListPopCheck receives the search
                        // result for this product.
                        viewModel.getStaffBySearch(callback = StaffListPopCheck(this@SelectProjectNextFragment, product))
                    }

                    // 选择会员卡
                    R.id.ll_select_vip_card -> {
                        // SelectCardPopupView shows this product's vipCard. AcctItemSelected
                        // receives the product, the fragment and the adapter to apply the choice.
                        val product =
                            adapter.data[position] as ProductListEntity.ProductEntity
                        XPopup.Builder(this.context)
                            .atView(
                                view
                            )
                            .maxHeight(
                                (Tool.getWindowHeight(requireActivity()) * 0.7).toInt()
                            )
                            .isRequestFocus(false)
                            .asCustom(
                                SelectCardPopupView(
                                    requireContext(), product.item.vipCard,
                                    AcctItemSelected(product, this@SelectProjectNextFragment, this)
                                )
                            )
                            .show()
                    }

                    // 多平台抖音美团绑定 验证
                    R.id.tv_binding -> {
                        val infos = listOf(
                            PlatformSyncInfo("抖音", true),
                            PlatformSyncInfo("美团", false)
                        )

                        val productEntity =
                            adapter.data[position] as? ProductListEntity.ProductEntity
                        if (productEntity == null) {
                            toast("数据异常，请重试")
                            return@setOnItemChildClickListener
                        }
                        // data holds the voucher ids bound to any product, and date holds those of
                        // this product, or null when it has none. The row position goes as "id".
                        // The result comes back to onActivityResult under REQUEST_CODE_BINDING.
                        val data = arrayListOf<Int>() // 所有项目已绑定的核销记录
                        adapter.data.forEach {
                            val entity = it as? ProductListEntity.ProductEntity
                            entity?.verificationRecordIds?.let { ids -> data.addAll(ids) }
                        }
                        val date =
                            productEntity.verificationRecordIds?.let { ArrayList(it) } // 当前项目已绑定的核销记录
                        val intent = Intent(
                            this.context,
                            VoucherVerificationActivity::class.java
                        )
                        intent.putIntegerArrayListExtra("data", data)
                        intent.putIntegerArrayListExtra("date", date)
                        intent.putExtra("id", position)
                        intent.putExtra("from", true)
                        startActivityForResult(
                            intent,
                            REQUEST_CODE_BINDING
                        )
                    }

                    // 修改金额
                    R.id.tv_real_price -> {
                        // Manual price edits are refused for count, basic and package cards, whose
                        // price calculateActualPrice fixes at "0.00".
                        val product =
                            adapter.data[position] as ProductListEntity.ProductEntity
                        val itemType = product.item.vipCard?.selectAcctItemDto?.itemType
                        if (itemType == "1" || itemType == "3" || itemType == "4") {
                            toast("不支持修改")
                            return@setOnItemChildClickListener
                        }
                        paymentInputDialog = PaymentInputDialog2(this.context)
                        paymentInputDialog?.setTitle("实付")
                        paymentInputDialog?.setOnConfirmListener { value ->
                            product.item.actualPrice = value
                            product.productMoney =
                                product.item?.actualPrice
                            // Every shopCart entry with the same productId gets the new price and
                            // money too, not just this row's entity.
                            viewModel.shopCart?.productEntitys?.forEach {
                                if (it.productId == product.productId) {
                                    it.item.actualPrice = value
                                    it.productMoney = value
                                }
                            }

                            updateShopCartMoney() // 小计 更新
                            // 重新请求业绩提成
                            val deepClone = deepClone(
                                product.item.staffList,
                                object : com.google.gson.reflect.TypeToken<List<StaffSearchList.StaffItem>>() {}.type
                            )
                            // 设置 performance 字段为 null
                            deepClone?.forEach { item ->
                                item.performance = null // 将 performance 字段设置为 null
                            }
                            // As in onActivityResult, commissions are requested with performance
                            // cleared on the result of deepClone.
                            if (deepClone != null) {
                                viewModel.getAPPCommissionList(
                                    product,
                                    deepClone,
                                    false
                                )
                            }


                            notifyDataSetChanged()
                        }
                        paymentInputDialog?.show()
                    }
                }
            }
        }

        binding.rv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter

        // When the member detail changes, each voucher-bound product that has a vipCard is put
        // back to the single no-card option. The binder is then told the current member state and
        // the list is redrawn.
        viewModel.vipDetailDataM.observe(this) { data ->
            if (viewModel.isVip()) {
                viewModel.selectProductsFlatList.forEach {
                    if (!it.verificationRecordIds.isNullOrEmpty()) {
                        val card = it.item.vipCard ?: return@forEach
                        val acctItemDto = SettlementVipDetailData.AcctItemDto().apply {
                            itemName = "不使用会员卡"
                        }
                        card.acctItemDtos = mutableListOf(acctItemDto)
                        card.selectAcctItemDto =
                            SettlementVipDetailData.AcctItemDto().apply { itemName = "不使用会员卡" }
                    }
                }
            }
            bsProjectItemBinder.updateIsVip(viewModel.isVip())
            adapter?.notifyDataSetChanged()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Showing the fragment again rebuilds list and the card pass from selectProductsFlatList.
        // Hiding it calls viewModel.clear().
        if (!hidden) {
            updateProductsData()
        } else {
            viewModel.clear()
        }
    }

    // 挂单
    fun registration(view: View) {
        // 检查项目是否为空
        // 检查是否存在重复的从业人员

        if (checkProjectEmpty()) {
            return
        }
        if (determineDuplicateEmployees()) {
            return
        }
        // Saving a pending order skips the card-balance and SMS checks that pay makes.
        // selectProductsFlatList is set to this fragment's list object itself, not a copy. An
        // order number is fetched first, and the order is added with it.
        viewModel.selectProductsFlatList =
            list as MutableList<ProductListEntity.ProductEntity>
        viewModel.orderNumberGet {
            viewModel.pendingOrderAdd(it, "2")
        }
    }

    fun getNextHandworkId() {
        viewModel.getNextHandworkId()
    }

    fun vipBack2Tourist() {
        // Reruns the remark, card and price pass after the member state changes. For a non-member,
        // calculateActualPrice resets each product without vouchers to standardPrice at discount
        // "100".
        updateVipTouristView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the voucher binding screen's result.
         */
        const val REQUEST_CODE_BINDING = 10011 // 用于识别请求
    }

}
