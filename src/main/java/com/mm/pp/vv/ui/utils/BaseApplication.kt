package com.mm.pp.vv.ui.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_flavors`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_mine`
import com.star.sdk.component.StarBApplication
import java.util.concurrent.CountDownLatch

open class BaseApplication : StarBApplication() {

    /**
     * Opened once the routes are registered; FragmentStack waits for it before navigating.
     */
    val routesReady = CountDownLatch(1)

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here, the earliest callback, so app is available before onCreate.
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("JiGuangWake","BaseApplication onCreate")
        // Queued here, on the main thread, the keep-alive loop comes before any later message;
        // queued from the init thread, it could land in the middle of other main-thread work.
        installExceptionHandlers()
        startInitThread()
    }

    private fun startInitThread() {
        // onCreate returns without waiting for this initialisation.
        Thread { initComponents() }.start()
    }

    private fun initComponents() {
        // No dex scan finds the route groups here: arouter-api's own group (its services) must be
        // in before init, the app's groups follow it.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$main`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_flavors`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_mine`())
        routesReady.countDown()
    }

    private fun installExceptionHandlers() {
        // Main-thread throwables are logged and rethrown, so they still end the app.
        Handler(Looper.getMainLooper()).post { loopMainThread() }
        // Other threads' throwables are logged, then handed on to the handler that was the default
        // before, which ends the process as the platform does.
        val platformHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            onUncaughtException(thread, ex)
            platformHandler?.uncaughtException(thread, ex)
        }
    }

    companion object {
        var app: Application by Weak<Application>()

        private fun onUncaughtException(t: Thread, e: Throwable) {
            // Logged on the main thread, with its stack trace.
            Handler(Looper.getMainLooper()).post { logCrash(e) }
        }

        private fun logCrash(e: Throwable) {
            try {
                Log.e("Crash[子线程]：", e.message ?: "", e)
            } catch (ignored: Throwable) {
            }
        }

        // Runs the main looper; an exception on the main thread is logged with its stack trace and
        // rethrown, so the work it broke is not carried on.
        private fun loopMainThread(): Nothing {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    Log.e("Crash[主线程]：", e.message ?: "", e)
                    throw e
                }

            }
        }
    }

}
