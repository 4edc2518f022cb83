/*
 * Keeps the signed-in user's identity, settings and many UI flags, counters and timestamps in
 * shared preferences, and exposes them as ObservableUserProvider properties. Each property reads
 * and writes through a typed preference built from SharedPreferencesProvider, so values survive
 * restarts and fall back to the default given here. Three booleans are also read through
 * LiveData-backed preferences, turned into Flows for observers. Login state comes from the access
 * token and ads consent from the consent manager, not from storage. logOut wipes caches, signs out
 * of every login provider, then clears preferences and the database in a fixed order.
 */
package com.selvevan.zoe.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.selbevan.ads.consent.AdsConsentManager
import com.selbevan.core.ObservableUserProvider
import com.selbevan.core.data.datasource.GridOfMatchesLocalDataSource
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.core.database.DatabaseHandler
import com.selbevan.thirdparty.googlelogin.GoogleLoginManager
import com.google.firebase.auth.FirebaseAuth
import com.singular.sdk.Singular
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.model.DashboardCoordinator
import kotlinx.coroutines.flow.Flow
import strv.ktools.boolean
import strv.ktools.booleanLiveData
import strv.ktools.int
import strv.ktools.long
import strv.ktools.string
import strv.ktools.SharedPreferencesProvider

/**
 * Takes every store and login manager it touches as a constructor argument, so logOut can reach
 * them all from one place; it can only be built inside its module.
 */
class PreferencesUserProvider internal constructor(
    private val preferencesProvider: SharedPreferencesProvider,
    private val userProfileLocalDataSource: UserProfileLocalDataSource,
    private val gridOfMatchesLocalDataSource: GridOfMatchesLocalDataSource,
    private val firebaseAuth: FirebaseAuth,
    private val facebookManager: FacebookManager,
    private val dashboardCoordinator: DashboardCoordinator,
    private val databaseHandler: DatabaseHandler,
    private val accessTokenProvider: AccessTokenProvider,
    private val adsConsentManager: AdsConsentManager,
    private val googleLoginManager: GoogleLoginManager
) : ObservableUserProvider {

    /**
     * Some preferences name their key and others pass none; changing a key makes the stored value
     * unreachable, and the getter then returns the default.
     */
    private val userIdPreference = preferencesProvider.int(key = "user_id")
    private val userNamePreference = preferencesProvider.string(key = "user_name")
    private val profilePhotoUrlPreference = preferencesProvider.string()
    private val profilePhotoBlurHashPreference = preferencesProvider.string()
    private val emailPreference = preferencesProvider.string()

    /**
     * Defaults to false, so consent counts as not given until something writes true.
     */
    private val privateDataConsentGivenPreference = preferencesProvider.boolean(false)

    private val metricUnitsPreference = preferencesProvider.boolean(key = "metric_units")
    /**
     * These prefs carry explicit keys, so values stored under those strings are read back on later
     * launches.
     */
    private val firstMatchPreference = preferencesProvider.boolean(false, "first_match")
    /**
     * Reads -1 until a date is first written, which keeps an unset value apart from a real stored
     * time of 0.
     */
    private val havingFunShownDatePreference = preferencesProvider.long(-1L, "having_fun_shown_date")
    private val swipeCountAfterFirstMatchPreference = preferencesProvider.int(0, "after_first_match_swipe_count")
    private val showHavingFunSecondTimePreference = preferencesProvider.boolean(false, "having_fun_show_second_time")
    /**
     * Defaults to true, so the card tutorial counts as pending for a user who has never dismissed
     * it.
     */
    private val showCardTutorialPreference = preferencesProvider.boolean(true)
    private val likesPreference = preferencesProvider.long(0L)
    private val tooltipFilterShownPreference = preferencesProvider.boolean()
    /**
     * Stored under "tooltipLoveKeyShown" rather than a key matching the property name, so the
     * power-message flag keeps whatever value that key already holds.
     */
    private val tooltipPowerMessageShownPreference = preferencesProvider.boolean(key = "tooltipLoveKeyShown")
    private val tooltipRewindShownPreference = preferencesProvider.boolean()
    private val tooltipBoostShownPreference = preferencesProvider.boolean()

    /**
     * Time fields default to 0, except facePicDisplayedTime below, which starts at -1.
     */
    private val notificationDialogShownTimePreference = preferencesProvider.long(0L)
    private val installDatePreference = preferencesProvider.long(0L)
    private val sessionStartTimePreference = preferencesProvider.long(0L)
    private val sessionOnBackgroundPreference = preferencesProvider.long(0L)
    private val freeChatDialogShownPreference = preferencesProvider.boolean()
    private val facePicDisplayedTimePreference = preferencesProvider.long(-1L, "face_pic_displayed_date")
    private val feedbackDialogDeclinedPreference = preferencesProvider.boolean()
    private val feedbackDialogAlreadyAcceptedPreference = preferencesProvider.boolean()
    private val somebodyLikesMePreference = preferencesProvider.boolean(false)
    private val firstSwipePreference = preferencesProvider.boolean(false)
    private val feedbackGivenPreference = preferencesProvider.boolean(false)
    private val feedbackEmojiPreference = preferencesProvider.int(0)
    private val feedbackSimplePreference = preferencesProvider.boolean(false)
    private val inAppNotificationTravelShownTimePreference = preferencesProvider.long(0L)
    private val inAppNotificationPrivateShownTimePreference = preferencesProvider.long(0L)
    private val inAppNotificationAdsSwipesCounterPreference = preferencesProvider.int(0)
    private val inAppNotificationTravelSwipesCounterPreference = preferencesProvider.int(0)
    private val inAppNotificationPrivateSwipesCounterPreference = preferencesProvider.int(0)
    private val inAppNotificationAdsShownPreference = preferencesProvider.boolean(false)
    private val lanroViaCheckedPreference = preferencesProvider.boolean(false)
    private val ageVerifiedPreference = preferencesProvider.boolean(false)
    private val ageVerificationFetchedPreference = preferencesProvider.boolean(false)
    private val rewardedAdsShownTimePreference = preferencesProvider.long(0L)
    private val boostResultDialogPendingPreference = preferencesProvider.boolean(false)
    private val boostOfferDialogPendingPreference = preferencesProvider.boolean(false)
    /**
     * Nullable string with a null default, so there is no origin until a dialog open records one.
     */
    private val boostOfferDialogOpenOriginPreference = preferencesProvider.string(null)

    /**
     * Defaults to true, unlike most flags here, which start false.
     */
    private val debugJalvibexEnabledPreference = preferencesProvider.boolean(true)

    /**
     * Backed by the "debugJalvibexEnabled" key with default true; the plain preference above is a
     * separate delegate.
     */
    private val debugJalvibexEnabledObservable: MutableLiveData<Boolean> by preferencesProvider.booleanLiveData(true, "debugJalvibexEnabled")
    /**
     * asFlow turns the LiveData into a cold Flow, so each collector gets values only while it is
     * collecting.
     */
    override val debugJalvibexEnabledFlow: Flow<Boolean> = debugJalvibexEnabledObservable.asFlow()

    private val boostOfferDialogPendingObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "boostOfferDialogPending")
    override val boostOfferDialogPendingFlow: Flow<Boolean> = boostOfferDialogPendingObservable.asFlow()

    /**
     * Age verification is observed through its own LiveData delegate keyed "ageVerified",
     * alongside the plain ageVerified property.
     */
    private val ageVerifiedObservable: LiveData<Boolean> by preferencesProvider.booleanLiveData(false, "ageVerified")
    override val ageVerifiedFlow: Flow<Boolean> = ageVerifiedObservable.asFlow()

    /**
     * Computed on each read from the access token, not from the stored id, so a stored id alone
     * does not mean logged in.
     */
    override val isLoggedIn get() = accessTokenProvider.accessToken != null
    /**
     * Each override below delegates its getter and setter to the preference field of the same
     * stem, so an assignment writes straight to shared preferences.
     */
    override var id: Int by userIdPreference
    override var name: String? by userNamePreference
    override var profilePhotoUrl: String? by profilePhotoUrlPreference
    override var profilePhotoBlurHash: String? by profilePhotoBlurHashPreference
    override var email: String? by emailPreference
    override var privateDataConsentGiven: Boolean by privateDataConsentGivenPreference
    override var metricUnits: Boolean by metricUnitsPreference
    override var firstMatch by firstMatchPreference
    override var havingFunShownDate by havingFunShownDatePreference
    override var swipeCountAfterFirstMatch by swipeCountAfterFirstMatchPreference
    override var showHavingFunSecondTime by showHavingFunSecondTimePreference
    override var showCardTutorial by showCardTutorialPreference
    override var likes by likesPreference
    override var tooltipFilterShown by tooltipFilterShownPreference
    override var tooltipPowerMessageShown by tooltipPowerMessageShownPreference
    override var tooltipRewindShown by tooltipRewindShownPreference
    override var tooltipBoostShown by tooltipBoostShownPreference
    /**
     * Needs the filter, rewind and power-message tooltips; the boost tooltip is not checked, so
     * filter, rewind and power true with boost false still yields true.
     */
    override val allSwipingTooltipsShown get() = tooltipFilterShown && tooltipRewindShown && tooltipPowerMessageShown
    override var notificationDialogShownTime by notificationDialogShownTimePreference
    override var installDate by installDatePreference
    override var sessionStartTime by sessionStartTimePreference
    override var sessionOnBackground by sessionOnBackgroundPreference
    override var freeChatDialogShown by freeChatDialogShownPreference
    override var facePicDisplayedTime by facePicDisplayedTimePreference
    override var feedbackDialogDeclined by feedbackDialogDeclinedPreference
    override var feedbackDialogAlreadyAccepted by feedbackDialogAlreadyAcceptedPreference
    override var somebodyLikesMe by somebodyLikesMePreference
    override var firstSwipe by firstSwipePreference
    override var feedbackGiven by feedbackGivenPreference
    override var feedbackEmoji by feedbackEmojiPreference
    override var feedbackSimple by feedbackSimplePreference
    override var inAppNotificationTravelShownTime by inAppNotificationTravelShownTimePreference
    override var inAppNotificationPrivateShownTime by inAppNotificationPrivateShownTimePreference
    override var inAppNotificationAdsSwipesCounter by inAppNotificationAdsSwipesCounterPreference
    override var inAppNotificationTravelSwipesCounter by inAppNotificationTravelSwipesCounterPreference
    override var inAppNotificationPrivateSwipesCounter by inAppNotificationPrivateSwipesCounterPreference
    override var inAppNotificationAdsShown by inAppNotificationAdsShownPreference
    override var lanroViaChecked by lanroViaCheckedPreference
    override var ageVerified by ageVerifiedPreference
    override var ageVerificationFetched by ageVerificationFetchedPreference
    override var rewardedAdsShownTime by rewardedAdsShownTimePreference
    /**
     * Read live from the consent manager on each access, never cached in preferences.
     */
    override val adsConsentRequired: Boolean get() = adsConsentManager.isPrivacyOptionsRequired
    override var boostResultDialogPending by boostResultDialogPendingPreference
    override var boostOfferDialogPending by boostOfferDialogPendingPreference
    override var boostOfferDialogOpenOrigin by boostOfferDialogOpenOriginPreference

    /**
     * Uses the plain boolean preference, not the LiveData above.
     */
    override var debugJalvibexEnabled by debugJalvibexEnabledPreference

    /**
     * Runs its steps in order with no error handling, so a call that throws leaves every later
     * step undone.
     */
    override suspend fun logOut() {
        // Local profile and match-grid caches go first, before any sign-out.
        userProfileLocalDataSource.clear()
        gridOfMatchesLocalDataSource.clear()
        firebaseAuth.signOut()
        facebookManager.logOut()
        googleLoginManager.logOut()
        // Preferences are cleared after the three login providers have signed out.
        preferencesProvider.clear()
        dashboardCoordinator.clear()
        // Room for suspension: this is one of the steps that may run in a coroutine, which is why
        // logOut itself is suspend.
        databaseHandler.clearDatabase()
        Singular.unsetCustomUserId()
        // A second clear of the same preferences runs after the database clear and the Singular
        // custom user id reset.
        preferencesProvider.clear()
    }

    /**
     * Resets only the three swipe counters; the shown-time fields and the ads-shown flag keep
     * their values.
     */
    override fun clearInAppNotificationSwipesCount() {
        inAppNotificationAdsSwipesCounter = 0
        inAppNotificationTravelSwipesCounter = 0
        inAppNotificationPrivateSwipesCounter = 0
    }
}
