/*
 * Binds one product row of a billing list: an icon, a binding tag, an optional member-card
 * summary, the two prices, and either a staff list or a workstation grid. Each convert call builds
 * fresh child adapters. Staff rows use BSProjectStaffItemBinder, and their checkbox, edit and
 * delete clicks go to the constructor callbacks. Workstation cells use BSWorkstationItemBinder,
 * and their taps go through onWorkstationSelected. Delete changes data.item.staffList in place,
 * and isVip can be changed later through updateIsVip.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.databinding.LayoutFwProjectBinding
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 *
 * 服务项链接
 */
class BSProjectItemBinder(
    val shopDouyinBindFlag: Int? = 0,
    val workstationState: Boolean? = false,
    val originalWorkstationList: List<WorkstationListItemData> = emptyList(),
    val vm: BaseViewModel<*>,
    val appPermissionUtil: AppPermissionUtil,
    var isVip:Boolean? = false,
    val blockEdit:((List<StaffSearchList.StaffItem>, StaffSearchList.StaffItem, ProductListEntity.ProductEntity, Int) -> Unit)? = null,
    val blockDelete:((StaffSearchList.StaffItem, ProductListEntity.ProductEntity) -> Unit)? = null,
    val blockAppoint:((StaffSearchList.StaffItem, ProductListEntity.ProductEntity) -> Unit)? = null,
    val blockSelectWorkstation:((WorkstationListItemData, ProductListEntity.ProductEntity) -> Unit)? = null,
) : QuickBindingItemBinder<ProductListEntity.ProductEntity, LayoutFwProjectBinding>() {


    /**
     * Sends a grid tap, together with this row's product, to blockSelectWorkstation. Nothing
     * happens when no callback was passed in.
     */
    fun onWorkstationSelected(workstation: WorkstationListItemData, product: ProductListEntity.ProductEntity) {
        blockSelectWorkstation?.invoke(workstation, product)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwProjectBinding>,
        data: ProductListEntity.ProductEntity
    ) {
        // A null or empty image falls back to the bundled mipmap icon.
        if (data.productImg.isNotNullNotEmpty()) {
            holder.binding.ivIcon.load(data.productImg)
        } else {
            holder.binding.ivIcon.load(R.mipmap.ic_xijianchui)
        }

        // 设置绑定按钮的状态
        if (shopDouyinBindFlag == null || shopDouyinBindFlag != 0) {
            // Only a flag of exactly 0 hides the tag. A null flag or any other value, such as 1,
            // shows it.
            holder.binding.tvBinding.visibility = View.VISIBLE
        } else {
            holder.binding.tvBinding.visibility = View.GONE
        }

        // The card section needs both a selected account item and isVip equal to true. Otherwise
        // the else branch hides both card views.
        if((data.item.vipCard?.selectAcctItemDto != null) && isVip == true) {
            holder.binding.apply {
                llSelectVipCard.visibility = View.VISIBLE
                viewSelectVipCard.visibility = View.VISIBLE
                val selectAcctItemBean = data.item.vipCard?.selectAcctItemDto
                holder.binding.apply {

                    // Sets the default text, with "不使用会员卡" shown as "不使用权益". The branches below
                    // overwrite it for types "0", "1" and "3". For "4" it is overwritten only on
                    // an id match, and for any other type, including null, it stays.
                    tvCardName.text =
                        if (selectAcctItemBean?.itemName.equals("不使用会员卡")) {
                            "不使用权益"
                        } else {
                            selectAcctItemBean?.itemName ?: ""
                        }
                }
                when (selectAcctItemBean?.itemType) {
                    "0" -> {
                        // Type "0" adds the remaining balance, as formatted by formatNotUsedZero,
                        // so a card named A reads "A (余<balance>元)".
                        holder.binding.tvCardName.text =
                            "${selectAcctItemBean.itemName} (余${
                                BigDecimalUtils.formatNotUsedZero(
                                    selectAcctItemBean.rechargeAmount
                                )
                            }" + "元)"
                        holder.binding.tvRealPriceText.text = "折后:"
                    }

                    "1" -> {
                        holder.binding.tvCardName.text =
                            "${selectAcctItemBean?.itemName} (余${selectAcctItemBean?.time}" + "次)"
                        holder.binding.tvRealPriceText.text = "折后:"
                    }

                    "3" -> {
                        holder.binding.tvCardName.text =
                            "${selectAcctItemBean?.itemName} (有效期${selectAcctItemBean?.timeLimitSimpleYMD})"

                        holder.binding.tvRealPriceText.text = "折后:"
                    }

                    "4" -> {
                        // Type "4" scans both item lists for an id whose toInt value equals
                        // packageCardSelectId. A match in the first list shows
                        // itemNamePackageFirst and a match in the second shows
                        // itemNamePackageSecond. The second loop runs later, so its match wins.
                        // With no match, or a null packageCardSelectId, the default text stays.
                        selectAcctItemBean!!.hItemAcctItems?.forEach {
                            if (data.item.vipCard?.selectAcctItemDto?.packageCardSelectId != null) {
                                if (it!!.id?.toInt() == data.item.vipCard?.selectAcctItemDto?.packageCardSelectId) {
                                    holder.binding.tvCardName.text = selectAcctItemBean!!.itemNamePackageFirst
                                    selectAcctItemBean.packageCardSelectId
                                }
                            }
                        }
                        selectAcctItemBean.giveHItemAcctItems?.forEach {
                            if (data.item.vipCard?.selectAcctItemDto?.packageCardSelectId != null) {
                                if (it!!.id?.toInt() == data.item.vipCard?.selectAcctItemDto?.packageCardSelectId) {
                                    holder.binding.tvCardName.text = selectAcctItemBean.itemNamePackageSecond
                                }
                            }
                        }
                        holder.binding.tvRealPriceText.text = "折后:"

                    }

                    else -> {
                        // Every branch sets the same label. A reused holder may carry an earlier
                        // row's state, so each path sets its views.
                        holder.binding.tvRealPriceText.text = "折后:"
                    }
                }
            }

        } else{
            // Hides both card views so a reused holder does not keep an earlier row's card
            // summary.
            holder.binding.llSelectVipCard.visibility = View.GONE
            holder.binding.viewSelectVipCard.visibility = View.GONE
            holder.binding.tvRealPriceText.text = "折后:"
        }

        // 根据工位状态展示不同的内容
        if (workstationState == true) {
            // Workstation mode replaces the staff-adding area with the workstation grid.
            holder.binding.llAddStaff.visibility = View.GONE
            holder.binding.rvWorkstations.visibility = View.VISIBLE
            // The grid adapter is attached only in this mode. In the other mode the grid is hidden
            // but keeps whatever adapter a reused holder already had.
            setupWorkstationRecyclerView(holder,data)
        } else {
            holder.binding.llAddStaff.visibility = View.VISIBLE
            holder.binding.rvWorkstations.visibility = View.GONE
        }

        holder.binding.apply {
            tvName.text = data.item.name
            tvPrice.text = BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.format(data.item.standardPrice),12,16)
            tvRealPrice.text = BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.format(data.item.actualPrice),12,18)
        }

        // A new adapter is built on each bind over a copy of staffList. The adapter's data and
        // data.item.staffList are therefore separate lists, which is why delete updates both.
        val bsProjectChildAdapter = BaseBinderAdapter(data.item.staffList?.toMutableList()).apply {
            addItemBinder(
                StaffSearchList.StaffItem::class.java,
                BSProjectStaffItemBinder(appPermissionUtil)
            )
            // Only these three child ids reach the listener below.
            addChildClickViewIds(R.id.iv_staff_delete,R.id.iv_edit,R.id.cb)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.cb ->{
                        val checkBox = view as CheckBox
                        val item = adapter.data[position] as StaffSearchList.StaffItem
                        // The checkbox state is written to the staff item first: clientType
                        // becomes "2" when checked and "1" when unchecked. Then blockAppoint
                        // receives the item and the row's product.
                        item.isChecked = checkBox.isChecked
                        item.clientType =  if (checkBox.isChecked) "2" else "1"
                        blockAppoint?.invoke(item,data)
                    }
                    R.id.iv_edit ->{
                        val item = adapter.data[position] as StaffSearchList.StaffItem
                        val staffList = data.item.staffList
                        // Passes the row's current staff list, the tapped item, the product and
                        // the adapter position. It is skipped when staffList is null.
                        staffList?.let { blockEdit?.invoke(it,item,data,position) }
                    }

                    R.id.iv_staff_delete ->{
                        val staffList = data.item.staffList
                        val mutableStaffList = staffList?.toMutableList()

                        // The item is read before any removal, so the callback below still gets
                        // the deleted entry.
                        val item = adapter.data[position] as StaffSearchList.StaffItem
                        // The bounds check keeps the copied list and the adapter in step. Removing
                        // at index 1 of a three-item list leaves two items in both.
                        if (mutableStaffList != null && position < mutableStaffList.size) {
                            mutableStaffList.removeAt(position)
                            data.item.staffList = mutableStaffList // 更新 data.item 中的 staffList
                            adapter.removeAt(position)
                        }

                        // 触发删除操作的回调
                        blockDelete?.invoke(item, data)
                    }
                }
            }
        }
        holder.binding.rv.apply {
            // A new vertical LinearLayoutManager is attached on every bind, together with the new
            // adapter.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bsProjectChildAdapter
        }
    }

    private fun setupWorkstationRecyclerView(
        holder: BinderBindingHolder<LayoutFwProjectBinding>,
        data: ProductListEntity.ProductEntity
    ) {
        // Every row gets its own adapter over a copy of the shared originalWorkstationList. The
        // layout has three columns.
        val workstationAdapter = BaseBinderAdapter(originalWorkstationList.toMutableList())

        workstationAdapter.addItemBinder(
            WorkstationListItemData::class.java,
            BSWorkstationItemBinder { workstation ->
                onWorkstationSelected(workstation, data)
            }
        )

        holder.binding.rvWorkstations.apply {
            layoutManager =
                GridLayoutManager( context, 3)
            adapter = workstationAdapter
        }
    }
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwProjectBinding {
        // Uses attachToRoot false because the RecyclerView adds the item view itself.
        return LayoutFwProjectBinding.inflate(layoutInflater,parent,false)
    }


    /**
     * Only rows bound after this call see the new value. The binder triggers no refresh itself.
     */
    fun updateIsVip(isVip: Boolean) {
        this.isVip = isVip
    }


}
