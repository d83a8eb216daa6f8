/*
 * Shows a centered dialog where the user turns a member password on or off and, when it is on,
 * types a six-digit numeric password twice. The switch controls whether both input rows are shown,
 * through updateInputFieldsVisibility, and starts from the flag passed to the constructor. On
 * confirm, the two fields are checked in a fixed order, and only a full pass hands (true,
 * password) to the single stored listener and closes the dialog. With the switch off, confirm
 * reports (false, "") and closes. If no listener is set, confirm still validates and closes, but
 * nothing is reported.
 */
package com.synolix.microcard_shop.ui.project.editvip

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.DialogMemberPasswordBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil

/**
 * 会员新增密码弹窗
 */
class MemberPasswordDialog(
    context: Context,
    private var isPwdCheckFlag: Boolean
) : Dialog(context) {

    /**
     * Assigned in init before initViews runs, so every listener below can read it.
     */
    private lateinit var binding: DialogMemberPasswordBinding
    /**
     * Holds one callback only; either setOnConfirmListener overload replaces whatever was stored
     * before.
     */
    private var onConfirmListener: ((Boolean, String) -> Unit)? = null
    /**
     * Both flags start false to match the masked transformation applied to both fields at the end
     * of initViews.
     */
    private var isPasswordVisible1 = false  // 第一个密码框的显示状态
    private var isPasswordVisible2 = false  // 第二个密码框的显示状态

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMemberPasswordBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)


        window?.apply {
            // 设置弹窗宽度为屏幕宽度的75%，高度自适应内容
            val displayMetrics = context.resources.displayMetrics
            // For example, a screen 1080 px wide gives a dialog 810 px wide.
            val width = (displayMetrics.widthPixels * 0.75).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Replaces the default window background, so the inflated layout supplies all visible
            // background.
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.5f)

            // 设置弹窗居中显示
            val layoutParams = attributes
            // attributes is read, changed and assigned back, because the assignment is what
            // applies the new gravity to the window.
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }

        // Must run after setContentView, since it wires up views taken from the inflated binding.
        initViews()
    }

    private fun initViews() {
        // The switch is set before its listener is attached, so this initial state does not
        // trigger the listener; visibility is applied directly on the next line instead.
        binding.swEnablePassword.isChecked = isPwdCheckFlag
        updateInputFieldsVisibility(isPwdCheckFlag)

        // 设置开关监听器
        binding.swEnablePassword.setOnCheckedChangeListener { buttonView, isChecked ->
            updateInputFieldsVisibility(isChecked)
            // 显示或隐藏提示信息
            binding.tvHint.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 空实现
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 空实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 空实现
            }
        })

        // 设置第一个密码框的显示/隐藏按钮点击事件
        binding.ivTogglePassword1.setOnClickListener {
            isPasswordVisible1 = !isPasswordVisible1
            if (isPasswordVisible1) {
                // inputType is set before transformationMethod because setting inputType on an
                // EditText can replace its transformation; reversing the order could undo the show
                // or hide.
                binding.etPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivTogglePassword1.setImageResource(R.mipmap.eye_open)
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivTogglePassword1.setImageResource(R.mipmap.eye_close)
            }
            // 移动光标到末尾
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }

        // 设置第二个密码框的显示/隐藏按钮点击事件
        binding.ivTogglePassword2.setOnClickListener {
            // The second field has its own flag, so each field can be shown or hidden on its own.
            isPasswordVisible2 = !isPasswordVisible2
            if (isPasswordVisible2) {
                binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivTogglePassword2.setImageResource(R.mipmap.eye_open)
            } else {
                binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivTogglePassword2.setImageResource(R.mipmap.eye_close)
            }
            // 移动光标到末尾
            binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.length)
        }

        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确认按钮点击事件
        binding.tvConfirm.setOnClickListener {
            // 如果是开启状态，检查密码
            if (binding.swEnablePassword.isChecked) {
                val password = binding.etPassword.text.toString()
                val confirmPassword = binding.etConfirmPassword.text.toString()

                // The first failing check shows a toast and leaves the dialog open. For example,
                // "12345" fails the length check, and "123456" with a confirmation of "123465"
                // fails the mismatch check.
                when {
                    password.isEmpty() -> {
                        toast("请输入密码")
                    }

                    password.length != 6 -> {
                        toast("密码必须为6位数字")
                    }

                    confirmPassword.isEmpty() -> {
                        toast("请再次输入密码")
                    }

                    password != confirmPassword -> {
                        toast("两次输入的密码不一致")
                    }

                    else -> {
                        // This is the only path that reports true; the listener runs before
                        // dismiss.
                        onConfirmListener?.invoke(true, password)
                        dismiss()
                    }
                }
            } else {
                // 如果是关闭状态，表示不设置密码
                onConfirmListener?.invoke(false, "")
                // With the switch off, any digits already typed are ignored.
                dismiss()
            }
        }

        // 设置密码输入框和确认密码输入框的过滤器
        binding.etPassword.filters = arrayOf(
            InputFilterUtil.OnlyNumberInputFilter(),
            InputFilter.LengthFilter(6)
        )

        // Both fields accept digits only, up to six characters. Because the length filter caps
        // typing, the length check on confirm can only catch input shorter than six.
        binding.etConfirmPassword.filters = arrayOf(
            InputFilterUtil.OnlyNumberInputFilter(),
            InputFilter.LengthFilter(6)
        )

        // 设置密码输入框的初始显示方式
        binding.etPassword.transformationMethod =
            android.text.method.PasswordTransformationMethod.getInstance()
        // Both fields start masked, which matches the two visibility flags starting false.
        binding.etConfirmPassword.transformationMethod =
            android.text.method.PasswordTransformationMethod.getInstance()

    }

    /**
     * 更新密码输入框的可见性
     */
    private fun updateInputFieldsVisibility(visible: Boolean) {
        // GONE removes the rows from layout, so the WRAP_CONTENT height shrinks when the password
        // is off.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.etPassword.visibility = visibility
        binding.etConfirmPassword.visibility = visibility
        binding.llPasswordInput.visibility = visibility
        binding.llConfirmPasswordInput.visibility = visibility
    }

    /**
     * 设置确认按钮点击监听器
     */
    fun setOnConfirmListener(listener: (Boolean, String) -> Unit) {
        // Replaces any previously stored listener.
        onConfirmListener = listener
    }

    /**
     * 设置确认按钮点击监听器 (兼容Java)
     */
    fun setOnConfirmListener(listener: OnConfirmListener) {
        // Wraps the Java-style interface in a lambda, so both overloads share one stored callback.
        onConfirmListener = { isPwdCheckFlag, pwdCheckNumber ->
            listener.onConfirm(isPwdCheckFlag, pwdCheckNumber)
        }
    }

    /**
     * pwdCheckNumber is the six-digit password when the first argument is true, and an empty
     * string when it is false.
     */
    interface OnConfirmListener {
        fun onConfirm(isPwdCheckFlag: Boolean, pwdCheckNumber: String)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
