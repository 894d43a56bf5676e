// Stand-in for the ad SDK's configuration (base.MagicAdConfig and its Builder): it holds the values
// it is given.
package base

class MagicAdConfig {
    var debug = false
    var appInfo: Map<String, Any>? = null
    var sdkInfo: Map<String, String>? = null
    var sspUrl: String? = null
    var sspAdConfig: String? = null
    var sspAdConfigV2: String? = null
    var sspAdSingleConfig: String? = null
    var sspAdSingleConfigV2: String? = null

    class Builder {
        private val config = MagicAdConfig()

        fun openDebug(debug: Boolean) = apply { config.debug = debug }
        fun appInfo(appInfo: Map<String, Any>) = apply { config.appInfo = appInfo }
        fun sdkInfo(sdkInfo: Map<String, String>?) = apply { config.sdkInfo = sdkInfo }
        fun setSspUrl(url: String) = apply { config.sspUrl = url }
        fun setSspAdConfig(path: String) = apply { config.sspAdConfig = path }
        fun setSspAdConfigV2(path: String) = apply { config.sspAdConfigV2 = path }
        fun setSspAdSingleConfig(path: String) = apply { config.sspAdSingleConfig = path }
        fun setSspAdSingleConfigV2(path: String) = apply { config.sspAdSingleConfigV2 = path }
        fun builder(): MagicAdConfig = config
    }
}
