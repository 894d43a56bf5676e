package com.zs.zkyouxue

import app.core.base.config.AppEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.backend.StandInBackend
import java.net.URI

/**
 * The README's start (`mvn -B -ntp test -Dtest=AppStart`): the stand-in backend on the port of the
 * base_url setting, then the app as Android starts it; prints what the first screen shows. The
 * test run leaves it out (pom.xml), as it needs that fixed port free.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppStart {

    @Test
    fun start() {
        val backend = StandInBackend(URI(AppEnvironment.getConfig().getBaseUrl()).port)
        backend.start()
        try {
            startAndPrintFirstScreen()
        } finally {
            backend.stop()
        }
    }
}
