/*
 * Delegates the given paragraph scope to ParagraphBoundaries.process and suspends until it
 * returns.
 */
package unnamed

internal class CollectFlowCoroutine2 {
    suspend fun run(scope: ParagraphScope) {
        ParagraphBoundaries.process(scope)
    }
}
