/*
 * Drives the exit-self-study page and the report page against the local backend's API service. The
 * test sets up a running plan both on the backend and in FocusPlanManager, then checks each
 * outcome. Cancel keeps the plan. Confirm removes it, posts an "exitSelfStudy" event, closes the
 * detail and opens the report. The report test submits a summary for a fresh session, which the
 * statistics list then returns. It also opens an old entry, shown as read only.
 */
package com.zs.zkyouxue

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.FragmentStack
import com.ralratec.cfleda.network.ApiManager
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity
import com.zs.zkyouxue.ui.ZkyxClassRoomDetailFragment
import com.zs.zkyouxue.ui.ZkyxClassRoomFragment
import com.zs.zkyouxue.ui.ZkyxExitSelfStudyActivity
import com.zs.zkyouxue.ui.ZkyxReportActivity
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Exit self-study and the report against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ExitAndReportTest {

    private val api get() = ApiManager.instance.apiService
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Stores the plan on the backend and saves it in FocusPlanManager too, so app and backend
     * agree that the user is studying.
     */
    private fun enter() = runBlocking {
        api.submitFocusedPlan(mapOf("level" to 1, "floor" to 1, "class" to 2, "seat" to 4, "goal" to "exit",
            "focus_duration" to 1500, "rest_duration" to 300, "focus_img" to 1))
    }.data!!.also { FocusPlanManager.savePlan(it) }

    @Test
    fun exitPostsTheSessionAndRemovesThePlanButCancelKeepsIt() {
        val me = AppTestSupport.signIn("exit")
        val plan = enter()
        ActivityScenario.launch(ZkyxExitSelfStudyActivity::class.java).use { page ->
            page.onActivity { it.findViewById<View>(R.id.btn_cancel)!!.performClick() }
            // The page only finishes. Robolectric does not destroy it, so finishing() is what is
            // polled.
            waitFor("the page to close") { finishing(page) }
        }
        assertEquals(plan, FocusPlanManager.getCurrentPlan())

        val exited = mutableListOf<ExitSelfStudyEntity>()
        val observer = Observer<ExitSelfStudyEntity> { exited += it }
        LiveEventBus.get<ExitSelfStudyEntity>("exitSelfStudy").observeForever(observer)
        // Confirmed over the plan's detail: the detail closes, the classroom shows, the report opens.
        val room = YdtiClassRoomPushEntity(level = 1, floor = 1, classid = 2, className = "102")
        // A detail entry for the user's own seat 4, with the plan's start time and goal, as the
        // classroom would open it.
        val mine = ClassRoomListEntity(me.id, 4, plan.start_time, plan.goal, 1500, 300, "exit", null, 1)
        launchAt("/module_flavors/classroom", mapOf("classRoomPushData" to room)).use { home ->
            home.onActivity { FragmentStack.navigate("/module_flavors/classroomdetail", mapOf("classRoomDetailData" to mine)) }
            waitFor("the detail") { top(home) is ZkyxClassRoomDetailFragment }
            ActivityScenario.launch(ZkyxExitSelfStudyActivity::class.java).use { page ->
                page.onActivity { it.findViewById<View>(R.id.btn_confirm)!!.performClick() }
                waitFor("the page to close") { finishing(page) }
            }
            // Confirming pops the detail, so the classroom is on top again.
            waitFor("the classroom again") { top(home) is ZkyxClassRoomFragment }
            // The report activity is only recorded as started.
            assertEquals(ZkyxReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        LiveEventBus.get<ExitSelfStudyEntity>("exitSelfStudy").removeObserver(observer)
        // Exactly one exit event was posted, and it carries the plan's goal. The local plan is
        // gone, and the backend reports level 0.
        assertEquals("exit", exited.single().goal)
        assertNull(FocusPlanManager.getCurrentPlan())
        assertEquals(0, runBlocking { api.getUserClassInfo() }.data!!.level)
    }

    @Test
    fun reportSubmitsASummaryAndShowsAnOldOneReadOnly() {
        AppTestSupport.signIn("report")
        enter()
        // Ending the session returns the exit entity that the report is opened with below.
        val session = runBlocking { api.exitSelfStudy() }.data!!
        val intent = { extra: String, value: java.io.Serializable ->
            android.content.Intent(ApplicationProvider.getApplicationContext(), ZkyxReportActivity::class.java)
                .putExtra(extra, value)
        }
        // Under "pushData", the report is for the session just ended and shows its actual focus
        // time in seconds.
        ActivityScenario.launch<ZkyxReportActivity>(intent("pushData", session)).use { page ->
            assertEquals("你这次专注${session.actual_focus_duration}秒，继续加油！", (view(page, R.id.iv_time) as TextView).text.toString())
            page.onActivity {
                it.findViewById<EditText>(R.id.et_report)!!.setText("read two chapters")
                it.findViewById<View>(R.id.tv_submit)!!.performClick()
            }
            waitFor("the page to close") { finishing(page) }
        }
        // The summary is sent after the page has closed, so the statistics list is polled until
        // its single entry carries the text.
        waitFor("the stored summary") {
            runBlocking { api.getStatisticsList() }.data!!.items.single().summary == "read two chapters"
        }

        // Under "reportData", an old entry is shown. Its focus time of 1500 s appears as 25
        // minutes.
        val old = StatisticsListEntity("exit", "an old summary", "2026-01-01 08:00:00", 1500, 1500)
        ActivityScenario.launch<ZkyxReportActivity>(intent("reportData", old)).use { page ->
            val input = view(page, R.id.et_report) as EditText
            assertEquals("an old summary", input.text.toString())
            // With no key listener, the text cannot be edited, and the submit button is hidden.
            assertNull(input.keyListener)
            assertEquals(View.INVISIBLE, view(page, R.id.tv_submit).visibility)
            assertEquals("你这次专注25分钟，继续加油！", (view(page, R.id.iv_time) as TextView).text.toString())
        }
    }
}
