package co.telsaren.feature.paywall

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.paywall.offer.OfferActivity
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Special offer: the app's navigator opens the offer for an unpaid user, which shows the store's discounted plan and its saving; the user stays unpaid, and its close icon closes it. */
@RunWith(RobolectricTestRunner::class)
class OfferTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    @Test fun theNavigatorOpensTheOfferWithTheDiscountedPlan() {
        val kit = FeatureTestKit()
        Host.install()
        kit.flags
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        kit.koin.get<Navigator> { parametersOf(host) }.navigateToOffer(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.DeepLink, null)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(OfferActivity::class.java.name, opened.component!!.className)

        ActivityScenario.launch<OfferActivity>(opened).use { scenario ->
            // The store's monthly offer with the app's offer tag (discount50): 4.99 € against the monthly plan's 9.99 €.
            compose.waitUntil(30_000) { runCatching { compose.onNodeWithText("4.99", substring = true).assertExists() }.isSuccess }
            val app = ApplicationProvider.getApplicationContext<Application>()
            compose.onNodeWithText(app.getString(R.string.percentage_number, "50")).assertExists()
            compose.onNodeWithText(app.getString(R.string.special_offer_purchase, "50")).assertExists()
            assertFalse(kit.premium.isActive)
            scenario.onActivity { assertFalse(it.isFinishing) }
            compose.onNodeWithContentDescription(app.getString(R.string.back)).performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /** A signed-in unpaid user who opens the app inside the offer's days after install (3 to 7) gets the offer, and its show date is kept. */
    @Test fun theOfferOpensWhenTheAppOpensInsideItsDays() {
        val kit = FeatureTestKit()
        Host.install()
        kit.signUp("Ann")
        kit.flags
        kit.user.installDate = System.currentTimeMillis() - 4 * 24 * 3_600_000L
        val app = ApplicationProvider.getApplicationContext<Application>()

        // Closed at the end (ActivityScenario), so that its swipe screen does not go on into the tests after this one.
        ActivityScenario.launch<DashboardActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            scenario.onActivity { dashboard -> assertEquals(OfferActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className) }
        }
        assertTrue(kit.koin.get<Preferences>().specialOfferShowDate > 0)
    }
}
