package unnamed

// Runs the session work on the background dispatcher.
suspend fun Session.launchInScopeContinuation() {
    runWithContext(AppDispatchers.background, SessionWorkTask(this, null))
}
