/*
 * Builds, configures and immediately shows dialogs from caller-supplied text and callbacks, and
 * returns the shown instance so callers can keep a handle to it. showDialog and showDialog2 call a
 * setter only for text that is non-null and non-blank. They then install click listeners that run
 * the caller's callback before any dismissal, and call show() last. showOneBtnDialog and
 * showTwoBtnDialog are presets that forward to showDialog, and no state is shared between calls.
 */
package com.app.common.helper

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.common.widget.BottomInputDialog
import com.app.common.widget.CommonDialog
import com.app.common.widget.CommonDialog2

object DialogHelper {

    /**
     * Hands every argument unchanged to BottomInputDialog and shows it through the FragmentManager
     * under the tag "dialog". FragmentManager commits that transaction asynchronously, so the
     * returned fragment may not be attached yet.
     */
    @JvmStatic
    @JvmOverloads
    fun showBottomInputDialog(
        manager: FragmentManager,
        title: String? = "",
        leftBtn: String? = "",
        rightBtn: String? = "",
        onLeftClick: ((df: DialogFragment, text: String, content: String?) -> Unit)? = { _, _, _ -> },
        onRightClick: ((df: DialogFragment, text: String, content: String?) -> Unit)? = { _, _, _ -> },
        inputText: String? = null,
        inputHint: String? = "",
        type: Int? = -1,
        name: String? = null,
        title2: String? = null,
        leftBtn0: String? = "",
        leftClick0: ((DialogFragment) -> Unit) = {},
    ): DialogFragment {
        val dialog = BottomInputDialog(
            title, leftBtn, rightBtn,
            onLeftClick, onRightClick,
            inputText, inputHint,
            type, name, title2,
            leftBtn0, leftClick0,
        )
        dialog.show(manager, "dialog")
        return dialog
    }

    /**
     * contentGravity only applies when isHtml is false. Setting dismissOnLeft or dismissOnRight to
     * false keeps the dialog open after that button's callback, so the callback decides whether to
     * close it.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context,
        title: String? = "",
        content: String? = "",
        contentGravity: Int = 0,
        leftBtn: String? = "",
        rightBtn: String? = "",
        onLeftClick: ((Dialog) -> Unit)? = {},
        onRightClick: ((Dialog) -> Unit)? = {},
        input: String? = "",
        headerImg: Int = 0,
        dismissOnLeft: Boolean = true,
        dismissOnRight: Boolean = true,
        isHtml: Boolean = false
    ): Dialog {

        val dialog = CommonDialog(context)
        title?.takeIf { it.isNotBlank() }?.let {
            dialog.setTitle(it)
        }
        // A blank content string skips both content setters, so isHtml and contentGravity then
        // have no effect.
        content?.takeIf { it.isNotBlank() }?.let {
            if (isHtml){
                dialog.setHtmlContent(it)
            }else{
                dialog.setContent(it, contentGravity)
            }
        }
        leftBtn?.takeIf { it.isNotBlank() }?.let {
            dialog.setLeftBtnString(it)
        }
        rightBtn?.takeIf { it.isNotBlank() }?.let {
            dialog.setRightBtnString(it)
        }
        // The callback runs before dismiss, so it still sees a showing dialog. A null callback is
        // skipped, but the dismissal still happens.
        dialog.setOnLeftBtnClickListener {
            onLeftClick?.invoke(dialog)
            if (dismissOnLeft) {
                dialog.dismiss()
            }
        }
        dialog.setOnRightBtnClickListener {
            onRightClick?.invoke(dialog)
            if (dismissOnRight) {
                dialog.dismiss()
            }
        }
        // The dialog's input is set up only for non-blank text, which becomes the first argument
        // to showInput while the second is always empty.
        input?.takeIf { it.isNotBlank() }?.let {
            dialog.showInput(it, "")
        }
        // 0 means no header image, since Android never assigns 0 as a resource id.
        if (headerImg != 0) {
            dialog.setHeaderImg(headerImg)
        }
        dialog.show()
        return dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog2(
        context: Context,
        title: String? = "",
        content: String? = "",
        leftBtn: String? = "",
        midBtn: String? = "",
        rightBtn: String? = "",
        onLeftClick: ((Dialog) -> Unit)? = {},
        onMidClick: ((Dialog) -> Unit)? = {},
        onRightClick: ((Dialog) -> Unit)? = {},
    ): Dialog {
        val dialog = CommonDialog2(context)
        title?.takeIf { it.isNotBlank() }?.let {
            dialog.setTitle(it)
        }
        content?.takeIf { it.isNotBlank() }?.let {
                dialog.setContent(it)
        }
        leftBtn?.takeIf { it.isNotBlank() }?.let {
            dialog.setLeftBtnString(it)
        }
        midBtn?.takeIf { it.isNotBlank() }?.let {
            dialog.setMidBtnString(it)
        }
        rightBtn?.takeIf { it.isNotBlank() }?.let {
            dialog.setRightBtnString(it)
        }
        // Unlike showDialog, every button here always dismisses the dialog after its callback.
        dialog.setOnLeftBtnClickListener {
            onLeftClick?.invoke(dialog)
            dialog.dismiss()
        }
        dialog.setOnMidBtnClickListener {
            onMidClick?.invoke(dialog)
            dialog.dismiss()
        }
        dialog.setOnRightBtnClickListener {
            onRightClick?.invoke(dialog)
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }


    @JvmStatic
    @JvmOverloads
    fun showOneBtnDialog(
        context: Context,
        title: String,
        msg: String,
        rightBtn: String,
        onRightClick: ((Dialog) -> Unit)? = {},
    ): Dialog {
        // No left text is passed, so leftBtn stays at its "" default and setLeftBtnString is
        // skipped. The left listener is still installed and dismisses the dialog.
        return showDialog(
            context, title, msg,
            rightBtn = rightBtn,
            onRightClick = onRightClick
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showTwoBtnDialog(
        context: Context,
        title: String,
        msg: String,
        leftBtn: String = "Cancel",
        onLeftClick: ((Dialog) -> Unit)? = {},
        rightBtn: String = "Confirm",
        onRightClick: ((Dialog) -> Unit)? = {},
    ): Dialog {
        // Both buttons use showDialog's default of dismissing after the callback. For example,
        // tapping "Confirm" runs onRightClick and then closes the dialog.
        return showDialog(
            context, title, msg,
            leftBtn = leftBtn,
            rightBtn = rightBtn,
            onLeftClick = onLeftClick,
            onRightClick = onRightClick
        )
    }
}
