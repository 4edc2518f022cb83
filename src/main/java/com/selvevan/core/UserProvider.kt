/*
 * Declares the user-state contract that callers read and write: profile identity, onboarding and
 * tooltip flags, feedback answers, in-app notification counters, and session and display times
 * held as Long values. Almost every member is a mutable property, so reading and storing the
 * values is left to the implementation. The few read-only members are values the implementation
 * derives. Logging out is a suspending call and must run inside a coroutine.
 */
package com.selvevan.core

interface UserProvider {
    var id: Int
    var email: String?
    var name: String?
    var profilePhotoBlurHash: String?
    var profilePhotoUrl: String?

    var firstMatch: Boolean

    var likes: Long
    /**
     * Read-only, so callers cannot set login state directly; the implementation derives it.
     */
    val isLoggedIn: Boolean
    var metricUnits: Boolean
    var ageVerified: Boolean
    var ageVerificationFetched: Boolean
    var privateDataConsentGiven: Boolean
    var feedbackGiven: Boolean
    var somebodyLikesMe: Boolean
    var feedbackEmoji: Int
    var feedbackSimple: Boolean
    var feedbackDialogAlreadyAccepted: Boolean
    var feedbackDialogDeclined: Boolean
    var inAppNotificationAdsShown: Boolean
    var inAppNotificationAdsSwipesCounter: Int
    var inAppNotificationPrivateShownTime: Long
    var inAppNotificationPrivateSwipesCounter: Int
    var inAppNotificationTravelShownTime: Long
    var inAppNotificationTravelSwipesCounter: Int
    var sessionOnBackground: Long
    /**
     * Read-only, like allSwipingTooltipsShown below, so the implementation derives both.
     */
    val adsConsentRequired: Boolean
    val allSwipingTooltipsShown: Boolean
    var sessionStartTime: Long

    var havingFunShownDate: Long

    var lanroViaChecked: Boolean
    var rewardedAdsShownTime: Long
    var tooltipBoostShown: Boolean
    var tooltipFilterShown: Boolean
    var tooltipPowerMessageShown: Boolean
    var tooltipRewindShown: Boolean
    var installDate: Long
    var debugJalvibexEnabled: Boolean
    var swipeCountAfterFirstMatch: Int
    var facePicDisplayedTime: Long
    var notificationDialogShownTime: Long
    var firstSwipe: Boolean
    var boostResultDialogPending: Boolean
    var boostOfferDialogPending: Boolean
    var boostOfferDialogOpenOrigin: String?
    var showCardTutorial: Boolean
    var showHavingFunSecondTime: Boolean
    var freeChatDialogShown: Boolean

    fun clearInAppNotificationSwipesCount()

    suspend fun logOut()
}
