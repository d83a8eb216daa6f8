/*
 * Shows a centered dialog asking for a six-digit numeric password and draws it as six cells
 * mirroring an input field. Every text change copies the field into currentInput and repaints the
 * cells through updatePasswordDisplay. The eye toggle calls the same repaint, so the cells switch
 * between digits and dots together with the field. Confirm checks currentInput and passes it to
 * the stored callback before dismissing. show() asks for focus on the input once the dialog is
 * shown.
 */
package com.synolix.microcard_shop.ui.project.editvip

import android.app.Dialog
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.DialogPasswordInBinding
import com.synolix.microcard_shop.util.KeyboardUtils

/**
 * 需要验证密码的弹窗
 */
class MemberVerifyDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogPasswordInBinding
    /**
     * Copy of the field's text, rebuilt on every change. Confirm reads this copy, not the field.
     */
    private var currentInput = StringBuilder()
    private var onConfirmListener: ((String) -> Unit)? = null
    /**
     * Controls both the field's transformation and whether the cells show real digits or dots.
     */
    private var isPasswordVisible = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPasswordInBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.apply {
            // 设置弹窗宽度为屏幕宽度的75%，高度自适应内容
            val displayMetrics = context.resources.displayMetrics
            // Same sizing as the add-password dialog: 75% of screen width, height wrapping the
            // content.
            val width = (displayMetrics.widthPixels * 0.75).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)

            // 设置弹窗居中显示
            val layoutParams = attributes
            layoutParams.gravity = android.view.Gravity.CENTER
            attributes = layoutParams
        }

        initViews()
    }

    private fun initViews() {
        // 设置密码输入框为隐藏状态
        binding.etPasswordInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        // inputType is set first because setting it can replace the transformation method.
        binding.etPasswordInput.transformationMethod = PasswordTransformationMethod.getInstance()

        // 设置输入框文本变化监听器
        binding.etPasswordInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 空实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 更新当前输入的内容
                currentInput.clear()
                // Clearing and refilling, instead of applying the change range, also handles
                // deletions and pastes; a null sequence becomes empty input.
                currentInput.append(s ?: "")
                updatePasswordDisplay()
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // 空实现
            }
        })

        // 关闭按钮
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // 密码显示/隐藏按钮
        binding.ivTogglePassword.setOnClickListener {
            // The toggle ends with a repaint, because the cells read this flag to choose between
            // digits and dots.
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                // 切换为明文显示
                binding.etPasswordInput.inputType =
                    android.text.InputType.TYPE_CLASS_NUMBER
                binding.etPasswordInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivTogglePassword.setImageResource(R.mipmap.eye_open)  // 显示睁开的眼睛图标
            } else {
                // 切换为密文显示
                binding.etPasswordInput.inputType =
                    android.text.InputType.TYPE_CLASS_NUMBER
                binding.etPasswordInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivTogglePassword.setImageResource(R.mipmap.eye_close)  // 显示闭上的眼睛图标
            }
            // 移动光标到末尾
            binding.etPasswordInput.setSelection(binding.etPasswordInput.text.length)
            // 更新密码显示
            updatePasswordDisplay()
        }

        // 确定按钮
        binding.btnConfirm.setOnClickListener {
            val password = currentInput.toString()
            // For example, empty input gives the first toast, and "12345" or any input longer than
            // six gives the length toast.
            when {
                password.isEmpty() -> {
                    toast("请输入密码")
                }

                password.length != 6 -> {
                    toast("密码必须为6位数字")
                }

                else -> {
                    // The callback runs before dismiss; if none is set, a valid entry just closes
                    // the dialog.
                    onConfirmListener?.invoke(password)
                    dismiss()
                }
            }
        }

        // 添加点击密码区域时显示键盘的功能
        binding.llPasswordGrid.setOnClickListener {
            // 请求焦点
            binding.etPasswordInput.requestFocus()
            // 显示系统键盘
            KeyboardUtils.showSoftInput(binding.etPasswordInput)
            // 显示已有内容的末尾
            binding.etPasswordInput.setSelection(binding.etPasswordInput.text.length)
        }
    }

    private fun updatePasswordDisplay() {
        // Only six cells exist, so only indices 0 to 5 are drawn, and any seventh character is
        // never shown.
        val pwdViews = arrayOf(
            binding.tvPwd1,
            binding.tvPwd2,
            binding.tvPwd3,
            binding.tvPwd4,
            binding.tvPwd5,
            binding.tvPwd6
        )

        // For example, with "123" masked, cells 0 to 2 show dots, cell 2 gets the blue background,
        // and cells 3 to 5 are blank and gray. Empty input leaves all six blank and gray.
        pwdViews.forEachIndexed { index, textView ->
            if (index < currentInput.length) {
                // 如果是密码显示模式，则显示真实字符
                if (isPasswordVisible) {
                    textView.text = currentInput[index].toString()
                } else {
                    // 否则显示圆点
                    textView.text = "●"
                }
                // 设置选中状态样式
                if (index == currentInput.length - 1) {
                    textView.setBackgroundResource(R.drawable.bg_blue_btn)
                } else {
                    textView.setBackgroundResource(R.drawable.bg_gray_btn)
                }
            } else {
                textView.text = ""
                textView.setBackgroundResource(R.drawable.bg_gray_btn)
            }
        }
    }

    /**
     * Replaces any previously stored callback.
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirmListener = listener
    }

    override fun show() {
        super.show()
        // 弹窗显示时让输入框获取焦点
        binding.etPasswordInput.post {
            // Posting runs the focus request after the show() call returns, once the view is
            // attached.
            binding.etPasswordInput.requestFocus()
        }
    }
}
