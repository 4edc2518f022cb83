/*
 * View model that keeps the config and the user preferences. On construction it reads the consent
 * live state and sends analytics event 67.
 */
package unnamed;

public final class ViewModelSetup extends ViewModelBase {
    public final Config config;
    public final UserPreferences viewModel;

    public ViewModelSetup(Config appConfig, Analytics analytics, UserPreferences userPreferences) {
        this.config = appConfig;
        this.viewModel = userPreferences;
        FeatureMarker property = UserPreferences.delegates[22];
        // Reads the consent live state through UserPreferences delegate 22, and the result is kept
        // only in a local.
        MutableLiveState consentGiven = (MutableLiveState) userPreferences.privateDataConsentGivenLiveData.getValue(userPreferences, property);
        analytics.trackEvent(67);
    }
}
