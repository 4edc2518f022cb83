package com.selvevan.zoe.ui.premium

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockAuthenticator
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.PowerMessageRenewalPeriod
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import com.selvevan.zoe.ui.preferences.di.preferencesScreensModule
import com.selvevan.zoe.ui.premium.tutorial.PremiumTutorialActivity
import java.lang.reflect.Proxy
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.host.Host

/** Premium tutorial (job 49): the paid features are shown in turn, and a feature's button leads to where it is used. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PremiumTutorialTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val followUps = mutableListOf<Any?>()

    private class Lock : ScreenLockDataSource { override var screenLockEnabled = false }

    @Test fun theFirstFeaturesButtonFollowsUpWithItsKey() {
        forgetKoinComposeDefaults()
        Host.install()
        startKoin {
            modules(preferencesScreensModule, module {
                single<PaidFeaturesConfig> {
                    object : PaidFeaturesConfig {
                        override val powerMessageLimitRenewalPeriod = PowerMessageRenewalPeriod.values().first()
                        override val powerMessageLimit = 3L
                        override val navigationDelay = 0L
                        override val adsEnabled = false
                        override val albumEnabled = true
                        override val advancedFiltersEnabled = false
                        override val personalizedFeatures = emptyList<com.selbevan.featureflags.model.PersonalizedPaywallFeature>()
                    }
                }
                // The Navigator records the follow-ups it is asked for.
                factory<Navigator> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
                        if (method.name == "navigateFromPremiumTutorial") followUps += args!![0]; null
                    } as Navigator
                }
                single { ScreenLockAuthenticator(KeyStoreManager(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }), Lock()) }
            })
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        ActivityScenario.launch<PremiumTutorialActivity>(PremiumTutorialActivity.newIntent(context)).use {
            compose.onNodeWithText(context.getString(R.string.premium_tutorial_likes_description_headline)).assertExists()
            compose.onNodeWithText(context.getString(R.string.premium_tutorial_likes_follow_up_button)).performClick()
            compose.waitForIdle()
        }

        assertEquals(listOf(PaidFeatureKey.Likes), followUps)
    }
}
