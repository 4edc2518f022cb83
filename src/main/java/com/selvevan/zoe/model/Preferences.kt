/*
 * Keeps the app's persisted settings as Kotlin properties, each delegated through the injected
 * SharedPreferencesProvider, some with an explicit key string and default and some without.
 * Callers read and assign the properties directly, and the delegates handle storage. A few entries
 * also expose a read-only LiveData for observers, and login status is derived from the stored
 * access token.
 */
package com.selvevan.zoe.model

import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean
import strv.ktools.boolean_
import strv.ktools.booleanLiveData
import strv.ktools.int
import strv.ktools.int_
import strv.ktools.long
import strv.ktools.long_
import strv.ktools.longLiveData
import strv.ktools.string
import strv.ktools.stringLiveData

class Preferences(@PublishedApi internal val provider: SharedPreferencesProvider) {

    /** General */
    var accessToken: String? by provider.string(key = "access_token")
    var userId by provider.int(key = "user_id")
    var userName: String? by provider.string(key = "user_name")
    var metricUnits by provider.boolean(key = "metric_units")
    var userEmail: String? by provider.string(key = "email")

    /** Premium */
    var premium: Boolean by provider.boolean()
    val premiumLiveData by provider.booleanLiveData(false, "premium")
    var premiumExpiration by provider.long(key = "prefs_key_premium_expiration")
    var screenLock by provider.boolean(false)

    /** Private data consent: the same key as UserProvider.privateDataConsentGiven */
    var privateDataConsentGiven by provider.boolean(false, "privateDataConsentGiven")
    /**
     * Built on the same key string as privateDataConsentGiven, so both read one stored entry.
     */
    val privateDataConsentGivenLiveData by provider.booleanLiveData(false, "privateDataConsentGiven")

    /** Spotify */
    var spotifyAccessToken: String? by provider.string(key = "prefs_key_spotify_token")
    var spotifyRefreshToken: String? by provider.string(key = "prefs_key_spotify_refresh_token")

    /** LoveKeys */
    val renewLoveKeysDateLiveData by provider.longLiveData(0L, "prefs_key_out_of_love_keys_renew")

    /** Match celebration > Having fun? */
    var firstMatch by provider.boolean_(false, "first_match")

    /**
     * Stored as a Long with -1L passed as the default, unlike the 0L used for specialOfferShowDate
     * and installDate.
     */
    var havingFunShownDate: Long by provider.long_(-1L, "having_fun_shown_date")
    var swipeCountAfterFirstMatch by provider.int_(0, "after_first_match_swipe_count")

    var showHavingFunSecondTime by provider.boolean_(false, "having_fun_show_second_time")

    /** Tutorial */
    var showCardTutorial by provider.boolean(true)
    val showCardTutorialLiveData by provider.booleanLiveData(true, "showCardTutorial")

    var likes: Long by provider.long(0L)
    val likesLiveData by provider.longLiveData(0L, "likes")

    var tooltipFilterShown by provider.boolean()
    var tooltipLoveKeyShown by provider.boolean()
    var tooltipRewindShown by provider.boolean()

    var fcmToken: String? by provider.string(key = "fcm_token")
    var pushNotificationsEnabled by provider.boolean_(true, "push_notifications_enabled")
    var specialOfferShowDate: Long by provider.long(0L)
    var installDate: Long by provider.long(0L)

    /** Deep link */
    var deepLinkScreen: String? by provider.string()
    var deepLinkSpecialOfferPricing: String? by provider.string()

    var darkTheme: String? by provider.string()
    val darkThemeLiveData by provider.stringLiveData(key = "darkTheme")
    var systemTheme: String? by provider.string()

    /**
     * Login status rests only on accessToken being non-null; userId and the other account fields
     * are not checked.
     */
    fun isUserLoggedIn() = accessToken != null
}
