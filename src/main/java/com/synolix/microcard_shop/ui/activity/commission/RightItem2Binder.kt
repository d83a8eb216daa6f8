/*
 * Binds one commission tier row for display. When the adapter holds more than one row, a tier
 * label numbered from the row position and the formatted range from itemName are shown; with a
 * single row they are hidden. The heading depends on searchType given at construction, and the
 * commission value is shown as a percentage or a yuan amount depending on aType. The lifecycle
 * observer part has an empty callback.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean
import com.synolix.microcard_shop.databinding.CommissionRightItem2Binding
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * 仅为展示类，没有任何交互
 */
class RightItem2Binder(private val searchType: Int) :
    QuickBindingItemBinder<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO, CommissionRightItem2Binding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<CommissionRightItem2Binding>,
        data: CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO
    ) {

        // Example: with 3 rows, the row at adapterPosition 0 is labelled "阶梯1" and the one at 2 is
        // labelled "阶梯3".
        if (adapter.itemCount > 1) {
            holder.binding.llytLadder.visibility = View.VISIBLE
            holder.binding.tvCardItemSecondTitle.text = "阶梯" + (holder.adapterPosition + 1)
            holder.binding.tvCardItemRange.text = "(" + Helpers.convertAmountString(data.itemName) + ")"
        } else {
            holder.binding.llytLadder.visibility = View.GONE
        }
        // Only searchType 2 gives "办卡"; any other value gives "续卡".
        holder.binding.tvSecondTitle.text = if (searchType == 2) "办卡" else "续卡"

        //比例/固定金额; 0:比例,其他:固定金额
        if (data?.aType != 0)
            // Any aType other than 0, including a null data, takes this branch and gets the "￥"
            // prefix; 0 gets a "%" suffix instead.
            holder.binding.tvSecondProportion.text = "￥" + BigDecimalUtils.formatNotUsedZero2(data?.aRoyalty)
        else
            holder.binding.tvSecondProportion.text = BigDecimalUtils.formatNotUsedZero2(data?.aRoyalty) + "%"


    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommissionRightItem2Binding {
        return CommissionRightItem2Binding.inflate(layoutInflater, parent, false)
    }

    /**
     * Lifecycle events are received but ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
