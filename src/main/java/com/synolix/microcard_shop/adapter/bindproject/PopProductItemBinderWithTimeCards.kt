/*
 * Binds a TimeCardItem to one row of a time-card list and drives a per-row quantity stepper. The
 * row shows the card image (with a fallback drawable when no picture is set), a name, a
 * remaining-uses line, an expiry line and the current count. The add and reduce buttons change the
 * item's count in place, report the item to onCountChange and then refresh the row. The Boolean
 * passed to onCountChange is true only when a reduce brings the count to zero.
 */
package com.synolix.microcard_shop.adapter.bindproject

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.TimeCardItem
import com.synolix.microcard_shop.databinding.ItemTimeCardBinding

class PopProductItemBinderWithTimeCards(
    private val onCountChange: (TimeCardItem, Boolean) -> Unit
) : QuickBindingItemBinder<TimeCardItem, ItemTimeCardBinding>() , LifecycleEventObserver {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTimeCardBinding {
        // 创建数据绑定对象
        return ItemTimeCardBinding.inflate(inflater, parent, false)
    }

    /**
     * The reduce button, its icon and the count text are shown only while count is above zero, so
     * a row at zero shows just the add button. The icon and text copy flReduce's visibility so the
     * three always change together.
     */
    private fun ItemTimeCardBinding.updateVisibility(item: TimeCardItem) {
        flReduce.visibility = if (item.count > 0) View.VISIBLE else View.GONE
        ivGroupListItemCountReduce.visibility = flReduce.visibility
        tvGroupListItemCountNum.visibility = flReduce.visibility
    }
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<ItemTimeCardBinding>,
        data: TimeCardItem
    ) {
        // 加载商品图片
        if (data.itemPicture.isNotNullNotEmpty()) {
            holder.binding.ivProduct.load(data.itemPicture)
        } else {
            holder.binding.ivProduct.load(R.mipmap.ic_xijianchui) // 默认图片
        }

        // 设置项目名称
        holder.binding.tvProductNameItem.text = data.itemName ?: data.cardName ?: ""

        // A null remainingTimes is treated as unlimited uses, so no number is formatted.
        if(data.remainingTimes==null){
            holder.binding.tvTimesInfo.text = "不限次"
        }else{
            val fillString = "剩余：${data.remainingTimes}次"
            data.remainingTimes
            val spannableString = SpannableString(fillString)
            val absoluteSizeSpan = AbsoluteSizeSpan(18, true)
            // Only the digits are enlarged to 18dp. For remainingTimes = 5 the text is 剩余：5次, so
            // indexOf finds "5" at 3 and the end is 4. The prefix holds no digits, so the first
            // match is the number itself.
            val startIndex = fillString.indexOf(data.remainingTimes.toString(), 0, false)
            val endIndex = startIndex + data.remainingTimes.toString().length
            spannableString.setSpan(absoluteSizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置剩余次数
            holder.binding.tvTimesInfo.text = spannableString
        }

        // 设置有效期信息
        val expireInfo = if (data.expireDate.isNullOrEmpty()) {
            "永久有效"
        } else {
            "${data.expireDate} 到期"
        }
        holder.binding.tvExpireInfo.text = expireInfo

        // 设置数量
        holder.binding.tvGroupListItemCountNum.text = data.count.toString()
        // Visibility is set again on every bind because holders are recycled. Without this, a row
        // could keep the stepper state of the item it showed before.
        holder.binding.updateVisibility(data)

        // 增加数量点击事件
        holder.binding.flAdd.setOnClickListener {
            // The count is stored on the data object, not the view, so it survives scrolling and
            // rebinding. Adding can never reach zero, so the flag is false.
            data.count += 1
            onCountChange(data,false)
            holder.binding.tvGroupListItemCountNum.text = data.count.toString()
            holder.binding.updateVisibility(data)
        }

        // 减少数量点击事件
        holder.binding.flReduce.setOnClickListener {
            // The guard stops the count from going below zero. For example, going from 1 to 0
            // passes true, and at 0 the click does nothing.
            if (data.count > 0) {
                data.count -= 1
                onCountChange(data,data.count == 0)
                holder.binding.tvGroupListItemCountNum.text = data.count.toString()
                holder.binding.updateVisibility(data)
            }
        }
    }

    //条目自身的生命周期监听
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
