/*
 * Hosts the special offer paywall. It ties the billing lifecycle to this activity, then renders
 * OfferScreen in the app theme. The screen's callbacks start purchases, open the terms and privacy
 * pages, close the screen, or finish the activity with a result. Callers start it through
 * newIntent, which stores the origin under "offerOrigin", the same key OfferArgs reads back.
 */
package co.telsaren.feature.paywall.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import co.telsaren.core.security.ScreenLockActivity
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.extension.putEnumExtra
import com.selvevan.analytics.AnalyticsEvent.PremiumScreenSpecialOffer.Origin
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.UserProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OfferActivity : ScreenLockActivity() {
    private val navigator: Navigator by inject { parametersOf(this) }
    private val billingLifecycle by inject<BillingLifecycle>()
    private val billingViewModel by viewModel<BillingViewModel>()
    private val userProvider by inject<UserProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added before setContent so the billing lifecycle follows this activity from creation
        // onward, before the screen can start any purchase.
        lifecycle.addObserver(billingLifecycle)

        setContent {
            ZoeTheme {
                // Purchases run against this activity and the current user id. A payment result of
                // true returns RESULT_OK and false returns RESULT_CANCELED, and the activity
                // finishes in both cases.
                OfferScreen(launchBillingFlow = { product -> billingLifecycle.launchBillingFlow(this, product, userProvider.id) },
                    onSuccessfulPayment = { paid -> setResult(if (paid) RESULT_OK else RESULT_CANCELED); finish() },
                    onTermsClick = navigator::navigateToTerms,
                    onPrivacyClick = navigator::navigateToPrivacy,
                    onCloseClick = onBackPressedDispatcher::onBackPressed,
                    billingViewModel = billingViewModel)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            origin: Origin
        ): Intent {
            return Intent(context, OfferActivity::class.java).apply {
                putEnumExtra("offerOrigin", origin)
            }
        }
    }
}
