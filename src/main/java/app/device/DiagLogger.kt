package app.device

import android.os.Process
import android.util.Log
import app.core.base.keepalive.relsdk.SdkBootstrap

/**
 * Diagnostic log of the SDK parts.
 */
object DiagLogger {
    private const val TAG = "DiagLogger"

    fun printWithProcessInfo(msg: String) {
        Log.w(TAG, "[pid " + Process.myPid() + "] " + msg)
    }

    /** Logs only when the SDK config is in debug mode. */
    fun printIfDebug(msg: String) {
        if (SdkBootstrap.getConfig().debugMode) {
            Log.d(TAG, msg)
        }
    }

    fun logStackTrace(t: Throwable) {
        Log.w(TAG, Log.getStackTraceString(t))
    }
}
