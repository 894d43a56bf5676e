package app.flags

import app.core.base.config.AppEnvironment

/**
 * Feature switches, read from the settings: alpha starts the ad SDK, gamma starts RelSDK.
 */
object Flags {
    val alphaEnabled: Boolean
        get() = AppEnvironment.getConfig().get("alpha_enabled") == "true"

    val gammaEnabled: Boolean
        get() = AppEnvironment.getConfig().get("gamma_enabled") == "true"
}
