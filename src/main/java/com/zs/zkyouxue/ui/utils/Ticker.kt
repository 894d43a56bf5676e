package com.zs.zkyouxue.ui.utils

/**
 * Listens to FocusPlanManager's timers: the focus timer ticks and finishes, then the rest timer
 * ticks and finishes. Times are milliseconds left.
 */
interface Ticker {
    fun onFocusTick(millisUntilFinished: Long)
    fun onFocusFinish()
    fun onRestTick(millisUntilFinished: Long)
    fun onRestFinish()
}
