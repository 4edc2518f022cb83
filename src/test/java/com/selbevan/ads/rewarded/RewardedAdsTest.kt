/*
 * Tests when the rewarded-ad provider from Koin allows an ad, as driven by a remote-config JSON
 * default. The init block sets that default and an install date two days back before the provider
 * is built. Each test then moves the user's install date or last-shown time and asks
 * shouldShowRewardedAd for a trigger.
 */
package com.selbevan.ads.rewarded

import android.app.Activity
import co.telsaren.feature.FeatureTestKit
import com.google.firebase.FirebaseApp
import com.selbevan.featureflags.model.RewardedAdsConfig.TriggerKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Ads: when the rewarded ad that the swiping and likes screens get from Koin may be offered, by the remote
 * config (here: from the second day after install, six hours apart, when out of power messages).
 */
@RunWith(RobolectricTestRunner::class)
class RewardedAdsTest {
    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest()
        stopKoin()
    }

    private val kit = FeatureTestKit()
    private val now = System.currentTimeMillis()
    /**
     * This runs before the provider field below is initialised, because Kotlin runs initialisers
     * and init blocks in the order they are declared. The provider is therefore built after the
     * config default and install date are in place.
     */
    init {
        // The config allows ads from one day after install, with a six-hour offset between them,
        // and only for the out_of_pm trigger.
        val config = """{"unitId":"rewarded","enabled":true,"daysAfterInstall":1,"offset":6,"triggers":[{"key":"out_of_pm","count":2}]}"""
        kit.remoteDefaults("android_applovin_rewarded_ads_config" to config)
        kit.user.installDate = now - TimeUnit.DAYS.toMillis(2)
    }
    private val provider = kit.koin.get<RewardedAdProvider> { parametersOf(Robolectric.buildActivity(Activity::class.java).get()) }

    @Test fun anAdIsOfferedForTheConfiguredTriggerAtMostEverySixHours() {
        assertTrue(provider.shouldShowRewardedAd(TriggerKey.OUT_OF_PM))
        // NONE is not among the configured triggers, so it is refused.
        assertFalse(provider.shouldShowRewardedAd(TriggerKey.NONE))

        // An ad shown 1 hour ago is inside the 6-hour offset, so it is refused. At 7 hours ago it
        // is past the offset, so it is allowed again.
        kit.user.rewardedAdsShownTime = now - TimeUnit.HOURS.toMillis(1)
        assertFalse(provider.shouldShowRewardedAd(TriggerKey.OUT_OF_PM))
        kit.user.rewardedAdsShownTime = now - TimeUnit.HOURS.toMillis(7)
        assertTrue(provider.shouldShowRewardedAd(TriggerKey.OUT_OF_PM))
    }

    @Test fun notOnTheDayOfInstall() {
        // An install at the current time is day 0, which is under daysAfterInstall of 1.
        kit.user.installDate = now

        assertFalse(provider.shouldShowRewardedAd(TriggerKey.OUT_OF_PM))
        // A refused check leaves the shown time at 0, so refusing does not count as a showing.
        assertEquals(0, kit.user.rewardedAdsShownTime)
    }
}
