/*
 * Declares the app-wide navigation contract: an implementation opens screens, dialogs, external
 * apps and settings, and hands results back through callbacks. It extends
 * ChatVerificationNavigator, so the same implementation must also supply the chat verification
 * dialogs. Many methods take an ActivityResult lambda, defaulted to a no-op where a caller may
 * ignore the result. The string constants after the interface are Intent extra and dialog keys,
 * shared so that sender and reader use the same names.
 */
package com.selvevan.core

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult

import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.core.model.UserId
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.core.navigation.Destination
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.core.model.ProfileDetailKey

interface Navigator: ChatVerificationNavigator {

    fun navigateToPlayStore()

    fun navigateToLogin(email: String? = null)

    fun navigateToAgeVerification()

    fun navigateToResetPasswordSuccess()

    fun navigateToFacebookRecovery()

    fun navigateToFeed()

    fun navigateToDashboardSection(section: DashboardSectionName)

    /**
     * Unlike navigateToDashboardSection, this variant also needs a premium origin and a
     * PaidFeatureKey, which have no defaults.
     */
    fun navigateToDashboardSectionWithPaywall(
        sectionName: DashboardSectionName,
        origin: AnalyticsEvent.PremiumScreenOpen.Origin,
        featureKey: PaidFeatureKey
    )

    fun navigateToConsent(onActivityResult: (ActivityResult) -> Unit)

    /**
     * Both parameters have defaults, so a bare call passes fromFacePicDialog as false and ignores
     * the result.
     */
    fun navigateToUploadPhoto(fromFacePicDialog: Boolean = false, onActivityResult: (ActivityResult) -> Unit = {})

    fun navigateToAlbum()

    fun navigateToFilters(origin: AnalyticsEvent.Filters.Origin)

    fun openWebView(uri: String)

    fun openEmailApp()

    fun contactSupport(subject: String, chooserTitle: String)

    /**
     * distance is nullable and defaults to null; the result lambda defaults to a no-op.
     */
    fun navigateToTravelLocation(distance: Int? = null, onActivityResult: (ActivityResult) -> Unit = {})

    fun navigateToConversations()

    fun navigateToChat(userId: UserId)

    /**
     * This overload carries display data along with the id; admin defaults to false, but status
     * has no default, so callers must pass it even when it is null.
     */
    fun navigateToChat(userId: UserId, name: String, imageUrl: String?, admin: Boolean = false, status: String?)

    fun navigateToFiltersWithPaywall(
        filterOrigin: AnalyticsEvent.Filters.Origin,
        premiumOrigin: AnalyticsEvent.PremiumScreenOpen.Origin,
        featureKey: PaidFeatureKey
    )

    fun navigateToLikes()

    fun navigateToHistory()

    fun navigateToGridOfMatches()

    /**
     * Takes a plain Long user id rather than UserId; navigateToSendPowerMessage and
     * intentForChatShortcut do the same.
     */
    fun navigateToReport(userId: Long, isFromChat: Boolean)

    fun navigateToSwiping()

    fun navigateToSwipingWithBoostPaywall(
        origin: BoostOfferOpenOrigin
    )

    /**
     * featureKey defaults to PaidFeatureKey.Likes, as in navigateToPaywall, so callers for any
     * other feature must pass it explicitly.
     */
    fun navigateToPremium(origin: AnalyticsEvent.PremiumScreenOpen.Origin, featureKey: PaidFeatureKey = PaidFeatureKey.Likes)

    fun navigateToFilterVerification(uploadProfilePhoto: Boolean)

    fun navigateToVerification(uploadProfilePhoto: Boolean)

    fun openMatchScreen(
        userId: UserId,
        userName: String,
        userPhoto: String?,
        userBlurHash: String?,
        onActivityResult: (ActivityResult) -> Unit = {}
    )

    /**
     * The crop callback receives no value, so the caller gets only a signal that cropping
     * finished.
     */
    fun cropImage(uri: Uri, onCropResult: () -> Unit = {})

    fun navigateToChipDetailActivity(profileDetailKey: ProfileDetailKey, preselectedKeys: List<String>?)

    fun goToNotificationsSettings()

    fun navigateToEditProfile()

    fun navigateToMyProfile()

    fun navigateToMultipleDetailActivity(profileDetailKey: ProfileDetailKey, preselectedKeys: List<String>?)

    fun navigateToSingleDetailActivity(profileDetailKey: ProfileDetailKey, defaultValue: String?, onboarding: Boolean = false)

    fun navigateToUserProfile(userId: UserId, origin: AnalyticsEvent.ProfileDetailOpen.Origin, relationToMe: Boolean)

    /**
     * This overload differs from the one above only by a required result lambda.
     */
    fun navigateToUserProfile(userId: UserId, origin: AnalyticsEvent.ProfileDetailOpen.Origin, relationToMe: Boolean, onActivityResult: (ActivityResult) -> Unit)

    /**
     * Here the result lambda has no default, so every caller must handle the paywall result.
     */
    fun navigateToPaywall(origin: AnalyticsEvent.PremiumScreenOpen.Origin, featureKey: PaidFeatureKey = PaidFeatureKey.Likes, onActivityResult: (ActivityResult) -> Unit)

    /**
     * sku is nullable and defaults to null.
     */
    fun navigateToOffer(origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin, sku: String? = null)

    fun navigateToAdminDiscount(origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin)

    fun navigateToPrivacy()

    fun navigateToTerms()

    fun navigateToProfileCompleteness()

    fun sendFeedback()

    fun restartApp()

    fun navigateToRequiredProfileFields(requireName: Boolean, requireBirthday: Boolean)

    fun navigateToSendPowerMessage(
        userId: Long,
        userName: String,
        userPhoto: String?,
        blurHash: String?,
        onActivityResult: (ActivityResult) -> Unit
    )

    /**
     * This callback receives a ShowPowerMessageResult instead of a raw ActivityResult, and it
     * defaults to a no-op.
     */
    fun navigateToShowPowerMessage(
        userId: UserId,
        received: Boolean,
        declined: Boolean,
        origin: AnalyticsEvent.PowerMessageReceivedOpen.Origin,
        relationToMe: Boolean,
        onActivityResult: (ShowPowerMessageResult) -> Unit = {}
    )

    /**
     * Returns an Intent instead of navigating, so the caller decides how to launch or register it.
     */
    fun intentForChatShortcut(userId: Long): Intent

    /**
     * Both dialog callbacks default to no-ops, so a bare call opens the dialog without reacting to
     * either button.
     */
    fun openGoToNotificationSettingsDialog(onSettingsOpened: () -> Unit = {}, onCancelClicked: () -> Unit = {})

    fun navigateFromPremiumTutorial(featureKey: PaidFeatureKey)

    /**
     * Opens whatever screen a Destination value names, with the same optional result lambda as the
     * specific methods.
     */
    fun navigateToDestination(destination: Destination, onActivityResult: (ActivityResult) -> Unit = {})
}

/**
 * These constants are string keys read on both sides of an Intent or dialog tag, so changing one
 * value breaks any code still using the old string.
 */
const val INSTAGRAM_AUTH_CODE = "extra_code"

const val DIALOG_CHOOSE_THEME = "choose_theme"

/**
 * The EXTRA_ keys name Intent extras for profile, birthday, like state and power message data.
 */
const val EXTRA_PROFILE_ID = "extra_profile_id"
const val EXTRA_PROFILE_NAME = "extra_profile_name"
const val EXTRA_PROFILE_PHOTO = "extra_profile_photo"
const val EXTRA_PROFILE_PHOTO_BLURHASH = "extra_profile_photo_blurhash"
const val EXTRA_PROFILE_LIKE = "extra_profile_like"
const val EXTRA_PROFILE_DISLIKE = "extra_profile_dislike"
const val EXTRA_BIRTHDAY = "extra_birthday"
const val EXTRA_PROFILE_PM_SHOW_ACCEPT = "extra_profile_pm_show_accept"
const val EXTRA_PROFILE_PM_SHOW_DECLINE = "extra_profile_pm_show_decline"
const val EXTRA_PROFILE_PM_SEND = "extra_profile_pm_send"
const val EXTRA_PM_MATCH = "extra_pm_match"
const val INSTAGRAM_TOKEN = "token"
