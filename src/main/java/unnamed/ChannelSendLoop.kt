package unnamed

/**
 * Coroutine block that sends the child entries found in a job's state to the sink.
 */
internal class ChannelSendLoop(
    private val job: JobStateHolder,
) {
    suspend fun run(channel: ElementSink) {
        val state = job.state()
        // A state that is itself a ChildEntry sends its one cause and stops.
        if (state is ChildEntry) {
            channel.send(state.cause)
            return
        }
        if (state !is ActiveState) return
        val list = (state as? ActiveState)?.list ?: return
        // Walk the circular list until it comes back to its head
        var node = list.next as ListNode
        while (node != list) {
            // Only ChildEntry nodes are sent; other nodes in the list are skipped.
            if (node is ChildEntry) {
                channel.send(node.cause)
            }
            node = node.nextNode
        }
    }
}
