package com.star.sdk.component

import android.app.Application
import android.content.Context
import app.device2.AppContextHolder

/**
 * The SDK's application base: it makes the running application known to the SDK parts.
 */
open class StarBApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        helper.application = this
        AppContextHolder.appContext = this
    }

    class Helper {
        lateinit var application: Application
    }

    companion object {
        @JvmField
        val helper = Helper()
    }
}
