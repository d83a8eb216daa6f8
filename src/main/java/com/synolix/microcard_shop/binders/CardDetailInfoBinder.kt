/*
 * Renders one member-card entry in a list from an AddProjectRequest: onCreateBinding inflates the
 * card layout, and convert fills it each time the adapter binds an item. convert first dims
 * delisted cards, then sets the title, the holder count and a discount badge. It then builds a
 * list of label/value pairs chosen by itemType. buildDualColumnList turns those pairs into rows of
 * two columns inside llCardInfoItem, and buildColoredText colors each cell. Because holders are
 * reused, each branch sets visibility explicitly instead of relying on layout defaults.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.databinding.ItemVipCardBinding
import com.synolix.microcard_shop.databinding.LayoutCardInfoItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

// 微卡详情
class CardDetailInfoBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<AddProjectRequest, ItemVipCardBinding>(), LifecycleEventObserver {

    /**
     * The view is inflated with attachToParent false because the RecyclerView adds the item view
     * itself.
     */
    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup,
        viewType: Int,
    ): ItemVipCardBinding {

        return ItemVipCardBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Lifecycle events arrive through LifecycleEventObserver, but nothing is done with them.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    // 设置文字及颜色
    fun TextView.setStyledText(text: String, @ColorRes colorRes: Int) {
        this.text = text
        setTextColor(ContextCompat.getColor(this.context, colorRes))
    }

    // 带颜色的标题+内容
    private fun buildColoredText(
        label: String,
        value: String,
        @ColorRes labelColor: Int,
        @ColorRes valueColor: Int
    ): SpannableString {
        // The full-width colon is counted with the label, so the two spans meet at label.length +
        // 1.
        val fullText = "$label：$value"
        val spannable = SpannableString(fullText)
        // Example: the 4-character label 总计余额 gives a label span of 0..5 that includes the colon,
        // and a value span from 5 to the end. EXCLUSIVE_EXCLUSIVE keeps either color from
        // spreading to text inserted at the span edges.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, labelColor)),
            0,
            label.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, valueColor)),
            label.length + 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    // 两列显示
    private fun buildDualColumnList(
        holder: BinderBindingHolder<ItemVipCardBinding>,
        list: List<Pair<String, String>>
    ) {
        val container = holder.binding.llCardInfoItem
        // Cleared first because the holder is reused; without this, rows from the card bound
        // earlier would stay above the new ones.
        container.removeAllViews()

        // Pairs are grouped two per row. Four pairs give two full rows, and seven pairs (the gift
        // card) give four rows, the last with one cell.
        list.chunked(2).forEach { pairGroup ->
            val itemBinding = DataBindingUtil.inflate<LayoutCardInfoItemBinding>(
                LayoutInflater.from(container.context),
                R.layout.layout_card_info_item,
                container,
                false
            )

            // chunked never yields an empty chunk, so index 0 always exists and the first column
            // is always filled.
            val (label1, value1) = pairGroup[0]
            itemBinding.tvTextOne.text =
                buildColoredText(label1, value1, R.color.color_262626, R.color.color_F26B24)

            val tvTextTwo = itemBinding.tvTextTwo
            // An odd-length list leaves one pair in the last chunk, so the second cell is set to
            // GONE and the row shows a single cell.
            if (pairGroup.size > 1) {
                tvTextTwo.visibility = View.VISIBLE
                val (label2, value2) = pairGroup[1]
                tvTextTwo.text =
                    buildColoredText(label2, value2, R.color.color_262626, R.color.color_F26B24)
            } else {
                tvTextTwo.visibility = View.GONE
            }

            container.addView(itemBinding.root)
        }
    }

    /**
     * Suppresses the lint warning for the concatenated strings passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<ItemVipCardBinding>,
        data: AddProjectRequest,
    ) {

        // 上架状态：0 为下架，半透明显示
        val cardView = holder.itemView.findViewById<CardView>(R.id.cardView)
        // Only isShelf equal to 0 counts as delisted: the card is drawn half transparent and
        // ivDismiss shows. Any other value restores full opacity and hides the marker, which
        // recycled holders need.
        if (data.isShelf == 0) {
            cardView.alpha = 0.5f
            holder.binding.ivDismiss.visibility = View.VISIBLE
        } else {
            cardView.alpha = 1f
            holder.binding.ivDismiss.visibility = View.GONE
        }

        //商品标题
        holder.binding.tvTitle.text = Helpers.truncateWithEllipsis(data.itemName, 10) ?: "-"
        //微卡拥有人数
        holder.binding.tvUserNumber.text = data.vipsCount.toString()

        //会员折扣
        holder.binding.tvDiscount.apply {
            // The discount badge applies only to itemType 0, and every path below sets its
            // visibility so a reused holder never keeps a badge from another card.
            if (data.itemType == 0) {
                when (data.storeItemSet?.vipDiscountType) {
                    1 -> {
                        // Discount type 1 multiplies vipDiscount by 10 through BigDecimalUtils,
                        // with the extra argument 1, and appends 折. A null vipDiscount hides the
                        // badge.
                        data.storeItemSet?.vipDiscount?.let {
                            val discount =
                                BigDecimalUtils.multiply(it.toDouble(), 10, 1)
                            text = "${discount}折"
                            visibility = View.VISIBLE
                        } ?: run {
                            visibility = View.GONE
                        }
                    }

                    // Type 2 shows the fixed text 会员价, and any other or null type hides the badge.
                    2 -> {
                        text = "会员价"
                        visibility = View.VISIBLE
                    }

                    else -> {
                        visibility = View.GONE
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
        // Each handled itemType (0, 1, 3, 4) builds its own pairs in display order, and only these
        // four types rebuild the row container. Missing values mostly fall back to -, while
        // missing totals fall back to 0.00.
        when (data.itemType) {
            //充值卡
            0 -> {
                val pairList = mutableListOf<Pair<String, String>>()
                // The balance falls back to 0.00 when toNormalizedAmount returns null, whereas the
                // amounts from storeItemSet fall back to -.
                pairList.add("总计余额" to (BigDecimalUtils.toNormalizedAmount(data.leftAmount) ?: "0.00"))
                pairList.add("有效期限" to (data.storeItemSet?.periodOfValidity ?: "-"))
                pairList.add(
                    "充值金额" to (BigDecimalUtils.toNormalizedAmount(data.storeItemSet?.actualAmount?.toString()) ?: "-")
                )
                pairList.add(
                    "赠送金额" to (BigDecimalUtils.toNormalizedAmount(data.storeItemSet?.giveAmount?.toString()) ?: "-")
                )
                buildDualColumnList(holder, pairList)
            }
            //限制次卡
            1 -> {
                val pairList = mutableListOf<Pair<String, String>>()
                // Remaining reads as <leftValue>/<leftTime>次, with - standing in for a null
                // leftTime.
                pairList.add(
                    "剩余" to (( BigDecimalUtils.formatNotUsedZero(data.leftValue)
                            + "/" + (data.leftTime ?: "-") + "次"))
                )
                pairList.add("有效期限" to (data.storeItemSet?.periodOfValidity ?: "-"))
                pairList.add(
                    "充值金额" to (BigDecimalUtils.toNormalizedAmount(data.storeItemSet?.actualAmount?.toString()) ?: "-")
                )
                pairList.add(
                    "绑定项目" to ("${data.storeItemHItemDtos?.getOrNull(0)?.hItemName ?: "-"}*" +
                            "${data.storeItemSet?.rechargeTime ?: "-"}次")
                )
                buildDualColumnList(holder, pairList)
            }
            //时间卡
            3 -> {
                val pairList = mutableListOf<Pair<String, String>>()
                pairList.add("抵扣次数" to "${data.consumeTime ?: "-"}次")
                pairList.add("办卡总额" to (BigDecimalUtils.toNormalizedAmount(data.rechargeAmount) ?: "0.00"))
                pairList.add("有效期限" to (data.storeItemSet?.periodOfValidity ?: "-"))
                pairList.add(
                    "充值金额" to (BigDecimalUtils.toNormalizedAmount(data.storeItemSet?.actualAmount?.toString()) ?: "-")
                )

                // Time cards show the first bound project followed by the fixed suffix -不限次
                // instead of a count.
                pairList.add(
                    "绑定项目" to (("${data.storeItemHItemDtos?.getOrNull(0)?.hItemName ?: "-"}" +
                            "-不限次"))
                )

                buildDualColumnList(holder, pairList)
            }
            //礼包卡
            4 -> {
                // applyType 2 switches the last row's label to 适用范围. The same applyType string is
                // also passed to buildItemString for that row's content.
                val hItems: String = if (data.storeItemSet.applyType.toString() == "2") {
                    "适用范围"
                } else {
                    "适用项目"
                }
                val pairList = mutableListOf<Pair<String, String>>()
                pairList.add(
                    "剩余" to ((BigDecimalUtils.formatNotUsedZero(data.leftValue ?: "-")
                            + "/" + (data.leftTime ?: "-") + "次"))
                )
                pairList.add(
                    "办卡总额" to (BigDecimalUtils.toNormalizedAmount(data.rechargeAmount) ?: "0.00")
                )
                pairList.add(
                    "项目次数" to (("共" + (data.totalCount ?: "-") + "次"))
                )
                // Gifted items are always formatted with type 1, independent of the card's
                // applyType.
                pairList.add(
                    "赠送项目" to ((Helpers.buildItemString(
                        data.giveStoreItemHItemDtoList, "1"
                    )))
                )
                pairList.add("有效期限" to (data.storeItemSet?.periodOfValidity ?: "-"))
                pairList.add(
                    "购买价格" to (BigDecimalUtils.toNormalizedAmount(data.storeItemSet?.actualAmount?.toString()) ?: "0.00")
                )
                // This is the seventh pair, so it sits alone in the fourth row.
                pairList.add(
                    hItems to Helpers.buildItemString(
                        data.storeItemHItemDtos, data.storeItemSet.applyType.toString()
                    )
                )
                buildDualColumnList(holder, pairList)
            }
        }
    }

}
