// Stand-in for RelSDK's entry point (com.aww.aww.busi.RelSDK): contacts no server; it keeps what
// the app hands it.
package com.aww.aww.busi

import android.app.Application

object RelSDK {
    var preInitApplication: Application? = null
    var application: Application? = null
    var debug = false
    var config: RelSDKConfig? = null
    var callback: RelSDKAsyncCallbackEx? = null
    var appKey: String? = null

    fun preInit(application: Application, debug: Boolean) {
        preInitApplication = application
        this.debug = debug
    }

    fun init(application: Application, debug: Boolean, config: RelSDKConfig, callback: RelSDKAsyncCallbackEx, appKey: String) {
        this.application = application
        this.debug = debug
        this.config = config
        this.callback = callback
        this.appKey = appKey
    }
}
