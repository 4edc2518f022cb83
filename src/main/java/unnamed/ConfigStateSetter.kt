/*
 * Points the manager at the session's scope, then handles each session result in order.
 */
package unnamed

private suspend fun ProductConfigStateManager.setState(
    session: PhotoEditorSession
) {
    this.scope = session.scope
    session.results.collect { result ->
        handleResult(result, session)
    }
}
