package co.telsaren.feature.paywall

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.paywall.offer.OfferActivity
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.SelbeVanSubscriptionPlans
import com.selbevan.core.billing.model.SelbeVanSubscriptionPricingType
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.core.Navigator
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Special offer (job 48): the app's navigator opens the offer for an unpaid user, which shows the store's discounted plan; the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class OfferTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private fun plan(period: SelbeVanSubscriptionPeriod, price: String, micros: Long, type: SelbeVanSubscriptionPricingType) =
        SelbeVanProduct.Subscription("premium_${period.name.lowercase()}_$type", "Premium", "", price, micros, "EUR", price, type, emptyList(), null, period)

    private val offer = plan(SelbeVanSubscriptionPeriod.MONTHLY, "4.99 €", 4_990_000, SelbeVanSubscriptionPricingType.Discount)
    private val standard = SelbeVanSubscriptionPricingType.Standard
    private val plans = SelbeVanSubscriptionPlans("premium", plan(SelbeVanSubscriptionPeriod.WEEKLY, "2.99 €", 2_990_000, standard),
        plan(SelbeVanSubscriptionPeriod.MONTHLY, "9.99 €", 9_990_000, standard), plan(SelbeVanSubscriptionPeriod.QUARTERLY, "24.99 €", 24_990_000, standard),
        plan(SelbeVanSubscriptionPeriod.YEARLY, "59.99 €", 59_990_000, standard), offer, null)

    /** The store's side of Play Billing: it holds the plans; no purchase flow is started here. */
    private class Store(plans: SelbeVanSubscriptionPlans) : BillingLifecycle {
        override fun launchBillingFlow(activity: Activity, product: SelbeVanProduct, userId: Int) = throw AssertionError("no purchase")
        override val purchaseResponse = MutableStateFlow(null)
        override val subscriptionPurchases = MutableStateFlow(emptyList<SelbeVanPurchase>())
        override val oneTimeProductPurchases = MutableStateFlow(emptyList<SelbeVanPurchase>())
        override val premiumSubProducts = MutableStateFlow<SelbeVanSubscriptionPlans?>(plans)
        override val otpProducts = MutableStateFlow(null)
    }

    @Test fun theNavigatorOpensTheOfferWithTheDiscountedPlan() {
        val kit = FeatureTestKit()
        val store = Store(plans)
        Host.install()
        loadKoinModules(module {
            single<BillingLifecycle> { store }
        })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        kit.koin.get<Navigator> { parametersOf(host) }.navigateToOffer(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.DeepLink, null)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(OfferActivity::class.java.name, opened.component!!.className)

        ActivityScenario.launch<OfferActivity>(opened).use { scenario ->
            compose.waitUntil(30_000) { runCatching { compose.onNodeWithText("4.99 €", substring = true).assertExists() }.isSuccess }
            compose.onNodeWithText("Get premium", substring = true).assertExists()
            assertFalse(kit.premium.isActive)
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }

    /** A signed-in unpaid user who opens the app inside the offer's days after install (3 to 7) gets the offer, and its show date is kept. */
    @Test fun theOfferOpensWhenTheAppOpensInsideItsDays() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        kit.flags
        kit.user.installDate = System.currentTimeMillis() - 4 * 24 * 3_600_000L
        Host.install()
        val app = ApplicationProvider.getApplicationContext<Application>()

        // Closed at the end (ActivityScenario), so that its swipe screen does not go on into the tests after this one.
        ActivityScenario.launch<DashboardActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            scenario.onActivity { dashboard -> assertEquals(OfferActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className) }
        }
        assertTrue(kit.koin.get<Preferences>().specialOfferShowDate > 0)
    }
}
