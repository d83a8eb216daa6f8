/*
 * Binds editable reward and punishment rows and writes whatever the user types back into the row's
 * rewardsPunishmentPrice. The binder keeps a single text watcher for all rows. It is attached when
 * a row's field gains focus and removed when that field loses focus, so text only reaches a dto
 * while its field has focus. The last row hides its divider.
 */
package com.synolix.microcard_shop.binders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.EditRewardPunishmentItemDto
import com.synolix.microcard_shop.databinding.LayoutEditRewardPunishmentSalaryItemBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil

class EditRewardPunishmentSalaryItemBinder : QuickBindingItemBinder<EditRewardPunishmentItemDto, LayoutEditRewardPunishmentSalaryItemBinding>() {

    /**
     * Holds the watcher of the row that most recently gained focus. Every row shares this one
     * field.
     */
    private var currentFocusChangeListener: TextWatcher? = null // 跟踪当前焦点变化监听器
    /**
     * Adapter position of the row that last gained focus.
     */
    private var currentFocusedPosition = -1 // 当前聚焦的位置

    // 私有辅助方法：设置文本监听器
    private fun setupTextWatcher(
        holder: BinderBindingHolder<LayoutEditRewardPunishmentSalaryItemBinding>,
        dto: EditRewardPunishmentItemDto
    ) {
        // The watcher captures the dto that was bound when focus arrived, so each edit updates
        // that item.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string.
                val newValue = s?.toString() ?: ""
                dto.rewardsPunishmentPrice = newValue
            }
        }
        holder.binding.etValue.addTextChangedListener(watcher)
        // 跟踪当前焦点变化监听器
        currentFocusChangeListener = watcher

    }

    override fun convert(
        holder: BinderBindingHolder<LayoutEditRewardPunishmentSalaryItemBinding>,
        data: EditRewardPunishmentItemDto
    ) {
        holder.binding.run {
            tvName.text = data.rewardsPunishmentName
            // 移除旧的文本监听器
            currentFocusChangeListener?.let {
                etValue.removeTextChangedListener(it)
            }
            etValue.setText(data.rewardsPunishmentPrice)
            // Assigning filters replaces the earlier array, so rebinding never stacks duplicate
            // filters.
            etValue.filters = arrayOf(InputFilterUtil.DecimalDigitsInputFilter(2))
            // The focus listener is replaced on each bind, so it always refers to this bind's
            // holder and data.
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setupTextWatcher(holder, data)
                    // 记录当前聚焦位置
                    currentFocusedPosition = holder.adapterPosition
                } else {
                    // 移除之前跟踪的监听器
                    currentFocusChangeListener?.let {
                        etValue.removeTextChangedListener(it)
                    }
                    // 清除跟踪的监听器
                    currentFocusChangeListener = null
                }
            }
        }
        val adapterPos = holder.adapterPosition
        // A holder without a valid position skips the divider check.
        if (adapterPos == RecyclerView.NO_POSITION) return

        // With itemCount 5, only position 4 hides the divider.
        if(adapterPos == adapter.itemCount -1) {
            holder.binding.div.isVisible = false
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutEditRewardPunishmentSalaryItemBinding =
        LayoutEditRewardPunishmentSalaryItemBinding.inflate(layoutInflater, parent, false)
}
