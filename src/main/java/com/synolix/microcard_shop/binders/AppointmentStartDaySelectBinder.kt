/*
 * Binds one day entry of a day selector, with the label taken from WeekData.showName and an
 * underline view marking the checked entry. The selection state lives in the WeekData items and
 * the binder only reflects it, so code that changes isChecked must refresh the adapter for the
 * underline to move.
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
import com.synolix.microcard_shop.beans.WeekData
import com.synolix.microcard_shop.databinding.LayoutAppointmentDaySelectBinding

class AppointmentStartDaySelectBinder :
    QuickBindingItemBinder<WeekData, LayoutAppointmentDaySelectBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentDaySelectBinding>,
        data: WeekData
    ) {
        holder.binding.run {
            tvName.text =data.showName
            // INVISIBLE rather than GONE keeps the underline's space, so the layout does not shift
            // when the selection changes; a null isChecked counts as unchecked.
            viewBottomColor.visibility =
                if (data.isChecked == true) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutAppointmentDaySelectBinding {
        // Passing false leaves attaching the view to the parent to the RecyclerView.
        return LayoutAppointmentDaySelectBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
