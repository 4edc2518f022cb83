/*
 * Shows full-screen interstitial ads for one activity, tied to that activity's lifecycle. The
 * constructor registers the provider as a lifecycle observer. onCreate builds the ad from the
 * remotely configured unit id, attaches a listener and starts the first load. onDestroy cancels
 * pending retries and releases the ad. Callers invoke showInterstitialAd with a trigger; it shows
 * the ad only when the ad is ready and every remote-config and stored-property gate passes, then
 * runs the trigger's own action. The last trigger is kept so the display and click events can
 * report it, and it is reset to NONE once an ad closes or fails to display.
 */
package co.telsaren.core.ads

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.InterstitialAdsConfig
import com.selbevan.featureflags.model.InterstitialAdsConfig.Trigger.BACK_FROM_CONVERSATION
import com.selbevan.featureflags.model.InterstitialAdsConfig.Trigger.MAIN_TABS
import com.selbevan.featureflags.model.InterstitialAdsConfig.Trigger.NONE
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.AnalyticsEvent.AdShow.MediaType.Undefined
import com.selvevan.analytics.AnalyticsEvent.AdShow.Type.Interstitial
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.core.extensions.isMoreThanXMinutesAgo
import com.selvevan.core.extensions.isMoreThanXTimelessDaysAgo
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class InterstitialAdProvider(
    private val activity: ComponentActivity,
    private val premiumProvider: PremiumProvider,
    private val userProvider: UserProvider,
    private val interstitialAdsProperties: InterstitialAdsProperties,
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger,
    private val eventTracker: EventTracker,
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate, so calling showInterstitialAd before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interstitialAd: MaxInterstitialAd

    /**
     * Count of consecutive load failures, kept as a Double so it can feed pow directly; a
     * successful load resets it to 0.
     */
    private var retryAttempts = 0.0

    /**
     * Trigger of the ad currently on screen, read by the display and click events; NONE means no
     * trigger is attached.
     */
    private var lastTrigger: InterstitialAdsConfig.Trigger = InterstitialAdsConfig.Trigger.NONE

    /**
     * Main-thread handler that runs delayed reload retries; onDestroy clears its queue.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    init {
        // If the activity is already past CREATED, the lifecycle replays onCreate to this observer
        // right away, so the ad is still set up.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        interstitialAd = MaxInterstitialAd(remoteConfig.interstitialAdsConfig.unitId, activity)
        interstitialAd.setListener(object : MaxAdListener {

            override fun onAdLoaded(ad: MaxAd) {
                // A good load ends the failure streak, so the next failure starts over at the
                // 2-second delay.
                retryAttempts = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd) {
                eventTracker.trackEvent(
                    AnalyticsEvent.AdShow(
                        mediaType = Undefined,
                        type = Interstitial,
                        trigger = lastTrigger.getAnalytics()
                    )
                )
            }

            override fun onAdHidden(ad: MaxAd) {
                // The properties are told the ad closed, then the next ad starts loading so it can
                // be ready for the following trigger.
                interstitialAdsProperties.adShown()
                interstitialAd.loadAd()
                lastTrigger = InterstitialAdsConfig.Trigger.NONE
            }

            override fun onAdLoadFailed(unitId: String, error: MaxError) {
                remoteLogger.log("[ads] onAdLoadFailed with error: $error")

                // Retry with an exponentially growing delay, capped at 2^6 seconds.
                retryAttempts++
                val delaySec = 2.0.pow(min(6.0, retryAttempts)).toLong()
                val delayMs = TimeUnit.SECONDS.toMillis(delaySec)
                retryHandler.postDelayed({ interstitialAd.loadAd() }, delayMs)
            }

            override fun onAdClicked(ad: MaxAd) {
                eventTracker.trackEvent(
                    AnalyticsEvent.AdClick(
                        mediaType = Undefined,
                        type = Interstitial,
                        trigger = lastTrigger.getAnalytics()
                    )
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Load the next ad after a failed display.
                remoteLogger.log("[ads] onAdDisplayFailed with error: $error")
                interstitialAd.loadAd()
                // Clears the trigger so later events are not attributed to the failed attempt.
                lastTrigger = NONE
            }
        })
        // Starts the first load as soon as the listener is attached, so an ad may be ready by the
        // first showInterstitialAd call.
        interstitialAd.loadAd()
        lastTrigger = NONE
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops any scheduled retry so a delayed loadAd never runs against the destroyed ad.
        retryHandler.removeCallbacksAndMessages(null)
        interstitialAd.destroy()
    }

    /**
     * Needs onCreate to have run first. The trigger's own action in the final when runs whether or
     * not an ad was shown.
     */
    fun showInterstitialAd(trigger: InterstitialAdsConfig.Trigger) {
        if (interstitialAd.isReady) {
            // Example: a background mark set 20 minutes ago gives 1,200,000 ms, which is above the
            // 900,000 ms limit, so the ad cycle restarts. A mark of 0 skips this check.
            if (interstitialAdsProperties.sessionOnBackground > 0L &&
                System.currentTimeMillis() - interstitialAdsProperties.sessionOnBackground > 15.minutes.toLong(DurationUnit.MILLISECONDS)
            ) {
                // restart ads cycle if a user was more than 15 min in background
                interstitialAdsProperties.restartAdCycle()
                userProvider.sessionOnBackground = 0L
            }


            // Remote config values are read as whole numbers: days since install, minutes since
            // session start, and minutes since the last ad.
            val daysAfterInstall = remoteConfig.interstitialAdsConfig.daysAfterInstall.toInt()
            val startOffset = remoteConfig.interstitialAdsConfig.startOffset.toInt()
            val timeOffset = remoteConfig.interstitialAdsConfig.offset.toInt()

            // When the config does not require feedback first, this gate always passes.
            val afterFeedback = if (remoteConfig.interstitialAdsConfig.showAfterFeedback) {
                interstitialAdsProperties.preconditionFulfilled
            } else {
                true
            }


            // Every gate must hold: no premium, ads enabled, install and session age, feedback, a
            // count below periodicity, enough time since the last ad, and a trigger allowed by
            // config. With periodicity 3, counts 0 to 2 pass and a count of 3 blocks the ad.
            if (!premiumProvider.isActive
                && remoteConfig.interstitialAdsConfig.enabled
                && interstitialAdsProperties.installDate.isMoreThanXTimelessDaysAgo(daysAfterInstall) // days after install
                && interstitialAdsProperties.sessionStartTime.isMoreThanXMinutesAgo(startOffset) // offset for a session
                && afterFeedback // feedback precondition
                && interstitialAdsProperties.adsCount < remoteConfig.interstitialAdsConfig.periodicity
                && interstitialAdsProperties.lastAdShowTime.isMoreThanXMinutesAgo(timeOffset)
                && trigger in remoteConfig.interstitialAdsConfig.triggers
            ) {
                interstitialAd.showAd(activity)
                // The properties are told of the show at request time, while adShown runs later,
                // when the ad closes.
                interstitialAdsProperties.showAd()
                // Saved so onAdDisplayed and onAdClicked can report where the ad came from.
                lastTrigger = trigger
            }
        }

        when (trigger) {
            InterstitialAdsConfig.Trigger.BACK_FROM_CONVERSATION -> {
                // Leaving the conversation closes the activity even when no ad was shown.
                activity.finish()
            }

            InterstitialAdsConfig.Trigger.MAIN_TABS -> {
                // nothing to do
            }

            InterstitialAdsConfig.Trigger.NONE -> {
                // nothing to do
            }
        }
    }
}

/**
 * Maps a config trigger to its analytics trigger. Because this when is an expression over the
 * enum, it must cover every value, so a new trigger needs a branch here.
 */
private fun InterstitialAdsConfig.Trigger.getAnalytics() = when (this) {
    BACK_FROM_CONVERSATION -> AnalyticsEvent.AdShow.Trigger.Conversation
    MAIN_TABS -> AnalyticsEvent.AdShow.Trigger.MainTabs
    NONE -> AnalyticsEvent.AdShow.Trigger.Undefined
}
