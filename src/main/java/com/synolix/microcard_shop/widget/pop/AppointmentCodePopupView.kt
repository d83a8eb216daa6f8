/*
 * Shows a centered popup with a store's name, phone, address and QR code image taken from an
 * AppointmentQrCodeDto. addInnerContent inflates the layout from getImplLayoutId, attaches it,
 * fills the fields and wires the cancel icon to dismiss and the download text to block.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentQrCodeDto
import com.synolix.microcard_shop.databinding.PopAppointmentCodeBinding
import com.lxj.xpopup.core.CenterPopupView

class AppointmentCodePopupView(
    private val context: Context,
    var appointmentQrCodeDto: AppointmentQrCodeDto,
    var onDismissListener: (() -> Unit)? = null,
    val block: ((String, CenterPopupView) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Assigned only in addInnerContent, so reading it before the popup builds its content throws.
     */
    lateinit var binding:PopAppointmentCodeBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent, so it is not attached on inflate; it is added to centerPopupContainer by hand
        // next.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)
        // Forces the root to wrap its content, whatever height the layout XML gives it.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.icCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDownload.setOnClickListener {
            // Does nothing when block is null; otherwise block gets the QR code value as a string
            // and the popup itself, and any dismissing is left to block.
            block?.invoke(appointmentQrCodeDto.generateQrCode.toString(),this@AppointmentCodePopupView)
        }
        binding.tvStoreName.text = appointmentQrCodeDto.storeName
        binding.tvStorePhoneNumber.text = appointmentQrCodeDto.phone
        binding.tvStoreLocation.text = appointmentQrCodeDto.detailedAddress
        binding.ivQrcode.load(appointmentQrCodeDto.generateQrCode)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_appointment_code
    }
}
