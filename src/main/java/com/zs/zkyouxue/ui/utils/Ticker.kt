package com.zs.zkyouxue.ui.utils

/**
 * Listens to FocusPlanManager's timers: onStop ticks through the focus time and onPause ends it;
 * onStart ticks through the rest time and onReset ends it. Times are milliseconds left.
 */
interface Ticker {
    fun onStop(millisUntilFinished: Long)
    fun onPause()
    fun onStart(millisUntilFinished: Long)
    fun onReset()
}
