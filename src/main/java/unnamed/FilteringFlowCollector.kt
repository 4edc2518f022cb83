package unnamed

/**
 * Collector that forwards values downstream while the predicate holds
 * and aborts the flow on the first value it rejects.
 */
internal class FilteringFlowCollector(
    private val predicate: suspend (Any?) -> Any?,
    private val downstream: ValueCollector
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // The predicate must return a Boolean, or the cast throws.
        if (predicate.invoke(value) as Boolean) {
            downstream.emit(value)
        } else {
            // The exception carries this collector, which identifies where the flow was aborted.
            throw CollectionAbortedException(this)
        }
    }
}
