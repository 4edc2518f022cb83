/*
 * Groups the event handlers of the swiping feature into one immutable value, so a single object
 * can be passed down instead of dozens of separate function parameters. Each property is a plain
 * Kotlin function type that receives swiping items, profiles, swipe directions, location errors,
 * paywall origins, tooltip types, rewind state or pricing metadata, and nothing here calls any of
 * them or holds shared state.
 */
package co.telsaren.feature.swiping

import co.telsaren.feature.swiping.model.SwipingProfile
import com.selbevan.core.location.LocationError
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.dynamicpricing.PricingMetadata
import com.selbevan.swiping.SwipeDirection
import com.selbevan.swiping.SwipingItem
import com.selbevan.swiping.SwipingStackState
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.tooltip.TooltipType

/**
 * As a data class, equality and hashCode compare each lambda by reference, so building new lambda
 * instances yields an unequal value even when their behavior is the same. The unnamed Boolean
 * parameters of loadData, onHavingFunAction and onBoostOfferClick depend only on argument
 * position.
 */
internal data class SwipingCallbacks(
    val onProfileClick: (SwipingStackState, SwipingProfile) -> Unit,
    val onPowerMessageClick: (SwipingProfile) -> Unit,
    val onPowerMessageOpen: (SwipingProfile) -> Unit,
    val onPowerMessageSent: () -> Unit,
    val onPowerMessageCounterAnimationFinished: () -> Unit,
    val onSwiped: (SwipingItem, SwipeDirection) -> Unit,
    val onFilterClick: () -> Unit,
    val onMissingPhotoClick: () -> Unit,
    val onLocationError: (LocationError) -> Unit,
    val onFacePicUpload: () -> Unit,
    val onHavingFunAction: (Boolean) -> Unit,
    val onSendFeedback: () -> Unit,
    val onGoToHistory: () -> Unit,
    val onMatch: (SwipingProfile) -> Unit,
    val onAllowNotifications: () -> Unit,
    val onShowRewardAd: () -> Unit,
    val onPaywallOpen: (AnalyticsEvent.PremiumScreenOpen.Origin, PaidFeatureKey) -> Unit,
    val onAdFailedToLoad: () -> Unit,
    val loadData: (Boolean, Boolean) -> Unit,
    val onStackItemsChange: (List<SwipingItem>) -> Unit,
    val onTooltipDismiss: (TooltipType) -> Unit,
    val onRewindClick: () -> Unit,
    val onShowRewind: () -> Unit,
    val onShowEmptyRewind: () -> Unit,
    val onClearRewind: (RewindState) -> Unit,
    val onOnboardingFinished: () -> Unit,
    val onHideTutorial: () -> Unit,
    val onEnableLocation: () -> Unit,
    val onPricingMetadataSend: (PricingMetadata) -> Unit,
    val onBoostOfferClick: (Boolean) -> Unit,
    val onBoostFinished: () -> Unit,
    val onPromoCardClick: (SwipingItem) -> Unit,
    val onCardAppeared: (SwipingItem) -> Unit
)
