/*
 * Routes the app's navigation requests to screens, dialogs and outside apps, always launching from
 * the one AppCompatActivity given to ZoeNavigator. Most methods build an intent with a target
 * activity's newIntent factory and start it. Methods that take a result callback use
 * startActivityWithResult instead. Premium-gated routes ask PremiumProvider whether to show a
 * paywall or offer, or the premium tutorial. Chat routes first check FeatureFlags and UserProvider
 * for age verification. Dashboard sections go through DashboardCoordinator, and
 * navigateToDestination maps each Destination case onto these same helpers, so premium, consent
 * and profile-detail rules are written only once.
 */
package com.selvevan.zoe

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import co.telsaren.feature.filter.FilterActivity
import co.telsaren.feature.interests.InterestsActivity
import co.telsaren.feature.paywall.offer.OfferActivity
import co.telsaren.feature.paywall.standard.PaywallActivity
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity
import co.telsaren.feature.profile.edit.ui.EditProfileViewModel
import co.telsaren.feature.settings.SettingsActivity
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.ui.nested.NestedSettingsActivity
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceActivity
import co.telsaren.ui.MainActivity
import co.telsaren.verification.age.AgeVerificationActivity
import com.selbevan.ads.consent.AdsConsentManager
import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UserId
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.core.navigation.Destination
import com.selbevan.core.navigation.EditProfileDestination
import com.selbevan.core.navigation.MyProfileDestination
import com.selbevan.core.navigation.ProfileCompletenessDestination
import com.selbevan.core.navigation.SettingsDestination
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.Navigator
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.core.extensions.toDate
import com.selvevan.core.extensions.zulu
import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.core.model.ProfileDetailKey
import com.selvevan.core.startActivityWithResult
import com.selvevan.core.toast
import com.selvevan.ui.powermessages.model.PowerMessagedUser
import com.selvevan.ui.powermessages.send.SendPowerMessageActivity
import com.selvevan.ui.powermessages.show.ShowPowerMessageRequest
import com.selvevan.ui.powermessages.show.showPowerMessageWithResult
import com.selvevan.zoe.extensions.datePicker
import com.selvevan.zoe.extensions.normalDialog
import com.selvevan.zoe.extensions.startChromeActivity
import com.selvevan.zoe.extensions.themedAttr
import com.selvevan.zoe.extensions.verificationIntent
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.UserStatus
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.model.enums.profileDetail
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.auth.FacebookRecoveryActivity
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.matches.GridOfMatchesActivity
import com.selvevan.zoe.ui.chat.verification.dialog.RequestChatVerificationDialogFragment
import com.selvevan.zoe.ui.consent.ConsentActivity
import com.selvevan.zoe.ui.dialog.NormalDialogFragment
import com.selvevan.zoe.ui.dialog.ThemeDialog
import com.selvevan.zoe.ui.freeze.FreezeActivity
import com.selvevan.zoe.ui.location.TravelLocationActivity
import com.selvevan.zoe.ui.match.MatchActivity
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity
import com.selvevan.zoe.ui.preferences.NotificationsSettingsActivity
import com.selvevan.zoe.ui.preferences.PasswordActivity
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessActivity
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity
import com.selvevan.zoe.ui.preferences.ResetPasswordSuccessActivity
import com.selvevan.zoe.ui.preferences.VerificationFilterActivity
import com.selvevan.zoe.ui.preferences.VerificationSuccessActivity
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity
import com.selvevan.zoe.ui.premium.tutorial.PremiumTutorialActivity
import com.selvevan.zoe.ui.profile.EditProfileActivity
import com.selvevan.zoe.ui.profile.ReportActivity
import com.selvevan.zoe.ui.profile.UserDetailActivity
import com.selvevan.zoe.ui.profile.requiredfields.RequiredProfileFieldsActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputActivity
import com.selvevan.zoe.ui.sections
import strv.ktools.logE

/**
 * Implements Navigator on top of one host activity, which serves as the intent context, the
 * fragment manager host for every dialog, and the activity that is finished on some routes. The
 * class keeps no navigation state of its own. The mutable state it touches lives in UserProvider
 * (the boost offer flags) and DashboardCoordinator (the current section).
 */
class ZoeNavigator(
    private val activity: AppCompatActivity,
    private val applicationProperties: ApplicationProperties,
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
    private val dashboardCoordinator: DashboardCoordinator,
    private val adsConsentManager: AdsConsentManager,
    private val remoteConfig: FeatureFlags,
    private val eventTracker: EventTracker,
) : Navigator {

    /**
     * Conversations, feed, likes, history, profile and swiping all go through openSection. They
     * switch the dashboard's section instead of pushing a separate screen.
     */
    override fun navigateToConversations() {
        openSection(Section.ChatSection.Chat)
    }

    override fun navigateToFeed() {
        openSection(Section.Feed)
    }

    /**
     * The grid of matches is not a dashboard section, so it is pushed on top of whatever activity
     * is current.
     */
    override fun navigateToGridOfMatches() {
        activity.startActivity(GridOfMatchesActivity.newIntent(activity))
    }

    override fun navigateToLikes() {
        openSection(Section.LikesSection.Likes)
    }

    override fun navigateToHistory() {
        openSection(Section.LikesSection.History)
    }

    override fun navigateToMyProfile() {
        openSection(Section.Profile)
    }

    /**
     * Opens the edit screen on its EDIT section. The PreviewProfile case in navigateToDestination
     * reuses the same activity with PREVIEW.
     */
    override fun navigateToEditProfile() {
        activity.startActivity(EditProfileActivity.newIntent(activity, EditProfileActivity.Section.EDIT))
    }

    override fun navigateToProfileCompleteness() {
        activity.startActivity(ProfileCompletenessActivity.newIntent(activity))
    }

    override fun navigateToSwiping() {
        openSection(Section.Swiping)
    }

    /**
     * The pending flag and the origin key are stored in UserProvider, not passed in an intent.
     * They must be written before navigateToSwiping runs, because that call may start a new
     * DashboardActivity that has to find them already set.
     */
    override fun navigateToSwipingWithBoostPaywall(origin: BoostOfferOpenOrigin) {
        userProvider.boostOfferDialogPending = true
        userProvider.boostOfferDialogOpenOrigin = origin.key
        navigateToSwiping()
    }

    /**
     * When the remote flag requires age verification and the user is not verified, the chat is
     * never opened. The age verification screen starts and the current activity finishes, so Back
     * does not return to it. Otherwise ChatActivity receives the raw id value.
     */
    override fun navigateToChat(userId: UserId) {
        if (remoteConfig.ageVerificationRequired && !userProvider.ageVerified) {
            navigateToAgeVerification()
            activity.finish()
        } else {
            activity.startActivity(ChatActivity.newIntent(activity, userId.value))
        }
    }

    /**
     * Uses the same age gate as the id-only overload. On the open path this variant passes a full
     * ChatUser, with status converted by UserStatus.get, so the chat screen gets name, image,
     * admin flag and status up front.
     */
    override fun navigateToChat(
        userId: UserId,
        name: String,
        imageUrl: String?,
        admin: Boolean,
        status: String?
    ) {
        if (remoteConfig.ageVerificationRequired && !userProvider.ageVerified) {
            navigateToAgeVerification()
            activity.finish()
        } else {
            activity.startActivity(
                ChatActivity.newIntent(
                    activity,
                    ChatUser(userId.value, name, imageUrl, admin, UserStatus.get(status))
                )
            )
        }
    }

    /**
     * The origin is only forwarded to FilterActivity for analytics; it does not change which
     * screen opens.
     */
    override fun navigateToFilters(origin: AnalyticsEvent.Filters.Origin) {
        activity.startActivity(FilterActivity.newIntent(activity, origin))
    }

    /**
     * startActivities launches both intents as one stack, with the paywall on top and
     * FilterActivity beneath it. Closing the paywall therefore lands on the filters. Premium
     * status is not checked here, so both screens open whatever the subscription state.
     */
    override fun navigateToFiltersWithPaywall(
        filterOrigin: AnalyticsEvent.Filters.Origin,
        premiumOrigin: AnalyticsEvent.PremiumScreenOpen.Origin,
        featureKey: PaidFeatureKey
    ) {
        activity.startActivities(
            arrayOf(
                FilterActivity.newIntent(activity, filterOrigin),
                PaywallActivity.newIntent(activity, premiumOrigin, featureKey)
            )
        )
    }

    /**
     * Opens the filter-verification screen; uploadProfilePhoto tells it whether a profile photo
     * upload is part of the flow.
     */
    override fun navigateToFilterVerification(uploadProfilePhoto: Boolean) {
        activity.startActivity(VerificationFilterActivity.newIntent(activity, uploadProfilePhoto))
    }

    /**
     * Same flag as the filter variant, but opens the general profile verification screen.
     * navigateToDestination's Verification cases also use this screen.
     */
    override fun navigateToVerification(uploadProfilePhoto: Boolean) {
        activity.startActivity(ProfileVerificationActivity.newIntent(activity, uploadProfilePhoto))
    }

    /**
     * TaskStackBuilder puts the album's declared parent activities beneath it before starting.
     * Back from the album then goes to that parent, not to whatever launched it.
     */
    override fun navigateToAlbum() {
        TaskStackBuilder.create(activity)
            .addNextIntentWithParentStack(AlbumPhotosActivity.newIntent(activity))
            .startActivities()
    }

    override fun navigateToFacebookRecovery() {
        activity.startActivity(FacebookRecoveryActivity.newIntent(activity))
    }

    /**
     * A null email is passed through to the login screen as is.
     */
    override fun navigateToLogin(email: String?) {
        activity.startActivity(LogInEmailActivity.newIntent(activity, email))
    }

    /**
     * Premium users never see the paywall. When isActive is true they get the premium tutorial,
     * whatever the origin and featureKey.
     */
    override fun navigateToPremium(origin: AnalyticsEvent.PremiumScreenOpen.Origin, featureKey: PaidFeatureKey) {
        if (!premiumProvider.isActive) {
            activity.startActivity(PaywallActivity.newIntent(activity, origin, featureKey))
        } else {
            activity.startActivity(PremiumTutorialActivity.newIntent(activity))
        }
    }

    /**
     * Only the paywall path reports back through onActivityResult. When premium is already active,
     * the tutorial starts as a plain launch and the callback never fires, so callers must not wait
     * on it.
     */
    override fun navigateToPaywall(
        origin: AnalyticsEvent.PremiumScreenOpen.Origin,
        featureKey: PaidFeatureKey,
        onActivityResult: (ActivityResult) -> Unit
    ) {
        if (!premiumProvider.isActive) {
            activity.startActivityWithResult(PaywallActivity.newIntent(activity, origin, featureKey), onActivityResult)
        } else {
            activity.startActivity(PremiumTutorialActivity.newIntent(activity))
        }
    }

    /**
     * Also used as the redirect target by both navigateToChat overloads when verification is
     * required.
     */
    override fun navigateToAgeVerification() {
        activity.startActivity(AgeVerificationActivity.newIntent(activity))
    }

    /**
     * Makes a three-way choice. An active discount wins first, even for premium users, and
     * navigateToOffer then shows the tutorial to them. Otherwise a non-premium user gets the
     * paywall with the DeepLink origin, and a premium user gets the tutorial. Example:
     * discountActive false and isActive false leads to PaywallActivity through navigateToPremium.
     */
    override fun navigateToAdminDiscount(origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin) {
        when {
            premiumProvider.discountActive -> navigateToOffer(origin)
            !premiumProvider.isActive -> navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.DeepLink)
            else -> activity.startActivity(PremiumTutorialActivity.newIntent(activity))
        }
    }

    /**
     * Non-premium users get OfferActivity, which receives only the origin. Premium users get the
     * premium tutorial.
     */
    override fun navigateToOffer(origin: AnalyticsEvent.PremiumScreenSpecialOffer.Origin, sku: String?) {
        if (!premiumProvider.isActive) {
            activity.startActivity(OfferActivity.newIntent(activity, origin))
        } else {
            activity.startActivity(PremiumTutorialActivity.newIntent(activity))
        }
    }

    /**
     * profileDetail turns the key into a ProfileDetail. When it returns null nothing starts, so an
     * unmatched key does nothing. The single and chip variants below follow the same rule.
     */
    override fun navigateToMultipleDetailActivity(
        profileDetailKey: ProfileDetailKey,
        preselectedKeys: List<String>?
    ) {
        profileDetail(profileDetailKey)?.let {
            activity.startActivity(ProfileDetailMultipleActivity.newIntent(activity, it, preselectedKeys))
        }
    }

    /**
     * Also forwards defaultValue as the preselected answer, plus the onboarding flag, to the
     * single-choice screen.
     */
    override fun navigateToSingleDetailActivity(
        profileDetailKey: ProfileDetailKey,
        defaultValue: String?,
        onboarding: Boolean
    ) {
        profileDetail(profileDetailKey)?.let {
            activity.startActivity(ProfileDetailSingleActivity.newIntent(activity, it, defaultValue, onboarding))
        }
    }

    /**
     * Same lookup as the multiple-choice variant, but opens the chips screen with the preselected
     * keys.
     */
    override fun navigateToChipDetailActivity(profileDetailKey: ProfileDetailKey, preselectedKeys: List<String>?) {
        profileDetail(profileDetailKey)?.let {
            activity.startActivity(ProfileDetailChipsActivity.newIntent(activity, it, preselectedKeys))
        }
    }

    /**
     * The distance may be null. The travel screen's result goes straight to the caller's callback.
     */
    override fun navigateToTravelLocation(distance: Int?, onActivityResult: (ActivityResult) -> Unit) {
        activity.startActivityWithResult(TravelLocationActivity.newIntent(activity, distance), onActivityResult)
    }

    /**
     * Unlike the other result routes here, this one hands the caller a typed
     * ShowPowerMessageResult, not a raw ActivityResult.
     */
    override fun navigateToShowPowerMessage(
        userId: UserId,
        received: Boolean,
        declined: Boolean,
        origin: AnalyticsEvent.PowerMessageReceivedOpen.Origin,
        relationToMe: Boolean,
        onActivityResult: (ShowPowerMessageResult) -> Unit
    ) {
        // The request bundles the id and flags; the result callback receives the parsed result.
        activity.showPowerMessageWithResult(
            ShowPowerMessageRequest(userId, received, declined, origin, relationToMe),
            onActivityResult)
    }

    /**
     * The user id arrives as a raw Long. Here it is wrapped in UserId and bundled with name, photo
     * and blur hash into the PowerMessagedUser that the send screen receives.
     */
    override fun navigateToSendPowerMessage(
        userId: Long,
        userName: String,
        userPhoto: String?,
        blurHash: String?,
        onActivityResult: (ActivityResult) -> Unit
    ) {
        activity.startActivityWithResult(SendPowerMessageActivity.newIntent(activity,
            PowerMessagedUser(
                UserId(userId),
                userName,
                userPhoto,
                blurHash,
            )
        ), onActivityResult)
    }

    /**
     * The match screen takes the unwrapped id value plus display data, and its result goes back
     * through onActivityResult.
     */
    override fun openMatchScreen(
        userId: UserId,
        userName: String,
        userPhoto: String?,
        userBlurHash: String?,
        onActivityResult: (ActivityResult) -> Unit
    ) {
        activity.startActivityWithResult(
            MatchActivity.newIntent(
                activity,
                userId.value,
                userName,
                userPhoto,
                userBlurHash
            ), onActivityResult
        )
    }

    /**
     * fromFacePicDialog is forwarded so the photos screen knows it was opened from the
     * face-picture dialog. The caller gets the result.
     */
    override fun navigateToUploadPhoto(fromFacePicDialog: Boolean, onActivityResult: (ActivityResult) -> Unit) {
        activity.startActivityWithResult(ProfilePhotosActivity.newIntent(activity, fromFacePicDialog), onActivityResult)
    }

    /**
     * A fire-and-forget overload. The next overload opens the same screen but delivers its result.
     */
    override fun navigateToUserProfile(
        userId: UserId,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin,
        relationToMe: Boolean
    ) {
        activity.startActivity(UserDetailActivity.newIntent(activity, userId.value, origin, relationToMe))
    }

    /**
     * Uses the same intent as the overload above, launched through startActivityWithResult.
     */
    override fun navigateToUserProfile(
        userId: UserId,
        origin: AnalyticsEvent.ProfileDetailOpen.Origin,
        relationToMe: Boolean,
        onActivityResult: (ActivityResult) -> Unit
    ) {
        activity.startActivityWithResult(
            UserDetailActivity.newIntent(activity, userId.value, origin, relationToMe),
            onActivityResult
        )
    }

    /**
     * The two flags tell the required-fields screen whether to ask for a name, a birthday, or
     * both.
     */
    override fun navigateToRequiredProfileFields(requireName: Boolean, requireBirthday: Boolean) {
        activity.startActivity(RequiredProfileFieldsActivity.newIntent(activity, requireName, requireBirthday))
    }

    override fun navigateToResetPasswordSuccess() {
        activity.startActivity(ResetPasswordSuccessActivity.newIntent(activity))
    }

    /**
     * isFromChat is forwarded so the report screen knows where it was opened from.
     */
    override fun navigateToReport(userId: Long, isFromChat: Boolean) {
        activity.startActivity(ReportActivity.newIntent(activity, userId, isFromChat))
    }

    /**
     * Dispatches in two steps: first on the Destination family (settings, edit profile, my
     * profile, profile completeness), then on the concrete case. Most cases call other methods of
     * this class instead of building intents, so premium checks, consent and profile-detail lookup
     * stay in one place. Most branches ignore onActivityResult.
     */
    override fun navigateToDestination(destination: Destination, onActivityResult: (ActivityResult) -> Unit) {
        when (destination) {
            is SettingsDestination -> {
                when (destination) {
                    // The privacy options form gets an empty completion lambda, so nothing here
                    // reacts to what the user chooses.
                    SettingsDestination.AdsConsent -> adsConsentManager.showPrivacyOptionsForm(
                        activity) {}
                    // Account deletion is routed to FreezeActivity in the Normal freeze state.
                    SettingsDestination.Delete -> activity.startActivity(FreezeActivity.newIntent(activity, FreezeState.Normal))
                    SettingsDestination.ExternalDestination.Privacy -> navigateToPrivacy()
                    SettingsDestination.ExternalDestination.Terms -> navigateToTerms()
                    // Both this case and Support further down end in sendFeedback, which goes on
                    // to contactSupport.
                    SettingsDestination.Feedback.Email -> sendFeedback()
                    SettingsDestination.Feedback.Store -> navigateToPlayStore()
                    SettingsDestination.Feedback.Chooser -> Unit
                    is SettingsDestination.Email -> {
                        // Falls back to the user's stored email when the destination has none. The
                        // last argument is false here and for ChangeName, and true for AboutMe and
                        // the social links.
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.Email,
                                destination.email ?: userProvider.email,
                                false
                            )
                        )
                    }
                    // Settings reuses the regular filter screen and tags it with the Settings
                    // origin.
                    SettingsDestination.Filter -> navigateToFilters(AnalyticsEvent.Filters.Origin.Settings)
                    SettingsDestination.Language -> {
                        activity.startActivity(SingleChoiceActivity.newIntent(activity, SingleChoiceType.Language))
                    }
                    SettingsDestination.ManageAccount -> {
                        activity.startActivity(SingleChoiceActivity.newIntent(activity, SingleChoiceType.ManageAccount))
                    }
                    is SettingsDestination.MeasurementUnits -> {
                        // Preselects the unit option that matches userProvider.metricUnits by
                        // indexing the value keys. The list needs at least two entries in
                        // metric-then-imperial order, or the wrong option is preselected or the
                        // index is out of bounds.
                        navigateToSingleDetailActivity(
                            ProfileDetail.MeasurementUnits.key,
                            when (userProvider.metricUnits) {
                                true -> ProfileDetail.MeasurementUnits.getValueKeys(activity.resources)[0] // Metric
                                false -> ProfileDetail.MeasurementUnits.getValueKeys(activity.resources)[1] // Imperial
                            }
                        )
                    }
                    SettingsDestination.Notifications -> activity.startActivity(
                        NotificationsSettingsActivity.newIntent(
                            activity
                        )
                    )
                    SettingsDestination.Password -> activity.startActivity(
                        PasswordActivity.newIntent(
                            activity
                        )
                    )
                    SettingsDestination.PrivatePhotosAccess -> {
                        activity.startActivity(
                            PrivatePhotosAccessActivity.newIntent(
                                activity
                            )
                        )
                    }
                    // Opens the store's subscription management page with a plain VIEW intent, not
                    // a custom tab.
                    SettingsDestination.Subscriptions -> {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/account/subscriptions".toUri()
                            )
                        )
                    }
                    SettingsDestination.Support -> sendFeedback()
                    // The tag lookup stops a second theme dialog from stacking when the option is
                    // tapped while one is already showing or has been restored under that tag.
                    SettingsDestination.Theme -> activity.supportFragmentManager.let { fm ->
                        if (fm.findFragmentByTag("choose_theme") !is ThemeDialog) {
                            ThemeDialog.newInstance().show(fm, "choose_theme")
                        }
                    }
                    is SettingsDestination.Security -> {
                        // Security has no screen of its own and opens the shared nested-settings
                        // activity with the Security type.
                        activity.startActivity(
                            NestedSettingsActivity.newIntent(activity, NestedSettingsType.Security)
                        )
                    }
                }
            }

            is EditProfileDestination -> {
                // Cases that pass a plain value (Alcohol, Body, Relationship, Hair, Eyes) give it
                // directly as the preselected key. Smoking, Zodiac, IdentifyAs and Sexuality pass
                // the key of a nullable value, so an unset value means null and nothing
                // preselected.
                when (destination) {
                    is EditProfileDestination.AboutMe -> {
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.About,
                                destination.bio,
                                true
                            )
                        )
                    }
                    is EditProfileDestination.Alcohol -> {
                        // The destination's alcohol value is used directly as the default key.
                        navigateToSingleDetailActivity(ProfileDetailKey.ALCOHOL, destination.alcohol)
                    }
                    is EditProfileDestination.Body -> {
                        // Same pattern as Alcohol, with the body value.
                        navigateToSingleDetailActivity(ProfileDetailKey.BODY, destination.body)
                    }
                    is EditProfileDestination.ChangeBirthday -> {
                        // This is the only branch in navigateToDestination that calls
                        // onActivityResult: the picked date goes back as EXTRA_BIRTHDAY.
                        datePicker(
                            destination.birthday?.toDate(),
                            remoteConfig.minimumAge,
                        ) {
                            // The picked date is formatted with zulu and wrapped in a made-up
                            // RESULT_OK ActivityResult, so the caller handles it like a real
                            // activity result. The picker starts at the current birthday, or unset
                            // when null, and is limited by remoteConfig.minimumAge.
                            onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra(EditProfileViewModel.EXTRA_BIRTHDAY, it.zulu)))
                        }.show(activity.supportFragmentManager, "date_picker")
                    }
                    is EditProfileDestination.ChangeName -> {
                        // Name editing uses the single-input screen with the current name
                        // prefilled and the last argument false.
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.Name,
                                destination.name,
                                false
                            )
                        )
                    }
                    is EditProfileDestination.Eyes -> {
                        // Eyes uses the same direct-value pattern as Alcohol.
                        navigateToSingleDetailActivity(ProfileDetailKey.EYES, destination.eyes)
                    }
                    is EditProfileDestination.ExternalDestination.Instagram -> {}
                    is EditProfileDestination.Hair -> {
                        // Hair uses the same direct-value pattern as Alcohol.
                        navigateToSingleDetailActivity(ProfileDetailKey.HAIR, destination.hair)
                    }
                    is EditProfileDestination.IdentifyAs -> {
                        // Gender counts as private data. Without consent, the consent screen opens
                        // first. A RESULT_OK reply dispatches this same destination again, with an
                        // empty callback, and any other result code drops the request. The retry
                        // reaches the picker only if privateDataConsentGiven now reads true;
                        // otherwise consent opens again.
                        if (userProvider.privateDataConsentGiven) {
                            navigateToSingleDetailActivity(
                                ProfileDetailKey.GENDER,
                                destination.gender?.key
                            )
                        } else navigateToConsent { result ->
                            if (result.resultCode == Activity.RESULT_OK) navigateToDestination(destination) {}
                        }
                    }
                    is EditProfileDestination.Interests -> activity.startActivity(
                        InterestsActivity.newIntent(activity)
                    )
                    is EditProfileDestination.LookingFor -> {
                        // Each selected entry is mapped to its key for preselection. An empty list
                        // is passed as an empty list, not as null.
                        navigateToMultipleDetailActivity(ProfileDetailKey.LOOKING_FOR,
                            destination.lookingFor.map { it.key })
                    }
                    is EditProfileDestination.Music -> {
                        // Music has two cases, and each opens its own picker activity with no
                        // preselection passed in.
                        when (destination) {
                            EditProfileDestination.Music.FavoriteArtists ->
                                activity.startActivity(FavoriteArtistsPickerActivity.newIntent(activity))
                            EditProfileDestination.Music.FavoriteSong ->
                                activity.startActivity(FavoriteSongPickerActivity.newIntent(activity))
                        }
                    }
                    // None is an explicit no-op, so a destination with nothing to open can still
                    // be dispatched safely.
                    EditProfileDestination.None -> {}
                    EditProfileDestination.Photos -> {
                        // Photos opens without the fromFacePicDialog argument that
                        // navigateToUploadPhoto passes.
                        activity.startActivity(ProfilePhotosActivity.newIntent(activity))
                    }
                    is EditProfileDestination.Piercing -> {
                        // Piercing passes the textual form of its value as the preselected key.
                        // Tattoo does the same further down.
                        navigateToSingleDetailActivity(ProfileDetailKey.PIERCINGS,
                            destination.piercing.toString())
                    }
                    is EditProfileDestination.Premium -> navigateToPremium(destination.origin, destination.featureKey)
                    // Delegates so this entry and the MyProfile and top-level routes open the same
                    // completeness screen.
                    EditProfileDestination.ProfileCompleteness -> navigateToProfileCompleteness()
                    is EditProfileDestination.Relationship -> {
                        // The relationship value goes through directly, like Alcohol.
                        navigateToSingleDetailActivity(
                            ProfileDetailKey.RELATIONSHIP_STATUS,
                            destination.relationship
                        )
                    }
                    is EditProfileDestination.Sexuality -> {
                        // Sexuality gets the same consent gate and re-dispatch as IdentifyAs.
                        if (userProvider.privateDataConsentGiven) {
                            navigateToSingleDetailActivity(
                                ProfileDetailKey.SEXUALITY,
                                destination.sexuality?.key
                            )
                        } else navigateToConsent { result ->
                            if (result.resultCode == Activity.RESULT_OK) navigateToDestination(destination) {}
                        }
                    }
                    is EditProfileDestination.Smoking -> {
                        // A null smoking value becomes a null default, so nothing is preselected.
                        navigateToSingleDetailActivity(
                            ProfileDetailKey.SMOKING,
                            destination.smoking?.key
                        )
                    }
                    is EditProfileDestination.Tattoo -> {
                        // Tattoo uses the same toString conversion as Piercing.
                        navigateToSingleDetailActivity(ProfileDetailKey.TATTOO,
                            destination.tattoo.toString())
                    }
                    is EditProfileDestination.Verification -> {
                        // While a verification request is WAITING, the success screen is shown
                        // instead of a new attempt. Any other status logs ProfileVerifyProfileTap
                        // and opens verification, forwarding hasNoProfilePhoto as the upload flag.
                        // The MyProfile case repeats this logic.
                        when {
                            destination.status == RequestState.WAITING ->
                                activity.startActivity(VerificationSuccessActivity.newIntent(activity))
                            else -> {
                                eventTracker.trackEvent(AnalyticsEvent.ProfileVerifyProfileTap)
                                activity.startActivity(ProfileVerificationActivity.newIntent(activity, destination.hasNoProfilePhoto))
                            }
                        }
                    }
                    is EditProfileDestination.Zodiac -> {
                        // Zodiac follows the nullable-key pattern of Smoking.
                        navigateToSingleDetailActivity(
                            ProfileDetailKey.ZODIAC_SIGN,
                            destination.zodiac?.key
                        )
                    }
                    is EditProfileDestination.Instagram -> {
                        // Each social-link case logs EditProfileAddSocialLinkTap with its own
                        // network before opening the single-input editor with the current
                        // username. Snapchat and Kik below do the same.
                        eventTracker.trackEvent(AnalyticsEvent.EditProfileAddSocialLinkTap(AnalyticsEvent.SocialNetwork.Instagram))
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.Instagram,
                                destination.username,
                                true
                            )
                        )
                    }
                    is EditProfileDestination.Snapchat -> {
                        eventTracker.trackEvent(AnalyticsEvent.EditProfileAddSocialLinkTap(AnalyticsEvent.SocialNetwork.Snapchat))
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.Snapchat,
                                destination.username,
                                true
                            )
                        )
                    }
                    is EditProfileDestination.Kik -> {
                        eventTracker.trackEvent(AnalyticsEvent.EditProfileAddSocialLinkTap(AnalyticsEvent.SocialNetwork.Kik))
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.Kik,
                                destination.username,
                                true
                            )
                        )
                    }
                }
            }

            is MyProfileDestination -> {
                // My-profile actions mostly delegate to the public methods above. The only extra
                // logic is the verification status check.
                when (destination) {
                    MyProfileDestination.EditProfile -> navigateToEditProfile()
                    is MyProfileDestination.Premium -> navigateToPremium(destination.origin, destination.featureKey)
                    MyProfileDestination.PremiumTutorial -> activity.startActivity(PremiumTutorialActivity.newIntent(activity))
                    // Preview reuses EditProfileActivity, opened on its PREVIEW section.
                    MyProfileDestination.PreviewProfile -> {
                        activity.startActivity(
                            EditProfileActivity.newIntent(
                                activity,
                                EditProfileActivity.Section.PREVIEW
                            )
                        )
                    }
                    // Opens the top-level settings screen. Its entries come back here as
                    // SettingsDestination cases.
                    MyProfileDestination.Settings ->
                        activity.startActivity(SettingsActivity.newIntent(activity))
                    is MyProfileDestination.SpecialOffer -> navigateToOffer(destination.origin)
                    // Opens the same completeness screen as the edit-profile case.
                    MyProfileDestination.ProfileCompleteness -> navigateToProfileCompleteness()
                    is MyProfileDestination.Verification -> {
                        // Same WAITING check and tracking as the edit-profile Verification case.
                        when {
                            destination.status == RequestState.WAITING ->
                                activity.startActivity(VerificationSuccessActivity.newIntent(activity))
                            else -> {
                                eventTracker.trackEvent(AnalyticsEvent.ProfileVerifyProfileTap)
                                activity.startActivity(ProfileVerificationActivity.newIntent(activity, destination.hasNoProfilePhoto))
                            }
                        }
                    }
                }
            }

            is ProfileCompletenessDestination -> {
                // Profile-completeness entries open the same editors as the matching edit-profile
                // cases.
                when (destination) {
                    is ProfileCompletenessDestination.Bio -> {
                        activity.startActivity(
                            ProfileDetailSingleInputActivity.newIntent(
                                activity,
                                ProfileDetail.About,
                                destination.bio,
                                true
                            )
                        )
                    }
                    is ProfileCompletenessDestination.LookingFor -> {
                        // Keys are mapped the same way as in the edit-profile LookingFor case.
                        navigateToMultipleDetailActivity(ProfileDetailKey.LOOKING_FOR, destination.lookingFor.map { it.key })
                    }
                    ProfileCompletenessDestination.Photos -> {
                        activity.startActivity(ProfilePhotosActivity.newIntent(activity))
                    }
                    is ProfileCompletenessDestination.Verification -> {
                        // Unlike the other two Verification cases, this one has no WAITING check.
                        // It always logs the tap and opens verification.
                        eventTracker.trackEvent(AnalyticsEvent.ProfileVerifyProfileTap)
                        activity.startActivity(ProfileVerificationActivity.newIntent(activity, destination.hasNoProfilePhoto))
                    }
                }
            }
        }
    }

    /**
     * The consent result goes to the caller. The IdentifyAs and Sexuality cases use it to decide
     * whether to retry.
     */
    override fun navigateToConsent(onActivityResult: (ActivityResult) -> Unit) {
        activity.startActivityWithResult(ConsentActivity.newIntent(activity), onActivityResult)
    }

    /**
     * The URL comes from ApplicationProperties and opens in a custom tab through openWebView.
     */
    override fun navigateToPrivacy() {
        openWebView(applicationProperties.privacyPolicyUrl)
    }

    /**
     * Same as privacy, using the terms-of-use URL.
     */
    override fun navigateToTerms() {
        openWebView(applicationProperties.termsOfUseUrl)
    }

    /**
     * The toolbar takes the theme's colorBackground so the tab matches the app, and the page title
     * is shown.
     */
    override fun openWebView(uri: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(activity.themedAttr(android.R.attr.colorBackground))
            .setShowTitle(true)
            .build()
        // Fallback when no custom tabs browser can handle the uri
        activity.startChromeActivity(customTabsIntent, uri) {
            // The fallback uses a plain VIEW intent on the same uri, so the default handler opens
            // it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: uri limits handlers to email apps. The recipient is
     * helpMail. A chooser is always shown. If nothing can handle it, the ActivityNotFoundException
     * is logged and the method returns.
     */
    override fun contactSupport(subject: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf(applicationProperties.helpMail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            activity.startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (e: ActivityNotFoundException) {
            // localizedMessage can be null, so the exception's toString is used instead.
            logE(e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Opens an email app's main screen, not a compose screen. NEW_TASK runs it in its own task. If
     * no app handles the category, a toast with error_no_mail_app is shown instead.
     */
    override fun openEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.toast(R.string.error_no_mail_app)
        }
    }

    /**
     * Below API 26 the package and uid go in plain-string extras. From API 26 only the package
     * goes, in Settings.EXTRA_APP_PACKAGE.
     */
    override fun goToNotificationsSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            } else {
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }
        }
        activity.startActivity(intent)
    }

    override fun openGoToNotificationSettingsDialog(
        onSettingsOpened: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        // The positive button starts the system settings screen first and then calls
        // onSettingsOpened. Cancel passes onCancelClicked straight through.
        normalDialog(
            title = activity.getString(R.string.notification_permission_dialog_title),
            message = activity.getString(R.string.notification_permission_dialog_description),
            true,
            positiveButtonTextRes = R.string.notification_permission_dialog_positive,
            negativeButtonTextRes = R.string.cancel,
            positiveAction = {
                goToNotificationsSettings()
                onSettingsOpened()
            },
            negativeAction = onCancelClicked
        ).show(activity.supportFragmentManager, "notification_permission")
    }

    /**
     * The dialog cannot be cancelled and has no negative button, so the positive button, which
     * dismisses it, is the only way out.
     */
    override fun openVerificationIsAlreadyPendingDialog() {
        NormalDialogFragment.newInstance(
            title = activity.getString(R.string.chat_verification_ongoing_dialog_title),
            message = activity.getString(R.string.chat_verification_ongoing_dialog_description),
            isCancelable = false,
            showNegative = false,
            positiveString = R.string.chat_verification_ongoing_dialog_button,
            negativeString = null,
        ).apply { onPositiveClick = { dismiss() } }
            .show(activity.supportFragmentManager, "ongoing_chat_verification")
    }

    /**
     * The dialog receives onVerificationRequested directly; this class does not track whether it
     * fires.
     */
    override fun openRequestVerificationDialog(
        imageUrl: String?,
        isOtherUserVerified: Boolean,
        onVerificationRequested: () -> Unit
    ) {
        RequestChatVerificationDialogFragment
            .newInstance(imageUrl, isOtherUserVerified, onVerificationRequested)
            .show(activity.supportFragmentManager, "request_chat_verification_dialog")
    }

    /**
     * The positive button calls onCancel. No negative action is passed, so the negative button
     * only closes the dialog.
     */
    override fun openCancelVerificationDialog(onCancel: () -> Unit) {
        normalDialog(
            title = "",
            message = activity.getString(R.string.chat_verification_cancel_dialog_description),
            positiveButtonTextRes = R.string.chat_verification_cancel_dialog_button_positive,
            negativeButtonTextRes = R.string.chat_verification_cancel_dialog_button_negative,
            positiveAction = { onCancel() },
        ).show(activity.supportFragmentManager, "cancel_chat_verification")
    }

    /**
     * The positive button calls onDecline. As in the cancel dialog, no negative action is passed.
     */
    override fun openDeclineVerificationDialog(onDecline: () -> Unit) {
        normalDialog(
            title = activity.getString(R.string.chat_verification_decline_dialog_title),
            message = activity.getString(R.string.chat_verification_decline_dialog_description),
            positiveButtonTextRes = R.string.chat_verification_decline_dialog_button_positive,
            negativeButtonTextRes = R.string.chat_verification_decline_dialog_button_negative,
            positiveAction = { onDecline() },
        ).show(activity.supportFragmentManager, "decline_chat_verification")
    }

    /**
     * The store URL comes from ApplicationProperties. Unlike contactSupport, a missing handler is
     * not caught here.
     */
    override fun navigateToPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW, applicationProperties.appStoreUrl.toUri())
        activity.startActivity(intent)
    }

    /**
     * The feedback string serves as both the email subject and the chooser title.
     */
    override fun sendFeedback() {
        contactSupport(
            activity.getString(R.string.feedback),
            activity.getString(R.string.feedback)
        )
    }

    override fun cropImage(uri: Uri, onCropResult: () -> Unit) {}

    /**
     * CLEAR_TASK with NEW_TASK wipes the current task before MainActivity starts, so nothing from
     * the session stays on the back stack. finish() then ends the calling activity as well.
     */
    override fun restartApp() {
        activity.startActivity(
            MainActivity.newIntent(activity)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
        activity.finish()
    }

    /**
     * After the premium tutorial, sends the user to where the unlocked feature lives.
     * PowerMessage, Rewinds, Ads and UnlimitedLikes all go to swiping. AdvancedFilters opens
     * filters with the Tutorial origin.
     */
    override fun navigateFromPremiumTutorial(featureKey: PaidFeatureKey) {
        when (featureKey) {
            PaidFeatureKey.Likes -> navigateToLikes()
            PaidFeatureKey.History -> navigateToHistory()
            PaidFeatureKey.PowerMessage -> navigateToSwiping()
            PaidFeatureKey.TravelingLocation -> navigateToTravelLocation()
            PaidFeatureKey.PrivateMode -> navigateToMyProfile()
            PaidFeatureKey.Rewinds -> navigateToSwiping()
            PaidFeatureKey.Stickers -> navigateToConversations()
            PaidFeatureKey.Album -> navigateToAlbum()
            PaidFeatureKey.Ads -> navigateToSwiping()
            PaidFeatureKey.UnlimitedLikes -> navigateToSwiping()
            PaidFeatureKey.AdvancedFilters -> navigateToFilters(AnalyticsEvent.Filters.Origin.Tutorial)
        }
    }

    /**
     * goTo runs every time, so the coordinator always records the target section. A
     * DashboardActivity starts only when the host is not one. CLEAR_TOP makes a dashboard already
     * in the task come back with the screens above it cleared.
     */
    private fun openSection(section: Section) {
        dashboardCoordinator.goTo(section.name)
        if (activity !is DashboardActivity) {
            activity.startActivity(
                DashboardActivity
                    .newIntent(activity, section)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * first throws NoSuchElementException when no entry of sections has the given name, so every
     * DashboardSectionName must match one.
     */
    override fun navigateToDashboardSection(section: DashboardSectionName) {
        openSection(sections.first { it.name == section })
    }

    /**
     * Inside the dashboard, it switches the section and pushes the paywall for non-premium users.
     * Elsewhere, non-premium users get the dashboard and paywall started together with the paywall
     * on top, and premium users get only the dashboard. This outside path neither calls goTo nor
     * adds CLEAR_TOP, unlike openSection.
     */
    override fun navigateToDashboardSectionWithPaywall(
        sectionName: DashboardSectionName,
        origin: AnalyticsEvent.PremiumScreenOpen.Origin,
        featureKey: PaidFeatureKey
    ) {
        val section = sections.first { it.name == sectionName }
        if (activity is DashboardActivity) {
            dashboardCoordinator.goTo(section.name)
            if (!premiumProvider.isActive) {
                activity.startActivity(PaywallActivity.newIntent(activity, origin, featureKey))
            }
        } else when {
            !premiumProvider.isActive -> activity.startActivities(
                arrayOf(
                    DashboardActivity
                        .newIntent(activity, section),
                    PaywallActivity.newIntent(activity, origin, featureKey)
                )
            )
            else -> activity.startActivity(
                DashboardActivity.newIntent(activity, section)
            )
        }
    }

    /**
     * Builds the intent for a chat shortcut. The ChatActivity intent is wrapped by
     * verificationIntent and given ACTION_VIEW, because Android shortcut intents must carry an
     * action.
     */
    override fun intentForChatShortcut(userId: Long): Intent =
        verificationIntent(activity) { ChatActivity.newIntent(activity, userId) }.setAction(Intent.ACTION_VIEW)
}
