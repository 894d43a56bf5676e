/*
 * Drives the launcher frame. The tests cover home restoring a running plan from the backend, the
 * plan timers opening the continue-or-reset page, the crash logging of other threads, and route
 * navigation with back. setUp starts the local backend first, so the app's URLs point at it.
 * tearDown removes any plan, because FocusPlanManager keeps it across tests. The timer test
 * advances the main looper's clock instead of waiting in real time.
 */
package com.zs.zkyouxue

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mm.pp.vv.ui.utils.BaseApplication
import com.mm.pp.vv.ui.utils.FragmentStack
import com.mm.pp.vv.ui.utils.LauncherSP
import com.ralratec.cfleda.network.ApiManager
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity
import com.zs.zkyouxue.ui.ZkyxClassFloorFragment
import com.zs.zkyouxue.ui.ZkyxClassRoomDetailFragment
import com.zs.zkyouxue.ui.ZkyxClassRoomFragment
import com.zs.zkyouxue.ui.ZkyxContinueResetActivity
import com.zs.zkyouxue.ui.ZkyxHomeFragment
import com.zs.zkyouxue.ui.ZkyxPlanActivity
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The frame: home, the plan timers and the navigation rules.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class FrameTest {

    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        // FocusPlanManager outlives the test's application.
        onMain { FocusPlanManager.removePlan() }
    }

    /**
     * Formats epoch seconds in the date-time pattern used for the plans' start_time.
     */
    private fun time(seconds: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(seconds * 1000))

    @Test
    fun homeShowsOnlineCountRestoresPlanAndOpensLevel() {
        AppTestSupport.signIn()
        val api = ApiManager.instance.apiService
        // Signs the user into a running plan on the backend, so home has one to restore.
        val plan = runBlocking {
            api.submitFocusedPlan(mapOf("level" to 5, "floor" to 1, "class" to 1, "seat" to 7, "goal" to "frame",
                "focus_duration" to 3600, "rest_duration" to 600, "focus_img" to 2))
        }.data!!
        // With no path, the launcher only shows home.
        launchAt().use { scenario ->
            val online = runBlocking { api.getOnLineNum() }.data!!.online_users
            // Home must show the backend's online count and restore the backend's plan into
            // FocusPlanManager before it counts as ready.
            waitFor("online count and the running plan") {
                var shown = ""
                scenario.onActivity { shown = it.findViewById<TextView>(R.id.tv_online_num)!!.text.toString() }
                shown == online.toString() && FocusPlanManager.getCurrentPlan() == plan
            }
            scenario.onActivity { it.findViewById<View>(R.id.btn_level_3)!!.performClick() }
            waitFor("the floor page") { top(scenario) is ZkyxClassFloorFragment }
            // The level button opens the floor page, carrying the level that was clicked.
            assertEquals(3, (top(scenario) as ZkyxClassFloorFragment).level)
        }
        // Frees the seat taken above.
        runBlocking { api.exitSelfStudy() }
    }

    @Test
    fun planTimersOpenContinueResetWithoutAScreen() {
        launchAt().use { scenario ->
            for (startRest in listOf(true, false)) {
                // The focus time (3600 s), or else the rest time after it (600 s), ends in 2 s.
                val start = System.currentTimeMillis() / 1000 - 3600 + 2 - if (startRest) 0 else 600
                val plan = FocusedPlanEntity(classId = 1, floor = 1, focus_duration = 3600, focus_img = 2,
                    goal = "frame", level = 5, rest_duration = 600, seat = 7, start_time = time(start))
                // The plan is saved before the timers are scheduled, because the timers run from
                // the saved plan.
                scenario.onActivity {
                    FocusPlanManager.savePlan(plan)
                    FocusPlanManager.scheduleTimers()
                }
                // The timers run on the main looper's clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                // Consumes the recorded intent, so the next loop pass reads only its own.
                val intent = shadowOf(app).nextStartedActivity
                assertEquals(ZkyxContinueResetActivity::class.java.name, intent.component!!.className)
                ActivityScenario.launch<ZkyxContinueResetActivity>(intent).use {
                    // An ending focus opens the page with startRest true, and an ending rest opens
                    // it with false.
                    it.onActivity { page -> assertEquals(startRest, page.startRest) }
                }
                // A fresh read of the store, as after a restart, gives the plan back.
                assertEquals(plan, (LauncherSP.getInstance().get("focusedPlanMap") as Map<*, *>)[0])
            }
        }
    }

    @Test
    fun anotherThreadsCrashIsLoggedWithItsStackTrace() {
        val crash = IllegalStateException("worker failed")
        // join makes sure the thread has thrown before the wait starts.
        Thread { throw crash }.apply { start() }.join()
        // The log entry must carry the very same exception object under the crash tag.
        waitFor("the crash log") { ShadowLog.getLogsForTag("Crash[子线程]：").any { it.throwable === crash } }
    }

    @Test
    fun routesInjectTheirParamsAndBackPopsTheTopPage() {
        val user = AppTestSupport.signIn()
        val push = YdtiClassRoomPushEntity(level = 5, floor = 1, classid = 1, className = "frame room", seat = 7)
        val seat = ClassRoomListEntity(user.id, 7, time(System.currentTimeMillis() / 1000), "frame", 3600, 600,
            "tester", null, 2)
        launchAt().use { scenario ->
            scenario.onActivity { FragmentStack.navigate("/module_flavors/classroom", mapOf("classRoomPushData" to push)) }
            waitFor("the classroom") { top(scenario) is ZkyxClassRoomFragment }
            // Each route hands its parameter map to the fragment it opens.
            assertEquals(push, (top(scenario) as ZkyxClassRoomFragment).pushEntity)
            scenario.onActivity {
                FragmentStack.navigate("/module_flavors/classroomdetail", mapOf("classRoomDetailData" to seat))
            }
            waitFor("the detail") { top(scenario) is ZkyxClassRoomDetailFragment }
            assertEquals(seat, (top(scenario) as ZkyxClassRoomDetailFragment).classRoomDetail)

            // The plan route starts an activity, so its parameters arrive through the recorded
            // intent.
            scenario.onActivity { FragmentStack.navigate("/module_flavors/plan", mapOf("classRoomPushData" to push)) }
            ActivityScenario.launch<ZkyxPlanActivity>(shadowOf(app).nextStartedActivity).use {
                it.onActivity { page ->
                    assertEquals(push, page.classRoomPushData)
                    // A page without fragments is left with back.
                    page.onBackPressed()
                    assertTrue(page.isFinishing)
                }
            }

            // Back pops the detail. The classroom under it must be shown again, not left hidden.
            scenario.onActivity { it.onBackPressed() }
            waitFor("the classroom again") { top(scenario) is ZkyxClassRoomFragment }
            assertFalse(top(scenario)!!.isHidden)
            scenario.onActivity { it.onBackPressed() }
            waitFor("home again") { top(scenario) is ZkyxHomeFragment }
            // The last page is not popped: the launcher closes instead.
            scenario.onActivity {
                it.onBackPressed()
                // On home, back leaves the fragment stack alone and finishes the launcher.
                assertTrue(it.isFinishing)
            }
        }
    }
}
