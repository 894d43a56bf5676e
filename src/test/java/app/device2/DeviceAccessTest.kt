/*
 * Checks AppOpsChecker and TokenStore. AppOpsChecker reports the app op as allowed by default and
 * not once the shadow sets it to MODE_IGNORED. TokenStore prefers the app_token_sp token, falls
 * back to the saved token with a "Bearer " prefix, and otherwise returns "".
 */
package app.device2

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AppOpsChecker and TokenStore answer. */
@RunWith(RobolectricTestRunner::class)
class DeviceAccessTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun appOpIsAllowedOnlyInModeAllowed() {
        assertTrue(AppOpsChecker.isAppOpAllowed(app))
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The shadow sets the mode for this app's uid and package, so this op number must be the
        // one AppOpsChecker queries.
        shadowOf(appOps).setMode(11, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertFalse(AppOpsChecker.isAppOpAllowed(app))
    }

    @Test
    fun storedAppTokenWinsOverTheSavedBearerToken() {
        val appTokens = app.getSharedPreferences("app_token_sp", Context.MODE_PRIVATE)
        val global = app.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE)
        // Neither preference file holds a token yet, so the answer is empty.
        assertEquals("", TokenStore.getAppToken())
        global.edit().putString("SAVE_TOKEN", "abc").commit()
        assertEquals("Bearer abc", TokenStore.getAppToken())
        // Once an app token is stored it is returned as it is, with no Bearer prefix, even though
        // SAVE_TOKEN still holds abc.
        appTokens.edit().putString("app_token_key", "t1").commit()
        assertEquals("t1", TokenStore.getAppToken())
    }
}
