/*
 * Runs a ChannelForwarder for the block inside a new collecting scope.
 */
package unnamed

class ScopedBlockRunner2(
    private val block: BinaryFunction<*, *, *>
) {

    suspend operator fun invoke(scope: CollectorScope) {
        ChatUiSupport.collectInScope(ChannelForwarder(scope, block, null))
    }
}
