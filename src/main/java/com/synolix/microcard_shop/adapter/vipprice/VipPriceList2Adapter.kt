/*
 * Shows the right list as flat header and content rows built by VipPriceDataController from the
 * groups. Each change first updates the controller, then replaces the whole list with a newly
 * flattened one. The header binder calls back into handleBatchDiscount. The content binder reports
 * edits through notifyDataChanged, which forwards them to an optional OnDataChangedListener.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.content.Context
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.ProductListBean

class VipPriceList2Adapter(context: Context, groups: List<ProductListBean>) : BaseBinderAdapter() {
    /**
     * Owns the group data; each change below rebuilds the visible rows from it.
     */
    private val dataController = VipPriceDataController(groups)
    private var dataChangedListener: OnDataChangedListener? = null

    init {
        // Both binders are registered before the first submit, so every row type has a binder.
        addItemBinder(VipPriceItem.Header::class.java, VipPriceListHeaderBinder(context, onBatchDiscountSet = ::handleBatchDiscount))
        addItemBinder(VipPriceItem.Content::class.java, VipPriceListContentBinder(context, ::notifyDataChanged))
        submitList(dataController.flattenData())
    }

    /**
     * position is a group index: the header binder passes groupIndex, and the linkage controller
     * passes an index into its data list.
     */
    fun handleBatchDiscount(position: Int, discount: Double) {
        dataController.updateGroupDiscount(position, discount)
        submitList(dataController.flattenData())
    }
    fun resetData(newGroups: List<ProductListBean>) {
        dataController.resetData(newGroups)
        submitList(dataController.flattenData())
    }
    fun safeUpdateDiscounts(defaultDiscount: Double) {
        dataController.safeUpdateDiscounts(defaultDiscount)
        submitList(dataController.flattenData()) // Force full refresh
    }
    fun updateAllDiscounts(defaultDiscount: Double) {
        dataController.updateAllDiscounts(defaultDiscount)
        submitList(dataController.flattenData()) // Force full refresh
    }
    internal fun notifyDataChanged() {
        // Does nothing until a listener is set.
        dataChangedListener?.onDiscountChanged()
    }

    private fun submitList(list: List<VipPriceItem>) {
        // setList replaces all rows at once, with no diffing, so any update redraws the full list.
        setList(list)
    }

    fun findGroupByPosition(position: Int) = dataController.findGroupByPosition(position)

    val groups: List<ProductListBean>
        get() = dataController.getGroups()

    fun getProductByPosition(position: Int) = dataController.getProductByPosition(position)

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.dataChangedListener = listener
    }

    interface OnDataChangedListener {
        fun onDiscountChanged()
    }
}
