package com.selvevan.zoe.model

import co.telsaren.core.ads.InterstitialAdsProperties
import com.selvevan.core.UserProvider

/**
 * The interstitial ads' inputs. The ad cycle (ads shown and when the last one closed) lives as
 * long as the app's one instance; restartAdCycle starts a new cycle and session.
 */
class ZoeInterstitialAdsProperties(private val userProvider: UserProvider) : InterstitialAdsProperties {
    override var adsCount: Int = 0
        private set
    override var lastAdShowTime: Long = 0L
        private set
    override val sessionStartTime: Long get() = userProvider.sessionStartTime
    override val sessionOnBackground: Long get() = userProvider.sessionOnBackground
    override val installDate: Long get() = userProvider.installDate
    /** The user has answered the feedback dialog. */
    override val preconditionFulfilled: Boolean
        get() = userProvider.feedbackGiven || userProvider.feedbackDialogAlreadyAccepted || userProvider.feedbackDialogDeclined

    override fun showAd() {
        adsCount++
        lastAdShowTime = System.currentTimeMillis()
    }

    override fun adShown() {
        lastAdShowTime = System.currentTimeMillis()
    }

    override fun restartAdCycle() {
        adsCount = 0
        userProvider.sessionStartTime = System.currentTimeMillis()
    }
}
