/*
 * Lets a user edit a stored flow-water record that arrives as JSON in the "data" intent extra, and
 * sends the changes back through the view model. initData parses the JSON into fwDetailData and
 * branches on its type. Type "0" shows consumption items with per-item staff; types "1" and "2"
 * show a card block with one recharge staff list. Staff are added in several asynchronous steps: a
 * search request, a staffSearchList observer that opens a picker, a commission request, and then a
 * commission observer that merges results into fwDetailData. On save, the original JSON is parsed
 * again to supply the "old" state, and the edited fwDetailData supplies the new state.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.setVisible
import com.app.common.extension.toast
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.beans.RequestOrderModify
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.binders.BSProjectModifyItemBinder
import com.synolix.microcard_shop.binders.BSProjectModifyStaffItemByCardBinder
import com.synolix.microcard_shop.databinding.ActivityFlowWaterModifyBinding
import com.synolix.microcard_shop.databinding.LayoutFwCardEditItemBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.FWModifyStaffEditPopupByCardView
import com.synolix.microcard_shop.widget.pop.ProjectListPopupView
import com.synolix.microcard_shop.widget.pop.StaffListPopupView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * All edits are made in place on fwDetailData, and the adapter rows are built from its lists, so
 * adapter positions must stay in step with those list indices. State set by the pickers
 * (selectStaffIndex, addStaffList) is kept on the view model and read later, when the observers
 * fire.
 */
class FlowWaterModifyActivity : NewBaseActivity<ActivityFlowWaterModifyBinding, FlowWaterViewModel>() {

    /**
     * Replaced with a new instance each time initList or initCardStaffList runs; the
     * achievementCommissionDatas observer refreshes whichever instance is current at that moment.
     */
    var adapter: BaseBinderAdapter? = null

    /**
     * Rows for the current adapter: consumption statement DTOs for type "0", or recharge staff
     * DTOs for card types. It must be reassigned before an adapter is rebuilt, or the new adapter
     * shows stale rows.
     */
    var list: MutableList<Any> = arrayListOf()
    /**
     * Working copy that all edits change; it stays null if the extra is missing or fails to parse,
     * and then every field read falls back to "-" or an empty list.
     */
    var fwDetailData: FWDetailData? = null


    /**
     * Fills the card block from the record, then builds the staff list and wires up the add-staff
     * button. A type outside "1"/"2" shows "-" for the flow label, and the body that depends on
     * the card kind is skipped entirely when data is null.
     */
    private fun initCardInfo(data: FWDetailData?) {
        with(binding.layoutCard) {
            llytMain.setVisible(0)
            tvCardName.text = data?.acctItemName ?: "-"

            tvCardFlowType.text = when (data?.type) {
                "1" -> "续费"
                "2" -> "开卡"
                else -> "-"
            }

            // formatDecimal may return null; the elvis places "-" so that the check below can tell
            // a missing amount from a real one.
            tvRechargeAmount.text = PaymentUtil.formatDecimal(data?.rechargeAmount) ?: "-"

            // Only a real amount is rewritten as a price with the currency sign; a "-" placeholder
            // is left as plain text.
            if (tvRechargeAmount.text.toString() != "-") {
                tvRechargeAmount.text = BigDecimalUtils.changeTextSize(
                    "¥${BigDecimalUtils.formatNotUsedZero(data?.rechargeAmount)}",
                    16
                )
            }

            if (data != null) {
                // The card kind chooses the icon and the extra row: kind "1" shows the item and
                // its recharge times with a count suffix, kind "0" shows the bonus amount, kind
                // "4" draws package rows, and any other kind shows the item with an
                // unlimited-times label.
                when (data.acctItemType) {
                    "1" -> {
                        ivCardIcon.setImageResource(R.mipmap.ic_ba_card2)
                        llytApplicableItems.setVisible(0)
                        tvApplicableItems.text = data.hItemName ?: "-"
                        llytNumberOfRecharges.setVisible(0)
                        tvNumberOfRecharges.text = data.times + "次"
                    }
                    "0" -> {
                        ivCardIcon.setImageResource(R.mipmap.ic_ba_card1)
                        llytBonusAmount.setVisible(0)
                        tvBonusAmount.text = PaymentUtil.formatDecimal(data.extraPrice) ?: "-"
                    }
                    "4" -> {
                        ivCardIcon.setImageResource(R.mipmap.ic_ba_card4)
                        initPackageView(this,data.pRecordPackageAllDto?.precordPackageDto)
                    }
                    else -> {
                        ivCardIcon.setImageResource(R.mipmap.ic_ba_card3)
                        llytApplicableItems.setVisible(0)
                        tvApplicableItems.text = data.hItemName ?: "-"
                        llytNumberOfRecharges.setVisible(0)
                        tvNumberOfRecharges.text = "不限"
                    }
                }
            }
        }

        // Built after the card fields so the staff list uses the list the caller has just
        // assigned.
        initCardStaffList()

        // The search result does not come back here. It arrives in the staffSearchList observer,
        // which sends card records (type other than "0") to showDialogByCard.
        binding.layoutCard.llAddStaff.setOnClickListener {
            viewModel.getStaffBySearch()
        }
    }

    /**
     * Builds a new adapter over list for the recharge staff rows. The edit icon opens a
     * commission-edit popup for that row, and the delete icon removes the row from both
     * fwDetailData and the adapter.
     */
    private fun initCardStaffList() {
        adapter = BaseBinderAdapter(list).let {
            it.addItemBinder(
                PStaffAchievementRechargeDto::class.java,
                BSProjectModifyStaffItemByCardBinder(getPermissionOperator())
            )
            // Only views registered here trigger the child click listener below.
            it.addChildClickViewIds(R.id.iv_staff_delete, R.id.iv_edit)
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_edit) {
                    // The popup is kept in popupView so that the commissionListItem observer can
                    // push a freshly computed commission into it.
                    XPopup.Builder(it.context)
                        .atView(binding.root)
                        .maxHeight((Tool.getWindowHeight(this@FlowWaterModifyActivity) * 0.7).toInt())
                        .isRequestFocus(false)
                        .asCustom(FWModifyStaffEditPopupByCardView(
                            it.context,
                            adapter.data[position] as PStaffAchievementRechargeDto,
                            viewModel.positionList.value,
                            CardStaffRefreshCallback(it),
                            CardStaffAddCommissionFirst(this@FlowWaterModifyActivity, position),
                            CardStaffAddCommissionSecond(this@FlowWaterModifyActivity, position)
                        ).also { popupView = it })
                        .show()
                } else if (view.id == R.id.iv_staff_delete) {
                    // Copies the staff list, removes the same position there and in the adapter,
                    // and writes the copy back, so that the saved data and the shown rows stay
                    // aligned. The run branch executes only when the list is null; it stores an
                    // empty list and leaves the adapter unchanged.
                    fwDetailData?.pStaffAchievementRechargeDtos?.toMutableList()?.also {
                        it.removeAt(position)
                        fwDetailData?.pStaffAchievementRechargeDtos = it
                        adapter.removeAt(position)
                        adapter.notifyDataSetChanged()
                    } ?: run {
                        fwDetailData?.pStaffAchievementRechargeDtos = arrayListOf()
                    }
                }
            }
            it
        }

        // A vertical, non-reversed list; the adapter is attached after it has been fully
        // configured.
        binding.layoutCard.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutCard.rv.adapter = adapter
    }

    /**
     * Builds the adapter for consumption items. The binder receives two lambdas: the first
     * recalculates commission for one staff entry, and the second deletes a staff entry from an
     * item.
     */
    private fun initList() {
        adapter = BaseBinderAdapter(list).let {
            it.addItemBinder(
                FWDetailData.PRecordConsumeStatementDto::class.java,
                BSProjectModifyItemBinder(viewModel, getPermissionOperator(), StaffItemEditClickCallback(it,this),
                    { staffItem, item, position ->
                        staffItem.achievement = null
                        // Achievement is cleared first so the view model computes it fresh. Only
                        // this one staff entry is sent, wrapped in a new list, together with the
                        // row position.
                        viewModel.getAPPCommissionList(item, fwDetailData, mutableListOf(staffItem), false, null, true, position)
                    },
                    { _, position, index ->
                        val pStaffAchievementConsumeDtos =
                            fwDetailData?.pRecordConsumeStatementDtos!![position].pStaffAchievementConsumeDtos?.toMutableList()
                        // An index outside the item's staff list leaves the data untouched; an
                        // index in range removes the entry, and the shorter copy is written back
                        // to the item.
                        if (index >= 0 && index < pStaffAchievementConsumeDtos!!.size) {
                            pStaffAchievementConsumeDtos.removeAt(index)
                            fwDetailData?.pRecordConsumeStatementDtos!![position].pStaffAchievementConsumeDtos =
                                pStaffAchievementConsumeDtos
                        }
                    })
            )
            // Only the add-staff row and the project-modify icon dispatch to the listener.
            it.addChildClickViewIds(R.id.ll_add_staff, R.id.iv_project_modify)
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_project_modify) {
                    // The project picker may use the full window height and does not shift up for
                    // the keyboard; ProjectSelectCallback receives the row position so it can
                    // replace that item.
                    XPopup.Builder(it.context)
                        .atView(binding.root)
                        .maxHeight(Tool.getWindowHeight(this))
                        .moveUpToKeyboard(false)
                        .isRequestFocus(false)
                        .asCustom(ProjectListPopupView(this, ProjectSelectCallback(adapter, position,this)))
                        .show()
                } else if (view.id == R.id.ll_add_staff) {
                    // The search result arrives later through an observer, so the target row is
                    // saved on the view model; showDialogByConsumption reads it back when the user
                    // confirms a selection.
                    viewModel.selectStaffIndex = position
                    val item =
                        adapter.data[position] as FWDetailData.PRecordConsumeStatementDto
                    val price = item.standardPrice
                    // The item's standard price is passed along with the search request for this
                    // row.
                    viewModel.getStaffBySearch(null,false, item.standardPrice)
                }
            }
            it
        }

        binding.rv.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    /**
     * Rebuilds the package rows inside the card block. With applyType 1 it shows a title with the
     * total of the item times, followed by each item. Otherwise it shows a title and one row, both
     * using the package's own times, with all item names joined together. A gift section is added
     * only when gift items exist.
     */
    private fun initPackageView(
        binding: LayoutFwCardEditItemBinding,
        pp: FWDetailData.pRecordPackageAll.precordPackage?
    ) {
        binding.llPackageFw.removeAllViews() // 清空之前添加的
        // The gift total falls back to 0 for a null list; null item times count as 0, so times
        // "2", null and "3" give 5.
        val giftTimes = pp?.givePRecordPackageHItemDtoList?.sumOf { it.times?.toInt() ?: 0 } ?: 0

        // Any applyType other than 1, including a null applyType, takes the joined-names layout.
        var applyType = pp?.applyType?.toInt() == 1
        val combinedList: ArrayList<FWDetailData.pRecordPackageAll.precordPackage.HItemDto> = arrayListOf()
        if (applyType){
            // Example: items with times "1" and "4" produce a title row that shows 5.
            val applicableTimes = pp?.precordPackageHItemDtoList?.sumOf { it.times?.toInt() ?: 0 } ?: 0
            if (pp != null) {
                combinedList.add(
                    FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                        times = applicableTimes.toString(),
                        hitemName = "适用项目",
                        showText = "${applicableTimes}次",
                        isTitle = true
                    )
                )
                combinedList.addAll(pp.precordPackageHItemDtoList.orEmpty())
            }
        }else{
            combinedList.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    times = (pp?.times ?: 0).toString(),
                    hitemName = "适用范围",
                    showText = "${pp?.times ?: 0}次",
                    isTitle = true
                )
            )
            // For names A and B the buffer becomes "A、B、", and the trailing separator is then
            // removed, giving "A、B".
            val hItemBuffer = StringBuffer()
            pp?.precordPackageHItemDtoList?.forEach {
                hItemBuffer.append(it.hitemName + "、")
            }
            // The buffer is empty when there are no items; without this guard lastIndexOf would
            // return -1 and deleteCharAt would throw.
            if (hItemBuffer.isNotEmpty()) {
                hItemBuffer.deleteCharAt(hItemBuffer.lastIndexOf("、"))
            }

            combinedList.add(
                FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                    times = (pp?.times ?: 0).toString(),
                    hitemName = hItemBuffer.toString(),
                    showText = "${pp?.times ?: 0}次"
                )
            )
        }
        // A null or empty gift list adds neither the gift title nor any gift rows.
        pp?.givePRecordPackageHItemDtoList?.let {
            if (it.isNotEmpty())  {
                combinedList.add(
                    FWDetailData.pRecordPackageAll.precordPackage.HItemDto(
                        times = giftTimes.toString(),
                        hitemName = "赠送项目",
                        isTitle = true
                    )
                )
                combinedList.addAll(it)
            }
        }

        // Title rows show the name as it is, while item rows are indented with a full-width space.
        // Every row shows its times field with a count suffix; for the non-applicable layout, both
        // rows show the package times.
        combinedList.forEachIndexed { index, item ->
            val inflate = LayoutInflater.from(applicationContext)
                .inflate(R.layout.layout_fw_package_info_item, null, false)
            val serviceName = inflate.findViewById<TextView>(R.id.tv_fw_package_name)
            val times = inflate.findViewById<TextView>(R.id.tv_fw_package_times)
            if (item.isTitle){
                serviceName.text = item.hitemName
            }else{
                serviceName.text = "　${item.hitemName}"
            }
            times.text = "${item.times}次"
            binding.llPackageFw.addView(inflate)
        }

    }

    /**
     * Save handler for card records (types "1" and "2"). s is the original intent JSON, which is
     * parsed again here so the "old" staff reflect the record as it was before any edits.
     */
    private fun initSave(s: String?) {

        with(binding.layoutBottomBtn.tvDone) {
            text = "保存修改"
            setOnClickListener {
                // Blocks saving when any two recharge staff share both position and staff id.
                if (hasDuplicatePositionAndStaffId(fwDetailData?.pStaffAchievementRechargeDtos)) {
                    toast("员工编号和员工职位同时重复，请重新填写")
                    return@setOnClickListener
                }
                // A parse failure gives null; the old recharge staff then become an empty list and
                // are not read from the edited copy.
                val detailData = try {
                    Gson().fromJson(s, FWDetailData::class.java)
                } catch (e: Exception) {
                    null
                }
                val data = RequestOrderModify().also {
                    it.acctName = fwDetailData?.acctName
                    it.acctPhone = fwDetailData?.acctPhone
                    it.consumeId = fwDetailData?.consumeId
                    // Card records carry no consumption statements, so the old statements are
                    // always sent as empty.
                    it.oldPRecordConsumeStatementDtos = listOf()
                    it.recordId = fwDetailData?.recordId
                    // Payment rows with type "5" or "6" are dropped, and only amount and type are
                    // sent for the rest; a null payment list is sent as empty.
                    it.recordPaymentDTOs = fwDetailData?.paymentVOList?.mapNotNull { list ->
                        if ( list.paymentType != "5" && list.paymentType !=  "6") {
                            RequestOrderModify.RecordPaymentDTO().let {dto ->
                                dto.paymentAmount = list.paymentAmount
                                dto.paymentType = list.paymentType
                                dto
                            }
                        }else{
                            return@mapNotNull null
                        }
                    } ?: arrayListOf()
                    it.remark = fwDetailData?.remark

                    // The "old" recharge staff come from the fresh parse of the original JSON,
                    // taken from its recharge staff list. If the record has no recharge staff,
                    // an empty list is sent.
                    val emptyList = detailData?.pStaffAchievementRechargeDtos ?: listOf()
                    it.oldPStaffAchievementRechargeDtos = emptyList


                    // The edited list, including additions and deletions made on this screen, is
                    // sent as the new staff.
                    val listStaff = fwDetailData?.pStaffAchievementRechargeDtos ?: listOf()
                    it.pStaffAchievementRechargeDtos = listStaff
                }

                // The result is handled by FlowWaterSaveResultCallback, which holds this activity.
                viewModel.recordEdit(data, false, FlowWaterSaveResultCallback(this@FlowWaterModifyActivity))

            }
        }
    }

    /**
     * Appends newly picked staff to the record's recharge list and rebuilds the adapter. A null
     * list is replaced by a copy of staffList. A list that is already mutable grows in place; any
     * other list is copied, extended and stored back.
     */
    fun addStaffListToRechargeDtos(staffList: List<PStaffAchievementRechargeDto>) {
        with(fwDetailData?.pStaffAchievementRechargeDtos) {
            if (this == null) {
                fwDetailData?.pStaffAchievementRechargeDtos = ArrayList(staffList)
            } else {
                if (this is MutableList<PStaffAchievementRechargeDto>) {
                    this.addAll(staffList)
                } else {
                    val newList = ArrayList(this)
                    newList.addAll(staffList)
                    fwDetailData?.pStaffAchievementRechargeDtos = newList
                }
            }
            // list is rebuilt from the record before the new adapter is created, so row positions
            // match the indices the delete handler removes.
            list = fwDetailData?.pStaffAchievementRechargeDtos?.toMutableList<Any>() ?: ArrayList()
            initCardStaffList()
        }

    }


    /**
     * The most recently opened card staff edit popup. It stays set after the popup closes, so a
     * later commission result still goes to it.
     */
    var popupView: FWModifyStaffEditPopupByCardView? = null

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_flow_water_modify
    }

    /**
     * The order matters: parse first, fill the header, request positions, then set list before
     * building the adapter for that type. A type other than "0", "1" or "2" builds no list and
     * attaches no save handler.
     */
    override fun initData() {
        binding.activity = this
        val llytMain = binding.llytMain
        setViewPaddingTop(llytMain)
        // The same JSON string is kept and parsed again at save time to rebuild the record's
        // original state.
        val string = intent.extras?.getString("data")
        fwDetailData = try {
            Gson().fromJson(string, FWDetailData::class.java)
        } catch (e: Exception) {
            null
        }

        // acctSex "0" and "1" choose the two gendered avatars; an empty, null or other value uses
        // the default avatar.
        binding.ivIcon.setBackgroundResource(
            if (fwDetailData?.acctSex?.isNotEmpty() == true) {
                if (fwDetailData?.acctSex == "0") {
                    R.mipmap.ic_vip_man
                } else if (fwDetailData?.acctSex == "1") {
                    R.mipmap.ic_vip_woman
                } else {
                    R.mipmap.ic_default_avatar_new
                }
            } else {
                R.mipmap.ic_default_avatar_new
            }
        )

        // A null or empty name shows the default walk-in label.
        binding.tvVipName.text =
            fwDetailData?.acctName.takeIf { it?.isNotEmpty() == true } ?: "散客"
        // Loads the position list that the card staff edit popup reads from
        // viewModel.positionList.
        viewModel.positionPage()
        when (fwDetailData?.type) {
            "0" -> {
                list =
                    fwDetailData?.pRecordConsumeStatementDtos?.toMutableList<Any>() ?: arrayListOf()
                with(binding.layoutBottomBtn.tvDone) {
                    text = "保存修改"
                    // Save handler for consumption records. It sends the original statements as
                    // old data and the edited statements as new data.
                    setOnClickListener {
                        // Duplicates are checked within each item's staff only; the same staff in
                        // the same position under two different items passes.
                        if (hasduplicatePositionAndStaffId(fwDetailData)) {
                            toast("员工编号和员工职位同时重复，请重新填写")
                            return@setOnClickListener
                        }
                        val detailData = try {
                            Gson().fromJson(string, FWDetailData::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        val data = RequestOrderModify().also {
                            it.acctPhone = fwDetailData?.acctPhone
                            it.acctName = fwDetailData?.acctName
                            it.acctSex = fwDetailData?.acctSex
                            it.consumeDate = fwDetailData?.consumeDate
                            it.consumeId = fwDetailData?.consumeId
                            it.paymentType = fwDetailData?.paymentType
                            it.recordId = fwDetailData?.recordId
                            it.remark = fwDetailData?.remark
                            // Old statements are copied from the fresh parse and keep each staff
                            // id; an empty clientType is sent as "1".
                            it.oldPRecordConsumeStatementDtos = detailData?.pRecordConsumeStatementDtos?.map { item ->
                                RequestOrderModify.OldPRecordConsumeStatementDto().also { i ->
                                    i.id = item.id
                                    i.acctItemId = item.acctItemId
                                    i.acctItemType = item.acctItemType
                                    i.actualPrice = item.actualPrice
                                    i.discount = item.discount
                                    i.itemId = item.itemId
                                    i.itemName = item.itemName
                                    i.itemTypeId = item.itemTypeId
                                    i.itemTypeName = item.itemTypeName
                                    i.paymentTypeName = item.paymentTypeName
                                    i.standardPrice = item.standardPrice
                                    i.times = item.times
                                    i.pStaffAchievementConsumeDtos = item.pStaffAchievementConsumeDtos?.map { staff ->
                                        RequestOrderModify.OldPRecordConsumeStatementDto.PStaffAchievementConsumeDto().also {
                                            it.achievement = staff.achievement
                                            it.clientType = if (staff.clientType.isNullOrEmpty()) "1" else staff.clientType
                                            it.commission = staff.commission
                                            it.id = staff.id
                                            it.jobBand = staff.jobBand
                                            it.percentage = staff.percentage
                                            it.positionId = staff.positionId
                                            it.staffCode = staff.staffCode
                                            it.staffId = staff.staffId
                                            it.staffName = staff.staffName
                                        }
                                    }?.toMutableList()
                                }
                            }?.toMutableList() ?: arrayListOf()
                            // New statements come from the edited copy. Every staff id is cleared,
                            // and an empty commission becomes "0.00"; for example, staff with
                            // commission "" is sent with "0.00" and id null.
                            it.pRecordConsumeStatementDtos = fwDetailData?.pRecordConsumeStatementDtos?.map { item ->
                                RequestOrderModify.PRecordConsumeStatementDto().also { i ->
                                    i.id = item.id
                                    i.acctItemId = item.acctItemId
                                    i.acctItemType = item.acctItemType
                                    i.actualPrice = item.actualPrice
                                    i.discount = item.discount
                                    i.itemId = item.itemId
                                    i.itemName = item.itemName
                                    i.itemTypeId = item.itemTypeId
                                    i.itemTypeName = item.itemTypeName
                                    i.paymentTypeName = item.paymentTypeName
                                    i.standardPrice = item.standardPrice
                                    i.times = item.times
                                    i.pStaffAchievementConsumeDtos = item.pStaffAchievementConsumeDtos?.map { staff ->
                                        RequestOrderModify.PRecordConsumeStatementDto.PStaffAchievementConsumeDto().also {
                                            it.achievement = staff.achievement
                                            it.clientType = if (staff.clientType.isNullOrEmpty()) "1" else staff.clientType
                                            it.commission = if (staff.commission.isNullOrEmpty()) "0.00" else staff.commission
                                            it.id = null
                                            it.jobBand = staff.jobBand
                                            it.percentage = staff.percentage
                                            it.positionId = staff.positionId
                                            it.staffCode = staff.staffCode
                                            it.staffId = staff.staffId
                                            it.staffName = staff.staffName
                                        }
                                    }?.toMutableList()
                                }
                            }?.toMutableList() ?: arrayListOf()
                            // The same payment filter as the card save: types "5" and "6" are left
                            // out.
                            it.recordPaymentDTOs =
                                fwDetailData?.paymentVOList?.mapNotNull { list ->
                                    if ( list.paymentType != "5" && list.paymentType !=  "6") {
                                        RequestOrderModify.RecordPaymentDTO().let {dto ->
                                            dto.paymentAmount = list.paymentAmount
                                            dto.paymentType = list.paymentType
                                            dto
                                        }
                                    }else{
                                        return@mapNotNull null
                                    }
                                }?.toMutableList() ?: arrayListOf()
                            }

                        // The callback receives the done button as well as the activity.
                        viewModel.recordEdit(data,false,FlowWaterModifyDataCallback(this@with, this@FlowWaterModifyActivity))
                    }
                }
                // Must run after list is assigned above, because the adapter is built over list.
                initList()
            }
            "1" -> {
                list =
                    fwDetailData?.pStaffAchievementRechargeDtos?.toMutableList<Any>() ?: arrayListOf()
                initCardInfo(fwDetailData)
                initSave(string)

            }
            "2" -> {
                list =
                    fwDetailData?.pStaffAchievementRechargeDtos?.toMutableList<Any>() ?: arrayListOf()
                initCardInfo(fwDetailData)
                initSave(string)

            }
        }
    }

    /**
     * The observers carry the asynchronous half of each flow: search results open pickers, and
     * commission results fill in staff rows or the edit popup.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Any change to commission data only redraws the current adapter; the rows are expected to
        // have already been updated in fwDetailData or the DTOs.
        viewModel.achievementCommissionDatas.observe(this) {
            adapter?.notifyDataSetChanged()
        }

        viewModel.billingSettlementShopList.observe(this, ShopListNoopCallback)
        // An empty or null result opens nothing. Otherwise type "0" records get the consumption
        // picker, and every other type gets the card picker.
        viewModel.staffSearchList.observe(this) {
            if (it?.list?.isNotEmpty() == true) {
                if (fwDetailData?.type == "0")
                    showDialogByConsumption(it)
                else
                    showDialogByCard(it)
            }
        }

        // Merges commissions into the pending staff that showDialogByCard stored. Ids are compared
        // as strings, so staffId "12" matches a numeric 12, and a matched null commission becomes
        // "0". The pending list is then appended to the record and cleared to an empty list.
        viewModel.commissionListDatas.observe(this) {
            viewModel.addStaffList.value?.forEach { list ->
                viewModel.commissionListDatas.value?.forEachIndexed { index, commissionListBean ->
                    if (list.staffId == commissionListBean?.staffId.toString() && list.positionId == commissionListBean?.positionId.toString()) {
                        list.commission = commissionListBean?.commission ?: "0"
                    }
                }
            }
            addStaffListToRechargeDtos(viewModel.addStaffList.value!!)
            viewModel.addStaffList.value = emptyList()
        }
        // Only the first element of the first key's list is used; with no popup opened yet, the
        // value is dropped.
        viewModel.commissionListItem.observe(this) {
            if (it.isNotEmpty()) {
                // only the first key's commission list is used
                val commissionDtoList = it[it.keys.first()]
                if (!commissionDtoList.isNullOrEmpty()) {
                    val commissionListBean = commissionDtoList[0]
                    popupView?.updateData(commissionListBean?.commission)
                }
            }
        }
    }

    /**
     * Card picker. Each chosen staff becomes a recharge DTO seeded with the record's recharge
     * amount and the staff's position and ids. The DTOs are kept as pending in addStaffList, and
     * commission is requested for all of them at once.
     */
    private fun showDialogByCard(it: StaffSearchList?) {

        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this@FlowWaterModifyActivity) * 0.7).toInt())
            .isRequestFocus(false)
            .moveUpToKeyboard(false)
            .asCustom(
                StaffListPopupView(this,false,
                it?.list!!, { staffList, isCheckWithCommission, bottomPopupView ->
                    val list = arrayListOf<PStaffAchievementRechargeDto>()
                    for (s in staffList) {
                        val dto = PStaffAchievementRechargeDto(
                            fwDetailData?.rechargeAmount,
                            "1", "", "",
                            s.positionName,"100",
                            s.positionId, s.userCode, s.userId, s.name
                        )
                        list.add(dto)
                    }
                    // Set before the request so the commissionListDatas observer has the pending
                    // staff to merge into.
                    viewModel.addStaffList.value = list

                    val commissionList = list.map {
                        AddForItemCommissionDto().apply {
                            // Ids and rates that cannot be parsed become null instead of failing.
                            staffId = it.staffId?.toIntOrNull()
                            positionId = it.positionId?.toIntOrNull()
                            achievementRate = it.percentage?.toDoubleOrNull()
                            achievement = it.achievement?.toDoubleOrNull()
                            // The request type is "7" for type "1" records and "8" for all others.
                            type = if (fwDetailData?.type == "1") "7" else "8"
                            itemTypeId = fwDetailData?.storeItemId?.toIntOrNull()
                        }
                    }

                    viewModel.addForItemCommissionList(ArrayList(commissionList))
                })
            )
            .show()
    }

    /**
     * Consumption picker for the row saved in viewModel.selectStaffIndex. With commission checking
     * on, the work is posted to a Handler through ConsumptionRunnable, which shares a counter that
     * starts at -1. Otherwise the chosen staff are mapped to consume DTOs and commission is
     * requested for that row.
     */
    private fun showDialogByConsumption(it: StaffSearchList?) {
        XPopup.Builder(this@FlowWaterModifyActivity)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this@FlowWaterModifyActivity) * 0.7).toInt())
            .isRequestFocus(false)
            .moveUpToKeyboard(false)
            .asCustom(
                StaffListPopupView(this, true,it?.list!!,
                    { staffList, isCheckWithCommission, bottomPopupView ->

                        if (isCheckWithCommission) {
                            val index: Ref.IntRef = Ref.IntRef()
                            index.element = -1
                            // The no-argument Handler binds to the looper of the current thread,
                            // which is the main thread inside this click callback.
                            val handler = Handler()
                            handler.post(ConsumptionRunnable(index, this@FlowWaterModifyActivity, staffList, handler))
                        } else {
                            val pStaffAchievementConsumeDto =
                                staffList.map {
                                    FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto(
                                        "", "1", it.commission, "",
                                        it.positionName,"",
                                        it.positionId, it.userCode, it.userId, it.name
                                    )
                                }

                            val pRecordConsumeStatementDtos = fwDetailData?.pRecordConsumeStatementDtos
                            val selectStaffIndex = viewModel.selectStaffIndex
                            // A stale or out-of-range saved index, or an empty statement list,
                            // adds nothing and only prints a message.
                            if (pRecordConsumeStatementDtos != null && pRecordConsumeStatementDtos.isNotEmpty() && selectStaffIndex in pRecordConsumeStatementDtos.indices) {
                                val pRecordConsumeStatementDto = pRecordConsumeStatementDtos[viewModel.selectStaffIndex]
                                viewModel.getAPPCommissionList(pRecordConsumeStatementDto, fwDetailData, pStaffAchievementConsumeDto.toMutableList(),true)
                            } else {
                                println("Invalid index or empty list.")
                            }
                        }
                    })
            )
            .show()
    }

    /**
     * Unregisters this activity from the default EventBus when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun date(view: View) {}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Compares every pair of staff entries by the pair (positionId, staffId). For example,
     * [(p1,s1), (p2,s1), (p1,s1)] returns true at the pair i=0, j=2, while the same staff in
     * different positions passes. Elements of other types are skipped, and two entries whose ids
     * are both null count as equal.
     */
    fun hasDuplicatePositionAndStaffId(list: List<Any?>?): Boolean {
        if (list.isNullOrEmpty()) return false

        val size = list.size
        for (i in 0 until size - 1) {
            val idI = when (val item = list[i]) {
                is PStaffAchievementRechargeDto -> item.positionId to item.staffId
                is FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto -> item.positionId to item.staffId
                else -> continue
            }

            for (j in i + 1 until size) {
                val idJ = when (val item = list[j]) {
                    is PStaffAchievementRechargeDto -> item.positionId to item.staffId
                    is FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto -> item.positionId to item.staffId
                    else -> continue
                }

                if (idI == idJ) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Runs the pairwise check separately on each consumption item's staff list and stops at the
     * first item that has a duplicate; a null record or a null statement list gives false.
     */
    fun hasduplicatePositionAndStaffId(data: FWDetailData?): Boolean {
        val seen = HashSet<String>()

        data?.pRecordConsumeStatementDtos?.forEach {
            if (hasDuplicatePositionAndStaffId(it.pStaffAchievementConsumeDtos)) {
                return true
            }
        }

        return false
    }
}
