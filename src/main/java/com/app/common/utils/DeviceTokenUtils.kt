/*
 * Derives a 20-character lowercase hex token for the device. getToken fetches an ID through
 * getDsn, hashes that ID joined to itself with md5, and keeps a fixed slice of the digest.
 */
package com.app.common.utils

import android.content.Context
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceTokenUtils {

    /**
     * 获取 token
     */
    fun getToken(context: Context): String {
        val dsn = getDsn(context)
        LogUtils.d("TAG", ": $dsn")
        val md5 = md5(dsn + dsn)
        // An MD5 digest is 16 bytes, which gives 32 hex characters, and characters 8 through 27
        // are kept here, giving 20. If md5 returned null, the !! throws.
        val token = md5!!.substring(8, 28)
        LogUtils.d("TAG", "token: $token")
        return token
    }

    /**
     * md5 摘要
     *
     * @param input 字符串
     * @return 十六进制小写摘要，算法不可用时返回 null
     */
    fun md5(input: String): String? {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(input.toByteArray())
            val result = StringBuilder()
            for (b in bytes) {
                result.append(String.format("%02x", b))
            }
            return result.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取设备唯一ID
     */
    fun getDsn(context: Context): String {
        val newId: String = DeviceIdUtil.getNewDeviceId(context)
        return newId
    }
}
