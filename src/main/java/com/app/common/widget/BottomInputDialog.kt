/*
 * Shows a full-width input sheet anchored to the bottom of the screen, whose look and button
 * behaviour depend on the type constant passed to the constructor. onCreateDialog and onCreateView
 * size the window and inflate the layout, then hand the layout to initView. initView looks up each
 * child view once and wires text watchers and click listeners that close over those local
 * references. For the name type, each edit calls regexOgNameErrView to switch between error and
 * normal styles; for the account type, edits reset to normal and regexAmazonAccountErrView runs
 * only when the right button fails. Results reach callers only through the constructor callbacks,
 * which receive this fragment.
 */
package com.app.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.app.common.R
import com.app.common.helper.RegexHelper

/**
 * All configuration arrives as constructor arguments held in private vals. A nullable string left
 * null skips its setText in initView, while the title and button labels are assigned even when
 * empty. type defaults to -1, which matches none of the companion constants, so such a dialog acts
 * as a plain text input whose right button passes the text with a null second value.
 */
class BottomInputDialog(
    private val title: String? = "",
    private val leftBtn: String? = "",
    private val rightBtn: String? = "",
    private val leftClick: ((DialogFragment, inputValue: String, inputValue2: String?) -> Unit)? =
        { _, _, _ -> },
    private val rightClick: ((DialogFragment, inputValue: String, inputValue2: String?) -> Unit)? =
        { _, _, _ -> },
    private val inputText: String? = null,
    private val inputHint: String? = "",
    private val type: Int? = -1,
    private val name: String? = null,
    private val title2: String? = null,
    private val leftBtn0: String? = "",
    private val leftClick0: (DialogFragment) -> Unit = {}
) : DialogFragment() {
    // These values are compared against type with ==, so any other value, including the default
    // -1, falls into the plain-input branches.
    companion object {
        val TYPE_NAME = 0
        val TYPE_AMAZON_ACCOUNT = 1
        val TYPE_WIFI_PSW = 2
        val TYPE_ADD_HIDE_WIFI = 4
    }

    // Runs once per onCreateView on the freshly inflated layout; the listeners below capture these
    // local view references, so state such as the current input type lives in the views themselves
    // rather than in fields.
    private fun initView(view: View) {
        val et_name = view.findViewById<EditText>(R.id.et_name)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val ll = view.findViewById<LinearLayout>(R.id.ll)
        val tv_error_msg = view.findViewById<TextView>(R.id.tv_error_msg)

        val ll_ssid_name = view.findViewById<LinearLayout>(R.id.ll_ssid_name)
        val et_ssid_name = view.findViewById<EditText>(R.id.et_ssid_name)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_ssid_name = view.findViewById<TextView>(R.id.tv_ssid_name)

        val btn_left = view.findViewById<TextView>(R.id.btn_left)
        val btn_right = view.findViewById<TextView>(R.id.btn_right)
        val iv_delete = view.findViewById<ImageView>(R.id.iv_delete)
        val iv_ssid_delete = view.findViewById<ImageView>(R.id.iv_ssid_delete)
        val iv_eye = view.findViewById<ImageView>(R.id.iv_eye)
        val btn_left0 = view.findViewById<TextView>(R.id.btn_left0)

        // Only null is skipped here; an empty string still overwrites the field or its hint, and
        // the default hint is empty.
        inputText?.let {
            et_name.setText(it)
        }
        inputHint?.let {
            et_name.hint = it
        }

        // tv_name keeps its layout-defined visibility unless a name is supplied.
        name?.let {
            tv_name.text = it
            tv_name.visibility = View.VISIBLE
        }

        // The two password modes hide the clear icon and show the eye toggle instead.
        // Hidden-network mode also reveals the second row and focuses it, so the cursor starts in
        // the SSID field rather than the password field.
        if (type == TYPE_WIFI_PSW) {
            et_name.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            et_name.requestFocus()
            iv_delete.visibility = View.GONE
            iv_eye.visibility = View.VISIBLE
            iv_eye.setImageResource(R.drawable.icon_common_input_eye)
        } else if (type == TYPE_ADD_HIDE_WIFI) {
            ll_ssid_name.visibility = View.VISIBLE
            et_ssid_name.requestFocus()
            title2?.let {
                tv_ssid_name.text = it
                tv_ssid_name.visibility = View.VISIBLE
            }
            et_name.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            iv_delete.visibility = View.GONE
            iv_eye.visibility = View.VISIBLE
            iv_eye.setImageResource(R.drawable.icon_common_input_eye)
        } else et_name.requestFocus()

        et_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon follows emptiness only in non-password modes; in the two password
                // modes it stays gone as set above.
                if (type != TYPE_WIFI_PSW && type != TYPE_ADD_HIDE_WIFI) {
                    if (s!!.isNotEmpty()) {
                        iv_delete.visibility = View.VISIBLE
                    } else {
                        iv_delete.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // For the account type, any edit resets to the normal style and leaves the format
                // check to the right button, while the name type revalidates on every edit so the
                // error text tracks each keystroke. context is null once the fragment is detached,
                // which skips the styling.
                when (type) {
                    TYPE_AMAZON_ACCOUNT -> {
                        context?.let {
                            showNormal(ll, et_name, it, tv_title, tv_error_msg)
                        }
                    }

                    TYPE_NAME -> {
                        context?.let {
                            regexOgNameErrView(it, s.toString(), ll, et_name, tv_title, tv_error_msg)
                        }
                    }
                }
            }
        })

        et_ssid_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The SSID field has its own clear icon, toggled by emptiness in every mode.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    iv_ssid_delete.visibility = View.VISIBLE
                } else {
                    iv_ssid_delete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        tv_title.text = title
        btn_right.text = rightBtn
        // Both fields are read on each click, but the second is passed only for
        // TYPE_ADD_HIDE_WIFI. Invalid name input neither dismisses nor restyles here, since the
        // live watcher has already shown the error; invalid account input shows the error style
        // only at this point.
        btn_right.setOnClickListener {
            val inputValue = et_name.text.toString()
            val inputValue2 = et_ssid_name.text.toString()
            when (type) {
                TYPE_NAME -> {
                    if (RegexHelper.isValidName(inputValue)) {
                        rightClick?.invoke(this, inputValue, null)
                        dialog?.dismiss()
                    }
                }

                TYPE_AMAZON_ACCOUNT -> {
                    if (RegexHelper.isValidAmazonAccount(inputValue)) {
                        rightClick?.invoke(this, inputValue, null)
                        dialog?.dismiss()
                    } else {
                        btn_right.context?.let {
                            regexAmazonAccountErrView(it, inputValue, ll, et_name, tv_title, tv_error_msg)
                        }
                    }
                }

                TYPE_ADD_HIDE_WIFI -> {
                    rightClick?.invoke(this, inputValue, inputValue2)
                    dialog?.dismiss()
                }

                else -> {
                    rightClick?.invoke(this, inputValue, null)
                    dialog?.dismiss()
                }
            }
        }

        btn_left.text = leftBtn
        // The left button fires leftClick with both field values and closes the dialog in every
        // mode except hidden-network mode, where the callback receives the fragment and decides
        // whether to dismiss.
        btn_left.setOnClickListener {
            val inputValue = et_name.text.toString()
            val inputValue2 = et_ssid_name.text.toString()
            leftClick?.invoke(this, inputValue2, inputValue)
            if (type != TYPE_ADD_HIDE_WIFI) dialog?.dismiss()
        }

        // The optional extra button is shown only for a non-empty label, and after its callback it
        // dismisses.
        if (leftBtn0.isNullOrEmpty()) btn_left0.visibility = View.GONE
        else btn_left0.visibility = View.VISIBLE
        btn_left0.text = leftBtn0
        btn_left0.setOnClickListener {
            leftClick0.invoke(this)
            dialog?.dismiss()
        }

        iv_ssid_delete.setOnClickListener {
            et_ssid_name.text.clear()
        }

        iv_delete.setOnClickListener {
            et_name.text.clear()
        }
        // Toggles by comparing against the exact combined flags set above, so any other inputType
        // counts as visible text and is switched to hidden. Changing inputType can move the
        // cursor, so focus and selection are reset to the end; with 8 characters, the selection is
        // set to 8.
        iv_eye.setOnClickListener {
            if (et_name.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                et_name.inputType = InputType.TYPE_CLASS_TEXT
                iv_eye.setImageResource(R.drawable.icon_common_input_eye_open)
            } else {
                et_name.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_eye.setImageResource(R.drawable.icon_common_input_eye)
            }
            et_name.requestFocus()
            et_name.setSelection(et_name.text.toString().length)
        }
    }

    // Restores the neutral field background and text colours and hides the error line. It is
    // shared by the account watcher and by both validators' success paths; each view parameter is
    // nullable, and passing null skips that view.
    private fun showNormal(
        ll: LinearLayout?,
        et_name: EditText?,
        context: Context,
        textView: TextView?,
        textError: TextView?
    ) {
        ll?.setBackgroundResource(R.drawable.f4f4f4_8_bg)
        et_name?.setTextColor(ContextCompat.getColor(context, R.color.color_000716))
        textView?.setTextColor(ContextCompat.getColor(context, R.color.color_354150))
        textError?.visibility = View.GONE
    }

    // Sets the window to fill the width and sit at the bottom before it is shown; onCreateView
    // repeats this sizing after inflating, together with the background and padding changes.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 修改为底部对齐
        dialog.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
        }
        // Back press and outside taps can close the dialog, and doing so invokes none of the
        // constructor callbacks.
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requests the soft keyboard when the window gains focus, so the field focused in initView
        // is ready for typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val view = inflater.inflate(R.layout.dialog_bottom_input, container, false)

        initView(view)

        // 修改为底部对齐同时宽度占满
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent background and zero decor padding let the layout's own background
            // reach the screen edges. attributes is reassigned rather than mutated in place so the
            // window applies the changed gravity and size.
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        return view
    }

    /**
     * 亚马逊账号要求输入以@example.com结尾的邮箱，有错误样式
     */
    fun regexAmazonAccountErrView(
        context: Context,
        name: String?,
        ll: LinearLayout?,
        et_name: EditText?,
        textView: TextView?,
        textError: TextView?
    ) {
        // Reached here only from a failed right-button click, but it re-checks the text itself, so
        // calling it with a valid value restores the normal style.
        if (!RegexHelper.isValidAmazonAccount(name)) {
            ll?.setBackgroundResource(R.drawable.shape_common_bg_d91515_8)
            et_name?.setTextColor(ContextCompat.getColor(context, R.color.color_D91515))
            textView?.setTextColor(ContextCompat.getColor(context, R.color.color_EB6F6F))
            textError?.visibility = View.VISIBLE
            textError?.text =
                "Please check the input format. Amazon Account is usually an email address ending with @example.com ."
        } else {
            showNormal(ll, et_name, context, textView, textError)
        }
    }

    /**
     * 名称格式校验，不合法时显示错误样式
     */
    fun regexOgNameErrView(
        context: Context,
        name: String?,
        ll: LinearLayout?,
        et_name: EditText?,
        textView: TextView?,
        textError: TextView?
    ) {
        // Called after every edit in name mode. On failure, the error line shows whatever
        // RegexHelper.findInvalidCharactersForString returns, followed by a fixed sentence.
        if (!RegexHelper.isValidName(name)) {
            ll?.setBackgroundResource(R.drawable.shape_common_bg_d91515_8)
            et_name?.setTextColor(ContextCompat.getColor(context, R.color.color_D91515))
            textView?.setTextColor(ContextCompat.getColor(context, R.color.color_EB6F6F))
            textError?.visibility = View.VISIBLE
            val msg = RegexHelper.findInvalidCharactersForString(name!!)
            textError?.text = "$msg are not allowed. Please check again."
        } else {
            showNormal(ll, et_name, context, textView, textError)
        }
    }

}
