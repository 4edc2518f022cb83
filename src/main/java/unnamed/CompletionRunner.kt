package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope

/**
 * Runs a block and closes a channel once it has finished.
 *
 * The channel is closed normally when the block completes and with the
 * thrown exception when it fails.
 *
 * @param T The type of the elements of the channel.
 * @property channel The channel closed after the block has run.
 * @property block The block of code to be executed.
 * @constructor Creates a new [CompletionRunner] instance.
 */
class CompletionRunner<T>(
    private val channel: SendChannel<T>,
    private val block: suspend CoroutineScope.() -> T
) {
    suspend fun run() {
        try {
            // coroutineScope also waits for children launched by block, so the channel closes only
            // after they finish.
            coroutineScope { block() }
            channel.close(null)
        } catch (e: Throwable) {
            // Cancellation is caught here too; it closes the channel and is not rethrown.
            channel.close(e)
        }
    }
}
