/*
 * Packs many small one-argument functions into one class, choosing the behaviour by the moduleId
 * given to the constructor, and exposes ids 5 to 29 as shared constants. invoke is the single
 * entry point. Some ids map a database handle, record, view, key-generation builder, offer or Uri
 * to a value. The module ids call defineModule with a ModuleBuilder, and ids 20, 21, 22 and 28
 * call appendTypeToList with a DefinitionSpec. Several factories registered in defineModule are
 * bound to one of those four constants, so the two methods work together through them. An argument
 * of the wrong type for an id fails with ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;

import co.telsaren.core.security.ScreenLockAuthenticator;

import com.selbevan.updater.NoOpInAppUpdater;
import com.google.mlkit.vision.face.FaceDetector;
import com.selvevan.zoe.R;

import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class ModuleDefinition2 extends LambdaBase implements Mapper {
    /**
     * Each constant fixes one moduleId. FACTORY_20, 21, 22 and 28 are used inside defineModule as
     * binding functions, and ids 0 to 4 have no constant here.
     */
    public static final ModuleDefinition2 FACTORY_5 = new ModuleDefinition2(5);
    public static final ModuleDefinition2 FACTORY_6 = new ModuleDefinition2(6);
    public static final ModuleDefinition2 FACTORY_7 = new ModuleDefinition2(7);
    public static final ModuleDefinition2 FACTORY_8 = new ModuleDefinition2(8);
    public static final ModuleDefinition2 FACTORY_9 = new ModuleDefinition2(9);
    public static final ModuleDefinition2 FACTORY_10 = new ModuleDefinition2(10);
    public static final ModuleDefinition2 FACTORY_11 = new ModuleDefinition2(11);
    public static final ModuleDefinition2 FACTORY_12 = new ModuleDefinition2(12);
    public static final ModuleDefinition2 FACTORY_13 = new ModuleDefinition2(13);
    public static final ModuleDefinition2 FACTORY_14 = new ModuleDefinition2(14);
    public static final ModuleDefinition2 FACTORY_15 = new ModuleDefinition2(15);
    public static final ModuleDefinition2 FACTORY_16 = new ModuleDefinition2(16);
    public static final ModuleDefinition2 FACTORY_17 = new ModuleDefinition2(17);
    public static final ModuleDefinition2 FACTORY_18 = new ModuleDefinition2(18);
    public static final ModuleDefinition2 FACTORY_19 = new ModuleDefinition2(19);
    public static final ModuleDefinition2 FACTORY_20 = new ModuleDefinition2(20);
    public static final ModuleDefinition2 FACTORY_21 = new ModuleDefinition2(21);
    public static final ModuleDefinition2 FACTORY_22 = new ModuleDefinition2(22);
    public static final ModuleDefinition2 FACTORY_23 = new ModuleDefinition2(23);
    public static final ModuleDefinition2 FACTORY_24 = new ModuleDefinition2(24);
    public static final ModuleDefinition2 FACTORY_25 = new ModuleDefinition2(25);
    public static final ModuleDefinition2 FACTORY_26 = new ModuleDefinition2(26);
    public static final ModuleDefinition2 FACTORY_27 = new ModuleDefinition2(27);
    public static final ModuleDefinition2 FACTORY_28 = new ModuleDefinition2(28);
    public static final ModuleDefinition2 FACTORY_29 = new ModuleDefinition2(29);
    /**
     * Selects the branch in invoke, defineModule and appendTypeToList. Because it is final, a
     * given instance always does the same job.
     */
    public final int moduleId;

    /**
     * Replaces definition.secondaryTypes with the result of CollectionUtils.plusElement, adding
     * the class chosen by moduleId. Id 20 adds ProfileDataSource, 21 adds ReviewPrompter and 22
     * adds PermissionHelper. Any other id, which from invoke means 28, adds ThemeProvider.
     */
    public final void appendTypeToList(DefinitionSpec definition) {
        switch (this.moduleId) {
            case 20: {
                Collection secondaryTypes = (Collection) definition.secondaryTypes;
                definition.secondaryTypes = CollectionUtils.plusElement(KotlinClasses.of(ProfileDataSource.class), secondaryTypes);
                return;
            }
            case 21: {
                Collection secondaryTypes = (Collection) definition.secondaryTypes;
                definition.secondaryTypes = CollectionUtils.plusElement(KotlinClasses.of(ReviewPrompter.class), secondaryTypes);
                return;
            }
            case 22: {
                Collection secondaryTypes = (Collection) definition.secondaryTypes;
                definition.secondaryTypes = CollectionUtils.plusElement(KotlinClasses.of(PermissionHelper.class), secondaryTypes);
                return;
            }
            default: {
                Collection secondaryTypes = (Collection) definition.secondaryTypes;
                definition.secondaryTypes = CollectionUtils.plusElement(KotlinClasses.of(ThemeProvider.class), secondaryTypes);
                return;
            }
        }
    }

    public ModuleDefinition2(int moduleId) {
        super(1);
        this.moduleId = moduleId;
    }

    /**
     * Registers definitions on the given module according to moduleId, all on
     * ScopeHolder.rootQualifier with null as the third DefinitionSpec argument. Singles go through
     * registerSingle with kind 1 and factories through registerFactory or module.add with kind 2.
     * A single is also added to module.definitions, but only when module.createdAtStart is set;
     * factories are never added there.
     */
    public final void defineModule(ModuleBuilder module) {
        switch (this.moduleId) {
            // Registers three singles in order: SessionStore, ScreenLockAuthenticator and
            // TokenStore. createdAtStart is read once and reused for all three.
            case 8: {
                DefinitionLambda sessionStoreDefinition = new DefinitionLambda(7);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                SingleProvider sessionStore = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(SessionStore.class), null, sessionStoreDefinition, 1), module);
                HashSet definitions = module.definitions;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    definitions.add(sessionStore);
                }
                DefinitionLambda screenLockDefinition = new DefinitionLambda(8);
                SingleProvider screenLock = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(ScreenLockAuthenticator.class), null, screenLockDefinition, 1), module);
                if (createdAtStart) {
                    definitions.add(screenLock);
                }
                DefinitionLambda tokenStoreDefinition = new DefinitionLambda(9);
                SingleProvider tokenStore = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(TokenStore.class), null, tokenStoreDefinition, 1), module);
                if (createdAtStart) {
                    definitions.add(tokenStore);
                }
                return;
            }
            // AuthSession's factory uses the shared AuthSessionFactory.INSTANCE as its definition
            // rather than a new DefinitionLambda.
            case 9: {
                AuthSessionFactory factory = AuthSessionFactory.INSTANCE;
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(AuthSession.class), null, factory, 2), module);
                return;
            }
            // Ids 10, 12, 14 and 17 each register one factory from a DefinitionLambda:
            // LocationPickerViewModel here, then PreferenceStore, ItemListViewModel and
            // DiscoveryViewModel in the later cases.
            case 10: {
                DefinitionLambda definition = new DefinitionLambda(12);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(LocationPickerViewModel.class), null, definition, 2), module);
                return;
            }
            // The first spec is wrapped in a FactoryProvider and added directly with module.add,
            // and the second goes through registerFactory; both use kind 2. Ids 15 and 16 follow
            // the same two-step pattern.
            case 11: {
                DefinitionLambda navigatorDefinition = new DefinitionLambda(14);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                DefinitionSpec navigatorSpec = new DefinitionSpec(root, KotlinClasses.of(AppNavigator.class), null, navigatorDefinition, 2);
                module.add(new FactoryProvider(navigatorSpec));
                DefinitionLambda routerDefinition = new DefinitionLambda(13);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ModeRouter.class), null, routerDefinition, 2), module);
                return;
            }
            case 12: {
                DefinitionLambda definition = new DefinitionLambda(15);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(PreferenceStore.class), null, definition, 2), module);
                return;
            }
            case 14: {
                DefinitionLambda definition = new DefinitionLambda(16);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ItemListViewModel.class), null, definition, 2), module);
                return;
            }
            case 15: {
                DefinitionLambda viewModelDefinition = new DefinitionLambda(21);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                DefinitionSpec viewModelSpec = new DefinitionSpec(root, KotlinClasses.of(ProfileViewModel.class), null, viewModelDefinition, 2);
                module.add(new FactoryProvider(viewModelSpec));
                DefinitionLambda schedulerDefinition = new DefinitionLambda(20);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(TaskScheduler.class), null, schedulerDefinition, 2), module);
                return;
            }
            case 16: {
                DefinitionLambda viewModelDefinition = new DefinitionLambda(23);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                DefinitionSpec viewModelSpec = new DefinitionSpec(root, KotlinClasses.of(LogoutViewModel.class), null, viewModelDefinition, 2);
                module.add(new FactoryProvider(viewModelSpec));
                DefinitionLambda statusDefinition = new DefinitionLambda(22);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(StatusRepository.class), null, statusDefinition, 2), module);
                return;
            }
            case 17: {
                DefinitionLambda definition = new DefinitionLambda(29);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(DiscoveryViewModel.class), null, definition, 2), module);
                return;
            }
            // Registers twenty-three profile-related factories, each backed by a definition
            // constant from ProfileModuleKt. None of them is a single, so createdAtStart plays no
            // part here.
            case 19: {
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(SettingsRepository.class), null, ProfileModuleKt.SETTINGS_REPOSITORY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileFeatures.class), null, ProfileModuleKt.PROFILE_FEATURES, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(PublicProfileMapper.class), null, ProfileModuleKt.PUBLIC_PROFILE_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileTracker.class), null, ProfileModuleKt.PROFILE_TRACKER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileCardMapper.class), null, ProfileModuleKt.PROFILE_CARD_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileAvatarMapper.class), null, ProfileModuleKt.PROFILE_AVATAR_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileLocationMapper.class), null, ProfileModuleKt.PROFILE_LOCATION_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfilePhotoMapper.class), null, ProfileModuleKt.PROFILE_PHOTO_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileTagMapper.class), null, ProfileModuleKt.PROFILE_TAG_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileStats.class), null, ProfileModuleKt.PROFILE_STATS, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileBadgeMapper.class), null, ProfileModuleKt.PROFILE_BADGE_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileHeaderMapper.class), null, ProfileModuleKt.PROFILE_HEADER_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileMapper.class), null, ProfileModuleKt.PROFILE_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ValuePair.class), null, ProfileModuleKt.VALUE_PAIR, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileFilterMapper.class), null, ProfileModuleKt.PROFILE_FILTER_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileSortMapper.class), null, ProfileModuleKt.PROFILE_SORT_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileDetailMapper.class), null, ProfileModuleKt.PROFILE_DETAIL_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileViewState.class), null, ProfileModuleKt.PROFILE_VIEW_STATE, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileEditMapper.class), null, ProfileModuleKt.PROFILE_EDIT_MAPPER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileRating.class), null, ProfileModuleKt.PROFILE_RATING, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(CounterHolder.class), null, ProfileModuleKt.COUNTER_HOLDER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProviderHolder.class), null, ProfileModuleKt.PROVIDER_HOLDER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileSearch.class), null, ProfileModuleKt.PROFILE_SEARCH, 2), module);
                return;
            }
            // Registers seven factories backed by AppModule constants, then five singles that
            // honour createdAtStart, then seven more factories, and last three factories whose
            // specs are bound to other constants of this class.
            case 23: {
                ScopeQualifier root = ScopeHolder.rootQualifier;
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(AccountApi.class), null, AppModule.ACCOUNT_API, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(SessionRepository.class), null, AppModule.SESSION_REPOSITORY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileRemote.class), null, AppModule.PROFILE_REMOTE, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileGateway.class), null, AppModule.PROFILE_GATEWAY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ChatRepository.class), null, AppModule.CHAT_REPOSITORY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ChatService.class), null, AppModule.CHAT_SERVICE, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(NotificationRepository.class), null, AppModule.NOTIFICATION_REPOSITORY, 2), module);
                // createdAtStart is read once here and reused for the five singles below, so all
                // of them get the same treatment.
                SingleProvider profileCache = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(ProfileCache.class), null, AppModule.PROFILE_CACHE, 1), module);
                HashSet definitions = module.definitions;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    definitions.add(profileCache);
                }
                SingleProvider matchRepository = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(MatchRepository.class), null, AppModule.MATCH_REPOSITORY, 1), module);
                if (createdAtStart) {
                    definitions.add(matchRepository);
                }
                SingleProvider eventFilter = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(EventFilter.class), null, ProfileModuleKt.EVENT_FILTER, 1), module);
                if (createdAtStart) {
                    definitions.add(eventFilter);
                }
                SingleProvider sharedState = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(SharedStateHolder2.class), null, ProfileModuleKt.SHARED_STATE_HOLDER, 1), module);
                if (createdAtStart) {
                    definitions.add(sharedState);
                }
                SingleProvider profileSync = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(ProfileSync.class), null, ProfileModuleKt.PROFILE_SYNC, 1), module);
                if (createdAtStart) {
                    definitions.add(profileSync);
                }
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ApiService.class), null, ProfileModuleKt.API_SERVICE, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(PublicProfileLoader.class), null, ProfileModuleKt.PUBLIC_PROFILE_LOADER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(ProfileSummaryLoader.class), null, ProfileModuleKt.PROFILE_SUMMARY_LOADER, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(PowerMessageRepository.class), null, AppModule.POWER_MESSAGE_REPOSITORY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(InstagramApiClient.class), null, AppModule.INSTAGRAM_API_CLIENT, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(SubscriptionRepository.class), null, AppModule.SUBSCRIPTION_REPOSITORY, 2), module);
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(OfferRepository.class), null, AppModule.OFFER_REPOSITORY, 2), module);
                // For a bound factory, the provider is first added to the module. Then
                // DefinitionBinding.binds receives a ModuleRegistration of the module and the
                // provider, together with FACTORY_20, whose appendTypeToList adds
                // ProfileDataSource to a spec's secondaryTypes. The billing connection follows the
                // same steps with FACTORY_21 and ReviewPrompter, and the token fetcher with
                // FACTORY_22 and PermissionHelper.
                ModuleDefinition2 purchaseBinding = FACTORY_20;
                AppModule purchaseDefinition = new AppModule(13);
                FactoryProvider purchaseProvider = new FactoryProvider(new DefinitionSpec(root, KotlinClasses.of(PurchaseManager.class), null, purchaseDefinition, 2));
                module.add(purchaseProvider);
                DefinitionBinding.binds(new ModuleRegistration(module, purchaseProvider), purchaseBinding);
                ModuleDefinition2 billingBinding = FACTORY_21;
                AppModule billingDefinition = new AppModule(14);
                FactoryProvider billingProvider = new FactoryProvider(new DefinitionSpec(root, KotlinClasses.of(BillingConnection.class), null, billingDefinition, 2));
                module.add(billingProvider);
                DefinitionBinding.binds(new ModuleRegistration(module, billingProvider), billingBinding);
                ModuleDefinition2 tokenBinding = FACTORY_22;
                AppModule tokenDefinition = new AppModule(15);
                FactoryProvider tokenProvider = new FactoryProvider(new DefinitionSpec(root, KotlinClasses.of(InstagramTokenFetcher.class), null, tokenDefinition, 2));
                module.add(tokenProvider);
                DefinitionBinding.binds(new ModuleRegistration(module, tokenProvider), tokenBinding);
                return;
            }
            // FaceDetector is registered as a single that honours createdAtStart, and FaceAnalyzer
            // as a factory.
            case 27: {
                ScopeQualifier root = ScopeHolder.rootQualifier;
                SingleProvider faceDetector = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(FaceDetector.class), null, AppModule.FACE_DETECTOR, 1), module);
                if (module.createdAtStart) {
                    module.definitions.add(faceDetector);
                }
                ModuleDsl.registerFactory(new DefinitionSpec(root, KotlinClasses.of(FaceAnalyzer.class), null, AppModule.FACE_ANALYZER, 2), module);
                return;
            }
            // invoke reaches this branch only for ids it has no case for, which among the
            // constants is 29 alone; ids 13 and 18 never get here. It registers UpdateChecker as a
            // single, then a NoOpInAppUpdater factory bound to FACTORY_28, whose appendTypeToList
            // default branch adds ThemeProvider.
            default: {
                AppModule checkerDefinition = new AppModule(20);
                ScopeQualifier root = ScopeHolder.rootQualifier;
                SingleProvider updateChecker = ModuleDsl.registerSingle(new DefinitionSpec(root, KotlinClasses.of(UpdateChecker.class), null, checkerDefinition, 1), module);
                if (module.createdAtStart) {
                    module.definitions.add(updateChecker);
                }
                ModuleDefinition2 updaterBinding = FACTORY_28;
                AppModule updaterDefinition = new AppModule(19);
                FactoryProvider updaterProvider = new FactoryProvider(new DefinitionSpec(root, KotlinClasses.of(NoOpInAppUpdater.class), null, updaterDefinition, 2));
                module.add(updaterProvider);
                DefinitionBinding.binds(new ModuleRegistration(module, updaterProvider), updaterBinding);
                return;
            }
        }
    }

    /**
     * Dispatches on moduleId. It returns a computed value, null, the argument itself, or
     * UnitResult.INSTANCE for ids that only act on their argument.
     */
    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.moduleId) {
            // Ids 0 and 1 take a DatabaseHandle: id 0 returns whatever db.open() gives, and id 1
            // returns its path.
            case 0: {
                DatabaseHandle db = (DatabaseHandle) value;
                int sdkInt = Build.VERSION.SDK_INT;
                return db.open();
            }
            case 1: {
                DatabaseHandle db = (DatabaseHandle) value;
                return db.getPath();
            }
            // Ids 2 and 13 ignore the argument and return null, so id 13 has a constant but no
            // module definition.
            case 2:
            case 13:
                return null;
            // Ids 3 and 4 take a Record and return its key and its value respectively.
            case 3: {
                Record record = (Record) value;
                return record.getKey();
            }
            case 4: {
                Record record = (Record) value;
                return record.getValue();
            }
            // Returns the parent only when it is itself a View. At the top of a view hierarchy,
            // where the parent is not a View, or on a detached view with a null parent, the result
            // is null.
            case 5: {
                View view = (View) value;
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            // Reads the tag stored under R.id.view_tree_saved_state_registry_owner and returns it
            // only if it is a SavedStateOwner. A missing tag, or one of another type, gives null.
            case 6: {
                View view = (View) value;
                Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            }
            // Configures a keystore key-generation builder in place for elliptic-curve keys on the
            // secp256r1 curve with SHA-256, SHA-384 and SHA-512 digests. It then calls
            // PlatformApiCompat's setUserAuthRequired and setAuthValidityDuration on the builder.
            // Only UnitResult is returned, not the builder.
            case 7: {
                KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) value;
                PlatformApiCompat.setAlgorithmSpec(builder, new ECGenParameterSpec("secp256r1"));
                // Arrays.copyOf with length 3 passes a copy holding exactly the three digest
                // names.
                PlatformApiCompat.setDigestAlgorithms(builder, Arrays.copyOf(new String[]{"SHA-256", "SHA-384", "SHA-512"}, 3));
                PlatformApiCompat.setUserAuthRequired(builder);
                PlatformApiCompat.setAuthValidityDuration(builder);
                return unit;
            }
            // Every id that builds a module hands the argument to defineModule, so the argument
            // must be a ModuleBuilder.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 23:
            case 27:
                defineModule((ModuleBuilder) value);
                return unit;
            // Id 18 returns its argument unchanged.
            case 18:
                return value;
            // For these binding ids the argument is the DefinitionSpec to extend.
            case 20:
            case 21:
            case 22:
            case 28:
                appendTypeToList((DefinitionSpec) value);
                return unit;
            // Id 24 maps an offer to its productId. Id 25 parses the offer's url with Uri.parse,
            // and id 26 tests a Uri against Patterns.WEB_URL and returns a Boolean.
            case 24: {
                OfferResponse offer = (OfferResponse) value;
                return offer.productId;
            }
            case 25: {
                OfferResponse offer = (OfferResponse) value;
                return Uri.parse(offer.url);
            }
            // matches() requires the whole string to match, so a URI with extra text around a web
            // address gives false.
            case 26: {
                Uri uri = (Uri) value;
                return Patterns.WEB_URL.matcher(uri.toString()).matches();
            }
            // Ids with no case, which among the constants is only 29, fall through to
            // defineModule's default branch.
            default:
                defineModule((ModuleBuilder) value);
                return unit;
        }
    }
}
