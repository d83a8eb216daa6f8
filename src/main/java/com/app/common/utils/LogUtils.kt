/*
 * Offers log-style methods that Java can call as statics. Every method ignores its tag and message
 * and returns 0, so calls such as those in getToken produce no output.
 */
package com.app.common.utils

import kotlin.jvm.JvmStatic

/**
 * 日志输出已关闭，所有方法都直接返回 0
 */
object LogUtils {

    @JvmStatic
    fun v(tag: String?, msg: String?): Int? {
        return 0
    }

    @JvmStatic
    fun d(tag: String?, msg: String?): Int? {
        return 0
    }

    @JvmStatic
    fun i(tag: String?, msg: String?): Int? {
        return 0
    }

    @JvmStatic
    fun w(tag: String?, msg: String?): Int? {
        return 0
    }

    @JvmStatic
    fun e(tag: String?, msg: String?): Int? {
        return 0
    }
}
