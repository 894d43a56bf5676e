/*
 * Opens the class floor, statistics, collected-room and study-companion routes inside the
 * launcher, after setting up the backend through its API service. A few ActivityScenario helpers
 * run view lookups on the main thread and hand the values, or any exception, back to the test
 * thread. Floors and statistics are checked against backend data created in the test. The study
 * companion reads its track list from the app's assets. Durations are registered with
 * Robolectric's media player shadow, so the end time shown tells which track is loaded. The plan
 * is removed after each test, because FocusPlanManager keeps it across tests.
 */
package com.zs.zkyouxue

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.pp.vv.ui.utils.BaseApplication
import com.ralratec.cfleda.network.ApiManager
import com.zs.zkyouxue.data.MusicEntity
import com.zs.zkyouxue.data.YdtiClassroomEntity
import com.zs.zkyouxue.network.sdroom.data.CollectedListEntity
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity
import com.zs.zkyouxue.network.sdroom.vm.StatisticsViewModel
import com.zs.zkyouxue.network.utils.TimeUtils
import com.zs.zkyouxue.ui.ZkyxClassCollectedFragment
import com.zs.zkyouxue.ui.ZkyxClassFloorFragment
import com.zs.zkyouxue.ui.ZkyxClassFloorSelectionActivity
import com.zs.zkyouxue.ui.ZkyxClassRoomFragment
import com.zs.zkyouxue.ui.ZkyxReportActivity
import com.zs.zkyouxue.ui.ZkyxStatisticsFragment
import com.zs.zkyouxue.ui.ZkyxStudycompanionFragment
import com.zs.zkyouxue.ui.utils.FocusPlanManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Class floors, statistics, collected rooms and the study companion,
 * each opened inside the launcher as the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class StudyPagesTest {

    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val api get() = ApiManager.instance.apiService

    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        onMain { FocusPlanManager.removePlan() }
    }

    /**
     * onActivity runs the block on the main thread and returns once it is done. Keeping a Result
     * lets an assertion or lookup failure inside it be thrown again on the test thread.
     */
    private fun <A : Activity, T> ActivityScenario<A>.read(block: (A) -> T): T {
        var result: Result<T>? = null
        onActivity { result = runCatching { block(it) } }
        return result!!.getOrThrow()
    }

    private fun <A : Activity> ActivityScenario<A>.text(id: Int): String =
        read { it.findViewById<TextView>(id)!!.text.toString() }

    private fun <A : Activity> ActivityScenario<A>.shown(id: Int): Boolean =
        read { it.findViewById<View>(id)!!.visibility == View.VISIBLE }

    private fun <A : Activity> ActivityScenario<A>.click(id: Int) {
        onActivity { it.findViewById<View>(id)!!.performClick() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity, T> ActivityScenario<A>.rows(listId: Int): List<T> =
        read { (it.findViewById<RecyclerView>(listId)!!.adapter as BaseQuickAdapter<T, *>).data.toList() }

    /** Taps the row at [position] of the list [listId], then its child [childId] if given. */
    private fun <A : Activity> ActivityScenario<A>.tapRow(listId: Int, position: Int, childId: Int? = null) {
        // Looks up the view holder afresh on every call, because it is null until the row has been
        // laid out.
        val holder = { a: A -> a.findViewById<RecyclerView>(listId)!!.findViewHolderForAdapterPosition(position) }
        // Waits until the row exists, because the click below needs its view.
        waitFor("row $position") { read(holder) != null }
        onActivity {
            val row = holder(it)!!.itemView
            row.performClick()
            if (childId != null) row.findViewById<View>(childId)!!.performClick()
        }
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun classFloorsPageThroughTheLevelAndTakeThePickedFloor() {
        AppTestSupport.signIn("floor tester")
        // The current user takes class 3 on floor 1 of level 2, so room 103 counts 1 user online.
        runBlocking {
            api.submitFocusedPlan(mapOf("level" to 2, "floor" to 1, "class" to 3, "seat" to 5, "goal" to "floors",
                "focus_duration" to 3600, "rest_duration" to 600, "focus_img" to 1))
        }
        launchAt("/module_flavors/classfloor", mapOf("level" to 2)).use { scenario ->
            waitFor("the floor page") { top(scenario) is ZkyxClassFloorFragment }
            val page = top(scenario) as ZkyxClassFloorFragment
            fun rooms() = scenario.rows<ZkyxIndexAct, YdtiClassroomEntity>(R.id.rv_class_list)
            assertEquals("初中部", scenario.text(R.id.tv_level_name))
            // Index 2 is class 3, room 103. The count arrives after the rooms load, so it is
            // polled.
            waitFor("the online count of room 103") { rooms()[2].count == 1 }
            assertEquals(listOf("101", "102", "103", "104"), rooms().map { it.className })

            // Floor 1 is the lowest floor, so going back only shows a toast.
            scenario.click(R.id.iv_previous_floor)
            assertEquals("无更多楼层", toast())
            // Clears the toast, so the null check further down proves that no new toast appeared.
            ShadowToast.reset()
            // Once the room is empty again, the floor's next answer reads 0 for it.
            runBlocking { api.exitSelfStudy() }
            // Going forward and back reloads floor 1 from the backend.
            scenario.click(R.id.iv_next_floor)
            scenario.click(R.id.iv_previous_floor)
            waitFor("room 103 empty") { rooms()[2].count == 0 }
            // Floors 2 and 3 exist, so both steps pass without a toast. A third step past floor 3
            // shows the toast and stays on floor 3.
            scenario.click(R.id.iv_next_floor)
            scenario.click(R.id.iv_next_floor)
            assertEquals(null, toast())
            scenario.click(R.id.iv_next_floor)
            assertEquals("无更多楼层", toast())
            assertEquals(3, scenario.read { page.getCurrentFloor() })
            assertEquals("301", rooms()[0].className)

            scenario.click(R.id.btn_floor_selection)
            ActivityScenario.launch<ZkyxClassFloorSelectionActivity>(shadowOf(app).nextStartedActivity).use { picker ->
                assertEquals("3F", picker.text(R.id.tv_floor_number))
                picker.tapRow(R.id.rv_floors, 1)
                assertEquals("2F", picker.text(R.id.tv_floor_number))
                picker.click(R.id.btn_confirm)
            }
            // Confirming sends the picked floor back, and the page reloads on floor 2.
            waitFor("the picked floor") { scenario.read { page.getCurrentFloor() } == 2 }
            assertEquals("201", rooms()[0].className)
        }
    }

    @Test
    fun statisticsShowTotalsAndSessionsOrTheEmptyView() {
        // A new user with no sessions.
        AppTestSupport.signIn("statistics newcomer")
        launchAt("/module_flavors/statistics").use { scenario ->
            waitFor("the statistics page") { top(scenario) is ZkyxStatisticsFragment }
            // Gets the fragment's own view model, so the test can wait for its data to arrive.
            val viewModel = ViewModelProvider(top(scenario)!!)[StatisticsViewModel::class.java]
            waitFor("the statistics") { scenario.read { viewModel.statistics.value } != null }
            // Without sessions, only the empty view is shown.
            assertEquals(listOf(true, false), listOf(scenario.shown(R.id.v_empty), scenario.shown(R.id.v_data)))
        }

        AppTestSupport.signIn("statistics regular")
        // Two sessions are started and ended for the second user, so the statistics have two
        // items.
        for (goal in listOf("first", "second")) runBlocking {
            api.submitFocusedPlan(mapOf("level" to 1, "floor" to 1, "class" to 1, "seat" to 9, "goal" to goal,
                "focus_duration" to 1500, "rest_duration" to 300, "focus_img" to 1))
            api.exitSelfStudy()
        }
        val totals = runBlocking { api.getStatisticsList() }.data!!
        launchAt("/module_flavors/statistics").use { scenario ->
            waitFor("the totals") { top(scenario) is ZkyxStatisticsFragment && scenario.shown(R.id.v_data) }
            assertEquals(false, scenario.shown(R.id.v_empty))
            // The page shows the backend's totals, with the focus time passed through
            // TimeUtils.formatDurationShort.
            assertEquals(
                listOf(totals.study_days.toString(), totals.focus_count.toString(), TimeUtils.formatDurationShort(totals.focus_duration!!)),
                listOf(scenario.text(R.id.tv_study_day), scenario.text(R.id.tv_focused_day), scenario.text(R.id.tv_focused_time)))
            assertEquals(totals.items, scenario.rows<ZkyxIndexAct, StatisticsListEntity>(R.id.rv_statistics))

            // Tapping the row's look button opens the report for that item, passed as
            // "reportData".
            scenario.tapRow(R.id.rv_statistics, 1, R.id.tv_look)
            val report = shadowOf(app).nextStartedActivity
            assertEquals(ZkyxReportActivity::class.java.name, report.component!!.className)
            assertEquals(totals.items[1], report.getSerializableExtra("reportData"))
            // Neither session was given a summary, so the report's input is empty.
            ActivityScenario.launch<ZkyxReportActivity>(report).use { assertEquals("", it.text(R.id.et_report)) }
        }
    }

    @Test
    fun collectedRoomsListJoinAndUncollect() {
        AppTestSupport.signIn("collector")
        // Collects class 3 on floor 2 of level 1 through the API, so the list has one row.
        runBlocking { api.updateCollect(mapOf("level" to 1, "floor" to 2, "class" to 3)) }
        launchAt("/module_flavors/collected").use { scenario ->
            waitFor("the collected list") { top(scenario) is ZkyxClassCollectedFragment && scenario.shown(R.id.content_view) }
            assertEquals(1, scenario.rows<ZkyxIndexAct, CollectedListEntity>(R.id.recycler_view).size)
            scenario.tapRow(R.id.recycler_view, 0, R.id.tv_join_class)
            waitFor("the classroom") { top(scenario) is ZkyxClassRoomFragment }
            val room = (top(scenario) as ZkyxClassRoomFragment).pushEntity!!
            // Joining builds the classroom's entity from the row, including the floor's display
            // name.
            assertEquals(listOf(1, 2, 3, "二楼", "203"), listOf(room.level, room.floor, room.classid, room.floorName, room.className))

            scenario.onActivity { it.onBackPressed() }
            waitFor("the collected list again") { top(scenario) is ZkyxClassCollectedFragment }
            scenario.tapRow(R.id.recycler_view, 0, R.id.tv_uncollected)
            // Uncollecting the only row switches the page to its empty view. The backend list is
            // then empty too.
            waitFor("the empty view") { scenario.shown(R.id.empty_view) && !scenario.shown(R.id.content_view) }
        }
        assertEquals(0, runBlocking { api.getCollectList() }.data!!.items.size)
    }

    /**
     * The resource id the play button's drawable was created from, read through its Robolectric
     * shadow.
     */
    private fun ActivityScenario<ZkyxIndexAct>.playIcon(): Int =
        read { shadowOf(it.findViewById<ImageView>(R.id.iv_play)!!.drawable).createdFromResId }

    /**
     * Reads the same asset file as the page, so the expected list matches the rows it shows.
     */
    private fun tracks(): List<MusicEntity> {
        val json = app.assets.open("studycompanion_music.json").bufferedReader().use { it.readText() }
        return Gson().fromJson(json, object : TypeToken<List<MusicEntity>>() {})
    }

    @Test
    fun studyCompanionPlaysPausesAndStopsAtBothEnds() {
        val tracks = tracks()
        // Track i lasts 1:0(i+1), so the end time tells which one is loaded.
        tracks.forEachIndexed { i, track ->
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.music), ShadowMediaPlayer.MediaInfo(61_000 + i * 1000, 0))
        }
        launchAt("/module_flavors/studycompanion").use { scenario ->
            fun loaded(index: Int) = waitFor("track $index") { scenario.text(R.id.tv_music_end_time) == "01:0${index + 1}" }
            waitFor("the companion page") { top(scenario) is ZkyxStudycompanionFragment }
            loaded(0)
            assertEquals(tracks, scenario.rows<ZkyxIndexAct, MusicEntity>(R.id.rv_music))

            // Each click on play flips the icon, first to pause and then back to start.
            scenario.click(R.id.iv_play)
            assertEquals(R.drawable.zky_studycompanion_music_pause, scenario.playIcon())
            scenario.click(R.id.iv_play)
            assertEquals(R.drawable.zky_studycompanion_music_start, scenario.playIcon())

            // On the first track, going back shows a toast and loads nothing.
            scenario.click(R.id.iv_last)
            assertEquals("已经是第一首", toast())
            // Steps forward through every track and waits for each to load, then steps once past
            // the last track, which shows a toast.
            for (index in 1 until tracks.size) {
                scenario.click(R.id.iv_next)
                loaded(index)
            }
            scenario.click(R.id.iv_next)
            assertEquals("已经是最后一首", toast())
            scenario.click(R.id.iv_last)
            // Going back from the last track loads the one before it.
            loaded(tracks.size - 2)
        }
    }

    @Test
    fun studyCompanionPlaysNothingBeforeItsTrackIsPrepared() {
        val first = tracks()[0]
        // A preparation that never ends.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.music), ShadowMediaPlayer.MediaInfo(61_000, -1))
        launchAt("/module_flavors/studycompanion").use { scenario ->
            waitFor("the companion page") { top(scenario) is ZkyxStudycompanionFragment }
            scenario.click(R.id.iv_play)
            // With the track not prepared, the click on play leaves the start icon in place.
            assertEquals(R.drawable.zky_studycompanion_music_start, scenario.playIcon())
        }
    }
}
