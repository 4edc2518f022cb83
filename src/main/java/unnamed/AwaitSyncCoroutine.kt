package unnamed

/**
 * Waits until the key repository has synced.
 */
suspend fun ChangePasswordViewModel.awaitSync() {
    // Any exception thrown by sync propagates to the caller unchanged.
    keyRepository.sync()
}
