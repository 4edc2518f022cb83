/*
 * Emits a ProducerBlock to the sink that bundles the caller's coroutine context with the stored
 * scope, block and target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class ProducerLauncher(
    private val block: ComposeBlock,
    private val target: ItemTarget,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(receiver: ProducerSink) =
        receiver.emit(ProducerBlock(coroutineContext, scope, block, target))
}
