/*
 * A centered popup that shows a check-in result from popWindowData: an icon (ic_location when
 * iconPic is null) and three lines of text. Both the cancel icon and the check-in button dismiss
 * the popup and then call onDismissListener, so a caller hears of either close the same way.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PopWindowData
import com.synolix.microcard_shop.databinding.PopCheckInBinding
import com.lxj.xpopup.core.CenterPopupView

class CheckInSuccessPopupView(private val context: Context, var popWindowData: PopWindowData, var onDismissListener:(()->Unit)? = null) :
    CenterPopupView(context) {

    lateinit var binding: PopCheckInBinding

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)

        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.icCancel.setOnClickListener {
            dismiss()
            onDismissListener?.invoke()
        }
        binding.tvCheckIn.setOnClickListener {
            dismiss()
            onDismissListener?.invoke()
        }

        binding.ivTop.setBackgroundResource(popWindowData.iconPic?:R.mipmap.ic_location)
        binding.tvTimeTitle.text = popWindowData.message1
        binding.tvMessage1.text = popWindowData.message2
        binding.tvMessage2.text = popWindowData.message3

        // When the data is not flagged as an error, the worry icon is drawn to the left of the
        // first message line.
        if (!popWindowData.isErrorMessage){
            binding.tvMessage1.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.ic_worry),null,null,null)
        }
    }

    override fun getImplLayoutId() = R.layout.pop_check_in
}
