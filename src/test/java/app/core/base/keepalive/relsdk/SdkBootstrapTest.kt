/*
 * Checks that SdkBootstrap, with gamma_enabled on, pre-initialises RelSDK with the application and
 * builds its config from the settings. It also checks that the server URL joins host and path with
 * a single slash. The shipped values of the three keys these tests change are captured when each
 * test instance is made and written back after the test.
 */
package app.core.base.keepalive.relsdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.base.config.AppEnvironment
import com.aww.aww.busi.RelSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The RelSDK task pre-initialises RelSDK and hands it its config. */
@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    private val settings = AppEnvironment.getConfig()
    /**
     * The !! makes the test class fail to construct if any of these keys has no value.
     */
    private val shipped = listOf("gamma_enabled", "server_host", "server_path").associateWith { settings.get(it)!! }

    @After
    fun restore() = shipped.forEach { (key, value) -> settings.set(key, value) }

    @Test
    fun withItsFlagOnRelSdkGetsItsConfig() {
        settings.set("gamma_enabled", "true")
        SdkBootstrap.checkAndStart()

        val app = ApplicationProvider.getApplicationContext<Application>()
        assertSame(app, RelSDK.preInitApplication)
        assertSame(app, RelSDK.application)
        val config = RelSDK.config!!
        assertEquals(settings.getBaseUrl(), config.baseUrl)
        assertEquals(settings.getUserUrl(), config.userUrl)
        assertEquals(settings.getPrivacyUrl(), config.privaceUrl)
        assertEquals(settings.getActName(), config.actName)
        // The expected URL is joined with a plain slash, so it only matches if the shipped host
        // has no trailing slash and the path no leading one.
        assertEquals(settings.getPaths().getServerHost() + "/" + settings.getPaths().getServerPath(), config.url)
        assertEquals(settings.getPaths().getSendCoinPath(), config.urlPath!!.sendCoinPath)
        assertEquals("1.0.0", config.ver)
    }

    @Test
    fun theServerUrlJoinsHostAndPathWithOneSlash() {
        settings.set("server_host", "http://sdk.test/")
        settings.set("server_path", "/rel/api")
        assertEquals("http://sdk.test/rel/api", SdkBootstrap.buildServerUrl())
    }
}
