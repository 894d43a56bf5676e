/*
 * Robolectric tests that drive the login page, the WeChat entry page, the agreement, privacy and
 * About pages, the user centre and the account deletion page, then check toasts, started intents,
 * loaded URLs, the stored user and the bus events. The `events` list is the state the tests share:
 * `setUp` registers one observer per key, each observer appends its key, and `tearDown`
 * unregisters them. Robolectric records the activities an app starts instead of running them. So
 * each test takes the recorded intent with `nextStarted` and launches it itself with
 * `ActivityScenario`. Every test begins with the user info cleared.
 */
package com.zs.zkyouxue

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.config.web.agreement.links.AppUrls
import app.core.base.config.AppEnvironment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseApplication
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.data.WxLoginEvent
import com.zs.zkyouxue.ui.ZkyxHomeFragment
import com.zs.zkyouxue.ui.ZkyxLoginActivity
import com.zs.zkyouxue.ui.ZkyxUserLogoutFragment
import com.zs.zkyouxue.ui.ZkyxUsercenterFragment
import com.zs.zkyouxue.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * WeChat login, the agreement, privacy and About pages, the user centre and account
 * deletion) against the stand-in backend and the WeChat-app stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class UserJobsTest {

    /**
     * A getter, so each use asks `ApplicationProvider` again; the cast to `BaseApplication` fails
     * if the test application is another class.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Keys in arrival order. Tests compare it with exact lists, so a repeated or extra event fails
     * them. JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val events = mutableListOf<String>()
    /**
     * The observers are built once and kept by key because `removeObserver` in `tearDown` needs
     * the same instance that was registered; a fresh lambda would not match.
     */
    private val observers = listOf("userLoginSuccess", "userLogout").associateWith { key ->
        Observer<Any> { events += key }
    }

    // Off the main thread: an early runOnMainSync would run the application's endless main loop
    // inside Robolectric's idle and never return. LiveEventBus posts these to the main thread.
    @Before
    fun setUp() {
        AppTestSupport.start()
        // Cleared after `start`, so a test that needs a user signs in itself, and login tests
        // start signed out.
        UserManager.clearUserInfo()
        // `observeForever` needs no lifecycle owner, so these observers stay registered until
        // `tearDown` removes them.
        observers.forEach { (key, observer) -> LiveEventBus.get<Any>(key).observeForever(observer) }
    }

    /**
     * Without this removal, the bus would keep every earlier test's observers across the run.
     */
    @After
    fun tearDown() = observers.forEach { (key, observer) -> LiveEventBus.get<Any>(key).removeObserver(observer) }

    /**
     * Runs on the activity's main thread. The `!!` turns a view id missing from the layout into an
     * immediate failure.
     */
    private fun <A : android.app.Activity> click(scenario: ActivityScenario<A>, id: Int) =
        scenario.onActivity { it.findViewById<View>(id)!!.performClick() }

    /**
     * The start can happen after background work, so it waits on `peek`, which does not consume.
     * The `nextStartedActivity` call then pops the intent, so a later call sees the following one.
     */
    private fun nextStarted(): android.content.Intent {
        waitFor("a started page") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Throws `ClassCastException` for a view that is not a `TextView`.
     */
    private fun text(view: View) = (view as TextView).text.toString()

    /**
     * Robolectric's `WebView` shadow only records the last URL passed to `loadUrl`; it gives null
     * if nothing was loaded.
     */
    private fun shownUrl(web: View) = shadowOf(web as WebView).lastLoadedUrl

    @Test
    fun loginNeedsTheAgreementThenSignsInThroughWeChat() {
        ActivityScenario.launch(ZkyxLoginActivity::class.java).use { login ->
            click(login, R.id.zkyx_login_button)
            // Clicking with the box unticked is expected to show this toast and start nothing.
            assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast())
            // A start that never happens cannot be waited for, so a fixed pause lets any late
            // start land before the queue is checked.
            Thread.sleep(300)
            assertNull(shadowOf(app).peekNextStartedActivity())

            // Ticks the box directly instead of clicking it.
            login.onActivity { it.findViewById<CheckBox>(R.id.zkyx_checkbox_agree)!!.isChecked = true }
            click(login, R.id.zkyx_login_button)
            // The intent the login page records for WeChat is launched by hand below, so the login
            // flow runs inside `WXEntryActivity`.
            val answer = nextStarted()
            assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
            ActivityScenario.launch<WXEntryActivity>(answer).use { weChat ->
                waitFor("the login page to close") { finishing(login) }
                // `DESTROYED` means the WeChat page finished itself once it handled the login.
                assertEquals(Lifecycle.State.DESTROYED, weChat.state)
            }
        }
        // `getUserInfo()!!` fails the test if login stored no user.
        assertEquals("微信用户", UserManager.getUserInfo()!!.nick_name)
        // Exactly one login event; a duplicate post would fail here.
        assertEquals(listOf("userLoginSuccess"), events)
    }

    @Test
    fun failedLoginsLeaveThePageOpenAndNobodySignedIn() {
        // Saved so the `finally` below can restore it, and later tests reach the right server even
        // when an assertion throws.
        val tokenUrl = AppEnvironment.getConfig().getWxTokenUrl()
        ActivityScenario.launch(ZkyxLoginActivity::class.java).use { login ->
            // A code the WeChat server never issued: the backend's message is shown.
            onMain { WxLoginEvent.postValue("forged") }
            // Only the toast's appearance is awaited; its text is whatever the backend sends.
            waitFor("the error toast") { ShadowToast.shownToastCount() > 0 }
            // WeChat unreachable: its error answer closes the WeChat page and posts no code.
            AppEnvironment.getConfig().set("wx_token_url", "http://127.0.0.1:1/sns/oauth2/access_token")
            try {
                login.onActivity { it.findViewById<CheckBox>(R.id.zkyx_checkbox_agree)!!.isChecked = true }
                click(login, R.id.zkyx_login_button)
                // Even with the token request failing, the WeChat page is expected to end
                // destroyed.
                ActivityScenario.launch<WXEntryActivity>(nextStarted()).use { weChat ->
                    assertEquals(Lifecycle.State.DESTROYED, weChat.state)
                }
            } finally {
                AppEnvironment.getConfig().set("wx_token_url", tokenUrl)
            }
            // Another fixed pause, because the login page must stay open and a close cannot be
            // awaited.
            Thread.sleep(300)
            assertFalse(finishing(login))
        }
        assertFalse(UserManager.isLoggedIn())
        // Neither failure may post a login or logout event.
        assertTrue(events.isEmpty())
    }

    @Test
    fun agreementPrivacyAndAboutPagesShowTheirContent() {
        ActivityScenario.launch(ZkyxLoginActivity::class.java).use { login ->
            login.onActivity {
                // Clicks every `ClickableSpan` in the agreement text. `List(2)` below expects
                // exactly two started pages.
                val text = it.findViewById<TextView>(R.id.zkyx_agreement_text)!!
                (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).forEach { span ->
                    span.onClick(text)
                }
            }
            // The two clicks may start their pages in either order, so the URLs are compared as a
            // set.
            val shown = List(2) {
                ActivityScenario.launch<ZkyxPolicyWebAct>(nextStarted()).use { page ->
                    shownUrl(view(page, R.id.zkyxPolicyWeb))
                }
            }
            assertEquals(setOf(AppUrls.userAgreementUrl(), AppUrls.privacyPolicyUrl()), shown.toSet())
            // The shadow `WebView` loads nothing, so each URL is fetched directly over HTTP to
            // check that an HTML page with a heading and a paragraph is served there.
            shown.forEach { assertTrue(java.net.URL(it).readText().contains("</h1><p>")) }
        }
        launchAt("/module_flavors/usercenter").use { scenario ->
            waitFor("the user centre") { top(scenario) is ZkyxUsercenterFragment }
            onMain { topView(scenario, R.id.secrets_button).performClick() }
            // The privacy page opens here as a fragment in the same activity, not as a new
            // activity as from the login page.
            waitFor("the privacy page") { top(scenario) is ZkyxPolicyWebFgm }
            assertEquals(AppUrls.privacyPolicyUrl(), shownUrl(topView(scenario, R.id.zkyxPolicyWeb)))
            // Back pops the privacy fragment and returns to the user centre.
            scenario.onActivity { it.onBackPressed() }
            waitFor("the user centre again") { top(scenario) is ZkyxUsercenterFragment }
            onMain { topView(scenario, R.id.about_button).performClick() }
            // About, unlike privacy, starts its own activity, so it is taken from the start queue.
            ActivityScenario.launch<ZkyxAboutUsAct>(nextStarted()).use { about ->
                assertEquals("自习室", text(view(about, R.id.zkyxAboutName)))
                assertEquals("版本 1.0.0", text(view(about, R.id.zkyxAboutVersion)))
            }
        }
    }

    @Test
    fun userCentreShowsTheUserCopiesTheMailAndLogsOut() {
        AppTestSupport.signIn("小明")
        launchAt("/module_flavors/usercenter").use { scenario ->
            waitFor("the user centre") { top(scenario) is ZkyxUsercenterFragment }
            // The nickname is awaited because it may show after the page appears.
            waitFor("the nickname") { text(topView(scenario, R.id.login_text)) == "小明" }
            assertEquals(View.VISIBLE, topView(scenario, R.id.logout_icon).visibility)
            // A non-null drawable shows that the avatar image finished loading.
            waitFor("the avatar") { (topView(scenario, R.id.avatar_image) as ImageView).drawable != null }

            onMain { topView(scenario, R.id.copy_email_button).performClick() }
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Checks the text on Robolectric's clipboard, the first item of the primary clip.
            assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text)
            assertEquals("邮箱复制成功", ShadowToast.getTextOfLatestToast())

            onMain { topView(scenario, R.id.logout_button).performClick() }
            // Logging out is expected to return to the home fragment.
            waitFor("home again") { top(scenario) is ZkyxHomeFragment }
            assertFalse(UserManager.isLoggedIn())

            // Reopens the user centre in the same activity to check the signed-out state.
            scenario.onActivity { FragmentStack.navigate("/module_flavors/usercenter") }
            waitFor("the user centre again") { top(scenario) is ZkyxUsercenterFragment }
            assertEquals("立即登录", text(topView(scenario, R.id.login_text)))
            // `INVISIBLE`, not `GONE`, is what the page uses when nobody is signed in.
            assertEquals(View.INVISIBLE, topView(scenario, R.id.logout_icon).visibility)
            onMain { topView(scenario, R.id.login_text).performClick() }
            // Tapping the login text while signed out starts the login activity.
            assertEquals(ZkyxLoginActivity::class.java.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun accountDeletionClearsTheUserAndPostsLogout() {
        AppTestSupport.signIn("leaving")
        launchAt("/module_flavors/userlogout").use { scenario ->
            waitFor("the deletion page") { top(scenario) is ZkyxUserLogoutFragment }
            onMain { topView(scenario, R.id.tv_logout).performClick() }
            // Deletion ends with the home fragment on top.
            waitFor("the page to close") { top(scenario) is ZkyxHomeFragment }
        }
        assertFalse(UserManager.isLoggedIn())
        // Exactly one logout event and no login event for a deletion.
        assertEquals(listOf("userLogout"), events)
    }
}
