/*
 * A collector that keeps the first emitted value matching the condition, then aborts the
 * collection.
 */
package unnamed

class ConditionalAssigner(
    private val condition: suspend (Any?) -> Boolean,
    private val holder: ValueHolder
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        if (condition(value)) {
            holder.value = value
            // The value is stored before the throw, so it is still in the holder after the abort.
            throw CollectAbortedException(this)
        }
    }
}
