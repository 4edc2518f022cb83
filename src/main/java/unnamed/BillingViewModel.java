/*
 * Holds app-update and special-offer state for the UI. The constructor does all the wiring: it
 * launches an update check in the view model scope and subscribes to remote-config changes for
 * four update keys, unsubscribing when the view model is cleared. It snapshots version info into
 * updateInfo and derives several StateFlows from one observed config stream through fixed
 * selectors. Offer prices come from store and settings flows. refreshSpecialOffer either asks the
 * UI for a product through an event or, once currentPlan is set, stores the discount percent on
 * the shared policy object.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import strv.ktools.EventLiveData;

public final class BillingViewModel extends BaseViewModel {
    public final ApiContext host;
    public final AnalyticsTracker analytics;
    public final ActionDispatcher actions;
    public final ApiService repository;
    public final Dependency dependency;
    public final KeyRepository subscriptionRepository;
    public final FirebaseMessaging messaging;
    public final ProviderHolder2 configProvider;
    public final FeatureToggles featureFlags;
    public final UserSession dataStore;
    public final SessionSource remoteConfig;
    public final LogDispatcher billingClient;
    public final StateFlowWrapper updateInfoFlow;
    public final SpecialOfferConfig specialOfferConfig;
    public final ChannelFlowWrapper uiState;
    public final EventLiveData events;
    public final StateFlowWrapper specialOfferFlow;
    public final ProviderFlow updateEvents;
    public final Invoker updateFlow;
    public final StateFlow onboardingRequired;
    public final StateFlow recommendedUpdate;
    public final StateFlow latestSupportedVersion;
    public final StateFlow daysForRecommendedUpdate;
    public final StateFlow showUpdateBanner;
    public final StateFlow specialOfferState;
    public final Invoker upgradeTimer;
    public final StateFlow inAppRequired;
    public final MutableState pendingUpdate;
    public final MutableState updateInfo;
    /**
     * While null, refreshSpecialOffer publishes a product request instead of computing a discount.
     */
    public SpecialOfferResponse currentPlan;
    public boolean hasLoaded;
    public final MutableState specialOfferPrice;

    public BillingViewModel(ApiContext config, AnalyticsTracker analytics, ActionDispatcher actions, ApiService repository,
                            OfferConfigSource specialOfferConfig, final Dependency dependency, KeyRepository remoteConfigState,
                            FirebaseMessaging messaging, ProviderHolder2 configProvider, FeatureToggles networkChecker,
                            SubscriptionRepository dispatchers, InboxPathProviderContract productDetailsProvider,
                            final UserSession dataStore, SessionSource remoteConfig,
                            Analytics logger, LogDispatcher billingClient) {
        this.host = config;
        this.analytics = analytics;
        this.actions = actions;
        this.repository = repository;
        this.dependency = dependency;
        this.subscriptionRepository = remoteConfigState;
        this.messaging = messaging;
        this.configProvider = configProvider;
        this.featureFlags = networkChecker;
        this.dataStore = dataStore;
        this.remoteConfig = remoteConfig;
        this.billingClient = billingClient;

        // Every selector-based StateFlow below is derived from this single config stream.
        ConfigFlow networkAvailable = TextRangeUtils.toLiveData(((ConfigProviderImpl) configProvider).observeConfig());

        // Starts as null; upgradeTimer wraps this same state further down.
        this.pendingUpdate = ComposeMath.mutableStateOf(null);

        // The update check runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        Coroutines.launch(
                ScopeExtensions.viewModelScope(this),
                null,
                0,
                new UpdateCheckJob(this, null),
                3
        );

        StreamLambda listener = new StreamLambda(this, 28);
        SessionWrapper wrapper = (SessionWrapper) remoteConfig;
        // The listener, a StreamLambda of kind 28 bound to this view model, is registered with
        // these four keys; android_days_for_recommended_update, though read by buildRemoteConfig,
        // is not among them.
        String[] keys = {
                "android_update_in_app_required",
                "android_update_onboarding_required",
                "android_update_recommended",
                "android_latest_supported_version"
        };
        RemoteConfigClient client = wrapper.client;
        ConfigUpdateListener updateListener = new ConfigUpdateListener(keys, wrapper, listener);
        ListenerRegistry registry = client.listenerRegistry;
        // Adding and dispatching happen on the registry's monitor, the same one the closeable
        // below takes for removal, so registration and removal cannot interleave.
        synchronized (registry) {
            registry.listeners.add(updateListener);
            registry.dispatch();
        }
        // BaseViewModel's onCleared is final, so the listener is removed by a closeable that
        // runs when this view model is cleared.
        addCloseable(() -> {
            synchronized (registry) {
                registry.listeners.remove(updateListener);
            }
        });

        // updateInfo starts from a snapshot of the current config values; buildRemoteConfig builds
        // a fresh snapshot each time it is called.
        this.updateInfo = ComposeMath.mutableStateOf(buildRemoteConfig());
        this.updateInfoFlow = new StateFlowWrapper(this.updateInfo);

        InboxRef specialOfferRef = ((InboxPathProvider) productDetailsProvider).getInboxRef();

        this.specialOfferConfig = AppUtilsKt.toSpecialOfferConfig(specialOfferConfig);

        repository.client.getClass();
        this.uiState = SharedFlows.EMPTY;

        this.showUpdateBanner = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.profileDataSelector);

        this.events = new EventLiveData<>();

        this.specialOfferPrice = ComposeMath.mutableStateOf(null);
        this.specialOfferFlow = new StateFlowWrapper(this.specialOfferPrice);

        // Two separate collectors are built over the same store: this one feeds updateEvents
        // together with the prices flow, the second one feeds updateFlow.
        ConversationRepository offers = (ConversationRepository) dispatchers.store;
        offers.getClass();
        CacheWarmupJob offersCollector = new CacheWarmupJob(offers, null);

        ServiceHandle specialOfferFlowHandle = new ServiceHandle(
                offersCollector, EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND
        );

        dispatchers.settings.getClass();
        StateFlowWrapper pricesFlow = BaDefaults.prices;
        CoroutineTask pricesCollector = new CoroutineTask(1, dispatchers, null);

        this.updateEvents = new ProviderFlow(specialOfferFlowHandle, pricesFlow, pricesCollector);

        ConversationRepository currentPlanRepo = (ConversationRepository) dispatchers.store;
        currentPlanRepo.getClass();
        CacheWarmupJob currentPlanCollector = new CacheWarmupJob(currentPlanRepo, null);
        ServiceHandle updateProviderFlow = new ServiceHandle(
                currentPlanCollector, EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND
        );
        this.updateFlow = new Invoker(updateProviderFlow, 5);

        this.onboardingRequired = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.likesCountSelector);
        this.recommendedUpdate = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.verificationSelector);
        this.upgradeTimer = new Invoker(this.pendingUpdate, 10);
        this.latestSupportedVersion = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.idVerifiedSelector);
        this.daysForRecommendedUpdate = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.verifiedProfilesSelector);
        this.inAppRequired = FlowKt.toStateFlow(networkAvailable, ModuleDispatcher.verifiedStateSelector);
        // Unlike the flows above, specialOfferState follows the inbox ref from
        // productDetailsProvider rather than the config stream.
        this.specialOfferState = FlowKt.toStateFlow(specialOfferRef, new OfferStateMapper(this, 1));
    }

    /**
     * Reads every value afresh from the remote-config client on each call, pairing the installed
     * versionCode with three parsed version lists and two numeric keys.
     */
    public final AppVersions buildRemoteConfig() {
        AppConfig info = (AppConfig) this.host;
        SessionWrapper wrapper = (SessionWrapper) this.remoteConfig;
        return new AppVersions(
                info.versionCode,
                wrapper.parseRecommendedVersions(),
                wrapper.parseOnboardingRequiredVersions(),
                wrapper.parseInAppRequiredVersions(),
                ConfigValues.get(wrapper.client, "android_latest_supported_version").asLong(),
                ConfigValues.get(wrapper.client, "android_days_for_recommended_update").asLong()
        );
    }

    public final void refreshSpecialOffer() {
        SpecialOfferResponse resp = this.currentPlan;
        if (resp == null) {
            // The published event carries the special-offer product id and a ComposeLambda of kind
            // 14 bound to this view model.
            ComposeLambda listener = new ComposeLambda(this, 14);
            StartupValue event = new StartupValue(
                    this.specialOfferConfig.getSpecialOfferProductId(),
                    listener
            );
            this.events.publish(event);
        } else {
            long percent = SubscriptionUtils.calculateDiscountPercent(
                    resp.getPlanSpecialOffer(), resp.getPlanOriginal());

            // The dependency must be a SpecialOfferPolicy; the percent is written onto that shared
            // object, so other holders of it read the new value.
            SpecialOfferPolicy policy = (SpecialOfferPolicy) this.dependency;
            policy.percent = percent;
        }
    }

}
