/*
 * Shows a centered popup with a QR code drawn from QRImage and, while it is on screen, calls
 * onTimerTrigger on the main looper every five seconds. onShow starts the repeating post on
 * handler, and onDismiss cancels it before notifying onDismissListener. Both the close icon and
 * the done button simply dismiss.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopWechatSubscriptionBinding
import com.synolix.microcard_shop.util.QRCodeUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * 微信公众号关注
 */
class WeChatSubscriptionPopupView(
    private val context: Context,
    var QRImage: String,
    private val onTimerTrigger: () -> Unit, // 定时器回调
    var onDismissListener: (() -> Unit)? = null // 弹窗消失监听
) : CenterPopupView(context) {

    /**
     * 绑定当前布局
     */
    lateinit var binding: PopWechatSubscriptionBinding
    private val handler = Handler(Looper.getMainLooper())
    private val interval: Long = 5 * 1000 // 5秒间隔
    /**
     * run() re-posts itself after each call. Shown at 0 s, the callback fires at 5 s, 10 s, 15 s
     * and so on until removeCallbacks cancels it; the first call waits a full interval.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // 触发定时器回调方法
            onTimerTrigger.invoke()
            handler.postDelayed(this, interval)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        // The timer stops before super.onDismiss() and the dismiss listener, so onTimerTrigger cannot fire
        // after that point.
        stopTimer()
        super.onDismiss()
        onDismissListener?.invoke()
    }

    override fun onShow() {
        super.onShow()
        // The timer starts only after super.onShow() has run.
        startTimer()
    }

    /**
     * 设置弹窗高度 并放到按钮事件
     */
    @SuppressLint("SetTextI18n")
    override fun addInnerContent() { //弹窗view初始化
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        centerPopupContainer.addView(binding.root)
        //如果不设置宽高，则使用addView添加，宽使用 MATCH_PARENT。而高使用 WRAP_CONTENT
        val layoutParams = binding.llRoot.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.icCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDone.setOnClickListener {
            dismiss()
        }
        // 生成二维码图片
        val qrBitmap = QRCodeUtil.generateQRCode(QRImage, 700, 700)
        // The bitmap is generated once, at 700 by 700 pixels, when the content is built; assigning
        // QRImage later does not redraw it.
        binding.ivQrcode.setImageBitmap(qrBitmap)
    }

    private fun startTimer() {
        handler.postDelayed(runnable, interval)
    }

    private fun stopTimer() {
        // Removes any pending post of runnable, which ends the chain of re-posts.
        handler.removeCallbacks(runnable)
    }

    /**
     * 获取layout
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_wechat_subscription
    }
}
