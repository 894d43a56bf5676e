package com.zs.zkyouxue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mm.pp.vv.ui.utils.BaseApplication
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.ui.ZkyxHomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Job 1: the app starts as Android starts it, the manifest's application and then its launcher,
 * and the launcher shows home. Prints what that first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppStartTest {

    @Test
    fun startsOnHome() {
        AppTestSupport.start()
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<ZkyxIndexAct>(launcher).use { scenario ->
            var texts = emptyList<String>()
            // The online count arrives from the backend after the page opens.
            var onlineNum = ""
            waitFor("home with its online count") {
                scenario.onActivity {
                    if (FragmentStack.currentFragment() is ZkyxHomeFragment) {
                        onlineNum = it.findViewById<TextView>(R.id.tv_online_num)!!.text.toString()
                        texts = visibleTexts(it.window.decorView)
                    }
                }
                onlineNum.isNotEmpty()
            }
            println("First screen (${ZkyxIndexAct::class.java.simpleName}, /module_flavors/home):")
            texts.forEach { println("  $it") }
            assertTrue(onlineNum.all { it.isDigit() })
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Polls until the check holds, for at most ten seconds. */
fun waitFor(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!check()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}
