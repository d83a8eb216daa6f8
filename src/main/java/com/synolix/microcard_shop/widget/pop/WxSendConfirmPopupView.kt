/*
 * Shows a bottom popup asking the user to confirm sending content to sendCount people, with close,
 * cancel and confirm buttons. The listener set through setOnConfirmListener runs only from the
 * confirm button, which then dismisses; close and cancel just dismiss.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.util.ClickOnUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 微信发送确认弹窗
 */
class WxSendConfirmPopupView(
    context: Context,
    private val sendCount: Int,
    private val content: String
) : BottomPopupView(context) {

    private var onConfirmListener: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // 手动添加 Inflate 的布局
        val contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        // 设置 LayoutParams：宽 MATCH_PARENT，高 WRAP_CONTENT
        contentView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The params set above replace those the inflater built from bottomPopupContainer, so the
        // view spans the full width and wraps its height.
        bottomPopupContainer.addView(contentView)

        val tvSendCount = contentView.findViewById<TextView>(R.id.tv_send_count)
        val tvContentSummary = contentView.findViewById<TextView>(R.id.tv_content_summary)
        val ivClose = contentView.findViewById<View>(R.id.iv_close)
        val btnCancel = contentView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = contentView.findViewById<TextView>(R.id.btn_confirm)

        // 设置数据
        tvSendCount.text = "$sendCount 人"
        tvContentSummary.text = content
        
        ivClose.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // Taps that ClickOnUtil.isDoubleClickQuickly() reports as too quick are ignored, and
            // neither the listener nor dismiss runs for them. If no listener was set, confirm only
            // dismisses.
            if (!ClickOnUtil.isDoubleClickQuickly()) {
                onConfirmListener?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wx_send_confirm
    }

    /**
     * 限制最大高度为屏幕的 80%
     */
    override fun getMaxHeight(): Int {
        // Caps the popup at 80% of the window height; for example, a 2000 px window gives 1600 px.
        return (XPopupUtils.getWindowHeight(context) * 0.8f).toInt()
    }

    /**
     * 设置确认按钮点击监听
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        // Replaces any earlier listener, and it must be set before the confirm tap to take effect.
        this.onConfirmListener = listener
    }

}
