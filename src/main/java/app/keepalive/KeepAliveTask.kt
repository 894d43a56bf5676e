package app.keepalive

import android.app.Application
import com.star.sdk.component.StarBApplication

/**
 * A task that starts an SDK inside the app. [checkAndStart] runs it only when [isSupported]:
 * [onPrepare], then [schedule], then, now running, [onStart].
 */
abstract class KeepAliveTask {

    private var running = false

    abstract fun isSupported(): Boolean

    open fun onPrepare() {}

    abstract fun schedule()

    open fun onStart() {}

    abstract fun getChannelId(): Int

    fun isRunning(): Boolean = running

    fun getApplication(): Application = StarBApplication.helper.application

    fun checkAndStart() {
        if (!isSupported()) {
            return
        }
        onPrepare()
        schedule()
        running = true
        onStart()
    }
}
