package co.telsaren.feature.paywall

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.recordingNavigator
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.PowerMessageRenewalPeriod
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.paywall.standard.PaywallActivity
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans
import com.selbevan.core.billing.model.SelbeVanSubscriptionPricingType
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import co.telsaren.feature.forgetKoinComposeDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Buy premium (job 47): the paywall shows the store's plans and hands the picked one to billing; the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private fun plan(period: SelbeVanSubscriptionPeriod, price: String) = SelbeVanProduct.Subscription(
        "premium_${period.name.lowercase()}", "Premium", "", price, 1_000_000, "EUR", price, SelbeVanSubscriptionPricingType.Standard, emptyList(), null, period,
    )
    private val plans = SelbeVanSubscriptionPlans("premium", plan(SelbeVanSubscriptionPeriod.WEEKLY, "2.99 €"), plan(SelbeVanSubscriptionPeriod.MONTHLY, "9.99 €"),
        plan(SelbeVanSubscriptionPeriod.QUARTERLY, "24.99 €"), plan(SelbeVanSubscriptionPeriod.YEARLY, "59.99 €"), null, null)

    /** The store's side of Play Billing: it holds the plans and notes each purchase flow started. */
    private class Store(plans: SelbeVanSubscriptionPlans) : BillingLifecycle {
        val started = mutableListOf<SelbeVanProduct>()
        override fun launchBillingFlow(activity: Activity, product: SelbeVanProduct, userId: Int) = 0.also { started += product }
        override val purchaseResponse = MutableStateFlow(null)
        override val subscriptionPurchases = MutableStateFlow(emptyList<com.selbevan.core.billing.model.SelbeVanPurchase>())
        override val oneTimeProductPurchases = MutableStateFlow(emptyList<com.selbevan.core.billing.model.SelbeVanPurchase>())
        override val premiumSubProducts = MutableStateFlow<SelbeVanSubscriptionPlans?>(plans)
        override val otpProducts = MutableStateFlow(null)
    }

    @Test fun theStorePlansAreShownAndContinueStartsThePurchase() {
        val kit = FeatureTestKit()
        val store = Store(plans)
        Host.install()
        loadKoinModules(module {
            single { EventTracker(emptySet()) }
            single<FeatureFlags> { kit.flags }
            single<BillingLifecycle> { store }
            factory<Navigator> { recordingNavigator(mutableListOf()) }
            single<PaidFeaturesConfig> {
                object : PaidFeaturesConfig {
                    override val powerMessageLimitRenewalPeriod = PowerMessageRenewalPeriod.Daily
                    override val powerMessageLimit = 3L
                    override val navigationDelay = 0L
                    override val adsEnabled = true
                    override val albumEnabled = true
                    override val advancedFiltersEnabled = true
                    override val personalizedFeatures = emptyList<com.selbevan.featureflags.model.PersonalizedPaywallFeature>()
                }
            }
        })
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = PaywallActivity.newIntent(context, AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory, PaidFeatureKey.Likes)
        ActivityScenario.launch<PaywallActivity>(intent).use { scenario ->
            compose.waitUntil(30_000) { runCatching { compose.onNodeWithText("24.99 €").assertExists() }.isSuccess }
            compose.onNodeWithText("59.99 €").assertExists()
            compose.onNodeWithText(context.getString(R.string.btn_continue)).performScrollTo().performClick()
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); store.started.isNotEmpty() }

            assertEquals(listOf(plans.quarterly), store.started)
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }
}
