/*
 * Holds the swiping screen's state as one immutable value: the loaded card stack inside
 * screenState, plus flags and counters for rewind, dialogs, tooltips, power messages, boosts and
 * pricing metadata. Being a data class, it is changed with copy, and both derived properties are
 * recomputed for each copy.
 */
package co.telsaren.feature.swiping

import co.telsaren.feature.swiping.dialog.SwipingDialog
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.swiping.tutorial.TutorialType
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.location.LocationError
import com.selbevan.core.model.profile.BoostsStats
import com.selbevan.core.model.profile.PowerMessageStats
import com.selbevan.dynamicpricing.PricingMetadata
import com.selbevan.swiping.RewindItem
import com.selbevan.swiping.SwipingItem
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.tooltip.TooltipType

/**
 * Five parameters have no default and must be passed on every construction:
 * powerMessageCounterAnimationType, animationDuration, name, pricingMetadataSent and
 * pricingMetadataChecked.
 */
data class SwipingViewState(
    val screenState: ScreenState<List<SwipingItem>> = ScreenState.Loading,
    val premium: Boolean = false,
    val locationError: LocationError? = null,
    val tutorialType: TutorialType = TutorialType.Swiping,
    val powerMessageCounterAnimationType: PowerMessageCounterAnimationType?,
    val reloadData: Boolean = true,
    val updateSwipingStack: Boolean = false,
    val profileToRewind: RewindItem<SwipingItem>? = null,
    val rewindState: RewindState = RewindState.NotSet,
    val isMetricUnits: Boolean = false,
    val animationDuration: Int,
    val powerMessageSent: Boolean = false,
    val swipingError: CosmicApiError? = null,
    val swipesCount: Int = 0,
    val swipedAdsCount: Int = 0,
    val visibleTooltip: TooltipType? = null,
    val dialog: SwipingDialog? = null,
    val dialogCanBeShown: Boolean = false,
    val photosWithFace: Boolean = false,

    val name: String,
    val matchedProfile: SwipingProfile? = null,

    val powerMessagesStats: PowerMessageStats = PowerMessageStats(),
    val loadingState: LoadingState = LoadingState(),
    val pricingMetadataSent: Boolean,
    val pricingMetadataChecked: Boolean,
    val pricingMetadata: PricingMetadata? = null,
    val boostsStats: BoostsStats = BoostsStats(),
    val boostActive: Boolean = false,
    val boostsEnabled: Boolean = false,
    val wlmCount: Int = 0
) {
    /**
     * Evaluated once, when the object is built; Loading or any other non-Content screenState
     * yields an empty list, so items alone cannot tell loading apart from an empty stack.
     */
    val items: List<SwipingItem> = (screenState as? ScreenState.Content)?.data ?: emptyList()

    /**
     * True only for Content whose list is empty; Loading gives false even though items is then
     * empty too.
     */
    val emptyStack = screenState is ScreenState.Content && screenState.data.isEmpty()
}
