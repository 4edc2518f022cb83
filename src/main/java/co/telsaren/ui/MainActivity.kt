/*
 * Runs the onboarding entry screen: it draws MainScreen from MainViewModel's view state and hands
 * it navigateToApp as the callback that moves on to the dashboard. While the activity is at least
 * STARTED, two coroutines run: one passes each new view state's versions to the in-app updater,
 * the other acts on each update result it emits. The updater observes this activity's lifecycle
 * and is given the intent-sender launcher that it uses to start the update flow.
 */
package co.telsaren.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.core.OnboardingDataSource
import co.telsaren.core.security.ScreenLockActivity
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.updater.InAppUpdater
import com.selbevan.updater.UpdateResult
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.model.DashboardSectionName
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MainActivity : ScreenLockActivity() {
    private val navigator: Navigator by inject { parametersOf(this) }
    private val featureFlags: OnboardingFeatureFlags by inject()
    private val mainViewModel: MainViewModel by inject()
    private val remoteLogger: RemoteLogger by inject()
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * activity result API requires; the callback only logs the flow's result code.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            remoteLogger.log("[InAppUpdate] update flow result: ${it.resultCode}")
        }
    private val onboardingDataSource: OnboardingDataSource by inject()

    private val inAppUpdater: InAppUpdater by inject { parametersOf(this, intentSenderLauncher) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(inAppUpdater)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // restarts it on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                inAppUpdater.result.collectLatest {
                    startUpdate(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted view state triggers another update check.
                mainViewModel.viewState.collectLatest { viewState ->
                    inAppUpdater.checkForUpdate(viewState.versions)
                }
            }
        }

        setContent {
            val viewState by mainViewModel.viewState.collectAsStateWithLifecycle()

            ZoeTheme {
                MainScreen(
                    viewState,
                    navigator,
                    featureFlags,
                    onboardingDataSource,
                    ::navigateToApp,
                )
            }
        }
    }

    private fun navigateToApp() {
        // With the flag on, the paywall opens over the Swiping section, tagged with Onboarding as
        // origin and Likes as feature key; otherwise Swiping opens directly.
        if (featureFlags.showPaywall) {
            navigator.navigateToDashboardSectionWithPaywall(
                DashboardSectionName.Swiping,
                AnalyticsEvent.PremiumScreenOpen.Origin.Onboarding,
                PaidFeatureKey.Likes,
            )
        } else {
            navigator.navigateToDashboardSection(DashboardSectionName.Swiping)
        }
    }

    private fun startUpdate(result: UpdateResult) {
        // Only a required update is acted on: the flow is launched and this activity closes at
        // once, while every other result is ignored.
        when (result) {
            is UpdateResult.UpdateOnboardingRequired -> {
                inAppUpdater.startUpdateFlow()
                finish()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * An explicit intent with no extras or flags.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
