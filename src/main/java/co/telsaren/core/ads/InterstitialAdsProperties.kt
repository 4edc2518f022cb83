/*
 * Stored counters and times that gate interstitials, with hooks for show, close and cycle restart.
 */
package co.telsaren.core.ads

interface InterstitialAdsProperties {
    val adsCount: Int
    val sessionStartTime: Long
    val lastAdShowTime: Long
    val sessionOnBackground: Long
    val installDate: Long
    val preconditionFulfilled: Boolean
    fun showAd()
    fun adShown()
    fun restartAdCycle()
}
