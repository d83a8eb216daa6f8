/*
 * Binds one attendance detail line: the type name, its value, an optional clock time, a type icon
 * and a value color. attendanceType is first turned by DataHelpers.toAttendanceType into a type
 * object, which supplies the icon resource and color string. A null attendanceType means no icon
 * load and the default text color.
 */
package com.synolix.microcard_shop.binders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.brvah.QuickBindingItemBinder
import com.bumptech.glide.Glide
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceItemDetail
import com.synolix.microcard_shop.databinding.LayoutDaySummaryItemBinding
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ViewUtils

class DaySummaryItemBinder : QuickBindingItemBinder<AttendanceItemDetail, LayoutDaySummaryItemBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutDaySummaryItemBinding {
        return LayoutDaySummaryItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutDaySummaryItemBinding>,
        data: AttendanceItemDetail
    ) {
        // Null when the item has no attendanceType; later steps then skip the icon and use the
        // default color.
        val type = data.attendanceType?.let { DataHelpers.toAttendanceType(it) }
        holder.binding.apply {
            tvType.text = data.attendanceName
            tvTimeInfo.text = data.value
            // A blank or null clock time hides tvTime. Otherwise it shows the time alone, or with
            // the shop name in parentheses, e.g. "08:30" and shop S give "08:30(S)".
            if(data.clockTime.isNullOrBlank()){
                ViewUtils.hide(tvTime)
            }else{
                if(data.clockShopName.isNullOrBlank()){
                    tvTime.text = data.clockTime
                    ViewUtils.show(tvTime)
                }else{
                    tvTime.text = "${data.clockTime}(${data.clockShopName})"
                    ViewUtils.show(tvTime)
                }
            }
            // Glide loads the icon resource into ivType only when the type has one.
            type?.iconRes?.let {
                Glide.with(context).load(it).into(ivType)
            }
            // Fall back to the default color when there is no daily color or it cannot be parsed
            type?.dailyColor?.let {
                // Color.parseColor accepts forms such as "#FF0000" and throws
                // IllegalArgumentException on unparsable text like "abc". The elvis fallback fires
                // only when type or dailyColor is null, because the let block returns Unit and is
                // never null.
                try {
                    tvTimeInfo.setTextColor(Color.parseColor(it))
                } catch (e: IllegalArgumentException) {
                    tvTimeInfo.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                }
            } ?: tvTimeInfo.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
        }
    }
}
