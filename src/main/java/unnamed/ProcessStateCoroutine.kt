/*
 * Casts the scope to InputScopeNode and awaits events through a StateEventHandler.
 */
package unnamed

internal suspend fun processStateCoroutine(
	state: InputScope, 
	process: StateHolder, 
	initialState: StateTracker
) {
	(state as InputScopeNode).awaitEvents(StateEventHandler(process, initialState, null))
}
