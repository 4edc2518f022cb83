/*
 * Builds the services of a dependency-injection module: each instance carries a kind code, and
 * invoke switches on it to construct one object from a DependencyScope and a ParametersHolder.
 * Most kinds null-check both arguments, fetch each collaborator from the scope by class through
 * get, and return a new instance. Kinds 2 and 18 are handed to createFactoryInstance, kinds 8 and
 * 9 go to the two private Firebase helpers, and every other kind is built inline. The static
 * fields hold shared instances for most kinds, and their SINGLE or FACTORY suffix matches the
 * receiver label each case passes to its null check. Collaborators are resolved only when a case
 * runs, so every type a case asks for must be resolvable in the scope at that moment.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.business.FacebookManager;

import java.util.List;

import strv.ktools.SharedPreferencesProvider;

public final class DependencyFactory extends LambdaBase implements Function2 {
    /**
     * Fixed at construction. Any value not matched by a case, including negatives and anything
     * above 28, falls through to the MessageCache default in invoke.
     */
    public final int kind;
    /**
     * The only field declared here is kind, so one constant can be invoked any number of times and
     * against different scopes.
     */
    public static final DependencyFactory FACEBOOK_MANAGER_FACTORY = new DependencyFactory(0);
    public static final DependencyFactory CONFIG_REPOSITORY_FACTORY = new DependencyFactory(1);
    public static final DependencyFactory FIREBASE_AUTH_FACTORY = new DependencyFactory(3);
    public static final DependencyFactory FIREBASE_DATABASE_FACTORY = new DependencyFactory(4);
    /**
     * Kinds 5 and 6 build the same MyProfileRepository from the same four lookups, and differ only
     * in the null-check label.
     */
    public static final DependencyFactory MY_PROFILE_REPOSITORY_SINGLE = new DependencyFactory(5);
    public static final DependencyFactory MY_PROFILE_REPOSITORY_FACTORY = new DependencyFactory(6);
    public static final DependencyFactory REFERENCE_CACHE_SINGLE = new DependencyFactory(7);
    public static final DependencyFactory FIREBASE_MESSAGING_SINGLE = new DependencyFactory(8);
    public static final DependencyFactory FIREBASE_APP_SERVICE_SINGLE = new DependencyFactory(9);
    public static final DependencyFactory LOGGER_SINGLE = new DependencyFactory(10);
    public static final DependencyFactory LOG_CALLBACKS_SINGLE = new DependencyFactory(11);
    public static final DependencyFactory LOG_DISPATCHER_SINGLE = new DependencyFactory(12);
    /**
     * Kinds 13 and 14 both build PremiumPreferences from a SharedPreferencesProvider, again
     * differing only in how they are exposed.
     */
    public static final DependencyFactory PREMIUM_PREFERENCES_FACTORY = new DependencyFactory(13);
    public static final DependencyFactory PREMIUM_PREFERENCES_FACTORY_ALT = new DependencyFactory(14);
    public static final DependencyFactory USER_SESSION_PREFERENCES_FACTORY = new DependencyFactory(15);
    public static final DependencyFactory NOTIFICATION_LOGGER_SINGLE = new DependencyFactory(16);
    public static final DependencyFactory ERROR_LOGGER_SINGLE = new DependencyFactory(17);
    public static final DependencyFactory INBOX_STORE_FACTORY = new DependencyFactory(19);
    public static final DependencyFactory DATA_REPOSITORY_FACTORY = new DependencyFactory(20);
    public static final DependencyFactory USER_REPOSITORY_HOLDER_SINGLE = new DependencyFactory(21);
    public static final DependencyFactory SPECIAL_OFFER_PROVIDER_SINGLE = new DependencyFactory(22);
    public static final DependencyFactory SETTINGS_HOLDER_SINGLE = new DependencyFactory(23);
    public static final DependencyFactory PRESENCE_STORE_SINGLE = new DependencyFactory(24);
    public static final DependencyFactory LOGIN_TRACKER_SINGLE = new DependencyFactory(25);
    public static final DependencyFactory ACCOUNT_REPOSITORY_SINGLE = new DependencyFactory(26);
    public static final DependencyFactory PROFILE_PHOTO_REPOSITORY_SINGLE = new DependencyFactory(27);
    public static final DependencyFactory PHOTO_CACHE_STORE_SINGLE = new DependencyFactory(28);
    public static final DependencyFactory MESSAGE_CACHE_SINGLE = new DependencyFactory(29);

    /**
     * Backs kind 8. After checking both arguments for null, it obtains the FirebaseMessaging
     * instance for FirebaseApp.e() while holding the FirebaseMessaging class monitor, so
     * concurrent first resolutions run one at a time.
     */
    private static FirebaseMessaging provideFirebaseMessaging(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        AccountScreens.checkNotNullParameter(dependencyScope, "$this$single");
        AccountScreens.checkNotNullParameter(parametersHolder, "it");
        MessagingHolder messagingHolder = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.e());
        }
        return firebaseMessaging;
    }

    /**
     * Backs kind 9 with the same pattern as kind 8, but locks on FirebaseAppService.class and
     * returns that type's instance for FirebaseApp.e().
     */
    private static FirebaseAppService provideDefaultInstance(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        AccountScreens.checkNotNullParameter(dependencyScope, "$this$single");
        AccountScreens.checkNotNullParameter(parametersHolder, "it");
        FirebaseAppService firebaseAppService;
        synchronized (FirebaseAppService.class) {
            firebaseAppService = FirebaseAppService.getInstance(FirebaseApp.e());
        }
        return firebaseAppService;
    }

    /**
     * Serves kinds 2 and 18 for invoke. Kind 2 obtains a DataSource through
     * MiscHelpers.checkAndGet, fetches a Config from the scope, and wraps both in a
     * DependencyHolder. Every other kind, including 18 as routed by invoke, builds AppPreferences
     * from a SharedPreferencesProvider.
     */
    public final Object createFactoryInstance(DependencyScope dependencyScope, ParametersHolder parametersHolder) {
        switch (this.kind) {
            case 2:
                Object dataSource = MiscHelpers.checkAndGet(dependencyScope, "$this$factory", parametersHolder, "it", DataSource.class, null, null);
                Config config = (Config) dependencyScope.get(null, Reflection.a(Config.class), null);
                return new DependencyHolder((DataSource) dataSource, config);
            default:
                SharedPreferencesProvider provider = (SharedPreferencesProvider) MiscHelpers.checkAndGet(dependencyScope, "$this$factory", parametersHolder, "it", SharedPreferencesProvider.class, null, null);
                return new AppPreferences(provider);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to DependencyScope and obj2 to ParametersHolder, so a caller
        // passing other types gets ClassCastException before any lookup runs.
        switch (this.kind) {
            case 0:
                DependencyScope dependencyScope = (DependencyScope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder, "it");
                // Kind 0 resolves the com.facebook.login.d0 binding by class and passes it
                // straight to the FacebookManager constructor.
                return new FacebookManager((com.facebook.login.d0) dependencyScope.get(null, Reflection.a(com.facebook.login.d0.class), null));
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope2, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder2, "it");
                // Kind 1 resolves DataSource before Config, following Java's left-to-right
                // argument evaluation, so a DataSource lookup failure surfaces before Config is
                // touched.
                return new ConfigRepository((DataSource) dependencyScope2.get(null, Reflection.a(DataSource.class), null), (Config) dependencyScope2.get(null, Reflection.a(Config.class), null));
            case 2:
                return createFactoryInstance((DependencyScope) obj, (ParametersHolder) obj2);
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope4, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder4, "it");
                // Kind 3 ignores the scope's contents after the null checks and returns
                // FirebaseAuth.getInstance(), the library's default-app instance.
                return FirebaseAuth.getInstance();
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope5, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder5, "it");
                // Kind 4 finds the database URL in fields of firebaseApp.c. It uses c.c when that
                // is set, otherwise derives a URL from c.g, and calls b() before each read of c.
                FirebaseApp firebaseApp = FirebaseApp.e();
                firebaseApp.b();
                String str = firebaseApp.c.c;
                if (str == null) {
                    firebaseApp.b();
                    if (firebaseApp.c.g == null) {
                        // When both c.c and c.g are null, no URL can be formed, and resolution
                        // stops with a DatabaseInitException.
                        throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder sb = new StringBuilder("https://");
                    firebaseApp.b();
                    // The fallback URL joins the secure scheme, the value of c.g and a fixed
                    // default host suffix through StringConcat.concat.
                    str = StringConcat.concat(sb, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
                }
                DatabaseReferenceProvider databaseInstance;
                // Validation, component lookup and instance retrieval all run under the
                // DatabaseReferenceProvider class lock, so concurrent resolutions cannot
                // interleave parsing and retrieval.
                synchronized (DatabaseReferenceProvider.class) {
                    // This check also rejects an empty string, because only null was ruled out
                    // above and TextUtils.isEmpty treats null and "" alike.
                    if (TextUtils.isEmpty(str)) {
                        throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                    // The database component is looked up on the app by class. If it is missing,
                    // Preconditions.checkNotNull throws NullPointerException with the message
                    // given.
                    DatabaseComponent databaseComponent = (DatabaseComponent) firebaseApp.c(DatabaseComponent.class);
                    Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
                    ParsedDatabaseUrl parsedUrl = DatabaseUrlParser.parseUrl(str);
                    // Only a root URL is accepted. A URL whose parsed path is non-empty is
                    // rejected, and the message quotes both the URL and the path.
                    if (!parsedUrl.path.isEmpty()) {
                        String message = "Specified Database URL '" + str
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.path.toString();
                        throw new DatabaseInitException(message);
                    }
                    // The instance comes from the component keyed by the parsed location, so every
                    // resolution for one location asks the same component.
                    databaseInstance = databaseComponent.get(parsedUrl.location);
                }
                return databaseInstance;
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope6, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder6, "it");
                // Kind 5 constructs MyProfileRepository with the database provider,
                // PreferencesStore, FeatureFlagProvider and ProfileSettings, in that constructor
                // order.
                DatabaseReferenceProvider databaseReferenceProvider = (DatabaseReferenceProvider) dependencyScope6.get(null, Reflection.a(DatabaseReferenceProvider.class), null);
                return new MyProfileRepository(databaseReferenceProvider, (PreferencesStore) dependencyScope6.get(null, Reflection.a(PreferencesStore.class), null), (FeatureFlagProvider) dependencyScope6.get(null, Reflection.a(FeatureFlagProvider.class), null), (ProfileSettings) dependencyScope6.get(null, Reflection.a(ProfileSettings.class), null));
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope7, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder7, "it");
                DatabaseReferenceProvider databaseReferenceProvider2 = (DatabaseReferenceProvider) dependencyScope7.get(null, Reflection.a(DatabaseReferenceProvider.class), null);
                return new MyProfileRepository(databaseReferenceProvider2, (PreferencesStore) dependencyScope7.get(null, Reflection.a(PreferencesStore.class), null), (FeatureFlagProvider) dependencyScope7.get(null, Reflection.a(FeatureFlagProvider.class), null), (ProfileSettings) dependencyScope7.get(null, Reflection.a(ProfileSettings.class), null));
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope8, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder8, "it");
                // Kind 7 wraps the database provider in a ReferenceCache, its only dependency.
                DatabaseReferenceProvider databaseReferenceProvider3 = (DatabaseReferenceProvider) dependencyScope8.get(null, Reflection.a(DatabaseReferenceProvider.class), null);
                return new ReferenceCache(databaseReferenceProvider3);
            case 8:
                return provideFirebaseMessaging(obj, obj2);
            case 9:
                return provideDefaultInstance(obj, obj2);
            case 10:
                DependencyScope dependencyScope9 = (DependencyScope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope9, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder9, "it");
                // Kind 10 pairs DatePickerFactory with LogDispatcher to make Logger2. Kinds 16 and
                // 17 use the identical pair for NotificationLogger and ErrorLogger, so all three
                // hold whatever LogDispatcher the scope returns to them.
                DatePickerFactory datePickerFactory = (DatePickerFactory) dependencyScope9.get(null, Reflection.a(DatePickerFactory.class), null);
                LogDispatcher logDispatcher = (LogDispatcher) dependencyScope9.get(null, Reflection.a(LogDispatcher.class), null);
                return new Logger2(datePickerFactory, logDispatcher);
            case 11:
                DependencyScope dependencyScope10 = (DependencyScope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope10, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder10, "it");
                // Kind 11 fills a fixed two-slot array, a ViewLogCallback over DatePickerFactory
                // first and a LogcatConsoleCallback second, and turns it into a list through
                // AccountScreens.listOf, keeping that order.
                LogCallback[] logCallbacks = new LogCallback[2];
                logCallbacks[0] = new ViewLogCallback((DatePickerFactory) dependencyScope10.get(null, Reflection.a(DatePickerFactory.class), null));
                logCallbacks[1] = new LogcatConsoleCallback();
                return AccountScreens.listOf(logCallbacks);
            case 12:
                DependencyScope dependencyScope11 = (DependencyScope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope11, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder11, "it");
                // Kind 12 looks the List binding up under the qualifier made from "logsConsumers",
                // so the list must be registered under that exact name for this lookup to find it.
                // It then adds PreferencesStore, FeatureFlagProvider and Config.
                NamedQualifier logsConsumers = ComposableHelpersKt.createNamed("logsConsumers");
                List list = (List) dependencyScope11.get(null, Reflection.a(List.class), logsConsumers);
                return new LogDispatcher(list, (PreferencesStore) dependencyScope11.get(null, Reflection.a(PreferencesStore.class), null), (FeatureFlagProvider) dependencyScope11.get(null, Reflection.a(FeatureFlagProvider.class), null), (Config) dependencyScope11.get(null, Reflection.a(Config.class), null));
            case 13:
                DependencyScope dependencyScope12 = (DependencyScope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope12, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder12, "it");
                return new PremiumPreferences((SharedPreferencesProvider) dependencyScope12.get(null, Reflection.a(SharedPreferencesProvider.class), null));
            case 14:
                DependencyScope dependencyScope13 = (DependencyScope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope13, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder13, "it");
                return new PremiumPreferences((SharedPreferencesProvider) dependencyScope13.get(null, Reflection.a(SharedPreferencesProvider.class), null));
            case 15:
                DependencyScope dependencyScope14 = (DependencyScope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope14, "$this$factory");
                AccountScreens.checkNotNullParameter(parametersHolder14, "it");
                // Kind 15 gathers six collaborators in constructor order. FirebaseAuth and
                // FacebookManager are among them, and kinds 3 and 0 of this class produce those
                // types wherever they are the registered bindings.
                return new UserSessionPreferences((SharedPreferencesProvider) dependencyScope14.get(null, Reflection.a(SharedPreferencesProvider.class), null), (ProfileCache) dependencyScope14.get(null, Reflection.a(ProfileCache.class), null), (PrivacyStore) dependencyScope14.get(null, Reflection.a(PrivacyStore.class), null), (FirebaseAuth) dependencyScope14.get(null, Reflection.a(FirebaseAuth.class), null), (FacebookManager) dependencyScope14.get(null, Reflection.a(FacebookManager.class), null), (SectionStore) dependencyScope14.get(null, Reflection.a(SectionStore.class), null));
            case 16:
                DependencyScope dependencyScope15 = (DependencyScope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope15, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder15, "it");
                DatePickerFactory datePickerFactory2 = (DatePickerFactory) dependencyScope15.get(null, Reflection.a(DatePickerFactory.class), null);
                LogDispatcher logDispatcher2 = (LogDispatcher) dependencyScope15.get(null, Reflection.a(LogDispatcher.class), null);
                return new NotificationLogger(datePickerFactory2, logDispatcher2);
            case 17:
                DependencyScope dependencyScope16 = (DependencyScope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope16, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder16, "it");
                DatePickerFactory datePickerFactory3 = (DatePickerFactory) dependencyScope16.get(null, Reflection.a(DatePickerFactory.class), null);
                LogDispatcher logDispatcher3 = (LogDispatcher) dependencyScope16.get(null, Reflection.a(LogDispatcher.class), null);
                return new ErrorLogger(datePickerFactory3, logDispatcher3);
            case 18:
                return createFactoryInstance((DependencyScope) obj, (ParametersHolder) obj2);
            case 19:
                DependencyScope dependencyScope17 = (DependencyScope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope17, "$this$factory");
                // The null-check label here names a destructured parameter, not "it", which
                // matches the LifecycleOwner being read from the call's parameters.
                AccountScreens.checkNotNullParameter(parametersHolder17, "<name for destructuring parameter 0>");
                // Kind 19 takes its LifecycleOwner from parameter position 0 rather than from the
                // scope, so the caller must supply it when requesting an InboxStore.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) parametersHolder17.a(0, Reflection.a(LifecycleOwner.class));
                return new InboxStore(lifecycleOwner, (ChatSettings) dependencyScope17.get(null, Reflection.a(ChatSettings.class), null), (Config) dependencyScope17.get(null, Reflection.a(Config.class), null));
            case 20:
                DependencyScope dependencyScope18 = (DependencyScope) obj;
                // Kind 20 resolves ChatSettings, Config and SubscriptionRepository in that order,
                // but passes them as ChatSettings, SubscriptionRepository, Config to match
                // DataRepository's parameter order.
                ChatSettings chatSettings = (ChatSettings) MiscHelpers.checkAndGet(dependencyScope18, "$this$factory", (ParametersHolder) obj2, "it", ChatSettings.class, null, null);
                Config config = (Config) dependencyScope18.get(null, Reflection.a(Config.class), null);
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) dependencyScope18.get(null, Reflection.a(SubscriptionRepository.class), null);
                return new DataRepository(chatSettings, subscriptionRepository, config);
            case 21:
                DependencyScope dependencyScope19 = (DependencyScope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope19, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder19, "it");
                // Kind 21 builds UserRepositoryHolder from the database provider, UserPreferences
                // and Config. Kind 24 below uses the first two of these for PresenceStore.
                DatabaseReferenceProvider databaseReferenceProvider4 = (DatabaseReferenceProvider) dependencyScope19.get(null, Reflection.a(DatabaseReferenceProvider.class), null);
                return new UserRepositoryHolder(databaseReferenceProvider4, (UserPreferences) dependencyScope19.get(null, Reflection.a(UserPreferences.class), null), (Config) dependencyScope19.get(null, Reflection.a(Config.class), null));
            case 22:
                DependencyScope dependencyScope20 = (DependencyScope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope20, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder20, "it");
                DatePickerFactory datePickerFactory4 = (DatePickerFactory) dependencyScope20.get(null, Reflection.a(DatePickerFactory.class), null);
                // Kind 22 needs only DatePickerFactory, and kind 23 below likewise needs only
                // LocalSettings.
                return new SpecialOfferProvider(datePickerFactory4);
            case 23:
                DependencyScope dependencyScope21 = (DependencyScope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope21, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder21, "it");
                return new SettingsHolder((LocalSettings) dependencyScope21.get(null, Reflection.a(LocalSettings.class), null));
            case 24:
                DependencyScope dependencyScope22 = (DependencyScope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope22, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder22, "it");
                DatabaseReferenceProvider databaseReferenceProvider5 = (DatabaseReferenceProvider) dependencyScope22.get(null, Reflection.a(DatabaseReferenceProvider.class), null);
                return new PresenceStore(databaseReferenceProvider5, (UserPreferences) dependencyScope22.get(null, Reflection.a(UserPreferences.class), null));
            case 25:
                DependencyScope dependencyScope23 = (DependencyScope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope23, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder23, "it");
                // Kind 25 combines FacebookManager with the shared LogDispatcher to make
                // LoginTracker.
                FacebookManager facebookManager = (FacebookManager) dependencyScope23.get(null, Reflection.a(FacebookManager.class), null);
                LogDispatcher logDispatcher4 = (LogDispatcher) dependencyScope23.get(null, Reflection.a(LogDispatcher.class), null);
                return new LoginTracker(facebookManager, logDispatcher4);
            case 26:
                DependencyScope dependencyScope24 = (DependencyScope) obj;
                // Kind 26 resolves ten collaborators. FacebookManager is fetched before
                // FirebaseAuth but passed after it, because the constructor's parameter order, not
                // the lookup order, decides argument positions.
                LoginApi loginApi = (LoginApi) MiscHelpers.checkAndGet(dependencyScope24, "$this$single", (ParametersHolder) obj2, "it", LoginApi.class, null, null);
                EmailSignUpApi emailSignUpApi = (EmailSignUpApi) dependencyScope24.get(null, Reflection.a(EmailSignUpApi.class), null);
                AccountApi2 accountApi2 = (AccountApi2) dependencyScope24.get(null, Reflection.a(AccountApi2.class), null);
                AccountSettingsApi accountSettingsApi = (AccountSettingsApi) dependencyScope24.get(null, Reflection.a(AccountSettingsApi.class), null);
                VerificationApi verificationApi = (VerificationApi) dependencyScope24.get(null, Reflection.a(VerificationApi.class), null);
                ProfileCache profileCache = (ProfileCache) dependencyScope24.get(null, Reflection.a(ProfileCache.class), null);
                PrivacyStore privacyStore = (PrivacyStore) dependencyScope24.get(null, Reflection.a(PrivacyStore.class), null);
                UserPreferences userPreferences = (UserPreferences) dependencyScope24.get(null, Reflection.a(UserPreferences.class), null);
                FacebookManager facebookManager2 = (FacebookManager) dependencyScope24.get(null, Reflection.a(FacebookManager.class), null);
                FirebaseAuth firebaseAuth = (FirebaseAuth) dependencyScope24.get(null, Reflection.a(FirebaseAuth.class), null);
                return new AccountRepository(loginApi, emailSignUpApi, accountApi2, accountSettingsApi, verificationApi, profileCache, privacyStore, userPreferences, firebaseAuth, facebookManager2);
            case 27:
                DependencyScope dependencyScope25 = (DependencyScope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope25, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder24, "it");
                // Kinds 27 and 28 both depend on PhotoLocalSource and UploadService. Kind 27 also
                // adds AccountApi2 and PhotoMapper for ProfilePhotoRepository.
                return new ProfilePhotoRepository((AccountApi2) dependencyScope25.get(null, Reflection.a(AccountApi2.class), null), (PhotoLocalSource) dependencyScope25.get(null, Reflection.a(PhotoLocalSource.class), null), (UploadService) dependencyScope25.get(null, Reflection.a(UploadService.class), null), (PhotoMapper) dependencyScope25.get(null, Reflection.a(PhotoMapper.class), null));
            case 28:
                DependencyScope dependencyScope26 = (DependencyScope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope26, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder25, "it");
                return new PhotoCacheStore((PhotoLocalSource) dependencyScope26.get(null, Reflection.a(PhotoLocalSource.class), null), (UploadService) dependencyScope26.get(null, Reflection.a(UploadService.class), null));
            default:
                DependencyScope dependencyScope27 = (DependencyScope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                AccountScreens.checkNotNullParameter(dependencyScope27, "$this$single");
                AccountScreens.checkNotNullParameter(parametersHolder26, "it");
                // The default branch builds MessageCache from ConfigSource, and it is reached for
                // kind 29 and for any unmatched kind.
                return new MessageCache((ConfigSource) dependencyScope27.get(null, Reflection.a(ConfigSource.class), null));
        }
    }

    public DependencyFactory(int i) {
        super(2);
        this.kind = i;
    }
}
