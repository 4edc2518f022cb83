/*
 * Acts as one two-argument function object whose integer kind picks the behaviour of invoke. Most
 * kinds build an object from a dependency-injection scope. A few kinds draw Compose UI through
 * composeContent, and two kinds read shared preferences through providePreferences. The companion
 * holds one shared instance for each kind from 0 to 29. The types of invoke's arguments depend on
 * the kind: a KoinScope plus DefinitionParameters for factory kinds, and a Composer plus an Int
 * change mask for UI kinds. Kind 10 also reads bundled Remote Config defaults from XML and passes
 * them to the defaults cache, which it does not wait for.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvevan.core.media.image.ImagePicker
import com.selvevan.core.media.video.VideoPicker
import com.selvevan.zoe.R
import java.io.IOException
import java.util.Date
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import strv.ktools.SharedPreferencesProvider
import strv.ktools.sharedPrefs

/**
 * The arity 2 given to Lambda matches Function2. kind is fixed at construction and decides every
 * branch below. A kind with no branch of its own falls into the else branch of each when: the
 * ServiceApi factory in invoke and the default icon in composeContent.
 */
class ModuleDefinition(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * One instance per kind, from 0 to 29. Only the branches in invoke decide what each instance
     * produces; for example, kind 0 builds a CoilImageLoader.
     */
    companion object {
        val sessionRepository = ModuleDefinition(0)
        val pickerSession = ModuleDefinition(1)
        val inboxStore = ModuleDefinition(2)
        val queueStore = ModuleDefinition(3)
        val uploadService = ModuleDefinition(4)
        val appNameProvider = ModuleDefinition(5)
        val imagePickerFactory = ModuleDefinition(6)
        val videoPickerFactory = ModuleDefinition(7)
        val pickerLinker = ModuleDefinition(8)
        val remoteConfigBuilder = ModuleDefinition(9)
        val remoteConfigInit = ModuleDefinition(10)
        val filterIconBuilder = ModuleDefinition(11)
        val previewBuilder = ModuleDefinition(12)
        val previewLayout = ModuleDefinition(13)
        val sharedPrefsFactory = ModuleDefinition(14)
        val sessionViewModel = ModuleDefinition(15)
        val bottomBarContent = ModuleDefinition(16)
        val toolbarContent = ModuleDefinition(17)
        val snackbarContent = ModuleDefinition(18)
        val emptyContent = ModuleDefinition(19)
        val prefsContent = ModuleDefinition(20)
        val settingsViewModel = ModuleDefinition(21)
        val loginViewModel = ModuleDefinition(22)
        val profileViewModel = ModuleDefinition(23)
        val profileContent = ModuleDefinition(24)
        val firebaseAnalyticsProvider = ModuleDefinition(25)
        val googleAnalyticsProvider = ModuleDefinition(26)
        val analyticsConsumers = ModuleDefinition(27)
        val analyticsService = ModuleDefinition(28)
        val apiServiceFactory = ModuleDefinition(29)
    }

    /**
     * invoke calls this for kinds 14 and 20. Both branches open the same sharedPrefs() on the
     * Android context taken from the scope, so the result does not depend on kind, and parameters
     * is never read.
     */
    fun providePreferences(scope: KoinScope, parameters: DefinitionParameters): SharedPreferencesProvider {
        when (kind) {
            14 -> return KoinScopeExt.androidContext(scope).sharedPrefs()
            else -> return KoinScopeExt.androidContext(scope).sharedPrefs()
        }
    }

    /**
     * Draws the UI for kinds 11, 12, 13, 16, 17, 18 and 19, and for any other kind sent here
     * through the else branch (invoke sends 24). Each branch starts with the same guard: when
     * changed masked with 0xb equals 2 and the composer reports that it is skipping, it jumps to
     * the end of the group and emits nothing.
     */
    fun composeContent(composer: Composer, changed: Int) {
        when (kind) {
            11 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Lazily builds the "Filled.FilterAlt" vector and caches it
                var filterAlt = RangeBound.filterAlt
                // The cache lives in RangeBound.filterAlt, not in this instance. The path is built
                // only by the first call that finds it null, and every later call reuses the built
                // vector.
                if (filterAlt == null) {
                    val builder = ImageVectorBuilder("Filled.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fillType: Int = VectorDefaults.defaultFillType
                    val fill = SolidColor(ColorConstants.black)
                    val path = PathBuilder(2)
                    path.moveTo(4.25f, 5.61f)
                    path.curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f)
                    path.verticalLineToRelative(6.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.verticalLineToRelative(-6.0f)
                    path.curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f)
                    path.curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f)
                    val nodes = path.nodes
                    nodes.add(HorizontalLineTo(5.04f))
                    path.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, nodes, fill)
                    filterAlt = builder.build()
                    RangeBound.filterAlt = filterAlt
                }
                // Uses the localized filter string as the icon's content description.
                VectorIcon(filterAlt, stringResource(R.string.filter, composer), null, 0L, composer, 0, 12)
                return
            }
            12 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ChatUiSupport.showLikesEmptyState(composer, 0)
                return
            }
            13 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ChatUiSupport.HistoryEmptyState(composer, 0)
                return
            }
            16 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 16 emits only an empty box that fills the available space.
                BoxComposables.box(Size.fillMaxSize(ModifierCompanion.INSTANCE), composer, 6)
                return
            }
            17 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                AvatarPlaceholder(null, composer, 0, 1)
                return
            }
            18 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only the content slot is filled, with DefaultComposables.snackbarContent; the
                // other value arguments are null or zero.
                ContentRenderer.renderDefault(null, null, 0L, 0L, null, 0.0f, DefaultComposables.snackbarContent, composer, 1572864, 63)
                return
            }
            // Kind 19 draws nothing. It returns whether or not the group was skipped.
            19 -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return
            }
            else -> {
                if (changed and 0xb == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Fallback for kinds without their own branch, including 24: it shows the default
                // app icon with no content description.
                VectorIcon(AppIcons.defaultIcon(), null, null, 0L, composer, 48, 12)
                return
            }
        }
    }

    /**
     * Casts first and second according to kind, so wrong argument types for a kind throw
     * ClassCastException; for example, a Composer passed to a factory kind. Factory kinds look up
     * each dependency with scope.get by class and with no qualifier, so each dependency must be
     * resolvable in the scope before the object can be built.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as KoinScope
                val imageLoaderDep = scope.get(null, ImageLoaderDep::class, null) as ImageLoaderDep
                val application = scope.get(null, Application::class, null) as Application
                val logDispatcher = scope.get(null, LogDispatcher::class, null) as LogDispatcher
                return CoilImageLoader(imageLoaderDep, application, logDispatcher)
            }
            1 -> {
                val scope = first as KoinScope
                val appContext = scope.get(null, AppContext::class, null) as AppContext
                val imageLoaderDep = scope.get(null, ImageLoaderDep::class, null) as ImageLoaderDep
                val application = scope.get(null, Application::class, null) as Application
                return PickerListenerImpl(appContext, imageLoaderDep, application)
            }
            2 -> {
                val scope = first as KoinScope
                val appContext = scope.get(null, AppContext::class, null) as AppContext
                val application = scope.get(null, Application::class, null) as Application
                return ApplicationViewModel(application, appContext)
            }
            3 -> {
                val scope = first as KoinScope
                val application = scope.get(null, Application::class, null) as Application
                val appContext = scope.get(null, AppContext::class, null) as AppContext
                return AppStateHolder(application, appContext)
            }
            4 -> {
                val scope = first as KoinScope
                val appContext = scope.get(null, AppContext::class, null) as AppContext
                val logDispatcher = scope.get(null, LogDispatcher::class, null) as LogDispatcher
                return EventTracker(appContext, logDispatcher)
            }
            5 -> {
                val scope = first as KoinScope
                val application = scope.get(null, Application::class, null) as Application
                val context: Context = KoinScopeExt.androidContext(scope)
                val module: KoinModule = AppModules.module
                // The name given to AppContext is the application label loaded through the package
                // manager, not a fixed string.
                val name = context.applicationInfo.loadLabel(context.packageManager).toString()
                return AppContext(application, name)
            }
            6 -> {
                val scope = first as KoinScope
                val parameters = second as DefinitionParameters
                // Parameters are positional. The activity must be at index 0 and the callback at
                // index 1, and the callback is handed to the picker unchanged.
                val activity = parameters.elementAt(0, androidx.appcompat.app.a::class) as androidx.appcompat.app.a
                val callback = parameters.elementAt(1, Function2::class) as Function2<Any?, Any?, Any?>
                val pickerListener = scope.get(null, PickerListenerImpl::class, null) as PickerListenerImpl
                return ImagePicker(activity, pickerListener, callback)
            }
            7 -> {
                val scope = first as KoinScope
                val parameters = second as DefinitionParameters
                val activity = parameters.elementAt(0, androidx.appcompat.app.a::class) as androidx.appcompat.app.a
                val callback = parameters.elementAt(1, Function2::class) as Function2<Any?, Any?, Any?>
                // The video picker receives ApplicationViewModel, while the image picker in kind 6
                // receives PickerListenerImpl.
                val applicationViewModel = scope.get(null, ApplicationViewModel::class, null) as ApplicationViewModel
                return VideoPicker(activity, applicationViewModel, callback)
            }
            8 -> {
                val scope = first as KoinScope
                val firebaseRemoteConfig = scope.get(null, FirebaseRemoteConfig::class, null) as FirebaseRemoteConfig
                val config = scope.get(null, Config::class, null) as Config
                return RemoteConfigRepository(firebaseRemoteConfig, config)
            }
            9 -> {
                // Runs ConfigureLambda over a new ConfigSettingsBuilder before wrapping it, so the
                // returned FirebaseSetup holds settings already filled in from Config.
                val config = (first as KoinScope).get(null, Config::class, null) as Config
                val module: KoinModule = RemoteConfigModules.module
                val configure = ConfigureLambda(config, 23)
                val builder = ConfigSettingsBuilder()
                configure.invoke(builder)
                return FirebaseSetup(builder)
            }
            10 -> {
                // Needs a FirebaseSetup in the scope; kind 9 is the branch here that builds one.
                val setup = (first as KoinScope).get(null, FirebaseSetup::class, null) as FirebaseSetup
                val module: KoinModule = RemoteConfigModules.module
                // Takes the default Remote Config instance from the Firebase component registry
                // instead of building a new one.
                val firebaseRemoteConfig = (FirebaseRegistry.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).getDefault()
                // ConfigCallable runs on the instance's own executor. The returned task is not
                // awaited, so applying the settings can still be in progress while the defaults
                // below are read.
                val callable = ConfigCallable(6, firebaseRemoteConfig, setup)
                Tasks.call(firebaseRemoteConfig.executor, callable)
                val context: Context = firebaseRemoteConfig.context
                // Maps each key to its value. A later entry with the same key overwrites an
                // earlier one.
                val HashMap = HashMap<String, String>()
                // Reads the key/value entries of the bundled defaults XML
                try {
                    val resources: Resources? = context.resources
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
                    } else {
                        val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                        // eventType follows the XmlPullParser constants: 1 is end of document, 2 a
                        // start tag, 3 an end tag and 4 text. keysShortcutBar holds the name of
                        // the tag that is open, str2 the pending key and name the pending value.
                        var eventType = xml.eventType
                        var keysShortcutBar: String? = null
                        var str2: String? = null
                        var name: String? = null
                        while (eventType != 1) {
                            if (eventType == 2) {
                                keysShortcutBar = xml.name
                            } else if (eventType == 3) {
                                // A closing entry tag commits the pending pair. For
                                // <entry><key>a</key><value>b</value></entry> the map gets a
                                // mapped to b. An entry that lacks either part is logged and
                                // dropped. Both halves are then reset so they cannot carry over
                                // into the next entry.
                                if (xml.name == "entry") {
                                    if (str2 != null && name != null) {
                                        HashMap[str2] = name
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                                    }
                                    str2 = null
                                    name = null
                                }
                                // Clearing the open tag on every end tag stops text that falls
                                // between tags from being stored as a key or a value.
                                keysShortcutBar = null
                            } else if (eventType == 4 && keysShortcutBar != null) {
                                // The hash only chooses which literal to compare; the string
                                // equality check decides. tagIndex is 0 only for key and 1 only
                                // for value. Text under any other open tag gets -1, which is
                                // logged and otherwise ignored.
                                val hashCode = keysShortcutBar.hashCode()
                                val tagIndex: Int
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && keysShortcutBar == "value") {
                                        tagIndex = 1
                                    } else {
                                        tagIndex = -1
                                    }
                                } else if (keysShortcutBar == "key") {
                                    tagIndex = 0
                                } else {
                                    tagIndex = -1
                                }
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                                    } else {
                                        name = xml.text
                                    }
                                } else {
                                    str2 = xml.text
                                }
                            }
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }
                val defaults: ConfigContainer
                try {
                    val fetchTime: Date = ConfigContainer.fetchTime
                    JSONObject()
                    val defaultsFetchTime: Date = ConfigContainer.fetchTime
                    val abtExperiments = JSONArray()
                    val personalizationMetadata = JSONObject()
                    // Wraps the collected map as the configs JSON, with an empty experiments
                    // array, empty personalization metadata and 0L as the last argument.
                    val configs = JSONObject(HashMap)
                    defaults = ConfigContainer(configs, defaultsFetchTime, abtExperiments, personalizationMetadata, 0L)
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    Tasks.forResult<Void?>(null)
                    return firebaseRemoteConfig
                }
                // Writing the defaults to the defaults cache runs asynchronously, and the
                // instance is returned before that write finishes.
                firebaseRemoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, TaskContinuation(10))
                return firebaseRemoteConfig
            }
            11 -> {
                // For UI kinds the second argument carries the change mask as a Number. invoke
                // forwards it to composeContent and returns Unit.
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            12 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            13 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            // Kinds 14 and 20 both open the same shared preferences.
            14 -> return providePreferences(first as KoinScope, second as DefinitionParameters)
            15 -> {
                val scope = first as KoinScope
                // The SavedStateHandle must be resolvable from this scope, along with the other
                // seven dependencies, before the view model is built.
                val handle = scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
                val profileSummaryLoader = scope.get(null, ProfileSummaryLoader::class, null) as ProfileSummaryLoader
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val profileRepository = scope.get(null, ProfileRepository::class, null) as ProfileRepository
                val featureFlagProvider = scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
                val config = scope.get(null, Config::class, null) as Config
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                val datePickerFactory = scope.get(null, DatePickerFactory::class, null) as DatePickerFactory
                return WhoLikesMeViewModel(handle, profileSummaryLoader, apiService, profileRepository, featureFlagProvider, config, analytics, datePickerFactory)
            }
            16 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            17 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            18 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            19 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            20 -> return providePreferences(first as KoinScope, second as DefinitionParameters)
            21 -> {
                val scope = first as KoinScope
                val handle = scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                val featureFlagProvider = scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
                return SavedStateViewModel2(handle, apiService, featureFlagProvider, analytics)
            }
            22 -> {
                val scope = first as KoinScope
                val handle = scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
                val powerMessageRepository = scope.get(null, PowerMessageRepository::class, null) as PowerMessageRepository
                val apiService = scope.get(null, ApiService::class, null) as ApiService
                val analytics = scope.get(null, Analytics::class, null) as Analytics
                return PowerMessageViewModel(handle, powerMessageRepository, apiService, analytics)
            }
            23 -> {
                val scope = first as KoinScope
                val featureFlagProvider = scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
                return FeatureFlagViewModel(featureFlagProvider)
            }
            24 -> {
                composeContent(first as Composer, (second as Number).toInt())
                return Unit
            }
            25 -> {
                val scope = first as KoinScope
                // Returns the FirebaseAnalytics instance for the Android context held by the
                // scope.
                return FirebaseAnalytics.getInstance(KoinScopeExt.androidContext(scope))
            }
            26 -> {
                val scope = first as KoinScope
                return GoogleAnalytics.getInstance(KoinScopeExt.androidContext(scope))
            }
            27 -> {
                val scope = first as KoinScope
                // A fixed array of four slots is filled in order, and each consumer looks up
                // Config on its own. setOf keeps insertion order and merges consumers that compare
                // equal, so the set can hold fewer than four.
                val consumers = arrayOfNulls<AnalyticsConsumer>(4)
                val firebaseAnalytics = scope.get(null, FirebaseAnalytics::class, null) as FirebaseAnalytics
                val config = scope.get(null, Config::class, null) as Config
                consumers[0] = FirebaseAnalyticsConsumer(firebaseAnalytics, config)
                val config2 = scope.get(null, Config::class, null) as Config
                consumers[1] = DefaultAnalyticsConsumer(config2)
                val config3 = scope.get(null, Config::class, null) as Config
                consumers[2] = EventAnalyticsConsumer(config3)
                // This consumer gets the application context from the scope rather than
                // androidContext.
                val context: Context = KoinScopeExt.applicationContext(scope)
                val config4 = scope.get(null, Config::class, null) as Config
                consumers[3] = ContextAnalyticsConsumer(context, config4)
                return setOf(*consumers)
            }
            28 -> {
                val scope = first as KoinScope
                // Looks up the Set under the analyticsConsumers name qualifier. The set is passed
                // on without a type for its elements, so the element type is not checked here.
                val qualifier: StringQualifier = Qualifiers.named("analyticsConsumers")
                val consumers = scope.get(null, Set::class, qualifier) as Set<*>
                return Analytics(consumers)
            }
            else -> {
                // Serves kind 29 and any unmatched kind. It creates a Retrofit implementation of
                // ServiceApi from the Retrofit held by RetrofitHolder.
                val retrofitHolder = (first as KoinScope).get(null, RetrofitHolder::class, null) as RetrofitHolder
                val module: KoinModule = NetworkModules.module
                return retrofitHolder.retrofit.create(ServiceApi::class.java) as ServiceApi
            }
        }
    }
}
