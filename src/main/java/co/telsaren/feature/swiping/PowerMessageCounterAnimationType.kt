package co.telsaren.feature.swiping

/**
 * How the power message counter animates in; Initial plays once per session, when the counter is
 * first shown.
 */
enum class PowerMessageCounterAnimationType {
    Initial,
}
