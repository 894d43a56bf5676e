/*
 * Feeds CrashReportParser three inputs in turn: a filled report, the same report with an empty l
 * map, and null. The test passes if none of them throws.
 */
package app.crashreport

import com.tencent.bugly.proguard.u
import com.tencent.bugly.proguard.v
import com.tencent.bugly.proguard.y
import org.junit.Test

/** A crash report is read; a null one is skipped. */
class CrashReportParserTest {

    @Test
    fun readsAReportWithOrWithoutItsImageTitle() {
        val report = y().apply {
            a = "crash"; b = "main"; c = 1L; m = "id-1"
            e = v().apply { c = 3; d = "NullPointerException" }
            f = u().apply { b = "process"; d = 2L }
            l = mapOf("IMG_title" to "t")
        }
        CrashReportParser(report)
        // The same report is parsed again, now without the IMG_title entry.
        report.l = emptyMap()
        CrashReportParser(report)
        CrashReportParser(null)
    }
}
