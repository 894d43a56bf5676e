/*
 * Drives the classroom page, the focus plan page and the classroom detail page inside the
 * launcher, with seats and plans set up through the API service of the local backend that
 * AppTestSupport starts. Each test signs users in with AppTestSupport.signIn, then enters seats
 * with enter(), which acts for whichever user signed in last. The app is then opened at a route
 * with launchAt, and the UI is compared with what the backend reports back. FocusPlanManager and
 * LiveEventBus hold state across tests, so listeners added here are removed again. Every seat a
 * test takes is exited again, either in the test or in tearDown.
 */
package com.zs.zkyouxue

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseApplication
import com.mm.pp.vv.ui.utils.FragmentStack
import com.ralratec.cfleda.network.ApiManager
import com.zs.zkyouxue.adapter.ZkyxClassRoomAdapter
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity
import com.zs.zkyouxue.network.utils.TimeUtils
import com.zs.zkyouxue.ui.ZkyxClassRoomDetailFragment
import com.zs.zkyouxue.ui.ZkyxClassRoomFragment
import com.zs.zkyouxue.ui.ZkyxPlanActivity
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import com.zs.zkyouxue.ui.utils.Ticker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The classroom, the focus plan and the classroom detail against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ClassroomJobsTest {

    /**
     * A getter, so each use reads the application of the running test; it is needed for the
     * Robolectric shadow that records started activities.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val api get() = ApiManager.instance.apiService
    /**
     * Level 2, floor 2, class 3: enter() posts the same three numbers, so every seat it takes
     * lands in this room.
     */
    private val room = YdtiClassRoomPushEntity(level = 2, floor = 2, classid = 3, className = "203")

    @After
    fun tearDown() {
        // The plan and its timers are removed on the main thread. The backend seat of the last
        // signed-in user is freed, so a later test starts with no running plan.
        onMain { FocusPlanManager.removePlan() }
        runBlocking { api.exitSelfStudy() }
    }

    /**
     * Takes the given seat in the room above for the current user, with 1500 s of focus and 300 s
     * of rest. Returns the stored plan, and fails on a null data field.
     */
    private fun enter(seat: Int) = runBlocking {
        api.submitFocusedPlan(mapOf("level" to 2, "floor" to 2, "class" to 3, "seat" to seat, "goal" to "read",
            "focus_duration" to 1500, "rest_duration" to 300, "focus_img" to 2))
    }.data!!

    private fun text(scenario: ActivityScenario<ZkyxIndexAct>, id: Int): String =
        (topView(scenario, id) as TextView).text.toString()

    /**
     * The position is the adapter position, counted from 0. The view holder is null for a row that
     * is not laid out, and the !! then fails the test.
     */
    private fun clickSeat(scenario: ActivityScenario<ZkyxIndexAct>, position: Int) {
        val seats = topView(scenario, R.id.recycler_seats) as RecyclerView
        onMain { seats.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
    }

    @Test
    fun classroomSeatsItsUsersTogglesCollectAndSendsAnEmptySeatToThePlan() {
        // Two users take seats 3 and 10. Signing in as "student" last makes that user the one the
        // page and the later calls act for.
        AppTestSupport.signIn("neighbour")
        enter(seat = 3)
        val me = AppTestSupport.signIn("student")
        enter(seat = 10)
        launchAt("/module_flavors/classroom", mapOf("classRoomPushData" to room)).use { scenario ->
            waitFor("the seats") { text(scenario, R.id.summary_text) == "(2人学习，0人休息)" }
            val seats = (topView(scenario, R.id.recycler_seats) as RecyclerView).adapter as ZkyxClassRoomAdapter
            // The room always lists 48 seats, whether or not they are taken.
            assertEquals(48, seats.itemCount)
            // Seats are numbered from 1, so seat 3 sits at index 2 and seat 10 at index 9. The !!
            // also shows that no entry is null here.
            assertEquals(listOf(2, 9), seats.data.indices.filter { seats.data[it]!!.uid != 0 })
            assertEquals(me.id, seats.data[9]!!.uid)
            assertEquals("专注中", text(scenario, R.id.status_text))

            // The first click adds the room to the backend's collect list, as class 3; the second
            // click takes it off again.
            val collect = topView(scenario, R.id.collect_button)
            onMain { collect.performClick() }
            waitFor("collected") { text(scenario, R.id.collect_text) == "取消收藏" }
            assertEquals(3, runBlocking { api.getCollectList() }.data!!.items.single().classId)
            onMain { collect.performClick() }
            waitFor("uncollected") { text(scenario, R.id.collect_text) == "收藏" }

            // Studying here already: an empty seat asks to finish first.
            clickSeat(scenario, 4)
            // The toast names the room the user is still studying in, built from level 2, floor 2
            // and the class name.
            waitFor("the finish-first toast") { ShadowToast.getTextOfLatestToast() == "请先从初中部二楼203结束自习哦~" }
            // Only the backend seat is exited, so the next click on the same empty seat is let
            // through to the plan page.
            runBlocking { api.exitSelfStudy() }
            clickSeat(scenario, 4)
            // The plan page is an activity. It is only recorded as started, so it is launched
            // below from the recorded intent.
            waitFor("the plan page") { shadowOf(app).peekNextStartedActivity() != null }
            ActivityScenario.launch<ZkyxPlanActivity>(shadowOf(app).nextStartedActivity).use {
                // Position 4 is seat 5, so the plan carries seat 5.
                it.onActivity { plan -> assertEquals(5, plan.classRoomPushData!!.seat) }
            }
        }
        // Signs the first user back in and exits their seat, because tearDown only exits the user
        // signed in last.
        AppTestSupport.signIn("neighbour")
        runBlocking { api.exitSelfStudy() }
    }

    @Test
    fun aSeatWithoutAnEntryIsShownEmpty() {
        // 48 null entries: a seat with no entry must still bind, and it gets the empty holder.
        val seats = ZkyxClassRoomAdapter(List(48) { null })
        val holder = seats.onCreateViewHolder(FrameLayout(app), seats.getItemViewType(0))
        seats.onBindViewHolder(holder, 0)
        assertTrue(holder is ZkyxClassRoomAdapter.EmptyViewHolder)
    }

    @Test
    fun planNeedsAGoalThenIsSavedTimedAnnouncedAndShown() {
        AppTestSupport.signIn("planner")
        // The same room, with seat 12 picked.
        val seat = room.copy(seat = 12)
        launchAt("/module_flavors/classroom", mapOf("classRoomPushData" to room)).use { scenario ->
            waitFor("the classroom") { top(scenario) is ZkyxClassRoomFragment }
            // The plan route starts an activity rather than pushing a fragment. The intent is
            // picked up below.
            scenario.onActivity { FragmentStack.navigate("/module_flavors/plan", mapOf("classRoomPushData" to seat)) }
            // One-element arrays, so the listener lambdas can set flags that the waiting code
            // reads.
            val ticked = arrayOf(false)
            val started = arrayOf(false)
            val onStart = Observer<Any> { started[0] = true }
            (FocusPlanManager.getListeners() as MutableList<Ticker>).add(object : Ticker {
                override fun onFocusTick(millisUntilFinished: Long) { ticked[0] = true }
                override fun onFocusFinish() {}
                override fun onRestTick(millisUntilFinished: Long) {}
                override fun onRestFinish() {}
            })
            // observeForever is called on the main thread; the observer is removed at the end of
            // the test.
            onMain { LiveEventBus.get<Any>("startPlan").observeForever(onStart) }
            ActivityScenario.launch<ZkyxPlanActivity>(shadowOf(app).nextStartedActivity).use { plan ->
                plan.onActivity { it.findViewById<View>(R.id.tv_start_learn)!!.performClick() }
                // Starting with no goal only shows the toast. The backend keeps level 0, meaning
                // no plan is stored, and FocusPlanManager holds none.
                assertEquals("请输入专注目标", ShadowToast.getTextOfLatestToast())
                assertEquals(0, runBlocking { api.getUserClassInfo() }.data!!.level)
                assertNull(FocusPlanManager.getCurrentPlan())

                plan.onActivity {
                    it.findViewById<EditText>(R.id.et_goal)!!.setText("read")
                    it.findViewById<View>(R.id.tv_start_learn)!!.performClick()
                }
                // With a goal set, starting the plan puts the detail fragment on top of the
                // launcher.
                waitFor("the detail") { top(scenario) is ZkyxClassRoomDetailFragment }
            }
            val saved = runBlocking { api.getUserClassInfo() }.data!!
            assertEquals(12, saved.seat)
            assertEquals("read", saved.goal)
            // The plan held in FocusPlanManager equals the one the backend stored.
            assertEquals(saved, FocusPlanManager.getCurrentPlan())
            waitFor("a focus tick and startPlan") { ticked[0] && started[0] }
            val detail = (top(scenario) as ZkyxClassRoomDetailFragment).classRoomDetail!!
            // The detail is built from the new plan, with its start time, and is marked as just
            // created.
            assertEquals(saved.start_time, detail.start_time)
            assertTrue(detail.isCreate)
            // Removes the observer and the ticker, which would otherwise stay registered in later
            // tests.
            onMain {
                LiveEventBus.get<Any>("startPlan").removeObserver(onStart)
                (FocusPlanManager.getListeners() as MutableList<Ticker>).clear()
            }
        }
    }

    @Test
    fun detailCountsDownTheFocusOrTheRestFromThePlansTimes() {
        val me = AppTestSupport.signIn("viewer")
        val now = TimeUtils.getCurrentTimestamp()
        // Formats epoch seconds as a local date-time string, the form that start_time takes in
        // these entities.
        val time = { seconds: Long -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(seconds * 1000)) }
        // Mine, 100 s into 600 s of focus; a neighbour's, 100 s into 300 s of rest after 600 s of focus.
        val focusing = ClassRoomListEntity(me.id, 8, time(now - 100), "focus", 600, 300, "viewer", null, 1)
        // A uid 1000 above the user's own marks the seat as someone else's. It started 700 s ago,
        // which is 600 s of focus plus 100 s into its 300 s rest.
        val resting = ClassRoomListEntity(me.id!! + 1000, 9, time(now - 700), "rest", 600, 300, "peer", null, 2)
        // Turns "mm:ss" into seconds; for example, "08:20" gives 8 × 60 + 20 = 500.
        val seconds = { shown: String -> shown.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        launchAt("/module_flavors/classroomdetail", mapOf("classRoomDetailData" to focusing, "classRoomName" to "203"))
            .use { scenario ->
                waitFor("the focus countdown") {
                    top(scenario) is ZkyxClassRoomDetailFragment && text(scenario, R.id.study_countdown_text).isNotEmpty()
                }
                // 600 − 100 = 500 s of focus are left. The range allows up to 5 s to pass before
                // the text is read.
                assertTrue(seconds(text(scenario, R.id.study_countdown_text)) in 495..500)
                assertEquals(View.VISIBLE, topView(scenario, R.id.studying_layout).visibility)
                assertEquals("距离你的自习课间休息还有", text(scenario, R.id.study_rest_text))
                // The 600 s focus length is shown in whole minutes.
                assertEquals("10分钟", text(scenario, R.id.focus_duration_text))
                // The exit button is shown for the user's own seat and hidden for another user's
                // seat.
                assertEquals(View.VISIBLE, topView(scenario, R.id.exit_button).visibility)

                scenario.onActivity {
                    FragmentStack.navigate("/module_flavors/classroomdetail", mapOf("classRoomDetailData" to resting, "classRoomName" to "203"))
                }
                // The wait lasts until the detail on top carries the neighbour's entry, so the
                // reads below are not taken from the first page.
                waitFor("the neighbour's detail") { (top(scenario) as ZkyxClassRoomDetailFragment).classRoomDetail == resting }
                waitFor("the rest countdown") { text(scenario, R.id.rest_countdown_text).isNotEmpty() }
                // 300 − 100 = 200 s of rest are left, checked with the same 5 s allowance.
                assertTrue(seconds(text(scenario, R.id.rest_countdown_text)) in 195..200)
                assertEquals(View.VISIBLE, topView(scenario, R.id.resting_layout).visibility)
                // The rest texts carry the neighbour's nickname and the "classRoomName" parameter.
                assertEquals("距离peer休息结束还有", text(scenario, R.id.rest_end_text))
                assertEquals("203教室休息中", text(scenario, R.id.rest_room_text))
                assertEquals(View.INVISIBLE, topView(scenario, R.id.exit_button).visibility)
            }
    }
}
