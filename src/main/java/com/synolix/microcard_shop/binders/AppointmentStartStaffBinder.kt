/*
 * Binds a staff card for choosing an employee: an avatar loaded through Glide, the name, and a
 * selection marker and card background that follow isChecked, plus a leave badge that replaces the
 * marker for employees on leave. Each visual depends only on the bound AppointmentListDtoItem, so
 * changing the selection means updating the item and refreshing the adapter.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.databinding.LayoutStaffASelectItemBinding

class AppointmentStartStaffBinder :
    QuickBindingItemBinder<AppointmentListDtoItem, LayoutStaffASelectItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffASelectItemBinding>,
        data: AppointmentListDtoItem
    ) {
        holder.binding.run {
            // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, and
            // the placeholder shows while the avatar loads.
            Glide.with(context)
                .load(data.avatar)
                .centerCrop()
                .placeholder(R.mipmap.ic_staff_a_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivStaffHead)
            tvPosition.text =data.employeeName
            // A null isChecked counts as unselected, both for the marker and for the background
            // chosen below.
            ivSelect.isChecked = data.isChecked == true
            if (data.isChecked == true) {
                cardStaffA.setBackgroundResource(R.drawable.shape_add_employee_f26b24_bg)
            } else {
                cardStaffA.setBackgroundResource(R.drawable.shape_add_white_employee_f0f0f0_bg)
            }
            // Each branch sets both views, so a recycled card never keeps the previous employee's
            // leave badge or hidden marker; staff on leave show no selection marker.
            if (data.isOnLeave == true) {
                ivStaffLeave.visibility = View.VISIBLE
                ivSelect.visibility = View.GONE
            } else {
                ivStaffLeave.visibility = View.GONE
                ivSelect.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffASelectItemBinding {
        return LayoutStaffASelectItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
