/*
 * Binds one employee's attendance summary into a list row: a name line, the position, an avatar,
 * and eight labelled counts. The avatar URL is used when present; otherwise a default image is
 * chosen from the sex code. Every count goes through formatAttendanceText, so each row shows the
 * same label-space-value format.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceSummary
import com.synolix.microcard_shop.databinding.LayoutCheckInStatisticsItemBinding

/**
 *
 * @Description:    签卡结果
 */
class CheckInStatisticsItemBinder : QuickBindingItemBinder<AttendanceSummary, LayoutCheckInStatisticsItemBinding>() {

    /**
     * Sex codes "0" and "1" select the male and female default avatars, and any other code,
     * including null, selects the generic one.
     */
    companion object {
        private const val GENDER_MALE = "0"
        private const val GENDER_FEMALE = "1"
        private val DEFAULT_AVATAR_MALE = R.mipmap.ic_vip_man
        private val DEFAULT_AVATAR_FEMALE = R.mipmap.ic_vip_woman
        private val DEFAULT_AVATAR_UNKNOWN = R.mipmap.ic_default_avatar_new
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckInStatisticsItemBinding {
        return LayoutCheckInStatisticsItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutCheckInStatisticsItemBinding>,
        data: AttendanceSummary
    ) {
        holder.binding.apply {
            //档级工号
            tvEmployeeName.text = if (data.employeeCode?.isNotNullNotEmpty() == true) {
                // A non-empty code is joined to the name with a hyphen, e.g. "E01" and name N give
                // "E01-N". A null or empty code shows the name alone.
                data.employeeCode + "-" + data.employeeName
            }
            else {
                data.employeeName
            }
            //职位
            tvPosition.text = data.position
            //头像
            ivPersonalImage.loadImageByUrl(
                data.avatar?.takeIf { it.isNotEmpty() } ?: when (data.sex) {
                    // An avatar that is null or empty falls back to a drawable resource id, so
                    // loadImageByUrl receives either a URL string or an Int resource here.
                    GENDER_MALE -> DEFAULT_AVATAR_MALE
                    GENDER_FEMALE -> DEFAULT_AVATAR_FEMALE
                    else -> DEFAULT_AVATAR_UNKNOWN
                }
            )
            //出勤
            tvAttendance.text = formatAttendanceText("出勤",data.workDays)
            //早退
            tvEarlyDeparture.text = formatAttendanceText("早退",data.earlyCount)
            //迟到
            tvLate.text = formatAttendanceText("迟到",data.lateCount)
            //漏打卡
            tvMissPunch.text = formatAttendanceText("漏打卡",data.missClockCount)
            //请假
            tvLeave.text = formatAttendanceText("请假",data.leaveCount)
            //加班
            tvOvertime.text = formatAttendanceText("加班",data.overtimeCount)
            //旷工
            tvAbsenteeism.text = formatAttendanceText("旷工",data.absentCount)
            //休息
            tvRest.text = formatAttendanceText("休息",data.restCount)
        }
    }

    /**
     * Joins the label and count with one space, e.g. ("迟到", "2") gives "迟到 2". A null count shows
     * a dash instead, as in "迟到 -".
     */
    private fun formatAttendanceText(label: String, count: String?): String {
        return String.format("%s %s", label, count ?: "-")
    }
}
