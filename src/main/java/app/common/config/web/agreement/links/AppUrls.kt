package app.common.config.web.agreement.links

import app.core.base.config.AppEnvironment

/** The user agreement and privacy policy pages, from the app's settings. */
object AppUrls {

    fun privacyPolicyUrl(): String = AppEnvironment.getConfig().getPrivacyUrl()

    fun userAgreementUrl(): String = AppEnvironment.getConfig().getUserUrl()
}
