package com.zs.zkyouxue.network.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Times are seconds. The backend writes start times as "yyyy-MM-dd HH:mm:ss" in local time.
 */
object TimeUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun getCurrentTimestamp(): Long = System.currentTimeMillis() / 1000

    fun parseDateTime(dateTime: String): Long =
        SimpleDateFormat(PATTERN, Locale.getDefault()).parse(dateTime)!!.time / 1000

    /** A countdown: "mm:ss", with the hours in front ("h:mm:ss") from one hour on. */
    fun formatHms(seconds: Long): String {
        val s = maxOf(seconds, 0)
        return if (s >= 3600) String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60)
    }

    /** Whole minutes ("1小时5分钟", "25分钟"); under a minute, the seconds ("40秒"). */
    fun formatDurationShort(seconds: Int): String = when {
        seconds < 60 -> "${maxOf(seconds, 0)}秒"
        seconds < 3600 -> "${seconds / 60}分钟"
        seconds % 3600 < 60 -> "${seconds / 3600}小时"
        else -> "${seconds / 3600}小时${seconds / 60 % 60}分钟"
    }

    /** Every unit that is not zero ("1小时30分钟", "45分钟20秒"); "0秒" for none. */
    fun formatDurationLong(seconds: Int): String {
        val parts = listOf(seconds / 3600 to "小时", seconds / 60 % 60 to "分钟", seconds % 60 to "秒")
            .filter { it.first > 0 }
        return if (parts.isEmpty()) "0秒" else parts.joinToString("") { "${it.first}${it.second}" }
    }
}
