package unnamed

// semantic role: run the owner's delay handler with the given time
suspend fun delayedRetry(owner: RetryOwner, delayMs: Long) {
    // Waits through the owner's handler rather than calling delay directly.
    owner.delayHandler.delay(delayMs)
}
