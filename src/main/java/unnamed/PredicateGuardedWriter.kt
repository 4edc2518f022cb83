/*
 * This collector stores the first value that passes its check, then throws AbortEmit so that
 * collection stops.
 */
package unnamed

class PredicateGuardedWriter(
    val f: suspend (Any?) -> Boolean,
    val result: ResultSlot,
) : ValueCollector {
    @Override
    override suspend fun emit(obj: Any?) {
        if (this.f.invoke(obj)) {
            this.result.value = obj
            throw AbortEmit(this)
        }
    }
}
