/*
 * Checks Umeng's log helpers. UmengLog writes only when the debug.umeng.rtlog system property is
 * exactly "1". Each level's writer logs at its own priority. StackTraceUtils turns a throwable and
 * its causes into text, and turns null into null.
 */
package com.umeng.commonsdk.log

import android.util.Log
import com.umeng.commonsdk.helper.util.StackTraceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemProperties

/** The Umeng log helpers. */
@RunWith(RobolectricTestRunner::class)
class UmengLogTest {

    @Test
    fun writesOnlyWhenTheRtlogPropertyIsOne() {
        // The property is unset here, so this message is dropped.
        UmengLog.e("UM", "silent by default")
        ShadowSystemProperties.override("debug.umeng.rtlog", "true")
        // "true" does not turn logging on; only the string "1" does.
        UmengLog.d("UM", "silent unless exactly 1")
        ShadowSystemProperties.override("debug.umeng.rtlog", "1")
        UmengLog.i("UM", "shown")

        val logs = ShadowLog.getLogsForTag("UM")
        // Only the info call got through, and it was logged at INFO level.
        assertEquals(listOf("shown"), logs.map { it.msg })
        assertEquals(Log.INFO, logs[0].type)
    }

    @Test
    fun eachWriterLogsAtItsLevel() {
        val writers = listOf(DebugLogWriter(), InfoLogWriter(), WarnLogWriter(), ErrorLogWriter())
        writers.forEach { it.write("W", "m") }
        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR), ShadowLog.getLogsForTag("W").map { it.type })
    }

    @Test
    fun stackTraceTextCarriesEachCause() {
        val text = StackTraceUtils.stackTraceToString(RuntimeException("top", IllegalStateException("root")))!!
        assertTrue(text.contains("RuntimeException: top"))
        // The cause is printed in the top trace and again on its own.
        assertEquals(2, text.split("IllegalStateException: root").size - 1)
        // A null throwable yields null, not an empty string.
        assertNull(StackTraceUtils.stackTraceToString(null))
    }
}
