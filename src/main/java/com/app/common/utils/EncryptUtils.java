/*
 * Computes MD5 digests of bytes or strings and renders them as hex text through ConvertUtils, all
 * via the shared digest helper.
 */
package com.app.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {


    private EncryptUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 使用指定算法计算摘要
     *
     * @param data      数据
     * @param algorithm 算法名称
     * @return 摘要结果，数据为空或算法不存在时返回null
     */

    static byte[] digest(byte[] data, String algorithm) {

        // 验证参数
        if (data == null || data.length <= 0) return null;
        // Null or empty data returns null before any digest is made; an unknown algorithm name
        // also returns null, after printing the stack trace.
        try {
            // 1.初始化MessageDigest信息摘要对象
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // 2.执行摘要操作
            digest.update(data);
            // 3.获取摘要结果
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将加密后的数据转换成字符串
     *
     * @return 字符串
     */
    public static String encryptMD5ToString(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // The string's bytes come from the platform default charset, so the same text could hash
        // differently where that charset differs.
        return encryptMD5ToString(str.getBytes());
    }

    /**
     * 将加密后的数据转换成字符串
     *
     * @return 字符串
     */
    public static String encryptMD5ToString(byte[] data) {
        return ConvertUtils.bytes2HexString(encryptMD5(data));
    }

    /**
     * MD5加密
     *
     * @param data 数据
     * @return md5加密后结果
     */
    public static byte[] encryptMD5(byte[] data) {
        return digest(data, "MD5");
    }

}
