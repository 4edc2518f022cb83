/*
 * Hosts the settings screen. Its view model, analytics and dialog presenter are built lazily
 * through the provider classes in this package, and its PreferenceItem rows are shown through a
 * shared adapter. Everything after setup is driven by the view model's events: observeEvents turns
 * each Navigation event into an activity launch, a ShowAlert into a dialog and a ShowMessage into
 * a message. The Spotify and Instagram logins are started for a result with request codes 108 and
 * 101, and onActivityResult routes their replies back into the view model as an authorization
 * code, an error, an Instagram code or a token.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;
import com.spotify.sdk.android.auth.LoginActivity;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginActivity;
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoActivity;
import com.selvevan.zoe.ui.preferences.spotify.SpotifyActivity;
import com.selvevan.zoe.ui.premium.PremiumActivity;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity;

import java.util.concurrent.ExecutorService;

import strv.ktools.LogKt;

import unnamed.ActivityPreferencesBinding;
import unnamed.ActivityStarter;
import unnamed.Analytics;
import unnamed.AnalyticsEvents;
import unnamed.AppExecutors;
import unnamed.ArityLambda;
import unnamed.BindingActivity;
import unnamed.DialogPresenter;
import unnamed.DividerDecoration;
import unnamed.InstagramCodeTask;
import unnamed.ItemsAdapter;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LiveDataObservers;
import unnamed.NavigationIcon;
import unnamed.NoArgFunction;
import unnamed.NoBranchMatchedException;
import unnamed.OneArgFunction;
import unnamed.Parameters;
import unnamed.PreferenceAdapters;
import unnamed.PreferenceItem;
import unnamed.PreferencesEvent;
import unnamed.PreferencesView;
import unnamed.PreferencesViewModel;
import unnamed.ProfileDetail;
import unnamed.SpotifyAuthenticator;
import unnamed.SpotifyCodeHandler;
import unnamed.SpotifyErrorHandler;
import unnamed.UnitValue;

public final class PreferencesActivity extends BindingActivity<PreferencesViewModel, ActivityPreferencesBinding> implements PreferencesView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Analytics from the injection scope, first read in onCreate and later used for the Instagram
     * connect event.
     */
    public final LazyValue settings = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new PreferencesSettingsProvider(this, null, null));
    /**
     * DialogPresenter resolved with this activity as its parameter; the shown code reads it only
     * when a ShowAlert event arrives.
     */
    public final LazyValue dialogs;
    /**
     * PreferencesViewModel obtained through Injection.viewModel with this activity's
     * ViewModelStore; it is read through getViewModel.
     */
    public final LazyValue viewModel;
    public final ItemsAdapter<PreferenceItem> adapter;

    public PreferencesActivity() {
        super(R.layout.activity_preferences, NavigationIcon.up);
        // Supplies Parameters.of(this activity) to PreferencesDialogProvider, so the
        // DialogPresenter lookup receives this activity as its parameter.
        final class ActivityScopeProvider extends ArityLambda implements NoArgFunction {
            ActivityScopeProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return Parameters.of(PreferencesActivity.this);
            }
        }
        ActivityScopeProvider scopeProvider = new ActivityScopeProvider();
        dialogs = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new PreferencesDialogProvider(this, null, scopeProvider));
        // The store provider becomes the view model provider's parameter supplier: it wraps this
        // activity's ViewModelStore and saved-state owner in an OwnerHolder.
        PreferencesStoreProvider storeProvider = new PreferencesStoreProvider(this);
        viewModel = LazyFactory.lazy(LazyMode.NONE, new PreferencesViewModelProvider(this, null, storeProvider, null));
        adapter = PreferenceAdapters.PreferenceItemsAdapter(this);
    }

    @Override
    public ItemsAdapter<PreferenceItem> getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.l createItemDecoration() {
        // The divider decoration is given EntryViewFilter, which accepts four entry ids;
        // ProfileCompletenessActivity uses the narrower EntryIdMatcher instead.
        return new DividerDecoration(this, 0, EntryViewFilter.INSTANCE, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // getViewModel resolves the lazy view model, so it is created here if no earlier call did
        // so.
        PreferencesViewModel preferencesViewModel = getViewModel();
        // Stays -1 unless a non-null response type is mapped, and -1 sends the dispatch below to
        // the unknown-type log.
        int switchIndex = -1;
        // The request codes match the launches in observeEvents: 101 comes from
        // InstagramLoginActivity and 108 from the Spotify LoginActivity. Any other request code is
        // ignored.
        if (requestCode != 101) {
            if (requestCode == 108) {
                // Both handlers wrap the view model, and at most one of them runs per result.
                SpotifyCodeHandler onCode = new SpotifyCodeHandler(preferencesViewModel);
                SpotifyErrorHandler onError = new SpotifyErrorHandler(preferencesViewModel);
                AuthorizationResponse response;
                // The intent's response is used only when resultCode is -1 and LoginActivity.a
                // returns non-null. LoginActivity.a is called twice, once to test the value and
                // once to keep it.
                if (resultCode == -1 && LoginActivity.a(intent) != null) {
                    response = LoginActivity.a(intent);
                } else {
                    // Otherwise an EMPTY response with no code or error is built, so any other
                    // result code or a missing response still goes through the same type dispatch.
                    AuthorizationResponse.Type emptyType = AuthorizationResponse.Type.EMPTY;
                    response = new AuthorizationResponse(emptyType, null, null, null, null, 0, null);
                }
                AuthorizationResponse.Type type = response.p;
                if (type != null) {
                    // The switch map turns the enum ordinal into a small index; the branches below
                    // give each index its meaning.
                    switchIndex = SpotifyAuthenticator.WhenMappings.$SwitchMap$com$spotify$sdk$android$auth$AuthorizationResponse$Type[type.ordinal()];
                }
                // 1 delivers an authorization code, 2 and 3 an error
                if (switchIndex != 1) {
                    if (switchIndex != 2 && switchIndex != 3) {
                        // Any index other than 1, 2 or 3, including -1, is only logged and leaves
                        // the view model untouched.
                        LogKt.logD("Unknown AuthorizationResponse response type", new Object[0]);
                    } else {
                        onError.invoke(response.t);
                    }
                } else {
                    onCode.invoke(response.q);
                }
            }
        } else if (resultCode == -1) {
            // Reached only for request 101 with resultCode -1; a null intent skips both extras.
            if (intent != null) {
                // The code and token extras are checked independently, so an intent carrying both
                // starts the code task first and then calls handleToken.
                String code = intent.getStringExtra("extra_code");
                if (code != null) {
                    // The code goes, together with the view model, to an InstagramCodeTask
                    // launched through kotlinx.coroutines.a.h.
                    kotlinx.coroutines.a.h(preferencesViewModel, null, 0, new InstagramCodeTask(preferencesViewModel, code, null), 3, null);
                }
            }
            if (intent != null) {
                String token = intent.getStringExtra("token");
                if (token != null) {
                    preferencesViewModel.handleToken(token);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base class setup runs first; the screen-view tracking after it is the first read of
        // the lazy Analytics.
        super.onCreate(bundle);
        ((Analytics) settings.getValue()).trackScreen(AnalyticsEvents.ScreenView.Screen.Settings);
    }

    @Override
    public void observeEvents() {
        // Handles one PreferencesEvent per call and returns UnitValue.INSTANCE. Navigation
        // subtypes open screens, ShowAlert shows a dialog and ShowMessage shows text; an event of
        // any other type is ignored without error.
        final class ProfileEventHandler extends ArityLambda implements OneArgFunction {
            ProfileEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                PreferencesEvent event = (PreferencesEvent) o;
                if (event instanceof PreferencesEvent.Navigation) {
                    PreferencesActivity context = PreferencesActivity.this;
                    PreferencesEvent.Navigation event3 = (PreferencesEvent.Navigation) event;
                    int index = PreferencesActivity.DEFAULT_INDEX;
                    // Each Navigation subtype maps to exactly one launch; an unrecognised subtype
                    // falls through to the NoBranchMatchedException at the end.
                    if (event3 instanceof PreferencesEvent.Navigation.OpenPersonalInfo) {
                        ActivityStarter.start(context, "context", context, PersonalInfoActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenAbout) {
                        ProfileDetail detail = ProfileDetail.About;
                        final PreferencesEvent.Navigation.OpenAbout aboutEvent = (PreferencesEvent.Navigation.OpenAbout) event3;
                        String currentValue = aboutEvent.value;
                        boolean empty = aboutEvent.empty;
                        // The single-input editor receives ProfileDetail.About, the current text
                        // and the empty flag as three extras. ProfileCompletenessActivity opens
                        // the same screen through ProfileDetailSingleInputActivity.createIntent.
                        Intent intent = new Intent(context, ProfileDetailSingleInputActivity.class);
                        intent.putExtra("extra-single-input-extra-item", detail);
                        intent.putExtra("extra-single-input-extra-value", currentValue);
                        intent.putExtra("extra-single-input-extra-empty", empty);
                        context.startActivity(intent);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenProfilePhotos) {
                        ActivityStarter.start(context, "context", context, ProfilePhotosActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenSpotifyLogin) {
                        // The request goes into a Bundle under "request", and that Bundle is
                        // placed in the intent as EXTRA_AUTH_REQUEST.
                        AuthorizationRequest request = ((PreferencesEvent.Navigation.OpenSpotifyLogin) event).request;
                        // A null request throws IllegalArgumentException inside the observer, and
                        // no login screen opens.
                        if (request != null) {
                            Bundle requestBundle = new Bundle();
                            requestBundle.putParcelable("request", request);
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("EXTRA_AUTH_REQUEST", requestBundle);
                            intent.addFlags(67108864);
                            // Request code 108 sends the reply to the Spotify branch of
                            // onActivityResult.
                            context.startActivityForResult(intent, 108);
                        } else {
                            throw new IllegalArgumentException("Context activity or request can't be null");
                        }
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenSpotify) {
                        ActivityStarter.start(context, "context", context, SpotifyActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenInstagramLogin) {
                        ((Analytics) context.settings.getValue()).trackEvent(AnalyticsEvents.InstagramConnect.INSTANCE);
                        // The Instagram connect event is tracked just before launch; request code
                        // 101 sends the reply to the Instagram branch of onActivityResult.
                        context.startActivityForResult(new Intent(context, InstagramLoginActivity.class), 101);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenInstagram) {
                        ActivityStarter.start(context, "context", context, InstagramActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenAccount) {
                        ActivityStarter.start(context, "context", context, AccountActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenFilter) {
                        ActivityStarter.start(context, "context", context, FilterActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenPremium) {
                        AnalyticsEvents.PremiumScreen.Origin origin = AnalyticsEvents.PremiumScreen.Origin.Settings;
                        // Premium opens with origin Settings and banner position 0.
                        int bannerPosition = 0;
                        Intent intent = new Intent(context, PremiumActivity.class);
                        intent.putExtra("extra_origin", origin);
                        intent.putExtra("extra_banner_position", bannerPosition);
                        context.startActivity(intent);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenPrivatePhotosAccess) {
                        ActivityStarter.start(context, "context", context, PrivatePhotosAccessActivity.class);
                    } else if (event3 instanceof PreferencesEvent.Navigation.OpenVerification) {
                        // When needsPhoto is true, the photo upload screen opens with the
                        // verification extra set to true. Otherwise ProfileVerificationActivity
                        // opens directly, with extra_has_photo_with_face set to false.
                        boolean canBeVerified = ((PreferencesEvent.Navigation.OpenVerification) event3).needsPhoto;
                        Intent intent;
                        if (canBeVerified) {
                            intent = new Intent(context, UploadProfilePhotoActivity.class);
                            intent.putExtra("extra-upload-profile-photo-extra-verification", true);
                        } else {
                            intent = new Intent(context, ProfileVerificationActivity.class);
                            intent.putExtra("extra_has_photo_with_face", false);
                        }
                        context.startActivity(intent);
                    } else {
                        throw new NoBranchMatchedException();
                    }
                } else if (event instanceof PreferencesEvent.ShowAlert) {
                    // The alert goes through the lazy DialogPresenter, which the first ShowAlert
                    // event creates.
                    DialogPresenter.showDefault((DialogPresenter) dialogs.getValue(), ((PreferencesEvent.ShowAlert) event).alert, false, 2);
                } else if (event instanceof PreferencesEvent.ShowMessage) {
                    PreferencesActivity.this.showMessage(((PreferencesEvent.ShowMessage) event).message);
                }
                ExecutorService executor = AppExecutors.executor;
                return UnitValue.INSTANCE;
            }
        }
        // Registers the handler on the view model's events with this activity as owner; calling
        // getViewModel here creates the view model if needed.
        LiveDataObservers.observe(this, getViewModel().events, new ProfileEventHandler());
    }

    @Override
    public PreferencesViewModel getViewModel() {
        // The cast relies on PreferencesViewModelProvider returning a PreferencesViewModel.
        return (PreferencesViewModel) viewModel.getValue();
    }
}
