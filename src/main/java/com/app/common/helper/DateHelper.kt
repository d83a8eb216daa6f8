/*
 * Converts date and time strings between fixed text layouts, and turns a date string into epoch
 * milliseconds. Each method builds its own SimpleDateFormat for the input, parses it to a Date and
 * formats that Date with a second pattern. The methods share no state and can be called in any
 * order. Most of them return an empty string for null or empty input and null when parsing fails,
 * so callers can tell the two cases apart.
 */
package com.app.common.helper

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 *desc：时间转换工具
 */
object DateHelper {

    fun convertDateToTimestamp(dateStr: String?): Long? {
        // Null or empty input yields the current time in epoch milliseconds rather than null; only
        // a parse failure gives null.
        if (dateStr.isNullOrEmpty()) {
            return Date().time
        }
        // 定义日期格式
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        // Parsing uses the device's default time zone, so "2025-06-12" becomes local midnight of
        // that day; parse reads only the leading match, so trailing text such as a time is
        // ignored.
        return try {
            // 解析日期字符串
            val date = formatter.parse(dateStr)
            // 获取时间戳
            date.time
        } catch (e: ParseException) {
            // 如果解析失败，返回null
            println("Error parsing date: ${e.message}")
            null
        }
    }

    //"06-12 22:00" 转化为"下午10:00"
    fun formatToAmPm(timeString: String?): String? {
        if (timeString.isNullOrEmpty()) {
            return ""
        }
        // The input carries no year, so the current four-digit year and a dash are put in front of
        // it, letting "06-12 22:00" fit the "yyyy-MM-dd HH:mm" pattern.
        val currentYear = SimpleDateFormat("yyyy").format(Date())
        val correctedTimeString = "$currentYear-$timeString"

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // "a h:mm" puts the marker before a 12-hour clock: 22:00 formats as "PM 10:00" under an
        // English locale, and the replacements turn that into "下午 10:00"; a locale with other
        // markers passes through unchanged.
        val outputFormat = SimpleDateFormat("a h:mm", Locale.getDefault())
        return try {
            val date = inputFormat.parse(correctedTimeString)

            outputFormat.format(date).replace(
                "AM",
                "上午",
                false
            ).replace("PM", "下午", false)
        } catch (e: Exception) {
            // Any exception, not only ParseException, ends in null here.
            e.printStackTrace()
            null
        }
    }

    //2025-06-11 转化为 2025年06-11
    fun formatToChineseDate(dateString: String?): String? {
        if (dateString.isNullOrEmpty()) {
            return ""
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("yyyy年MM-dd")
        return try {
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //2025-07 转化为2025年07月
    @SuppressLint("SimpleDateFormat")
    fun formatToChineseYearMonth(yearMonth: String?): String? {
        if (yearMonth.isNullOrEmpty()) {
            return ""
        }
        val inputFormat = SimpleDateFormat("yyyy-MM")
        val outputFormat = SimpleDateFormat("yyyy年MM月")
        return try {
            // The parsed Date falls on the first day of the month; only year and month reach the
            // output.
            val date = inputFormat.parse(yearMonth)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    //2025年06月 转化为2025-06
    @SuppressLint("SimpleDateFormat")
    fun formatToStandardYearMonth(yearMonth: String?): String? {
        if (yearMonth.isNullOrEmpty()) {
            return ""
        }
        // Inverse of formatToChineseYearMonth, so a value in either layout round-trips through the
        // two methods.
        val inputFormat = SimpleDateFormat("yyyy年MM月")
        val outputFormat = SimpleDateFormat("yyyy-MM")
        return try {
            val date = inputFormat.parse(yearMonth)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    //yy-MM-dd HH:mm  转化为yyyy-MM-dd
    fun formatToYYMMDD(dateTime: String?): String? {
        if (dateTime.isNullOrEmpty()) {
            return ""
        }
        // Patterns are tried in order and the first that parses wins; with "yy", a four-digit year
        // such as 2025 is taken literally, while a two-digit "25" is placed in the century window
        // around the current date.
        val inputFormats = arrayOf(
            "yy-MM-dd HH:mm", // 2025-06-12 21:17
            "yyyy年MM月dd日 HH:mm:ss" // 2025年06月13日 10:54:30
        )
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (pattern in inputFormats) {
            try {
                val inputFormat = SimpleDateFormat(pattern, Locale.getDefault())
                val date = inputFormat.parse(dateTime)
                // Returns from inside the loop on the first success; a ParseException moves on to
                // the next pattern.
                return outputFormat.format(date)
            } catch (_: ParseException) {
                continue
            }
        }
        // Neither pattern matched, so the caller gets null, distinct from the empty string
        // returned for empty input.
        return null
    }

    //yy-MM-dd HH:mm  转化为2025-06-12 21:17
    fun formatToYYMMDDHHMM(dateTime: String?): String? {
        if (dateTime.isNullOrEmpty()) {
            return ""
        }
        val inputFormats = arrayOf(
            "yy-MM-dd HH:mm", // 2025-06-12 21:17
            "yyyy年MM月dd日 HH:mm:ss" // 2025年06月13日 10:54:30
        )
        // Same pattern list as formatToYYMMDD, but the output keeps hours and minutes:
        // "2025年06月13日 10:54:30" becomes "2025-06-13 10:54", dropping the seconds.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        for (pattern in inputFormats) {
            try {
                val inputFormat = SimpleDateFormat(pattern, Locale.getDefault())
                val date = inputFormat.parse(dateTime)
                return outputFormat.format(date)
            } catch (_: ParseException) {
                continue
            }
        }
        return null
    }

     //2025-10-05 转化为10-05
    fun formatToMonthDay(dateString: String?): String? {
        if (dateString.isNullOrEmpty()) {
            return ""
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The year is dropped, so dates from different years can give the same result.
        val outputFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
