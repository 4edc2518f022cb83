package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// semantic role: register a listener and suspend until the channel is closed
suspend fun ProducerScope<Any?>.runCacheWarmup(repository: ConversationRepository) {
    val listener = WarmupListener(this, repository, 1)
    repository.conversationsRef.register(listener)
    // Suspends until the producer channel closes, then runs the close handler.
    awaitClose(CloseHandler(29, repository, listener))
}
