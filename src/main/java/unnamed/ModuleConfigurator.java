/*
 * Bundles about thirty one-argument callbacks into one class, where each shared instance's classId
 * picks its behaviour. invoke is the single entry point. For most ids it casts the argument,
 * forwards it to a helper that switches on classId again, and returns Unit. Ids 2, 4, 10, 22 and
 * 23 compute and return a value instead. The helpers set up notification channels and audio
 * attributes, add an extra type to a binding definition, or fill a ModuleBuilder with single and
 * factory bindings. The module branches put each single into eagerInstances when the builder's
 * createdAtStart flag is set.
 */
package unnamed;

import android.app.NotificationChannel;
import android.location.Geocoder;
import android.media.AudioAttributes;

import com.selbevan.updater.PlayStoreInAppUpdater;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanrovia.FraudEngine.LanroVia;
import com.selvevan.core.media.gallery.GalleryPicker;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.core.media.video.VideoPicker;
import com.selvevan.zoe.business.BillingHandler;
import com.selvevan.zoe.business.PremiumCheckHelper;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import com.selvevan.zoe.business.notification.InAppNotificationHandler;

import java.security.KeyStore;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import strv.ktools.SharedPreferencesProvider;
import kotlin.Unit;

/**
 * Each instance is a one-argument function whose behaviour is fixed only by classId. The shared
 * instances cover ids 0 to 29. The constructor is public, so any other id falls through to the
 * default branches. For example, new ModuleConfigurator(42).invoke(builder) reaches defineModule's
 * default branch and registers the StateHolder5 single.
 */
public final class ModuleConfigurator extends ArityLambda
        implements UnaryFunction {
    /**
     * Field names don't decide behaviour; the number passed to the constructor does. This
     * instance, id 0, is handed to DefinitionOptions.apply in the updater branch, and its invoke
     * sends a BindingDefinition to defineFactories case 0.
     */
    public static final ModuleConfigurator bindFactoryTargetType = new ModuleConfigurator(0);
    /**
     * Id 1 fills a module with the albums data source single and the updater factory.
     */
    public static final ModuleConfigurator updaterModule = new ModuleConfigurator(1);
    /**
     * Id 2 returns its numeric argument truncated to an int.
     */
    public static final ModuleConfigurator intIdentity = new ModuleConfigurator(2);
    /**
     * Id 3 only checks that its LayoutScope argument is non-null and returns Unit.
     */
    public static final ModuleConfigurator emptyLayout = new ModuleConfigurator(3);
    /**
     * Id 4 builds a new ColorValue from ColorDefaults.value and the argument's colour.
     */
    public static final ModuleConfigurator compositeColor = new ModuleConfigurator(4);
    /**
     * Ids 5 to 9 all end in applyAction, where every branch does the same null check and nothing
     * else.
     */
    public static final ModuleConfigurator firstActionCallback = new ModuleConfigurator(5);
    public static final ModuleConfigurator secondActionCallback = new ModuleConfigurator(6);
    public static final ModuleConfigurator thirdActionCallback = new ModuleConfigurator(7);
    public static final ModuleConfigurator fourthActionCallback = new ModuleConfigurator(8);
    public static final ModuleConfigurator fifthActionCallback = new ModuleConfigurator(9);
    /**
     * Id 10 turns a number into a two-digit lowercase hex string of its low byte.
     */
    public static final ModuleConfigurator byteToHex = new ModuleConfigurator(10);
    /**
     * Ids 11 to 14 and 24 to 27 each define a different module; see the matching cases in
     * defineModule.
     */
    public static final ModuleConfigurator mediaModule = new ModuleConfigurator(11);
    public static final ModuleConfigurator pickerModule = new ModuleConfigurator(12);
    public static final ModuleConfigurator preferencesModule = new ModuleConfigurator(13);
    public static final ModuleConfigurator settingsModule = new ModuleConfigurator(14);
    /**
     * Ids 15 to 18 configure a NotificationChannel. Ids 15 and 16 differ only in whether the sound
     * is configured, and 17 and 18 run identical steps.
     */
    public static final ModuleConfigurator soundChannelSetup = new ModuleConfigurator(15);
    public static final ModuleConfigurator silentChannelSetup = new ModuleConfigurator(16);
    public static final ModuleConfigurator badgelessChannelSetup = new ModuleConfigurator(17);
    public static final ModuleConfigurator secondBadgelessChannelSetup = new ModuleConfigurator(18);
    /**
     * Id 19 only null-checks its argument and returns Unit.
     */
    public static final ModuleConfigurator facebookCallback = new ModuleConfigurator(19);
    /**
     * Ids 20 and 21 both set the same legacy stream type on an AudioAttributes.Builder.
     */
    public static final ModuleConfigurator musicAudioAttributes = new ModuleConfigurator(20);
    public static final ModuleConfigurator secondMusicAudioAttributes = new ModuleConfigurator(21);
    /**
     * Ids 22 and 23 return the loadState field of a data source or paging source, cast from the
     * argument.
     */
    public static final ModuleConfigurator albumsLoadState = new ModuleConfigurator(22);
    public static final ModuleConfigurator albumPagingLoadState = new ModuleConfigurator(23);
    public static final ModuleConfigurator analyticsModule = new ModuleConfigurator(24);
    public static final ModuleConfigurator apiModule = new ModuleConfigurator(25);
    public static final ModuleConfigurator coreModule = new ModuleConfigurator(26);
    public static final ModuleConfigurator overscrollConfig = new ModuleConfigurator(27);
    /**
     * Id 28 is the counterpart of id 0. It's used as the options for the StateHolder5 single in
     * defineModule's default branch and adds SectionStore as a secondary type.
     */
    public static final ModuleConfigurator bindSectionStoreType = new ModuleConfigurator(28);
    public static final ModuleConfigurator stateModule = new ModuleConfigurator(29);
    /**
     * Selects the branch in invoke and in every helper. It's set once in the constructor and never
     * changes, so each instance always behaves the same way.
     */
    public final int classId;

    public ModuleConfigurator(int classId) {
        // Arity 1 matches the single parameter of invoke.
        super(1);
        this.classId = classId;
    }

    /**
     * Serves ids 5 to 9; id 9 takes the default branch. Every branch is the same null check on the
     * holder, so the only effect is rejecting a null argument.
     */
    public final void applyAction(ParcelableHolderH holder) {
        switch (this.classId) {
            case 5:
                NullChecks.checkNotNullParameter(holder, "it");
                return;
            case 6:
                NullChecks.checkNotNullParameter(holder, "it");
                return;
            case 7:
                NullChecks.checkNotNullParameter(holder, "it");
                return;
            case 8:
                NullChecks.checkNotNullParameter(holder, "it");
                return;
            default:
                NullChecks.checkNotNullParameter(holder, "it");
                return;
        }
    }

    /**
     * Serves ids 20 and 21 (21 through the default branch). Both branches set legacy stream type
     * 3, the value of AudioManager.STREAM_MUSIC, on the caller's builder and leave building it to
     * the caller.
     */
    public final void configureAudio(AudioAttributes.Builder audioAttributes) {
        switch (this.classId) {
            case 20:
                NullChecks.checkNotNullParameter(audioAttributes, "$this$audioAttributes");
                audioAttributes.setLegacyStreamType(3);
                return;
            default:
                NullChecks.checkNotNullParameter(audioAttributes, "$this$audioAttributes");
                audioAttributes.setLegacyStreamType(3);
                return;
        }
    }

    /**
     * Applies a fixed recipe of NotificationChannelExtensions calls to a channel the caller has
     * already created. Id 18 reaches the default branch, which repeats case 17 step for step.
     */
    public final void configureChannel(NotificationChannel receiverNotificationChannel) {
        switch (this.classId) {
            // Full recipe: lights, vibration, badge, then sound.
            case 15:
                NullChecks.checkNotNullParameter(receiverNotificationChannel, "$this$notificationChannel");
                NotificationChannelExtensions.configureLights(receiverNotificationChannel);
                NotificationChannelExtensions.configureVibration(receiverNotificationChannel);
                NotificationChannelExtensions.configureBadge(receiverNotificationChannel);
                NotificationChannelExtensions.configureSound(receiverNotificationChannel);
                return;
            // Same as id 15 but without configureSound, so the channel keeps whatever sound
            // setting it had before this call.
            case 16:
                NullChecks.checkNotNullParameter(receiverNotificationChannel, "$this$notificationChannel");
                NotificationChannelExtensions.configureLights(receiverNotificationChannel);
                NotificationChannelExtensions.configureVibration(receiverNotificationChannel);
                NotificationChannelExtensions.configureBadge(receiverNotificationChannel);
                return;
            // Sets importance and description and hides the badge through OfflineNotifications.
            // Lights and vibration are left untouched here.
            case 17:
                NullChecks.checkNotNullParameter(receiverNotificationChannel, "$this$notificationChannel");
                NotificationChannelExtensions.configureImportance(receiverNotificationChannel);
                NotificationChannelExtensions.configureDescription(receiverNotificationChannel);
                OfflineNotifications.hideBadge(receiverNotificationChannel);
                return;
            default:
                NullChecks.checkNotNullParameter(receiverNotificationChannel, "$this$notificationChannel");
                NotificationChannelExtensions.configureImportance(receiverNotificationChannel);
                NotificationChannelExtensions.configureDescription(receiverNotificationChannel);
                OfflineNotifications.hideBadge(receiverNotificationChannel);
                return;
        }
    }

    /**
     * Serves ids 0 and 28. It adds one extra type to the definition's secondaryTypes:
     * FactoryTarget for id 0, SectionStore for id 28 through the default branch.
     */
    public final void defineFactories(BindingDefinition beanDefinition) {
        switch (this.classId) {
            case 0:
                {
                    NullChecks.checkNotNullParameter(beanDefinition, "$this$factoryOf");
                    // The field is read as a Collection and handed to withElement. The field is
                    // then reassigned to the result rather than modified in place.
                    Collection secondaryTypes = (Collection) beanDefinition.secondaryTypes;
                    beanDefinition.secondaryTypes = CollectionHelpers.withElement(ClassReferences.of(FactoryTarget.class), secondaryTypes);
                    return;
                }
            default:
                {
                    // Only the label given to the null check differs from case 0; the update
                    // pattern is the same.
                    NullChecks.checkNotNullParameter(beanDefinition, "$this$singleOf");
                    Collection secondaryTypes = (Collection) beanDefinition.secondaryTypes;
                    beanDefinition.secondaryTypes = CollectionHelpers.withElement(ClassReferences.of(SectionStore.class), secondaryTypes);
                    return;
                }
        }
    }

    // Definition kind 1 registers a singleton (kept for eager creation when the module asks for it), kind 2 a factory.
    public final void defineModule(ModuleBuilder moduleBuilder) {
        switch (this.classId) {
            case 1:
                {
                    // Id 1: one single for AlbumsDataSource and one factory for
                    // PlayStoreInAppUpdater, the factory then extended through
                    // bindFactoryTargetType.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    // A fresh definition instance with id 22 produces the albums data source. The
                    // other branches mostly pass shared static definitions instead.
                    AppModuleLambda albumsDefinition = new AppModuleLambda(22);
                    // Every binding in this method takes this default qualifier in the first
                    // BindingDefinition slot.
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    // The returned holder is kept only so it can be added to eagerInstances below.
                    SingleInstanceHolder albumsDataSource = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AlbumsDataSource.class), null, albumsDefinition, 1), moduleBuilder);
                    // Eager registration depends on the builder's flag at this moment. With
                    // createdAtStart false, the single is only registered.
                    if (moduleBuilder.createdAtStart) {
                        moduleBuilder.eagerInstances.add(albumsDataSource);
                    }
                    // Id 0, so the options applied below end in defineFactories case 0 and add
                    // FactoryTarget to the updater binding.
                    ModuleConfigurator bindOptions = ModuleConfigurator.bindFactoryTargetType;
                    AppModuleLambda updaterDefinition = new AppModuleLambda(21);
                    // The factory holder is built here rather than through
                    // DefinitionHelper.factory. That keeps a reference to pass to
                    // DefinitionOptions.apply right after registration.
                    BindingDefinition updaterBinding = new BindingDefinition(qualifier, ClassReferences.of(PlayStoreInAppUpdater.class), null, updaterDefinition, 2);
                    FactoryInstanceHolder updaterFactory = new FactoryInstanceHolder(updaterBinding);
                    moduleBuilder.registerFactory(updaterFactory);
                    // The handle pairs the builder with the already-registered holder, so the
                    // options act on that same definition.
                    DefinitionOptions.apply(new DefinitionHandle(moduleBuilder, updaterFactory), bindOptions);
                    return;
                }
            case 11:
                {
                    // Id 11: seven singles, from ImageLoaderService to AppContext, followed by
                    // three picker factories.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder imageLoaderService = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ImageLoaderService.class), null, AppModuleLambda.imageLoaderSingleton, 1), moduleBuilder);
                    // The set and the flag are read once and reused for every single in this
                    // branch. Each single is added only when the flag was set at that read.
                    HashSet eagerInstances = moduleBuilder.eagerInstances;
                    boolean createdAtStart = moduleBuilder.createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(imageLoaderService);
                    }
                    // Like the other singles here, this one pairs its class with a definition from
                    // ModuleDefinition; the pairing is by position, not by similar names.
                    SingleInstanceHolder imageCache = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ImageCache.class), null, ModuleDefinition.sessionRepository, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(imageCache);
                    }
                    SingleInstanceHolder fileStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(LocalFileStore.class), null, ModuleDefinition.pickerSession, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(fileStore);
                    }
                    SingleInstanceHolder applicationViewModel = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ApplicationViewModel.class), null, ModuleDefinition.inboxStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(applicationViewModel);
                    }
                    SingleInstanceHolder contactSync = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ContactSync.class), null, ModuleDefinition.queueStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(contactSync);
                    }
                    SingleInstanceHolder mediaUploader = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(MediaUploader.class), null, ModuleDefinition.uploadService, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(mediaUploader);
                    }
                    SingleInstanceHolder appContext = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AppContext.class), null, ModuleDefinition.appNameProvider, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(appContext);
                    }
                    // Factories get no eagerInstances step. Only the SingleInstanceHolder results
                    // of DefinitionHelper.single are ever added to that set.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ImagePicker.class), null, ModuleDefinition.imagePickerFactory, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(VideoPicker.class), null, ModuleDefinition.videoPickerFactory, 2), moduleBuilder);
                    // The gallery picker's definition comes from AppModuleLambda, unlike the two
                    // pickers above.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(GalleryPicker.class), null, AppModuleLambda.galleryPickerFactory, 2), moduleBuilder);
                    return;
                }
            case 12:
                {
                    // Id 12: three singles (DatePickerFactory, PickerSource, PickerLinker) and no
                    // factories.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder datePickerFactory = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(DatePickerFactory.class), null, ModuleDefinition.pickerLinker, 1), moduleBuilder);
                    HashSet eagerInstances = moduleBuilder.eagerInstances;
                    boolean createdAtStart = moduleBuilder.createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(datePickerFactory);
                    }
                    SingleInstanceHolder pickerSource = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(PickerSource.class), null, ModuleDefinition.remoteConfigBuilder, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(pickerSource);
                    }
                    SingleInstanceHolder pickerLinker = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(PickerLinker.class), null, ModuleDefinition.remoteConfigInit, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(pickerLinker);
                    }
                    // With createdAtStart set, all three singles end up in eagerInstances, in the
                    // order they were defined.
                    return;
                }
            case 13:
                {
                    // Id 13: a SharedPreferencesProvider single and a WhoLikesMeViewModel factory.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    // SharedPreferencesProvider is also registered in ids 14 and 26, each time
                    // with its own definition object and the same null third slot.
                    SingleInstanceHolder preferencesProvider = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(SharedPreferencesProvider.class), null, ModuleDefinition.sharedPrefsFactory, 1), moduleBuilder);
                    if (moduleBuilder.createdAtStart) {
                        moduleBuilder.eagerInstances.add(preferencesProvider);
                    }
                    // A factory, so it never goes into eagerInstances whatever createdAtStart
                    // says.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(WhoLikesMeViewModel.class), null, ModuleDefinition.sessionViewModel, 2), moduleBuilder);
                    return;
                }
            case 14:
                {
                    // Id 14: a SharedPreferencesProvider single, then three factories.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder preferencesProvider = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(SharedPreferencesProvider.class), null, ModuleDefinition.prefsContent, 1), moduleBuilder);
                    if (moduleBuilder.createdAtStart) {
                        moduleBuilder.eagerInstances.add(preferencesProvider);
                    }
                    // The three factories below are registered after the single and never become
                    // eager.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(SavedStateViewModel2.class), null, ModuleDefinition.settingsViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(SignInApi.class), null, ModuleDefinition.loginViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ProfileApi.class), null, ModuleDefinition.profileViewModel, 2), moduleBuilder);
                    return;
                }
            case 24:
                {
                    // Id 24: four singles covering the two analytics SDK instances, a named Set of
                    // consumers, and Analytics.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder firebaseAnalytics = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(FirebaseAnalytics.class), null, ModuleDefinition.firebaseAnalyticsProvider, 1), moduleBuilder);
                    HashSet eagerInstances = moduleBuilder.eagerInstances;
                    boolean createdAtStart = moduleBuilder.createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(firebaseAnalytics);
                    }
                    SingleInstanceHolder googleAnalytics = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(GoogleAnalytics.class), null, ModuleDefinition.googleAnalyticsProvider, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(googleAnalytics);
                    }
                    // The only binding in this file with a non-null third BindingDefinition
                    // argument. It tells this Set binding apart by the name "analyticsConsumers",
                    // not by the bare Set type.
                    DefinitionQualifier consumersQualifier = ComposableHelpersKt.createNamed("analyticsConsumers");
                    SingleInstanceHolder analyticsConsumers = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(Set.class), consumersQualifier, ModuleDefinition.analyticsConsumers, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(analyticsConsumers);
                    }
                    // Registered after its sources, and like them it's eager only when
                    // createdAtStart is set.
                    SingleInstanceHolder analytics = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(Analytics.class), null, ModuleDefinition.analyticsService, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(analytics);
                    }
                    return;
                }
            case 25:
                {
                    // Id 25: thirteen singles and no factories. Each single is added to
                    // eagerInstances when createdAtStart is set.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder authSource = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AuthSource.class), null, ServiceFactory.authSource, 1), moduleBuilder);
                    HashSet eagerInstances = moduleBuilder.eagerInstances;
                    boolean createdAtStart = moduleBuilder.createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(authSource);
                    }
                    // Each following single takes its definition from ServiceFactory, except
                    // FilterStore, which takes one from ModuleDefinition.
                    SingleInstanceHolder loginApi = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(LoginApi.class), null, ServiceFactory.loginApi, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(loginApi);
                    }
                    SingleInstanceHolder emailSignUpApi = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(EmailSignUpApi.class), null, ServiceFactory.emailSignUpApi, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(emailSignUpApi);
                    }
                    SingleInstanceHolder accountApi = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AccountApi2.class), null, ServiceFactory.accountApi, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(accountApi);
                    }
                    SingleInstanceHolder profileApiHelper = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ProfileApiHelper.class), null, ServiceFactory.profileApiHelper, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(profileApiHelper);
                    }
                    SingleInstanceHolder chatStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ChatStore.class), null, ServiceFactory.chatStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(chatStore);
                    }
                    SingleInstanceHolder photoStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(PhotoStore.class), null, ServiceFactory.photoStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(photoStore);
                    }
                    SingleInstanceHolder locationStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(LocationStore.class), null, ServiceFactory.locationStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(locationStore);
                    }
                    SingleInstanceHolder inboxStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(InboxStore.class), null, ServiceFactory.inboxStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(inboxStore);
                    }
                    SingleInstanceHolder filterStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(FilterStore.class), null, ModuleDefinition.apiServiceFactory, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(filterStore);
                    }
                    SingleInstanceHolder notificationStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(NotificationStore.class), null, ServiceFactory.notificationStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(notificationStore);
                    }
                    SingleInstanceHolder verificationApi = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(VerificationApi.class), null, ServiceFactory.verificationApi, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(verificationApi);
                    }
                    // The last single of this branch. Nothing here is registered as a factory, so
                    // with createdAtStart set, all thirteen holders go into eagerInstances.
                    SingleInstanceHolder mediaFileStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(MediaFileStore.class), null, ServiceFactory.mediaFileStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(mediaFileStore);
                    }
                    return;
                }
            case 26:
                {
                    // Id 26, the largest module: singles and factories interleaved. Only the
                    // singles follow the createdAtStart flag read once below.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    // Config is the first single; the later singles reuse the eagerInstances and
                    // createdAtStart locals read right after it.
                    SingleInstanceHolder config = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(Config.class), null, ServiceFactory.config, 1), moduleBuilder);
                    HashSet eagerInstances = moduleBuilder.eagerInstances;
                    boolean createdAtStart = moduleBuilder.createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(config);
                    }
                    SingleInstanceHolder settingsHolder = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(SettingsHolder.class), null, DependencyDefinitions.settingsHolder, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(settingsHolder);
                    }
                    SingleInstanceHolder settingsStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(SettingsStore.class), null, DependencyDefinitions.settingsStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(settingsStore);
                    }
                    SingleInstanceHolder userPreferences = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(UserPreferences.class), null, DependencyDefinitions.userPreferences, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(userPreferences);
                    }
                    // Another SharedPreferencesProvider single, separate from those in ids 13 and
                    // 14, built from DependencyDefinitions.sharedPreferencesProvider.
                    SingleInstanceHolder preferencesProvider = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(SharedPreferencesProvider.class), null, DependencyDefinitions.sharedPreferencesProvider, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(preferencesProvider);
                    }
                    SingleInstanceHolder authTokenStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AuthTokenStore.class), null, DependencyDefinitions.authTokenStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(authTokenStore);
                    }
                    SingleInstanceHolder birthDateFormatter = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(BirthDateFormatter.class), null, DependencyDefinitions.birthDateFormatter, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(birthDateFormatter);
                    }
                    SingleInstanceHolder deviceInfo = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(DeviceInfo.class), null, DependencyDefinitions.deviceInfo, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(deviceInfo);
                    }
                    SingleInstanceHolder profileStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ProfileStore.class), null, DependencyDefinitions.profileStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(profileStore);
                    }
                    SingleInstanceHolder contextHolder = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ContextHolder.class), null, ServiceFactory.contextHolder, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(contextHolder);
                    }
                    SingleInstanceHolder trackingStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(TrackingStore.class), null, ServiceFactory.trackingStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(trackingStore);
                    }
                    SingleInstanceHolder reminderStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(ReminderStore.class), null, ServiceFactory.reminderStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(reminderStore);
                    }
                    // ScreenNavigator and ApiErrorHandler are factories placed among singles.
                    // Only the singles around them depend on createdAtStart.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ScreenNavigator.class), null, ServiceFactory.screenNavigator, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ApiErrorHandler.class), null, ServiceFactory.freezeErrorHandler, 2), moduleBuilder);
                    // Back to singles after the two factories, so the eager check resumes.
                    SingleInstanceHolder cameraSource = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(CameraSource.class), null, ServiceFactory.cameraSource, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(cameraSource);
                    }
                    SingleInstanceHolder appDataSource = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(AppDataSource.class), null, ServiceFactory.appDataSource, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(appDataSource);
                    }
                    // Five factories in a row, from ChatMessageSource to SettingsClient; none of
                    // them is touched by the createdAtStart check.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ChatMessageSource.class), null, ServiceFactory.chatMessageSource, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ContentMarker.class), null, ServiceFactory.contentMarker, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(LocationRequester.class), null, ServiceFactory.locationRequester, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(FusedLocationProviderClient.class), null, ServiceFactory.fusedLocationClient, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(SettingsClient.class), null, ServiceFactory.settingsClient, 2), moduleBuilder);
                    SingleInstanceHolder locationProvider = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(DeviceLocationProvider.class), null, ServiceFactory.deviceLocationProvider, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(locationProvider);
                    }
                    SingleInstanceHolder googleApiAvailability = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(GoogleApiAvailability.class), null, ServiceFactory.googleApiAvailability, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(googleApiAvailability);
                    }
                    // A lone factory between singles, left out of eagerInstances like every
                    // factory.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(CoreScopedService.class), null, ServiceFactory.coreScopedService, 2), moduleBuilder);
                    SingleInstanceHolder notificationHelper = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(NotificationHelper2.class), null, ServiceFactory.notificationHelper, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(notificationHelper);
                    }
                    SingleInstanceHolder notificationInterceptor = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(NotificationInterceptor.class), null, ServiceFactory.notificationInterceptor, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(notificationInterceptor);
                    }
                    // Built on the spot with id 16 rather than taken from a shared static field
                    // like its neighbours.
                    DependencyDefinitions purchaseSourceDefinition = new DependencyDefinitions(16);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(PurchaseSource.class), null, purchaseSourceDefinition, 2), moduleBuilder);
                    SingleInstanceHolder premiumCheckHelper = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(PremiumCheckHelper.class), null, DependencyDefinitions.premiumCheckHelper, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(premiumCheckHelper);
                    }
                    SingleInstanceHolder dependency = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(Dependency.class), null, DependencyDefinitions.dependency, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(dependency);
                    }
                    // Two factories in a row, neither added to eagerInstances.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(PurchaseRepository.class), null, DependencyDefinitions.purchaseRepository, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(BillingHandler.class), null, DependencyDefinitions.billingHandler, 2), moduleBuilder);
                    // KeyStore is bound as a single, so every lookup after the first gets the
                    // instance its definition produced.
                    SingleInstanceHolder keyStore = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(KeyStore.class), null, DependencyDefinitions.keyStore, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(keyStore);
                    }
                    SingleInstanceHolder inAppNotificationHandler = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(InAppNotificationHandler.class), null, DependencyDefinitions.inAppNotificationHandler, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(inAppNotificationHandler);
                    }
                    SingleInstanceHolder lanroVia = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(LanroVia.class), null, DependencyDefinitions.lanroVia, 1), moduleBuilder);
                    if (createdAtStart) {
                        eagerInstances.add(lanroVia);
                    }
                    // Ends the branch with a factory for AnalyticsInit, which never becomes eager.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(AnalyticsInit.class), null, DependencyDefinitions.analyticsInit, 2), moduleBuilder);
                    return;
                }
            case 27:
                {
                    // Id 27: one Geocoder single, then ten factories for data sources and view
                    // models.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder geocoder = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(Geocoder.class), null, DependencyDefinitions.geocoder, 1), moduleBuilder);
                    if (moduleBuilder.createdAtStart) {
                        moduleBuilder.eagerInstances.add(geocoder);
                    }
                    // From here on, every binding in this branch is a factory, so Geocoder is the
                    // only candidate for eagerInstances.
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ReportSource.class), null, DependencyDefinitions.reportSource, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(SearchSource.class), null, DependencyDefinitions.searchSource, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ConversationsSource.class), null, DependencyDefinitions.conversationsSource, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ListStateViewModel.class), null, DependencyDefinitions.listStateViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(SubscriptionViewModel.class), null, DependencyDefinitions.subscriptionViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(EventViewModel.class), null, DependencyDefinitions.eventViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(OtherUserChatViewModel.class), null, DependencyDefinitions.otherUserChatViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(ChatTimeoutSource.class), null, DependencyDefinitions.chatTimeoutSource, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(PhotoViewModel.class), null, DependencyDefinitions.photoViewModel, 2), moduleBuilder);
                    DefinitionHelper.factory(new BindingDefinition(qualifier, ClassReferences.of(InboxViewModel.class), null, DependencyDefinitions.inboxViewModel, 2), moduleBuilder);
                    return;
                }
            default:
                {
                    // Ids 29 and up land here: a StateHolder5 single that also gets SectionStore
                    // as a secondary type through bindSectionStoreType.
                    NullChecks.checkNotNullParameter(moduleBuilder, "$this$module");
                    ModuleConfigurator bindOptions = ModuleConfigurator.bindSectionStoreType;
                    // A fresh definition with id 28 produces the StateHolder5 instance.
                    DependencyDefinitions stateHolderDefinition = new DependencyDefinitions(28);
                    DefinitionQualifier qualifier = ScopeHolder.defaultQualifier;
                    SingleInstanceHolder stateHolder = DefinitionHelper.single(new BindingDefinition(qualifier, ClassReferences.of(StateHolder5.class), null, stateHolderDefinition, 1), moduleBuilder);
                    if (moduleBuilder.createdAtStart) {
                        moduleBuilder.eagerInstances.add(stateHolder);
                    }
                    // Applied after the single is registered and possibly added to eagerInstances;
                    // the options end in defineFactories' default branch.
                    DefinitionOptions.apply(new DefinitionHandle(moduleBuilder, stateHolder), bindOptions);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Returned by every side-effect branch, so callers get a Unit result even though the work
        // lies in the helper call.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                defineFactories((BindingDefinition) p0);
                return unit;
            case 1:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 2:
                // Narrows any Number to an int and returns it boxed. A Double 2.9 gives 2, and a
                // Long 4294967297 gives 1 because only the low 32 bits remain.
                return ((Number) p0).intValue();
            case 3:
                // No work beyond rejecting a null scope.
                NullChecks.checkNotNullParameter((LayoutScope) p0, "$this$layout");
                return unit;
            case 4:
                {
                    // Reads the raw long colour from the argument. The result is wrapped in a new
                    // ColorValue, so the argument itself isn't changed.
                    long color = ((ColorValue) p0).value;
                    long composited = androidx.compose.ui.graphics.a.l(ColorDefaults.value, color);
                    return new ColorValue(composited);
                }
            case 5:
                applyAction((ParcelableHolderH) p0);
                return unit;
            case 6:
                applyAction((ParcelableHolderH) p0);
                return unit;
            case 7:
                applyAction((ParcelableHolderH) p0);
                return unit;
            case 8:
                applyAction((ParcelableHolderH) p0);
                return unit;
            case 9:
                applyAction((ParcelableHolderH) p0);
                return unit;
            case 10:
                // Narrows the number to a byte and formats it with "%02x". Under
                // java.util.Formatter, a negative Byte is shown unsigned, so 10 gives "0a", -1
                // gives "ff", and 300 narrows to 44 and gives "2c".
                return FormatUtils.formatChecked(new Object[]{((Number) p0).byteValue()}, 1, "%02x", "format(this, *args)");
            case 11:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 12:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 13:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 14:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 15:
                configureChannel((NotificationChannel) p0);
                return unit;
            case 16:
                configureChannel((NotificationChannel) p0);
                return unit;
            case 17:
                configureChannel((NotificationChannel) p0);
                return unit;
            case 18:
                configureChannel((NotificationChannel) p0);
                return unit;
            case 19:
                // Only checks the argument is non-null after the cast; nothing else happens.
                NullChecks.checkNotNullParameter((com.facebook.q) p0, "it");
                return unit;
            case 20:
                configureAudio((AudioAttributes.Builder) p0);
                return unit;
            case 21:
                configureAudio((AudioAttributes.Builder) p0);
                return unit;
            case 22:
                // Returns the source's loadState field as is; the object itself is shared, not
                // copied.
                return ((FacebookAlbumsDataSource) p0).loadState;
            case 23:
                return ((FacebookAlbumPagingSource) p0).loadState;
            case 24:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 25:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 26:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 27:
                defineModule((ModuleBuilder) p0);
                return unit;
            case 28:
                defineFactories((BindingDefinition) p0);
                return unit;
            // Any id not listed, 29 included, is treated as a ModuleBuilder and sent to
            // defineModule's default branch.
            default:
                defineModule((ModuleBuilder) p0);
                return unit;
        }
    }
}
