/*
 * Fills one row of a system notice list with the notice's title, detail text, creation time and an
 * unread marker. onCreateBinding inflates the item layout per view holder, and convert sets every
 * field again on each bind.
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
import com.synolix.microcard_shop.beans.SystemNoticeItemDto
import com.synolix.microcard_shop.databinding.LayoutAppointmentNoticeItemBinding

class SystemNotificationsItemBinder :
    QuickBindingItemBinder<SystemNoticeItemDto, LayoutAppointmentNoticeItemBinding>(),
    LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentNoticeItemBinding>,
        data: SystemNoticeItemDto
    ) {
        // Every field, including the marker's visibility, is reassigned on each bind, so a
        // recycled row never keeps the previous notice's text or unread state.
        holder.binding.run {
            tvContent.text = data.detail
            // createTs is shown exactly as received, with no date formatting.
            tvTime.text = data.createTs
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so read and
            // unread rows keep the same layout size.
            tvTitle.text = data.title
            // Status "0" marks an unread notice
            viewUnread.visibility = if (data.noticeStatus == "0") View.VISIBLE else View.INVISIBLE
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
