/*
 * Runs the swiping screen: one SwipingViewState flow holds the card stack, dialogs, tooltips,
 * rewind and premium flags, and the screen reads it through viewState. The init block starts
 * collectors that copy session, premium, pricing, boost and WLM-count values into that state as
 * they change. loadData checks location settings and location, then loadSwipingCards fetches
 * profiles, drops duplicates, inserts a promo card and ad placeholders, and publishes the stack.
 * sendSwipe records the swipe, sends it, removes the card on success and lets
 * handleSwipingDialogsFlow choose one follow-up prompt; the dialogCanBeShown flag left by one
 * swipe gates the prompts of the next. The remaining public methods are screen callbacks that set
 * a dialog, tooltip, rewind state or counter.
 */
package co.telsaren.feature.swiping

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import co.telsaren.core.session.SessionController
import co.telsaren.core.session.SessionState
import co.telsaren.core.session.model.SwipingCacheState
import co.telsaren.feature.swiping.dialog.SwipingDialog
import co.telsaren.feature.swiping.domain.NotifyLikesLimitExpirationUseCase
import co.telsaren.feature.swiping.model.SwipingAd
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.swiping.model.SwipingPromo
import co.telsaren.feature.swiping.model.adsInAppNotification
import co.telsaren.feature.swiping.model.getEmptyAd
import co.telsaren.feature.swiping.model.lastSwipe
import co.telsaren.feature.swiping.model.profilePhoto
import co.telsaren.feature.swiping.model.swipingProfile
import co.telsaren.feature.swiping.tutorial.TutorialType
import com.selbevan.ads.banner.BannerAdInfo
import com.selbevan.ads.banner.BannerAdStateHolder
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.ObservableUserProvider
import com.selbevan.core.billing.BillingRepository
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.RelationChangeEvent
import com.selbevan.core.data.RelationChangeManager
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.userType
import com.selbevan.core.data.produceState
import com.selbevan.core.data.toErrorState
import com.selbevan.core.location.CurrentLocationHandler
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.BoostOfferOpenOrigin
import com.selbevan.core.model.DislikeSwipe
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.Match
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.Relation
import com.selbevan.core.model.Relations
import com.selbevan.core.model.State
import com.selbevan.core.model.Swipe
import com.selbevan.core.model.UserId
import com.selbevan.core.moderation.SelbeVanFaceDetector
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selbevan.dynamicpricing.Prediction
import com.selbevan.dynamicpricing.PricingMetadata
import com.selbevan.dynamicpricing.PricingRepository
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selbevan.swiping.RewindDirection
import com.selbevan.swiping.RewindItem
import com.selbevan.swiping.SwipingItem
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.tooltip.TooltipType
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.extensions.isLessThanXTimelessDaysAgo
import com.selvevan.core.extensions.isMoreThanXTimelessDaysAgo
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TimeZone

/**
 * The track* calls used below come from SwipingAnalyticsTracker, whose eventTracker member is
 * supplied through the constructor.
 */
class SwipingViewModel(
    private val sessionState: SessionState,
    private val sessionController: SessionController,
    private val swipingRepository: SwipingRepository,
    private val profileRepository: ProfileRepository,
    private val pricingRepository: PricingRepository,
    private val billingRepository: BillingRepository,
    private val accountRepository: AccountRepository,
    private val powerMessagesRepository: PowerMessagesRepository,
    private val locationHandler: CurrentLocationHandler,
    private val remoteLogger: RemoteLogger,
    internal val remoteConfig: FeatureFlags,
    private val premiumProvider: ObservablePremiumProvider,
    private val userProvider: ObservableUserProvider,
    private val onboardingDataSource: OnboardingDataSource,
    private val faceDetector: SelbeVanFaceDetector,
    internal val inAppNotificationHandler: InAppNotificationHandler,
    private val relationChangeManager: RelationChangeManager,
    private val notifyLikesLimitExpirationUseCase: NotifyLikesLimitExpirationUseCase,
    internal val properties: ApplicationProperties,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    bannerAdStateHolder: BannerAdStateHolder,
    override val eventTracker: EventTracker
) : ViewModel(), SwipingAnalyticsTracker {

    /**
     * WhileSubscribed(5_000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a short gap in observation does not restart it; the value is false
     * until the holder's first emission.
     */
    val showAdBanner: StateFlow<Boolean> = bannerAdStateHolder.visible
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * Seeded from buildInitialState while the object is constructed, so every provider it reads
     * must already be usable. Internal visibility lets other code in the module write the state
     * directly.
     */
    internal val _viewState: MutableStateFlow<SwipingViewState> = MutableStateFlow(value = buildInitialState())
    val viewState: StateFlow<SwipingViewState> = _viewState.asStateFlow()

    /**
     * Starts as true, so the notifications prompt is skipped until the screen reports false
     * through updateNotificationsState.
     */
    private val notificationsEnabled = MutableStateFlow(value = true)

    init {
        // The profile fetch and the clearing of onboarding data happen only for a logged-in user;
        // everything after this runs either way.
        if (userProvider.isLoggedIn) {
            fetchMyProfile()
            onboardingDataSource.clearOnboardingData()
        }

        collectInvalidDataStatus()
        collectPremium()
        collectPricingMetadataStatus()

        // The boost offer collector is started only when boosts are enabled, so a pending offer
        // flag is ignored otherwise.
        if (remoteConfig.boostsEnabled) {
            collectBoostOfferStatus()
            // The boost's Play product is the one Remote Config names: billing queries its price once it is saved.
            viewModelScope.launch { billingRepository.saveOtpBoostProductId(remoteConfig.boostsOtpProductId) }
        }

        collectWlmCount()

        // The suspending stateIn keeps collecting the mapped flow in viewModelScope, and that
        // collection is what calls removeCardById for each Match event; any other event maps to
        // Unit.
        viewModelScope.launch {
            relationChangeManager.relationChangeState
                .map { event ->
                    when (event) {
                        is RelationChangeEvent.Match -> removeCardById(id = event.userId)
                        else -> Unit
                    }
                }
                .stateIn(viewModelScope)
        }

        // Tells the banner holder which placement to use for this screen, once, when the view
        // model is created.
        bannerAdStateHolder.updateBannerAdInfo(
            bannerAdInfo = BannerAdInfo.Swiping(
                placement = bannerAdsFeatureFlags.swipingPlacement
            )
        )
    }

    /**
     * Recomputed on each read. For example, with the dislike offset at 5 it first becomes true on
     * the fifth consecutive dislike of a non-premium user, and stays true until the session marks
     * the dialog as shown.
     */
    val shouldShowPromoteFiltersDialog: Boolean
        get() = run {
            remoteConfig.promoteFiltersDialogEnabled &&
                    !premiumProvider.isActive &&
                    sessionState.consecutiveDislikes >= remoteConfig.promoteFiltersDialogDislikeOffest &&
                    !sessionState.promoteFiltersDialogShown
        }

    /**
     * Waits for the first value that is neither Loading nor a Success without data, so an Error is
     * also handed on; the result goes to handleMyProfileState.
     */
    fun fetchMyProfile() {
        viewModelScope.launch {
            // The stored profile is read once the fetch from the server has been tried.
            handleMyProfileState(profileRepository.getMyProfile(shouldFetch = true).data
                .first { it !is State.Loading && (it !is State.Success || it.responseData != null) })
        }
    }

    /**
     * Each Invalid cache state sets the reloadData flag for the screen and then asks the session
     * controller to reset the cache state.
     */
    private fun collectInvalidDataStatus() {
        viewModelScope.launch {
            sessionState.swipingCacheState.collect { cacheState ->
                if (cacheState == SwipingCacheState.Invalid) {
                    reloadData()
                    sessionController.resetSwipingCache()
                }
            }
        }
    }

    /**
     * Becoming premium strips ads from the current stack and re-enables rewind; a later switch
     * back to non-premium only updates the flag.
     */
    private fun collectPremium() {
        viewModelScope.launch {
            premiumProvider.isActiveFlow.collect { active ->
                update { copy(premium = active) }

                if (active) {
                    removeAds()
                    enableRewind()
                }
            }
        }

        viewModelScope.launch {
            premiumProvider.boostActiveFlow.collect { active ->
                update { copy(boostActive = active) }
            }
        }
    }

    /**
     * Both pricing flags are mirrored so the screen sees the provider's values, including changes
     * made by sendPricingMetadata.
     */
    private fun collectPricingMetadataStatus() {
        viewModelScope.launch {
            premiumProvider.pricingMetadataSentFlow.collect { sent ->
                update { copy(pricingMetadataSent = sent) }
            }
        }

        viewModelScope.launch {
            premiumProvider.dynamicPricingCheckedFlow.collect { checked ->
                update { copy(pricingMetadataChecked = checked) }
            }
        }
    }

    /**
     * fromSwiping is false here so a pending offer keeps the open origin already stored in
     * userProvider.
     */
    private fun collectBoostOfferStatus() {
        viewModelScope.launch {
            userProvider.boostOfferDialogPendingFlow.collect { pending ->
                if (pending) {
                    showBoostOfferDialog(fromSwiping = false)
                }
            }
        }
    }

    private fun collectWlmCount() {
        viewModelScope.launch {
            sessionState.wlmCount.collect { count ->
                update { copy(wlmCount = count) }
            }
        }
    }

    /**
     * Delegates to the handler's timed lookup, which can yield null; loadData treats null as a
     * location error.
     */
    private suspend fun currentLocation(): Location? = locationHandler.getCurrentLocationWithTimeout()

    /**
     * The result ends up in photosWithFace, which lets handleSwipingDialogsFlow skip the face
     * picture dialog. Nothing is checked for a logged-out user.
     */
    internal fun detectFaces(photos: List<ProfilePhoto>) {
        if (!userProvider.isLoggedIn) {
            return
        }

        viewModelScope.launch {
            updateFaceDetected(detected = faceDetector.detectAtLeastOnePublicFace(photos, viewModelScope))
        }
    }

    /**
     * Rewind is only switched on when there is a card to bring back; with no profileToRewind the
     * state is left as it is.
     */
    private fun enableRewind() {
        if (viewState.value.profileToRewind != null) {
            update { copy(rewindState = RewindState.Enabled) }
        }
    }

    /**
     * With dynamic pricing off the fixed subscription product is used; with it on, the product for
     * the stored pricing group is used, falling back to the fixed one when the config has no
     * product for that group.
     */
    private fun getProductId(): String {
        if (!remoteConfig.dynamicPricingConfig.enabled) {
            return remoteConfig.subsProductId
        }

        return remoteConfig.dynamicPricingConfig.dynamicProductId(premiumProvider.pricingGroup)
            ?: remoteConfig.subsProductId
    }

    /**
     * Decides what, if anything, to show after a swipe result. The order is: match, a profile that
     * already liked you, the promote-filters dialog, tooltips, free chat, notifications, face pic,
     * then the premium in-app notification. Every path sets dialogCanBeShown before returning: a
     * swipe that showed something keeps the next one quiet, one that showed nothing lets it prompt.
     */
    private fun handleSwipingDialogsFlow(profile: SwipingProfile, match: Match?, swipe: Swipe) {
        // A match always ends the flow. For a non-premium user whose match is this profile, the
        // profile is marked as having liked them and stored as matchedProfile for the match
        // screen.
        if (match != null) {
            if (!premiumProvider.isActive && match.id == profile.id) {
                val likedProfile = profile.copy(
                    receivedRelation = profile.receivedRelation.copy(liked = true)
                )
                update { copy(matchedProfile = likedProfile) }
            }
            setDialogCanBeShown(false)
            return
        }

        // A profile that already liked the user but produced no match also shows nothing and keeps
        // the next swipe quiet.
        if (profile.receivedRelation.liked) {
            setDialogCanBeShown(false)
            return
        }

        if (shouldShowPromoteFiltersDialog) {
            setDialogCanBeShown(false)
            return
        }

        // Both operands are evaluated, as with a non-short-circuit "or".
        val tooltipsBlocked = !remoteConfig.isTooltipEnabled or !viewState.value.dialogCanBeShown

        // Tooltips come in a fixed order and each one returns after showing, so at most one new
        // tooltip is shown per swipe.
        if (!tooltipsBlocked) {
            if (!userProvider.tooltipPowerMessageShown) {
                showTooltip(tooltip = TooltipType.PowerMessage)
                setDialogCanBeShown(false)
                return
            }

            if (!userProvider.tooltipRewindShown) {
                showTooltip(tooltip = TooltipType.Rewind.Regular)
                setDialogCanBeShown(false)
                return
            }

            if (!userProvider.tooltipFilterShown) {
                showTooltip(tooltip = TooltipType.Filter)
                setDialogCanBeShown(false)
                return
            }

            // The boost tooltip is offered only when boosts are enabled; with boosts off it counts
            // as done in the checks below.
            if (!userProvider.tooltipBoostShown && remoteConfig.boostsEnabled) {
                showTooltip(tooltip = TooltipType.Boosts)
                setDialogCanBeShown(false)
                return
            }
        }
        // Reached when tooltips are blocked or all have been shown; with no tooltip argument this
        // only hides a visible tooltip and marks nothing as shown.
        dismissTooltip()

        // The free chat dialog is shown at most once, only after a like, and only when the
        // previous swipe left prompting allowed.
        if (remoteConfig.showFreeChatDialog &&
            !userProvider.freeChatDialogShown &&
            viewState.value.dialogCanBeShown &&
            swipe.like
        ) {
            setDialogCanBeShown(false)
            showDialog(dialog = SwipingDialog.FreeChat(profile.profilePhoto?.large))
            userProvider.freeChatDialogShown = true
            return
        }

        val notificationsDaysAfterInstall = remoteConfig.notificationsAlertDaysAfterInstall.toInt()
        val notificationsPeriodicity = remoteConfig.notificationsAlertPeriodicity.toInt()
        val notificationsEndThreshold = remoteConfig.notificationsAlertEndThreshold.toInt()
        // A stored time of zero or less means the dialog was never shown, so the end and
        // periodicity checks below are skipped for it.
        val notificationDialogShownTime = userProvider.notificationDialogShownTime.takeIf { it > 0L }

        // Any one of these conditions skips the notifications dialog: notifications already on,
        // prompting not allowed, an install that is too recent, or a last showing that is past the
        // end threshold or inside the periodicity window. When skipped, the face picture dialog is
        // considered next.
        if (notificationsEnabled.value ||
            !viewState.value.dialogCanBeShown ||
            userProvider.installDate.isLessThanXTimelessDaysAgo(notificationsDaysAfterInstall) ||
            (notificationDialogShownTime != null &&
                    notificationDialogShownTime.isMoreThanXTimelessDaysAgo(notificationsEndThreshold)) ||
            (notificationDialogShownTime != null &&
                    notificationDialogShownTime.isLessThanXTimelessDaysAgo(notificationsPeriodicity))
        ) {
            // Same window rules as for notifications, using the face picture settings and its own
            // stored time; photosWithFace also skips it.
            val facePicDaysAfterInstall = remoteConfig.facePicDaysAfterInstall.toInt()
            val facePicPeriodicity = remoteConfig.facePicPeriodicity.toInt()
            val facePicEndThreshold = remoteConfig.facePicEndThreshold.toInt()
            val facePicDisplayedTime = userProvider.facePicDisplayedTime.takeIf { it > 0L }

            if (!viewState.value.dialogCanBeShown ||
                viewState.value.photosWithFace ||
                userProvider.installDate.isLessThanXTimelessDaysAgo(facePicDaysAfterInstall) ||
                (facePicDisplayedTime != null &&
                        facePicDisplayedTime.isMoreThanXTimelessDaysAgo(facePicEndThreshold)) ||
                (facePicDisplayedTime != null &&
                        facePicDisplayedTime.isLessThanXTimelessDaysAgo(facePicPeriodicity))
            ) {
                // With no face picture dialog due, the premium in-app notification is sent only
                // when prompting is allowed and every swiping tooltip, the boost one included when
                // boosts are on, has been seen.
                if (viewState.value.dialogCanBeShown &&
                    userProvider.allSwipingTooltipsShown &&
                    (userProvider.tooltipBoostShown || !remoteConfig.boostsEnabled)
                ) {
                    viewModelScope.launch { showPremiumInAppNotificationIfNeeded() }
                    setDialogCanBeShown(false)
                    return
                }
                // Nothing was shown on this swipe, so the next swipe may prompt.
                setDialogCanBeShown(true)
                return
            }

            // Storing the display time makes the periodicity and end-threshold checks above apply
            // on later swipes.
            setDialogCanBeShown(false)
            showDialog(dialog = SwipingDialog.FacePic)
            userProvider.facePicDisplayedTime = Date().time
            return
        }

        // The notifications dialog carries the swiped profile's name and large photo, and its
        // display time feeds the window checks on later swipes.
        setDialogCanBeShown(false)
        showDialog(dialog = SwipingDialog.Notifications(profile.name, profile.profilePhoto?.large))
        userProvider.notificationDialogShownTime = Date().time
    }

    /**
     * Ad placeholders go in with periodicity items between them. With no ad in the list, offset 3,
     * periodicity 4 and 1 swipe, the first goes at index 2, the next at 7, then 12, each step
     * being periodicity + 1 because the inserted ad shifts the rest. Past the offset the first
     * goes at periodicity + 1; after an existing ad at index 3 the next goes at 8. An index equal
     * to the list size is not used, so no ad is appended at the end.
     */
    private fun insertAds(
        items: List<SwipingItem>,
        swipesCount: Int,
        adsEnabled: () -> Boolean
    ): List<SwipingItem> {
        if (!adsEnabled()) {
            return items
        }

        val nativeAdsConfig = remoteConfig.nativeAdsConfig
        val lastAdIndex = items.indexOfLast { it is SwipingItem.Ad }

        var index = if (lastAdIndex < 0) {
            val swiped = swipesCount.toLong()
            if (swiped <= nativeAdsConfig.offset) {
                nativeAdsConfig.offset - swiped
            } else {
                nativeAdsConfig.periodicity + 1L
            }
        } else {
            nativeAdsConfig.periodicity + lastAdIndex + 1L
        }

        val result = items.toMutableList()

        while (index < result.size) {
            result.add(index.toInt(), getEmptyAd())
            index += nativeAdsConfig.periodicity + 1L
        }

        return result
    }

    /**
     * The promo goes at offset minus swipes: offset 10 after 4 swipes puts it at index 6. Once
     * swipes exceed the offset the index is negative and nothing is inserted; an index equal to
     * the size appends it at the end.
     */
    private fun insertPromo(
        items: List<SwipingItem>,
        swipesCount: Int,
        promoEnabled: () -> Boolean
    ): List<SwipingItem> {
        if (!promoEnabled()) {
            return items
        }

        val result = items.toMutableList()
        val index = remoteConfig.wlmPromoCardSwipesOffset.toInt() - swipesCount

        if (index >= 0 && index <= result.size) {
            result.add(index, SwipingPromo())
        }

        return result
    }

    /**
     * Only SwipingProfile items are compared, by id; ads and other items never count as
     * duplicates.
     */
    private fun isCardDuplicate(id: UserId, items: List<SwipingItem>): Boolean {
        return items.filterIsInstance<SwipingProfile>().any { it.id == id }
    }

    private fun loadSwipingCards(reload: Boolean, updateSwipingStack: Boolean, location: Location) {
        // A stack refresh is skipped while enough cards remain: with a minimum of 5 and 6 items no
        // request is made and the flag is just cleared.
        if (updateSwipingStack && viewState.value.items.size > properties.swipesMinSizeToReload) {
            update { copy(updateSwipingStack = false) }
            return
        }

        viewModelScope.launch {
            // Captured before the request suspends, for the duplicate filter below.
            val stackBefore = viewState.value.items
            val fetched = try {
                // The time zone offset is sent in milliseconds for the current instant, so it
                // includes daylight saving time when active.
                swipingRepository.getSwipes(reload, location.latitude, location.longitude, TimeZone.getDefault().getOffset(System.currentTimeMillis()))
                    .map { it.swipingProfile() }
            } catch (e: Exception) {
                remoteLogger.log("Load cards request error: $e")
                // Both request flags are cleared on failure as on success, so the screen is not
                // left waiting for a reload.
                update { copy(screenState = ScreenState.Error(error = (e.toErrorState() as State.Error).cosmicApiError), reloadData = false, updateSwipingStack = false) }
                return@launch
            }

            // On reload the current stack is thrown away, so the duplicate filter below has
            // nothing to compare against and keeps every fetched profile. Read after the fetch
            // returns, so cards swiped away while the request was in flight stay away; the stack
            // from before the fetch keeps them out of the fetched ones too, as the server may have
            // answered before their swipe reached it.
            val currentItems = if (reload) emptyList() else viewState.value.items
            val profiles = fetched.filterNot { isCardDuplicate(id = it.id, items = currentItems + stackBefore) }

            // Read after the fetch so swipes made while the request was in flight count toward the
            // promo and ad positions.
            val swipesCount = viewState.value.swipesCount
            // The promo is placed first and the ads are spaced around it; ads are added only for a
            // non-premium user and the promo only until the session records it as shown.
            val items = insertAds(
                items = insertPromo(items = currentItems + profiles, swipesCount = swipesCount) {
                    !sessionState.wlmPromoCardShown
                },
                swipesCount = swipesCount
            ) { !premiumProvider.isActive }

            // An empty result shows the empty screen rather than an empty content list.
            update {
                copy(screenState = if (items.isEmpty()) ScreenState.Empty else ScreenState.Content(data = items), reloadData = false, updateSwipingStack = false)
            }
        }
    }

    /**
     * Anything that is not a SwipingProfile is removed; if no profiles remain the screen becomes
     * Empty.
     */
    private fun removeAds() {
        _viewState.update {
            val profiles = it.items.filterIsInstance<SwipingProfile>()
            it.copy(
                screenState = if (profiles.isEmpty()) ScreenState.Empty else ScreenState.Content(data = profiles)
            )
        }
    }

    /**
     * Only a stack already showing content is changed; in any other screen state the matched card
     * is not removed.
     */
    private fun removeCardById(id: UserId) {
        if (viewState.value.screenState is ScreenState.Content) {
            update {
                copy(
                    screenState = ScreenState.Content(
                        data = viewState.value.items.filterNot { it is SwipingProfile && it.id == id }
                    )
                )
            }
        }
    }

    /**
     * Builds the Match event from the profile's id, name and small photo with its blur hash.
     */
    private suspend fun reportRelationChange(profile: SwipingProfile) {
        relationChangeManager.reportChange(
            RelationChangeEvent.Match(
                profile.id,
                profile.name,
                profile.profilePhoto?.small,
                profile.profilePhoto?.blurHash
            )
        )
    }

    /**
     * Runs on its own; the result of the account update is not looked at.
     */
    private fun sendPricingMetadata(prediction: Prediction) {
        viewModelScope.launch {
            accountRepository.updateAssetarioMetadata(prediction)
        }
    }

    private fun updateFaceDetected(detected: Boolean) {
        update { copy(photosWithFace = detected) }
    }

    /**
     * Every state from the channel is handled until it closes: success shows the reward-success
     * dialog, an error is only logged, and anything else is ignored.
     */
    fun acknowledgePowerMessageReward(count: Int) {
        viewModelScope.launch {
            produceState { powerMessagesRepository.acknowledgeReward(count) }
                .consumeEach { state ->
                    when (state) {
                        is State.Success -> {
                            showDialog(dialog = SwipingDialog.PowerMessageRewardSuccess(count = count))
                        }

                        is State.Error -> {
                            remoteLogger.log("[error] acknowledgePowerMessageReward failed: ${state.cosmicApiError}")
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Reads the providers at call time. It is used at construction and again by loadData on
     * reload, which keeps only the open dialog; the power message counter animation is skipped
     * when the session already showed it.
     */
    fun buildInitialState(): SwipingViewState {
        return SwipingViewState(
            tutorialType = when {
                userProvider.showCardTutorial -> TutorialType.Swiping
                else -> TutorialType.None
            },
            powerMessageCounterAnimationType = when {
                sessionState.powerMessagesCounterShown -> null
                else -> PowerMessageCounterAnimationType.Initial
            },
            premium = premiumProvider.isActive,
            isMetricUnits = userProvider.metricUnits,
            animationDuration = remoteConfig.profilePhotoAnimationDuration.toInt(),
            name = userProvider.name ?: "",
            loadingState = LoadingState(
                imageUrl = userProvider.profilePhotoUrl,
                blurHash = userProvider.profilePhotoBlurHash,
                userType = premiumProvider.userType
            ),
            pricingMetadataSent = premiumProvider.pricingMetadataSent,
            pricingMetadataChecked = premiumProvider.dynamicPricingChecked,
            boostsEnabled = remoteConfig.boostsEnabled
        )
    }

    /**
     * minus removes the first item equal to the given one, and the result is written as Content
     * even when the list becomes empty. With sendRequest a Match event for the profile is also
     * reported.
     */
    fun removeProfileFromStack(item: SwipingProfile, sendRequest: Boolean) {
        _viewState.update {
            it.copy(screenState = ScreenState.Content(data = it.items.minus(element = item)))
        }

        if (sendRequest) {
            viewModelScope.launch {
                reportRelationChange(item)
            }
        }
    }

    /**
     * The tutorial steps Swiping, then Chat, then None; the persistent flag is cleared only at the
     * last step, so a tutorial left midway starts again later.
     */
    fun changeTutorial() {
        when (viewState.value.tutorialType) {
            TutorialType.Swiping -> update { copy(tutorialType = TutorialType.Chat) }
            TutorialType.Chat -> {
                update { copy(tutorialType = TutorialType.None) }
                userProvider.showCardTutorial = false
            }

            TutorialType.None -> Unit
        }
    }

    /**
     * Available when messages remain or no timeout is set: remaining 0 with a blank timeout still
     * returns true.
     */
    fun checkPowerMessageAvailability(): Boolean {
        val stats = viewState.value.powerMessagesStats

        return stats.remaining > 0 || stats.timeout.isBlank()
    }

    fun clearMatchedProfile() {
        update { copy(matchedProfile = null) }
    }

    /**
     * Resets the sent flag and asks for a stack refresh.
     */
    fun clearPowerMessage() {
        update { copy(powerMessageSent = false) }
        updateSwipingStack()
    }

    /**
     * Enabled, Consumed and Forbidden are kept; NotSet, Disabled and DisabledMatch go back to
     * NotSet; any other state, such as DisabledPowerMessage, becomes Forbidden.
     */
    fun clearRewindState(rewindState: RewindState) {
        when (rewindState) {
            RewindState.Enabled,
            RewindState.Consumed,
            RewindState.Forbidden -> {}

            RewindState.NotSet,
            RewindState.Disabled,
            RewindState.DisabledMatch -> {
                update { copy(rewindState = RewindState.NotSet) }
            }

            else -> {
                update { copy(rewindState = RewindState.Forbidden) }
            }
        }
    }

    fun showDialog(dialog: SwipingDialog) {
        update { copy(dialog = dialog) }
    }

    /**
     * Does nothing unless a tooltip is visible. The given type decides which persistent shown flag
     * is set and which event is tracked.
     */
    fun dismissTooltip(tooltip: TooltipType? = null, dismissBadge: Boolean = true) {
        if (_viewState.value.visibleTooltip != null) {
            when {
                tooltip == TooltipType.Filter -> {
                    trackFilterTooltipShown()
                    userProvider.tooltipFilterShown = true
                }

                tooltip == TooltipType.PowerMessage -> {
                    trackPowerMessageTooltipShown()
                    userProvider.tooltipPowerMessageShown = true
                }

                tooltip == TooltipType.Rewind.Regular -> {
                    trackRewindTooltipShown()
                    userProvider.tooltipRewindShown = true
                }

                // The missed match tooltip also consumes the missed match in the session and
                // counts as the rewind tooltip being seen.
                tooltip is TooltipType.Rewind.MissedMatch -> {
                    trackMissedMatchTooltipShown()
                    sessionController.consumeMissedMatch()
                    userProvider.tooltipRewindShown = true
                }

                tooltip == TooltipType.Boosts -> {
                    trackBoostTooltipShown()
                    userProvider.tooltipBoostShown = true
                }

                // These types have no shown flag, so they are only hidden.
                tooltip == null ||
                        tooltip == TooltipType.Rewind.Match ||
                        tooltip == TooltipType.Rewind.PowerMessage ||
                        tooltip == TooltipType.Rewind.Empty ||
                        tooltip == TooltipType.ChatVerification -> {}
            }

            /**
             * Unless [dismissBadge] is set, the missed match tooltip
             * stays visible and is shown as already seen.
             */
            if (!dismissBadge && tooltip is TooltipType.Rewind
                .MissedMatch
            ) {
                showTooltip(tooltip = TooltipType.Rewind.MissedMatch(showOnlyBadge = true))
            } else {
                update { copy(visibleTooltip = null) }
            }
        }
    }

    /**
     * The tooltip becomes visible at once; the coroutine then consumes a missed match when needed
     * and hands the tooltip to dismissTooltipAfterDelay.
     */
    fun showTooltip(tooltip: TooltipType) {
        update { copy(visibleTooltip = tooltip) }

        viewModelScope.launch {
            if (tooltip is TooltipType.Rewind.MissedMatch) {
                sessionController.consumeMissedMatch()
            }
            dismissTooltipAfterDelay(tooltip)
        }
    }

    fun setDialogCanBeShown(canBeShown: Boolean) {
        update { copy(dialogCanBeShown = canBeShown) }
    }

    /**
     * Writes the swipe into the repository cache. matched is true only when the other user liked
     * and this swipe is a like; a dislike of a profile that liked you stores matched as false.
     */
    fun updateRelation(item: SwipingProfile, liked: Boolean, powerMessaged: Boolean) {
        swipingRepository.updateRelationInCache(
            userId = item.id,
            relations = Relations(
                received = item.receivedRelation,
                sent = Relation(
                    liked = liked,
                    swiped = true,
                    powerMessaged = powerMessaged
                ),
                matched = item.receivedRelation.liked && liked
            ),
            origin = AnalyticsEvent.ProfileDetailOpen.Origin.Swiping
        )
    }

    fun hideDialog() {
        update { copy(dialog = null) }
    }

    /**
     * The session flag makes buildInitialState leave the counter animation off on later rebuilds.
     */
    fun hidePmCounter() {
        update { copy(powerMessageCounterAnimationType = null) }
        sessionState.powerMessagesCounterShown = true
    }

    /**
     * Callers must hold coarse or fine location permission, as the location lookup below needs one
     * of them.
     */
    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    /**
     * Any earlier swipe error is cleared first. A reload rebuilds the whole state but keeps the
     * open dialog, and fetches the user's profile again.
     */
    fun loadData(reload: Boolean, updateSwipingStack: Boolean = false) {
        update { copy(swipingError = null) }

        if (reload) {
            update { buildInitialState().copy(dialog = dialog) }
            fetchMyProfile()
        }

        // Location settings that fail the check are handed to the screen as a location error. The
        // location lookup has a timeout and may yield null (or fail): then no cards are requested
        // and the location error screen is shown.
        viewModelScope.launch {
            runCatching { locationHandler.checkLocationSettings() }.exceptionOrNull()?.let { exception ->
                update { copy(locationError = locationHandler.onLocationSettingsFailed(exception)) }
                return@launch
            }
            // A lookup that fails or returns null stops here and shows the location error screen.
            val location = runCatching { currentLocation() }.getOrNull() ?: return@launch showLocationError()
            loadSwipingCards(
                reload = reload,
                updateSwipingStack = updateSwipingStack,
                location = location
            )
        }
    }

    /**
     * Clearing the pending flag stops the offer from being shown again; the stored open origin is
     * tracked with the event.
     */
    fun onBoostOfferDialogShown() {
        userProvider.run {
            boostOfferDialogPending = false
            trackBoostOfferShown(boostOfferDialogOpenOrigin)
        }
    }

    /**
     * Rewind is set to DisabledPowerMessage so a later rewind shows the power message tooltip
     * instead of bringing the card back.
     */
    fun powerMessageSent() {
        update {
            copy(
                rewindState = RewindState.DisabledPowerMessage,
                powerMessageSent = true
            )
        }
    }

    /**
     * Only raises the flag for the screen; loadSwipingCards clears it when a load ends, on success
     * or on error.
     */
    fun reloadData() {
        update { copy(reloadData = true) }
    }

    /**
     * Only the first ad is removed, and the result is always written as Content, even if empty.
     */
    fun removeFailedAd() {
        val remainingItems = _viewState.value.items.toMutableList()
        val index = remainingItems.indexOfFirst { it is SwipingItem.Ad }

        if (index > -1) {
            remainingItems.removeAt(index = index)
        }

        update { copy(screenState = ScreenState.Content(data = remainingItems)) }
    }

    /**
     * Clearing profileToRewind means the messaged profile can no longer be rewound and
     * enableRewind will not turn rewind on for it.
     */
    fun removeProfileFromStackAfterPM(profile: SwipingProfile, like: Boolean, powerMessage: Boolean) {
        updateRelation(item = profile, liked = like, powerMessaged = powerMessage)
        removeProfileFromStack(item = profile, sendRequest = false)
        update { copy(profileToRewind = null) }
    }

    /**
     * A shown ad is dropped from the stack so the next load places ads from the remaining ones.
     */
    fun reportAdShown(ad: SwipingAd) {
        update {
            copy(screenState = ScreenState.Content(data = items.minus(element = ad)))
        }
    }

    fun reportAdSwipe() {
        update { copy(swipedAdsCount = swipedAdsCount + 1) }
    }

    /**
     * The session flag stops insertPromo from adding another promo card on later loads.
     */
    fun reportPromoShown(promoCard: SwipingPromo) {
        sessionState.wlmPromoCardShown = true

        update {
            copy(screenState = ScreenState.Content(data = items.minus(element = promoCard)))
        }
    }

    /**
     * The local swipe count positions the promo and ads on the next load; the three persistent
     * counters are used by the in-app notification checks, the ads one by
     * showPremiumInAppAdsNotification.
     */
    fun reportSwipe() {
        update { copy(swipesCount = swipesCount + 1) }

        userProvider.inAppNotificationAdsSwipesCounter = userProvider
            .inAppNotificationAdsSwipesCounter + 1

        userProvider.inAppNotificationTravelSwipesCounter = userProvider
            .inAppNotificationTravelSwipesCounter + 1

        userProvider.inAppNotificationPrivateSwipesCounter = userProvider
            .inAppNotificationPrivateSwipesCounter + 1
    }

    /**
     * For premium users Enabled becomes Consumed, the two disabled states show their tooltip and
     * keep the state, NotSet becomes Forbidden and any other state is kept; non-premium users
     * always get Disabled.
     */
    fun rewind() {
        trackRewind()

        if (premiumProvider.isActive) {
            update {
                when (rewindState) {
                    RewindState.Enabled -> copy(rewindState = RewindState.Consumed)
                    RewindState.DisabledMatch -> {
                        showTooltip(tooltip = TooltipType.Rewind.Match)
                        this
                    }

                    RewindState.DisabledPowerMessage -> {
                        showTooltip(tooltip = TooltipType.Rewind.PowerMessage)
                        this
                    }

                    RewindState.NotSet -> copy(rewindState = RewindState.Forbidden)
                    else -> this
                }
            }
        } else {
            update { copy(rewindState = RewindState.Disabled) }
        }
    }

    /**
     * The state is marked sent before the request and set back to false if it fails. With dynamic
     * pricing off nothing is requested but the state still reads as sent.
     */
    fun sendPricingMetadata(metadata: PricingMetadata) {
        update { copy(pricingMetadataSent = true) }

        if (remoteConfig.dynamicPricingConfig.enabled) {
            viewModelScope.launch {
                produceState { pricingRepository.sendPricingMetadata(metadata) }.consumeEach {
                    when (it) {
                        is State.Error -> {
                            update { copy(pricingMetadataSent = false) }
                            remoteLogger.log("[Pricing] Assetario metadata failed: ${it.cosmicApiError}")
                        }

                        is State.Success -> {
                            val prediction = it.responseData
                            // The pricing group is stored before getProductId runs, so the saved
                            // premium product matches the new prediction.
                            premiumProvider.pricingMetadataSent = true
                            sendPricingMetadata(prediction)
                            prediction.predictedValue?.let { predictedValue ->
                                premiumProvider.pricingGroup = predictedValue.value
                            }
                            billingRepository.savePremiumProductId(getProductId())
                            premiumProvider.abTestGroup = prediction.abTestGroup.key
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * swipedBack is a like on someone who already liked the user: it disables rewind with
     * DisabledMatch, while any other swipe enables rewind for this card in the swipe direction.
     */
    fun sendSwipe(profile: SwipingProfile, like: Boolean) {
        val swipedBack = profile.receivedRelation.liked && like
        // The session and the relation cache are updated before the request is sent, so they hold
        // the swipe even if the request fails.
        sessionController.registerSwipe(profile.lastSwipe(swipedBack, like))
        updateRelation(item = profile, liked = like, powerMessaged = false)

        update {
            copy(
                profileToRewind = RewindItem(
                    swipingItem = profile,
                    rewindDirection = if (like) RewindDirection.Right else RewindDirection.Left
                ),
                rewindState = if (swipedBack) RewindState.DisabledMatch else RewindState.Enabled
            )
        }

        val swipe = when (like) {
            true -> LikeSwipe(userId = profile.id)
            else -> DislikeSwipe(userId = profile.id)
        }

        viewModelScope.launch {
            val match = try {
                swipingRepository.sendSwipe(swipe)
            } catch (e: Exception) {
                // Offline puts the whole screen in an error state; the likes limit consumes the
                // rewind and opens the limit dialog with the returned timeout.
                val error = (e.toErrorState() as State.Error).cosmicApiError
                remoteLogger.log("Send swipe request error: $error")
                when (error) {
                    is CosmicApiError.NetworkOffline -> update { copy(screenState = ScreenState.Error(error)) }
                    is CosmicApiError.LikesLimitError -> update {
                        // A missing timeout is passed on as an empty string.
                        copy(rewindState = RewindState.Consumed, dialog = SwipingDialog.LikesLimit(error.timeout ?: ""))
                    }
                    else -> update { copy(swipingError = error) }
                }
                return@launch
            }
            // The card leaves the stack only after the request succeeds; a match is also reported
            // as a relation change before the dialog flow runs.
            removeProfileFromStack(item = profile, sendRequest = false)
            if (match != null) {
                reportRelationChange(profile)
            }
            handleSwipingDialogsFlow(profile = profile, match = match, swipe = swipe)
        }
    }

    fun setLikesLimitExpirationReminder(delay: Long, context: Context) {
        notifyLikesLimitExpirationUseCase(delay, context)
    }

    /**
     * The provider's boost timeout wins; the timeout from the boost stats is used only when it is
     * null.
     */
    fun showBoostActiveDialog() = with(premiumProvider) {
        showDialog(dialog = SwipingDialog.BoostActive(timeout = boostTimeout ?: _viewState.value.boostsStats.timeout))
    }

    /**
     * The open origin is recorded only for offers started from swiping; a boosted user gets the
     * active-boost dialog instead of the offer.
     */
    fun showBoostOfferDialog(
        boosted: Boolean = false,
        fromSwiping: Boolean = true
    ) {
        if (fromSwiping) {
            userProvider.boostOfferDialogOpenOrigin = BoostOfferOpenOrigin.Swiping.key
        }

        if (boosted) {
            showBoostActiveDialog()
        } else {
            showDialog(SwipingDialog.Boost)
        }
    }

    /**
     * Clears the pending flag so the result dialog is shown once.
     */
    fun showBoostResultDialog() {
        showDialog(dialog = SwipingDialog.BoostResult)
        userProvider.boostResultDialogPending = false
    }

    fun showEmptyRewinds() {
        showTooltip(tooltip = TooltipType.Rewind.Empty)
    }

    /**
     * Shown only when the install date is more than one timeless day ago, feedback was not
     * declined and feedback rating is enabled.
     */
    fun showHavingFunDialog() {
        with(userProvider) {
            if (installDate.isMoreThanXTimelessDaysAgo(1)
                && !feedbackDialogDeclined
                && remoteConfig.feedbackRatingEnabled
            ) {
                showDialog(dialog = SwipingDialog.HavingFun)
            }
        }
    }

    fun showLocationError() {
        update {
            copy(
                screenState = ScreenState.Error(error = CosmicApiError.LocationDisabledError)
            )
        }
    }

    /**
     * The tooltip shows only the badge once the session has already shown the missed match.
     */
    fun showMissedMatch() {
        showTooltip(tooltip = TooltipType.Rewind.MissedMatch(showOnlyBadge = sessionState.missedMatchShown))
    }

    fun showNegativeFeedbackDialog() {
        showDialog(dialog = SwipingDialog.Feedback)
    }

    /**
     * The gift dialog is shown once: the pending flag is cleared right after.
     */
    fun showOnboardingGiftDialog() {
        if (onboardingDataSource.pendingGift) {
            showDialog(dialog = SwipingDialog.Gift)
            onboardingDataSource.pendingGift = false
        }
    }

    fun showOutOfPowerMessagesDialog() {
        showDialog(dialog = SwipingDialog.OutOfPowerMessages(timeout = _viewState.value.powerMessagesStats.timeout))
    }

    fun showPowerMessageRewardDialog(count: Int) {
        showDialog(dialog = SwipingDialog.PowerMessageReward(count = count))
    }

    /**
     * Sent only when an ad is the top card, the feature is on, all tooltips (the boost one when
     * boosts are on) were seen, the ads swipe counter has reached the periodicity (20 of 20
     * passes) and it was not shown before. The shown flag is set after sending and is never reset
     * here.
     */
    fun showPremiumInAppAdsNotification(items: List<SwipingItem>) {
        if (items.firstOrNull() is SwipingItem.Ad
            && remoteConfig.isPremiumInAppNotificationAdsEnabled
            && userProvider.allSwipingTooltipsShown
            && userProvider.inAppNotificationAdsSwipesCounter >= remoteConfig.premiumInAppNotificationAdsSwipesPeriodicity
            && !userProvider.inAppNotificationAdsShown
            && (userProvider.tooltipBoostShown || !remoteConfig.boostsEnabled)
        ) {
            viewModelScope.launch {
                inAppNotificationHandler.sendInAppNotification(adsInAppNotification(::trackEvent))
                trackInAppNotificationAdsReceived()

                userProvider.inAppNotificationAdsShown = true
            }
        }
    }

    fun showPromoteAdvancedFiltersDialog() {
        showDialog(dialog = SwipingDialog.PromoteAdvancedFilters)
        trackAdvancedFiltersShown()
    }

    fun showRewindDialog() {
        showDialog(dialog = SwipingDialog.Rewind)
    }

    /**
     * The value feeds the first check of the notifications branch in handleSwipingDialogsFlow.
     */
    fun updateNotificationsState(enabled: Boolean) {
        notificationsEnabled.value = enabled
    }

    /**
     * The flag is cleared again by loadSwipingCards, whether it fetches or finds enough cards
     * left.
     */
    fun updateSwipingStack() {
        update { copy(updateSwipingStack = true) }
    }

    /**
     * MutableStateFlow.update applies the action with compare-and-set and can run it again if
     * another write lands first, so the action should only compute the new state.
     */
    private fun update(action: SwipingViewState.() -> SwipingViewState) {
        _viewState.update { it.action() }
    }
}
