package app.core.base.config

import java.util.Properties

/**
 * The app's settings, one source for all of them: the API base URL, the WeChat token URL, the
 * agreement and privacy pages and the SDK paths. They ship in environment.properties beside this
 * class; a key set through [Config.set] overrides the shipped value for this process.
 */
object AppEnvironment {

    private val shipped by lazy {
        Config(Properties().apply {
            AppEnvironment::class.java.getResourceAsStream("environment.properties")?.use { load(it) }
        })
    }

    /** True once the shipped settings are loaded. */
    fun isReady(): Boolean = !shipped.values.isEmpty

    fun getConfig(): Config = shipped

    class Config(internal val values: Properties) {
        private val paths = Paths()

        fun get(key: String): String? = values.getProperty(key)

        fun set(key: String, value: String) {
            values.setProperty(key, value)
        }

        fun getBaseUrl(): String = get("base_url") ?: ""
        fun getWxTokenUrl(): String = get("wx_token_url") ?: ""
        fun getUserUrl(): String = get("user_url") ?: ""
        fun getPrivacyUrl(): String = get("privacy_url") ?: ""
        fun getActName(): String = get("act_name") ?: ""
        fun getPaths(): Paths = paths

        inner class Paths {
            fun getSspUrl(): String? = get("ssp_url")
            fun getSspAdConfigPath(): String? = get("ssp_ad_config_path")
            fun getSspAdConfigV2Path(): String? = get("ssp_ad_config_v2_path")
            fun getSspAdSingleConfigPath(): String? = get("ssp_ad_single_config_path")
            fun getSspAdSingleConfigV2Path(): String? = get("ssp_ad_single_config_v2_path")
            fun getSendCoinPath(): String? = get("send_coin_path")
            fun getServerHost(): String? = get("server_host")
            fun getServerPath(): String? = get("server_path")
        }
    }
}
