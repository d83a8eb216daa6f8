/*
 * Shows a centred dialog with a larger text field than the single-field variant. It warns with a
 * toast when the length first reaches 499 characters. The starting text, title and hint come from
 * the constructor, and the callback comes from setOnConfirmListener(). Confirm refuses empty text
 * unless allowEmpty is set, passes the text on and dismisses. previousText is shared between the
 * starting-text setup and the text watcher, and it lets the watcher tell which edits cross the 499
 * mark.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.DialogInput3Binding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * @param allowEmpty 是否允许文本为空
 */
class EditTextTwoPopupView(
    private val context: Context,
    private val title: String? = null,
    private val initialText: String? = null,
    private val hint: String? = null,
    private val allowEmpty: Boolean = false,
) : CenterPopupView(context) {

    /**
     * Created in addInnerContent(). dismiss() reads it, so addInnerContent() must run before any dismiss.
     */
    lateinit var binding: DialogInput3Binding

    /**
     * Null until setOnConfirmListener() is called. Confirm dismisses even when it is unset.
     */
    private var onConfirmListener: ((String) -> Unit)? = null
    /**
     * The field's text as it stood before the edit in progress.
     */
    private var previousText: String = ""

    override fun dismiss() {
        // 隐藏输入法
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard from the field's window before the base class dismisses.
        imm.hideSoftInputFromWindow(binding.etText.windowToken, 0)
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.tvTitle.text = title
        hint?.let { binding.etText.hint = it }
        initialText?.let {
            binding.etText.setText(it)
            binding.etText.setSelection(it.length)
            // Seeded by hand because the watcher is added after setText, so it never sees the
            // starting text.
            previousText = it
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
                return@setOnClickListener
            }

            onConfirmListener?.invoke(text)
            dismiss()
        }

        // beforeTextChanged records the old text so that onTextChanged can compare old and new
        // lengths.
        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only on an edit that moves the length from under 499 to exactly 499.
                // Typing from 498 to 499 triggers it, and so does pasting from 10 to 499. Deleting
                // from 500 to 499 does not.
                if (s?.length == 499 && previousText.length < 499) {
                    toast("最多只能输入500个字符")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Installed after the starting text and the watcher, so the filters apply only to later
        // edits.
        binding.etText.filters = arrayOf<InputFilter>(
            InputFilterUtil.CustomLengthInputFilter(460), InputFilterUtil.NoEnterInputFilter()
        )

        // 显示输入法
        binding.etText.postDelayed({
            // Runs about 100 ms later on the UI thread. Focus comes first so the keyboard targets
            // this field.
            binding.etText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_3
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.onConfirmListener = listener
    }
}
