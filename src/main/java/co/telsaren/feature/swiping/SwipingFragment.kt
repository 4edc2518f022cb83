/*
 * Hosts the Compose swiping screen and turns its card and dialog callbacks into view-model
 * updates, analytics events and navigation. Each swipe passes through onSwiped, which sends it by
 * kind of card and direction to the view model and then refreshes the stack. Results coming back
 * from the profile, power-message and match screens re-enter the same paths: handleMatch,
 * openPowerMessage and the card stack. The rewarded-ad provider is set up in onCreate. The
 * location launcher is registered in onViewCreated and the notification launcher on demand, and
 * onDestroy unregisters both.
 */
package co.telsaren.feature.swiping

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.telsaren.core.ads.AdsSdkConfig
import co.telsaren.core.session.SessionState
import co.telsaren.feature.swiping.model.SwipingAd
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.swiping.model.SwipingPromo
import co.telsaren.feature.swiping.model.profilePhoto
import com.selbevan.ads.rewarded.RewardedAdProvider
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.extension.areNotificationsEnabled
import com.selbevan.core.extension.toast
import com.selbevan.core.location.CurrentLocationHandler
import com.selbevan.core.location.LocationError
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.RewardedAdsConfig
import com.selbevan.featureflags.feature.SwipingFeatureFlags
import com.selbevan.swiping.SwipeDirection
import com.selbevan.swiping.SwipingItem
import com.selbevan.swiping.SwipingStackState
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.EXTRA_PROFILE_DISLIKE
import com.selvevan.core.EXTRA_PROFILE_LIKE
import com.selvevan.core.EXTRA_PROFILE_PM_SEND
import com.selvevan.core.Navigator
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.core.contractIntentLauncherWithResult
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.core.shouldGoToSettingsNotifications
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class SwipingFragment : Fragment() {

    /**
     * Resolved lazily with the host activity as a parameter, so it is first read only once the
     * fragment is attached; requireActivity throws before that.
     */
    val navigator: Navigator by inject { parametersOf(requireActivity()) }
    private val locationHandler: CurrentLocationHandler by inject()
    /**
     * Scoped to the activity, so this view model and its state are shared with anything else in
     * the same activity that asks for it.
     */
    val viewModel: SwipingViewModel by activityViewModel()
    private val sessionState: SessionState by inject()
    private val userProvider: UserProvider by inject()
    private val premiumProvider: PremiumProvider by inject()
    private val swipingFeatureFlags: SwipingFeatureFlags by inject()
    private val rewardedAdProvider: RewardedAdProvider by inject { parametersOf(requireActivity()) }
    private val remoteLogger: RemoteLogger by inject()
    private val billingLifecycle: BillingLifecycle by inject()
    private val featureFlags: FeatureFlags by inject()
    private val applicationProperties: ApplicationProperties by inject()
    private val eventTracker: EventTracker by inject()

    /**
     * Assigned in onViewCreated; handleLocationError relies on that having run, and onDestroy
     * checks isInitialized because the view may never have been created.
     */
    private lateinit var locationUnresolvedLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Stays null until the user asks for notification permission on API 33 or higher; onDestroy
     * unregisters it when set.
     */
    private var notificationsPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Acts only when the other profile has already liked this user, so a like becomes a match;
     * when the match screen hands back, the Play Store review flow is started in the lifecycle
     * scope.
     */
    fun handleMatch(profile: SwipingProfile) {
        if (profile.receivedRelation.liked) {
            viewModel.trackMatch()
            viewModel.dismissTooltip()
            navigator.openMatchScreen(
                profile.id,
                profile.name,
                profile.profilePhoto?.large,
                profile.profilePhoto?.blurHash
            ) {
                lifecycleScope.launch {
                    showPlayStoreRating()
                }
            }
        }
    }

    /**
     * handleMatch runs on every return from the power-message screen, whatever the result code;
     * only RESULT_OK also tells the view model the message went out.
     */
    fun navigateToSendPowerMessage(profile: SwipingProfile) {
        navigator.navigateToSendPowerMessage(
            profile.id.value,
            profile.name,
            profile.profilePhoto?.large,
            profile.profilePhoto?.blurHash,
            onActivityResult = { result ->
                // A sent power message takes the card away as a power swipe.
                if (result.resultCode == Activity.RESULT_OK) viewModel.powerMessageSent()
                handleMatch(profile)
            }
        )
    }

    private fun openPhotoUpload() {
        // Coming back from the upload screen is passed on as a negative "having fun" answer, so
        // while the feedback flag is on it marks the feedback dialog as declined.
        navigator.navigateToUploadPhoto {
            handleHavingFun(false)
        }
    }

    fun openPowerMessage(profile: SwipingProfile, fromProfile: Boolean = false) {
        // The tap is tracked before availability is checked, so it is counted even when no message
        // can be sent.
        viewModel.trackPowerMessageSent(fromProfile = fromProfile)
        if (viewModel.checkPowerMessageAvailability()) {
            navigateToSendPowerMessage(profile)
        } else {
            // With no power messages left, premium users get the out-of-messages dialog and
            // everyone else gets the paywall, whose result is ignored.
            val isPremium = viewModel.viewState.value.premium
            if (isPremium) {
                viewModel.showOutOfPowerMessagesDialog()
            } else {
                navigator.navigateToPaywall(
                    AnalyticsEvent.PremiumScreenOpen.Origin.Swiping,
                    PaidFeatureKey.PowerMessage,
                    onActivityResult = {}
                )
            }
        }
    }

    private fun handleHavingFun(positive: Boolean) {
        // With the feedback-rating flag off, nothing is tracked, stored or shown.
        if (!featureFlags.feedbackRatingEnabled) return

        viewModel.trackHavingFun(havingFun = positive)
        viewModel.hideDialog()
        // A positive answer stores acceptance and asks for a store review; a negative one stores
        // the decline and opens the negative-feedback dialog.
        if (positive) {
            userProvider.feedbackDialogAlreadyAccepted = true
            lifecycleScope.launch {
                showPlayStoreRating()
            }
        } else {
            userProvider.feedbackDialogDeclined = true
            viewModel.showNegativeFeedbackDialog()
        }
    }

    private fun handleLocationError(locationError: LocationError) {
        locationHandler.handleLocationError(locationError, requireActivity(), locationUnresolvedLauncher)
    }

    /**
     * Only promo cards send a view event; ads and profiles do nothing when they appear.
     */
    private fun onCardAppeared(item: SwipingItem) {
        when (item) {
            is SwipingItem.Ad -> Unit
            is SwipingItem.Promo -> eventTracker.trackEvent(AnalyticsEvent.WlmPromoCardView)
            is SwipingItem.Profile -> Unit
        }
    }

    private fun onSwiped(item: SwipingItem, swipeDirection: SwipeDirection) {
        when (item) {
            is SwipingItem.Ad -> {
                // The cast assumes every ad item in the stack is a SwipingAd, and the same holds
                // for profiles and promos below.
                val ad = item as SwipingAd
                viewModel.reportAdSwipe()
                viewModel.reportAdShown(ad)
                viewModel.trackAdSwiped(swipeDirection)
            }
            is SwipingItem.Profile -> {
                val profile = item as SwipingProfile
                viewModel.reportSwipe()
                viewModel.trackProfileSwiped(swipeDirection)
                // The match screen is skipped only when a swipe is both a power swipe and from the
                // card detail. For example, powerSwipe=true with fromCardDetail=false still calls
                // handleMatch for an active premium user.
                if (swipeDirection is SwipeDirection.Right) {
                    if (!swipeDirection.powerSwipe || !swipeDirection.fromCardDetail) {
                        if (premiumProvider.isActive) handleMatch(profile)
                    }
                    // An ordinary right swipe is sent as a like; a power swipe removes the profile
                    // as both liked and power-messaged instead.
                    if (!swipeDirection.powerSwipe) {
                        viewModel.sendSwipe(profile, true)
                    } else {
                        viewModel.removeProfileFromStackAfterPM(
                            profile = profile,
                            like = true,
                            powerMessage = true
                        )
                    }
                } else if (swipeDirection is SwipeDirection.Left) {
                    // Passing on someone who had already liked this user shows the missed-match
                    // notice before the dislike is sent.
                    if (!swipeDirection.powerSwipe) {
                        if (profile.receivedRelation.liked) {
                            viewModel.showMissedMatch()
                        }
                        viewModel.sendSwipe(profile, false)
                    } else {
                        viewModel.removeProfileFromStackAfterPM(
                            profile = profile,
                            like = false,
                            powerMessage = false
                        )
                    }
                    // Checked after every left swipe, power or not; once the dialog is shown, this
                    // is recorded in the session state.
                    if (viewModel.shouldShowPromoteFiltersDialog) {
                        viewModel.showPromoteAdvancedFiltersDialog()
                        sessionState.promoteFiltersDialogShown = true
                    }
                }
            }
            is SwipingItem.Promo -> {
                handlePromoSwipe(item as SwipingPromo, swipeDirection)
            }
        }
        // Runs after every kind of card, so the stack is refreshed whatever branch was taken.
        viewModel.updateSwipingStack()
    }

    fun handlePromoSwipe(
        promo: SwipingPromo,
        swipeDirection: SwipeDirection
    ) {
        // Any direction other than Left counts as a tap: it opens the Likes section behind a
        // paywall and logs a tap. Only Left logs a dismiss.
        if (swipeDirection !is SwipeDirection.Left) {
            navigator.navigateToDashboardSectionWithPaywall(
                sectionName = DashboardSectionName.Likes,
                origin = AnalyticsEvent.PremiumScreenOpen.Origin.Swiping,
                featureKey = PaidFeatureKey.Likes
            )
            eventTracker.trackEvent(AnalyticsEvent.WlmPromoCardTap)
        } else {
            eventTracker.trackEvent(AnalyticsEvent.WlmPromoCardDismiss)
        }
        // The promo is reported as shown in both cases.
        viewModel.reportPromoShown(promo)
    }

    /**
     * The profile detail answers with the action taken there: a like or a pass swipes the card
     * away from the card detail, a power message opens the power message flow.
     */
    private fun openProfile(stackState: SwipingStackState, profile: SwipingProfile) {
        viewModel.trackProfileTap()
        navigator.navigateToUserProfile(profile.id, AnalyticsEvent.ProfileDetailOpen.Origin.Swiping, profile.receivedRelation.liked) { result ->
            val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@navigateToUserProfile
            // Extras are checked in order like, dislike, power message, so when several are true
            // only the first one acts.
            when {
                data.getBooleanExtra(EXTRA_PROFILE_LIKE, false) -> stackState.swipeRight(fromCardDetail = true)
                data.getBooleanExtra(EXTRA_PROFILE_DISLIKE, false) -> stackState.swipeLeft(fromCardDetail = true)
                data.getBooleanExtra(EXTRA_PROFILE_PM_SEND, false) -> openPowerMessage(profile)
            }
        }
    }

    private fun openFilters() {
        viewModel.trackFiltersTap()
        navigator.navigateToFilters(AnalyticsEvent.Filters.Origin.Swiping)
    }

    private fun openUploadPhoto() {
        // Opens the upload from the face-picture dialog, records that dialog as dismissed and then
        // hides it.
        navigator.navigateToUploadPhoto(fromFacePicDialog = true)
        viewModel.trackFacePicDismissed(true)
        viewModel.hideDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ads SDK is initialised first: the provider loads its ad as soon as it observes onCreate.
        AdsSdkConfig.init(requireContext(), applicationProperties.applovinSdkKey) {
        }
        // Observing the fragment lifecycle lets the provider follow onCreate and later lifecycle
        // events by itself.
        lifecycle.addObserver(rewardedAdProvider)
        rewardedAdProvider.addCallback(object : RewardedAdProvider.Callback {

            // Rewards become power messages in the view model.
            override fun onUserRewarded(earnedPMs: Int) {
                viewModel.acknowledgePowerMessageReward(earnedPMs)
            }

            // A failed display shows a generic toast to the user, while the detailed message goes
            // only to the remote log.
            override fun onAdFailedToDisplay(errorMessage: String) {
                toast(getString(com.selvevan.common.ui.resources.R.string.rewarded_ad_error_no_ad))
                remoteLogger.log(errorMessage)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh ComposeView is built each time the view is created, and the screen reads its
        // state from the shared view model.
        return ComposeView(requireContext()).apply {
            setContent {
                ZoeTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding(),
                        color = MaterialTheme.colors.background
                    ) {
                        // Most callbacks are bound straight to fragment methods. The promo-card
                        // click opens the same Likes paywall as a promo swipe, but it logs no
                        // event and does not report the promo as shown.
                        SwipingScreen(
                            onProfileClick = ::openProfile,
                            onPowerMessageClick = ::openPowerMessage,
                            onPowerMessageOpen = ::navigateToSendPowerMessage,
                            onSwiped = ::onSwiped,
                            onFilterClick = ::openFilters,
                            onMissingPhotoClick = ::openPhotoUpload,
                            onLocationError = ::handleLocationError,
                            onFacePicUpload = ::openUploadPhoto,
                            onHavingFunAction = ::handleHavingFun,
                            onSendFeedback = ::sendFeedback,
                            onGoToHistory = navigator::navigateToHistory,
                            onMatch = ::handleMatch,
                            onAllowNotifications = ::requestNotificationsPermissions,
                            onShowRewardAd = {
                                rewardedAdProvider.showRewardedAd(RewardedAdsConfig.TriggerKey.OUT_OF_PM)
                            },
                            onPaywallOpen = { origin, paidFeatureKey ->
                                navigator.navigateToPaywall(origin, paidFeatureKey, onActivityResult = {})
                            },
                            onAdvancedFiltersClick = ::openFilters,
                            onPromoCardClick = {
                                navigator.navigateToDashboardSectionWithPaywall(
                                    sectionName = DashboardSectionName.Likes,
                                    origin = AnalyticsEvent.PremiumScreenOpen.Origin.Swiping,
                                    featureKey = PaidFeatureKey.Likes
                                )
                            },
                            onCardAppeared = ::onCardAppeared,
                            launchBillingFlow = { product ->
                                billingLifecycle.launchBillingFlow(requireActivity(), product, userProvider.id)
                            },
                            model = viewModel
                        )
                    }
                }
            }
        }
    }

    private fun requestNotificationsPermissions() {
        // The dialog is hidden before any system prompt appears.
        viewModel.hideDialog()
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions have no
        // prompt, so the user is sent towards the settings dialog instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on the activity's registry, the fragment is already created at this point
            requireActivity().activityResultRegistry.register(
                "request_permission",
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // On grant the view model is told at once; onResume refreshes the same state
                    // later from the system.
                    viewModel.updateNotificationsState(true)
                } else {
                    // After a denial the settings dialog is offered only when
                    // shouldGoToSettingsNotifications allows it; otherwise nothing happens.
                    if (shouldGoToSettingsNotifications()) {
                        navigator.openGoToNotificationSettingsDialog()
                    }
                }
            }.also { notificationsPermissionLauncher = it }.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            navigator.openGoToNotificationSettingsDialog()
        }
    }

    private fun sendFeedback() {
        viewModel.trackSendFeedback()
        viewModel.hideDialog()
        navigator.sendFeedback()
    }

    private suspend fun showPlayStoreRating() {
        // The same flag as handleHavingFun gates the review flow, so match screens end without a
        // review prompt when it is off.
        if (!featureFlags.feedbackRatingEnabled) return

        viewModel.hideDialog()
        val manager = ReviewManagerFactory.create(requireContext())
        // Without the official Play Store app no review can be asked for, and swiping goes on.
        val reviewInfo = try {
            // Suspends until the review info arrives; a ReviewException is logged with its error
            // code and ends the method without launching anything.
            manager.requestReview()
        } catch (e: ReviewException) {
            remoteLogger.log("Review request error: ${e.errorCode}", e)
            return
        }
        // Review info is launched against the current activity.
        manager.launchReview(requireActivity(), reviewInfo)
    }

    override fun onDestroy() {
        // Launchers registered on the activity registry must be unregistered by hand, or their
        // callbacks would outlive this fragment.
        notificationsPermissionLauncher?.unregister()
        notificationsPermissionLauncher = null
        if (::locationUnresolvedLauncher.isInitialized) locationUnresolvedLauncher.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a change the user made in system settings
        // meanwhile shows up in the state.
        viewModel.updateNotificationsState(requireContext().areNotificationsEnabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered under a fixed key on the activity; once the location resolution hands back a
        // result, the card stack is reloaded.
        locationUnresolvedLauncher = requireActivity().contractIntentLauncherWithResult(
            "location_contract_key"
        ) {
            viewModel.updateSwipingStack()
        }
    }
}
