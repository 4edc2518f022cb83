/*
 * Holds user settings as properties delegated to typed helpers on a SharedPreferencesProvider.
 * Some entries have explicit keys and defaults, and a few have LiveData views next to the plain
 * property.
 */
package unnamed

import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean
import strv.ktools.booleanLiveData
import strv.ktools.int
import strv.ktools.long
import strv.ktools.string
import strv.ktools.stringLiveData

class UserPreferences(
    private val prefs: SharedPreferencesProvider,
) {

    private var accessToken by prefs.string(key = "access_token")

    var userId by prefs.int(key = "user_id")

    private var userName by prefs.string(key = "user_name")

    private var metricUnits by prefs.boolean(key = "metric_units")

    var userEmail by prefs.string(key = "email")

    /**
     * No key is passed here, while premiumLiveData names "premium" explicitly; whether both share
     * one entry depends on the helper's default key.
     */
    var premium by prefs.boolean()
    val premiumLiveData by prefs.booleanLiveData(default = false, key = "premium")

    var premiumExpiration by prefs.long(key = "prefs_key_premium_expiration")
    var hasSubscription by prefs.boolean(default = false)

    /**
     * Counts how often the chat verification tooltip was shown, starting at 0.
     */
    var tooltipChatVerificationNumberOfShown by prefs.int(default = 0)
    val canTooltipChatVerificationShow by prefs.booleanLiveData(default = true)

    private var fcmToken by prefs.string(key = "fcm_token")

    private var pushNotificationsEnabled by prefs.boolean(default = true, key = "push_notifications_enabled")

    private var specialOfferShowDate by prefs.long(default = 0L)

    var installDate by prefs.long(default = 0L)

    /**
     * Like premium, the plain property passes no key while its LiveData view names "darkTheme".
     */
    var darkTheme by prefs.string()
    val darkThemeLiveData by prefs.stringLiveData(key = "darkTheme")

    private var systemTheme by prefs.string()

    var idVerified by prefs.boolean(default = false)

    var verified by prefs.boolean(default = false)

    var verifiedFilter by prefs.boolean(default = false)

    private var privateDataConsentGiven by prefs.boolean(default = false)
    val privateDataConsentGivenLiveData by prefs.booleanLiveData(default = false, key = "privateDataConsentGiven")

    /**
     * Reads -1 until a value is stored, under a key that differs from the property name.
     */
    var facePicDisplayedTime by prefs.long(default = -1L, key = "face_pic_displayed_date")
}
