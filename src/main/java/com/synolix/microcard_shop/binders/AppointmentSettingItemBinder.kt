/*
 * Binds appointment-setting rows: each row shows an icon and a title, and "PAUSE" rows that have
 * both a start and an end time swap the trailing icon for a formatted time range and a reset
 * button. A tap on reset passes the row's data to the optional callback given at construction, so
 * the owning screen decides what resetting does. Views are inflated once per holder in
 * onCreateBinding and refilled on every convert call.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.AppointmentSettingItemDto
import com.synolix.microcard_shop.databinding.LayoutAppointmentSettingsItemBinding
import com.synolix.microcard_shop.util.DataHelpers

class AppointmentSettingItemBinder(
    vm: BaseViewModel<*>,
    private val onResetClick: ((AppointmentSettingItemDto) -> Unit)? = null
) :
    QuickBindingItemBinder<AppointmentSettingItemDto, LayoutAppointmentSettingsItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentSettingsItemBinding>,
        data: AppointmentSettingItemDto
    ) {
        holder.binding.run {
            ivSetting.setBackgroundResource(data.settingIcon)
            tvSettingName.text = data.settingTitle

            // Only an exact "PAUSE" setting type can show a time range; every other type takes the
            // plain icon layout below.
            if (data.settingType == "PAUSE") {
                val startTime = data.startTime
                val endTime = data.endTime
                // The pause period is only shown when both ends are set
                val shouldShow = !startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()
                // All three visibilities come from one flag, so the time and the reset button
                // appear together and the icon shows only when they are hidden; for example,
                // startTime "x" with endTime "" shows only the icon.
                tvReset.visibility = if (shouldShow) View.VISIBLE else View.GONE
                ivIcon.visibility = if (shouldShow) View.GONE else View.VISIBLE
                tvTime.visibility = if (shouldShow) View.VISIBLE else View.GONE
                if (shouldShow) {
                    tvTime.text =
                        DataHelpers.formatDate(data.startTime) + " - " + DataHelpers.formatDate(
                            data.endTime
                        )
                    // The listener captures this row's data, and with no callback supplied the tap
                    // does nothing.
                    tvReset.setOnClickListener {
                        onResetClick?.invoke(data)
                    }
                }
            } else {
                // Setting all three views here keeps a recycled holder from keeping a previous
                // pause row's visibility.
                tvReset.visibility = View.GONE
                ivIcon.visibility = View.VISIBLE
                tvTime.visibility = View.GONE
            }

        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutAppointmentSettingsItemBinding {
        return LayoutAppointmentSettingsItemBinding.inflate(layoutInflater, parent, false)
    }
}
