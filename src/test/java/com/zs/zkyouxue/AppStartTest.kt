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
 * The app starts as Android starts it, the manifest's application and then its launcher,
 * and the launcher shows home. Prints what that first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppStartTest {

    @Test
    fun startsOnHome() {
        AppTestSupport.start()
        startAndPrintFirstScreen()
    }
}

/**
 * Launches the manifest's launcher, waits for home and its online count, and prints the texts it
 * shows. The start test and the README's start (AppStart) share it.
 */
fun startAndPrintFirstScreen() {
    val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    ActivityScenario.launch<ZkyxIndexAct>(launcher).use { scenario ->
        waitFor("home and its online count") {
            var count: CharSequence? = null
            scenario.onActivity {
                count = (FragmentStack.currentFragment() as? ZkyxHomeFragment)?.view
                    ?.findViewById<TextView>(R.id.tv_online_num)?.text
            }
            !count.isNullOrEmpty()
        }
        println("First screen (${ZkyxIndexAct::class.java.simpleName}, /module_flavors/home):")
        scenario.onActivity { visibleTexts(it.window.decorView).filter { it.isNotEmpty() }.forEach { println("  $it") } }
    }
}

private fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Polls until the check holds, for about ten seconds. */
fun waitFor(what: String, check: () -> Boolean) {
    var tries = 200
    while (!check()) {
        assertTrue("timed out waiting for $what", --tries > 0)
        Thread.sleep(50)
    }
}
