/*
 * Binds one row of an employee performance ranking list. The rank badge comes from the row's
 * adapter position, the header lines come from the DTO, and a nested three-column grid shows
 * twelve label/value pairs rendered by PerformanceCategoryItemBinder. Commission is masked unless
 * the view model's userId matches the row's staffId or hasPermission is true. Taps on the info
 * block or on any grid cell are forwarded to the row's own item view, so the outer adapter's item
 * click handling receives them. The itemList field is refilled on every bind and copied into a new
 * grid adapter, which gridAdapter then references.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.databinding.LayoutEmployeeRankingItemBinding
import com.synolix.microcard_shop.model.EmployeeRankingViewModel
import com.synolix.microcard_shop.util.DataHelpers

/**
 * 员工排名信息列表项绑定器
 * 用于展示员工业绩排名信息，每个列表项包含员工基本信息和业绩详情网格
 *
 * @property hasPermission 是否有权限查看特定数据
 * @property viewModel 员工排名视图模型，提供数据支持
 */
class EmployeeRankingItemInfoBinder(val hasPermission: Boolean,
                                    val viewModel: EmployeeRankingViewModel
) :
    QuickBindingItemBinder<EmployeePerformanceItemDto, LayoutEmployeeRankingItemBinding>() {

    /**
     * 绑定数据到布局
     *
     * @param holder ViewHolder对象
     * @param data 绑定的员工排名数据
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutEmployeeRankingItemBinding>,
        data: EmployeePerformanceItemDto
    ) {
        // 设置排名图标
        holder.binding.icRanking.setImageDrawable(
            when (holder.adapterPosition) {
                // Only positions 0 to 2 get fixed medal images. Every other position gets a
                // drawable built for its 1-based rank, so position 3 shows rank 4 and position 9
                // shows rank 10.
                0 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_1)
                1 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_2)
                2 -> ContextCompat.getDrawable(holder.itemView.context, R.mipmap.ic_shop_rank_3)
                else -> DataHelpers.createCustomRankDrawable(holder.adapterPosition + 1)
            }
        )

        // 设置员工基本信息
        holder.binding.tvEmployeeName.text = data.staffName
        holder.binding.tvPosition.text = data.position
        // The store line is built by DataHelpers.getFormattedName from the whole DTO, not from a
        // single field.
        holder.binding.tvStoreName.text = DataHelpers.getFormattedName(data)
        holder.binding.tvEmployeeId.text = " | 工号${data.userCode}"

        // 构建员工业绩数据列表
        val isLogin = viewModel.userId == data.staffId || hasPermission
        // isLogin is true for the viewer's own row or whenever hasPermission is set, and only the
        // commission entry depends on it. The percentage entries render as "count(percent%)", so
        // specifyGuest 5 with specifyGuestPer 20 shows "5(20%)".
        val averageList = listOf(
            Pair("总业绩", data.totalPerformance),
            Pair("提成", if (isLogin) data.totalCommission else "****"),
            Pair("总客数", data.totalGuest),
            Pair("客单价", data.averagePrice),
            Pair("劳动业绩", data.laborPerformance),
            Pair("现金业绩", data.cashPerformance),
            Pair("产品业绩", data.productPerformance),
            Pair("卖卡业绩", data.cardPerformance),
            Pair("指定客数", "${data.specifyGuest}(${data.specifyGuestPer}%)"),
            Pair("非指定客数", "${data.unspecifyGuest}(${data.unspecifyGuestPer}%)"),
            Pair("散客单数", "${data.personalCustomerOrder}(${data.personalCustomerOrderPer}%)"),
            Pair("会员单数", "${data.vipOrder}(${data.vipOrderPer}%)")
        )

        // 设置点击事件
        holder.binding.llytInfo.setOnClickListener {
            // 检查是否点击在有效项目上
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                // performClick hands the tap to the item view so the outer adapter's click
                // listener fires. The NO_POSITION check skips holders that are no longer bound to
                // an adapter position.
                holder.itemView.performClick()
            }
        }

        // 更新数据列表
        itemList.clear()
        // itemList is one field shared by every row this binder binds, so it is cleared before
        // refilling. Without the clear, the pairs from earlier rows would pile up in front of this
        // row's pairs.
        itemList.addAll(averageList)

        // 创建网格适配器，每行使用各自的数据副本
        BaseBinderAdapter(itemList.toMutableList()).also { adapter ->
            // 注册键值对项目绑定器
            adapter.addItemBinder(PerformanceCategoryItemBinder())

            // 设置网格项点击事件
            adapter.setOnItemClickListener { _, _, _ ->
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    holder.itemView.performClick()
                }
            }

            // gridAdapter is overwritten on each bind, so it refers to the grid of the most
            // recently bound row.
            gridAdapter = adapter
        }.also {
            // 配置RecyclerView
            holder.binding.rvList.layoutManager = GridLayoutManager(holder.binding.rvList.context, 3)
            // With a span count of 3, the twelve pairs fill four rows of the grid.
            holder.binding.rvList.adapter = gridAdapter
        }
    }

    /**
     * 创建视图绑定
     *
     * @param layoutInflater 布局加载器
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 布局绑定实例
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutEmployeeRankingItemBinding {
        // attachToParent is false because the RecyclerView attaches the inflated view itself.
        return LayoutEmployeeRankingItemBinding.inflate(layoutInflater, parent, false)
    }

    var gridAdapter: BaseBinderAdapter? = null

    // 将itemList声明为成员变量
    var itemList: MutableList<Any> = mutableListOf()
}
