/*
 * Starts CompletionRunner on a shared channel through ti4.v0, then feeds each item the loop yields
 * to the consumer.
 */
package unnamed

class ChannelForwarder(
    private val consumer: fw2,
    private val producer: Function2<Any?, Any?, Any?>
) {

    suspend fun forward(coroutineScope: jf1) {
        val channel = si4.c(
            0,
            null,
            6
        )
        val producerJob = ti4.v0(
            coroutineScope,
            null,
            0,
            CompletionRunner(channel, producer, null),
            3
        )
        val iterator = ae0(channel)
        while (iterator.a()) {
            consumer.b(iterator.c())
        }
        // Reached only after the loop ends, so b(null) follows the last forwarded item.
        producerJob.b(null)
    }
}
