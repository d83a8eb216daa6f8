/*
 * Shows a platform AlertDialog with a title, message, cancel and confirm buttons and an optional
 * text field; @JvmOverloads gives Java callers overloads for the trailing defaults.
 */
package com.app.common.helper

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.EditText
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object SystemDialogHelper {

    @JvmOverloads
    @JvmStatic
    fun show(
        context: Context,
        title: String,
        msg: String,
        cancel: String = "Cancel",
        confirm: String = "Confirm",
        hint: String? = "",
        confirmBlock: (Dialog) -> Unit = {}
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        // The field is added only for a non-empty hint, so the default "" shows no field.
        if (hint != null && hint.isNotEmpty()) {
            val editText = EditText(context)
            editText.hint = hint
            builder.setView(editText)
        }
        builder.setNegativeButton(cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // 设置确认按钮
        builder.setPositiveButton(confirm) { dialog, _ ->
            confirmBlock(dialog as Dialog)
            // confirmBlock runs before dismissal, so the dialog is still open while it runs.
            dialog.dismiss()
        }
        val dlg = builder.create()

        dlg.show()
    }
}
