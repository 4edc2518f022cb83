/*
 * Thirty one-argument functions share one class: each static instance carries a fixed kind from 0
 * to 29, and invoke switches on that kind to pick one path. Kinds 1, 2 and 4 to 9 fill a
 * ModuleBuilder with dependency declarations for Facebook login, Firebase, logging, session,
 * repositories, view models and workers. Kinds 0 and 3 rewrite a definition's f field with a
 * holder class. Kinds 10 to 17 reduce a ProgressEvent carrying a MyProfile2 to a flag, count, pair
 * or profile value, and the remaining kinds map a profile, a string, a Boolean or a list item to a
 * value. The instances hold no mutable state, so the kind alone decides what a call does and the
 * same instance can be invoked any number of times.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.business.worker.ChatUploadAudioWorker;
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker;
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker;
import com.selvevan.zoe.business.worker.UpdateConsentWorker;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Extends Lambda with arity 1 and implements Function1, so each instance can be passed wherever a
 * one-argument function is expected. invoke is the single entry point, and it delegates to the
 * typed helpers below for the kinds that share code.
 */
public final class ModuleDispatcher extends Lambda implements Function1 {
    /**
     * Kinds 0 and 3 are definition callbacks. defineModule passes holderBinding along with the
     * DependencyHolder registration and statsFactory along with the LogFormatter registration.
     */
    public static final ModuleDispatcher holderBinding = new ModuleDispatcher(0);
    /**
     * Kinds 1, 2 and 4 to 9 each build one module in defineModule. Kind 9 has no case of its own
     * there and takes the default branch, which registers the workers.
     */
    public static final ModuleDispatcher facebookModule = new ModuleDispatcher(1);
    public static final ModuleDispatcher firebaseModule = new ModuleDispatcher(2);
    /**
     * Kind 3 reaches the default branch of addSecondaryType, so it applies StatsHolder.class
     * rather than Holder.class.
     */
    public static final ModuleDispatcher statsFactory = new ModuleDispatcher(3);
    public static final ModuleDispatcher loggingModule = new ModuleDispatcher(4);
    public static final ModuleDispatcher sessionModule = new ModuleDispatcher(5);
    public static final ModuleDispatcher analyticsModule = new ModuleDispatcher(6);
    public static final ModuleDispatcher sharedModule = new ModuleDispatcher(7);
    public static final ModuleDispatcher profileModule = new ModuleDispatcher(8);
    public static final ModuleDispatcher workerModule = new ModuleDispatcher(9);
    /**
     * Kinds 10 to 17 read a ProgressEvent. Kinds 10, 15, 16 and 17 go through mapToBoolean, kinds
     * 11 and 12 go through mapToPair, and kinds 13 and 14 are computed inline in invoke.
     */
    public static final ModuleDispatcher idVerifiedSelector = new ModuleDispatcher(10);
    public static final ModuleDispatcher verificationSelector = new ModuleDispatcher(11);
    public static final ModuleDispatcher verifiedStateSelector = new ModuleDispatcher(12);
    public static final ModuleDispatcher likesCountSelector = new ModuleDispatcher(13);
    public static final ModuleDispatcher profileDataSelector = new ModuleDispatcher(14);
    public static final ModuleDispatcher verifiedProfilesSelector = new ModuleDispatcher(15);
    public static final ModuleDispatcher emptyStateSelector = new ModuleDispatcher(16);
    public static final ModuleDispatcher defaultSelector = new ModuleDispatcher(17);
    /**
     * Kind 18 ignores its argument and yields null, and so do kinds 20 to 22 below.
     */
    public static final ModuleDispatcher nullSelector = new ModuleDispatcher(18);
    /**
     * Kind 19 turns a Boolean into a VisibleState or a HiddenState.
     */
    public static final ModuleDispatcher stateWrapperFactory = new ModuleDispatcher(19);
    public static final ModuleDispatcher albumLayoutSelector = new ModuleDispatcher(20);
    public static final ModuleDispatcher photoLayoutSelector = new ModuleDispatcher(21);
    public static final ModuleDispatcher previewLayoutSelector = new ModuleDispatcher(22);
    /**
     * Kind 23 passes its argument as a String to ThemeResolver.theme.
     */
    public static final ModuleDispatcher photoCountSelector = new ModuleDispatcher(23);
    /**
     * Kinds 24, 25 and 29 take a possibly null MyProfile2 directly rather than a ProgressEvent.
     */
    public static final ModuleDispatcher firstPhotoSelector = new ModuleDispatcher(24);
    public static final ModuleDispatcher photoRejectedSelector = new ModuleDispatcher(25);
    /**
     * Kinds 26 to 28 return a fixed layout resource id for one item type each.
     */
    public static final ModuleDispatcher albumLayoutProvider = new ModuleDispatcher(26);
    public static final ModuleDispatcher photoLayoutProvider = new ModuleDispatcher(27);
    public static final ModuleDispatcher previewProvider = new ModuleDispatcher(28);
    public static final ModuleDispatcher photoCountProvider = new ModuleDispatcher(29);
    /**
     * Selects the branch in every switch below. A value outside 0 to 29 lands in each switch's
     * default branch, and in invoke that means the photo-count path with a MyProfile2 cast.
     */
    public final int kind;

    public ModuleDispatcher(int kind) {
        // Arity 1 matches Function1's single argument and is kept by the Lambda base.
        super(1);
        this.kind = kind;
    }

    /**
     * invoke calls this only for kinds 11 and 12: kind 11 takes the first branch and kind 12 takes
     * the default. A null state fails the not-null check before any branch runs. A ProgressEvent
     * subtype other than success, loading or error throws UnmatchedBranchException.
     */
    public final ValuePair mapToPair(ProgressEvent state) {
        switch (this.kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(state, "state");
                ValuePair pair;
                // The success payload is cast to MyProfile2 unchecked. Another payload type throws
                // ClassCastException, and a null payload fails with NullPointerException on
                // getVerification.
                if (state instanceof ProgressSuccess) {
                    MyProfile2 myProfile2 = (MyProfile2) ((ProgressSuccess) state).data;
                    // The first element is the photo verification object itself, and the second is
                    // whatever hasNotProfilePhoto() reports.
                    pair = new ValuePair(myProfile2.getVerification().getPhoto(), myProfile2.hasNotProfilePhoto());
                } else {
                    boolean isLoading = state instanceof ProgressLoading;
                    ContentModifier none = ContentModifier.NONE;
                    if (isLoading) {
                        // Loading and error build equal placeholder pairs: a fresh
                        // PhotoVerification with status NONE and issue NONE, paired with FALSE.
                        pair = new ValuePair(new PhotoVerification(none, VerificationIssue.NONE), Boolean.FALSE);
                    } else {
                        if (!(state instanceof ProgressError)) {
                            // Reached only for a ProgressEvent that is none of the three known
                            // subtypes, so no pair is built.
                            throw new UnmatchedBranchException((Object) null);
                        }
                        pair = new ValuePair(new PhotoVerification(none, VerificationIssue.NONE), Boolean.FALSE);
                    }
                }
                return pair;
            }
            default: {
                Intrinsics.checkNotNullParameter(state, "state");
                ValuePair pair;
                if (state instanceof ProgressSuccess) {
                    MyProfile2 myProfile2 = (MyProfile2) ((ProgressSuccess) state).data;
                    // The first element is true only when the photo status is REJECTED and
                    // verifiedProfiles equals TRUE. areEqual tolerates a null verifiedProfiles and
                    // reports false for it. Example: REJECTED with TRUE gives (true, preference);
                    // REJECTED with null gives (false, preference); any other status with TRUE
                    // gives (false, preference).
                    pair = new ValuePair(myProfile2.getVerification().getPhoto().getStatus() == ContentModifier.REJECTED
                            && Intrinsics.areEqual(myProfile2.getSearchPreference().getVerifiedProfiles(), Boolean.TRUE),
                            myProfile2.getSearchPreference());
                } else if (state instanceof ProgressLoading) {
                    // With no profile loaded the second element is null, so consumers of this pair
                    // must accept a null search preference.
                    pair = new ValuePair(Boolean.FALSE, null);
                } else {
                    if (!(state instanceof ProgressError)) {
                        // As in kind 11, an unknown ProgressEvent subtype throws instead of
                        // falling back to the error pair.
                        throw new UnmatchedBranchException((Object) null);
                    }
                    pair = new ValuePair(Boolean.FALSE, null);
                }
                return pair;
            }
        }
    }

    /**
     * invoke calls this for kinds 10, 15, 16 and 17. Kinds 16 and 17 skip the not-null check and
     * only test for loading. Because instanceof on null is false, a null state gives false for
     * those two kinds, whereas kinds 10 and 15 throw on null.
     */
    public final Boolean mapToBoolean(ProgressEvent state) {
        switch (this.kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(state, "state");
                Boolean idVerified;
                if (state instanceof ProgressSuccess) {
                    // The Boolean from isIdVerified() is returned as is, with no default applied
                    // on success.
                    idVerified = ((MyProfile2) ((ProgressSuccess) state).data).isIdVerified();
                } else {
                    // Loading and error are accepted and both read as not verified. Any other
                    // subtype throws.
                    if (!(state instanceof ProgressLoading) && !(state instanceof ProgressError)) {
                        throw new UnmatchedBranchException((Object) null);
                    }
                    // A non-success state always reports FALSE here, never null.
                    idVerified = Boolean.FALSE;
                }
                return idVerified;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(state, "state");
                Boolean verifiedProfiles;
                if (state instanceof ProgressSuccess) {
                    // Passed through unchanged, so on success this kind returns exactly what
                    // getVerifiedProfiles() gives, while loading and error give FALSE.
                    verifiedProfiles = ((MyProfile2) ((ProgressSuccess) state).data).getSearchPreference().getVerifiedProfiles();
                } else {
                    if (!(state instanceof ProgressLoading) && !(state instanceof ProgressError)) {
                        throw new UnmatchedBranchException((Object) null);
                    }
                    verifiedProfiles = Boolean.FALSE;
                }
                return verifiedProfiles;
            }
            case 16:
                // Kind 16 is true only while loading. Success, error and null all give false.
                return state instanceof ProgressLoading;
            default:
                // Kind 17, and any other kind that calls this method, uses the same loading test
                // as kind 16.
                return state instanceof ProgressLoading;
        }
    }

    /**
     * Called with kind 0 or kind 3. Both cases replace the definition's f field with the result of
     * iz0.o1 over a class reference and the field's current value: Holder.class for kind 0, and
     * StatsHolder.class for kind 3 and any other kind. The string passed to the null check only
     * labels the parameter.
     */
    public final void addSecondaryType(l90 definition) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(definition, "$this$factoryOf");
                // f is cast to Collection, so it must already hold a collection or null when this
                // runs; any other type throws ClassCastException.
                Collection secondaryTypes = (Collection) definition.f;
                // The field is reassigned, not mutated in place, so anyone holding the old
                // collection does not see the change.
                definition.f = iz0.o1(jf6.a(Holder.class), secondaryTypes);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(definition, "$this$factoryOf");
                Collection secondaryTypes = (Collection) definition.f;
                definition.f = iz0.o1(jf6.a(StatsHolder.class), secondaryTypes);
                return;
            }
        }
    }

    /**
     * Every case takes the module receiver and declares bindings against ScopeHolder.rootScope.
     * Singles go through StringBuilderFinisher.declareSingle, and their returned provider is also
     * added to moduleBuilder.definitions only when moduleBuilder.eager is set. Factories go
     * through declareFactory or addFactory and are never added to that set. In every declaration
     * here the final l90 argument is 1 for singles and 2 for factories.
     */
    public final void defineModule(ModuleBuilder moduleBuilder) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                DependencyDefinitions dependencyDefinitions = DependencyDefinitions.loginManagerDef;
                ViewModelRegistry viewModelRegistry = ScopeHolder.rootScope;
                // Single for the Facebook login class com.facebook.login.d0. Its provider joins
                // definitions only in an eager module.
                SingleInstanceProvider declareSingle = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry, jf6.a(com.facebook.login.d0.class), null, dependencyDefinitions, 1), moduleBuilder);
                if (moduleBuilder.eager) {
                    moduleBuilder.definitions.add(declareSingle);
                }
                DependencyFactory dependencyFactory = DependencyFactory.FACEBOOK_MANAGER_FACTORY;
                // FacebookManager and FacebookTokenStore are factories, so the eager flag does not
                // affect them.
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry, jf6.a(FacebookManager.class), null, dependencyFactory, 2), moduleBuilder);
                DependencyFactory dependencyFactory2 = DependencyFactory.FACEBOOK_TOKEN_STORE_FACTORY;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry, jf6.a(FacebookTokenStore.class), null, dependencyFactory2, 2), moduleBuilder);
                ModuleDispatcher moduleDispatcher = holderBinding;
                // DependencyHolder gets a new DependencyFactory(2) instead of a shared constant
                // and is registered by hand. The code builds the l90, wraps it in a
                // FactoryBuilder, adds that builder, then hands g38.d0 a ModuleRegistration for it
                // together with holderBinding. holderBinding's own invoke, given a definition,
                // runs addSecondaryType with Holder.class.
                DependencyFactory dependencyFactory3 = new DependencyFactory(2);
                l90 beanDefinition = new l90(viewModelRegistry, jf6.a(DependencyHolder.class), null, dependencyFactory3, 2);
                FactoryBuilder factoryBuilder = new FactoryBuilder(beanDefinition);
                moduleBuilder.addFactory(factoryBuilder);
                // The ModuleRegistration pairs this module with the builder that was just added by
                // addFactory.
                g38.d0(new ModuleRegistration(moduleBuilder, factoryBuilder), moduleDispatcher);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Firebase module: six singles (FirebaseAuth, DatabaseReferenceProvider,
                // ProviderHolder2, ju2, FirebaseMessaging, FirebaseDatabaseHelper) and one factory
                // (p84).
                DependencyFactory dependencyFactory4 = DependencyFactory.FIREBASE_AUTH_FACTORY;
                ViewModelRegistry viewModelRegistry2 = ScopeHolder.rootScope;
                SingleInstanceProvider declareSingle2 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(FirebaseAuth.class), null, dependencyFactory4, 1), moduleBuilder);
                // definitions and eager are read once into locals and reused for each single
                // below.
                HashSet definitions = moduleBuilder.definitions;
                boolean isEager = moduleBuilder.eager;
                if (isEager) {
                    definitions.add(declareSingle2);
                }
                DependencyFactory dependencyFactory5 = DependencyFactory.FIREBASE_DATABASE_FACTORY;
                SingleInstanceProvider declareSingle3 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(DatabaseReferenceProvider.class), null, dependencyFactory5, 1), moduleBuilder);
                if (isEager) {
                    definitions.add(declareSingle3);
                }
                DependencyFactory dependencyFactory6 = DependencyFactory.PROVIDER_HOLDER_SINGLE;
                SingleInstanceProvider declareSingle4 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(ProviderHolder2.class), null, dependencyFactory6, 1), moduleBuilder);
                if (isEager) {
                    definitions.add(declareSingle4);
                }
                DependencyFactory dependencyFactory7 = DependencyFactory.ANALYTICS_FACTORY;
                // p84 is the only factory in this module, so it never enters definitions.
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry2, jf6.a(p84.class), null, dependencyFactory7, 2), moduleBuilder);
                DependencyFactory dependencyFactory8 = DependencyFactory.REMOTE_CONFIG_SINGLE;
                SingleInstanceProvider declareSingle5 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(ju2.class), null, dependencyFactory8, 1), moduleBuilder);
                if (isEager) {
                    definitions.add(declareSingle5);
                }
                DependencyFactory dependencyFactory9 = DependencyFactory.FIREBASE_MESSAGING_SINGLE;
                SingleInstanceProvider declareSingle6 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(FirebaseMessaging.class), null, dependencyFactory9, 1), moduleBuilder);
                if (isEager) {
                    definitions.add(declareSingle6);
                }
                DependencyFactory dependencyFactory10 = DependencyFactory.DATABASE_HELPER_SINGLE;
                SingleInstanceProvider declareSingle7 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry2, jf6.a(FirebaseDatabaseHelper.class), null, dependencyFactory10, 1), moduleBuilder);
                if (isEager) {
                    definitions.add(declareSingle7);
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // The only binding in this method, outside the worker branch, that gets a non-null
                // third l90 argument. The name is attached to the List binding through that
                // argument.
                ViewModelRegistry createNamed = ComposableHelpersKt.createNamed("logsConsumers");
                // Logging module: five singles (List, LogDispatcher, LogWriter, LogFileWriter,
                // Logger2) and four factories (FeatureFlagProvider, AnalyticsProvider,
                // PreferencesStore, LogFormatter).
                DependencyFactory dependencyFactory11 = DependencyFactory.LOGS_CONSUMERS_SINGLE;
                ViewModelRegistry viewModelRegistry3 = ScopeHolder.rootScope;
                SingleInstanceProvider declareSingle8 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry3, jf6.a(List.class), createNamed, dependencyFactory11, 1), moduleBuilder);
                HashSet definitions2 = moduleBuilder.definitions;
                boolean isEager2 = moduleBuilder.eager;
                if (isEager2) {
                    definitions2.add(declareSingle8);
                }
                DependencyFactory dependencyFactory12 = DependencyFactory.LOG_DISPATCHER_SINGLE;
                SingleInstanceProvider declareSingle9 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry3, jf6.a(LogDispatcher.class), null, dependencyFactory12, 1), moduleBuilder);
                if (isEager2) {
                    definitions2.add(declareSingle9);
                }
                DependencyFactory dependencyFactory13 = DependencyFactory.FEATURE_FLAG_PROVIDER_FACTORY;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry3, jf6.a(FeatureFlagProvider.class), null, dependencyFactory13, 2), moduleBuilder);
                DependencyFactory dependencyFactory14 = DependencyFactory.ANALYTICS_PROVIDER_FACTORY;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry3, jf6.a(AnalyticsProvider.class), null, dependencyFactory14, 2), moduleBuilder);
                DependencyFactory dependencyFactory15 = DependencyFactory.PREFERENCES_STORE_FACTORY;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry3, jf6.a(PreferencesStore.class), null, dependencyFactory15, 2), moduleBuilder);
                ModuleDispatcher moduleDispatcher2 = statsFactory;
                // LogFormatter is registered by hand in the same way as DependencyHolder in kind
                // 1, this time with DependencyFactory(18) and statsFactory. statsFactory's invoke,
                // given a definition, adds StatsHolder.class through addSecondaryType.
                DependencyFactory dependencyFactory16 = new DependencyFactory(18);
                l90 beanDefinition4 = new l90(viewModelRegistry3, jf6.a(LogFormatter.class), null, dependencyFactory16, 2);
                FactoryBuilder factoryBuilder2 = new FactoryBuilder(beanDefinition4);
                moduleBuilder.addFactory(factoryBuilder2);
                g38.d0(new ModuleRegistration(moduleBuilder, factoryBuilder2), moduleDispatcher2);
                DependencyFactory dependencyFactory17 = DependencyFactory.LOG_WRITER_SINGLE;
                // The remaining three singles follow the same eager rule as the first two.
                SingleInstanceProvider declareSingle10 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry3, jf6.a(LogWriter.class), null, dependencyFactory17, 1), moduleBuilder);
                if (isEager2) {
                    definitions2.add(declareSingle10);
                }
                DependencyFactory dependencyFactory18 = DependencyFactory.LOG_FILE_WRITER_SINGLE;
                SingleInstanceProvider declareSingle11 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry3, jf6.a(LogFileWriter.class), null, dependencyFactory18, 1), moduleBuilder);
                if (isEager2) {
                    definitions2.add(declareSingle11);
                }
                DependencyFactory dependencyFactory19 = DependencyFactory.LOGGER_SINGLE;
                SingleInstanceProvider declareSingle12 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry3, jf6.a(Logger2.class), null, dependencyFactory19, 1), moduleBuilder);
                if (isEager2) {
                    definitions2.add(declareSingle12);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Session module: two factories, PreferenceStore and PushNotifier, and one single,
                // SyncWorker, whose provider joins definitions only when eager.
                DependencyFactory dependencyFactory20 = DependencyFactory.PREFERENCE_STORE_FACTORY;
                ViewModelRegistry viewModelRegistry4 = ScopeHolder.rootScope;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry4, jf6.a(PreferenceStore.class), null, dependencyFactory20, 2), moduleBuilder);
                DependencyFactory dependencyFactory21 = DependencyFactory.PUSH_NOTIFIER_FACTORY;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry4, jf6.a(PushNotifier.class), null, dependencyFactory21, 2), moduleBuilder);
                DependencyFactory dependencyFactory22 = DependencyFactory.SYNC_WORKER_SINGLE;
                SingleInstanceProvider declareSingle13 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry4, jf6.a(SyncWorker.class), null, dependencyFactory22, 1), moduleBuilder);
                if (moduleBuilder.eager) {
                    moduleBuilder.definitions.add(declareSingle13);
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Thirteen singles and no factories. The factory constants come from both
                // DependencyFactory and DefinitionFactory, but every declaration follows the same
                // declare-then-eager step.
                DependencyFactory dependencyFactory23 = DependencyFactory.KEY_REPOSITORY_SINGLE;
                ViewModelRegistry viewModelRegistry5 = ScopeHolder.rootScope;
                SingleInstanceProvider declareSingle14 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(KeyRepository.class), null, dependencyFactory23, 1), moduleBuilder);
                HashSet definitions3 = moduleBuilder.definitions;
                boolean isEager3 = moduleBuilder.eager;
                if (isEager3) {
                    definitions3.add(declareSingle14);
                }
                DependencyFactory dependencyFactory24 = DependencyFactory.ACCESS_API_SINGLE;
                SingleInstanceProvider declareSingle15 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(AccessApi.class), null, dependencyFactory24, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle15);
                }
                DependencyFactory dependencyFactory25 = DependencyFactory.CHAT_REPOSITORY_SINGLE;
                SingleInstanceProvider declareSingle16 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(ChatRepository.class), null, dependencyFactory25, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle16);
                }
                DependencyFactory dependencyFactory26 = DependencyFactory.NOTIFICATION_REPOSITORY_SINGLE;
                SingleInstanceProvider declareSingle17 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(NotificationRepository.class), null, dependencyFactory26, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle17);
                }
                DefinitionFactory definitionFactory = DefinitionFactory.inboxPathProvider;
                // Bound under InboxPathProviderContract, the type given to l90; the factory comes
                // from DefinitionFactory.inboxPathProvider.
                SingleInstanceProvider declareSingle18 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(InboxPathProviderContract.class), null, definitionFactory, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle18);
                }
                DefinitionFactory definitionFactory2 = DefinitionFactory.deviceInfoProvider;
                SingleInstanceProvider declareSingle19 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(DeviceInfoProvider.class), null, definitionFactory2, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle19);
                }
                DefinitionFactory definitionFactory3 = DefinitionFactory.profileRepository;
                SingleInstanceProvider declareSingle20 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(ProfileRepository.class), null, definitionFactory3, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle20);
                }
                DefinitionFactory definitionFactory4 = DefinitionFactory.settingsRepository;
                SingleInstanceProvider declareSingle21 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(SettingsRepository.class), null, definitionFactory4, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle21);
                }
                DefinitionFactory definitionFactory5 = DefinitionFactory.userSessionStore;
                SingleInstanceProvider declareSingle22 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(UserSessionStore.class), null, definitionFactory5, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle22);
                }
                DependencyFactory dependencyFactory27 = DependencyFactory.FEATURE_FLAGS_SINGLE;
                SingleInstanceProvider declareSingle23 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(FeatureFlags.class), null, dependencyFactory27, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle23);
                }
                DependencyFactory dependencyFactory28 = DependencyFactory.APP_STATE_STORE_SINGLE;
                SingleInstanceProvider declareSingle24 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(AppStateStore.class), null, dependencyFactory28, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle24);
                }
                DependencyFactory dependencyFactory29 = DependencyFactory.CONFIG_REPOSITORY_SINGLE;
                SingleInstanceProvider declareSingle25 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(ConfigRepository.class), null, dependencyFactory29, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle25);
                }
                DependencyFactory dependencyFactory30 = DependencyFactory.CACHE_REPOSITORY_SINGLE;
                SingleInstanceProvider declareSingle26 = StringBuilderFinisher.declareSingle(new l90(viewModelRegistry5, jf6.a(CacheRepository.class), null, dependencyFactory30, 1), moduleBuilder);
                if (isEager3) {
                    definitions3.add(declareSingle26);
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Two factories, SearchViewModel and SearchFilterViewModel. There are no singles,
                // so the eager flag makes no difference in this module.
                DefinitionFactory definitionFactory6 = DefinitionFactory.searchViewModel;
                ViewModelRegistry viewModelRegistry6 = ScopeHolder.rootScope;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry6, jf6.a(SearchViewModel.class), null, definitionFactory6, 2), moduleBuilder);
                DefinitionFactory definitionFactory7 = DefinitionFactory.searchFilterViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry6, jf6.a(SearchFilterViewModel.class), null, definitionFactory7, 2), moduleBuilder);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // All forty-six declarations in this module are factories, so moduleBuilder.eager
                // and definitions are never touched. The factory constants come from
                // DefinitionFactory and FactoryLambda.
                DefinitionFactory definitionFactory8 = DefinitionFactory.authApi;
                ViewModelRegistry viewModelRegistry7 = ScopeHolder.rootScope;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(AuthApi.class), null, definitionFactory8, 2), moduleBuilder);
                DefinitionFactory definitionFactory9 = DefinitionFactory.facebookSignUpViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(FacebookSignUpViewModel.class), null, definitionFactory9, 2), moduleBuilder);
                FactoryLambda factoryLambda2 = FactoryLambda.signUpViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(SignUpViewModel.class), null, factoryLambda2, 2), moduleBuilder);
                FactoryLambda factoryLambda3 = FactoryLambda.keyViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(KeyViewModel.class), null, factoryLambda3, 2), moduleBuilder);
                FactoryLambda factoryLambda4 = FactoryLambda.menuViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(MenuViewModel.class), null, factoryLambda4, 2), moduleBuilder);
                FactoryLambda factoryLambda5 = FactoryLambda.itemsViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ItemsViewModel.class), null, factoryLambda5, 2), moduleBuilder);
                FactoryLambda factoryLambda6 = FactoryLambda.chatViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ChatViewModel.class), null, factoryLambda6, 2), moduleBuilder);
                FactoryLambda factoryLambda7 = FactoryLambda.albumViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(AlbumViewModel.class), null, factoryLambda7, 2), moduleBuilder);
                FactoryLambda factoryLambda8 = FactoryLambda.photoSelectViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotoSelectViewModel.class), null, factoryLambda8, 2), moduleBuilder);
                DefinitionFactory definitionFactory10 = DefinitionFactory.instagramLoginViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(InstagramLoginViewModel.class), null, definitionFactory10, 2), moduleBuilder);
                DefinitionFactory definitionFactory11 = DefinitionFactory.profileEditViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ProfileEditViewModel.class), null, definitionFactory11, 2), moduleBuilder);
                DefinitionFactory definitionFactory12 = DefinitionFactory.settingsViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(SettingsViewModel.class), null, definitionFactory12, 2), moduleBuilder);
                DefinitionFactory definitionFactory13 = DefinitionFactory.chatListViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ChatListViewModel.class), null, definitionFactory13, 2), moduleBuilder);
                DefinitionFactory definitionFactory14 = DefinitionFactory.photoListViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotoListViewModel.class), null, definitionFactory14, 2), moduleBuilder);
                DefinitionFactory definitionFactory15 = DefinitionFactory.matchViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(MatchViewModel.class), null, definitionFactory15, 2), moduleBuilder);
                DefinitionFactory definitionFactory16 = DefinitionFactory.photosAnalytics;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotosAnalytics.class), null, definitionFactory16, 2), moduleBuilder);
                DefinitionFactory definitionFactory17 = DefinitionFactory.profileAnalytics;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ProfileAnalytics.class), null, definitionFactory17, 2), moduleBuilder);
                DefinitionFactory definitionFactory18 = DefinitionFactory.billingViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(BillingViewModel.class), null, definitionFactory18, 2), moduleBuilder);
                DefinitionFactory definitionFactory19 = DefinitionFactory.locationViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(LocationViewModel.class), null, definitionFactory19, 2), moduleBuilder);
                DefinitionFactory definitionFactory20 = DefinitionFactory.discoveryViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(DiscoveryViewModel.class), null, definitionFactory20, 2), moduleBuilder);
                DefinitionFactory definitionFactory21 = DefinitionFactory.exploreViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ExploreViewModel.class), null, definitionFactory21, 2), moduleBuilder);
                DefinitionFactory definitionFactory22 = DefinitionFactory.profileSettingsViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ProfileSettingsViewModel.class), null, definitionFactory22, 2), moduleBuilder);
                DefinitionFactory definitionFactory23 = DefinitionFactory.changePasswordViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ChangePasswordViewModel.class), null, definitionFactory23, 2), moduleBuilder);
                DefinitionFactory definitionFactory24 = DefinitionFactory.preferencesViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PreferencesViewModel.class), null, definitionFactory24, 2), moduleBuilder);
                DefinitionFactory definitionFactory25 = DefinitionFactory.dayScheduleViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(DayScheduleViewModel.class), null, definitionFactory25, 2), moduleBuilder);
                DefinitionFactory definitionFactory26 = DefinitionFactory.chatRequestViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ChatRequestViewModel.class), null, definitionFactory26, 2), moduleBuilder);
                DefinitionFactory definitionFactory27 = DefinitionFactory.purchaseViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PurchaseViewModel.class), null, definitionFactory27, 2), moduleBuilder);
                DefinitionFactory definitionFactory28 = DefinitionFactory.premiumViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PremiumViewModel.class), null, definitionFactory28, 2), moduleBuilder);
                DefinitionFactory definitionFactory29 = DefinitionFactory.referralViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ReferralViewModel.class), null, definitionFactory29, 2), moduleBuilder);
                DefinitionFactory definitionFactory30 = DefinitionFactory.cardsViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(CardsViewModel.class), null, definitionFactory30, 2), moduleBuilder);
                FactoryLambda factoryLambda9 = FactoryLambda.eventHub;
                // EventHub is declared as a factory like the view models around it.
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(EventHub.class), null, factoryLambda9, 2), moduleBuilder);
                FactoryLambda factoryLambda10 = FactoryLambda.photoVerificationViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotoVerificationViewModel.class), null, factoryLambda10, 2), moduleBuilder);
                FactoryLambda factoryLambda11 = FactoryLambda.verificationViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(VerificationViewModel.class), null, factoryLambda11, 2), moduleBuilder);
                FactoryLambda factoryLambda12 = FactoryLambda.changeTrackingViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ChangeTrackingViewModel.class), null, factoryLambda12, 2), moduleBuilder);
                FactoryLambda factoryLambda13 = FactoryLambda.profileVerificationViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ProfileVerificationViewModel.class), null, factoryLambda13, 2), moduleBuilder);
                FactoryLambda factoryLambda14 = FactoryLambda.photoUploadViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotoUploadViewModel.class), null, factoryLambda14, 2), moduleBuilder);
                FactoryLambda factoryLambda15 = FactoryLambda.reportUserViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ReportUserViewModel.class), null, factoryLambda15, 2), moduleBuilder);
                FactoryLambda factoryLambda16 = FactoryLambda.freezeViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(FreezeViewModel.class), null, factoryLambda16, 2), moduleBuilder);
                FactoryLambda factoryLambda17 = FactoryLambda.dialogState;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(DialogState.class), null, factoryLambda17, 2), moduleBuilder);
                FactoryLambda factoryLambda18 = FactoryLambda.profileViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ProfileViewModel.class), null, factoryLambda18, 2), moduleBuilder);
                FactoryLambda factoryLambda19 = FactoryLambda.blockUserViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(BlockUserViewModel.class), null, factoryLambda19, 2), moduleBuilder);
                FactoryLambda factoryLambda20 = FactoryLambda.menuItemsViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(MenuItemsViewModel.class), null, factoryLambda20, 2), moduleBuilder);
                FactoryLambda factoryLambda21 = FactoryLambda.viewModelSetup;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(ViewModelSetup.class), null, factoryLambda21, 2), moduleBuilder);
                FactoryLambda factoryLambda22 = FactoryLambda.photoGalleryViewModel;
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(PhotoGalleryViewModel.class), null, factoryLambda22, 2), moduleBuilder);
                FactoryLambda factoryLambda23 = FactoryLambda.flagHolder;
                // FlagHolder is built and added with addFactory directly rather than through
                // declareFactory. Unlike DependencyHolder and LogFormatter, no g38.d0 call
                // follows.
                l90 flagHolderDefinition = new l90(viewModelRegistry7, jf6.a(FlagHolder.class), null, factoryLambda23, 2);
                moduleBuilder.addFactory(new FactoryBuilder(flagHolderDefinition));
                // StatefulViewModel gets a new FactoryLambda(22) instead of a shared constant.
                FactoryLambda factoryLambda24 = new FactoryLambda(22);
                StringBuilderFinisher.declareFactory(new l90(viewModelRegistry7, jf6.a(StatefulViewModel.class), null, factoryLambda24, 2), moduleBuilder);
                return;
            }
            default: {
                // Kind 9, and any kind without its own case, registers four worker classes. Each
                // goes through the same five steps: a WorkerQualifier built from the worker class;
                // a factory l90 carrying that qualifier; addFactory with a new FactoryBuilder;
                // WorkerInterface folded into the definition's f field through iz0.o1; and bind
                // with a key from pl3.I over WorkerInterface and the definition's c and a fields.
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // The qualifier is built from the same class that is being registered, and it is
                // passed as the third l90 argument.
                WorkerQualifier workerQualifier = new WorkerQualifier(jf6.a(UpdateConsentWorker.class));
                FactoryLambda factoryLambda25 = FactoryLambda.updateConsentWorker;
                ViewModelRegistry viewModelRegistry8 = ScopeHolder.rootScope;
                l90 beanDefinition5 = new l90(viewModelRegistry8, jf6.a(UpdateConsentWorker.class), workerQualifier, factoryLambda25, 2);
                WorkerFactoryBuilder workerFactoryBuilder = new FactoryBuilder(beanDefinition5);
                moduleBuilder.addFactory(workerFactoryBuilder);
                pw0 workerType = jf6.a(WorkerInterface.class);
                // The definition is read back from the builder rather than reused from
                // beanDefinition5. f is replaced, not mutated, as in addSecondaryType.
                l90 workerDefinition = workerFactoryBuilder.definition;
                workerDefinition.f = iz0.o1(workerType, (Collection) workerDefinition.f);
                l90 beanDefinition6 = workerFactoryBuilder.definition;
                // Runs only after f has been updated, and reads c and a from the builder's
                // definition.
                moduleBuilder.bind(pl3.I(workerType, beanDefinition6.c, beanDefinition6.a), workerFactoryBuilder);
                // Same five steps for ChatUploadPhotoWorker. A fresh WorkerInterface reference is
                // taken for each worker.
                WorkerQualifier workerQualifier2 = new WorkerQualifier(jf6.a(ChatUploadPhotoWorker.class));
                FactoryLambda factoryLambda26 = FactoryLambda.chatUploadPhotoWorker;
                l90 beanDefinition7 = new l90(viewModelRegistry8, jf6.a(ChatUploadPhotoWorker.class), workerQualifier2, factoryLambda26, 2);
                WorkerFactoryBuilder workerFactoryBuilder2 = new FactoryBuilder(beanDefinition7);
                moduleBuilder.addFactory(workerFactoryBuilder2);
                pw0 workerType2 = jf6.a(WorkerInterface.class);
                l90 workerDefinition2 = workerFactoryBuilder2.definition;
                workerDefinition2.f = iz0.o1(workerType2, (Collection) workerDefinition2.f);
                l90 beanDefinition8 = workerFactoryBuilder2.definition;
                moduleBuilder.bind(pl3.I(workerType2, beanDefinition8.c, beanDefinition8.a), workerFactoryBuilder2);
                // Same five steps for ChatUploadVideoWorker.
                WorkerQualifier workerQualifier3 = new WorkerQualifier(jf6.a(ChatUploadVideoWorker.class));
                FactoryLambda factoryLambda27 = FactoryLambda.chatUploadVideoWorker;
                l90 beanDefinition9 = new l90(viewModelRegistry8, jf6.a(ChatUploadVideoWorker.class), workerQualifier3, factoryLambda27, 2);
                WorkerFactoryBuilder workerFactoryBuilder3 = new FactoryBuilder(beanDefinition9);
                moduleBuilder.addFactory(workerFactoryBuilder3);
                pw0 workerType3 = jf6.a(WorkerInterface.class);
                l90 workerDefinition3 = workerFactoryBuilder3.definition;
                workerDefinition3.f = iz0.o1(workerType3, (Collection) workerDefinition3.f);
                l90 beanDefinition10 = workerFactoryBuilder3.definition;
                moduleBuilder.bind(pl3.I(workerType3, beanDefinition10.c, beanDefinition10.a), workerFactoryBuilder3);
                // Same five steps for ChatUploadAudioWorker, the last worker bound.
                WorkerQualifier workerQualifier4 = new WorkerQualifier(jf6.a(ChatUploadAudioWorker.class));
                FactoryLambda factoryLambda28 = FactoryLambda.chatUploadAudioWorker;
                l90 beanDefinition11 = new l90(viewModelRegistry8, jf6.a(ChatUploadAudioWorker.class), workerQualifier4, factoryLambda28, 2);
                WorkerFactoryBuilder workerFactoryBuilder4 = new FactoryBuilder(beanDefinition11);
                moduleBuilder.addFactory(workerFactoryBuilder4);
                pw0 workerType4 = jf6.a(WorkerInterface.class);
                l90 workerDefinition4 = workerFactoryBuilder4.definition;
                workerDefinition4.f = iz0.o1(workerType4, (Collection) workerDefinition4.f);
                l90 beanDefinition12 = workerFactoryBuilder4.definition;
                moduleBuilder.bind(pl3.I(workerType4, beanDefinition12.c, beanDefinition12.a), workerFactoryBuilder4);
                return;
            }
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 9 run for their side effects and return gg8.a; kinds 10 to 29
     * return a computed value, which may be null. The argument is cast to the type each kind
     * expects, so a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Returned by every side-effect kind in place of a computed value.
        gg8 unit = gg8.a;
        // result is read only by kind 25 and starts true. value starts null and is shared by kinds
        // 14, 24, 25 and 29; each of them returns null when nothing overwrites it.
        boolean result = true;
        Object value = null;
        switch (this.kind) {
            case 0:
                addSecondaryType((l90) obj);
                return unit;
            case 1:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 2:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 3:
                addSecondaryType((l90) obj);
                return unit;
            case 4:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 5:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 6:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 7:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 8:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 9:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 10:
                // Kinds 10 and 15 to 17 go through mapToBoolean.
                return mapToBoolean((ProgressEvent) obj);
            case 11:
                // Kind 11 takes mapToPair's own case; kind 12 below reaches its default.
                return mapToPair((ProgressEvent) obj);
            case 12:
                return mapToPair((ProgressEvent) obj);
            // Kind 13 gives the likes count from the profile badges. Loading and error both yield
            // 0 rather than null. Example: success with 7 likes returns 7; loading returns 0.
            case 13: {
                ProgressEvent state = (ProgressEvent) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                Integer likesCount;
                if (state instanceof ProgressSuccess) {
                    likesCount = ((MyProfile2) ((ProgressSuccess) state).data).getBadges().getLikesCount();
                } else {
                    // Only loading and error fall back to 0; any other subtype throws.
                    if (!(state instanceof ProgressLoading) && !(state instanceof ProgressError)) {
                        throw new UnmatchedBranchException((Object) null);
                    }
                    likesCount = 0;
                }
                return likesCount;
            }
            // Kind 14 returns getProfileData() on success. Loading and error leave value null, and
            // any other subtype throws.
            case 14: {
                ProgressEvent state = (ProgressEvent) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof ProgressSuccess) {
                    value = ((MyProfile2) ((ProgressSuccess) state).data).getProfileData();
                } else if (!(state instanceof ProgressLoading) && !(state instanceof ProgressError)) {
                    throw new UnmatchedBranchException((Object) null);
                }
                return value;
            }
            case 15:
                return mapToBoolean((ProgressEvent) obj);
            case 16:
                return mapToBoolean((ProgressEvent) obj);
            case 17:
                return mapToBoolean((ProgressEvent) obj);
            case 18:
                // Kind 18 returns null whatever the argument is, without reading it.
                return null;
            case 19: {
                // Unboxing a null argument throws NullPointerException. true gives a VisibleState
                // and false a HiddenState, both constructed with true.
                boolean isVisible = (Boolean) obj;
                VisibilityState visibilityState;
                if (isVisible) {
                    visibilityState = new VisibleState(true);
                } else {
                    if (isVisible) {
                        throw new UnmatchedBranchException((Object) null);
                    }
                    visibilityState = new HiddenState(true);
                }
                return visibilityState;
            }
            case 20:
            case 21:
            case 22:
                // Kinds 20 to 22 ignore their argument and return null.
                return null;
            case 23:
                // Kind 23 casts its argument to String and returns whatever ThemeResolver.theme
                // gives.
                return ThemeResolver.theme((String) obj);
            case 24: {
                // Kind 24 accepts a null profile. Example: photos [a, b] returns a.getSmall(); a
                // null profile, a null photo list or null from iz0.e1 returns null.
                MyProfile2 myProfile2 = (MyProfile2) obj;
                if (myProfile2 != null) {
                    List<PhotoView2> photos = myProfile2.getPhotos();
                    if (photos != null) {
                        PhotoView2 photoView2 = (PhotoView2) iz0.e1(0, photos);
                        if (photoView2 != null) {
                            value = photoView2.getSmall();
                        }
                    }
                }
                return value;
            }
            // Kind 25 is true when the photo verification status is REQUIRED or REJECTED, and
            // false otherwise. A null anywhere along profile, verification and photo gives status
            // null, which matches neither, so the result is false.
            case 25: {
                MyProfile2 myProfile2 = (MyProfile2) obj;
                Verification verification;
                PhotoVerification photo;
                ContentModifier status;
                if (myProfile2 != null && (verification = myProfile2.getVerification()) != null
                        && (photo = verification.getPhoto()) != null) {
                    status = photo.getStatus();
                } else {
                    status = null;
                }
                // REQUIRED skips this block and keeps the initial true without reading the status
                // again.
                if (status != ContentModifier.REQUIRED) {
                    if (myProfile2 != null) {
                        // Walks the same chain again to load the status into value. REJECTED keeps
                        // result true; anything else, including null, sets it false.
                        Verification verification2 = myProfile2.getVerification();
                        if (verification2 != null) {
                            PhotoVerification photo2 = verification2.getPhoto();
                            if (photo2 != null) {
                                value = photo2.getStatus();
                            }
                        }
                    }
                    if (value != ContentModifier.REJECTED) {
                        result = false;
                    }
                }
                return result;
            }
            case 26:
                // Kinds 26 to 28 only check that the item is non-null, and Intrinsics throws
                // otherwise. The layout id returned does not depend on the item.
                Intrinsics.checkNotNullParameter((FacebookAlbum) obj, "it");
                return Integer.valueOf(R.layout.item_facebook_album);
            case 27:
                Intrinsics.checkNotNullParameter((FacebookPhoto) obj, "it");
                return Integer.valueOf(R.layout.item_facebook_photo);
            case 28:
                Intrinsics.checkNotNullParameter((PreviewPhoto) obj, "it");
                return Integer.valueOf(R.layout.item_preview_photo);
            default: {
                // Kind 29, and any kind above it, returns the profile's photo count. A null
                // profile or null list gives null and an empty list gives 0. Example: three photos
                // return 3.
                MyProfile2 myProfile2 = (MyProfile2) obj;
                if (myProfile2 != null) {
                    List<PhotoView2> photos2 = myProfile2.getPhotos();
                    if (photos2 != null) {
                        value = Integer.valueOf(photos2.size());
                    }
                }
                return value;
            }
        }
    }
}
