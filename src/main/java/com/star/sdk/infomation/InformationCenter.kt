package com.star.sdk.infomation

import android.os.Build
import app.core.base.keepalive.relsdk.SdkBootstrap
import app.device.LauncherHelper
import app.device2.AppOpsChecker
import com.star.sdk.component.StarBApplication

/**
 * What the SDKs are told about this client.
 */
object InformationCenter {

    fun getClientInfo(): String = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE

    fun canReadAppList(): Boolean = AppOpsChecker.isAppOpAllowed(StarBApplication.helper.application)

    fun getVersionName(): String = LauncherHelper.getVersionName(StarBApplication.helper.application)

    /** Abroad when the SDK config names a region other than "CN". */
    fun isAbroad(): Boolean = SdkBootstrap.getConfig().region.let { it.isNotEmpty() && it != "CN" }
}
