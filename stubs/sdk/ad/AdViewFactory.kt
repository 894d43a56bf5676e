// Stand-in for the ad SDK's entry point (ad.AdViewFactory): no ads are shown; it keeps what the
// app hands it.
package ad

import android.app.Application
import base.MagicAdConfig

object AdViewFactory {
    var application: Application? = null
    var config: MagicAdConfig? = null
    var appListAllowed: Boolean? = null

    fun init(application: Application, config: MagicAdConfig) {
        this.application = application
        this.config = config
    }

    fun allowReadAppList(allowed: Boolean) {
        appListAllowed = allowed
    }
}
