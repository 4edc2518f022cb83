package unnamed

/**
 * Waits 700 ms, then completes the action.
 */
private suspend fun delayedAction(action: ContentPaddingValue) {
    // The action completes only once the delay returns without throwing.
    ChatUiSupport.delay(700)
    action.complete()
}
