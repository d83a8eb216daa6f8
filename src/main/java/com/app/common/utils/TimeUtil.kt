/*
 * Holds time and date helpers that read the current clock or shift dates given as strings. The
 * time-of-day helpers parse with java.time LocalTime in "HH:mm:ss" or "HH:mm" patterns and map
 * failures to -2 or null. The weekday helper goes through Calendar. The day and month shifters
 * parse with SimpleDateFormat, add through Calendar and format back in the same pattern.
 */
package com.app.common.utils

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * 比较目标时间与当前时间的大小
     *
     * @param targetTimeStr 目标时间字符串，格式为 "HH:mm:ss"
     * @return 正数表示目标时间大于当前时间，负数表示目标时间小于当前时间，0表示相等，-2表示解析错误
     */
    fun compareTargetTimeWithNow(targetTimeStr: String): Int {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        try {
            // 将目标时间字符串转换为 LocalTime 对象
            val targetTime: LocalTime = LocalTime.parse(targetTimeStr, formatter)

            // 获取当前时间
            val currentTime: LocalTime = LocalTime.now()

            // 比较目标时间与当前时间的大小
            return targetTime.compareTo(currentTime)
        } catch (e: DateTimeParseException) {
            // 解析错误时处理异常情况
            e.printStackTrace()
        }
        // This is reached only after a DateTimeParseException. Other exceptions propagate to the
        // caller.
        return -2
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun findNextTimeAfterCurrent(targetTime: String, minutes: Int): String? {
        try {
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            // Example: with target "08:00", minutes 30 and the time now 09:10, the loop steps
            // through 08:30, 09:00 and 09:30 and returns "09:30". A target that is already after
            // now is returned unchanged.
            var time: LocalTime = LocalTime.parse(targetTime, formatter)
            val currentTime: LocalTime = LocalTime.now()

            // 循环增加指定分钟数，直到找到比当前时间大的时间；过了午夜（时间回绕）则没有下一个时间
            while (!time.isAfter(currentTime)) {
                val next = time.plusMinutes(minutes.toLong())
                // With minutes 0 or negative, next never moves ahead of time. The method then
                // returns null here instead of looping forever.
                if (!next.isAfter(time)) return null
                time = next
            }

            return time.format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 获取日期的周X
     */
    fun getDayOfWeekStringByData(date: Date): String {
        //获取指定日期转换成星期几
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        // DAY_OF_WEEK is always one of the Calendar constants SUNDAY through SATURDAY, so the else
        // branch of getDayOfWeekString is never hit from this path.
        val week: Int = calendar.get(Calendar.DAY_OF_WEEK)
        return getDayOfWeekString(week)
    }

    /**
     * 根据星期数转换成中文
     */
    private fun getDayOfWeekString(dayOfWeek: Int): String {
        when (dayOfWeek) {
            Calendar.MONDAY -> return "星期一"
            Calendar.TUESDAY -> return "星期二"
            Calendar.WEDNESDAY -> return "星期三"
            Calendar.THURSDAY -> return "星期四"
            Calendar.FRIDAY -> return "星期五"
            Calendar.SATURDAY -> return "星期六"
            Calendar.SUNDAY -> return "星期日"
            else -> return ""
        }
    }


    fun getMMMMddyyyy(timestamp: Long?): String? {
        if (timestamp != null) {
            // The value is read as seconds since the epoch, not milliseconds. ofPattern uses the
            // default locale, so the month name follows that locale.
            return Instant.ofEpochSecond(timestamp)
                .let { DateTimeFormatter.ofPattern("MMMM dd, yyyy").withZone(
                    ZoneId.systemDefault()).format(it) }
        }
        return null
    }

    fun getNextDay(date: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val calendar = Calendar.getInstance()
        // An unparseable string makes parse throw ParseException, which propagates. Calendar.add
        // carries over into the month and year, so "2024-01-31" becomes "2024-02-01".
        calendar.time = dateFormat.parse(date)
        calendar.add(Calendar.DAY_OF_MONTH, 1) // 设置为 1，表示下一天

        return dateFormat.format(calendar.time)
    }

    fun getPreviousDay(date: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(date)
        calendar.add(Calendar.DAY_OF_MONTH, -1) // 设置为 -1，表示前一天

        return dateFormat.format(calendar.time)
    }

    fun getPreviousMonth(date: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(date)
        // The month shift carries the year, so "2024-01" becomes "2023-12".
        calendar.add(Calendar.MONTH, -1) // 设置为 -1，表示上一个月

        return dateFormat.format(calendar.time)
    }

    fun getNextMonth(date: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(date)
        // For example, "2023-12" becomes "2024-01".
        calendar.add(Calendar.MONTH, +1) // 设置为 1，表示下一个月

        return dateFormat.format(calendar.time)
    }
}
