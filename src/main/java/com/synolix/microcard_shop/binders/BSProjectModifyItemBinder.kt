/*
 * Binds one consumed-item row of a service record. The row shows the item picture, the standard
 * price, and either the actual price or a card label with a use count. It also holds a nested
 * vertical list of staff entries, drawn by BSProjectModifyStaffItemBinder. Each convert builds a
 * fresh child adapter over a toMutableList copy of the item's staff list. Delete, edit and
 * checkbox clicks inside that list go to the optional constructor callbacks, together with the
 * parent item or positions.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.databinding.LayoutFwProjectModifyItemBinding
import com.synolix.microcard_shop.util.AppPermissionUtil
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * vm is stored but not read in this class. The three callbacks may be null, and a null callback is
 * simply skipped when its click arrives.
 */
class BSProjectModifyItemBinder(
    val vm: BaseViewModel<*>,
    val appPermissionUtil: AppPermissionUtil,
    val blockEdit: ((
        item: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
        oldItem: FWDetailData.PRecordConsumeStatementDto,
    ) -> Unit)? = null,
    val blockAppoint: ((
        item: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
        oldItem: FWDetailData.PRecordConsumeStatementDto,
        staffPosition: Int,
    ) -> Unit)? = null,
    val onDeleteItem: ((
        adapter: BSProjectModifyItemBinder,
        parentPosition: Int,
        staffPosition: Int,
    ) -> Unit)? = null,
) :
    QuickBindingItemBinder<FWDetailData.PRecordConsumeStatementDto, LayoutFwProjectModifyItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwProjectModifyItemBinding>,
        data: FWDetailData.PRecordConsumeStatementDto
    ) {
        // A null or empty picture falls back to the bundled ic_xijianchui mipmap.
        if (data.itemPicture.isNotNullNotEmpty()) {
            holder.binding.ivIcon.load(data.itemPicture)
        } else {
            holder.binding.ivIcon.load(R.mipmap.ic_xijianchui)
        }

        // The edit icon shows only when acctItemType is null, empty or "0". Any other value hides
        // it.
        if (data.acctItemType.isNullOrEmpty() || data.acctItemType == "0") {
            holder.binding.ivProjectModify.visibility = View.VISIBLE
        } else {
            holder.binding.ivProjectModify.visibility = View.GONE
        }

        holder.binding.tvName.text = data.itemName
        // standardPrice must be non-null here, or the !! throws during binding. The same holds for
        // actualPrice in the branch below.
        holder.binding.tvPrice.text =
            BigDecimalUtils.formatPriceOrCountString(data.standardPrice!!, 12, 18)

        if (data.acctItemType.isNullOrEmpty() || data.acctItemType == "0") {
            holder.binding.tvRealPrice.text =
                BigDecimalUtils.formatPriceOrCountString(data.actualPrice!!, 12, 18)
        } else {
            // Non-zero types pick a card label. "1" and "4" each have their own text, and every
            // other value gets the third text. A null times shows as 0; for example, type "4" with
            // times null gives the label with 0.
            if (data.acctItemType == "1") {
                holder.binding.tvRealPrice.text =
                    BigDecimalUtils.formatPriceOrCountString("计次卡${data.times ?: "0"}次", 12, 18)
            } else if (data.acctItemType == "4") {
                holder.binding.tvRealPrice.text =
                    BigDecimalUtils.formatPriceOrCountString("套餐卡${data.times ?: "0"}次", 12, 18)
            } else {
                holder.binding.tvRealPrice.text =
                    BigDecimalUtils.formatPriceOrCountString("时效卡${data.times ?: "0"}次", 12, 18)
            }
        }

        // The adapter is rebuilt on every bind. Deletions act on this adapter's list, not on
        // data.pStaffAchievementConsumeDtos itself.
        var adapter = BaseBinderAdapter(
            data.pStaffAchievementConsumeDtos?.toMutableList()
        )

        adapter.addItemBinder(
            FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto::class.java,
            BSProjectModifyStaffItemBinder(appPermissionUtil)
        )
        // Only clicks on these three child ids reach the listener below.
        adapter.addChildClickViewIds(
            R.id.iv_staff_delete,
            R.id.iv_edit,
            R.id.cb
        )
        adapter.setOnItemChildClickListener { childAdapter, view, position ->
            when (view.id) {
                R.id.iv_staff_delete -> {
                    // childAdapter and adapter are the same object here. The entry is removed and
                    // the list redrawn before onDeleteItem runs, so the callback sees the
                    // shortened list. It gets this row's adapterPosition and the removed index.
                    childAdapter.data.removeAt(position)
                    adapter.notifyDataSetChanged()
                    onDeleteItem?.invoke(this, holder.adapterPosition, position)
                }

                R.id.iv_edit -> {
                    blockEdit?.invoke(
                        childAdapter.data[position]
                                as FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
                        data
                    )
                }

                // The checkbox writes clientType "2" when checked and "1" when unchecked. The
                // staff binder reads the same field on rebind, and blockAppoint receives the
                // already updated entry.
                R.id.cb -> {
                    (childAdapter.data[position]
                            as FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto).apply {
                        isChecked = (view as CheckBox).isChecked
                        clientType = if (isChecked) "2" else "1"
                    }
                    blockAppoint?.invoke(
                        childAdapter.data[position]
                                as FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
                        data,
                        position
                    )
                }
            }
        }
        // The layout manager is replaced on each bind along with the adapter.
        holder.binding.rv.layoutManager = LinearLayoutManager(
            holder.binding.rv.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        holder.binding.rv.adapter = adapter
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwProjectModifyItemBinding {
        return LayoutFwProjectModifyItemBinding.inflate(layoutInflater, parent, false)
    }
}
