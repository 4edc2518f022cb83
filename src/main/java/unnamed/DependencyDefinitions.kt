/*
 * Builds dependency-graph entries from a single class. Each DependencyDefinitions instance holds a
 * kind number, and invoke switches on it to construct one object. Collaborators come from the
 * ResolutionScope through resolve, and caller-supplied values come from the ParamsHolder by
 * position. The companion exposes ready-made instances to pass wherever a (ResolutionScope,
 * ParamsHolder) -> Any? function is expected. Kinds 16 and 28 are handed to createDefinition, and
 * any kind without its own branch yields the LoginManager instance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.BillingClient
import com.facebook.login.LoginManager
import com.lanrovia.FraudEngine.LanroVia
import com.selvevan.zoe.business.BillingHandler
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.notification.InAppNotificationHandler
import java.security.KeyStore
import java.util.Locale
import strv.ktools.SharedPreferencesProvider
import strv.ktools.sharedPrefs

// Dependency definitions; kind selects which instance is built
class DependencyDefinitions(val kind: Int) : kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> {
  /**
   * Reached from invoke only for kinds 16 and 28. Kind 16 returns a DefaultFactoryInstance, and
   * every other kind, so 28 in practice, returns a DefaultSingleInstance; scope and params are not
   * read.
   */
  fun createDefinition(scope: ResolutionScope, params: ParamsHolder): Any = when (kind) {
    16 -> DefaultFactoryInstance()
    else -> DefaultSingleInstance()
  }

  /**
   * Arguments are evaluated left to right, so every resolve or params.get runs before the
   * constructor, and if any of them throws, nothing is built. Branches match the exact kind, so
   * their order, such as 28 sitting before 25, has no effect.
   */
  override operator fun invoke(scope: ResolutionScope, params: ParamsHolder): Any? = when (kind) {
    0 -> PremiumCheckHelper(
        scope.resolve<UserPreferences>(null, null),
        scope.resolve<Application>(null, null)
    )
    1 -> SpecialOfferPolicy(
        scope.resolve<TimeSource>(null, null),
        scope.resolve<DatePickerFactory>(null, null),
        scope.resolve<UserPreferences>(null, null),
        scope.resolve<Config>(null, null),
        scope.resolve<FeatureFlagProvider>(null, null),
        scope.resolve<Analytics>(null, null),
        scope.resolve<OfferRepository>(null, null)
    )
    2 -> SettingsHolder(
        scope.resolve<UserPreferences>(null, null)
    )
    3 -> SessionHolder(
        scope.resolve<DatePickerFactory>(null, null)
    )
    // The first three arguments come from the caller's ParamsHolder at indexes 0, 1 and 2. Whoever
    // requests a BillingHandler must therefore pass a RequestDisposer, a BillingClient and a third
    // value in that order, with the third value's type taken from the BillingHandler constructor.
    4 -> BillingHandler(
        params.get<RequestDisposer>(0),
        params.get<BillingClient>(1),
        params.get(2),
        scope.resolve<AppLifecycle>(null, null),
        scope.resolve<Logger>(null, null),
        scope.resolve<UserPreferences>(null, null)
    )
    // Each run gets a new KeyStore object of the Android provider type. load(null) initialises it
    // without an input stream, which the platform keystore needs before entries can be read.
    5 -> KeyStore.getInstance("AndroidKeyStore").also { ks ->
        ks.load(null)
    }
    6 -> InAppNotificationHandler(
        scope.resolve<NotificationHelper>(null, null),
        scope.resolve<Analytics>(null, null)
    )
    // The object comes from the library's own getInstance call rather than a constructor; kind 8
    // resolves this type for its second argument.
    7 -> LanroVia.getInstance()
    // Needs the caller to pass an Activity at params index 0.
    8 -> ActivityChecker(
        params.get<Activity>(0),
        scope.resolve<LanroVia>(null, null),
        scope.resolve<PreferencesStore>(null, null)
    )
    9 -> StringResolver(
        scope.resolve<Application>(null, null)
    )
    10 -> UserPreferences(
        scope.resolve<SharedPreferencesProvider>(null, null)
    )
    11 -> scope.providePrefs().sharedPrefs()
    // Kinds 12 and 13 take no collaborators and build a fresh object on each run.
    12 -> LocalClock()
    13 -> BirthDateFormatter()
    14 -> CacheHolder(
        scope.resolve<Context>(null, null)
    )
    15 -> RepositoryHolder(
        scope.resolve<AuthRepository>(null, null),
        scope.resolve<CacheHolder>(null, null)
    )
    // Example: DependencyDefinitions(16).invoke(scope, params) goes to createDefinition, whose
    // kind-16 branch returns a DefaultFactoryInstance.
    16 -> createDefinition(scope, params)
    // Kinds 17, 18, 25, 26 and 27 resolve a SavedStateHandle, so the scope must be able to supply
    // one; kinds 23 and 24 don't ask for it.
    17 -> PhotoViewModel(
        scope.resolve<SavedStateHandle>(null, null),
        scope.resolve<Config>(null, null),
        scope.resolve<DispatcherProvider>(null, null)
    )
    18 -> SettingsViewModel(
        scope.resolve<SavedStateHandle>(null, null),
        scope.resolve<DispatcherProvider>(null, null)
    )
    // Locale.getDefault() is read when this branch runs, so the Geocoder keeps the default locale
    // at creation time.
    19 -> Geocoder(
        scope.resolve<Context>(null, null),
        Locale.getDefault()
    )
    20 -> ProfileFetcher(
        scope.resolve<PublicProfileLoader>(null, null)
    )
    21 -> ChatRepository(
        scope.resolve<DatabaseReferenceProvider>(null, null),
        scope.resolve<UserPreferences>(null, null)
    )
    22 -> ConversationRepository(
        scope.resolve<DatabaseReferenceProvider>(null, null),
        scope.resolve<UserPreferences>(null, null)
    )
    23 -> ListStateViewModel(
        scope.resolve<DatePickerFactory>(null, null),
        scope.resolve<SubscriptionRepository>(null, null),
        scope.resolve<ProfileSummaryLoader>(null, null),
        scope.resolve<PowerMessageRepository>(null, null),
        scope.resolve<BlockRepository>(null, null),
        scope.resolve<FeatureFlagProvider>(null, null),
        scope.resolve<Config>(null, null),
        scope.resolve<LogDispatcher>(null, null),
        scope.resolve<Analytics>(null, null)
    )
    24 -> SubscriptionViewModel(
        scope.resolve<SubscriptionRepository>(null, null)
    )
    // Example: DependencyDefinitions(28) reaches createDefinition, which has no case for 28, so
    // its else branch returns a DefaultSingleInstance.
    28 -> createDefinition(scope, params)
    25 -> ChatViewModel(
        scope.resolve<SavedStateHandle>(null, null),
        scope.resolve<UserPreferences>(null, null),
        scope.resolve<AuthRepository>(null, null),
        scope.resolve<DispatcherProvider>(null, null),
        scope.resolve<VoiceRecorder>(null, null),
        scope.resolve<AudioPlayer>(null, null),
        scope.resolve<ProfileFetcher>(null, null),
        scope.resolve<Analytics>(null, null),
        scope.resolve<BlockRepository>(null, null),
        scope.resolve<AccessApi>(null, null),
        scope.resolve<Config>(null, null),
        scope.resolve<NotificationsRepository>(null, null),
        scope.resolve<LogDispatcher>(null, null),
        scope.resolve<DatePickerFactory>(null, null)
    )
    26 -> OtherUserChatViewModel(
        scope.resolve<SavedStateHandle>(null, null),
        scope.resolve<OtherUserRepository>(null, null),
        scope.resolve<DispatcherProvider>(null, null),
        scope.resolve<UserPreferences>(null, null),
        scope.resolve<Analytics>(null, null)
    )
    27 -> ChatSettingsViewModel(
        scope.resolve<SavedStateHandle>(null, null),
        scope.resolve<DispatcherProvider>(null, null),
        scope.resolve<UserPreferences>(null, null),
        scope.resolve<Analytics>(null, null)
    )
    else -> LoginManager.getInstance()
  }

  /**
   * Holds one shared instance per kind, each typed as the function it implements; kinds 16 and 28
   * have no entry here.
   */
  companion object {
    val premiumCheckHelperDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(0)

    val specialOfferPolicyDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(1)

    val settingsHolderDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(2)

    val sessionHolderDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(3)

    val billingHandlerDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(4)

    val keyStoreDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(5)

    val inAppNotificationDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(6)

    val fraudScoreDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(7)

    val fraudCheckerDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(8)

    val stringResolverDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(9)

    val userPreferencesDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(10)

    val sharedPrefsDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(11)

    val localClockDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(12)

    val birthDateFormatterDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(13)

    val cacheDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(14)

    val repositoryDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(15)

    val photoViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(17)

    val settingsViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(18)

    val locationGeocoderDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(19)

    val profileFetcherDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(20)

    val chatRepoDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(21)

    val conversationRepoDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(22)

    val listStateViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(23)

    val subscriptionViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(24)

    val chatViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(25)

    val otherUserChatViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(26)

    val chatSettingsViewModelDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(27)

    /**
     * Kind 29 has no branch in invoke, so it falls to else and returns LoginManager.getInstance();
     * any unlisted kind, such as 30 or -1, does the same.
     */
    val facebookLoginDef: kotlin.jvm.functions.Function2<ResolutionScope,ParamsHolder,Any?> = DependencyDefinitions(29)
  }
}
