/*
 * Checks `TimeUtils`: parsing "yyyy-MM-dd HH:mm:ss" into epoch seconds on the local clock,
 * countdowns that add an hour field from 3600 seconds, and short and long Chinese duration
 * phrases.
 */
package com.zs.zkyouxue.network

import com.zs.zkyouxue.network.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class TimeUtilsTest {

    @Test
    fun parsesStartTimesInSecondsOfTheLocalClock() {
        val start = TimeUtils.parseDateTime("2026-03-01 23:59:10")
        // 23:59:10 to 00:00:20 the next day is 50 + 20 = 70 seconds across a date change.
        assertEquals(70L, TimeUtils.parseDateTime("2026-03-02 00:00:20") - start)
        // The backend writes "now" in the same form, so a fresh start time parses back to about now.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // A tolerance of one second covers a second tick between formatting `now` and reading the
        // current timestamp.
        assertTrue(Math.abs(TimeUtils.parseDateTime(now) - TimeUtils.getCurrentTimestamp()) <= 1)
    }

    @Test
    fun countdownsShowMinutesAndSecondsAndHoursFromOneHourOn() {
        assertEquals("00:00", TimeUtils.formatHms(0))
        // Negative seconds are clamped to zero.
        assertEquals("00:00", TimeUtils.formatHms(-5))
        assertEquals("00:59", TimeUtils.formatHms(59))
        assertEquals("59:59", TimeUtils.formatHms(3599))
        assertEquals("1:00:00", TimeUtils.formatHms(3600))
        // 7507 = 7200 + 300 + 7, so 2 hours, 05 minutes, 07 seconds; the hour field is not padded.
        assertEquals("2:05:07", TimeUtils.formatHms(7507))
    }

    @Test
    fun durationsInWords() {
        assertEquals("40秒", TimeUtils.formatDurationShort(40))
        // The short form drops the seconds once there are minutes: 1559 seconds shows as 25
        // minutes.
        assertEquals("25分钟", TimeUtils.formatDurationShort(25 * 60 + 59))
        // 7230 is 2 hours and 30 seconds; the short form shows hours alone when the minutes are
        // zero.
        assertEquals("2小时", TimeUtils.formatDurationShort(7230))
        assertEquals("1小时5分钟", TimeUtils.formatDurationShort(3900))
        assertEquals("0秒", TimeUtils.formatDurationLong(0))
        assertEquals("45分钟20秒", TimeUtils.formatDurationLong(2720))
        assertEquals("1小时30分钟", TimeUtils.formatDurationLong(5400))
        // The long form leaves out zero minutes but keeps the seconds: 3605 = 1 hour 5 seconds.
        assertEquals("1小时5秒", TimeUtils.formatDurationLong(3605))
    }
}
