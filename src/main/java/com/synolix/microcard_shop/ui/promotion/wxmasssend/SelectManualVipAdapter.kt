/*
 * Binds member rows with fallback texts and a letter avatar, and holds the selection set that the
 * fragment reads. data is the adapter's own list and is replaced wholesale by setData. selectedMap
 * is separate and keyed by acctId, so replacing data never clears a selection. Clicks go back
 * through onItemClick, and the caller must toggle and notify.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse

class SelectManualVipAdapter(
    private val data: MutableList<VipInfoResponse>,
    private val onItemClick: (VipInfoResponse, Int) -> Unit
) : RecyclerView.Adapter<SelectManualVipAdapter.VH>() {

    /**
     * Insertion-ordered; rows that share an acctId share one entry.
     */
    val selectedMap = LinkedHashMap<Int, VipInfoResponse>()

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val avatar: CircleTextView = v.findViewById(R.id.iv_avatar)
        val name: TextView = v.findViewById(R.id.tv_name)
        val level: TextView = v.findViewById(R.id.tv_level)
        val phone: TextView = v.findViewById(R.id.tv_phone)
        val checkBox: CheckBox = v.findViewById(R.id.cb_select)
    }

    // 初始化item View（加载布局）
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_select_manual_vip, parent, false))

    // RecyclerView需要显示某个item的时候，将数据填充到每个 item 控件中
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        // Null or blank names show "未命名会员", and the shown name also seeds the avatar.
        val name = item.custName.takeIf { !it.isNullOrBlank() } ?: "未命名会员"
        holder.name.text = name
        holder.level.text = item.subscription?.takeIf { it.isNotBlank() } ?: "普通"
        holder.phone.text = item.custPhone?.takeIf { it.isNotBlank() } ?: "—"
        holder.checkBox.isChecked = selectedMap.containsKey(item.acctId)

        // 生成彩色圆形生成头像
        val tileBuilder = ColorGenerator.DEFAULT
        val firstChar = name.firstOrNull()
        // The color is picked from the first character, so names starting with the same character
        // get the same color. The letter shown is that character uppercased.
        val color = tileBuilder.getColor(firstChar?.toString() ?: "会")
        holder.avatar.setCircleAndText(color, firstChar?.uppercaseChar()?.toString() ?: "会")
        holder.avatar.setTextSize(20f)
        holder.avatar.setTextColor(Color.WHITE)

        holder.itemView.setOnClickListener {
            // The position is read at click time, because the position captured at bind time may
            // be stale after the data changes.
            onItemClick(item, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = data.size

    // 全选/取消全选
    fun selectAll(select: Boolean) {
        if (select) {
            // Only members in the current data are added; earlier selections are kept.
            data.forEach { selectedMap[it.acctId] = it }
        } else {
            selectedMap.clear()
        }
        notifyDataSetChanged()
    }

    // 单个项选中/取消选中
    fun toggleSelected(item: VipInfoResponse) {
        // No notify here; the fragment refreshes the row.
        if (selectedMap.containsKey(item.acctId)) selectedMap.remove(item.acctId)
        else selectedMap[item.acctId] = item
    }

    // 判断是否已经选中
    fun isSelected(item: VipInfoResponse): Boolean = selectedMap.containsKey(item.acctId)

    // 判断是否全员选中
    fun isAllSelected(): Boolean = data.isNotEmpty() && data.all { selectedMap.containsKey(it.acctId) }

    // 用新的搜索结果刷新RecyclerView
    fun setData(newList: List<VipInfoResponse>) {
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Stable ids from acctId let RecyclerView keep each row's identity across
     * notifyDataSetChanged.
     */
    override fun getItemId(position: Int): Long = data[position].acctId.toLong()
}
