/*
 * Binds one account or rights entry (AcctItemDto) into a selectable row of a popup list, and
 * writes selection state back into that same object. The label is chosen by itemType: type "0"
 * shows a balance, "1" a remaining count and "3" a validity date. Type "4" builds sub-rows from
 * the first paid and first gift entries and marks one of them selected. initItemList inflates
 * those sub-rows into llItem and stores the chosen hItemId in data.packageCardSelectId, so the
 * choice survives the next bind. Afterwards, status picks disabled or enabled styling, and
 * isChecked picks the highlight and whether the sub-rows are visible.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SettlementVipDetailData.AcctItemDto
import com.synolix.microcard_shop.beans.SettlementVipDetailData.PackageItemDto
import com.synolix.microcard_shop.databinding.LayoutSelectRightsItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class PopSelectCardBinder :
    QuickBindingItemBinder<AcctItemDto, LayoutSelectRightsItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutSelectRightsItemBinding>,
        data: AcctItemDto
    ) {
        // Default label, where the "不使用会员卡" entry is shown as "不使用权益"; item types 0, 1, 3 and 4
        // overwrite it below.
        holder.binding.tvName.text = when (data.itemName) {
            "不使用会员卡" -> {
                "不使用权益"
            }
            else -> {
                data.itemName
            }
        }
        // Holders are recycled, so sub-rows inflated for a previously bound item must be cleared
        // before this item is drawn.
        holder.binding.llItem.removeAllViews()
        when (data.itemType) {
            "0" -> {
                // For example, a rechargeAmount formatted as "50" gives itemName + " (余额50元)".
                holder.binding.tvName.text = data.itemName + " (余额" + BigDecimalUtils.formatNotUsedZero(data.rechargeAmount) + "元)"
            }
            "1" -> {
                holder.binding.tvName.text = data.itemName + " (余" + data.time + "次)"
            }
            "3" -> {
                holder.binding.tvName.text = data.itemName + " (有效期" + data.timeLimitSimpleYMD + ")"
            }
            "4" -> {
                // itemList is rebuilt on every bind, so repeated binds do not append duplicate
                // sub-rows, and each selectStatus starts unset.
                data.itemList = ArrayList()
                data.itemList?.clear()
                holder.binding.tvName.text = data.itemName
                // Sub-rows exist only when both the paid and gift lists are non-empty; the paid
                // row's count falls back to actualTimes when the first entry's rechargeTime is
                // null.
                if ((!data.hItemAcctItems.isNullOrEmpty() && !data.giveHItemAcctItems.isNullOrEmpty()) && data.itemList != null) {
                    data.itemList?.add(
                        PackageItemDto(
                            "余实充${data.hItemAcctItems?.get(0)?.rechargeTime ?: data.actualTimes}次",
                            hItemId = data.hItemAcctItems?.get(0)?.id?.toInt(),
                            lastTimes = data.hItemAcctItems?.get(0)?.rechargeTime
                        )
                    )
                }
                if ((!data.hItemAcctItems.isNullOrEmpty() && !data.giveHItemAcctItems.isNullOrEmpty()) && data.itemList != null) {
                    data.itemList?.add(
                        PackageItemDto(
                            "余赠送${data.giveHItemAcctItems?.get(0)?.rechargeTime}次",
                            hItemId = data.giveHItemAcctItems?.get(0)?.id?.toInt(),
                            lastTimes = data.giveHItemAcctItems?.get(0)?.rechargeTime
                        )
                    )
                }
                // The previously stored packageCardSelectId is restored if it matches a row;
                // otherwise the first row becomes the default. An id matching no row leaves every
                // row unmarked.
                if (!data.hItemAcctItems.isNullOrEmpty() && !data.giveHItemAcctItems.isNullOrEmpty()) {
                    if (data.packageCardSelectId != null) {
                        data.itemList?.forEach {
                            if (it.hItemId == data.packageCardSelectId) {
                                it.selectStatus = true
                            }
                        }
                    } else {
                        data.itemList?.get(0)?.selectStatus = true
                    }
                    holder.binding.llItem.removeAllViews()
                    // itemList cannot be null here because it was assigned a new list above.
                    initItemList(this@PopSelectCardBinder, data, holder, data.itemList!!)
                } else if (!(data.hItemAcctItems.isNullOrEmpty() && data.giveHItemAcctItems.isNullOrEmpty())) {
                    if (data.hItemAcctItems.isNullOrEmpty() && !data.giveHItemAcctItems.isNullOrEmpty()) {
                        holder.binding.tvName.text = data.itemNamePackageSecond
                        if (data.status == true) {
                            data.packageCardSelectId = data.giveHItemAcctItems?.get(0)?.id?.toInt()
                        }
                    } else {
                        holder.binding.tvName.text = data.itemNamePackageFirst
                        if (data.status == true) {
                            data.packageCardSelectId = data.hItemAcctItems?.get(0)?.id?.toInt()
                        }
                    }
                } else {
                    // With neither list populated, the package card is shown as unusable.
                    holder.binding.tvName.text = data.itemName
                    data.status = false
                }
                // A real-times count of exactly 0 disables the card whatever was decided above;
                // null leaves status unchanged.
                if (data.packageCardRealTimes != null && data.packageCardRealTimes == 0) {
                    data.status = false
                }
            }
        }
        // A null isChecked counts as unchecked.
        val isChecked = data.isChecked == true
        holder.binding.cb.isChecked = isChecked
        // Only an explicit false disables the row; a null status is styled as enabled.
        if (data.status == false) {
            holder.binding.ll.setBackgroundResource(R.drawable.shape_add_employee_f0f0f0_bg)
            holder.binding.tvExpired.visibility = View.VISIBLE
            holder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_8C8C8C
                )
            )
            // The checkbox is forced off on screen even when data.isChecked is true; the data flag
            // itself is not changed.
            holder.binding.cb.isChecked = false
            holder.binding.cb.isEnabled = false
        } else {
            holder.binding.ll.setBackgroundResource(R.drawable.shape_add_employee_white_bg)
            holder.binding.tvExpired.visibility = View.GONE
            holder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_262626
                )
            )
            holder.binding.cb.isEnabled = true
            if (isChecked) {
                holder.binding.ll.setBackgroundResource(R.drawable.shape_add_employee_f26b24_bg)
                // Sub-rows appear only for a checked row that has them, which in practice means a
                // type "4" card with both lists populated.
                if (holder.binding.llItem.childCount > 0) {
                    holder.binding.llItem.visibility = View.VISIBLE
                } else {
                    holder.binding.llItem.visibility = View.GONE
                }
            } else {
                holder.binding.ll.setBackgroundResource(R.drawable.shape_add_employee_white_bg)
                holder.binding.llItem.visibility = View.GONE
            }
        }
        // tvExpired is finally decided here, overriding the visibility set above: the no-card
        // entry never shows it, and other entries show it unless timeStatus is true.
        if (data.itemName.equals("不使用会员卡")) {
            holder.binding.tvExpired.visibility = View.GONE
        } else {
            holder.binding.tvExpired.visibility = if (data.timeStatus == true) View.GONE else View.VISIBLE
        }
    }

    private fun subString(textView: TextView, text: String) {
        val width = textView.paint.measureText(text)
        val tvWidth = textView.width
        if (tvWidth >= width) {
            return
        }
        val index = text.lastIndexOf("(")
        if(index != -1) {
            val s1 = text.substring(0,index)
            val s2 = text.substring(index,text.length)
            textView.text = s1 + "..." + s2
        }
    }

    /**
     * Inflates one row per PackageItemDto into llItem. A click makes the clicked row the only
     * selected one and rebuilds the whole list by recursion. Each rebuild copies the selected
     * row's hItemId into data.packageCardSelectId.
     */
    private fun initItemList(
        binder: PopSelectCardBinder,
        data: AcctItemDto,
        holder: BinderBindingHolder<LayoutSelectRightsItemBinding>,
        itemDataRes: MutableList<PackageItemDto>
    ) {
        itemDataRes.forEachIndexed { index, packageItemDto ->
            val view = LayoutInflater.from(binder.context)
                .inflate(R.layout.layout_package_card_info_item, null, false)
            val itemTvName = view.findViewById<TextView>(R.id.tv_name)
            val ivImgSelect = view.findViewById<ImageView>(R.id.iv_package_item_select)
            itemTvName.text = packageItemDto.name
            view.setOnClickListener {
                it.isSelected = true
                // Selection is exclusive: clicking index 1 of two rows leaves the flags as [false,
                // true].
                itemDataRes.forEachIndexed { modifiedIndex, packageItemDtoModified ->
                    packageItemDtoModified.selectStatus = index == modifiedIndex
                }
                // Clearing before rebuilding prevents each click from doubling the rows.
                holder.binding.llItem.removeAllViews()
                initItemList(binder, data, holder, itemDataRes)
            }
            if (packageItemDto.selectStatus == true) {
                ivImgSelect.setBackgroundResource(R.mipmap.ic_check_package_item)
                data.packageCardSelectId = packageItemDto.hItemId
            }
            // A null lastTimes counts as available; only exactly 0 greys the row out and blocks
            // clicks. Setting isClickable false after the listener was attached makes the row
            // ignore taps.
            if (packageItemDto.lastTimes == null || packageItemDto.lastTimes != 0) {
                itemTvName.setTextColor(binder.context.getColor(R.color.color_222222_black))
            } else {
                ivImgSelect.visibility = View.GONE
                itemTvName.isEnabled = false
                itemTvName.setTextColor(binder.context.getColor(R.color.gray))
                view.isClickable = false
                view.isFocusable = false
            }
            holder.binding.llItem.addView(view)
        }
    }

    /**
     * The binding is not attached to parent, because the RecyclerView adds the item view itself.
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSelectRightsItemBinding {
        return LayoutSelectRightsItemBinding.inflate(layoutInflater, parent, false)
    }

}
