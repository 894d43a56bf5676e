/*
 * Checks that the ad configuration task, run through setSdkParams, hands AdViewFactory a config
 * whose URLs match the settings' paths and requests the ad config, but only when the alpha_enabled
 * flag is on. Before each test the SDK's config and request marker are cleared. After each test
 * the flag is set back off, so the outcome does not depend on test order.
 */
package app.ad

import ad.AdViewFactory
import ad.repository.AdConfigManager
import androidx.test.core.app.ApplicationProvider
import app.core.base.config.AppEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad configuration task hands the ad SDK a config built from the settings. */
@RunWith(RobolectricTestRunner::class)
class AdConfiguratorTest {
    private val settings = AppEnvironment.getConfig()

    @Before
    fun clearSdk() {
        // Cleared so that a config or request left by an earlier test cannot make these assertions
        // pass.
        AdViewFactory.config = null
        AdConfigManager.requested = null
    }

    /**
     * Settings are shared through AppEnvironment, so the flag is turned off again for whichever
     * test runs next.
     */
    @After
    fun flagOff() = settings.set("alpha_enabled", "false")

    @Test
    fun withItsFlagOnTheAdSdkGetsTheSettings() {
        settings.set("alpha_enabled", "true")
        // The store name is expected back among the app info values, and the map is expected back
        // as the sdk info.
        AdConfigurator.setSdkParams("store", mapOf("sdk" to "1"))

        val config = AdViewFactory.config!!
        assertSame(ApplicationProvider.getApplicationContext(), AdViewFactory.application)
        val paths = settings.getPaths()
        assertEquals(paths.getSspUrl(), config.sspUrl)
        assertEquals(paths.getSspAdConfigPath(), config.sspAdConfig)
        assertEquals(paths.getSspAdConfigV2Path(), config.sspAdConfigV2)
        assertEquals(paths.getSspAdSingleConfigPath(), config.sspAdSingleConfig)
        assertEquals(paths.getSspAdSingleConfigV2Path(), config.sspAdSingleConfigV2)
        assertEquals(mapOf("sdk" to "1"), config.sdkInfo)
        // Only checks that the store value appears somewhere in appInfo, not under which key.
        assertTrue(config.appInfo!!.containsValue("store"))
        assertEquals(true, AdViewFactory.appListAllowed)
        // Started: the ad config is requested once the task runs.
        assertTrue(AdConfigurator.isRunning())
        assertEquals(true, AdConfigManager.requested)
    }

    @Test
    fun anUnsupportedTaskIsNotStarted() {
        // The flag is not turned on here, so nothing should reach the SDK.
        AdConfigurator.setSdkParams("store", mapOf("sdk" to "1"))

        assertNull(AdViewFactory.config)
        assertNull(AdConfigManager.requested)
    }
}
