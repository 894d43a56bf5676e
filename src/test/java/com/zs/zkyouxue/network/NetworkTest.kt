/*
 * Tests how `requestApi` hands each `ApiResponse` to `onSuccess` or `onError` against the server
 * set in `AppEnvironment`, including an unknown seat, a missing login and an unreachable server.
 * They also check that `FindClassName` agrees with the `class.json` asset. The `request` helper
 * blocks the test thread until one callback runs, then returns both sides as a pair.
 */
package com.zs.zkyouxue.network

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.core.base.config.AppEnvironment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.pp.vv.ui.utils.BaseApplication
import com.ralratec.cfleda.entity.ApiResponse
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.AppTestSupport
import com.zs.zkyouxue.common.user.UserManager
import com.zs.zkyouxue.data.YdtiClassEntity
import com.zs.zkyouxue.network.utils.FindClassName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * requestApi's envelope rules against the stand-in backend, and the class names.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class NetworkTest {

    /**
     * `requestApi` is called on a `ViewModel`, so this empty subclass gives it a receiver.
     */
    private class Probe : ViewModel()

    /** Runs one request through requestApi and gives back what reached onSuccess or onError. */
    private fun <T> request(call: suspend () -> ApiResponse<T>): Pair<T?, String?> {
        /**
         * A count of one: whichever callback runs first releases the wait.
         */
        val done = CountDownLatch(1)
        /**
         * These are written inside the callbacks and read after `await`. `CountDownLatch` makes
         * the writes before `countDown` visible once `await` returns.
         */
        var data: T? = null
        var error: String? = null
        Probe().requestApi<T> {
            setApiChecked(call)
            setOnSuccess { data = it; done.countDown() }
            setOnError { error = it.msg; done.countDown() }
        }
        /**
         * `await` gives false after 10 seconds, which fails the test instead of hanging.
         */
        assertTrue(done.await(10, TimeUnit.SECONDS))
        /**
         * A success leaves the error null and an error leaves the data null.
         */
        return data to error
    }

    @Test
    fun successHandsOnDataAndErrorsHandOnTheirMessage() {
        AppTestSupport.signIn("network")
        val api = ApiManager.instance.apiService
        // The token goes with each request: the backend answers this user's own plan (none).
        val (plan, noError) = request { api.getUserClassInfo() }
        // Level 0 is how the answer looks for a user with no plan. `plan!!` fails if the call went
        // to `onError`.
        assertEquals(0, plan!!.level)
        assertNull(noError)

        // Seat 49 is expected to be refused, and only the message reaching `onError` is checked.
        val (_, seatError) = request { api.submitFocusedPlan(mapOf("level" to 2, "floor" to 1, "class" to 1, "seat" to 49,
            "goal" to "x", "focus_duration" to 60, "rest_duration" to 60, "focus_img" to 1)) }
        assertEquals("座位不存在", seatError)

        // After logout no token is sent, and the server's message arrives as the error with no
        // data.
        UserManager.logout()
        assertEquals(null to "请先登录", request { api.getUserClassInfo() })

        val baseUrl = AppEnvironment.getConfig().getBaseUrl()
        // Binding port 0 picks a free port, and `use` closes the socket at once, so nothing is
        // expected to listen there.
        val closedPort = ServerSocket(0).use { it.localPort }
        AppEnvironment.getConfig().set("base_url", "http://127.0.0.1:$closedPort/")
        try {
            val (nothing, unreachable) = request { ApiManager.instance.apiService.getOnLineNum() }
            assertNull(nothing)
            // Only checked as non-empty, since the wording depends on the connection failure.
            assertTrue(unreachable!!.isNotEmpty())
        } finally {
            // Restored in `finally` so later tests reach the real server again.
            AppEnvironment.getConfig().set("base_url", baseUrl)
        }
    }

    @Test
    fun classNamesComeFromClassJson() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val levels: List<YdtiClassEntity> = Gson().fromJson(app.assets.open("class.json").reader().readText(),
            object : TypeToken<List<YdtiClassEntity>>() {}.type)
        // The last level, floor and room are taken from the asset itself, so the lookups are
        // checked against the same data the app loads.
        val level = levels.last()
        val floor = level.floorList.last()
        val room = floor.classList.last()
        assertEquals(floor.floorName, FindClassName.getFloorName(level.level!!, floor.floor!!))
        assertEquals(room.className, FindClassName.getClassName(level.level!!, floor.floor!!, room.classid!!))
        // `find` is expected to join level, floor and room names in that order.
        assertEquals(level.levelName + floor.floorName + room.className,
            FindClassName.find(level.level!!, floor.floor!!, room.classid!!))
        // A class id that is not in the asset gives an empty name, not an exception.
        assertEquals("", FindClassName.getClassName(level.level!!, floor.floor!!, -1))
    }
}
