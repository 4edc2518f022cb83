/*
 * Wraps the channel in a FeatureState, packs it with the block and the success, failure and cancel
 * mappers into a ConsumerBody, then passes the channel and that body to
 * ParagraphBoundaries.awaitInput.
 */
package unnamed

class ChannelConsumer(
    private val channel: InputSession,
    private val onSuccess: Mapper,
    private val onFailure: Mapper,
    private val onCancel: Mapper,
    private val block: ThreeArgFunction
) {
    suspend fun consume(scope: CoroutineScope2) {
        val itr = FeatureState(channel)

        val body = ConsumerBody(
            scope,
            block,
            onSuccess,
            onFailure,
            onCancel,
            itr,
            null
        )

        ParagraphBoundaries.awaitInput(
            channel,
            body
        )
    }
}
