/*
 * Shows a bottom popup form for creating or editing a GiftItem with number, name and points
 * fields. When giftAddBean is given, its non-null values prefill the fields. Saving requires all
 * three fields to be non-empty, then either fills a new GiftItem or writes the edits into the
 * passed bean, hands the result to block and dismisses.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GiftItem
import com.synolix.microcard_shop.databinding.DialogGiftAddPopupBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * block is optional, and with none set, saving only validates and dismisses.
 */
class GiftAddPopupView(private val context: Context, private val giftAddBean: GiftItem? = null, private var block: ((giftAddBean: GiftItem) -> Unit)? = null) : BottomPopupView(context) {
    lateinit var binding: DialogGiftAddPopupBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_gift_add_popup

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (giftAddBean != null) {
            // Each field is filled only when its value is non-null, with the cursor placed after
            // the text.
            giftAddBean.number?.let { number ->
                binding.etGiftNumber.setText(number)
                binding.etGiftNumber.setSelection(number.length)
            }
            giftAddBean.giftName?.let { giftName ->
                binding.etGiftName.setText(giftName)
                binding.etGiftName.setSelection(giftName.length)
            }
            giftAddBean.convertIntegral?.let { convertIntegral ->
                val intValue = convertIntegral.toInt()
                binding.etGiftPoint.setText(intValue.toString())
                binding.etGiftPoint.setSelection(intValue.toString().length)
            }
        }
        // Closing from the title bar dismisses without calling block.
        binding.commonTitle.setLeftClickListener {
            this.dismiss()
        }
        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // The checks run in order of number, name, then points; the first empty field shows a
            // toast and returns without dismissing.
            if (binding.etGiftNumber.text.toString().isEmpty()) {
                toast("请输入编号")
                return@setOnClickListener
            }
            if (binding.etGiftName.text.toString().isEmpty()) {
                toast("请输入名称")
                return@setOnClickListener
            }
            if (binding.etGiftPoint.text.toString().isEmpty()) {
                toast("请输入积分")
                return@setOnClickListener
            }
            // Without an input bean, a new GiftItem is built; otherwise the caller's own object is
            // modified in place, so it holds the edits even before block runs.
            if (giftAddBean == null) {
                val giftAddBeans = GiftItem()
                giftAddBeans.number = binding.etGiftNumber.text.toString()
                giftAddBeans.giftName = binding.etGiftName.text.toString()
                giftAddBeans.convertIntegral = binding.etGiftPoint.text.toString().toInt()
                block?.invoke(giftAddBeans)
            } else {
                giftAddBean.number = binding.etGiftNumber.text.toString()
                giftAddBean.giftName = binding.etGiftName.text.toString()
                giftAddBean.convertIntegral = binding.etGiftPoint.text.toString().toInt()
                block?.invoke(giftAddBean)
            }
            this.dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
