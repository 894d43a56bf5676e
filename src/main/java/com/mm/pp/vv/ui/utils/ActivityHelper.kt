package com.mm.pp.vv.ui.utils

import android.app.Activity
import android.content.Context

/**
 * Remembers the activity that last applied the immersive window flags.
 */
object ActivityHelper {
    private var currentActivity: Activity? by WeakRef<Activity>()
    private var currentContext: Context? by WeakRef<Context>()

    fun setActivity(activity: Activity) {
        currentActivity = activity
    }

    fun setContext(context: Context) {
        currentContext = context
    }
}
