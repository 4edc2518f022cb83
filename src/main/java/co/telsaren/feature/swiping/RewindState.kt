package co.telsaren.feature.swiping

/**
 * Where the rewind button stands: NotSet until the first swipe, Enabled after a swipe that can be
 * undone, Consumed once undone, Forbidden when there is nothing to undo, Disabled for users without
 * premium, and the two DisabledX states when the last swipe made a match or sent a power message.
 */
enum class RewindState {
    NotSet,
    Enabled,
    Consumed,
    Forbidden,
    Disabled,
    DisabledMatch,
    DisabledPowerMessage,
}
