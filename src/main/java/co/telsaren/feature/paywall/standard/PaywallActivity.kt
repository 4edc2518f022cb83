/*
 * Hosts the paywall screen in the app theme and connects its callbacks to billing, navigation and
 * the activity result. Billing is attached to the activity lifecycle before the content is set.
 * Callers build the launch intent with newIntent, which stores the opening origin and the feature
 * key as enum extras.
 */
package co.telsaren.feature.paywall.standard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import co.telsaren.core.security.ScreenLockActivity
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.extension.putEnumExtra
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.UserProvider
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaywallActivity : ScreenLockActivity() {
    /**
     * The activity itself is passed as a Koin parameter when the navigator is first resolved,
     * because the injection is lazy.
     */
    private val navigator by inject<Navigator> { parametersOf(this) }
    private val billingLifecycle by inject<BillingLifecycle>()
    private val userProvider by inject<UserProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContent, so the billing observer is attached before the screen can
        // start any purchase.
        lifecycle.addObserver(billingLifecycle)

        setContent {
            ZoeTheme {
                // Keyed on the activity so the callbacks stay the same across recompositions; the
                // first action starts the purchase for the signed-in user, the second closes the
                // paywall and tells the opener whether the user is now paid.
                val onFirstAction = remember(this) {
                    { product: SelbeVanProduct -> billingLifecycle.launchBillingFlow(this, product, userProvider.id); Unit }
                }
                val onSecondAction = remember(this) {
                    { paid: Boolean -> setResult(if (paid) RESULT_OK else RESULT_CANCELED); finish() }
                }
                // Method references on the navigator are remembered, so the screen gets stable
                // lambdas unless the navigator instance changes.
                val onTerms = remember(navigator) { navigator::navigateToTerms }
                val onPrivacy = remember(navigator) { navigator::navigateToPrivacy }
                val onBack = remember(onBackPressedDispatcher) { onBackPressedDispatcher::onBackPressed }

                // The arguments are positional, so their order must match the parameter order of
                // PaywallScreen.
                PaywallScreen(onFirstAction, onSecondAction, onTerms, onPrivacy, onBack)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            origin: AnalyticsEvent.PremiumScreenOpen.Origin,
            featureKey: PaidFeatureKey
        ): Intent = Intent(context, PaywallActivity::class.java).apply {
            // Any code that reads these extras must use the same string keys and the same enum
            // types.
            putEnumExtra("paywallOrigin", origin)
            putEnumExtra("paywallFeatureKey", featureKey)
        }
    }
}
