/*
 * Gesture helpers for pointer input. collectWithRetry runs collectCoroutine again on each
 * repetition. awaitFinalState follows one gesture through Initial and Final passes until every
 * pointer lifts or the gesture is abandoned.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

abstract class StateChecker {

    companion object {

        private val DEFAULT_CONFIG: suspend ConsumeStateScope.(Offset) -> Unit = {}

        suspend fun GestureInputScope.collectWithRetry(
            callback: (Offset) -> Unit,
        ): Unit {
            // Built once, outside the repeat, so every repetition shares the same consume scope.
            val _state = ConsumeStateScope(this)
            repeatGestures(this)
            {
                collectCoroutine(_state, DEFAULT_CONFIG, callback)
            }
        }

        suspend fun DensityContinuation.awaitFinalState(): PointerChange? {
            var currentState = awaitStateChange(EventPass.Initial)
            while(true) when {
                // Once every pointer is up, the first change stands for the finished gesture.
                currentState.changes.all(::isPointerUp) -> return currentState.changes[0]
                currentState.changes.any { it.isConsumed || isOutOfArea(it, scope.bounds, centerOffset()) } -> return null
                else -> {
                    val finalState = awaitStateChange(EventPass.Final)
                    when {
                        // Consumption seen only in the Final pass also abandons the gesture.
                        // Otherwise the loop waits for the next Initial event.
                        finalState.changes.any { it.isConsumed } -> return null
                        else -> currentState = awaitStateChange(EventPass.Initial)
                    }
                }
            }
        }
    }
}
