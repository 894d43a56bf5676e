/*
 * Configures the ad view SDK and starts it as a keep-alive task gated by Flags.alphaEnabled.
 * setSdkParams stores a channel name and an SDK info map, then calls the inherited checkAndStart.
 * schedule builds a MagicAdConfig from config-map values, client info, the optional channel and
 * the SSP endpoints, and hands it to AdViewFactory.init with the application. onStart refreshes ad
 * configuration through AdConfigManager, but only while the task reports running.
 */
package app.ad

import ad.AdViewFactory
import ad.repository.AdConfigManager
import android.annotation.SuppressLint
import app.core.base.config.AppEnvironment
import app.device.ConfigMap
import app.device.DiagLogger
import app.device.ResourceUtils
import app.flags.Flags
import app.keepalive.KeepAliveTask
import base.MagicAdConfig
import com.star.sdk.infomation.InformationCenter
import java.util.HashMap
import runtime.core.core.strings.StringResolver

object AdConfigurator : KeepAliveTask() {

    internal var channelName : String? = null

    internal var sdkInfo: Map<String, String>? = HashMap()

    fun setSdkParams(channelName: String?, sdkInfo: Map<String, String>?) {

        this.channelName = channelName

        // A null or empty map is only logged here; it is still stored and later passed to sdkInfo
        // as given.
        if (sdkInfo == null || sdkInfo.size <= 0) {
            DiagLogger.printWithProcessInfo(StringResolver.decode("", ""))
        }
        this.sdkInfo = sdkInfo

        // Both fields are assigned before checkAndStart, so any scheduling it triggers reads the
        // new channel and SDK info.
        checkAndStart()
    }

    override fun isSupported(): Boolean {
        return Flags.alphaEnabled
    }

    @SuppressLint("SuspiciousIndentation")
    override fun schedule() {
        // The app-list permission is handed to AdViewFactory before AdViewFactory.init runs at the
        // end of this method.
        grantAppListAccess()

        // Debug mode is on exactly when AppEnvironment.isReady() returns true.
        val debugBuilder = MagicAdConfig.Builder().openDebug(AppEnvironment.isReady())

        var map = HashMap<String, Any>()
        map[StringResolver.decode("", "")] = ConfigMap.getDefaultValue()
        map[StringResolver.decode("", "")] = ConfigMap.getString(StringResolver.decode("", ""))
        map[StringResolver.decode("", "")] = ConfigMap.getString(StringResolver.decode("", ""))
        map[StringResolver.decode("", "")] = InformationCenter.getClientInfo()
        // The channel entry is added only when setSdkParams stored a non-null channel name.
        getChannel()?.let { map.put(StringResolver.decode("", ""), it) }

        val builder = debugBuilder.appInfo(map).sdkInfo(sdkInfo)

        // If any lookup in this block throws, the remaining setters are skipped and the error is
        // logged. Init still runs with whatever was already set.
        try {
            builder.setSspUrl(fetchSspUrl())
            // Each SSP config value is a fixed prefix followed by a path from the environment
            // config, normalised by ResourceUtils.formatPath.
            builder.setSspAdConfig(StringResolver.decode("", "") +
                    ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getSspAdConfigPath()))
            builder.setSspAdConfigV2(StringResolver.decode("", "") +
                    ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getSspAdConfigV2Path()))
            builder.setSspAdSingleConfig(StringResolver.decode("", "") +
                    ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getSspAdSingleConfigPath()))
            builder.setSspAdSingleConfigV2(StringResolver.decode("", "") +
                    ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getSspAdSingleConfigV2Path()))
        } catch (e: Throwable) {
            DiagLogger.logStackTrace(e)
        }

        AdViewFactory.init(getApplication(), builder.builder())
    }

    fun fetchSspUrl(): String {
        // A missing SSP URL becomes an empty string, so the builder never receives null.
        var sspUrl = AppEnvironment.getConfig().getPaths().getSspUrl() ?: ""
        DiagLogger.printIfDebug(StringResolver.decode("", "") + sspUrl)
        return sspUrl
    }

    fun getChannel(): String? {
        return channelName
    }

    override fun onStart() {
        // The refresh is skipped while the task is not running. Otherwise AdConfigManager.config
        // is called with true.
        if (!isRunning()) {
            return
        }

        AdConfigManager.config(true)
    }

    fun grantAppListAccess() {
        try {
            if (isSupported()) {
                AdViewFactory.allowReadAppList(InformationCenter.canReadAppList())
            }
        } catch (e: Throwable) {
            // Failures are printed and swallowed, so schedule continues to build and init the SDK.
            e.printStackTrace()
        }
    }

    /**
     * Fixed id 1 for this task; SdkBootstrap returns 9.
     */
    override fun getChannelId(): Int {
        return 1
    }
}
