package co.telsaren.feature.swiping

import com.selvevan.common.ui.compose.tooltip.TooltipType
import kotlinx.coroutines.delay

internal suspend fun SwipingViewModel.dismissTooltipAfterDelay(tooltipType: TooltipType) {
    // A MissedMatch tooltip is not dismissed outright: it stays as its badge.
    val shouldAnimate = tooltipType !is TooltipType.Rewind.MissedMatch
    val showOnlyBadge = (tooltipType as? TooltipType.Rewind.MissedMatch)?.showOnlyBadge ?: false
    // Badge-only tooltips, or a zero or negative duration, skip auto-dismissal.
    if (remoteConfig.tooltipDuration > 0 && !showOnlyBadge) {
        delay(remoteConfig.tooltipDuration)
        dismissTooltip(tooltipType, shouldAnimate)
    }
}
