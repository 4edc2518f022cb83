/*
 * Routes a no-argument callback, chosen by an integer kind, to one of about thirty UI actions
 * across activities, fragments and view models. The constructor turns the kind into an owner
 * class, a method name and a method signature through three parallel switches and hands them to
 * the superclass. invoke() then runs dispatch(), which switches on the same kind, casts the field
 * b to the matching type and performs the action. Many actions update state by re-reading a value
 * and retrying in a loop until the candidate copy is accepted.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.appcompat.app.AppCompatActivity;

import co.telsaren.feature.filter.FilterActivity;
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity;
import co.telsaren.feature.profile.edit.ui.interests.InterestsActivity;
import co.telsaren.feature.settings.SettingsActivity;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.location.TravelLocationActivity;

public final class BoundCallback extends z63 implements ValueProvider {
    /**
     * Selects both the metadata given to the superclass and the branch taken in dispatch(); it is
     * fixed at construction, so one instance always performs the same action.
     */
    public final int kind;

    /**
     * The three static helpers run before the superclass constructor, so all metadata derives from
     * kind alone; the two zero arguments are passed through unchanged.
     */
    public BoundCallback(Object binding, int kind) {
        super(0, binding, owner(kind), methodName(kind), methodSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Several kinds share an owner, for example 3, 4 and 5 all map to FilterActivity, and any
     * unlisted kind falls back to PagingSourceProvider. The table must stay aligned with the casts
     * in dispatch().
     */
    private static Class<?> owner(int kind) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return PagingSourceProvider.class;
            case 3:
            case 4:
            case 5:
                return FilterActivity.class;
            case 6:
            case 7:
            case 8:
                return LocationPickerViewModel.class;
            case 9:
                return ProfileCompletenessActivity.class;
            case 10:
            case 11:
                return InterestsActivity.class;
            case 12:
            case 13:
                return ItemListViewModel.class;
            case 14:
            case 15:
            case 16:
                return SettingsActivity.class;
            case 17:
            case 18:
            case 19:
                return LocationPermissionFragment.class;
            case 20:
                return ActivityNavigator.class;
            case 21:
            case 22:
                return LocationPermissionFragment.class;
            case 23:
            case 24:
            case 25:
                return DiscoveryViewModel.class;
            case 26:
                return CameraBinder.class;
            case 27:
                return ComposeFragment.class;
            case 28:
                return AvatarController.class;
            case 29:
                return ShowPowerMessageActivity.class;
            default:
                return PagingSourceProvider.class;
        }
    }

    /**
     * Names repeat across kinds when the action is the same, for example "finish" for kinds 3, 9,
     * 10, 11 and 14, and "invalidate" for 1 and 2.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 0:
                return "refresh";
            case 1:
                return "invalidate";
            case 2:
                return "invalidate";
            case 3:
                return "finish";
            case 4:
                return "filtersUpdated";
            case 5:
                return "changeTravelLocation";
            case 6:
                return "updateVerification";
            case 7:
                return "updateFilters";
            case 8:
                return "resetFilters";
            case 9:
                return "finish";
            case 10:
                return "finish";
            case 11:
                return "finish";
            case 12:
                return "clearQuery";
            case 13:
                return "saveInterests";
            case 14:
                return "finish";
            case 15:
                return "logOut";
            case 16:
                return "authenticate";
            case 17:
                return "openFilters";
            case 18:
                return "openPhotoUpload";
            case 19:
                return "requestNotificationsPermissions";
            case 20:
                return "navigateToHistory";
            case 21:
                return "openUploadPhoto";
            case 22:
                return "sendFeedback";
            case 23:
                return "clearPowerMessage";
            case 24:
                return "rewind";
            case 25:
                return "changeTutorial";
            case 26:
                return "flipCamera";
            case 27:
                return "dismiss";
            case 28:
                return "onAvatarClicked";
            case 29:
                return "trackLaunch";
            default:
                return "refresh";
        }
    }

    /**
     * Each entry is the name from methodName followed by "()V", the JVM descriptor of a method
     * with no parameters returning void, so the two tables must change together.
     */
    private static String methodSignature(int kind) {
        switch (kind) {
            case 0:
                return "refresh()V";
            case 1:
                return "invalidate()V";
            case 2:
                return "invalidate()V";
            case 3:
                return "finish()V";
            case 4:
                return "filtersUpdated()V";
            case 5:
                return "changeTravelLocation()V";
            case 6:
                return "updateVerification()V";
            case 7:
                return "updateFilters()V";
            case 8:
                return "resetFilters()V";
            case 9:
                return "finish()V";
            case 10:
                return "finish()V";
            case 11:
                return "finish()V";
            case 12:
                return "clearQuery()V";
            case 13:
                return "saveInterests()V";
            case 14:
                return "finish()V";
            case 15:
                return "logOut()V";
            case 16:
                return "authenticate()V";
            case 17:
                return "openFilters()V";
            case 18:
                return "openPhotoUpload()V";
            case 19:
                return "requestNotificationsPermissions()V";
            case 20:
                return "navigateToHistory()V";
            case 21:
                return "openUploadPhoto()V";
            case 22:
                return "sendFeedback()V";
            case 23:
                return "clearPowerMessage()V";
            case 24:
                return "rewind()V";
            case 25:
                return "changeTutorial()V";
            case 26:
                return "flipCamera()V";
            case 27:
                return "dismiss()V";
            case 28:
                return "onAvatarClicked()V";
            case 29:
                return "trackLaunch()V";
            default:
                return "refresh()V";
        }
    }

    /**
     * Each branch casts b to the owner type listed for its kind; kind 29 and any value not matched
     * by an earlier case reach the default branch.
     */
    public final void dispatch() {
        Object value;
        switch (this.kind) {
            case 24: {
                // The rewind event is tracked once, before the flag check, so it is recorded
                // whether or not rewind is available.
                DiscoveryViewModel discoveryViewModel = (DiscoveryViewModel) this.b;
                discoveryViewModel.tracker.track(RewindEvent.instance);
                boolean rewindAvailable = ((FeatureFlagProvider) discoveryViewModel.featureFlags).isActive();
                rh7 uiState = discoveryViewModel.uiState;
                // With the flag active, the current rewind state picks the next one: ordinal 0
                // becomes Consumed, ordinal 4 becomes Forbidden, and every other ordinal keeps its
                // value. For example, a state at ordinal 5 shows RewindNotice and stays unchanged.
                if (rewindAvailable) {
                    SwipingViewState state;
                    RewindState rewindState;
                    // the notices are shown again whenever the state update has to be retried
                    do {
                        value = uiState.getValue();
                        state = (SwipingViewState) value;
                        int ordinal = state.rewindState.ordinal();
                        if (ordinal == 0) {
                            rewindState = RewindState.Consumed;
                        } else if (ordinal == 4) {
                            rewindState = RewindState.Forbidden;
                        } else {
                            if (ordinal == 5) {
                                discoveryViewModel.showNotice(RewindNotice.instance);
                            } else if (ordinal == 6) {
                                discoveryViewModel.showNotice(RewindTip.instance);
                            }
                            rewindState = state.rewindState;
                        }
                    } while (!uiState.l(value, SwipingViewState.copy(state, null, null, null, false, false, null, rewindState, false, null, 0, 0, null, null, null, false, false, 524159)));
                } else {
                    // With the flag inactive, the rewind state is forced to Disabled whatever it
                    // was before.
                    do {
                        value = uiState.getValue();
                    } while (!uiState.l(value, SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, RewindState.Disabled, false, null, 0, 0, null, null, null, false, false, 524159)));
                }
                return;
            }
            case 25: {
                DiscoveryViewModel discoveryViewModel = (DiscoveryViewModel) this.b;
                // The tutorial step is read from viewState, while the update below is written to
                // uiState.
                int ordinal = ((SwipingViewState) discoveryViewModel.viewState.getValue()).tutorial.ordinal();
                rh7 uiState = discoveryViewModel.uiState;
                // Ordinal 0 advances the tutorial to Chat. Ordinal 1 ends it with None and stores
                // false in the tutorial preference. Any other ordinal leaves both untouched.
                if (ordinal == 0) {
                    do {
                        value = uiState.getValue();
                    } while (!uiState.l(value, SwipingViewState.copy((SwipingViewState) value, null, null, Tutorial.Chat, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 524279)));
                } else if (ordinal == 1) {
                    do {
                        value = uiState.getValue();
                    } while (!uiState.l(value, SwipingViewState.copy((SwipingViewState) value, null, null, Tutorial.None, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 524279)));
                    // The preference is written only after the state update has been accepted;
                    // index 9 selects the delegated property that tutorialDelegate expects.
                    AppPreferences preferences = (AppPreferences) discoveryViewModel.preferences;
                    preferences.tutorialDelegate.setValue(preferences, AppPreferences.delegatedProperties[9], Boolean.FALSE);
                }
                return;
            }
            case 23: {
                DiscoveryViewModel discoveryViewModel = (DiscoveryViewModel) this.b;
                rh7 mutableStateFlow = discoveryViewModel.uiState;
                // No field value is passed to copy here, so what changes depends only on the mask
                // argument; setEmpty runs after the update succeeds.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.l(value, SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 523775)));
                discoveryViewModel.setEmpty();
                return;
            }
            // Kind 0 posts TRUE to pageEvents, while kinds 1 and 2 both post FALSE.
            case 0:
                ((PagingSourceProvider) this.b).pageEvents.post(Boolean.TRUE);
                return;
            case 1:
                ((PagingSourceProvider) this.b).pageEvents.post(Boolean.FALSE);
                return;
            case 2:
                ((PagingSourceProvider) this.b).pageEvents.post(Boolean.FALSE);
                return;
            case 3:
                ((FilterActivity) this.b).finish();
                return;
            case 4: {
                FilterActivity filterActivity = (FilterActivity) this.b;
                // The result is set before finish() so the launching screen receives RESULT_OK; if
                // the order were reversed, the result could be lost.
                filterActivity.setResult(Activity.RESULT_OK);
                filterActivity.finish();
                return;
            }
            case 5: {
                FilterActivity filterActivity = (FilterActivity) this.b;
                // With the flag active, the travel location screen is launched for a result
                // handled by a CallbackDispatcher of kind 16. Otherwise the premium screen opens
                // with the SettingsFilter source.
                if (((FeatureFlagProvider) filterActivity.featureFlags.getValue()).isActive()) {
                    ActivityNavigator navigator = (ActivityNavigator) filterActivity.navigator.getValue();
                    CallbackDispatcher callback = new CallbackDispatcher(filterActivity, 16);
                    AppCompatActivity host = ((ActivityNavigatorImpl) navigator).activity;
                    ActivityLauncher.launchForResult(host, TravelLocationActivity.Companion.createIntent(host), callback);
                } else {
                    ((ActivityNavigatorImpl) filterActivity.navigator.getValue()).openPremium(PhotoSource.SettingsFilter);
                }
                return;
            }
            case 6:
                // The update inverts verifiedOnly against the value read in the same pass, so a
                // retry flips the latest value, for example true becomes false; it never applies a
                // stale toggle twice.
                rh7 mutableStateFlow2 = ((LocationPickerViewModel) this.b).stateFlow;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.l(value, FilterState.copy((FilterState) value, false, null, null, null, null, null, !((FilterState) value).verifiedOnly, false, false, false, false, false, null, 130943)));
                return;
            case 7:
                LocationPickerViewModel locationPickerViewModel = (LocationPickerViewModel) this.b;
                // Starts FilterLoadJob in the view model's scope, so the job's lifetime is tied to
                // that view model.
                CoroutineLauncher.launch(ScopeExtensions.viewModelScope(locationPickerViewModel), null, 0, new FilterLoadJob(locationPickerViewModel, null), 3);
                return;
            case 8:
                LocationPickerViewModel locationPickerViewModel2 = (LocationPickerViewModel) this.b;
                // mapConfig is re-read on every retry, and its maxResults, minAge and pageSize
                // become the reset filter values.
                rh7 mutableStateFlow3 = locationPickerViewModel2.stateFlow;
                AppConfig appConfig;
                do {
                    value = mutableStateFlow3.getValue();
                    appConfig = (AppConfig) locationPickerViewModel2.mapConfig;
                } while (!mutableStateFlow3.l(value, FilterState.copy((FilterState) value, false, null, null, appConfig.maxResults, appConfig.minAge, appConfig.pageSize, false, false, false, false, false, false, null, 130823)));
                // The reset is tracked only once, after the loop has committed the new state.
                locationPickerViewModel2.effectSink.track(FilterAction.instance);
                return;
            case 9:
                ((ProfileCompletenessActivity) this.b).finish();
                return;
            case 10:
                ((InterestsActivity) this.b).finish();
                return;
            case 11:
                ((InterestsActivity) this.b).finish();
                return;
            case 12:
                // The current items are carried into the copy, while the other passed fields are
                // replaced, including a fresh i18 built with null, 0L and 7.
                rh7 mutableStateFlow4 = ((ItemListViewModel) this.b).stateFlow;
                do {
                    value = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.l(value, InterestsState.copy((InterestsState) value, ((InterestsState) value).items, null, false, null, new i18(null, 0L, 7), false, 93)));
                return;
            case 13:
                ItemListViewModel itemListViewModel = (ItemListViewModel) this.b;
                // Saving runs as InterestsSaveJob in the view model's scope, following the same
                // pattern as kind 7.
                CoroutineLauncher.launch(ScopeExtensions.viewModelScope(itemListViewModel), null, 0, new InterestsSaveJob(itemListViewModel, null), 3);
                return;
            case 14:
                ((SettingsActivity) this.b).finish();
                return;
            case 15: {
                // Log-out runs in a fixed order: track the event, cancel all notifications, clear
                // the auth session, then start the welcome screen and finish the host. Clearing
                // the session before navigating means the welcome screen starts without it.
                SettingsActivity settingsActivity = (SettingsActivity) this.b;
                ((Analytics) settingsActivity.analytics.getValue()).track(SettingsLogOutEvent.instance);
                NotificationHelper notificationHelper = new NotificationHelper(settingsActivity);
                notificationHelper.notificationManager.cancelAll();
                // On API level 19 or lower, an extra CancelTask for this package is queued after
                // cancelAll().
                if (Build.VERSION.SDK_INT <= 19) {
                    notificationHelper.enqueueTask(new CancelTask(settingsActivity.getPackageName()));
                }
                ((AuthSession) settingsActivity.authSession.getValue()).clear();
                AppCompatActivity host = ((ActivityNavigatorImpl) settingsActivity.navigator.getValue()).activity;
                Intent intent = WelcomeActivity.Companion.createIntent(host);
                // The flags are set on the intent before startActivity, and the current host is
                // finished straight afterwards.
                intent.addFlags(268468224);
                host.startActivity(intent);
                host.finish();
                return;
            }
            case 16:
                // Asks for device credentials, and the outcome goes to a CallbackDispatcher of
                // kind 18 bound to the same activity.
                DeviceCredentialHost credentialHost = (SettingsActivity) this.b;
                credentialHost.requestDeviceCredential(credentialHost, new CallbackDispatcher(credentialHost, 18));
                return;
            case 17: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.b;
                // The filters screen is launched for a result, and PermissionFragmentCallback kind
                // 1 receives it on the fragment.
                fragment.analytics().track(OpenFiltersEvent.instance);
                ActivityNavigator navigator = fragment.navigator();
                PermissionFragmentCallback callback = new PermissionFragmentCallback(fragment, 1);
                AppCompatActivity host = ((ActivityNavigatorImpl) navigator).activity;
                ActivityLauncher.launchForResult(host, FilterActivity.Companion.createIntent(host), callback);
                return;
            }
            case 18: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.b;
                // Opens photo upload with false and a PermissionFragmentCallback of kind 2; the
                // last argument, 1, is passed as is.
                NavigationExtensions.openPhotoUpload(fragment.navigator(), false, new PermissionFragmentCallback(fragment, 2), 1);
                return;
            }
            case 19: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.b;
                // Two events are tracked, one on the fragment's analytics and one on the view
                // model's tracker, and the banner is dismissed before the permission prompt
                // appears.
                fragment.analytics().track(NotificationsPermissionEvent.instance);
                DiscoveryViewModel viewModel = fragment.viewModel();
                viewModel.tracker.track(NotificationsPromptEvent.instance);
                viewModel.dismissBanner();
                // A launcher is registered under the key "request_permission" on each call and
                // launched at once for POST_NOTIFICATIONS. It is unregistered when the fragment is
                // destroyed.
                ComponentActivity activity = fragment.requireActivity();
                final ActivityResultLauncher launcher = activity.getActivityResultRegistry().register("request_permission", new ResultContracts(3), new PermissionResultHandler(1, fragment));
                fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        launcher.unregister();
                    }
                });
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            case 20:
                ((ActivityNavigatorImpl) this.b).navigateTo(Destination.HISTORY);
                return;
            case 21: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.b;
                // Here navigation happens first, and tracking and banner dismissal follow, unlike
                // kinds 19 and 22; no callback is given, and the arguments are true and 2.
                NavigationExtensions.openPhotoUpload(fragment.navigator(), true, null, 2);
                DiscoveryViewModel viewModel = fragment.viewModel();
                viewModel.tracker.track(UploadPhotoEvent.instance);
                viewModel.dismissBanner();
                return;
            }
            case 22: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.b;
                // Tracks on both analytics paths and dismisses the banner before the feedback
                // screen opens.
                fragment.analytics().track(SendFeedbackEvent.instance);
                DiscoveryViewModel viewModel = fragment.viewModel();
                viewModel.tracker.track(FeedbackPromptEvent.instance);
                viewModel.dismissBanner();
                ((ActivityNavigatorImpl) fragment.navigator()).openFeedback();
                return;
            }
            case 26: {
                CameraBinder cameraBinder = (CameraBinder) this.b;
                // the lens is flipped only when both the back and the front camera can be selected
                androidx.camera.lifecycle.b provider = cameraBinder.cameraProvider;
                boolean hasBack;
                if (provider != null) {
                    try {
                        // select throws IllegalArgumentException when no camera matches the lens,
                        // and that is treated as the lens being absent. A null provider also
                        // counts as absent.
                        LensSelector.BACK.select(provider.e.a.n());
                        hasBack = true;
                    } catch (IllegalArgumentException e) {
                        hasBack = false;
                    }
                } else {
                    hasBack = false;
                }
                boolean canFlip = false;
                // The front lens is checked only when a back lens was found, so canFlip is true
                // only when both selections succeed.
                if (hasBack) {
                    androidx.camera.lifecycle.b frontProvider = cameraBinder.cameraProvider;
                    if (frontProvider != null) {
                        try {
                            LensSelector.FRONT.select(frontProvider.e.a.n());
                            canFlip = true;
                        } catch (IllegalArgumentException e) {
                            canFlip = false;
                        }
                    }
                }
                if (canFlip) {
                    // Index 0 becomes 1, and any other value, such as 1 or 2, becomes 0;
                    // bindCamera then rebinds using the new index.
                    cameraBinder.cameraIndex = cameraBinder.cameraIndex == 0 ? 1 : 0;
                    cameraBinder.bindCamera();
                }
                return;
            }
            case 27:
                ((ComposeFragment) this.b).dismiss();
                return;
            case 28:
                // onAvatarClicked has no effect
                return;
            default:
                ShowPowerMessageActivity showPowerMessageActivity = (ShowPowerMessageActivity) this.b;
                // Reads the view model state once for the enabled check and again for the type.
                // With enabled set, an AnalyticsEvent of that type is tracked; otherwise the
                // generic PowerMessageLaunchEvent is tracked.
                boolean enabled = ((PowerMessageConfig) showPowerMessageActivity.getViewModel().state.getValue()).enabled;
                if (enabled) {
                    ((Analytics) showPowerMessageActivity.analytics.getValue()).track(new AnalyticsEvent(((PowerMessageConfig) showPowerMessageActivity.getViewModel().state.getValue()).type));
                } else {
                    ((Analytics) showPowerMessageActivity.analytics.getValue()).track(PowerMessageLaunchEvent.instance);
                }
                return;
        }
    }

    /**
     * Runs the action synchronously and returns UnitValue.INSTANCE, so callers get no result from
     * the action itself.
     */
    @Override
    public final Object invoke() {
        dispatch();
        return UnitValue.INSTANCE;
    }
}
