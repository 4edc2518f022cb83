/*
 * Builds the objects registered in a dependency container, with one branch per kind. Each constant
 * fixes a kind, and invoke(scope, parameters) switches on it to create or fetch the matching
 * object. Shared dependencies are looked up from the scope with a(...), keyed by Kotlin class.
 * Per-request arguments, such as an activity, a fragment manager or a disposer, are read by
 * position from the ParametersHolder. Kinds 0, 1 and 4 to 11 build network interfaces from the
 * Retrofit instance of a resolved NetworkClient, and kind 3 builds such a client from
 * NetworkSettings and Config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import com.selvevan.zoe.business.media.MusicPlayer26;
import com.selvevan.zoe.business.media.MusicPlayer8To25;
import com.selvevan.zoe.business.media.VoicePlayer26;
import com.selvevan.zoe.business.media.VoicePlayer8To25;
import com.selvevan.zoe.business.media.VoiceRecorder;

public final class ServiceFactory extends Lambda implements Function2 {
    /**
     * Each constant passes a fixed number as its kind, and that number alone selects the branch in
     * invoke. Changing a number or a case label therefore changes what a constant builds.
     */
    public static final ServiceFactory REMOTE_API = new ServiceFactory(0);
    public static final ServiceFactory CHAT_API = new ServiceFactory(1);
    public static final ServiceFactory VERIFICATION_API = new ServiceFactory(2);
    public static final ServiceFactory NETWORK_CLIENT = new ServiceFactory(3);
    public static final ServiceFactory LOGIN_API = new ServiceFactory(4);
    public static final ServiceFactory EMAIL_SIGN_UP_API = new ServiceFactory(5);
    public static final ServiceFactory ACCOUNT_API = new ServiceFactory(6);
    public static final ServiceFactory SETTINGS_API = new ServiceFactory(7);
    public static final ServiceFactory MATCH_API = new ServiceFactory(8);
    public static final ServiceFactory PROFILE_API = new ServiceFactory(9);
    public static final ServiceFactory PHOTO_API = new ServiceFactory(10);
    public static final ServiceFactory REPORT_API = new ServiceFactory(11);
    public static final ServiceFactory CONTEXT_HOLDER = new ServiceFactory(12);
    public static final ServiceFactory PREFERENCE_REPOSITORY = new ServiceFactory(13);
    public static final ServiceFactory USER_REPOSITORY = new ServiceFactory(14);
    public static final ServiceFactory NAVIGATOR = new ServiceFactory(15);
    public static final ServiceFactory FREEZE_ERROR_HANDLER = new ServiceFactory(16);
    public static final ServiceFactory CRASH_REPORTER = new ServiceFactory(17);
    public static final ServiceFactory DATA_SOURCE = new ServiceFactory(18);
    public static final ServiceFactory VOICE_PLAYER = new ServiceFactory(19);
    public static final ServiceFactory VOICE_RECORDER = new ServiceFactory(20);
    public static final ServiceFactory MUSIC_PLAYER = new ServiceFactory(21);
    public static final ServiceFactory APP_CONFIG = new ServiceFactory(22);
    public static final ServiceFactory FUSED_LOCATION_CLIENT = new ServiceFactory(23);
    public static final ServiceFactory SETTINGS_CLIENT = new ServiceFactory(24);
    public static final ServiceFactory LOCATION_PROVIDER = new ServiceFactory(25);
    public static final ServiceFactory GOOGLE_API_AVAILABILITY = new ServiceFactory(26);
    public static final ServiceFactory DIALOG_CONTROLLER = new ServiceFactory(27);
    public static final ServiceFactory NOTIFICATION_HELPER = new ServiceFactory(28);
    /**
     * Kind 29 has no case of its own and falls to the default branch, as would any kind outside 0
     * to 28.
     */
    public static final ServiceFactory NOTIFICATION_INTERCEPTOR = new ServiceFactory(29);
    /**
     * Set once in the constructor and read on every invoke call.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The scope, the parameters and their labels go to resolveInstance, which returns
                // the NetworkClient; its Retrofit instance then creates an implementation of the
                // interface. Kinds 1 and 4 to 11 repeat this with a different interface.
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(RemoteApi.class);
            case 1:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(ChatApi.class);
            case 2:
                Scope verificationScope = (Scope) obj;
                NetworkClient verificationClient = (NetworkClient) MiscHelpers.resolveInstance(verificationScope, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null);
                // The resolved Config must be an AppConfig, because the next line casts it to read
                // baseUrl.
                Config verificationConfig = (Config) verificationScope.a(null, Reflection.getOrCreateKotlinClass(Config.class), null);
                // Unlike the other interfaces, this one is built on a new Retrofit from
                // newBuilder() with only the base URL replaced. Its calls go to AppConfig.baseUrl
                // while keeping the rest of the client's setup.
                return verificationClient.retrofit.newBuilder().baseUrl(((AppConfig) verificationConfig).baseUrl).build().create(VerificationApi.class);
            case 3:
                Scope single = (Scope) obj;
                // The scope and the holder pass through checkNotNullParameter with their labels
                // before any lookup. The later cases that build objects directly do the same.
                AccountScreens.checkNotNullParameter(single, "$this$single");
                AccountScreens.checkNotNullParameter((ParametersHolder) obj2, "it");
                NetworkSettings networkSettings = (NetworkSettings) single.a(null, Reflection.getOrCreateKotlinClass(NetworkSettings.class), null);
                Config config = (Config) single.a(null, Reflection.getOrCreateKotlinClass(Config.class), null);
                // The two lookups are passed in the opposite order to the one they are made in:
                // config first, then settings.
                return new NetworkClient(config, networkSettings);
            case 4:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(LoginApi.class);
            case 5:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(EmailSignUpApi.class);
            case 6:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(AccountApi2.class);
            case 7:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(SettingsApi.class);
            case 8:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(MatchApi.class);
            case 9:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(ProfileApi.class);
            case 10:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(PhotoApi.class);
            case 11:
                return ((NetworkClient) MiscHelpers.resolveInstance((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", NetworkClient.class, null, null)).retrofit.create(ReportApi.class);
            case 12:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(single2, "$this$single");
                AccountScreens.checkNotNullParameter(it2, "it");
                // The Context comes from the scope, not from the parameters, so one must be
                // registered there.
                Context context = (Context) single2.a(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                return new ContextHolder(context);
            case 13:
                Scope factory2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory2, "$this$single");
                AccountScreens.checkNotNullParameter(it3, "it");
                KeyValueStore keyValueStore = (KeyValueStore) factory2.a(null, Reflection.getOrCreateKotlinClass(KeyValueStore.class), null);
                // The KeyValueStore comes from the scope; nothing is read from the parameters.
                return new PreferenceRepository(keyValueStore);
            case 14:
                Scope factory3 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory3, "$this$single");
                AccountScreens.checkNotNullParameter(it4, "it");
                UserPreferences userPref = (UserPreferences) factory3.a(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null);
                return new UserRepository(userPref);
            case 15:
                Scope factory4 = (Scope) obj;
                AccountScreens.checkNotNullParameter(factory4, "$this$factory");
                ParametersHolder it5 = (ParametersHolder) obj2;
                // Cases that label the holder as a destructuring parameter read their arguments
                // from it by position. Cases that label it "it" only pass it to the null check or
                // to resolveInstance.
                AccountScreens.checkNotNullParameter(it5, "<name for destructuring parameter 0>");
                // Position 0 must hold the activity, supplied by whoever requests the navigator.
                // The remaining six arguments come from the scope, in the constructor order used
                // on the return line.
                androidx.appcompat.app.a activity = (androidx.appcompat.app.a) it5.elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.a.class));
                Config config2 = (Config) factory4.a(null, Reflection.getOrCreateKotlinClass(Config.class), null);
                PreferencesStore preferencesStore = (PreferencesStore) factory4.a(null, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null);
                SectionStore sectionStore = (SectionStore) factory4.a(null, Reflection.getOrCreateKotlinClass(SectionStore.class), null);
                Dependency dependency = (Dependency) factory4.a(null, Reflection.getOrCreateKotlinClass(Dependency.class), null);
                DatePickerFactory datePickerFactory = (DatePickerFactory) factory4.a(null, Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null);
                return new Navigator2(activity, config2, preferencesStore, sectionStore, dependency, datePickerFactory, (Analytics) factory4.a(null, Reflection.getOrCreateKotlinClass(Analytics.class), null));
            case 16:
                Scope factory5 = (Scope) obj;
                AccountScreens.checkNotNullParameter(factory5, "$this$factory");
                ParametersHolder parameter = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(parameter, "<name for destructuring parameter 0>");
                // Kind 16 builds an ApiErrorHandler around the activity at position 0 and the
                // scope's LogDispatcher.
                BaseActivity baseActivity = (BaseActivity) parameter.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
                LogDispatcher logDispatcher = (LogDispatcher) factory5.a(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null);
                return new ApiErrorHandler(baseActivity, logDispatcher);
            case 17:
                Scope single6 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(single6, "$this$single");
                AccountScreens.checkNotNullParameter(it11, "it");
                // Looked up from AppComponents' default instance rather than from the scope. When
                // the component is absent, a NullPointerException carrying the message below is
                // thrown instead of returning null.
                CrashReporter crashReporter = (CrashReporter) AppComponents.getDefault().getComponent(CrashReporter.class);
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                return crashReporter;
            case 18:
                Scope factory6 = (Scope) obj;
                ParametersHolder param = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory6, "$this$single");
                AccountScreens.checkNotNullParameter(param, "it");
                // Builds a new data source without consulting the scope or the parameters. The
                // builder receives one RetryPolicy, and then DataSource is made from it.
                DataSourceBuilder dataSourceBuilder = new DataSourceBuilder(2);
                dataSourceBuilder.add(new RetryPolicy(9));
                return new DataSource(dataSourceBuilder);
            case 19:
                Scope factory7 = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory7, "$this$factory");
                AccountScreens.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                // Position 0 must hold the RequestDisposer that the player receives.
                RequestDisposer requestDisposer = (RequestDisposer) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(RequestDisposer.class));
                // The running SDK level picks the implementation: on 26 or higher VoicePlayer26 is
                // built, so a device at 25 gets VoicePlayer8To25. Both take the Application from
                // the scope. Kind 21 makes the same choice between music players.
                if (Build.VERSION.SDK_INT >= 26) {
                    return new VoicePlayer26((Application) factory7.a(null, Reflection.getOrCreateKotlinClass(Application.class), null), requestDisposer);
                }
                // Reached only below SDK 26. It resolves the Application separately from the
                // branch above, so each call makes exactly one lookup.
                return new VoicePlayer8To25((Application) factory7.a(null, Reflection.getOrCreateKotlinClass(Application.class), null), requestDisposer);
            case 20:
                Scope factory8 = (Scope) obj;
                AccountScreens.checkNotNullParameter(factory8, "$this$factory");
                ParametersHolder parameter2 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(parameter2, "<name for destructuring parameter 0>");
                // Position 0 holds the VoiceDetail and position 1 the RequestDisposer, so the
                // caller must pass them in that order.
                VoiceDetail voiceDetail = (VoiceDetail) parameter2.elementAt(0, Reflection.getOrCreateKotlinClass(VoiceDetail.class));
                RequestDisposer requestDisposer2 = (RequestDisposer) parameter2.elementAt(1, Reflection.getOrCreateKotlinClass(RequestDisposer.class));
                VoiceStorage voiceStorage = (VoiceStorage) factory8.a(null, Reflection.getOrCreateKotlinClass(VoiceStorage.class), null);
                return new VoiceRecorder(voiceStorage, voiceDetail, requestDisposer2);
            case 21:
                Scope factory9 = (Scope) obj;
                ParametersHolder parameters2 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory9, "$this$factory");
                AccountScreens.checkNotNullParameter(parameters2, "<name for destructuring parameter 0>");
                RequestDisposer requestDisposer3 = (RequestDisposer) parameters2.elementAt(0, Reflection.getOrCreateKotlinClass(RequestDisposer.class));
                if (Build.VERSION.SDK_INT >= 26) {
                    return new MusicPlayer26((Application) factory9.a(null, Reflection.getOrCreateKotlinClass(Application.class), null), requestDisposer3);
                }
                return new MusicPlayer8To25((Application) factory9.a(null, Reflection.getOrCreateKotlinClass(Application.class), null), requestDisposer3);
            case 22:
                Scope single3 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(single3, "$this$single");
                AccountScreens.checkNotNullParameter(it6, "it");
                // A new AppConfig is created on each invoke call, with no lookups.
                return new AppConfig();
            case 23:
                Context locationContext = (Application) MiscHelpers.resolveInstance((Scope) obj, "$this$factory", (ParametersHolder) obj2, "it", Application.class, null, null);
                // The Application from the scope is reduced to its application context before the
                // platform location client is requested. Kind 24 does the same for the settings
                // client.
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(locationContext.getApplicationContext());
                AccountScreens.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProvider…pplicationContext(get()))");
                return fusedLocationProviderClient;
            case 24:
                Context settingsContext = (Application) MiscHelpers.resolveInstance((Scope) obj, "$this$factory", (ParametersHolder) obj2, "it", Application.class, null, null);
                SettingsClient settingsClient = LocationServices.getSettingsClient(settingsContext.getApplicationContext());
                AccountScreens.checkNotNullExpressionValue(settingsClient, "getSettingsClient(applicationContext(get()))");
                return settingsClient;
            case 25:
                Scope single4 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(single4, "$this$single");
                AccountScreens.checkNotNullParameter(it7, "it");
                // Needs four dependencies resolvable by type from the scope: the fused location
                // client, the settings client, Config and LogDispatcher.
                return new LocationProvider((FusedLocationProviderClient) single4.a(null, Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null), (SettingsClient) single4.a(null, Reflection.getOrCreateKotlinClass(SettingsClient.class), null), (Config) single4.a(null, Reflection.getOrCreateKotlinClass(Config.class), null), (LogDispatcher) single4.a(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null));
            case 26:
                Scope single5 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(single5, "$this$single");
                AccountScreens.checkNotNullParameter(it8, "it");
                // Returns the library's shared instance from getInstance() instead of creating
                // one.
                GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
                AccountScreens.checkNotNullExpressionValue(instance, "getInstance()");
                return instance;
            case 27:
                Scope factory10 = (Scope) obj;
                AccountScreens.checkNotNullParameter(factory10, "$this$factory");
                ParametersHolder parameter3 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(parameter3, "<name for destructuring parameter 0>");
                // Position 0 must hold the fragment manager, and each call wraps it in a new
                // DialogBuilder.
                androidx.fragment.app.m fragmentManager = (androidx.fragment.app.m) parameter3.elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.m.class));
                DialogBuilder onDismissListener = new DialogBuilder(fragmentManager);
                // The builder may only be turned into a controller once.
                Checks.checkState(!onDismissListener.used);
                // Marking the builder as used right after the check means the same builder would
                // fail that check if it passed through here again.
                onDismissListener.used = true;
                return new DialogController(onDismissListener);
            case 28:
                Scope scope = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(scope, "$this$single");
                AccountScreens.checkNotNullParameter(it9, "it");
                // Seven dependencies are resolved from the scope and handed to NotificationHelper2
                // in the order they are fetched. TimeProvider is resolved last, inside the
                // constructor call.
                ChannelProvider channelProvider = (ChannelProvider) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelProvider.class), null);
                NotificationInterceptor notificationInterceptor = (NotificationInterceptor) scope.a(null, Reflection.getOrCreateKotlinClass(NotificationInterceptor.class), null);
                Config config3 = (Config) scope.a(null, Reflection.getOrCreateKotlinClass(Config.class), null);
                UserPreferences userPreferences = (UserPreferences) scope.a(null, Reflection.getOrCreateKotlinClass(UserPreferences.class), null);
                Analytics analytics = (Analytics) scope.a(null, Reflection.getOrCreateKotlinClass(Analytics.class), null);
                LogDispatcher logDispatcher2 = (LogDispatcher) scope.a(null, Reflection.getOrCreateKotlinClass(LogDispatcher.class), null);
                return new NotificationHelper2(channelProvider, notificationInterceptor, config3, userPreferences, analytics, logDispatcher2, (TimeProvider) scope.a(null, Reflection.getOrCreateKotlinClass(TimeProvider.class), null));
            default:
                Scope factory11 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(factory11, "$this$single");
                AccountScreens.checkNotNullParameter(it10, "it");
                // Builds a NotificationInterceptor with no dependencies, as a new instance on
                // every call.
                return new NotificationInterceptor();
        }
    }

    public ServiceFactory(int i) {
        // Arity 2 matches the (scope, parameters) pair that invoke receives.
        super(2);
        this.kind = i;
    }
}
