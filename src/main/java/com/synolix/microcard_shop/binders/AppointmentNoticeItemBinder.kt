/*
 * Binds an appointment notice row with its text and time, a title chosen from noticeType, and an
 * unread marker from noticeStatus.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.AppointmentNoticeItemDto
import com.synolix.microcard_shop.databinding.LayoutAppointmentNoticeItemBinding

class AppointmentNoticeItemBinder : QuickBindingItemBinder<AppointmentNoticeItemDto, LayoutAppointmentNoticeItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutAppointmentNoticeItemBinding>, data: AppointmentNoticeItemDto) {
        holder.binding?.apply {
            tvContent.text = data.notice
            tvTime.text = data.createTime
            // A null noticeType becomes "" so it reaches else. "0" gives the appointment success
            // notice title, "1" the cancellation notice title, and any other value shows
            // "Unknown".
            tvTitle.text = when (data.noticeType ?: "") {
                "0" -> {
                    "预约成功通知"
                }
                "1" -> {
                    "预约取消通知"
                }
                else -> {
                    "Unknown"
                }
            }
            // Only a noticeStatus of exactly "0" shows the unread dot. Any other value uses
            // INVISIBLE rather than GONE, so the dot keeps its space and the row layout does not
            // shift between read and unread.
            viewUnread.visibility = if (data.noticeStatus.equals("0")) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAppointmentNoticeItemBinding {
        return LayoutAppointmentNoticeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
