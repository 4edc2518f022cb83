/*
 * Sends a ViewEventHandler built from sessionStore and 7 through repository.
 */
package unnamed

suspend fun ObserveFlowLambda(repository: EventChannel, sessionStore: SessionStore) {
    with(repository) {
        send(ViewEventHandler(sessionStore, 7))
    }
}
