/*
 * Stores one focus plan per user and runs a countdown for the focus or rest phase the plan is
 * currently in. Plans live in an in-memory map keyed by the current user's id (0 when no user is
 * logged in), loaded once from LauncherSP under "focusedPlanMap" and written back in full after
 * every change. scheduleTimers cancels any running timers, then starts at most one countdown. Each
 * timer forwards its ticks and its finish to every registered Ticker; on finish it first navigates
 * to the continue-reset page, telling it whether a rest should begin.
 */
package com.zs.zkyouxue.ui.utils

import android.os.CountDownTimer
import com.mm.pp.vv.ui.utils.LauncherSP
import com.mm.pp.vv.ui.utils.FragmentStack
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity
import com.zs.zkyouxue.network.utils.TimeUtils
import com.zs.zkyouxue.common.user.UserManager

object FocusPlanManager {

    /**
     * Tickers are told about every timer tick and finish; the returned list is this same instance.
     */
    private val listeners = arrayListOf<Ticker>()
    private var focusTimer: CountDownTimer? = null
    private var restTimer: CountDownTimer? = null
    private var focusedPlans =
        try {
            // If the stored value is absent or not a map, the cast throws and the manager starts
            // with an empty map.
            LauncherSP.getInstance().get("focusedPlanMap") as HashMap<Int, FocusedPlanEntity>
        } catch (e: Throwable) {
            e.printStackTrace()
            HashMap()
        }

    @JvmStatic
    fun getListeners(): List<Ticker> {
        return listeners
    }

    fun scheduleTimers() {
        var plan = getCurrentPlan()
        // Runs before the null check, so a user with no plan is still left with no timers running.
        cancelTimers()
        plan ?: return
        // The arithmetic treats timestamps and durations as seconds and multiplies by 1000 for
        // milliseconds. Example: start 1000, focus 1500, rest 600. At current 2000, the focus
        // phase ends at 2500, so a 500000 ms focus timer starts. At current 2600, the rest phase
        // ends at 3100, so a 500000 ms rest timer starts. After 3100, no timer starts.
        val current = TimeUtils.getCurrentTimestamp()
        val start = TimeUtils.parseDateTime(plan.start_time!!)
        //间隔
        if (start + plan.focus_duration!! > current) {
            focusTimer = FocusCountDownTimer(((start + plan.focus_duration!! - current) * 1000)).start()
        }
        //间隔
        else if (start + plan.focus_duration!! < current && start + plan.focus_duration!! + plan.rest_duration!! > current) {
            restTimer =
                RestCountDownTimer(((start + plan.focus_duration!! + plan.rest_duration!! - current) * 1000)).start()
        }
    }

    fun savePlan(focusedPlanEntity: FocusedPlanEntity) {
        // Replaces any plan this user already had; the whole map is then persisted.
        focusedPlans[UserManager.getUserInfo()?.id ?: 0] = focusedPlanEntity
        LauncherSP.getInstance().put("focusedPlanMap", focusedPlans)
    }

    fun cancelTimers() {
        focusTimer?.cancel()
        restTimer?.cancel()
    }

    fun removePlan() {
        // Timers are stopped first so no tick or finish fires for a plan that no longer exists.
        cancelTimers()
        focusedPlans.remove(UserManager.getUserInfo()?.id ?: 0)
        LauncherSP.getInstance().put("focusedPlanMap", focusedPlans)
    }

    fun getCurrentPlan(): FocusedPlanEntity? {
        return focusedPlans[UserManager.getUserInfo()?.id ?: 0]
    }

    class FocusCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            // The navigation runs before the listeners; true means the focus phase ended and a
            // rest should start.
            sendContinueReset(true)
            listeners.map { it.onFocusFinish() }
        }

        override fun onTick(millisUntilFinished: Long) {
            listeners.map { it.onFocusTick(millisUntilFinished) }
        }
    }

    class RestCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            sendContinueReset(false)
            listeners.map { it.onRestFinish() }
        }

        override fun onTick(millisUntilFinished: Long) {
            listeners.map { it.onRestTick(millisUntilFinished) }
        }
    }

    fun sendContinueReset(startRest: Boolean) {
        FragmentStack.navigate(
            "/module_flavors/continuereset", mapOf(
                "startRest" to startRest
            )
        )
    }
}
