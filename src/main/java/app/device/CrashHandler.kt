/*
 * Installs itself as the process-wide uncaught exception handler and keeps the main thread alive
 * after a crash by running its message loop again. Because shouldSwallow returns true for every
 * input, the saved previous handler is not called by the shown code, and a background thread that
 * throws simply ends.
 */
package app.device

import android.os.Looper
import runtime.core.core.strings.StringResolver

object CrashHandler : Thread.UncaughtExceptionHandler {
    lateinit var defaultHandler: Thread.UncaughtExceptionHandler

    init {
        // Resolved once when the class loads; the result is not kept.
        StringResolver.resolve("", "")
    }

    fun installHandler(enabled: Boolean = true) {
        if (!enabled) return
        // defaultHandler is lateinit, so it holds a value only after this line has run.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        throwable.printStackTrace()
        DiagLogger.printIfDebug(StringResolver.resolve("", "") + thread.name + StringResolver.resolve("", "") + throwable.message)
        if (thread === Looper.getMainLooper().thread) {
            if (shouldSwallow(thread, throwable)) {
                // Re-enters the message loop on the crashed main thread, so the app keeps handling
                // messages after the exception.
                runLooper()
            } else {
                defaultHandler.uncaughtException(thread, throwable)
            }
        } else if (shouldSwallow(thread, throwable)) {
            return
        } else {
            defaultHandler.uncaughtException(thread, throwable)
        }
    }

    fun runLooper() {
        try {
            Looper.loop()
        } catch (e: Exception) {
            // Only Exception is caught; an Error escaping the loop is not routed back into this
            // handler.
            uncaughtException(Thread.currentThread(), e)
        }
    }

    fun shouldSwallow(thread: Thread, throwable: Throwable): Boolean {
        return true
    }
}
