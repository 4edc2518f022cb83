/*
 * Holds the notifications step's view state and stores this step as the saved onboarding screen
 * when the view model is created. Back visibility is read once from the navigation arguments at
 * construction. The tracking methods that the screen calls come from the tracker interface and use
 * the injected eventTracker.
 */
package co.telsaren.feature.auth.onboarding.notifications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.telsaren.core.OnboardingDataSource
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingAllowNotificationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val onboardingDataSource: OnboardingDataSource,
    override val eventTracker: EventTracker
) : ViewModel(), OnboardingNotificationsAnalyticsTracker {

    private val mutableViewState = MutableStateFlow(
        OnboardingAllowNotificationsViewState(
            backEnabled = OnboardingNotificationsArgs(savedStateHandle).backEnabled
        )
    )
    val viewState = mutableViewState.asStateFlow()

    init {
        // Runs on each creation of the view model, so the data source names this step while it is
        // active.
        onboardingDataSource.savedScreen = OnboardingScreen.Notifications.route
    }

    /**
     * Clears the stored step so that no onboarding screen is recorded.
     */
    fun clearCurrentScreen() {
        onboardingDataSource.savedScreen = null
    }
}
