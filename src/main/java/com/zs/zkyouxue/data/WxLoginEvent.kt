package com.zs.zkyouxue.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The auth code of a WeChat login, from WXEntryActivity to the login page. Observers get only
 * codes posted after they start observing: a code is good for one login.
 */
object WxLoginEvent {

    private val event get() = LiveEventBus.get<String>("wxLoginCode")

    fun postValue(code: String) = event.post(code)

    fun observe(owner: LifecycleOwner, observer: Observer<String>) = event.observe(owner, observer)
}
