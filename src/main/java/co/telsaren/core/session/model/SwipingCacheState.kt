package co.telsaren.core.session.model

/**
 * Whether the profiles cached for swiping can still be shown; Invalid asks the swiping screen to
 * load them again.
 */
enum class SwipingCacheState {
    Valid,
    Invalid,
}
