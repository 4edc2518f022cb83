/*
 * Starts press handling only when enabled, running a handling block in a child scope with the raw
 * packed offset value, interactions, pressed state and delay.
 */
package unnamed

object ConditionalRunCoroutine {

    suspend fun conditionalRun(
        scope: PressScope,
        offset: PackedOffset,
        enabled: Boolean,
        interactions: PressInteractions,
        pressedState: PressedState,
        delay: PressDelay,
    ) {
        // Only handles the press while enabled
        if (enabled) {
            Scopes.withChildScope(
                PressHandlingBlock(scope, offset.packedValue, interactions, pressedState, delay, null),
            )
        }
    }
}
