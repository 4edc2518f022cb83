/*
 * Shows AppLovin MAX rewarded video ads as a lifecycle observer. onCreate gets the ad for the
 * flagged unit id, attaches a listener and starts the first load, so it must run before
 * showRewardedAd, or the lateinit ad throws. showRewardedAd shows an ad only when one is ready and
 * the shouldShowRewardedAd gate passes, then records the show in properties and keeps the trigger.
 * The listener sends clicks and displays to analytics under that trigger and passes the trigger's
 * count to the callback on a reward. It reloads after the ad is hidden or fails to display, and
 * retries failed loads on the main thread with growing delays.
 */
package com.selbevan.ads.rewarded

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.selbevan.core.date.isMoreThanXHoursAgo
import com.selbevan.core.date.isMoreThanXTimelessDaysAgo
import com.selbevan.featureflags.feature.RewardedAdsFeatureFlags
import com.selbevan.featureflags.model.RewardedAdsConfig
import com.selbevan.featureflags.model.RewardedAdsConfig.TriggerKey
import com.selvevan.analytics.AnalyticsEvent.AdClick
import com.selvevan.analytics.AnalyticsEvent.AdShow
import com.selvevan.analytics.AnalyticsEvent.AdShow.Trigger
import com.selvevan.analytics.EventTracker
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class ApplovinRewardedAdProvider(
    private val activity: Activity,
    private val featureFlags: RewardedAdsFeatureFlags,
    private val properties: RewardedAdsProperties,
    private val eventTracker: EventTracker,
) : RewardedAdProvider {

    /**
     * Trigger of the ad last shown. onCreate, reloadAd and a display failure reset it to the NONE
     * trigger.
     */
    private var currentTrigger = featureFlags.getTrigger(TriggerKey.NONE)

    private lateinit var rewardedAd: MaxRewardedAd

    /**
     * Load failures since the last successful load, kept as a Double so it can go straight into
     * pow.
     */
    private var retryAttempt = 0.0

    /**
     * Runs the delayed reloads on the main thread. onDestroy empties its queue so no retry fires
     * afterwards.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    private var callback: RewardedAdProvider.Callback? = null

    override fun addCallback(callback: RewardedAdProvider.Callback) {
        this.callback = callback
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        rewardedAd = MaxRewardedAd.getInstance(featureFlags.unitId, activity)

        val listener = object : MaxRewardedAdListener {
            override fun onAdClicked(ad: MaxAd) {
                eventTracker.trackEvent(
                    AdClick(
                        mediaType = AdShow.MediaType.Video,
                        type = AdShow.Type.Rewarded,
                        trigger = currentTrigger.analytics,
                    )
                )
            }

            override fun onAdDisplayed(ad: MaxAd) {
                eventTracker.trackEvent(
                    AdShow(
                        mediaType = AdShow.MediaType.Video,
                        type = AdShow.Type.Rewarded,
                        trigger = currentTrigger.analytics,
                    )
                )
            }

            override fun onAdHidden(ad: MaxAd) {
                // Starts the next load as soon as this ad closes, so one can be ready for the next
                // show. currentTrigger is left unchanged here.
                rewardedAd.loadAd()
            }

            override fun onAdLoadFailed(unitId: String, error: MaxError) {
                retryAttempt++
                // Exponential backoff, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())

                // With retryAttempt 1 the wait is 2 s, with 2 it is 4 s, and from 6 on every retry
                // waits 64 s, because min caps the exponent at 6.
                retryHandler.postDelayed({ reloadAd() }, delayMillis)
            }

            override fun onAdLoaded(ad: MaxAd) {
                // A success resets the backoff, so the next failure starts again at 2 seconds.
                retryAttempt = 0.0
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Tells the callback the ad could not be shown, starts a fresh load and drops the
                // trigger.
                callback?.onAdFailedToDisplay("[ads] onAdDisplayFailed with error: $error")
                rewardedAd.loadAd()
                currentTrigger = featureFlags.getTrigger(TriggerKey.NONE)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                // The reward size is the count configured for the trigger stored by
                // showRewardedAd.
                callback?.onUserRewarded(currentTrigger.count)
            }
        }

        rewardedAd.setListener(listener)
        rewardedAd.loadAd()
        currentTrigger = featureFlags.getTrigger(TriggerKey.NONE)
    }

    private fun reloadAd() {
        rewardedAd.loadAd()
        currentTrigger = featureFlags.getTrigger(TriggerKey.NONE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the callback and all pending retries, so no later event or retry reaches it.
        callback = null
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * True only if the user is not premium, the flag is enabled, installDate passes
     * isMoreThanXTimelessDaysAgo for daysAfterInstall, lastAdShowTime is more than offset hours
     * ago and the trigger is among the configured ones. It does not check whether an ad is loaded.
     */
    override fun shouldShowRewardedAd(trigger: TriggerKey): Boolean {
        val daysAfterInstall = featureFlags.daysAfterInstall.toInt()
        val offset = featureFlags.offset.toInt()

        return with(properties) {
            !premium
                    && featureFlags.enabled
                    && installDate.isMoreThanXTimelessDaysAgo(daysAfterInstall)
                    && lastAdShowTime.isMoreThanXHoursAgo(offset)
                    && featureFlags.triggers.map { it.key }.contains(trigger)
        }
    }

    override fun showRewardedAd(trigger: TriggerKey) {
        if (rewardedAd.isReady && shouldShowRewardedAd(trigger)) {
            rewardedAd.showAd()
            properties.showAd()
            // Stored so that later display, click and reward callbacks report this trigger.
            currentTrigger = featureFlags.getTrigger(trigger)
        }
    }
}

// region: Mapper

private val RewardedAdsConfig.Trigger.analytics: Trigger
    get() = when (key) {
        // Maps the trigger key to its analytics trigger; NONE, which is set after each reset,
        // becomes Undefined.
        TriggerKey.OUT_OF_PM -> Trigger.OutOfPowerMessages
        TriggerKey.NONE -> Trigger.Undefined
    }

// endregion: Mapper
