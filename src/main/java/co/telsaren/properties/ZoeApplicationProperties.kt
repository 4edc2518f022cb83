/*
 * Provides one object that serves the app-wide settings interface and the Assetario, Giphy and
 * Spotify client settings. Members written with get() are read again on every access, from
 * BuildConfig, JVM system properties, the default Locale or the Context. Members written with =
 * are fixed when the object is built, from BuildConfig, android.os.Build or constants. A system
 * property set after construction is therefore still picked up by the getters that read it.
 */
package co.telsaren.properties

import android.content.Context
import android.os.Build
import com.selbevan.thirdparty.assetario.AssetarioProperties
import com.selbevan.thirdparty.giphy.GiphyProperties
import com.selbevan.thirdparty.spotify.network.SpotifyProperties
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.BuildConfig
import java.util.Locale

/**
 * The app's settings. The server address is the build's REST_URL setting (system property
 * zoe.rest.url); keys and secrets of outside services are settings too (system properties
 * zoe.<name>, empty when unset unless a default is given); Assetario's, Giphy's and the Spotify Web and accounts APIs' addresses are the settings assetario.url, giphy.url, spotify.url and spotify.accounts.url; device values come from the
 * running system.
 */
class ZoeApplicationProperties(private val context: Context) : ApplicationProperties, AssetarioProperties, GiphyProperties, SpotifyProperties {
    /**
     * Property names are case-sensitive, so the name passed here must match the member name
     * exactly; for example, googleLoginServerClientID reads zoe.googleLoginServerClientID. The
     * default is used only when that property is not set at all.
     */
    private fun setting(name: String, default: String = "") = System.getProperty("zoe.$name", default)

    /**
     * REST_URL and DEV_ENVIRONMENT are compile-time BuildConfig constants, so these getters always
     * return the same values.
     */
    override val serverAddress: String get() = BuildConfig.REST_URL
    override val isDevEnvironment: Boolean get() = BuildConfig.DEV_ENVIRONMENT
    override val jalvibexAppToken: String get() = setting("jalvibexAppToken")
    /**
     * Version and device values are copied once, at construction, from the build and from
     * android.os.Build.
     */
    override val versionName: String = BuildConfig.VERSION_NAME
    override val versionCode: Int = BuildConfig.VERSION_CODE
    /**
     * This is read on each access, so a locale change while the app runs is reflected. It holds
     * only the language code: English (United States) gives en.
     */
    override val language: String get() = Locale.getDefault().language
    override val osVersion: String = Build.VERSION.RELEASE ?: ""
    override val deviceManufacturer: String = Build.MANUFACTURER ?: ""
    override val deviceModel: String = Build.MODEL ?: ""
    override val androidVersion: Int = Build.VERSION.SDK_INT
    override val presenceMyUpdateMs: Long = 60_000L
    /**
     * 5 × 60_000 = 300_000 ms, which is five minutes, compared with the one minute of both
     * presence update intervals.
     */
    override val presenceLastSeenDelayMs: Long = 5 * 60_000L
    override val inAppNotificationDuration: Long = 4_000L
    /**
     * Unlike setting(), the service addresses read system properties without the zoe. prefix, and
     * every default address ends with a slash.
     */
    override val spotifyAccountsApiUrl: String get() = System.getProperty("spotify.accounts.url", "https://accounts.spotify.com/")
    override val spotifyClientIdAndSecretEncodedHeader: String get() = setting("spotifyClientIdAndSecretEncodedHeader")
    override val spotifyClientId: String get() = setting("spotifyClientId")
    override val spotifyClientSecret: String get() = setting("spotifyClientSecret")
    /**
     * client_credentials is the OAuth 2.0 grant type in which the app authenticates as itself,
     * without a user.
     */
    override val spotifyUnscopedGrandType: String = "client_credentials"
    override val spotifyDeeplinkBaseUrlTrack: String = "https://open.spotify.com/track/"
    override val termsOfUseUrl: String get() = setting("termsOfUseUrl")
    override val privacyPolicyUrl: String get() = setting("privacyPolicyUrl")
    override val notificationChannelMessages: String = "messages"
    override val notificationChannelMatches: String = "matches"
    override val notificationChannelUpload: String = "upload"
    override val notificationChannelBackgroundServices: String = "background_services"
    override val notificationChannelGeneralNotifications: String = "general_notifications"
    /**
     * The link is built from packageName on each access; a package a.b.c gives the store's details
     * page with id=a.b.c.
     */
    override val appStoreUrl: String get() = "https://play.google.com/store/apps/details?id=$packageName"
    override val helpMail: String get() = setting("helpMail")
    /**
     * loadLabel resolves the manifest label through the PackageManager on each access, so it
     * follows the current locale's resources, and it falls back to the package name when no label
     * is set.
     */
    override val appName: String get() = context.applicationInfo.loadLabel(context.packageManager).toString()
    override val instagramAppProfileName: String get() = setting("instagramAppProfileName")
    override val instagramClientId: String get() = setting("instagramClientId")
    override val instagramClientSecret: String get() = setting("instagramClientSecret")
    override val instagramRedirectUrl: String get() = setting("instagramRedirectUrl")
    override val instagramAuthUrl: String get() = setting("instagramAuthUrl")
    override val instagramAuthUrlLegacy: String get() = setting("instagramAuthUrlLegacy")
    override val instagramClientIdLegacy: String get() = setting("instagramClientIdLegacy")
    override val instagramChallengeUrl: String get() = setting("instagramChallengeUrl")
    override val maxNumberOfPublicPhotos: Int = 6
    override val maxNumberOfPrivatePhotos: Int = 6
    override val havingFunDialogSecondTimeDelay: Int = 7
    /**
     * The age filter runs from 18 to 99 and the distance filter up to 160 km. These limits are
     * constants and are not read from settings.
     */
    override val filterMinAge: Int = 18
    override val filterMaxAge: Int = 99
    override val filterMaxDistanceKm: Int = 160
    override val chatVerificationTooltipMessagesCount: Int = 3
    override val chatVerificationTooltipMaxDismiss: Int = 3
    override val chatDiscountBannerMaxDismiss: Int = 3
    override val koreaAgeVerificationSuccessPath: String = "age-verification/success"
    override val subsPlanYearlyTag: String = "yearly"
    override val subsPlanMonthlyTag: String = "monthly"
    override val presenceOthersUpdateMs: Long = 60_000L
    override val swipesLoadSize: Int = 20
    override val swipesMinSizeToReload: Int = 5
    override val whoLikesMePageSize: Int = 20
    override val snapVisibilityTimeMs: Long = 10_000L
    override val activeMatchesCount: Int = 10
    /**
     * This comes from the same flag as isDevEnvironment, so analytics is always its opposite: on
     * in non-dev builds, off in dev builds.
     */
    override val analytics: Boolean get() = !BuildConfig.DEV_ENVIRONMENT
    override val faqUrl: String get() = setting("faqUrl")
    override val belvadexAppId: String get() = setting("belvadexAppId")
    override val belvadexAppKey: String get() = setting("belvadexAppKey")
    /**
     * This is one of only two setting() calls with a default, alongside applovinSdkKey; without
     * zoe.googleLoginServerClientID, the built-in client ID is used.
     */
    override val googleLoginServerClientID: String get() = setting("googleLoginServerClientID", "zoe-server.apps.googleusercontent.com")
    override val facebookClientToken: String get() = setting("facebookClientToken")
    override val singularApiKey: String get() = setting("singularApiKey")
    override val singularSecret: String get() = setting("singularSecret")
    override val locationTimeValidityMin: Int = 30
    /**
     * This is read from the Context on each access, and appStoreUrl is built from it, so the two
     * always agree.
     */
    override val packageName: String get() = context.packageName
    override val staticMapsKey: String get() = setting("staticMapsKey")
    override val subsPlanQuarterlyTag: String = "quarterly"
    // AppLovin's SDK takes keys of 86 characters: with a shorter one its requests fail before they are sent, and no
    // ad load is ever answered.
    override val applovinSdkKey: String get() = setting("applovinSdkKey", "zoe-applovin-sdk-key".padEnd(86, '0'))
    override val giphyApiKey: String get() = setting("giphyApiKey")
    override val assetarioBaseDisplayAppUrl: String get() = System.getProperty("assetario.url", "http://127.0.0.1/")
    override val assetarioAuthToken: String get() = setting("assetarioAuthToken")
    /**
     * This is a function rather than a property because GiphyProperties declares it that way. Like
     * the other service addresses, it reads an unprefixed system property on every call.
     */
    override fun getGiphyApiUrl(): String = System.getProperty("giphy.url", "https://api.giphy.com/")
    override val spotifyWebApiUrl: String get() = System.getProperty("spotify.url", "https://api.spotify.com/")
}
