/*
 * Checks several device helpers. ConfigMap is loaded and answers "" for unknown keys.
 * LauncherHelper reads the version name and copes with a null context. ProcessInfo gives null for
 * an impossible pid. CrashHandler, once installed as the default handler, does not forward a
 * worker thread's crash to the handler it wraps.
 */
package app.device

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ConfigMap, LauncherHelper, ProcessInfo and CrashHandler answer. */
@RunWith(RobolectricTestRunner::class)
class DeviceHelpersTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun configMapLauncherAndProcessAnswer() {
        // Loaded once the host package is known; a key it lacks reads as "".
        assertTrue(ConfigMap.initialized)
        assertEquals("", ConfigMap.getString("no_such_key"))

        assertEquals("1.0.0", LauncherHelper.getVersionName(app))
        assertEquals("", LauncherHelper.getVersionName(null))

        // -1 can never be a process id, so no name is found.
        assertNull(ProcessInfo.readProcessName(-1))
    }

    @Test
    fun crashHandlerSwallowsOtherThreadsCrashes() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        try {
            CrashHandler.installHandler()
            assertSame(CrashHandler, Thread.getDefaultUncaughtExceptionHandler())
            // Replaced with a recorder, so any crash passed on would show up in passedOn.
            CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn += e }
            CrashHandler.uncaughtException(Thread("worker"), IllegalStateException("boom"))
            assertTrue(passedOn.isEmpty())
        } finally {
            // Restores the JVM-wide handler so later tests do not run with CrashHandler installed.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
