/*
 * Runs a transfer job on the given runner, and swallows a cancellation only while this scope's
 * context job is still active.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun WorkScope.CancellableTaskRunner(
    runner: TaskScope,
    onStart: ValueHolder,
    onFinish: ValueHolder,
    options: MoveOptions,
    handler: MoveHandler,
    isRetryable: Boolean,
) {
    try {
        (runner as InputNode).execute(TransferJobCoroutine(this, onStart, onFinish, options, handler, isRetryable, null))
    } catch (e: CancellationException) {
        // If the context job is no longer active, the cancellation is rethrown so that the scope's
        // own cancellation still propagates.
        if (!ChatUiSupport.isContextJobActive(this)) {
            throw e
        }
    }
}
