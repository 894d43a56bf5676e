package com.mm.pp.vv.ui.utils

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Passes activity results on to whoever observes the "activityResult" event.
 */
object ActivityResultBus {

    fun post(event: ActivityResultEvent) {
        LiveEventBus.get<ActivityResultEvent>("activityResult").post(event)
    }
}
