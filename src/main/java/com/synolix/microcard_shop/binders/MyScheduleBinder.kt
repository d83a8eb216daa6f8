/*
 * Binds one schedule row from an AttendanceStaffScheduleDto. The date, start time and end time go
 * straight into their text views, while the work-status view is set to a fixed dash.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.AttendanceStaffScheduleDto
import com.synolix.microcard_shop.databinding.LayoutMyScheduleItemBinding

class MyScheduleBinder(vm: BaseViewModel<*>) : QuickBindingItemBinder<AttendanceStaffScheduleDto, LayoutMyScheduleItemBinding>() {
    override fun convert(holder: BinderBindingHolder<LayoutMyScheduleItemBinding>, data: AttendanceStaffScheduleDto) {
        holder.binding.tvDate.text = data.date
        // This text does not depend on the data, so every row shows the same dash.
        holder.binding.tvWorkStatus.text = "-"
        holder.binding.tvWorkUp.text = data.startTime
        holder.binding.tvWorkDown.text = data.endTime
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutMyScheduleItemBinding {
        // Inflated without attaching; the RecyclerView adds it to parent.
        return LayoutMyScheduleItemBinding.inflate(layoutInflater, parent, false)
    }
}
