/*
 * Holds the swiping screen's button callbacks; the boost callback receives whether the click was
 * long.
 */
package co.telsaren.feature.swiping

@Suppress("LongParameterList")
class CallToActions(
    val onLikeClick: () -> Unit,
    val onPassClick: () -> Unit,
    val onPowerMessageClick: () -> Unit,
    val onRewindClick: () -> Unit,
    val onFiltersClick: () -> Unit,
    val onBoostClick: (isLongClick: Boolean) -> Unit
)
