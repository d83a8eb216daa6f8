/*
 * Finds the SSID and a colon-separated address for the current Wi-Fi connection and returns them
 * as a WifiInfoResult, with empty strings for anything it cannot read. getConnectedWifiMac picks a
 * path by SDK level. Below Q it reads the wlan0 hardware address directly. From Q on it prefers
 * the connection's BSSID and falls back to scanning several named network interfaces. Lookups
 * catch exceptions and return an empty string instead of throwing.
 */
package com.synolix.microcard_shop.util

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.synolix.microcard_shop.bean.WifiInfoResult
import java.net.NetworkInterface

object WifiMacUtils {
    /**
     * Walks interfaces in the order the system lists them, not the order of interfaceNames. It
     * returns the first match whose address is readable and is not the 02:00:00:00:00:00 value.
     */
    private fun getMacFromNetworkInterface(interfaceNames: List<String> = listOf("wlan0")): String {
        try {
            NetworkInterface.getNetworkInterfaces().toList().forEach { networkInterface ->
                if (interfaceNames.any { it.equals(networkInterface.name, ignoreCase = true) }) {
                    val macBytes = networkInterface.hardwareAddress ?: return@forEach
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Formatting a byte with %x treats a negative byte as unsigned, so bytes
                        // 0x0A and 0xAB give "0a:ab:", and removing the trailing colon leaves
                        // "0a:ab".
                        res1.append(String.format("%02x:", b))
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    val mac = res1.toString()
                    // 过滤掉可能是无效值的MAC
                    if (!mac.equals("02:00:00:00:00:00", ignoreCase = true)) {
                        return mac
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getMacBeforeAndroid6(winfo: WifiInfo): String {
        return winfo.macAddress ?: ""
    }

    private fun getMacAfterAndroid10(winfo: WifiInfo): String {
        return try {
            var macStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上使用BSSID或网络接口
                if (!TextUtils.isEmpty(winfo.bssid)) {
                    winfo.bssid
                } else {
                    // 尝试多个可能的网络接口
                    getMacFromNetworkInterface(listOf("wlan0", "wlan1", "eth0", "wlan2", "ra0", "wlp2s0"))
                }
            } else {
                null
            }

            // 若BSSID无效，尝试更多接口名称
            if (macStr.isNullOrEmpty() || macStr.equals("02:00:00:00:00:00", ignoreCase = true)) {
                macStr = getMacFromNetworkInterface(
                    listOf("wlan0", "wlan1", "eth0", "wlan2", "ra0", "wlp2s0", "wlan0mon", "wlan1mon")
                )
            }

            macStr ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            getMacFromNetworkInterface(listOf("wlan0", "wlan1", "eth0", "wlan2", "ra0", "wlp2s0"))
        }
    }

    private fun getMacFromNetworkInterface(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces().toList()
            for (intf in interfaces) {
                // Unlike the list overload, this returns the first wlan0 address as read, without
                // skipping the 02:00:00:00:00:00 value.
                if (intf.name.equals("wlan0", ignoreCase = true)) {
                    val macBytes = intf.hardwareAddress ?: continue
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format("%02x:", b))
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前连接的Wi-Fi的SSID和MAC地址
     * @return SSID和MAC地址（冒号分隔），无法获取的字段为空字符串
     */
    fun getConnectedWifiMac(context: Context?): WifiInfoResult {
        if (context == null) return WifiInfoResult("", "")
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo ?: return WifiInfoResult("","")
        // An SSID wrapped in double quotes loses them; one without quotes is kept as is.
        val ssid = wifiInfo.ssid?.removeSurrounding("\"")  ?: ""
        // A networkId of -1 means there is no current network, so the address lookup is skipped.
        if (wifiInfo.networkId == -1) {
            return WifiInfoResult(ssid, "")
        }

        val macAddress = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getMacFromNetworkInterface()
        } else {
            getMacAfterAndroid10(wifiInfo)
        }

        return WifiInfoResult(ssid, macAddress)
    }
}
