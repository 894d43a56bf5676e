/*
 * Initialises the RelSDK client library as a keep-alive task enabled by Flags.gammaEnabled.
 * onPrepare calls RelSDK.preInit. schedule fills a RelSDKConfig and then calls RelSDK.init with
 * the application, the ready flag, a callback and one more config-map string. The config is built
 * from environment URLs, config-map values, the version name, the stored ware id and the region
 * flag. A ClientConfig is created once with the object, and getConfig returns that same instance
 * on every call.
 */
package app.core.base.keepalive.relsdk

import app.core.base.config.AppEnvironment
import app.device.ConfigMap
import app.device.DiagLogger
import app.device.ResourceUtils
import app.flags.Flags
import app.keepalive.KeepAliveTask
import com.aww.aww.busi.RelSDK
import com.aww.aww.busi.RelSDKAsyncCallbackEx
import com.aww.aww.busi.RelSDKConfig
import com.star.sdk.ClientConfig
import com.star.sdk.infomation.InformationCenter
import storage.prefs.PrefsReader
import runtime.core.core.strings.StringResolver

/**
 * App SDK Init, 提供AwwSdk
 */
object SdkBootstrap : KeepAliveTask() {

    init {
        // Resolved when the object is loaded; the results are not kept.
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
        StringResolver.decode("", "")
    }

    /**
     * Every caller of getConfig receives this one instance for the lifetime of the object.
     */
    private val config = ClientConfig()

    /** The SDK's client settings (debug mode, locale, region). */
    fun getConfig(): ClientConfig = config

    override fun schedule() {
        // apply sets every field on a fresh config each time schedule runs, before the config
        // reaches RelSDK.init.
        val cfg = RelSDKConfig().apply {
            baseUrl = AppEnvironment.getConfig().getBaseUrl()
            appId = ConfigMap.getDefaultValue()
            baiduAppId = ConfigMap.getString(StringResolver.decode("", ""))
            sign = ConfigMap.getString(StringResolver.decode("", ""))
            // buildServerUrl also prints the assembled URL in debug output.
            url = buildServerUrl()
            ver = InformationCenter.getVersionName()
            // The ware id is read from stored preferences of the application.
            ware_id = PrefsReader.readWareId(getApplication())
            ydAppId = ConfigMap.getString(StringResolver.decode("", ""))
            // isAbroad comes from InformationCenter and is not derived from any other field set
            // here.
            isAbroad = InformationCenter.isAbroad()
            userUrl = AppEnvironment.getConfig().getUserUrl()
            privaceUrl = AppEnvironment.getConfig().getPrivacyUrl()
            actName = AppEnvironment.getConfig().getActName()
            // The nested UrlPath sets only sendCoinPath, normalised by ResourceUtils.formatPath.
            urlPath = RelSDKConfig.UrlPath().apply {
                sendCoinPath = ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getSendCoinPath())
            }
        }
        // The callback is an anonymous subclass with no overrides, so RelSDKAsyncCallbackEx's own
        // behaviour applies.
        RelSDK.init(getApplication(), AppEnvironment.isReady(), cfg, object : RelSDKAsyncCallbackEx() {
        }, ConfigMap.getString(StringResolver.decode("", "")))
    }

    override fun isSupported(): Boolean {
        return Flags.gammaEnabled
    }

    fun buildServerUrl(): String {
        // The host goes through ResourceUtils.withSuffix before the formatted server path is
        // appended. If withSuffix returns null, the URL is just the formatted path.
        var serverUrl = (ResourceUtils.withSuffix(AppEnvironment.getConfig().getPaths().getServerHost()) ?: "") +
                ResourceUtils.formatPath(AppEnvironment.getConfig().getPaths().getServerPath())
        DiagLogger.printIfDebug(StringResolver.decode("", "") + serverUrl)
        return serverUrl
    }

    override fun onPrepare() {
        // preInit receives the same application and ready flag that schedule later passes to
        // RelSDK.init.
        RelSDK.preInit(getApplication(), AppEnvironment.isReady())
    }

    override fun getChannelId(): Int {
        // Fixed id 9 for this task, distinct from AdConfigurator's 1.
        return 9
    }

}
