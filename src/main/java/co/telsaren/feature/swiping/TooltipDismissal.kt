package co.telsaren.feature.swiping

import com.selvevan.common.ui.compose.tooltip.TooltipType
import kotlinx.coroutines.delay

internal suspend fun SwipingViewModel.dismissTooltipAfterDelay(tooltipType: TooltipType) {
    // MissedMatch tooltips are dismissed without animation.
    val shouldAnimate = tooltipType !is TooltipType.Rewind.MissedMatch
    val showOnlyBadge = (tooltipType as? TooltipType.Rewind.MissedMatch)?.showOnlyBadge ?: false
    // Badge-only tooltips, or a zero or negative duration, skip auto-dismissal.
    if (featureFlags.tooltipDuration > 0 && !showOnlyBadge) {
        delay(featureFlags.tooltipDuration)
        dismissTooltip(tooltipType, shouldAnimate)
    }
}
