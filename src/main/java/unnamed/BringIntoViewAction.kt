/*
 * Hands the node's coordinates and the optional block to the node's custom handler, or its default
 * handler when none is set.
 */
package unnamed

class BringIntoViewAction(
    private val node: BringIntoViewNode,
    private val block: ValueProvider?
) {
    suspend fun run() {
        val handler = this.node.customHandler ?: this.node.defaultHandler
        // Without coordinates the call ends and no handler runs.
        val coordinates = this.node.coordinates() ?: return
        handler.handle(coordinates, this.block)
    }
}
