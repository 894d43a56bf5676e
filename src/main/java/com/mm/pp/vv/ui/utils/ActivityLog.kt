package com.mm.pp.vv.ui.utils

import android.util.Log

/**
 * Logs the lifecycle steps of the current activity.
 */
object ActivityLog {

    fun log(step: String) {
        Log.d("ActivityLog", "${BaseActivity.context?.javaClass?.simpleName} $step")
    }
}
