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
    var accessToken: String? by string(key = "access_token")
    var userId by int(key = "user_id")
    var userName: String? by string(key = "user_name")
    var metricUnits by boolean(key = "metric_units")
    var userEmail: String? by string(key = "email")

    /** Premium */
    var premium: Boolean by boolean()
    /**
     * Keyed by the literal "premium", the same text as the property name above; keep both in step
     * when renaming either.
     */
    val premiumLiveData by booleanLiveData(false, "premium")
    var premiumExpiration by long(key = "prefs_key_premium_expiration")
    var screenLock by boolean(false)

    /** Spotify */
    var spotifyAccessToken: String? by string(key = "prefs_key_spotify_token")
    var spotifyRefreshToken: String? by string(key = "prefs_key_spotify_refresh_token")

    /** LoveKeys */
    val renewLoveKeysDateLiveData by longLiveData(0L, "prefs_key_out_of_love_keys_renew")

    /** Match celebration > Having fun? */
    var firstMatch by boolean_(false, "first_match")

    var havingFunShownDate: Long by long_(-1L, "having_fun_shown_date")
    var swipeCountAfterFirstMatch by int_(0, "after_first_match_swipe_count")

    var showHavingFunSecondTime by boolean_(false, "having_fun_show_second_time")

    /** Tutorial */
    var showCardTutorial by boolean(true)
    /**
     * Same pairing as premium: the key text equals the showCardTutorial property name.
     */
    val showCardTutorialLiveData by booleanLiveData(true, "showCardTutorial")

    var likes: Long by long(0L)
    val likesLiveData by longLiveData(0L, "likes")

    var tooltipFilterShown by boolean()
    var tooltipLoveKeyShown by boolean()
    var tooltipRewindShown by boolean()

    var fcmToken: String? by string(key = "fcm_token")
    var pushNotificationsEnabled by boolean_(true, "push_notifications_enabled")
    var specialOfferShowDate: Long by long(0L)
    var installDate: Long by long(0L)

    /** Deep link */
    var deepLinkScreen: String? by string()
    var deepLinkSpecialOfferPricing: String? by string()

    var darkTheme: String? by string()
    val darkThemeLiveData by stringLiveData(key = "darkTheme")
    var systemTheme: String? by string()

    /**
     * Login depends only on a stored token; userId and the other fields are not checked.
     */
    fun isUserLoggedIn() = accessToken != null
}
