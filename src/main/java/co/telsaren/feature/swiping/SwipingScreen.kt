/*
 * Renders the swiping screen from the view model's state and forwards user actions to the caller's
 * navigation callbacks and to the view model. The public composable gathers the caller's lambdas
 * and view model methods into one SwipingCallbacks object. It passes that object to the private
 * composable, which chooses what the screen body shows. It then draws at most one dialog, chosen
 * by the state's dialog field. The private composable blocks the screen when every location
 * permission is revoked. Otherwise it triggers reloads and reacts once to matches, pricing
 * metadata, location errors and rewind results through LaunchedEffect blocks keyed on view-state
 * fields.
 */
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
import com.selbevan.core.extension.toTimestamp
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

/**
 * Entry point that wires the view model and billing model, both injected through Koin by default,
 * to the stateless renderer below. It also hosts the dialog layer on top of it inside the same
 * Screen.
 */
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
    // Keyed on Unit, so the shown event is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) { model.trackSwipingScreenShown() }
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background arrive on return.
    val state = model.viewState.collectAsStateWithLifecycle()
    // Captured here because the likes-limit dialog needs a Context to schedule its reminder.
    val context = LocalContext.current
    Screen(modifier) {
        // Reading the value inside Screen means a state change recomposes this content block.
        val viewState = state.value
        // SwipingCallbacks is built from positional arguments, so any change to its constructor's
        // parameter order must be mirrored in the list below.
        SwipingScreen(
            viewState = viewState,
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
                    // Clearing after forwarding resets the key of the matchedProfile effect in the
                    // renderer. A later match, even with an equal profile, then launches that
                    // effect again.
                    model.clearMatchedProfile()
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
                {
                    // The tap is tracked before the offer is opened, so the event is recorded on
                    // every tap.
                    model.trackBoostButtonTap()
                    // viewState is captured when this lambda is built and rebuilt on
                    // recomposition, so boosted reflects the boost flag of the latest composed
                    // state.
                    model.showBoostOfferDialog(boosted = viewState.boostActive)
                },
                model::showBoostResultDialog,
                onPromoCardClick,
                onCardAppeared,
            ),
        )
        // State is read again here, so the dialog branch follows the latest value. Dialog values
        // that no branch matches fall to the else branch and draw nothing.
        when (val dialog = state.value.dialog) {
            // Dismissal is tracked with false before the dialog is hidden. The upload button goes
            // straight to the caller and does not hide the dialog here.
            SwipingDialog.FacePic -> FacePicDialog(
                onUploadPhoto = onFacePicUpload,
                onDismiss = {
                    model.trackFacePicDismissed(false)
                    model.hideDialog()
                },
                onDialogShown = model::trackFacePicShown,
            )

            // Only the later button hides the dialog from this code. The feedback click is handed
            // to the caller unchanged.
            SwipingDialog.Feedback -> NegativeFeedbackDialog(
                onDialogShown = model::trackNegativeFeedbackShown,
                onGiveFeedbackClick = onSendFeedback,
                onLaterClick = { model.hideDialog() },
            )

            is SwipingDialog.FreeChat -> FreeChatDialog(
                imageUrl = dialog.profilePhotoUrl,
                onDialogShown = model::trackFreeChatShown,
                onDismiss = { model.hideDialog() },
            )

            // Neither answer hides the dialog here. Both go to the caller with the user's choice
            // as a Boolean.
            SwipingDialog.HavingFun -> HavingFunDialog(
                name = state.value.name,
                onDialogShown = model::trackHavingFunShown,
                onYesClick = { onHavingFunAction(true) },
                onNoClick = { onHavingFunAction(false) },
            )

            is SwipingDialog.Notifications -> NotificationsDialog(
                name = dialog.name,
                imageUrl = dialog.profilePhotoUrl,
                onDialogShown = model::trackSwipingNotificationsShown,
                onAllowNotifications = {
                    model.hideDialog()
                    onAllowNotifications()
                },
                onDismiss = { model.hideDialog() },
            )

            // The dialog is hidden before navigating, so it is not left set in state behind the
            // history screen.
            SwipingDialog.Rewind -> RewindDialog(
                onDialogShown = model::trackRewindHistoryShown,
                onHistoryClick = {
                    model.hideDialog()
                    onGoToHistory()
                },
                onDismiss = { model.hideDialog() },
            )

            // Dismiss is bound as a method reference, unlike the lambdas elsewhere, but it has the
            // same effect of hiding the dialog.
            SwipingDialog.Gift -> {
                GiftDialog(
                    onDialogShown = model::trackGiftDialogShown,
                    onDismiss = model::hideDialog,
                )
            }

            // Upgrading is the way past the likes limit: it opens the unlimited likes paywall. Otherwise a reminder
            // tells the user when the likes are back.
            is SwipingDialog.LikesLimit -> LikesLimitDialog(
                timeout = dialog.timeout,
                onDialogShown = {
                    model.trackOutOfLikesShown()
                    model.setLikesLimitExpirationReminder(dialog.timeout.toTimestamp(), context)
                },
                onUpgrade = {
                    model.trackOutOfLikesTap()
                    model.hideDialog()
                    onPaywallOpen(AnalyticsEvent.PremiumScreenOpen.Origin.Swiping, PaidFeatureKey.UnlimitedLikes)
                },
                onDismiss = { model.hideDialog() },
            )

            is SwipingDialog.OutOfPowerMessages -> OutOfPowerMessagesDialog(
                timeout = dialog.timeout,
                onDialogShown = { model.trackOutOfPowerMessagesShown(state.value.premium) },
                onUpgrade = {
                    model.trackOutOfPowerMessagesTap(it)
                    model.hideDialog()
                    onPaywallOpen(AnalyticsEvent.PremiumScreenOpen.Origin.Swiping, PaidFeatureKey.PowerMessage)
                },
                onDismiss = model::hideDialog,
            )

            is SwipingDialog.PowerMessageReward -> PowerMessageRewardDialog(
                count = dialog.count,
                onDialogShown = model::trackRewardedAdDialogShown,
                onShowAd = {
                    model.hideDialog()
                    onShowRewardAd()
                },
                onDismiss = { model.hideDialog() },
            )

            // The earned power message goes to the profile on top of the stack.
            is SwipingDialog.PowerMessageRewardSuccess -> RewardedAdSuccessDialog(
                count = dialog.count,
                onDialogShown = model::trackRewardedAdEarnedDialogShown,
                onOpenPowerMessage = {
                    model.hideDialog()
                    (state.value.items.firstOrNull() as? SwipingProfile)?.let(onPowerMessageOpen)
                },
                onDismiss = { model.hideDialog() },
            )

            is SwipingDialog.Boost -> {
                // Billing state is only collected while the Boost dialog is in state. The
                // collection stops when the branch leaves composition.
                val billingState = billingModel.viewState.collectAsStateWithLifecycle()
                // The inner billingState shadows the State holder above, so the branches see the
                // plain view-state value.
                when (val billingState = billingState.value) {
                    is BillingViewState.Content -> {
                        // Purchase buttons are disabled while a registration is in progress. After
                        // launching the billing flow, the billing model's payment dialog is
                        // cleared.
                        BoostsFlowContent(
                            title = state.value.loadingState.imageUrl,
                            isEnabled = !billingState.registerInProgress,
                            billingViewState = billingState,
                            launchBillingFlow = { product ->
                                launchBillingFlow(product)
                                billingModel.clearPaymentDialog()
                            },
                            onBoostClick = {
                                model.trackBoostOfferPurchaseTap()
                                billingModel.buyOtpProduct()
                            },
                            onDialogShown = { model.onBoostOfferDialogShown() },
                            hideDialog = { model.hideDialog() },
                        )
                    }
                    is BillingViewState.Error -> {}
                    // In the error and loading states nothing is drawn, so the screen shows no
                    // boost UI even though the dialog field still holds Boost.
                    BillingViewState.Loading -> {}
                }
            }

            is SwipingDialog.BoostActive -> BoostActiveDialog(
                imageUrl = state.value.loadingState.imageUrl,
                timeout = dialog.timeout,
                onDialogShown = model::trackBoostActiveShown,
                onDismiss = { model.hideDialog() }
            )

            // Boost again reopens the offer with the default boosted argument rather than the
            // current boostActive flag.
            SwipingDialog.BoostResult -> {
                BoostResultDialog(
                    profilePictureHash = state.value.loadingState.blurHash,
                    onBoostClick = {
                        model.trackBoostAgainTap()
                        model.showBoostOfferDialog()
                    },
                    onDialogShown = model::trackBoostResultShown,
                    onDismiss = { model.hideDialog() }
                )
            }
            // The filters callback runs before the dialog is hidden, so the caller acts while the
            // dialog is still set in state.
            SwipingDialog.PromoteAdvancedFilters -> PromoteAdvancedFiltersDialog(
                onFiltersClick = {
                    onAdvancedFiltersClick()
                    model.hideDialog()
                },
                onDialogShown = model::trackAdvancedFiltersShown,
                onDismiss = { model.hideDialog() }
            )
            else -> {}
        }
    }
}

/**
 * Draws the screen body from a single view state and a callback bundle. Location permission gates
 * the body. The LaunchedEffect blocks turn one-shot state flags into callback calls.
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
    // Remembered here so the same stack state survives recomposition. It is shared by
    // SwipingContent and the rewind effect, which calls rewind on it.
    val state = rememberSwipingStackState()

    // Remove ghost ads from stack after ad loading failure in the middle of collection
    LaunchedEffect(provider.adFailedToLoad) {
        // The effect is keyed on the flag itself, so each change restarts it, and snapshotFlow
        // emits the current value first. When the flag turns true, the restarted collector sees
        // true at once and removes the failed ad.
        snapshotFlow { provider.adFailedToLoad }
            .filter { it == true }
            .collect { callbacks.onAdFailedToLoad() }
    }

    // A non-null match is forwarded once per distinct value. The public screen clears it after
    // forwarding, which makes the key null again.
    LaunchedEffect(viewState.matchedProfile) {
        viewState.matchedProfile?.let { callbacks.onMatch(it) }
    }

    // Keyed on all three fields, so any change reruns the check. Metadata is sent only once it is
    // checked, not yet sent, and non-null.
    LaunchedEffect(viewState.pricingMetadata, viewState.pricingMetadataSent, viewState.pricingMetadataChecked) {
        if (!viewState.pricingMetadataSent && viewState.pricingMetadataChecked) {
            viewState.pricingMetadata?.let { callbacks.onPricingMetadataSend(it) }
        }
    }

    // Coarse and fine location are requested together. The check below compares counts against
    // this two-item list.
    val locationPermissions = rememberMultiplePermissionsState(
        listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    )

    // All location permissions are revoked
    if (locationPermissions.permissions.size == locationPermissions.revokedPermissions.size) {
        // With both permissions revoked (two of two), this error screen replaces the whole body.
        // With coarse only granted (one revoked of two), the content branch runs. The button
        // tracks the tap before asking for permission again.
        ErrorScreen(
            primaryAction = {
                callbacks.onEnableLocation()
                locationPermissions.launchMultiplePermissionRequest()
            },
            modifier = modifier,
            e = CosmicApiError.LocationDisabledError
        )
    }
    else {
        // A true reloadData triggers loadData(true, false), the same call the error screen's retry
        // makes. False does nothing.
        LaunchedEffect(viewState.reloadData) {
            if (viewState.reloadData) callbacks.loadData(true, false)
        }
        // A true updateSwipingStack triggers the other argument pair, loadData(false, true).
        LaunchedEffect(viewState.updateSwipingStack) {
            if (viewState.updateSwipingStack) callbacks.loadData(false, true)
        }

        // The effect reruns only when the error value changes, so the same error is reported once.
        // requireNotNull turns the re-read value into a non-null argument.
        LaunchedEffect(viewState.locationError) {
            if (viewState.locationError != null) {
                callbacks.onLocationError(requireNotNull(viewState.locationError))
            }
        }

        // Exactly one body is shown per screen state. The dialog layer in the public screen is
        // drawn on top of it.
        when (viewState.screenState) {
            // The loading state carries its own data, such as the image used by the boost dialogs,
            // and is rendered while profiles load.
            ScreenState.Loading -> SwipingLoadingState(
                state = viewState.loadingState,
                modifier = modifier,
            )

            // With no profiles left, the only action offered is changing filters, through the same
            // callback as the filter button.
            ScreenState.Empty -> EmptyScreen(
                state = EmptyScreenState(
                    image = UiImage.ResourceImage(id = com.selvevan.common.ui.resources.R.drawable.ic_no_profiles),
                    headline = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.no_new_profiles_matching_your_filters),
                    description = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.empty_cards_description),
                    primaryButtonText = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.update_filter),
                    primaryAction = callbacks.onFilterClick,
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
    // even while the location error screen is up. A consumed rewind brings the last card back;
    // rewinding is a premium feature, so the others get its paywall; with nothing to rewind the
    // empty tooltip shows.
    LaunchedEffect(viewState.rewindState) {
        // Any state other than the three listed returns early without clearing, so only handled
        // states are passed to onClearRewind.
        when (val rewindState = viewState.rewindState) {
            // Only a consumed rewind moves the stack back, through the shared stack state.
            RewindState.Consumed -> state.rewind()
            RewindState.Disabled -> callbacks.onPaywallOpen(AnalyticsEvent.PremiumScreenOpen.Origin.Swiping, PaidFeatureKey.Rewinds)
            RewindState.Forbidden -> callbacks.onShowEmptyRewind()
            else -> return@LaunchedEffect
        }
        // Reports the handled state back so the view model can reset it. This reads the same value
        // the when branch matched within this run.
        callbacks.onClearRewind(viewState.rewindState)
    }
}

/**
 * Chooses the single button action for an error screen from the error type.
 */
@Composable
private fun SwipingError(
    e: CosmicApiError,
    onMissingPhotoClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A missing profile photo sends the user to add one, because retrying would fail again. Every
    // other error gets a reload through onRetry.
    val buttonAction = if (e == CosmicApiError.MissingProfilePhotoError) {
        onMissingPhotoClick
    } else {
        onRetry
    }
    // The error value itself is passed on, so ErrorScreen decides the text and image shown for it.
    ErrorScreen(primaryAction = buttonAction, modifier = modifier, e = e )
}
