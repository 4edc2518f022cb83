/*
 * Checks the interstitial ads and the ads consent on the dashboard and the chat screen under
 * Robolectric, against the remote config set up in the constructor. Each test opens a real
 * activity and swaps the provider's loaded ad for a FilledInterstitialAd, which counts every show.
 * That swap must come after the activity is created, because the provider loads its own ad in
 * onCreate. The install date, remote values and access token are set before any activity starts,
 * and tearDown closes a still-open chat and stops Koin so the next test can start its own.
 */
package co.telsaren.core.ads

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.material.tabs.TabLayout
import com.selbevan.ads.consent.AdsConsentManager
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.Tabs
import com.selvevan.zoe.ui.chat.ChatActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * Ads: interstitial ads between the dashboard's main tabs and on going back from a conversation, by the
 * remote config (here: from the second day after install, two per cycle), and the ads consent the dashboard asks for;
 * paid users get neither.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdsTest {
    /** An interstitial that the ad network has filled (there is none here): it is ready, and showing it counts. */
    class FilledInterstitialAd(activity: Activity) : MaxInterstitialAd("interstitial", activity) {
        /**
         * Counts each showAd call; the tests assert on this count, so nothing reaches the ad
         * network.
         */
        var shown = 0
        /**
         * Always ready, so the provider's only gate is its own config and trigger rules.
         */
        override fun isReady() = true
        /**
         * Does nothing, so the provider's load in onCreate never leaves the test.
         */
        override fun loadAd() {}
        override fun showAd(activity: Activity) { shown++ }
    }

    /** The provider's own ad (loaded in the activity's onCreate) is taken as filled. */
    private fun Lazy<*>.filled(activity: Activity) = FilledInterstitialAd(activity).also { ad ->
        InterstitialAdProvider::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.set(value, ad)
    }

    /**
     * With no activity of its own, this rule waits on whatever composition the launched activities
     * set.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val kit = FeatureTestKit()
    /**
     * Set only by the conversation test, so tearDown can close that activity through pause, stop
     * and destroy.
     */
    private var chat: ActivityController<ChatActivity>? = null

    @After fun tearDown() {
        chat?.pause()?.stop()?.destroy()
        // Runs what the closed activities posted to the main looper before Koin is stopped
        // underneath them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    init {
        forgetKoinComposeDefaults()
        // The install date is two days back, so the config's daysAfterInstall of 1 already counts
        // as passed.
        kit.koin.get<UserProvider>().installDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        // The periodicity of 2 and both triggers drive the show counts the tests expect; the
        // in-app defaults fill every other value.
        kit.remoteDefaults("android_applovin_interstitial_ads_config" to
            """{"unitId":"interstitial","enabled":true,"daysAfterInstall":1,"startOffset":0,"offset":0,"periodicity":2,"showAfterFeedback":false,"triggers":["main_tabs","back_from_conversation"]}""")
        // A stored access token, so the dashboard opens in its signed-in state.
        kit.koin.get<Preferences>().accessToken = "token"
        Host.install()
    }

    private fun openDashboard(test: (DashboardActivity, TabLayout) -> Unit) {
        // The scenario's use block closes the activity even when the test throws.
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Feed)).use { scenario ->
            scenario.onActivity { dashboard ->
                shadowOf(Looper.getMainLooper()).idle()
                // The main looper is idled first so the tab layout and the first fragment exist
                // when the test gets them.
                test(dashboard, dashboard.findViewById(R.id.tabs)!!)
            }
        }
    }

    @Test fun switchingTheMainTabsShowsAnAdAtMostTwicePerCycle() = openDashboard { dashboard, tabs ->
        val ad = dashboard.interstitialAdProviderLazy.filled(dashboard)
        tabs.getTabAt(Tabs.CHAT.value)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The ad is shown and the Chat fragment still replaces the feed, so the ad does not hold
        // back the switch.
        assertEquals(1, ad.shown)
        assertEquals("Chat", dashboard.supportFragmentManager.findFragmentById(R.id.main_container)?.tag)

        tabs.getTabAt(Tabs.FEED.value)!!.select()
        tabs.getTabAt(Tabs.CHAT.value)!!.select()
        // Three tab changes give two shows, so not every change shows an ad.
        assertEquals(2, ad.shown)
    }

    @Test fun goingBackFromAConversationShowsAnAdAndClosesIt() {
        val other = kit.signUp("Eve")
        // Fay is signed up second and so is the signed-in user; Eve is the other side of the
        // conversation.
        kit.signUp("Fay")
        chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(kit.koin.get(), ChatUser(other.value, "Eve", null))).setup()
        val activity = chat!!.get()
        val ad = activity.interstitialAdProviderLazy.filled(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, ad.shown)
        // After the ad is shown, the back press still closes the conversation.
        assertTrue(activity.isFinishing)
    }

    @Test fun theDashboardAsksForAdsConsentOnlyWhenTheRemoteFlagIsOn() {
        val consent = kit.koin.get<AdsConsentManager>()
        // Reset first, so canRequestAds reflects only what this test's dashboards ask for.
        consent.reset()
        openDashboard { _, _ -> assertFalse(consent.canRequestAds) }

        // The flag is written over the same Remote Config, and the second dashboard reads it when
        // it opens.
        kit.remoteDefaults("android_ads_consent_enabled" to "true")
        openDashboard { _, _ -> assertTrue(consent.canRequestAds) }
    }

    @Test fun aPaidUserIsNeitherAskedForConsentNorShownAds() {
        // Premium is turned on before the dashboard opens, together with the consent flag, so only
        // the paid state can hold back both.
        kit.koin.get<PremiumProvider>().isActive = true
        kit.remoteDefaults("android_ads_consent_enabled" to "true")
        val consent = kit.koin.get<AdsConsentManager>()
        consent.reset()
        openDashboard { dashboard, tabs ->
            val ad = dashboard.interstitialAdProviderLazy.filled(dashboard)
            tabs.getTabAt(Tabs.CHAT.value)!!.select()
            assertEquals(0, ad.shown)
            assertFalse(consent.canRequestAds)
        }
    }
}
