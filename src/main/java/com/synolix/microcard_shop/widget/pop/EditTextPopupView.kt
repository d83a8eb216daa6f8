/*
 * Shows a centred dialog with one text field, built from the constructor's title, hint and
 * starting text. Code that creates the dialog registers a callback through setOnConfirmListener().
 * Confirm refuses empty text unless allowEmpty is set, passes the text to that callback and
 * dismisses. The overridden dismiss() hides the soft keyboard before the base dismissal.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.DialogInputTextBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.lxj.xpopup.core.CenterPopupView

class EditTextPopupView(
    private val context: Context,
    private val title: String? = null,
    private val initialText: String? = null,
    private val hint: String? = null,
    private val allowEmpty: Boolean = false,
) : CenterPopupView(context) {

    lateinit var binding: DialogInputTextBinding
    /**
     * Stays null until setOnConfirmListener() is called. Confirm still dismisses when it is unset.
     */
    private var onConfirmListener: ((String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.tvTitle.text = title
        hint?.let { binding.etText.hint = it }
        initialText?.let {
            binding.etText.setText(it)
            // Puts the cursor after the starting text.
            binding.etText.setSelection(it.length)
        }

        // Empties the field and puts focus back on it so typing can continue.
        binding.llytClearInput.setOnClickListener {
            binding.etText.text.clear()
            binding.etText.requestFocus()
        }
        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确定按钮点击事件
        binding.tvConfirm.setOnClickListener {
            val text = binding.etText.text.toString()

            // 验证输入是否为空
            if (!allowEmpty && text.isEmpty()) {
                toast("输入不能为空")
                // The dialog stays open so the text can be corrected.
                return@setOnClickListener
            }

            onConfirmListener?.invoke(text)
            dismiss()
        }

        // The filters are installed after the starting text is set, so they act on later edits.
        binding.etText.filters = arrayOf<InputFilter>(
            InputFilterUtil.CustomLengthInputFilter(50), InputFilterUtil.NoEnterInputFilter()
        )

        // 显示输入法
        binding.etText.postDelayed({
            // Runs about 100 ms later on the UI thread, after addInnerContent() has returned.
            // Focus is requested first so showSoftInput has the field as its target.
            binding.etText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_text
    }

    /**
     * The listener is read when confirm is tapped, so it can be set before or after the dialog is
     * shown.
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.onConfirmListener = listener
    }

    override fun dismiss() {
        // 隐藏输入法
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Reads binding, so addInnerContent() must have run before dismiss is called.
        imm.hideSoftInputFromWindow(binding.etText.windowToken, 0)
        super.dismiss()
    }
}
