/*
 * Displays mass-send history records in a RecyclerView. The activity replaces the rows with
 * setData when it refreshes, appends them with addData when it loads more, and reads getData to
 * decide whether the empty view shows. Each row is bound from a WxMassSendHistoryBean, whose
 * helper methods supply the send info, status text, status colour and status background.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synolix.microcard_shop.beans.WxMassSendHistoryBean
import com.synolix.microcard_shop.databinding.ItemWxMassSendHistoryBinding

class WxMassSendHistoryAdapter : RecyclerView.Adapter<WxMassSendHistoryAdapter.ViewHolder>() {

    /**
     * The adapter owns this list and copies caller lists into it, so later changes to a passed-in
     * list do not show.
     */
    private val dataList = mutableListOf<WxMassSendHistoryBean>()

    fun setData(list: MutableList<WxMassSendHistoryBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: MutableList<WxMassSendHistoryBean>) {
        dataList.addAll(list)
        // Redraws every row, not just the appended range.
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list itself, so changing it directly skips any notify call.
     */
    fun getData(): MutableList<WxMassSendHistoryBean> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWxMassSendHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(private val binding: ItemWxMassSendHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: WxMassSendHistoryBean) {
            binding.bean = bean
            // Runs layout expressions at once. The explicit assignments below come after them, so
            // they take precedence on the same views.
            binding.executePendingBindings()

            binding.tvTime.text = bean.createTime
            binding.tvContent.text = bean.content
            binding.tvInfo.text = bean.getSendInfo()
            binding.tvStatus.text = bean.getStatusName()
            // getStatusTextColor returns a colour resource id, which getColor resolves.
            binding.tvStatus.setTextColor(itemView.context.getColor(bean.getStatusTextColor()))
            binding.tvStatus.setBackgroundResource(bean.getStatusBackground())
        }
    }
}
