/*
 * Wraps an Android PopupWindow around one content view, which comes either from a layout resource
 * or from a given view through the two create factories. Each factory stores the view and builds
 * the window once, with wrap-content size, focus, outside-touch dismissal and a transparent
 * background. The show methods first check that both the window and the view exist. They then
 * place the window against an anchor or a screen edge and return whether the platform call
 * succeeded. After release clears the view, every show method returns false.
 */
package com.synolix.microcard_shop.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

class PopupWindowHelper private constructor() {
    private var popupView:View? = null
    private var mPopupWindow: PopupWindow? = null
    /**
     * These are size modes for initPopupWindow: wrap-content sizes both dimensions to the content,
     * and match-parent spans the full width with a wrap-content height.
     */
    private var TYPE_WRAP_CONTENT = 0
    private val TYPE_MATCH_PARENT = 1
    /**
     * The window's dismiss hook reads this field when the window closes, so it may be assigned
     * before or after the window exists.
     */
    private var dismissListener:(()->Unit)? = null

    fun getPopupView():View?{
        return popupView
    }

    companion object {
        fun create(context: Context,layoutId:Int):PopupWindowHelper{
            val popupWindowHelper = PopupWindowHelper()
            popupWindowHelper.initWithLayout(context,layoutId)
            return popupWindowHelper
        }
        fun create(view: View):PopupWindowHelper{
            val popupWindowHelper = PopupWindowHelper()
            popupWindowHelper.initWithView(view)
            return popupWindowHelper
        }
    }

    private fun getStatusBarHeight(context: Context): Int {
        // When the platform dimen is missing, the id is 0 and the method falls back to 25dp in
        // pixels, which is 75 px at a density of 3.0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
        }
    }

    private fun initPopupWindow(type:Int){
        // The window is built at most once, so later calls with another type change nothing.
        if (mPopupWindow == null && popupView != null){
            mPopupWindow = if (type == TYPE_WRAP_CONTENT){
                PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
            }else if (type == TYPE_MATCH_PARENT){
                PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
            }else{
                PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
            }
            mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This runs after the window is assigned, so the let block in setCancelable applies.
            setCancelable(true)
            // The lambda reads dismissListener at dismiss time rather than capturing the current
            // value.
            mPopupWindow?.setOnDismissListener {
                dismissListener?.invoke()
            }
        }
    }

    /**
     *  @desc [傳入layout設定PopupWindow]
     */
    private fun initWithLayout(context: Context,layoutId:Int){
        val view = LayoutInflater.from(context).inflate(layoutId,null)
        // The inflated view has no parent and is passed on as the content view.
        initWithView(view)
    }
    private fun initWithView(popupView:View){
        this.popupView = popupView
        initPopupWindow(TYPE_WRAP_CONTENT)
    }

    /**
     *  @desc [隱藏PopupWindow]
     */
    fun dismiss(){
        if (mPopupWindow != null && mPopupWindow!!.isShowing){
            mPopupWindow?.dismiss()
        }
    }
    fun release(){
        if (mPopupWindow != null && mPopupWindow!!.isShowing){
            mPopupWindow?.dismiss()
        }
        // The window itself is kept, so isShowing still works, but the show methods now return
        // false because the view is null.
        popupView = null
    }

    /**
     *  @desc [設定是否可接受觸摸外部隱藏]
     */
    fun setCancelable(cancelable:Boolean){
        // Before the window exists, this call does nothing.
        mPopupWindow?.let {
            if (cancelable){
                it.isOutsideTouchable = true
                it.isFocusable = true
            }else{
                it.isOutsideTouchable = false
                it.isFocusable = false
            }
        }
    }

    /**
     *  @desc [設定顯示隱藏監聽]
     */
    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
        // This replaces the window's forwarding hook with a direct call, which behaves the same
        // way for this listener.
        mPopupWindow?.setOnDismissListener {
            listener()
        }
    }

    /**
     *  @desc [顯示在某元件底部]
     */
    fun showAsDropDown(anchor: View):Boolean{
        return showAsDropDown(anchor,0,0)
    }
    /**
     *  @desc [顯示在某元件上方]
     */
    fun showAsPopUp(anchor: View):Boolean{
        return showAsPopUp(anchor, xoff = 0, yoff = 0)
    }

    /**
     * 顯示在特定位置
     */
    fun showAtLocation(parent:View, gravity:Int, x:Int, y:Int):Boolean{
        if (mPopupWindow == null || popupView == null){
            return false
        }
        try {
            // Any exception from the platform is logged and turned into false instead of reaching
            // the caller.
            mPopupWindow?.showAtLocation(parent, gravity, x, y)
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }

    /**
     *  @desc [顯示在屏幕底部]
     */
    fun showFromBottom(anchor: View):Boolean{
        if (mPopupWindow == null || popupView == null){
            return false
        }
        try {
            // The window already exists at this point, so this call is a no-op, and the width is
            // forced to full screen on the next line.
            initPopupWindow(TYPE_MATCH_PARENT)
            mPopupWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
            mPopupWindow?.showAtLocation(anchor, Gravity.BOTTOM or Gravity.LEFT,0,0)
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }
    /**
     *  @desc [顯示在屏幕頂部]
     */
    fun showFromTop(anchor: View):Boolean{
        if (mPopupWindow == null || popupView == null){
            return false
        }
        try {
            initPopupWindow(TYPE_MATCH_PARENT)
            mPopupWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
            val context = anchor.context
            // The y offset is the status bar height, so the top edge sits just below the status
            // bar.
            mPopupWindow?.showAtLocation(anchor,Gravity.TOP or Gravity.LEFT,0,getStatusBarHeight(context))
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }

    /**
     *  @desc [顯示在某元件底部]
     */
    fun showAsDropDown(anchor: View,xoff:Int,yoff:Int):Boolean{
        if (mPopupWindow == null || popupView == null){
            return false
        }
        try {
            mPopupWindow?.showAsDropDown(anchor, xoff, yoff)
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }
    /**
     *  @desc [顯示在某元件上方]
     */
    fun showAsPopUp(anchor: View, xoff:Int, yoff:Int):Boolean{
        if (mPopupWindow == null || popupView == null){
            return false
        }
        try {
            // The view is measured before it is shown so that its height is known.
            popupView?.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val measuredHeight = popupView?.measuredHeight ?: 0
            val xy = IntArray(2)
            anchor.getLocationInWindow(xy)
            // If the anchor is at (40, 500) in its window and the popup is 120 high, then with
            // zero offsets the top-left lands at (40, 380), and the popup's bottom meets the
            // anchor's top.
            mPopupWindow?.showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, xy[0]+xoff, xy[1]-measuredHeight+yoff)
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }

    /**
     * 判斷是否顯示
     */
    fun isShowing():Boolean{
        // This returns false when no window was built.
        return mPopupWindow != null && mPopupWindow!!.isShowing
    }
}
