/*
 * Runs a Facebook sign-up screen: it exposes a loading flag and app-version info as state flows,
 * publishes one-off events, and maps two string resources to link callbacks. The constructor sets
 * up remote config first. It registers an activation listener for the sign-up flag, then a config
 * listener, and only then builds the state holders. createAppInfo reads remoteConfig and settings,
 * so those fields must be assigned before it runs. After a Facebook login, handleFacebookResponse
 * enqueues a premium check and then publishes either a missing-fields event or a completion event.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.PremiumCheckHelper;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse;

import java.util.HashMap;
import java.util.HashSet;

import strv.ktools.EventLiveData;

public final class FacebookSignUpViewModel extends BaseViewModel {
   public final KeyRepository navigator;
   public final Config settings;
   public final AnalyticsTracker analytics;
   public final FirebaseAuth auth;
   public final FirebaseMessaging messaging;
   public final Analytics appSession;
   public final LogDispatcher deviceInfo;
   public final DatePickerFactory remoteConfig;
   public final PremiumCheckHelper premiumCheckHelper;
   public final String underageErrorCode;
   public final String unauthorizedErrorCode;
   public final String facebookPermissionErrorCode;
   public final String suspendedDeviceErrorCode;
   public final EventLiveData events;
   public final MutableStateHolder loadingState;
   public final StateFlowWrapper loadingFlow;
   public final MutableStateHolder appInfoState;
   public final StateFlowWrapper appInfoFlow;
   public final HashMap termsLinks;

   /**
    * Builds the version snapshot from the local versionCode, three version lists parsed by the
    * repository and two remote flags read by key. remoteConfig must be a RemoteConfigRepository
    * and settings a ConfigImpl, or the casts throw ClassCastException.
    */
   public final AppVersions createAppInfo() {
      RemoteConfigRepository repository = (RemoteConfigRepository)this.remoteConfig;
      return new AppVersions(((ConfigImpl)this.settings).versionCode, repository.parseRecommendedVersions(), repository.parseOnboardingRequiredVersions(), repository.parseInAppRequiredVersions(),
            ContentRendererB.fetchFlag(repository.remoteConfig, "android_latest_supported_version").value(),
            ContentRendererB.fetchFlag(repository.remoteConfig, "android_days_for_recommended_update").value());
   }

   public FacebookSignUpViewModel(KeyRepository navigator, Config settings, AnalyticsTracker analytics, FirebaseAuth auth, FirebaseMessaging messaging, Analytics appSession, LogDispatcher deviceInfo, DatePickerFactory remoteConfig, PremiumCheckHelper premiumCheckHelper) {
      this.navigator = navigator;
      this.settings = settings;
      this.analytics = analytics;
      this.auth = auth;
      this.messaging = messaging;
      this.appSession = appSession;
      this.deviceInfo = deviceInfo;
      this.remoteConfig = remoteConfig;
      this.premiumCheckHelper = premiumCheckHelper;
      this.underageErrorCode = "E_USER_UNDERAGE";
      this.unauthorizedErrorCode = "E_UNAUTHORIZED";
      this.facebookPermissionErrorCode = "E_FB_PERMISSION";
      this.suspendedDeviceErrorCode = "E_SUSPENDED_DEVICE";
      this.events = new EventLiveData<>();
      ConfigCallback callback = ConfigCallback.DEFAULT;
      RemoteConfigRepository repository = (RemoteConfigRepository)this.remoteConfig;
      String[] keys = new String[]{"android_signup_facebook_enabled"};
      RemoteConfigClient client = repository.remoteConfig;
      ConfigActivationListener listener = new ConfigActivationListener(keys, repository, callback);
      ListenerRegistry registry = client.listenerRegistry;
      // register the activation listener for the sign-up flag
      synchronized (registry) {
         // Adding the listener and calling update both happen under the registry's lock, so no
         // other thread locking the same registry sees the list changed but not yet updated.
         registry.listeners.add(listener);
         registry.update();
      }
      repository.addConfigListener(new SwitchingCallable(this, 0));
      this.loadingState = StateFactory2.stateOf(Boolean.FALSE);
      this.loadingFlow = new StateFlowWrapper(this.loadingState);
      this.appInfoState = StateFactory2.stateOf(this.createAppInfo());
      this.appInfoFlow = new StateFlowWrapper(this.appInfoState);
      // Each string resource id is paired with a TermsLinkCallback on this view model: index 0 for
      // terms of service and index 1 for privacy policy. MapExtensions.toMap turns the pairs into
      // termsLinks.
      KeyedPair[] links = new KeyedPair[]{new KeyedPair(R.string.terms_of_service, new TermsLinkCallback(this, 0)), new KeyedPair(R.string.privacy_policy, new TermsLinkCallback(this, 1))};
      this.termsLinks = MapExtensions.toMap(links);
   }

   /**
    * The premium check is enqueued before the response is inspected, so it happens whether or not
    * fields are missing. Example: a response with a name and an email but no birthday yields
    * {BIRTHDAY} and a MissingFieldsEvent, while all three present publishes
    * CompleteResult.COMPLETE.
    */
   public static final void handleFacebookResponse(FacebookSignUpViewModel viewModel, LogInFacebookResponse response) {
      viewModel.premiumCheckHelper.enqueuePremiumCheck();
      HashSet errorFields = new HashSet<>();
      if (!response.getHasName()) {
         errorFields.add(RequiredField.FIRST_NAME);
      }

      if (!response.getHasBirthday()) {
         errorFields.add(RequiredField.BIRTHDAY);
      }

      if (!response.getHasEmail()) {
         errorFields.add(RequiredField.EMAIL);
      }

      boolean hasMissingFields = !errorFields.isEmpty();
      EventLiveData events = viewModel.events;
      if (hasMissingFields) {
         events.publish(new MissingFieldsEvent(errorFields));
      } else {
         events.publish(CompleteResult.COMPLETE);
      }
   }

   /**
    * Retries compareAndSet until no other writer slipped in between the read and the write. The
    * new value does not depend on the value read, so the loop acts as an atomic set.
    */
   public final void setLoading(boolean loadingData) {
      MutableStateHolder state;
      Object current;
      do {
         state = this.loadingState;
         current = state.getValue();
      } while(!state.compareAndSet(current, loadingData));
   }
}
