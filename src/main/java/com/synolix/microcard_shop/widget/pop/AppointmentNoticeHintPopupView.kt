/*
 * Centered popup telling the user that a new appointment or system notice is waiting, and handing
 * both the check tap and the close tap back to the caller through the callbacks given at
 * construction.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopNewAppointmentNoticeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description:预约通知 或者 系统通知 的弹窗
 */
class AppointmentNoticeHintPopupView(
    private val context: Context,
    var type: String,
    var onDismissListener: ((view: CenterPopupView) -> Unit)? = null,
    val block: ((view: CenterPopupView) -> Unit)? = null
) : CenterPopupView(context) {
    lateinit var binding: PopNewAppointmentNoticeBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId, null, false
        )
        centerPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only the exact value "appointment" picks the appointment title, and any other type shows
        // the system-notice title.
        binding.tvTitle.text =
            if (type == "appointment") "您有新的预约通知待查看" else "您有新的系统通知待查看"
        binding.tvCheck.setOnClickListener {
           block?.invoke(this)
        }
        // Close does not dismiss the popup by itself: the listener gets the popup and must dismiss
        // it, so with no listener the close icon does nothing.
        binding.ivClose.setOnClickListener {
            onDismissListener?.invoke(this)
        }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_appointment_notice
    }
}
