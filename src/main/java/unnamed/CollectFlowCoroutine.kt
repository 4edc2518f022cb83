/*
 * Passes the collector and an InputActionHandler wrapping the action to detectInput.
 */
package unnamed

internal suspend fun collectFlowCoroutine(
	collector: InputScope, 
	action: ValueProvider
) {
	detectInput(collector, InputActionHandler(2, action, null), null, 11)
}
