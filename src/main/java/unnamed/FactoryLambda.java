/*
 * Holds a shared set of two-argument function objects, told apart by an integer id, that either
 * build one injected object or emit a piece of composable UI. For ids 0 through 26, invoke casts
 * its arguments to a scope receiver and a ViewModelParams holder. It then resolves constructor
 * dependencies from that scope by Kotlin class and returns a newly built object, such as a screen
 * model or a WorkManager worker. Every other id sends invoke into content, which draws with the
 * given composer and change bits; invoke then returns the unit value. The id is final per
 * instance, so each static constant always takes the same branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.PremiumCheckHelper;
import com.selvevan.zoe.business.worker.ChatUploadAudioWorker;
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker;
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker;
import com.selvevan.zoe.business.worker.UpdateConsentWorker;

/**
 * Instances carry no state besides the id, so one shared constant per id can be handed to any
 * number of callers and invoked repeatedly; each builder call returns a fresh object.
 */
public final class FactoryLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Id 0 has no case body in invoke; it falls out of the switch and reaches the EventHub builder
     * at the end of the method.
     */
    public static final FactoryLambda EVENT_HUB = new FactoryLambda(0);
    public static final FactoryLambda PHOTO_VERIFICATION = new FactoryLambda(1);
    public static final FactoryLambda PROFILE_DETAIL = new FactoryLambda(2);
    public static final FactoryLambda CHANGE_TRACKING = new FactoryLambda(3);
    public static final FactoryLambda PROFILE_VERIFICATION = new FactoryLambda(4);
    public static final FactoryLambda ACCOUNT = new FactoryLambda(5);
    public static final FactoryLambda REPORT_USER = new FactoryLambda(6);
    public static final FactoryLambda FREEZE = new FactoryLambda(7);
    public static final FactoryLambda DIALOG_STATE = new FactoryLambda(8);
    public static final FactoryLambda SIGN_UP = new FactoryLambda(9);
    public static final FactoryLambda TRACKED_ARGUMENTS = new FactoryLambda(10);
    public static final FactoryLambda SETTINGS = new FactoryLambda(11);
    public static final FactoryLambda CHAT = new FactoryLambda(12);
    public static final FactoryLambda VIEW_MODEL_SETUP = new FactoryLambda(13);
    public static final FactoryLambda ARGUMENTS = new FactoryLambda(14);
    public static final FactoryLambda FLAG_HOLDER = new FactoryLambda(15);
    public static final FactoryLambda KEY = new FactoryLambda(16);
    public static final FactoryLambda ITEM_DETAIL = new FactoryLambda(17);
    public static final FactoryLambda ITEMS = new FactoryLambda(18);
    public static final FactoryLambda ITEM_EDIT = new FactoryLambda(19);
    public static final FactoryLambda GALLERY = new FactoryLambda(20);
    public static final FactoryLambda SIMPLE = new FactoryLambda(21);
    /**
     * The ids from here on are the worker builders (23 to 26) and the composable content entries
     * (27 to 29).
     */
    public static final FactoryLambda UPDATE_CONSENT_WORKER = new FactoryLambda(23);
    public static final FactoryLambda CHAT_UPLOAD_PHOTO_WORKER = new FactoryLambda(24);
    public static final FactoryLambda CHAT_UPLOAD_VIDEO_WORKER = new FactoryLambda(25);
    public static final FactoryLambda CHAT_UPLOAD_AUDIO_WORKER = new FactoryLambda(26);
    /**
     * Ids 27 and 28 have their own branches in content, while 29 is drawn by content's default
     * branch.
     */
    public static final FactoryLambda BACK_ICON = new FactoryLambda(27);
    public static final FactoryLambda TAKE_PHOTO_OPTION = new FactoryLambda(28);
    public static final FactoryLambda SURFACE_CONTENT = new FactoryLambda(29);
    /**
     * Selects the branch in both invoke and content; set once in the constructor and never changed
     * afterwards.
     */
    public final int id;

    /**
     * Public, so ids other than the constants can also be built; any id above 29 or below 0
     * behaves like SURFACE_CONTENT, because invoke and content both send unmatched ids to their
     * default branch.
     */
    public FactoryLambda(int n) {
        super(2);
        this.id = n;
    }

    /**
     * Draws the UI for ids 27 and 28 and the surface container for any other id. The int n carries
     * the caller's change bits. Example: n = 2 gives 2 & 0xB = 2, so a skipping composer jumps to
     * the group end and nothing is drawn; n = 3 gives 3 & 0xB = 3, so the test fails and drawing
     * runs whatever the composer's state; n = 6 also gives 2.
     */
    public final void content(ComposeContext composer, int n) {
        switch (this.id) {
            default:
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((n & 0xB) == 2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipToGroupEnd();
                    return;
                }
                // Every argument except the slot content and the composer is null or zero; the two
                // trailing integers are passed through to BundleHelper.container exactly as
                // written.
                BundleHelper.container(null, null, 0L, 0L, null, 0.0f, SurfaceSlots.CONTENT, composer, 1572864, 63);
                return;
            case 28: {
                // Same skip test as the default branch; each branch repeats it because each
                // returns early on its own.
                if ((n & 0xB) == 2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipToGroupEnd();
                    return;
                }
                // Builds one option row from the camera drawable and the take-photo string
                // resource, with OptionSlots.DEFAULT in the slot position; the two leading
                // integers are forwarded as given.
                AvatarComponentsKt.optionRow(456, 8, composer, null, new DrawableIcon(R.drawable.ic_camera), new ResourceText(R.string.take_photo, null), OptionSlots.DEFAULT);
                return;
            }
            case 27: {
                if ((n & 0xB) == 2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipToGroupEnd();
                    return;
                }
                // Both the painter and the description are loaded through the composer rather than
                // from a Context held by this class.
                ResourcePainter backIcon = Coroutines.loadPainter(R.drawable.ic_back_arrow, composer);
                String description = StringResources.get(R.string.back, composer);
                // The tint is derived by ThemeColors.contentColor from the ColorScheme2 the
                // composer supplies through ThemeLocals.COLOR_SCHEME, so the back icon's color
                // depends on whichever scheme is provided at this point in the tree.
                long tint = ThemeColors.contentColor((ColorScheme2)((ComposeContextImpl)composer).consume(ThemeLocals.COLOR_SCHEME));
                // On API 29 and later the filter comes from BlendModeFilters; older versions fall
                // back to the platform PorterDuffColorFilter, built from the tint and the mode
                // value 5 after each is passed through a helper call.
                ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(tint, 5) : new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y(tint), androidx.compose.ui.graphics.a.A(5));
                // The platform filter is wrapped before the image call; this branch needs no
                // return statement because it is the last code reached in the switch.
                TextRangeUtils.image(backIcon, description, null, null, null, 0.0f, new ColorFilterWrapper(colorFilter), composer, 8, 60);
            }
        }
    }

    /**
     * What the two arguments mean depends on the id. For builder ids they are a scope receiver and
     * a ViewModelParams; for content ids they are a ComposeContext and a Number whose int value
     * becomes the change bits. Passing the wrong kind of argument for an id fails with a
     * ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            default: {
                // Content entries return UnitResult.INSTANCE so that the call still yields an
                // Object like the builder branches do.
                this.content((ComposeContext)object, ((Number)object2).intValue());
                return UnitResult.INSTANCE;
            }
            // Ids 27 and 28 take the same path as default; content then splits them by id a second
            // time.
            case 28: {
                this.content((ComposeContext)object, ((Number)object2).intValue());
                return UnitResult.INSTANCE;
            }
            case 27: {
                this.content((ComposeContext)object, ((Number)object2).intValue());
                return UnitResult.INSTANCE;
            }
            case 26: {
                // Worker builder: both arguments go to ParameterChecks.checkNotNullParameter under
                // their Kotlin parameter names before any lookup is made.
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$worker");
                ParameterChecks.checkNotNullParameter(params, "params");
                Context context = MetadataDecoder2.contextOf(scopeReceiver);
                // The WorkerParameters come from the first entry of params.values, not from the
                // scope, so the caller must place them first; anything else there fails the cast.
                WorkerParameters workerParameters = (WorkerParameters)params.values.get(0);
                // Each dependency is looked up by the Kotlin class object of its type; the first
                // and third arguments to resolve are always null in this file.
                Config config = (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null);
                ProfileRepository profileRepository = (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null);
                AudioConverter audioConverter = (AudioConverter)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AudioConverter.class), null);
                AudioStorage audioStorage = (AudioStorage)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AudioStorage.class), null);
                ChatRepository chatRepository = (ChatRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ChatRepository.class), null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                Analytics analytics = (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null);
                LogDispatcher logDispatcher = (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null);
                // Constructor arguments are positional: audioStorage is passed before
                // audioConverter, the reverse of the lookup order, so the argument order must
                // follow the worker's constructor rather than the lookups above.
                return new ChatUploadAudioWorker(context, workerParameters, config, profileRepository, audioStorage, audioConverter, chatRepository, userPreferences, analytics, logDispatcher);
            }
            case 25: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$worker");
                ParameterChecks.checkNotNullParameter(params, "params");
                Context context = MetadataDecoder2.contextOf(scopeReceiver);
                // As in the audio builder, WorkerParameters are read from position 0 of
                // params.values.
                WorkerParameters workerParameters = (WorkerParameters)params.values.get(0);
                Config config = (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null);
                ProfileRepository profileRepository = (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null);
                ApplicationViewModel applicationViewModel = (ApplicationViewModel)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ApplicationViewModel.class), null);
                AccessApi accessApi = (AccessApi)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccessApi.class), null);
                VideoProcessor videoProcessor = (VideoProcessor)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(VideoProcessor.class), null);
                ChatRepository chatRepository = (ChatRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ChatRepository.class), null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                Analytics analytics = (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null);
                LogDispatcher logDispatcher = (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null);
                // Besides the dependencies all three upload builders share (Config,
                // ProfileRepository, ChatRepository, UserPreferences, Analytics and
                // LogDispatcher), this one adds an ApplicationViewModel, AccessApi and a
                // VideoProcessor.
                return new ChatUploadVideoWorker(context, workerParameters, config, profileRepository, applicationViewModel, accessApi, videoProcessor, chatRepository, userPreferences, analytics, logDispatcher);
            }
            case 24: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$worker");
                ParameterChecks.checkNotNullParameter(params, "params");
                Context context = MetadataDecoder2.contextOf(scopeReceiver);
                WorkerParameters workerParameters = (WorkerParameters)params.values.get(0);
                Config config = (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null);
                ProfileRepository profileRepository = (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null);
                PhotoProcessor photoProcessor = (PhotoProcessor)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PhotoProcessor.class), null);
                AccessApi accessApi = (AccessApi)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccessApi.class), null);
                ChatRepository chatRepository = (ChatRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ChatRepository.class), null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                Analytics analytics = (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null);
                LogDispatcher logDispatcher = (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null);
                // Here the arguments are passed in the same order as the lookups above them,
                // unlike the audio builder.
                return new ChatUploadPhotoWorker(context, workerParameters, config, profileRepository, photoProcessor, accessApi, chatRepository, userPreferences, analytics, logDispatcher);
            }
            case 23: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$worker");
                // Unlike the upload workers, params is checked under the name it and never read;
                // the WorkerParameters are resolved from the scope instead, so they must be
                // obtainable there.
                ParameterChecks.checkNotNullParameter(params, "it");
                Context context = MetadataDecoder2.contextOf(scopeReceiver);
                WorkerParameters workerParameters = (WorkerParameters)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(WorkerParameters.class), null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                KeyRepository keyRepository = (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null);
                // keyRepository is passed before userPreferences, which is the opposite of the
                // lookup order.
                return new UpdateConsentWorker(context, workerParameters, keyRepository, userPreferences);
            }
            case 22: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                // resolveChecked is given the receiver and params with their parameter names and
                // KeyRepository.class, matching the separate checks and first lookup that other
                // cases write out; its result is cast to KeyRepository below.
                Object resolved = ScopeLookups.resolveChecked(scopeReceiver, "$this$viewModel", (ViewModelParams)object2, "it", KeyRepository.class, null, null);
                AccountRepository accountRepository = (AccountRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccountRepository.class), null);
                KeyRepository keyRepository = (KeyRepository)resolved;
                // The KeyRepository from the combined helper goes first, followed by the
                // separately resolved AccountRepository.
                return new StatefulViewModel(keyRepository, accountRepository);
            }
            case 21: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // No dependencies are needed: the arguments only go through the parameter checks
                // and the scope is never consulted.
                return new SimpleViewModel();
            }
            case 20: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // With inline lookups, Java evaluates the arguments left to right, so the
                // SavedStateHandle is resolved before the GalleryRepository.
                return new GalleryViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (GalleryRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(GalleryRepository.class), null));
            }
            case 19: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Four inline lookups; because arguments are evaluated left to right, reordering
                // them here also reorders the lookups.
                return new ItemEditViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null), (AccountRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccountRepository.class), null));
            }
            case 18: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // ItemsViewModel and ItemDetailViewModel below receive the same three dependencies
                // in the same order.
                return new ItemsViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null));
            }
            case 17: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                return new ItemDetailViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null));
            }
            case 16: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                // The SavedStateHandle comes from the combined check-and-lookup helper and is cast
                // directly, so no separate parameter checks appear in this case.
                SavedStateHandle savedStateHandle = (SavedStateHandle)ScopeLookups.resolveChecked(scopeReceiver, "$this$viewModel", (ViewModelParams)object2, "it", SavedStateHandle.class, null, null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                ProfileRepository profileRepository = (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null);
                KeyRepository keyRepository = (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null);
                // userPreferences is resolved before profileRepository but passed after it, so
                // keep the argument order tied to the constructor.
                return new KeyViewModel(savedStateHandle, profileRepository, userPreferences, keyRepository);
            }
            case 15: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // FlagHolder takes no dependencies; its arguments only pass through the parameter
                // checks.
                return new FlagHolder();
            }
            case 14: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Only the saved state handle is resolved for this builder.
                return new ArgumentsViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null));
            }
            case 13: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Config, Analytics and UserPreferences are resolved in that order, the same order
                // the constructor takes them.
                return new ViewModelSetup((Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null), (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null));
            }
            case 12: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Five inline lookups, each resolved in the order the arguments are listed.
                return new ChatViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (DatePickerFactory)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(DatePickerFactory.class), null), (ChatRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ChatRepository.class), null), (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null));
            }
            case 11: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Eight inline lookups in argument order, from SavedStateHandle through
                // LogDispatcher; this is the longest single constructor call in the switch.
                return new SettingsViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (Dependency)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Dependency.class), null), (RemoteConfigProvider)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(RemoteConfigProvider.class), null), (FeatureFlagProvider)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(FeatureFlagProvider.class), null), (PreferencesStore)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PreferencesStore.class), null), (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null), (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null));
            }
            case 10: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                return new TrackedArgumentsViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null));
            }
            case 9: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                // Sign-up gets its SavedStateHandle from the combined helper and then resolves
                // thirteen more dependencies into locals before constructing.
                SavedStateHandle savedStateHandle = (SavedStateHandle)ScopeLookups.resolveChecked(scopeReceiver, "$this$viewModel", (ViewModelParams)object2, "it", SavedStateHandle.class, null, null);
                BirthDateFormatter birthDateFormatter = (BirthDateFormatter)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(BirthDateFormatter.class), null);
                AccountRepository accountRepository = (AccountRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccountRepository.class), null);
                ProfileRepository profileRepository = (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null);
                Config config = (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null);
                KeyRepository keyRepository = (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null);
                // FirebaseAuth and FirebaseMessaging are taken from the scope like every other
                // dependency, so the view model uses whatever instances the scope supplies for
                // those classes.
                FirebaseAuth firebaseAuth = (FirebaseAuth)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(FirebaseAuth.class), null);
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(FirebaseMessaging.class), null);
                SignInProvider signInProvider = (SignInProvider)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SignInProvider.class), null);
                Analytics analytics = (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null);
                LogDispatcher logDispatcher = (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null);
                DatePickerFactory datePickerFactory = (DatePickerFactory)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(DatePickerFactory.class), null);
                PremiumCheckHelper premiumCheckHelper = (PremiumCheckHelper)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PremiumCheckHelper.class), null);
                OnboardingRepository onboardingRepository = (OnboardingRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(OnboardingRepository.class), null);
                // signInProvider is passed before firebaseAuth and firebaseMessaging although it
                // is looked up after them; the argument order must follow the constructor, not the
                // locals.
                return new SignUpViewModel(savedStateHandle, birthDateFormatter, accountRepository, profileRepository, config, keyRepository, signInProvider, firebaseAuth, firebaseMessaging, analytics, logDispatcher, datePickerFactory, premiumCheckHelper, onboardingRepository);
            }
            case 8: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // DialogState needs only UserPreferences from the scope.
                return new DialogState((UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null));
            }
            case 7: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // The freeze builder resolves into locals after the checks and passes them in the
                // same order it looked them up.
                SavedStateHandle savedStateHandle = (SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null);
                Config config = (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null);
                UserPreferences userPreferences = (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null);
                KeyRepository keyRepository = (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null);
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(FirebaseMessaging.class), null);
                PremiumCheckHelper premiumCheckHelper = (PremiumCheckHelper)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PremiumCheckHelper.class), null);
                return new FreezeViewModel(savedStateHandle, config, userPreferences, keyRepository, firebaseMessaging, premiumCheckHelper);
            }
            case 6: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Four inline lookups: saved state, report repository, profile repository and
                // analytics, in that order.
                return new ReportUserViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (ReportRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ReportRepository.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null));
            }
            case 5: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // No SavedStateHandle here; the account builder relies only on repositories and
                // analytics.
                return new AccountViewModel((AccountRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccountRepository.class), null), (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null));
            }
            case 4: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Nine inline lookups, resolved left to right from SavedStateHandle to
                // VerificationService.
                return new ProfileVerificationViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (KeyRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(KeyRepository.class), null), (AccessApi)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccessApi.class), null), (PhotoProcessor)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PhotoProcessor.class), null), (ProviderHolder2)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProviderHolder2.class), null), (DatePickerFactory)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(DatePickerFactory.class), null), (LogDispatcher)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(LogDispatcher.class), null), (VerificationService)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(VerificationService.class), null));
            }
            case 3: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // ChangeTracker, AccessApi and ProfileRepository are resolved in argument order.
                return new ChangeTrackingViewModel((ChangeTracker)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ChangeTracker.class), null), (AccessApi)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccessApi.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null));
            }
            case 2: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Nine inline lookups; ReportRepository and PublicProfileLoader sit between
                // ProfileRepository and Analytics, so insert any new argument at its constructor
                // position.
                return new ProfileDetailViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (UserPreferences)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(UserPreferences.class), null), (DatePickerFactory)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(DatePickerFactory.class), null), (Config)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Config.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null), (ReportRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ReportRepository.class), null), (PublicProfileLoader)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(PublicProfileLoader.class), null), (Analytics)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(Analytics.class), null), (ProfileInteractor)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileInteractor.class), null));
            }
            case 1: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)object;
                ViewModelParams params = (ViewModelParams)object2;
                ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
                ParameterChecks.checkNotNullParameter(params, "it");
                // Only the saved state handle is resolved here.
                return new PhotoVerificationViewModel((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null));
            }
            // Id 0 has no body: control leaves the switch and runs the EventHub builder below,
            // which no other id reaches because every other case and the default return first.
            case 0: 
        }
        ScopeReceiver scopeReceiver = (ScopeReceiver)object;
        ViewModelParams params = (ViewModelParams)object2;
        ParameterChecks.checkNotNullParameter(scopeReceiver, "$this$viewModel");
        ParameterChecks.checkNotNullParameter(params, "it");
        // Resolved left to right: SavedStateHandle, then AccessApi, then ProfileRepository.
        return new EventHub((SavedStateHandle)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(SavedStateHandle.class), null), (AccessApi)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(AccessApi.class), null), (ProfileRepository)scopeReceiver.resolve(null, ClassLiterals.getOrCreateKotlinClass(ProfileRepository.class), null));
    }
}
