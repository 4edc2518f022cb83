package co.telsaren.feature.swiping

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.core.ads.NativeAdProvider
import co.telsaren.core.ads.rememberNativeAdProvider
import co.telsaren.feature.swiping.dialog.FreeChatDialog
import co.telsaren.feature.swiping.dialog.GiftDialog
import co.telsaren.feature.swiping.dialog.HavingFunDialog
import co.telsaren.feature.swiping.dialog.LikesLimitDialog
import co.telsaren.feature.swiping.dialog.NegativeFeedbackDialog
import co.telsaren.feature.swiping.dialog.NotificationsDialog
import co.telsaren.feature.swiping.dialog.RewindDialog
import co.telsaren.feature.swiping.dialog.SwipingDialog
import co.telsaren.feature.swiping.model.SwipingProfile
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.billing.model.SelbeVanProduct
import com.selbevan.core.location.LocationError
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.swiping.SwipeDirection
import com.selbevan.swiping.SwipingItem
import com.selbevan.swiping.SwipingStackState
import com.selbevan.swiping.rememberSwipingStackState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.dialog.BoostActiveDialog
import com.selvevan.common.ui.compose.dialog.BoostResultDialog
import com.selvevan.common.ui.compose.dialog.FacePicDialog
import com.selvevan.common.ui.compose.dialog.PowerMessageRewardDialog
import com.selvevan.common.ui.compose.dialog.PromoteAdvancedFiltersDialog
import com.selvevan.common.ui.compose.dialog.RewardedAdSuccessDialog
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.ui.powermessages.outof.OutOfPowerMessagesDialog
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.flow.filter

@Composable
fun SwipingScreen(
    onProfileClick: (SwipingStackState, SwipingProfile) -> Unit,
    onPowerMessageClick: (SwipingProfile) -> Unit,
    onPowerMessageOpen: (SwipingProfile) -> Unit,
    onSwiped: (SwipingItem, SwipeDirection) -> Unit,
    onFilterClick: () -> Unit,
    onMissingPhotoClick: () -> Unit,
    onLocationError: (LocationError) -> Unit,
    onFacePicUpload: () -> Unit,
    onHavingFunAction: (isFunning: Boolean) -> Unit,
    onSendFeedback: () -> Unit,
    onGoToHistory: () -> Unit,
    onMatch: (SwipingProfile) -> Unit,
    onAllowNotifications: () -> Unit,
    onShowRewardAd: () -> Unit,
    onPaywallOpen: (AnalyticsEvent.PremiumScreenOpen.Origin, PaidFeatureKey) -> Unit,
    onAdvancedFiltersClick: () -> Unit,
    onPromoCardClick: (SwipingItem) -> Unit,
    onCardAppeared: (SwipingItem) -> Unit,
    launchBillingFlow: (SelbeVanProduct) -> Unit,
    modifier: Modifier = Modifier,
    model: SwipingViewModel = koinViewModel(),
    billingModel: BillingViewModel = koinViewModel(),
) {
    // Runs once each time the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { model.trackSwipingScreenShown() }
    val state = model.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Screen(modifier) {
        val value = state.value
        // The private overload is selected by its named parameters; the callbacks bundle is passed
        // to it positionally, so argument order must match SwipingCallbacks.
        SwipingScreen(
            viewState = value,
            callbacks = SwipingCallbacks(
                onProfileClick,
                onPowerMessageClick,
                onPowerMessageOpen,
                model::clearPowerMessage,
                model::hidePmCounter,
                onSwiped,
                onFilterClick,
                onMissingPhotoClick,
                onLocationError,
                onFacePicUpload,
                onHavingFunAction,
                onSendFeedback,
                onGoToHistory,
                { profile ->
                    onMatch(profile)
                    // The outer match callback runs before the view model's own handling.
                    model.onMatch(profile)
                },
                onAllowNotifications,
                onShowRewardAd,
                onPaywallOpen,
                model::removeFailedAd,
                model::loadData,
                model::showPremiumInAppAdsNotification,
                model::dismissTooltip,
                model::rewind,
                model::showRewindDialog,
                model::showEmptyRewinds,
                model::clearRewindState,
                model::showOnboardingGiftDialog,
                model::changeTutorial,
                model::trackEnableLocationTap,
                model::sendPricingMetadata,
                { model.onBoostOfferClick(it) },
                model::showBoostResultDialog,
                onPromoCardClick,
                onCardAppeared,
            ),
        )
        // Only one dialog is shown at a time, since the view state holds a single dialog value;
        // any type not listed renders nothing.
        when (val dialog = state.value.dialog) {
            SwipingDialog.FacePic -> FacePicDialog(
                onFacePicUpload = onFacePicUpload,
                onDismiss = { model.hideDialog() },
                onShown = model::trackFacePicShown,
            )

            SwipingDialog.Feedback -> NegativeFeedbackDialog(
                onShown = model::trackNegativeFeedbackShown,
                onSendFeedback = onSendFeedback,
                onDismiss = { model.hideDialog() },
            )

            is SwipingDialog.FreeChat -> FreeChatDialog(
                profilePhotoUrl = dialog.profilePhotoUrl,
                onShown = model::trackFreeChatShown,
                onDismiss = { model.hideDialog() },
            )

            SwipingDialog.HavingFun -> HavingFunDialog(
                name = state.value.name,
                onShown = model::trackHavingFunShown,
                onPositive = { onHavingFunAction(true) },
                onNegative = { onHavingFunAction(false) },
            )

            is SwipingDialog.Notifications -> NotificationsDialog(
                name = dialog.name,
                profilePhotoUrl = dialog.profilePhotoUrl,
                onShown = model::trackSwipingNotificationsShown,
                onPositive = {
                    model.hideDialog()
                    onAllowNotifications()
                },
                onDismiss = { model.hideDialog() },
            )

            SwipingDialog.Rewind -> RewindDialog(
                onShown = model::trackRewindHistoryShown,
                onGoToHistory = {
                    model.hideDialog()
                    onGoToHistory()
                },
                onNotNow = { model.hideDialog() },
            )

            SwipingDialog.Gift -> {
                GiftDialog(
                    onShown = model::trackGiftDialogShown,
                    onDismiss = model::hideDialog,
                )
            }

            is SwipingDialog.LikesLimit -> LikesLimitDialog(
                timeout = dialog.timeout,
                onUpdateLimits = { model.onLikesLimitClick(dialog, context) },
                onGetLikesBack = { model.onLikesLimitPaywall(onPaywallOpen) },
                onDismiss = { model.hideDialog() },
            )

            is SwipingDialog.OutOfPowerMessages -> OutOfPowerMessagesDialog(
                timeout = dialog.timeout,
                onNotifyMe = { model.onOutOfPowerMessagesClick(state) },
                onGetPowerMessagesBack = { model.onOutOfPowerMessagesPaywall(it, onPaywallOpen) },
                onDismiss = model::hideDialog,
            )

            is SwipingDialog.PowerMessageReward -> PowerMessageRewardDialog(
                dialog.count,
                { model.hideDialog() },
                {
                    // The dialog is hidden before the reward ad is requested, so it does not
                    // remain once the ad appears.
                    model.hideDialog()
                    onShowRewardAd()
                },
                { model.hideDialog() },
            )

            is SwipingDialog.PowerMessageRewardSuccess -> RewardedAdSuccessDialog(
                countdownTimeout = dialog.count,
                onDismiss = { model.hideDialog() },
                onContinue = { model.onRewardedAdSuccessClick(state, onPowerMessageOpen) },
                onTimerEnd = { model.onRewardedAdSuccessContinue(context, dialog) }
            )

            is SwipingDialog.Boost -> {
                // Billing state is collected only while the boost dialog is current.
                val billingState = billingModel.viewState.collectAsStateWithLifecycle()
                // Nothing is drawn for the boost dialog while billing is loading or has failed.
                when (val billingState = billingState.value) {
                    is BillingViewState.Content -> {
                        BoostsFlowContent(
                            title = state.value.loadingState.imageUrl,
                            isEnabled = !billingState.registerInProgress,
                            billingViewState = billingState,
                            launchBillingFlow = { product ->
                                launchBillingFlow(product)
                                billingModel.onPurchaseStarted(product)
                            },
                            onBoostClick = { model.onBoostClick(billingModel) },
                            onDialogShown = { model.trackBoostShown() },
                            hideDialog = { model.hideDialog() },
                        )
                    }
                    is BillingViewState.Error -> {}
                    BillingViewState.Loading -> {}
                }
            }

            is SwipingDialog.BoostActive -> BoostActiveDialog(
                iconUrl = state.value.loadingState.imageUrl,
                timeout = dialog.timeout,
                onShown = model::trackBoostActiveShown,
                onDismiss = { model.hideDialog() }
            )

            SwipingDialog.BoostResult -> {
                BoostResultDialog(
                    iconUrl = state.value.loadingState.imageUrl,
                    onDismiss = { model.hideDialog() },
                    onShown = model::trackBoostResultShown,
                    onNotNow = { model.hideDialog() }
                )
            }
            SwipingDialog.PromoteAdvancedFilters -> PromoteAdvancedFiltersDialog(
                onGoToAdvancedFilters = {
                    onAdvancedFiltersClick()
                    model.hideDialog()
                },
                onShown = model::trackAdvancedFiltersShown,
                onDismiss = { model.hideDialog() }
            )
            else -> {}
        }
    }
}

/**
 * Location-dependent content is composed only when at least one location permission is not
 * revoked, which the check below enforces.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
private fun SwipingScreen(
    viewState: SwipingViewState,
    callbacks: SwipingCallbacks,
    modifier: Modifier = Modifier,
    provider: NativeAdProvider = rememberNativeAdProvider(),
) {
    // Shared by the content and the rewind effect below, so a rewind acts on the same stack the
    // user sees.
    val state = rememberSwipingStackState()

    // Remove ghost ads from stack after ad loading failure in the middle of collection
    LaunchedEffect(provider.adFailedToLoad) {
        // Keyed on the flag, so the effect restarts each time it flips; snapshotFlow emits the
        // current value first, so each switch to true removes the failed ad once.
        snapshotFlow { provider.adFailedToLoad }
            .filter { it == true }
            .collect { callbacks.removeFailedAd() }
    }

    // Keyed on the matched profile, so an unchanged profile does not fire the match again on
    // recomposition.
    LaunchedEffect(viewState.matchedProfile) {
        viewState.matchedProfile?.let { callbacks.onMatch(it) }
    }

    LaunchedEffect(viewState.pricingMetadata, viewState.pricingMetadataSent, viewState.pricingMetadataChecked) {
        // Metadata is sent only after it has been checked and while not yet sent; keying on all
        // three flags re-evaluates this as soon as any of them changes.
        if (!viewState.pricingMetadataSent && viewState.pricingMetadataChecked) {
            viewState.pricingMetadata?.let { callbacks.onPricingMetadataSend(it) }
        }
    }

    val locationPermissions = rememberMultiplePermissionsState(
        listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    )

    // All location permissions are revoked
    if (locationPermissions.permissions.size == locationPermissions.revokedPermissions.size) {
        val e = CosmicApiError.LocationDisabledError
        ErrorScreen(
            onClick = {
                callbacks.onEnableLocationClick()
                locationPermissions.launchMultiplePermissionRequest()
            },
            modifier = modifier,
            e = e
        )
    }
    else {
        // The loading, reload and location-error effects live in this branch, so none of them run
        // while the location error screen is shown.
        LaunchedEffect(viewState.reloadData) {
            // Fires when the flag turns true; if it stays true, the effect does not run again
            // until the flag changes.
            if (viewState.reloadData) callbacks.loadData(true, false)
        }
        LaunchedEffect(viewState.updateSwipingStack) {
            // Same rule as above, with the other argument pair, for refreshing the stack rather
            // than a full reload.
            if (viewState.updateSwipingStack) callbacks.loadData(false, true)
        }

        LaunchedEffect(viewState.locationError) {
            if (viewState.locationError != null) {
                // The property cannot be smart-cast after the null check, so requireNotNull
                // restates the check just made.
                callbacks.onLocationError(requireNotNull(viewState.locationError))
            }
        }

        when (viewState.screenState) {
            ScreenState.Loading -> SwipingLoadingState(
                state = viewState.loadingState,
                modifier = modifier,
            )

            ScreenState.Empty -> EmptyScreen(
                emptyScreenState = EmptyScreenState(
                    image = UiImage.ResourceImage(drawableResId = com.selvevan.common.ui.resources.R.drawable.ic_no_profiles),
                    title = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.no_new_profiles_matching_your_filters),
                    subtitle = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.empty_cards_description),
                    buttonText = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.update_filter),
                    onClick = callbacks.onFilterClick,
                ),
                modifier = modifier,
            )

            is ScreenState.Error -> SwipingError(
                e = viewState.screenState.error,
                onMissingPhotoClick = callbacks.onMissingPhotoClick,
                onRetry = { callbacks.loadData(true, false) },
                modifier = modifier,
            )

            is ScreenState.Content -> SwipingContent(
                viewState,
                onSwiped = callbacks.onSwiped,
                onProfileClick = callbacks.onProfileClick,
                onPowerMessageClick = callbacks.onPowerMessageClick,
                onPowerMessageSent = callbacks.onPowerMessageSent,
                onPowerMessageCounterAnimationFinished = callbacks.onPowerMessageCounterAnimationFinished,
                onRewindClick = callbacks.onRewindClick,
                onFilterClick = callbacks.onFilterClick,
                onBoostOfferClick = callbacks.onBoostOfferClick,
                onHideTutorial = callbacks.onHideTutorial,
                onTooltipDismiss = callbacks.onTooltipDismiss,
                onStackItemsChange = callbacks.onStackItemsChange,
                onOnboardingFinished = callbacks.onOnboardingFinished,
                onBoostFinished = callbacks.onBoostFinished,
                onPromoCardClick = callbacks.onPromoCardClick,
                onCardAppeared = callbacks.onCardAppeared,
                modifier = modifier,
                state = state,
                provider = provider,
            )
        }
    }

    // This sits outside the permission branch, so a pending rewind is still played and reported
    // even while the location error screen is up.
    LaunchedEffect(viewState.rewindState) {
        viewState.rewindState?.let { rewindState ->
            state.rewind()
            // Reported only after the stack has rewound, so the rewind state is handed back once
            // the cards have moved.
            callbacks.onRewindFinished(rewindState)
        }
    }
}

@Composable
private fun SwipingError(
    e: CosmicApiError,
    onMissingPhotoClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A missing profile photo sends the user to add one; every other error retries with the same
    // full reload as the reload flag.
    val buttonAction = if (e == CosmicApiError.MissingProfilePhotoError) {
        onMissingPhotoClick
    } else {
        onRetry
    }
    ErrorScreen(onClick = buttonAction, modifier = modifier, e = e )
}
