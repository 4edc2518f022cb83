/*
 * Holds the main screen state in a state flow. It seeds the state from the onboarding data source
 * and remote config. It registers a realtime in-app update listener that rebuilds only the
 * versions part. The listener's handle is tied to the view model's lifetime through addCloseable.
 */
package co.telsaren.ui

import androidx.lifecycle.ViewModel
import co.telsaren.core.OnboardingDataSource
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selbevan.updater.Versions
import com.selvevan.core.ApplicationProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MainViewModel(
    private val applicationProperties: ApplicationProperties,
    private val onboardingDataSource: OnboardingDataSource,
    private val remoteConfig: FeatureFlags,
) : ViewModel() {
    /**
     * The onboarding fields are read once here. Because later updates only replace versions, they
     * keep their construction values for the life of the view model.
     */
    private val mutableViewState: MutableStateFlow<MainViewState> = MutableStateFlow(
        MainViewState(
            versions = createVersions(),
            savedOnboardingScreen = OnboardingScreen.get(onboardingDataSource.savedScreen),
            faceDetected = onboardingDataSource.faceDetected,
        ),
    )
    val viewState: StateFlow<MainViewState> = mutableViewState.asStateFlow()

    init {
        // On each realtime update only versions is rebuilt. copy keeps the onboarding fields
        // unchanged. The listener is removed when this view model is cleared.
        addCloseable(remoteConfig.realtimeUpdateForInAppUpdate {
            mutableViewState.update { it.copy(versions = createVersions()) }
        })
    }

    /**
     * The version code is widened to Long. The update values are read from remote config on each
     * call, so every realtime update picks up fresh values.
     */
    private fun createVersions() = Versions(
        applicationProperties.versionCode.toLong(),
        remoteConfig.updateRecommended,
        remoteConfig.updateOnboardingRequired,
        remoteConfig.updateInAppRequired,
        remoteConfig.latestSupportedVersion,
        remoteConfig.daysForRecommendedUpdate,
    )
}
