/*
 * Produces a stable device identifier and keeps it in three places: a static in-memory field, the
 * SPUtils store under one key, and a text file on external storage. getDeviceId checks these in
 * that order and, on the first hit, copies the value into the store that lacks it. It derives a
 * new id only when all three are empty. A new id is the uppercase SHA-1 hex of ANDROID_ID joined
 * with a Build-based UUID, prefixed with "A", or a random UUID when neither input is available.
 * getDeviceId2 is a separate lookup that touches no stored state.
 */
package com.app.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {

    /**
     * Evaluated once at class load; getDeviceIdFromSDCard, saveToSDCard and needSave all use this
     * same absolute path.
     */
    private static final String DEVICE_ID_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Acme/deviceInfo/DoNotDelete_AcmeDeviceId.txt";
    private static final String DEVICE_ID = "COMMON_DEVICE_ID";

    /**
     * Prefix put in front of every id getNewDeviceId returns, whether hashed or random.
     */
    private static final String ANDROID = "A";

    /**
     * Process-wide cache filled by getDeviceId; once it is non-empty, later calls return it
     * without reading SPUtils or the file.
     */
    private static String deviceId;

    private DeviceIdUtil() {
        // Throwing here keeps the static-only class from being instantiated, even through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 转16进制显示
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints as "ff", not
            // "ffffffff". A one-digit result such as "a" for 10 gets a leading zero, so each byte
            // gives exactly two characters.
            String tem = Integer.toHexString((b & 0xFF));
            if (tem.length() == 1) {
                builder.append("0");
            }
            builder.append(tem);
        }
        // A 20-byte SHA-1 digest therefore yields 40 uppercase hex characters.
        return builder.toString().toUpperCase(Locale.CHINA);
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        String android_id = "";
        try {
            // Any exception leaves the empty string, which getNewDeviceId treats as no ANDROID_ID.
            android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }

    public static String getDeviceId2(Context context) {
        String result = "";
        try {
            // Below Android Q the telephony device id is preferred and ANDROID_ID is the fallback;
            // from Q on only ANDROID_ID is read. Any exception, such as a SecurityException when
            // the phone-state permission is missing, makes the result empty.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //如果获取到设备号为空就设置device_id为androidID
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    if (!TextUtils.isEmpty(tm.getDeviceId())) {
                        result = tm.getDeviceId();
                    } else {
                        result = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                } else {
                    result = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                result = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * 获取设备的唯一标识，deviceId
     */
    public static String getDeviceId(Context context) {
        // Lookup order is memory, SPUtils, file, then a new id. A hit in memory or SPUtils also
        // writes the file when needSave allows, and a hit in the file is copied into SPUtils, so
        // the stores converge on the first value found.
        if (!TextUtils.isEmpty(deviceId)) {
            if (needSave(context)) {
                saveToSDCard(deviceId);
            }
            return deviceId;
        }
        deviceId = SPUtils.getInstance().getString(DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            if (needSave(context)) {
                saveToSDCard(deviceId);
            }
            return deviceId;
        }
        // Reached only when memory and SPUtils are both empty; a value recovered from the file is
        // copied back into SPUtils.
        deviceId = getDeviceIdFromSDCard();
        if (!TextUtils.isEmpty(deviceId)) {
            saveToSP(deviceId);
            return deviceId;
        }
        // Nothing is stored anywhere, so a new id is made and written to both stores; the file
        // write here is not gated by needSave.
        deviceId = getNewDeviceId(context);
        saveToSP(deviceId);
        saveToSDCard(deviceId);
        return deviceId;
    }

    private static String getDeviceUUID(Context context) {
        try {
            // Builds "35" plus seven digits, each the last digit of one Build field's length. A
            // 13-character BOARD contributes "3", so the string is always nine characters long.
            String m_szDevIDShort = "35" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10;

            // A null ANDROID_ID makes hashCode throw, and the catch turns that into an empty
            // string. Both int hash codes are widened with sign extension into the UUID's high and
            // low 64 bits.
            int m_szAndroidID = getAndroidId(context).hashCode();
            return new UUID(m_szDevIDShort.hashCode(), m_szAndroidID).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static boolean needSave(Context context) {
        // 未授予读取外部存储权限时不写入
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // True only when read permission is granted and the file does not exist yet, so an
        // existing file is never rewritten through this check.
        return !FileUtils.isFileExists(DEVICE_ID_PATH);
    }

    private static String getDeviceIdFromSDCard() {
        return FileIOUtils.readFile2String(DEVICE_ID_PATH);
    }

    private static void saveToSDCard(String deviceId) {
        FileIOUtils.writeFileFromString(DEVICE_ID_PATH, deviceId);
    }


    /**
     * Returns the 20-byte SHA-1 digest of the UTF-8 bytes of info.
     */
    private static byte[] getHashByString(String info) {
        try {
            //返回一个指定哈希算法名称的实现MessageDigestSpi的MessageDigest对象
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            //重置摘要
            digest.reset();
            //使用指定的byte数组更新摘要
            digest.update(info.getBytes(StandardCharsets.UTF_8));
            //通过执行诸如填充之类的最终操作完成哈希计算
            return digest.digest();
        } catch (Exception e) {
            // On failure an empty array comes back. bytesToHex turns it into "", which makes
            // getNewDeviceId fall back to a random id.
            return "".getBytes();
        }
    }


    /**
     * The hash input is "androidId|uuid", or either part alone when the other is empty. The same
     * inputs therefore always give the same 41-character id: "A" plus 40 hex characters.
     */
    public static String getNewDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();

        String androidId = getAndroidId(context);
        // Removing the four dashes turns the 36-character UUID text into 32 hex characters.
        String uuid = getDeviceUUID(context).replace("-", "");

        if (androidId != null && androidId.length() > 0) {
            sb.append(androidId).append("|");
        }

        if (uuid.length() > 0) {
            sb.append(uuid);
        }

        if (sb.length() > 0) {
            try {
                byte[] sha1 = getHashByString(sb.toString());
                String id = bytesToHex(sha1);
                if (id.length() > 0) {
                    return ANDROID + id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when both inputs are empty or hashing produced nothing. The 33-character result
        // differs on every call, which is why getDeviceId persists whatever it gets.
        return ANDROID + UUID.randomUUID().toString().replace("-", "");
    }

    private static void saveToSP(String deviceId) {
        SPUtils.getInstance().put(DEVICE_ID, deviceId);
    }


}
