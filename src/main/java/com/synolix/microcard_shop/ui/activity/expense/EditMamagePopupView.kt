/*
 * A bottom-sheet popup for entering or editing a short category name, with an icon beside the
 * field and a confirm button plus an optional left button. addInnerContent inflates the layout,
 * fills it from the constructor arguments and wires the buttons, and the listeners stored through
 * the two setters are called from those buttons. Confirm checks the text, passes it to the confirm
 * listener and then dismisses. Every dismiss also hides the soft keyboard.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.DialogEditExpenseBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.lxj.xpopup.core.BottomPopupView

class EditMamagePopupView(
    private val context: Context,
    private val title: String? = null,
    private val initialText: String? = null,
    private val hint: String? = null,
    private val allowEmpty: Boolean = false,
    private val defImage: Int? = null
) : BottomPopupView(context) {
    private var onConfirmListener: ((String) -> Unit)? = null
    /**
     * Stored as a Unit-taking function so that setOnLeftClickListener can wrap a no-argument
     * lambda.
     */
    private var onLeftClickListener: ((Unit) -> Unit)? = null
    /**
     * Assigned only in addInnerContent, so calling dismiss before the content is built would throw
     * on the uninitialized binding.
     */
    lateinit var binding: DialogEditExpenseBinding

    override fun getImplLayoutId(): Int  = R.layout.dialog_edit_expense

    override fun dismiss() {
        // 关闭输入框
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before super.dismiss() so it does not stay on screen after the
        // popup is gone.
        inputMethodManager.hideSoftInputFromWindow(
            binding.etCommission.windowToken,
            0
        )
        super.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and then added to bottomPopupContainer by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setTitle(title)
        hint?.let { binding.etCommission.setHint(it) }
        initialText?.let {
            binding.etCommission.setText(it)
            binding.etCommission.setSelection(it.length)
        }

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        // A null defImage becomes resource 0, which clears the icon. The branches below may
        // replace it.
        binding.ivCommissionEdit.setImageResource(defImage ?: 0)
        // The fixed add-category title always shows the new-category icon. Otherwise the icon is
        // looked up from the existing name, falling back to 0.
        if (title == "添加分类") {
            binding.ivCommissionEdit.setImageResource(R.drawable.ic_c_new_category_selected)
        } else if (initialText != null) {
            val getCategoryIconByName = Helpers.getCategoryIconByName(initialText, true) ?: 0
            binding.ivCommissionEdit.setImageResource(getCategoryIconByName)
        }
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            // This button does not dismiss the popup itself; that is left to the listener.
            onLeftClickListener?.let { it(Unit) }
        }

        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            val inputText = binding.etCommission.text.toString()
            // The checks run in order. Empty text is rejected unless allowEmpty is set. Text of
            // five or more characters, for example "abcde", is always rejected, even though the
            // input filter accepts up to 50.
            if (!allowEmpty && inputText.isEmpty()) {
                toast("输入不能为空")
                return@setOnClickListener
            }
            if (inputText.length > 4) {
                toast("分类名称最多4个字符")
                return@setOnClickListener
            }
            onConfirmListener?.invoke(inputText)
            dismiss()
        }

        binding.etCommission.filters = arrayOf<InputFilter>(
            InputFilterUtil.CustomLengthInputFilter(50),
            InputFilterUtil.NoEnterInputFilter()
        )
        // Focus and the keyboard request are delayed by 100 ms rather than made during content
        // setup.
        binding.etCommission.postDelayed({
            binding.etCommission.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etCommission, InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        // 初始化底部按钮的文本
        binding.layoutBottomBtn.tvBottomRight.text = "确认"
        // The left button is shown only when there is non-blank initial text, that is, when an
        // existing name is being edited.
        binding.layoutBottomBtn.tvBottomLeft.visibility = if (!initialText.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.layoutBottomBtn.tvBottomLeft.text = "删除此分类"
        binding.layoutBottomBtn.tvBottomLeft.setTextColor(context.getColor(R.color.theme_red))
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.onConfirmListener = listener
    }

    fun setOnLeftClickListener(listener: () -> Unit) {
        // Wraps the no-argument listener to fit the Unit-taking field.
        this.onLeftClickListener = { listener() }
    }
}
