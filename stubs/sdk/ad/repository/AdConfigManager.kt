// Stand-in for the ad SDK's config manager (ad.repository.AdConfigManager): fetches nothing; it
// keeps the last request.
package ad.repository

object AdConfigManager {
    var requested: Boolean? = null

    fun config(refresh: Boolean) {
        requested = refresh
    }
}
